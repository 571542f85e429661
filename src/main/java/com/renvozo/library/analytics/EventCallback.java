package com.renvozo.library.analytics;

/**
 * 事件反馈接口
 */
public interface EventCallback {

    /**
     * @param eventId      事件 id
     * @param eventType    事件 type
     * @param timestamp    触发时间
     * @param isSuccess    是否响应成功
     * @param responseCode 响应码
     */
    void onEvent(int eventId, String eventType, double timestamp, boolean isSuccess,
                 int responseCode);
}
