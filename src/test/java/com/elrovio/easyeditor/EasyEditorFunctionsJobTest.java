package com.elrovio.easyeditor;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.WindowSurfaces;
import com.elrovio.easyeditor.effect.BodyBlurFilter;
import com.elrovio.easyeditor.effect.ColorAdjustRenderProxy;
import com.elrovio.easyeditor.effect.EditPipeline;
import com.elrovio.easyeditor.entity.EditEffectEnum;
import com.elrovio.easyeditor.utils.opengl.Rotation;
import com.elrovio.easyeditor.widget.EasyEditorGuideView;
import com.elrovio.home.NewHomeActivity;
import com.elrovio.mypage.DevicePhotos;
import com.elrovio.mypage.Screens;
import com.elrovio.mypage.album.BpAlbumActivity;
import com.elrovio.mypage.album.BpAlbumJumpRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J12, each kind of function of the easy editor's list (rv_edit_function), tapped as a user taps
 * it: a colour adjustment and the blur take the slider's value (the blur reaches its render
 * stage on the GL thread), the filter item opens the filter list, whose filter the picture takes,
 * and crop/rotate opens its panel, whose Confirm turns the picture as chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class EasyEditorFunctionsJobTest {

    private EasyEditorActivity editor;
    private int current;

    @Test
    public void eachKindOfFunctionChangesThePicture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        DevicePhotos.install(app);
        NewHomeActivity home = Screens.home();
        BpAlbumJumpRouter.openEasyEditor(home, false);
        BpAlbumActivity album = Robolectric.buildActivity(BpAlbumActivity.class, Screens.next(home)).setup().get();
        Screens.tapPhoto(album, 0);
        ActivityController<EasyEditorActivity> controller = Robolectric.buildActivity(EasyEditorActivity.class, Screens.next(album)).setup();
        editor = controller.get();
        WindowSurfaces.give(editor.getWindow().getDecorView());
        Screens.idle();
        EffectController state = new ViewModelProvider(editor).get(EffectController.class);
        // The photo (and the filter list) load on a task thread.
        for (int i = 0; i < 20 && state.getOriginalBitmapLiveData().getValue() == null; i++) {
            Screens.idle();
        }

        // A colour adjustment (two-way: the slider's middle is 0) takes the slider's value.
        tapFunction(EditEffectEnum.Brighten.ordinal());
        slide(0.8f);
        assertTrue(state.getEditState().findEffect(EditEffectEnum.Brighten).getValue() > 0);
        assertTrue(state.hasUnsavedChanges());

        // The blur's value reaches its render stage.
        tapFunction(EditEffectEnum.Blur.ordinal());
        slide(0.8f);
        EditPipeline pipeline = editor.getRenderer().getRenderEngine();
        Object blur = field(EditPipeline.class, "skinSmoother").get(pipeline);
        Field degree = field(BodyBlurFilter.class, "degree");
        for (int i = 0; i < 100 && degree.getFloat(blur) == 0; i++) {
            Screens.idle();
        }
        assertEquals(state.getEditState().findEffect(EditEffectEnum.Blur).getValue(), degree.getFloat(blur), 0.001f);
        assertTrue(degree.getFloat(blur) > 0);

        // Filter opens the filter list; a filter tapped is the picture's; back returns to the functions.
        tapFunction(EditEffectEnum.Filter.ordinal());
        RecyclerView filters = editor.findViewById(R.id.rv_filter);
        assertEquals(View.VISIBLE, filters.getVisibility());
        filters.scrollToPosition(1);
        Screens.idle();
        filters.findViewHolderForAdapterPosition(1).itemView.performClick();
        Screens.idle();
        assertEquals(1191, state.getEditState().getFilter().getFilterId());
        editor.findViewById(R.id.iv_filter_back).performClick();
        Screens.idle();

        // Crop/rotate opens its panel over the picture read on the GL thread.
        tapFunction(EditEffectEnum.CropRotate.ordinal());
        for (int i = 0; i < 100 && editor.getSupportFragmentManager().findFragmentByTag(CropRotateFragment.TAG) == null; i++) {
            Screens.idle();
        }
        assertNotNull(editor.getSupportFragmentManager().findFragmentByTag(CropRotateFragment.TAG));
        // Its rotate tab's Rotate turns the picture a quarter; Confirm closes the panel and hands
        // the turn to the edit state that the renderer applies.
        Field preview = field(EasyEditorGuideView.class, "sourceBitmap");
        Bitmap before = (Bitmap) preview.get(editor.getBinding().previewView);
        View panel = editor.getSupportFragmentManager().findFragmentByTag(CropRotateFragment.TAG).getView();
        for (int id : new int[]{R.id.tv_rotate, R.id.rl_rotate, R.id.iv_back}) {
            panel.findViewById(id).performClick();
            Screens.idle();
        }
        assertEquals(Rotation.ROTATION_90, state.getEditState().getCropState().getRotation());
        assertEquals(1f, state.getEditState().findEffect(EditEffectEnum.CropRotate).getValue(), 0);
        assertNull(editor.getSupportFragmentManager().findFragmentByTag(CropRotateFragment.TAG));
        // The preview takes the picture read back turned: its width and height swap.
        for (int i = 0; i < 100 && preview.get(editor.getBinding().previewView) == before; i++) {
            Screens.idle();
        }
        Bitmap after = (Bitmap) preview.get(editor.getBinding().previewView);
        assertEquals(before.getWidth() > before.getHeight(), after.getHeight() > after.getWidth());

        // Closing the editor releases the colour stage's render with the GL context.
        Object colour = field(EditPipeline.class, "colorAdjuster").get(pipeline);
        Field render = field(ColorAdjustRenderProxy.class, "render");
        assertNotNull(render.get(colour));
        controller.pause().stop().destroy();
        for (int i = 0; i < 100 && render.get(colour) != null; i++) {
            Screens.idle();
        }
        assertNull(render.get(colour));
    }

    /** Taps the list's items one by one up to the wanted one (as the start command taps an item). */
    private void tapFunction(int position) throws InterruptedException {
        RecyclerView list = editor.findViewById(R.id.rv_edit_function);
        while (current != position) {
            current += Integer.signum(position - current);
            list.scrollToPosition(current);
            Screens.idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(current);
            assertNotNull("item " + current, holder);
            holder.itemView.performClick();
            Screens.idle();
        }
    }

    private void slide(float fraction) throws InterruptedException {
        View slider = editor.findViewById(R.id.sb_effect_alpha);
        float x = slider.getWidth() * fraction, y = slider.getHeight() / 2f;
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        Screens.idle();
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
