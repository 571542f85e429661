/*
 * Places watermark images in the bottom-right corner of photos. Rectangles are computed either as
 * fractions of the image size (computeWatermarkRect, computeArRect, getDefaultRect) or in pixels
 * (getWatermarkRect, and the boxes in the AR and movie drawers). The apply methods multiply
 * fractional rectangles by the source size before drawing. Watermark entries come from a JSON
 * asset that loadEntityList parses once into a static cache, which findEntityById and
 * getEntityIfSupported search by id. Images are decoded from assets under the water_mark
 * directory. The apply methods draw onto a copy of the source, while the AR and movie methods draw
 * into the given bitmap itself.
 */
package com.elrovio.camera.beauty;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.elrovio.camera.xcamera.cover.confirmbottomfunction.WaterEntity;
import com.elrovio.util.CountryUtils;
import com.elrovio.util.common.BitmapUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvozo.library.application.BaseApplication;
import com.renvozo.library.device.DeviceUtils;

import app.util.AppContextHolder;
import app.prefs.CameraSettings;
import material.files.MaterialFiles;

import java.util.List;

public class WaterMarkUtils {
    /**
     * 水印id=0表示没有水印
     */
    public static final int NONE_ID = 0;
    /**
     * 水印尺寸
     */
    public static final int MARK_WIDTH = 170;
    /**
     * Together with MARK_WIDTH this gives the 170:140 aspect used by getDefaultRect; MARK_WIDTH
     * also serves as the technique value in getWatermarkRect that picks the image-style rectangle
     * over the movie one.
     */
    public static final int MARK_HEIGHT = 140;
    /**
     * In portrait the mark takes 22.6% of the width, in landscape 18.6% of the height; the other
     * side follows the mark's own aspect.
     */
    public static final float WATERMARK_WIDTH_RATIO = 0.226f;
    public static final float WATERMARK_HEIGHT_RATIO = 0.186f;
    /**
     * Smaller counterparts of the two ratios above, read only by computeArRect.
     */
    public static final float AR_WIDTH_RATIO = 0.2133f;
    public static final float AR_HEIGHT_RATIO = 0.1733f;
    /**
     * 水印坐标偏移
     */
    public static final float OFFSET_RATIO = 0.013f;
    /**
     * 水印列表缓存
     */
    private static List<WaterEntity> entityCache = null;
    /**
     * 水印list的路径
     **/
    private static final String WATER_MARK_LIST_PATH = "water_mark/camera_water_mark_list.json";
    /**
     * 水印图片地址
     **/
    public static final String WATER_MARK_DIR = "water_mark/";
    /**
     * 水印标签
     **/
    public static final String WATER_MARK_TAG = "WM";
    /**
     * 默认大小为0.123倍短边
     **/
    private static final float MOVIE_SIZE_RATIO = 0.123f;
    /**
     * View时设计的宽度和高度对应的比例。
     */
    private static final float MOVIE_WIDTH_FACTOR = 2.3f;

