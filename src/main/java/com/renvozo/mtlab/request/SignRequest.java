package com.renvozo.mtlab.request;

import com.renvozo.mtlab.hmacsha.HmacSHA1Sign;

/**
 * Holds only the nested builder, which forwards its fields to HmacSHA1Sign; no state lives here.
 */
public class SignRequest {

    /**
     * 用于生成签名的 Builder 类
     */
    public static class SignRequestBuilder {
        /**
         * Fields start as null and 0, and build methods pass them on as they stand, so any value
         * never set is signed with its default.
         */
        private String secretKey;
        private String method;
        private String uri;
        private long timestamp;

        // 提供方法设置 secretKey
        public SignRequestBuilder setSecretKey(String secretKey) {
            this.secretKey = secretKey;
            return this;
        }

        // 提供方法设置 method
        public SignRequestBuilder setMethod(String method) {
            this.method = method;
            return this;
        }

        // 提供方法设置 uri
        public SignRequestBuilder setUri(String uri) {
            this.uri = uri;
            return this;
        }

        // 提供方法设置 timestamp
        public SignRequestBuilder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        /**
         * 生成不带 secretKey 的签名
         *
         * @return 签名字符串
         */
        public String buildSignature() {
            // 使用 method、uri 和 timestamp 生成签名
            return HmacSHA1Sign.signWithTime(method, uri, timestamp);
        }

        /**
         * 生成带 secretKey 的签名
         *
         * @return 签名字符串
         */
        public String buildSignatureWithKey() {
            // 使用 secretKey、method、uri 和 timestamp 生成签名
            return HmacSHA1Sign.signFull(secretKey, method, uri, timestamp);
        }
    }
}
