/*
 * A layout that wraps one centered TextView and moves and fades as a whole to show an XSeekBar's
 * progress over the thumb position it receives as leftDx. bindSeekBar registers it as a listener.
 * The start of tracking fades the layout in and copies the bar's vertical translation, and
 * progress changes update the label and position. The end of tracking fades it out after a delay.
 * The label comes from a Lazy that the constructor forces, so the child it adds is the instance
 * getTextView returns later. A lazily created map caches views found by id.
 */
package com.elrovio.widget.part;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrovio.widget.XSeekBar;
import com.renvozo.library.device.DeviceUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function0;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Layout holding a centered, shadowed label that follows the thumb of an {@link XSeekBar}
 * and shows its progress.
 */
public final class XSeekTextView extends RelativeLayout implements XSeekBar.OnSeekBarChangeListener {

    /**
     * Holds the single label. Each getValue returns the same instance, created on first access.
     */
    @NotNull
    private final Lazy textView;

    /**
     * Stays null until bindSeekBar is called; while it is null, tracking leaves translationY
     * unchanged.
     */
    private XSeekBar seekBar;

    @JvmOverloads
    public XSeekTextView(@NotNull final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The Lazy must be assigned before getTextView is called below, or the call would
        // dereference a null field.
        textView = LazyKt.lazy(new Function0<TextView>() {
            @NotNull
            @Override
            public final TextView invoke() {
                return new TextView(context);
            }
        });
        TextView textView = getTextView();
        // -1 is opaque white as an ARGB int.
        textView.setTextColor(-1);
        textView.setTextSize(14.0f);
        textView.setGravity(Gravity.CENTER);
        // Shadow with radius 2, offset by 1 in x and y, in black with 0x88 alpha.
        textView.setShadowLayer(2.0f, 1.0f, 1.0f, 0x88000000);
        // A fixed 50 by 20 dp box, converted to pixels by DeviceUtils.
        LayoutParams layoutParams = new LayoutParams(
                        DeviceUtils.dpToPx(50f),
                        DeviceUtils.dpToPx(20f));
        // Centering the label in this layout means that translating the layout moves the label
        // with it.
        layoutParams.addRule(CENTER_IN_PARENT, TRUE);
        addView(textView, layoutParams);
        // The whole layout is invisible until the first onStartTracking.
        setAlpha(0);
    }

    @JvmOverloads
    public XSeekTextView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @JvmOverloads
    public XSeekTextView(@NotNull Context context) {
        this(context, null);
    }

    @Override
    public void onStartTracking(final int progress, final float leftDx) {
        // The interface's default behavior runs before this view's own updates.
        XSeekBar.OnSeekBarChangeListener.DefaultImpls.onStartTracking(this, progress, leftDx);

        String progressStr = String.valueOf(progress);
        getTextView().setText(progressStr);
        if (seekBar != null) {
            setTranslationY(seekBar.getTranslationY());
        }
        // Uses this layout's width, not the label's: leftDx 200 and width 60 give 170. Before
        // layout the width is 0.
        setTranslationX(leftDx - getWidth() / 2.0f);
        // Cancels any pending fade-out from an earlier stop, so it cannot hide the label during a
        // new drag.
        animate().cancel();
        animate().setStartDelay(0).alpha(1).setDuration(200).start();
    }

    @Override
    public void onProgressChanged(final int progress, final float leftDx, final boolean fromUser) {
        XSeekBar.OnSeekBarChangeListener.DefaultImpls.onProgressChanged(this, progress, leftDx, fromUser);
        String progressStr = String.valueOf(progress);
        getTextView().setText(progressStr);
        setTranslationX(leftDx - getWidth() / 2.0f);
    }

    @Override
    public void onPositionChanged(final int progress,final float leftDx,final boolean fromUser) {
        XSeekBar.OnSeekBarChangeListener.DefaultImpls.onPositionChanged(this, progress, leftDx, fromUser);
    }

    @NotNull
    public final TextView getTextView() {
        return (TextView)this.textView.getValue();
    }

    @Override
    public void onStopTracking(final int progress, final float leftDx, final boolean fromUser) {
        // The interface's default behavior runs before the final text and fade-out.
        XSeekBar.OnSeekBarChangeListener.DefaultImpls.onStopTracking(this, progress, leftDx, fromUser);
        String progressStr = String.valueOf(progress);
        getTextView().setText(progressStr);
        setTranslationX(leftDx - getWidth() / 2.0f);
        // Forcing full opacity makes the fade-out start from fully visible even if the fade-in was
        // still running.
        setAlpha(1);
        animate().cancel();
        // The label stays visible for 300 ms, then fades over 200 ms.
        animate().setStartDelay(300).setDuration(200).alpha(0).start();
    }

    public final void bindSeekBar(@Nullable XSeekBar seekBar){
        // Passing null only clears the stored bar; nothing is registered.
        this.seekBar = seekBar;
        if(this.seekBar != null){
            this.seekBar.addOnSeekBarChangeListener(this);
        }
    }

    private HashMap _$_findViewCache;

    /**
     * The map is emptied but stays allocated.
     */
    public void clearViewCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * Keys are boxed ids. A null findViewById result is stored, but it reads as a miss, so the
     * next call looks the id up again.
     */
    public View findCachedView(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }
}
