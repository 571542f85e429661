/*
 * Static logging facade that wraps the method name and the message each in square brackets, for
 * example "[init][done]". It sends the result under the fixed tag MTGBilling to whatever Logger2
 * Billing holds at that moment.
 */
package billing;

import app.util.StringConcatUtils;

public class BillingLog {
    private static final String TAG = "MTGBilling";
    private static final String LEFT_BRACKET = "[";
    private static final String RIGHT_BRACKET = "]";


    public static void debug(String method,String message){
        String format = format(method, message);
        // The logger is looked up on every call, so a logger set later through Billing.setLogger
        // takes effect at once.
        Billing.getLogger().debug(TAG,format);
    }

    public static void error(String method,String message){
        String format = format(method, message);
        Billing.getLogger().error(TAG,format);
    }

    private static String format(String method, String message){
        return StringConcatUtils.concat(LEFT_BRACKET,method,RIGHT_BRACKET
                ,LEFT_BRACKET,message,RIGHT_BRACKET);
    }

    public static void info(String method,String message){
        String format = format(method, message);
        Billing.getLogger().info(TAG,format);
    }

    public static void warn(String method,String message){
        String format = format(method, message);
        Billing.getLogger().warn(TAG,format);
    }
}
