/*
 * Forwards each click on the attached view to the held fragment's onLoginClick, passing the
 * clicked view through unchanged.
 */
package com.elrovio.mypage;

import android.view.View;
import android.view.View.OnClickListener;

public final class LoginClickListener implements OnClickListener {
    public final MyPageFragment fragment;

    public LoginClickListener(MyPageFragment myPageFragment) {
        this.fragment = myPageFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onLoginClick(view);
    }
}
