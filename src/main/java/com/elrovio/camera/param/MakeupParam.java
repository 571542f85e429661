/*
 * Serializable settings for one makeup or AR material: id, name, plist and resource paths, face
 * limit, type, alpha, AR gesture type, sound flag, suit options, camera lock and force flags, plus
 * message and reset flags. parseFromArMaterial fills a subset of these from an ArMaterial. copy
 * duplicates the configuration fields into a new instance. Two instances are equal when they share
 * id and makeup type, whatever their other fields hold.
 */
package com.elrovio.camera.param;

import com.renvozo.template.bean.ArMaterial;

import java.io.Serializable;
import java.util.Objects;

/**
 * description: 用来保存美妆的参数
 */
public class MakeupParam implements Serializable {
    private long mId; //美妆的id
    private String mName; //美妆名称
    private String mPlistPath; //美妆plist资源路径
    private String mResourcePath; //图片资源路径
    private int mMaxFaceCount = 5; //允许识别最大人脸数
    private String mDefaultArString = "Happy"; //AR贴纸默认表情
    private int mMakeupType = 21; //美妆类型

    /**
     * Stays at -1 until setAlpha is called.
     */
    private float alpha = -1; //透明度

    /**
     * Any non-zero value makes isArCore return true.
     */
    private int arCoreType = 0;//AR手势

    private boolean mSoundEffect = false; //是否增加音效

    private boolean isSuitSingleConfig;//套美妆类型，是否设置所有类型，默认设置所有类型

    private boolean isCloseSuitOtherEffect;//套装关闭其他美颜效果

    private boolean isLockFrontCamera;//后置锁定前置
    private boolean isLockBackCamera;//前置锁定后置

    private boolean isForceFrontCamera;//强制前置
    private boolean isForceBackCamera;//强制后置

    /**
     * These four fields are public and also have getters and setters, so they can be changed
     * either way.
     */
    public String messageType;//消息类型
    public String messageWhat;//消息内容

    public boolean isNeedResetBGM;//重置音乐
    public boolean isNeedResetState;//重置拍摄按钮


    public MakeupParam() {

    }

    /**
     * It copies id, title as name, AR gesture type and the four camera flags. Paths, face count,
     * makeup type and alpha keep their constructor defaults.
     */
    public static MakeupParam parseFromArMaterial(ArMaterial item) {
        MakeupParam param = new MakeupParam();
        param.setId(item.getId());
        param.setName(item.getTitle());
        param.setArCoreType(item.getArCoreType());
        param.setLockFrontCamera(item.isLockFrontCamera());
        param.setLockBackCamera(item.isLockBackCamera());
        param.setForceFrontCamera(item.isForceFrontCamera());
        param.setForceBackCamera(item.isForceBackCamera());
        // The reset and message fields come only from the first effect param entry, and are set
        // only when material info and its effect params are present.
        if (item.getArMaterialInfo() != null && item.getArMaterialInfo().getEffectParams() != null) {
            param.setNeedResetBGM(item.getArMaterialInfo().getEffectParams()[0].needResetBGM);
            param.setNeedResetState(item.getArMaterialInfo().getEffectParams()[0].needResetState);
            param.setMessageType(item.getArMaterialInfo().getEffectParams()[0].messageType);
            param.setMessageWhat(item.getArMaterialInfo().getEffectParams()[0].messageWhat);
        }
        return param;
    }

    /**
     * Each field is copied by assignment. Name, the force-camera flags, the message fields and the
     * reset flags are not assigned, so the copy keeps their defaults: null name, false flags, null
     * messages.
     */
    public MakeupParam copy() {
        MakeupParam makeupParam = new MakeupParam();
        makeupParam.mId = mId;
        makeupParam.mPlistPath = mPlistPath;
        makeupParam.mResourcePath = mResourcePath;
        makeupParam.mMaxFaceCount = mMaxFaceCount;
        makeupParam.mDefaultArString = mDefaultArString;
        makeupParam.mMakeupType = mMakeupType;
        makeupParam.alpha = alpha;
        makeupParam.arCoreType = arCoreType;
        makeupParam.mSoundEffect = mSoundEffect;
        makeupParam.isSuitSingleConfig = isSuitSingleConfig;
        makeupParam.isCloseSuitOtherEffect = isCloseSuitOtherEffect;
        makeupParam.isLockBackCamera = isLockBackCamera;
        makeupParam.isLockFrontCamera = isLockFrontCamera;
        return makeupParam;
    }

