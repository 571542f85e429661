package com.elrovio.mypage.album;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.UiThread;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.elrovio.album.provider.BucketInfo;
import com.elrovio.album.provider.MediaAlbumHelper;
import com.elrovio.beautyplus.R;
import com.elrovio.cloudalbum.bean.CAImageInfo;
import com.elrovio.repository.XRepository;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.studio.sticker.StickerManager;
import com.elrovio.util.MainThreadUtils;
import com.elrovio.util.PermissionChecker;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.TimeCounter;
import com.elrovio.util.task.NamedTask;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.storage.FileUtils;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.util.AppContextHolder;
import ui.binding.ToastUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class BpAlbumViewModel extends AndroidViewModel {
    @NotNull
    private final MutableLiveData<Pair<BucketInfo, List<CAImageInfo>>> bucketSelectEvent = new MutableLiveData<>();
    @NotNull
    private final MutableLiveData<Boolean> showLoadingEvent = new MutableLiveData<>();
    @NotNull
    private final MutableLiveData<List<BucketInfo>> bucketLoadEvent = new MutableLiveData<>();
    @NotNull
    private final MutableLiveData<Integer> removePhotoEvent = new MutableLiveData<>();
    @NotNull
    private final MutableLiveData<Boolean> showBigPhotoPreviewEvent = new MutableLiveData<>();
    @NotNull
    private final MutableLiveData<Integer> selectPhotoEvent = new MutableLiveData<>();
    @NotNull
    private final MutableLiveData<Integer> photoChanegeEvent = new MutableLiveData<>();
    @NotNull
    private final MutableLiveData<Boolean> enterBlackMode = new MutableLiveData<>();
    @NotNull
    public AlbumSetting albumSetting;
    private boolean isLoadingPhoto;
    @NotNull
    private TimeCounter loadPhotoTimeLog = TimeCounter.create();
    @NotNull
    private static String lastSelectBucketId;
    public static final Companion Companion;

    static {
        AnrTracer.recordExit(879);
        Companion = new Companion(null);
        lastSelectBucketId = "";
        AnrTracer.recordEnter(879);
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final String getLastSelectBucketId() {
            AnrTracer.recordExit(7837);
            String str = BpAlbumViewModel.accessGetLastSelectBucketId();
            AnrTracer.recordEnter(7837);
            return str;
        }

        public final void setLastSelectBucketId(@NotNull String str) {
            AnrTracer.recordExit(7838);
            Intrinsics.checkParameterIsNotNull(str, "<set-?>");
            BpAlbumViewModel.accessSetLastSelectBucketId(str);
            AnrTracer.recordEnter(7838);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public BpAlbumViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.checkParameterIsNotNull(application, "application");
    }

    public static final void accessSetLastSelectBucketId(String value) {
        AnrTracer.recordExit(882);
        BpAlbumViewModel.lastSelectBucketId = value;
        AnrTracer.recordEnter(882);
    }

    public static final String accessGetLastSelectBucketId() {
        AnrTracer.recordExit(881);
        String value = BpAlbumViewModel.lastSelectBucketId;
        AnrTracer.recordEnter(881);
        return value;
    }

    public static final void accessLogEditClick(BpAlbumViewModel model, boolean fromBigPreview) {
        AnrTracer.recordExit(880);
        model.logEditClick(fromBigPreview);
        AnrTracer.recordEnter(880);
    }

    private final void logEditClick(boolean fromBigPreview) {
        AnrTracer.recordExit(873);
        AlbumSetting albumSetting = this.albumSetting;
        if (albumSetting == null) {
            Intrinsics.throwUninitializedPropertyAccessException("albumSetting");
        }
        int source = albumSetting.getSource();
        if (source != 1) {
            if (source != 2) {
                if (source != 3) {
                    if (source != 7) {
                        if (fromBigPreview) {
                            StatisticsAgent.logEventNoParams("album_click_edit");
                        } else {
                            StatisticsAgent.logEventNoParams("album_clk_beauty");
                        }
                    } else {
                        StatisticsAgent.logEventNoParams("group_photo_edit_click");
                    }
                } else {
                    StatisticsAgent.logEventNoParams("moviealbum_edit_click");
                }
            } else {
                StatisticsAgent.logEventWithPair("selfiealbum_edit_click", "mode_s", "shoot");
            }
        } else if (fromBigPreview) {
            StatisticsAgent.logEventNoParams("album_click_edit");
        } else {
            StatisticsAgent.logEventNoParams("album_clk_beauty");
        }
        AnrTracer.recordEnter(873);
    }

    public final void loadBucketImages(@NotNull BucketInfo info, boolean inWorkThread) {
        AnrTracer.recordExit(866);
        Intrinsics.checkParameterIsNotNull(info, "info");
        NamedTask task = new NamedTask("loadAlbumData") {
            @Override
            public void execute() {
                AnrTracer.recordExit(36201);
                List<CAImageInfo> caImageInfoList = CAImageInfo.fromImageInfos(MediaAlbumHelper.loadImageInfos(
                        BpAlbumViewModel.this.getApplication(), info.getDirID()));
                BpAlbumViewModel.Companion companion = BpAlbumViewModel.Companion;
                String dirID = info.getDirID();
                Intrinsics.checkExpressionValueIsNotNull(dirID, "info.dirID");
                companion.setLastSelectBucketId(dirID);
                MutableLiveData<Pair<BucketInfo, List<CAImageInfo>>> data = BpAlbumViewModel.this.getBucketSelectEvent();
                Intrinsics.checkExpressionValueIsNotNull(caImageInfoList, "caImageInfoList");
                data.postValue(new Pair<>(info, BpAlbumViewModel.this.filterImages(caImageInfoList)));
                AnrTracer.recordEnter(36201);
            }
        };
        if (inWorkThread) {
            task.execute();
        } else {
            TaskExecutor.executeFixed(task);
        }
        AnrTracer.recordEnter(866);
    }

    public static void loadBucketImagesDefault(BpAlbumViewModel model, BucketInfo info, boolean inWorkThread, int mask, Object marker) {
        AnrTracer.recordExit(867);
        if ((mask & 2) != 0) {
            inWorkThread = false;
        }
        model.loadBucketImages(info, inWorkThread);
        AnrTracer.recordEnter(867);
    }

    @UiThread
    public final void deleteImages(@Nullable List<? extends CAImageInfo> infos) {
        AnrTracer.recordExit(868);
        if (infos == null) {
            AnrTracer.recordEnter(868);
            return;
        }
        this.showLoadingEvent.setValue(Boolean.TRUE);
        TaskExecutor.executeFixed(new NamedTask("albumDelete") {
            @Override
            public void execute() {
                AnrTracer.recordExit(5378);
                if (infos.isEmpty()) {
                    BpAlbumViewModel.this.getShowLoadingEvent().postValue(Boolean.FALSE);
                    AnrTracer.recordEnter(5378);
                    return;
                }
                Pair<BucketInfo, List<CAImageInfo>> value = BpAlbumViewModel.this.getBucketSelectEvent().getValue();
                List<CAImageInfo> second = value != null ? value.getSecond() : null;
                Pair<BucketInfo, List<CAImageInfo>> value1 = BpAlbumViewModel.this.getBucketSelectEvent().getValue();
                BucketInfo first = value1 != null ? value1.getFirst() : null;
                if (second != null && first != null) {
                    ArrayList<CAImageInfo> list = new ArrayList<>(second);
                    list.removeAll(infos);
                    for (CAImageInfo info : infos) {
                        if (info == null) {
                            Intrinsics.throwNpe();
                        }
                        FileUtils.deleteFileByPath(info.getImagePath());
                        MediaAlbumHelper.deleteImageByPath(AppContextHolder.getContext(), info.getImagePath());
                    }
                    if (list.isEmpty()) {
                        BpAlbumViewModel.this.loadBuckets(null, first.getDirID(), true);
                    } else {
                        BpAlbumViewModel.this.getBucketSelectEvent().postValue(new Pair<>(first, list));
                    }
                    BpAlbumViewModel.this.getShowLoadingEvent().postValue(Boolean.FALSE);
                    BpAlbumViewModel.this.getRemovePhotoEvent().postValue(infos.size());
                }
                AnrTracer.recordEnter(5378);
            }
        });
        AnrTracer.recordEnter(868);
    }

    @NotNull
    public final List<CAImageInfo> filterImages(@NotNull List<? extends CAImageInfo> list) {
        AnrTracer.recordExit(869);
        Intrinsics.checkParameterIsNotNull(list, "sourceData");
        AlbumSetting albumSetting = this.albumSetting;
        if (albumSetting == null) {
            Intrinsics.throwUninitializedPropertyAccessException("albumSetting");
        }
        if (TextUtils.isEmpty(albumSetting.getFilterPathPrefix())) {
            AlbumSetting albumSetting2 = this.albumSetting;
            if (albumSetting2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("albumSetting");
            }
            if (TextUtils.isEmpty(albumSetting2.getFilterPathTime())) {
                AnrTracer.recordEnter(869);
                return (List<CAImageInfo>) list;
            }
        }
        ArrayList<CAImageInfo> arrayList = new ArrayList<>();
        for (CAImageInfo caImageInfo : list) {
            AlbumSetting albumSetting3 = this.albumSetting;
            if (albumSetting3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("albumSetting");
            }
            if (!TextUtils.isEmpty(albumSetting3.getFilterPathPrefix())) {
                String imagePath = caImageInfo.getImagePath();
                Intrinsics.checkExpressionValueIsNotNull(imagePath, "caImageInfo.imagePath");
                AlbumSetting albumSetting4 = this.albumSetting;
                if (albumSetting4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("albumSetting");
                }
                if (!kotlin.text.StringsKt.startsWith(imagePath, albumSetting4.getFilterPathPrefix(), false)) {
                    continue;
                }
            }
            AlbumSetting albumSetting5 = this.albumSetting;
            if (albumSetting5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("albumSetting");
            }
            if (!TextUtils.isEmpty(albumSetting5.getFilterPathTime())) {
                int i = -1;
                String imagePath2 = caImageInfo.getImagePath();
                if (imagePath2 != null) {
                    AlbumSetting albumSetting6 = this.albumSetting;
                    if (albumSetting6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("albumSetting");
                    }
                    i = imagePath2.compareTo(albumSetting6.getFilterPathTime());
                }
                if (i < 0) {
                    continue;
                }
            }
            arrayList.add(caImageInfo);
        }
        AnrTracer.recordEnter(869);
        return arrayList;
    }

    @NotNull
    public final AlbumSetting getAlbumSetting() {
        AnrTracer.recordExit(857);
        AlbumSetting albumSetting = this.albumSetting;
        if (albumSetting == null) {
            Intrinsics.throwUninitializedPropertyAccessException("albumSetting");
        }
        AnrTracer.recordEnter(857);
        return albumSetting;
    }

    @NotNull
    public final MutableLiveData<List<BucketInfo>> getBucketLoadEvent() {
        AnrTracer.recordExit(851);
        MutableLiveData<List<BucketInfo>> mutableLiveData = this.bucketLoadEvent;
        AnrTracer.recordEnter(851);
        return mutableLiveData;
    }

    @NotNull
    public final MutableLiveData<Pair<BucketInfo, List<CAImageInfo>>> getBucketSelectEvent() {
        AnrTracer.recordExit(849);
        MutableLiveData<Pair<BucketInfo, List<CAImageInfo>>> mutableLiveData = this.bucketSelectEvent;
        AnrTracer.recordEnter(849);
        return mutableLiveData;
    }

    @NotNull
    public final MutableLiveData<Boolean> getEnterBlackMode() {
        AnrTracer.recordExit(856);
        MutableLiveData<Boolean> mutableLiveData = this.enterBlackMode;
        AnrTracer.recordEnter(856);
        return mutableLiveData;
    }

    @NotNull
    public final TimeCounter getLoadPhotoTimeLog() {
        AnrTracer.recordExit(861);
        TimeCounter timeCounter = this.loadPhotoTimeLog;
        AnrTracer.recordEnter(861);
        return timeCounter;
    }

    @NotNull
    public final MutableLiveData<Integer> getPhotoChanegeEvent() {
        AnrTracer.recordExit(855);
        MutableLiveData<Integer> mutableLiveData = this.photoChanegeEvent;
        AnrTracer.recordEnter(855);
        return mutableLiveData;
    }

    @NotNull
    public final MutableLiveData<Integer> getRemovePhotoEvent() {
        AnrTracer.recordExit(852);
        MutableLiveData<Integer> mutableLiveData = this.removePhotoEvent;
        AnrTracer.recordEnter(852);
        return mutableLiveData;
    }

    @NotNull
    public final MutableLiveData<Integer> getSelectPhotoEvent() {
        AnrTracer.recordExit(854);
        MutableLiveData<Integer> mutableLiveData = this.selectPhotoEvent;
        AnrTracer.recordEnter(854);
        return mutableLiveData;
    }

    @NotNull
    public final MutableLiveData<Boolean> getShowBigPhotoPreviewEvent() {
        AnrTracer.recordExit(853);
        MutableLiveData<Boolean> mutableLiveData = this.showBigPhotoPreviewEvent;
        AnrTracer.recordEnter(853);
        return mutableLiveData;
    }

    @NotNull
    public final MutableLiveData<Boolean> getShowLoadingEvent() {
        AnrTracer.recordExit(850);
        MutableLiveData<Boolean> mutableLiveData = this.showLoadingEvent;
        AnrTracer.recordEnter(850);
        return mutableLiveData;
    }

    public final void init(@NotNull Intent intent) {
        AnrTracer.recordExit(863);
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        Serializable serializableExtra = intent.getSerializableExtra("EXTRA_ALBUM_SETTING");
        if (!(serializableExtra instanceof AlbumSetting)) {
            serializableExtra = null;
        }
        AlbumSetting albumSetting = (AlbumSetting) serializableExtra;
        if (albumSetting == null) {
            albumSetting = new AlbumSetting();
            if (Intrinsics.areEqual((Object) "\u684c\u9762\u5feb\u6377\u65b9\u5f0f", (Object) intent.getStringExtra("EXTRA_SOURCE"))) {
                albumSetting.setSource(10);
                albumSetting.setNeedShowAd(false);
                albumSetting.setNeedPuzzle(false);
                albumSetting.setNeedPreviewBigPhoto(false);
                albumSetting.setCanSelectGif(false);
                albumSetting.setOnImageSelectCallback(new BpAlbumViewModel$init$1$1());
            }
        }
        this.albumSetting = albumSetting;
        StickerManager.INSTANCE.initData();
        XRepository.INSTANCE.preload(4);
        AnrTracer.recordEnter(863);
    }

    public final boolean isLoadingPhoto() {
        AnrTracer.recordExit(859);
        boolean loading = this.isLoadingPhoto;
        AnrTracer.recordEnter(859);
        return loading;
    }

    public final void loadBuckets(@Nullable String bucketId, @Nullable String excludeId, boolean forceReload) {
        AnrTracer.recordExit(864);
        if (PermissionChecker.checkPermission(AppContextHolder.getContext(), "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                && !this.isLoadingPhoto && (this.loadPhotoTimeLog.elapsed() >= 3000 || forceReload)) {
            this.loadPhotoTimeLog.reset();
            this.isLoadingPhoto = true;
            TaskExecutor.executeFixed(new NamedTask("loadBucket") {
                @Override
                public void execute() {
                    AnrTracer.recordExit(22724);
                    ArrayList<BucketInfo> list = MediaAlbumHelper.loadBucketInfos(AppContextHolder.getContext());
                    BpAlbumViewModel.this.getBucketLoadEvent().postValue(list);
                    if (list != null && !list.isEmpty()) {
                        // Stay on the selected bucket unless it is the excluded one
                        boolean hasSelection = BpAlbumViewModel.this.getBucketSelectEvent().getValue() != null;
                        String currentDirId = null;
                        if (hasSelection) {
                            Pair<BucketInfo, List<CAImageInfo>> value = BpAlbumViewModel.this.getBucketSelectEvent().getValue();
                            BucketInfo first;
                            if (value != null && (first = value.getFirst()) != null) {
                                currentDirId = first.getDirID();
                            }
                        }
                        String dirID;
                        if (hasSelection && !Intrinsics.areEqual(excludeId, currentDirId)) {
                            dirID = currentDirId;
                        } else if (BpAlbumViewModel.this.getAlbumSetting().getDefaultSelectLastBucket()) {
                            dirID = BpAlbumViewModel.Companion.getLastSelectBucketId();
                        } else {
                            dirID = bucketId;
                        }
                        BucketInfo info = null;
                        for (BucketInfo bucket : list) {
                            if (Intrinsics.areEqual(bucket.getDirID(), dirID)) {
                                info = bucket;
                                break;
                            }
                        }
                        if (info == null) {
                            info = list.get(0);
                        }
                        BpAlbumViewModel.loadBucketImagesDefault(BpAlbumViewModel.this, info, false, 2, null);
                    }
                    BpAlbumViewModel.this.setLoadingPhoto(false);
                    AnrTracer.recordEnter(22724);
                }
            });
            AnrTracer.recordEnter(864);
            return;
        }
        AnrTracer.recordEnter(864);
    }

    public final void logBackClick() {
        AnrTracer.recordExit(876);
        AlbumSetting albumSetting = this.albumSetting;
        if (albumSetting == null) {
            Intrinsics.throwUninitializedPropertyAccessException("albumSetting");
        }
        int source = albumSetting.getSource();
        if (source != 1) {
            if (source != 2) {
                if (source != 3) {
                    if (source != 7) {
                        StatisticsAgent.logEventNoParams("album_page_back");
                    } else {
                        StatisticsAgent.logEventNoParams("group_photo_back_click");
                    }
                } else {
                    StatisticsAgent.logEventNoParams("moviealbum_back_click");
                }
            } else {
                StatisticsAgent.logEventNoParams("selfiealbum_back_click");
            }
        } else {
            StatisticsAgent.logEventNoParams("album_page_back");
        }
        AnrTracer.recordEnter(876);
    }

    public final void logPhotoView() {
        AnrTracer.recordExit(874);
        AlbumSetting albumSetting = this.albumSetting;
        if (albumSetting == null) {
            Intrinsics.throwUninitializedPropertyAccessException("albumSetting");
        }
        int source = albumSetting.getSource();
        if (source != 1) {
            if (source != 2) {
                if (source != 3) {
                    if (source != 7) {
                        if (source != 8) {
                            StatisticsAgent.logEventNoParams("album_photo_view");
                        } else {
                            StatisticsAgent.logEventNoParams("handover_view");
                        }
                    } else {
                        StatisticsAgent.logEventNoParams("group_photo_view");
                    }
                } else {
                    StatisticsAgent.logEventNoParams("moviealbum_appr");
                }
            } else {
                StatisticsAgent.logEventWithPair("selfiealbum_appr", "mode_s", "shoot");
            }
        } else {
            StatisticsAgent.logEventNoParams("album_photo_view");
        }
        AnrTracer.recordEnter(874);
    }

    public final void logPhotoDelete() {
        AnrTracer.recordExit(875);
        AlbumSetting albumSetting = this.albumSetting;
        if (albumSetting == null) {
            Intrinsics.throwUninitializedPropertyAccessException("albumSetting");
        }
        int source = albumSetting.getSource();
        if (source != 1) {
            if (source != 2) {
                if (source != 3) {
                    if (source != 7) {
                        if (source != 8) {
                            StatisticsAgent.logEventNoParams("album_photo_del");
                        } else {
                            StatisticsAgent.logEventNoParams("handover_delete_click");
                        }
                    } else {
                        StatisticsAgent.logEventNoParams("group_photo_delete_click");
                    }
                } else {
                    StatisticsAgent.logEventNoParams("moviealbum_delete_click");
                }
            } else {
                StatisticsAgent.logEventNoParams("selfiealbum_delete_click");
            }
        } else {
            StatisticsAgent.logEventNoParams("album_photo_del");
        }
        AnrTracer.recordEnter(875);
    }

    public final void logPhotoSwipe() {
        AnrTracer.recordExit(878);
        AlbumSetting albumSetting = this.albumSetting;
        if (albumSetting == null) {
            Intrinsics.throwUninitializedPropertyAccessException("albumSetting");
        }
        int source = albumSetting.getSource();
        if (source != 1) {
            if (source != 2) {
                if (source != 3) {
                    if (source != 7) {
                        if (source != 8) {
                            StatisticsAgent.logEventNoParams("album_photo_view_side");
                        } else {
                            StatisticsAgent.logEventNoParams("handover_swipe");
                        }
                    } else {
                        StatisticsAgent.logEventNoParams("group_photo_swipe");
                    }
                } else {
                    StatisticsAgent.logEventNoParams("moviealbum_swipe");
                }
            } else {
                StatisticsAgent.logEventWithPair("selfiealbum_swipe", "mode_s", "shoot");
            }
        } else {
            StatisticsAgent.logEventNoParams("album_photo_view_side");
        }
        AnrTracer.recordEnter(878);
    }

    public final void logPhotoShare() {
        AnrTracer.recordExit(877);
        AlbumSetting albumSetting = this.albumSetting;
        if (albumSetting == null) {
            Intrinsics.throwUninitializedPropertyAccessException("albumSetting");
        }
        int source = albumSetting.getSource();
        if (source != 1) {
            if (source != 2) {
                if (source != 3) {
                    if (source != 7) {
                        StatisticsAgent.logEventNoParams("album_photo_share");
                    } else {
                        StatisticsAgent.logEventNoParams("group_photo_share_click");
                    }
                } else {
                    StatisticsAgent.logEventNoParams("moviealbum_share_click");
                }
            } else {
                StatisticsAgent.logEventNoParams("selfiealbum_share_click");
            }
        } else {
            StatisticsAgent.logEventNoParams("album_photo_share");
        }
        AnrTracer.recordEnter(877);
    }

    public final void selectImage(@NotNull Activity activity, @NotNull CAImageInfo caImageInfo) {
        AnrTracer.recordExit(872);
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(caImageInfo, "caImageInfo");
        AlbumImageChecks.checkImageRatio(caImageInfo.getImagePath(), caImageInfo.isGif(), 5.0F, new AlbumImageChecks.ImageCheckCallback() {
            @Override
            public final void onResult(int code, String path) {
                AnrTracer.recordExit(17861);
                if (code != 0) {
                    if (code != 2) {
                        MainThreadUtils.getMainHandler().post(BpAlbumViewModel$d$a.INSTANCE);
                    } else {
                        MainThreadUtils.getMainHandler().post(BpAlbumViewModel$d$b.INSTANCE);
                    }
                } else {
                    OnImageSelectCallback onImageSelectCallback = BpAlbumViewModel.this.getAlbumSetting().getOnImageSelectCallback();
                    if (onImageSelectCallback != null) {
                        onImageSelectCallback.onImageSelect(activity,
                                new AlbumJumpInfo(BpAlbumViewModel.this.getAlbumSetting(), caImageInfo, null, 0, 12, null));
                    }
                }
                AnrTracer.recordEnter(17861);
            }
        });
        AnrTracer.recordEnter(872);
    }

    public final void editImage(@NotNull Activity activity, @NotNull CAImageInfo caImageInfo, boolean fromBigPreview) {
        AnrTracer.recordExit(870);
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(caImageInfo, "caImageInfo");
        AlbumSetting albumSetting = this.albumSetting;
        if (albumSetting == null) {
            Intrinsics.throwUninitializedPropertyAccessException("albumSetting");
        }
        if (!albumSetting.getCanSelectGif() && caImageInfo.isGif()) {
            ToastUtils.showToast(activity.getString(R.string.this_is_gif));
            AnrTracer.recordEnter(870);
            return;
        }
        AlbumSetting albumSetting2 = this.albumSetting;
        if (albumSetting2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("albumSetting");
        }
        if (!albumSetting2.getNeedHasFace()) {
            AlbumSetting albumSetting3 = this.albumSetting;
            if (albumSetting3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("albumSetting");
            }
            if (!albumSetting3.getNeedOnlyOneFace()) {
                this.showLoadingEvent.setValue(Boolean.TRUE);
                AlbumImageChecks.checkEditImage(activity, caImageInfo.getImagePath(),
                        new BpAlbumViewModel$f(activity, this, caImageInfo, activity, fromBigPreview));
                AnrTracer.recordEnter(870);
                return;
            }
        }
        this.showLoadingEvent.setValue(Boolean.TRUE);
        AlbumImageChecks.checkEditImageWithFace(activity, caImageInfo.getImagePath(),
                new BpAlbumViewModel$e(activity, this, caImageInfo, activity, fromBigPreview));
        AnrTracer.recordEnter(870);
    }

    public final void setAlbumSetting(@NotNull AlbumSetting albumSetting) {
        AnrTracer.recordExit(858);
        Intrinsics.checkParameterIsNotNull(albumSetting, "<set-?>");
        this.albumSetting = albumSetting;
        AnrTracer.recordEnter(858);
    }

    public final void setLoadPhotoTimeLog(@NotNull TimeCounter timeCounter) {
        AnrTracer.recordExit(862);
        Intrinsics.checkParameterIsNotNull(timeCounter, "<set-?>");
        this.loadPhotoTimeLog = timeCounter;
        AnrTracer.recordEnter(862);
    }

    public final void setLoadingPhoto(boolean loading) {
        AnrTracer.recordExit(860);
        this.isLoadingPhoto = loading;
        AnrTracer.recordEnter(860);
    }

    public static void editImageDefault(BpAlbumViewModel model, Activity activity, CAImageInfo caImageInfo, boolean fromBigPreview, int mask, Object marker) {
        AnrTracer.recordExit(871);
        if ((mask & 4) != 0) {
            fromBigPreview = false;
        }
        model.editImage(activity, caImageInfo, fromBigPreview);
        AnrTracer.recordEnter(871);
    }

    public static void loadBucketsDefault(BpAlbumViewModel model, String bucketId, String excludeId, boolean forceReload, int mask, Object marker) {
        AnrTracer.recordExit(865);
        if ((mask & 1) != 0) {
            bucketId = null;
        }
        if ((mask & 2) != 0) {
            excludeId = null;
        }
        if ((mask & 4) != 0) {
            forceReload = false;
        }
        model.loadBuckets(bucketId, excludeId, forceReload);
        AnrTracer.recordEnter(865);
    }
}
