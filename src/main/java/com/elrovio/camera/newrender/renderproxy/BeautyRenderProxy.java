/*
 * Drives a native real-time beauty effect renderer for camera frames: it owns the renderer, loads
 * a beauty config chosen by mode, and adjusts that config's parameters from user-set levels. init
 * creates the renderer and, unless levels are relative to the original, loads the config for the
 * stored beauty type; release tears it down. Each level setter stores its value in a field and,
 * once a config is loaded, writes a possibly scaled value into currentParam and flushes it.
 * Loading a new config re-reads currentParam, snapshots it as originalParam and replays every
 * stored level. On each frame renderToTexture2 pushes face data, orientation, camera facing, skin
 * mask, blur texture and frame type into the renderer before drawing.
 */
package com.elrovio.camera.newrender.renderproxy;

import static com.renvozo.core.MTRtEffectRender.MLabRtEffectFrameType.MLabRtEffectFrameType_CaptureFrame;
import static com.renvozo.core.MTRtEffectRender.MLabRtEffectFrameType.MLabRtEffectFrameType_VideoFrame;
import static com.renvozo.core.MTRtEffectRender.MLabRtEffectType.MLabRtEffectType_BeautyPlus;
import static com.renvozo.core.MTRtEffectRender.MLabRtEffectType.MLabRtEffectType_EasyEditor;
import static com.renvozo.core.MTRtEffectRender.RtEffectExternDataType.kExternDataType_SkinMask;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;

import com.elrovio.camera.detect.FaceBlurTexture;
import com.elrovio.camera.detect.FaceDataHolder;
import com.elrovio.camera.detect.LuminanceFrame;
import com.elrovio.camera.detect.RegionState;
import com.elrovio.util.CountryUtils;
import com.renvozo.core.MTRtEffectFaceData;
import com.renvozo.core.MTRtEffectRender;
import com.renvozo.core.MTRtEffectRender.AnattaParameter;
import com.renvozo.core.MTRtEffectRender.MTRTDevicePlatformType;
import com.renvozo.core.MTRtEffectRender.MTRtEffectListener;
import com.renvozo.core.MTRtEffectRender.RtEffectExternDataType;
import com.renvozo.libmt3dface.MTFace2DInterface;
import com.renvozo.libmt3dface.data.MTFace2DMesh;
import com.renvozo.library.application.BaseApplication;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.renderarch.arch.data.frame.ArrayInfo;
import com.renvozo.library.renderarch.arch.data.frame.BufferInfo;
import com.renvozo.library.renderarch.arch.data.frame.FrameCache;
import com.renvozo.library.util.Debug.Debug;
import app.util.AppContextHolder;

import java.util.Objects;

public class BeautyRenderProxy extends RenderProxy {
    private static final String TAG = "BeautyRenderProxy";

    /**
     * Volatile so a write made by init or release on one thread is seen by the render thread and
     * the listener callback; it is null before init and after release, and most methods test it
     * before touching the renderer.
     */
    private volatile MTRtEffectRender rtEffectRender;
    /**
     * Last requested mode; init applies it, and setFaceColorLevel reads it, where mode 0 forces a
     * fixed skin tone alpha.
     */
    @RtEffectConfig.EffectMode private int beautyType;
    /**
     * When true, the level setters multiply the chosen level by the matching alpha in
     * originalParam instead of writing it directly; init also skips loading a config in this mode.
     */
    private boolean relativeToOriginal = false;
    /**
     * When true, setBeautyType saves the type as the primary mode and applyBeautyType picks a
     * config path that depends on it.
     */
    private boolean persistType;
    /**
     * Read only by init to choose the renderer's effect type, so it must be set before init to
     * have any effect.
     */
    private boolean easyEditorMode = false;
    /**
     * Snapshot of the parameters as loaded from the current config, before any level is applied;
     * base for blendParameter and relative scaling, and null until a config loads or when cloning
     * fails.
     */
    private AnattaParameter originalParam;
    /**
     * Live parameter object obtained from the renderer; setters edit its fields and then flush
     * them to the renderer.
     */
    private AnattaParameter currentParam;

