/*
 * Maps the device locale and a stored language setting to a short app language code, and answers
 * per-language questions. getAppLanguage first normalises the system locale to the app's codes. It
 * then lets any non-auto setting from AppSettings.getLanguagesGrade replace that code, and finally
 * clamps the result to SUPPORTED_LANGUAGES, with en as the fallback. getLanguageCode can then
 * rewrite that result to ISO-style tags. The is...Mode checks read the same setting: an explicit
 * mode answers directly, MODE_AUTO compares the default locale's language, and any other mode
 * gives false.
 */
package com.elrovio.util;

import android.content.Context;

import java.util.Arrays;
import java.util.Locale;

import app.prefs.AppSettings;

public class LanguageUtils {
    /**
     * These are the values returned by AppSettings.getLanguagesGrade. getAppLanguage treats any
     * number outside 0 to 11 like English.
     */
    public static final int MODE_AUTO = 0;     //跟随系统
    public static final int MODE_ENGLISH = 1;
    public static final int MODE_CHINESE = 2;
    public static final int MODE_TAIWAN = 3;
    public static final int MODE_JAPAN = 4;
    public static final int MODE_KOREA = 5;
    public static final int MODE_THAILAND = 6;
    public static final int MODE_INDONESIA = 7;
    public static final int MODE_SPAIN = 8;
    public static final int MODE_PORTUGAL = 9;
    public static final int MODE_VIETNAM = 10;
    public static final int MODE_RUSSIA = 11;

    /**
     * These are the app's own short codes. tw, jp and kor are not ISO codes, and getLanguageCode
     * maps zh, tw, jp and kor to zh-Hans, tw-Hant, ja and ko.
     */
    public static final String LANG_EN = "en";
    public static final String LANG_ZH = "zh";
    public static final String LANG_ZH_HANS = "zh-Hans";
    public static final String LANG_TW = "tw";
    public static final String LANG_TW_HANT = "tw-Hant";
    public static final String LANG_JP = "jp";
    public static final String LANG_JA = "ja";
    public static final String LANG_KOR = "kor";
    public static final String LANG_KO = "ko";
    public static final String LANG_ID = "id";
    public static final String LANG_VI = "vi";
    public static final String LANG_ES = "es";
    public static final String LANG_TR = "tr";
    public static final String LANG_TH = "th";
    public static final String LANG_RU = "ru";

    /**
     * Final fallback list for getAppLanguage. It is split on commas, so a code is accepted only
     * if it equals one of the entries.
     */
    public static final String SUPPORTED_LANGUAGES = "en,tw,zh,jp,kor,id,vi,pt,es,th,tr,ru";

    /**
     * The system locale is normalised first so that MODE_AUTO can keep it as it is. An explicit
     * mode then replaces it wholesale, and the supported-list check runs last so both paths end on
     * a known code.
     */
    public static String getAppLanguage(Context context) {


        Locale locale = Locale.getDefault();
        String lanCode = locale.getLanguage();
        if (LANG_ZH.equals(lanCode)) {
            // toString keeps region and script, so zh_TW_#Hant starts with zh_TW and becomes tw,
            // while zh_CN_#Hans becomes zh. Any other region, say zh_US, keeps the whole string.
            // Unless a mode overrides it, the final check turns that string into en.
            String localeStr = locale.toString();
            if (localeStr.startsWith("zh_TW") || localeStr.startsWith("zh_MO") || localeStr.startsWith("zh_HK")) {
                lanCode = LANG_TW;
            } else if (localeStr.startsWith("zh_CN")) {
                lanCode = LANG_ZH;
            } else if (localeStr.startsWith("zh_SG")) {
                lanCode = LANG_ZH;
            } else {
                lanCode = localeStr;
            }
        }

        if (LANG_KO.equals(lanCode)) {
            lanCode = LANG_KOR;
        }

        if (LANG_JA.equals(lanCode)) {
            lanCode = LANG_JP;
        }

        // Java's Locale reports Indonesian under the legacy code in, so it is renamed to the app's
        // id.
        if ("in".equals(lanCode)) {
            lanCode = LANG_ID;
        }

        if ("vi".equals(lanCode)) {
            lanCode = LANG_VI;
        }
        // MODE_AUTO keeps the system-derived code, and every other mode discards it.
        switch (AppSettings.getLanguagesGrade(context)) {
            case MODE_AUTO:
                break;
            case MODE_CHINESE:
                lanCode = LANG_ZH;
                break;
            case MODE_TAIWAN:
                lanCode = LANG_TW;
                break;
            case MODE_ENGLISH:
                lanCode = Locale.ENGLISH.getLanguage();
                break;
            case MODE_JAPAN:
                lanCode = LANG_JP;
                break;
            case MODE_KOREA:
                lanCode = LANG_KOR;
                break;
            case MODE_THAILAND:
                // getLanguage here returns just th, and the country plays no part.
                lanCode = new Locale("th", "TH").getLanguage();
                break;
            case MODE_INDONESIA:
                lanCode = LANG_ID;
                break;
            case MODE_VIETNAM:
                lanCode = LANG_VI;
                break;
            case MODE_RUSSIA:
                lanCode = LANG_RU;
                break;
            case MODE_SPAIN:
                lanCode = LANG_ES;
                break;
            case MODE_PORTUGAL:
                lanCode = "pt";
                break;
            default:
                // An unknown stored mode falls back to en.
                lanCode = Locale.ENGLISH.getLanguage();
                break;
        }

        // A German system in MODE_AUTO gives de, which is not listed, so the result is en. The
        // comparison is exact, so case or region variants also fail and become en.
        if (!Arrays.asList(SUPPORTED_LANGUAGES.split(",")).contains(lanCode)) {
            lanCode = LANG_EN;
        }

        return lanCode;
    }

