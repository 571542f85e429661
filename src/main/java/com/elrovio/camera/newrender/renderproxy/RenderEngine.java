/*
 * Runs camera frames through a native AR kernel, with an ordered list of stage objects and an
 * optional filter pass before and after the kernel draw. The engine is set up in init: it applies
 * global kernel settings, creates and initializes the kernel, creates the filter when either
 * filter flag is set, marks itself started, starts every stage and recommits any task saved
 * earlier. For each frame, updateFaceState fills the native preview, AR and image objects.
 * renderToTexture2 then runs the stages, pushes face and mesh data, draws through the kernel in
 * ping-pong between the source and dest textures, and clears the per-frame native data. Makeup
 * changes go through ApplyTask. It is built with parameters, then committed onto the render
 * thread. There it loads plists per makeup type under the shared lock and swaps them into plistMap
 * and makeupParams. isReady gates nearly every step, so calls made before init or after release
 * mostly do nothing.
 */
package com.elrovio.camera.newrender.renderproxy;

import android.graphics.Rect;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.elrovio.beautyplus.util.ArJsonConfigUtil;
import com.elrovio.camera.TouchRegionListener;
import com.elrovio.camera.detect.FaceDataHolder;
import com.elrovio.camera.detect.FaceMeshBuilder;
import com.elrovio.camera.detect.RegionState;
import com.elrovio.camera.mvp.f.MakeupRequestCallback;
import com.elrovio.camera.mvp.f.StateCallback;
import com.elrovio.camera.newrender.renderproxy.ar.AnimalRenderProxy;
import com.elrovio.camera.newrender.renderproxy.ar.ArRenderProxy;
import com.elrovio.camera.newrender.renderproxy.ar.AuxRenderProxy;
import com.elrovio.camera.newrender.renderproxy.ar.BodyBeautyModule;
import com.elrovio.camera.newrender.renderproxy.ar.Face3DModule;
import com.elrovio.camera.newrender.renderproxy.ar.FaceLiftRenderProxy;
import com.elrovio.camera.newrender.renderproxy.ar.FaceRenderProxy;
import com.elrovio.camera.newrender.renderproxy.ar.GyroscopeRenderProxy;
import com.elrovio.camera.newrender.renderproxy.ar.HandRenderProxy;
import com.elrovio.camera.newrender.renderproxy.ar.MakeupEffectModule;
import com.elrovio.camera.newrender.renderproxy.ar.RenderEffectBase;
import com.elrovio.camera.newrender.renderproxy.ar.SoundRenderProxy;
import com.elrovio.camera.newrender.renderproxy.ar.TextRenderProxy;
import com.elrovio.camera.newrender.renderproxy.ar.TextureFeedModule;
import com.elrovio.camera.newrender.renderproxy.ar.TouchRenderProxy;
import com.elrovio.camera.param.MakeupParam;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.makeup.ArgbColor;
import com.elrovio.camera.xcamera.util.ArPerformanceManager;
import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.elrovio.easyeditor.utils.opengl.TextureHelper;
import com.elrovio.util.AppTools;
import com.elrovio.util.ArConfigLoader;
import com.renvozo.library.application.BaseApplication;
import com.renvozo.library.arcore.ArCoreCamera;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.MTCameraBuilder;
import com.renvozo.library.renderarch.arch.data.frame.FrameCache;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelAugmentedRealityDataInterfaceJNI;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelFaceInterfaceJNI;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelGlobalInterfaceJNI;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelImageDataInterfaceJNI;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelInterfaceJNI;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelPartControlInterfaceJNI;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelPlistDataInterfaceJNI;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelPreviewDataInterfaceJNI;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelTextureDataInterfaceJNI;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelTimeLineDataInterfaceJNI;
import com.renvozo.parse.FilterData;
import com.renvozo.parse.FilterDataHelper;
import com.renvozo.render.MeiYanFilterRender;
import com.renvozo.webview.utils.GsonUtils;

import app.prefs.AppSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * <p>
 *     负责 kernel 的创建/重置/释放，以及利用外部调用以更新内部数据进行渲染或者消息派发处理。
 * </p>
 *
 */
public class RenderEngine extends RenderProxy {

	/**
	 * AR 内核接口
	 */
	private ARKernelInterfaceJNI kernel;

	/**
	 * 是否在内核渲染前后使用滤镜渲染器处理
	 */
	private volatile boolean beautyFilterEnabled = false;

	/**
	 * 是否启用混合：渲染前缓存输入画面，内核渲染后再与缓存画面混合
	 */
	private volatile boolean blendEnabled = false;
	/**
	 * 滤镜渲染器
	 */
	private MeiYanFilterRender filterRender = null;
	/**
	 * 混合纹理，用来辅助混合缓存画面
	 */
	private RenderTarget blendFrame = null;

	/**
	 * Plists currently attached to the kernel, keyed by makeup type; replaced as a whole in
	 * applyPlists and set to null by unloadPlists and release.
	 */
	private Map<Integer, ARKernelPlistDataInterfaceJNI> plistMap;
	/**
	 * Parameters of the task whose plists are attached; published in applyPlists before the new
	 * plists are attached, and read by key in applyMakeupAlpha, updateLayers, updateFaceData and
	 * getMakeupParam.
	 */
	private Map<Integer, MakeupParam> makeupParams;
	/**
	 * Copy of the parameters taken when a task is committed on a ready engine, before the render
	 * thread applies them; cleared together with plistMap.
	 */
	private Map<Integer, MakeupParam> pendingParams;
	/**
	 * Colors per makeup type; they reach the kernel only in updateLayers, which runs each time
	 * plists are applied.
	 */
	private SparseArray<ArgbColor> makeupLayers = new SparseArray();

	/**
	 * Only stored and returned in this class.
	 */
	private TouchRegionListener cameraContext;
	/**
	 * 阶段对象列表，这些不同的阶段对象，各自管理自己的渲染工作和特殊消息等事件的处理以及所对应处理的数据的变更
	 */
	private List<RenderEffectBase> stages = new LinkedList<>();

	/**
	 * Each typed stage field holds the last added stage of that class, set in addStage; it stays
	 * null when no such stage was added.
	 */
	private TextRenderProxy effectStage;
	private FaceLiftRenderProxy previewStage;
	private MakeupEffectModule renderStage;
	private GyroscopeRenderProxy cameraStage;
	private ArRenderProxy beautyStage;
	private SoundRenderProxy skinStage;
	private FaceRenderProxy filterStage;
	private HandRenderProxy makeupStage;
	private TextureFeedModule adjustStage;
	private BodyBeautyModule overlayStage;
	/**
	 * 最近一次提交的装配任务
	 */
	private ApplyTask callback3;
	/**
	 * Proxy 初始化状态标记
	 */
	private volatile boolean initialized;
	/**
	 * Recomputed on each commit from the presence of keys 144 or 145 in the parameters, and
	 * cleared by cancel and release.
	 */
	private boolean reloading;
	/**
	 * Shared flag written by both setDebug and setNeedRefresh; flushCallback consumes it and then
	 * clears it.
	 */
	private boolean resultPending = false;
	/**
	 * Passed to every plist load in loadPlists.
	 */
	private boolean interactive = false;
	/**
	 * Only stored and returned in this class.
	 */
	private boolean paused;

