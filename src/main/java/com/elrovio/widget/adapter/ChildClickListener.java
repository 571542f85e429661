/*
 * Callback for clicks on a non-root view inside an item, with its position, Item and view.
 */
package com.elrovio.widget.adapter;

import android.view.View;

/**
 * 绑定在Item上的非根View的点击事件监听器
 */
public interface ChildClickListener<T> {
    void onChildClick(int position, Item<T> item, View view);
}
