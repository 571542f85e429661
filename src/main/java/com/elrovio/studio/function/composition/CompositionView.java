package com.elrovio.studio.function.composition;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;

import com.elrovio.beautymain.widget.gesturewidget.EditRotateCropView;

/**
 * The studio's crop canvas (crop layout's cv): the project's crop and rotate view, with the crop
 * frame's corners and edges named, and the picture as it stands in the frame.
 */
public class CompositionView extends EditRotateCropView {

    /**
     * A corner or an edge of the crop frame.
     */
    public enum AdjustEnum {
        LeftTop, LeftBottom, RightTop, RightBottom, Left, Right, Top, Bottom
    }

    public CompositionView(Context context) {
        super(context);
    }

    public CompositionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompositionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The part of the picture inside the crop frame at the picture's own resolution: straightened,
     * mirrored and turned as the view shows it.
     */
    public Bitmap cropBitmap() {
        float scale = imageMatrix.mapRadius(1f);
        // The picture as drawn: fitted, straightened and mirrored about the frame's centre.
        Matrix drawn = new Matrix(imageMatrix);
        drawn.postRotate(getFreeAngle(), pivotRect.centerX(), pivotRect.centerY());
        drawn.postScale(getFlipHorizonVector() * getRotateScale(), getFlipVerticalVector() * getRotateScale(),
                pivotRect.centerX(), pivotRect.centerY());
        drawn.postTranslate(-cropRect.left, -cropRect.top);
        drawn.postScale(1f / scale, 1f / scale);
        int width = Math.max(1, Math.round(cropRect.width() / scale));
        int height = Math.max(1, Math.round(cropRect.height() / scale));
        Bitmap cropped = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(cropped).drawBitmap(bitmap, drawn, bitmapPaint);
        int degrees = getCurrentAngle().asInt();
        if (degrees == 0) {
            return cropped;
        }
        // The view turns as a whole, frame and all, so the cut is turned the same way.
        Matrix turn = new Matrix();
        turn.setRotate(degrees);
        return Bitmap.createBitmap(cropped, 0, 0, width, height, turn, true);
    }
}
