package app.billing.listener;

/**
 * ClassName: PurchaseStateListener
 * 描述: 对用户购买状态进行监听的接口
 */
public interface PurchaseStateListener {

    /**
     * 添加购买状态监听回调
     */
    void addListener(PurchaseListener listener);

    /**
     * 移除购买状态监听回调
     */
    void removeListener(PurchaseListener listener);

}
