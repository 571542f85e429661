/*
 * Runs on a background executor and records A/B codes as pulled tests in AbTestConfig. It returns
 * early on empty JSON or a missing Application. Otherwise it makes two passes: first over every
 * ABTestDataEnum code, then over the codes parsed from the JSON that fall in the listed ranges. A
 * code is marked only when it is not already marked and ABTestUtil reports it enabled. Each
 * check-then-mark pass holds the StartupTasks class lock, so overlapping runs of this task cannot
 * interleave between the check and the write.
 */
package com.elrovio.beautyplus.start;

import android.app.Application;
import android.text.TextUtils;

import com.elrovio.beautyplus.data.AbConfig;
import com.elrovio.beautyplus.setting.abtest.ABTestDataEnum;
import com.elrovio.beautyplus.util.ABTestUtil;
import com.elrovio.util.task.NamedTask;
import com.renvozo.hwbusinesskit.core.utils.TestLog;
import com.renvozo.library.abtesting.ABTestingManager;
import com.renvozo.library.application.BaseApplication;
import com.renvozo.webview.utils.GsonUtils;

import app.prefs.AbTestConfig;

class ABTestDataTask extends NamedTask {
    final String abCodesJson;
    final ABTestCallback callback;

    ABTestDataTask(ABTestCallback callback, String name, String abCodesJson) {
        super(name);
        this.callback = callback;
        this.abCodesJson = abCodesJson;
    }

    @Override
    public void execute() {
        TestLog.log("拉取到ABCodes：" + abCodesJson);
        // A null or empty payload stops the task before either pass, so the enum codes are not
        // marked on that run either.
        if (TextUtils.isEmpty(abCodesJson)) return;
        Application application = BaseApplication.getApplication();
        if (application == null) return;
        synchronized (StartupTasks.class) {
            for (ABTestDataEnum abTestDataEnum : ABTestDataEnum.values()) {
                int n = abTestDataEnum.getCode();
                if (!AbTestConfig.isPullTestEnabled(application, n) &&
                        ABTestUtil.checkCodeEnabled(application, n, true)) {
                    AbTestConfig.markPullTest(application, n);
                }
            }
        }
        // If parsing yields null or no code list, the second pass is skipped, but the enum pass
        // above has already written its marks.
        AbConfig abConfig = GsonUtils.fromJson(abCodesJson, AbConfig.class);
        if (abConfig != null && abConfig.getAbCodes() != null) synchronized (StartupTasks.class) {
            for (AbConfig.AbCode item : abConfig.getAbCodes()) {
                int code = item.getCode();
                // 区间 5651 ~ 5800
                if (code >= 5651 && code <= 5800 &&
                        !AbTestConfig.isPullTestEnabled(application, code) &&
                        ABTestUtil.checkCodeEnabled(application, code, true)) {
                    AbTestConfig.markPullTest(application, code);
                }
                // The two range checks are disjoint from each other and from 5651–5800. For
                // example, code 6700 qualifies here, while 6900 and 7100 match no range and are
                // never marked.
                if (((code >= 6668 && code <= 6817) || (code >= 6975 && code <= 7028)) &&
                        !AbTestConfig.isPullTestEnabled(application, code)
                        && ABTestUtil.checkCodeEnabled(application, code, true)) {
                    // 检查并写入后台拉取的AB实验冲突关系
                    AbTestConfig.markPullTest(application, code);
                }

            }
        }
        TestLog.log("拉取到ABCodes+1后的: " + ABTestingManager.getABTestCodes(application));
    }
}
