package com.renvozo.mtuploader.bean;

import java.io.Serializable;

/**
 * Where a caller wants its upload tokens requested from; no server means the default one.
 */
public class MtUploadRequestTokenBean implements Serializable {

    private String requestServer;

    public String getRequestServer() {
        return requestServer;
    }
}
