/*
 * Draws one drawable centred on the canvas origin with animated alpha, zoom and vertical offset.
 * Each setEnd* call copies the current value into its start, so the current value must be set
 * before setEnd* is called. applyFraction then moves from each start to its end on every frame,
 * and draw uses the values the last fraction left. The drawable has a fixed width and height and a
 * fixed rotation.
 */
package com.elrovio.camera.util;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import app.util.AppContextHolder;

/**
 * A drawable drawn around the canvas origin whose alpha, zoom and vertical offset can be animated:
 * the set* methods give the current state, the setEnd* methods a target, and
 * {@link #applyFraction} moves from the state at setEnd* time towards the target.
 */
public class DrawableAnimator {
    private final Drawable drawable;
    private int width;
    private int height;
    private float rotation;
    private float progress;

    /**
     * The current values, which draw reads and applyFraction writes.
     */
    private float alpha = 1f;
    private float zoom = 1f;
    private float translateY;

    /**
     * The animation's ends; while start and end are equal, every fraction gives the same value.
     */
    private float startAlpha = 1f;
    private float startZoom = 1f;
    private float startTranslateY;
    private float endAlpha = 1f;
    private float endZoom = 1f;
    private float endTranslateY;

    public DrawableAnimator(int drawableRes) {
        drawable = ContextCompat.getDrawable(AppContextHolder.getContext(), drawableRes);
    }

    public DrawableAnimator setWidth(int width) {
        this.width = width;
        return this;
    }

    public DrawableAnimator setHeight(int height) {
        this.height = height;
        return this;
    }

    public DrawableAnimator setRotation(float rotation) {
        this.rotation = rotation;
        return this;
    }

    public DrawableAnimator setProgress(float progress) {
        this.progress = progress;
        return this;
    }

    public DrawableAnimator setAlpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public DrawableAnimator setZoom(float zoom) {
        this.zoom = zoom;
        return this;
    }

    public DrawableAnimator setScale(float scale) {
        return setZoom(scale);
    }

    public DrawableAnimator setTranslateY(float translateY) {
        this.translateY = translateY;
        return this;
    }

    /**
     * The start is taken from the current alpha at this call, so an animation that begins mid-way
     * goes on from where it is.
     */
    public DrawableAnimator setEndAlpha(float endAlpha) {
        this.startAlpha = alpha;
        this.endAlpha = endAlpha;
        return this;
    }

    public DrawableAnimator setEndZoom(float endZoom) {
        this.startZoom = zoom;
        this.endZoom = endZoom;
        return this;
    }

    public DrawableAnimator setEndTranslationY(float endTranslationY) {
        this.startTranslateY = translateY;
        this.endTranslateY = endTranslationY;
        return this;
    }

    /**
     * Makes the current state both start and target, so later fractions keep it.
     */
    public DrawableAnimator reset() {
        startAlpha = endAlpha = alpha;
        startZoom = endZoom = zoom;
        startTranslateY = endTranslateY = translateY;
        return this;
    }

    public DrawableAnimator build() {
        return reset();
    }

    public void applyFraction(float fraction) {
        // Linear in the fraction: alpha going from 1 to 0 is 0.75 at a fraction of 0.25.
        alpha = startAlpha + (endAlpha - startAlpha) * fraction;
        zoom = startZoom + (endZoom - startZoom) * fraction;
        translateY = startTranslateY + (endTranslateY - startTranslateY) * fraction;
    }

    /**
     * Draws centred on the canvas origin, moved down by the vertical offset.
     */
    public void draw(Canvas canvas) {
        // A drawable that isn't visible or has no size is skipped, so negative alpha or zoom
        // values never reach the drawable.
        if (drawable == null || alpha <= 0f || zoom <= 0f) {
            return;
        }
        // The half sizes are truncated to whole pixels, so a 101-pixel width at zoom 1 draws 100
        // pixels wide.
        int halfWidth = (int) (width * zoom / 2);
        int halfHeight = (int) (height * zoom / 2);
        canvas.save();
        // The drawable is moved before it is turned, so it turns about its own moved centre and
        // not about the canvas origin.
        canvas.translate(0f, translateY);
        canvas.rotate(rotation);
        drawable.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
        // An alpha above 1 still draws fully opaque.
        drawable.setAlpha((int) (Math.min(1f, alpha) * 255));
        drawable.draw(canvas);
        canvas.restore();
    }
}
