/*
 * Builds the operation requests. Three methods send POST requests through ApiClient and pass each
 * response to the caller's callback. getHelpTips instead returns a RequestWrapper for a GET to
 * /operation/help_tips, configured by OperationApi$operationHelpTips$1. The class keeps no state,
 * and each method brackets its body with AnrTracer calls that share one id. BeautyHelp holds the
 * help-tips payload as one nullable map under the JSON key list.
 */
package com.renvozo.http.api;

import app.http.dsl.HttpDslKt;
import app.http.dsl.RequestWrapper;
import app.network.ApiClient;
import app.network.ApiResponse;
import app.network.ResponseCallback;
import app.prefs.SubscribePrefs;
import com.elrovio.backend.bean.OperationAdResponse;
import com.elrovio.beautymain.data.BeautyHelpInfo;
import com.elrovio.push.bean.PushResponseBean;
import com.elrovio.push.bean.UpdateBean;
import com.elrovio.util.PushConfig;
import com.renvozo.library.apputil.ResourceUtils;
import com.google.gson.annotations.SerializedName;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.elrovio.beautyplus.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OperationApi {

    /**
     * 拉取运营广告
     */
    public final void fetchOperationAd(@Nullable ResponseCallback<OperationAdResponse> responseListener) {
        AnrTracer.recordExit(33732);
        // withCommonParams is chained before the fixed fields here, while fetchOperationConfig
        // chains it after them. The subscription state is added as a String.
        ApiClient.getInstance().newPostRequest("/operation/ad")
                .withCommonParams()
                .addParam("soft_id", "104")       // 软件id
                .addParam("api_ver", 1)        // 版本
                .addParam("subs_status", String.valueOf(SubscribePrefs.getSubscribeState())) // 用户订阅状态
                .enqueue(responseListener);
        AnrTracer.recordEnter(33732);
    }

    /**
     * 拉取运营配置
     */
    public final void fetchOperationConfig(@Nullable ResponseCallback<ApiResponse<PushResponseBean>> responseListener) {
        AnrTracer.recordExit(33733);
        ApiClient.getInstance().newPostRequest("/operation/config")
                .addParam("soft_id", "104")
                .addParam("api_ver", 1)
                .addParam("beta", PushConfig.isFeatureDisabled() ? 1 : 0)
                .withCommonParams()
                .enqueue(responseListener);
        AnrTracer.recordEnter(33733);
    }

    /**
     * 拉取更新信息
     */
    public final void checkUpdate(@Nullable ResponseCallback<ApiResponse<UpdateBean>> responseListener) {
        AnrTracer.recordExit(33734);
        // There is no path literal here. The URL comes from a string resource: push_test_url when
        // isOptionalFixDisabled() is true, push_url otherwise. Changing this endpoint therefore
        // means editing resources.
        ApiClient.getInstance().newPostRequest(ResourceUtils.getString
                (PushConfig.isOptionalFixDisabled() ? R.string.push_test_url : R.string.push_url))
                .withCommonParams()
                .enqueue(responseListener);
        AnrTracer.recordEnter(33734);
    }

    @NotNull
    public final RequestWrapper<ApiResponse<BeautyHelp>> getHelpTips() {
        AnrTracer.recordExit(33731);
        // The raw RequestWrapper from httpGet is returned under the declared
        // ApiResponse<BeautyHelp> type. The host and parameters come from the shared lambda
        // instance.
        RequestWrapper requestWrapper = HttpDslKt.httpGet("/operation/help_tips", OperationApi$operationHelpTips$1.INSTANCE);
        AnrTracer.recordEnter(33731);
        return requestWrapper;
    }


    /**
     * Immutable holder for the help-tips map. equals, hashCode and toString depend only on list,
     * and a null list is allowed.
     */
    public static final class BeautyHelp {
        @SerializedName("list")
        @Nullable
        private final HashMap<String, BeautyHelpInfo> list;

        public BeautyHelp(@Nullable HashMap<String, BeautyHelpInfo> list) {
            this.list = list;
        }

        // Default-argument helper for copy: bit 0 of mask keeps the current list
        public static BeautyHelp copy$default(BeautyHelp beautyHelp, HashMap map, int mask, Object marker) {
            AnrTracer.recordExit(1756);
            // Example: copy$default(h, null, 1, null) ignores the null argument and copies h's own
            // list. With mask 0, the passed map is used even when it is null.
            if ((mask & 1) != 0) {
                map = beautyHelp.list;
            }
            BeautyHelp copied = beautyHelp.copy(map);
            AnrTracer.recordEnter(1756);
            return copied;
        }

        @Nullable
        public final HashMap<String, BeautyHelpInfo> component1() {
            AnrTracer.recordExit(1754);
            HashMap<String, BeautyHelpInfo> list = this.list;
            AnrTracer.recordEnter(1754);
            return list;
        }

        @NotNull
        public final BeautyHelp copy(@Nullable HashMap<String, BeautyHelpInfo> list) {
            AnrTracer.recordExit(1755);
            BeautyHelp copied = new BeautyHelp(list);
            AnrTracer.recordEnter(1755);
            return copied;
        }

        @Nullable
        public final HashMap<String, BeautyHelpInfo> getList() {
            AnrTracer.recordExit(1753);
            HashMap<String, BeautyHelpInfo> list = this.list;
            AnrTracer.recordEnter(1753);
            return list;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            AnrTracer.recordExit(1759);
            boolean equal;
            // Identity returns true at once. Otherwise only another BeautyHelp with an equal list
            // matches, and areEqual treats two null lists as equal.
            if (this != other) {
                if (other instanceof BeautyHelp) {
                    BeautyHelp that = (BeautyHelp) other;
                    equal = Intrinsics.areEqual(list, that.list);
                } else {
                    equal = false;
                }
            } else {
                equal = true;
            }
            AnrTracer.recordEnter(1759);
            return equal;
        }

        @Override
        public int hashCode() {
            AnrTracer.recordExit(1758);
            HashMap<String, BeautyHelpInfo> list = this.list;
            int hashCode;
            // A null list hashes to 0, which agrees with equals treating two null lists as equal.
            if (list != null) {
                hashCode = list.hashCode();
            } else {
                hashCode = 0;
            }
            AnrTracer.recordEnter(1758);
            return hashCode;
        }

        @Override
        @NotNull
        public String toString() {
            AnrTracer.recordExit(1757);
            StringBuilder builder = new StringBuilder();
            // Example: an empty map gives BeautyHelp(list={}), and a null one gives
            // BeautyHelp(list=null).
            builder.append("BeautyHelp(list=");
            builder.append(list);
            builder.append(")");
            String result = builder.toString();
            AnrTracer.recordEnter(1757);
            return result;
        }
    }
}
