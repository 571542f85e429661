/*
 * Runs person segmentation on camera preview frames as a preview node and hands the resulting mask
 * texture to the SegmentControl processors registered with the nodes server. Each frame reaches
 * processFrame on the render thread through createPreviewData: it picks a target from the
 * SegmentControl flags, lazily builds a detector (CpuSegmentDetector, or a GPU detector once GL3
 * support is confirmed and an extracted model plus lock file exist), runs detect into a shared
 * framebuffer and passes its texture on. The GPU capability check and shader-loading requests are
 * posted to the main thread, and extraction is handed to ModelExtractTask on a thread pool, which
 * reaches this object through the package-level static accessors. Resets requested by
 * resetDetector, setMode or a target change are carried out only at the start of the next
 * processed frame. isReady, onRecordStart and resets release the detector and buffer so the next
 * frame rebuilds them.
 */
package com.renvozo.library.segment;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.renvozo.core.realtimesegment.MTRealtimeSegmentGPU;
import com.renvozo.library.camera.CameraContainer;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.camera.node.PreviewNode;
import com.renvozo.library.camera.node.listener.CameraLifecycleCallback;
import com.renvozo.library.camera.node.listener.CameraStateListener;
import com.renvozo.library.camera.node.listener.RecordListener;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.camera.util.thread.ThreadPoolHelper;
import com.renvozo.library.render.core.annotation.RenderThread;
import com.renvozo.library.gl.fbo.Framebuffer;
import com.renvozo.library.gl.fbo.FramebufferFactory;
import com.renvozo.library.image.BufferUtils;
import com.renvozo.library.renderarch.arch.data.frame.FrameCache;
import com.renvozo.library.renderarch.arch.data.frame.FrameSnapshot;

import androidx.annotation.RequiresApi;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 人像分割检测节点
 */