    /**
     * -101 marks an unset skin tone level because -100 to 100 are all valid; setFaceColorLevel
     * ignores this value, so a replay after a config load skips a level the user never chose.
     */
    private int faceColorLevel = -101;
    /**
     * -1 marks these levels as unset in the same way; each matching setter returns early on -1.
     */
    private int sharpenLevel = -1;
    private float blurLevel = -1;
    private float brightEyeLevel = -1;
    private float shadowLightLevel = -1;
    private float shadowSmoothLevel = -1;
    private float removePouchLevel = -1;
    private float tearTroughLevel = -1;
    private float laughLineLevel = -1;
    private float whiteTeethLevel = -1;

    /**
     * These flags have no unset marker, so every config load replays them as they stand.
     * midBrowProtect is set in the constructor from a country check.
     */
    private boolean acneCleanEnabled = false;
    private boolean frontFacing;
    private boolean lookMode;
    private boolean midBrowProtect = false;

    /**
     * Reused for every frame to carry face data into the renderer; stays null if construction
     * fails, and face data is then not sent.
     */
    private MTRtEffectFaceData faceData;
    /**
     * Created on the first 2D reconstruction request and kept for later ones.
     */
    private MTFace2DInterface face2DInterface;
    /**
     * Path of the config last loaded; applyBeautyType compares against it to avoid reloading the
     * same file, and release clears it.
     */
    private String beautyConfig;

    /**
     * Registered in init and detached in release; only the 2D face reconstruction callback does
     * any work.
     */
    private MTRtEffectListener rtEffectListener = new MTRtEffectListener() {
        @Override
        public void loadConfigFinish(boolean success, String message) {
        }

        @Override
        public void screenCapture(boolean success) {
        }

        @Override
        public void onError(int code, String message) {
        }

        // Declines every 3D reconstruction request.
        @Override
        public boolean face3DReconstruct(int faceIndex, int flag, int width, int height, long faceHandle, boolean enable, boolean extra) {
            return false;
        }

        // Builds a 2.5D mesh for the given face handle and hands its vertex, triangle and texture
        // coordinate pointers to the renderer for that face index. Returns true only when a
        // renderer exists, a mesh came back and the standard vertex pointer is positive; in any
        // other case it returns false without passing data.
        @Override
        public boolean face2DReconstruct(int faceIndex, int meshFlag, long faceHandle, int width, int height, float scale, float extra) {

            if (rtEffectRender != null) {
                if (face2DInterface == null) {
                    face2DInterface = new MTFace2DInterface(BaseApplication.getApplication());
                }
                MTFace2DMesh face2DMesh = face2DInterface.GetFace2DMesh(faceHandle, width, height, scale, MTFace2DInterface.Reconstruct2DMode.MT_FACE_25D);
                long p_vertexStandData = face2DInterface.GetStandVerts();

                if (face2DMesh != null && p_vertexStandData > 0) {
                    rtEffectRender.setFace2DStructData(faceIndex,
                            face2DMesh.nVertex,
                            face2DMesh.nTriangle,
                            p_vertexStandData,
                            face2DMesh.ptrTriangleIndex,
                            meshFlag,
                            face2DMesh.ptrVertexs,
                            face2DMesh.ptrTextureCoordinates);
                    return true;
                }
            }
            return false;
        }
    };

    /**
     * Enables camera info and face data as inputs and turns the proxy on. Catching Error keeps a
     * failure to create the face data object from aborting construction; it is logged and faceData
     * stays null.
     */
    public BeautyRenderProxy() {
        try {
            faceData = new MTRtEffectFaceData();
        } catch (Error error) {
            Debug.a0(error);
        }
        setDataEnabled(true, MTCamera.CameraInfo.class);
        setDataEnabled(true, FaceDataHolder.class);
        setEnabled(true);
        midBrowProtect = CountryUtils.isIndia(AppContextHolder.getContext());
    }
    /**
     * 得到美型风格类型
     */
    public int getBeautyType() {
        return beautyType;
    }

    /**
     * Returns null, with a log line, until a config has been loaded or when the last clone failed.
     */
    public AnattaParameter getOriginalParam() {
        if (originalParam != null) {
            return originalParam;
        } else {
            Debug.n("BeautyRenderProxy", "getOriginalParam fail !");
            return null;
        }
    }

    /**
     * Scales the given alphas against originalParam through blendParameter.
     */
    public void setParameter(MTRtEffectRender.AnattaParameter param) {
        applyParameter(param);
    }

    /**
     * Loads the config for the given type only if its path differs from the one last loaded.
     */
    public void reloadBeautyType(int beautyType) {
        applyBeautyType(beautyType);
    }

