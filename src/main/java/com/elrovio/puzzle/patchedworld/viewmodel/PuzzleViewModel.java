/*
 * Holds the state of the image stitching screen as LiveData for the UI to observe. loadFromIntent
 * must run first: it stores the selected images, posts the ratio list and the page templates, and
 * builds the image pipeline configuration, which sets the ready flag that selectPuzzle requires.
 * Template loading and saving run on TaskExecutor threads and report back with postValue, while
 * main-thread steps use setValue. The last saved path is cached, so repeated saves reuse it until
 * clearLastSavedPath.
 */
package com.elrovio.puzzle.patchedworld.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.elrovio.beautyplus.base.BaseVm;
import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.cloudalbum.bean.CAImageInfo;
import com.elrovio.puzzle.patchedworld.executor.ImagePipelineWarehouse;
import com.elrovio.puzzle.patchedworld.model.CropRatios;
import com.elrovio.puzzle.patchedworld.model.PuzzleLayout;
import com.elrovio.puzzle.patchedworld.pages.PuzzlePageLoader;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.BitmapSaver;
import com.elrovio.util.SdCardUtils;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.task.NamedTask;
import com.renvozo.library.image2.BitmapUtil;
import com.renvozo.library.device.DeviceUtils;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 拼接场景的数据
 */
public class PuzzleViewModel extends BaseVm {

    /*
     * 存放选中的图片
     */
    private MutableLiveData<List<CAImageInfo>> imageList;
    /*
     * 模板列表
     */
    private MutableLiveData<List<com.elrovio.puzzle.patchedworld.model.PosterEntity>> templateList;
    /*
     * 拼接模板的各个比例
     */
    private MutableLiveData<List<PuzzleLayout>> templateCategories;
    /*
     * 选中的模板
     */
    private MutableLiveData<com.elrovio.puzzle.patchedworld.model.PosterEntity> selectedTemplate;
    /*
     * 未处理输入图片列表
     */
    private MutableLiveData<List<Pair<Integer, Bitmap>>> bitmapList = new MutableLiveData<>();
    /*
     * 图片加载器构建
     */
    private MutableLiveData<ImagePipelineWarehouse.PipelineConfig> polygonBuilder;
    /*
     * 图片非法
     */
    private MutableLiveData<Boolean> invalidImage;
    /**
     * Unlike the lazily created LiveData above, these are created eagerly, so their getters never
     * return null.
     */
    private MutableLiveData<Pair<Integer, Bitmap>> pieceBitmap = new MutableLiveData<>();
    private MutableLiveData<Boolean> busy = new MutableLiveData<>();
    private MutableLiveData<Boolean> limitReached = new MutableLiveData<>();
    private MutableLiveData<String> savedPath = new MutableLiveData<>();
    private MutableLiveData<Boolean> saving = new MutableLiveData<>();
    private PuzzlePageLoader pageLoader;
    private int pictureCount;
    /**
     * Set after a successful save and reused by saveStitchedImage instead of writing the bitmap
     * again.
     */
    private String lastSavedPath;

    /*
     * pipeline构建ok
     */
    private boolean ready = false;
    /*
     * 伸展模式
     */
    private boolean stripMode = false;

    public PuzzleViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Forces the next saveStitchedImage to write a new file instead of reposting the cached path.
     */
    public void clearLastSavedPath() {
        lastSavedPath = null;
    }

    public MutableLiveData<com.elrovio.puzzle.patchedworld.model.PosterEntity> getSelectedTemplate() {
        if (selectedTemplate == null) {
            selectedTemplate = new MutableLiveData<>();
        }
        return selectedTemplate;
    }

    public MutableLiveData<List<CAImageInfo>> getImageList() {
        if (imageList == null) {
            imageList = new MutableLiveData<>();
        }
        return imageList;
    }

    public MutableLiveData<List<Pair<Integer, Bitmap>>> getBitmapList() {
        return bitmapList;
    }

