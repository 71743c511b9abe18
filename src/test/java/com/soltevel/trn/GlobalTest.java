/*
 * Tests Global's static helpers under Robolectric: stored settings, string lookup, the default
 * language pair, the connectivity check and emulator detection. Global's state is static and
 * shared between tests, so each test first sets the preferences, locale, network or Build values
 * it relies on.
 */
package com.soltevel.trn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.soltevel.trns.rutr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class GlobalTest {

    @Test
    public void settingsParseTimeoutAndFontSize() {
        // Saved values only reach Global's fields once get_Shared reads them again.
        Global.save_Shared("timeout", "3000");
        Global.save_Shared("fontsize", "3");
        Global.get_Shared();
        assertEquals(3000, Global.time_out);
        assertEquals(24, Global.fontsize);
        // An empty timeout reads as 0, and a non-numeric font size falls back to 16.
        Global.save_Shared("timeout", "");
        Global.save_Shared("fontsize", "x");
        Global.get_Shared();
        assertEquals(0, Global.time_out);
        assertEquals(16, Global.fontsize);
        // Unlike an empty string, unparseable text gives the 5000 fallback.
        Global.save_Shared("timeout", "abc");
        Global.get_Shared();
        assertEquals(5000, Global.time_out);
    }

    @Test
    public void preferencesAreReadBack() {
        Global.save_Shared("count", 7);
        Global.save_Shared("name", "value");
        // get_Shared exposes this key as Global.openKeyboard.
        Global.save_Shared("openkey", false);
        assertEquals(7, Global.get_SKey("count", 0));
        assertEquals("value", Global.get_SKey("name", ""));
        Global.get_Shared();
        assertFalse(Global.openKeyboard);
        // A key that was never saved returns the given default, for both the int and the String
        // overload.
        assertEquals(3, Global.get_SKey("never", 3));
        assertEquals("none", Global.get_SKey("never", "none"));
    }

    @Test
    public void stringLookUp() {
        assertEquals("Translator", Global.get_String(R.string.app_name));
        assertEquals("Translator", Global.get_String("app_name"));
        // Resource id 0 gives an empty string, while an unknown resource name comes back
        // unchanged.
        assertEquals("", Global.get_String(0));
        assertEquals("no_such_name", Global.get_String("no_such_name"));
    }

    @Test
    public void stringInAnotherLanguage() {
        // Both the code-REGION form and a bare language code are accepted.
        assertEquals("Çevirmen", Global.getLocaleStringResource("tr-TR", R.string.app_name));
        assertEquals("Переводчик", Global.getLocaleStringResource("ru", "app_name"));
        // Later plain lookups must still return English.
        assertEquals("Translator", Global.get_String(R.string.app_name));
    }

    @Test
    public void defaultPairFollowsDeviceLanguage() {
        Locale.setDefault(new Locale("tr"));
        Global.loadLangs();
        assertEquals("en-EN", Global.language1);
        assertEquals("tr-TR", Global.language2);
        // An unknown device language leaves language2 at de-DE.
        Locale.setDefault(new Locale("xx"));
        Global.loadLangs();
        assertEquals("en-EN", Global.language1);
        assertEquals("de-DE", Global.language2);
    }

    @Test
    public void onlineOnlyOnConnectedWifiOrMobile() {
        assertFalse(online(false, false, false));
        assertTrue(online(true, false, false));
        assertTrue(online(false, true, false));
        // Ethernet alone counts as offline.
        assertFalse(online(false, false, true));
    }

    /**
     * Sets all three network types on every call, so no earlier case carries over.
     */
    private static boolean online(boolean wifi, boolean mobile, boolean ethernet) {
        network(ConnectivityManager.TYPE_WIFI, "WIFI", wifi);
        network(ConnectivityManager.TYPE_MOBILE, "MOBILE", mobile);
        network(ConnectivityManager.TYPE_ETHERNET, "ETHERNET", ethernet);
        return Global.isOnline();
    }

    private static void network(int type, String name, boolean connected) {
        NetworkInfo ni = ShadowNetworkInfo.newInstance(null, type, 0, true, connected);
        // Written by reflection so that getTypeName() reports the given name.
        ReflectionHelpers.setField(ni, "mTypeName", name);
        shadowOf((ConnectivityManager) Global.AppContext
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(type, ni);
    }

    @Test
    public void emulatorMarkers() {
        // emu starts true, so the second setEmu call shows that it clears the flag.
        Global.emu = true;
        ShadowBuild.setFingerprint("generic/sdk/generic:15");
        Global.setEmu();
        assertTrue(Global.emu);
        // Every Build field is set to a physical phone's values for the false case.
        ShadowBuild.setFingerprint("google/oriole/oriole:15");
        ShadowBuild.setModel("Pixel 6");
        ShadowBuild.setBrand("google");
        ShadowBuild.setDevice("oriole");
        ShadowBuild.setProduct("oriole");
        ShadowBuild.setManufacturer("Google");
        Global.setEmu();
        assertFalse(Global.emu);
    }
}
