/*
 * Callback for touch down, move and up on a SelectBox, each given an index and the current
 * coordinates.
 */
package com.renvozo.media.UI;

public interface SelTouchInterface {
    void onTouchDown(SelectBox selectBox, int index, float currentX, float currentY);
    void onTouchMove(SelectBox selectBox, int index, float currentX, float currentY);
    void onTouchUp(SelectBox selectBox, int index, float currentX, float currentY);
}
