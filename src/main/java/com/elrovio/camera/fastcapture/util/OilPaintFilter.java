/*
 * Applies an oil-paint look to a bitmap in place. A copy is run through the oil-painting processor
 * inside a temporary GL context, tinted with a LUT from the filter's folder, then drawn back over
 * the original at about half opacity. The canvas and paints are built once in init and reused on
 * each call.
 */
package com.elrovio.camera.fastcapture.util;

import android.graphics.Bitmap;
import com.elrovio.camera.util.FilterUtils;
import com.renvozo.template.bean.Filter;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.elrovio.beautyfilter.NewFilterConfig;
import com.renvozo.core.processor.FilterProcessor;
import com.renvozo.core.util.MTEglHelper;
import com.renvozo.mtoilpainting.MeituOilPainting;

import java.io.File;

/**
 * @description 油彩相机
 */
public class OilPaintFilter {
    private MeituOilPainting oilPainting = new MeituOilPainting();
    private Canvas canvas;
    private Paint basePaint;
    private Paint overlayPaint;

    public OilPaintFilter() {
        init();
    }
    public void init(){
        canvas = new Canvas();
        overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        overlayPaint.setAlpha(255);
        basePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        basePaint.setAlpha(255);
    }

    /**
     * 应用油彩相机效果
     *
     * @param bitmap
     * @param oilPaintType 油彩类型
     * @param id 滤镜 id，用于拼接 LUT 路径
     */
    public void applyFilterEffect(Bitmap bitmap, MeituOilPainting.OilPaintType oilPaintType,int id) {


        // The copy is processed so the original stays intact for the blend, and the canvas draws
        // onto the caller's bitmap.
        Bitmap temp = Bitmap.createBitmap(bitmap);
        canvas.setBitmap(bitmap);

        // A GL context sized to the image must exist before process runs, and it is torn down
        // right after.
        MTEglHelper eglHelper = new MTEglHelper();
        eglHelper.createGLContext(temp.getWidth(), temp.getHeight());
        oilPainting.setOilPaintType(oilPaintType);
        oilPainting.setImageSize(temp.getWidth(), temp.getHeight());
        oilPainting.process(temp);
        oilPainting.release();
        eglHelper.releaseGLContext();


        String lutPath;
        String lutConfig;
        String uri;

        // For example, id 12 gives <root>12/filter/food.png as the LUT path.
        uri = NewFilterConfig.Companion.getFilterRootPath() + id + File.separator + "filter";

        lutConfig = "/food.png";
        lutPath = uri + lutConfig;
        FilterProcessor.renderLutProc(temp, lutPath, 1f);
        // Alpha 127 of 255 lays the processed copy over the original at about 50%, so the original
        // still shows through.
        overlayPaint.setAlpha(127);
        canvas.drawBitmap(temp, 0, 0, overlayPaint);
        canvas.save();
        canvas.restore();
        temp.recycle();


    }


    /** Applies the oil paint effect of a food filter to the bitmap in place. */
    public void process(Bitmap bitmap, Filter filter, int id) {
        // The oil-paint type comes from the Filter's id when a filter is given, and otherwise from
        // id, but the LUT folder always uses id.
        applyFilterEffect(bitmap, FilterUtils.getOilPaintType(filter != null ? filter.getFilterId() : id), id);
    }

    public void release() {
        oilPainting.release();
    }


}
