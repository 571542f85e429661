/*
 * A base use case that asks the operation API for update data and hands the outcome to a subclass
 * hook. executeUseCase goes to fetchUpdate, which calls nothing when PushUtil.shouldPush is false.
 * Otherwise the asynchronous checkUpdate callback passes a filtered UpdateBean to onUpdateFetched,
 * or passes null on an empty response or a failure. UpdateParam carries no data, and UpdateResult
 * pairs an optional update with an optional push item.
 */
package com.elrovio.beautyplus.task2;

import com.elrovio.beautyplus.base.usecase.UseCase;
import com.elrovio.beautyplus.base.usecase.UseCase.RequestValues;
import com.elrovio.beautyplus.base.usecase.UseCase.ResponseValue;
import com.elrovio.push.bean.PushItemBean;
import com.elrovio.push.bean.UpdateBean;
import com.elrovio.push.util.PushUtil;
import com.renvozo.http.api.OperationApi;
import com.renvozo.library.appcia.anr.AnrTracer;

import app.util.AppContextHolder;
import app.network.ApiClient;
import app.network.ApiResponse;
import app.network.ResponseCallback;

/**
 * <p>最新的升级相关接口请求<br/>
 */
public abstract class BaseUpdateTask extends UseCase<BaseUpdateTask.UpdateParam, BaseUpdateTask.UpdateResult> {


    @Override
    protected void executeUseCase(UpdateParam updateParam) {
        fetchUpdate(updateParam);
    }

    protected void fetchUpdate(UpdateParam params) {
        // When push is off, neither onUpdateFetched nor the use-case callback is reached from
        // here, so callers get no result at all.
        if (!PushUtil.shouldPush(AppContextHolder.getApplication())) {
            return;
        }
        ApiClient.createService(OperationApi.class).checkUpdate(new ResponseCallback<ApiResponse<UpdateBean>>() {
            @Override
            public void onSuccess(ApiResponse<UpdateBean> response) {
                AnrTracer.begin(12264);
                // A null response and null update data both become a null bean, so the subclass
                // still runs its follow-up work.
                if (response == null || response.getUpdateData() == null) {
                    onUpdateFetched(null);
                    AnrTracer.end(12264);
                    return;
                }
                // Only the filtered bean is passed on, and PushUtil decides whether any of the raw
                // data survives.
                UpdateBean updateBean = PushUtil.filterUpdate(response.getUpdateData());
                onUpdateFetched(updateBean);
                AnrTracer.end(12264);
            }

            @Override
            public void onFailure(Throwable throwable) {
                AnrTracer.begin(12265);
                // A network failure is folded into the null case, so the subclass cannot tell it
                // apart from "no update".
                onUpdateFetched(null);
                AnrTracer.end(12265);
            }
        });
    }

    public static class UpdateParam implements RequestValues {
    }

    /**
     * Either field may be null. Subclasses report an update with a null push item, or a push item
     * with a null update.
     */
    public static class UpdateResult implements ResponseValue {
        private PushItemBean pushInfo;
        private UpdateBean updateBean;

        public UpdateResult(UpdateBean updateBean, PushItemBean pushInfo) {
            this.pushInfo = pushInfo;
            this.updateBean = updateBean;
        }

        public PushItemBean getPushInfo() {
            AnrTracer.begin(17893);
            PushItemBean a = pushInfo;
            AnrTracer.end(17893);
            return a;
        }

        public UpdateBean getUpdateBean() {
            AnrTracer.begin(17894);
            UpdateBean a = updateBean;
            AnrTracer.end(17894);
            return a;
        }
    }

    /**
     * The hook runs inside the API callback with a filtered bean or null. It decides what, if
     * anything, reaches getCallback().
     */
    protected abstract void onUpdateFetched(UpdateBean updateBean);
}
