/*
 * Observer receiving string-named events, each wrapped with its capture times.
 */
package com.renvozo.library.gid.base.observer;

public interface EventListener2 {
    /**
     * 事件触发，param为这个事件相关参数，标准事件名/事件参数(timestamp/elapsedTime)
     */
    void onEvent(Stamped<String> event);

}
