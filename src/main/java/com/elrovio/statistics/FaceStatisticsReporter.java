/*
 * Turns photos into analytics. reportFaceStatistics queues face detection on TaskExecutor and
 * reports the first face's age, gender and ethnicity through StatisticsAgent.
 * recognizeImageCategories runs an image-recognition engine on the calling thread and returns the
 * third-level categories and scores as comma-joined strings. Private helpers map raw integers to
 * event values and drop or relabel values outside the ranges they handle. Each path converts the
 * Bitmap to a NativeBitmap before analysis and recycles that copy after a completed run.
 */
package com.elrovio.statistics;

import android.graphics.Bitmap;

import com.elrovio.beautyplus.face.FaceDetector;
import com.elrovio.beautyplus.face.FrameConverter;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.task.NamedTask;
import com.renvozo.core.types.NativeBitmap;
import com.renvozo.mtlab.MTAiInterface.MTAiEngineResult;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFace;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceResult;
import com.renvozo.mtlab.MTAiInterface.MTImageRecognitionModule.MTImageRecognition;
import com.renvozo.mtlab.MTAiInterface.MTImageRecognitionModule.MTImageRecognitionOption;
import com.renvozo.mtlab.MTAiInterface.MTImageRecognitionModule.MTImageRecognitionResult;
import com.renvozo.mtlab.MTAiInterface.MeituAiEngine;
import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineEnableOption;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.util.AppContextHolder;

public class FaceStatisticsReporter {

