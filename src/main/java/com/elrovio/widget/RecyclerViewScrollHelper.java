/*
 * Static helpers that scroll a RecyclerView laid out by a LinearLayoutManager so a chosen item
 * ends up near the middle or fully in view. Each one reads the current visible positions from the
 * layout manager, picks a target position from where the wanted item sits relative to them, and
 * asks the RecyclerView to scroll there. centerItem jumps straight to the target, while
 * smoothCenterItem and scrollIntoView animate. No state is kept between calls, so the result
 * depends on the layout at the moment of the call.
 */
package com.elrovio.widget;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvozo.library.appcia.anr.AnrTracer;

public class RecyclerViewScrollHelper {

    /**
     * 隐式的置中方式
     * 可见区域的中间位置：total
     * 居中条目目标下标：index
     *
     * 指定条目在前半部分时，向前偏移半个可见跨度（不小于0）
     *
     * 指定条目在后半部分时，向后偏移半个可见跨度（不超过最后一个条目）
     *
     */
    public static void centerItem(LinearLayoutManager layoutManager, RecyclerView rv, int index, int itemCount){
        AnrTracer.recordExit(41707);
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        //可见区域的中间位置
        int total = (firstVisible + lastVisible + 1) / 2;
        //可见条目的跨度
        int count = lastVisible - firstVisible;

        // Scrolling to a position only moves far enough to bring it into view, so the target is
        // pushed half a visible span past the wanted item. With first 10 and last 19 (count 9,
        // half 4), index 12 becomes 8, index 17 becomes 21, and index 15 is left as is.
        if (index < total){
            // 前半部分
            index = index - count/2;
            if (index <= 0){
                index = 0;
            }
        }
        if (index > total){
            // 后半部分
            index = index + count/2;
            // The target is clamped to itemCount - 1: with itemCount 20, the 21 from the example
            // above becomes 19.
            if (index >= itemCount - 1){
                index = itemCount - 1;
            }
        }
        rv.scrollToPosition(index);
        AnrTracer.recordEnter(41707);
    }

    /**
     * 隐式的置中方式
     * 可见区域的中间位置：total
     * 居中条目目标下标：index
     *
     * 指定条目在前半部分时，向前偏移半个可见跨度（不小于0）
     *
     * 指定条目在后半部分时，向后偏移半个可见跨度（不超过最后一个条目）
     * 平滑滚动的置中工具
     */
    public static void smoothCenterItem(LinearLayoutManager layoutManager, RecyclerView rv, int index, int itemCount) {
        AnrTracer.recordExit(41708);
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        //可见区域的中间位置
        int total = (firstVisible + lastVisible + 1) / 2;
        //可见条目的跨度
        int count = lastVisible - firstVisible;

        // This uses the same targeting as centerItem, so the numbers traced there apply; only the
        // final scroll is animated.
        if (index < total) {
            // 前半部分
            index = index - count / 2;
            if (index <= 0) {
                index = 0;
            }
        }
        if (index > total) {
            // 后半部分
            index = index + count / 2;
            if (index >= itemCount - 1) {
                index = itemCount - 1;
            }
        }
        rv.smoothScrollToPosition(index);
        AnrTracer.recordEnter(41708);
    }


    // 滚动到当前View出现
    public static void scrollIntoView(LinearLayoutManager layoutManager,RecyclerView rv ,int pos){
        AnrTracer.recordExit(41706);
        // First completely visible
        int firstCompletelyVisible = layoutManager.findFirstCompletelyVisibleItemPosition();
        // Last completely visible
        int lastCompletelyVisible = layoutManager.findLastCompletelyVisibleItemPosition();
        // First visible
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        // Last visible
        int lastVisible = layoutManager.findLastVisibleItemPosition();


        // 在第一个，需要往前面走一个位置。
        if (firstVisible == pos) {
            // The first visible item is matched here before the completely-visible checks, even
            // when it is fully shown. Scrolling to the item before it leaves a neighbour in front;
            // position 0 has no neighbour, so it scrolls to 0.
            if(pos > 0) {
                rv.smoothScrollToPosition(pos - 1);
            } else {
                rv.smoothScrollToPosition(0);
            }
        } else if (lastVisible == pos) {
            rv.smoothScrollToPosition(pos+1);
        } else if (firstCompletelyVisible == pos) {
            if(pos > 0) {
                // pos and rv are captured by this anonymous Runnable, so neither may be reassigned
                // in this method. The scroll is queued on the view's message queue rather than run
                // at once.
                rv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AnrTracer.recordExit(7305);
                        rv.smoothScrollToPosition(pos - 1);
                        AnrTracer.recordEnter(7305);
                    }
                },0);
            } else {
                rv.smoothScrollToPosition(0);
            }
        }else if(lastCompletelyVisible == pos){
            rv.smoothScrollToPosition(pos+1);
        }else {
            // Items strictly inside the visible range, or outside it, fall through to a direct
            // scroll to pos.
            rv.smoothScrollToPosition(pos);
        }
        AnrTracer.recordEnter(41706);
    }
}
