/*
 * Callbacks for surface creation and change, touch start, and canceled drawing or scrawl.
 */
package com.renvozo.mtlab.beautyplus.magicpen;

public interface MagicPenStateListener {
    void onCancelDrawing();

    void onCancelScrawlOperate();

    void onSurfaceChanged();

    void onSurfaceCreated();

    void onTouchBegan();
}
