/*
 * Index-based source of wheel labels, item count and widest label length.
 */
package com.elrovio.widget.wheelview;

public interface WheelAdapter {

    int getItemCount();

    String getItem(int index);

    int getMaxLength();

}
