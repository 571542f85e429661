/*
 * Stroked text that shows an XSeekBar's progress, centered horizontally on the thumb position it
 * receives as leftDx. After bindSeekBar registers it as a listener, the start of tracking fades it
 * in and copies the bar's vertical translation. Each progress change updates the text and
 * position, and the end of tracking fades it out after a delay. It starts fully transparent, so it
 * shows only from a drag until its fade-out ends. A lazily created map caches views found by id.
 */
package com.elrovio.widget.part;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.elrovio.beautyplus.R;
import com.elrovio.comic.widget.StrokeTextView;
import com.elrovio.util.ToolController;
import com.elrovio.widget.XSeekBar;

import kotlin.jvm.JvmOverloads;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Stroked text bubble that follows the thumb of an {@link XSeekBar} and shows its progress.
 */
public final class XSeekCameraTextView extends StrokeTextView implements XSeekBar.OnSeekBarChangeListener {

    /**
     * Stays null until bindSeekBar is called; while it is null, tracking leaves translationY
     * unchanged.
     */
    private XSeekBar seekBar;

    @JvmOverloads
    public XSeekCameraTextView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTextColor(ToolController.getColor(R.color.white));
        setGravity(Gravity.CENTER);
        // Invisible until the first onStartTracking.
        setAlpha(0);
    }

    @JvmOverloads
    public XSeekCameraTextView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @JvmOverloads
    public XSeekCameraTextView(@NotNull Context context) {
        this(context, null);
    }

    @Override
    public void onStartTracking(final int progress, final float leftDx) {
        // The interface's default behavior runs before this view's own updates.
        XSeekBar.OnSeekBarChangeListener.DefaultImpls.onStartTracking(this, progress, leftDx);

        String progressStr = String.valueOf(progress);
        setText(progressStr);
        if (seekBar != null) {
            setTranslationY(seekBar.getTranslationY());
        }
        // Subtracting half the width centers the text on leftDx: leftDx 120 and width 40 give 100.
        // Before layout the width is 0, so the left edge sits at leftDx.
        setTranslationX(leftDx - getWidth() / 2.0f);
        // Cancels any fade-out left over from an earlier stop, so it cannot hide the text during a
        // new drag.
        animate().cancel();
        animate().setStartDelay(0).alpha(1).setDuration(200).start();
    }

    @Override
    public void onProgressChanged(final int progress, final float leftDx, final boolean fromUser) {
        XSeekBar.OnSeekBarChangeListener.DefaultImpls.onProgressChanged(this, progress, leftDx, fromUser);
        String progressStr = String.valueOf(progress);
        setText(progressStr);
        setTranslationX(leftDx - getWidth() / 2.0f);
    }

    @Override
    public void onPositionChanged(final int progress,final float leftDx,final boolean fromUser) {
        XSeekBar.OnSeekBarChangeListener.DefaultImpls.onPositionChanged(this, progress, leftDx, fromUser);
    }

    @Override
    public void onStopTracking(final int progress, final float leftDx, final boolean fromUser) {
        XSeekBar.OnSeekBarChangeListener.DefaultImpls.onStopTracking(this, progress, leftDx, fromUser);
        String progressStr = String.valueOf(progress);
        setText(progressStr);
        setTranslationX(leftDx - getWidth() / 2.0f);
        // Forcing full opacity makes the fade-out start from fully visible even if the fade-in was
        // still running.
        setAlpha(1);
        animate().cancel();
        // The text stays fully visible for 300 ms, then fades out over 200 ms.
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
     * Keys are boxed ids. A null lookup result is stored, but it reads as a miss, so the next call
     * looks the id up again.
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
