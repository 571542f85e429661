/*
 * Picks one camera size from a supported list in two stages: applyFilters runs the filters
 * registered with addFilter in insertion order, each narrowing the previous result, and pickSize
 * then takes one survivor by its percentage position, falling back to a caller default. The nested
 * SizeFilter types filter by aspect ratio (given or read from the screen), by pixel count, or by
 * width and height bounds (given or read from the screen). The filter list is per-instance state
 * shared by every pick, so filters must be added before pickSize is called.
 */
package com.renvozo.library.camera;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.CameraLog2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * 尺寸过滤与选择
 */
public class BaseCameraAspect {

    /**
     * Filters keep sizes at or above the limit only for MODE_AT_LEAST; every other mode value is
     * treated as at-most, and both bounds are inclusive.
     */
    public static final int MODE_AT_LEAST = 0;
    public static final int MODE_AT_MOST = 1;

    /**
     * Order matters because each filter receives the previous filter's output; duplicates are kept
     * and simply run twice.
     */
    private List<SizeFilter> filters = new ArrayList<>();

    /**
     * 滤镜接口。用于过滤支持的尺寸
     */
    public interface SizeFilter {
        /**
         * 过滤自定义规则后的尺寸列表
         *
         * @param sizes 支持的尺寸列表
         * @param <Size> 尺寸类型
         * @return 过滤结果
         */
        <Size extends MTCamera.Size> List<Size> filter(List<Size> sizes);
    }

    /**
     * 添加过滤对象
     *
     * @param filter 过滤对象
     */
    public void addFilter(SizeFilter filter) {
        // Methods here pair AnrTracer.methodEnter with methodExit under the same id, and early
        // returns call methodExit before leaving; keep that pairing when adding return paths.
        AnrTracer.methodEnter(45725);
        filters.add(filter);
        AnrTracer.methodExit(45725);
    }

    /**
     * 应用过滤的尺寸。过滤规则逐个层层过滤，任一过滤结果为空时返回null
     *
     * @param sizes 所有尺寸
     * @param <Size> 尺寸对象
     * @return 最终的尺寸列表
     */
    @Nullable
    public <Size extends MTCamera.Size> List<Size> applyFilters(List<Size> sizes) {
        AnrTracer.methodEnter(45726);
        // Null or empty input yields null rather than an empty list, which pickSize turns into its
        // default.
        if (sizes == null || sizes.isEmpty()) {
            AnrTracer.methodExit(45726);
            return null;
        }

        List<Size> filteredSizes = null;
        // With no filters registered, the input list itself is returned unchanged. Example: sizes
        // [A,B,C], a first filter keeps [A,C], a second keeps nothing, so the result is null and
        // later filters never run.
        for (int i = 0; i < filters.size(); i++) {
            SizeFilter sizeFilter = filters.get(i);
            filteredSizes = sizeFilter.filter(sizes);
            if (filteredSizes == null || filteredSizes.isEmpty()) {
                // One empty or null stage discards the whole chain, so the caller never sees a
                // partial result.
                sizes = null;
                break;
            }
            sizes = filteredSizes;
        }
        AnrTracer.methodExit(45726);
        return sizes;
    }

    /**
     * 选择一个尺寸
     *
     * @param sizes        支持的尺寸列表
     * @param percent      按列表位置的比例。0 选择第一个，100 选择最后一个
     * @param defaultValue 默认值
     * @param <Size>       尺寸类型
     * @return 选择的尺寸
     */
    @Nullable
    public <Size extends MTCamera.Size> Size pickSize(List<Size> sizes, int percent, @Nullable Size defaultValue) {
        AnrTracer.methodEnter(45727);
        // The default is returned both for empty input and when any filter removes every size.
        List<Size> filteredSizes = applyFilters(sizes);
        if (filteredSizes == null || filteredSizes.isEmpty()) {
            AnrTracer.methodExit(45727);
            return defaultValue;
        }

        // 从可用的尺寸中选择一个
        MTCamera.Size selectedSize = selectByPercent(filteredSizes, percent);
        // The cast is sound because selectByPercent returns an element of the list it was given.
        Size result = selectedSize != null ? (Size) selectedSize : defaultValue;
        AnrTracer.methodExit(45727);
        return result;
    }

