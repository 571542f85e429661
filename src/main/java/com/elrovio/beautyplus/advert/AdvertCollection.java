/*
 * Wraps the list of ShareAdvert entries kept in share_ad; the getter hands back the stored list
 * itself, so changes made by callers show up here.
 */
package com.elrovio.beautyplus.advert;

import java.io.Serializable;
import java.util.ArrayList;

public class AdvertCollection implements Serializable {

    private ArrayList<ShareAdvert> share_ad;
    
    public ArrayList<ShareAdvert> getShareAd() {
        return share_ad;
    }

    public void setShareAd(ArrayList<ShareAdvert> share_ad) {
        this.share_ad = share_ad;
    }
    
}
