/*
 * Serves as an image check callback by passing the integer and string of each result straight to
 * the fragment's onImportCheckResult.
 */
package com.elrovio.mypage;

import com.elrovio.mypage.album.AlbumImageChecks.ImageCheckCallback;

public final class ImportCheckForwarder implements ImageCheckCallback {
    public final MyPageFragment fragment;

    public ImportCheckForwarder(MyPageFragment myPageFragment) {
        this.fragment = myPageFragment;
    }

    @Override
    public final void onResult(int i, String str) {
        this.fragment.onImportCheckResult(i, str);
    }
}
