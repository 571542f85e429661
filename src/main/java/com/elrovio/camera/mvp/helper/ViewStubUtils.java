/*
 * Helpers that accept null and show, hide, inflate, query or detach the view behind a data-binding
 * ViewStubProxy. Each checks the proxy and its root first, and returns quietly, null or false when
 * either is missing. The inflating helpers use the proxy's ViewStub only while no root exists yet.
 */
package com.elrovio.camera.mvp.helper;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewStubProxy;

/**
 * <p>
 * 类说明 viewStub 和 view之间显示隐藏 统一操作
 */
public class ViewStubUtils {
    /**
     * 将数据绑定ViewStubProxy设置为GONE.
     *
     * @param viewStubProxy 代理
     */
    public static void setGone(ViewStubProxy viewStubProxy) {
        // Before inflation the root is null, so this changes nothing and does not inflate.
        if (viewStubProxy == null || viewStubProxy.getRoot() == null) {
            return;
        }
        viewStubProxy.getRoot().setVisibility(View.GONE);
    }

    /**
     * 设置值为 不可见
     *
     * @param viewStubProxy 代理
     */
    public static void setInvisible(ViewStubProxy viewStubProxy) {
        // Like setGone, this has no effect before inflation.
        if (viewStubProxy == null || viewStubProxy.getRoot() == null) {
            return;
        }
        viewStubProxy.getRoot().setVisibility(View.INVISIBLE);
    }

    /**
     * 设置 View为 VISIBLE
     *
     * @param viewStubProxy 代理
     */
    public static void setVisible(ViewStubProxy viewStubProxy) {
        // Unlike show, this does nothing for a stub that has not been inflated.
        if (viewStubProxy == null || !viewStubProxy.isInflated() || viewStubProxy.getRoot() == null) {
            return;
        }
        viewStubProxy.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * reInflate View
     *
     * @param viewStubProxy 代理
     */
    public static View inflateAndGetView(ViewStubProxy viewStubProxy) {
        if (viewStubProxy == null) {
            return null;
        }
        // Returns the existing root instead of inflating a second time.
        if (viewStubProxy.isInflated() && viewStubProxy.getRoot() != null) {
            return viewStubProxy.getRoot();
        }
        // With no root and no stub left to inflate, there is nothing to return.
        if (viewStubProxy.getViewStub() == null) {
            return null;
        }
        // ViewStub.inflate replaces the stub in its parent and returns the inflated root.
        return viewStubProxy.getViewStub().inflate();
    }

    /**
     * 设置 View为 VISIBLE未加载会保证加载并且Visibility 是VISIBLE
     *
     * @param viewStubProxy 代理
     */
    public static void show(ViewStubProxy viewStubProxy) {
        if (viewStubProxy == null) {
            return;
        }
        // Inflates only when there is no root yet and a stub exists, so repeat calls just set the
        // visibility.
        if ((!viewStubProxy.isInflated() || viewStubProxy.getRoot() == null) && viewStubProxy.getViewStub() != null) {
            viewStubProxy.getViewStub().inflate();
        }
        if (viewStubProxy.getRoot() != null) {
            viewStubProxy.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * @param viewStubProxy 代理
     * @return 是否正在VISIBLE
     */
    public static boolean isVisible(ViewStubProxy viewStubProxy) {
        // A root with no parent, for example after removeFromParent, counts as not visible.
        if (viewStubProxy == null || viewStubProxy.getRoot() == null || viewStubProxy.getRoot().getParent() == null) {
            return false;
        }
        boolean isVisible = false;
        if (viewStubProxy.isInflated()) {
            // isShown also needs every ancestor to be visible and the view to be attached, not
            // just this root's own flag.
            isVisible = viewStubProxy.getRoot().isShown();
        }
        return isVisible;
    }

    /**
     * remove view from parent
     *
     * @param viewStubProxy 代理
     */
    public static void removeFromParent(ViewStubProxy viewStubProxy) {
        if (viewStubProxy == null || !viewStubProxy.isInflated() || viewStubProxy.getRoot() == null) {
            return;
        }
        // The cast expects a ViewGroup parent; after removal the proxy still holds the root, but
        // isVisible then reports false.
        ViewGroup parent = (ViewGroup) viewStubProxy.getRoot().getParent();
        if (parent != null) {
            parent.removeView(viewStubProxy.getRoot());
        }

    }
}
