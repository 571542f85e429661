/*
 * Builds a rounded, stroked background for a host view from XML attributes and runtime setters,
 * and installs it on that view. The constructor only reads attributes, so nothing shows until
 * updateBackground runs. Each setter calls updateBackground, directly or through setSolidColor. On
 * API 21+ with ripple enabled the background is a RippleDrawable around the normal shape.
 * Otherwise it is a StateListDrawable with an optional pressed shape. When the host is a TextView
 * and a pressed text color is set, its text colors are replaced too.
 */
package com.elrovio.widget.round;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import com.elrovio.beautyplus.R;

import androidx.annotation.RequiresApi;

public class RoundViewDelegate {

    private View hostView;
    private Context context;

    /**
     * Both shapes are reused across rebuilds; applyDrawable rewrites fill, corners and stroke each
     * time, so earlier values never linger.
     */
    private GradientDrawable normalDrawable = new GradientDrawable();
    private GradientDrawable pressedDrawable = new GradientDrawable();

    /**
     * 填充色
     */
    private int solidColor;
    /**
     * 按下的颜色
     */
    private int pressedColor;
    /**
     * 圆角的弧度
     */
    private int cornerRadius;
    /**
     * 左上角的弧度
     */
    private int topLeftRadius;
    /**
     * 右上角的弧度
     */
    private int topRightRadius;
    /**
     * 左下角的弧度
     */
    private int bottomLeftRadius;
    /**
     * 右下角的弧度
     */
    private int bottomRightRadius;

    /**
     * 描边的宽度
     */
    private int strokeWidth;
    /**
     * 描边的颜色
     */
    private int strokeColor;
    /**
     * 按下去的描边颜色
     */
    private int pressedStrokeColor;
    /**
     * 按下去的文字颜色。
     */
    private int pressedTextColor;
    private boolean textStateEnabled;
    private boolean textBoldEnabled;
    /**
     * 是否启用默认的水波纹效果。
     */
    private boolean rippleEnabled;
    /**
     * Scratch buffer for per-corner radii, refilled on every applyDrawable call.
     */
    private float[] cornerRadii = new float[8];

    /**
     * Reads attributes but leaves the host's background alone; the host must call updateBackground
     * before any background appears.
     */
    public RoundViewDelegate(View view, Context context, AttributeSet attr) {

        this.hostView = view;
        this.context = context;
        readAttributes(context, attr);
    }

    /**
     * 根据normal状态下的背景色和press状态下的背景色，生成state_list。
     */
    @RequiresApi(11)
    private ColorStateList createRippleColor(int normal, int press) {
        // ColorStateList uses the first spec that matches, and the empty spec matches every state,
        // so it must stay last as the fallback. Example: a focused view gets press, while an idle
        // view falls through to normal.
        int[][] states = new int[4][];
        states[0] = new int[]{android.R.attr.state_pressed};
        states[1] = new int[]{android.R.attr.state_focused};
        states[2] = new int[]{android.R.attr.state_activated};
        states[3] = new int[]{};

        int[] colors = new int[]{press, press, press, normal};
        ColorStateList colorStateList = new ColorStateList(states, colors);
        return colorStateList;

    }

    /**
     * 读取参数。
     */
    private void readAttributes(Context context, AttributeSet attr) {
        // Values are read by position in the styleable array, so each index must stay in step with
        // that array's entry order.
        TypedArray typedArray = context.obtainStyledAttributes(attr, R.styleable.L1);

        solidColor = typedArray.getColor(0, Color.TRANSPARENT);
        // Integer.MAX_VALUE marks the pressed fill, pressed stroke and pressed text colors as
        // unset. updateBackground then falls back to the normal values or skips the text color, so
        // an attribute set to exactly that color counts as unset.
        pressedColor = typedArray.getColor(1, Integer.MAX_VALUE);
        cornerRadius = typedArray.getDimensionPixelSize(2, 0);
        strokeWidth = typedArray.getDimensionPixelSize(12, 0);
        strokeColor = typedArray.getColor(10, Color.TRANSPARENT);
        pressedStrokeColor = typedArray.getColor(11, Integer.MAX_VALUE);
        pressedTextColor = typedArray.getColor(13, Integer.MAX_VALUE);
        textStateEnabled = typedArray.getBoolean(7, false);
        textBoldEnabled = typedArray.getBoolean(9, false);

        topLeftRadius = typedArray.getDimensionPixelSize(5, 0);
        topRightRadius = typedArray.getDimensionPixelSize(6, 0);
        bottomLeftRadius = typedArray.getDimensionPixelSize(3, 0);
        bottomRightRadius = typedArray.getDimensionPixelSize(4, 0);

        rippleEnabled = typedArray.getBoolean(8, false);

        // TypedArray objects are pooled, so recycle must follow the last read and the array must
        // not be touched afterwards.
        typedArray.recycle();

    }

    /**
     * 给drawable设置填充色、圆角和描边。
     */
    private void applyDrawable(GradientDrawable drawable, int solidColor, int strokeColor) {
        drawable.setColor(solidColor);
        // Any positive per-corner radius switches to per-corner mode, and the uniform cornerRadius
        // is then ignored. The array holds an x/y pair per corner: top-left, top-right,
        // bottom-right, bottom-left. Example: only topLeftRadius = 8 gives {8,8,0,0,0,0,0,0},
        // leaving three square corners even if cornerRadius is 16.
        if (topLeftRadius > 0 || topRightRadius > 0 || bottomRightRadius > 0 || bottomLeftRadius > 0) {
            cornerRadii[0] = topLeftRadius;
            cornerRadii[1] = topLeftRadius;
            cornerRadii[2] = topRightRadius;
            cornerRadii[3] = topRightRadius;
            cornerRadii[4] = bottomRightRadius;
            cornerRadii[5] = bottomRightRadius;
            cornerRadii[6] = bottomLeftRadius;
            cornerRadii[7] = bottomLeftRadius;
            drawable.setCornerRadii(cornerRadii);
        } else {
            drawable.setCornerRadius(cornerRadius);
        }
        drawable.setStroke(strokeWidth, strokeColor);

    }

