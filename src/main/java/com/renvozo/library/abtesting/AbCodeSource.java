package com.renvozo.library.abtesting;

/**
 * One A/B code together with the experiment layer it belongs to.
 */
public interface AbCodeSource {
    /**
     * 返回abCode 属于哪个实验
     */
    public int getLayerId();

    /**
     * 返回abCode 具体的值
     */
    public int getCode();

}