    /**
     * Returns the app language; when isZhHansEnforced is set, zh, tw, jp and kor
     * are mapped to zh-Hans, tw-Hant, ja and ko.
     */
    public static String getLanguageCode(Context context) {
        return getLanguageCode(context, false);
    }

    /**
     * Codes without a mapping, such as en, id or ru, pass through unchanged even when the flag is
     * set.
     */
    public static String getLanguageCode(Context context, boolean isZhHansEnforced) {
        String lanCode = getAppLanguage(context);
        if (!isZhHansEnforced) {
            return lanCode;
        }
        switch (lanCode) {
            case LANG_ZH:
                lanCode = LANG_ZH_HANS;
                break;

            case LANG_TW:
                lanCode = LANG_TW_HANT;
                break;

            case LANG_JP:
                lanCode = LANG_JA;
                break;

            case LANG_KOR:
                lanCode = LANG_KO;
                break;

            default:
                break;
        }

        return lanCode;
    }

    /**
     * Stops at the first check that returns true, and each check reads the setting again.
     * Indonesian is not counted here.
     */
    public static boolean isAsianMode(Context context) {
        return isChineseMode(context)
                || isThaiMode(context)
                || isKoreanMode(context)
                || isJapaneseMode(context)
                || isVietnameseMode(context);
    }

    /**
     * Both the simplified and traditional modes count. In MODE_AUTO only the language is compared,
     * so a zh system of any region returns true.
     */
    public static boolean isChineseMode(Context context) {
//当前是中文
        if (AppSettings.getLanguagesGrade(context) == MODE_CHINESE
                || AppSettings.getLanguagesGrade(context) == MODE_TAIWAN) {
            return true;
        } else if (AppSettings.getLanguagesGrade(context) == MODE_AUTO) {
//当前是自动且系统是中文
            return Locale.CHINESE.getLanguage().equals(Locale.getDefault().getLanguage());
        }
        return false;
    }

    /**
     * This follows the same pattern as the other mode checks. The setting is read up to twice, an
     * explicit match returns true, MODE_AUTO falls back to the default locale's language, and any
     * other mode returns false.
     */
    public static boolean isEnglishMode(Context context) {
//当前就是英语
        if (AppSettings.getLanguagesGrade(context) == MODE_ENGLISH) {
            return true;
        } else if (AppSettings.getLanguagesGrade(context) == MODE_AUTO) {
//当前是自动且系统是英语
            return Locale.ENGLISH.getLanguage().equals(Locale.getDefault().getLanguage());
        }
        return false;
    }

    /**
     * Any Spanish region, for example es_MX, matches in MODE_AUTO.
     */
    public static boolean isSpanishMode(Context context) {
//当前就是西班牙语
        if (AppSettings.getLanguagesGrade(context) == MODE_SPAIN) {
            return true;
        } else if (AppSettings.getLanguagesGrade(context) == MODE_AUTO) {
//当前是自动且系统是西班牙语
            return new Locale("es").getLanguage().equals(Locale.getDefault().getLanguage());
        }
        return false;
    }

