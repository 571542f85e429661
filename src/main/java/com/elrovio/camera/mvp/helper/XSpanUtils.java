/*
 * Builds styled text by chaining calls on one SpannableStringBuilder. Each append records where
 * its segment starts in segmentStart, so setFontSize styles only the latest segment, up to the
 * current end. A space or an image is a single placeholder space covered by a ReplacementSpan that
 * supplies its own width and drawing. create returns the same builder rather than a copy, so later
 * appends still change it.
 */
package com.elrovio.camera.mvp.helper;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ReplacementSpan;

import androidx.core.content.ContextCompat;

import app.util.AppContextHolder;

/**
 * 类说明 链式拼接富文本：append 开始新的一段，setFontSize 作用于最近的一段，create 得到结果
 */
public class XSpanUtils {

    /** 图片与文字底部对齐 */
    public static final int ALIGN_BOTTOM = 0;
    /** 图片与文字基线对齐 */
    public static final int ALIGN_BASELINE = 1;
    /** 图片与文字居中对齐 */
    public static final int ALIGN_CENTER = 2;
    /** 图片与文字顶部对齐 */
    public static final int ALIGN_TOP = 3;

    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    /** 最近一段的起点 */
    private int segmentStart;

    public XSpanUtils append(CharSequence text) {
        // The start is recorded before appending so the segment covers exactly the new text; empty
        // text gives an empty segment.
        segmentStart = builder.length();
        builder.append(text);
        return this;
    }

    /**
     * 追加一段宽为 size 像素的空白
     */
    public XSpanUtils appendSpace(int size) {
        segmentStart = builder.length();
        // The space is only a placeholder. SpaceSpan reports size as its width, so appendSpace(12)
        // leaves a 12 px gap whatever the font.
        builder.append(" ");
        // EXCLUSIVE_EXCLUSIVE keeps text appended later from extending this span.
        builder.setSpan(new SpaceSpan(size), segmentStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * 追加一张资源图片，align 取 ALIGN_BOTTOM / ALIGN_BASELINE / ALIGN_CENTER / ALIGN_TOP
     */
    public XSpanUtils appendImage(int resId, int align) {
        Drawable drawable = ContextCompat.getDrawable(AppContextHolder.getAppContext(), resId);
        // ImageSpan takes the width from bounds.right and the height from bounds.bottom, so the
        // bounds must start at 0.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        segmentStart = builder.length();
        builder.append(" ");
        builder.setSpan(new ImageSpan(drawable, align), segmentStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * 设置最近一段的字号
     *
     * @param isDp true 时 size 以 dp 计，否则以 px 计
     */
    public XSpanUtils setFontSize(int size, boolean isDp) {
        // Before any append, segmentStart is 0, so the span covers the whole text.
        builder.setSpan(new AbsoluteSizeSpan(size, isDp), segmentStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder create() {
        return builder;
    }

    private static class SpaceSpan extends ReplacementSpan {
        private final int width;

        SpaceSpan(int width) {
            this.width = width;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // The font metrics are left untouched, so the line height still comes from the font.
            return width;
        }

        /**
         * Draws nothing; the gap comes only from the width in getSize.
         */
        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        }
    }

    private static class ImageSpan extends ReplacementSpan {
        private final Drawable drawable;
        private final int align;

        ImageSpan(Drawable drawable, int align) {
            this.drawable = drawable;
            this.align = align;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return drawable.getBounds().right;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            int height = drawable.getBounds().bottom;
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // transY is the image top: y is the baseline and ascent is negative. With y 100,
            // ascent -30, descent 8 and height 20, TOP gives 70, CENTER gives 100 + (-42)/2 = 79,
            // BASELINE gives 80 so the image rests on the baseline, and any other align gives
            // bottom - 20.
            float transY;
            if (align == ALIGN_TOP) {
                transY = y + fm.ascent;
            } else if (align == ALIGN_CENTER) {
                transY = y + (fm.ascent + fm.descent - height) / 2f;
            } else if (align == ALIGN_BASELINE) {
                transY = y - height;
            } else {
                transY = bottom - height;
            }
            // Save and restore undo the translate so later text draws at its own position.
            canvas.save();
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        }
    }
}
