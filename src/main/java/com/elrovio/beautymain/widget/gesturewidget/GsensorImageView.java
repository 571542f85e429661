/*
 * Shows an image in a gesture view and turns it to follow the device's orientation. Angle readings
 * come in through update from the observed OrientationSensor, or directly through setSensorAngle.
 * A reading that leaves the current sector by more than 30 degrees marks a pending rotation.
 * postPendingLayout then reruns updateLayout on the next frame, so RotationHelper animates from
 * the old scale, offset and rotation to the new ones. Otherwise onLayout lays the image out at
 * once, and both paths report the result through notifyRotationChanged.
 */
package com.elrovio.beautymain.widget.gesturewidget;

import android.content.Context;
import android.util.AttributeSet;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.util.OrientationSensor;
import com.elrovio.beautyplus.util.OrientationUtil;
import com.elrovio.beautyplus.util.bean.FloatQuad;
import com.renvozo.library.device.DeviceUtils;

import java.util.Observable;
import java.util.Observer;

public class GsensorImageView extends GestureImageView implements Observer {

    private OrientationSensor orientationSensor;
    private boolean sensorEnabled;
    /**
     * -1 means no angle yet: setSensorAngle takes the next angle as is, and release puts this
     * value back.
     */
    private float baseAngle = -1;
    private OnAngleChangeListener onChangeListener;
    private RotationHelper rotationHelper;
    /**
     * True from the moment a sector change is accepted until the animation's onEnd; while it is
     * set, onLayout does nothing so the animation is not overwritten.
     */
    private boolean pendingRotation = false;
    /**
     * Snapped display rotation of 0, 90, -90 or 180 degrees, taken from baseAngle by
     * rotationFromAngle.
     */
    private float rotation = 0;
    /**
     * Angle before the last accepted change; it gives the start quadrant and start rotation of the
     * animation.
     */
    private float lastAngle = 0;
    private float rotatedScale = 1;

    private float fitScale = 1;
    private float translateX;
    private float translateY;
    private float previousScale = 1;
    private float lastTranslateX;
    private float lastTranslateY;

    /**
     * Image position reported to the listener; for ±90 degrees it is recentred on the swapped,
     * rotated size.
     */
    private float offsetX = 0;
    private float offsetY = 0;

    private boolean isCameraMode = false;
    private int bottomOffset = 0;

    /**
     * Drawable size times _baseScale, before any rotation.
     */
    private float scaledWidth = 0.0f;
    private float scaledHeight = 0.0f;

    /**
     * False when setSensorAngle was called with isCloseDynamic false; the view then keeps the
     * plain fit and sends no rotation callbacks.
     */
    private boolean orientationEnabled = true;

    public interface OnAngleChangeListener {
        void onAngleChanged(float ang);
    }

    public GsensorImageView(Context context) {
        this(context, null);
    }