    public MutableLiveData<ImagePipelineWarehouse.PipelineConfig> getPolygonBuilder() {
        if (polygonBuilder == null) {
            polygonBuilder = new MutableLiveData<>();
        }
        return polygonBuilder;
    }

    public MutableLiveData<List<PuzzleLayout>> getTemplateCategories() {
        if (templateCategories == null) {
            templateCategories = new MutableLiveData<>();
        }
        return templateCategories;
    }

    public MutableLiveData<Boolean> getInvalidImage() {
        if (invalidImage == null) {
            invalidImage = new MutableLiveData<>();
        }
        return invalidImage;
    }

    public MutableLiveData<Boolean> getSaving() {
        return saving;
    }

    public MutableLiveData<Boolean> getLimitReached() {
        return limitReached;
    }

    public MutableLiveData<List<com.elrovio.puzzle.patchedworld.model.PosterEntity>> getTemplateList() {
        if (templateList == null) {
            templateList = new MutableLiveData<>();
        }
        return templateList;
    }

    public MutableLiveData<Pair<Integer, Bitmap>> getPieceBitmap() {
        return pieceBitmap;
    }

    public MutableLiveData<Boolean> getBusy() {
        return busy;
    }

    /**
     * 保存图片的地址
     */
    public MutableLiveData<String> getSavedPath() {
        return savedPath;
    }

    /**
     * When the intent carries no images, only the mode flag and a new page loader are set and
     * ready stays false. Strip mode is on only when the mode extra equals the exact string
     * compared here.
     */
    public void loadFromIntent(Intent intent) {
        List<CAImageInfo> dataList = (List<CAImageInfo>) intent.getSerializableExtra("KEY_PUZZLE_DATA");
        stripMode = "f_picstirp".equals(intent.getStringExtra("KEY_PUZZLE_MODE"));
        pageLoader = new PuzzlePageLoader();

        if (dataList != null && !dataList.isEmpty()) {
            getImageList().setValue(dataList);
            pictureCount = dataList.size();
            postTemplateList();//模板列表
            List<com.elrovio.puzzle.patchedworld.model.PosterEntity> posterEntities = pageLoader.loadPages(pictureCount);
            getTemplateList().setValue(posterEntities);
            buildPolygonBuilder();// 此时ready = true
        }
    }

    /**
     * Fills the pipeline config from the stored image list; an empty or missing list only raises
     * invalidImage.
     */
    public void buildPolygonBuilder() {
        // 图片集
        List<CAImageInfo> dataList = getImageList().getValue();
        if (dataList == null || dataList.isEmpty()) {
            getInvalidImage().setValue(true);
            return;
        }

        ImagePipelineWarehouse.PipelineConfig pipelineConfig = new ImagePipelineWarehouse.PipelineConfig();
        // Pieces are 90% of the device's short side wide and five times that tall; a short side of
        // 1080 gives 972 by 4860.
        int pieceWidth = (int) (DeviceUtils.getShortSide() * .9f);
        int pieceHeight = 5 * pieceWidth;
        pipelineConfig.width = pieceWidth;
        pipelineConfig.height = pieceHeight;
        pipelineConfig.multiThread = dataList.size() != 1;
        pipelineConfig.useMemoryCopy = true;
        pipelineConfig.folder = AppStoragePaths.getPuzzleDir();

        List<String> paths = new ArrayList<>();

        // A single image's path is added twice, so the pipeline receives two paths when that path
        // is non-empty, and multiThread stays off for it.
        if (dataList.size() == 1) {
            for (int i = 0; i < 2; i++) {
                String path = dataList.get(0).getImagePath();
                if (!TextUtils.isEmpty(path)) {
                    paths.add(path);
                } else {
                    getInvalidImage().setValue(true);
                }
            }
        } else {
            // Empty paths are skipped and flag invalidImage, but the remaining paths are still
            // used and ready is still set.
            for (int i = 0; i < dataList.size(); i++) {
                String path = dataList.get(i).getImagePath();
                if (!TextUtils.isEmpty(path)) {
                    paths.add(path);
                } else {
                    getInvalidImage().setValue(true);
                }
            }
        }
        pipelineConfig.paths = paths;
        ready = true;
        // ready is set before publishing, so observers that react to the config can already select
        // a template.
        getPolygonBuilder().setValue(pipelineConfig);
    }