    /**
     * Each setter stores its value and rebuilds the whole background at once, so several setters
     * in a row rebuild once per call.
     */
    public void setTextStateEnabled(boolean textStateEnabled) {
        this.textStateEnabled = textStateEnabled;
        updateBackground();
    }

    public void setTextBoldEnabled(boolean textBoldEnabled) {
        this.textBoldEnabled = textBoldEnabled;
        updateBackground();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        updateBackground();
    }

    public void setPressedStrokeColor(int pressedStrokeColor) {
        this.pressedStrokeColor = pressedStrokeColor;
        updateBackground();
    }

    public void setStrokeWidthDp(int strokeWidthDp) {
        this.strokeWidth = dpToPx(strokeWidthDp);
        updateBackground();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        updateBackground();
    }

    public void setPressedTextColor(int pressedTextColor) {
        this.pressedTextColor = pressedTextColor;
        updateBackground();
    }

    protected int spToPx(float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    protected int dpToPx(float dp) {
        // Adding 0.5 before the int cast rounds positive results to the nearest integer: at
        // density 2.75, 3 dp gives 8.25 + 0.5 = 8.75, truncated to 8.
        return (int)(dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }


    public int getSolidColor() {
        return solidColor;
    }

    public int getPressedColor() {
        return pressedColor;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public int getBottomLeftRadius() {
        return bottomLeftRadius;
    }

    public int getBottomRightRadius() {
        return bottomRightRadius;
    }

    public int getTopLeftRadius() {
        return topLeftRadius;
    }

    public int getTopRightRadius() {
        return topRightRadius;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getPressedStrokeColor() {
        return pressedStrokeColor;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public int getPressedTextColor() {
        return pressedTextColor;
    }

    public boolean isTextStateEnabled() {
        return textStateEnabled;
    }

    public boolean isTextBoldEnabled() {
        return textBoldEnabled;
    }

    public void setSolidColor(int solidColor) {
        this.solidColor = solidColor;
        updateBackground();
    }

    /**
     * The fill colour; the same as setSolidColor.
     */
    public void setBackgroundColor(int color) {
        setSolidColor(color);
    }

    public void setPressedColor(int pressedColor) {
        this.pressedColor = pressedColor;
        updateBackground();
    }

    public void updateBackground() {
        StateListDrawable stateListDrawable = new StateListDrawable();
        // With ripple, pressed feedback comes only from the ripple color; the pressed shape and
        // pressedStrokeColor are not used on this path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && rippleEnabled) {  // 5.0及以上系统支持颜色渐变。也就是水波纹效果。
            applyDrawable(normalDrawable, solidColor, strokeColor);

            RippleDrawable rippleDrawable = new RippleDrawable(createRippleColor(solidColor, pressedColor), normalDrawable, null);
            hostView.setBackground(rippleDrawable);

        } else {
            applyDrawable(normalDrawable, solidColor, strokeColor);
            // A negated state attribute means "not pressed", so this entry applies only while the
            // view is not pressed.
            stateListDrawable.addState(new int[]{-android.R.attr.state_pressed}, normalDrawable);

            // The pressed entry is added only when a pressed fill or pressed stroke is set, and
            // whichever is unset falls back to its normal value. Example: pressedColor set but
            // pressedStrokeColor unset gives a pressedColor fill with the normal strokeColor
            // border.
            if (pressedColor != Integer.MAX_VALUE || pressedStrokeColor != Integer.MAX_VALUE) {
                applyDrawable(pressedDrawable, pressedColor == Integer.MAX_VALUE ? solidColor : pressedColor,
                        pressedStrokeColor == Integer.MAX_VALUE ? strokeColor : pressedStrokeColor);
                stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
            }

            // setBackground exists from API 16; older versions need setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                hostView.setBackground(stateListDrawable);
            } else {
                hostView.setBackgroundDrawable(stateListDrawable);
            }
        }

        if (hostView instanceof TextView && pressedTextColor != Integer.MAX_VALUE) {
            TextView textView = (TextView)hostView;
            // The view's current default text color becomes the unpressed color, so text color set
            // before this call is kept when not pressed.
            ColorStateList textColor = textView.getTextColors();

            int[] notPressed = {-android.R.attr.state_pressed};
            int[] pressed = {android.R.attr.state_pressed};
            ColorStateList newColor = new ColorStateList(
                    new int[][]{notPressed, pressed},
                    new int[] {textColor.getDefaultColor(), pressedTextColor}
            );
            textView.setTextColor(newColor);
        }

    }

    /**
     * Converts dp to pixels before storing. The uniform radius only matters while all four
     * per-corner radii are 0.
     */
    public void setCornerRadiusDp(int cornerRadiusDp) {
        this.cornerRadius = dpToPx(cornerRadiusDp);
        updateBackground();
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        updateBackground();
    }

    public void setBottomLeftRadius(int bottomLeftRadius) {
        this.bottomLeftRadius = bottomLeftRadius;
        updateBackground();
    }

    public void setBottomRightRadius(int bottomRightRadius) {
        this.bottomRightRadius = bottomRightRadius;
        updateBackground();
    }

    public void setTopLeftRadius(int topLeftRadius) {
        this.topLeftRadius = topLeftRadius;
        updateBackground();
    }

    public void setTopRightRadius(int topRightRadius) {
        this.topRightRadius = topRightRadius;
        updateBackground();
    }

}
