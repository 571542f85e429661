package com.elrovio.video.render;

import android.view.View;


import com.elrovio.video.Encoder;
import com.renvozo.library.appcia.anr.AnrTracer;

public final class VideoSizeMeasurer {
    private int videoWidth;
    private int videoHeight;
    private int videoSarNum;
    private int videoSarDen;
    private int measureWidth;
    private int measureHeight;
    private int aspectRatio = 5;
    private int videoRotationDegree;

    public final void measure(int widthMeasureSpec, int heightMeasureSpec) {
        AnrTracer.enter(24839);
        int rotation = this.videoRotationDegree;
        int widthSpec;
        int heightSpec;
        // A video rotated by 90 or 270 degrees swaps the width and height specs.
        if (rotation != 90) {
            widthSpec = widthMeasureSpec;
            heightSpec = heightMeasureSpec;
            if (rotation == 270) {
                heightSpec = widthMeasureSpec;
                widthSpec = heightMeasureSpec;
            }
        } else {
            heightSpec = widthMeasureSpec;
            widthSpec = heightMeasureSpec;
        }

        int width = View.getDefaultSize(this.videoWidth, widthSpec);
        int height = View.getDefaultSize(this.videoHeight, heightSpec);
        if (this.aspectRatio == 3) {
            // Aspect ratio 3 takes the measure specs as they are.
            width = widthSpec;
            height = heightSpec;
        } else if (this.videoWidth > 0 && this.videoHeight > 0) {
            int widthMode = View.MeasureSpec.getMode(widthSpec);
            int widthSize = View.MeasureSpec.getSize(widthSpec);
            int heightMode = View.MeasureSpec.getMode(heightSpec);
            int heightSize = View.MeasureSpec.getSize(heightSpec);
            if (widthMode == View.MeasureSpec.AT_MOST && heightMode == View.MeasureSpec.AT_MOST) {
                float widthSizeF = widthSize;
                float heightSizeF = heightSize;
                float specAspectRatio = widthSizeF / heightSizeF;
                int currAspectRatio = this.aspectRatio;
                float videoRatio;
                float displayAspectRatio;
                switch (currAspectRatio) {
                    case 1:
                        if (this.videoRotationDegree != 90 && this.videoRotationDegree != 270) {
                            displayAspectRatio = 1.7777778F;
                        } else {
                            displayAspectRatio = 0.5625F;
                        }
                        break;
                    case 2:
                        if (this.videoRotationDegree != 90 && this.videoRotationDegree != 270) {
                            displayAspectRatio = 1.3333334F;
                        } else {
                            displayAspectRatio = 0.75F;
                        }
                        break;
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                        videoRatio = (float) this.videoWidth / this.videoHeight;
                        displayAspectRatio = videoRatio;
                        if (this.videoSarNum > 0 && this.videoSarDen > 0) {
                            displayAspectRatio = videoRatio * this.videoSarNum / this.videoSarDen;
                        }
                        break;
                    default:
                        videoRatio = (float) this.videoWidth / this.videoHeight;
                        displayAspectRatio = videoRatio;
                        if (this.videoSarNum > 0 && this.videoSarDen > 0) {
                            displayAspectRatio = videoRatio * this.videoSarNum / this.videoSarDen;
                        }
                        break;
                }

                boolean shouldBeWider = displayAspectRatio > specAspectRatio;

                switch (currAspectRatio) {
                    case 1:
                    case 2:
                    case 5:
                        if (shouldBeWider) {
                            height = (int) (widthSizeF / displayAspectRatio);
                            width = widthSize;
                        } else {
                            width = (int) (heightSizeF * displayAspectRatio);
                            height = heightSize;
                        }
                        break;
                    case 4:
                        if (shouldBeWider) {
                            width = (int) (heightSizeF * displayAspectRatio);
                            height = heightSize;
                        } else {
                            height = (int) (widthSizeF / displayAspectRatio);
                            width = widthSize;
                        }
                        break;
                    case 6:
                        if (shouldBeWider) {
                            width = Math.min(this.videoWidth, widthSize);
                            height = (int) (width / displayAspectRatio);
                        } else {
                            height = Math.min(this.videoHeight, heightSize);
                            width = (int) (height * displayAspectRatio);
                        }
                        break;
                    case 7:
                        height = this.videoHeight * widthSize / this.videoWidth;
                        width = widthSize;
                        break;
                    case 8:
                        width = this.videoWidth * heightSize / this.videoHeight;
                        height = heightSize;
                        break;
                    default:
                        if (shouldBeWider) {
                            width = Math.min(this.videoWidth, widthSize);
                            height = (int) (width / displayAspectRatio);
                        } else {
                            height = Math.min(this.videoHeight, heightSize);
                            width = (int) (height * displayAspectRatio);
                        }
                        break;
                }
            } else if (widthMode == View.MeasureSpec.EXACTLY && heightMode == View.MeasureSpec.EXACTLY) {
                if (this.videoWidth * heightSize < widthSize * this.videoHeight) {
                    width = this.videoWidth * heightSize / this.videoHeight;
                    height = heightSize;
                } else {
                    width = widthSize;
                    height = heightSize;
                    if (this.videoWidth * heightSize > widthSize * this.videoHeight) {
                        height = this.videoHeight * widthSize / this.videoWidth;
                        width = widthSize;
                    }
                }
            } else if (widthMode == View.MeasureSpec.EXACTLY) {
                height = this.videoHeight * widthSize / this.videoWidth;
                if (heightMode == View.MeasureSpec.AT_MOST && height > heightSize) {
                    width = widthSize;
                    height = heightSize;
                } else {
                    width = widthSize;
                }
            } else if (heightMode == View.MeasureSpec.EXACTLY) {
                width = this.videoWidth * heightSize / this.videoHeight;
                if (widthMode == View.MeasureSpec.AT_MOST && width > widthSize) {
                    width = widthSize;
                    height = heightSize;
                } else {
                    height = heightSize;
                }
            } else {
                if (heightMode == View.MeasureSpec.AT_MOST && this.videoHeight > heightSize) {
                    width = heightSize * this.videoWidth / this.videoHeight;
                    height = heightSize;
                } else {
                    width = this.videoWidth;
                    height = this.videoHeight;
                }

                if (widthMode == View.MeasureSpec.AT_MOST && width > widthSize) {
                    height = this.videoHeight * widthSize / this.videoWidth;
                    width = widthSize;
                }
            }
        }

        this.measureWidth = width;
        this.measureHeight = height;
        AnrTracer.exit(24839);
    }