    private void applyParameter(MTRtEffectRender.AnattaParameter param) {
        blendParameter(param);
    }

    /**
     * Picks the config path: type 5 uses the current config path, look mode uses the AI path for
     * the type, and otherwise the path depends on the type and persistType. Nothing happens when
     * the path matches beautyConfig or no renderer exists.
     */
    private void applyBeautyType(int beautyType) {
        String config;
        if (beautyType == 5) {
            config = RtEffectConfig.getCurrentConfigPath();
        } else if (!lookMode) {
            config = RtEffectConfig.getConfigPath(beautyType, persistType);
        } else {
            config = RtEffectConfig.getAiConfigPath(beautyType);
        }
        if (!Objects.equals(config, beautyConfig) && rtEffectRender != null) {
            beautyConfig = config;
            rtEffectRender.loadBeautyConfig(beautyConfig);
            rtEffectRender.activeEffect();

            // The parameters are read back after loading and cloned before any level is replayed,
            // so originalParam holds the config's own values and relative scaling is measured
            // against them, not against the user's earlier choices.
            currentParam = rtEffectRender.getAnattaParameter();
            cloneOriginalParam();
            Debug.P(TAG, "设置美颜配置：" + beautyConfig);

            // Replays each stored level onto the fresh parameters; setters given an unset marker
            // return at once. updateBodyBlur comes last so the body blur follows the final
            // blurAlpha.
            setFaceColorLevel(faceColorLevel);
            setBlurLevel(blurLevel);
            setBrightEyeLevel(brightEyeLevel);
            setRemovePouchLevel(removePouchLevel);
            setTearTroughLevel(tearTroughLevel);
            setLaughLineLevel(laughLineLevel);
            setWhiteTeethLevel(whiteTeethLevel);
            setSharpenLevel(sharpenLevel);
            setShadowLightLevel(shadowLightLevel);
            setShadowSmoothLevel(shadowSmoothLevel);
            setAcneCleanEnabled(acneCleanEnabled);
            setMidBrowProtect(midBrowProtect);
            updateBodyBlur(currentParam);
        }
    }

    private void cloneOriginalParam() {
        // Cleared first so that a failed clone leaves it null instead of pointing at the previous
        // config's snapshot; blendParameter and the relative branch of the setters then skip it.
        originalParam = null;
        try {
            originalParam = currentParam.clone();
        } catch (CloneNotSupportedException e) {
            Debug.n("BeautyRenderProxy", "clone originial AnattaParam fail !");
            e.printStackTrace();
        }
    }

    /**
     * 以原始参数为基准，按传入参数的比例设置当前参数
     */
    private void blendParameter(MTRtEffectRender.AnattaParameter param) {
        // Each listed alpha becomes the given factor times the original alpha; for example a
        // blurAlpha of 0.5 with an original of 0.8 yields 0.4. Only these eighteen alphas change;
        // switches, other fields and the stored level fields keep their values. Without a renderer
        // or both parameter sets the call only logs.
        if (rtEffectRender != null && originalParam != null && currentParam != null) {
            currentParam.faceColorAlpha = param.faceColorAlpha * originalParam.faceColorAlpha;
            currentParam.blurAlpha = param.blurAlpha * originalParam.blurAlpha;
            currentParam.sharpenAlpha = param.sharpenAlpha * originalParam.sharpenAlpha;
            currentParam.whiteTeethAlpha = param.whiteTeethAlpha * originalParam.whiteTeethAlpha;
            currentParam.brightEyeAlpha = param.brightEyeAlpha * originalParam.brightEyeAlpha;
            currentParam.removePouchAlpha = param.removePouchAlpha * originalParam.removePouchAlpha;
            currentParam.autoContrastAlpha = param.autoContrastAlpha * originalParam.autoContrastAlpha;
            currentParam.shadowLightAlpha = param.shadowLightAlpha * originalParam.shadowLightAlpha;
            currentParam.laughLineAlpha = param.laughLineAlpha * originalParam.laughLineAlpha;
            currentParam.tearTroughAlpha = param.tearTroughAlpha * originalParam.tearTroughAlpha;
            currentParam.laughLineNewAlpha = param.laughLineNewAlpha * originalParam.laughLineNewAlpha;
            currentParam.shadowSmoothAlpha = param.shadowSmoothAlpha * originalParam.shadowSmoothAlpha;
            currentParam.noiseAlpha = param.noiseAlpha * originalParam.noiseAlpha;
            currentParam.shadowColorAlpha = param.shadowColorAlpha * originalParam.shadowColorAlpha;
            currentParam.highlightColorAlpha = param.highlightColorAlpha * originalParam.highlightColorAlpha;
            currentParam.acneCleanAlpha = param.acneCleanAlpha * originalParam.acneCleanAlpha;
            currentParam.ambianceAlpha = param.ambianceAlpha * originalParam.ambianceAlpha;
            currentParam.saturationAlpha = param.saturationAlpha * originalParam.saturationAlpha;
            rtEffectRender.flushAnattaParameter();
            updateBodyBlur(currentParam);
            return;
        }
        Debug.n("BeautyRenderProxy", "get originial AnattaParam fail !");
    }

