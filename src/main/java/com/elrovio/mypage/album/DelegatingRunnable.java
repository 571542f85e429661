/*
 * Runnable that calls hideBigPhoto on the BigPhotoPresenter it holds, so hiding the photo can be
 * posted as a task.
 */
package com.elrovio.mypage.album;

public final class DelegatingRunnable implements Runnable {
    public final BigPhotoPresenter presenter;

    public DelegatingRunnable(BigPhotoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        presenter.hideBigPhoto();
    }
}
