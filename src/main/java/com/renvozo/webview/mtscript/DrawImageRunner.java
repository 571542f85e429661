/*
 * Receives the parsed drawImage parameters and starts a new named thread that calls back into the
 * owning script's drawImages. The script reference is kept so that the thread can still reach it
 * after onParsed has returned.
 */
package com.renvozo.webview.mtscript;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.webview.utils.UnProguard;

class DrawImageRunner extends MTCommandDrawImageScript.ModelCallback  {

    private final MTCommandDrawImageScript script;

    DrawImageRunner(MTCommandDrawImageScript script, Class modelClass) {
        // ModelCallback is an inner class, so this qualified super call makes the given script the
        // callback's enclosing instance.
        script.super(modelClass);
        this.script = script;
    }

    @Override
    public void onParsed(UnProguard object) {
        AnrTracer.methodEnter(60204);
        startDrawing((MTCommandDrawImageScript.Model) object);
        AnrTracer.methodExit(60204);
    }

    public void startDrawing(MTCommandDrawImageScript.Model model) {
        AnrTracer.methodEnter(60203);
        // The drawing runs on its own thread because drawImages decodes files, draws them and
        // writes a JPEG; startDrawing returns as soon as the thread has started.
        new Thread(new Runnable() {
            @Override
            public void run() {
                AnrTracer.methodEnter(60272);
                script.drawImages(model);
                AnrTracer.methodExit(60272);
            }
        }, "CommonWebView-MTCommandDrawImageScript-drawImage").start();
        AnrTracer.methodExit(60203);
    }

}
