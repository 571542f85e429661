package com.elrovio.video;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an int that holds one of the video view's aspect ratio modes, as VideoSizeMeasurer reads
 * them: 1 16:9, 2 4:3, 3 the view's own size, the others the video's.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface Encoder {
}
