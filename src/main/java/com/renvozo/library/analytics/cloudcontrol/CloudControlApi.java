package com.renvozo.library.analytics.cloudcontrol;

import androidx.annotation.RestrictTo;

import com.renvozo.library.analytics.listener.AnalyticsApi;
import com.renvozo.library.analytics.listener.EventCallback;
import com.renvozo.library.analytics.listener.GidProvider;
import com.renvozo.library.analytics.listener.PrivacyController;
import com.renvozo.library.analytics.listener.SwitchController;

/**
 * 聚合云端控制相关的各个接口。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface CloudControlApi extends SwitchController, GidProvider, EventCallback, AnalyticsApi, PrivacyController {
}
