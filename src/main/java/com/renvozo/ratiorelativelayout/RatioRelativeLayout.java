/*
 * Scales children at measure time. onMeasure computes one pixels-per-unit factor from the size
 * this layout is offered and has each child's LayoutParams turn its design-unit fields into pixel
 * width, height, margins and text size. Only then does RelativeLayout measure with those values.
 * The generateLayoutParams overrides give children the ratio-aware LayoutParams, and
 * checkLayoutParams rejects any other kind so that ViewGroup converts it. The values are rewritten
 * on every measure pass, so they follow size changes.
 */
package com.renvozo.ratiorelativelayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.elrovio.beautyplus.R;

/**
 * RelativeLayout whose children give their sizes, margins and text sizes in design units: a unit
 * is this layout's width divided by its width spec (or its height divided by its height spec, by
 * adaptType), so the same layout keeps its proportions on every screen.
 */
public class RatioRelativeLayout extends RelativeLayout {

    /** Scale by width / widthSpec. */
    public static final int ADAPT_WIDTH = 0;
    /** Scale by height / heightSpec. */
    public static final int ADAPT_HEIGHT = 1;
    /** Scale by the smaller of the two. */
    public static final int ADAPT_MIN = 2;

    private int adaptType = ADAPT_WIDTH;
    /**
     * widthSpec and heightSpec are the design's total size in units; 0, the default, disables that
     * side.
     */
    private int widthSpec;
    private int heightSpec;

    public RatioRelativeLayout(Context context) {
        this(context, null);
    }

