/*
 * Lets a fragment receive visibility changes from its own FragmentVisibilityHelper.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction;

public interface VisibilityAware {

    FragmentVisibilityHelper getVisibilityHelper();

    boolean isPaused();

    void onVisible();

    void onInvisible();
}
