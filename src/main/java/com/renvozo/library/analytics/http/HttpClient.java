/*
 * Defines the contract that the analytics HTTP layer codes against: status constants, the timeouts
 * and the HttpResponse holder. Subclasses implement get3 and post3. Callers use request and post,
 * which only forward to those two methods. OkHttpBackedClient fills the package-private response
 * fields directly, so HttpResponse itself only exposes getters.
 */
package com.renvozo.library.analytics.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.Arrays;

/**
 * 封装网络请求
 *
 */
public abstract class HttpClient {

    /**
     * 未定义 （未执行发送）
     */
    public static final int RESULT_UNSET = -1;


    /**
     * 发送成功
     */
    public static final int RESULT_OK = 0;

    /**
     * 等待发送
     */
    public static final int RESULT_PENDING = 1;

    /**
     * 其他错误
     */
    public static final int RESULT_ERROR = 2;

    /**
     * 连接失败
     */
    public static final int RESULT_CONNECT_FAILED = 3;


    /**
     * 连接超时
     */
    public static final int RESULT_TIMEOUT = 4;


    /**
     * 默认连接超时的时间间隔
     */
    protected static final int CONNECT_TIMEOUT_MS = 10000;


    /**
     * 默认读超时的时间间隔
     */
    protected static final int READ_TIMEOUT_MS = 10000;


    /**
     * 最大重试次数
     */
    protected static final int MAX_RETRIES = 3;


    /**
     * 默认容量
     */
    public static final int DEFAULT_CAPACITY = 64;

    /**
     * Http访问结果。
     */
    public static class HttpResponse {
        /*
        * 请求返回码
        * */
        int code;
        /*
        * 执行结果
        * */
        int status;

        /**
         * Set by OkHttpBackedClient.execute. It is true once any HTTP response arrives, whatever
         * its code, and false on a connect failure or timeout. For other exceptions before a
         * response it stays at the default false.
         */
        boolean success;

        /**
         * Stays null when no response was read, because execute assigns it only after the call
         * returns.
         */
        byte[] body;

        public byte[] getBody() {
            // Each accessor reads its field between an enter and an exit call that carry the same
            // id, so the exit is always recorded before the value is returned.
            AnrTracer.enter(54862);
            byte[] body = this.body;
            AnrTracer.exit(54862);
            return body;
        }

        public int getStatus() {
            AnrTracer.enter(54860);
            int status = this.status;
            AnrTracer.exit(54860);
            return status;
        }

        /**
         * The code is -1 when no response arrived, because execute presets it before the call.
         */
        public int getCode() {
            AnrTracer.enter(54861);
            int code = this.code;
            AnrTracer.exit(54861);
            return code;
        }

        public boolean isSuccess() {
            AnrTracer.enter(54863);
            boolean success = this.success;
            AnrTracer.exit(54863);
            return success;
        }

        @Override
        public String toString() {
            AnrTracer.enter(54864);
            // The output includes only code and the body bytes as a decimal array. Status and
            // success are left out, so two responses that differ in those print the same.
            String s = "HttpResponse{" +
                    "code=" + code +
                    ", body=" + Arrays.toString(body) +
                    '}';
            AnrTracer.exit(54864);
            return s;
        }
    }


    /**
     * 通过GET请求，获取指定url的相应数据。
     *
     * @param url 要请求的url
     * @return http请求的返回值。
     * */
    public abstract HttpResponse get3(@NonNull String url);



    /**
     * 通过POST请求，将数据发送到指定url。
     * @param url 要请求的url
     * @param data post请求携带的数据。
     * @return HTTP请求的返回值。
     *
     */

    public abstract HttpResponse post3(@NonNull String url, @Nullable byte[] data);

    // The names the requesters call get3 and post3 by.

    public HttpResponse request(@NonNull String url) {
        // The HTTP verb is chosen by the subclass's get3; this wrapper adds nothing.
        return get3(url);
    }

    public HttpResponse post(@NonNull String url, @Nullable byte[] data) {
        return post3(url, data);
    }
}
