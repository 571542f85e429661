/*
 * Base for a unit of business logic run by UseCaseRunner: the runner stores the request values and
 * a callback on the instance, then calls run, which passes the stored values to executeUseCase.
 * Subclasses report back through getCallback().onSuccess or onError.
 */
package com.elrovio.beautyplus.base.usecase;

/**
 * UseCase 使用接口统一的RequestValues和ResponseValue
 *
 */

public abstract class UseCase<Q extends UseCase.RequestValues, P extends UseCase.ResponseValue> {

    /**
     * 客户端可以继承这个标志类，来表明这是一个usecase的RequestValues
     */
    public static interface RequestValues {

    }

    /**
     * 客户端可以继承这个标志类，来表明这是一个usecase的ResponseValue
     */
    public interface ResponseValue {

    }

    /**
     * 每个UseCase有两个回调方法，一个成功被调用成功，一个错误被调用失败
     *
     * @param <R>
     */
    public interface UseCaseCallback<R> {
        /**
         * 成功回调
         */
        void onSuccess(R response);

        /**
         * 错误回调
         */
        void onError(Integer errorCode);
    }

    /**
     * Set by UseCaseRunner.execute before the task runs; each execute call replaces the values and
     * callback left by the previous one on this instance.
     */
    private Q mRequestValues;
    private UseCaseCallback<P> mCallback;
    protected int errorCode = -6;

    public Q getRequestValues() {
        return mRequestValues;
    }

    public UseCaseCallback<P> getCallback() {
        return mCallback;
    }


    /**
     * 在我们定义的业务逻辑发生时被调用
     *
     * @param requestValues request parameters
     */
    protected abstract void executeUseCase(Q requestValues);

    /**
     * Runs the use case logic.
     * 这个方法是executeUseCase的代理
     */
    void run() {
        // Package-private, so only code in this package, such as UseCaseTask, can start the use
        // case.
        executeUseCase(mRequestValues);
    }

    public void setRequestValues(Q mRequestValues) {
        this.mRequestValues = mRequestValues;
    }

    public void setCallback(UseCaseCallback<P> mCallback) {
        this.mCallback = mCallback;
    }
}
