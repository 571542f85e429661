/*
 * Captures a manager and an untyped data object so the manager's handleAdData call can run later
 * as a Runnable with that object.
 */
package com.renvozo.hwbusinesskit.core.manager;

public final class ManagerDataTaskH implements Runnable {

    public final BaseAdManager manager;
    public final Object data;

    public ManagerDataTaskH(BaseAdManager baseAdManager, Object obj) {
        this.manager = baseAdManager;
        this.data = obj;
    }

    @Override
    public final void run() {
        this.manager.handleAdData(this.data);
    }
}
