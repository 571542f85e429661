/*
 * Shares a three-byte file from the activity's external files directory twice. The first call,
 * with the target package not installed, must throw ActivityNotFoundException. The second call
 * comes after the shadow package manager lists the target, and its intent is read from the
 * activity's record of started activities and checked for action, package, JPEG type and a content
 * stream URI.
 */
package com.elrovio.util.common;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * A saved photo shared to a target app: the intent sends the photo, through the app's file
 * provider, to that app alone; a target that isn't installed is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShareUtilsTest {

    @Test
    public void sharesTheSavedPhotoToTheInstalledTargetOnlyAndRefusesAMissingOne() throws Exception {
        // A real activity is needed because the share is started for a result from it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File photo = new File(activity.getExternalFilesDir(null), "saved.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[] {1, 2, 3});
        }
        try {
            // The request code 7 plays no part in the checks.
            ShareUtils.shareImageToAppForResult(activity, ShareUtils.FACEBOOK_PACKAGE, photo.getPath(), 7);
            fail("a target that isn't installed must be refused");
        } catch (ActivityNotFoundException expected) {
        }

        PackageInfo facebook = new PackageInfo();
        facebook.packageName = ShareUtils.FACEBOOK_PACKAGE;
        // A PackageInfo holding only the package name is enough for the shadow package manager to
        // report the target as installed.
        shadowOf(activity.getPackageManager()).installPackage(facebook);
        ShareUtils.shareImageToAppForResult(activity, ShareUtils.FACEBOOK_PACKAGE, photo.getPath(), 7);

        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(ShareUtils.FACEBOOK_PACKAGE, share.getPackage());
        assertEquals("image/jpeg", share.getType());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(stream);
        // A content scheme means the path was turned into a provider URI rather than sent as a
        // file URI.
        assertEquals("content", stream.getScheme());
    }
}
