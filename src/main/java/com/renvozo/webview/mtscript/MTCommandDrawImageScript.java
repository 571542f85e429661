/*
 * Handles the drawImage command from a web page by building one image out of several local image
 * files. execute first checks that the current URL is trusted, then has the container parse the
 * JSON parameters into a Model and pass it to a DrawImageRunner. The runner calls drawImages on a
 * background thread. drawImages creates a canvas of the requested size and draws the listed images
 * onto it in list order. It then saves the result as a JPEG and posts either the file path or
 * error code 110 back to the page.
 */
package com.renvozo.webview.mtscript;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.image2.BitmapUtil;
import com.renvozo.library.storage.FileUtils;
import com.renvozo.webview.core.CommonWebView;
import com.renvozo.webview.utils.UnProguard;
import com.renvozo.webview.utils.WebViewFileUtils;
import com.renvozo.webview.utils.WebViewUtils;

import java.util.List;

public class MTCommandDrawImageScript extends BaseScript {

    public static final String COMMAND_NAME = "drawImage";

    public MTCommandDrawImageScript(Activity activity, CommonWebView view, Uri uri) {
        super(activity, view, uri);
    }

    @Override
    public boolean checkAvailable() {
        AnrTracer.methodEnter(60079);
        AnrTracer.methodExit(60079);
        return false;
    }

    @Override
    public boolean execute() {
        AnrTracer.methodEnter(60078);
        // 1、 校验域名白名单
        if (!isTrustedUrl()) {
            WebViewUtils.logVerbose("MTScript", "current url is not in WHITE LIST.");
            AnrTracer.methodExit(60078);
            // An untrusted URL still returns true, but no parameters are fetched, nothing is drawn
            // and nothing is posted back to the page.
            return true;
        }

        // 2.1 解析 Json 参数。
        ModelCallback modelCallback = new DrawImageRunner(this, Model.class);
        // 交给容器解析 model。
        fetchParams(modelCallback);
        AnrTracer.methodExit(60078);
        return true;
    }

    protected void drawImages(Model model) {
        AnrTracer.methodEnter(60080);

        // 2 创建一个 bitmap
        Bitmap bitmap = Bitmap.createBitmap(model.width, model.height, Bitmap.Config.ARGB_8888);

        // 3 生成一个 Canvas
        Canvas canvas = new Canvas(bitmap);

        // 4 生成多个Rect，对应多个 sRect 和 dRect，并且按照 list 顺序保存成多个 Rect
        List<Model.DrawImageModel> list = model.data;

        Paint paint = new Paint();

        if (list != null && !list.isEmpty()) {
            // The entries are drawn in list order, so where two destination rectangles overlap,
            // the later entry covers the earlier one.
            for (Model.DrawImageModel drawImageModel : list) {

                // An entry whose file is missing or cannot be decoded is skipped without any
                // report, and the remaining entries are still drawn.
                if (!FileUtils.fileExists(drawImageModel.url)) {
                    continue;
                }
                Bitmap src = BitmapUtil.decodeFileDefault(drawImageModel.url);
                if (src == null) {
                    continue;
                }

                // Source and destination rectangles are given as an origin plus a size. For
                // example, sx=10, sy=20, swidth=100, sheight=50 gives the rectangle from (10,20)
                // to (110,70).
                RectF sRect = new RectF((float)drawImageModel.sx,
                        (float)drawImageModel.sy,
                        (float)(drawImageModel.sx + drawImageModel.swidth),
                        (float)(drawImageModel.sy + drawImageModel.sheight));


                RectF dRect = new RectF((float)drawImageModel.dx,
                        (float)drawImageModel.dy,
                        (float)(drawImageModel.dx + drawImageModel.dwidth),
                        (float)(drawImageModel.dy + drawImageModel.dheight)
                );

                // The source region is scaled to fill dRect. A 100x50 source region drawn into a
                // 200x100 destination is doubled in both directions. Converting back to int loses
                // nothing, because every field is an int.
                canvas.drawBitmap(src, new Rect((int) sRect.left, (int)sRect.top, (int)sRect.right, (int)sRect.bottom),
                        dRect, paint);

                // Each decoded source is recycled right after it is drawn, so only one source
                // bitmap is held at a time.
                BitmapUtil.recycleIfValid(src);
            }
        }

        // 5 把 bitmap 保存成一个文件
        String path = WebViewFileUtils.createImageFilePath();
        boolean ok = BitmapUtil.saveBitmap(bitmap, path, Bitmap.CompressFormat.JPEG);
        BitmapUtil.recycleIfValid(bitmap);

        if (ok) {
            // On success the page receives code 0 together with the saved file's path.
            String str = "{code: 0, img:'" + path + "'}";
            loadUrl(MTJavaScriptFactory.buildPostMessage(getHandlerId(), str));
        } else {
            // If saving fails, the page receives code 110 instead of a path.
            loadUrl(MTJavaScriptFactory.buildCodePostMessage(getHandlerId(), 110));
        }

        AnrTracer.methodExit(60080);
    }

    public static class Model implements UnProguard {
        public int width;
        public int height;

        public List<DrawImageModel> data;

        public static class DrawImageModel implements UnProguard {
            public String url;

            public int sx;
            public int sy;

            public int swidth;
            public int sheight;

            public int dx;
            public int dy;

            public int dwidth;
            public int dheight;
        }
    }
}
