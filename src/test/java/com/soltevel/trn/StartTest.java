/*
 * Checks the state that App.onCreate leaves when Robolectric starts the application: Global holds
 * the app, 65 languages sorted by display name, and a default pair of en-EN plus the device
 * language.
 */
package com.soltevel.trn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.Collator;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startLeavesGlobalReady() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        assertEquals(app, Global.AppContext);
        assertEquals(65, Global.bdata.size());
        Collator c = Collator.getInstance();
        // Primary strength ignores case and accents, so the check accepts locale-aware
        // alphabetical order.
        c.setStrength(Collator.PRIMARY);
        for (int i = 1; i < Global.bdata.size(); i++)
            assertTrue(c.compare(Global.bdata.get(i - 1).mTitle, Global.bdata.get(i).mTitle) <= 0);
        assertEquals("en-EN", Global.language1);
        assertEquals(Locale.getDefault().getLanguage() + "-", Global.language2.substring(0, 3));
    }
}