    public void postTemplateList() {
        List<PuzzleLayout> categories = new ArrayList<>();
        categories.add(CropRatios.RATIO_1_1);
        categories.add(CropRatios.RATIO_3_4);
        categories.add(CropRatios.RATIO_4_5);
        categories.add(CropRatios.RATIO_9_16);
        categories.add(CropRatios.RATIO_4_3);
        categories.add(CropRatios.RATIO_5_4);
        categories.add(CropRatios.RATIO_16_9);


        // postValue delivers the list later on the main thread, unlike the setValue calls around
        // it in loadFromIntent.
        getTemplateCategories().postValue(categories);
    }

    public boolean isStripMode() {
        return stripMode;
    }

    public boolean hasLastSavedPath() {
        return !TextUtils.isEmpty(lastSavedPath);
    }

    /**
     * Ignored until buildPolygonBuilder has run, or when template is null; template.load runs on
     * the fixed executor and the loaded template is then posted to selectedTemplate.
     */
    public void selectPuzzle(com.elrovio.puzzle.patchedworld.model.PosterEntity template, int pos, boolean logEvent) {//template拼图信息
        if (!ready || template == null) {
            return;
        }
        if (logEvent) {
            StatisticsAgent.logEventWithPair("puzzle_template", "模板", template.getName());
        }

        TaskExecutor.executeFixed(new NamedTask("onSelectPuzzle") {
            @Override
            public void execute() {
                template.load();
                getSelectedTemplate().postValue(template);
            }
        });
    }

    /**
     * Replaces the entry in place without setting a new value, so observers are not notified;
     * out-of-range positions are ignored.
     */
    public void replaceImage(int position, CAImageInfo imageInfo) {
        List<CAImageInfo> list = getImageList().getValue();
        if (list != null && !list.isEmpty() && position >= 0 && position < list.size()) {
            list.set(position, imageInfo);
        }
    }

    /**
     * Checks run in order: an invalid bitmap posts a null path, too little free space posts
     * limitReached, and an already saved result is reposted without writing again. Only the
     * background task recycles the bitmap, after the save attempt whether it worked or not, so
     * callers must not reuse the bitmap once that task has started.
     */
    public void saveStitchedImage(Bitmap bitmap, int imageCount) {
        if (!BitmapUtil.isValid(bitmap)) {
            savedPath.postValue(null);
            return;
        }

        if (!SdCardUtils.hasEnoughSpace(50)) {
            limitReached.postValue(true);
            return;
        }

        if (!TextUtils.isEmpty(lastSavedPath)) {
            savedPath.postValue(lastSavedPath);
            return;
        }

        // setValue here needs a main-thread caller; the background task later posts false.
        saving.setValue(true);
        TaskExecutor.executeCached(new NamedTask("SAVE-STITCH-IMAGE") {
            @Override
            public void execute() {
                String destinationPath = AppStoragePaths.createOriginalImagePath();
                boolean saved = BitmapSaver.saveBitmap(bitmap, 0, destinationPath);
                // The statistics event records the image count and fires only on success.
                if (saved) {
                    Map<String, String> pair = new HashMap<>(4);
                    pair.put("张数", String.valueOf(imageCount));
                    pair.put("type", "拼接");
                    StatisticsAgent.sendEvent("puzzle_save", pair);
                }
                saving.postValue(false);
                // A failed save posts null and leaves lastSavedPath unset, so the next call tries
                // again.
                savedPath.postValue(saved ? destinationPath : null);
                if (saved) {
                    lastSavedPath = destinationPath;
                }
                bitmap.recycle();
            }
        });
    }
}
