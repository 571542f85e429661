// Stand-in for the GIPHY core SDK (not served): the meta block of a response.
package com.giphy.sdk.core.models;

public class Meta {
    private String responseId;
    private int status;

    public int getStatus() {
        return status;
    }

    public String getResponseId() {
        return responseId;
    }
}
