/*
 * Base ViewHolder that remembers the Item it was last bound to and turns touches on its views into
 * listener calls. Root clicks go to the click listener unless shouldInterceptClick vetoes them,
 * clicks on views registered with bindClickListener go to the adapter's ChildClickListener, and a
 * long press reports a press start that onTouch closes on finger up or cancel. Subclasses supply
 * the view and override onBindViewHolder plus the attach, detach and recycle hooks.
 */
package com.elrovio.widget.adapter;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import android.annotation.SuppressLint;

import java.util.List;

/**
 * 常规ViewHolder实现，Item内建状态管理
 */
public abstract class ItemViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnTouchListener, View.OnLongClickListener {
    protected Context context;
    /**
     * 当前的item内容，如果 viewholder复用的话，通过此参数返回当前对应的实体
     */
    private Item<T> item;
    /**
     * Set by the adapter's createItem; root clicks are dropped while it is null.
     */
    private ClickListener clickListener;
    private PressListener pressListener;
    /**
     * True between a reported long press and the next up or cancel, so each release is reported
     * once.
     */
    private boolean pressed;

    /**
     * Null until setAdapter is called; child clicks are dropped without it.
     */
    protected ItemAdapter adapter;

    public ItemViewHolder(Context context, ViewGroup parent) {
        this(context, parent, 0);
    }

    protected ItemViewHolder(Context context, ViewGroup parent, @LayoutRes int layoutId) {
        // Inflates without attaching to parent, since RecyclerView adds the view itself.
        this(context, parent, inflateView(context, parent, layoutId));
    }

    @SuppressLint("ClickableViewAccessibility")
    public ItemViewHolder(Context context, ViewGroup parent, View view) {
        super(view);
        this.context = context;
        // The holder handles its own root's click, touch and long click; other views join through
        // bindClickListener.
        itemView.setOnClickListener(this);
        itemView.setOnTouchListener(this);
        itemView.setOnLongClickListener(this);
    }

    /**
     * 初始化View
     */
    public static View inflateView(Context context, ViewGroup parent, @LayoutRes int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    /**
     * 将 Click 事件绑定到指定控件上
     *
     * @param view 绑定点击事件的View
     */
    public void bindClickListener(@NonNull View view) {
        // Clicks here reach onClick with a view other than itemView, so they go to the adapter's
        // ChildClickListener.
        view.setOnClickListener(this);
    }

    public ItemAdapter getAdapter2() {
        return adapter;
    }

    /**
     * 获取当前绑定的 ItemEntity
     *
     * @return ItemEntity
     */
    public Item<T> getItem() {
        return item;
    }

    /**
     * 获取位置信息
     *
     * @return Point
     */
    public Point getGlobalOrigin() {
        // Uses only the visible part in global coordinates, so a clipped item reports the clipped
        // corner.
        Rect rect = new Rect();
        itemView.getGlobalVisibleRect(rect);
        return new Point(rect.left, rect.top);
    }

    /**
     * 获取可视区域，此处为全局的可以显示的区域
     *
     * @return Rect
     */
    public Rect getVisibleRect() {
        Rect rect = new Rect();
        itemView.getGlobalVisibleRect(rect);
        return rect;
    }

    /**
     * Item 附着到界面回调
     */
    public void onViewAttached() {

    }

    /**
     * 刷新UI(兼容Payload事件)
     */
    public void bind(int position, Item<T> item, List<Object> payloads) {
        // Stored before the hook runs so getItem and click handling see the new row during and
        // after the bind.
        this.item = item;
        onBindViewHolder(position, item, payloads);
    }

    /**
     * Called by bind with the same row; holders that bind their views here call super first.
     */
    public void onBindViewHolder(int position, Item<T> item, List<Object> payloads) {
        this.item = item;
    }

    /**
     * @return 否决事件(默认配置为false)
     */
    protected boolean shouldInterceptClick(int position, Item<T> item) {
        // Return true to swallow a root click before the click listener sees it.
        return false;
    }

    /**
     * Item 从界面分离回调
     */
    public void onViewDetached() {

    }

    public void onViewRecycled() {

    }

    @Override
    public void onClick(View view) {
        // Any view other than the root is treated as a child registered through bindClickListener.
        if (itemView != null && view == itemView) {
            // getAdapterPosition can be RecyclerView.NO_POSITION while an update is pending.
            if (!shouldInterceptClick(getAdapterPosition(), item)) {
                if (clickListener != null) {
                    clickListener.onItemClick(getAdapterPosition(), item);
                }
            }
        } else {
            if (getAdapter2() != null && getAdapter2().getChildClickListener() != null) {
                ((ChildClickListener<T>) getAdapter2().getChildClickListener()).onChildClick(getAdapterPosition(), item, view);
            }
        }
    }

    public boolean onLongClick(View view) {
        // Returning true consumes the long click, so no ordinary click fires on release.
        pressed = true;
        if (pressListener != null) {
            pressListener.onItemPress(true, getAdapterPosition(), item);
        }
        return true;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only observes touches; returning false leaves click and long-click detection to the
        // view.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (pressed) {
                if (pressListener != null) {
                    pressListener.onItemPress(false, getAdapterPosition(), item);
                }
                pressed = false;
            }
        }
        return false;
    }

    public void setAdapter(ItemAdapter adapter) {
        this.adapter = adapter;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setPressListener(PressListener pressListener) {
        this.pressListener = pressListener;
    }

    public interface ClickListener {
        boolean onItemClick(int position, Item item);
    }

    public interface PressListener {
        void onItemPress(boolean pressed, int position, Item item);
    }
}
