/*
 * When run, hands the stored router entity to the stored dialog's onRouterEntity. Both are
 * captured at construction, so the call can be posted and run later.
 */
package com.elrovio.widget;

import com.elrovio.beautyplus.router.RouterEntity;

public final class RouterNavigateRunnable implements Runnable {
    public final OperateAdDialog dialog;
    public final RouterEntity routerEntity;

    public RouterNavigateRunnable(OperateAdDialog operateAdDialog, RouterEntity routerEntity) {
        this.dialog = operateAdDialog;
        this.routerEntity = routerEntity;
    }

    @Override
    public final void run() {
        this.dialog.onRouterEntity(this.routerEntity);
    }
}
