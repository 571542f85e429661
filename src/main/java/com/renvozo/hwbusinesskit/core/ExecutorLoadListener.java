/*
 * Forwards a successfully loaded remote Business configuration to the HWBusinessExecutor given at
 * construction by passing it to setBusiness.
 */
package com.renvozo.hwbusinesskit.core;

import com.renvozo.hwbusinesskit.core.bean.Business;
import com.renvozo.hwbusinesskit.core.helper.RemoteConfigHelper;

public final class ExecutorLoadListener implements RemoteConfigHelper.OnLoadListener {

    public final HWBusinessExecutor executor;

    public ExecutorLoadListener(HWBusinessExecutor executor) {
        super();
        this.executor = executor;
    }

    @Override
    public final void onSuccess(Business business) {
        executor.setBusiness(business);
    }
}
