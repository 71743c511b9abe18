// Stand-in for androidx.preference, which Maven Central does not serve: only the call that the
// app makes, handing on to Android's own SharedPreferences under the default file name.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceManager {

    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences",
                Context.MODE_PRIVATE);
    }
}