	/**
	 * 是否启用渲染，关闭时直接返回输入纹理
	 */
	public boolean enabled2 = true;
	/**
	 * 配置回调接口
	 */
	public interface ConfigCallback {
		/**
		 * @param config 配置 json 信息，引擎未就绪时为 null
		 */
		void onConfig(@Nullable String config);
	}

	/**
	 * 进度回调接口，反馈加载内存使用情况
	 */
	public interface MemoryCallback {

		/**
		 * plist 准备完毕
		 */
		void onReady();

		/**
		 * 报告当前的内存占用
		 * @param size 内存占用大小（单位为 kb）
		 */
		void onMemoryUsage(long size);
	}

	/**
	 * 内部控制使用的同步锁
	 */
	private final Object lock = new Object();

	/**
	 * 启动标记，渲染引擎需要启动完毕才有效
	 */
	private volatile boolean started;

	/**
	 * 重置标志，重置数据放在渲染线程里面处理
	 */
	private volatile boolean resetRequested = false;
	/**
	 * 按美妆参数重置素材状态、重播背景音乐并派发消息
	 */
	private void applyResetState() {
		// Both the parameter and the plist stored under key 144 must exist, or nothing is reset.
		// This runs inside renderToTexture2 after resetRequested is cleared.
		MakeupParam param = getMakeupParam();
		ARKernelPlistDataInterfaceJNI plist = getMakeupPlist();
		if (param == null || plist == null) {
			return;
		}
		// The timeline is set to type 1 with interval 0 and pushed to the kernel before the plist
		// state is reset; unlike resetPlayTimeLine, timeLineData is not reset first.
		if (param.isNeedResetState()) {
			timeLineData.setTimeLineType(1);
			timeLineData.setInterval(0);
			kernel.setNativeData(timeLineData);
			plist.controlResetState();
		}
		if (param.isNeedResetBGM()) {
			plist.replayBGM();
		}
		// A message is posted only when messageType is non-empty; messageWhat goes as the second
		// argument.
		if (!TextUtils.isEmpty(param.messageType)) {
			kernel.postMessage(param.messageType, param.messageWhat);
		}
	}

	/**
	 * Native AR 数据实例对象
	 */
	private ARKernelAugmentedRealityDataInterfaceJNI arData = new ARKernelAugmentedRealityDataInterfaceJNI();
	/**
	 * Native 预览数据实例对象
	 */
	private ARKernelPreviewDataInterfaceJNI previewData = new ARKernelPreviewDataInterfaceJNI();
	/**
	 * Native 图片数据实例对象
	 */
	private ARKernelImageDataInterfaceJNI imageData = new ARKernelImageDataInterfaceJNI();
	/**
	 * Native 实体纹理数据实例对象
	 */
	private ARKernelTextureDataInterfaceJNI textureData = new ARKernelTextureDataInterfaceJNI();
	/**
	 * Native 时间线数据实例对象
	 */
	private ARKernelTimeLineDataInterfaceJNI timeLineData = new ARKernelTimeLineDataInterfaceJNI();
	/**
	 * Native 人脸数据对象，首次填充人脸数据时创建
	 */
	private ARKernelFaceInterfaceJNI faceInterface;
	/**
	 * 是否使用部件控制模式重新加载部件
	 */
	private boolean partControlMode = false;
	/**
	 * 填充人脸数据时传入的标记
	 */
	private boolean faceTracking = false;
	/**
	 * 是否为编辑模式
	 */
	public boolean editMode = true;

	/**
	 * Checked with editMode in renderToTexture2: timeLineData is pushed to the kernel each frame
	 * only when both are true.
	 */
	private boolean timeLineEnabled = false;

	/**
	 * Created the first time a mesh is needed; its reconstructor objects are reset after every
	 * frame in resetNativeData.
	 */
	private FaceMeshBuilder faceMeshBuilder;

	/**
	 * 默认为编辑模式的构造方法
	 */
	public RenderEngine() {
		// Turns on FaceDataHolder data, the holder that updateFaceData reads on every frame.
		super();
		setDataEnabled(true, FaceDataHolder.class);
		// Stays false until initKernel, so isReady is false until init has run.
		initialized = false;
	}

	/**
	 * 确认编辑模式的构造方法
	 *
	 * @param editMode 是否为编辑模式
	 */
	public RenderEngine(boolean editMode) {
		super();
		// The flag chooses the public plist path in initKernel and gates postEditMode and the
		// per-frame timeline push.
		this.editMode = editMode;
		setDataEnabled(true, FaceDataHolder.class);
		initialized = false;
	}

	/**
	 * 根据传入的美妆数据中配置的路径参数查找包含此配置项的含有配置信息的变量
	 *
	 * @param path       当前对象设定的配置文件路径
	 * @param makeupMaps 美妆数据集合
	 * @return 匹配到的配置参数的 {@link Map} 数据集合，这是一个单项数据，即美妆类型对应一个 plist 对象
	 *
	 */
	private Map<Integer, ARKernelPlistDataInterfaceJNI> matchPlistsByPath(String path, HashMap<Integer, MakeupParam> makeupMaps) {
		// The result is empty when the path is null or the engine is not ready. The work runs
		// under the lock that release also takes, so loading cannot overlap the kernel release.
		final HashMap<Integer, ARKernelPlistDataInterfaceJNI> maps = new HashMap<>(16);
		synchronized (lock) {
			if (path == null) return maps;
			if (!isReady()) return maps;
			// Every plist under the path is loaded and its JSON config read. Each config item
			// whose path equals a parameter's plist path maps that parameter's makeup type to the
			// containing plist. Example: plist A lists items "x" and "y"; parameter type 3 has
			// path "x" and type 5 has path "y", giving {3: A, 5: A}. If two plists match one type,
			// the later one wins.
			ARKernelPlistDataInterfaceJNI[] plists = ARKernelUtils.loadPlistsFromPath(kernel, path);
			if (plists != null && plists.length > 0) {
				for (ARKernelPlistDataInterfaceJNI e : plists) {
					String json = e.getPlistDataJSONBuffer();
					ArJsonConfigUtil cfg = GsonUtils.fromJson(json, ArJsonConfigUtil.class);
					ArrayList<ArJsonConfigUtil.PlistConfigItem> configuration = cfg.getPlistArray();
					if (configuration != null) {
						for (int i = 0; i < configuration.size(); i++) {
							ArJsonConfigUtil.PlistConfigItem item = configuration.get(i);
							String pp = item.getConfigPath();
							// With a null parameter map every item is skipped and the result stays
							// empty.
							if (makeupMaps == null) continue;
							for (MakeupParam param : makeupMaps.values()) {
								// A parameter with an empty plist path never matches.
								if (!TextUtils.isEmpty(param.getPlistPath()) && pp.equals(param.getPlistPath())) {
									maps.put(param.getMakeupType(), e);
								}
							}
						}
					}
				}
			}
		}
		return maps;
	}

