/*
 * A callback contract for a task's start, finish and string result.
 */
package com.elrovio.beautyplus.task;

public interface TaskListener {

    /** 任务开始*/
    void onStart();
    /** 任务结束*/
    void onFinish();
    /** 任务返回值*/
    void onResult(String taskValue);
}
