/*
 * Tracks each upload bean in one of three maps (pending, uploading or canceling); a bean in none
 * of them counts as idle. Each map stores a bean as both key and value, so a lookup with an equal
 * bean returns the stored instance. Callers move beans between states with the add and remove
 * methods. Only addCancelingBean moves a bean in one step, from pending to canceling. getBeanState
 * checks the maps in a fixed order, so a bean held in several maps reports the first match.
 */
package com.renvozo.mtuploader;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.mtuploader.bean.MtUploadBean;
import com.renvozo.mtuploader.util.Logger2;

import java.util.HashMap;

class UploadBeanStateManager {
    private static final String LOG_TAG = "UploadBeanStateManager";
    /**
     * State codes read by getBeanState and removeBeanByState; STATE_IDLE means the bean is in no
     * map.
     */
    static final int STATE_IDLE = 0;
    static final int STATE_UPLOADING = 1;
    static final int STATE_PENDING = 2;
    static final int STATE_CANCELING = 3;

    private final HashMap<MtUploadBean, MtUploadBean> uploadingBeans = new HashMap<MtUploadBean, MtUploadBean>();
    private final HashMap<MtUploadBean, MtUploadBean> pendingBeans = new HashMap<MtUploadBean, MtUploadBean>();
    private final HashMap<MtUploadBean, MtUploadBean> cancelingBeans = new HashMap<MtUploadBean, MtUploadBean>();

    /**
     * @return the removed bean, or null if it was not pending
     */
    MtUploadBean removePendingBean(MtUploadBean bean) {
        AnrTracer.enter(55948);
        Logger2.debug(LOG_TAG, "removePendingUploadIgnoreState PendingUpload count " + pendingBeans.size());
        MtUploadBean removed = pendingBeans.remove(bean);
        AnrTracer.exit(55948);
        return removed;
    }

    boolean isPending(MtUploadBean bean) {
        AnrTracer.enter(55941);
        boolean pending = pendingBeans.containsKey(bean);
        AnrTracer.exit(55941);
        return pending;
    }

    boolean isCanceling(MtUploadBean uploaderSign) {
        AnrTracer.enter(55946);
        boolean canceling = cancelingBeans.containsKey(uploaderSign);
        AnrTracer.exit(55946);
        return canceling;
    }

    void addPendingBean(MtUploadBean bean) {
        AnrTracer.enter(55942);
        pendingBeans.put(bean, bean);
        AnrTracer.exit(55942);
    }

    void addCancelingBean(MtUploadBean bean) {
        AnrTracer.enter(55940);
        Logger2.debug(LOG_TAG, "addCancelUploadBean " + bean.getId());
        // Dropping the bean from pending first matters because getBeanState checks pending before
        // canceling and would otherwise keep reporting STATE_PENDING.
        pendingBeans.remove(bean);
        cancelingBeans.put(bean, bean);
        AnrTracer.exit(55940);
    }

    /**
     * @return the bean if it is among the uploading beans, null otherwise
     */
    MtUploadBean getUploadingBean(MtUploadBean bean) {
        AnrTracer.enter(55947);
        MtUploadBean uploading = uploadingBeans.get(bean);
        AnrTracer.exit(55947);
        return uploading;
    }

    void addUploadingBean(MtUploadBean uploaderSign) {
        AnrTracer.enter(55943);
        uploadingBeans.put(uploaderSign, uploaderSign);
        AnrTracer.exit(55943);
    }

    /**
     * Returns the live map, not a copy, so changes made through it change this manager's state.
     */
    HashMap<MtUploadBean, MtUploadBean> getPendingBeans() {
        AnrTracer.enter(55944);
        HashMap<MtUploadBean, MtUploadBean> beans = pendingBeans;
        AnrTracer.exit(55944);
        return beans;
    }

    /**
     * Like getPendingBeans, returns the live uploading map rather than a copy.
     */
    HashMap<MtUploadBean, MtUploadBean> getUploadingBeans() {
        AnrTracer.enter(55945);
        HashMap<MtUploadBean, MtUploadBean> beans = uploadingBeans;
        AnrTracer.exit(55945);
        return beans;
    }

    MtUploadBean removeBeanByState(MtUploadBean bean, int state) {
        AnrTracer.enter(55949);
        Logger2.debug(LOG_TAG, "removeBeanByState mUploading: " + uploadingBeans.size() + " mUploadCanceling: " + cancelingBeans.size() + " mPendingUpload: " + pendingBeans.size());
        MtUploadBean removed;
        // Each state clears different maps. UPLOADING touches only uploading. PENDING clears all
        // three but returns only the pending entry. CANCELING clears uploading and canceling and
        // returns the canceling entry. IDLE or any unknown code changes nothing and returns null.
        switch (state) {
            case STATE_UPLOADING:
                removed = uploadingBeans.remove(bean);
                break;
            case STATE_PENDING:
                cancelingBeans.remove(bean);
                uploadingBeans.remove(bean);
                removed = pendingBeans.remove(bean);
                break;
            case STATE_CANCELING:
                uploadingBeans.remove(bean);
                removed = cancelingBeans.remove(bean);
                break;
            case STATE_IDLE:
            default:
                removed = null;
        }
        AnrTracer.exit(55949);
        return removed;
    }

    int getBeanState(MtUploadBean bean) {
        AnrTracer.enter(55939);
        int state;
        // Pending wins over canceling, and canceling over uploading: a bean in both the uploading
        // and canceling maps reports STATE_CANCELING (3).
        if (pendingBeans.containsKey(bean)) {
            state = STATE_PENDING;
        } else if (cancelingBeans.containsKey(bean)) {
            state = STATE_CANCELING;
        } else if (uploadingBeans.containsKey(bean)) {
            state = STATE_UPLOADING;
        } else {
            state = STATE_IDLE;
        }
        AnrTracer.exit(55939);
        return state;
    }

    /**
     * Empties all three maps, after which every bean reports STATE_IDLE.
     */
    void clearAll() {
        AnrTracer.enter(55950);
        uploadingBeans.clear();
        cancelingBeans.clear();
        pendingBeans.clear();
        AnrTracer.exit(55950);
    }
}