    /**
     * 设置祛痘祛斑的眉心保护开关
     */
    public void setMidBrowProtect(boolean enabled) {
        // The flag is stored even without a renderer so the next config load replays it.
        this.midBrowProtect = enabled;
        if (rtEffectRender != null && currentParam != null) {
            currentParam.needMidBrowProtect = enabled;
            rtEffectRender.flushAnattaParameter();
            Debug.P(TAG, "祛痘祛斑的眉心保护功能的开关：" + midBrowProtect);
        }
    }

    /**
     * 设置是否启用祛痘祛斑功能
     *
     * @param enabled 启用状态
     */
    public void setAcneCleanEnabled(boolean enabled) {

        acneCleanEnabled = enabled;
        if (rtEffectRender != null && currentParam != null) {
            // One flag drives both the fleck and the acne switch.
            currentParam.fleckFlawSwitch = enabled;
            currentParam.acneCleanSwitch = enabled;
            rtEffectRender.flushAnattaParameter();
            Debug.P(TAG, "祛痘祛斑开关：" + acneCleanEnabled);
        }
    }

    /**
     * 是否进入look模式，传false关闭
     */
    public void setLookMode(boolean enabled) {
        // Changes only which config path the next applyBeautyType picks; the loaded config stays
        // until then.
        lookMode = enabled;
    }

    /**
     * Derives bodyBlurAlpha from blurAlpha by a piecewise linear curve chosen by the renderer's
     * skin smooth type, then flushes. Type 7 first scales by 1.25: blurAlpha 0.4 gives 0.5, at
     * most 0.65, so 0.7692 x 0.5 = 0.385; blurAlpha 0.8 gives 1.0, so 0.5 + 0.5714 x 0.35 = 0.7.
     * Both pieces meet near 0.5 at 0.65. For unlisted types bodyBlurAlpha keeps its value. The
     * renderer is used without a null check, so callers need one in place.
     */
    public void updateBodyBlur(AnattaParameter param) {
        int level = rtEffectRender.getSkinSmoothType();


        if (level == 7) {
            float value = 1.25f * param.blurAlpha;

            if (value <= 0.65f) {
                param.bodyBlurAlpha = 0.7692f * value;
            } else {
                param.bodyBlurAlpha = 0.5f + 0.5714f * (value - 0.65f);
            }
        } else if (level == 6) {
            // Type 6: 0.5 maps to 0.45 on both pieces, and 1.0 maps to 0.45 + 0.6 x 0.5 = 0.75.
            float value = param.blurAlpha;

            if (value <= 0.5f) {
                param.bodyBlurAlpha = 0.9f * value;
            } else {
                param.bodyBlurAlpha = 0.45f + 0.6f * (value - 0.5f);
            }
        } else if (level == 3) {
            float value = param.blurAlpha;

            // Type 3 uses blurAlpha unchanged for capture frames; for video frames the upper piece
            // is flatter, so 1.0 maps to 0.45 + 0.3 x 0.5 = 0.6. The frame type read here is
            // whatever renderToTexture2 last set.
            if (rtEffectRender.getRtEffectConfig().frameType == MLabRtEffectFrameType_CaptureFrame) {
                param.bodyBlurAlpha = value;
            } else {
                if (value <= 0.5f) {
                    param.bodyBlurAlpha = 0.9f * value;
                } else {
                    param.bodyBlurAlpha = 0.45f + 0.3f * (value - 0.5f);
                }
            }
        } else if (level == 1) {
            param.bodyBlurAlpha = 1.0f * param.blurAlpha;
        }
        rtEffectRender.flushAnattaParameter();
    }

