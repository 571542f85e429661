/*
 * Declares a callback that receives one Info value carrying three identifier strings and an
 * integer status code.
 */
package com.renvozo.library.gid.base.identifier;

/**
 * 标示符服务接口
 */
public interface IdentifierApi {

    interface Callback2 {
        void onInfo(Info info);
    }

    interface Info {
        String getOAID();

        String getVAID();

        String getAAID();

        int getStatusCode();
    }
}