	/**
	 * 设定美妆用 plist 的透明度
	 *
	 * @param parentAlpha 父级透明度
	 * @param plist       美妆 plist 对象
	 * @param type        美妆类型
	 */
	private void applyMakeupAlpha(float parentAlpha, ARKernelPlistDataInterfaceJNI plist, int type) {
		// When the type has a parameter marked as suit single config, its alpha is scaled by the
		// parent's: 0.8 with a parent of 0.5 gives 0.4. Otherwise the part for that type is turned
		// off in the parent plist.
		final MakeupParam mp = makeupParams.get(type);
		if (mp != null && mp.isSuitSingleConfig()) {
			ARKernelUtils.setMakeupAlpha(plist, mp.getMakeupType(), mp.getAlpha() * parentAlpha);
		} else {
			ARKernelUtils.setPartApply(plist, type, false);
		}
	}

	/**
	 * 将人脸数据填充到 FaceInterface 中，并按内核需要生成人脸网格数据。
	 *
	 * @param viewWidth  View 窗口的宽度
	 * @param viewHeight View 窗口的高度
	 */
	private void updateFaceData(int viewWidth, int viewHeight, boolean vertInverse) {
		// Without a holder nothing face-related is pushed for this frame.
		final FaceDataHolder holder = getData(FaceDataHolder.class);
		if (holder == null) return;
		// One face object is created and reused; resetNativeData clears it after every frame.
		if (faceInterface == null) {
			faceInterface = new ARKernelFaceInterfaceJNI();
		}
		holder.fillFaceInterface(faceInterface, faceTracking);
		kernel.setNativeData(faceInterface);
		// 判断内核或当前美妆是否需要人脸网格数据
		boolean needKeyPoints = kernel.needDataRequireType(15);
		boolean needFleshReconstruct = (makeupParams != null && makeupParams.get(122) != null) || kernel.needDataRequireType(37);
		if (needFleshReconstruct || needKeyPoints) {
			if (faceMeshBuilder == null) {
				faceMeshBuilder = new FaceMeshBuilder();
			}
			// The builder fills its reconstructor objects, and only the ones that are non-null are
			// pushed.
			faceMeshBuilder.generateMeshesFromHolder(holder, viewWidth, viewHeight, needKeyPoints, needFleshReconstruct);
			if (faceMeshBuilder.getReconstructorBackground2D() != null) {
				kernel.setNativeData(faceMeshBuilder.getReconstructorBackground2D());
			}
			if (faceMeshBuilder.getReconstructor25D() != null) {
				kernel.setNativeData(faceMeshBuilder.getReconstructor25D());
			}
		}
		// Face results are applied only when the kernel asks for data type 16, using the render
		// size and flip flag.
		if (kernel.needDataRequireType(16)) {
			holder.applyFaceResult(viewWidth, viewHeight, vertInverse);
		}

	}

	/**
	 * 将帧数据填充到 Native 数据对象
	 */
	private void updateFrameInputs(FrameCache frame) {
		// The preview size comes from the gray array here; renderToTexture2 later overwrites it
		// with the render size.
		previewData.setPreviewSize(frame.arrayInfo.width, frame.arrayInfo.height);

		boolean isFrontCamera = frame.flags.flagged;
		arData.setIsFrontCamera(isFrontCamera);
		// The orientation is derived from the front-camera flag and frame.width.
		int orientation = ARKernelUtils.getDeviceOrientationType(isFrontCamera, frame.width);
		arData.setDeviceOrientationType(orientation);
		previewData.setIsCaptureFrame(frame.dirty);
		RegionState region = getData(RegionState.class);
		// Image data is pushed only when the region is ready. The valid rect is the bounds moved
		// to the clip origin: bounds (120,80)-(520,380) with clip left 100 and top 50 give offset
		// (20,30) and size 400x300.
		if (RegionState.isReady(region)) {
			Rect bounds = region.getBounds();
			Rect clip = region.getClipRect();
			int index = imageData.pushSourceGrayImageData(frame.arrayInfo.bytes, frame.arrayInfo.width, frame.arrayInfo.height, frame.arrayInfo.width, frame.arrayInfo.count);
			if (index != -1) {
				imageData.setImageValidRect(index, bounds.left - clip.left,
						bounds.top - clip.top, bounds.width(), bounds.height());
			}
			// The second image is pushed only when it has a buffer and positive width, height and
			// stride. Otherwise an empty entry with the same two type arguments is pushed, as
			// resetNativeData also does.
			if (frame.bufferInfo.buffer != null && frame.bufferInfo.width > 0 && frame.bufferInfo.height > 0 && frame.bufferInfo.stride > 0) {
				index = imageData.pushImageDataWithByteBuffer(2, 1,
						frame.bufferInfo.buffer, frame.bufferInfo.width, frame.bufferInfo.height, frame.bufferInfo.stride, frame.bufferInfo.count);
				if (index != -1) {
					imageData.setImageValidRect(index, bounds.left - clip.left,
							bounds.top - clip.top, bounds.width(), bounds.height());
				}
			} else {
				imageData.pushImageDataWithByteBuffer(2, 1, null, 0, 0, 0, 0);
			}
			if (region.getCenter() != null) {
				// The center's y is passed before its x.
				previewData.setPreviewResolution(region.getCenter().y, region.getCenter().x);
			}
		}
	}

	/**
	 * 渲染引擎初始化 Kernel
	 */
	@WorkerThread
	private void initKernel() {
		// The kernel object is created once and kept across release, so a later init reinitializes
		// the same instance. It is initialized under the lock so the initialized flag changes
		// together with the loads that check isReady under that lock.
		if (kernel == null) {
			kernel = new ARKernelInterfaceJNI();
		}
		synchronized (lock) {
			kernel.initialize();
			initialized = true;
		}
		// The public configuration path depends on editMode; the AR data source is set to type 0.
		kernel.loadPublicParamConfiguration(ArConfigLoader.getKernelPublicPlistPath(editMode));
		arData.setDataSourceType(0);
	}

	/**
	 * The renderer is created once; its filter data is parsed again from the fixed asset path on
	 * every init.
	 */
	private void initFilter() {
		if (filterRender == null) {
			filterRender = new MeiYanFilterRender();
		}
		FilterData filter = FilterDataHelper.parserFilterData("armaterial/AlphaProcessFilter/drawArray.plist");
		filterRender.setFilterData(filter);
	}

