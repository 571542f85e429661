/*
 * Receives a platform's progress, completion and error reports; progress and completion do nothing
 * by default, so subclasses need only implement onError.
 */
package com.renvozo.libmtsns.framwork.platform;

import com.renvozo.libmtsns.model.ErrorResult;

public abstract class PlatformListener {

    public void onProgress(SnsPlatform platform, int progress, int maxProgress) {}

    public void onComplete(SnsPlatform platform, int postId) {}

    public abstract void onError(SnsPlatform platform, int errCode, ErrorResult errorResult, Object... params);
}
