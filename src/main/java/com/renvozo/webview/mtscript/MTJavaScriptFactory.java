/*
 * Builds the JavaScript snippets the native side feeds into a web view to talk to the page through
 * the MTJs bridge object. getBridgeScript installs that object and getBridgeMissingCheckScript
 * tests whether it is present. The init, resume, camera and image helpers produce calls to
 * MTJs.dispatchEvent or MTJs.postMessage, so they only work once the bridge is in the page.
 * Replies to a page request go through postMessage, keyed by the handler string the page supplied.
 * The image helpers may first write a downscaled JPEG copy next to the source file and report that
 * copy instead.
 */
package com.renvozo.webview.mtscript;

import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.text.TextUtils;

import com.renvozo.library.apputil.VersionHelper;
import com.renvozo.library.image2.BitmapUtil;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.webview.core.CommonWebView;
import com.renvozo.webview.utils.Base64FileUtils;
import com.renvozo.webview.utils.WebH5ModuleUtils;
import com.renvozo.webview.utils.WebViewUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Every member is static, and the class keeps no state beyond its constants.
 */
public class MTJavaScriptFactory {
    // Bridge script that installs the MTJs object in the page.
    private static final String JS_BRIDGE_SCRIPT = "!function(a,b){function c(a,b){b=b?f(JSON.stringify(b)):\"\",a=y(a)?w(a,null,\"://\"):\"mtcommand://\"+a;var c=a+(b?\"?\"+b:\"\"),e=d(c,b);return a+=\"?handler=\"+e,{scheme:a,cmd:c,params:b,handler:e}}function d(a,b){var c=G[a];return c||(c=D++),G[a]=c,G[\"__\"+c]=b,c}function e(a){return\"MTJsWebviewConnect\"+a}function f(a){try{a=decodeURIComponent(a)}catch(b){}return a}function g(a){return a&&x(a)&&(a=encodeURIComponent(f(a))),a}function h(b,c){i(b);var d=e(b);c&&(F[d]=c,a.addEventListener(d,c,!1))}function i(b){var c=e(b),d=F[c];d&&(delete F[c],a.removeEventListener(c,d,!1))}function j(a,b,d){var e=c(a,b);return z(d)&&h(e.handler,function(a){var b=a.data,c=b.handler;i(c),d.call(MTJs,b)}),m(e.scheme),e}function k(a){var b=e(a.handler);return l(b,a),this}function l(c,d){var e=E[c];return e||(z(b.CustomEvent)?e=new b.CustomEvent(c,{bubbles:!0,cancelable:!0}):z(b.createEvent)&&(e=b.createEvent(\"Event\"),e.initEvent(c,!0,!0)),E[c]=e),d&&e&&(e.data=d),e?a.dispatchEvent(e):alert(\"MTJs Error: dispatchEvent\"),this}function m(a){return setTimeout(function(){var c=b.createElement(\"iframe\");c.src=a,c.style.display=\"none\",b.body.appendChild(c),setTimeout(function(){c.parentNode.removeChild(c)},300)},0),this}function n(a){if(!a)return\"\";a=\"__\"+a;var b;return b=G[a]?G[a]:\"\"}function o(a){if(!y(a))return this;var b={img_url:\"image\",content:\"description\",url:\"link\"};return Object.keys(b).forEach(function(c){if(a[c]){var d=a[c];delete a[c],a[b[c]]=d}}),J=a,this}function p(a){if(K)return K;var c=200,d=200,e=10;return y(a)&&(a.width&&(c=parseInt(a.width,10)||c),a.height&&(d=parseInt(a.height,10)||d),a[\"byte\"]&&(e=parseInt(a[\"byte\"],10)||e)),K={title:J.title||q(\"title\")||b.title,image:J.image||q(\"image\")||r(c,d),description:J.description||q(\"description\")||s(e),link:J.link||q(\"link\")||location.href}}function q(a){var c=b.querySelector('meta[property=\"og:'+a+'\"]');return c?c.getAttribute(\"content\")||\"\":\"\"}function r(a,c){var d=b.querySelectorAll(\"img\");if(d.length)for(var e=0,f=d.length;e<f;e++){var g=d[e],h=g.width,i=g.height;if(h>=a&&i>=c)return g.src}return\"\"}function s(a){var c=b.querySelector('meta[name=\"description\"]');if(c)return c.getAttribute(\"content\")||\"\";for(var d=\"h1,h2,h3,h4,h5,p\".split(\",\"),e=0,f=d.length;e<f;e++){var g=b.querySelectorAll(d[e]);if(g.length)for(var h=0,i=g.length;h<i;h++){var j=g[h],k=j.innerText;if(A(k)>=a)return k}}return\"\"}function t(a){var b={},c=\"sharePageInfo\",d=p(a);for(var e in d)d.hasOwnProperty(e)&&(J[e]?b[e]=encodeURIComponent(f(J[e])):b[e]=encodeURIComponent(d[e]));return z(J.success)?j(c,b,function(a){J.success(a)}):j(c,b),this}function u(b){return a.postImageData=function(){return L?b:void androidPostImageData.saveShareImage(b)},this}function v(b){return L?(a.postImageData=function(){return b},j(\"postImageData\")):(androidresult.saveToClient(b),this)}function w(a,b,c,d,e){return a?(b=b||\"&\",c=c||\"=\",y(a)?Object.keys(a).map(function(b){return!d&&e&&Array.isArray(a[b])&&(a[b]=a[b].map(function(a){return JSON.stringify(a)}).join(\",\")),d?b+c+g(\"\"+(y(a[b])||Array.isArray(a[b])?JSON.stringify(a[b]):a[b])):b+c+g(\"\"+(y(a[b])?JSON.stringify(a[b]):a[b]))}).join(b):a):\"\"}function x(a){return\"string\"==typeof a}function y(a){return\"[object Object]\"==Object.prototype.toString.call(a)}function z(a){return\"function\"==typeof a}function A(a){a=a.toString().trim();for(var b=0,c=0,d=a.length;c<d;c++)b+=a.charCodeAt(c)>0&&a.charCodeAt(c)<128?1:2;return Math.ceil(b/2)}function B(b,c){switch(b){case\"back\":O.needControlBack=!0;break;case\"close\":O.needControlClose=!0;break;default:return!1}var d=\"_mtjs_webview_\"+b+\"_\";a.addEventListener(d,c,!1)}var C=578,D=1,E={},F={},G={},H=!1,I=!1,J={},K=null,L=/(iPhone|iPad|iPod|iOS)/gi.test(navigator.userAgent),M=a.androidPostImageData;M=y(M)?M:{},M.saveShareImage=function(a){return prompt(\"MTJs:saveShareImage\",a)},a.androidPostImageData=M;var N=a.androidresult;N=y(N)?N:{},N.saveToClient=function(a){return prompt(\"MTJs:saveToClient\",a)},a.androidresult=N;var O={v:C,nativeCall:j,postMessage:k,dispatchEvent:l,send:m,getParams:n,onSharePageInfo:o,getSharePageInfo:p,callSharePageInfo:t,saveShareImage:u,saveToClient:v,stringify:w,isString:x,isObject:y,isFn:z,getByte:A,needControlBack:H,needControlClose:I,setNeedControl:B};a.MTJs=O,a.WebviewJsBridge=O,a.MPJs=O,[\"Webview\",\"Meipai\"].forEach(function(a,b){O.dispatchEvent(a+\"JsBridgeReady\")})}(window,document);";
    /**
     * When this key has a non-empty value in the extra init params, it replaces the language
     * argument and is then skipped in the generic params loop.
     */
    public static final String LANGUAGE_KEY = "language";

