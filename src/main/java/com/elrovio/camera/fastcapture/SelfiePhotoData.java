/*
 * Holds one selfie's state as mutable fields behind plain getters and a few setters: the camera
 * bytes and geometry, bitmaps from the render and AI beauty steps, face results and counts, the
 * effects that were on, save paths and outcome flags. Nothing is copied or checked on the way in
 * or out. Getters return the same arrays, lists, maps and bitmaps the object holds, so a caller
 * that changes one changes this photo for every other holder. Every field except aiBeautyProgress
 * starts at its Java default of null, 0 or false. No method synchronizes, so threads that share an
 * instance must order their own reads and writes.
 */
package com.elrovio.camera.fastcapture;

import android.graphics.Bitmap;
import android.util.SparseArray;

import com.elrovio.beautyplus.data.BeautyFaceBodyEntity;
import com.elrovio.camera.param.MakeupParam;
import com.elrovio.camera.xcamera.cover.confirmbottomfunction.MovieFlareEffect;
import com.elrovio.camera.xcamera.cover.confirmbottomfunction.WaterEntity;
import com.elrovio.repository.child.makeup.MakeupMaterial2;
import com.elrovio.statistics.SelfieStatisticBean;
import com.renvozo.core.types.FaceData;
import com.renvozo.core.types.NativeBitmap;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceResult;
import com.renvozo.template.bean.ArMaterial;
import com.renvozo.template.bean.Filter;
import com.renvozo.template.bean.LookEffectBean;
import com.renvozo.template.bean.LookMaterial;

import java.util.HashMap;
import java.util.List;

/**
 * One selfie on its way from the shutter to the confirm page: the camera's picture and its
 * geometry, the rendered bitmaps, the faces found, the effects that were on (AR, filter, look,
 * makeup, beauty) and where the results were saved.
 */
public class SelfiePhotoData {

    /**
     * The picture ratio chosen when the shutter was pressed.
     */
    public MTCamera.AspectRatio mTakePictureRatio;

    private Bitmap aiBeautyAfter;
    private Bitmap aiBeautyBefore;
    /**
     * Starts at -1 while every other number starts at 0, so a progress that was never assigned
     * reads as -1 and not as a real zero.
     */
    private int aiBeautyProgress = -1;
    private MTFaceResult aiFaceData;
    private String albumPhotoPath;
    private int arEntityGroupNumber;
    private int arFaceCount;
    private ArMaterial arMaterial;
    private int arMaterialGroup;
    /**
     * The id is held twice, as an int and as a long. ArAnalyAgent.reportPictureSave, given both,
     * reports the long one when it is above 0 and the int one otherwise, so long 0 with int 57
     * reports 57.
     */
    private int arMaterialId;
    private long arMaterialLongId;
    private List<BeautyFaceBodyEntity> beautyEntities;
    private int beautyLevel;
    /**
     * This NativeBitmap is held only by reference. Nothing here copies or releases it, so freeing
     * it is left to the code that supplies it.
     */
    private NativeBitmap bodyMaskBitmap;
    /**
     * The getter hands out this array itself, so writing into the returned bytes changes the
     * picture held here.
     */
    private byte[] data;
    private int exif;
    private FaceData faceData;
    private int femaleCount;
    private Filter filter;
    private int filterGroup;
    private int filterId;
    private Bitmap glEffectBitmap;
    private Bitmap glOriBitmap;
    private int width;
    private int height;
    private int x;
    private int y;
    private int imageMaxSize;
    private LookEffectBean lookEffectBean;
    private LookMaterial lookMaterial;
    /**
     * These three collections start as null and their getters return them unwrapped. Callers need
     * a null check, and any change they make is shared with every other holder.
     */
    private HashMap<Integer, MakeupParam> makeupParamMap;
    private SparseArray<MakeupMaterial2> makeupWrappers;
    private List<MakeupMaterial2> makeupStyleMaterials;
    private int maleCount;
    private int[] mkingAlpha;
    private Filter movieFilter;
    private MovieFlareEffect movieFlareEffect;
    private Bitmap movieResultBitmap;
    /**
     * This flag is read through getNeedSaveOriginal rather than an is-prefixed getter like the
     * other booleans.
     */
    private boolean needSaveOriginal;
    private String saveOriginalPath;
    private String savePath;
    private String backUpPath;
    private int saveMode;
    private int screenOrientation;
    private Bitmap screenShotBitmap;
    private SelfieStatisticBean statisticBean;
    private WaterEntity waterEntity;
    /**
     * Every boolean from here down starts false until assigned.
     */
    private boolean ar;
    private boolean arCore;
    private boolean arGiphy;
    private boolean arNeedWaterMark;
    private boolean arVideoReward;
    private boolean blur;
    private boolean captureMode;
    private boolean dark;
    private boolean foodFilter;
    private boolean fromAlbum;
    private boolean front;
    /**
     * hasSaveEffect has only a getter in this class, while hasSaveOrigin below also has a setter.
     */
    private boolean hasSaveEffect;
    private boolean hasSaveOrigin;
    private boolean movieMode;
    private boolean obtainOneCapture;
    private boolean processSuccess;
    private boolean screenShot;
    private boolean useArFilter;
    private boolean useLookPresetFilter;

