/*
 * Shows a decoded GIF as an android.graphics.Movie, or a placeholder bitmap stretched over the
 * view when no movie is loaded. The movie comes from a raw resource named in XML attributes, or
 * later from decodeMovie. onMeasure sets the scale factors and onLayout sets the centring offsets
 * from them. onDraw then advances the frame time from the uptime clock, draws the frame, and posts
 * another invalidate. That loop runs while the view is visible and not paused. A touch can freeze
 * playback on the first frame when click-stop is enabled.
 */
package com.sdk.imp;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.sdk.api.AdSdkConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Class GifMovieView is an extension of android View.
 * It's main function is to display an (animated) GIF image from resources.
 */
public class GifMovieView extends View implements View.OnTouchListener {

  /**
   * Stands in for the loop length when the movie reports a duration of 0, so the modulo in
   * updateFrameTime never divides by zero.
   */
  private static final int DEFAULT_FRAME_DURATION = 1000;
  private Context context = null;

  private int movieResId;
  private Movie movie;

  /**
   * 0 means playback has not started; the first updateFrameTime call stores the current uptime
   * here.
   */
  private long movieStartTime;
  /**
   * The movie size after scaling, computed in onMeasure and used by onLayout to centre the frame.
   */
  private int scaledWidth;
  private int scaledHeight;
  private float scaleX;
  private float scaleY;
  private int frameTime = 0;// playback position within the movie, in ms
  /**
   * Set by loadMovieWithDelay; it falls back to 3 when the speed given is zero or negative.
   */
  private int frameInterval;
  private float offsetX;
  private float offsetY;

  protected int placeholderResId = 0;
  protected Bitmap placeholderBitmap = null;
  /**
   * The area the placeholder is stretched over; it is filled only by the no-movie branch of
   * onMeasure.
   */
  protected Rect bounds = new Rect(0,0,0,0);
  protected Paint paint = null;

  /**
   * When true, onDraw redraws the frozen frameTime and posts no further invalidate, so the
   * animation loop stops.
   */
  private volatile boolean paused = false;
  private boolean clickStop;
  private boolean visible = true;
  /**
   * Zero turns off the width-based height scaling in onMeasure.
   */
  private double widthStandard;

  public GifMovieView(Context context) {
    this(context, null);
    this.context = context;
  }

  public GifMovieView(Context context, AttributeSet attrs) {
    this(context, attrs, com.sdk.api.SdkResourceIds.StyleableIds.singleAttrIdsIndex0);
    this.context = context;
  }

