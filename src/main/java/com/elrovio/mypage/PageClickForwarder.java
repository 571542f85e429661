/*
 * Click listener that passes every clicked view on to the owning fragment's onViewClick.
 */
package com.elrovio.mypage;

import android.view.View;

public final class PageClickForwarder implements View.OnClickListener {
    public final MyPageFragment page;

    public PageClickForwarder(MyPageFragment page) {
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        this.page.onViewClick(view);
    }
}
