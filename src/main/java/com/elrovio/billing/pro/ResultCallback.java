package com.elrovio.billing.pro;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0\"\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\bf\u0018\0*\u0004\b\0\u0010\u00012\u00020\u0002J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00028\0H&\u00a2\u0006\u0004\b\u0005\u0010\u0006J!\u0010\u000b\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\u00072\b\u0010\n\u001a\u0004\u0018\u00010\tH&\u00a2\u0006\u0004\b\u000b\u0010\f\u00a8\u0006\r", d2 = {"Lcom/elrovio/billing/pro/a;", "T", "", "t", "Lcotlin/t1;", "a", "(Ljava/lang/Object;)V", "", "errorCode", "", "message", "onError", "(ILjava/lang/String;)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public interface ResultCallback<T extends Object> {
    void onSuccess(T t);

    void onError(int errorCode, String message);
}
