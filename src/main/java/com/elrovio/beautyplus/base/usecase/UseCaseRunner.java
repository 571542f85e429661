/*
 * Runs use cases through a single UseCaseExecutor and routes their results back. execute stores
 * the request values and a ForwardingCallback on the use case, then submits a UseCaseTask to the
 * executor. When the use case reports through that callback, success goes to publish and errors to
 * forwardError, which hand the result and the caller's original callback to the executor's
 * sendSuccess or sendError. How and on which thread delivery happens is left to the executor.
 */
package com.elrovio.beautyplus.base.usecase;

import com.elrovio.util.TaskExecutor;
import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * 执行 UseCases 并接收回调
 */
public class UseCaseRunner {

    private final UseCaseExecutor executor;

    private static volatile UseCaseRunner INSTANCE;

    private UseCaseRunner(UseCaseExecutor executor) {
        this.executor = executor;
    }

    /**
     * Lazy singleton with double-checked locking; the volatile field makes the fully built
     * instance visible to other threads, and its executor is always a new TaskExecutor.
     */
    public static UseCaseRunner getInstance() {
        try {
            AnrTracer.recordExit(13229);
            if (INSTANCE == null) {
                synchronized (UseCaseRunner.class) {
                    if (INSTANCE == null) {
                        INSTANCE = new UseCaseRunner(new TaskExecutor());
                    }
                }
            }
            return INSTANCE;
        } finally {
            AnrTracer.recordEnter(13229);
        }
    }

    /**
     * 这个方法将调用UseCase并且转发它的发送结果给UseCaseCallback
     *
     * @param useCase       处理异步任务的useCase
     * @param values        请求数据
     * @param callback      回调数据
     * @param <T>
     * @param <R>
     */
    public <T extends UseCase.RequestValues, R extends UseCase.ResponseValue> void execute(
            final UseCase<T, R> useCase, T values, UseCase.UseCaseCallback<R> callback) {
        AnrTracer.recordExit(13231);
        useCase.setRequestValues(values);
        useCase.setCallback(new ForwardingCallback<R>(callback, this));

        // The task name is the use case's simple class name plus a suffix: a class named Foo gives
        // Foo-UseCaseTask.
        executor.execute(new UseCaseTask(this, useCase.getClass().getSimpleName() + "-UseCaseTask", useCase));
        AnrTracer.recordEnter(13231);
    }

    /**
     * 发送错误
     *
     * @param errorCode
     * @param callback
     */
    private <V extends UseCase.ResponseValue> void forwardError(
            final Integer errorCode, UseCase.UseCaseCallback<V> callback) {
        AnrTracer.recordExit(13230);
        executor.sendError(errorCode, callback);
        AnrTracer.recordEnter(13230);
    }

    /**
     * 发送成功
     *
     * @param response
     */
    public <V extends UseCase.ResponseValue> void publish(
            final V response, UseCase.UseCaseCallback<V> callback) {
        AnrTracer.recordExit(13232);
        executor.sendSuccess(response, callback);
        AnrTracer.recordEnter(13232);
    }

    /**
     * Implements the raw callback interface so the use case can call it as its typed callback;
     * onSuccess casts the result to V unchecked before forwarding it.
     */
    private static final class ForwardingCallback<V extends UseCase.ResponseValue>
            implements UseCase.UseCaseCallback {
        private final UseCase.UseCaseCallback<V> callback;
        private final UseCaseRunner runner;

        public ForwardingCallback(UseCase.UseCaseCallback<V> callback, UseCaseRunner runner) {
            this.callback = callback;
            this.runner = runner;
        }

        @Override
        public void onError(Integer errorCode) {
            AnrTracer.recordExit(8117);
            runner.forwardError(errorCode, callback);
            AnrTracer.recordEnter(8117);
        }

        public void deliverSuccess(V response) {
            AnrTracer.recordExit(8118);
            runner.publish(response, callback);
            AnrTracer.recordEnter(8118);
        }

        @Override
        public void onSuccess(Object response) {
            AnrTracer.recordExit(8119);
            deliverSuccess((V) response);
            AnrTracer.recordEnter(8119);
        }
    }
}
