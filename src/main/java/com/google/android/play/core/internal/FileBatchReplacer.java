/*
 * Declares one batch call taking an object, a file list, one file and a list for IOExceptions,
 * returning an Object array.
 */
package com.google.android.play.core.internal;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public interface FileBatchReplacer {
  Object[] replaceFiles(Object obj, ArrayList<File> arrayList, File file, ArrayList<IOException> arrayList2);
}
