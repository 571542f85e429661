/*
 * Forwards each click on the attached view to the held fragment's onBackClick, passing the clicked
 * view through unchanged.
 */
package com.elrovio.mypage;

import android.view.View;
import android.view.View.OnClickListener;

public final class BackClickListener implements OnClickListener {
    public final MyPageFragment fragment;

    public BackClickListener(MyPageFragment myPageFragment) {
        this.fragment = myPageFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onBackClick(view);
    }
}
