/*
 * Launches a confirmation screen for a recorded AR video and turns its result into one of two
 * abstract callbacks. start packs the constructor values into intent extras and starts the screen
 * through the given DelegateFragment with request code 1234. The fragment later passes every
 * activity result to handleActivityResult, which calls onConfirmed or onCancelled.
 */
package com.elrovio.util.delegate.process;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.elrovio.camera.ArVideoConfirmActivity;
import com.elrovio.camera.beauty.ArAnalyAgent.ArVideoInfo;
import com.elrovio.util.fragmentdelegate.DelegateFragment;
import com.elrovio.util.fragmentdelegate.DelegateProcess;

public abstract class ArVideoResultProcess extends DelegateProcess {
    private final String path;
    private final int width;
    private final int height;
    private final int ratio;
    private final boolean multiRecord;
    private final ArVideoInfo arVideoInfo;
    private final String from;

    public abstract void onConfirmed();

    public abstract void onCancelled(boolean multiRecord);

    public ArVideoResultProcess(String path, int width, int height, boolean multiRecord, ArVideoInfo arVideoInfo, String from, int ratio) {
        this.path = path;
        this.width = width;
        this.height = height;
        this.multiRecord = multiRecord;
        this.arVideoInfo = arVideoInfo;
        this.from = from;
        this.ratio = ratio;
    }

    /**
     * Only request code 1234 is acted on: RESULT_OK calls onConfirmed, and any other result code,
     * cancel included, calls onCancelled with the stored multiRecord flag. Returning false keeps
     * this process in the fragment's list, so a later result with 1234 fires a callback again.
     */
    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {
            onConfirmed();
        } else if (requestCode == 1234) {
            onCancelled(multiRecord);
        }

        return false;
    }

    @Override
    public void start(DelegateFragment delegateFragment) {
        // With no attached context nothing is launched, so neither callback ever fires.
        if (delegateFragment.getContext() != null) {
            Intent intent = new Intent(delegateFragment.getContext(), ArVideoConfirmActivity.class);
            intent.putExtra("path", path);
            intent.putExtra("width", width);
            intent.putExtra("height", height);
            intent.putExtra("AR_VIDEO_INFO", arVideoInfo);
            intent.putExtra("VIDEO_MULTI_RECORD", multiRecord);
            intent.putExtra("screen_ratio", ratio);
            // The source-page extra is left out for a null or empty from, so the receiving screen
            // sees it as absent rather than empty.
            if (!TextUtils.isEmpty(from)) {
                intent.putExtra("OTHER_PAGE_JUMP", from);
            }

            delegateFragment.startActivityForResult(intent, 1234);
        }
    }

    public final String getPath() {
        return path;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    public final ArVideoInfo getArVideoInfo() {
        return arVideoInfo;
    }

    public final String getFrom() {
        return from;
    }

    public final boolean isMultiRecord() {
        return multiRecord;
    }

    public final int getRatio() {
        return ratio;
    }
}