    /**
     * The comparison value is the legacy code in, which is what getLanguage reports for an
     * Indonesian system.
     */
    public static boolean isIndonesiaMode(Context context) {
//当前就是印度尼西亚
        if (AppSettings.getLanguagesGrade(context) == MODE_INDONESIA) {
            return true;
        } else if (AppSettings.getLanguagesGrade(context) == MODE_AUTO) {
//当前是自动且系统是印度尼西亚
            return new Locale("in", "IN").getLanguage().equals(Locale.getDefault().getLanguage());
        }
        return false;
    }

    /**
     * Locale.JAPANESE and Locale.JAPAN both have the language ja, so either comparison decides the
     * same way.
     */
    public static boolean isJapaneseMode(Context context) {
//当前就是日本
        if (AppSettings.getLanguagesGrade(context) == MODE_JAPAN) {
            return true;
        } else if (AppSettings.getLanguagesGrade(context) == MODE_AUTO) {
//当前是自动且系统是日本
            return Locale.JAPANESE.getLanguage().equals(Locale.getDefault().getLanguage())
                    || Locale.JAPAN.getLanguage().equals(Locale.getDefault().getLanguage());
        }
        return false;
    }

    /**
     * Locale.KOREA and Locale.KOREAN both have the language ko, so either comparison decides the
     * same way.
     */
    public static boolean isKoreanMode(Context context) {
//当前就是韩国
        if (AppSettings.getLanguagesGrade(context) == MODE_KOREA) {
            return true;
        } else if (AppSettings.getLanguagesGrade(context) == MODE_AUTO) {
//当前是自动且系统是韩国
            return Locale.KOREA.getLanguage().equals(Locale.getDefault().getLanguage())
                    || Locale.KOREAN.getLanguage().equals(Locale.getDefault().getLanguage());
        }
        return false;
    }

    /**
     * Any Portuguese region matches in MODE_AUTO, since only the language is compared.
     */
    public static boolean isPortugueseMode(Context context) {
//当前就是葡萄牙
        if (AppSettings.getLanguagesGrade(context) == MODE_PORTUGAL) {
            return true;
        } else if (AppSettings.getLanguagesGrade(context) == MODE_AUTO) {
//当前是自动且系统是葡萄牙
            return new Locale("pt").getLanguage().equals(Locale.getDefault().getLanguage());
        }
        return false;
    }

    /**
     * getAppLanguage supports Russian, but isAsianMode does not include this check.
     */
    public static boolean isRussianMode(Context context) {
        if (AppSettings.getLanguagesGrade(context) == MODE_RUSSIA) {
            return true;
        } else if (AppSettings.getLanguagesGrade(context) == MODE_AUTO) {
            return new Locale("ru").getLanguage().equals(Locale.getDefault().getLanguage());
        }
        return false;
    }

    /**
     * This is stricter than isChineseMode, because in MODE_AUTO the country must also be CN. A
     * zh_TW system therefore gives false here but true there, and MODE_TAIWAN also gives false.
     */
    public static boolean isSimplifiedChineseMode(Context context) {
//当前就是简体中文
        if (AppSettings.getLanguagesGrade(context) == MODE_CHINESE) {
            return true;
        } else if (AppSettings.getLanguagesGrade(context) == MODE_AUTO) {
//当前是自动且系统是简体中文
            return Locale.SIMPLIFIED_CHINESE.getLanguage().equals(Locale.getDefault().getLanguage())
                    && Locale.SIMPLIFIED_CHINESE.getCountry().equals(Locale.getDefault().getCountry());
        }
        return false;
    }

    /**
     * The TH country is ignored, so any Thai-language locale matches.
     */
    public static boolean isThaiMode(Context context) {
//当前就是泰国
        if (AppSettings.getLanguagesGrade(context) == MODE_THAILAND) {
            return true;
        } else if (AppSettings.getLanguagesGrade(context) == MODE_AUTO) {
//当前是自动且系统是泰国
            return new Locale("th", "TH").getLanguage().equals(Locale.getDefault().getLanguage());
        }
        return false;
    }


    /**
     * A Vietnamese system matches in MODE_AUTO regardless of its region.
     */
    public static boolean isVietnameseMode(Context context) {
//当前就是越南
        if (AppSettings.getLanguagesGrade(context) == MODE_VIETNAM) {
            return true;
        } else if (AppSettings.getLanguagesGrade(context) == MODE_AUTO) {
//当前是自动且系统是越南
            return new Locale("vi").getLanguage().equals(Locale.getDefault().getLanguage());
        }
        return false;
    }

}
