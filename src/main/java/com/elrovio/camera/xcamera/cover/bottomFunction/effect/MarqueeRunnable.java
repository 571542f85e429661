/*
 * Lets a NewMarqueeTextView's start call be posted to, and later removed from, that view's message
 * queue.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect;

public final class MarqueeRunnable implements Runnable {

    public MarqueeRunnable(NewMarqueeTextView marquee) {
        this.marqueeView = marquee;
    }

    @Override
    public final void run() {
        marqueeView.start();
    }

    public final NewMarqueeTextView marqueeView;

}
