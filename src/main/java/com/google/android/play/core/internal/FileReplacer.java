/*
 * Declares one replace call over an object and two files, returning a boolean.
 */
package com.google.android.play.core.internal;

import java.io.File;

public interface FileReplacer {
  boolean replace(Object obj, File file, File file2);
}
