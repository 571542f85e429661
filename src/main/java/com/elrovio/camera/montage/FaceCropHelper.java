/*
 * Crops a photo around its first detected face and scales it toward a 960-pixel-wide target,
 * keeping the face detection result in step with the new image. Crop amounts are gathered as
 * insets from each edge, in pixels of the input bitmap, while faceBounds and the working image
 * size follow the crop and scale in working coordinates. After the bitmap is cut and scaled, the
 * face data is remapped to the crop and the detection size is scaled by the same factor. A
 * separate helper shrinks any image whose long side exceeds 1280 pixels and scales the detection
 * size with it.
 */
package com.elrovio.camera.montage;

import android.graphics.Rect;
import android.graphics.RectF;

import com.elrovio.beautyplus.face.FaceDataUtil;
import com.renvozo.core.processor.ImageEditProcessor;
import com.renvozo.core.types.NativeBitmap;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFace;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceResult;
import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineSize;

/**
 * 人脸裁切及缩放工具类
 */

public class FaceCropHelper {
    private static final String TAG = FaceCropHelper.class.getSimpleName();
    public static final int TARGET_WIDTH = 960;
    private static final int MAX_HEIGHT_PRIVATE = 1280;
    public static final int DEFAULT_SIZE = 600;
    public static final int MAX_SIZE = 1280;
    private static final int MAX_LONG_SIDE = 1280;

    public static final int STATE_UNKNOWN = -1;
    public static final int STATE_NONE = 0;
    public static final int STATE_FIRST = 1;
    public static final int STATE_SECOND = 2;

    private static final float FACE_RATIO_MIN = 0.25f;
    private static final float FACE_RATIO_LOW = 0.6f;
    private static final float FACE_RATIO_MID = 0.625f;
    /**
     * Headroom above and below a small face, in multiples of face height; together with the face
     * they aim at a crop four face heights tall.
     */
    private static final float TOP_MARGIN_SCALE = 1.3f;
    private static final float BOTTOM_MARGIN_SCALE = 1.7f;

