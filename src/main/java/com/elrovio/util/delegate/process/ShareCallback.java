package com.elrovio.util.delegate.process;

import android.content.Intent;

import com.elrovio.util.common.ShareUtils;
import com.elrovio.util.fragmentdelegate.DelegateFragment;
import com.elrovio.util.fragmentdelegate.DelegateProcess;

/**
 * Shares an image through the system share sheet and reports back once the share sheet closes.
 * Callers know the one "share done" hook under several names (onShareDone, onComplete, onSuccess,
 * onShared, onFinish, onProcess); each of them is called once then.
 */
public class ShareCallback extends DelegateProcess {
    private static final int REQUEST_CODE = 4098;

    private final String imagePath;

    public ShareCallback(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    public void start(DelegateFragment delegateFragment) {
        // A fragment not yet attached has no context; nothing is shared then.
        if (delegateFragment.getContext() != null) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_STREAM, ShareUtils.getFileUri(delegateFragment.getContext(), imagePath));
            share.setType("image/jpeg");
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            delegateFragment.startActivityForResult(Intent.createChooser(share, null), REQUEST_CODE);
        }
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) {
            return false;
        }
        onShareDone();
        onComplete();
        onSuccess();
        onShared();
        onFinish();
        onProcess();
        return true;
    }

    public void onShareDone() {
    }

    public void onComplete() {
    }

    public void onSuccess() {
    }

    public void onShared() {
    }

    public void onFinish() {
    }

    public void onProcess() {
    }
}
