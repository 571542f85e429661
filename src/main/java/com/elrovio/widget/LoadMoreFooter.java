/*
 * Footer for the refresh layout's load-more area that shows the refresh_footer layout; getView
 * returns the view inflated once in the constructor. Inflating without a parent means the layout
 * root's layout_ attributes are not applied.
 */
package com.elrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.elrovio.beautyplus.R;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

/**
 * 加载更多默认显示单位
 */
public class LoadMoreFooter extends InternalAbstract implements RefreshFooter {
    private View footerView;

    public LoadMoreFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        footerView = LayoutInflater.from(context).inflate(R.layout.refresh_footer, null, false);
    }

    @NonNull
    @Override
    public View getView() {
        return footerView;
    }
}
