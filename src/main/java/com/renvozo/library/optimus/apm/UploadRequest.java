/*
 * Describes one upload: log type, optional byte payload, optional file list and an immediate flag,
 * built directly or through Builder. Each request owns a CancelToken; cancel() and isCanceled()
 * delegate to it, and ApmImpl passes that token to its upload tasks.
 */
package com.renvozo.library.optimus.apm;

import com.renvozo.library.optimus.apm.File.UploadFileItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * upload request
 */
public class UploadRequest implements Cancelable {

    private String type;
    private byte[] bytes;
    private List<UploadFileItem> files;
    private boolean immediate;

    /**
     * Package-private so ApmImpl can hand it straight to UploadTask and PreUploadTask.
     */
    CancelToken canceler;

    public UploadRequest(String type) {
        this.type = type;
        this.canceler = new CancelToken();
    }

    public byte[] getBytes() {
        return bytes;
    }

    public List<UploadFileItem> getFiles() {
        return files;
    }

    public String getLogType() {
        return type;
    }


    @Override
    public void cancel() {
        canceler.cancel();
    }

    @Override
    public boolean isCanceled() {
        return canceler.isCanceled();
    }

    public boolean isImmediate() {
        return immediate;
    }

    public void setImmediate(boolean immediate) {
        this.immediate = immediate;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public void setFiles(List<UploadFileItem> files) {
        this.files = files;
    }

    public static class Builder {

        private boolean immediate;
        private byte[] bytes;
        private String type;
        private List<UploadFileItem> files;

        public Builder(String type) {
            this.type = type;
        }

        public Builder setJson(JSONObject json) {
            // A null JSON leaves any earlier bytes in place, unlike setBytes(null), which clears
            // them.
            if (json == null) {
                return this;
            }

            // Encoded with the platform default charset.
            return setBytes(json.toString().getBytes());
        }

        public Builder setBytes(byte[] bytes) {
            this.bytes = bytes;
            return this;
        }

        public Builder setFiles(List<UploadFileItem> attachmentsList) {
            this.files = attachmentsList;
            return this;
        }

        public Builder addFile(UploadFileItem file) {
            // The list is created on first use; after setFiles, addFile appends to the caller's
            // own list.
            if (files == null) {
                files = new ArrayList<UploadFileItem>();
            }
            files.add(file);
            return this;
        }

        public Builder setImmediate(boolean immediate) {
            this.immediate = immediate;
            return this;
        }

        public UploadRequest build() {
            // Each build() makes a new request with its own CancelToken, but the bytes array and
            // files list are shared by reference, so later addFile calls also change requests
            // already built.
            UploadRequest uploadRequest = new UploadRequest(type);
            uploadRequest.setBytes(bytes);
            uploadRequest.setFiles(files);
            uploadRequest.setImmediate(immediate);
            return uploadRequest;
        }
    }
}
