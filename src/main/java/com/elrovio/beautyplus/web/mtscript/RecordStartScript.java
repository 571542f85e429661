/*
 * Starts recording through the AudioRecordManager singleton, preparing it with the current
 * activity first. Nothing is posted back to the page.
 */
package com.elrovio.beautyplus.web.mtscript;

import android.app.Activity;
import android.net.Uri;

import com.renvozo.webview.core.CommonWebView;
import com.renvozo.webview.mtscript.BaseScript;

import app.audio.AudioRecordManager;

/**
 * webview 录音开始的指令
 *
 */

public class RecordStartScript extends BaseScript {

    public RecordStartScript(Activity activity, CommonWebView commonWebView, Uri uri){
        super(activity , commonWebView , uri);
    }

    @Override
    public boolean checkAvailable() {
        return false;
    }

    @Override
    public boolean execute() {
        // start is called on whatever prepare returns, so preparation always comes first.
        AudioRecordManager.getInstance().prepare(getActivity()).start();
        return true;
    }

}