    // Holds the annotations of the aspect ratio property.
    @Encoder
    private static void mCurrAspectRatio$annotations() {
        AnrTracer.enter(24838);

        AnrTracer.exit(24838);
    }

    public final int getMeasureHeight() {
        AnrTracer.enter(24837);
        int measureHeight = this.measureHeight;
        AnrTracer.exit(24837);
        return measureHeight;
    }

    public final int getMeasureWidth() {
        AnrTracer.enter(24836);
        int measureWidth = this.measureWidth;
        AnrTracer.exit(24836);
        return measureWidth;
    }

    public final void setAspectRatio(@Encoder int aspectRatio) {
        AnrTracer.enter(24843);
        this.aspectRatio = aspectRatio;
        AnrTracer.exit(24843);
    }

    public final void setVideoRotationDegree(int videoRotationDegree) {
        AnrTracer.enter(24842);
        this.videoRotationDegree = videoRotationDegree;
        AnrTracer.exit(24842);
    }

    public final void setVideoSar(int videoSarNum, int videoSarDen) {
        AnrTracer.enter(24840);
        this.videoSarNum = videoSarNum;
        this.videoSarDen = videoSarDen;
        AnrTracer.exit(24840);
    }

    public final void setVideoSize(int videoWidth, int videoHeight) {
        AnrTracer.enter(24841);
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        AnrTracer.exit(24841);
    }
}
