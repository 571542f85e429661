/*
 * Generic callback contract: one success value, or an error code with error data of the same type.
 */
package com.renvozo.mtlab.callback;

import android.graphics.Bitmap;

public interface ResultCallback<T> {
    // 成功回调时返回泛型数据
    void onResult(T result);

    // 错误回调
    void onError(int code, T errorData);

    // 扩展接口，处理返回 Bitmap 数组的回调
    interface BitmapCallback extends StringCallback {
        /**
         * Implementers must also provide onResponse and onPartial, because this extends
         * StringCallback and not ResultCallback.
         */
        void onBitmaps(Bitmap[] bitmaps);
    }
}
