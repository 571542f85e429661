/*
 * Decides, per focus mode string, whether the current device model may use that mode: it looks for
 * Build.MODEL, ignoring case, in a list for that mode, and a match means unsupported. Two methods
 * read two separate sets of four lists, all filled once in the static block. Every list is empty,
 * so both methods return true for any non-null mode. Adding a model to a list turns only that mode
 * false, and only on that device. Each method pairs AnrTracer.enter and exit under its own id on
 * every return path.
 */
package com.renvozo.library.camera.compat;

import android.os.Build;

import com.renvozo.library.appcia.anr.AnrTracer;

public class FocusModeSupport {
    /**
     * Each list belongs to one of the mode strings "auto", "continuous-picture",
     * "continuous-video" and "fixed", and the switch picks the list by that exact string.
     */
    private static final String[] autoFocusUnsupported;

    private static final String[] continuousPictureUnsupported;

    private static final String[] continuousVideoUnsupported;

    private static final String[] fixedFocusUnsupported;

    private static final String[] autoFocusUnsupportedExtra;
    private static final String[] continuousPictureUnsupportedExtra;
    private static final String[] continuousVideoUnsupportedExtra;
    private static final String[] fixedFocusUnsupportedExtra;

    static {
        AnrTracer.enter(46781);
        // Empty arrays rather than null, so the for-each loops run zero times instead of throwing.
        autoFocusUnsupported = new String[0];
        continuousPictureUnsupported = new String[0];
        continuousVideoUnsupported = new String[0];
        fixedFocusUnsupported = new String[0];
        autoFocusUnsupportedExtra = new String[0];
        continuousPictureUnsupportedExtra = new String[0];
        continuousVideoUnsupportedExtra = new String[0];
        fixedFocusUnsupportedExtra = new String[0];
        AnrTracer.exit(46781);
    }

    public static boolean isFocusModeSupported(String mode) {
        AnrTracer.enter(46779);
        // Mode matching is case-sensitive, unlike model matching, so "Auto" hits default and
        // returns true. A null mode throws NullPointerException from the switch.
        switch (mode) {
            case "auto":
                for (String autoFocusModel: autoFocusUnsupported) {
                    if (autoFocusModel.equalsIgnoreCase(Build.MODEL)) {
                        // Calling exit before the early return keeps enter and exit balanced for
                        // this id.
                        AnrTracer.exit(46779);
                        return false;
                    }
                }
                break;
            case "continuous-picture":
                for (String continuousPictureModel: continuousPictureUnsupported) {
                    if(continuousPictureModel.equalsIgnoreCase(Build.MODEL)) {
                        AnrTracer.exit(46779);
                        return false;
                    }
                }
                break;
            case "continuous-video":
                for (String continuousVideoModel : continuousVideoUnsupported) {
                   if (continuousVideoModel.equalsIgnoreCase(Build.MODEL)) {
                       AnrTracer.exit(46779);
                       return false;
                   }
                }
                break;
            case "fixed":
                for (String fixedFocusModel: fixedFocusUnsupported) {
                    if (fixedFocusModel.equalsIgnoreCase(Build.MODEL)) {
                        AnrTracer.exit(46779);
                        return false;
                    }
                }
                break;
            // Modes without a list, such as "infinity" or "macro", are treated as supported.
            default:
                break;
        }

        AnrTracer.exit(46779);
        return true;
    }

    /**
     * Same lookup as isFocusModeSupported, but against the Extra lists under its own tracer id, so
     * the two checks can disagree once their lists differ.
     */
    public static boolean isFocusModeSupportedExtra(String mode) {
        AnrTracer.enter(46780);
        switch (mode) {
            case "auto":
                for (String autoFocusModel: autoFocusUnsupportedExtra) {
                    if (autoFocusModel.equalsIgnoreCase(Build.MODEL)) {
                        AnrTracer.exit(46780);
                        return false;
                    }
                }
                break;
            case "continuous-picture":
                for (String continuousPictureModel: continuousPictureUnsupportedExtra) {
                    if (continuousPictureModel.equalsIgnoreCase(Build.MODEL)) {
                        AnrTracer.exit(46780);
                        return false;
                    }
                }
                break;
            case "continuous-video":
                for (String continuousVideoModel : continuousVideoUnsupportedExtra) {
                    if (continuousVideoModel.equalsIgnoreCase(Build.MODEL)) {
                        AnrTracer.exit(46780);
                        return false;
                    }
                }
                break;
            case "fixed":
                for (String fixedFocusModel: fixedFocusUnsupportedExtra) {
                    if (fixedFocusModel.equalsIgnoreCase(Build.MODEL)) {
                        AnrTracer.exit(46780);
                        return false;
                    }
                }
                break;
            // Any mode outside the four cases skips all lists and reaches the true result below.
            default:
                break;
        }

        AnrTracer.exit(46780);
        return true;
    }
}
