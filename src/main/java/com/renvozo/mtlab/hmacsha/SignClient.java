/*
 * Signs request data with a timestamp taken from the Date header of an HTTPS response, and falls
 * back to local time when the request fails. Constructing a SignClient starts a SignTask at once.
 * doInBackground reports the timestamp to the time callback on the worker thread and signs, then
 * onPostExecute hands the signature to the sign callback on the main thread. Each callback is read
 * only when the task reaches it, so only callbacks set by then are called.
 */
package com.renvozo.mtlab.hmacsha;

import android.os.AsyncTask;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class SignClient {

    class SignTask extends AsyncTask<Void, Void, String> {
        private String key, data;

        private SignTask(String key, String data) {
            this.key = key;
            this.data = data;
        }

        @Override
        protected String doInBackground(Void... voids) {
            long result;
            URLConnection uc = null;
            try {
                URL url = new URL("https://www.baidu.com");
                uc = url.openConnection();
                uc.connect();
                long date = uc.getDate();
                // timeCallback is volatile because it is read here on the background thread but
                // set from another thread.
                if (timeCallback != null) {
                    timeCallback.onTimeResult(date / 1000);
                }
                // getDate is in milliseconds, so dividing by 1000 gives Unix seconds; a response
                // without a Date header yields 0.
                result = date / 1000;
                return HmacSHA1Sign.signWithTime(key, data, result);
            } catch (Exception e) {
                // 出现异常，使用传统的方式来获取时间
                e.printStackTrace();
                result = BeijingTime.getBeijingTime();
                if (timeCallback != null) {
                    timeCallback.onTimeResult(result);
                }
                // On failure the callback and the signature both use the local time.
                return HmacSHA1Sign.signWithTime(key, data, result);
            } finally {
                // uc stays null if URL or connection setup threw, and the instanceof check also
                // rules out null.
                if (uc instanceof HttpURLConnection) {
                    ((HttpURLConnection) uc).disconnect();
                }
            }
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (signCallback != null) {
                signCallback.onSigned(s);
            }
        }
    }

    SignCallback signCallback;
    public interface SignCallback {
        void onSigned(String sign);
    }
    public void setSignCallback(SignCallback signCallback) {
        this.signCallback = signCallback;
    }
    volatile TimeCallback timeCallback;
    public interface TimeCallback {
        void onTimeResult(long timeStamp);
    }
    public void setTimeCallback(TimeCallback timeCallback) {
        this.timeCallback = timeCallback;
    }

    public SignClient(String key, String data) {
        // No reference to the task is kept, so its result is reachable only through the callbacks.
        new SignTask(key, data).execute();
    }
}