    /**
     * 裁减
     *
     * @param bitmap 原图
     * @param result 人脸检测结果，裁切后会同步修改
     * @return 图片输出
     */
    public static NativeBitmap cropToFace(NativeBitmap bitmap, MTFaceResult result) {
        MTFace face = null;
        float imageWidth = bitmap.getWidth();
        float imageHeight = bitmap.getHeight();
        if ((result != null) && (result.faces != null) && (result.faces.length > 0)) {
            face = result.faces[0];
        }
        // With no face, or a face without bounds, the input is returned untouched and result is
        // left unchanged.
        if (face == null || face.faceBounds == null) {
            return bitmap;
        }
        // The detector gives bounds as fractions of the image, so they are multiplied by the
        // bitmap size to get pixels.
        RectF faceBounds = new RectF(face.faceBounds.left * bitmap.getWidth(), face.faceBounds.top * bitmap.getHeight(),
                face.faceBounds.right * bitmap.getWidth(), face.faceBounds.bottom * bitmap.getHeight());
        float faceRatio = faceBounds.height() / bitmap.getHeight();
        float faceHCenter = faceBounds.centerX();

        //裁减区间
        float left = 0;
        float top = 0;
        float right = 0;
        float bottom = 0;

        Debug.e(TAG, faceRatio + "  人脸比例");
        // Only faces shorter than a quarter of the image height get this tight crop; larger faces
        // go straight to the size checks below.
        if (faceRatio < FACE_RATIO_MIN) {
            float topMargin;
            float bottomMargin;
            //头顶，下巴两部分的裁切范围
            if (faceBounds.top >= faceBounds.height() * TOP_MARGIN_SCALE && (imageHeight - faceBounds.bottom) >= faceBounds.height() * BOTTOM_MARGIN_SCALE) {
                //头顶及下巴富裕空间都够裁切
                topMargin = faceBounds.top - faceBounds.height() * TOP_MARGIN_SCALE;
                bottomMargin = imageHeight - faceBounds.bottom - faceBounds.height() * BOTTOM_MARGIN_SCALE;
            } else if (faceBounds.top >= faceBounds.height() * TOP_MARGIN_SCALE) {
                //头顶裁切可裁切多一些,下方裁切比例不足，少裁一些
                topMargin = faceBounds.top - faceBounds.height() * TOP_MARGIN_SCALE
                        - (faceBounds.height() * BOTTOM_MARGIN_SCALE - (imageHeight - faceBounds.bottom));
                bottomMargin = 0;
            } else if ((imageHeight - faceBounds.bottom) >= faceBounds.height() * BOTTOM_MARGIN_SCALE) {
                //下方裁切可以裁切多一些，头顶比例不足，少裁一些
                topMargin = 0;
                bottomMargin = (imageHeight - faceBounds.bottom) - faceBounds.height() * BOTTOM_MARGIN_SCALE - (faceBounds.height() * TOP_MARGIN_SCALE - faceBounds.top);
            } else {
                topMargin = 0;
                bottomMargin = 0;
            }
            top += topMargin;
            bottom += bottomMargin;

            imageHeight = imageHeight - topMargin - bottomMargin;

            //左右部分的裁切范围,舍弃一部分图像，主题以人脸为主体
            //左右裁切范围，以人脸高的3倍为宽度，如果不超过人脸框宽度，则保留原宽
            float newWidth = Math.min(bitmap.getWidth(), faceBounds.height() * 3);
            // If three face heights are not wider than the face box itself, the full width is
            // kept.
            newWidth = newWidth <= faceBounds.width() ? imageWidth : newWidth;
            float newLeft;
            float newRight;
            // newLeft and newRight are the amounts trimmed from each side. Example: width 1000,
            // newWidth 600, face center 500 trims 200 from each side.
            if (imageWidth - faceHCenter >= newWidth / 2 && faceHCenter >= newWidth / 2) {//裁切的目标框并没有超出原框两边
                newLeft = faceHCenter - newWidth / 2;
                newRight = imageWidth - faceHCenter - newWidth / 2;
            } else if (imageWidth - faceHCenter >= newWidth / 2) {//裁切的框高出左边
                newLeft = 0;
                newRight = imageWidth - newWidth;
            } else if (faceHCenter >= newWidth / 2) {//裁切的框高出右边
                newLeft = imageWidth - newWidth;
                newRight = 0;
            } else {//两边都超出
                newLeft = 0;
                newRight = 0;
            }
            left += newLeft;
            right += newRight;

            imageWidth = imageWidth - newLeft - newRight;

            // Shifts the face box into the coordinates of the cropped region.
            faceBounds.set(faceBounds.left - newLeft, faceBounds.top - topMargin, faceBounds.right - newLeft, faceBounds.bottom - topMargin);
            faceHCenter = faceBounds.centerX();
        }

        //裁切完成之后，检测裁切之后的宽高
        float scale;
        // Near-square images at least 960 on both sides are only scaled. The larger of the two
        // ratios is used, so the shorter side lands on 960; a 2000x2000 image gets scale 0.48.
        if (imageWidth >= TARGET_WIDTH && imageHeight >= TARGET_WIDTH && isWithinRatio(imageWidth, imageHeight)) {   //接近1:1，只进行缩放
            scale = (TARGET_WIDTH / imageWidth >= TARGET_WIDTH / imageHeight) ? (TARGET_WIDTH / imageWidth) : (TARGET_WIDTH / imageHeight);

            faceBounds.set(faceBounds.left * scale, faceBounds.top * scale, faceBounds.right * scale, faceBounds.bottom * scale);
            faceHCenter = faceBounds.centerX();

        } else {
            if (imageWidth > TARGET_WIDTH && imageHeight > MAX_HEIGHT_PRIVATE) { //宽高都超出，先按比例缩放
                // Example: 1200x2000 gives ratios 0.8 and 0.64; 0.8 is taken, giving 960x1600, and
                // the extra height is cut below.
                scale = (TARGET_WIDTH / imageWidth >= MAX_HEIGHT_PRIVATE / imageHeight) ? (TARGET_WIDTH / imageWidth) : (MAX_HEIGHT_PRIVATE / imageHeight);

                imageWidth *= scale;
                imageHeight *= scale;

                faceBounds.set(faceBounds.left * scale, faceBounds.top * scale, faceBounds.right * scale, faceBounds.bottom * scale);
                faceHCenter = faceBounds.centerX();
            } else {
                scale = 1;
            }

            if (imageWidth > TARGET_WIDTH) {  //从左右开始裁切
                //按人脸左右两侧的空间比例分配裁切量
                float needCutValue = (imageWidth - TARGET_WIDTH);
                // The excess is split in proportion to the space left and right of the face.
                // Example: 100 to cut with 300 left of the face and 100 right of it gives 75 from
                // the left and 25 from the right.
                float leftCutValue = (needCutValue * faceBounds.left / (imageWidth - faceBounds.right + faceBounds.left));
                float rightCutValue = needCutValue - leftCutValue;

                // Cuts are made in scaled pixels, so dividing by scale turns them back into
                // input-bitmap pixels for the final rect.
                left += leftCutValue / scale;
                right += rightCutValue / scale;

                imageWidth -= (leftCutValue + rightCutValue);

                faceBounds.set(faceBounds.left - leftCutValue, faceBounds.top, faceBounds.right - leftCutValue, faceBounds.bottom);
                faceHCenter = faceBounds.centerX();
            }

            if (imageHeight > MAX_HEIGHT_PRIVATE) {  //从上下开始裁切
                float needCutValue = (imageHeight - MAX_HEIGHT_PRIVATE);
                float topCutValue = (needCutValue * faceBounds.top / (imageHeight - faceBounds.bottom + faceBounds.top));
                float bottomCutValue = needCutValue - topCutValue;

                top += topCutValue / scale;
                bottom += bottomCutValue / scale;

                imageHeight -= (topCutValue + bottomCutValue);

                //计算裁切完后的人脸位置
                faceBounds.set(faceBounds.left, faceBounds.top - topCutValue, faceBounds.right, faceBounds.bottom - topCutValue);
                faceHCenter = faceBounds.centerX();
            }

            // Trims anything taller than 3:4. Example: 900x1280 allows 1200, so 80 is cut, split
            // by the space above and below the face.
            if (imageHeight / 4 > imageWidth / 3) {   //高度超出3:4比例，需要裁切。
                float needCutHeight = imageHeight - (imageWidth / 3 * 4);
                //剩余高度不足人脸高度时不裁切
                if (imageHeight - needCutHeight <= faceBounds.height()) {
                    needCutHeight = 0;
                }
                //按人脸上下两侧的空间比例计算top裁切多少
                float topCutValue = (needCutHeight * faceBounds.top / (imageHeight - faceBounds.bottom + faceBounds.top));
                //bottom 裁切多少
                float bottomCutValue = needCutHeight - topCutValue;
                top += topCutValue / scale;
                bottom += bottomCutValue / scale;

                imageHeight -= (topCutValue + bottomCutValue);

                //计算裁切完后的人脸位置
                faceBounds.set(faceBounds.left, faceBounds.top - topCutValue, faceBounds.right, faceBounds.bottom - topCutValue);
                faceHCenter = faceBounds.centerX();
            }
        }

        // When nothing is cropped or scaled, the input is returned and result is not modified.
        if (top == 0 && bottom == 0 && left == 0 && right == 0 && scale == 1) {
            return bitmap;
        }

        // right and bottom are insets from the far edges, so they are subtracted from the bitmap
        // size. result is non-null here because face was taken from it.
        Rect rect = new Rect((int) left, (int) top, (int) (bitmap.getWidth() - right), (int) (bitmap.getHeight() - bottom));
        //返回裁剪的人脸的百分比
        float engineScale = result.size.width / (float) bitmap.getWidth();
        RectF fcfr = new RectF(rect.left * engineScale / bitmap.getWidth(), rect.top * engineScale / bitmap.getHeight(),
                rect.right * engineScale / bitmap.getWidth(), rect.bottom * engineScale / bitmap.getHeight());
        // Each edge of the normalized rect is clamped to between zero and the bitmap size before
        // the face data is remapped to it.
        fcfr.left = Math.max(0, Math.min(bitmap.getWidth(), fcfr.left));
        fcfr.right = Math.max(0, Math.min(bitmap.getWidth(), fcfr.right));
        fcfr.top = Math.max(0, Math.min(bitmap.getHeight(), fcfr.top));
        fcfr.bottom = Math.max(0, Math.min(bitmap.getHeight(), fcfr.bottom));
        ImageEditProcessor.cut(bitmap, rect);
        FaceDataUtil.normalizeFacesToRect(result, fcfr);
        // When scaled, the detection size is multiplied by the same factor, the cut bitmap is
        // recycled and a new one is returned, so callers must use the return value.
        if (scale != 1) {
            MTAiEngineSize size = result.size;
            size.width *= scale;
            size.height *= scale;
            NativeBitmap newBitmap = bitmap.scale((int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale));
            bitmap.recycle();
            bitmap = newBitmap;
        }

        return bitmap;
    }


