/*
 * Keeps static per-slot records of ad container views, shared by all callers, and detaches those
 * views on request. In single mode a slot holds one view, and recording a new one first recycles
 * the old one. In no-limit mode a slot holds a list of up to two views. Recycling empties each
 * view's children, removes the view from its parent and then forgets the slot.
 */
package com.renvozo.hwbusinesskit.core;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ResourceRecycleManager {

    private static Map<String, ViewGroup> mGoogleAdViews = new HashMap<>();
    private static Map<String, List<ViewGroup>> mGoogleAdViewListMap = new HashMap<>();

    public static void recordGoogleAdView(String adSlotId, ViewGroup adView, boolean isNoLimit) {
        // Null or empty slot ids are ignored, so no record is made under such a key.
        if (TextUtils.isEmpty(adSlotId)) {
            return;
        }
        if(isNoLimit){
            List<ViewGroup> viewGroupList = mGoogleAdViewListMap.get(adSlotId);
            if(viewGroupList == null){
                viewGroupList = new ArrayList<>();
                mGoogleAdViewListMap.put(adSlotId, viewGroupList);
            }
            viewGroupList.add(adView);
            // Caps the list at two: adding a third view drops the oldest from the list, so a later
            // recycle only reaches the two most recent views.
            if(viewGroupList.size() > 2){
                viewGroupList.remove(0);
            }
        }else{
            // Detaches any view already recorded for this slot before replacing it, so at most one
            // single-mode view is tracked per slot.
            recycleGoogleAdView(adSlotId, false);
            mGoogleAdViews.put(adSlotId, adView);
        }
    }

    public static void recycleGoogleAdView(String adSlotId, boolean isNoLimit) {
        // If no-limit is requested but the slot has no list, control falls through to the
        // single-mode map, so a view recorded without the flag can still be recycled.
        if(isNoLimit && mGoogleAdViewListMap.containsKey(adSlotId)){
            List<ViewGroup> viewGroupList = mGoogleAdViewListMap.get(adSlotId);
            if(viewGroupList != null && viewGroupList.isEmpty() == false){
                ViewGroup adView;
                for(Iterator<ViewGroup> iterator = viewGroupList.iterator(); iterator.hasNext();){
                    adView = iterator.next();
                    if(adView != null){
                        adView.removeAllViews();
                        ViewParent parent = adView.getParent();
                        if(parent != null){
                            ViewGroup parentView = (ViewGroup)parent;
                            parentView.removeView(adView);
                        }
                    }
                }
                viewGroupList.clear();
            }
            mGoogleAdViewListMap.remove(adSlotId);
        }else if(mGoogleAdViews.containsKey(adSlotId)) {
            ViewGroup adView = mGoogleAdViews.get(adSlotId);
            if (adView != null) {
                adView.removeAllViews();
                ViewParent parent = adView.getParent();
                if(parent != null){
                    ViewGroup parentView = (ViewGroup)parent;
                    parentView.removeView(adView);
                }
            }
            mGoogleAdViews.remove(adSlotId);
        }
    }
}