	/**
	 * 设置全局性的引擎数据，在初始化 Kernel 之前调用
	 */
	private void setupGlobalConfig() {
		// Must run before the kernel is created; init calls it first.
		ARKernelGlobalInterfaceJNI.setContext(BaseApplication.getApplication());
		ARKernelGlobalInterfaceJNI.setInternalLogLevel(0);
		ARKernelGlobalInterfaceJNI.setDirectory("ARKernelBuiltin", 0);
	}

	/**
	 * True only when a RegionState exists and is enabled.
	 */
	private boolean needsFaceData() {
		RegionState state = getData(RegionState.class);
		return state != null && state.isEnabled();
	}

	/**
	 * When this and needsFaceData are both true, renderToTexture2 returns the source texture
	 * without rendering.
	 */
	private boolean hasBeautyMakeup() {
		return makeupParams != null && makeupParams.get(144) != null;
	}

	/**
	 * 装配任务，保存美妆参数等配置，并负责在渲染线程中加载和应用 plist。
	 */
	public class ApplyTask {
		/**
		 * 美妆样式参数，根据美妆类型分类
		 */
		private HashMap<Integer, MakeupParam> params;
		/**
		 * 装配过程请求回调对象
		 */
		private StateCallback request;
		/**
		 * 同步标记
		 */
		private boolean sync;
		/**
		 * plist 路径，设置后按该路径加载 plist 并与美妆参数匹配
		 */
		private String plistPath = null;
		/**
		 * 装配任务标签
		 */
		private String tag;
		/**
		 * 进度回调对象，反馈装配过程中的内存使用情况
		 */
		private MemoryCallback progressCallback;

		/**
		 * 卸载所有的 plist
		 */
		private void unloadPlists() {
			// Does nothing when the engine is not ready. Otherwise it unloads the kernel parts,
			// releases the attached plists and drops all three makeup maps.
			if (!isReady()) return;
			kernel.unloadPart();
			ARKernelUtils.releasePlists(kernel, plistMap);
			makeupParams = null;
			pendingParams = null;
			plistMap = null;
		}

		/**
		 * 通知各阶段对象美妆参数，加载 plist，再直接或在渲染线程中应用
		 */
		private void dispatchApply(Boolean sync) {
			// The stages receive the parameters first. The plists are then loaded on the current
			// thread, and applied either here or after a second post to the render thread. The
			// parameter field is read now, not at commit time, so builder changes made after
			// commit can still take effect.
			if (!isReady()) return;

			for (RenderEffectBase e : stages) {
				e.applyMakeupParams(params);
			}
			Map<Integer, ARKernelPlistDataInterfaceJNI> maps;
			// A configured path matches plists by their config items; otherwise each parameter's
			// own plist path is loaded.
			if (plistPath != null) {
				maps = matchPlistsByPath(plistPath, params);
			} else {
				maps = loadPlists(params);
			}
			Runnable task = () -> applyPlistsSync(maps);
			if (sync) task.run();
			else runOnRenderThread(task);
		}

		/**
		 * 替换已加载的 plist，并应用美妆透明度、颜色和部件
		 */

		private void applyPlists(Map plistMaps) {
			// The parameters are published first so that updateLayers and applyMakeupAlpha read
			// the new map. Old parts are unloaded and old plists released before the new ones are
			// attached. prepareLayers must run before reloadParts because it chooses the part
			// control mode that reloadParts uses.
			if (!isReady()) return;
			makeupParams = params;
			kernel.unloadPart();
			ARKernelUtils.releasePlists(kernel, plistMap);
			ARKernelUtils.attachPlists(plistMaps);
			plistMap = plistMaps;
			updateLayers();
			partControlMode = prepareLayers(plistMaps);
			// The plist under key 2 acts as a parent, and its parameter's alpha scales each listed
			// type. The parent must exist with its parameter; example: parent 0.5 and type 4 at
			// 0.8 give 0.4.
			ARKernelPlistDataInterfaceJNI parent = (ARKernelPlistDataInterfaceJNI) plistMaps.get(2);
			MakeupParam selfParams = makeupParams.get(2);
			float pct = selfParams != null ? selfParams.getAlpha() : 1.0F;
			if (parent != null && selfParams != null) {
				applyMakeupAlpha(pct, parent, 4);
				applyMakeupAlpha(pct, parent, 3);
				applyMakeupAlpha(pct, parent, 10);
				applyMakeupAlpha(pct, parent, 7);
				applyMakeupAlpha(pct, parent, 11);
				applyMakeupAlpha(pct, parent, 9);
				applyMakeupAlpha(pct, parent, 5);
				applyMakeupAlpha(pct, parent, 23);

			}
			// Parts are reloaded after the alpha changes, in the mode chosen by prepareLayers.
			reloadParts();
			// Every stage then receives the final plist map together with this task.
			for (RenderEffectBase stage : stages) {
				stage.requestData(plistMaps, this);
			}
			// Memory is reported only when the performance-scan setting is on and a progress
			// callback is set. The summed plist usage is divided by 1024, so a total of 3145728 is
			// reported as 3072.
			if (AppSettings.isScanArPerformance()) {
				long totalString = 0;
				if (progressCallback != null) {
					if (!plistMaps.isEmpty()) {
						for (Object jsonVa : plistMaps.values()) {
							totalString += ((ARKernelPlistDataInterfaceJNI) jsonVa).getMemoryUsage();
						}
					}
					ArPerformanceManager instance = ArPerformanceManager.INSTANCE;
					if (instance.getArPerformanceInfo() == null) {
						instance.setArPerformanceInfo(AppSettings.getArPerformanceData());
					}
					progressCallback.onMemoryUsage(totalString / 1024L);
				}
			}
		}

		/**
		 * 准备 plist 数据，并交由各阶段对象处理
		 *
		 * @param plist 美妆类型对应的 plist 数据
		 * @return 是否需要使用部件控制模式
		 */
		private boolean prepareLayers(Map<Integer, ARKernelPlistDataInterfaceJNI> plist) {
			// Each plist is prepared before the stages see the map.
			if (plist != null && !plist.isEmpty()) {
				for (Map.Entry<Integer, ARKernelPlistDataInterfaceJNI> entry : plist.entrySet()) {
					ARKernelUtils.preparePlist(entry.getValue());
				}
			}
			boolean result = false;
			// The non-short-circuit OR lets every stage process the data; any stage that returns
			// true selects part control mode.
			for (RenderEffectBase stage : stages) {
				result |= stage.processData(plist, this);
			}
			// onReady fires after preparation even when the map is empty or null.
			if (progressCallback != null)
				progressCallback.onReady();
			return result;
		}