    /**
     * True when value2 lies within 5% of value1; for 1000 that is 950 to 1050 inclusive.
     */
    private static boolean isWithinRatio(float value1, float value2) {
        float deltaPer = 0.05f;
        float maxValue = value1 * (1 + deltaPer);
        float minValue = value1 * (1 - deltaPer);
        return !(value2 < minValue || value2 > maxValue);

    }

    /**
     * 缩放数据到小于 {@link #MAX_LONG_SIDE}
     *
     * @param bitmap     原图，缩放时会被回收
     * @param faceResult 人脸检测结果，可为空
     * @return 缩放后的图片
     */
    public static NativeBitmap scaleDownToLimit(NativeBitmap bitmap, MTFaceResult faceResult) {
        // Example: a 2560x1440 image gives scale 0.5, so it becomes 1280x720. Images with a long
        // side of 1280 or less are returned as they are.
        float imgWidth = bitmap.getWidth();
        float imgHeight = bitmap.getHeight();
        float imgMaxSize = (imgWidth >= imgHeight) ? imgWidth : imgHeight;
        if (imgMaxSize > MAX_LONG_SIDE) {
            float scale = MAX_LONG_SIDE / imgMaxSize;
            if (faceResult != null) {
                faceResult.size.width *= scale;
                faceResult.size.height *= scale;
            }
            NativeBitmap newBitmap = bitmap.scale((int) (imgWidth * scale), (int) (scale * imgHeight));
            bitmap.recycle();
            return newBitmap;
        } else {
            return bitmap;
        }
    }
}
