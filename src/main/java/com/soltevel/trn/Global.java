/*
 * Keeps app-wide settings in static fields and wraps the Android services they come from.
 * AppContext must be assigned before any method runs, because resource lookups, preferences,
 * connectivity checks and locale lookups all go through it. get_Shared copies stored preferences
 * into the fields, and the save_Shared and get_SKey overloads write and read single keys in the
 * default SharedPreferences. loadLangs builds and sorts the shared language list bdata, then calls
 * setDefaultLangs, which needs that list to exist.
 */
package com.soltevel.trn;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.preference.PreferenceManager;

import com.soltevel.trn.liste.Spin_data;

import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;
import java.util.Vector;

public class Global {

    public static Context AppContext;
    public static boolean mPremium = false;
    public static boolean auto_dot = true;
    public static String language1 = "";
    public static String language1_des = "";
    public static String language2 = "";
    public static String language2_des = "";
    public static int time_out = 2000;
    public static boolean glob = false;
    public static int fontsize=16;



    public static boolean openKeyboard = true;
    public static boolean autoTrans = true;
    public static boolean emu = true;
    public static String theme = "0";

    /**
     * Filled only by loadLangs and kept sorted by title, so it stays null until loadLangs has run.
     */
    public static Vector<Spin_data> bdata;
    public static String online_ses = ",ku,ar,no,iw,fa,bg,id,";

    public static String SKU_KODU = "rutr_noads";

    public static String getKey() {

        return "YOUR_API_KEY";

    }


    /**
     * Returns an empty string instead of throwing when the resource id cannot be resolved.
     */
    public static String get_String(int s) {
        String s1 = "";
        try {
            s1 = AppContext.getResources().getString(s);
        } catch (Exception e) {
            s1 = "";
        }
        return s1;
    }

    public static String get_String(String s) {
        // getIdentifier yields 0 for an unknown name, so getString throws and the name itself is
        // returned unchanged.
        int i = AppContext.getResources().getIdentifier(s, "string",
                AppContext.getPackageName());

        try {
            s = AppContext.getResources().getString(i);
        } catch (Exception e) {

        }
        return s;
    }

    public static void get_Shared() {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AppContext);
        try {
            // The "0" prefix makes an empty stored value parse as 0 rather than fail, and "5000"
            // becomes "05000", which is 5000; non-numeric text falls back to 5000.
            time_out = Integer.parseInt("0" + prefs.getString("timeout", "5000"));
        } catch (Exception e) {
            time_out = 5000;
        }

        mPremium = prefs.getBoolean("premium", false);

        openKeyboard = prefs.getBoolean("openkey", true);

        autoTrans = prefs.getBoolean("autotrans", true);


        theme = prefs.getString("theme", "0");

