/*
 * Renders an ad view into an RGB_565 bitmap, passes it to a SnapshotTask through the shared
 * UseCaseRunner, and keeps the returned path in adId. captureAdIfAbsent does this only while adId
 * is empty. captureAndRequest always captures and then sends the new path to a FeedbackTask.
 * requestAdInfo sends whatever adId holds at the time, and clearAdId resets it. adId is volatile,
 * so a path written in a callback is visible to later calls on other threads.
 */
package com.elrovio.beautyplus.adfilter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;

import com.elrovio.beautyplus.base.usecase.UseCase;
import com.elrovio.beautyplus.base.usecase.UseCaseRunner;
import com.elrovio.beautyplus.task2.FeedbackTask;
import com.elrovio.beautyplus.task2.SnapshotTask;
import com.renvozo.library.util.Debug.Debug;

public class AdCapture {
    /**
     * Path of the last successful snapshot; null until one succeeds and again after clearAdId.
     */
    private volatile String adId = null;

    /**
     * Views with zero width or height are skipped, since Bitmap.createBitmap rejects non-positive
     * dimensions.
     */
    private boolean hasSize(View ad) {
        return ad != null && ad.getHeight() > 0 && ad.getWidth() > 0;
    }

    public void captureAdIfAbsent(View ad) {
        // adId is set only when the snapshot callback runs, so two calls made before the first
        // snapshot finishes both capture.
        if (TextUtils.isEmpty(adId) && hasSize(ad)) {
            Debug.e("zpb", "截取广告");
            // RGB_565 takes two bytes per pixel, so a 1080x300 ad uses 1080*300*2 = 648,000 bytes.
            Bitmap adBitmap = Bitmap.createBitmap(ad.getWidth(), ad.getHeight(), Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(adBitmap);
            ad.draw(canvas);
            SnapshotTask.BitmapParam param = new SnapshotTask.BitmapParam(adBitmap);
            UseCaseRunner.getInstance().execute(new SnapshotTask(), param, new UseCase.UseCaseCallback<SnapshotTask.PathResult>() {
                @Override
                public void onSuccess(SnapshotTask.PathResult pathResult) {
                    Debug.e("zpb", "截取图片成功");
                    adId = pathResult.getPath();
                }

                @Override
                public void onError(Integer integer) {
                    Debug.e("zpb", "截取图片失败");
                }
            });
        }
    }

    public void captureAndRequest(View ad) {
        if (!hasSize(ad)) {
            return;
        }
        Debug.e("zpb", "截取广告");
        Bitmap adBitmap = Bitmap.createBitmap(ad.getWidth(), ad.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(adBitmap);
        ad.draw(canvas);
        SnapshotTask.BitmapParam param = new SnapshotTask.BitmapParam(adBitmap);
        UseCaseRunner.getInstance().execute(new SnapshotTask(), param, new UseCase.UseCaseCallback<SnapshotTask.PathResult>() {
            @Override
            public void onSuccess(SnapshotTask.PathResult pathResult) {
                Debug.e("zpb", "截取图片成功");
                // Replaces any path stored earlier, including one set by captureAdIfAbsent.
                adId = pathResult.getPath();
                // Feedback is chained inside the success callback, so it always carries the path
                // just produced, never an older one.
                FeedbackTask.FeedbackParam feedbackParam = new FeedbackTask.FeedbackParam(adId);
                UseCaseRunner.getInstance().execute(new FeedbackTask(), feedbackParam, new UseCase.UseCaseCallback<FeedbackTask.FeedbackResult>() {
                    @Override
                    public void onSuccess(FeedbackTask.FeedbackResult feedbackResult) {

                    }

                    @Override
                    public void onError(Integer integer) {

                    }
                });
            }

            @Override
            public void onError(Integer integer) {
                Debug.e("zpb", "截取图片失败");
            }
        });
    }

    public void clearAdId() {
        adId = null;
    }

    public void requestAdInfo() {
        // adId is sent as it is, so it can be null before any capture or after clearAdId.
        FeedbackTask.FeedbackParam feedbackParam = new FeedbackTask.FeedbackParam(adId);
        UseCaseRunner.getInstance().execute(new FeedbackTask(), feedbackParam, new UseCase.UseCaseCallback<FeedbackTask.FeedbackResult>() {
            @Override
            public void onSuccess(FeedbackTask.FeedbackResult feedbackResult) {

            }

            @Override
            public void onError(Integer integer) {

            }
        });
    }
}
