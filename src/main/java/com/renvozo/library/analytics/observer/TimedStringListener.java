package com.renvozo.library.analytics.observer;

/**
 * 当Teemo V3 SDK相关的运行信息改变时，会通过此接口的实现通知给监听者。
 */
public interface TimedStringListener {

    /**
     * 通知Teemo内部运行的状态
     *
     * @param message 消息，包含发生的时间。
     */
    void onTimedEvent(TimedValue<String> message);
}
