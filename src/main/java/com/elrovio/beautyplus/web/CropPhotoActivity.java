/*
 * Loads the picture named by the CAImageInfo extra at a size near the screen's, shows it in
 * EditCropView with a cut mode taken from the ratio extra, and on apply cuts the selected area
 * from the shown bitmap. The cut is saved as a JPEG in the cache folder and returned in a copy of
 * the incoming CAImageInfo with only its path changed. Cancel, a missing or unreadable picture, an
 * empty selection and a failed write all just finish without setting a result.
 */
package com.elrovio.beautyplus.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.elrovio.beautymain.widget.EditCropView;
import com.elrovio.beautyplus.BaseActivity;
import com.elrovio.beautyplus.R;
import com.elrovio.cloudalbum.bean.CAImageInfo;
import com.renvozo.library.util.Debug.Debug;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Crops a picture a web page asked for to the ratio the page names ("EXTRA_RATIO", as "w:h"), and
 * returns the cropped picture as "EXTRA_IMAGE"; without a ratio the frame is free.
 */
public class CropPhotoActivity extends BaseActivity {

    public static final String EXTRA_IMAGE = "EXTRA_IMAGE";
    public static final String EXTRA_RATIO = "EXTRA_RATIO";

    private static final String TAG = "CropPhotoActivity";

    private EditCropView cropView;
    private CAImageInfo imageInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_photo);
        cropView = findViewById(R.id.crop_view);
        findViewById(R.id.ibtn_beauty_cancel).setOnClickListener(v -> finish());
        findViewById(R.id.ibtn_beauty_apply).setOnClickListener(v -> applyCrop());

        imageInfo = getIntent().getParcelableExtra(EXTRA_IMAGE);
        Bitmap bitmap = imageInfo == null ? null : decodeForScreen(imageInfo.getImagePath());
        if (bitmap == null) {
            finish();
            return;
        }
        cropView.setImageBitmap(bitmap);
        cropView.setCutMode(toCutMode(getIntent().getStringExtra(EXTRA_RATIO)));
    }

    /**
     * The cut mode of a "w:h" ratio; a ratio the crop view has no mode for gives a free frame.
     */
    static EditCropView.CutMode toCutMode(String ratio) {
        if (TextUtils.isEmpty(ratio)) {
            return EditCropView.CutMode.MOED_FREE_CUT;
        }
        // Underscores and slashes become colons first, so "16_9", "16/9" and " 16:9 " all match
        // the 16:9 case; anything else, such as "5:4", falls to a free cut.
        switch (ratio.trim().replace('_', ':').replace('/', ':')) {
            case "1:1":
                return EditCropView.CutMode.MOED_1_1;
            case "2:3":
                return EditCropView.CutMode.MOED_2_3;
            case "3:2":
                return EditCropView.CutMode.MOED_3_2;
            case "3:4":
                return EditCropView.CutMode.MOED_3_4;
            case "4:3":
                return EditCropView.CutMode.MOED_4_3;
            case "9:16":
                return EditCropView.CutMode.MOED_9_16;
            case "16:9":
                return EditCropView.CutMode.MOED_16_9;
            default:
                return EditCropView.CutMode.MOED_FREE_CUT;
        }
    }

    private Bitmap decodeForScreen(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This first decode reads only the size; non-positive bounds mean the file could not be
        // read as an image.
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int maxSide = Math.max(metrics.widthPixels, metrics.heightPixels);
        int sample = 1;
        // Doubles the sample while the largest side, divided by the doubled sample, still reaches
        // the screen's longer side. E.g. 8000x6000 on a 2340-pixel screen: 8000/2=4000 passes,
        // 8000/4=2000 fails, so sample 2 gives a 4000x3000 bitmap whose largest side stays at or
        // above the screen's.
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    private void applyCrop() {
        Bitmap bitmap = cropView.getBitmap();
        // The selected rectangle comes as fractions of the image, so it is scaled by the shown
        // bitmap's own width and height.
        RectF ratio = cropView.getCropSelectedRectFRatio();
        if (bitmap == null || ratio.width() <= 0 || ratio.height() <= 0) {
            finish();
            return;
        }
        int left = Math.round(ratio.left * bitmap.getWidth());
        int top = Math.round(ratio.top * bitmap.getHeight());
        // Width and height are clamped to what remains right of and below the start, and to at
        // least 1, so createBitmap stays inside the bitmap. E.g. a 1000x800 bitmap with left 0.1,
        // top 0.2 and size 0.5x0.5 gives a 500x400 cut at (100,160).
        int width = Math.max(1, Math.min(bitmap.getWidth() - left, Math.round(ratio.width() * bitmap.getWidth())));
        int height = Math.max(1, Math.min(bitmap.getHeight() - top, Math.round(ratio.height() * bitmap.getHeight())));
        Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, width, height);
        File output = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(output)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            Debug.printStackTrace(e);
            finish();
            return;
        }
        CAImageInfo result;
        try {
            // Cloning keeps the other fields of the incoming info; if cloning is refused, a fresh
            // info carries only the new path.
            result = (CAImageInfo) imageInfo.clone();
        } catch (CloneNotSupportedException e) {
            result = new CAImageInfo();
        }
        result.setImagePath(output.getPath());
        Intent data = new Intent();
        data.putExtra(EXTRA_IMAGE, result);
        setResult(RESULT_OK, data);
        finish();
    }
}
