/*
 * A named task that removes both on-disk forms of one filter under the filter directory, its
 * unpacked tree and its zip. It deletes depth-first, children before parents.
 */
package com.elrovio.beautyfilter;

import com.elrovio.util.task.NamedTask;
import com.renvozo.template.bean.Filter;

import java.io.File;

/**
 * Deletes a downloaded filter's files: its unpacked directory and a zip left behind.
 */
final class NewBeautyFilterManager$DeleteFileTask extends NamedTask {
    private final Filter filter;

    NewBeautyFilterManager$DeleteFileTask(Filter filter, String name) {
        super(name);
        this.filter = filter;
    }

    @Override
    public void execute() {
        String dir = NewFilterConfig.Companion.getFilterDir();
        delete(new File(dir + filter.getFilterId()));
        delete(new File(dir + filter.getFilterId() + ".zip"));
    }

    private static void delete(File file) {
        // listFiles returns null for a plain file or a missing path, so the same method handles
        // the zip and absent files.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
