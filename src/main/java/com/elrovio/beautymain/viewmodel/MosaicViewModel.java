/*
 * Holds the mosaic brush screen's material list and selection state, and reports unlock and usage
 * statistics. loadMaterialsFromXml builds the list on a background task from "pen" tags in an XML
 * resource plus repository entries, then publishes it and the item at currentIndex through
 * LiveData. selectItem routes a tap to selection, download, a no-network signal or a purchase
 * prompt. startDownload updates the entity in place and posts it on progress and on result. Paid
 * items are unlocked by subscription, purchase or watched-video flags read from preferences, and
 * recordUsage and reportVideoOrBuyClick need the list loaded so that currentIndex points into it.
 */
package com.elrovio.beautymain.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.elrovio.beautymain.data.MosaicLocalEntity;
import com.elrovio.beautymain.data.MosaicLocalRepository;
import com.elrovio.beautyplus.base.BaseVm;
import com.elrovio.material.MaterialManager;
import com.elrovio.material.download.event.DownloadListener2;
import com.elrovio.material.download.event.DownloadTaskBuilder;
import com.elrovio.material.download.task.AppendDownloadTask;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.task.NamedTask;
import com.renvozo.library.application.BaseApplication;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.mtlab.beautyplus.magicpen.MtPenGLSurfaceView;

import org.xmlpull.v1.XmlPullParser;

