/*
 * Keeps per-client state keyed by client id. registerClient must run before beans can be attached,
 * since addUploadBean and removeUploadBean only log and ignore unknown ids. Each id maps to a
 * ClientInfo holding a Messenger and a bean list, and unregisterClient or clear drops that state
 * at once.
 */
package com.renvozo.mtuploader.client;

import android.os.Messenger;

import com.renvozo.mtuploader.bean.MtUploadBean;
import com.renvozo.mtuploader.util.Logger2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClientManager {

    private static final String TAG = "ClientManager";

    private final Map<String, ClientInfo> clientInfos = new HashMap<>();

    public ClientManager() {

    }

    public void registerClient(String clientId, Messenger messenger) {
        ClientInfo info = clientInfos.get(clientId);
        // The first registration creates the entry; a later one for the same id only replaces the
        // Messenger, so beans added earlier are kept.
        if (info == null) {
            info = new ClientInfo(messenger);
            clientInfos.put(clientId, info);
        } else {
            info.setMessenger(messenger);
        }
    }

    public void addUploadBean(String clientId, MtUploadBean uploadbean) {
        Logger2.debug(TAG, "addClientUploadBean clientId " + clientId + " uploadBean id:" + uploadbean.getId());
        ClientInfo clientInfo = clientInfos.get(clientId);
        if (clientInfo == null) {
            Logger2.debug(TAG, "addClientUploadBean error clientInfo is null");
            return;
        }
        clientInfo.addUploadBean(uploadbean);
    }

    public void clear() {
        clientInfos.clear();
    }

    public Messenger getMessenger(String clientId) {
        ClientInfo info = clientInfos.get(clientId);
        // Null for an unregistered id.
        return info == null ? null : info.getMessenger();
    }

    public List<MtUploadBean> getUploadBeans(String clientId) {
        ClientInfo info = clientInfos.get(clientId);
        // Returns the client's own live list rather than a copy, so changes made by the caller
        // show up here; null means the id is not registered.
        return info == null ? null : info.getUploadBeans();
    }

    public void unregisterClient(String clientId) {
        clientInfos.remove(clientId);
    }

    public void removeUploadBean(String clientId, MtUploadBean uploadBean) {
        Logger2.debug(TAG, "removeClientUploadBean clientId " + clientId + " uploadBean id:" + uploadBean.getId());
        ClientInfo info = clientInfos.get(clientId);
        if (info == null) {
            Logger2.debug(TAG, "removeClientUploadBean error, clientInfo is null");
            return;
        }
        info.removeUploadBean(uploadBean);
    }
}