    /**
     * 设置亮眼（0-1）
     *
     * @param level 程度
     */
    public void setBrightEyeLevel(@FloatRange(from = 0.0, to = 1.0F) float level) {
        // A level of exactly 0 is stored and written, and turns the switch off; the switch is on
        // for any nonzero result, so in relative mode an original alpha of 0 also turns it off.
        if (level == -1) return;
        brightEyeLevel = level;
        if (rtEffectRender != null && currentParam != null) {
            float realLevel = level;
            // Relative mode scales by the config's original alpha: level 0.5 with an original of
            // 0.6 writes 0.3, while brightEyeLevel keeps 0.5 for later replay.
            if (relativeToOriginal && originalParam != null) {
                realLevel = originalParam.brightEyeAlpha * level;
            }
            currentParam.brightEyeSwitch = realLevel != 0;
            currentParam.brightEyeAlpha = realLevel;
            rtEffectRender.flushAnattaParameter();
            Debug.P(TAG, "亮眼程度：" + realLevel);
        }
    }

    /** 锐化程度(0~100)
     * @param level 大于 1 时，锐化开关打开
     */
    public void setSharpenLevel(@IntRange(from = 0, to = 100) int level) {
        if (level == -1) return;
        this.sharpenLevel = level;
        if (rtEffectRender != null && currentParam != null) {
            int realLevel = level;
            if (relativeToOriginal && originalParam != null) {
                // This is a compound assignment on an int, so the product is truncated. For
                // example, 50 * 0.55 gives 27, not 27.5. The scaled value goes only to the
                // renderer, while sharpenLevel keeps the chosen level.
                realLevel *= originalParam.sharpenAlpha;
            }
            // The alpha is written on the 0 to 1 scale, but the switch turns on only above 1, so
            // levels 0 and 1 leave sharpening off while the alpha still becomes 0 or 0.01.
            currentParam.sharpenAlpha = realLevel / 100.f;
            rtEffectRender.flushAnattaParameter();

            currentParam.sharpenSwitch = realLevel > 1;
            rtEffectRender.flushAnattaParameter();
            Debug.P(TAG, "鲜明程度：" + realLevel);
        }
    }

    /** 设置是否是简单编辑模式
     */
    public void setEasyEditorMode(boolean easyEditorMode) {
        this.easyEditorMode = easyEditorMode;
    }

    /**
     * 设置美颜类型
     */
    public void setBeautyType(@RtEffectConfig.EffectMode int beautyType, boolean immediately) {
        // The type is stored even before init, which then applies it. With a renderer, the task
        // runs on the calling thread when immediately is true and is posted to the render thread
        // otherwise.
        this.beautyType = beautyType;
        if (persistType) {
            RtEffectConfig.setPrimaryMode(beautyType);
        }
        if (rtEffectRender != null) {
            Runnable task = new SetIntTask(this, beautyType);
            if (immediately) {
                task.run();
            } else {
                runOnRenderThread(task);
            }
        }
    }

    /**
     * 设置肤色程度
     *
     * @param level -100-100
     */
    public void setFaceColorLevel(@IntRange(from = -100, to = 100) int level) {
        if (level == -101) return;
        faceColorLevel = level;
        if (rtEffectRender != null && currentParam != null) {
            // The switch is turned on here for every level, including 0.
            currentParam.faceColorSwitch = true;
            // Mode 0 ignores the level and uses a fixed 0.25; otherwise the level is scaled in int
            // arithmetic, so relative mode truncates toward zero, for example -45 x 0.5 gives -22
            // and an alpha of -0.22.
            if (beautyType == 0) {
                currentParam.faceColorAlpha = 0.25f;
            } else {
                int realLevel = level;
                if (relativeToOriginal && originalParam != null) {
                    realLevel *= originalParam.faceColorAlpha;
                }
                currentParam.faceColorAlpha = realLevel / 100.f;
            }
            Debug.P(TAG, "肤色程度：" + currentParam.faceColorAlpha);
            rtEffectRender.flushAnattaParameter();
        }
    }

    /**
     * 去法令纹
     *
     * @param level 0-1f
     */
    public void setLaughLineLevel(@FloatRange(from = 0.0, to = 1.0F) float level) {
        if (level == -1) return;
        laughLineLevel = level;
        if (rtEffectRender != null && currentParam != null) {
            float realLevel = level;
            if (relativeToOriginal && originalParam != null) {
                realLevel = originalParam.laughLineAlpha * level;
            }
            currentParam.laughLineSwitch = realLevel != 0;
            currentParam.laughLineAlpha = realLevel;
            rtEffectRender.flushAnattaParameter();
            Debug.P(TAG, "去法令纹：" + realLevel);
        }
    }

