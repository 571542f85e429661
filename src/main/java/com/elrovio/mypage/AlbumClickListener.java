/*
 * Forwards each click on the attached view to the held fragment's onAlbumClick, passing the
 * clicked view through unchanged.
 */
package com.elrovio.mypage;

import android.view.View;
import android.view.View.OnClickListener;

public final class AlbumClickListener implements OnClickListener {
    public final MyPageFragment fragment;

    public AlbumClickListener(MyPageFragment myPageFragment) {
        this.fragment = myPageFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onAlbumClick(view);
    }
}