		/**
		 * 取消当前装配任务，并在渲染线程卸载已加载的 plist
		 */
		public void cancel() {
			// This clears the last committed task whichever task it was, so neither init nor
			// flushCallback recommits it; the unload itself is posted to the render thread.
			callback3 = null;
			reloading = false;
			runOnRenderThread(() -> release());
		}

		/**
		 * 直接执行一次装配
		 */
		public void commit() {
			// With false, dispatchApply posts the plist application to the render thread a second
			// time.
			commitWith(false);
		}

		/**
		 * 直接执行一次装配
		 *
		 * @param immediate 为 true 时在投递的任务中直接应用 plist，否则再次投递到渲染线程应用
		 */
		public void commitWith(Boolean immediate) {
			// The flag is set anew on every commit; null or empty parameters leave it false.
			reloading = false;
			// 参数中含有 144 或 145 类型时标记为重新加载
			if (params != null && !params.isEmpty()) {
				reloading = params.containsKey(144) || params.containsKey(145);
			}

			// Nothing is posted while the engine is not ready. The task is still kept as callback3
			// so init recommits it, and it takes over the previous task's progress callback if it
			// has none.
			if (!isReady()) {
				// 引擎未就绪时沿用上一次任务的进度回调
				if (callback3 != null && progressCallback == null) {
					progressCallback = callback3.progressCallback;
				}
			} else {
				// The pending copy is a new map holding the same parameter objects.
				pendingParams = new HashMap<>(16);
				if (params != null) {
					pendingParams.putAll(params);
				}
				Runnable task = () -> applyAsync(immediate);
				postToRenderThread(task);
			}
			// Recorded in both branches, so the last commit always becomes the task that init and
			// flushCallback recommit.
			callback3 = this;
		}

		public String getTag() {
			return tag;
		}

		public HashMap<Integer, MakeupParam> getParams() {
			return params;
		}

		public StateCallback getRequest() {
			return request;
		}

		public boolean isSync() {
			return sync;
		}

		/**
		 * 卸载当前已加载的 plist 数据
		 */
		public void release() {
			// Same steps as unloadPlists, including its readiness check.
			unloadPlists();
		}

		/**
		 * 加载并应用 plist
		 *
		 * @param sync 为 true 时在当前线程直接应用 plist，否则投递到渲染线程应用
		 */
		public void applyAsync(Boolean sync) {
			// The flag is passed on to dispatchApply.
			dispatchApply(sync);
		}

		/**
		 * 应用已加载的 plist 数据
		 *
		 * @param plist 有效的 plist 数据
		 */
		public void applyPlistsSync(Map plist) {
			// Delegates to applyPlists, which also checks readiness.
			applyPlists(plist);
		}

		/**
		 * 配置处理接口，传递形式装配其它外部服务的请求回调接口
		 *
		 * @param stateCallback 处理过程的回调接口引用
		 */
		public ApplyTask withRequest(StateCallback stateCallback) {
			// Each builder method stores one field and returns this task for chaining.
			this.request = stateCallback;
			return this;
		}

		/**
		 * 设置装配任务标签
		 *
		 * @param tag 当前 tag 标记
		 */
		public ApplyTask withTag(String tag) {
			this.tag = tag;
			return this;
		}

		/**
		 * 配置同步标记
		 *
		 * @param sync 同步标记
		 */
		public ApplyTask withSync(boolean sync) {
			this.sync = sync;
			return this;
		}

		/**
		 * 配置 plist 路径，设置后按该路径加载 plist 并与美妆参数匹配
		 *
		 * @param path 目录根路径，可为空
		 */
		public ApplyTask withPath(String path) {
			this.plistPath = path;
			return this;
		}

		/**
		 * 配置美妆参数集合
		 *
		 * @param parameters 美妆参数列表
		 */
		public ApplyTask withParams(HashMap<Integer, MakeupParam> parameters) {
			this.params = parameters;
			return this;
		}

		/**
		 * Same as withParams.
		 */
		public ApplyTask setParams(HashMap<Integer, MakeupParam> parameters) {
			return withParams(parameters);
		}

		/**
		 * 以风格 key 作为装配任务标签
		 */
		public ApplyTask setStyleKey(String styleKey) {
			// The style key becomes the tag.
			return withTag(styleKey);
		}

		/**
		 * 配置内存进度回调对象，反馈装载过程内存变化
		 *
		 * @param callback 回调接口引用
		 */
		public ApplyTask withProgressCallback(MemoryCallback callback) {
			this.progressCallback = callback;
			return this;
		}
	}

	/**
	 * 按美妆参数加载 Plist 数据，返回美妆类型对应的 plist 对象
	 *
	 */
	private Map<Integer, ARKernelPlistDataInterfaceJNI> loadPlists(HashMap<Integer, MakeupParam> makeupParams) {
		// The work runs under the shared lock. When both debug settings are on, a debug plist is
		// loaded under key 0. Each parameter with a non-empty plist path is loaded under its
		// makeup type, so two parameters with one type keep the later plist. If the engine stops
		// being ready during the loop, the map is cleared, including any debug entry, and loading
		// stops.
		final HashMap<Integer, ARKernelPlistDataInterfaceJNI> maps = new HashMap<>(16);
		synchronized (lock) {
			if (AppTools.isOptionalFixDisabled() && AppSettings.isPrintFaceInfos(BaseApplication.getApplication())) {
				MakeupParam debugMakeup = ArConfigLoader.getDebugArParam();
				ARKernelPlistDataInterfaceJNI debugPlist = ARKernelUtils.loadPlist(kernel, debugMakeup.getPlistPath(), isInteractive());
				maps.put(0, debugPlist);
			}
			if (makeupParams != null) {
				for (MakeupParam params : makeupParams.values()) {
					if (!isReady()) {
						maps.clear();
						break;
					}
					if (TextUtils.isEmpty(params.getPlistPath())) continue;
					ARKernelPlistDataInterfaceJNI makePlist = ARKernelUtils.loadPlist(kernel, params.getPlistPath(), isInteractive());
					maps.put(params.getMakeupType(), makePlist);
				}
			}
		}
		return maps;
	}

	/**
	 * Dropped when the engine is not ready.
	 */
	public void postFaceMessage(String message) {
		if (!isReady()) {
			return;
		}
		kernel.postMessage("FACEQ", message);
	}

	public void postEditMode() {
		// Checks only edit mode and that a kernel exists, not isReady.
		if (editMode && kernel != null) {
			kernel.postMessage("BPARConfig", "Param_isEdit;true;");
		}
	}
	/**
	 * 如有标记且引擎已启动，重新提交最近一次的装配任务
	 */
	public void flushCallback() {
		// The last task is recommitted only when the flag is set and the engine has started. The
		// flag is cleared either way, so one request causes at most one recommit.
		if (resultPending && started && callback3 != null)
			callback3.commit();
		resultPending = false;
	}

