/*
 * Holds one language entry and its name as shown to the user.
 */
package com.soltevel.trn.liste;

import java.util.Locale;

public class Spin_data {

    /**
     * The "code-REGION" entry as given, e.g. "zh-CN".
     */
    public String mId;
    /**
     * The language's name in the device's language.
     */
    public String mTitle;

    public Spin_data(String id) {
        mId = id;
        // Only the part before the first hyphen is used, so "zh-CN" gives Locale "zh"; an id
        // without a hyphen is used whole.
        mTitle = new Locale(id.split("-")[0]).getDisplayLanguage();
    }
}
