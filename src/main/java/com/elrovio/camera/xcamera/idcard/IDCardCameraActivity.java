package com.elrovio.camera.xcamera.idcard;

import com.elrovio.camera.xcamera.CameraNewActivity;

/**
 * The camera screen opened for an ID-photo deep link; it takes the same extras as the selfie
 * camera.
 */
public class IDCardCameraActivity extends CameraNewActivity {
}
