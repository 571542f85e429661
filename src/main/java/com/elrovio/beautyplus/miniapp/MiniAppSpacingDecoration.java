/*
 * Adds item offsets for a two-column grid: even adapter positions get 5dp on the right, odd ones
 * 5dp on the left, which puts 10dp between columns, and every item gets 10dp below.
 */
package com.elrovio.beautyplus.miniapp;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 迷你应用间距
 *
 */
public class MiniAppSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(41236);
        int index = parent.getChildAdapterPosition(view);
        // A removed view reports position -1, and in Java -1 % 2 is -1, so it takes the odd-column
        // branch.
        if (index % 2 == 0) {
            outRect.set(0, 0, com.renvozo.library.device.DeviceUtils.dpToPx(5f), com.renvozo.library.device.DeviceUtils.dpToPx(10f));
        } else {
            outRect.set(com.renvozo.library.device.DeviceUtils.dpToPx(5f), 0, 0, com.renvozo.library.device.DeviceUtils.dpToPx(10f));
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(41236);
    }
}