import app.prefs.CameraSettings;
import app.prefs.MosaicManager;
import app.prefs.SubscribePrefs;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class MosaicViewModel extends BaseVm {

    private MaterialManager materialStore;
    /**
     * The loader replaces this list as a whole rather than mutating it, and volatile makes a list
     * swapped in by the loader thread visible to callers on other threads.
     */
    private volatile List<MosaicLocalEntity> materials = new ArrayList<>();
    /**
     * Built lazily by getDefaultItem and never placed in materials.
     */
    private MosaicLocalEntity defaultItem;
    private MutableLiveData<List<MosaicLocalEntity>> materialsLiveData = new MutableLiveData<>();
    private MutableLiveData<MosaicLocalEntity> selectLiveData = new MutableLiveData<>();
    private MutableLiveData<MosaicLocalEntity> downloadResultLiveData = new MutableLiveData<>();
    private MutableLiveData<MosaicLocalEntity> downloadProgressLiveData = new MutableLiveData<>();
    private MutableLiveData<MosaicLocalEntity> purchaseLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> noNetworkLiveData = new MutableLiveData<>();
    /**
     * Position in materials of the chosen item. The loader also reads it to pick the item to
     * publish, so it must stay below the list size.
     */
    private int currentIndex = 0;
    /**
     * Fraction read by getBrushLevel; the starting 0.5 maps to level 2.
     */
    private float brushSize = 0.5f;
    /**
     * Set when getDefaultItem hands out the default item and cleared again by selectItem.
     */
    private boolean defaultPicked = false;

    /**
     * Filled by callers; being a set, repeated views of one id are kept once.
     */
    private HashSet<String> viewedIds = new HashSet<>();
    /**
     * Filled by recordUsage; duplicates collapse, so each distinct unlock kind appears once.
     */
    private HashSet<String> usageLabels = new HashSet<>();
    /**
     * Set only by handleRewardUnlock when a paid item is unlocked through a watched video and not
     * through a purchase.
     */
    private boolean rewardUnlocked = false;

    public MosaicViewModel(@NonNull Application application) {
        super(application);
        materialStore = new MaterialManager();
    }

    public void addViewedId(String mosaicId) {
        viewedIds.add(mosaicId);
    }

    /**
     * A paid item (getPaid() == 1) is usable if any one of three flags holds: a valid
     * subscription, a purchase of its goods id, or a watched reward video for it. Any other paid
     * value counts as free.
     */
    public boolean isItemAvailable(MosaicLocalEntity entity) {
        if (entity.getPaid() == 1) {
            return SubscribePrefs.isSubscriptionValid()
                    || CameraSettings.isPurchasedFor(entity.getGoodsId())
                    || CameraSettings.isWatchedFor(entity.getGoodsId());
        }
        return true;
    }

    /**
     * Only the watched-video flag of each paid item in the current list is reset. Purchase records
     * and subscription state stay, so those items remain available through the other checks.
     */
    public void clearPurchaseFlags() {
        if (materials.size() > 0) {
            for (MosaicLocalEntity entity : materials) {
                if (entity.getPaid() == 1) {
                    CameraSettings.setWatchedFor(entity.getGoodsId(), false);
                }
            }
        }
    }

    /**
     * Precondition: materials is loaded and currentIndex indexes it, otherwise get throws.
     * Subscription is checked first, so a subscriber who also watched a video gets the purchased
     * label and no event is sent. A paid item with none of the flags adds no label.
     */
    public void recordUsage() {
        MosaicLocalEntity entity = materials.get(currentIndex);
        if (entity.getPaid() == 1) {
            HashMap<String, String> statMap = buildStatParams(entity);
            if (SubscribePrefs.isSubscriptionValid()) {
                usageLabels.add("已购买");
            } else if (CameraSettings.isWatchedFor(entity.getGoodsId())) {
                usageLabels.add("激励视频解锁");
                StatisticsAgent.sendEvent("ad_features_video_use", statMap);
            } else if (CameraSettings.isPurchasedFor(entity.getGoodsId())) {
                // Same label as the subscription branch, but unlike that branch this one also
                // sends the buy-use event.
                usageLabels.add("已购买");
                StatisticsAgent.sendEvent("ad_features_buy_use", statMap);
            }
        } else {
            usageLabels.add("免费");
        }
    }

    /**
     * type 1 is the video button and 2 the buy button. Other values, and free items, send nothing.
     */
    public void reportVideoOrBuyClick(int type) {
        MosaicLocalEntity entity = materials.get(currentIndex);
        if (entity.getPaid() == 1) {
            HashMap<String, String> statMap = buildStatParams(entity);
            if (type == 1) {
                StatisticsAgent.sendEvent("ad_features_video_click", statMap);
            } else if (type == 2) {
                StatisticsAgent.sendEvent("ad_features_buy_click", statMap);
            }
        }
    }

    /**
     * A purchase takes precedence over a watched video, and a null or free entity is ignored.
     */
    public void handleRewardUnlock(MosaicLocalEntity entity) {
        if (entity != null && entity.getPaid() == 1) {
            if (CameraSettings.isPurchasedFor(entity.getGoodsId())) {
                MosaicManager.setDataApplied(true);
                StatisticsAgent.sendEvent("ad_features_buy_success", buildStatParams(entity));
            } else if (CameraSettings.isWatchedFor(entity.getGoodsId())) {
                rewardUnlocked = true;
            }
        }
    }

    /**
     * Initial capacity 8 holds the three fixed entries without resizing.
     */
    private HashMap<String, String> buildStatParams(MosaicLocalEntity entity) {
        HashMap<String, String> params = new HashMap<>(8);
        params.put("类型", "马赛克");
        params.put("ID", entity.getMosaicId());
        params.put("来源", "人像美颜");
        return params;
    }

    /**
     * 从XML加载本地马赛克材质配置
     */
    public void loadMaterialsFromXml(final Context context, final int xmlRes) {
        TaskExecutor.executeFixed(new NamedTask("LoadMosaicMaterials") {
            @Override
            public void execute() {
                // This runs on a background task and fills a new list. That list replaces the one
                // that getMaterials() and materialsLiveData hand out only once loading completes.
                final List<MosaicLocalEntity> loaded = new ArrayList<>();
                Resources resources = context.getResources();
                XmlResourceParser parser = resources.getXml(xmlRes);
                try {
                    // Walks the pull parser event by event. Only a START_TAG named "pen" creates
                    // an entry, and next() must run on every pass or the loop would never reach
                    // END_DOCUMENT.
                    while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
                        if (parser.getEventType() == XmlPullParser.START_TAG) {
                            if ("pen".equals(parser.getName())) {
                                MosaicLocalEntity entity = new MosaicLocalEntity();
                                // Progress 0 marks a built-in item; selectItem treats 0 and 1 as
                                // ready to use with no download.
                                entity.setProgress(0);
                                entity.setMosaicId(parser.getAttributeValue(null, "id"));
                                // A missing type attribute defaults to 0 before mapping, and any
                                // value matching no known type falls back to MOSAIC_VIVA.
                                entity.setMosaicType(toMosaicType(parser.getAttributeIntValue(null, "type", 0)));
                                entity.setConfigPath(parser.getAttributeValue(null, "configPath"));
                                entity.setMaterialPath(parser.getAttributeValue(null, "materialPath"));
                                entity.setMaskPath(parser.getAttributeValue(null, "maskPath"));
                                // getIdentifier returns 0 when no drawable of that name exists,
                                // and the resulting id is kept in the version field.
                                int thumbId = resources.getIdentifier(parser.getAttributeValue(null, "thumb"), "drawable", context.getPackageName());
                                entity.setVersion(thumbId);
                                loaded.add(entity);
                            }
                        } else if (parser.getEventType() == XmlPullParser.END_TAG) {
                        }
                        parser.next();
                    }
                    List<MosaicLocalEntity> loadedItems = loadRepositoryMaterials();
                    // The insert needs at least two pen entries. With fewer, addAll throws, the
                    // catch logs it, and neither materials nor the LiveData is updated.
                    if (loadedItems != null && loadedItems.size() > 0) {
                        // 下载的素材插在前两个内置素材之后
                        loaded.addAll(2, loadedItems);
                    }
                    materials = loaded;
                    materialsLiveData.postValue(loaded);
                    // If currentIndex is past the end of the new list, get throws here after the
                    // list was already published, so only the selection post is lost.
                    selectLiveData.postValue(loaded.get(currentIndex));
                } catch (Exception e) {
                    Debug.a0(e);
                } finally {
                    // Closing in finally releases the parser whether parsing finished or threw.
                    parser.close();
                }
            }
        });
    }

    /**
     * Returns null when the repository is empty, which is why the caller checks for null. Entries
     * whose files exist get progress 1 and paths built from their id: id "12" gives the mosaic dir
     * plus "12/12.mtpe" and "12/asset.png". Entries without files get progress 3, so selectItem
     * will download them. Entries are changed in place.
     */
    private List<MosaicLocalEntity> loadRepositoryMaterials() {
        List<MosaicLocalEntity> entityList = MosaicLocalRepository.getInstance().getEntityList();
        if (entityList != null && entityList.size() > 0) {
            for (MosaicLocalEntity entity : entityList) {
                if (entity.fileExists()) {
                    entity.setProgress(1);
                    entity.setMosaicType(MtPenGLSurfaceView.MosaicType.MOSAIC_IMAGE);
                    entity.setMaskPath(MosaicManager.getMosaicDir() + "penMask.png");
                    entity.setConfigPath(MosaicManager.getMosaicDir() + entity.getMosaicId() + File.separator + entity.getMosaicId() + ".mtpe");
                    entity.setMaterialPath(MosaicManager.getMosaicDir() + entity.getMosaicId() + File.separator + "asset.png");
                    // Owning a purchased paid item sets the applied flag, as a successful purchase
                    // does in handleRewardUnlock.
                    if (entity.getPaid() == 1) {
                        if (CameraSettings.isPurchasedFor(entity.getGoodsId())) {
                            MosaicManager.setDataApplied(true);
                        }
                    }
                } else {
                    entity.setProgress(3);
                }
            }
            return entityList;
        }
        return null;
    }

    /**
     * Matches the raw value against each enum constant's type field; the initial value covers any
     * value with no match.
     */
    private MtPenGLSurfaceView.MosaicType toMosaicType(int type) {
        MtPenGLSurfaceView.MosaicType result = MtPenGLSurfaceView.MosaicType.MOSAIC_VIVA;
        if (type == MtPenGLSurfaceView.MosaicType.MOSAIC_VIVA.type) {
            result = MtPenGLSurfaceView.MosaicType.MOSAIC_VIVA;
        } else if (type == MtPenGLSurfaceView.MosaicType.MOSAIC_IMAGE.type) {
            result = MtPenGLSurfaceView.MosaicType.MOSAIC_IMAGE;
        } else if (type == MtPenGLSurfaceView.MosaicType.MOSAIC_ALGORITHM.type) {
            result = MtPenGLSurfaceView.MosaicType.MOSAIC_ALGORITHM;
        } else if (type == MtPenGLSurfaceView.MosaicType.MOSAIC_ERASE.type) {
            result = MtPenGLSurfaceView.MosaicType.MOSAIC_ERASE;
        } else if (type == MtPenGLSurfaceView.MosaicType.MOSAIC_TRANSPARENT_IMAGE.type) {
            result = MtPenGLSurfaceView.MosaicType.MOSAIC_TRANSPARENT_IMAGE;
        }
        return result;
    }

    /**
     * currentIndex changes before any check, so it moves even when the tap ends in a no-network
     * signal or a purchase prompt. An available item with progress 2 posts nothing.
     */
    public void selectItem(int position, MosaicLocalEntity entity) {
        defaultPicked = false;
        currentIndex = position;
        if (isItemAvailable(entity)) {
            if (entity.getProgress() == 0 || entity.getProgress() == 1) {
                selectLiveData.postValue(entity);
            } else if (entity.getProgress() == 3) {
                if (!com.renvozo.library.util.net.NetworkUtil.isNetworkAvailable(BaseApplication.getApplication())) {
                    noNetworkLiveData.postValue(true);
                    return;
                }
                startDownload(entity);
            }
        } else {
            // For a locked item, the network is checked before the purchase prompt is posted.
            if (!com.renvozo.library.util.net.NetworkUtil.isNetworkAvailable(BaseApplication.getApplication())) {
                noNetworkLiveData.postValue(true);
                return;
            }
            purchaseLiveData.postValue(entity);
        }
    }

    /**
     * Returns silently when offline, or when the material manager reports the file already
     * downloading or downloaded.
     */
    public void startDownload(MosaicLocalEntity entity) {
        if (!com.renvozo.library.util.net.NetworkUtil.isNetworkAvailable(BaseApplication.getApplication()) || materialStore.isDownloading(entity.getFile()) || materialStore.isDownloaded(entity.getFile())) {
            return;
        }
        // state carries the value reported by onProgress and is reset here to 0, while progress 2
        // marks the item as downloading.
        entity.setState(0);
        entity.setProgress(2);
        downloadProgressLiveData.postValue(entity);
        StatisticsAgent.logEventWithPair("mosaic_download_req", "马赛克素材id", entity.getMosaicId());

        new DownloadTaskBuilder.DownloadBuilder()
                .addTask(new AppendDownloadTask(entity.getFile(), MosaicManager.getMosaicDir() + entity.getMosaicId() + ".zip", true, MosaicManager.getMosaicDir()), materialStore, null)
                .start(new DownloadListener2() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onProgress(int progress) {
                        // The same entity object is posted each time, so observers read its
                        // current fields. postValue may merge posts made before the main thread
                        // runs, so some progress steps can be skipped.
                        entity.setState(progress);
                        entity.setProgress(2);
                        downloadProgressLiveData.postValue(entity);
                    }

                    @Override
                    public void onSuccess() {
                        StatisticsAgent.logEventWithPair("mosaic_download_suc", "马赛克素材id", entity.getMosaicId());
                        // Success is judged by whether a directory named after the id exists in
                        // the mosaic dir. The paths then match those set in
                        // loadRepositoryMaterials. Without the directory the item returns to
                        // progress 3 and can be retried.
                        if (new File(MosaicManager.getMosaicDir() + entity.getMosaicId()).exists()) {
                            entity.setProgress(1);
                            entity.setMosaicType(MtPenGLSurfaceView.MosaicType.MOSAIC_IMAGE);
                            entity.setMaskPath(MosaicManager.getMosaicDir() + "penMask.png");
                            entity.setConfigPath(MosaicManager.getMosaicDir() + entity.getMosaicId() + File.separator + entity.getMosaicId() + ".mtpe");
                            entity.setMaterialPath(MosaicManager.getMosaicDir() + entity.getMosaicId() + File.separator + "asset.png");
                            downloadResultLiveData.postValue(entity);
                        } else {
                            entity.setProgress(3);
                            downloadResultLiveData.postValue(entity);
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        // Resetting to progress 3 lets the next tap in selectItem retry the
                        // download.
                        entity.setProgress(3);
                        downloadResultLiveData.postValue(entity);
                    }
                });
    }

    public List<MosaicLocalEntity> getMaterials() {
        return materials;
    }

    public MutableLiveData<MosaicLocalEntity> getDownloadResultLive() {
        return downloadResultLiveData;
    }

    /**
     * The lock ensures concurrent first calls build one instance. Every call sets defaultPicked,
     * even when the item already existed.
     */
    public MosaicLocalEntity getDefaultItem() {
        synchronized (this) {
            if (defaultItem == null) {
                defaultItem = new MosaicLocalEntity();
                defaultItem.setMosaicId("0");
                defaultItem.setConfigPath("mosaic/default.mtpe");
                defaultItem.setMaterialPath("mosaic/eraseMask.png");
                defaultItem.setMaskPath("mosaic/eraseMask.png");
                defaultItem.setMosaicType(MtPenGLSurfaceView.MosaicType.MOSAIC_ERASE);
            }
            defaultPicked = true;
            return defaultItem;
        }
    }

    public MutableLiveData<MosaicLocalEntity> getSelectLive() {
        return selectLiveData;
    }

    public MutableLiveData<List<MosaicLocalEntity>> getMaterialsLive() {
        return materialsLiveData;
    }

    public float getBrushSize() {
        return brushSize;
    }

    public MutableLiveData<MosaicLocalEntity> getPurchaseLive() {
        return purchaseLiveData;
    }

    public MutableLiveData<Boolean> getNoNetworkLive() {
        return noNetworkLiveData;
    }

    /**
     * The cast truncates toward zero: 0.5 gives 2, 0.3 gives 1 (from 1.2), and 1.0 gives 4.
     */
    public int getBrushLevel() {
        return (int) (getBrushSize() * 4);
    }

    public MutableLiveData<MosaicLocalEntity> getDownloadProgressLive() {
        return downloadProgressLiveData;
    }

    /**
     * Returns the field itself, so changes made by callers land in this model's set.
     */
    public HashSet<String> getViewedIds() {
        return viewedIds;
    }

    public HashSet<String> getUsageLabels() {
        return usageLabels;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public boolean isDefaultPicked() {
        return defaultPicked;
    }

    public boolean isRewardUnlocked() {
        return rewardUnlocked;
    }

    /**
     * There is no bounds check here, and recordUsage, reportVideoOrBuyClick and the loader all
     * index with this value.
     */
    public void setCurrentIndex(int index) {
        currentIndex = index;
    }

    public void setBrushSize(float size) {
        brushSize = size;
    }
}