    /**
     * 根据尺寸比例，选择一个尺寸
     *
     * @param sizes   尺寸列表
     * @param percent 比例
     * @param <Size>  尺寸对象
     * @return 尺寸
     */
    private <Size extends MTCamera.Size> Size selectByPercent(List<Size> sizes, int percent) {
        AnrTracer.methodEnter(45728);
        if (sizes == null || sizes.isEmpty()) {
            AnrTracer.methodExit(45728);
            return null;
        }

        int selectedIndex = 0;
        if (sizes.size() == 1) {
            selectedIndex = 0;
        } else {
            // Percent is clamped to 0..100 so the computed index stays inside the list.
            if (percent > 100) {
                percent = 100;
            } else if (percent < 0) {
                percent = 0;
            }

            // Zero is handled apart because ceil(0) - 1 would give index -1.
            if (percent == 0) {
                // 比例为0的话，返回第一个
                selectedIndex = 0;
            } else {
                int count = sizes.size();
                // Index is ceil(count * percent / 100) - 1. Example with 5 sizes: 50 gives
                // ceil(2.5) - 1 = 2, the middle; 100 gives 4, the last; 1 gives ceil(0.05) - 1 =
                // 0. Position follows the list's own order, not size.
                int i = (int) Math.ceil(count * percent / 100f);
                selectedIndex = i - 1;
            }
        }
        Size size = sizes.get(selectedIndex);
        AnrTracer.methodExit(45728);
        return size;
    }

    /**
     * 宽高比例过滤
     */
    public static class AspectRatioFilter implements SizeFilter {

        /**
         * Fields are protected so ScreenAspectRatioFilter can set them after its implicit super()
         * call.
         */
        protected int matchMode;
        protected float tolerance;
        /**
         * Ratios are width over height and are tried in order; the first ratio that matches
         * anything wins, so later ones act as fallbacks.
         */
        protected float[] ratios;

        /**
         * 宽高比例过滤
         *
         * @param matchMode 匹配模式
         * @param tolerance 宽高比偏差
         * @param ratios    期望的宽高比列表
         */
        public AspectRatioFilter(int matchMode, float tolerance, float... ratios) {
            this.matchMode = matchMode;
            this.tolerance = tolerance;
            this.ratios = ratios;
        }

        public AspectRatioFilter(float... ratios) {
            // Defaults to both passes with tolerance 0.05; for 16/9 (about 1.778) the fuzzy pass
            // accepts ratios from about 1.728 to 1.828.
            this(MatchMode.BOTH, 0.05f, ratios);
        }

        @Override
        public <Size extends MTCamera.Size> List<Size> filter(List<Size> sizes) {
            // A null ratios array, or an unknown matchMode that runs neither pass, yields an empty
            // list, which makes applyFilters return null.
            AnrTracer.methodEnter(46250);
            List<Size> filteredSizes = new ArrayList<>();
            if (ratios != null) {
                for (float ratio : ratios) {
                    if (matchMode == MatchMode.EXACT || matchMode == MatchMode.BOTH) {
                        for (Size size : sizes) {
                            float sizeRatio = (float) size.width / size.height;
                            // Tolerance 0 turns this into exact float equality of the two ratios.
                            if (isWithinTolerance(sizeRatio, ratio, 0)) {
                                filteredSizes.add(size);
                            }
                        }
                        if (CameraLog2.isLoggable()) {
                            CameraLog2.log("MTCameraSizePicker", "AspectRatioFilter exact match results: " + filteredSizes);
                        }
                    }
                    if (matchMode == MatchMode.FUZZY || matchMode == MatchMode.BOTH) {
                        // The fuzzy pass runs only when the exact pass found nothing, so under
                        // BOTH an exact match hides sizes that are merely close.
                        if (filteredSizes.isEmpty()) {
                            for (Size size : sizes) {
                                float sizeRatio = (float) size.width / size.height;
                                if (isWithinTolerance(sizeRatio, ratio, tolerance)) {
                                    filteredSizes.add(size);
                                }
                            }
                        }
                        if (CameraLog2.isLoggable()) {
                            CameraLog2.log("MTCameraSizePicker", "AspectRatioFilter fuzzy match results: " + filteredSizes);
                        }
                    }

                    // Stops at the first ratio with results so lower-priority ratios cannot add
                    // sizes.
                    if (!filteredSizes.isEmpty()) {
                        break;
                    }
                }
            }

            AnrTracer.methodExit(46250);
            return filteredSizes;
        }

        private boolean isWithinTolerance(float sizeRatio, float expectedRatio, float tolerance) {
            AnrTracer.methodEnter(46251);
            // The bound is inclusive: a difference equal to the tolerance still matches.
            boolean within = Math.abs(sizeRatio - expectedRatio) <= tolerance;
            AnrTracer.methodExit(46251);
            return within;
        }