    /**
     * 设置参数是否相对于原始参数生效
     *
     * @param relativeToOriginal 默认为false
     */
    public void setRelativeToOriginal(boolean relativeToOriginal) {
        // Takes effect on the next setter call or config load; values already written are not
        // rescaled. It also decides whether init loads a config.
        this.relativeToOriginal = relativeToOriginal;
    }

    /**
     * 是否持久化美颜类型
     */
    public void setPersistType(boolean persistType) {
        // Read by setBeautyType and applyBeautyType, so it must be set before those calls to
        // affect the saved mode and the config path.
        this.persistType = persistType;
    }

    /**
     * 去眼袋（0-1）
     *
     * @param level 程度
     */
    public void setRemovePouchLevel(@FloatRange(from = 0.0, to = 1.0F) float level) {
        if (level == -1) return;
        removePouchLevel = level;
        if (rtEffectRender != null && currentParam != null) {
            float realLevel = level;
            if (relativeToOriginal && originalParam != null) {
                realLevel = originalParam.removePouchAlpha * level;
            }
            currentParam.removePouchSwitch = realLevel != 0;
            currentParam.removePouchAlpha = realLevel;
            rtEffectRender.flushAnattaParameter();
            Debug.P(TAG, "去黑眼圈程度：" + realLevel);
        }
    }

    /**
     * 立体程度
     *
     * @param level 0-1
     */
    public void setShadowLightLevel(@FloatRange(from = 0.0, to = 1) float level) {
        if (level == -1) return;
        shadowLightLevel = level;
        if (rtEffectRender != null && currentParam != null) {
            float realLevel = level;
            if (relativeToOriginal && originalParam != null) {
                realLevel = originalParam.shadowLightAlpha * level;
            }
            currentParam.shadowLightSwitch = realLevel != 0;
            currentParam.shadowLightAlpha = realLevel;
            rtEffectRender.flushAnattaParameter();
            Debug.P(TAG, "立体程度：" + currentParam.shadowLightAlpha);
        }
    }

    /**
     * 设置面部平整度/精致度
     *
     * @param level 0-1f
     */
    public void setShadowSmoothLevel(@FloatRange(from = 0.0, to = 1.0F) float level) {
        if (level == -1) return;
        shadowSmoothLevel = level;
        if (rtEffectRender != null && currentParam != null) {
            float realLevel = level;
            if (relativeToOriginal && originalParam != null) {
                realLevel = originalParam.shadowSmoothAlpha * level;
            }
            // Unlike the other float levels this one sets no switch, so only the alpha changes.
            currentParam.shadowSmoothAlpha = realLevel;
            rtEffectRender.flushAnattaParameter();
            Debug.P(TAG, "面部平整程度：" + currentParam.shadowSmoothAlpha);
        }
    }


    /**
     * 设置磨皮程度
     *
     * @param level 0-1f
     */
    public void setBlurLevel(float level) {
        if (level == -1) return;
        this.blurLevel = level;
        if (rtEffectRender != null && currentParam != null) {
            float realLevel = level;
            if (relativeToOriginal && originalParam != null) {
                realLevel = originalParam.blurAlpha * level;
            }
            currentParam.blurAlpha = realLevel;
            // The switch needs more than 0.01, so a very small level writes its alpha but leaves
            // smoothing off. The body blur is then recomputed from the new blurAlpha.
            currentParam.blurSwitch = realLevel > 0.01f;
            rtEffectRender.flushAnattaParameter();
            Debug.P(TAG, "磨皮程度：" + realLevel);

            updateBodyBlur(currentParam);
        }
    }

    /**
     * 去泪沟（0-1）
     *
     * @param level 程度
     */
    public void setTearTroughLevel(@FloatRange(from = 0.0, to = 1.0F) float level) {
        if (level == -1) return;
        tearTroughLevel = level;
        if (rtEffectRender != null && currentParam != null) {
            float realLevel = level;
            if (relativeToOriginal && originalParam != null) {
                realLevel = originalParam.tearTroughAlpha * level;
            }
            currentParam.tearTroughSwitch = realLevel != 0;
            currentParam.tearTroughAlpha = realLevel;
            rtEffectRender.flushAnattaParameter();
            Debug.P(TAG, "去泪沟程度：" + realLevel);
        }
    }

