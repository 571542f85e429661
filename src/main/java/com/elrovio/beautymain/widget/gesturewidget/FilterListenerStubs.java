/*
 * Static no-op versions of the four gesture callbacks, each taking the listener and the view;
 * calling any of them has no effect and returns nothing.
 */
package com.elrovio.beautymain.widget.gesturewidget;

/**
 * <p>
 *     GestureListener回调方法的空实现
 * </p>
 */

public final class FilterListenerStubs {

    public static void onGestureEnd(GestureImageView.GestureListener listener, GestureImageView view){}

    public static void onGestureScale(GestureImageView.GestureListener listener, GestureImageView view){}

    public static void onGestureReset(GestureImageView.GestureListener listener, GestureImageView view){}

    public static void onGestureStart(GestureImageView.GestureListener listener, GestureImageView view){}

}