	/**
	 * The mode comes from the latest applyPlists; the kernel must already exist.
	 */
	public void reloadParts() {
		if (partControlMode) {
			kernel.reloadPartControl();
		} else {
			kernel.reloadPartDefault();
		}
	}

	/**
	 * The timeline is reset to type 1 with interval 0. When no kernel exists yet the values stay
	 * in timeLineData until renderToTexture2 pushes it.
	 */
	public void resetPlayTimeLine() {
		timeLineData.reset();
		timeLineData.setTimeLineType(1);
		timeLineData.setInterval(0);
		if (kernel != null) {
			kernel.setNativeData(timeLineData);
		}
	}

	/**
	 * A null color removes the layer; changes reach the kernel on the next plist application.
	 */
	public void setMakeupLayer(int type, ArgbColor color) {
		if (color != null) {
			makeupLayers.put(type, color);
		} else {
			makeupLayers.remove(type);
		}
	}

	/**
	 * The order of addition is the order in which stages render, receive frames and handle
	 * touches. The cast requires this engine to be a MakeupRenderProxy. A stage matching several
	 * classes fills each matching field, and a later stage of the same class replaces the earlier
	 * one.
	 */
	public RenderEngine addStage(RenderEffectBase stage) {
		stages.add(stage);
		stage.setRenderProxy((MakeupRenderProxy) this);
		if (stage instanceof TextRenderProxy) {
			this.effectStage = (TextRenderProxy) stage;
		}
		if (stage instanceof FaceLiftRenderProxy) {
			this.previewStage = (FaceLiftRenderProxy) stage;
		}
		if (stage instanceof MakeupEffectModule) {
			this.renderStage = (MakeupEffectModule) stage;
		}
		if (stage instanceof GyroscopeRenderProxy) {
			this.cameraStage = (GyroscopeRenderProxy) stage;
		}
		if (stage instanceof ArRenderProxy) {
			this.beautyStage = (ArRenderProxy) stage;
		}
		if (stage instanceof SoundRenderProxy) {
			this.skinStage = (SoundRenderProxy) stage;
		}
		if (stage instanceof FaceRenderProxy) {
			this.filterStage = (FaceRenderProxy) stage;
		}
		if (stage instanceof HandRenderProxy) {
			this.makeupStage = (HandRenderProxy) stage;
		}
		if (stage instanceof TextureFeedModule) {
			this.adjustStage = (TextureFeedModule) stage;
		}
		if (stage instanceof BodyBeautyModule) {
			this.overlayStage = (BodyBeautyModule) stage;
		}

		return this;
	}

	public void setTimeLineEnabled(boolean timeLineEnabled) {
		this.timeLineEnabled = timeLineEnabled;
	}

	public void setCameraContext(TouchRegionListener cameraContext) {
		this.cameraContext = cameraContext;
	}

	/**
	 * For each colored key that has both a plist and a parameter, the color fractions and the
	 * parameter's alpha are sent. With layers present, plistMap and makeupParams must be non-null,
	 * as they are after applyPlists.
	 */
	public void updateLayers() {
		for (int idx = 0; idx < makeupLayers.size(); idx++) {
			int key = makeupLayers.keyAt(idx);
			ARKernelPlistDataInterfaceJNI cfg = plistMap.get(key);
			ArgbColor color = makeupLayers.get(key);
			if (cfg != null && color != null) {
				MakeupParam params = makeupParams.get(key);
				if (params != null) {
					ARKernelUtils.setMakeupColor(getKernel(), cfg, key, color.getRedFraction(), color.getGreenFraction(), color.getBlueFraction(), params.getAlpha());
				}
			}
		}
	}

	public void setPaused(boolean paused) {
		this.paused = paused;
	}

	/**
	 * Six stages are added in order. The gyroscope stage, stored by addStage, is then registered
	 * as a camera node, so this must follow the additions.
	 */
	public void initRenderStages(MTCameraBuilder config) {
		addStage(new FaceLiftRenderProxy())
				.addStage(new MakeupEffectModule())
				.addStage(new GyroscopeRenderProxy())
				.addStage(new SoundRenderProxy())
				.addStage(new TouchRenderProxy())
				.addStage(new TextureFeedModule());
		config.addNode(cameraStage);
	}

	public void setInteractive(boolean interactive) {
		this.interactive = interactive;
	}

	/**
	 * Thirteen stages are added, with the cropping and mirrored face stage last. The gyroscope
	 * stage is registered with both the camera builder and the AR camera builder.
	 */
	public void initArStages(MTCameraBuilder config, ArCoreCamera.Builder builder, MakeupRequestCallback makeupRequestCallback) {
		addStage(new TextRenderProxy())
				.addStage(new FaceLiftRenderProxy())
				.addStage(new MakeupEffectModule())
				.addStage(new GyroscopeRenderProxy())
				.addStage(new ArRenderProxy(makeupRequestCallback))
				.addStage(new SoundRenderProxy())
				.addStage(new TouchRenderProxy())
				.addStage(new AnimalRenderProxy())
				.addStage(new HandRenderProxy())
				.addStage(new TextureFeedModule())
				.addStage(new AuxRenderProxy())
				.addStage(new Face3DModule())
				.addStage(new FaceRenderProxy(0).setCropEnabled(true).setMirrorFlag(true));
		config.addNode(cameraStage);
		builder.addComponent(cameraStage);

	}

	public RenderEngine setBlendEnabled(boolean blendEnabled) {
		this.blendEnabled = blendEnabled;
		return this;
	}

	/**
	 * The task belongs to this engine but is not remembered until it is committed.
	 */
	public ApplyTask createTask() {
		return new ApplyTask();
	}

	public void setFaceTracking(boolean facing) {
		this.faceTracking = facing;
	}

	public void clearLayers() {
		this.makeupLayers.clear();
	}

	public RenderEngine setBeautyFilterEnabled(boolean beautyFilterEnabled) {
		this.beautyFilterEnabled = beautyFilterEnabled;
		return this;
	}

	public ArgbColor getLayer(int key) {
		return this.makeupLayers.get(key);
	}

	/**
	 * The face stage is switched even when no plist applies. Only the parts of the key 146 plist
	 * whose type counts as controlled are toggled. The kernel reloads part control only when such
	 * parts exist.
	 */
	public void setPartControlApply(final boolean enable) {
		if (filterStage != null) {
			filterStage.setEnabled(enable);
		}
		if (plistMap == null) return;
		ARKernelPlistDataInterfaceJNI makeupPlist = plistMap.get(146);
		if (makeupPlist == null) return;
		ARKernelPartControlInterfaceJNI[] controlInterfaces = makeupPlist.getPartControl();
		if (controlInterfaces == null || controlInterfaces.length == 0) return;
		for (ARKernelPartControlInterfaceJNI jni : controlInterfaces) {
			if (ARKernelUtils.isControlledPart(jni.getPartType())) {
				jni.setApply(enable);
			}
		}
		kernel.reloadPartControl();
	}