    /**
     * 美牙程度
     *
     * @param level 0-1
     */
    public void setWhiteTeethLevel(@FloatRange(from = 0.0, to = 1) float level) {
        if (level == -1) return;
        whiteTeethLevel = level;
        if (rtEffectRender != null && currentParam != null) {
            float realLevel = level;
            if (relativeToOriginal && originalParam != null) {
                realLevel = originalParam.whiteTeethAlpha * level;
            }
            currentParam.whiteTeethSwitch = realLevel != 0;
            currentParam.whiteTeethAlpha = realLevel;
            rtEffectRender.flushAnattaParameter();
            Debug.P(TAG, "白牙程度：" + realLevel);
        }
    }

    @Override
    public void init() {
        // The effect type is fixed at creation from easyEditorMode.
        rtEffectRender = new MTRtEffectRender(easyEditorMode ? MLabRtEffectType_EasyEditor : MLabRtEffectType_BeautyPlus, MTRTDevicePlatformType.Others);
        rtEffectRender.init();
        rtEffectRender.setRtEffectListener(rtEffectListener);
        // In relative mode no config is loaded here, so currentParam and originalParam stay null
        // and level setters only store their values until a later call loads a config.
        if (!relativeToOriginal) {
            setBeautyType(beautyType, true);
        }
    }

    @Override
    public void release() {
        if (rtEffectRender != null) {
            // Detaching the listener first stops callbacks into this proxy during release.
            // Clearing beautyConfig lets the next config load after init go through even for the
            // same path.
            rtEffectRender.setRtEffectListener(null);
            rtEffectRender.release();
            rtEffectRender = null;
            beautyConfig = null;
        }
    }

    @Override
    public int renderToTexture2(int srcTexture, int srcFrameBuffer, int dstTexture, int dstFrameBuffer, int width, int height, boolean isCapture) {
        // Without a renderer or when disabled, the destination texture id is returned without
        // rendering into it.
        if (rtEffectRender == null || !isEnabled()) {
            return dstTexture;
        }
        // Per-frame inputs are pushed before rendering so the render call sees this frame's face,
        // orientation, facing, mask, blur texture and frame type; each helper returns at once when
        // its data is missing, except the frame type, which is always written.
        updateFaceInfo(getData(FaceDataHolder.class));
        updateDeviceOrientation(getData(RegionState.class));
        updateCameraFacing(getData(MTCamera.CameraInfo.class));
        updateSkinMask(getData(LuminanceFrame.class));
        updateExternalTexture(getData(FaceBlurTexture.class));
        updateFrameType(isCapture);

        return rtEffectRender.renderToTexture(srcTexture, dstTexture, srcFrameBuffer, dstFrameBuffer, width, height);
    }

    @Override
    public void updateFaceState(FrameCache frameCache) {
        super.updateFaceState(frameCache);
        if (rtEffectRender == null) {
            return;
        }

        // The byte array and the ByteBuffer are checked separately; when both are present both are
        // passed, the byte array with its width as row stride and the buffer with its own stride.
        if (frameCache.arrayInfo.bytes != null) {
            ArrayInfo arrayInfo = frameCache.arrayInfo;
            rtEffectRender.setImagePixelsData(arrayInfo.bytes, 0, arrayInfo.width,
                    arrayInfo.height, arrayInfo.width, arrayInfo.count);
        }
        if (frameCache.bufferInfo.buffer != null) {
            BufferInfo bufferInfo = frameCache.bufferInfo;
            rtEffectRender.setImageWithByteBuffer(bufferInfo.buffer, 1, bufferInfo.width,
                    bufferInfo.height, bufferInfo.stride, bufferInfo.count);
        }
    }

