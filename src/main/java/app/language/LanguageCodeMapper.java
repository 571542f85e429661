/*
 * Maps short language codes to the codes used in the app: "jp" becomes "ja", "kor" becomes "ko",
 * "tw" becomes "tw-Hant" and "zh" becomes "zh-Hans"; any other value is returned unchanged.
 */
package app.language;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * 语言代码和app中的代码映射
 */

public class LanguageCodeMapper {

    /**
     * @param zhCountryCode 语言代码
     * @return 映射后的语言代码，无对应时原样返回
     */
    public static String mapLanguageCode(String zhCountryCode) {
        AnrTracer.enter(32124);
        // The literal is the receiver of equals, so null matches no branch and falls through to
        // the final return. Each return is preceded by its own exit so every enter is paired.
        if ("jp".equals(zhCountryCode)) {
            AnrTracer.exit(32124);
            return "ja";
        }
        if ("kor".equals(zhCountryCode)) {
            AnrTracer.exit(32124);
            return "ko";
        }
        if ("tw".equals(zhCountryCode)) {
            AnrTracer.exit(32124);
            return "tw-Hant";
        }
        if ("zh".equals(zhCountryCode)) {
            AnrTracer.exit(32124);
            return "zh-Hans";
        }
        AnrTracer.exit(32124);
        return zhCountryCode;
    }

}