@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public final class SegmentDetector implements PreviewNode, RecordListener, CameraStateListener, CameraLifecycleCallback {

    /**
     * 节点标签
     */
    private static final String TAG = "MTSegmentDetector";

    /**
     * 人体检测模式
     */
    public static final int MODE_BODY = 0;
    /**
     * 发丝检测模式
     */
    public static final int MODE_HAIR = 1;
    /**
     * 空气涡轮检测模式
     */
    public static final int MODE_AIR = 2;
    /**
     * 旧版空气涡轮检测模式
     */
    @Deprecated
    public static final int MODE_LEGACY_AIR = 3;

    /**
     * 分割模式标记参数
     */
    @IntDef({MODE_BODY, MODE_HAIR, MODE_AIR, MODE_LEGACY_AIR})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SegmentModeFlag {
    }

    /**
     * 默认操作目标
     */
    public static final int TARGET_NONE = 0x0000;
    /**
     * 操作目标为发丝
     */
    public static final int TARGET_HAIR = 0x0001;
    /**
     * 操作目标为空气涡轮
     */
    public static final int TARGET_AIR = 0x0002;

    /**
     * 操作目标标记参数
     */
    @IntDef({TARGET_NONE, TARGET_HAIR, TARGET_AIR})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SegmentTargetFlag {
    }

    /**
     * 目标检测帧间隔
     */
    private static final int DEFAULT_FRAME_COUNT = 20;
    /**
     * 帧间运动差检测阈值
     */
    private static final float DEFAULT_FLOW_THRESHOLD = 6.0f;
    /**
     * 检测对象边缘平滑阈值
     */
    private static final float DEFAULT_MASK_THRESHOLD = 0.95f;

    /**
     * App的applicationContext
     */
    private final Context appContext;

    /**
     * 帧间隔
     */
    private int flowFrameCount = DEFAULT_FRAME_COUNT;
    /**
     * 帧间运动检测阈值
     */
    private float flowThreshold = DEFAULT_FLOW_THRESHOLD;
    /**
     * shader边缘设置
     */
    private float maskThreshold = DEFAULT_MASK_THRESHOLD;

    /**
     * GPU特征是否支持 未知
     */
    private static final int GPU_UNKNOWN = -1;
    /**
     * GPU特征是否支持 检测中
     */
    private static final int GPU_UNCHECKED = -2;

    /**
     * GPU特征检测状态标记参数
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface GpuStateFlag {
    }

    /**
     * GPU特征是否支持的状态标记
     */
    private volatile int gpuState = GPU_UNKNOWN;

    /**
     * 当前模式
     */
    private int mode = MODE_BODY;

    /**
     * 当前已就绪的检测模式
     */
    private int loaderType = MODE_BODY;

    /**
     * 检测实现工具类实例
     */
    private RenderListener detector;

    private static final int STATE_IDLE = 0x0000;
    private static final int STATE_ACTIVE = 0x0001;

    /**
     * 人体模式检测的shader名
     */
    private static final String BODY_SHADER_NAME = "camera_segment_body_shader";
    /**
     * 发丝模式检测的shader名
     */
    private static final String HAIR_SHADER_NAME = "camera_segment_hair_shader";
    /**
     * 空气涡轮模式检测的shader名
     */
    private static final String AIR_SHADER_NAME = "camera_segment_air_shader";

    /**
     * shader配置信息表
     */
    private final SparseArray<FileEntry> shaderConfigs = new SparseArray<>();
    /**
     * 检测结果蒙版
     */
    private Framebuffer segmentBuffer;

    /**
     * 当前操作目标
     */
    private int activeIndex = TARGET_NONE;
    /**
     * 状态是否需要重置
     */
    private volatile boolean resetRequested = false;
    /**
     * 帧变更标记
     */
    private volatile boolean frameDirty = false;
    /**
     * 场景变更标记
     */
    private boolean sceneDirty = false;
    /**
     * 检测器是否就绪
     */
    private volatile boolean detectorReady = false;

    /**
     * 是否处于闲置状态
     */
    private boolean idle = true;

    /**
     * 传给检测器的帧间隔
     */
    private final int maxFrameCount = DEFAULT_FRAME_COUNT;

    /**
     * 是否是后置摄像头
     */
    private final AtomicBoolean frontFacing = new AtomicBoolean(false);

    /**
     * 主线程handler
     */
    @NonNull
    private final Handler mainHandler;

    /**
     * 上次是否需要处理纹理
     */
    private boolean processTextureRequired;
    /**
     * 上一帧的摄像头Id
     */
    private boolean lastCameraId;


    /**
     * Supplies the processor list scanned on every frame and in isReady; getNodesServer is
     * dereferenced without a null check, so setNodesServer must run before the first isReady or
     * frame.
     */
    private NodesServer nodesServer;

    /**
     * 创建对象
     * @param context Context
     */
    public SegmentDetector(Context context) {
        // The first GPU capability check and shader-loading requests are posted through this
        // main-looper handler, so they run off the render thread.
        mainHandler = new Handler(Looper.getMainLooper());
        // Only the application context is stored; it supplies the asset manager, the files
        // directory for extracted models and the detector constructors.
        this.appContext = context.getApplicationContext();
        // Registers three entries keyed 0, 1 and 2; MODE_LEGACY_AIR (3) gets no entry, so lookups
        // with 3 return null.
        initShaderConfigs();
    }

    /**
     * 根据当前配置推断检测实现类型
     * @param currentState 当前模式
     * @return 检测实现类型
     */
    private int resolveGpuMode(int currentState) {
        // Explicit modes 1 to 3 pass through, while MODE_BODY and any unknown value choose
        // MODE_AIR with GL3 support and MODE_HAIR without, so MODE_BODY is never returned.
        // Example: mode 0 with gpuState 1 gives MODE_AIR (2), with gpuState 0 gives MODE_HAIR (1).
        // processFrame calls this only after gpuState has left GPU_UNKNOWN and GPU_UNCHECKED, so
        // queryGpuSupport just returns the cached answer.
        switch (currentState) {
            case 1:
                return MODE_HAIR;
            case 2:
                return MODE_AIR;
            case 3:
                return MODE_LEGACY_AIR;
            case 0:
            default:
                if (queryGpuSupport()) {
                    return MODE_AIR;
                }
                return MODE_HAIR;
        }
    }

    /**
     * 初始化配置
     */
    private void initShaderConfigs() {
        shaderConfigs.put(MODE_BODY, new FileEntry(MODE_BODY, BODY_SHADER_NAME));
        shaderConfigs.put(MODE_HAIR, new FileEntry(MODE_HAIR, HAIR_SHADER_NAME));
        shaderConfigs.put(MODE_AIR, new FileEntry(MODE_AIR, AIR_SHADER_NAME));
    }

    /**
     * 设置各SegmentControl节点的状态
     * @param isVisible boolean
     */
    @RenderThread
    private void setControlsEnabled(boolean isVisible) {
        // Writes the flipped flag of every SegmentControl processor; CPU detector creation passes
        // false and the GPU variants pass true. findActiveIndex, needsTextureProcessing and the
        // default delivery branch all read that flag, so changing it here changes which processors
        // get the mask.
        ArrayList processorList = getNodesServer().getProcessorNodes();
        for (int i = 0; i < processorList.size(); i++) {
            if (processorList.get(i) instanceof SegmentControl) {
                ((SegmentControl) processorList.get(i)).setFlipped(isVisible);
            }
        }
    }

    /**
     * 获取对应配置
     * @param index int
     * @return FileEntry
     */
    private FileEntry getShaderConfig(int index) {
        // Keys are mode constants, but processFrame passes activeIndex, a TARGET_ value;
        // TARGET_NONE, TARGET_HAIR and TARGET_AIR are 0, 1 and 2, so they select the body, hair
        // and air entries. Keys without an entry, such as 3, give null.
        return shaderConfigs.get(index);
    }

    /**
     * 仅在RenderThread中执行（带操作）
     */
    @RenderThread
    private void initBodyDetector() {
        // Builds a CpuSegmentDetector from the current target's shader name and needs no extracted
        // model, which is why processFrame falls back to it whenever a GPU model is not ready.
        // Setting detectorReady stops processFrame from rebuilding until releaseDetector clears
        // it.
        setControlsEnabled(false);
        String shaderName = getShaderConfig(activeIndex).getName();
        detector = new CpuSegmentDetector(appContext.getAssets(), shaderName, appContext);
        detectorReady = true;
    }

    /**
     * 检查model文件
     * @param modelName String
     * @throws FileNotFoundException 文件不正确异常
     */
    private void checkModelFile(String modelName) throws FileNotFoundException {
        // A path counts if SegmentFileUtils finds it as an asset or a file; otherwise setModelPath
        // throws before any entry changes.
        if (!SegmentFileUtils.assetOrFileExists(appContext, modelName)) {
            throw new FileNotFoundException("model文件不正确. " + modelName);
        }
    }

    /**
     * 仅在RenderThread中执行（带操作）
     */
    @RenderThread
    private void createHairDetector() {
        // Builds the GpuSegmentDetectorAlt used for MODE_LEGACY_AIR; processFrame calls this only
        // after isModelReady succeeded, so getModelFile returns the already prepared file rather
        // than null.
        setControlsEnabled(true);
        String shaderName = getShaderConfig(activeIndex).getName();
        File modelFile = getModelFile(activeIndex);
        detector = new GpuSegmentDetectorAlt(appContext.getAssets(),
                shaderName,
                modelFile.getAbsolutePath(),
                appContext);
        detectorReady = true;
    }

    /**
     * 仅在RenderThread中执行（带操作）
     */
    @RenderThread
    private void createAirDetector() {
        // Builds the GpuSegmentDetector used for MODE_AIR, again only after isModelReady has
        // confirmed that the model and lock file exist.
        setControlsEnabled(true);
        String shaderName = getShaderConfig(activeIndex).getName();
        File modelFile = getModelFile(activeIndex);
        detector = new GpuSegmentDetector(appContext.getAssets(),
                shaderName, modelFile.getAbsolutePath(), appContext);
        detectorReady = true;
    }

    /**
     * 准备指定文件
     * @param index int
     */
    private void prepareShaderFiles(int index) {
        // Derives where an entry's extracted model lives without writing the model: the directory
        // is the entry's path under the app files directory, and the file name is the MD5 of the
        // shader name plus .bin, so the same name maps to the same file. Only the model and lock
        // File objects are stored on the entry.
        FileEntry config = getShaderConfig(index);
        String shaderName = config.getName();
        File modelDir = new File(appContext.getFilesDir(), config.getPath());
        if (!modelDir.exists()) {
            modelDir.mkdir();
        }
        String fileName;
        String nameMd5 = Md5Utils.md5OfString(shaderName);
        if (nameMd5 != null) {
            fileName = nameMd5 + ".bin";
        } else {
            // With no hash the name falls back to the current millisecond count, which, unlike the
            // hash, differs between separate preparations of the same entry.
            fileName = System.currentTimeMillis() + ".bin";
        }
        File modelFile = new File(modelDir, fileName);
        // The lock file sits beside the model as the model name plus .lock; isModelReady requires
        // both to exist.
        File tempFile = getLockFile(modelFile);
        config.setFile(modelFile);
        config.setTempFile(tempFile);
    }

    /**
     * 创建shader锁文件
     * @param index int
     */
    private void createShaderLockFile(int index) {
        // Creates the empty marker that isModelReady needs beside the model; ModelExtractTask
        // reaches it through createShaderLock. With no model file yet, getLockFile gives null and
        // nothing is created; an existing lock makes createNewFile return false without throwing,
        // and I/O errors are only logged.
        File tempFile = getLockFile(getShaderConfig(index).getFile());
        if (tempFile != null) {
            try {
                tempFile.createNewFile();
                if (CameraLog2.isEnabled()) {
                    CameraLog2.log(TAG, "createShaderLockFile success");
                }
            } catch (IOException e) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.error(TAG, e);
                }
            }
        }
    }

    /**
     * GPU模式是否支持的特征检测
     * @return boolean
     */
    private boolean queryGpuSupport() {
        if (CameraLog2.isEnabled()) {
            CameraLog2.log(TAG, "isGpuModesSupported:" + gpuState + " exec thread name:" +
                    Thread.currentThread().getName());
        }
        // gpuState caches the GL3 check: -1 means not checked, -2 a check in progress, then 1 for
        // supported and 0 for not. processFrame reads the field directly and skips frames while it
        // is -1 or -2.
        switch (gpuState) {
            case GPU_UNKNOWN:
                // GPU_UNCHECKED is written first so the render thread, reading the volatile field,
                // skips frames instead of posting further checks while this one runs.
                gpuState = GPU_UNCHECKED;
                // Support needs API 21 or later and a true checkGL3Support; on API 19 the result
                // is 0 without calling checkGL3Support.
                gpuState = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                        && MTRealtimeSegmentGPU.checkGL3Support() ? 1 : 0;
                if (CameraLog2.isEnabled()) {
                    CameraLog2.log(TAG, "isGpuModesSupported check result:" + gpuState);
                }
                return gpuState == 1;
            case 0:
                return false;
            case 1:
                return true;
            // Reached for GPU_UNCHECKED when another caller is mid-check; it answers false rather
            // than waiting.
            default:
                return false;
        }
    }

    /**
     * 获取锁文件
     * @param modelFile File
     * @return File
     */
    private File getLockFile(File modelFile) {
        // A null model file gives a null lock, which createShaderLockFile and isModelReady treat
        // as no lock. Example: abc.bin maps to abc.bin.lock in the same directory.
        if (modelFile != null) {
            File modelDir = modelFile.getParentFile();
            return new File(modelDir, modelFile.getName() + ".lock");
        }
        return null;
    }

    /**
     * 判断是否所有模式都未设置model
     * @return boolean
     */
    private boolean isAllModelsEmpty() {
        // Returns false at the first entry with a non-empty name; when every name is null or
        // empty, processFrame does no work at all, not even buffer creation.
        int total = shaderConfigs.size();
        for (int i = 0; i < total; i++) {
            final int key = shaderConfigs.keyAt(i);
            if (!TextUtils.isEmpty(shaderConfigs.get(key).getName())) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取对应的model文件
     * @param index int
     * @return File
     */
    private File getModelFile(int index) {
        // Returns the file read before preparation, so the first call for an entry yields null
        // while prepareShaderFiles has already filled the entry; isModelReady re-reads the entry
        // instead of using this value.
        final FileEntry config = getShaderConfig(index);
        File model = config.getFile();
        if (model == null) {
            prepareShaderFiles(index);
        }
        return model;
    }

    /**
     * 判断是否需要操作SegmentBuffer
     * @return boolean
     */
    private boolean needsTextureProcessing() {
        // True when any SegmentControl processor is ready, flipped or paused, the flags
        // processFrame uses to pick who receives the mask; isReady uses this to decide whether the
        // node runs.
        ArrayList processorList = getNodesServer().getProcessorNodes();
        for (int i = 0; i < processorList.size(); i++) {
            if (processorList.get(i) instanceof SegmentControl) {
                final SegmentControl processor = (SegmentControl) processorList.get(i);
                final boolean controlwork = processor.isReady() || processor.isFlipped()
                        || processor.isPaused();
                if (controlwork) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断model文件与锁文件是否都存在
     * @param index int
     * @return boolean
     */
    private boolean isModelReady(int index) {
        // Called for its side effect of preparing the entry's file paths when they are still
        // unset.
        getModelFile(index);
        FileEntry entry = getShaderConfig(index);
        final File modelFile = entry.getFile();
        final File lockFile = entry.getTempFile();
        // A model without its lock file is reported as not ready.
        return modelFile != null && modelFile.exists() && lockFile != null && lockFile.exists();
    }

    /**
     * 开始shader的异步加载
     * @param type int
     */
    private void loadShaderAsync(int type) {
        // The task name embeds the type, e.g. type 2 gives LoadShader_2_SD.
        ThreadPoolHelper.execute3(new ModelExtractTask(this, "LoadShader_" + type + "_SD", type));
    }

    /**
     * 同步加载模型文件，请在子线程中运行
     * @param assetmanager AssetManager 资源管理器
     * @param shaderName   String 模型名称
     * @param modelPath    String 模型路径
     * @return boolean 是否成功
     */
    @WorkerThread
    private static boolean prepareShaderBlocking(@NonNull AssetManager assetmanager,
                                                 @NonNull String shaderName,
                                                 @NonNull String modelPath,
            @NonNull Context context) {
        // Returns PrepareShader's result unchanged after logging; the call blocks, so it belongs
        // on a worker thread.
        boolean b = MTRealtimeSegmentGPU.PrepareShader(shaderName, modelPath, assetmanager, context);
        if (CameraLog2.isEnabled()) {
            CameraLog2.log(TAG, "loadShader result:" + b);
        }
        return b;
    }

    /**
     * 处理一帧数据
     * 仅在RenderTHread中执行（带操作）
     * @param frameInfo FrameInfo 一帧的封装
     */
    @RenderThread
    private void processFrame(final FrameSnapshot frameInfo) {
        // 未设置任何model直接返回
        if (isAllModelsEmpty()) {
            // Checked first so that with no model name set no framebuffer is allocated and no
            // detector is built.
            return;
        }

        // 创建分割结果输出存储
        if (segmentBuffer == null) {
            if (segmentBuffer != null) {
                segmentBuffer.release();
            }
            // The buffer takes the size of the first frame after creation or release; later frames
            // of another size do not resize it, only a rebuild after releaseDetector nulls it
            // does.
            segmentBuffer = FramebufferFactory.createFbo(
                    frameInfo.texture.getTextureWidth(), frameInfo.texture.getTextureHeight());
        }

        // 查找当前操作目标
        final int newActiveIndex = findActiveIndex();
        // A target change, e.g. a processor going from paused (TARGET_HAIR) to ready (TARGET_AIR),
        // forces a reset so the detector is rebuilt from the new target's entry.
        if (activeIndex != newActiveIndex) {
            // 目标变更时重置
            resetRequested = true;
        }
        activeIndex = newActiveIndex;

        // 重置时释放检测器与分割结果纹理
        if (resetRequested) {
            // The mask texture is cleared only once per idle period. idle stays true until a frame
            // gets past the reset branch.
            if (!idle) {
                if (segmentBuffer != null) {
                    BufferUtils.clearTexture(segmentBuffer.getTexture().getTextureId());
                }
                idle = true;
            }
            // releaseDetector also frees and nulls segmentBuffer, so the next frame allocates a
            // fresh buffer and detector; this frame delivers no mask.
            releaseDetector();
            resetRequested = false;
            return;
        }
        // A frame has passed the reset branch, which re-arms the one-time mask clear for the next
        // reset.
        idle = false;

        // 检测器未就绪时创建检测器
        if (!detectorReady) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.log(TAG, "init Detector start.");
            }
            // 选择实现
            if (TextUtils.isEmpty(getShaderConfig(activeIndex).getName())) {
                // With no model name for the current target nothing is built; the check repeats
                // every frame until setModelPath supplies one.
                return;
            }
            // MODE_HAIR always selects the CPU detector, without a GPU check.
            if (mode == MODE_HAIR) {
                loaderType = MODE_HAIR;
            } else {
                if (gpuState == GPU_UNKNOWN) {
                    // Each frame that still sees GPU_UNKNOWN posts a check to the main thread and
                    // is skipped; frames keep returning while the check marks GPU_UNCHECKED.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            queryGpuSupport();
                        }
                    });
                    return;
                } else if (gpuState == GPU_UNCHECKED) {
                    return;
                } else {
                    // With gpuState at 0 or 1, resolveGpuMode yields MODE_HAIR, MODE_AIR or
                    // MODE_LEGACY_AIR.
                    loaderType = resolveGpuMode(mode);
                }
            }
            // 非CPU实现时异步加载shader
            if (loaderType != MODE_HAIR) {
                // The runnable reads activeIndex when it runs, not when posted, and its result is
                // not awaited: if the model is not ready yet, the switch below falls back to the
                // CPU detector, which stays until a reset releases it.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ensureShaderLoaded(activeIndex);
                    }
                });
            }
            // 初始化各自的实现
            switch (loaderType) {
                case MODE_HAIR:
                    initBodyDetector();
                    break;
                case MODE_AIR:
                    // Example: MODE_BODY on a GL3 device resolves to MODE_AIR; if the model or
                    // lock is still missing, loaderType becomes MODE_HAIR and the CPU detector is
                    // built instead.
                    if (isModelReady(activeIndex)) {
                        createAirDetector();
                        break;
                    } else {
                        loaderType = MODE_HAIR;
                        initBodyDetector();
                    }
                    break;
                case MODE_LEGACY_AIR:
                    if (isModelReady(activeIndex)) {
                        createHairDetector();
                        break;
                    } else {
                        loaderType = MODE_HAIR;
                        initBodyDetector();
                    }
                    break;
                default:
                    break;
            }
            if (CameraLog2.isEnabled()) {
                CameraLog2.log(TAG, "init Detector end.");
            }
        }
        // 检测器创建成功时执行检测
        if (detector != null) {
            boolean cameraChanged = false;
            // 摄像头变更时清除光流前帧数据
            if (frameInfo.flags.flagged != lastCameraId) {

                // lastCameraId is a boolean compared with the frame's flagged value; it starts
                // false, so the first frame flagged true is reported to detect as a camera change.
                CameraLog2.log(TAG, "camera changed, clear optical flow pre frame data!");
                cameraChanged = true;
                lastCameraId = frameInfo.flags.flagged;
            }

            // The dirty flags are read and cleared before detect, so a flag set by onFrameUpdate
            // or onPause during detect reaches the next detect call.
            boolean flowReset = needsFlowReset();
            if (flowReset) {
                clearDirtyFlags();

            }
            // flowFrameCount, flowThreshold and maskThreshold are read on every call, so their
            // setters take effect on the next frame without a reset.
            detector.detect(frameInfo, segmentBuffer, flowReset, cameraChanged, flowFrameCount,
                    flowThreshold, maskThreshold);
            // 将分割结果传给对应节点
            ArrayList processorList = getNodesServer().getProcessorNodes();
            // The mask goes only to processors whose flag matches the target: paused ones get
            // setRotation for TARGET_HAIR, ready ones get setPreviewSize for TARGET_AIR, and
            // flipped ones get setInputSize otherwise.
            switch (activeIndex) {
                case TARGET_HAIR:
                    for (int i = 0; i < processorList.size(); i++) {
                        if (processorList.get(i) instanceof SegmentControl) {
                            final SegmentControl processor = (SegmentControl) processorList.get(i);
                            if (processor.isPaused()) {
                                processor.setRotation(segmentBuffer.getTexture().getTextureId(),
                                        segmentBuffer.getTextureWidth(),
                                        segmentBuffer.getTextureHeight());

                            }
                        }
                    }
                    break;
                case TARGET_AIR:
                    for (int i = 0; i < processorList.size(); i++) {
                        if (processorList.get(i) instanceof SegmentControl) {
                            final SegmentControl processor = (SegmentControl) processorList.get(i);
                            if (processor.isReady()) {
                                processor.setPreviewSize(segmentBuffer.getTexture().getTextureId(),
                                        segmentBuffer.getTextureWidth(),
                                        segmentBuffer.getTextureHeight());
                            }
                        }
                    }
                    break;
                default:
                    for (int i = 0; i < processorList.size(); i++) {
                        if (processorList.get(i) instanceof SegmentControl) {
                            final SegmentControl processor = (SegmentControl) processorList.get(i);
                            if (processor.isFlipped()) {
                                processor.setInputSize(segmentBuffer.getTexture().getTextureId(),
                                        segmentBuffer.getTextureWidth(),
                                        segmentBuffer.getTextureHeight());

                            }
                        }
                    }
                    break;
            }

        }
    }

    /**
     * 释放detector（detector及产出buffer）
     * 仅在RenderTHread中执行（带操作）
     */
    private void releaseDetector() {
        // Frees the detector and mask buffer and clears detectorReady, so the next processed frame
        // takes the full creation path again; loaderType goes back to MODE_BODY, a value
        // resolveGpuMode never produces. Repeated calls only reset the fields again.
        if (detector != null) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.log(TAG, "release detector");
            }
            detector.release();
            detector = null;
        }
        if (segmentBuffer != null) {
            segmentBuffer.release();
            segmentBuffer = null;
        }
        loaderType = MODE_BODY;
        detectorReady = false;
    }

    /**
     * 清理标记
     */
    private void clearDirtyFlags() {
        // Clears both flags behind needsFlowReset; processFrame calls this just before a detect
        // that is told to reset flow.
        frameDirty = false;
        sceneDirty = false;
    }

    /**
     * 获取当前节点名
     * @return 当前节点名
     */
    public static String getTag() {
        // Also serves as this node's result key.
        return TAG;
    }

    // Accessors for ModelExtractTask, which runs the shader extraction off this class.
    static FileEntry peekShaderConfig(SegmentDetector owner, int index) {
        return owner.getShaderConfig(index);
    }

    static boolean isGpuReady(SegmentDetector owner) {
        // Runs the capability check on the calling thread and updates gpuState.
        return owner.queryGpuSupport();
    }

    static Context getAppContext(SegmentDetector owner) {
        return owner.appContext;
    }

    /**
     * Shares its name with the private prepareShaderFiles(int) but computes no paths; it only
     * forwards to the blocking PrepareShader call.
     */
    static boolean prepareShaderFiles(AssetManager assetmanager, String shaderName, String modelPath, Context context) {
        return prepareShaderBlocking(assetmanager, shaderName, modelPath, context);
    }

    static File getModelFileAt(SegmentDetector owner, int index) {
        // Prepares the entry's paths as a side effect but, like getModelFile, returns null on the
        // first call for an entry.
        return owner.getModelFile(index);
    }

    static void createShaderLock(SegmentDetector owner, int index) {
        owner.createShaderLockFile(index);
    }

    static Handler getHandler(SegmentDetector owner) {
        return owner.mainHandler;
    }

    static int getActiveIndex(SegmentDetector owner) {
        // An unsynchronized read of a field the render thread writes; loaderType and mode are read
        // the same way.
        return owner.activeIndex;
    }

    static boolean isDetectorReady(SegmentDetector owner) {
        return owner.detectorReady;
    }

    static int getLoaderType(SegmentDetector owner) {
        return owner.loaderType;
    }

    static int getMode(SegmentDetector owner) {
        return owner.mode;
    }

    @Override
    public void onCameraCreate(CameraContainer cameraContainer, Bundle bundle) {
    }

    @Override
    public void onCameraStart(CameraContainer cameraContainer) {
    }

    @Override
    public void onCameraStart() {

    }

    @Override
    public void onCameraPostCreate(CameraContainer cameraContainer, Bundle bundle) {

    }

    @Override
    public void onCameraStop(CameraContainer cameraContainer) {
    }

    @Override
    public void onCameraDestroy(CameraContainer cameraContainer) {
    }

    @Override
    public void onCameraOpen(CameraContainer cameraContainer) {
    }

    @Override
    public void onCameraClose(CameraContainer cameraContainer) {
    }

    @Override
    public void onCameraOpened(MTCamera camera, MTCamera.CameraInfo info) {
        // Stores true when the opened camera's facing is anything other than FRONT_FACING.
        frontFacing.set(!"FRONT_FACING".equals(info.getFacing()));
    }

    @Override
    public void onCameraOpenFailed(MTCamera.CameraInfo info) {

    }

    @Override
    public void onCameraStop() {

    }

    @Override
    public void onCameraResume() {

    }

    @Override
    public void onCameraModeChanged(final String modeName) {

    }

    @Override
    public void onFlashModeChanged(String flashMode) {

    }

    @Override
    public void onCameraSwitch() {

    }

    @Override
    public String getName() {
        return "Segment_Detect";
    }

    @Override
    public String getResultKey() {
        return getTag();
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onAttach() {

    }

    @Override
    public boolean isReady() {
        // When the need for processing falls from true to false, the detector and buffer are
        // released at once. Example: the last SegmentControl clears its ready, flipped and paused
        // flags, needsTextureProcessing turns false, releaseDetector runs and false is returned.
        final boolean requiredProcessTexture = needsTextureProcessing();
        if (requiredProcessTexture != processTextureRequired) {
            if (processTextureRequired) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.log(TAG, "isRequiredProcessTexture changed, exec release");
                }
                releaseDetector();
            }
            processTextureRequired = requiredProcessTexture;
        }
        return requiredProcessTexture;
    }

    @RenderThread
    @Override
    public Object createPreviewData(final FrameSnapshot frameInfo) {
        // The mask is delivered straight to the processors inside processFrame, so no preview data
        // object is returned.
        processFrame(frameInfo);
        return null;
    }

    @Override
    public void onSessionUpdate() {

    }

    @Override
    public void onFrameUpdate() {
        // Asks the next detect call to reset optical flow; processFrame clears the flag before
        // that call.
        frameDirty = true;
    }

    @Override
    public void onPause() {
        // Has the same effect as onFrameUpdate through the separate sceneDirty flag, since
        // needsFlowReset ORs the two.
        sceneDirty = true;
    }

    @Override
    public void onPreviewSizeChanged(@NonNull MTCamera.Size preSize,
                                     @NonNull MTCamera.Size curSize) {

    }

    @Override
    public void onSizeChanged(@NonNull MTCamera.Size previewSize) {

    }

    @Override
    public void onCameraSaveState(@NonNull CameraContainer cameraContainer,
                                  @Nullable Bundle outState) {

    }

    @Override
    public void onRecordStart() {
        // 释放GL资源
        if (CameraLog2.isEnabled()) {
            CameraLog2.log(TAG, "onReleaseGLResource");
        }
        // The next processed frame rebuilds the detector and buffer, repeating the GPU check and
        // the model readiness test.
        releaseDetector();
    }

    @Override
    public void onRecordStop() {

    }

    @Override
    public void onRecordResult(FrameCache frameCache) {

    }

    /**
     * 强制重置
     */
    public void resetDetector() {
        if (CameraLog2.isEnabled()) {
            CameraLog2.log(TAG, "resetDetector");
        }
        // Only sets the volatile flag; the release happens at the start of the next processFrame
        // call, after the target check.
        if (!resetRequested) {
            resetRequested = true;
        }
    }

    /**
     * 设置mask edge
     * @param v mask阈值
     */
    public void setMaskThreshold(float v) {
        // Takes effect on the next detect call; no range is checked.
        maskThreshold = v;
    }

    /**
     * 模式设置
     * @param mode int
     */
    public void setMode(@SegmentModeFlag int mode) {
        // The new mode matters only when a detector is next created. A ready detector is reset
        // when mode differs from loaderType; since loaderType is never MODE_BODY after creation,
        // setMode(MODE_BODY) always resets a ready detector, as does repeating a GPU mode that
        // fell back to the CPU detector (loaderType MODE_HAIR).
        this.mode = mode;
        if (detectorReady && this.mode != loaderType) {
            resetDetector();
        }
    }

    /**
     * 模型路径设置
     * @param modelPath String
     * @param slot      int
     * @throws FileNotFoundException 文件没找到异常
     */
    public void setModelPath(@NonNull final String modelPath,
            @SegmentModeFlag int slot) throws FileNotFoundException {
        // The existence check runs first, so a missing path throws and leaves every entry
        // unchanged.
        checkModelFile(modelPath);
        final FileEntry config = getShaderConfig(slot);
        // MODE_LEGACY_AIR (3) has no entry, so its path is dropped after the check. Nothing here
        // resets the detector, so a running detector keeps its model until a reset.
        if (config != null) {
            config.setName(modelPath);
        }
    }

    /**
     * 帧间隔设置
     * @param frameCount int
     */
    public void setFlowFrameCount(int frameCount) {
        // Sent to detect as the frame interval from the next frame on.
        this.flowFrameCount = frameCount;
    }

    /**
     * 帧运动检测阈值设置
     * @param threshold float
     */
    public void setFlowThreshold(float threshold) {
        this.flowThreshold = threshold;
    }

    /**
     * 当前操作目标确定
     * @return int
     */
    private int findActiveIndex() {
        // The first SegmentControl with any flag set decides, checked in the order ready, paused,
        // flipped: ready gives TARGET_AIR, paused TARGET_HAIR, flipped TARGET_NONE. Later
        // processors are not examined, and with no flag set anywhere the result is TARGET_NONE.
        // Example: a processor both ready and paused yields TARGET_AIR.
        ArrayList processorList = getNodesServer().getProcessorNodes();
        for (int i = 0; i < processorList.size(); i++) {
            if (processorList.get(i) instanceof SegmentControl) {
                final SegmentControl processor = (SegmentControl) processorList.get(i);
                if (processor.isReady()) {
                    return TARGET_AIR;
                }
                if (processor.isPaused()) {
                    return TARGET_HAIR;
                }
                if (processor.isFlipped()) {
                    return TARGET_NONE;
                }
            }
        }
        return TARGET_NONE;
    }

    /**
     * 重置光流是否必要
     * @return boolean
     */
    private boolean needsFlowReset() {
        return frameDirty || sceneDirty;
    }

    /**
     * 确保异步加载shader
     * @param shaderIndex int
     */
    private void ensureShaderLoaded(int shaderIndex) {
        // Runs on the main thread from the runnable posted in processFrame. Extraction starts only
        // when the entry has a name and its model and lock are not both present; the readiness
        // check and the task use the entry's own type, not shaderIndex.
        final FileEntry shaderConfig = shaderConfigs.get(shaderIndex);
        if (TextUtils.isEmpty(shaderConfig.getName())) {
            return;
        }
        final int type = shaderConfig.getType();
        if (!isModelReady(type)) {
            loadShaderAsync(type);
        }
    }

    @Override
    public NodesServer getNodesServer() {
        return nodesServer;
    }

    @Override
    public void setNodesServer(NodesServer nodesServer) {
        this.nodesServer = nodesServer;
    }
}
