package com.elrovio.beautyplus.web;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautymain.activity.BeautyHelpActivity;
import com.elrovio.cloudalbum.bean.CAImageInfo;
import com.res.provider.ResID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Beauty help and photo crop (J14): the help screen lists its items; the crop screen crops a
 * picked photo to the ratio asked for and hands the cropped photo back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HelpAndCropJobTest {

    @Test
    public void helpListsItsItemsAndCropHandsBackASquare() throws Exception {
        BeautyHelpActivity help = Robolectric.buildActivity(BeautyHelpActivity.class).setup().get();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        RecyclerView list = help.findViewById(ResID.beauty_help_recyclerview);
        assertTrue(list.getAdapter().getItemCount() > 1);

        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        Bitmap source = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            source.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        CAImageInfo picked = new CAImageInfo();
        picked.setImagePath(photo.getPath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropPhotoActivity.class)
                .putExtra(CropPhotoActivity.EXTRA_IMAGE, picked)
                .putExtra(CropPhotoActivity.EXTRA_RATIO, "1:1");
        ActivityController<CropPhotoActivity> crop = Robolectric.buildActivity(CropPhotoActivity.class, intent).setup().visible();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        crop.get().findViewById(ResID.ibtn_beauty_apply).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(crop.get()).getResultCode());
        CAImageInfo result = shadowOf(crop.get()).getResultIntent().getParcelableExtra(CropPhotoActivity.EXTRA_IMAGE);
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(result.getImagePath(), size);
        assertTrue(size.outWidth > 0);
        assertEquals(size.outWidth, size.outHeight, 2);
    }
}
