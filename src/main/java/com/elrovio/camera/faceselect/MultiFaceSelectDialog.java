/*
 * Shows a full-screen dialog with a photo and its detected faces, lets the user pick one face, and
 * reports the choice to a FaceSelectListener. Callers first store the image path, face data and
 * face parameters through the setters, then call show(). bindFaceViews reads those fields to load
 * the image through Glide, scale the face rectangles to the screen and wire the buttons. The face
 * view's toggle callback writes selectedIndex, which the confirm path passes on after dismissing.
 * Every method wraps its body in AnrTracer enter and exit calls that share one id.
 */
package com.elrovio.camera.faceselect;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.elrovio.beautymain.data.FaceTrackingData;
import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.MontageMultipleFaceDialogBinding;
import com.elrovio.makeup.widget.MakeupMultipleFaceSelectView;
import com.elrovio.util.GlideProxy;
import com.renvozo.core.types.FaceData;
import com.renvozo.library.device.DeviceUtils;

import app.prefs.PictureSettings;

import com.renvozo.library.appcia.anr.AnrTracer;

public class MultiFaceSelectDialog extends Dialog {

   /**
    * Null until onCreate inflates the layout; bindFaceViews does nothing while it is null.
    */
   private MontageMultipleFaceDialogBinding binding;

   private String imagePath;

   private FaceData faceData;

   private int faceIndex;

   private int faceLimit;

   private FaceTrackingData faceDataHelper;

   private FaceSelectListener listener;

   private RequestOptions imageOptions;

   /**
    * Index that confirm reports; show() resets it to 0 and each face toggle overwrites it.
    */
   private int selectedIndex;

   public MultiFaceSelectDialog(Context context) {
      super(context, R.style.fullScreenDialog);
      // Glide options reused for every image load: disk cache of the transformed result, memory
      // cache on, one placeholder for loading, error and null source, fit-center, and a target
      // size taken from PictureSettings.
      imageOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .skipMemoryCache(false)
            .placeholder(R.drawable.setting_loading_icon_placeholder)
            .error(R.drawable.setting_loading_icon_placeholder)
            .fallback(R.drawable.setting_loading_icon_placeholder)
            .fitCenter()
            .override(PictureSettings.getLoadOption());
   }

   private void bindFaceViews() {
      AnrTracer.enter(7325);
      // On the first show() this returns early because the layout is not inflated yet;
      // Dialog.show() then runs onCreate, which calls this again. An empty or null path also skips
      // binding, and the exit call keeps enter and exit paired on this path.
      if (binding == null || TextUtils.isEmpty(imagePath)) {
         AnrTracer.exit(7325);
         return;
      }
      GlideProxy.withContext(getContext())
            .load(imagePath)
            .apply(imageOptions)
            .placeholder(R.drawable.setting_loading_icon_placeholder)
            .into(binding.previewImage);
      // Rebuilt on every bind so it uses the latest values from setImageAndFaces and
      // setFaceParams.
      faceDataHelper = new FaceTrackingData(faceData, faceIndex, faceLimit);
      binding.faceSelectView.setNeedShowBlingAnimation(true);
      binding.faceSelectView.setIsSelectSingleFace(true);
      binding.faceSelectView.setNormalRectColor(0xffffffff);
      binding.faceSelectView.setSelectedRectColor(0xfffb5986);
      binding.faceSelectView.setShowOkOnlySelected(true);
      // Faces are scaled to the short screen side by the long side minus 167dp; with a 1080 by
      // 2340 pixel screen where 167dp is 501 pixels, that is 1080 by 1839.
      binding.faceSelectView.setFaceDataSource(faceDataHelper.getScaledFaces(DeviceUtils.getShortSide(),
            DeviceUtils.getLongSideAuto() - DeviceUtils.dpToPx(167.0f)));
      binding.faceSelectView.invalidate();
      binding.faceSelectView.setOnMultipleFaceSelectListener(new MakeupMultipleFaceSelectView.OnMultipleFaceSelectListener() {
         @Override
         public void onFaceToggled(int index, boolean on) {
            AnrTracer.enter(37768);
            // The latest toggle wins, so with single-face selection set above this holds the face
            // tapped last.
            selectedIndex = index;
            AnrTracer.exit(37768);
         }

         @Override
         public void onFacesSelected(int[] selectedFaceIndexes) {
            AnrTracer.enter(37767);
            // Not used; the selection is tracked in onFaceToggled
            AnrTracer.exit(37767);
         }
      });
      // The close button cancels and the title text confirms; both listeners only call back into
      // this dialog.
      binding.closeButton.setOnClickListener(new CancelClickListener(this));
      binding.titleText.setOnClickListener(new ConfirmClickListener(this));
      AnrTracer.exit(7325);
   }

   private void dismissAndCancel(View view) {
      AnrTracer.enter(7331);
      // Dismisses before notifying, so the listener runs with the dialog already closed; a null
      // listener is skipped.
      dismiss();
      if (listener != null) {
         listener.onCancel();
      }
      AnrTracer.exit(7331);
   }

   private void dismissAndConfirm(View view) {
      AnrTracer.enter(7330);
      // Same order as cancel; passes the index from the latest toggle, or 0 if no face was toggled
      // since show().
      dismiss();
      if (listener != null) {
         listener.onFaceSelected(selectedIndex);
      }
      AnrTracer.exit(7330);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      AnrTracer.enter(7324);
      super.onCreate(savedInstanceState);
      binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
            R.layout.dialog_montage_multiple_face, null, false);
      setContentView(binding.getRoot());
      // Binds with whatever the setters stored before show().
      bindFaceViews();
      AnrTracer.exit(7324);
   }

   public void onCancelClick(View view) {
      dismissAndCancel(view);
   }

   public void onConfirmClick(View view) {
      dismissAndConfirm(view);
   }

   /**
    * Only stores the values; they take effect at the next bind, so call this before show().
    */
   public void setFaceParams(int index, int faceCount) {
      AnrTracer.enter(7327);
      faceIndex = index;
      faceLimit = faceCount;
      AnrTracer.exit(7327);
   }

   /**
    * Only stores the values; they are read at the next bind, and an empty path makes that bind do
    * nothing.
    */
   public void setImageAndFaces(String path, FaceData data) {
      AnrTracer.enter(7326);
      imagePath = path;
      faceData = data;
      AnrTracer.exit(7326);
   }

   public void setOnFaceSelectListener(FaceSelectListener listener) {
      AnrTracer.enter(7329);
      this.listener = listener;
      AnrTracer.exit(7329);
   }

   @Override
   public void show() {
      AnrTracer.enter(7328);
      // Reset so that confirming without any tap reports face 0.
      selectedIndex = 0;
      // Before the first creation this returns at once; on later shows it rebinds with the current
      // data.
      bindFaceViews();
      super.show();
      AnrTracer.exit(7328);
   }

   /**
    * Outcome callback; each click on the close button or the title text triggers one of these two
    * methods.
    */
   public interface FaceSelectListener {

      void onCancel();

      void onFaceSelected(int faceIndex);
   }
}
