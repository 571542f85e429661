package com.elrovio.widget.dialog.delegate.loading;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.elrovio.widget.dialog.delegate.DelegateDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Guide picture of the tips dialog, from a url, a drawable or a bitmap (the dialog takes the first
 * one set in that order), with the width/height ratio for the url case and a click action.
 */
public class GuideItem {
    private String imageUrl;
    private Drawable drawable;
    private Bitmap bitmap;
    private float aspectRatio = 1.0f;
    private Function1<? super DelegateDialogFragment, Unit> onClick;

    public GuideItem() {
    }

    public GuideItem(String imageUrl, Drawable drawable, Bitmap bitmap, float aspectRatio, Function1<? super DelegateDialogFragment, Unit> onClick) {
        this.imageUrl = imageUrl;
        this.drawable = drawable;
        this.bitmap = bitmap;
        this.aspectRatio = aspectRatio;
        this.onClick = onClick;
    }

    /**
     * Each set bit of mask keeps the default of that argument (bit 0 the url ... bit 4 the click).
     */
    public GuideItem(String imageUrl, Drawable drawable, Bitmap bitmap, float aspectRatio, Function1<? super DelegateDialogFragment, Unit> onClick, int mask, Object unused) {
        this();
        if ((mask & 1) == 0) {
            this.imageUrl = imageUrl;
        }
        if ((mask & 2) == 0) {
            this.drawable = drawable;
        }
        if ((mask & 4) == 0) {
            this.bitmap = bitmap;
        }
        if ((mask & 8) == 0) {
            this.aspectRatio = aspectRatio;
        }
        if ((mask & 16) == 0) {
            this.onClick = onClick;
        }
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    public Function1<? super DelegateDialogFragment, Unit> getOnClick() {
        return onClick;
    }
}
