/*
 * Chooses the reporting client by process: the main process gets a SetupMainClient and every other
 * process a DisabledClient, both built on the same GidContext.
 */
package com.renvozo.library.gid.migration;

import android.app.Application;

import com.renvozo.library.gid.base.AppUtil;
import com.renvozo.library.gid.base.GidContext;
import com.renvozo.library.gid.base.client.BaseClient;
import com.renvozo.library.gid.base.client.DisabledClient;
import com.renvozo.library.gid.base.client.SetupMainClient;

/**
 * * 判断当前进程环境，获取不同上报对象
 */
public class GidReporterFactory {

    public static BaseClient createReporter(Application application, GidContext gidContext) {
        boolean isMainProcess = AppUtil.isMainProcess(application);
        if (isMainProcess) {
            return new SetupMainClient(gidContext);
        }
        return new DisabledClient(gidContext);
    }
}
