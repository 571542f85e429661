/*
 * Holds two-letter uppercase country codes in ISO 3166-1 alpha-2 form as string constants, so
 * callers can compare region values against named fields instead of literals. The blank lines only
 * group them; the class has no behaviour.
 */
package com.elrovio.util;

public class CountryCode {
    public static final String COUNTRY_US = "US";
    public static final String COUNTRY_BR = "BR";
    public static final String COUNTRY_MX = "MX";

    public static final String COUNTRY_JP = "JP";
    public static final String COUNTRY_KR = "KR";
    public static final String COUNTRY_ID = "ID";
    public static final String COUNTRY_IN = "IN";
    public static final String COUNTRY_VN = "VN";

    public static final String COUNTRY_TH = "TH";
    public static final String COUNTRY_PH = "PH";
    public static final String COUNTRY_MY = "MY";
    public static final String COUNTRY_BD = "BD";
    public static final String COUNTRY_TR = "TR";

    public static final String COUNTRY_PK = "PK";
    public static final String COUNTRY_NG = "NG";
}