    public Bitmap getAiBeautyAfter() {
        return aiBeautyAfter;
    }

    public Bitmap getAiBeautyBefore() {
        return aiBeautyBefore;
    }

    public int getAiBeautyProgress() {
        return aiBeautyProgress;
    }

    public MTFaceResult getAiFaceData() {
        return aiFaceData;
    }

    /**
     * Stores the reference as given, so a later change to that MTFaceResult object shows through
     * getAiFaceData.
     */
    public void setAiFaceData(MTFaceResult aiFaceData) {
        this.aiFaceData = aiFaceData;
    }

    public String getAlbumPhotoPath() {
        return albumPhotoPath;
    }

    public int getArEntityGroupNumber() {
        return arEntityGroupNumber;
    }

    public int getArFaceCount() {
        return arFaceCount;
    }

    public ArMaterial getArMaterial() {
        return arMaterial;
    }

    public void setArMaterial(ArMaterial arMaterial) {
        this.arMaterial = arMaterial;
    }

    public int getArMaterialGroup() {
        return arMaterialGroup;
    }

    public int getArMaterialId() {
        return arMaterialId;
    }

    public long getArMaterialLongId() {
        return arMaterialLongId;
    }

    public List<BeautyFaceBodyEntity> getBeautyEntities() {
        return beautyEntities;
    }

    public int getBeautyLevel() {
        return beautyLevel;
    }

    /**
     * Replacing the mask only drops this reference; the previous NativeBitmap is not released
     * here.
     */
    public void setBodyMaskBitmap(NativeBitmap bodyMaskBitmap) {
        this.bodyMaskBitmap = bodyMaskBitmap;
    }

    public NativeBitmap getBodyMaskBitmap() {
        return bodyMaskBitmap;
    }

    public byte[] getData() {
        return data;
    }

    public int getExif() {
        return exif;
    }

    public FaceData getFaceData() {
        return faceData;
    }

    public void setFaceData(FaceData faceData) {
        this.faceData = faceData;
    }

    public int getFemaleCount() {
        return femaleCount;
    }

    public void setFemaleCount(int femaleCount) {
        this.femaleCount = femaleCount;
    }

    public Filter getFilter() {
        return filter;
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
    }

    /**
     * The list is kept as given, not copied, so adding to it afterwards changes the entities this
     * photo returns.
     */
    public void setBeautyEntities(List<BeautyFaceBodyEntity> beautyEntities) {
        this.beautyEntities = beautyEntities;
    }

    public int getFilterGroup() {
        return filterGroup;
    }

    public int getFilterId() {
        return filterId;
    }

    public Bitmap getGlEffectBitmap() {
        return glEffectBitmap;
    }

    public void setGlEffectBitmap(Bitmap glEffectBitmap) {
        this.glEffectBitmap = glEffectBitmap;
    }

    public Bitmap getGlOriBitmap() {
        return glOriBitmap;
    }

