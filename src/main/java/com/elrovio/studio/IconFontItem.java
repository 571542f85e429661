package com.elrovio.studio;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.elrovio.beautyplus.util.IconFontLoader;
import com.elrovio.util.ViewUtils;

import app.util.AppContextHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One icon of the selected layer's frame, drawn from the icon font: a round badge with its glyph,
 * centred where the icon bar puts it. The frame hands it the finger's touches on it; a subclass
 * does the icon's work (onItemClick for a tap, onTouchDown and onTouchMove for a drag).
 */
public class IconFontItem {

    private final int iconType;

    private final String iconFontString;

    /** The glyph's colour; null: white. */
    private final Integer iconColor;

    private final RectF bounds;

    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** The bar's turn, which the icon undoes so that its glyph stays upright. */
    private float keepHorizontalAngle;

    public IconFontItem(int iconType, String iconFontString, Integer iconColor) {
        this.iconType = iconType;
        this.iconFontString = iconFontString;
        this.iconColor = iconColor;
        // As wide as IconBarLayout's draw spacing beyond its padding, so its hit rectangles and
        // drawn icons coincide.
        float size = ViewUtils.INSTANCE.dpToPxFloat(20);
        bounds = new RectF(0, 0, size, size);
        badgePaint.setColor(0xCC333333);
        textPaint.setColor(iconColor != null ? iconColor : 0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(size * 0.7f);
        textPaint.setTypeface(IconFontLoader.loadIconTypeface(AppContextHolder.getContext()));
    }

    public IconFontItem(int iconType, String iconFontString) {
        this(iconType, iconFontString, null);
    }

    public IconFontItem(int iconType, String iconFontString, Integer iconColor, int mask, DefaultConstructorMarker marker) {
        this(iconType, iconFontString, (mask & 4) != 0 ? null : iconColor);
    }

    public final int getIconType() {
        return iconType;
    }

    public final RectF getBounds() {
        return bounds;
    }

    public final void setKeepHorizontalAngle(float keepHorizontalAngle) {
        this.keepHorizontalAngle = keepHorizontalAngle;
    }

    /**
     * Draws the icon centred on the canvas's origin (the icon bar has moved it to the icon's place).
     */
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.rotate(-keepHorizontalAngle);
        canvas.drawCircle(0, 0, bounds.width() / 2f, badgePaint);
        if (iconFontString != null) {
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            canvas.drawText(iconFontString, 0, -(metrics.ascent + metrics.descent) / 2f, textPaint);
        }
        canvas.restore();
    }

    /** A finger went down on the icon, at (touchX, touchY) of the canvas container. */
    public void onTouchDown(float touchX, float touchY) {
    }

    /** The finger that went down on the icon moved. */
    public void onTouchMove(float touchX, float touchY) {
    }

    /** The icon was tapped. */
    public void onItemClick(float touchX, float touchY) {
    }
}
