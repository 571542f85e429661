package com.elrovio.widget.dialog.delegate.loading;

import com.elrovio.video.VideoSourceHelper;
import com.elrovio.widget.dialog.delegate.DelegateDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Guide video of the tips dialog, its width/height ratio and the action run after a tap on it
 * has closed the dialog.
 */
public class DialogBlurConfig {
    private final VideoSourceHelper video;
    private final float aspectRatio;
    private final Function1<? super DelegateDialogFragment, Unit> onClick;

    public DialogBlurConfig(VideoSourceHelper video, float aspectRatio, Function1<? super DelegateDialogFragment, Unit> onClick) {
        this.video = video;
        this.aspectRatio = aspectRatio;
        this.onClick = onClick;
    }

    public DialogBlurConfig(VideoSourceHelper video, float aspectRatio) {
        this(video, aspectRatio, null);
    }

    public VideoSourceHelper getVideo() {
        return video;
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    public Function1<? super DelegateDialogFragment, Unit> getOnClick() {
        return onClick;
    }
}
