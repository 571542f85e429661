package com.elrovio.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;

import java.util.List;

/**
 * Base of the home feed's module holders. The feed's adapter carries the NewHomeContentViewModel
 * as its user data; the home screen passes on each module's show state (0 hidden, 1 partly shown,
 * 2 fully shown) and its own resume, pause, stop and destroy.
 */
public abstract class BaseHomeModuleVH<T> extends ItemViewHolder<T> {

    protected final Context mContext;

    public BaseHomeModuleVH(Context context, ViewGroup parent, @LayoutRes int layoutId) {
        super(context, parent, layoutId);
        this.mContext = context;
    }

    public NewHomeContentViewModel getViewModel() {
        return (NewHomeContentViewModel) getAdapter2().getUserData();
    }

    public NewHomeContentViewModel homeController() {
        return getViewModel();
    }

    public NewHomeContentViewModel getOwner() {
        return getViewModel();
    }

    public Activity getActivity() {
        return (Activity) mContext;
    }

    public Activity host() {
        return getActivity();
    }

    /** The key under which a module keeps its own state (a page, a scroll position) in its item. */
    public String getModulePosition() {
        return getClass().getSimpleName();
    }

    public String moduleKey() {
        return getModulePosition();
    }

    @Override
    public void bind(int position, Item<T> item, List<Object> payloads) {
        super.bind(position, item, payloads);
        bindItem(position, item, payloads);
    }

    public void bindItem(int position, Item<T> item, List<Object> payloads) {
        onBindViewHolder(position, item, payloads);
    }

    public void onBindViewHolder(int position, Item<T> item, List<Object> payloads) {
    }

    @Override
    protected boolean shouldInterceptClick(int position, Item<T> item) {
        return onItemClick(position, item);
    }

    /** True when the module handled the tap itself. */
    protected boolean onItemClick(int position, Item<T> item) {
        return false;
    }

    /** Called by the home screen when the module's share on screen changes. */
    public void dispatchShowState(int viewShowState) {
        updateShowState(viewShowState);
    }

    public void updateShowState(int viewShowState) {
        onShowStateChanged(viewShowState);
    }

    public void onShowStateChanged(int viewShowState) {
        onViewShowStateChanged(viewShowState);
    }

    public void onViewShowStateChanged(int viewShowState) {
    }

    /** 2 when the view is wholly on screen, 1 when partly, 0 when not at all. */
    protected int calculateShowState(View view) {
        Rect rect = new Rect();
        if (view == null || !view.getGlobalVisibleRect(rect)) {
            return 0;
        }
        return rect.width() >= view.getWidth() && rect.height() >= view.getHeight() ? 2 : 1;
    }

    public void onActivityResume() {
    }

    public void onActivityPause() {
    }

    public void onActivityStop() {
    }

    public void onActivityDestroy() {
    }
}
