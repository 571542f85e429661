/*
 * Runnable that captures a handler and one CAImageInfo at construction and, when run, passes that
 * same image to the handler's onItemAction.
 */
package com.elrovio.mypage;

import com.elrovio.cloudalbum.bean.CAImageInfo;

public final class ItemActionRunnable implements Runnable {
    public final MyPageFragment.ItemActionHandler handler;
    public final CAImageInfo imageInfo;

    public ItemActionRunnable(MyPageFragment.ItemActionHandler itemActionHandler, CAImageInfo imageInfo) {
        this.handler = itemActionHandler;
        this.imageInfo = imageInfo;
    }

    @Override
    public final void run() {
        this.handler.onItemAction(this.imageInfo);
    }
}
