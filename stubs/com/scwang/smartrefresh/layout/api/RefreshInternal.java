// Stand-in for SmartRefreshLayout 1.x (not served): the common face of its headers and footers.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

public interface RefreshInternal {

    @NonNull
    View getView();
}
