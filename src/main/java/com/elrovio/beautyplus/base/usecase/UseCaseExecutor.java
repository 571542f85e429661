package com.elrovio.beautyplus.base.usecase;

import com.elrovio.util.task.NamedTask;

/**
 * Executes an {@link NamedTask}
 *
 */

public interface UseCaseExecutor {
    /**
     * 执行任务
     *
     * @param task
     */
    void execute(NamedTask task);

    /**
     * 发送成功
     *
     * @param response
     */
    <V extends UseCase.ResponseValue> void sendSuccess(final V response, final UseCase.UseCaseCallback<V> callback);

    /**
     * 发送错误
     *
     * @param errorCode
     */
    <V extends UseCase.ResponseValue> void sendError(Integer errorCode, UseCase.UseCaseCallback<V> callback);
}
