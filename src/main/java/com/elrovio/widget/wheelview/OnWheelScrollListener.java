/*
 * Callbacks a wheel reports when its scrolling starts and finishes.
 */
package com.elrovio.widget.wheelview;

public interface OnWheelScrollListener {

    void onScrollingFinished(WheelView wheel);

    void onScrollingStarted(WheelView wheel);

}
