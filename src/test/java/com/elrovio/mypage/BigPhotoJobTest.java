/*
 * Drives home's album into the big-photo viewer under Robolectric and checks what share and delete
 * do to it. Photos from DevicePhotos go into the media store, home's album button leads to the
 * album activity, and the grid is laid out by hand until its task thread has filled it. The second
 * cell's preview is opened, Share must start a chooser around a send intent, and Delete is
 * confirmed through the latest dialog. The test then waits on the view model's remove event before
 * it checks the files and the page counter.
 */
package com.elrovio.mypage;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.elrovio.home.NewHomeActivity;
import com.elrovio.mypage.album.BpAlbumActivity;
import com.elrovio.mypage.album.BpAlbumViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J15 from the start: a photo's preview button in home's album opens the big-photo viewer on it;
 * Share hands the file to the system's share sheet, Delete (confirmed) removes it from the device
 * and the viewer goes on with the folder's other photo.
 */
@RunWith(RobolectricTestRunner.class)
public class BigPhotoJobTest {

    @Test
    public void thePreviewButtonOpensTheViewerWhichSharesAndDeletesThePhoto() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File[] photos = DevicePhotos.install(app);
        NewHomeActivity home = Screens.home();
        home.findViewById(R.id.go_album).performClick();
        BpAlbumActivity album = Robolectric.buildActivity(BpAlbumActivity.class, Screens.next(home)).setup().get();

        RecyclerView grid = album.findViewById(R.id.rv_album);
        // The album loads its photos on a task thread.
        for (int i = 0; i < 20 && (i == 0 || grid.getChildAt(1) == null); i++) {
            Screens.idle();
            // Robolectric gives the grid no size of its own, so it is measured and laid out at
            // 1080x1920 to make the RecyclerView create its cells. The loop runs at least once (i
            // == 0) and stops when a second cell exists, or after 20 rounds.
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 1080, 1920);
        }
        // The second cell is green.jpg, which has the newest time, 3000 s. The title "1/2" is its
        // place among the two photos of Camera.
        grid.getChildAt(1).findViewById(R.id.iv_imported).performClick();
        Screens.idle();
        TextView title = album.findViewById(R.id.tv_compare_title);
        assertEquals("1/2", title.getText().toString());

        album.findViewById(R.id.ll_share).performClick();
        Screens.idle();
        // The share is started for a result, so it is read from that queue, not from the plain
        // started intents.
        Intent chooser = shadowOf(album).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        album.findViewById(R.id.ll_delete).performClick();
        Screens.idle();
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        // The delete runs on a task thread.
        BpAlbumViewModel model = new ViewModelProvider(album).get(BpAlbumViewModel.class);
        for (int i = 0; i < 20 && (i == 0 || model.getRemovePhotoEvent().getValue() == null); i++) {
            Screens.idle();
        }
        // The newest photo of "Camera" was on screen.
        assertFalse(photos[1].exists());
        assertTrue(photos[0].exists());
        // Only red.jpg is left in Camera, so the counter drops to one page.
        assertEquals("1/1", title.getText().toString());
    }

    /**
     * Walks the view tree depth first and clicks every TextView whose text equals the given text
     * exactly. It does not stop at the first match.
     */
    private static void tapText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tapText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
