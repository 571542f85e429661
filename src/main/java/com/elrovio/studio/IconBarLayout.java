/*
 * Lays out a horizontal row of icon items and draws them onto a Canvas. layoutIcons appends new
 * items to iconList and gives each a rectangle, placed left to right from x = 0 with iconPadding
 * between them and stored in iconRectMap by icon type; iconBarArea then spans the whole row.
 * clear() empties only the rectangle map, so the next layoutIcons call rebuilds every rectangle
 * but keeps the list. draw moves the canvas to each icon's centre in list order and applies the
 * shared keepHorizontalAngle before drawing it.
 */
package com.elrovio.studio;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.SparseArray;

import com.elrovio.studio.text.annotation.IconType;
import com.elrovio.util.ViewUtils;
import com.renvozo.library.appcia.anr.AnrTracer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IconBarLayout {

    /**
     * Reused for every icon in draw and reset each time, so draw allocates no Matrix per frame.
     */
    private final Matrix translateMatrix = new Matrix();

    /**
     * Copied onto each item just before it is drawn.
     */
    private float keepHorizontalAngle;

    @NotNull
    private final RectF iconBarArea = new RectF();

    /**
     * Keyed by icon type; a missing entry is what makes layoutIcons treat a type as new.
     */
    private final SparseArray<RectF> iconRectMap = new SparseArray<>();

    @NotNull
    private final List<IconFontItem> iconList = new ArrayList<>();

    /**
     * Horizontal gap between neighbouring icons, from ViewUtils.dpToPx(12), shared by all
     * instances.
     */
    private final static float iconPadding;

    public static final Companion Companion;

    @NotNull
    private final Paint paint;

    static {
        AnrTracer.enter(8989);
        Companion = new Companion(null);
        iconPadding = ViewUtils.dpToPx(12);
        AnrTracer.exit(8989);
    }

    public IconBarLayout() {
        paint = new Paint();
        paint.setColor(0XFFFF0000);
    }

    public static final float accessIconPadding() {
        AnrTracer.enter(8990);
        float padding = iconPadding;
        AnrTracer.exit(8990);
        return padding;
    }

    /**
     * Only types with no rectangle yet are considered, so passing a type again is ignored unless
     * clear() emptied the rectangle map; after clear() types already in iconList are not appended
     * again, but their rectangles are rebuilt.
     */
    public final void layoutIcons(@NotNull IconFontItem[] objs) {
        AnrTracer.enter(8986);
        Intrinsics.checkParameterIsNotNull(objs, "objs");
        // Set when at least one passed type lacks a rectangle; otherwise the call leaves all
        // layout untouched.
        boolean isIconChanged = false;
        for (IconFontItem item : objs) {
            if (iconRectMap.get(item.getIconType()) == null) {
                // After clear() the type may still be in iconList, so this check keeps it from
                // being added twice.
                if (findIcon(item.getIconType()) == null) {
                    iconList.add(item);
                }
                isIconChanged = true;
            }
        }

        if (isIconChanged) {
            // i is the item's position in iconList, which fixes its slot in the row.
            int i = 0;
            for (IconFontItem item : iconList) {
                // Existing rectangles are updated in place, so RectF objects already returned by
                // getIconRect see the new values.
                RectF r = iconRectMap.get(item.getIconType());
                if (r == null) {
                    r = new RectF();
                }
                // Slot i starts after i icon widths and i gaps; e.g. width 40 and iconPadding 36
                // give slot 2 left = 80 + 72 = 152 and right = 192.
                r.left = item.getBounds().width() * i + (i * iconPadding);
                r.right = r.left + item.getBounds().width();

                r.top = 0f;
                r.bottom = item.getBounds().height();
                iconRectMap.put(item.getIconType(), r);
                i++;
            }
            // iconList is non-empty here because a flagged item was either appended or already
            // listed; the area uses the first item's size, e.g. 3 icons of width 40 with padding
            // 36 give width 120 + 72 = 192.
            iconBarArea.set(0, 0, iconList.size() * iconList.get(0).getBounds().width() + (iconList.size() - 1) * iconPadding, iconList.get(0).getBounds().height());
        }
        AnrTracer.exit(8986);
    }

    public final void clear() {
        AnrTracer.enter(8987);
        // iconList and iconBarArea are kept; getIconRect throws for every type until layoutIcons
        // runs again.
        iconRectMap.clear();
        AnrTracer.exit(8987);
    }


    public final void draw(@NotNull Canvas canvas) {
        AnrTracer.enter(8988);
        Intrinsics.checkParameterIsNotNull(canvas, "canvas");
        int size = iconList.size();
        for (int i = 0; i < size; i++) {
            // Reset per icon so each translation starts from identity instead of adding to the
            // previous one.
            translateMatrix.reset();
            // Moves the origin to the centre of icon i, shifting each index by iconPadding plus
            // dpToPx(20) and each icon by half its own width and height, so the item draws
            // relative to its centre.
            translateMatrix.postTranslate(i * iconPadding + i * ViewUtils.dpToPx(20) + iconList.get(i).getBounds().width() / 2f, iconList.get(i).getBounds().height() / 2f);
            // save and restore confine this icon's translation to its own draw call.
            canvas.save();
            canvas.concat(translateMatrix);
            iconList.get(i).setKeepHorizontalAngle(keepHorizontalAngle);
            iconList.get(i).draw(canvas);
            canvas.restore();
        }
        AnrTracer.exit(8988);
    }

    @NotNull
    public final RectF getIconRect(@IconType int iconType) {
        AnrTracer.enter(8984);
        RectF r = iconRectMap.get(iconType);
        // Throws if iconType has no rectangle, e.g. before layoutIcons or after clear(); the
        // stored RectF itself is returned, not a copy.
        Intrinsics.checkExpressionValueIsNotNull(r, "map.get(iconType)");
        AnrTracer.exit(8984);
        return r;
    }

    @NotNull
    public final RectF getIconBarArea() {
        AnrTracer.enter(8981);
        RectF r = iconBarArea;
        AnrTracer.exit(8981);
        return r;
    }

    @NotNull
    public final List<IconFontItem> getIconList() {
        AnrTracer.enter(8982);
        // The live list is returned, so changes made by the caller affect layout and drawing.
        List<IconFontItem> iconFontItems = iconList;
        AnrTracer.exit(8982);

        return iconFontItems;
    }

    @Nullable
    public final IconFontItem findIcon(@IconType int iconType) {
        AnrTracer.enter(8985);
        IconFontItem i = null;
        // Linear scan; the first item with a matching type wins.
        for (IconFontItem item : iconList) {
            if (item.getIconType() == iconType) {
                i = item;
                break;
            }
        }
        AnrTracer.exit(8985);
        return i;
    }

    public final float getKeepHorizontalAngle() {
        AnrTracer.enter(8979);
        float angle = keepHorizontalAngle;
        AnrTracer.exit(8979);
        return angle;
    }

    @NotNull
    public final Paint getPaint() {
        AnrTracer.enter(8983);
        Paint paint = this.paint;
        AnrTracer.exit(8983);
        return paint;
    }

    public final void setKeepHorizontalAngle(float angle) {
        AnrTracer.enter(8980);
        keepHorizontalAngle = angle;
        AnrTracer.exit(8980);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final float getIconPadding() {
            AnrTracer.enter(35754);
            float iconPadding = IconBarLayout.accessIconPadding();
            AnrTracer.exit(35754);
            return iconPadding;
        }
    }
}
