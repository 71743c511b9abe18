/*
 * Holds compile-time constants: the default language pair plus key and ad unit identifier strings,
 * exposed as public static final fields.
 */
package com.soltevel.trn;

public class Sabitler {

     public static final String LANG1 = "ru-RU";
     public static final String LANG2 = "tr-TR";

    public static final String KEY = "YOUR_API_KEY";



    public static final String OCRKEY = "YOUR_OCR_API_KEY";


    public static final String AINTER = "YOUR_INTERSTITIAL_AD_UNIT_ID";

    public static final String ABANNER = "YOUR_BANNER_AD_UNIT_ID";


}