        /**
         * 匹配模式，主要用于匹配宽高比的时候，是否考虑误差
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface MatchMode {
            /**
             * 精确匹配
             */
            int EXACT = 0;
            /**
             * 模糊匹配
             */
            int FUZZY = 1;
            /**
             * 同时支持精确匹配和模糊匹配
             */
            int BOTH = 2;
        }
    }

    /**
     * 屏幕宽高比例匹配
     */
    public static class ScreenAspectRatioFilter extends AspectRatioFilter {

        public ScreenAspectRatioFilter(Context context) {
            // Defaults to exact matching with zero tolerance.
            this(context, MatchMode.EXACT, 0);
        }

        /**
         * The implicit super() resolves to the varargs constructor with no ratios; the assignments
         * below replace the defaults it set.
         */
        public ScreenAspectRatioFilter(Context context, int matchMode, float tolerance) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            float screenWidth = displayMetrics.widthPixels;
            float screenHeight = displayMetrics.heightPixels;
            // Screen height over width is compared with size width over height, so a portrait
            // screen of 1080x2340 gives about 2.167 and matches a landscape size of 2340x1080. The
            // screen is read once, at construction.
            float ratio = screenHeight / screenWidth;
            ratios = new float[]{ratio};
            this.matchMode = matchMode;
            this.tolerance = tolerance;
        }
    }

    public static class PixelCountFilter implements SizeFilter {

        private int pixelLimit;
        private int mode;

        /**
         * 过滤指定像素的尺寸
         *
         * @param pixelLimit 像素数量
         * @param mode       过滤模式，{@link #MODE_AT_LEAST} 大尺寸；{@link #MODE_AT_MOST} 小尺寸
         */
        public PixelCountFilter(int pixelLimit, int mode) {
            this.pixelLimit = pixelLimit;
            this.mode = mode;
        }

        @Override
        public <Size extends MTCamera.Size> List<Size> filter(List<Size> sizes) {
            AnrTracer.methodEnter(45174);
            List<Size> filteredSizes = new ArrayList<>();
            for (Size size : sizes) {
                // Compares area with inclusive bounds. Example: limit 2073600 (1920x1080) in
                // at-least mode keeps 1920x1080 and 3840x2160.
                if (mode == MODE_AT_LEAST ? size.width * size.height >= pixelLimit
                        : size.width * size.height <= pixelLimit) {
                    filteredSizes.add(size);
                }
            }
            if (CameraLog2.isLoggable()) {
                CameraLog2.log("MTCameraSizePicker", "PixelsFilter match results: " + filteredSizes);
            }
            AnrTracer.methodExit(45174);
            return filteredSizes;
        }
    }

    public static class SizeLimitFilter implements SizeFilter {

        private int limitWidth;
        private int limitHeight;
        private int mode;

        /**
         * 过滤指定宽高以内的尺寸
         *
         * @param limitWidth  宽度限制
         * @param limitHeight 高度限制
         * @param mode        过滤模式
         */
        public SizeLimitFilter(int limitWidth, int limitHeight, int mode) {
            this.limitWidth = limitWidth;
            this.limitHeight = limitHeight;
            this.mode = mode;
        }

        @Override
        public <Size extends MTCamera.Size> List<Size> filter(List<Size> sizes) {
            AnrTracer.methodEnter(44790);
            List<Size> filteredSizes = new ArrayList<>();
            for (Size size : sizes) {
                // Width is checked against limitHeight and height against limitWidth, so portrait
                // limits of 1080x1920 accept a landscape 1920x1080 size; both axes must pass.
                if (mode == MODE_AT_LEAST ? size.width >= limitHeight && size.height >= limitWidth
                        : size.width <= limitHeight && size.height <= limitWidth) {
                    filteredSizes.add(size);
                }
            }
            if (CameraLog2.isLoggable()) {
                CameraLog2.log("MTCameraSizePicker", "SizeLimitFilter match results: " + filteredSizes);
            }
            AnrTracer.methodExit(44790);
            return filteredSizes;
        }
    }

    public static class ScreenSizeLimitFilter implements SizeFilter {

        private int screenWidth;
        private int screenHeight;
        private int mode;

        /**
         * 过滤指定屏幕的尺寸
         *
         * @param context 上下文
         * @param mode    过滤模式
         */
        public ScreenSizeLimitFilter(Context context, int mode) {
            // Screen pixels are captured once here; later rotation or resizing is not reflected.
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            this.screenWidth = displayMetrics.widthPixels;
            this.screenHeight = displayMetrics.heightPixels;
            this.mode = mode;
        }

        @Override
        public <Size extends MTCamera.Size> List<Size> filter(List<Size> sizes) {
            AnrTracer.methodEnter(45971);
            List<Size> filteredSizes = new ArrayList<>();
            for (Size size : sizes) {
                // Same crossed comparison as SizeLimitFilter: a 1080x2340 screen in at-most mode
                // keeps 1920x1080 because 1920 <= 2340 and 1080 <= 1080.
                if (mode == MODE_AT_LEAST ? size.width >= screenHeight && size.height >= screenWidth
                        : size.width <= screenHeight && size.height <= screenWidth) {
                    filteredSizes.add(size);
                }
            }
            if (CameraLog2.isLoggable()) {
                CameraLog2.log("MTCameraSizePicker", "ScreenSizeLimitFilter match results: " + filteredSizes);
            }
            AnrTracer.methodExit(45971);
            return filteredSizes;
        }
    }
}
