/*
 * Forwards each click on the attached view to the held fragment's onShareClick, passing the
 * clicked view through unchanged.
 */
package com.elrovio.mypage;

import android.view.View;
import android.view.View.OnClickListener;

public final class ShareClickListener implements OnClickListener {
    public final MyPageFragment fragment;

    public ShareClickListener(MyPageFragment myPageFragment) {
        this.fragment = myPageFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onShareClick(view);
    }
}
