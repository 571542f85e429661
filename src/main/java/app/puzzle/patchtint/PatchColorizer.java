/*
 * Drives a PatchedWorldView to tint a poster world's image patches with a chosen colour and to put
 * a source photo into its photo patches. setSourceBitmap must run before applyProject for worlds
 * that have photo patches. applyProject loads the project's world, fills those patches, swaps the
 * world into the view, tints it and posts a reset to the main thread. updateColor then re-tints
 * the same world and posts a redraw. All tinting shares one cached overlay bitmap, keyed by its
 * asset path, and saveBitmap renders the view's world inside a TaskExecutor task.
 */
package app.puzzle.patchtint;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.puzzle.patchedworld.ImagePatch;
import com.elrovio.puzzle.patchedworld.PatchView;
import com.elrovio.puzzle.patchedworld.PatchedWorldView;
import com.elrovio.puzzle.patchedworld.PosterPhotoPatch;
import com.elrovio.puzzle.patchedworld.PatchedWorld;
import com.elrovio.puzzle.patchedworld.VisualPatch;
import com.elrovio.puzzle.patchedworld.codingUtil.EvaluableClass;
import com.elrovio.puzzle.patchedworld.model.PosterEntity;
import com.elrovio.util.MainThreadUtils;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.task.NamedTask;
import com.renvozo.library.image2.BitmapUtil;
import com.renvozo.library.uxkit.widget.color.AbsColorBean;
import app.util.AppContextHolder;

import java.io.IOException;
import java.io.InputStream;

/**
 * <p>
 * 拼图\相框着色层，可应用拼图进行\相框着色、修改封面图，截取改动后的拼图。
 * 对外提供了ColorBean接口，只需要更新ColorBean即可对拼图进行着色。
 */

@EvaluableClass(
	dimensions = {"image_hue", "content"})
public class PatchColorizer {
	
	// ok is true only when the captured bitmap is valid; the callback runs inside the submitted
	// task.
	public interface SaveCallback {
		void onSaved(boolean ok, Bitmap outBitmap);
	}
	
	private PatchedWorldView worldView;
	// Set by applyProject; until then updateColor returns without doing anything.
	private PosterEntity project;
	// Photo given to setSourceBitmap; applyPosterPhotos puts it into every poster photo patch.
	private Bitmap sourceBitmap;
	// Overlay decoded at half size from an asset; together with overlayPath it forms a one-entry
	// cache for tinting.
	private Bitmap overlayBitmap;
	private String overlayPath;
	
	public PatchColorizer(PatchedWorldView worldView) {
		this.worldView = worldView;
		configureView();
	}
	
	// One-time setup: one photo, one expression, no world mask and no photo swapping, with empty
	// drag callbacks.
	private void configureView() {
		worldView.setSupportSwapPatchPhoto(false);
		worldView.setExpressionAmount(1);
		worldView.setUseWorldMaskView(false);
		worldView.setPhotoAmount(1);
		worldView.setOnCheckedChangeListener(new PatchedWorldView.DragListener() {
			@Override
			public void onCheckedChanged(@NonNull PatchedWorldView worldView, int type) {
			
			}
			
			@Override
			public void onDragStart() {
			
			}
			
			@Override
			public void onDragEnd() {
			
			}
		});
	}
	
	// Reached through ResetTask after a project is applied; it turns photo swapping back on, which
	// configureView had turned off.
	private void prepareView() {
		worldView.resetWorldState();
		worldView.setWorldEditable(true);
		worldView.setSupportSwapPatchPhoto(true);
		worldView.setWorldScrollableOnYAxis(false);
		worldView.setPhotoPatchConfined(true);
	}
	
	private void invalidateView() {
		worldView.invalidate();
	}
	
	// The cast means every PatchView passed here must be a RelativeLayout, or a ClassCastException
	// is thrown.
	static void invalidatePatchView(PatchView view) {
		((RelativeLayout) view).invalidate();
	}
	