    /**
     * Only mId and mMakeupType are compared. For example, two params with id 42 and type 21 are
     * equal even if their paths or alpha differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MakeupParam param = (MakeupParam) o;
        return mId == param.mId &&
                mMakeupType == param.mMakeupType;
    }

    /**
     * Hashes the same two fields equals compares, so equal params land in the same hash bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(mId, mMakeupType);
    }

    /**
     * 是否携带了音效
     */
    public boolean getSoundEffect() {
        return mSoundEffect;
    }

    public void setSoundEffect(boolean soundEffect) {
        mSoundEffect = soundEffect;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    /**
     * 是否是AR手势
     */
    public boolean isArCore() {
        return arCoreType != 0;
    }

    /**
     * AR类型，0 为普通贴纸
     */
    public int getArCoreType() {
        return arCoreType;
    }

    public void setArCoreType(int arCoreType) {
        this.arCoreType = arCoreType;
    }

    public String getDefaultArString() {
        return mDefaultArString;
    }

    public void setDefaultArString(String defaultArString) {
        mDefaultArString = defaultArString;
    }

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    public int getMakeupType() {
        return mMakeupType;
    }

    public void setMakeupType(int makeupType) {
        mMakeupType = makeupType;
    }

    public int getMaxFaceCount() {
        return mMaxFaceCount;
    }

    public void setMaxFaceCount(int maxFaceCount) {
        mMaxFaceCount = maxFaceCount;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getPlistPath() {
        return mPlistPath;
    }

    public void setPlistPath(String plistPath) {
        mPlistPath = plistPath;
    }

    public String getResourcePath() {
        return mResourcePath;
    }

    public void setResourcePath(String resourcePath) {
        mResourcePath = resourcePath;
    }

    public boolean isSuitSingleConfig() {
        return isSuitSingleConfig;
    }

    public void setSuitSingleConfig(boolean suitSingleConfig) {
        isSuitSingleConfig = suitSingleConfig;
    }

    public boolean isCloseSuitOtherEffect() {
        return isCloseSuitOtherEffect;
    }

    public void setCloseSuitOtherEffect(boolean closeSuitOtherEffect) {
        isCloseSuitOtherEffect = closeSuitOtherEffect;
    }

    public boolean isNeedResetBGM() {
        return isNeedResetBGM;
    }

    public void setNeedResetBGM(boolean needResetBGM) {
        isNeedResetBGM = needResetBGM;
    }

    public boolean isNeedResetState() {
        return isNeedResetState;
    }

    public void setNeedResetState(boolean needResetState) {
        isNeedResetState = needResetState;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getMessageWhat() {
        return messageWhat;
    }

    public void setMessageWhat(String messageWhat) {
        this.messageWhat = messageWhat;
    }

    public boolean isLockFrontCamera() {
        return isLockFrontCamera;
    }

    public void setLockFrontCamera(boolean lockFrontCamera) {
        isLockFrontCamera = lockFrontCamera;
    }

    public boolean isLockBackCamera() {
        return isLockBackCamera;
    }

    public void setLockBackCamera(boolean lockBackCamera) {
        isLockBackCamera = lockBackCamera;
    }

    public boolean isForceFrontCamera() {
        return isForceFrontCamera;
    }

    public void setForceFrontCamera(boolean forceFrontCamera) {
        isForceFrontCamera = forceFrontCamera;
    }

    public boolean isForceBackCamera() {
        return isForceBackCamera;
    }

    public void setForceBackCamera(boolean forceBackCamera) {
        isForceBackCamera = forceBackCamera;
    }
}
