package com.elrovio.camera.xcamera;

import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elrovio.beautyplus.R;
import com.elrovio.camera.montage.MontageConfig2;
import com.elrovio.camera.montage.MontageGroup;
import com.elrovio.camera.montage.MontageMaterial;
import com.elrovio.camera.montage.MontagePathUtils;
import com.elrovio.camera.xcamera.bean.ArEffectConfig;
import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunction;
import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunctionViewModel;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArMaterialManager;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arChild.MontageArPanel;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arChild.NewArGroupPanel;
import com.elrovio.home.NewHomeActivity;
import com.elrovio.widget.XSeekBar;
import com.renvozo.room.database.DBHelper;
import com.renvozo.template.bean.ArMaterial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The AR panel's Montage group (J8): its create entry opens the montage's dress-up page, unless
 * MontageCallbacks asks for the unlock first (more than one montage made, no subscription), whose
 * prompt offers the `mengtaiqi_rewardedvideo_ad` slot's video (J19). The New group's montage
 * entry leads to the Montage group. On the dress-up page a part chosen changes the applied
 * montage, a part's adjust page scales it, and Save keeps it and goes back to the AR panel.
 */
@RunWith(RobolectricTestRunner.class)
public class MontageJobTest {

    @Test
    public void createEntryOpensTheDressUpPageOrTheUnlockPrompt() throws InterruptedException, IOException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.ACCESS_NETWORK_STATE", "android.permission.INTERNET");
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, info);
        serverParts();
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        home.findViewById(R.id.go_camera).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        CameraNewActivity camera = Robolectric.buildActivity(CameraNewActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        camera.findViewById(R.id.iv_ar_enter).performClick();
        RecyclerView groups = camera.findViewById(R.id.rv_group);
        for (int i = 0; i < 100 && (groups.getAdapter() == null || groups.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        ViewPager pager = camera.findViewById(R.id.vp);
        // The New group's montage entry selects the Montage group.
        pager.setCurrentItem(2);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        MontageArPanel montage = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i) instanceof NewArGroupPanel) {
                RecyclerView newList = pager.getChildAt(i).findViewById(R.id.rv_ar);
                newList.findViewHolderForAdapterPosition(0).itemView.performClick();
            } else if (pager.getChildAt(i) instanceof MontageArPanel) {
                montage = (MontageArPanel) pager.getChildAt(i);
            }
        }
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(3, pager.getCurrentItem());
        BottomFunctionViewModel bottom = new ViewModelProvider(camera).get(BottomFunctionViewModel.class);

        // No montage made yet: the group shows its create entry, which opens the dress-up page.
        ((View) montage.findViewById(R.id.iv_create_montage).getParent()).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(BottomFunction.MONTAGE_DRESS, bottom.getFunctionLiveData().getValue());
        assertNull(ShadowDialog.getLatestDialog());

        // The dress-up page: its top bar (Back, Save) over its part groups; Back goes to the AR panel.
        assertEquals(View.VISIBLE, camera.findViewById(R.id.sbc).getVisibility());
        camera.findViewById(R.id.ifv_back).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(BottomFunction.AR, bottom.getFunctionLiveData().getValue());

        // One montage made (its part files), applied from the list, then dressed up: a hair chosen
        // goes to the renderer, Save keeps it in the montage and puts the montage first in Montage.
        ArMaterial made = montage(900001);
        writeFile(MontagePathUtils.getPersonalInfoPath(made), "{\"gender\":true,\"skinlevel\":{\"type\":2},"
                + "\"eye\":{},\"mouth\":{},\"shy\":{},\"glasses\":{},\"mustache\":{},\"mustache2\":{},\"eyebrow\":{},"
                + "\"nose\":{},\"face\":{},\"clothcolor\":{},\"hatcolor\":{}}");
        writeFile(MontagePathUtils.getHairPath(made) + "/hair.png", "old hair");
        ArMaterialManager.getInstance().insertMontage(made);
        RecyclerView list = montage.findViewById(R.id.rv_ar);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        Thread.sleep(600); // past the click throttle
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Thread.sleep(600);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Thread.sleep(600); // the page loads the montage past the click throttle
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(BottomFunction.MONTAGE_DRESS, bottom.getFunctionLiveData().getValue());
        ViewPager partPages = camera.findViewById(R.id.montage_material_view_container);
        waitFor(() -> listOf(partPages, 2) != null && listOf(partPages, 2).getChildCount() == 2);
        RecyclerView parts = listOf(partPages, 2);
        Thread.sleep(600);
        parts.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        BpCameraViewModel cameraModel = new ViewModelProvider(camera).get(BpCameraViewModel.class);
        assertEquals("RELOAD;HAIR;" + MontageConfig2.getSingleMaterialDir() + "301" + File.separator,
                cameraModel.getMontageMaterials().getValue().get(0));

        // The eyebrows' adjust cell (first in their list) opens the adjust page: its size slider
        // scales the eyebrows in the renderer; the picture confirms and goes back to the parts.
        partPages.setCurrentItem(1);
        waitFor(() -> listOf(partPages, 3) != null && listOf(partPages, 3).getChildCount() == 3);
        Thread.sleep(600);
        listOf(partPages, 3).findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(BottomFunction.MONTAGE_ADJUST, bottom.getFunctionLiveData().getValue());
        waitFor(() -> camera.findViewById(R.id.adjust_seek_bar_1) != null);
        XSeekBar size = camera.findViewById(R.id.adjust_seek_bar_1);
        assertEquals(100, size.getProgress());
        size.setProgress(120, true);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Arrays.asList("SCALE_X;EYEBROW;1.2", "SCALE_Y;EYEBROW;1.2"), cameraModel.getMontageMaterials().getValue());
        ((View) size.getParent()).findViewById(R.id.btn_dismiss).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(BottomFunction.MONTAGE_DRESS, bottom.getFunctionLiveData().getValue());
        camera.findViewById(R.id.sbc).performClick();
        File hair = new File(MontagePathUtils.getHairPath(made), "hair.png");
        waitFor(() -> bottom.isFunction(BottomFunction.AR) && hair.length() == "new hair".length());
        assertNotNull(made.getThumbnail());

        // Two montages made: the list's add entry asks for the unlock first.
        camera.findViewById(R.id.iv_ar_enter).performClick();
        ArMaterialManager.getInstance().insertMontage(montage(900002));
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Thread.sleep(600); // past the click throttle
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(BottomFunction.AR, bottom.getFunctionLiveData().getValue());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.watch_video_container));
    }

    /** The part list among the pager's pages that holds the count of cells. */
    private static RecyclerView listOf(ViewPager pages, int count) {
        for (int i = 0; i < pages.getChildCount(); i++) {
            RecyclerView list = pages.getChildAt(i).findViewById(R.id.montage_material_container);
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count) {
                return list;
            }
        }
        return null;
    }

    private static ArMaterial montage(int number) {
        ArMaterial made = new ArMaterial();
        made.setId((long) number);
        made.setNumber(number);
        made.setGroupNumber(6);
        made.setIsDownload(1);
        made.setArMaterialInfo(new ArEffectConfig());
        return made;
    }

    /**
     * Two part groups (Hair, Eyebrows) of the montage server's lists, each with one part whose files
     * are on the device.
     */
    private static void serverParts() throws IOException {
        serverPart(1, "hair", 3, "301", "new hair");
        serverPart(2, "eyebrow", 5, "501", "eyebrow");
    }

    private static void serverPart(int sort, String name, int type, String id, String file) throws IOException {
        MontageGroup group = new MontageGroup(String.valueOf(sort), String.valueOf(sort), name, "", type, sort, 1, 3);
        DBHelper.INSTANCE.getDataBase().getMontageGroupDao().insert(group);
        MontageMaterial part = new MontageMaterial();
        part.setPrimaryId(id);
        part.setMaterialId(id);
        part.setCategoryId(name);
        part.setType(type);
        part.setStatus(1);
        part.setAvailable(1);
        part.setGender(3);
        part.setFileUrl("https://cdn.example/montage/" + id + ".zip");
        part.setLimitVersion("0");
        DBHelper.INSTANCE.getDataBase().getMontageMaterialDao().insert(part);
        writeFile(MontageConfig2.getSingleMaterialDir() + id + "/" + name + ".png", file);
    }

    private static void writeFile(String path, String text) throws IOException {
        new File(path).getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(path)) {
            writer.write(text);
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }
}
