package com.renvozo.library.renderarch.arch.data.frame;

/**
 * Base for reusable frame data: release puts an instance back to its reset state and assign copies
 * another instance's state into it.
 */
public abstract class Recyclable<T> {

    /**
     * 重置数据
     */
    public abstract void release();

    /**
     * 赋值参数对象
     *
     * @param value 被复制对象
     */
    public abstract void assign(T value);
}