    public RatioRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // Read only when the layout is inflated from XML. A layout built in code keeps
            // ADAPT_WIDTH with both specs at 0, so scale returns 0 and children stay unscaled.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioRelativeLayout);
            adaptType = a.getInt(R.styleable.RatioRelativeLayout_adaptType, ADAPT_WIDTH);
            widthSpec = a.getInt(R.styleable.RatioRelativeLayout_layout_widthSpec, 0);
            heightSpec = a.getInt(R.styleable.RatioRelativeLayout_layout_heightSpec, 0);
            a.recycle();
        }
    }

    /**
     * Pixels per design unit for the given size of this layout; 0 when no spec applies.
     */
    float scale(int width, int height) {
        // Example: width 1080 px with widthSpec 750 gives 1.44 px per unit. A side with no spec or
        // no offered size gives 0.
        float byWidth = widthSpec > 0 && width > 0 ? (float) width / widthSpec : 0;
        float byHeight = heightSpec > 0 && height > 0 ? (float) height / heightSpec : 0;
        switch (adaptType) {
            case ADAPT_HEIGHT:
                // Falls back to the width factor when the height factor is 0.
                return byHeight > 0 ? byHeight : byWidth;
            case ADAPT_MIN:
                if (byWidth > 0 && byHeight > 0) {
                    return Math.min(byWidth, byHeight);
                }
                // With only one factor above 0, max picks it; with both at 0 the result is 0.
                return Math.max(byWidth, byHeight);
            default:
                // ADAPT_WIDTH and any unknown adaptType value take this branch.
                return byWidth > 0 ? byWidth : byHeight;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the sizes from the specs whatever their mode; a size of 0 gives no factor for that
        // side.
        float scale = scale(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            // Children whose params are not this LayoutParams class are skipped.
            if (params instanceof LayoutParams) {
                ((LayoutParams) params).apply(child, scale);
            }
        }
        // Must run after apply, because RelativeLayout measures the children from the width,
        // height and margins just written.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public RelativeLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children inflated from XML get the ratio-aware params, which read the layout_ratio*
        // attributes.
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected RelativeLayout.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Keeps the margins when the source carries them; otherwise only width and height are
        // copied.
        if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Returning false for other params makes ViewGroup convert them through
        // generateLayoutParams. The converted params have every ratio field at 0, so those
        // children stay unscaled.
        return p instanceof LayoutParams;
    }

    /**
     * Child parameters in design units; a value of 0 or less leaves the plain RelativeLayout value
     * as it is.
     */
    public static class LayoutParams extends RelativeLayout.LayoutParams {
        /**
         * Design-unit values; apply multiplies each by the scale and rounds to whole pixels.
         */
        public float ratioWidth;
        public float ratioHeight;
        public float ratioLeftMargin;
        public float ratioTopMargin;
        public float ratioRightMargin;
        public float ratioBottomMargin;
        public float ratioTextSize;
        /** Width divided by height; used for the side that no ratio size gives. */
        public float aspectRatio;
        /**
         * Clamp bounds for aspectRatio; 0 means no bound.
         */
        public float minAspectRatio;
        public float maxAspectRatio;
        /**
         * Minimum scaled text size in pixels. It is read with getDimension, so an XML value such
         * as 12sp arrives already converted to pixels.
         */
        public float minTextSize;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.RatioRelativeLayout_Layout);
            ratioWidth = a.getFloat(R.styleable.RatioRelativeLayout_Layout_layout_ratioWidth, 0);
            ratioHeight = a.getFloat(R.styleable.RatioRelativeLayout_Layout_layout_ratioHeight, 0);
            ratioLeftMargin = a.getFloat(R.styleable.RatioRelativeLayout_Layout_layout_ratioMarginLeft, 0);
            ratioTopMargin = a.getFloat(R.styleable.RatioRelativeLayout_Layout_layout_ratioMarginTop, 0);
            ratioRightMargin = a.getFloat(R.styleable.RatioRelativeLayout_Layout_layout_ratioMarginRight, 0);
            ratioBottomMargin = a.getFloat(R.styleable.RatioRelativeLayout_Layout_layout_ratioMarginBottom, 0);
            ratioTextSize = a.getFloat(R.styleable.RatioRelativeLayout_Layout_layout_ratioTextSize, 0);
            // layout_aspectRatio takes priority; the plain aspectRatio attribute is used only when
            // it is absent.
            aspectRatio = a.getFloat(R.styleable.RatioRelativeLayout_Layout_layout_aspectRatio,
                    a.getFloat(R.styleable.RatioRelativeLayout_Layout_aspectRatio, 0));
            minAspectRatio = a.getFloat(R.styleable.RatioRelativeLayout_Layout_minAspectRatio, 0);
            maxAspectRatio = a.getFloat(R.styleable.RatioRelativeLayout_Layout_maxAspectRatio, 0);
            minTextSize = a.getDimension(R.styleable.RatioRelativeLayout_Layout_minTextSize, 0);
            a.recycle();
        }

        public LayoutParams(int w, int h) {
            super(w, h);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        /**
         * Writes the pixel values for the given scale into the plain fields, and the text size
         * into a TextView child.
         */
        void apply(View child, float scale) {
            // A scale of 0 (no applicable spec) leaves every plain value as it is, including
            // pixels written by an earlier pass.
            if (scale <= 0) {
                return;
            }
            if (ratioWidth > 0) {
                width = Math.round(ratioWidth * scale);
            }
            if (ratioHeight > 0) {
                height = Math.round(ratioHeight * scale);
            }
            // Example: ratioWidth 100 at scale 1.44 gives width 144, and aspectRatio 2 makes the
            // height round(144 / 2) = 72. With minAspectRatio 2.5 the ratio is first raised to
            // 2.5, giving a height of 58.
            float ratio = aspectRatio;
            if (ratio > 0) {
                if (minAspectRatio > 0) {
                    ratio = Math.max(ratio, minAspectRatio);
                }
                if (maxAspectRatio > 0) {
                    ratio = Math.min(ratio, maxAspectRatio);
                }
                // Needs exactly one ratio size: with both or neither set, the aspect ratio changes
                // nothing. The derived side is computed from the other side's already rounded
                // pixel value.
                if (ratioWidth > 0 && ratioHeight <= 0) {
                    height = Math.round(width / ratio);
                } else if (ratioHeight > 0 && ratioWidth <= 0) {
                    width = Math.round(height * ratio);
                }
            }
            if (ratioLeftMargin > 0) {
                leftMargin = Math.round(ratioLeftMargin * scale);
            }
            if (ratioTopMargin > 0) {
                topMargin = Math.round(ratioTopMargin * scale);
            }
            if (ratioRightMargin > 0) {
                rightMargin = Math.round(ratioRightMargin * scale);
            }
            if (ratioBottomMargin > 0) {
                bottomMargin = Math.round(ratioBottomMargin * scale);
            }
            // Sets the text size in pixels and never below minTextSize. At scale 1.44,
            // ratioTextSize 20 gives 28.8 px.
            if (ratioTextSize > 0 && child instanceof TextView) {
                ((TextView) child).setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.max(ratioTextSize * scale, minTextSize));
            }
        }
    }
}
