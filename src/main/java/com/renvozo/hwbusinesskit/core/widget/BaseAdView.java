/*
 * Provides a RelativeLayout base for ad views that keeps one reference to a Google native ad view
 * group and one to a third-party native ad view. Each add method first detaches the view it
 * replaces before adding the new one. The content container and its child views are left for
 * subclasses to set through inflateContentView. removeOldAdContentView empties both ad slots in
 * one call.
 */
package com.renvozo.hwbusinesskit.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class BaseAdView extends RelativeLayout {

    /**
     * These protected fields stay null here. The getters return them as they are, so each is null
     * until a subclass assigns it.
     */
    protected View mThirdPartyNativeAdView;
    protected ViewGroup mGoogleNativeAdView;
    protected RelativeLayout mRlContainer;
    protected RelativeLayout mRlBottomContainer;
    protected ImageView mIvIcon;
    protected ImageView mIvAdChoices;
    protected TextView mTvTitle;
    protected TextView mTvContent;
    protected TextView mTvButton;
    protected View mViewPlatformAdChoices;

    public BaseAdView(Context context) {
        this(context, null);
    }

    public BaseAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Children are removed first. The field is cleared only when the view had a parent, so a view
     * that is already detached stays referenced.
     */
    private void removeGoogleNativeAdView() {
        if (mGoogleNativeAdView != null) {
            mGoogleNativeAdView.removeAllViews();
            ViewGroup parent = (ViewGroup) mGoogleNativeAdView.getParent();
            if (parent != null) {
                parent.removeView(mGoogleNativeAdView);
                mGoogleNativeAdView = null;
            }
        }
    }

    private void removeThirdPartyNativeAdView() {
        if (removeViewParent(mThirdPartyNativeAdView)) {
            mThirdPartyNativeAdView = null;
        }
    }

    /**
     * Returns true only when the view exists and was detached from its parent, which is assumed to
     * be a ViewGroup.
     */
    private boolean removeViewParent(View view) {
        if (view != null) {
            ViewParent viewParent = view.getParent();
            if (viewParent != null) {
                ((ViewGroup) viewParent).removeView(view);
                return true;
            }
        }
        return false;
    }

    /**
     * Detaching first lets the container move here from another parent, or be re-added to this
     * view, without addView throwing because the view already has a parent.
     */
    public void addContentView() {
        if (mRlContainer != null) {
            separateContentView();
            addView(mRlContainer);
        }
    }

    public void addGoogleNativeAdView(ViewGroup googleNativeAdView) {
        removeGoogleNativeAdView();
        // The new view is not detached from any earlier parent, so it must arrive without one.
        addView(googleNativeAdView);
        mGoogleNativeAdView = googleNativeAdView;
    }

    public void addThirdPartyNativeAdView(View thirdPartyNativeAdView) {
        addThirdPartyNativeAdView(thirdPartyNativeAdView, null);
    }

    public void addThirdPartyNativeAdView(View thirdPartyNativeAdView, ViewGroup.LayoutParams params) {
        removeThirdPartyNativeAdView();
        // Detaching the incoming view too allows re-adding a view that is already in this layout
        // or in another one.
        removeViewParent(thirdPartyNativeAdView);
        // When params is null, addView uses the layout's default parameters.
        if (params == null) {
            addView(thirdPartyNativeAdView);
        } else {
            addView(thirdPartyNativeAdView, params);
        }
        mThirdPartyNativeAdView = thirdPartyNativeAdView;
    }

    public ImageView getIvAdChoices() {
        return mIvAdChoices;
    }

    public ImageView getIvIcon() {
        return mIvIcon;
    }

    public RelativeLayout getRlBottomContainer() {
        return mRlBottomContainer;
    }

    public RelativeLayout getRlContainer() {
        return mRlContainer;
    }

    public TextView getTvButton() {
        return mTvButton;
    }

    public TextView getTvContent() {
        return mTvContent;
    }

    public TextView getTvTitle() {
        return mTvTitle;
    }

    public View getViewPlatformAdChoices() {
        return mViewPlatformAdChoices;
    }

    public abstract void inflateContentView();

    public void removeOldAdContentView() {
        removeGoogleNativeAdView();
        removeThirdPartyNativeAdView();
    }

    public void separateContentView() {
        if (mRlContainer != null) {
            ViewGroup viewGroup = (ViewGroup) mRlContainer.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(mRlContainer);
            }
        }
    }
}
