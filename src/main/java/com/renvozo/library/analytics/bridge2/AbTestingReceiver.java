/*
 * Bridges the A/B testing component to analytics over LocalBroadcastManager. init creates at most
 * one receiver, which registers for the code, info, error and new-joining actions and then
 * broadcasts a get-code request so the current code is sent back. Received code strings go to
 * AnalyticsFacade.setAbCodes, while info, new-joining and error broadcasts are only logged.
 * requestRefresh broadcasts a separate request action, and its doc comment says that action makes
 * the A/B SDK refresh asynchronously from the server.
 */
package com.renvozo.library.analytics.bridge2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.renvozo.library.analytics.AnalyticsFacade;
import com.renvozo.library.analytics.logging.AnalyticsLog;

final class AbTestingReceiver extends BroadcastReceiver {

    private static final String TAG = "AbSdkBinder";

    private static final String ACTION_CODE = "com.renvozo.library.abtesting.ACTION_ABTESTING_CODE";
    private static final String ACTION_INFO = "com.renvozo.library.abtesting.ACTION_ABTESTING_INFO";
    private static final String ACTION_ERROR = "com.renvozo.library.abtesting.ACTION_ABTESTING_ERROR";
    private static final String ACTION_GET_CODE = "com.renvozo.library.abtesting.ACTION_GET_ABTESTING_CODE";
    private static final String ACTION_REQUEST_CODE = "com.renvozo.library.abtesting.ACTION_REQUEST_ABTESTING_CODE";
    public static final String ACTION_NEW_JOINING = "com.renvozo.library.abtesting.ACTION_ABTESTING_NEW_JOINING";

    private static final String EXTRA_DATA = "data";
    private static final String EXTRA_AB_CODE = "current_abcode";

    private static AbTestingReceiver instance;

    private AbTestingReceiver(Context context) {
        //监听广播
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_CODE);
        filter.addAction(ACTION_INFO);
        filter.addAction(ACTION_ERROR);
        filter.addAction(ACTION_NEW_JOINING);

        // Registration comes before the get-code broadcast below, so the receiver is already
        // listening when the reply carrying the current code is delivered.
        LocalBroadcastManager.getInstance(context).registerReceiver(this, filter);
        AnalyticsLog.d(TAG, "Initialization completed!");

        //获取当前AB Code，AbInfo，主动发广播触发Bridge内部流程
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_GET_CODE));
        AnalyticsLog.d(TAG, "Get ab code on initialization!");
    }

    /**
     * 请求刷新AB Code，通过网络请求
     * 发送广播完成此请求，AbSdk捕获到后，会异步的从服务器刷新
     *
     * @param context App context
     */
    public static void requestRefresh(Context context) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_REQUEST_CODE));
        AnalyticsLog.d(TAG, "Request refresh ab code by network!");
    }

    /**
     * 初始化接收AB Code的广播接收器
     * 反复调用都会被限制只初始化一次
     *
     * @param context 传入App Context
     */
    public static void init(Context context, boolean requestRefresh) {
        // Once an instance exists, later calls do nothing, including the refresh: a second call
        // with requestRefresh true sends no request, so call requestRefresh directly to force one.
        if (instance != null) {
            return;
        }
        instance = new AbTestingReceiver(context);
        if (requestRefresh) {
            requestRefresh(context);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_CODE.equals(action)) {
            String data = intent.getStringExtra(EXTRA_DATA);
            AnalyticsLog.d(TAG, "Receive ab code:" + data);
            // data is null when the extra is missing, and it is passed on unchanged.
            AnalyticsFacade.setAbCodes(data);

        } else if (ACTION_INFO.equals(action)) {
            String data = intent.getStringExtra(EXTRA_DATA);
            AnalyticsLog.d(TAG, "Receive ab_info:" + data);

        } else if (ACTION_NEW_JOINING.equals(action)) {
            String abInfo = intent.getStringExtra(EXTRA_DATA);
            // The code defaults to 0 when the extra is absent.
            int abCode = intent.getIntExtra(EXTRA_AB_CODE, 0);
            AnalyticsLog.d(TAG, "Received new joining abtesting: " + abCode + ", abInfo: " + abInfo);

        } else if (ACTION_ERROR.equals(action)) {
            // The error code is carried under the same data key as the string payloads but read as
            // an int, so a missing or non-int value yields 0.
            int errorCode = intent.getIntExtra(EXTRA_DATA, 0);
            AnalyticsLog.d(TAG, "Receive errorCode:" + errorCode);
        }
    }
}