    /**
     * This and the next two package-level methods forward unchanged to the private report methods.
     */
    static void reportAge(int age) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(12601);
        FaceStatisticsReporter.reportPhotoAge(age);
        com.renvozo.library.appcia.anr.AnrTracer.exit(12601);
    }

    static void reportGender(int gender) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(12602);
        FaceStatisticsReporter.reportPhotoGender(gender);
        com.renvozo.library.appcia.anr.AnrTracer.exit(12602);
    }

    static void reportEthnicity(int race) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(12603);
        FaceStatisticsReporter.reportPhotoEthnicity(race);
        com.renvozo.library.appcia.anr.AnrTracer.exit(12603);
    }

    /**
     * Always returns a new map. It is empty when the bitmap is null, the conversion yields no
     * pixels, or the engine reports nothing. Each call builds a new engine and runs synchronously.
     */
    public static Map<String, String> recognizeImageCategories(Bitmap bitmap) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(12600);
        Map<String, String> eventResultMap = new HashMap<>(4);

        if (bitmap == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(12600);
            return eventResultMap;
        }

        NativeBitmap nativeBitmap = NativeBitmap.createBitmap(bitmap);

        if (nativeBitmap == null || nativeBitmap.getWidth() <= 0 || nativeBitmap.getHeight() <= 0) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(12600);
            return eventResultMap;
        }

        //创建引擎实例
        final MeituAiEngine mMTAiEngine = new MeituAiEngine(AppContextHolder.getContext(), 0);
        //为引擎添加AI能力所需要的 model 文件所在目录
        mMTAiEngine.setModelDirectory("MTAiModel");
        //注册想要使用的模块

        final MTImageRecognitionOption option = new MTImageRecognitionOption();
        option.option = 1L;
        // Module 18 is registered here and unregistered with the same id after the run, so the two
        // ids must stay equal.
        mMTAiEngine.registerModule(18, option);

        //表示开启对应模块的分析功能
        final MTAiEngineEnableOption enable = new MTAiEngineEnableOption();
        //开启图片分析
        enable.imageRecognitionOption = option;

        //分析照片
        MTAiEngineResult result = mMTAiEngine.run(FrameConverter.createFrame(nativeBitmap), enable);
        // Each level of the result is null-checked. A missing result or an empty third-level array
        // leaves the map empty.
        if (result != null) {
            MTImageRecognitionResult r = result.imageRecognitionResult;
            if (r != null ) {
                MTImageRecognition[] thirdLevelResults = r.thirdLevelRecognitions;
                if (thirdLevelResults != null && thirdLevelResults.length > 0) {
                    StringBuilder imageThirdIdBuilder = new StringBuilder();
                    StringBuilder imageThirdScoreBuilder = new StringBuilder();
                    // US symbols keep the decimal separator as "." under any default locale. Three
                    // fraction digits are always shown, so 0.5 gives "0.500" and 0.12345 gives
                    // "0.123".
                    DecimalFormat df = new DecimalFormat("0.000", DecimalFormatSymbols.getInstance(Locale.US));//格式化小数，不足的补0

                    for (int i = 0; i < thirdLevelResults.length; i++) {
                        // Entries with category 250 are skipped in both lists, which keeps the ids
                        // and scores aligned by position.
                        if (thirdLevelResults[i].category != 250) {
                            imageThirdIdBuilder.append(thirdLevelResults[i].category).append(",");
                            imageThirdScoreBuilder.append(df.format(thirdLevelResults[i].score)).append(",");
                        }
                    }

                    // The substring drops the trailing comma. Categories 12 and 40 with scores 0.9
                    // and 0.25 give "12,40" and "0.900,0.250". If every entry was 250, neither key
                    // is added.
                    if (imageThirdIdBuilder.length() > 0) {
                        eventResultMap.put("image_third_id", imageThirdIdBuilder.substring(0, imageThirdIdBuilder.length() - 1));
                    }

                    if (imageThirdScoreBuilder.length() > 0) {
                        eventResultMap.put("image_third_score", imageThirdScoreBuilder.substring(0, imageThirdScoreBuilder.length() - 1));
                    }
                }
            }
        }

        // Unregistered whether or not any category was found.
        mMTAiEngine.unregisterModule(18);

        // Only the native copy is recycled here; the caller's Bitmap is left untouched.
        nativeBitmap.recycle();
        com.renvozo.library.appcia.anr.AnrTracer.exit(12600);
        return eventResultMap;
    }

    /**
     * Reported only for ages 0 to 100 inclusive. For example, 0 sends "0", while 101 or -1 sends
     * nothing.
     */
    private static void reportPhotoAge(int age) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(12596);
        String ageStr;
        if (age >= 0 && age <= 100) {
            ageStr = String.valueOf(age);
            StatisticsAgent.logEventWithPair("userinform_photoage", "age", ageStr);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(12596);
    }

    private static void reportPhotoGender(int gender) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(12597);
        // Only 1 maps to "男". Every other value maps to "女".
        String genderStr = gender == 1 ? "男" : "女";
        StatisticsAgent.logEventWithPair("userinform_photogender", "data", genderStr);
        com.renvozo.library.appcia.anr.AnrTracer.exit(12597);
    }

    private static void reportPhotoEthnicity( int ethnicity) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(12598);
        Map<String, String> eventMap = new HashMap<>(4);
        // Values 0 to 5 each have a label. Anything else, such as -1 or 6, is reported as "未知"
        // under the same "data" key.
        if (ethnicity == 0) {

            eventMap.put("data", "白种人");
        } else if (ethnicity == 1) {
            eventMap.put("data", "黄种人");

        } else if (ethnicity == 2) {
            eventMap.put("data", "黑种人");
        } else if (ethnicity == 3) {
            eventMap.put("data", "印度北部");
        } else if (ethnicity == 4) {
            eventMap.put("data", "印度南部");

        } else if (ethnicity == 5) {
            eventMap.put("data", "东南亚");
        }else {
            eventMap.put("data", "未知");
        }
        StatisticsAgent.sendEvent("userinform_ethnicity", eventMap);
        com.renvozo.library.appcia.anr.AnrTracer.exit(12598);
    }

    /**
     * 上传照片场景分类统计
     *
     * @param hasPeople 是否有人
     * @param hasCat    是否有猫
     * @param hasDog    是否有狗
     */
    private static void reportPhotoScenes(boolean hasPeople, boolean hasCat, boolean hasDog) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(12599);
        Map<String, String> eventMap = new HashMap<>(4);

        // Labels are added in a fixed order, person, cat, dog, each followed by a comma. hasPeople
        // with hasDog gives "人,狗". No flags gives "其他".
        if (hasPeople || hasCat || hasDog) {
            StringBuilder builder = new StringBuilder();
            if (hasPeople) {
                builder.append("人").append(",");
            }
            if (hasCat) {
                builder.append("猫").append(",");
            }
            if (hasDog) {
                builder.append("狗").append(",");
            }

            String value = builder.toString();
            // This branch adds at least one label, so value is never empty before its last
            // character is cut.
            value = value.substring(0, value.length() - 1);
            eventMap.put("scenes", value);
        } else {
            eventMap.put("scenes", "其他");
        }
        StatisticsAgent.sendEvent("userinform_photoscenes", eventMap);
        com.renvozo.library.appcia.anr.AnrTracer.exit(12599);
    }

    /**
     * 上报照片中人脸的年龄、性别、人种数据
     *
     * @param bitmap 原始照片bitmap
     */
    public static void reportFaceStatistics(final Bitmap bitmap) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(12595);
        // The work is queued as a NamedTask and this method returns at once. The bitmap is read
        // only when the task runs.
        TaskExecutor.executeFixed(new NamedTask("statisticAgeGenderRace") {
            @Override
            public void execute() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(9069);
                if (!com.renvozo.library.image2.BitmapUtil.isValid(bitmap)) {
                    com.renvozo.library.appcia.anr.AnrTracer.exit(9069);
                    return;
                }

                NativeBitmap nativeBitmap = NativeBitmap.createBitmap(bitmap);

                // Stops without reporting when the conversion fails or the result has zero width
                // or height.
                if (nativeBitmap == null || nativeBitmap.isRecycled() || nativeBitmap.getWidth() == 0 || nativeBitmap.getHeight() == 0) {
                    com.renvozo.library.appcia.anr.AnrTracer.exit(9069);
                    return;
                }

                MTFaceResult faceResult = FaceDetector.getInstance().detectFaceResult(nativeBitmap);

                if (faceResult != null && faceResult.faces != null && faceResult.faces.length > 0) {
                    // Only the first face in the detector's array is reported. Any other faces are
                    // ignored.
                    MTFace face = faceResult.faces[0];
                    // Raw age, top gender and top race values are passed on. The range checks and
                    // labels are applied in the private report methods.
                    FaceStatisticsReporter.reportAge(face.age.value);
                    FaceStatisticsReporter.reportGender(face.gender.top);
                    FaceStatisticsReporter.reportEthnicity(face.race.top);
                }
                nativeBitmap.recycle();
                com.renvozo.library.appcia.anr.AnrTracer.exit(9069);
            }
        });

        com.renvozo.library.appcia.anr.AnrTracer.exit(12595);
    }


}