    /**
     * 设置使参数生效
     * @param immediately true：在opengl线程中运行
     */
    public void setParameterDeferred(MTRtEffectRender.AnattaParameter param, boolean immediately) {
        // With immediately true the blend is posted to the render thread; otherwise it runs now on
        // the calling thread.
        if (immediately) {
            runOnRenderThread(new ApplyAnattaTask(this, param));
        } else {
            applyParameter(param);
        }
    }
    /**
     * look的时候，点亮/熄灭所有开关，other的参数不变
     */
    public void enableAllSwitches(boolean enable) {
        if (rtEffectRender != null && currentParam != null) {
            // Each switch follows the stored, unscaled level, not the alpha in currentParam.
            // Sharpen, shadow light, fleck and mid brow settings are not touched.
            currentParam.faceColorSwitch = enable && faceColorLevel != 0;
            currentParam.blurSwitch = enable && blurLevel > 0.01f;
            currentParam.laughLineSwitch = enable && laughLineLevel != 0;
            currentParam.removePouchSwitch = enable && removePouchLevel != 0;
            currentParam.tearTroughSwitch = enable && tearTroughLevel != 0;
            currentParam.brightEyeSwitch = enable && brightEyeLevel != 0;
            currentParam.whiteTeethSwitch = enable && whiteTeethLevel != 0;
            currentParam.acneCleanSwitch = enable && acneCleanEnabled;

            rtEffectRender.flushAnattaParameter();
            Debug.P(TAG, "Look模式，设置所有开关：" + enable);
        }
    }

    private void updateCameraFacing(MTCamera.CameraInfo info) {
        if (info == null) return;
        // Only the exact facing string marks the front camera; any other value, including null,
        // counts as not front facing.
        frontFacing = "FRONT_FACING".equals(info.getFacing());
        if (rtEffectRender != null) {
            rtEffectRender.getRtEffectConfig().isFrontCamera = frontFacing;
            rtEffectRender.flushRtEffectConfig();
        }
    }

    private void updateFaceInfo(FaceDataHolder holder) {
        if (rtEffectRender != null && holder != null) {
            // A face index is chosen only with more than one face and a face list; otherwise the
            // renderer keeps its previous index.
            if (holder.getFaceCount() > 1 && holder.hasFaceDataList()) {
                //多张人脸时指定美颜的人脸
                rtEffectRender.setFaceIndex(holder.getCurrentFaceIndex());
            }
            if (faceData != null) {
                holder.fillRtEffectFaceData(faceData, false);
                rtEffectRender.setFaceData(faceData);
            }
        }
    }

    private void updateExternalTexture(FaceBlurTexture blurTexture) {
        if (rtEffectRender != null && blurTexture != null) {
            // The blur texture is bound as the first common external input, and the common alphas
            // are set to 1 and 0 on every frame it is present.
            rtEffectRender.setExternalTexture(blurTexture.getTextureId(),
                    blurTexture.getWidth(), blurTexture.getHeight(), RtEffectExternDataType.kExternDataType_Common1, 0);

            MTRtEffectRender.CommonParameter commonParameter = rtEffectRender.getCommonParameter();
            commonParameter.fAlpha1 = 1f;
            commonParameter.fAlpha3 = 0.0f;
            rtEffectRender.flushCommonParameter();
            Debug.z("jdoe", "mRtEffectRender.flushCommonParameter()");
        }
    }

    /**
     * No renderer check here; renderToTexture2 calls it only after confirming one exists. The
     * value set also steers updateBodyBlur for skin smooth type 3.
     */
    private void updateFrameType(boolean isCapture){
        if (isCapture) {
            rtEffectRender.getRtEffectConfig().frameType = MLabRtEffectFrameType_CaptureFrame;
        } else {
            rtEffectRender.getRtEffectConfig().frameType = MLabRtEffectFrameType_VideoFrame;
        }
        rtEffectRender.flushRtEffectConfig();
    }

    private void updateDeviceOrientation(RegionState state) {
        if (rtEffectRender != null && state != null) {
            rtEffectRender.setDeviceOrientation(state.getMode());
        }
    }

    private  void updateSkinMask(LuminanceFrame data) {
        if (rtEffectRender == null || data == null) return;
        // The mask texture and the YUV buffer of the same frame are both handed over, the buffer
        // tagged as skin mask data with the frame's width and height.
        MTRtEffectRender.RtEffectMaskTexture rtEffectMaskTexture = rtEffectRender.getRtEffectMaskTexture();
        rtEffectMaskTexture.skinMaskTexture = data.getTextureId();
        rtEffectMaskTexture.skinMaskTextureWidth = data.getWidth();
        rtEffectMaskTexture.skinMaskTextureHeight = data.getHeight();
        rtEffectRender.flushRtEffectMaskTexture();
        rtEffectRender.setExternalData(data.getYuvBuffer(), data.getWidth(), data.getHeight(), kExternDataType_SkinMask);
    }
}
