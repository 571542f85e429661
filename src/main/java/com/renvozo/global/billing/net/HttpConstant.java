package com.renvozo.global.billing.net;

public class HttpConstant {

    /**
     * Outcome of a network call, as handed to a ResultCallback.
     */
    public enum ErrorMsg {
        SUCCESS("success"),
        NET_ERROR("network error"),
        SERVER_ERROR("server error"),
        IO_ERROR("io error"),
        INNER_ERROR("inner error");

        private final String msg;

        ErrorMsg(String msg) {
            this.msg = msg;
        }

        public String errorMsg() {
            return msg;
        }
    }
}
