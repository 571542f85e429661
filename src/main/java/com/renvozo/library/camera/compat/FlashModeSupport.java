/*
 * Decides, per flash mode string, whether the current device model may use that mode: it looks for
 * Build.MODEL in a fixed list for that mode, and a match means unsupported. The static block fills
 * the lists once when the class loads, and both query methods only read them afterwards, so no
 * setup call is needed. isFlashModeSupported checks the four main lists, while
 * isFlashModeSupportedExtra checks a separate set of four Extra lists. Each method brackets its
 * work with AnrTracer.enter and exit under its own id, and every return path calls exit first.
 */
package com.renvozo.library.camera.compat;

import android.os.Build;

import com.renvozo.library.appcia.anr.AnrTracer;

public class FlashModeSupport {
    /**
     * Models for which "auto" is reported unsupported, matched against Build.MODEL ignoring case.
     */
    private static final String[] autoUnsupported;

    private static final String[] onUnsupported;

    private static final String[] offUnsupported;

    private static final String[] torchUnsupported;

    private static final String[] autoUnsupportedExtra;
    private static final String[] onUnsupportedExtra;
    private static final String[] offUnsupportedExtra;
    private static final String[] torchUnsupportedExtra;

    static {
        AnrTracer.enter(45724);
        // The four main lists hold the same entries, so a listed model gets false for auto, on,
        // off and torch alike. Editing one list changes only the mode it belongs to.
        autoUnsupported = new String[]{
                "A1601", "GT-I9500", "OPPO R9 Plusm A", "OPPO A59m", "OPPO R11", "OPPO R11s", "m2 note", "Letv X500", "vivo Y66", "vivo Y55",
                "vivo X5L", "vivo V3Max A", "Redmi Note2", "ASUS_T00F", "vivo Y22iL", "X9009", "TAG-TL00",
                "F100", "OPPO R9s", "PRO 7-S", "OPPO A57", "m1 metal", "OPPO R9tm"
        };
        onUnsupported = new String[]{
                "A1601", "GT-I9500", "OPPO R9 Plusm A", "OPPO A59m", "OPPO R11", "OPPO R11s", "m2 note", "Letv X500", "vivo Y66", "vivo Y55",
                "vivo X5L", "vivo V3Max A", "Redmi Note2", "ASUS_T00F", "vivo Y22iL", "X9009", "TAG-TL00",
                "F100", "OPPO R9s", "PRO 7-S", "OPPO A57", "m1 metal", "OPPO R9tm"
        };
        offUnsupported = new String[]{
                "A1601", "GT-I9500", "OPPO R9 Plusm A", "OPPO A59m", "OPPO R11", "OPPO R11s", "m2 note", "Letv X500", "vivo Y66", "vivo Y55",
                "vivo X5L", "vivo V3Max A", "Redmi Note2", "ASUS_T00F", "vivo Y22iL", "X9009", "TAG-TL00",
                "F100", "OPPO R9s", "PRO 7-S", "OPPO A57", "m1 metal", "OPPO R9tm"
        };
        torchUnsupported = new String[]{
                "A1601", "GT-I9500", "OPPO R9 Plusm A", "OPPO A59m", "OPPO R11", "OPPO R11s", "m2 note", "Letv X500", "vivo Y66", "vivo Y55",
                "vivo X5L", "vivo V3Max A", "Redmi Note2", "ASUS_T00F", "vivo Y22iL", "X9009", "TAG-TL00",
                "F100", "OPPO R9s", "PRO 7-S", "OPPO A57", "m1 metal", "OPPO R9tm"
        };
        // The Extra lists are empty arrays rather than null, so their loops run zero times.
        // isFlashModeSupportedExtra returns true for every non-null mode while they stay empty.
        autoUnsupportedExtra = new String[0];
        onUnsupportedExtra = new String[0];
        offUnsupportedExtra = new String[0];
        torchUnsupportedExtra = new String[0];
        AnrTracer.exit(45724);
    }

    public static boolean isFlashModeSupported(String flash) {
        AnrTracer.enter(45722);
        // A String switch throws NullPointerException for a null flash. An unrecognised string
        // such as "red-eye" falls to default and yields true.
        switch (flash) {
            case "auto":
                for (String autoUnsupportedModel: autoUnsupported) {
                    // The comparison ignores case, so a model reported in lower case still matches
                    // an upper-case entry.
                    if (autoUnsupportedModel.equalsIgnoreCase(Build.MODEL)) {
                        // Exit must run before every early return so that each enter with this id
                        // stays paired.
                        AnrTracer.exit(45722);
                        return false;
                    }
                }
                // With no match, break leads to the shared exit and a result of true.
                break;
            case "on":
                for (String onUnsupportedModel: onUnsupported) {
                    if (onUnsupportedModel.equalsIgnoreCase(Build.MODEL)) {
                        AnrTracer.exit(45722);
                        return false;
                    }
                }
                break;
            case "off":
                for (String offUnsupportedModel: offUnsupported) {
                    if (offUnsupportedModel.equalsIgnoreCase(Build.MODEL)) {
                        AnrTracer.exit(45722);
                        return false;
                    }
                }
                break;
            case "torch":
                for (String torchUnsupportedModel: torchUnsupported) {
                    if (torchUnsupportedModel.equalsIgnoreCase(Build.MODEL)) {
                        AnrTracer.exit(45722);
                        return false;
                    }
                }
                break;
            default:
                break;
        }

        AnrTracer.exit(45722);
        return true;
    }

    /**
     * Same lookup as isFlashModeSupported, but against the Extra lists, so a model can be blocked
     * for one check and not the other.
     */
    public static boolean isFlashModeSupportedExtra(String flash) {
        AnrTracer.enter(45723);
        switch (flash) {
            // Mode matching is case-sensitive, so "Auto" goes to default and returns true.
            case "auto":
                for (String autoUnsupportedModel: autoUnsupportedExtra) {
                    if (autoUnsupportedModel.equalsIgnoreCase(Build.MODEL)) {
                        // The paired exit uses this method's id, not the one in
                        // isFlashModeSupported.
                        AnrTracer.exit(45723);
                        return false;
                    }
                }
                break;
            case "on":
                for (String onUnsupportedModel: onUnsupportedExtra) {
                    if (onUnsupportedModel.equalsIgnoreCase(Build.MODEL)) {
                        AnrTracer.exit(45723);
                        return false;
                    }
                }
                break;
            case "off":
                for (String offUnsupportedModel: offUnsupportedExtra) {
                    if (offUnsupportedModel.equalsIgnoreCase(Build.MODEL)) {
                        AnrTracer.exit(45723);
                        return false;
                    }
                }
                break;
            case "torch":
                for (String torchUnsupportedModel: torchUnsupportedExtra) {
                    if (torchUnsupportedModel.equalsIgnoreCase(Build.MODEL)) {
                        AnrTracer.exit(45723);
                        return false;
                    }
                }
                break;
            default:
                break;
        }

        AnrTracer.exit(45723);
        return true;
    }
}
