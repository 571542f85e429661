/*
 * Vibrates the device at a strength chosen by the page. execute hands the inherited fetchParams a
 * callback typed to Model, and the callback turns the model's level into a duration for
 * VibratorUtils. Companion exposes the command's URI prefix without needing an instance.
 */
package com.elrovio.beautyplus.web.mtscript;

import android.app.Activity;
import android.net.Uri;

import com.elrovio.util.VibratorUtils;
import com.google.gson.annotations.SerializedName;
import com.renvozo.webview.core.CommonWebView;
import com.renvozo.webview.mtscript.BaseScript;
import com.renvozo.webview.utils.UnProguard;

public final class MTCommandVibrateScript extends BaseScript {

    private static final String MT_SCRIPT = "mtcommand://vibrate";

    public static final Companion Companion = new Companion();

    public MTCommandVibrateScript(Activity activity, CommonWebView webView, Uri protocolUri) {
        super(activity, webView, protocolUri);
    }

    @Override
    public boolean checkAvailable() {
        return false;
    }

    @Override
    public boolean execute() {
        fetchParams(new ModelCallback<Model>(Model.class) {
            @Override
            public void onParsed(Model model) {
                // When no model arrives the command does nothing, yet execute still returns true.
                if (model != null) {
                    // level 2 -> 30, level 1 -> 15, otherwise 5
                    int duration = 5;
                    if (model.getLevel() == 2) {
                        duration = 30;
                    } else if (model.getLevel() == 1) {
                        duration = 15;
                    }
                    VibratorUtils.vibrate(duration);
                }
            }
        });
        return true;
    }

    /**
     * Gson fills level from the JSON key "level". If the key is absent, level stays 0, which
     * selects the shortest duration.
     */
    public static final class Model implements UnProguard {

        @SerializedName("level")
        private int level;

        public final int getLevel() {
            return level;
        }

        public final void setLevel(int level) {
            this.level = level;
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public final String getScriptPrefix() {
            return MT_SCRIPT;
        }
    }

}
