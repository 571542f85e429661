/*
 * Answers yes/no questions about the running device by comparing Build.MODEL against fixed
 * model-name arrays that the static initializer fills once. Each check is a linear scan that stops
 * at the first exact match, and isSupportedModel first rejects any SDK level below Jelly Bean MR2.
 * Every method and the initializer bracket their work with AnrTracer begin/end calls that use one
 * id per method, on each return path.
 */
package com.renvozo.library.image;

import android.os.Build;

import com.renvozo.library.appcia.anr.AnrTracer;
public class DeviceModels {
    private static String[] excludedModels;
    private static String[] listedModelsA;
    private static String[] listedModelsB;
    private static String[] matchModels;
    private static String[] blockedModels;

    static {
        AnrTracer.begin(46039);
        excludedModels = new String[]{"GT-N7100"};
        listedModelsA = new String[]{"U9180", "Nexus 6P", "Nexus 6"};
        listedModelsB = new String[]{"Nexus 5X"};
        matchModels = new String[]{"MI 8"};
        blockedModels = new String[]{"G8142"};
        AnrTracer.end(46039);
    }

    /**
     * The logic is inverted here: the method returns false only when the model is in
     * blockedModels, so any model not listed counts as allowed.
     */
    public static boolean isAllowedModel() {
        AnrTracer.begin(46038);
        for (int i = 0; i < blockedModels.length; i++) {
            // contentEquals is an exact, case-sensitive comparison, so a model string such as
            // "G8142 " or "g8142" does not match.
            if (blockedModels[i].contentEquals(Build.MODEL)) {
                AnrTracer.end(46038);
                return false;
            }
        }
        AnrTracer.end(46038);
        return true;
    }

    public static boolean isMatchedModel() {
        AnrTracer.begin(46037);
        for (int i = 0; i < matchModels.length; i++) {
            if (matchModels[i].contentEquals(Build.MODEL)) {
                AnrTracer.end(46037);
                return true;
            }
        }
        AnrTracer.end(46037);
        return false;
    }

    /**
     * The flag picks the one list that is scanned. True scans listedModelsA and false scans
     * listedModelsB, and a model in the other list is ignored; a Nexus 5X, for example, returns
     * true only when the flag is false.
     */
    public static boolean isListedModel(boolean algorithm) {
        AnrTracer.begin(46036);
        if (algorithm) {
            for (int i = 0; i < listedModelsA.length; i++) {
                if (listedModelsA[i].contentEquals(Build.MODEL)) {
                    AnrTracer.end(46036);
                    return true;
                }
            }
        } else {
            for (int i2 = 0; i2 < listedModelsB.length; i2++) {
                if (listedModelsB[i2].contentEquals(Build.MODEL)) {
                    AnrTracer.end(46036);
                    return true;
                }
            }
        }
        AnrTracer.end(46036);
        return false;
    }

    public static boolean isSupportedModel() {
        AnrTracer.begin(46035);
        // API 18 and above passes this gate. API 17 or lower returns false without checking the
        // model.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            AnrTracer.end(46035);
            return false;
        }
        for (int i = 0; i < excludedModels.length; i++) {
            if (excludedModels[i].contentEquals(Build.MODEL)) {
                AnrTracer.end(46035);
                return false;
            }
        }
        AnrTracer.end(46035);
        return true;
    }
}
