/*
 * Declares an empty public class with no fields or methods.
 */
package com.elrovio.camera.detect;

public class FramePlaceholder {

}
