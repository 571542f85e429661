/*
 * Builds and binds one cell of an AR item list: a rounded, gray-backed frame holding a single
 * centered icon text view. The nested Factory creates that view tree, and the constructor hands it
 * to ItemViewHolder and then finds the icon again by the id the factory gave it. On each bind, the
 * item's type picks the text size and its icon resource id supplies the text. The getter and
 * setter expose the same icon field that binding writes to.
 */
package com.elrovio.studio.function.ar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elrovio.beautyplus.R;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arChild.ArGroupItem;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;
import com.elrovio.widget.round.RoundFrameLayout;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.List;

public final class ArChildViewHolder extends ItemViewHolder<ArGroupItem> {
    /**
     * Single shared Factory, created once in the static block; the Factory constructor is private,
     * so this instance is the only way to build the cell view.
     */
    public static final Factory Companion;
    private IconFrontView iconView;

    static {
        AnrTracer.begin(24945);
        Companion = new Factory();
        AnrTracer.end(24945);
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Returns the outer RoundFrameLayout rather than the icon, so the caller gets the whole
         * cell; the icon fills it at text size 30, the same size that bind uses for type 6.
         */
        public final View createIconView(Context context) {
            AnrTracer.begin(32822);
            RoundFrameLayout frameLayout = new RoundFrameLayout(context);
            frameLayout.getDelegate().setCornerRadius(10);
            frameLayout.getDelegate().setBackgroundColor(ViewUtils.getColor(R.color.Gray_Background));
            frameLayout.setId(R.id.rl_content);
            IconFrontView icon = new IconFrontView(context);
            // The holder's constructor looks the icon up by this id; if the id changed here and
            // not there, findViewById would return null and iconView would be null.
            icon.setId(R.id.ifv_icon);
            // Center gravity is used for both the text and the layout params so the glyph sits
            // in the middle of a match-parent frame.
            icon.setGravity(Gravity.CENTER);
            icon.setTextColor(ViewUtils.getColor(R.color.Gray_A));
            icon.setTextSize(30.0f);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;
            frameLayout.addView(icon, layoutParams);
            AnrTracer.end(32822);
            return frameLayout;
        }
    }

    public ArChildViewHolder(Context context, ViewGroup parent) {
        super(context, parent, Companion.createIconView(context));
        View findViewById = this.itemView.findViewById(R.id.ifv_icon);
        this.iconView = (IconFrontView) findViewById;
    }

    @Override
    public void onBindViewHolder(int position, Item<ArGroupItem> item, List<Object> list) {
        AnrTracer.begin(24944);
        super.onBindViewHolder(position, item, list);
        if (item != null) {
            ArGroupItem data = item.getData();
            if (data != null) {
                // Type 4 shrinks the text to 24 and type 6 sets it to 30; any other type leaves
                // the size the view already had, which on a reused holder is the size from its
                // previous bind.
                switch(data.getType()) {
                    case 4:
                        this.iconView.setTextSize(24.0f);
                        break;
                    case 6:
                        this.iconView.setTextSize(30.0f);
                        break;
                }
                this.iconView.setText(ViewUtils.getString(data.getIconResId()));
            }
        }
        AnrTracer.end(24944);
    }

    public final IconFrontView getIconView() {
        AnrTracer.begin(24942);
        IconFrontView iconFrontView = this.iconView;
        AnrTracer.end(24942);
        return iconFrontView;
    }

    public final void setIconView(IconFrontView iconFrontView) {
        AnrTracer.begin(24943);
        this.iconView = iconFrontView;
        AnrTracer.end(24943);
    }
}
