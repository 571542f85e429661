package com.elrovio.util.notch;

import android.app.Activity;
import android.view.Window;

/**
 * Each strategy answers cutout questions for a given Window; adaptActivity is optional and does
 * nothing by default.
 */
public abstract class NotchStrategy {

    /**
     * 判断是否有刘海屏
     *
     * @return 是否有刘海屏
     */
    public abstract boolean hasCutout(Window window);

    /**
     * 获取刘海屏高度
     *
     * @return 刘海屏高度
     */
    public abstract int getCutoutHeight(Window window);

    /**
     * 刘海屏适配，默认不做处理
     *
     * @param activity 当前 Activity
     */
    public void adaptActivity(Activity activity) {
    }
}
