/*
 * Runs AI photo edits on a picture file and publishes the outcome through LiveData, either on the
 * device or through a signed JSON request to a remote HTTP service chosen by ProcessType.
 * LOCAL_ENHANCE detects a face, builds blurred portrait masks and renders them with a GL pass.
 * Every other type uploads the image as base64 JPEG inside a media_info_list payload. Static state
 * is shared across calls: the processing flag, the cachedResult request body, and the full-size
 * resultBitmap that saveResult writes and clearCache recycles. Inpainting takes two requests: the
 * type 4 response builds a pair payload in cachedResult, then startProcessing calls itself with
 * PORTRAIT_INPAINTING, which sends that payload.
 */
package com.elrovio.aieditor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Base64;

import androidx.lifecycle.MutableLiveData;

import app.util.AppContextHolder;
import app.ai.engine2.bitmap.util.FaceBitmapCropper;
import app.prefs.AppSettings;

import com.elrovio.beautymain.utils.TextureHelper;
import com.elrovio.beautyplus.face.FaceDetector;
import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.beautyplus.util.NetUtil;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.BitmapSaver;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.task.NamedTask;
import com.elrovio.widget.BitmapGlProcessor;
import com.renvozo.core.MTRtEffectRender;
import com.renvozo.core.processor.BlurProcessor;
import com.renvozo.core.processor.ImageSegment;
import com.renvozo.core.types.NativeBitmap;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.library.image2.BitmapUtil;
import com.renvozo.library.application.BaseApplication;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceResult;
import com.renvozo.mtlab.callback.ResponseCallback;
import com.renvozo.mtlab.codec.BitmapCompressor;
import com.renvozo.mtlab.codec.ExifHelper;
import com.renvozo.mtlab.codec.PrefsHelper;
import com.renvozo.mtlab.debug.PerfLog;
import com.renvozo.mtlab.debug.PerfStats;
import com.renvozo.mtlab.hmacsha.NetTimeIntentService;
import com.renvozo.mtlab.network.HttpRequest;
import com.renvozo.mtlab.network.ParamMap;
import com.renvozo.mtlab.request.SignRequest;
import com.renvozo.mtlab.request.TaskConfig;
import com.renvozo.render.MeiYanFilterRender;
import com.renvozo.webview.utils.GsonUtils;
import com.renvozo.parse.FilterDataHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AiEditorHelper {
    public final static String AIQUALITY_TEST_URL = "https://openapi.mtlab.renvozo.com/test/aiquality";
    public final static String AIQUALITY_URL = "https://openapi.mtlab.renvozo.com/v1/aiquality";
    public final static String DENOISE_INNER_URL = " https://openapi-inner.mtlab.renvozo.com/v2/denoise";
    public final static String DENOISE_URL = "https://openapi.mtlab.renvozo.com/v2/denoise";
    public final static String PORTRAIT_INPAINTING_TEST_URL = "https://openapi.mtlab.renvozo.com/test/PortraitInpainting";
    public final static String PORTRAIT_INPAINTING_URL = "https://openapi.mtlab.renvozo.com/v1/PortraitInpainting";
    public final static String BODIES_SEG_TEST_URL = "https://openapi.mtlab.renvozo.com/test/bodiesseg";
    public final static String MASK_URL = "https://openapi.mtlab.renvozo.com/v1/mask";

    public final static String MTLAB_APP_ID = "YOUR_APP_ID";
    public final static String API_KEY = "YOUR_API_KEY";
    public final static String API_SECRET = "YOUR_API_SECRET";

    /**
     * Group ids chosen per ProcessType by getGidForType; the chosen one is sent in the Gid header
     * and also fed to the signature builder.
     */
    public final static String GID_2778 = "2778";
    public final static String GID_2777 = "2777";
    public final static String GID_3269 = "3269";
    public final static String GID_2776 = "2776";

    /**
     * Set to true on entry to startProcessing and cleared on each exit path. The type 4 success
     * path leaves it set, because the recursive inpainting call sets it again and its own outcome
     * clears it.
     */
    public static boolean processing = false;
    /**
     * Request body used when startProcessing has no compressed image. It starts as "{}", holds the
     * pair payload between the mask step and the inpainting step, and becomes null after an
     * AI_QUALITY, DENOISE or PORTRAIT_INPAINTING success. A null body makes the next such call
     * post 3 without sending anything.
     */
    private static String cachedResult = "{}";
    /**
     * Full-size result of the latest successful run, overwritten by each success path. Listeners
     * receive scaled copies instead, so saveResult and clearCache act on this instance only.
     */
    public static Bitmap resultBitmap;
    /**
     * Returned by loadOriginalBitmap while it is still valid; clearCache recycles it.
     */
    private static Bitmap sourceBitmap;

    /**
     * Bounding box used when startProcessing decodes the input file, on both the local path and
     * the remote path.
     */
    public static final int MAX_DECODE_SIZE = 4096;
    private static final int LOCAL_TARGET_SIZE = 2048;

    /**
     * getGidForType and getUrlForType switch on these values. MASK, INPAINTING_MASK and any
     * unknown value fall to their default branches. LOCAL_ENHANCE is handled on the device and
     * never reaches those switches.
     */
    public @interface ProcessType {
        int AI_QUALITY = 1;
        int DENOISE = 2;
        int MASK = 3;
        int INPAINTING_MASK = 4;
        int PORTRAIT_INPAINTING = 5;
        int LOCAL_ENHANCE = 6;
    }

    public @interface ProcessMode {
        int MODE_1 = 1;
        int MODE_4 = 4;
        int MODE_2 = 2;
        int MODE_3 = 3;
    }

    /**
     * Multi-entry form of the payload. The loop runs over mediaDataList, so dataTypes needs at
     * least as many entries; a shortfall throws inside the try block, and the partly built JSON is
     * returned.
     */
    private static String buildMultiPayload(List<String> dataTypes, List<String> mediaDataList) {
        return buildRequestPayload(dataTypes, mediaDataList, false, null);
    }

    /**
     * Builds the request JSON with fixed parameters (doScale 1, outputType 0), region, upload
     * timing and session count from PerfStats, an empty extra object, an optional exif_log and the
     * media list. Any exception is printed rather than thrown, so callers always get a string,
     * possibly missing later fields.
     */
    private static String buildRequestPayload(List<String> dataTypes, List<String> mediaDataList, boolean single, String mediaData) {
        JSONObject root = new JSONObject();
        JSONObject parameter = new JSONObject();
        try {
            parameter.put("doScale", 1);
            parameter.put("outputType", 0);
            JSONObject extra = new JSONObject();
            root.put("parameter", parameter);
            root.put("region", ExifHelper.getCountryCode(BaseApplication.getApplication()));
            root.put("upload_duration", PerfStats.getInstance().getUploadTime());
            root.put("image_size", PerfStats.getInstance().getSessionCount());
            root.put("extra", extra);
            String hwgid = AppSettings.getOverseaGid();
            String firebaser_id = AppSettings.getFirebaseId(AppContextHolder.getContext());
            // exif_log is added only when at least one of the two ids is non-empty, and the inner
            // object holds only the non-empty ones.
            if (!TextUtils.isEmpty(hwgid) || !TextUtils.isEmpty(firebaser_id)) {
                JSONObject exifLog = new JSONObject();
                JSONObject exif = new JSONObject();
                if (!TextUtils.isEmpty(hwgid)) {
                    exif.put("hwgid", hwgid);
                }
                if (!TextUtils.isEmpty(firebaser_id)) {
                    exif.put("firebaseid", firebaser_id);
                }
                // Both levels are stored as strings, not objects. exif_log is therefore a JSON
                // string whose exif field is itself a serialized JSON string.
                exifLog.put("exif", exif.toString());
                root.put("exif_log", exifLog.toString());
            }
            JSONArray mediaInfoList = new JSONArray();
            // Single mode ignores both lists and sends one jpg entry built from mediaData. That is
            // the shape startProcessing uses for a compressed upload.
            if (single) {
                JSONObject mediaInfo = new JSONObject();
                JSONObject profiles = new JSONObject();
                JSONObject mediaExtra = new JSONObject();
                profiles.put("media_data_type", "jpg");
                mediaInfo.put("media_data", mediaData);
                mediaInfo.put("media_extra", mediaExtra);
                mediaInfo.put("media_profiles", profiles);
                mediaInfoList.put(0, mediaInfo);
            } else {
                for (int i = 0; i < mediaDataList.size(); i++) {
                    JSONObject mediaInfo = new JSONObject();
                    JSONObject profiles = new JSONObject();
                    JSONObject mediaExtra = new JSONObject();
                    profiles.put("media_data_type", dataTypes.get(i));
                    mediaInfo.put("media_data", mediaDataList.get(i));
                    mediaInfo.put("media_extra", mediaExtra);
                    mediaInfo.put("media_profiles", profiles);
                    mediaInfoList.put(i, mediaInfo);
                }
            }
            root.put("media_info_list", mediaInfoList);
            // The whole body, base64 image data included, goes to PerfLog before it is returned.
            PerfLog.log(root.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return root.toString();
    }

    /**
     * Uses Base64.DEFAULT flags. BitmapFactory returns null when the bytes are not a decodable
     * image.
     */
    private static Bitmap decodeBase64Bitmap(String s) {
        byte[] decodedString = Base64.decode(s, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
    }

    /**
     * Both entries are typed jpg and kept in argument order. The type 4 step passes the compressed
     * original first and the compressed human mask second.
     */
    public static String buildPairRequest(String s1, String s2) {
        List<String> list = new ArrayList<>();
        list.add("jpg");
        list.add("jpg");
        List<String> list2 = new ArrayList<>();
        list2.add(s1);
        list2.add(s2);
        String jsonString = buildMultiPayload(list, list2);
        return jsonString;
    }

    /**
     * On-device enhancement. Masks are computed on a copy scaled to fit 300x300, while face
     * detection runs on the full bitmap. Masks are built only when at least one face is found;
     * otherwise null masks go into the render pass. All temporary bitmaps are recycled at the end,
     * and only resultBitmap survives.
     */
    private static void prepareResultBitmap(Bitmap bitmap) {
        if (!BitmapUtil.isValid(bitmap)) {
            return;
        }
        Bitmap portraitSegMask = null;
        Bitmap faceBodyImage = null;
        Bitmap backImage = null;
        Bitmap portraitOriMask = BitmapUtil.scaleDownToFit(bitmap, 300, 300);//小图上做的

        MTFaceResult result = FaceDetector.getInstance().detectFace(bitmap);
        if (result != null && result.faces != null && result.faces.length > 0) {
            portraitSegMask = FaceBitmapCropper.INSTANCE.createPortraitMask(portraitOriMask);

            faceBodyImage = FaceBitmapCropper.INSTANCE.toBitmap(
                    FaceBitmapCropper.INSTANCE.createFaceBodyMask(NativeBitmap.createBitmap(portraitOriMask), result, -1));

            backImage = FaceBitmapCropper.INSTANCE.toBitmap(
                    FaceBitmapCropper.INSTANCE.createBackgroundMask(NativeBitmap.createBitmap(portraitOriMask)));

            // The face-body mask and then the background mask are added onto the portrait mask
            // with ADD blending. Overlapping areas sum their channel values and saturate at full
            // intensity. Both rects span portraitSegMask, so each source is stretched to its size.
            if (portraitSegMask != null && faceBodyImage != null) {
                Paint paint = new Paint();
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.ADD));

                Canvas canvas1 = new Canvas(portraitSegMask);
                Rect rect1 = new Rect(0, 0, portraitSegMask.getWidth(), portraitSegMask.getHeight());
                canvas1.drawBitmap(faceBodyImage, rect1, rect1, paint);

                if (backImage != null) {
                    Canvas canvas2 = new Canvas(portraitSegMask);
                    Rect rect2 = new Rect(0, 0, portraitSegMask.getWidth(), portraitSegMask.getHeight());
                    canvas2.drawBitmap(backImage, rect2, rect2, paint);
                }

                // The blur radius is at least 10. For a 300-pixel-wide mask, width / 50 is 6, so
                // the floor of 10 applies.
                BlurProcessor.stackBlur_bitmap(portraitSegMask, Math.max(10, portraitSegMask.getWidth() / 50),true);
            }
        }

        // The mask is passed first and the background second here, but createMaskParams hands them
        // to the render pass in the reverse order. The temporaries are recycled right after this
        // call returns.
        resultBitmap = BitmapGlProcessor.applySingle(bitmap, createMaskParams(portraitSegMask, backImage), false);

        if (portraitOriMask != null)
            portraitOriMask.recycle();

        if (portraitSegMask != null)
            portraitSegMask.recycle();

        if (faceBodyImage != null)
            faceBodyImage.recycle();

        if (backImage != null)
            backImage.recycle();
    }

    /**
     * Resets the request body to "{}" so a later call without an image sends an empty object. Both
     * bitmaps are recycled and nulled, so saveResult afterwards posts false.
     */
    public static void clearCache() {
        cachedResult = "{}";

        if (resultBitmap != null) {
            resultBitmap.recycle();
            resultBitmap = null;
        }

        if (sourceBitmap != null) {
            sourceBitmap.recycle();
            sourceBitmap = null;
        }
    }

    /**
     * Runs on a TaskExecutor worker and posts the result with postValue, so the LiveData may be
     * observed from the main thread. It posts false when there is no result or it was already
     * recycled.
     */
    public static void saveResult(MutableLiveData<Boolean> saveSuccess) {
        TaskExecutor.executeFixed(new NamedTask("Ai-Editor-Save") {
            @Override
            public void execute() {
                if (resultBitmap != null && !resultBitmap.isRecycled()) {
                    String filePath = AppStoragePaths.createSaveImagePath();
                    boolean success = BitmapSaver.saveBitmap(resultBitmap, 0, filePath);
                    saveSuccess.postValue(success);
                } else {
                    saveSuccess.postValue(false);
                }
            }
        });
    }

    /**
     * Stretches the decoded image to exactly width x height with unfiltered scaling and ignores
     * aspect ratio. For example, a 512x512 mask requested at 1080x1440 comes back as 1080x1440.
     */
    private static Bitmap decodeScaledBitmap(String base64Str, int width, int height) {
        Bitmap result = decodeBase64Bitmap(base64Str);
        if (result.getWidth() != width || result.getHeight() != height)
            result = Bitmap.createScaledBitmap(result, width, height, false);
        return result;
    }

    /**
     * Wraps the masks for BitmapGlProcessor, passing the background bitmap first and the mask
     * second to the render pass constructor.
     */
    private static BitmapGlProcessor.RenderPass createMaskParams(Bitmap maskBitmap, Bitmap backgroundBmp) {
        AiEditorBeautyRenderPass renderPass = new AiEditorBeautyRenderPass(backgroundBmp, maskBitmap);
        return renderPass;
    }

    private static BitmapGlProcessor.RenderPass createAlphaParams(Bitmap alphaMap, Bitmap backgroundBmp) {
        AiEditorBackEnhanceRenderPass renderPass = new AiEditorBackEnhanceRenderPass(backgroundBmp, alphaMap);
        return renderPass;
    }

    /**
     * Returns the cached sourceBitmap while it is valid. Otherwise it decodes the file into a
     * bounding box: 2048x2048 for LOCAL_ENHANCE, or the screen short side by four thirds of it
     * (1080 gives 1080x1440). A freshly decoded bitmap is not stored in sourceBitmap.
     */
    public static Bitmap loadOriginalBitmap(String filePath, @ProcessType int processType) {
        if (!BitmapUtil.isValid(sourceBitmap)) {
            int x, y;
            if (processType == ProcessType.LOCAL_ENHANCE) {
                x = y = 2048;
            } else {
                x = DeviceUtils.getShortSide();
                y = DeviceUtils.getShortSide() * 4 / 3;
            }
            return BitmapUtil.decodeScaledFile(filePath, x, y);
        }
        return sourceBitmap;
    }

    private static String getGidForType(@ProcessType int processType) {
        switch (processType) {
            case 1:
                return GID_2778;
            case 2:
                return GID_2777;
            case 5:
                return GID_2776;
            case 4:
            default:
                return GID_3269;
        }
    }

    private static String getUrlForType(@ProcessType int processType) {
        switch (processType) {
            case 1:
                return AIQUALITY_URL;
            case 2:
                return DENOISE_URL;
            case ProcessType.PORTRAIT_INPAINTING:
                return PORTRAIT_INPAINTING_URL;
            case 4:
            default:
                return MASK_URL;
        }
    }

    public static boolean isProcessing() {
        return processing;
    }

    /**
     * Two GL passes per call. The effect renderer applies the atmosphere plist, then the skin
     * filter runs. Each renderer and mask texture is created and released within this call.
     * bodyMask is bound under the "hairMask" input and humanMask under "bodyMask". The 1.0 or 0.0
     * uniform values tell the filter whether each mask is present.
     */
    static int renderBeautyEffect(Bitmap bodyMask, Bitmap humanMask, int fromTexId, int fromFbo, int toTexId, int toFbo, int w, int h) {
        MTRtEffectRender render = new MTRtEffectRender(MTRtEffectRender.MLabRtEffectType.MLabRtEffectType_BeautyPlus, MTRtEffectRender.MTRTDevicePlatformType.Others);
        render.init();
        render.getRtEffectConfig().frameType = MTRtEffectRender.MLabRtEffectFrameType.MLabRtEffectFrameType_CaptureFrame;
        render.flushRtEffectConfig();
        render.loadBeautyConfig("bgEnhance/rteffect_colorplus_atmosphere.plist");
        render.activeEffect();

        MeiYanFilterRender mMeiYanFilterRender = new MeiYanFilterRender();
        mMeiYanFilterRender.setFilterData(FilterDataHelper.parserFilterData("bgEnhance", "bgEnhance/drawArray_OnlySkinFilter.plist"));
        int hairMaskId = -1;
        if (BitmapUtil.isValid(bodyMask)) {
            hairMaskId = TextureHelper.createTexture(bodyMask, false);
            mMeiYanFilterRender.setInputCustomMask("hairMask", hairMaskId);
            mMeiYanFilterRender.changeUniformValue(1200, "hairMask", 1.0f, 2);
        } else {
            mMeiYanFilterRender.changeUniformValue(1200, "hairMask", 0.0f, 2);
        }

        int maskId = -1;
        if (BitmapUtil.isValid(humanMask)) {
            maskId = TextureHelper.createTexture(humanMask, false);
            render.setExternalTexture(maskId, humanMask.getWidth(), humanMask.getHeight(), MTRtEffectRender.RtEffectExternDataType.kExternDataType_Common2, 0);
            mMeiYanFilterRender.setInputCustomMask("bodyMask", maskId);
            mMeiYanFilterRender.changeUniformValue(1200, "skinMask", 1.0f, 2);
        } else {
            mMeiYanFilterRender.changeUniformValue(1200, "skinMask", 0.0f, 2);
        }

        int retTexId = -1;
        // The filter's arguments depend on what the effect pass returns. If it reports toTexId,
        // the filter gets the same argument order; otherwise the texture pair and framebuffer pair
        // are swapped. The filter's returned texture id is the result.
        if (render.renderToTexture(toTexId, fromTexId, toFbo, fromFbo, w, h) == toTexId)
            retTexId = mMeiYanFilterRender.renderToTexture(toTexId, fromTexId, toFbo, fromFbo, w, h);
        else {
            retTexId = mMeiYanFilterRender.renderToTexture(toFbo, fromFbo, toTexId, fromTexId, w, h);
        }

        mMeiYanFilterRender.releaseGL();
        render.release();

        // The mask textures are deleted only after both passes, because the filter samples them
        // during its renderToTexture call.
        if (maskId != -1) {
            TextureHelper.deleteTexture(maskId);
        }
        if (hairMaskId != -1) {
            TextureHelper.deleteTexture(hairMaskId);
        }

        return retTexId;
    }

    /**
     * A single filter pass using the back-enhance plist. Masks are bound only when valid and,
     * unlike renderBeautyEffect, no uniforms are set. The filter's output texture id is returned.
     */
    static int renderBackEnhance(Bitmap bodyMask, Bitmap humanMask, int fromTexId, int fromFbo, int toTexId, int toFbo, int w, int h) {
        MeiYanFilterRender mMeiYanFilterRender = new MeiYanFilterRender();
        mMeiYanFilterRender.setFilterData(FilterDataHelper.parserFilterData("bgEnhance", "bgEnhance/drawArray_BackEnhance.plist"));
        int hairMaskId = -1;
        if (BitmapUtil.isValid(bodyMask)) {
            hairMaskId = TextureHelper.createTexture(bodyMask, false);
            mMeiYanFilterRender.setInputCustomMask("hairMask", hairMaskId);
        }

        int maskId = -1;
        if (BitmapUtil.isValid(humanMask)) {
            maskId = TextureHelper.createTexture(humanMask, false);
            mMeiYanFilterRender.setInputCustomMask("bodyMask", maskId);
        }

        int retTexId = -1;
        retTexId = mMeiYanFilterRender.renderToTexture(toTexId, fromTexId, toFbo, fromFbo, w, h);

        mMeiYanFilterRender.releaseGL();

        if (maskId != -1) {
            TextureHelper.deleteTexture(maskId);
        }
        if (hairMaskId != -1) {
            TextureHelper.deleteTexture(hairMaskId);
        }

        return retTexId;
    }

    /**
     * Works on a copy, so the caller's bitmap (often resultBitmap) is left as is. It scales
     * uniformly by the smaller of the two box ratios, and up as well as down. With a 1080x1440
     * box, a 4000x3000 image gives scaleH 0.48 and scaleW 0.27, so 0.27 is used and the output is
     * 1080x810. It returns null for an invalid bitmap or one with no config.
     */
    private static Bitmap scaleBitmap(Bitmap bitmap, @ProcessType int processType) {
        if (BitmapUtil.isValid(bitmap) && bitmap.getConfig() != null) {
            Bitmap bitmap1 = bitmap.copy(bitmap.getConfig(), false);
            int x, y;
            if (processType == ProcessType.LOCAL_ENHANCE) {
                x = y = 2048;
            } else {
                x = DeviceUtils.getShortSide();
                y = DeviceUtils.getShortSide() * 4 / 3;
            }
            int originHeight = bitmap1.getHeight();
            int originWidth = bitmap1.getWidth();
            float scaleH = y * 1.0f / originHeight;
            float scaleW = x * 1.0f / originWidth;
            float scale = scaleH < scaleW ? scaleH : scaleW;
            return BitmapUtil.scaleBitmap(bitmap1, scale, true);
        }

        return null;
    }

    /**
     * Keeps the full-size decoded result for saving and returns a scaled copy. Type 0 selects the
     * screen-based box, not the 2048 one.
     */
    private static Bitmap decodeAndStoreResult(String mediaData) {
        resultBitmap = decodeBase64Bitmap(mediaData);
        return scaleBitmap(resultBitmap, 0);
    }

    /**
     * Composites the service mask over the original. The mask is stretched to the original's size
     * and turned into alpha, then drawn with MULTIPLY over a fresh ARGB_8888 copy of rendered. Any
     * exception, including a null rendered bitmap, ends in the catch and returns null.
     */
    private static Bitmap maskBitmap(Bitmap rendered, String mediaData) {
        try {
            resultBitmap = Bitmap.createBitmap(rendered.getWidth(), rendered.getHeight(), Bitmap.Config.ARGB_8888);
            Bitmap mask = decodeScaledBitmap(mediaData, rendered.getWidth(), rendered.getHeight());
            ImageSegment.processMaskToAlpha(mask, 0);
            Canvas canvas = new Canvas(resultBitmap);
            Paint paint = new Paint();
            canvas.drawBitmap(rendered, 0f, 0f, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
            canvas.drawBitmap(mask, 0f, 0f, paint);
            return scaleBitmap(resultBitmap, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Entry point for every edit. PORTRAIT_INPAINTING decodes nothing and relies on cachedResult
     * as its body; LOCAL_ENHANCE finishes on the device before any network code runs. The remote
     * path signs the request, compresses a copy of the image, posts it, and reports through
     * callback: 2 on a parsed response, 3, 4 or 1 on the failure paths.
     */
    public static void startProcessing(@ProcessType int processType, String imgPath, MutableLiveData<Integer> callback, MutableLiveData<Bitmap> resultListener) {
        processing = true;
        Bitmap originBitmap;
        if (processType == ProcessType.PORTRAIT_INPAINTING) {
            originBitmap = null;
        } else {
            originBitmap = BitmapUtil.decodeScaledFile(imgPath, MAX_DECODE_SIZE, MAX_DECODE_SIZE);
        }
        //处理本地的背景虚化和肖像分割效果
        if (processType == ProcessType.LOCAL_ENHANCE) {
            if (BitmapUtil.isValid(originBitmap)) {
                prepareResultBitmap(originBitmap);
                resultListener.postValue(scaleBitmap(resultBitmap, processType));
                StatisticsAgent.logEventWithPair("ai_editor_process_suc", "miniapp_feature", AiEditorConfig.getFeatureKey(processType));
            } else {
                callback.postValue(3);
            }
            processing = false;
            return;
        }
        //调用服务器接口
        String gid = getGidForType(processType);
        // The signature is built from the gid, the two API constants and the cached network time.
        // It is sent as the Authorization header with AuthorizationType 1.
        String signString = new SignRequest.SignRequestBuilder()
                .setSecretKey(gid)
                .setMethod(API_KEY)
                .setUri(API_SECRET)
                .setTimestamp(NetTimeIntentService.cachedNetTime)
                .buildSignatureWithKey();

        ParamMap.Builder builder = new ParamMap.Builder();
        builder.put("Gid", gid);
        builder.put("Authorization", signString);
        builder.put("AuthorizationType", "1");

        TaskConfig config = new TaskConfig.TaskConfigBuilder()
                .setSecondKey("压缩图片")
                .build();

        String[] compress;
        Bitmap cacheBitmap = null;
        // The compressor gets a copy because originBitmap stays in use after the request: MASK
        // composites onto it, and type 4 sizes the decoded mask to it.
        if (BitmapUtil.isValid(originBitmap) && originBitmap.getConfig() != null) {
            cacheBitmap = originBitmap.copy(originBitmap.getConfig(), false);
        }
        if (BitmapUtil.isValid(cacheBitmap)) {
            // Compression depends on the Wi-Fi state and the stored RULEA_DATA value. Only the
            // first element of the returned array is sent.
            compress = BitmapCompressor.compressBitmaps(NetUtil.isWifiConnected(BaseApplication.getApplication()), PrefsHelper.getInt("RULEA_DATA", 0), cacheBitmap, null, false);
        } else {
            compress = null;
        }

        config.start();
        String paramString;
        // Without a compressed image, the body comes from cachedResult. For inpainting that is the
        // pair payload from the type 4 step, "{}" after clearCache, or null after an earlier
        // success, which fails just below.
        if (compress != null)
            paramString = buildRequestPayload(null, null, true, compress[0]);
        else
            paramString = cachedResult;
        String url = getUrlForType(processType);
        if (paramString == null) {
            processing = false;
            callback.postValue(3);
            return;
        }
        new HttpRequest.Builder().body(paramString).url(url).params(builder.build()).build()
                .postJson(new TaskConfig.TaskConfigBuilder().setSecondKey("变美").setEnabled(true).setUseCache(true).build(), new ResponseCallback() {
            @Override
            public void onFailure(int statusCode, String errorStr) {
                processing = false;
                int errorCode = 0;
                try {
                    JSONObject jsonObject = new JSONObject(errorStr);
                    errorCode = jsonObject.getInt("ErrorCode");
                    HashMap<String, String> map = new HashMap<>(4);
                    map.put("miniapp_feature", AiEditorConfig.getFeatureKey(processType));
                    map.put("error_code", String.valueOf(errorCode));
                    StatisticsAgent.sendEvent("ai_editor_process_failed", map);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (errorCode == 20003) {
                    callback.postValue(4);
                } else if (errorCode == 0 && statusCode / 100 != 5) {
                    callback.postValue(1);
                } else {
                    callback.postValue(3);
                }
            }

            @Override
            public void onResponse(String result) {
                AiEditorRespone response = GsonUtils.fromJson(result, AiEditorRespone.class);
                // A missing listener, an unparsed response or an empty result list reports failure.
                if (resultListener == null || response == null || response.getResult() == null || response.getResult().size() <= 0) {
                    processing = false;
                    callback.postValue(3);
                    return;
                }
                // Posted before the per-type work, so observers see 2 even when the posted bitmap
                // later turns out null. In the two-step inpainting flow they see it once per step.
                callback.postValue(2);
                switch (processType) {
                    case ProcessType.AI_QUALITY:
                    case ProcessType.DENOISE:
                    case ProcessType.PORTRAIT_INPAINTING:
                        // Clearing the body means a repeated inpainting call must follow a fresh
                        // type 4 step, otherwise the null check in startProcessing posts 3.
                        cachedResult = null;
                        processing = false;
                        StatisticsAgent.logEventWithPair("ai_editor_process_suc", "miniapp_feature", AiEditorConfig.getFeatureKey(processType));
                        resultListener.postValue(decodeAndStoreResult(response.getResult().get(0).getMediaData()));
                        break;
                    case ProcessType.MASK:
                        processing = false;
                        StatisticsAgent.logEventWithPair("ai_editor_process_suc", "miniapp_feature", AiEditorConfig.getFeatureKey(processType));
                        resultListener.postValue(maskBitmap(originBitmap, response.getResult().get(0).getMediaData()));
                        break;
                    case 4:
                        // Step one of inpainting. The returned human mask is stretched to the
                        // original's size and compressed, then paired with the original's
                        // compressed upload in cachedResult. The recursive call has no image, so
                        // it sends that pair as its body.
                        if (BitmapUtil.isValid(originBitmap) && compress != null) {
                            Bitmap human = decodeScaledBitmap(response.getResult().get(0).getMediaData(), originBitmap.getWidth(), originBitmap.getHeight());
                            String[] prod = BitmapCompressor.compressBitmaps(NetUtil.isWifiConnected(BaseApplication.getApplication()), PrefsHelper.getInt("RULEA_DATA", 0), human, null, false);
                            cachedResult = AiEditorHelper.buildPairRequest(compress[0], prod[0]);
                            AiEditorHelper.startProcessing(ProcessType.PORTRAIT_INPAINTING, null, callback, resultListener);
                        } else {
                            processing = false;
                            callback.postValue(3);
                        }
                    default:
                        break;
                }
            }
        });
    }
}
