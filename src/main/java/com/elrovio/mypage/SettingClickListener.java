/*
 * Forwards each click on the attached view to the held fragment's onSettingClick, passing the
 * clicked view through unchanged.
 */
package com.elrovio.mypage;

import android.view.View;
import android.view.View.OnClickListener;

public final class SettingClickListener implements OnClickListener {
    public final MyPageFragment fragment;

    public SettingClickListener(MyPageFragment myPageFragment) {
        this.fragment = myPageFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onSettingClick(view);
    }
}