    public void setGlOriBitmap(Bitmap glOriBitmap) {
        this.glOriBitmap = glOriBitmap;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getImageMaxSize() {
        return imageMaxSize;
    }

    public LookEffectBean getLookEffectBean() {
        return lookEffectBean;
    }

    public LookMaterial getLookMaterial() {
        return lookMaterial;
    }

    public HashMap<Integer, MakeupParam> getMakeupParamMap() {
        return makeupParamMap;
    }

    public SparseArray<MakeupMaterial2> getMakeupWrappers() {
        return makeupWrappers;
    }

    public List<MakeupMaterial2> getMakeupStyleMaterials() {
        return makeupStyleMaterials;
    }

    public int getMaleCount() {
        return maleCount;
    }

    public void setMaleCount(int maleCount) {
        this.maleCount = maleCount;
    }

    public int[] getMkingAlpha() {
        return mkingAlpha;
    }

    public Filter getMovieFilter() {
        return movieFilter;
    }

    public MovieFlareEffect getMovieFlareEffect() {
        return movieFlareEffect;
    }

    /**
     * Like the other bitmap setters, this keeps the caller's Bitmap and neither copies it nor
     * recycles the one it replaces.
     */
    public void setMovieResultBitmap(Bitmap movieResultBitmap) {
        this.movieResultBitmap = movieResultBitmap;
    }

    public Bitmap getMovieResultBitmap() {
        return movieResultBitmap;
    }

    public boolean getNeedSaveOriginal() {
        return needSaveOriginal;
    }

    public String getSaveOriginalPath() {
        return saveOriginalPath;
    }

    public void setSaveOriginalPath(String saveOriginalPath) {
        this.saveOriginalPath = saveOriginalPath;
    }

    public String getSavePath() {
        return savePath;
    }

    /**
     * savePath, saveOriginalPath and backUpPath are plain strings with no check, so null or an
     * empty path is stored and returned as is.
     */
    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public String getBackUpPath() {
        return backUpPath;
    }

    public void setBackUpPath(String backUpPath) {
        this.backUpPath = backUpPath;
    }

    public int getSaveMode() {
        return saveMode;
    }

    /**
     * saveMode is a bare int: any value is accepted and returned unchanged, with no range enforced
     * here.
     */
    public void setSaveMode(int saveMode) {
        this.saveMode = saveMode;
    }

    public int getScreenOrientation() {
        return screenOrientation;
    }

    public void setScreenOrientation(int screenOrientation) {
        this.screenOrientation = screenOrientation;
    }

    public Bitmap getScreenShotBitmap() {
        return screenShotBitmap;
    }

    public void setScreenShotBitmap(Bitmap screenShotBitmap) {
        this.screenShotBitmap = screenShotBitmap;
    }

    public SelfieStatisticBean getStatisticBean() {
        return statisticBean;
    }

    public WaterEntity getWaterEntity() {
        return waterEntity;
    }

    public boolean isAr() {
        return ar;
    }

    public boolean isArCore() {
        return arCore;
    }

    public boolean isArGiphy() {
        return arGiphy;
    }

    public boolean isArNeedWaterMark() {
        return arNeedWaterMark;
    }

    public boolean isArVideoReward() {
        return arVideoReward;
    }

    public boolean isBlur() {
        return blur;
    }

    public boolean isCaptureMode() {
        return captureMode;
    }

    public boolean isDark() {
        return dark;
    }

    public boolean isFoodFilter() {
        return foodFilter;
    }

    public boolean isFromAlbum() {
        return fromAlbum;
    }

    public boolean isFront() {
        return front;
    }

    public boolean isHasSaveEffect() {
        return hasSaveEffect;
    }

    public boolean isHasSaveOrigin() {
        return hasSaveOrigin;
    }

    /**
     * The setter only sets the flag and leaves saveOriginalPath and needSaveOriginal untouched, so
     * callers keep those consistent themselves.
     */
    public void setHasSaveOrigin(boolean hasSaveOrigin) {
        this.hasSaveOrigin = hasSaveOrigin;
    }

    public boolean isMovieMode() {
        return movieMode;
    }

    public boolean isObtainOneCapture() {
        return obtainOneCapture;
    }

    public void setObtainOneCapture(boolean obtainOneCapture) {
        this.obtainOneCapture = obtainOneCapture;
    }

    public boolean isProcessSuccess() {
        return processSuccess;
    }

    /**
     * processSuccess is stored apart from the bitmaps and paths, so true here does not by itself
     * mean savePath or glEffectBitmap has been set.
     */
    public void setProcessSuccess(boolean processSuccess) {
        this.processSuccess = processSuccess;
    }

    public boolean isScreenShot() {
        return screenShot;
    }

    public boolean isUseArFilter() {
        return useArFilter;
    }

    public boolean isUseLookPresetFilter() {
        // Returns the flag as stored, which stays false until something assigns it.
        return useLookPresetFilter;
    }

}
