/*
 * Lazily created singleton that fronts the billing module. initialize posts a BillingInitTask,
 * whose configure builds one BaseBillingActivity through BillingFactory and passes it to a
 * PurchaseController and a ProductRepositoryImpl. Every public operation delegates to those two
 * components. Until configure has assigned them, calls do nothing (getProduct returns null), so
 * calls are dropped, not queued.
 */
package billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.billing.product.ProductRepository;
import app.billing.product.ProductRepositoryImpl;
import app.billing.product.listener.QueryListener;
import app.billing.purchase.BaseBillingActivity;
import app.billing.purchase.BillingFactory;
import app.billing.purchase.PurchaseController;
import app.billing.purchase.PurchaseService;
import app.billing.listener.CodeListener;
import app.billing.listener.PurchaseCallback;
import app.billing.listener.PurchaseQueryListener;
import app.util.MainThreadUtils;

import com.renvozo.global.billing.product.data.Product;
import com.renvozo.global.billing.purchase.data.MTGPurchase;

import java.util.List;

/**
 * 支付功能管理类
 */
public class BillingManager {
    public static final String TAG = BillingManager.class.getSimpleName();
    private PurchaseService handler;
    private ProductRepository productRepository;
    private static BillingManager instance;

    //单例模式获取支付功能管理类
    public static BillingManager getInstance() {
        // The first check skips locking once the instance exists. The second check, inside the
        // lock, stops two threads that both passed the first check from creating two instances.
        if (instance == null) {
            synchronized (BillingManager.class) {
                if (instance == null) {
                    instance = new BillingManager();
                }
            }
        }
        return instance;
    }

    private BillingManager() {
    }

    /**
     * Delegates to consumePurchase on the service; a new purchase flow is started by
     * launchPurchase instead.
     */
    public void purchase(final MTGPurchase item, final CodeListener callback) {
        if (handler != null) {
            handler.consumePurchase(item, callback);
        }
    }

    public Product getProduct(String productId) {
        if (productRepository != null) {
            return productRepository.getProduct(productId);
        }
        return null;
    }

    /**
     * 库初始化入口
     */
    public void initialize(Context context) {
        BillingLog.info(TAG, "init");
        // Components are created only when the posted task runs, so callers must not rely on them
        // existing as soon as this returns.
        MainThreadUtils.runOnMainThread(new BillingInitTask(this, context));
    }

    /**
     * 调用支付功能
     *
     * @param activity 执行支付的Activity
     * @param product  商品
     * @param listener 支付结果回调
     */
    public void launchPurchase(final Activity activity, final Product product, final PurchaseCallback listener) {
        if (handler != null) {
            handler.initiatePurchase(activity, product, listener);
        }
    }

    /**
     * 全局初始化入口地址
     */

    public void configure(Context context) {
        //全局库组件
        createComponents(context);
    }

    /**
     * 用来支持billing库处理ActivityResult的方法
     *
     * @param requestCode 请求码
     * @param resultCode  处理码
     * @param data        数据
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (handler != null) {
            this.handler.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void createComponents(Context context) {
        PurchaseService service;
        ProductRepository repository;
        BaseBillingActivity baseBillingActivity;
        // One BaseBillingActivity backs both the purchase service and the product repository, so
        // both share the same connection and setup state.
        baseBillingActivity = BillingFactory.create(context);
        service = new PurchaseController(baseBillingActivity);
        repository = new ProductRepositoryImpl(baseBillingActivity);

        // Both fields are assigned before startSetup runs, so callers can reach them while
        // initialization is still in progress.
        handler = service;
        productRepository = repository;
        baseBillingActivity.startSetup();

    }

    /**
     * 根据内购类型和所有商品id来查询当前商品列表
     *
     * @param productType 内购类型，请参考ProductType
     * @param productIds  商品id列表
     * @param listener    查询监听器
     */
    public void queryProducts(String productType, List<String> productIds, QueryListener listener) {
        // Without a repository the listener is never called back, so callers waiting on it get no
        // result at all.
        if (productRepository != null) {
            productRepository.queryProducts(productType, productIds, listener);
        }
    }

    /**
     * 设置购买查询监听器
     *
     * @param listener 购买查询监听器
     */
    public void setPurchaseListener(PurchaseQueryListener listener) {
        // Not a plain setter: it asks the service to restorePurchase and report to the listener;
        // before configure it does nothing.
        if (handler != null) {
            handler.restorePurchase(listener);
        }
    }
}
