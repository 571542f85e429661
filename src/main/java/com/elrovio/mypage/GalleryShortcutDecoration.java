/*
 * RecyclerView decoration that draws an inflated shortcut layout over a grid, just below the first
 * item, and only while position 0 is the first visible item. The view is never attached to the
 * hierarchy. On each draw pass it gets its layout params, is measured and laid out by hand, and is
 * then drawn onto the canvas. Its height scales with how much of the first item is still on
 * screen, so it shrinks as that item scrolls away.
 */
package com.elrovio.mypage;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;

/**
 * 快捷进入"相册"的按钮
 */
public class GalleryShortcutDecoration extends RecyclerView.ItemDecoration {
    /**
     * Inflated without a parent, so it is only drawn and is not part of the view tree.
     */
    private final View shortcutView;

    public GalleryShortcutDecoration(Context context) {
        shortcutView = LayoutInflater.from(context).inflate(R.layout.easy_editor_shortcut_enter_gallery, null);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        AnrTracer.recordEnter(23808);
        super.onDrawOver(c, parent, state);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // 仅为GridLayoutManager添加快捷入口
        if (layoutManager instanceof GridLayoutManager) {
            final int firstPosition = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
            // 不是第0格，不显示快捷入口
            if (firstPosition != 0) {
                AnrTracer.recordExit(23808);
                return;
            }
            RecyclerView.ViewHolder vh = parent.findViewHolderForLayoutPosition(firstPosition);
            if (vh != null) {
                final View itemView = vh.itemView;
                final int height = itemView.getHeight();
                final int top = itemView.getBottom();
                // The ratio of the item's visible bottom to its full height; example: height 300
                // and bottom 150 give a scale of 0.5, so the shortcut is 25dp tall instead of
                // 50dp.
                final float scale = (float) top / height;
                shortcutView.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, (int) ((DeviceUtils.dpToPx(50)) * scale)));
                // The width fills the parent minus its horizontal padding, and the height matches
                // the scaled layout params, both exact.
                int widthSpec = View.MeasureSpec.makeMeasureSpec(
                        parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(),
                        View.MeasureSpec.EXACTLY);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(
                        (int) ((DeviceUtils.dpToPx(50) * scale)), View.MeasureSpec.EXACTLY);
                shortcutView.measure(widthSpec, heightSpec);
                final int left = parent.getPaddingLeft();
                final int bottom = top + shortcutView.getMeasuredHeight();
                final int right = left + shortcutView.getMeasuredWidth();
                shortcutView.layout(left, top, right, bottom);
                c.save();
                // Translating to the item's bottom places the drawn content there, and
                // save/restore keeps the shift from affecting later drawing.
                c.translate(0, top);
                shortcutView.draw(c);
                c.restore();
            }
        }
        AnrTracer.recordExit(23808);
    }
}