    /**
     * Returns pixel coordinates. When technique equals MARK_WIDTH, type is taken as the mark
     * height against a width of 170, and the fractional rectangle from computeWatermarkRect is
     * scaled by the image size. Any other technique gives the movie box, whose height is 12.3% of
     * the short side and whose width is 2.3 times that, flush with the bottom-right corner and
     * with no margin.
     */
    public static RectF getWatermarkRect(int inputWidth, int inputHeight, int technique, int type) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4692);
        RectF rectF;
        if (technique == MARK_WIDTH) {
            rectF = computeWatermarkRect(inputWidth, inputHeight, technique, type);
            // Scaling the empty rectangle returned for non-positive sizes still yields all zeros.
            rectF.right *= inputWidth;
            rectF.left *= inputWidth;
            rectF.top *= inputHeight;
            rectF.bottom *= inputHeight;
        } else {
            // Example: 1920x1080 gives size 132.84, so the box spans x 1614.47 to 1920 and y
            // 947.16 to 1080.
            final float size = MOVIE_SIZE_RATIO * Math.min(inputWidth, inputHeight);
            rectF = new RectF(inputWidth - size * MOVIE_WIDTH_FACTOR, inputHeight - size, inputWidth, inputHeight);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(4692);
        return rectF;
    }

    /**
     * Gives a fractional rectangle (0 to 1 of width and height) for a mark with the 170:140
     * aspect; applyWatermark uses it when no rectangle is passed in.
     */
    public static RectF getDefaultRect(int inputWidth, int inputHeight) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4689);
        RectF rectF = computeWatermarkRect(inputWidth, inputHeight, MARK_WIDTH, MARK_HEIGHT);
        com.renvozo.library.appcia.anr.AnrTracer.exit(4689);
        return rectF;
    }

    /**
     * Returns left, top, right and bottom as fractions of w and h. The short side sets the mark
     * size and the long side follows the markWidth:markHeight aspect. The box is then pulled in
     * from the corner by OFFSET_RATIO. The offset along the long side is scaled by w/h or h/w, so
     * both margins come to the same number of pixels.
     */
    public static RectF computeWatermarkRect(int w, int h, int markWidth, int markHeight) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4690);
        //left、bottom 先存水印的宽和高，最后换算为相对坐标
        float left;
        float bottom;
        float offsetX = OFFSET_RATIO;
        float offsetY = OFFSET_RATIO;
        // Non-positive sizes return an empty rectangle before any division by w or h below.
        if (w <= 0 || h <= 0) {
            RectF empty = new RectF();
            com.renvozo.library.appcia.anr.AnrTracer.exit(4690);
            return empty;
        } else if (w < h) {
            //竖屏
            left = w * WATERMARK_WIDTH_RATIO;
            //注意按照水印的原始比例来计算。
            bottom = left * markHeight / markWidth;
            offsetY = OFFSET_RATIO * w / h;
        } else {
            //横屏
            bottom = h * WATERMARK_HEIGHT_RATIO;
            //注意按照水印的原始比例来计算。
            left = bottom * markWidth / markHeight;
            offsetX = OFFSET_RATIO * h / w;
        }
        // Example: 1080x1920 with a 170x140 mark gives a 244.08 by 201.01 pixel mark, so this is
        // (0.774, 0.8953, 1, 1) before the offset of 0.013 in x and 0.0073 in y, ending at about
        // (0.761, 0.888, 0.987, 0.993).
        RectF rectF = new RectF(1f - left / w, 1f - bottom / h, 1f, 1f);
        rectF.offset(-offsetX, -offsetY);
        com.renvozo.library.appcia.anr.AnrTracer.exit(4690);
        return rectF;
    }

    /**
     * 计算AR使用的水印位置
     */
    public static RectF computeArRect(int w, int h, int markWidth, int markHeight) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4691);
        //left、bottom 先存水印的宽和高，最后换算为相对坐标
        float left;
        float bottom;
        if (w <= 0 || h <= 0) {
            RectF empty = new RectF();
            com.renvozo.library.appcia.anr.AnrTracer.exit(4691);
            return empty;
        } else if (w < h) { //竖屏
            left = w * AR_WIDTH_RATIO;
            //注意按照水印的原始比例来计算。
            bottom = left * markHeight / markWidth;
        } else {//横屏
            // Example: 1920x1080 with an 80:65 mark gives a 230.36 by 187.16 pixel mark, so
            // (0.880, 0.8267, 1, 1) before the offset.
            bottom = h * AR_HEIGHT_RATIO;
            //注意按照水印的原始比例来计算。
            left = bottom * markWidth / markHeight;
        }
        RectF rectF = new RectF(1 - left / w, 1f - bottom / h, 1f, 1f);
        // Unlike computeWatermarkRect, the margin is a fixed 1.33% of the width and 1% of the
        // height and is not adjusted for aspect, so the two pixel margins differ on non-square
        // images.
        rectF.offset(-0.0133f, -0.01f);
        com.renvozo.library.appcia.anr.AnrTracer.exit(4691);
        return rectF;
    }

    /**
     * Draws the AR mark into the given bitmap itself, so that bitmap must be mutable for the
     * Canvas to draw on it, and returns that same instance; null input returns null. The mark is
     * 160/750 of the short side wide with a 160:130 aspect, inset 5 dp from the right and bottom
     * edges.
     */
    public static Bitmap addArWatermark(Bitmap bitmap) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4697);
        if (bitmap == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(4697);
            return null;
        }
        Bitmap markBitmap = loadArWatermark();
        Canvas canvas = new Canvas(bitmap);

        int baseSize = (bitmap.getWidth() < bitmap.getHeight()) ? bitmap.getWidth() : bitmap.getHeight();

        // Example: a 1080-pixel short side gives a 230.4 by 187.2 box.
        float w = 160f * baseSize / 750;
        float h = 130f * w / 160;
        int padding = DeviceUtils.dpToPx(5.0F);

        canvas.drawBitmap(
                markBitmap,
                null,
                new RectF(
                        bitmap.getWidth() - w - padding,
                        bitmap.getHeight() - h - padding,
                        bitmap.getWidth() - padding,
                        bitmap.getHeight() - padding),
                new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        com.renvozo.library.appcia.anr.AnrTracer.exit(4697);
        return bitmap;
    }

    /**
     * Draws the movie mark into the bitmap in place, using the same box as the non-image branch of
     * getWatermarkRect. Nothing is returned, so the caller keeps using its own reference. Null
     * input is ignored.
     */
    public static void addMovieWatermark(Bitmap bitmap) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4696);
        if (bitmap == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(4696);
            return;
        }
        // The mark is decoded from assets on every call; nothing is cached here.
        Bitmap markBitmap = BitmapUtils.decodeBitmapDefault(AppContextHolder.getContext(), WATER_MARK_DIR + "watermark_movie.png", true);
        Canvas canvas = new Canvas(bitmap);

        float size = MOVIE_SIZE_RATIO * ((bitmap.getWidth() < bitmap.getHeight()) ? bitmap.getWidth() : bitmap.getHeight());
        canvas.drawBitmap(
                markBitmap,
                null,
                new RectF(
                        bitmap.getWidth() - size * MOVIE_WIDTH_FACTOR,
                        bitmap.getHeight() - size,
                        bitmap.getWidth(),
                        bitmap.getHeight()),
                new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        com.renvozo.library.appcia.anr.AnrTracer.exit(4696);
    }

    /**
     * 应用水印
     */
    public static Bitmap applyWatermarkFile(Bitmap src, RectF rectF, String entity) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4695);
        // Without a rectangle, the AR placement is used with an 80 by 65 dp aspect. Any rectangle
        // passed in must be in fractions, since it is multiplied by the source size below.
        if (rectF == null) {
            rectF = computeArRect(src.getWidth(), src.getHeight(), DeviceUtils.dpToPx(80.0F), DeviceUtils.dpToPx(65.0F));
        }
        Bitmap markBitmap = loadBitmapByName(entity);

        // Drawing goes into a mutable copy, so src is left unchanged and the caller receives a new
        // bitmap.
        Bitmap result = src.copy(src.getConfig(), true);
        Canvas canvas = new Canvas(result);
        rectF = new RectF(rectF.left * src.getWidth(), rectF.top * src.getHeight(), rectF.right * src.getWidth(), rectF.bottom * src.getHeight());
        Paint paint = new Paint();
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);
        canvas.drawBitmap(markBitmap, null, rectF, paint);
        com.renvozo.library.appcia.anr.AnrTracer.exit(4695);
        return result;
    }

    /**
     * 应用水印
     *
     * @param src    图片源
     * @param rectF  水印位置信息
     * @param entity 水印样式
     */
    public static Bitmap applyWatermark(Bitmap src, WaterEntity entity, boolean hasSplit, RectF rectF, boolean checkCountry) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4695);
        // The AR branch is tried first. It runs only when no entity is given, a split is present,
        // the country check is requested and the region check passes. It returns src itself with
        // the mark drawn in, not a copy, and gives null for a null src.
        if (entity == null && hasSplit && checkCountry && CountryUtils.isInSelectedRegion()) {
            Bitmap arResult = addArWatermark(src);
            com.renvozo.library.appcia.anr.AnrTracer.exit(4695);
            return arResult;
        }
        // Otherwise a missing entity, the NONE_ID entity or a null src returns src untouched, so
        // the caller cannot tell from the result whether a mark was drawn.
        if (entity == null || entity.getId() == NONE_ID || src == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(4695);
            return src;
        }

        if (rectF == null) {
            rectF = getDefaultRect(src.getWidth(), src.getHeight());
        }
        Bitmap markBitmap = loadEntityBitmap(entity);

        Bitmap result = src.copy(src.getConfig(), true);
        Canvas canvas = new Canvas(result);
        // Converts the fractional rectangle to pixels; for example, a left of 0.761 on a 1080-wide
        // image becomes x 821.88.
        rectF = new RectF(rectF.left * src.getWidth(), rectF.top * src.getHeight(), rectF.right * src.getWidth(), rectF.bottom * src.getHeight());
        Paint paint = new Paint();
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);
        canvas.drawBitmap(markBitmap, null, rectF, paint);
        com.renvozo.library.appcia.anr.AnrTracer.exit(4695);
        return result;
    }

    /**
     * Same as applyWatermark with the default fractional rectangle from getDefaultRect.
     */
    public static Bitmap applyWatermarkDefault(Bitmap src, WaterEntity entity, boolean hasSplit, boolean checkCountry) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4693);
        Bitmap result = applyWatermark(src, entity, hasSplit, null, checkCountry);
        com.renvozo.library.appcia.anr.AnrTracer.exit(4693);
        return result;
    }

    /**
     * 加载AR使用的水印
     */
    public static Bitmap loadArWatermark() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4698);
        // Decoded fresh on each call, and addArWatermark calls this for every image it marks.
        Bitmap bitmap = BitmapUtils.decodeBitmapDefault(BaseApplication.getApplication(), WATER_MARK_DIR + "watermark_ar.png", true);
        com.renvozo.library.appcia.anr.AnrTracer.exit(4698);
        return bitmap;
    }

    /**
     * Returns null when the watermark setting is off, so callers see the same result as for an
     * unknown id; otherwise looks the id up in the cached list.
     */
    public static WaterEntity getEntityIfSupported(int waterMarkId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4687);
        if (!CameraSettings.isWaterMarkOnOff(AppContextHolder.getContext())) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(4687);
            return null;
        }
        WaterEntity entity = findEntityById(waterMarkId);
        com.renvozo.library.appcia.anr.AnrTracer.exit(4687);
        return entity;
    }

    /**
     * 获取对应id的水印信息
     */
    public static WaterEntity findEntityById(int id) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4688);
        // Loads the list on first use. If loading still leaves the cache null, the lookup returns
        // null. Null entries are skipped, and the first entry with a matching id wins.
        if (entityCache == null) {
            loadEntityList();
        }
        if (entityCache != null) {
            for (WaterEntity water : entityCache) {
                if (water != null && water.getId() == id) {
                    com.renvozo.library.appcia.anr.AnrTracer.exit(4688);
                    return water;
                }
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(4688);
        return null;
    }

    public static Bitmap loadEntityBitmap(WaterEntity entity) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4694);
        if (entity == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(4694);
            return null;
        }
        // The entity's material path is relative to the water_mark asset directory.
        String assetsPath = WATER_MARK_DIR + entity.getMaterialPath();
        Bitmap bitmap = BitmapUtils.decodeBitmapDefault(AppContextHolder.getContext(), assetsPath, true);
        com.renvozo.library.appcia.anr.AnrTracer.exit(4694);
        return bitmap;
    }

    public static Bitmap loadBitmapByName(String name) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4695);
        // The name is a file name relative to the water_mark asset directory, as passed to
        // applyWatermarkFile.
        String assetsPath = WATER_MARK_DIR + name;
        Bitmap bitmap = BitmapUtils.decodeBitmapDefault(AppContextHolder.getContext(), assetsPath, true);
        com.renvozo.library.appcia.anr.AnrTracer.exit(4695);
        return bitmap;
    }

    /**
     * 获取水印列表信息
     */
    public static List<WaterEntity> loadEntityList() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4686);
        // Parsed only once. Later calls return the same list object, so any change a caller makes
        // to it is seen by every later lookup.
        if (entityCache == null) {
            String jsonData = MaterialFiles.readAssetText(AppContextHolder.getContext(), WATER_MARK_LIST_PATH);
            Gson gson = new Gson();
            // The TypeToken keeps the List<WaterEntity> element type, so Gson builds WaterEntity
            // objects rather than generic maps.
            entityCache = gson.fromJson(jsonData, new TypeToken<List<WaterEntity>>() {
            }.getType());
        }
        List<WaterEntity> list = entityCache;
        com.renvozo.library.appcia.anr.AnrTracer.exit(4686);
        return list;
    }

}