  public GifMovieView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
    initAttributes(context, attrs, defStyleAttr);
  }

  /**
   * The canvas is scaled first, so the offsets, which are in view pixels, are divided by the
   * scale. For example, offsetX 20 at scaleX 2 draws at 10 scaled units, which lands 20 pixels in.
   */
  private void drawMovie(Canvas canvas) {
    movie.setTime(frameTime);
    canvas.save();
    canvas.scale(scaleX, scaleY);
    movie.draw(canvas, offsetX / scaleX, offsetY / scaleY);
    canvas.restore();
  }

  private byte[] bitmapToPng(Bitmap bitmap) {
    if (bitmap != null) {
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      // PNG is lossless, so the quality argument of 90 does not change the output.
      bitmap.compress(Bitmap.CompressFormat.PNG, 90, bos);
      byte[] buffer = bos.toByteArray();
      return buffer;
    }
    return null;
  }

  private void initPaint() {
    paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
    paint.setColor(Color.WHITE);
    paint.setTextAlign(Paint.Align.CENTER);
  }

  /**
   * On API 16 and later this calls postInvalidateOnAnimation through reflection, which schedules
   * the next frame for the next animation tick; older versions invalidate at once. Nothing is
   * posted while hidden, so the draw loop stops until a visibility callback calls this again.
   */
  private void postInvalidateCompat() {
    if(visible) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        try {
          Method m = View.class.getMethod("postInvalidateOnAnimation");
          Object args[] = {};
          m.invoke(this, args);
        } catch (IllegalArgumentException e1) {
          Log.e("stacktrace_tag", "stackerror:", e1);
        } catch (IllegalAccessException e1) {
          Log.e("stacktrace_tag", "stackerror:", e1);
        } catch (InvocationTargetException e1) {
          Log.e("stacktrace_tag", "stackerror:", e1);
        } catch (NoSuchMethodException e1) {
          Log.e("stacktrace_tag", "stackerror:", e1);
        }
      } else {
        invalidate();
      }
    }
  }

  private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      // Forces a software layer so Movie.draw runs on a software canvas instead of a
      // hardware-accelerated one.
      setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    TypedArray a =
        context.obtainStyledAttributes(attrs, com.sdk.api.SdkResourceIds.StyleableIds.pairAttrIds, defStyle, com.sdk.api.SdkResourceIds.StyleIds.widgetGifMoviewView);

    // -1 marks that no movie resource is set, so nothing is decoded below and the placeholder path
    // is used.
    movieResId = a.getResourceId(com.sdk.api.SdkResourceIds.StyleableIds.pairAttrIdsIndex0, -1);
    // Lets a layout declare the view paused from the start.
    paused = a.getBoolean(com.sdk.api.SdkResourceIds.StyleableIds.pairAttrIdsIndex1, false);

    a.recycle();

    if (movieResId != -1) {
      InputStream is = getResources().openRawResource(movieResId);
      try {
        movie = Movie.decodeStream(is);
      } finally {
        try {
          is.close();
        } catch (IOException e) {
          Log.e("stacktrace_tag", "stackerror:", e);
        }
      }
    }
  }

  /**
   * Maps wall time onto a looping position. For example, start 1000, now 3500 and duration 1000
   * give frameTime 500.
   */
  private void updateFrameTime() {
    long time = SystemClock.uptimeMillis();

    if (movieStartTime == 0L)
      movieStartTime = time;

    int dur = movie.duration();

    if (dur == 0)
      dur = DEFAULT_FRAME_DURATION;

    frameTime = (int)((time - movieStartTime) % dur);
  }

  /**
   * loadMovie method
   * Decodes the movie from the given stream, unless one is already loaded.
   */
  public boolean loadMovie(InputStream stream) {
    // Goes through the delay variant with speed 0, so frameInterval becomes 3.
    return this.loadMovieWithDelay(null, stream, 0);
  }

  public boolean loadMovieWithDelay(String url, InputStream stream, int aniSpeed) {
    frameInterval = aniSpeed;
    if (aniSpeed <= 0)
      frameInterval = 3;

    return decodeMovie(stream);
  }

  /**
   * Decodes only if no movie is loaded yet, so a second call is ignored and returns false. It
   * returns true only when a new movie was decoded, and then requests layout so onMeasure sizes
   * the view to the movie.
   */
  public boolean decodeMovie(InputStream stream) {
    boolean ret = false;
    synchronized (this) {
      if (movie == null && stream != null) {
        movie = Movie.decodeStream(stream);
        if (movie != null) {
          requestLayout();
          ret = true;
        }
      }
    }
    return ret;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (movie != null) {
      // The unpaused path advances time, draws, and schedules the next draw, which makes each
      // frame trigger the next.
      if (!paused) {
        updateFrameTime();
        drawMovie(canvas);
        postInvalidateCompat();
      } else {
        drawMovie(canvas);
      }
    } else {

      if (placeholderBitmap == null && placeholderResId != 0) {
        // The placeholder is decoded lazily, once, from the SDK-wide context's resources rather
        // than this view's.
        placeholderBitmap = BitmapFactory.decodeResource(AdSdkConfig.getContext().getResources(), placeholderResId);
      }

      if (paint == null) {
        initPaint();
      }

      if (placeholderBitmap != null && paint != null) {
        canvas.drawBitmap(placeholderBitmap, null, bounds, paint);
      }
    }
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    // Centres the scaled movie. For example, a 400-pixel-wide view with scaledWidth 300 gives
    // offsetX 50.
    this.offsetX = (this.getWidth() - scaledWidth) / 2.0f;
    this.offsetY = (this.getHeight() - scaledHeight) / 2.0f;
    this.visible = this.getVisibility() == View.VISIBLE;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (movie != null) {
      int movieWidth = movie.width();
      int movieHeight = movie.height();
      int widthMode = MeasureSpec.getMode(widthMeasureSpec);
      int widthSize = MeasureSpec.getSize(widthMeasureSpec);
      float scaleW = 1f;
      // An UNSPECIFIED dimension keeps scale 1. Otherwise the movie is stretched to the offered
      // size, so an offered width of 600 for a 200-pixel movie gives scaleW 3.
      if (widthMode != MeasureSpec.UNSPECIFIED) {
        scaleW = (float) widthSize / (float) movieWidth;
      }
      int heightMode = MeasureSpec.getMode(heightMeasureSpec);
      int heightSize = MeasureSpec.getSize(heightMeasureSpec);
      float scaleH = 1f;
      if (heightMode != MeasureSpec.UNSPECIFIED) {
        scaleH = (float) heightSize / (float) movieHeight;
      }
      if(widthStandard != 0) {
        scaleX = scaleW;
        // Height is scaled so the drawn height equals widthStandard times the offered width. For
        // example, 0.5 × 600 / 100 gives scaleY 3, so a 100-pixel-tall movie draws 300 pixels
        // tall.
        scaleY = (float) (widthStandard * widthSize / movieHeight);
      } else {
        scaleX = scaleW;
        scaleY = scaleH;
      }
      scaledWidth = (int) (movieWidth * scaleX);
      scaledHeight = (int) (movieHeight * scaleY);
      setMeasuredDimension(scaledWidth, scaledHeight);
    } else {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      int widthSize = MeasureSpec.getSize(widthMeasureSpec);
      int heightSize = MeasureSpec.getSize(heightMeasureSpec);
      // With no movie, the placeholder fills the whole size offered by the parent.
      bounds.set(0,0,widthSize,heightSize);
    }
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // On a touch down with click-stop on, playback pauses and frameTime resets to 0, so the first
    // frame stays on screen. Returning false lets other handlers still receive the event.
    if (event.getAction() == MotionEvent.ACTION_DOWN && clickStop) {
      paused = true;
      frameTime = 0;
    }
    return false;
  }

  @Override
  protected void onVisibilityChanged(View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
    // Restarts the invalidate loop on becoming visible; while hidden, postInvalidateCompat posts
    // nothing.
    this.visible = visibility == VISIBLE;
    postInvalidateCompat();
  }

  @Override
  protected void onWindowVisibilityChanged(final int visibility) {
    super.onWindowVisibilityChanged(visibility);
    this.visible = (visibility == VISIBLE);
    postInvalidateCompat();
  }

  public void setClickStop(boolean clickStop) {
    this.clickStop = clickStop;
    // The view registers itself as its own touch listener whether the flag is true or false.
    this.setOnTouchListener(this);
  }

  public void setUseWidthStandard(double widthStandard) {
    this.widthStandard = widthStandard;
  }

  @Override
  public void setVisibility(int visibility) {
    super.setVisibility(visibility);
  }
}
