/*
 * Holds one client's Messenger together with the upload beans tracked for it; ClientManager
 * creates these and swaps the Messenger on re-registration while the bean list stays.
 */
package com.renvozo.mtuploader.client;

import android.os.Messenger;

import androidx.annotation.NonNull;

import com.renvozo.mtuploader.bean.MtUploadBean;

import java.util.LinkedList;

public class ClientInfo {

    private Messenger messenger;

    private final LinkedList<MtUploadBean> uploadBeans = new LinkedList<>();

    public ClientInfo(Messenger messenger) {
        this.messenger = messenger;
    }

    public void addUploadBean(MtUploadBean task) {
        // Duplicates are judged by equals, so adding the same bean twice keeps one entry.
        if (!uploadBeans.contains(task)) {
            uploadBeans.add(task);
        }
    }

    public Messenger getMessenger() {
        return messenger;
    }

    public
    @NonNull
    LinkedList<MtUploadBean> getUploadBeans() {
        return uploadBeans;
    }

    public void removeUploadBean(MtUploadBean task) {
        uploadBeans.remove(task);
    }

    void setMessenger(Messenger messenger) {
        this.messenger = messenger;
    }
}
