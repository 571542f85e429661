package com.sdk.imp.request;

import com.sdk.imp.internal.loader.Ad;

import java.util.ArrayList;
import java.util.List;

/**
 * What one ad request gave: its ads, or the error code of the failure (0 when none).
 */
public class AdResponse {

    private final int errorCode;
    private final List<Ad> ads;

    public AdResponse(int errorCode, List<Ad> ads) {
        this.errorCode = errorCode;
        this.ads = ads == null ? new ArrayList<Ad>() : ads;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public List<Ad> getAds() {
        return ads;
    }
}
