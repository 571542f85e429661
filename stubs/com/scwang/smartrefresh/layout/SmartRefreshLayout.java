// Stand-in for SmartRefreshLayout 1.x (not served by Maven Central): a plain layout that keeps the default footer creator for footers made later.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;

public class SmartRefreshLayout extends FrameLayout {
    private static DefaultRefreshFooterCreator sFooterCreator;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    public static DefaultRefreshFooterCreator getDefaultRefreshFooterCreator() {
        return sFooterCreator;
    }
}