	public ARKernelPlistDataInterfaceJNI getPlist(int key) {
		return plistMap != null ? plistMap.get(key) : null;
	}

	// 恢复编辑时间线的状态
	public void resetEditTimeLine() {
		// The timeline is reset to type 0 with no interval set; it is pushed only when a kernel
		// exists.
		timeLineData.reset();
		timeLineData.setTimeLineType(0);
		if (kernel != null) {
			kernel.setNativeData(timeLineData);
		}
	}

	/**
	 * The reset is handled by the next renderToTexture2 that gets past its early returns.
	 */
	public void markResetRequested() {
		resetRequested = true;
	}

	public ARKernelFaceInterfaceJNI getFaceInterface() {
		return this.faceInterface;
	}

	public ARKernelInterfaceJNI getKernel() {
		return this.kernel;
	}

	public ArRenderProxy getBeautyStage() {
		return this.beautyStage;
	}

	/**
	 * Uses the same key 144 as hasBeautyMakeup and applyResetState.
	 */
	public MakeupParam getMakeupParam() {
		if (this.makeupParams == null) return null;
		return this.makeupParams.get(144);
	}

	public ARKernelPlistDataInterfaceJNI getMakeupPlist() {
		if (this.plistMap == null) return null;
		return this.plistMap.get(144);
	}

	public TextureFeedModule getAdjustStage() {
		return this.adjustStage;
	}

	public ARKernelAugmentedRealityDataInterfaceJNI getArData() {
		return this.arData;
	}

	public MakeupEffectModule getRenderStage() {
		return this.renderStage;
	}

	public BodyBeautyModule getOverlayStage() {
		return overlayStage;
	}

	public GyroscopeRenderProxy getCameraStage() {
		return this.cameraStage;
	}

	/**
	 * When ready, the request is posted to the render thread and checked again in sendConfig.
	 * Otherwise null is delivered at once on the caller's thread.
	 */
	public void dispatchConfig(ConfigCallback callback) {
		if (isReady()) {
			runOnRenderThread(() -> requestConfig(callback));
		} else {
			callback.onConfig(null);
		}
	}

	public TouchRegionListener getCameraContext() {
		return this.cameraContext;
	}

	public FaceLiftRenderProxy getPreviewStage() {
		return this.previewStage;
	}

	public HandRenderProxy getMakeupStage() {
		return this.makeupStage;
	}

	/**
	 * 初始化渲染引擎
	 */
	@Override
	public void init() {
		// Both filter flags must be set before init, because only init creates the filter renderer
		// and sets kernel option 14.
		setupGlobalConfig();
		initKernel();
		if (beautyFilterEnabled || blendEnabled) {
			initFilter();
			kernel.setOption(14, true);
		}
		// started is set before the stages start and the saved task is recommitted, so isReady
		// already holds for both.
		started = true;
		for (RenderEffectBase e : stages) {
			e.onStart2();
		}
		// Recommits a task that was committed while the engine was not ready.
		if (callback3 != null) {
			callback3.commit();
		}
	}

	public FaceRenderProxy getFilterStage() {
		return this.filterStage;
	}

	/**
	 * 资源回收
	 */
	@Override
	public void release() {
		// Runs only after a successful init. The flags are cleared first so that isReady turns
		// false before the stages stop and the kernel is released.
		if (!initialized) return;
		started = false;
		initialized = false;
		reloading = false;
		for (RenderEffectBase stage : stages) {
			stage.onStop3();
		}
		// Under the lock, so plist loading cannot run during the kernel release.
		synchronized (lock) {
			kernel.clearCallbackObject();
			kernel.unloadPart();
			ARKernelUtils.releasePlists(kernel, plistMap);
			kernel.release();
		}
		if (filterRender != null) {
			filterRender.releaseGL();
			filterRender = null;
		}
		if (blendFrame != null) {
			blendFrame.releaseResources();
			blendFrame = null;
		}
		// Cleared without the readiness check that unloadPlists uses, so a later init starts with
		// no makeup state.
		plistMap = null;
		makeupParams = null;
		pendingParams = null;
	}


	/**
	 * 渲染处理逻辑
	 *
	 */
	@Override
	public int renderToTexture2(int tex1, int tex2, final int source, final int dest,
								final int dataWidth, final int dataHeight, boolean vertInverse) {
		// The source texture is returned unchanged when rendering is off, the engine is not ready,
		// or a key 144 parameter meets an enabled region.
		if (!enabled2) return source;
		if (!isReady()) return source;
		if (hasBeautyMakeup() && needsFaceData()) return source;
		// The render size replaces the preview size set in updateFrameInputs.
		previewData.setPreviewSize(dataWidth, dataHeight);
		// 让各组件按顺序执行各自渲染工作
		for (RenderEffectBase stage : stages) {
			// Stages render before the face data is pushed.
			stage.onRender(dataWidth, dataHeight, vertInverse);
		}
		// 更新人脸数据
		updateFaceData(dataWidth, dataHeight, vertInverse);

		// Plists are refreshed only when the kernel reports that they need it.
		if (ARKernelUtils.needsPlistUpdate(kernel)) {
			ARKernelUtils.updatePlists(plistMap);
		}
		// 按请求重置素材状态
		if (resetRequested) {
			resetRequested = false;
			applyResetState();
		}

		// 编辑模式下启用时间线时才传入时间线数据
		if (editMode && timeLineEnabled) {
			// The timeline is pushed before the per-frame objects, and only in edit mode with the
			// timeline enabled.
			kernel.setNativeData(timeLineData);
		}

		// 设置缓存数据
		kernel.setNativeData(arData);
		kernel.setNativeData(previewData);
		kernel.setNativeData(imageData);
		kernel.setNativeData(textureData);
		kernel.updateCacheData();

		if (blendEnabled && filterRender != null) {
			// The snapshot target follows the frame size: going from 720x1280 to 1080x1920
			// releases the old target and creates a new one. The source is copied in before any
			// pass changes the image.
			if (blendFrame == null) {
				blendFrame = TextureHelper.createTarget(dataWidth, dataHeight);
			} else {
				if (blendFrame.width != dataWidth || blendFrame.height != dataHeight) {
					blendFrame.releaseResources();
					blendFrame = TextureHelper.createTarget(dataWidth, dataHeight);
				}
			}
			TextureHelper.copyTextureRegion(source, blendFrame.textureId, dataWidth, dataHeight, tex1);
		}

		int result = source;
		// A pre-pass in mode 2.0 with the source as mask may move the image out of source.
		if (beautyFilterEnabled || blendEnabled) {
			if (filterRender != null) {
				filterRender.changeUniformValue("calculateModeFlag", 2.0f);
				filterRender.setInputCustomMask("blendTexture", source);
				result = filterRender.renderToTexture(tex1, source, tex2, dest, dataWidth, dataHeight);
			}
		}
		// The kernel reads whichever texture holds the current image and writes the other. Without
		// a pre-pass it draws source to dest and the result becomes dest. After a pre-pass it
		// draws dest back to source. When the draw reports false, the first branch stays on source
		// and the second falls back to dest.
		if (result == source) {
			if (kernel.onDrawFrame(source, dest, dataWidth, dataHeight, tex1, tex2)) {
				result = dest;
			}
		} else {
			if (kernel.onDrawFrame(dest, source, dataWidth, dataHeight, tex2, tex1)) {
				result = source;
			} else {
				result = dest;
			}
		}
		// Per-frame native data and stage state are cleared right after the draw, so the next
		// frame starts empty.
		resetNativeData();
		for (RenderEffectBase stage : stages) {
			stage.release();
		}
		// The blend post-pass in mode 10 mixes the image with the snapshot. It writes from
		// whichever texture holds the result into the other.
		if (blendEnabled && blendFrame != null && filterRender != null) {
			filterRender.changeUniformValue("calculateModeFlag", 10.0f);
			filterRender.setInputCustomMask("blendTexture", blendFrame.textureId);
			if (result == source) {
				result = filterRender.renderToTexture(tex1, source, tex2, dest, dataWidth, dataHeight);
			} else {
				result = filterRender.renderToTexture(tex2, dest, tex1, source, dataWidth, dataHeight);
			}
		} else if (beautyFilterEnabled) {
			if (filterRender != null) {
				filterRender.changeUniformValue("calculateModeFlag", 0.0f);
				if (result == source) {
					filterRender.setInputCustomMask("blendTexture", source);
					result = filterRender.renderToTexture(tex1, source, tex2, dest, dataWidth, dataHeight);
				} else {
					filterRender.setInputCustomMask("blendTexture", dest);
					result = filterRender.renderToTexture(tex2, dest, tex1, source, dataWidth, dataHeight);
				}
			}
		}
		return result;
	}

