/*
 * Binds a cloud image handler to one image info when built, so running it later calls handleImage
 * with that same info, on whichever thread runs it.
 */
package com.elrovio.mypage;

import com.elrovio.cloudalbum.bean.CAImageInfo;

public final class ImageHandleRunnable implements Runnable {
    public final MyPageFragment.CloudImageHandler handler;
    public final CAImageInfo info;

    public ImageHandleRunnable(MyPageFragment.CloudImageHandler fragmentCloudImageHandler, CAImageInfo imageInfo) {
        this.handler = fragmentCloudImageHandler;
        this.info = imageInfo;
    }

    @Override
    public final void run() {
        this.handler.handleImage(this.info);
    }
}
