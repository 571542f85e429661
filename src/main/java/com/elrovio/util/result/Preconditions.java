/*
 * Null check used by the permission classes. It throws NullPointerException with a fixed message
 * for a null argument and otherwise returns.
 */
package com.elrovio.util.result;

public class Preconditions {

    /**
     * 校验参数合法性，如果不合法则抛出空指针异常
     *
     * @param tObj 待校验的参数对象
     */
    public static void requireNonNull(Object tObj) {
        if (null == tObj) {
            throw new NullPointerException("check no null!");
        }
    }
}
