/*
 * Answers country and region questions from a LocationBean stored as JSON in AppSettings, falling
 * back to the SIM country code or a fixed United States bean. cacheLocation, persistLocation and
 * saveLocalizerType serialize values into AppSettings with Gson. loadLocation reads one of two
 * location keys back, chosen by AppSettings.isUseSettingLocation, and getLocation wraps it with a
 * default so it never returns null. The many isX checks then compare the bean's two-letter country
 * code with a constant or a list. Static fields keep process-wide state: the SIM ISO code, a
 * European Union verdict and an in-memory location slot that the writers reset.
 */
package com.elrovio.util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.renvozo.countrylocation.Localizer;
import com.renvozo.countrylocation.LocationBean;
import com.renvozo.library.util.Debug.Debug;

import app.prefs.AppSettings;
import app.util.AppContextHolder;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class CountryUtils {
    public static final String COUNTRY_US = "US";
    public static final String COUNTRY_CA = "CA";
    public static final String COUNTRY_GB = "GB";
    public static final String COUNTRY_AU = "AU";
    public static final String COUNTRY_MX = "MX";
    public static final String COUNTRY_ID = "ID";
    public static final String COUNTRY_JP = "JP";
    private static final int CONTINENT_ASIA = 1;
    /**
     * Read first by getLocation; both location writers reset it to null so the next read goes back
     * to AppSettings.
     */
    private static LocationBean cachedLocation;
    /**
     * 国家代码到字母分类的json，懒加载
     */
    private static String continentJson;

    /**
     * 是俄罗斯
     */
    public static boolean isRussia(Context context) {
        // A null context yields false rather than an exception; the same guard is repeated in each
        // isX(Context) check below.
        if (context == null) return false;
        LocationBean locationBean = getLocation(context);
        // Compares against the stored code or, with nothing readable stored, against the default
        // bean's "US", which makes this false.
        return "RU".equals(locationBean.getCountry_code());
    }

    /**
     * 是泰国
     */
    public static boolean isThailand(Context context) {
        if (context == null) return false;
        LocationBean locationBean = getLocation(context);
        return "TH".equals(locationBean.getCountry_code());
    }

    /**
     * 是土耳其
     */
    public static boolean isTurkey(Context context) {
        if (context == null) return false;
        LocationBean locationBean = getLocation(context);
        return "TR".equals(locationBean.getCountry_code());
    }

    /**
     * 是美国
     */
    public static boolean isUnitedStates(Context context) {
        if (context == null) return false;
        LocationBean locationBean = getLocation(context);
        // When AppSettings holds no parseable location, getLocation's default bean carries "US",
        // so this returns true.
        return "US".equals(locationBean.getCountry_code());
    }

    /**
     * 是否处于 CCPA（美国加州消费者隐私法）适用的地区，即美国
     */
    public static boolean isInCcpaRegion(Context context) {
        // Gives the same answer as isUnitedStates, including true when no location is stored,
        // because the default bean is US.
        return isUnitedStates(context);
    }

    /**
     * 是越南
     */
    public static boolean isVietnam(Context context) {
        if (context == null) return false;
        LocationBean locationBean = getLocation(context);
        return "VN".equals(locationBean.getCountry_code());
    }

    /**
     * 是东亚国家（包括中国台湾、香港、澳门、新加坡、马来西亚、日本、韩国）
     * @param context 上下文
     * @return 是否是东亚国家
     */

    public static boolean isEastAsianCountry(Context context){
        if(context == null) return false;
        LocationBean locationBean = getLocation(context);
        // Exact, case-sensitive match, so a lowercase "jp" in the stored bean would not match.
        List<String> countryList = Arrays.asList(new String[] {"MO","TW","JP","KR","HK","SG","MY"});
        return countryList.contains(locationBean.getCountry_code());
    }

    /* 缓存SIM卡所在国代号的ISO国家代码 */
    private static String simCountryIsoCache;

    public static void clearSimCountryCache() {
        // Makes getSimCountryCode query TelephonyManager again on its next call; without this an
        // empty result stays cached for the process.
        simCountryIsoCache = null;
    }

    /**
     * Stores the bean under the primary key, which hasStoredLocation checks and which loadLocation
     * reads when isUseSettingLocation is false; a null context or bean is ignored silently.
     */
    public static void cacheLocation(Context context, LocationBean locationBean) {
        if (context == null) return;
        if (locationBean == null) return;
        // Drops the in-memory copy so getLocation rereads AppSettings instead of returning the
        // previous bean.
        cachedLocation = null;
        AppSettings.setLocationBean(context, new Gson().toJson(locationBean));
    }

    /**
     * Stores the enum's toString form; getLocalizerType reads it back only when that form is one
     * of SIM, GPS, IP or TYPE_TIMEZONE. Unlike the location writers, a null context throws here.
     */
    public static void saveLocalizerType(Context context, Localizer.Type type) {
        if (context != null) {
            AppSettings.setLocationType(context, type.toString());
        } else {
            throw new NullPointerException("context == null");
        }
    }

    /**
     * Writes to the separate setting key that loadLocation reads when
     * AppSettings.isUseSettingLocation is true; hasStoredLocation never looks at this key.
     */
    public static void persistLocation(Context context, LocationBean locationBean) {
        if (context == null) return;
        if (locationBean == null) return;
        cachedLocation = null;
        AppSettings.setSettingLocationBean(context, new Gson().toJson(locationBean));
    }

    /**
     * Uses the location only when the primary key is non-empty and the active key also parses; for
     * example, primary key filled but setting key active and empty gives the SIM code. A null
     * context fails both checks and reaches getSimCountryCode, which throws.
     */
    public static String getCountryCode(Context context) {
        if (hasStoredLocation(context) && loadLocation(context) != null) {
            return getLocation(context).getCountry_code();
        } else {
            return getSimCountryCode(context);
        }
    }

    /**
     * Unlike getCountryCode this never consults the SIM: with nothing stored it returns "US" from
     * the default bean, and a null or empty code becomes "".
     */
    public static String getCountryCodeOrEmpty(Context context) {
        if (context != null) {
            String countryCode = getLocation(context).getCountry_code();
            if (TextUtils.isEmpty(countryCode)) {
                countryCode = "";
            }
            return countryCode;
        } else {
            throw new NullPointerException("context == null");
        }
    }

    /**
     * 获取国家代码对应字母分类的json
     */
    private static String getContinentJson() {
        // Built on the first call and reused for the rest of the process.
        if (continentJson == null) {
            continentJson =
                    "{\"KH\":\"D\",\"PF\":\"A\",\"MV\":\"C\",\"GT\":\"A\",\"SE\":\"A\",\"GB\":\"A\",\"MF\":\"A\",\"SR\":\"A\",\"NL\":\"A\",\"GL\":\"A\",\"AD\":\"A\",\"NE\":\"C\",\"DJ\":\"C\",\"IO\":\"C\",\"ZA\":\"A\",\"VA\":\"A\",\"LU\":\"A\",\"IE\":\"A\",\"FM\":\"A\",\"KM\":\"C\",\"GN\":\"C\",\"HT\":\"A\",\"CR\":\"A\",\"MU\":\"C\",\"MO\":\"B\",\"MM\":\"C\",\"BY\":\"A\",\"SY\":\"C\",\"GS\":\"A\",\"VI\":\"A\",\"GP\":\"A\",\"IR\":\"C\",\"AS\":\"A\",\"EG\":\"C\",\"AL\":\"A\",\"PE\":\"A\",\"AW\":\"A\",\"ZM\":\"C\",\"TH\":\"C\",\"ES\":\"A\",\"GU\":\"C\",\"BS\":\"A\",\"AR\":\"A\",\"AG\":\"A\",\"MC\":\"A\",\"SG\":\"D\",\"LC\":\"A\",\"FI\":\"A\",\"FJ\":\"A\",\"KN\":\"A\",\"BG\":\"A\",\"MW\":\"C\",\"BA\":\"A\",\"TD\":\"C\",\"MS\":\"A\",\"CA\":\"A\",\"MD\":\"A\",\"US\":\"A\",\"AX\":\"A\",\"SB\":\"C\",\"CI\":\"C\",\"RW\":\"C\",\"NU\":\"A\",\"AE\":\"C\",\"CO\":\"A\",\"YE\":\"C\",\"CY\":\"C\",\"AT\":\"A\",\"EH\":\"C\",\"NP\":\"C\",\"KW\":\"C\",\"CN\":\"D\",\"NF\":\"A\",\"JE\":\"A\",\"CX\":\"A\",\"GD\":\"A\",\"SH\":\"C\",\"HN\":\"A\",\"SS\":\"C\",\"CV\":\"C\",\"CF\":\"C\",\"LS\":\"C\",\"BN\":\"D\",\"ML\":\"C\",\"BW\":\"C\",\"MK\":\"A\",\"BE\":\"A\",\"CL\":\"A\",\"SZ\":\"C\",\"CG\":\"C\",\"SI\":\"A\",\"FK\":\"A\",\"BV\":\"C\",\"GG\":\"A\",\"VU\":\"A\",\"IT\":\"A\",\"MP\":\"C\",\"ZW\":\"C\",\"TM\":\"C\",\"CK\":\"A\",\"IL\":\"C\",\"TW\":\"B\",\"DK\":\"A\",\"TO\":\"A\",\"YT\":\"C\",\"RS\":\"A\",\"TJ\":\"C\",\"TL\":\"C\",\"PK\":\"C\",\"AU\":\"A\",\"TN\":\"C\",\"HU\":\"A\",\"SC\":\"C\",\"TT\":\"A\",\"GE\":\"C\",\"TZ\":\"C\",\"BH\":\"C\",\"AM\":\"C\",\"BL\":\"A\",\"LR\":\"C\",\"RE\":\"C\",\"KE\":\"C\",\"AF\":\"C\",\"AI\":\"A\",\"QA\":\"C\",\"PT\":\"A\",\"PW\":\"A\",\"ER\":\"C\",\"FO\":\"A\",\"CC\":\"A\",\"TF\":\"C\",\"GH\":\"C\",\"LV\":\"A\",\"AO\":\"C\",\"KP\":\"C\",\"NR\":\"A\",\"VG\":\"A\",\"SJ\":\"A\",\"PS\":\"C\",\"PA\":\"A\",\"IS\":\"A\",\"ST\":\"C\",\"NO\":\"A\",\"GF\":\"A\",\"MT\":\"A\",\"RU\":\"A\",\"TC\":\"A\",\"JP\":\"B\",\"GI\":\"A\",\"IQ\":\"C\",\"SV\":\"A\",\"GM\":\"C\",\"KI\":\"A\",\"BR\":\"A\",\"MZ\":\"C\",\"LI\":\"A\",\"ID\":\"C\",\"VE\":\"A\",\"HR\":\"A\",\"GR\":\"A\",\"BI\":\"C\",\"SA\":\"A\",\"CH\":\"A\",\"UM\":\"A\",\"SO\":\"C\",\"SN\":\"C\",\"WS\":\"A\",\"BB\":\"A\",\"UZ\":\"C\",\"ET\":\"C\",\"TV\":\"A\",\"BZ\":\"A\",\"NG\":\"C\",\"SD\":\"C\",\"MR\":\"C\",\"MH\":\"A\",\"ME\":\"A\",\"PH\":\"C\",\"TK\":\"A\",\"SL\":\"C\",\"VC\":\"A\",\"LY\":\"C\",\"MX\":\"A\",\"WF\":\"A\",\"BD\":\"C\",\"AQ\":\"C\",\"BM\":\"A\",\"IM\":\"A\",\"CZ\":\"A\",\"MN\":\"D\",\"CD\":\"C\",\"MA\":\"C\",\"SX\":\"A\",\"HM\":\"C\",\"IN\":\"D\",\"JO\":\"C\",\"NI\":\"A\",\"PL\":\"A\",\"NZ\":\"A\",\"CW\":\"A\",\"BQ\":\"A\",\"PG\":\"A\",\"TG\":\"C\",\"AZ\":\"C\",\"DM\":\"A\",\"BO\":\"A\",\"BF\":\"C\",\"MY\":\"D\",\"BJ\":\"C\",\"DZ\":\"C\",\"NA\":\"C\",\"SM\":\"A\",\"LT\":\"A\",\"NC\":\"A\",\"JM\":\"A\",\"EC\":\"A\",\"GQ\":\"C\",\"EE\":\"A\",\"UA\":\"A\",\"LB\":\"C\",\"CU\":\"A\",\"KZ\":\"C\",\"VN\":\"C\",\"PR\":\"A\",\"LA\":\"C\",\"KG\":\"C\",\"BT\":\"C\",\"KY\":\"A\",\"GY\":\"A\",\"SK\":\"A\",\"DO\":\"A\",\"UG\":\"C\",\"OM\":\"C\",\"FR\":\"A\",\"DE\":\"A\",\"UY\":\"A\",\"MG\":\"C\",\"RO\":\"A\",\"KR\":\"B\",\"GA\":\"C\",\"PY\":\"A\",\"HK\":\"B\",\"LK\":\"C\",\"TR\":\"C\",\"MQ\":\"A\",\"GW\":\"C\",\"CM\":\"C\",\"PN\":\"A\",\"PM\":\"A\"}";
        }
        return continentJson;
    }

    /**
     * Lookup order is the in-memory bean, then the JSON in AppSettings, then a hard-coded US bean
     * with continent code 3; the default is built fresh on each call and not saved.
     */
    public static LocationBean getLocation(Context context) {
        LocationBean locationBean = cachedLocation;
        if (locationBean == null) {
            locationBean = loadLocation(context);
            if (locationBean == null) {
                return new LocationBean(3, "North America", "北美洲", "US", "United States of America", "美国", null);
            }
        }
        return locationBean;
    }

    /**
     * Returns null for a null context, an empty JSON string or JSON Gson cannot parse; parse
     * failures are passed to Debug.a0 instead of propagating.
     */
    public static LocationBean loadLocation(Context context) {
        if (context == null) return null;
        LocationBean locationBean = null;
        String json;
        // The flag picks the setting key written by persistLocation or the primary key written by
        // cacheLocation.
        if (AppSettings.isUseSettingLocation(context)) {
            json = AppSettings.getSettingLocationBean(context);
        } else {
            json = AppSettings.getLocationBean(context);
        }

        if (!TextUtils.isEmpty(json)) {
            try {
                locationBean = new Gson().fromJson(json, LocationBean.class);
            } catch (Exception e) {
                Debug.a0(e);
            }
        }
        return locationBean;
    }

    /**
     * Maps the stored string to an enum by exact match; null or any other value, such as
     * "TIMEZONE" without the prefix, returns null.
     */
    public static Localizer.Type getLocalizerType(Context context) {
        if (context != null) {
            String type = AppSettings.getLocationType(context);
            if ("SIM".equals(type)) {
                return Localizer.Type.SIM;
            } else if ("GPS".equals(type)) {
                return Localizer.Type.GPS;
            } else if ("IP".equals(type)) {
                return Localizer.Type.IP;
            } else if ("TYPE_TIMEZONE".equals(type)) {
                return Localizer.Type.TIMEZONE;
            }

            return null;
        } else {
            throw new NullPointerException("context == null");
        }
    }

    /**
     * Queries TelephonyManager once and keeps the result, turning a missing service or a null ISO
     * into "" so the null check on the cache skips later lookups. The code is returned as the
     * platform gives it, without case change.
     */
    public static String getSimCountryCode(Context context) {
        if (context != null) {
            if (simCountryIsoCache == null) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null) {
                    simCountryIsoCache = telephonyManager.getSimCountryIso();
                }
                if (simCountryIsoCache == null) {
                    simCountryIsoCache = "";
                }
            }
            return simCountryIsoCache;
        } else {
            throw new NullPointerException("context == null");
        }
    }

    /**
     * Returns the current location only when the saved localizer type is SIM or GPS, and null for
     * IP, TIMEZONE, an unset type or an unrecognized string.
     */
    public static LocationBean getLocalizedLocation(Context context) {
        if (context != null) {
            if (getLocalizerType(context) == Localizer.Type.SIM || getLocalizerType(context) == Localizer.Type.GPS) {
                LocationBean locationBean = getLocation(context);
                if (locationBean != null) {
                    return locationBean;
                }
            }
            return null;
        } else {
            throw new NullPointerException("context == null");
        }
    }

    /**
     * Checks only that the primary key written by cacheLocation is non-empty, not that it parses
     * or that loadLocation will read that key.
     */
    public static boolean hasStoredLocation(Context context) {
        return context != null && !TextUtils.isEmpty(AppSettings.getLocationBean(context));
    }

    /**
     * Takes its context from AppContextHolder; with no stored location the default "US" code is in
     * this list, so the result is true.
     */
    public static boolean isInSelectedRegion() {
        LocationBean locationBean = getLocation(AppContextHolder.getContext());
        List<String> countryList = Arrays.asList("VN", "TH", "BR", "PH", "US", "RU");
        return countryList.contains(locationBean.getCountry_code());
    }

    public static boolean isCurrentAsiaPacific() {
        LocationBean locationBean = getLocation(AppContextHolder.getContext());
        return isAsiaPacificCountry(locationBean.getCountry_code());
    }

    /**
     * Exact, case-sensitive membership test; a null or lowercase code returns false.
     */
    public static boolean isAsiaPacificCountry(String countryCode) {
        List<String> asiaPacificCountryList = Arrays.asList(
                "CN", "JP", "KR", "HK", "MO", "TW", "VN", "LA", "KH", "TH", "MM",
                "MY", "SG", "ID", "BN", "PH", "TL");
        return asiaPacificCountryList.contains(countryCode);
    }

    /**
     * 是澳大利亚
     */
    public static boolean isAustralia(Context context) {
        if (context == null) return false;
        LocationBean locationBean = getLocation(context);
        return "AU".equals(locationBean.getCountry_code());
    }

    /**
     * 是巴西
     */
    public static boolean isBrazil(Context context) {
        if (context == null) return false;
        LocationBean locationBean = getLocation(context);
        return "BR".equals(locationBean.getCountry_code());
    }

    /**
     * 是英国
     */
    public static boolean isUnitedKingdom(Context context) {
        if (context == null) return false;
        LocationBean locationBean = getLocation(context);
        return "GB".equals(locationBean.getCountry_code());
    }

    /**
     * 是加拿大
     */
    public static boolean isCanada(Context context) {
        if (context == null) return false;
        LocationBean locationBean = getLocation(context);
        return "CA".equals(locationBean.getCountry_code());
    }

    /**
     * 是中国
     */
    public static boolean isChina(Context context) {
        if (context == null) return false;
        LocationBean locationBean = getLocation(context);
        return "CN".equals(locationBean.getCountry_code());
    }

    /**
     * 欧盟国家集合
     */
    private static final String EU_COUNTRY_CODES =
            "AT,BE,BG,CY,HR,CZ,DK,EE,FI,FR,DE,GR,HU,IE,IT,LV,LT,LU,MT,NL,PL,PT,RO,SK,SI,ES,SE,GB";
    /**
     * Set only by isEuropeanCountry; null means no verdict has been recorded yet.
     */
    private static Boolean inEuropeanUnionCache;

    public static boolean isInEuropeanUnion(Context context) {
        // A verdict recorded by any earlier isEuropeanCountry call wins over everything below,
        // even if the SIM or stored location has changed since.
        if (inEuropeanUnionCache != null) return inEuropeanUnionCache;

        if (context == null) return false;
        // Priority is SIM country, then stored location, then true; for example, no SIM code and
        // nothing stored returns true without recording a verdict.
        String simCountryCode = getSimCountryCode(context);
        if (!TextUtils.isEmpty(simCountryCode)) {
            return isEuropeanCountry(simCountryCode);
        }

        if (hasStoredLocation(context)) {
            LocationBean locationBean = getLocation(context);
            return locationBean != null && isEuropeanCountry(locationBean.getCountry_code());
        }

        return true;
    }

    /**
     * 设置是否是欧盟国家
     * @param countryCode 国家代码
     * @return 是否是欧盟国家
     */
    public static boolean isEuropeanCountry(String countryCode) {
        // Empty input returns false and leaves inEuropeanUnionCache unchanged.
        if (TextUtils.isEmpty(countryCode)) {
            return false;
        }
        // Substring test on the comma-separated list after uppercasing, so "de" matches "DE". The
        // result is also written to inEuropeanUnionCache, which then fixes every later
        // isInEuropeanUnion answer.
        inEuropeanUnionCache = EU_COUNTRY_CODES.contains(countryCode.toUpperCase(Locale.ROOT));
        return inEuropeanUnionCache;
    }

    /**
     *是印度
     */
    public static boolean isIndia(Context context){
        if (context == null) return false;
        LocationBean locationBean = getLocation(context);
        return "IN".equals(locationBean.getCountry_code());
    }

    /**
     * 是印度尼西亚
     */
    public static boolean isIndonesia(Context context){
        if(context == null) return false;
        LocationBean locationBean = getLocation(context);
        return "ID".equals(locationBean.getCountry_code());
    }

    /**
     * 是日本
     */
    public static boolean isJapan(Context context){
        if(context == null) return false;
        LocationBean locationBean = getLocation(context);
        return "JP".equals(locationBean.getCountry_code());
    }

    /**
     * 是韩国
     */
    public static boolean isSouthKorea(Context context){
        if(context == null) return false;
        LocationBean locationBean = getLocation(context);
        return "KR".equals(locationBean.getCountry_code());
    }

    /**
     * 是否是亚州
     */
    public static boolean isInAsiaContinent(Context context){
        if(context == null) return false;
        LocationBean locationBean = getLocation(context);
        if (locationBean == null)return false;
        // Compares the bean's numeric continent code with 1; the default US bean carries 3, so
        // with nothing stored this is false.
        return CONTINENT_ASIA == locationBean.getContinent_code();
    }

    /**
     * 是尼日利亚
     */
    public static boolean isNigeria(){
        // Takes its context from AppContextHolder instead of a parameter, so there is no
        // null-context guard here.
        LocationBean locationBean = getLocation(AppContextHolder.getContext());
        return "NG".equals(locationBean.getCountry_code());
    }
    /**
     *是菲律宾
     */
    public static boolean isPhilippines(Context context){
        if(context == null) return false;
        LocationBean locationBean = getLocation(context);
        return "PH".equals(locationBean.getCountry_code());
    }


}