	// Tints each ImagePatch that is not a PosterPhotoPatch. It returns false if an asset fails to
	// open or a tint result is invalid, but it still goes on through the remaining patches.
	private boolean applyColorToImagePatches(@NonNull PatchedWorld world, int color, boolean animate) {
		boolean isColored = true;
		// Holding the list's monitor keeps out any other code that locks the same list while the
		// loop iterates.
		synchronized (world.getPatches()) {
			for (VisualPatch patch: world.getPatches()) {
				if (patch instanceof ImagePatch && !(patch instanceof PosterPhotoPatch)) {
					ImagePatch imagePatch = (ImagePatch) patch;
					String assetPath = patch.getFilePath();
					// The asset is decoded when overlayBitmap is missing, recycled or was decoded
					// from another asset, so each image patch is tinted from its own overlay;
					// applyProject recycles it so the next project decodes its own.
					if (!TextUtils.isEmpty(assetPath) && (overlayBitmap == null || overlayBitmap.isRecycled()
							|| !assetPath.equals(overlayPath))) {
						InputStream stream = null;
						// Cleared first so a failed decode leaves null rather than the previous
						// asset's overlay; tintBitmap then hands that null back.
						overlayBitmap = null;
						overlayPath = assetPath;
						try {
							stream = AppContextHolder.getContext().getAssets().open(assetPath);
							BitmapFactory.Options options = new BitmapFactory.Options();
							// A sample size of 2 halves both sides: an 800x600 asset decodes to
							// 400x300, a quarter of the pixels.
							options.inSampleSize = 2;
							options.inJustDecodeBounds = false;
							overlayBitmap = BitmapFactory.decodeStream(stream, null, options);
						} catch (IOException e) {
							e.printStackTrace();
							isColored = false;
						} finally {
							if (stream != null) {
								try {
									stream.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							}
						}
					}
					// Each patch gets its own tinted copy; overlayBitmap itself is never handed to
					// a patch.
					Bitmap colorPatch = tintBitmap(overlayBitmap, color);
					if (BitmapUtil.isValid(colorPatch)) {
						imagePatch.setDrawable(new BitmapDrawable(AppContextHolder.getContext().getResources(), colorPatch));
						int type = patch.getType();
						PatchView view = worldView.getPatchViewByImageId(type);
						// Invalidation is posted only when animate is true, which is the case from
						// updateColor; applyProject passes false.
						if (view != null && animate) {
							MainThreadUtils.runOnMainThread(new InvalidateTask(view));
						}
					} else {
						isColored = false;
					}
				}
			}
		}
		return isColored;
	}
	
	// Puts sourceBitmap into each PosterPhotoPatch. It returns false if there is at least one
	// photo patch while sourceBitmap is invalid, and true when the world has none.
	private boolean applyPosterPhotos(@NonNull PatchedWorld world) {
		boolean applied = true;
		synchronized (world.getPatches()) {
			for (VisualPatch patch: world.getPatches()) {
				if (patch instanceof PosterPhotoPatch) {
					PosterPhotoPatch photoPatch = (PosterPhotoPatch) patch;
					if (BitmapUtil.isValid(sourceBitmap)) {
						photoPatch.setImage(sourceBitmap);
					} else {
						applied = false;
					}
				}
			}
		}
		return applied;
	}
	
	// SRC_IN keeps each pixel's alpha and replaces its colour, so a half-transparent white pixel
	// tinted red becomes half-transparent red. An invalid input is returned as it is, and on
	// OutOfMemoryError the untinted original is returned.
	public static Bitmap tintBitmap(Bitmap bitmap, int color) {
		if (! BitmapUtil.isValid(bitmap)) {
			return bitmap;
		}
		Bitmap newBitmap = null;
		try {
			newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
			// 创建一个与原图大小一致的位图，且位图属性一致
			Canvas canvas = new Canvas(newBitmap);
			// 创建一个新画布
			Paint paint = new Paint();
			paint.setColorFilter(new PorterDuffColorFilter(color, Mode.SRC_IN));
			// 设置paint的颜色过滤器
			canvas.drawBitmap(bitmap, 0, 0, paint);
		} catch (OutOfMemoryError  e) {
			e.printStackTrace();
			newBitmap = bitmap;
		}
		return newBitmap;
	}
	
	// Returns early, with the view untouched, when the world is null or a photo patch cannot be
	// filled. Otherwise the new world is placed in the view before tinting, and the old world is
	// released only after that.
	public void applyProject(@NonNull PosterEntity project, AbsColorBean colorBean, boolean worldLoaded) {
		if (project == null || worldView == null) {
			return;
		}
		this.project = project;
		worldView.setWorldScrollableOnYAxis(false);
		worldView.setPhotoPatchConfined(true);
		project.load();
		PatchedWorld world = project.getWorld();
		if (world == null) {
			return;
		}
		if (! applyPosterPhotos(world)) {
			return;
		}
		world.preparePatches();
		world.updateLayout();
		PatchedWorld oldWorld = worldView.replaceWorld(world);
		if (oldWorld != null) {
			oldWorld.release();
		}
		if (overlayBitmap != null) {
			overlayBitmap.recycle();
			overlayBitmap = null;
		}
		if (colorBean != null) {
			// The colour is kept as the background patch's tag; updateColor stores it the same
			// way.
			world.getBackgroundPatch().setTag(colorBean.getColor());
			applyColorToImagePatches(world, colorBean.getColor(), false);
		}
		// Posted after tinting so that resetView runs on the main thread once the new world is in
		// place.
		MainThreadUtils.runOnMainThread(new ResetTask(this));
	}
	
	// Needs applyProject to have run first. Unlike applyProject it keeps the cached overlay, so
	// repeated colour changes on the same asset skip decoding.
	public void updateColor(AbsColorBean colorBean) {
		if (project == null) {
			return;
		}
		PatchedWorld world = project.getWorld();
		if (world == null || colorBean == null) {
			return;
		}
		applyColorToImagePatches(world, colorBean.getColor(), true);
		world.getBackgroundPatch().setTag(colorBean.getColor());
		MainThreadUtils.runOnMainThread(new RefreshTask(this));
	}
	
	// Invalid bitmaps are ignored. A valid one is kept for later photo patches and is shown alone
	// in a new world of the bitmap's own width and height.
	public void setSourceBitmap(final Bitmap bitmap) {
		if (BitmapUtil.isValid(bitmap)) {
			this.sourceBitmap = bitmap;
			final PatchedWorld pictureWorld = new PatchedWorld(bitmap.getWidth(), bitmap.getHeight());
			pictureWorld.getBackgroundPatch().setIndex(2).setBitmap(bitmap);
			pictureWorld.getBackgroundPatch().setBitmapWeak(bitmap);
			worldView.replaceWorld(pictureWorld);
		}
	}
	
	public void resetView() {
		prepareView();
	}
	
	public void refreshView() {
		invalidateView();
	}
	
	// When captureBitmap is false the task does nothing, and the callback is never called.
	public void saveBitmap(final SaveCallback callback, final boolean captureBitmap) {
		TaskExecutor.submit(new NamedTask("saveBitmap") {
			@Override
			public void execute() {
				if (captureBitmap) {
					Bitmap bitmap = PatchColorizer.this.captureBitmap();
					if (callback != null) {
						callback.onSaved(BitmapUtil.isValid(bitmap), bitmap);
					}
				}
			}
		});
	}
	
	// Returns null when there is no world view.
	@Nullable
	public Bitmap captureBitmap() {
		if (worldView != null) {
			Bitmap captureBitmap = worldView.createWorldBitmap(1.0f);
			return captureBitmap;
		}
		return null;
	}
}
