package com.elrovio.widget.title;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrovio.beautyplus.R;
import com.renvozo.library.device.DeviceUtils;

/**
 * Title bar with a back button at the start, a centered title and items added at a gravity.
 */
public class XTitleBar extends FrameLayout {

    private ImageView backView;
    private TextView titleView;
    private OnTitleBarClickListener listener;

    public XTitleBar(Context context) {
        this(context, null);
    }

    public XTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        int size = DeviceUtils.dpToPx(48);
        backView = new ImageView(context);
        backView.setScaleType(ImageView.ScaleType.CENTER);
        backView.setImageResource(R.drawable.arrow_back_icon_black);
        backView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBackClick(v);
            }
        });
        addView(backView, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));

        titleView = new TextView(context);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setMinimumHeight(size);
    }

    public void setOnTitleBarClickListener(OnTitleBarClickListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the bar's listener; a non-zero backIcon also replaces the back button's image.
     */
    public void setClickListener(OnTitleBarClickListener listener, int backIcon) {
        if (backIcon != 0) {
            backView.setImageResource(backIcon);
        }
        setOnTitleBarClickListener(listener);
    }

    /** Call form for a default backIcon (bit 2 of the mask): keeps the current back image. */
    public static void setClickListener$default(XTitleBar bar, OnTitleBarClickListener listener,
                                                int backIcon, int mask, Object unused) {
        if ((mask & 2) != 0) {
            backIcon = 0;
        }
        bar.setClickListener(listener, backIcon);
    }

    /** The back button reports its taps to the listener's onClicked. */
    public XTitleBar setBackClickListener(OnTitleBarClickListener listener) {
        backView.setOnClickListener(listener::onClicked);
        return this;
    }

    public XTitleBar setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    /** Adds an item's view to the bar at the given gravity, with the item's paddings. */
    public XTitleBar addButton(TitleItem item, int gravity) {
        View view = item.createView(getContext());
        item.view = view;
        int[] paddings = item.getPaddings();
        view.setPadding(paddings[0], paddings[1], paddings[2], paddings[3]);
        item.bindView(view);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, gravity));
        return this;
    }
}
