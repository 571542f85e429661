/*
 * Post model for a file upload: it rejects a null file with IllegalArgumentException and adds the
 * file's name to params under the "content" key.
 */
package com.renvozo.global.billing.net;

import java.io.File;

public class UploadDataModel<T> extends PostDataModel<T>  {

    public static final String CONTENT_KEY = "content";
    public File file;

    public UploadDataModel(RequestSpec<T> spec, File f) {
        super(spec);
        if (f != null) {
            file = f;
            this.params.put(CONTENT_KEY, f.getName());
        } else {
            throw new IllegalArgumentException("upload file must't is null.");
        }
    }

}
