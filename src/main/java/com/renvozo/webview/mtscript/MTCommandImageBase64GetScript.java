/*
 * Answers the getImageBase64 command by turning an image file named by the page into a base64
 * callback script. execute has the container parse the parameters into a Model, and the callback
 * passes it to fetchBase64. fetchBase64 resolves the path on a new thread and loads exactly one
 * script into the view: the image callback if a file was found, or error code 110 otherwise.
 */
package com.renvozo.webview.mtscript;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.storage.FileUtils;
import com.renvozo.webview.core.CommonWebView;
import com.renvozo.webview.utils.UnProguard;
import com.renvozo.webview.utils.WebH5ModuleUtils;

public class MTCommandImageBase64GetScript extends BaseScript {
    public static final String COMMAND_NAME = "getImageBase64";

    private static final int ERROR_CODE = 110;

    public MTCommandImageBase64GetScript(Activity activity, CommonWebView view,
            Uri uri) {
        super(activity, view, uri);
    }

    private void fetchBase64(final Model model) {
        AnrTracer.methodEnter(59990);
        new Thread(new Runnable() {
            @Override
            public void run() {
                AnrTracer.methodEnter(60277);
                // The error script is the default, so an empty pic, a path that exists in neither
                // form, or any exception all end in code 110.
                String script = MTJavaScriptFactory.buildCodePostMessage(getHandlerId(), ERROR_CODE);
                try {
                    String picPath = model.pic;
                    if (!TextUtils.isEmpty(picPath)) {
                        if (!FileUtils.fileExists(picPath)) {
                            // 把原型模板相对路径替换成绝对路径
                            picPath = WebH5ModuleUtils.getModuleDir("") + "/" + picPath;
                        }

                        if (FileUtils.fileExists(picPath)) {
                            // 文件 => base64
                            script = MTJavaScriptFactory.scaleImageCallback(getHandlerId(), picPath);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This runs after the try block, so the page always gets a reply, even when an
                // exception was caught.
                loadUrl(script);
                AnrTracer.methodExit(60277);
            }
        }, "CommonWebView-MTCommandImageBase64GetScript").start();
        AnrTracer.methodExit(59990);
    }

    @Override
    public boolean checkAvailable() {
        AnrTracer.methodEnter(59989);
        AnrTracer.methodExit(59989);
        return false;
    }

    @Override
    public boolean execute() {
        AnrTracer.methodEnter(59988);
        // 解析 json 并且回调
        fetchParams(new ModelCallback(Model.class) {
            @Override
            public void onParsed(UnProguard object) {
                AnrTracer.methodEnter(59987);
                Model model = (Model) object;
                handleModel(model);
                AnrTracer.methodExit(59987);
            }

            public void handleModel(Model model) {
                AnrTracer.methodEnter(59986);
                fetchBase64(model);
                AnrTracer.methodExit(59986);
            }
        });
        AnrTracer.methodExit(59988);
        return true;
    }

    public static class Model implements UnProguard {
        public String pic;
    }
}