        // The stored value is a step index, not a size; see setFontSize.
        setFontSize(prefs.getString("fontsize", "2"));

    }


    public static void setFontSize(String s){

        try{

            // Maps the step to size 12 + 4·step, e.g. the default "2" gives 20 and "1" gives 16;
            // text that does not parse leaves 16.
            fontsize=Integer.parseInt(s)*4+12;
        }catch (Exception e){

            fontsize=16;
        }
    }




    /**
     * getString throws if the key holds a non-string value; missing keys return the given default.
     */
    public static String get_SKey(String key, String s) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AppContext);
        return prefs.getString(key, s);
    }

    public static int get_SKey(String key, int i) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AppContext);
        return prefs.getInt(key, i);
    }

    public static void save_Shared(String key, int i) {

        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AppContext);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(key, i);
            // commit writes synchronously, and any failure is swallowed, so callers get no signal
            // that the value was not stored.
            editor.commit();
        } catch (Exception e) {

        }
    }

    public static void save_Shared(String key, String value) {

        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AppContext);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, value);
            editor.commit();
        } catch (Exception e) {

        }
    }

    public static void save_Shared(String key, boolean value) {

        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AppContext);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(key, value);
            editor.commit();
        } catch (Exception e) {

        }
    }


    public static void setEmu() {
        try {

            // emu starts as true and is only cleared here, so it stays true when any of these
            // build markers matches.
            if (!(Build.FINGERPRINT.startsWith("generic")
                    || Build.FINGERPRINT.startsWith("unknown")
                    || Build.MODEL.contains("google_sdk")
                    || Build.MODEL.contains("Emulator")
                    || Build.MODEL.contains("Android SDK built for x86")
                    || Build.MANUFACTURER.contains("Genymotion")
                    || (Build.BRAND.startsWith("generic") && Build.DEVICE
                    .startsWith("generic")) || "google_sdk".equals(Build.PRODUCT)
                    )) {
                emu = false;
            }
        } catch (Exception e) {

            emu = false;
        }
    }


    public static boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) AppContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo[] netInfo = cm.getAllNetworkInfo();

        boolean wifiConnected = false, mobileConnected = false;

        // Returns true as soon as either a WIFI or a MOBILE entry reports connected; other network
        // types are ignored.
        for (NetworkInfo ni : netInfo) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnected())
                    wifiConnected = true;
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected())
                    mobileConnected = true;
        }


        return wifiConnected || mobileConnected;

    }


    public static String getLocaleStringResource(String language, int resourceId) {

        // Only the language part is used, e.g. "zh-TW" becomes "zh", so region variants resolve to
        // the same resources.
        if (language.contains("-")) language=language.split("-")[0];

        Locale thisLocale = new Locale(language);
        // Copies the current configuration so only the locale differs from the app's own settings.
        Configuration thisConfiguration = new Configuration(AppContext.getResources().getConfiguration());
        thisConfiguration.setLocale(thisLocale);
        Context thisContext = AppContext
                .createConfigurationContext(thisConfiguration);
        return thisContext.getText(resourceId).toString();
    }


    public static String getLocaleStringResource(String language, String resourceId) {

        if (language.contains("-")) language=language.split("-")[0];

        Locale thisLocale = new Locale(language);
        Configuration thisConfiguration = new Configuration(AppContext.getResources().getConfiguration());
        thisConfiguration.setLocale(thisLocale);
        // The id is resolved against the default resources; an unknown name gives 0 and getText
        // then throws Resources.NotFoundException.
        int i = AppContext.getResources().getIdentifier(resourceId,
                "string", AppContext.getPackageName());
        Context thisContext = AppContext
                .createConfigurationContext(thisConfiguration);
        return thisContext.getText(i).toString();
    }


    public static void loadLangs() {

        String languages = "af-AF,ar-AR,az-AZ,be-BE,bg-BG,bn-BN,ca-CA,cs-CS,cy-CY,da-DA,"
                + "de-DE,el-EL,en-EN,eo-EO,es-ES,et-ET,eu-EU,fa-FA,"
                + "fi-FI,fr-FR,ga-GA,gl-GL,gu-GU,hi-HI,hr-HR,ht-HT,hu-HU,id-ID,"
                + "is-IS,it-IT,iw-IW,ja-JA,ka-KA,kn-KN,ko-KO,la-LA,lt-LT,lv-LV,mk-MK,ms-MS,mt-MT,"
                + "nl-NL,no-NO,pl-PL,pt-PT,ro-RO,ru-RU,sk-SK,sl-SL,sq-SQ,sr-SR,sv-SV,sw-SW,ta-TA,te-TE,"
                + "th-TH,tl-TL,tr-TR,uk-UK,ur-UR,vi-VI,yi-YI,zh-CN,zh-TW,ku-KU";

        String[] dizi = languages.split(",");

        bdata = new Vector<Spin_data>();

        for (String s : dizi) {
            bdata.add(new Spin_data(s));
        }

        // PRIMARY strength compares base letters only, so titles that differ just in case or
        // accents sort as equal, using the device locale's ordering.
        titleCollator = Collator.getInstance(Locale.getDefault());
        titleCollator.setStrength(Collator.PRIMARY);
        Collections.sort(bdata, new Comparator<Spin_data>() {
            public int compare(Spin_data o1, Spin_data o2) {
                return titleCollator.compare(o1.mTitle, o2.mTitle);
            }
        });

        // Must run after sorting: setDefaultLangs picks the first matching entry in this sorted
        // order.
        setDefaultLangs();

    }

    /**
     * Shared collator created in loadLangs and used by the sort comparator.
     */
    static Collator titleCollator;


    public static void setDefaultLangs() {

        String device_lang = Locale.getDefault().getLanguage();

        String l2 = "de-DE";// fallback when no language matches the device locale

        for (Spin_data sd : bdata) {

            // Matches on "xx-" so, e.g., device language "ja" picks "ja-JA"; for "zh" whichever of
            // zh-CN or zh-TW sorts first wins. A device in English yields "en-EN" for both
            // languages.
            if (sd.mId.startsWith(device_lang + "-")) {
                l2 = sd.mId;
                break;
            }
        }

        language1 = "en-EN";
        language2 = l2;
    }

}
