/*
 * Closeable subtype that declares no members of its own and serves only as a marker type.
 */
package com.renvozo.library.camera.basecamera.v2.capture;

import java.io.Closeable;

public interface CaptureCloseable extends Closeable {
}
