package app.billing.listener;

/**
 * 获取 Code 回调
 */
public interface CodeListener {

    /**
     * 获取到 Code
     */
    void onCode(int code);
}