    /**
     * Returns a javascript: URL that empties the current page body without navigating away.
     */
    public static String getClearBodyScript() {
        return "javascript:document.body.innerHTML=\"\";";
    }

    /**
     * Replies to handler with the image file as Base64 inside a JSON object {"img": ...}; it
     * throws if reading the file fails.
     */
    public static String scaleImageCallback(String handler, String path) throws Exception {
        // Element 0 is the width and element 1 the height; both are overwritten below if a scaled
        // copy is made.
        int[] size = BitmapUtil.getImageSizeSafe(path);
        // Images larger than 1920000 pixels are downscaled before being embedded
        if (size[0] * size[1] > 1920000) {
            Bitmap bitmap = BitmapUtil.decodeFileByArea(path, 1600, 1200);
            // If decoding fails, the original path is kept and the full-size file is encoded.
            if (bitmap != null) {
                WebViewUtils.logError("MTJavaScriptFactory", "scale image from " + size[0] + "x" + size[1]);
                size[0] = bitmap.getWidth();
                size[1] = bitmap.getHeight();
                String sizeStr = size[0] + "x" + size[1];
                // The copy sits beside the original, e.g. photo.jpg becomes photo.jpg_1600x1200,
                // and is always written as JPEG whatever the source format.
                String scalePath = path + "_" + sizeStr;
                BitmapUtil.saveBitmap(bitmap, scalePath, CompressFormat.JPEG);
                // Recycling has to come after saveBitmap, since the pixels are no longer usable
                // afterwards.
                bitmap.recycle();
                WebViewUtils.logError("MTJavaScriptFactory", "scale image to " + sizeStr);
                path = scalePath;
            }
        }
        return buildPostMessage(handler, "{\"img\":\"" + Base64FileUtils.readFileAsBase64(path) + "\"}");
    }

