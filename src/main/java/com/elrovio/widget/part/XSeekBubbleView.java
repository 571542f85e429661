package com.elrovio.widget.part;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.XSeekBar;

/**
 * Bubble above the thumb of an {@link XSeekBar} showing its progress while the user drags: it
 * fades in when tracking starts, follows the thumb, and fades out 300 ms after release.
 */
public class XSeekBubbleView extends FrameLayout implements XSeekBar.OnSeekBarChangeListener {

    private final TextView textView;

    private XSeekBar seekBar;

    public XSeekBubbleView(Context context) {
        this(context, null);
    }

    public XSeekBubbleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XSeekBubbleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textView = new TextView(context);
        textView.setTextColor(0xFF000000);
        textView.setTextSize(12.0f);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundResource(R.drawable.common_xseekbar_bubble_bg_icon);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setAlpha(0);
    }

    public TextView getTextView() {
        return textView;
    }

    /**
     * Registers this bubble with the bar; a null bar is only stored.
     */
    public void bindSeekBar(@Nullable XSeekBar seekBar) {
        this.seekBar = seekBar;
        if (seekBar != null) {
            seekBar.addOnSeekBarChangeListener(this);
        }
    }

    private void follow(int progress, float leftDx) {
        textView.setText(String.valueOf(progress));
        // Centred on the thumb, e.g. leftDx 120 and width 60 gives translationX 90.
        setTranslationX(leftDx - getWidth() / 2.0f);
    }

    @Override
    public void onStartTracking(int progress, float leftDx) {
        follow(progress, leftDx);
        animate().cancel();
        animate().setStartDelay(0).alpha(1).setDuration(200).start();
    }

    @Override
    public void onProgressChanged(int progress, float leftDx, boolean fromUser) {
        follow(progress, leftDx);
    }

    @Override
    public void onStopTracking(int progress, float leftDx, boolean fromUser) {
        follow(progress, leftDx);
        setAlpha(1);
        animate().cancel();
        animate().setStartDelay(300).setDuration(200).alpha(0).start();
    }

    @Override
    public void onPositionChanged(int progress, float leftDx, boolean fromUser) {
    }
}