	/**
	 * Besides the resets, one empty entry is pushed for each image type, as updateFrameInputs does
	 * when no buffer is valid. The face and mesh objects are cleared as well.
	 */
	private void resetNativeData() {
		if (arData != null) {
			arData.reset();
		}
		if (previewData != null) {
			previewData.reset();
		}
		if (imageData != null) {
			imageData.reset();
			imageData.pushSourceGrayImageData(null, 0, 0, 0, 0);
			imageData.pushImageDataWithByteBuffer(
					2, 1,
					null, 0, 0, 0, 0);
		}
		if (textureData != null) {
			textureData.reset();
		}
		if (faceInterface != null) {
			faceInterface.reset();
		}
		if (faceMeshBuilder != null) {
			if (faceMeshBuilder.getReconstructorBackground2D() != null) {
				faceMeshBuilder.getReconstructorBackground2D().reset();
			}
			if (faceMeshBuilder.getReconstructor25D() != null) {
				faceMeshBuilder.getReconstructor25D().reset();
			}
		}
	}

	/**
	 * 更新当前 Native 数据实例对象
	 */
	@Override
	public void updateFaceState(FrameCache frame) {
		// The base update always runs. If either input buffer is missing, the native data is
		// cleared and the stages get no frame.
		super.updateFaceState(frame);
		if (! isReady()) return;
		if (frame.arrayInfo.bytes == null || frame.bufferInfo.buffer == null) {
			resetNativeData();
			return;
		}
		updateFrameInputs(frame);
		for (RenderEffectBase s : stages) {
			s.onRenderData(frame);
		}
	}


	/**
	 * 获取当前应用的美妆参数
	 *
	 */
	public Map<Integer, MakeupParam> getMakeupParams() {
		// Returns the live map, not a copy.
		return makeupParams;
	}

	/**
	 * 获取当前加载的 plist 数据集合
	 *
	 */

	public Map<Integer, ARKernelPlistDataInterfaceJNI> getPlistMap() {
		return this.plistMap;
	}

	/**
	 * 获取最近一次提交的美妆参数
	 *
	 */
	public Map<Integer, MakeupParam> getPendingParams() {
		return pendingParams;
	}


	/**
	 * 将触摸事件分发给各阶段对象
	 *
	 */
	@Override
	public boolean onTouchEvent(MotionEvent e) {
		// The non-short-circuit OR delivers the event to every stage; the result is true if any
		// stage handled it.
		boolean result = false;
		for (RenderEffectBase stage : stages) {
			result |= stage.onTouchEvent(e);
		}
		return result;
	}

	public SoundRenderProxy getSkinStage() {
		return skinStage;
	}

	/**
	 * 获取 Native 实体纹理对象，以方便使用
	 *
	 */

	public ARKernelTextureDataInterfaceJNI getTextureData() {
		return textureData;
	}

	public TextRenderProxy getEffectStage() {
		return this.effectStage;
	}

	/**
	 * 设置是否在 {@link #flushCallback()} 时重新提交最近一次的装配任务
	 *
	 */
	@Override
	public void setDebug(boolean enable) {
		// Writes the same flag as setNeedRefresh.
		this.resultPending = enable;
	}

	/**
	 * 标记需要刷新：与 {@link #setDebug(boolean)} 同一标记，{@link #flushCallback()} 时重新提交最近一次的装配任务
	 */
	public void setNeedRefresh(boolean needRefresh) {
		this.resultPending = needRefresh;
	}

	/**
	 * 在渲染线程处理刷新请求
	 */
	public void requestRender() {
		// The flag check and the recommit run on the render thread.
		runOnRenderThread(this::flushCallback);
	}

	public boolean isTimeLineEnabled() {
		return timeLineEnabled;
	}

	/**
	 * 渲染引擎是否有效（由此来表征是否可以接受配置）
	 *
	 */

	public boolean isReady() {
		// All three must hold: started after init, a kernel exists, and it was initialized without
		// a release since.
		return this.started && kernel != null && initialized;
	}

	public boolean isPaused() {
		return this.paused;
	}

	/**
	 * 加载 plist 时传入的交互标记
	 *
	 */
	protected boolean isInteractive() {
		return interactive;
	}

	/**
	 * 请求描述配置信息
	 */
	public void requestConfig(ConfigCallback callback) {
		// Runs on the caller's thread; dispatchConfig is the entry point that posts it to the
		// render thread.
		sendConfig(callback);
	}

	/**
	 * 生成内核配置 JSON 并回调，引擎未就绪时回调 null
	 *
	 */
	private void sendConfig(ConfigCallback callback) {
		// Checks readiness again, since the state may change after dispatchConfig posted the
		// request.
		if (!isReady()) {
			callback.onConfig(null);
			return;
		}
		callback.onConfig(getKernel().genConfigJSONBuffer());
	}
}