    /**
     * Returns two scripts with the same data: a broadcast _getCameraData_ event and a reply to
     * handler. A width or height of 0 means that side is unconstrained.
     */
    public static String[] buildCameraDataScripts(String handler, String path, int width, int height) {
        float scale = 1.0f;
        int[] size = BitmapUtil.getImageSizeSafe(path);
        // Worked example: a 4000x3000 image with width 800 and height 0 gives scale 0.2, so the
        // result is 800x600.
        if (width > 0 && height == 0) {
            scale = ((float) width) / ((float) size[0]);
        } else if (height > 0 && width == 0) {
            scale = ((float) height) / ((float) size[1]);
        } else if (height > 0 && width > 0) {
            // Fit the longer side of the image
            scale = size[0] >= size[1] ? ((float) width) / ((float) size[0]) : ((float) height) / ((float) size[1]);
        }
        // If neither bound is positive, scale stays 1.0 and the original file and size are
        // reported unchanged.
        if (scale != 1.0f) {
            Bitmap bitmap = BitmapUtil.scaleBitmap(BitmapUtil.decodeFileDefault(path), scale, true);
            if (bitmap != null) {
                WebViewUtils.logError("MTJavaScriptFactory", "scale image from " + size[0] + "x" + size[1]);
                size[0] = bitmap.getWidth();
                size[1] = bitmap.getHeight();
                String sizeStr = size[0] + "x" + size[1];
                String scalePath = path + "_" + sizeStr;
                BitmapUtil.saveBitmap(bitmap, scalePath, CompressFormat.JPEG);
                bitmap.recycle();
                WebViewUtils.logError("MTJavaScriptFactory", "scale image to " + sizeStr);
                path = scalePath;
            }
        }
        // The data is a JS array literal with unquoted keys; img carries the file path, not the
        // pixels.
        String data = "[{width:" + size[0] + ",height:" + size[1] + ",img:'" + path + "'}]";
        return new String[]{"javascript:MTJs.dispatchEvent('_getCameraData_'," + data + ");", buildPostMessage(handler, data)};
    }

    public static String getInitScript(CommonWebView webView) {
        // Pulls the extra data, extra init params and language from the web view itself, so the
        // current soft id is the view's own.
        return buildInitScript(webView, webView.getExtraData(), webView.getExtraJsInitParams(), webView.getWebLanguage());
    }

