/*
 * Serves as an image check callback by passing the integer and string of each result straight to
 * the fragment's onExportCheckResult.
 */
package com.elrovio.mypage;

import com.elrovio.mypage.album.AlbumImageChecks.ImageCheckCallback;

public final class ExportCheckForwarder implements ImageCheckCallback {
    public final MyPageFragment fragment;

    public ExportCheckForwarder(MyPageFragment myPageFragment) {
        this.fragment = myPageFragment;
    }

    @Override
    public final void onResult(int i, String str) {
        this.fragment.onExportCheckResult(i, str);
    }
}
