package com.elrovio.beautymain.widget.gesturewidget;

/**
 * A gesture listener that consumes nothing; subclasses override only the gestures they need.
 */
public class EmptyGestureListener extends GestureDispatcher.GestureListener {
}