    public GsensorImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GsensorImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        orientationSensor = OrientationSensor.getInstance();
        initRotationHelper();
    }

    /**
     * Needs API 21 for the four-argument View constructor; it sets up the same state as the other
     * constructors.
     */
    @android.annotation.TargetApi(21)
    public GsensorImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        orientationSensor = OrientationSensor.getInstance();
        initRotationHelper();
    }

    /**
     * 以45度为分界
     * 1 为 45f ~ 135f
     * 2 为 225f ~ 315f
     * 4 为 135f ~ 225f (不含边界)
     * 3 为其余角度
     */
    private int getQuadrant(float angle) {
        // The numbers are not in sector order. 135 falls in 1 and 315 in 2; 0 to 45, 315 to 360,
        // and the initial -1 all give 3.
        if (angle >= 45f && angle <= 135) {
            return 1;
        } else if (angle >= 225f && angle <= 315f) {
            return 2;
        } else if (angle > 135f && angle < 225f) {
            return 4;
        } else {
            return 3;
        }
    }

    private void initRotationHelper(){
        // The helper drives the sector-change animation; its callbacks build each frame's matrix
        // and settle state when it finishes.
        rotationHelper = new RotationHelper();
        rotationHelper.setListener(new RotationHelper.RotationCallback() {

            @Override
            public void onFrame(float dx, float newRotation, float dy, float newScale) {
                // Scale, then translate, then rotate about the view centre, in the same order as
                // the non-animated path in updateLayout, so the last frame lands where a direct
                // layout would.
                GsensorImageView.this._matrix.setScale(newScale, newScale);
                GsensorImageView.this._matrix.postTranslate(dx, dy);
                GsensorImageView.this._matrix.postRotate(newRotation, GsensorImageView.this.getWidth() / 2, GsensorImageView.this.getHeight() / 2);
                GsensorImageView.this.setImageMatrix(GsensorImageView.this._matrix);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onCancel() {
                if (GsensorImageView.this.mListener != null) {
                    GsensorImageView.this.mListener.onRotationCancel();
                }
            }

            @Override
            public void onEnd() {
                // The animated path skips updateLayout's ±90 recentring, so it is done here once
                // the image has arrived.
                if (sensorEnabled && (rotation == 90f || rotation == -90f)) {
                    offsetX = (GsensorImageView.this.getWidth() - scaledHeight) / 2;
                    offsetY = (GsensorImageView.this.getHeight() - scaledWidth) / 2;
                    if (offsetX < 0) {
                        offsetX = 0;
                    }
                    if (offsetY < 0) {
                        offsetY = 0;
                    }
                }
                //強制回調
                if (sensorEnabled && orientationEnabled) {
                    notifyRotationChanged();
                }

                // Map the drawable bounds through the final matrix so the gesture code works on
                // the shown rect. Resetting mPrevDistance and mPrevScale to 1 starts the next
                // pinch fresh.
                GsensorImageView.this._originalDrawableRect.set(0, 0, GsensorImageView.this._intrinsicWidth, GsensorImageView.this._intrinsicHeight);
                GsensorImageView.this._drawableRect.set(0, 0, GsensorImageView.this._intrinsicWidth, GsensorImageView.this._intrinsicHeight);
                GsensorImageView.this._matrix.mapRect(GsensorImageView.this._originalDrawableRect);
                GsensorImageView.this._matrix.mapRect(GsensorImageView.this._drawableRect);
                pendingRotation = false;
                mPrevDistance = 1;
                mPrevScale = 1;
            }
        });
    }

    /**
     * 判断是否在同一个象限
     */
    private boolean isSameQuadrant(float angle, float newAngle) {
        // Angles in one sector snap to the same rotation, so moving inside a sector needs no
        // relayout.
        return getQuadrant(angle) == getQuadrant(newAngle);
    }

    /**
     * Uses the same boundaries as getQuadrant: sector 1 gives 90, 2 gives -90, 4 gives 180 and 3
     * gives 0.
     */
    private float rotationFromAngle(float angle) {
        if (angle >= 45f && angle <= 135) {
            return 90f;
        } else if (angle >= 225f && angle <= 315f) {
            return -90f;
        } else if (angle > 135f && angle < 225f) {
            return 180f;
        } else {
            return 0f;
        }

    }

    /**
     * 计算根据角度旋转后的缩放值
     */
    private float calculateFitScale(int vw, int vh, int dw, int dh, float angle) {
        // 如果为正负90度的场合,需要交换宽高
        if (angle >= 45f && angle <= 135) {
            // When the image is turned ±90 degrees, its width lies along the view's height, so dh
            // and dw swap. For a 1000x2000 view, a 4000x3000 drawable and angle 90: 0.5 < 0.75, so
            // the scale is 1000/3000 ≈ 0.333, and the turned image of 1000x1333 fits.
            if (vw / (float) vh < (float) dh / (float) dw) {
                rotatedScale = (float) vw / (float) dh;
            } else {
                rotatedScale = (float) vh / (float) dw;
            }

            return rotatedScale;
        } else if (angle >= 225f && angle <= 315f) {
            if (vw / (float) vh < (float) dh / (float) dw) {
                rotatedScale = (float) vw / (float) dh;
            } else {
                rotatedScale = (float) vh / (float) dw;
            }

            return rotatedScale;
        } else {
            // Upright or upside down, this picks the smaller of the width and height ratios so the
            // whole drawable fits.
            if (vw / (float) vh < (float) dw / (float) dh) {
                fitScale = (float) vw / (float) dw;
            } else {
                fitScale = (float) vh / (float) dh;
            }
            return fitScale;
        }
    }

    private void updateLayout(boolean changed, int vw, int vh, boolean receiveSensorEvent) {

        boolean changedBounds = changed;
        int vWidth = vw;
        int vHeight = vh;
        if (!this._hasDrawable) {
            return;
        }

        // With the sensor on, this runs on every call, even when neither bounds nor drawable
        // changed, because the angle alone can change the scale.
        if (this._drawableChanged || changedBounds || sensorEnabled) {
            this._drawableChanged = false;
            int dWidth = this._intrinsicWidth;
            int dHeight = this._intrinsicHeight;

            float vW = vWidth;
            float vH = vHeight;
            float dW = dWidth;
            float dH = dHeight;
            float rotatedScale ;


            if (sensorEnabled && orientationEnabled) {
                // Saved as the start scale of the animation before _baseScale is replaced.
                previousScale = _baseScale;

                //根据角度计算缩放值
                rotatedScale = calculateFitScale(vWidth, vHeight, dWidth, dHeight, baseAngle);
                _baseScale = rotatedScale;
            } else {
                /*屏幕的Scale*/
                rotatedScale = computeBaseScale(vWidth, vHeight, dWidth, dHeight);
                _baseScale = rotatedScale;
            }

            scaledWidth = dW * _baseScale;
            scaledHeight = dH * _baseScale;

            /*调整偏移*/
            lastTranslateX = translateX;
            lastTranslateY = translateY;

            // Centres the unrotated scaled image; the rotation in the matrix turns about the view
            // centre, so the result stays centred.
            translateX = ((float) vWidth - scaledWidth) / 2;
            translateY = ((float) vHeight - scaledHeight) / 2;

            offsetX = translateX;
            offsetY = translateY;

            rotation = rotationFromAngle(baseAngle);

            if (isCameraMode && (rotation == 0 || rotation == 180)) {
                int screenWidth = DeviceUtils.getLongSideAuto();
                int screenHeight = DeviceUtils.getShortSide();

                int globalBottomHeight = getResources().getDimensionPixelSize(R.dimen.camera_bottom_min_height);
                // The bottom bar is what remains of the long side after a 4:3 area across the
                // short side. For example, 2000 - 1080*4/3 = 560, giving an offset of 280, unless
                // the resource minimum is larger; then half of that minimum is used.
                int bottomHeight = screenWidth - screenHeight * 4 / 3;
                if (bottomHeight < globalBottomHeight) {
                    bottomOffset = globalBottomHeight / 2;
                } else {
                    bottomOffset = bottomHeight / 2;
                }

                // At 0 degrees the reported offset moves down and the matrix offset moves up by
                // bottomOffset; at 180 it is the reverse, because the image is upside down.
                if (rotation == 0) {
                    offsetY = translateY + bottomOffset;
                    translateY = translateY - bottomOffset;
                } else {
                    offsetY = translateY - bottomOffset;
                    translateY = translateY + bottomOffset;
                }
                // Shrinks the usable view rect by the bar on both ends.
                _viewRect.set(0, 0, vW, vHeight - bottomOffset * 2);
            }

            //是否过渡动画
            if (receiveSensorEvent) {

                if(rotationHelper != null){
                    // Hands the start and end of the quadrant, translation, rotation and scale to
                    // the helper; the matrix and callbacks are then done in onFrame and onEnd.
                    rotationHelper.queueTransition(getQuadrant(lastAngle), getQuadrant(baseAngle), lastTranslateX, translateX, rotationFromAngle(lastAngle), rotation, lastTranslateY, translateY, previousScale, _baseScale);
                }
            } else {
                _matrix.setScale(_baseScale, _baseScale);
                _matrix.postTranslate(translateX, translateY);

                if (sensorEnabled && orientationEnabled) {
                    _matrix.postRotate(rotation, vWidth / 2, vHeight / 2);
                    // 如果为正负90度的场合,需要交换宽高
                    if (rotation == 90f || rotation == -90f) {
                        //横着放置
                        offsetX = (vW - scaledHeight) / 2;
                        //竖着放置
                        offsetY = (vH - scaledWidth) / 2;
                        if (offsetX < 0) {
                            offsetX = 0;
                        }
                        if (offsetY < 0) {
                            offsetY = 0;
                        }
                    }
                }
                setImageMatrix(_matrix);

                // Also reports a change of bounds, but notifyRotationChanged itself returns unless
                // the sensor and orientation are both on.
                if (sensorEnabled && orientationEnabled || changedBounds) {
                    notifyRotationChanged();
                }

                _originalDrawableRect.set(0, 0, dW, dH);
                _drawableRect.set(0, 0, dW, dH);
                _matrix.mapRect(_originalDrawableRect);
                _matrix.mapRect(_drawableRect);
                mPrevScale = 1;
                mPrevDistance = 1;
            }
        }
    }

    private void setIsOritation(boolean isOritation) {
        orientationEnabled = isOritation;
    }

    /**
     * Stops observing before stopping and releasing the shared sensor, and clears baseAngle so a
     * later start takes a fresh reading.
     */
    public void release() {
        sensorEnabled = false;
        orientationSensor.deleteObserver(this);
        orientationSensor.stop();
        orientationSensor.release();
        baseAngle = -1;
    }

    /**
     * 有待处理的旋转时，在下一帧按当前尺寸以过渡动画重新布局
     */
    public void postPendingLayout() {
        // Nothing is queued unless setSensorAngle accepted a change; post defers the work until
        // the view has its current size.
        if (!pendingRotation || !sensorEnabled) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                updateLayout(false, getWidth(), getHeight(), true);
            }
        });
    }

    public void notifyRotationChanged() {
        if (!sensorEnabled || !orientationEnabled) {
            return;
        }
        if (this.mListener != null) {
            // The first value is the angle-based fit scale divided by what computeBaseScale gives
            // for the same sizes, so it stays 1 when upright and is the relative zoom for ±90.
            mListener.onRotationChanged(calculateFitScale(this.getWidth(), this.getHeight(), this._intrinsicWidth, this._intrinsicHeight, baseAngle) / computeBaseScale(this.getWidth(), this.getHeight(), this._intrinsicWidth, this._intrinsicHeight), rotationFromAngle(baseAngle), offsetX, offsetY, scaledWidth, scaledHeight);

        }
    }

    public void disableSensor() {
        sensorEnabled = false;
    }

    public void enableSensor() {
        sensorEnabled = true;
    }

    public void setSensorAngle(float angle, boolean isCloseDynamic) {
        if (!this.sensorEnabled) {
            return;
        }

        //gsensorimagview的isOritation设置为false，表示不参与旋转
        this.orientationEnabled = isCloseDynamic;

        // The first reading after start or release is adopted without animation.
        if (baseAngle == -1) {
            baseAngle = angle;
        }
        // The change needs both a new sector and a jump of more than 30 degrees. For example, with
        // baseAngle 130, a reading of 140 crosses into sector 4 but differs by only 10, so nothing
        // happens.
        if (!isCloseDynamic || isSameQuadrant(baseAngle, angle) || Math.abs(angle - baseAngle) <= 30) {
            return;
        }

        lastAngle = baseAngle;
        baseAngle = angle;
        pendingRotation = true;
    }

    /**
     * Call this before readings count: init, then start, then addObserver, and the given angle
     * becomes the starting reference.
     */
    public void startSensor(Context context, float angle) {
        sensorEnabled = true;
        orientationSensor.init(context);
        orientationSensor.start(context);
        orientationSensor.addObserver(this);

        baseAngle = angle;
    }

    @Override
    protected void onLayout(boolean changed, int vWidth, int vHeight) {
        if (pendingRotation) {
            return;
        }
        updateLayout(changed, vWidth, vHeight, false);
    }

    public void setOnChangeListener(OnAngleChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    /**
     * 新角度与当前角度方向不同且偏差超过30度时,更新显示
     */
    @Override
    public void update(Observable o, Object arg) {
        if (arg instanceof FloatQuad) {
            FloatQuad angleQuad = (FloatQuad) arg;
            final float angle = angleQuad.getFourth();
            // A first filter, using the same 30-degree margin as setSensorAngle, before
            // setSensorAngle checks the sector as well.
            if (OrientationUtil.isSameOrientation(baseAngle, angleQuad.getFourth()) ||
                    (Math.abs(baseAngle - angleQuad.getFourth()) <= 30) || !sensorEnabled) {
                return;
            }

            // With no drawable size the fit scale cannot be worked out, so the reading is dropped.
            if (_intrinsicWidth == 0 || _intrinsicHeight == 0) {
                return;
            }

            // Passing true turns orientation handling back on; the listener is told even when
            // setSensorAngle then rejects the angle.
            setSensorAngle(angle, true);
            postPendingLayout();

            if (onChangeListener != null) {
                onChangeListener.onAngleChanged(angle);
            }
        }
    }
}
