/*
 * Holds a title, a list of menu items and display settings; null colour or size arguments fall
 * back to built-in defaults, and the getters return the internal lists themselves.
 */
package com.google.android.gms.internal.ads;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public final class d2 extends l2 {
    /**
     * M, reused as P, is the default for g; Color.rgb builds an opaque colour from these
     * components.
     */
    private static final int M = Color.rgb(12, 174, 206);
    /**
     * N, reused as O, is the default for f.
     */
    private static final int N = Color.rgb(204, 204, 204);
    private static final int O = N;
    private static final int P = M;
    private final int f;
    private final int K;
    private final int J;
    /**
     * d and c hold the same items in the same order, one typed as u2 for za and the other as h2
     * for W7.
     */
    private final List<u2> d = new ArrayList<>();
    private final List<h2> c = new ArrayList<>();
    private final int g;
    private final int p;
    private final String b;
    private final boolean L;

    public d2(String title, List<h2> menuItems, Integer backgroundColor, Integer textColor, Integer textSize, int imageWidth, int imageHeight, boolean showIcon) {
        this.b = title;
        // A null list leaves both lists empty; otherwise each item is added to both, so a two-item
        // input gives two entries in each.
        if (menuItems != null) {
            for (int i = 0; i < menuItems.size(); i++) {
                h2 item = menuItems.get(i);
                this.c.add(item);
                this.d.add(item);
            }
        }
        // When an argument is null, f falls back to rgb(204, 204, 204), g to rgb(12, 174, 206) and
        // p to 12.
        this.f = backgroundColor != null ? backgroundColor.intValue() : O;
        this.g = textColor != null ? textColor.intValue() : P;
        this.p = textSize != null ? textSize.intValue() : 12;
        // J, K and L have no defaults and are stored as given.
        this.J = imageWidth;
        this.K = imageHeight;
        this.L = showIcon;
    }

    @Override
    public final String x6() {
        return this.b;
    }

    @Override
    public final List<u2> za() {
        return this.d;
    }

    public final int J5() {
        return this.f;
    }

    public final int c6() {
        return this.g;
    }

    public final int L6() {
        return this.p;
    }

    public final int f8() {
        return this.J;
    }

    public final int h8() {
        return this.K;
    }

    public final List<h2> W7() {
        return this.c;
    }
}
