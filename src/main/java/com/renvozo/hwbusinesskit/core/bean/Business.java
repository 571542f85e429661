package com.renvozo.hwbusinesskit.core.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 全部广告位的配置（hw-business-config.json 的根对象）
 */
public class Business implements Serializable, Cloneable {

    private CopyOnWriteArrayList<AdSlot> ads;

    /**
     * Each slot is cloned, so the copy can be changed without touching this configuration.
     */
    @Override
    public Business clone() {
        try {
            Business business = (Business) super.clone();
            if (ads != null) {
                CopyOnWriteArrayList<AdSlot> copy = new CopyOnWriteArrayList<>();
                for (AdSlot adSlot : ads) {
                    if (adSlot != null) {
                        copy.add(adSlot.clone());
                    }
                }
                business.ads = copy;
            }
            return business;
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public AdSlot getAdSlotById(String adSlotId) {
        if (ads == null || TextUtils.isEmpty(adSlotId)) {
            return null;
        }
        for (AdSlot adSlot : ads) {
            if (adSlot != null && adSlotId.equals(adSlot.getAd_slot_id())) {
                return adSlot;
            }
        }
        return null;
    }

    public void addNewAdSlot(AdSlot adSlot) {
        if (adSlot == null) {
            return;
        }
        if (ads == null) {
            ads = new CopyOnWriteArrayList<>();
        }
        ads.add(adSlot);
    }

    public CopyOnWriteArrayList<AdSlot> getAds() {
        return ads;
    }

    public void setAds(CopyOnWriteArrayList<AdSlot> ads) {
        this.ads = ads;
    }
}
