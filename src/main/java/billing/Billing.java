package billing;

import android.content.Context;
import android.text.TextUtils;

import app.billing.purchase.PurchaseCacheManager;
import app.util.AppContextHolder;

import com.renvozo.global.billing.net.http.BaseRequestParams;
import com.renvozo.global.billing.net.http.NetConfig;

public class Billing {
    /**
     * Defaults to GOOGLE_PLAY, and only selectPlatform changes it. init never calls
     * selectPlatform, so init keeps whatever was set before.
     */
    private static String platform = BillingConstants.Channel.GOOGLE_PLAY;
    /**
     * Replaced only by a non-null value passed to setLogger. BillingLog writes every message
     * through this logger.
     */
    private static Logger2 logger = new AndroidLogger();


    public static String getPlatform() {
        return platform;
    }

    protected static Logger2 getLogger(){
        return logger;
    }

    /**
     * 调用此方法来初始化支付模块
     *
     * @param context 上下文
     * @param baseParam 全局参数,使用前请务必实现 BaseRequestParams 抽象类并通过构造方法传参
     *                  使用方法:
     *                  <code>
     *                     class DemoBaseParams extend BaseRequestParams{
     *                         //实现抽象方法
     *                     }
     *                     ...
     *                     BaseRequestParams params = new DemoBaseParams(###);
     *                  </code>
     */
    public static void init(Context context, BaseRequestParams baseParam) {
        // Runs first so that the context holder is set before the cache refresh and the component
        // setup that follow.
        AppContextHolder.init(context);
        NetConfig.getInstance().setBaseParams(baseParam);

        //刷新本地缓存
        PurchaseCacheManager.getStore().refresh();

        // Passes the application context here, whereas initWithPlatform passes the caller's
        // context unchanged.
        BillingManager.getInstance().initialize(context.getApplicationContext());
    }

    /**
     * 调用此方法来初始化支付模块
     *
     * @param context 上下文
     * @param baseParam 全局参数,使用前请务必实现 BaseRequestParams 抽象类并通过构造方法传参
     *                  使用方法:
     *                  <code>
     *                     class DemoBaseParams extend BaseRequestParams{
     *                         //实现抽象方法
     *                     }
     *                     ...
     *                     BaseRequestParams params = new DemoBaseParams(###);
     *                  </code>
     * @param platform 支付所属平台，目前只支持两个 Huawei 和 GooglePlay
     */
    public static void initWithPlatform(Context context, BaseRequestParams baseParam, String platform) {
        AppContextHolder.init(context);
        // The platform is chosen before anything else reads Billing.getPlatform. Any value other
        // than HUA_WEI, including null, selects GOOGLE_PLAY.
        selectPlatform(platform);
        NetConfig.getInstance().setBaseParams(baseParam);

        //刷新本地缓存
        PurchaseCacheManager.getStore().refresh();

        BillingManager.getInstance().initialize(context);
    }

    /**
     * 设置支付渠道，非 HUA_WEI 时一律使用 GOOGLE_PLAY
     */
    private static void selectPlatform(String platform){
        // TextUtils.equals treats a null argument as not equal to HUA_WEI, so null never throws
        // here.
        if (TextUtils.equals(BillingConstants.Channel.HUA_WEI,platform)) {
            Billing.platform = BillingConstants.Channel.HUA_WEI;
        }else {
            Billing.platform = BillingConstants.Channel.GOOGLE_PLAY;
        }
    }

    /**
     * logger可以自定义实现，传入 null 时保持原有 logger
     */
    public static void setLogger(Logger2 log){
        // A null argument is ignored, so the logger can never become null.
        if (log != null){
            logger = log;
        }
    }
}
