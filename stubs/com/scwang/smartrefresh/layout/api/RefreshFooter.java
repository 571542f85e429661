// Stand-in for SmartRefreshLayout 1.x (not served by Maven Central): a footer is a view the layout shows while loading more.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

public interface RefreshFooter {
    @NonNull
    View getView();
}
