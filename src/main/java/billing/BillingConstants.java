/*
 * Holds source-retained constant groups for the billing module: result codes, payment channels and
 * product types. They are checked only by Android lint through IntDef and StringDef, so any int or
 * String still compiles and passes at runtime.
 */
package billing;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface BillingConstants {

    /**
     * 相应的code
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef(
        {
            // Order here does not matter, but a constant added below must also be listed here, or
            // lint will flag it as not allowed.
            ResultCode.CODE_MINUS_3,
            ResultCode.CODE_MINUS_1,
            ResultCode.CODE_MINUS_2,
            ResultCode.CODE_0,
            ResultCode.CODE_1,
            ResultCode.CODE_2,
            ResultCode.CODE_3,
            ResultCode.CODE_4,
            ResultCode.CODE_5,
            ResultCode.CODE_6,
            ResultCode.CODE_7,
            ResultCode.CODE_8,
            ResultCode.CODE_100,
            ResultCode.CODE_1001,
            ResultCode.CODE_101,
            ResultCode.CODE_1000,
            ResultCode.CODE_1002,
            ResultCode.CODE_1003
        }
    )
    @interface ResultCode {
        int CODE_MINUS_3 = -3;
        int CODE_MINUS_1 = -1;
        int CODE_MINUS_2 = -2;
        int CODE_0 = 0;
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_4 = 4;
        int CODE_5 = 5;
        int CODE_6 = 6;
        int CODE_7 = 7;
        int CODE_8 = 8;
        int CODE_100 = 100;

        int CODE_101 = 101;
        int CODE_1000 = 1000;
        int CODE_1001 = 1001;
        int CODE_1002 = 1002;
        int CODE_1003 = 1003;
    }

    /**
     *支付渠道
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
        Channel.HUA_WEI,
        Channel.GOOGLE_PLAY,
    })
    @interface Channel {
        // Billing.selectPlatform compares with HUA_WEI using TextUtils.equals; every other value,
        // null included, selects GOOGLE_PLAY.
        String HUA_WEI = "HUA_WEI";
        String GOOGLE_PLAY = "GOOGLE_PLAY";
    }

    /**
     * 订阅类型
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
        // These lowercase strings are what BillingManager.queryProducts expects as its productType
        // argument.
        ProductType.SUBS,
        ProductType.INAPP,
    })
    @interface ProductType {
        /**
         * 订阅
         */
        String SUBS = "subs";
        /**
         * 买断
         */
        String INAPP = "inapp";
    }
}
