/*
 * Draws outlined text by pairing this view with a second AppCompatTextView that is never attached
 * and whose paint uses STROKE. Text, size, layout params, measurement and layout are copied to
 * that view so its glyphs sit exactly under this view's. onDraw paints that outline first and then
 * the normal filled text over it. Any new property that changes the shape of the text must be
 * mirrored to strokeView the same way, or the outline stops matching the text.
 */
package com.elrovio.comic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.elrovio.beautyplus.R;
import com.elrovio.util.ToolController;
import com.renvozo.library.device.DeviceUtils;

/**
 * @description 带描边的textview， 本质包含两个textview， 内部textview描边，
 * 外部textview描文字，组合成一个textview
 */

public class StrokeTextView extends AppCompatTextView {

    private AppCompatTextView strokeView;
    /**
     * ARGB black with alpha 0x4D. Whenever attributes are given, init replaces it with the XML
     * value or that value's default.
     */
    private int strokeColor = 0x4D000000;
    /**
     * Twice 0.5dp, that is 1dp in pixels, worked out when the instance is created.
     */
    private float strokeWidth = 2 * DeviceUtils.dpToPxFloat(0.5f);

    private boolean strokeEnabled = true;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * With attrs, the outline view is built from the same XML attributes, so it starts with the
     * same text and size. The styleable is read by raw index: 1 for width and 0 for color. Calling
     * this again replaces strokeView.
     */
    public void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            strokeView = new AppCompatTextView(context, attrs);
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
            strokeWidth = a.getDimension(1, strokeWidth);
            strokeColor = a.getColor(0, ToolController.getColor(R.color.color_40000000));
            a.recycle();
        } else {
            strokeView = new AppCompatTextView(context);
        }
        strokeView.getPaint().setStrokeWidth(strokeWidth);
        strokeView.getPaint().setStyle(Paint.Style.STROKE);
        strokeView.setTextColor(strokeColor);
    }

    public boolean isStroke() {
        return strokeEnabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The outline is drawn first so that super's filled text covers the inner half of the
        // stroke and only the outer edge shows.
        if (strokeEnabled && strokeView != null) {
            strokeView.draw(canvas);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (strokeView != null) {
            // Gives the outline view this view's size so its text wraps and aligns the same way.
            strokeView.layout(left, top, right, bottom);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (strokeView != null) {
            // Uses the same specs as this view, so both measure to the same size and break lines
            // at the same points.
            strokeView.measure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        if (strokeView != null) {
            strokeView.setLayoutParams(params);
        }
    }

    /**
     * Alias for setStrokeColor.
     */
    public void setOutlineTextColor(int strokeColor) {
        setStrokeColor(strokeColor);
    }

    /**
     * Only toggles whether onDraw paints the outline; strokeView keeps its text, color and width.
     */
    public void setStroke(boolean stroke) {
        strokeEnabled = stroke;
        invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        if (strokeView != null) {
            strokeView.setTextColor(strokeColor);
        }
        this.invalidate();
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        if (strokeView != null) {
            strokeView.getPaint().setStrokeWidth(strokeWidth);
        }
        this.invalidate();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // The TextView constructor can call setText before init has created strokeView, which is
        // why the null check is needed.
        if (strokeView != null) {
            strokeView.setText(text, type);
        }
        this.invalidate();
    }

    @Override
    public void setTextColor(int color) {
        // Only the fill color changes, and the outline keeps strokeColor.
        super.setTextColor(color);
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
        if (strokeView != null) {
            strokeView.setTextSize(size);
        }
        this.invalidate();
    }

}