    /**
     * Builds a dispatch of the _init_ event whose argument is a JS object literal. data and each
     * param value are inserted as raw JS expressions, so callers must pass valid literals, e.g.
     * quoted strings.
     */
    public static String buildInitScript(CommonWebView webView, String data, Map<String, String> extraParams, String language) {
        // A non-empty language in the extra params overrides the given one
        if (extraParams != null && extraParams.containsKey(LANGUAGE_KEY)) {
            String lang = extraParams.get(LANGUAGE_KEY);
            if (!TextUtils.isEmpty(lang)) {
                language = lang;
            }
        }
        StringBuilder script = new StringBuilder();
        script.append("javascript:MTJs.dispatchEvent('_init_', {");
        script.append("width:").append(WebH5ModuleUtils.getScreenWidthDp());
        script.append(", appVersion: ").append("'").append(VersionHelper.getVersionName()).append("'");
        script.append(", language: ").append("'").append(language).append("'");
        script.append(", istest:").append(CommonWebView.getIsForTest() ? 1 : 0);
        script.append(", platform:2");
        script.append(", device:").append("'").append(DeviceUtils.getModel()).append("'");
        int memoryMb = WebH5ModuleUtils.getMemoryMb();
        script.append(", ram:").append(memoryMb);
        script.append(", lowMachine:").append(WebH5ModuleUtils.isLowMemoryDevice(memoryMb) ? "true" : "false");
        int softId;
        // A null webView, as passed by buildInitScriptWithData, falls back to the global soft id.
        if (webView == null) {
            softId = CommonWebView.getSoftId();
        } else {
            softId = webView.getCurrentSoftId();
        }
        script.append(", softid:").append(softId);
        script.append(", h5debug:").append(CommonWebView.getIsForDeveloper() ? "true" : "false");
        // Empty or null data leaves the data key out entirely instead of adding an empty value.
        if (!TextUtils.isEmpty(data)) {
            script.append(", data: ").append(data);
        }
        if (extraParams != null && extraParams.size() > 0) {
            for (Map.Entry<String, String> entity : extraParams.entrySet()) {
                String key = entity.getKey();
                String value = entity.getValue();
                if (!LANGUAGE_KEY.equals(key)) {
                    // An empty value becomes the empty string literal, so the object literal keeps
                    // a valid key:value form.
                    if (TextUtils.isEmpty(value)) {
                        value = "''";
                    }
                    script.append(", ").append(key).append(":").append(value);
                }
            }
        }
        // Global config params come after the per-view ones; if a key is repeated in the literal,
        // JavaScript keeps the later value.
        ScriptPayload config = CommonWebView.getWebH5Config();
        if (config != null) {
            HashMap<String, String> map = config.getInitParams();
            if (map != null && map.size() > 0) {
                for (Map.Entry<String, String> entity2 : map.entrySet()) {
                    String key2 = entity2.getKey();
                    String value2 = entity2.getValue();
                    if (TextUtils.isEmpty(value2)) {
                        value2 = "''";
                    }
                    script.append(", ").append(key2).append(":").append(value2);
                }
            }
        }
        script.append("});");
        return script.toString();
    }

    public static String buildInitScriptWithData(String data, Map<String, String> extraParams) {
        // No web view is given, so the soft id is the global one and the language is the device
        // language tag, unless extraParams overrides it.
        return buildInitScript(null, data, extraParams, WebViewUtils.getLanguageTag());
    }

    public static String getBridgeScript() {
        // The javascript: prefix turns the bridge source into a URL that a web view can load to
        // run it.
        return "javascript:" + JS_BRIDGE_SCRIPT;
    }

    /**
     * For example, callback "cb1" and code 0 give javascript:MTJs.postMessage({handler: 'cb1',
     * data: { code:0}});
     */
    public static String buildCodePostMessage(String callback, int code) {
        StringBuilder script = new StringBuilder();
        script.append("javascript:MTJs.postMessage({handler: ");
        script.append(toJsStringLiteral(callback));
        script.append(", data: { code:").append(code).append("}});");
        return script.toString();
    }

    public static String buildPostMessage(String callback, String data) {
        // Empty data is replaced by an empty string literal; otherwise "data: " would be followed
        // directly by "}" and the script would not parse.
        if (TextUtils.isEmpty(data)) {
            data = " '' ";
        }
        StringBuilder script = new StringBuilder();
        script.append("javascript:MTJs.postMessage({handler: ");
        script.append(toJsStringLiteral(callback));
        // Non-empty data is spliced in verbatim, so it must already be a valid JS expression such
        // as a JSON object.
        script.append(", data: ").append(data);
        script.append("});");
        return script.toString();
    }

    private static String toJsStringLiteral(String value) {
        if (value == null) {
            // Null becomes the bare JS null rather than a quoted string.
            return "null";
        }
        StringBuilder literal = new StringBuilder("'");
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '_') {
                literal.append(c);
            } else {
                // Escaping is per UTF-16 unit, so a surrogate pair becomes two escapes, which
                // JavaScript joins back into one character.
                literal.append(String.format("\\u%04x", (int) c));
            }
        }
        return literal.append("'").toString();
    }

    public static String getBridgeMissingCheckScript() {
        // This expression is true until the bridge object exists in the page, for example before
        // the bridge script has run; it has no javascript: URL prefix.
        return "window.MTJs === undefined";
    }

    /**
     * Fires the _onResume_ event through the bridge; like the check script, it is plain source
     * without a javascript: prefix.
     */
    public static String getOnResumeScript() {
        StringBuilder script = new StringBuilder();
        script.append("MTJs.dispatchEvent('_onResume_');");
        return script.toString();
    }
}
