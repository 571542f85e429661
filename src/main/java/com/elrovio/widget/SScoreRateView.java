/*
 * Shows a horizontal row of five indicator images for picking a score by touch. Each touch event
 * finds the indicator under the finger's x position. When that differs from the current one, the
 * index changes and every indicator up to and including it gets the selected drawable. On
 * ACTION_UP the listener, if set, receives the current index, which stays -1 until a touch lands
 * on an indicator.
 */
package com.elrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 相机评分控件
 */
public class SScoreRateView extends LinearLayout {

    /**
     * Filled left to right in initViews, so list position is the index reported to the listener.
     */
    private List<ImageView> indicators = new ArrayList<>();
    /**
     * -1 means nothing chosen; updateIndicatorIcons changes no icon while the index is out of
     * range.
     */
    private int currentIndex = -1;

    private OnIndexSelectedListener listener;

    public interface OnIndexSelectedListener {
        void onIndexSelected(int index);
    }

    public SScoreRateView(Context context) {
        super(context);
        initViews(context);
    }

    public SScoreRateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public SScoreRateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        AnrTracer.enter(16819);
        setOrientation(HORIZONTAL);

        int widthAndHeight = DeviceUtils.dpToPx(30);
        for (int i = 0; i < 5; i++) {
            ImageView img = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Every indicator but the first gets 30dp as weight and height and a 15dp left margin;
            // the first keeps wrap_content with no margin.
            if (i != 0) {
                params.weight = widthAndHeight;
                params.height = widthAndHeight;
                params.leftMargin = DeviceUtils.dpToPx(context,15);
            }
            img.setImageResource(R.drawable.common_score_rate_icon);
            addView(img, params);
            indicators.add(img);
        }
        AnrTracer.exit(16819);
    }

    /**
     * 操作SScoreRateView时，根据手指在SScoreRateView上的位置来计算应该选择哪一个Indicator
     *
     * @param event 触摸屏幕的事件
     * @return true，说明有indicator被点击了，此时需要调用updateIndicatorIcons()来更新indicator图标
     */
    private boolean selectIndexAt(MotionEvent event) {
        AnrTracer.enter(16822);
        float x = event.getX();
        float y = event.getY();

        for (int i = 0; i < indicators.size(); i++) {
            ImageView iv = indicators.get(i);
            // Only x is compared, against the child's left edge and left plus width, both
            // inclusive; a touch in a margin gap matches no indicator.
            if ((x < iv.getLeft()) || (x > iv.getLeft() + iv.getWidth())) continue;
            // Returns true only when the index changes, so dragging within one indicator does not
            // reload icons.
            if (currentIndex != i) {
                currentIndex = i;
                AnrTracer.exit(16822);
                return true;
            }
        }
        AnrTracer.exit(16822);
        return false;
    }

    private void updateIndicatorIcons() {
        AnrTracer.enter(16823);
        if ((currentIndex >= 0) && (currentIndex < indicators.size())) {
            for (int i = 0; i < indicators.size(); i++) {
                ImageView iv = indicators.get(i);
                // With currentIndex 2, indicators 0, 1 and 2 show the selected drawable and 3 and
                // 4 the normal one.
                iv.setImageResource(i <= currentIndex ? R.drawable.common_score_rate_icon_selected : R.drawable.common_score_rate_icon);
            }
        }
        AnrTracer.exit(16823);
    }

    public int getCurrentIndex() {
        AnrTracer.enter(16824);
        int index = currentIndex;
        AnrTracer.exit(16824);
        return index;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AnrTracer.enter(16821);
        if (selectIndexAt(event))
            updateIndicatorIcons();
        // Fires on every ACTION_UP, even if the index did not change or no indicator was hit.
        if ((event.getAction() == MotionEvent.ACTION_UP)) {
            // 触摸停止后回调
            if (listener != null)
                listener.onIndexSelected(currentIndex);
        }

        AnrTracer.exit(16821);
        // Returning true for every action keeps the rest of the gesture coming here, so move
        // events update the selection while dragging.
        return true;
    }

    public void setOnIndexSelectedListener(OnIndexSelectedListener l) {
        AnrTracer.enter(16820);
        listener = l;
        AnrTracer.exit(16820);
    }
}
