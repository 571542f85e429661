/*
 * Text view drawn in an icon font, with optional press dimming and an outline stroke. The
 * attribute constructor can build a two-line label whose lines get separate absolute sizes, then
 * creates strokePaint from the view's own paint. onDraw lays the text out again with strokePaint
 * and draws that outline under the normal text. The single-argument constructor only applies the
 * typeface, so strokePaint stays null there and showStroke has no visible effect.
 */
package com.elrovio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.elrovio.beautyplus.util.IconFontLoader;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.beautyplus.R;

public class IconFrontView extends AppCompatTextView {
    public Typeface typeface;
    /**
     * 是否需要有点击态
     */
    public boolean needPressState = true;
    public int firstTextSize;
    public int secondTextSize;
    /**
     * 是否显示笔画
     */
    public boolean showStroke = false;
    /**
     * 笔画颜色
     */
    public int strokeColor = ResourceUtils.getColor(R.color.color_4d000000);
    /**
     * 笔画宽度
     */
    public float strokeWidth = DeviceUtils.dpToPxFloat(0.5f) * 2;

    public TextPaint strokePaint;

    public IconFrontView(Context context) {
        super(context);
        applyTypeface(context);
    }

    public IconFrontView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IconFrontView);
        // Press dimming defaults to off when inflated, although the field initializer turns it on
        // for views built in code.
        needPressState = a.getBoolean(3, false);
        showStroke = a.getBoolean(0, false);
        strokeColor = a.getColor(1, context.getResources().getColor(R.color.color_4d000000));
        // Attributes are read by index in the styleable array: 0 stroke on, 1 stroke color, 2
        // stroke width, 3 press state, 4 and 6 sizes, 5 and 7 texts.
        strokeWidth = a.getDimension(2, strokeWidth);
        firstTextSize = a.getDimensionPixelSize(4, DeviceUtils.dpToPx(context, 35f));
        secondTextSize = a.getDimensionPixelSize(6, DeviceUtils.dpToPx(context, 12f));
        String firstText = a.getString(5);
        String secondText = a.getString(7);
        a.recycle();
        applyTypeface(context);

        // Both texts must be non-empty, otherwise the text set by the superclass constructor
        // stays. Example: "A" and "B" become "A\nB", with the first size on [0, 1) and the second
        // on [2, 3); the newline gets neither span.
        if (!TextUtils.isEmpty(firstText) && !TextUtils.isEmpty(secondText)) {
            StringBuilder sb = new StringBuilder();
            sb.append(firstText).append("\n").append(secondText);
            SpannableString ss = new SpannableString(sb.toString());
            ss.setSpan(new AbsoluteSizeSpan(firstTextSize, false), 0, firstText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(secondTextSize, false), sb.length() - secondText.length(), sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(ss);
        }
        initStrokePaint();
    }

    /**
     * 初始化笔画画刷
     */
    private void initStrokePaint() {
        strokePaint = new TextPaint();
        // A zero radius clears any shadow layer on the text.
        setShadowLayer(0f, 0f, 0f, Color.WHITE);
        TextPaint paint = getPaint();
        // Size, flags and alpha are copied once, so a later setTextSize is not carried into
        // strokePaint.
        strokePaint.setTextSize(paint.getTextSize());
        strokePaint.setTypeface(typeface);
        strokePaint.setFlags(paint.getFlags());
        strokePaint.setAlpha(paint.getAlpha());
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);
    }

    private void applyTypeface(Context context) {
        typeface = IconFontLoader.loadIconTypeface(context);
        setTypeface(typeface);
    }

    public boolean getShowStroke() {
        return showStroke;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (showStroke && strokePaint != null) {
            Layout layout = getLayout();
            if (layout != null) {
                // The stroke is laid out like the text, spans included, and drawn before
                // super, so the filled text lies on top of it.
                StaticLayout strokeLayout = new StaticLayout(getText(), strokePaint, layout.getWidth(),
                        layout.getAlignment(), layout.getSpacingMultiplier(), layout.getSpacingAdd(),
                        getIncludeFontPadding());
                canvas.save();
                canvas.translate(getTotalPaddingLeft(), getTotalPaddingTop());
                strokeLayout.draw(canvas);
                canvas.restore();
            }
        }
        super.onDraw(canvas);
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        // Making the view clickable also turns press dimming on, and non-clickable turns it off,
        // overriding any earlier setNeedPressState.
        needPressState = clickable;
    }

    public void setNeedPressState(boolean needPressState) {
        this.needPressState = needPressState;
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // With press dimming off, alpha is left unchanged.
        if (needPressState) {
            if (pressed) {
                setAlpha(0.5f);
            } else {
                setAlpha(1.0f);
            }
        }
    }

    public void setShowStroke(boolean showStroke) {
        this.showStroke = showStroke;
        invalidate();
    }
}
