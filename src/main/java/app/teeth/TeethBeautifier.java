/*
 * Applies teeth correction to a Bitmap through an AI engine, reached through static entry points
 * that delegate to one shared instance. processTeeth and processTeethWithFaces both call
 * correctTeeth. That method builds an engine and a frame, detects faces unless a face result is
 * passed in, and optionally keeps only the faces whose IDs are requested. It collects each kept
 * face's points, lip mask and mask matrix, and then calls runTeethCorrection. runTeethCorrection
 * registers the teeth module, runs the engine, turns the returned pixels into a new Bitmap, and
 * appends one Boolean per returned strength to processRet. When there are no faces, or the engine
 * yields no image, the input bitmap itself is returned.
 */
package app.teeth;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.Log;

import com.renvozo.core.types.NativeBitmap;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.mtlab.MTAiInterface.MTAiEngineResult;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFace;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceOption;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceResult;
import com.renvozo.mtlab.MTAiInterface.MTTeethModule.MTTeethOption;
import com.renvozo.mtlab.MTAiInterface.MTTeethModule.MTTeethResult;
import com.renvozo.mtlab.MTAiInterface.MeituAiEngine;
import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineEnableOption;
import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineFrame;
import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineImage;
import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineSize;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TeethBeautifier {
    /**
     * Created eagerly in the static initializer; the static entry points route every call through
     * this instance.
     */
    @NonNull
    public static final TeethBeautifier INSTANCE;

    static {
        // Each AnrTracer.begin in this class is paired with an end carrying the same id on every
        // return path.
        AnrTracer.begin(47704);
        INSTANCE = new TeethBeautifier();
        AnrTracer.end(47704);
    }

    /**
     * A null strengths makes runTeethCorrection apply the single strength value to every face. A
     * null inputFaceResult triggers detection on a frame built from the bitmap.
     */
    private final Bitmap correctTeeth(Context context, Bitmap bitmap, int[] strengths, MTFaceResult inputFaceResult, Integer[] faceIndexArray, int strength, ArrayList<Boolean> processRet) {
        AnrTracer.begin(47703);
        MeituAiEngine engine = createEngine(context);
        MTAiEngineFrame frame = createFrame(bitmap);
        MTAiEngineEnableOption option = new MTAiEngineEnableOption();
        MTFaceResult faceResult = inputFaceResult;
        // Detection reuses the same engine, frame and option that are later handed to
        // runTeethCorrection, so option still carries the face option set by detectFaces.
        if (faceResult == null) {
            faceResult = detectFaces(engine, frame, option);
        }
        if (faceResult != null) {
            MTFace[] faces = faceResult.faces;
            if (faces != null) {
                // A null or empty face array skips correction entirely: the input bitmap is
                // returned and processRet is left untouched.
                if (!(faces.length == 0)) {
                    // faces is already known to be non-null here, so faceCount is always
                    // faces.length and the following checkNotNull cannot fail.
                    Integer faceCount = faces != null ? Integer.valueOf(faces.length) : null;
                    ArrayList facePointsList = new ArrayList();
                    ArrayList lipMasks = new ArrayList();
                    ArrayList maskMatrixs = new ArrayList();
                    Intrinsics.checkNotNull(faceCount);
                    int intValue = faceCount.intValue();
                    for (int i = 0; i < intValue; i++) {
                        MTFace face = faceResult.faces[i];
                        // When face IDs are given, only those faces are processed
                        if (faceIndexArray != null && !(faceIndexArray.length == 0)) {
                            boolean selected = false;
                            for (int j = 0; j < faceIndexArray.length; j++) {
                                if (faceIndexArray[j].intValue() == face.ID) {
                                    selected = true;
                                    break;
                                }
                            }
                            if (!selected) {
                                continue;
                            }
                        }
                        // The three lists are appended in step, so index i refers to the same face
                        // in each, and they later line up with strengths by position.
                        facePointsList.add(face.facePoints);
                        lipMasks.add(face.lipMask);
                        maskMatrixs.add(face.maskMatrix);
                    }
                    // The lip masks are copied into an array because option.mouthMasks takes an
                    // array, while the points and matrices stay as lists.
                    int size = lipMasks.size();
                    MTAiEngineImage[] mouthMasks = new MTAiEngineImage[size];
                    for (int i = 0; i < size; i++) {
                        mouthMasks[i] = (MTAiEngineImage) lipMasks.get(i);
                    }
                    // The existing engine, option and frame are passed in, so runTeethCorrection
                    // creates none of its own on this path.
                    Bitmap result = runTeethCorrection(context, engine, option, frame, strengths, facePointsList, mouthMasks, maskMatrixs, strength, bitmap, processRet);
                    AnrTracer.end(47703);
                    return result;
                }
            }
        }
        AnrTracer.end(47703);
        return bitmap;
    }

    /**
     * Detects all faces and applies the one strength to each of them. Per-face success flags are
     * appended to processRet.
     */
    @JvmStatic
    @Nullable
    public static final Bitmap processTeeth(@NonNull Context context, @NonNull Bitmap bitmap, int strength, @NonNull ArrayList<Boolean> processRet) {
        AnrTracer.begin(47698);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(processRet, "processRet");
        Bitmap result = INSTANCE.correctTeeth(context, bitmap, null, null, null, strength, processRet);
        AnrTracer.end(47698);
        return result;
    }

    /**
     * The strengths are applied per kept face, in the order the faces appear in the face result.
     * The strength argument of 0 is never used here because strengths is non-null.
     */
    @JvmStatic
    @Nullable
    public static final Bitmap processTeethWithFaces(@NonNull Context context, @NonNull Bitmap bitmap, @NonNull int[] strengths, @Nullable MTFaceResult faceResult, @Nullable Integer[] faceIndexArray, @NonNull ArrayList<Boolean> processRet) {
        AnrTracer.begin(47698);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(strengths, "strengths");
        Intrinsics.checkNotNullParameter(processRet, "processRet");
        Bitmap result = INSTANCE.correctTeeth(context, bitmap, strengths, faceResult, faceIndexArray, 0, processRet);
        AnrTracer.end(47698);
        return result;
    }

    /**
     * Uses caller-supplied per-face data directly when strengths is non-empty and all four
     * collections have the same length.
     */
    @JvmStatic
    @Nullable
    public static final Bitmap processTeethWithMasks(@NonNull Context context, @NonNull Bitmap bitmap, @NonNull int[] strengths, @NonNull ArrayList<PointF[]> facePointsList, @NonNull MTAiEngineImage[] mouthMasks, @NonNull ArrayList<float[]> maskMatrixs, @NonNull ArrayList<Boolean> processRet) {
        AnrTracer.begin(47698);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(strengths, "strengths");
        Intrinsics.checkNotNullParameter(facePointsList, "facePointsList");
        Intrinsics.checkNotNullParameter(mouthMasks, "mouthMasks");
        Intrinsics.checkNotNullParameter(maskMatrixs, "maskMatrixs");
        Intrinsics.checkNotNullParameter(processRet, "processRet");
        // The non-short-circuit & evaluates all four checks. Example: strengths {50, 50} with two
        // point arrays, two masks and one matrix makes matricesMatch false. The supplied face data
        // is then dropped, but the strengths are reused with fresh detection.
        boolean hasStrengths = !(strengths.length == 0);
        boolean pointsMatch = facePointsList.size() == strengths.length;
        boolean masksMatch = mouthMasks.length == facePointsList.size();
        boolean matricesMatch = maskMatrixs.size() == mouthMasks.length;
        // Falls back to face detection when the given face data does not line up
        Bitmap result = (hasStrengths & pointsMatch & masksMatch & matricesMatch) ? INSTANCE.runTeethCorrection(context, null, null, null, strengths, facePointsList, mouthMasks, maskMatrixs, 0, bitmap, processRet) : processTeethWithFaces(context, bitmap, strengths, null, null, processRet);
        AnrTracer.end(47698);
        return result;
    }

    private TeethBeautifier() {
    }

    /**
     * Any null engine, option or frame is created here, so processTeethWithMasks can pass all
     * three as null. processRet is appended to, never cleared.
     */
    private final Bitmap runTeethCorrection(Context context, MeituAiEngine inputEngine, MTAiEngineEnableOption inputOption, MTAiEngineFrame inputFrame, int[] strengths, ArrayList<PointF[]> facePointsList, MTAiEngineImage[] mouthMasks, ArrayList<float[]> maskMatrixs, int strength, Bitmap bitmap, ArrayList<Boolean> processRet) {
        AnrTracer.begin(47702);
        MeituAiEngine engine = inputEngine;
        if (engine == null) {
            engine = createEngine(context);
        }
        MTAiEngineEnableOption option = inputOption;
        if (option == null) {
            option = new MTAiEngineEnableOption();
        }
        MTAiEngineFrame frame = inputFrame;
        if (frame == null) {
            frame = createFrame(bitmap);
        }
        // The teeth option's flags and both thresholds are the same fixed values on every call;
        // the option is registered on the engine as module 26.
        MTTeethOption teethOption = new MTTeethOption();
        teethOption.option = 7L;
        teethOption.fDownThreshold = 0.1f;
        teethOption.fUpThreshold = 0.4f;
        engine.registerModule(26, teethOption);
        // The per-face inputs travel on the shared option object alongside the teeth option and
        // are read together by engine.run.
        option.teethOption = teethOption;
        option.facePointsList = facePointsList;
        option.mouthMasks = mouthMasks;
        option.maskMatrixs = maskMatrixs;
        // Only callers that pass null strengths reach this branch. For example, strength 60 with
        // two faces gives {60, 60}.
        if (strengths == null) {
            // The same strength is used for every face
            int[] sameStrengths = new int[facePointsList.size()];
            int size = facePointsList.size();
            for (int i = 0; i < size; i++) {
                sameStrengths[i] = strength;
            }
            strengths = sameStrengths;
        }
        option.teethOption.nStrengths = strengths;
        // A single engine run produces the teeth result; module 26 is unregistered below only once
        // an image buffer is present.
        MTAiEngineResult result = engine.run(frame, option);
        if (result != null) {
            MTTeethResult teethResult = result.teethResult;
            if (teethResult != null) {
                MTAiEngineImage teethImage = teethResult.image;
                if (teethImage != null) {
                    Intrinsics.checkNotNullExpressionValue(teethImage, "result.teethResult.image");
                    if (teethImage.getImageByteBuffer() != null) {
                        engine.unregisterModule(26);
                        Intrinsics.checkNotNullExpressionValue(teethResult.image, "teethResult.image");
                        // The array is sized from remaining(), and get(pixels) reads that many
                        // bytes from the buffer's current position onward.
                        byte[] pixels = new byte[teethResult.image.getImageByteBuffer().remaining()];
                        Intrinsics.checkNotNullExpressionValue(teethResult.image, "teethResult.image");
                        teethResult.image.getImageByteBuffer().get(pixels);
                        NativeBitmap nativeBitmap = NativeBitmap.createBitmap();
                        MTAiEngineSize size = teethResult.size;
                        // The output dimensions come from teethResult.size, not from the input
                        // bitmap.
                        nativeBitmap.setBytePixels(pixels, size.width, size.height, 0);
                        Intrinsics.checkNotNullExpressionValue(nativeBitmap, "nativeBitmap");
                        // The Bitmap is read out before the native bitmap is recycled, so the
                        // returned image is obtained first.
                        Bitmap image = nativeBitmap.getImage();
                        nativeBitmap.recycle();
                        int[] resultStrengths = teethResult.strengths;
                        if (resultStrengths != null) {
                            Intrinsics.checkNotNullExpressionValue(resultStrengths, "teethResult.strengths");
                            // One flag is added per returned strength, true when it is positive.
                            // For example, {40, 0} appends true, then false.
                            for (int value : resultStrengths) {
                                processRet.add(Boolean.valueOf(value > 0));
                            }
                        }
                        AnrTracer.end(47702);
                        return image;
                    }
                }
            }
            // The engine returned a result but without a teeth image or buffer: this is logged and
            // the input bitmap is returned unchanged.
            Log.e("MTOSCorrectTeeth", "MTTeeth Result Error");
            AnrTracer.end(47702);
            return bitmap;
        }
        // A null engine result returns the input bitmap without logging.
        AnrTracer.end(47702);
        return bitmap;
    }

    /**
     * A new engine is built on every call, with its model directory set before any module is
     * registered.
     */
    private final MeituAiEngine createEngine(Context context) {
        AnrTracer.begin(47699);
        MeituAiEngine engine = new MeituAiEngine(context, 0);
        engine.setModelDirectory("MTAiModel");
        AnrTracer.end(47699);
        return engine;
    }

    /**
     * Wraps the bitmap as the frame's color image, which both face detection and teeth correction
     * read.
     */
    private final MTAiEngineFrame createFrame(Bitmap bitmap) {
        AnrTracer.begin(47700);
        MTAiEngineImage image = MTAiEngineImage.createImageFromBitmap(bitmap);
        MTAiEngineFrame frame = new MTAiEngineFrame();
        frame.colorImage = image;
        AnrTracer.end(47700);
        return frame;
    }

    /**
     * The face module is registered with a fixed mode and flag value only for this one run, then
     * unregistered. option.faceOption stays set on the shared option. Returns null when the engine
     * returns no result.
     */
    private final MTFaceResult detectFaces(MeituAiEngine engine, MTAiEngineFrame frame, MTAiEngineEnableOption option) {
        MTFaceResult faceResult;
        AnrTracer.begin(47701);
        MTFaceOption faceOption = new MTFaceOption();
        faceOption.mode = 2;
        faceOption.option = 8421377L;
        engine.registerModule(0, faceOption);
        option.faceOption = faceOption;
        MTAiEngineResult result = engine.run(frame, option);
        engine.unregisterModule(0);
        if (result != null) {
            faceResult = result.faceResult;
        } else {
            faceResult = null;
        }
        AnrTracer.end(47701);
        return faceResult;
    }
}
