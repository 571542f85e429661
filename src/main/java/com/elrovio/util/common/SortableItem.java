package com.elrovio.util.common;

import androidx.annotation.NonNull;

/**
 * 提供排序功能
 *
 */

public interface SortableItem<T extends SortableItem> {

    /**
     * 可根据自己需求决定是否要被销毁
     */
    boolean isNeedRemove();

    /**
     *用来确定是否需要删除，也可用来判断相等逻辑
     */
    boolean onCompareLocal(@NonNull T other);

    /** 可根据逻辑取反，升序，降序
     * 要比较的数据和其他的数据相比较
     *
     * @param other
     * @return 升序 other - this; 降序 this - other; 不排序 0
     */
    int onSortCompare(@NonNull T other);
}
