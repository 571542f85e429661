/*
 * Turns one bitmap or an array of bitmaps into Base64 text for upload. compressBitmaps picks the
 * input array and asks UploadPayloadBuilder.computeCompressionRules to fill one Region per bitmap.
 * compressBitmapArray then handles each bitmap in one of two ways: it encodes it directly as PNG,
 * or as JPEG at quality 100 when the rule's left value is 0; otherwise it scales it with
 * scaleBitmap and encodes it through JpegEncoder at a reduced quality. Each encoded size is passed
 * to PerfStats. On the path that returns encoded data, the input bitmaps are recycled afterwards,
 * so callers must not reuse them.
 */
package com.renvozo.mtlab.codec;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Base64;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.mtlab.debug.PerfLog;
import com.renvozo.mtlab.debug.PerfStats;
import com.renvozo.mtlab.geometry.Region;
import com.renvozo.mtlab.stats.TraceManager;
import com.renvozo.mtlab.libjpeg.JpegEncoder;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class BitmapCompressor {
  /**
   * Ceiling for the scaled JPEG path; the rule's left value is subtracted from it, so left 20
   * gives quality 80.
   */
  private static final int JPEG_QUALITY = 100;
  private static final int MAX_DIMENSION = 1024;

  private BitmapCompressor() {
  }

  /**
   * Returns the base-64 strings encoded from the specified bitmaps, compressed following the
   * computed compression rules. The bitmaps are recycled afterwards.
   *
   * @param isLongEdge forwarded to the compression rule computation.
   * @param edgeSize   forwarded to the compression rule computation.
   * @param bitmap     the single bitmap, used when {@code bitmaps} is null.
   * @param bitmaps    an array of bitmap.
   * @param isPng      if it's true, the bitmaps are encoded as PNG, otherwise as JPEG.
   * @return the base-64 strings, {@code {""}} if there is nothing to compress.
   */
  public static String[] compressBitmaps(boolean isLongEdge, int edgeSize,
      Bitmap bitmap, Bitmap[] bitmaps,
      boolean isPng) {
    AnrTracer.recordEnter(56279);
    // With nothing to encode, callers get a one-element array holding an empty string rather than
    // null.
    if (bitmap == null && bitmaps == null) {
      AnrTracer.recordExit(56279);
      return new String[]{""};
    }
    List<Region> rules = new ArrayList<>();
    // Wrapping the single bitmap lets both inputs share the array code; when bitmaps is non-null,
    // this array still holds the separate bitmap argument, so that one is recycled below too.
    Bitmap[] singleBitmapArray = new Bitmap[]{bitmap};
    Bitmap[] currentBitmaps = bitmaps == null ? singleBitmapArray : bitmaps;
    UploadPayloadBuilder.computeCompressionRules(currentBitmaps, rules, edgeSize, isLongEdge);
    // Without rules there is no per-bitmap format or size, so the same empty-string result is
    // returned and nothing is recycled.
    if (rules.size() == 0) {
      AnrTracer.recordExit(56279);
      return new String[]{""};
    }
    String[] resultArray = compressBitmapArray(bitmaps == null ? singleBitmapArray : bitmaps, rules,
        isPng);
    PerfStats.getInstance().setCompressTime(PerfLog.getElapsedMillis());
    // Recycling comes only after encoding because encoding reads the pixels; scaled replacements
    // were written back into the arrays, so these calls free the scaled copies.
    recycleBitmaps(singleBitmapArray);
    recycleBitmaps(bitmaps);
    AnrTracer.recordExit(56279);
    return resultArray;
  }

  /**
   * Encodes bitmaps[i] with rules.get(i), so rules needs at least as many entries as there are
   * bitmaps; empty input returns null, and slots after a failed entry stay null.
   */
  private static String[] compressBitmapArray(
      Bitmap[] bitmaps, List<Region> rules, Boolean iSPng) {
    AnrTracer.recordEnter(56281);
    if (bitmaps == null || bitmaps.length == 0 || rules.size() == 0) {
      AnrTracer.recordExit(56281);
      return null;
    }
    String[] compressedBitmaps = new String[bitmaps.length];
    try {
      for (int i = 0; i < bitmaps.length; ++i) {
        // A PNG request always takes this branch and ignores the rules; for JPEG, a left value of
        // 0 means full quality with no scaling.
        if (iSPng || rules.get(i).getLeft() == 0) {
          // No scaling, PNG will always be lossless.
          Bitmap.CompressFormat format =
              iSPng ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
          ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
          bitmaps[i].compress(format, 100, byteArrayOutputStream);
          // The encoded byte count is passed to PerfStats for each bitmap.
          PerfStats.getInstance().setSessionCount(byteArrayOutputStream.toByteArray().length);
          String singleBitmap = encodeBase64(byteArrayOutputStream.toByteArray());
          compressedBitmaps[i] = (singleBitmap);
          byteArrayOutputStream.flush();
          byteArrayOutputStream.close();
        } else {
          Bitmap original = bitmaps[i];
          // The scaled bitmap replaces the array slot so the later recycling in compressBitmaps
          // reaches it; top is the target edge length and right selects which edge it applies to.
          bitmaps[i] = scaleBitmap(bitmaps[i], rules.get(i).getTop(), rules.get(i).getRight());
          // createBitmap can hand back the source itself, and scaleBitmap returns its input on a
          // zero size or an error, so the original is recycled only when a distinct copy was made.
          if (bitmaps[i] != original) {
            original.recycle();
          }
          compressedBitmaps[i] =
              compressJpegToBase64(
                  bitmaps[i], JPEG_QUALITY - rules.get(i).getLeft(), rules.get(i).getBottom());
        }
      }
    } catch (Exception e) {
      // Stop at the first failure; the entries encoded so far are returned.
    }

    AnrTracer.recordExit(56281);
    return compressedBitmaps;
  }

  public static String encodeBase64(byte[] data) {
    AnrTracer.recordEnter(56284);
    // Base64.DEFAULT wraps the output with newlines; a null array yields null instead of throwing.
    String encoded = (data == null ? null : Base64.encodeToString(data, Base64.DEFAULT));
    AnrTracer.recordExit(56284);
    return encoded;
  }

  private static String compressJpegToBase64(Bitmap bitmap, int quality, int subsampling) {
    AnrTracer.recordEnter(56282);
    TraceManager.getInstance().startChildSpan("图片压缩");
    // The native encoder runs inside a tracing child span; if it returns null, no size is reported
    // and null is returned.
    byte[] data = JpegEncoder.compressBitmapToMemory(bitmap, quality);
    TraceManager.getInstance().finishChildSpan();
    if (data != null) {
      int length = data.length;
      PerfStats.getInstance().setSessionCount(length);
    }
    String encoded = encodeBase64(data);
    AnrTracer.recordExit(56282);
    return encoded;
  }

  private static void recycleBitmaps(Bitmap[] bitmaps) {
    AnrTracer.recordEnter(56283);
    if (bitmaps == null) {
      AnrTracer.recordExit(56283);
      return;
    }
    for (Bitmap b : bitmaps) {
      if (b != null) {
        b.recycle();
      }
    }
    AnrTracer.recordExit(56283);
  }

  /**
   * Scales uniformly so the chosen edge equals maxDimension: for 2000x1000 and 1024, a nonzero
   * isLongEdge gives 1024/2000 = 0.512 and a 1024x512 result, while 0 scales the short edge,
   * 1024/1000 = 1.024, giving 2048x1024, so it can enlarge.
   */
  private static Bitmap scaleBitmap(Bitmap bitmap, int maxDimension, int isLongEdge) {
    AnrTracer.recordEnter(56280);
    try {
      int w = bitmap.getWidth();
      int h = bitmap.getHeight();
      if (maxDimension == 0) {
        AnrTracer.recordExit(56280);
        return bitmap;
      }
      float s =
          isLongEdge == 0
              ? ((float) maxDimension) / Math.min(w, h)
              : ((float) maxDimension) / Math.max(w, h);
      Matrix m = new Matrix();
      m.postScale(s, s);
      Bitmap newbmp = Bitmap.createBitmap(bitmap, 0, 0, w, h, m, true);
      AnrTracer.recordExit(56280);
      return newbmp;
    } catch (Exception e) {
      AnrTracer.recordExit(56280);
      return bitmap;
    }
  }
}
