/*
 * Models one rectangular patch of a larger image. It keeps the patch's place as an origin point, a
 * width and height, and a boundary rect, which most layout methods update together. It also holds
 * flags for which edits the patch allows, and it can decode, draw and release the bitmap it shows.
 * Moving, resizing, clamping and attaching the patch next to another one all end by rewriting
 * boundary. normalizedBounds and innerBounds are set up only in the constructors, or through
 * setInnerBounds. Drawing runs the PatchBackgroundDrawable made for the patch and then any
 * overlays, under a lock on the overlay list. A patch comes from a Builder, a copy of another
 * patch or a Parcel, and writeToParcel must write fields in exactly the order the Parcel
 * constructor reads them.
 */
package com.elrovio.puzzle.patchedworld;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.puzzle.patchedworld.codingUtil.EssenceDigester;
import com.elrovio.puzzle.patchedworld.codingUtil.EvaluableClass;
import com.elrovio.puzzle.patchedworld.codingUtil.EvaluableField;
import com.elrovio.puzzle.patchedworld.codingUtil.MatrixMath;
import com.elrovio.puzzle.patchedworld.codingUtil.MethodDimension;
import com.elrovio.puzzle.patchedworld.codingUtil.RectFitUtil;
import com.elrovio.puzzle.patchedworld.codingUtil.TransformController.ViewportConfig;
import com.elrovio.util.common.BitmapUtils;
import com.renvozo.core.types.NativeBitmap;
import com.renvozo.library.image2.BitmapUtil;
import com.renvozo.library.storage.StreamCloser;
import com.renvozo.library.util.Debug.Debug;

import java.io.File;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The EvaluableField tags below sort fields into the image_hue and content dimensions named here.
 * contentHashCode is tagged for content, the dimension listed under customizedDigestDimensions.
 * Cloneable is served by a plain super.clone, which is shallow, so a clone shares boundary,
 * origin, the matrices and every other object field with its source.
 */
@EvaluableClass(customizedDigestDimensions = "content", dimensions = {"image_hue", "content"})
public class VisualPatch implements Parcelable, Cloneable {
	public static final String TAG = "VisualPatch";

	// Position codes that attachTo reads from anchorY. Each one picks a corner of the patch above,
	// or the spot below it, as the reference point.
	public static final int LAYOUT_TOP_LEFT = 0;
	public static final int LAYOUT_TOP_RIGHT = 1;
	public static final int LAYOUT_BOTTOM_LEFT = 2;
	public static final int LAYOUT_BOTTOM_RIGHT = 3;
	public static final int LAYOUT_BELOW = 4;
	// An offsetLeft equal to this makes attachTo, in the LAYOUT_BELOW case without autoAlign,
	// right-align the patch against the image width instead.
	private static final int NO_OFFSET = -1;
	// attachTo acts only when alignMode equals 1, the value of ALIGN_END.
	public static final int ALIGN_START = 0;
	public static final int ALIGN_END = 1;
	public static final int POLICY_FOLLOW = 0;
	public static final int POLICY_FREE = 1;
	public static final int POLICY_TOP = 2;
	private static final int DEFAULT_COLOR = Color.rgb(251, 89, 134);

	protected int type;

	protected int width = 0;
	protected int height = 0;
	protected boolean fixed = false;
	// Per-edge flags in left, top, right, bottom order, as Builder.setEdgeFlags fills them. A set
	// flag makes resizeByEdges move that edge by half the requested inset.
	protected boolean[] edgeFlags = new boolean[4];
	// The inset each edge currently has from resizeByEdges. The next call adds these back first,
	// so insets never pile up. They start at 0 after the Builder and copy constructors and are
	// restored from a parcel.
	protected int padLeft;
	protected int padTop;
	protected int padRight;
	protected int padBottom;
	protected int marginLeft;
	protected int marginTop;
	protected int marginRight;
	protected int marginBottom;
	protected int offsetLeft;
	protected int offsetTop;
	protected int insetRight;
	protected int insetBottom;
	// Size of the whole image the patch sits in. normalizedBounds divides by these values,
	// attachTo centres within imageWidth, and the gap methods measure against them. The Builder
	// calls them originX and originY.
	public int imageWidth;
	public int imageHeight;
	private final boolean scalable;
	private boolean pinned = false;
	private boolean resizable = true;
	private boolean rotatable = false;
	private boolean movable = false;
	private boolean deletable = false;
	private boolean editable = false;
	private boolean hidden = false;
	private int blendMode;
	private float scaleX;
	private float scaleY;
	private float scaleZ;
	private boolean flipped = false;
	private boolean locked = false;
	private boolean clipped = false;
	private boolean highlighted = false;
	private boolean cropped = false;
	private int alignMode = 0;
	private int cropTop, cropRight;
	private LayerPolicy layerPolicy = LayerPolicy.FOLLOW_SEQUENCE;
	@EvaluableField(dimensions = "content")
	private String filePath;
	@EvaluableField(dimensions = "content")
	private boolean selected = false;
	@EvaluableField(dimensions = "content")
	private int tag = 0;
	@EvaluableField(dimensions = "content")
	private int index = 0;
	@EvaluableField(dimensions = "image_hue")
	private long timestamp = -1L;
	@EvaluableField(dimensions = "image_hue")
	private String label;

	// Top-left corner of boundary. moveTo, resizeBy, offsetBy, clampTo, resizeByEdges and
	// updateBounds each set it together with boundary, while setWidth and setHeight change size
	// without touching either.
	public Point origin = new Point(0, 0);
	protected Point pivot = new Point(origin);
	// Absolute rect of the patch. It is final, so it is edited in place, and anyone holding it
	// from getBoundary sees every later change.
	public final Rect boundary;
	// boundary as fractions of the image size. It is computed once in each constructor and not
	// updated when the patch moves or resizes.
	public final RectF normalizedBounds;
	// Starts as a copy of boundary, or as the parceled rect, and afterwards changes only through
	// setInnerBounds. containsRect tests against it.
	protected final Rect innerBounds;
	private transient BorderDrawable visibleTarget;
	private transient BorderDrawable handle;
	private boolean autoFit;
	private boolean pendingUpdate;
	private transient PatchBackgroundDrawable renderer;
	private transient PatchDrawer callback;
	// Extra drawables painted after the renderer. addOverlay, recycleBitmaps and draw all lock on
	// this list.
	private final transient List<PatchDrawable> overlays = new ArrayList<>();
	private transient Matrix transformMatrix;
	private transient Matrix cropMatrix;
	@EvaluableField(dimensions = "content")
	private WeakReference<Bitmap> cachedBitmapRef;
	private transient BitmapDrawable drawable;
	// Scratch rect reused by toScaledRect.
	private transient Rect tempRect;
	protected transient Bitmap bitmap;
	// A bitmap held through this reference is never recycled by releaseBitmap.
	private transient WeakReference<Bitmap> bitmapRef;
	private int anchorX;
	private int anchorY;
	// Which photo of the world this patch shows (PatchedWorld.UNSET until the world numbers it).
	private int photoIndex = PatchedWorld.UNSET;
	private boolean dirty = false;
	private transient boolean needsRefresh = false;
	private transient boolean needsRedraw = false;

	// Restores a patch from a Parcel; each read mirrors writeToParcel one for one, so a new field
	// must go at the same position in both. The renderer, matrices and tempRect are made fresh.
	// The drawable, bitmaps, overlays, callback, layer policy, autoFit and dirty start from their
	// defaults.
	protected VisualPatch(Parcel parcel) {
		tempRect = new Rect();
		renderer = new PatchBackgroundDrawable(this);
		visibleTarget = null;
		handle = null;
		autoFit = true;
		pendingUpdate = false;
		transformMatrix = new Matrix();
		cropMatrix = new Matrix();
		anchorX = Integer.MIN_VALUE;
		type = parcel.readInt();
		imageWidth = parcel.readInt();
		imageHeight = parcel.readInt();
		origin = parcel.readParcelable(Point.class.getClassLoader());
		pivot = parcel.readParcelable(Point.class.getClassLoader());
		width = parcel.readInt();
		height = parcel.readInt();
		fixed = parcel.readByte() != 0;
		marginLeft = parcel.readInt();
		marginTop = parcel.readInt();
		marginRight = parcel.readInt();
		marginBottom = parcel.readInt();
		scalable = parcel.readInt() != 0;
		filePath = parcel.readString();
		selected = parcel.readByte() != 0;
		index = parcel.readInt();
		timestamp = parcel.readLong();
		label = parcel.readString();
		tag = parcel.readInt();
		// The layer policy value is skipped; the field keeps its default.
		parcel.readInt();
		pinned = parcel.readByte() != 0;
		cropped = parcel.readByte() != 0;
		resizable = parcel.readByte() != 0;
		movable = parcel.readByte() != 0;
		deletable = parcel.readByte() != 0;
		editable = parcel.readByte() != 0;
		hidden = parcel.readByte() != 0;
		blendMode = parcel.readInt();
		scaleX = parcel.readFloat();
		scaleY = parcel.readFloat();
		scaleZ = parcel.readFloat();
		flipped = parcel.readByte() != 0;
		locked = parcel.readByte() != 0;
		clipped = parcel.readByte() != 0;
		highlighted = parcel.readByte() != 0;
		rotatable = parcel.readByte() != 0;
		offsetLeft = parcel.readInt();
		offsetTop = parcel.readInt();
		insetRight = parcel.readInt();
		insetBottom = parcel.readInt();
		anchorX = parcel.readInt();
		anchorY = parcel.readInt();
		alignMode = parcel.readInt();
		cropTop = parcel.readInt();
		cropRight = parcel.readInt();
		photoIndex = parcel.readInt();
		// createBooleanArray yields a new array of the length that was written, so this patch does
		// not share edgeFlags with anyone.
		edgeFlags = parcel.createBooleanArray();
		padLeft = parcel.readInt();
		padTop = parcel.readInt();
		padRight = parcel.readInt();
		padBottom = parcel.readInt();
		// boundary is read as written rather than rebuilt from origin and size, so any mismatch
		// between them survives the round trip.
		boundary = parcel.readParcelable(Rect.class.getClassLoader());
		innerBounds = parcel.readParcelable(Rect.class.getClassLoader());
		// Each edge is divided by the image size as a float. For example, boundary.left 270 in an
		// image 1080 wide gives 0.25. An image size of 0 yields an infinite or NaN fraction.
		normalizedBounds = new RectF(boundary.left * 1f / imageWidth, boundary.top * 1f / imageHeight, boundary.right * 1f / imageWidth, boundary.bottom * 1f / imageHeight);
	}

	// Copies the builder's settings. boundary comes from position plus width and height, and
	// innerBounds starts as a copy of it.
	public VisualPatch(@NonNull Builder builder) {
		tempRect = new Rect();
		renderer = new PatchBackgroundDrawable(this);
		visibleTarget = null;
		handle = null;
		autoFit = true;
		pendingUpdate = false;
		transformMatrix = new Matrix();
		cropMatrix = new Matrix();
		anchorX = Integer.MIN_VALUE;
		type = builder.type;
		// The builder's originX and originY become the image size, not a position.
		imageWidth = builder.originX;
		imageHeight = builder.originY;
		width = builder.width;
		height = builder.height;
		marginLeft = builder.marginLeft;
		marginTop = builder.marginTop;
		marginRight = builder.marginRight;
		marginBottom = builder.marginBottom;
		offsetLeft = builder.offsetLeft;
		offsetTop = builder.offsetTop;
		insetRight = builder.insetRight;
		insetBottom = builder.insetBottom;
		// The patch keeps the builder's own Point objects for origin and pivot. A later
		// setPosition or setPivot on the same builder therefore moves this patch too.
		origin = builder.position;
		pivot = builder.pivot;
		scalable = builder.scalable;
		pinned = builder.pinned;
		cropped = builder.cropped;
		resizable = builder.resizable;
		rotatable = builder.rotatable;
		movable = builder.movable;
		deletable = builder.deletable;
		editable = builder.editable;
		hidden = builder.hidden;
		photoIndex = builder.photoIndex;
		blendMode = builder.blendMode;
		scaleX = builder.scaleX;
		scaleY = builder.scaleY;
		scaleZ = builder.scaleZ;
		flipped = builder.flipped;
		locked = builder.locked;
		clipped = builder.clipped;
		layerPolicy = builder.layerPolicy;
		filePath = builder.filePath;
		selected = builder.selected;
		index = builder.index;
		timestamp = builder.timestamp;
		label = builder.label;
		tag = builder.tag;
		drawable = builder.drawable;
		fixed = builder.fixed;
		// This is the builder's array itself, so later setEdgeFlags calls on the builder reach
		// this patch.
		edgeFlags = builder.edgeFlags;
		anchorX = builder.anchorX;
		anchorY = builder.anchorY;
		// alignMode takes the builder's cropLeft value.
		alignMode = builder.cropLeft;
		cropTop = builder.cropTop;
		cropRight = builder.cropRight;
		// For example, position (10, 20) with size 100x50 gives boundary (10, 20, 110, 70).
		boundary = new Rect(origin.x, origin.y, origin.x + width, origin.y + height);
		normalizedBounds = new RectF(boundary.left * 1f / imageWidth, boundary.top * 1f / imageHeight, boundary.right * 1f / imageWidth, boundary.bottom * 1f / imageHeight);
		innerBounds = new Rect(boundary);
	}

	// Copies another patch field by field. Padding, bitmapRef, cachedBitmapRef, overlays and
	// callback are not copied. boundary and innerBounds are rebuilt from origin and size rather
	// than taken from the source.
	public VisualPatch(VisualPatch patch) {
		tempRect = new Rect();
		renderer = new PatchBackgroundDrawable(this);
		visibleTarget = null;
		handle = null;
		autoFit = true;
		pendingUpdate = false;
		transformMatrix = new Matrix();
		cropMatrix = new Matrix();
		anchorX = Integer.MIN_VALUE;
		type = patch.getType();
		imageWidth = patch.imageWidth;
		imageHeight = patch.imageHeight;
		width = patch.width;
		height = patch.height;
		marginLeft = patch.marginLeft;
		marginTop = patch.marginTop;
		marginRight = patch.marginRight;
		marginBottom = patch.marginBottom;
		// origin and pivot are the source's Point objects. moveTo or a resize on either patch
		// therefore moves both origins, while each patch keeps its own boundary.
		origin = patch.origin;
		pivot = patch.pivot;
		scalable = patch.scalable;
		rotatable = patch.rotatable;
		offsetLeft = patch.offsetLeft;
		offsetTop = patch.offsetTop;
		insetRight = patch.insetRight;
		insetBottom = patch.insetBottom;
		photoIndex = patch.photoIndex;
		pinned = patch.pinned;
		resizable = patch.resizable;
		movable = patch.movable;
		deletable = patch.deletable;
		editable = patch.editable;
		hidden = patch.hidden;
		blendMode = patch.blendMode;
		scaleX = patch.scaleX;
		scaleY = patch.scaleY;
		scaleZ = patch.scaleZ;
		flipped = patch.flipped;
		locked = patch.locked;
		clipped = patch.clipped;
		highlighted = patch.highlighted;
		cropped = patch.cropped;
		layerPolicy = patch.layerPolicy;
		filePath = patch.filePath;
		selected = patch.selected;
		index = patch.index;
		timestamp = patch.timestamp;
		label = patch.label;
		tag = patch.tag;
		// The bitmap and drawable are shared, so recycleBitmaps on either patch can recycle them
		// for both.
		bitmap = patch.bitmap;
		drawable = patch.drawable;
		fixed = patch.fixed;
		// The edge flag array is shared with the source patch.
		edgeFlags = patch.edgeFlags;
		autoFit = patch.autoFit;
		anchorX = patch.anchorX;
		anchorY = patch.anchorY;
		alignMode = patch.alignMode;
		cropTop = patch.cropTop;
		cropRight = patch.cropRight;
		boundary = new Rect(origin.x, origin.y, origin.x + width, origin.y + height);
		normalizedBounds = new RectF(boundary.left * 1f / imageWidth, boundary.top * 1f / imageHeight, boundary.right * 1f / imageWidth, boundary.bottom * 1f / imageHeight);
		innerBounds = new Rect(boundary);
	}

	// 向右旋转90度
	private void applyRotation(boolean snap, ViewportConfig txMatrix, Matrix matrix) {
		// Reads the matrix's current rotation through MatrixMath.
		float angle = MatrixMath.getRotation(matrix);
		// A rotation within 1 of zero is treated as unrotated. It gets a plain 90 turn about the
		// ViewportConfig's translation point.
		if (Math.abs(angle) < 1) {
			matrix.postRotate(90, txMatrix.getTransX(), txMatrix.getTransY());
		} else {
			// Otherwise the turn comes from nearestAngleDelta. A delta that is not positive is
			// raised by 90, and one still below 1 becomes 90, so any finite delta gives a turn of
			// at least 1. For example, -30 becomes 60, while -89.5 becomes 0.5 and then 90.
			float delta = MatrixMath.nearestAngleDelta(angle);
			if (Math.abs(delta - 2) < 0) {
				delta = 90;
			} else if (!(delta > 0)) {
				delta = delta + 90;
			}
			if (delta < 1) {
				delta = 90;
			}
			matrix.postRotate(delta, txMatrix.getTransX(), txMatrix.getTransY());
		}

	}

	public long getTimestamp() {
		return timestamp;
	}

	public boolean getMovable() {
		return movable;
	}

	public void setHeight(int i) {
		height = i;
	}

	public String getLabel() {
		return label;
	}

	public boolean getDeletable() {
		return deletable;
	}

	public void setWidth(int i) {
		width = i;
	}

	public PatchDrawable getRenderer() {
		return renderer;
	}

	public boolean getNeedsRedraw() {
		return needsRedraw;
	}

	public VisualPatch setLayerPolicy(LayerPolicy policy) {
		layerPolicy = policy;
		return this;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public VisualPatch setPinned(boolean b) {
		pinned = b;
		return this;
	}

	public String getFilePath() {
		return filePath;
	}

	public boolean getPinned() {
		return pinned;
	}

	public void setType(int i) {
		type = i;
	}

	public int getIndex() {
		return index;
	}

	public boolean getCropped() {
		return cropped;
	}

	public void setVisibleTarget(BorderDrawable borderDrawable) {
		visibleTarget = borderDrawable;
	}

	// Expresses original relative to target's top-left corner and divides by scaleRatio,
	// truncating toward zero. For example, original (110, 60, 210, 160) with target at (10, 10)
	// and ratio 2 gives (50, 25, 100, 75). This inverts the mapping scaleRectTo applies, up to
	// rounding.
	public void mapRectTo(@NonNull Rect original, @NonNull Rect target, float scaleRatio, @NonNull Rect out) {
		int l = (int) (((original.left - target.left) / scaleRatio));
		int t = (int) (((original.top - target.top) / scaleRatio));
		int r = (int) (((original.right - target.left) / scaleRatio));
		int b = (int) (((original.bottom - target.top) / scaleRatio));
		out.set(l, t, r, b);
	}

	public boolean getNeedsRefresh() {
		return needsRefresh;
	}

	public void setHandle(BorderDrawable borderDrawable) {
		handle = borderDrawable;
	}

	public Point getCenter() {
		return new Point(boundary.centerX(), boundary.centerY());
	}

	public void setCropped(boolean b) {
		cropped = b;
	}

	@MethodDimension(dimension = "content")
	public int contentHashCode() {
		// Joins the object hash, the hash of the transform matrix's short string and the hash of
		// boundary's short string, then hashes the joined string. EssenceDigester.nullDigest
		// stands in for a missing part. Moving, resizing or transforming the patch changes the
		// result, while flags such as selected do not.
		StringBuilder sb = new StringBuilder();
		sb.append(hashCode());
		sb.append(transformMatrix != null ? transformMatrix.toShortString().hashCode() : EssenceDigester.nullDigest);
		sb.append(boundary != null ? boundary.toShortString().hashCode() : EssenceDigester.nullDigest);
		return sb.toString().hashCode();
	}

	public void setNeedsRefresh(boolean b) {
		needsRefresh = b;
	}

	public int getInnerHeight() {
		// Height less the top and bottom margins. For example, 200 with margins 10 and 30 gives
		// 160, and margins larger than the height give a negative value.
		return height - marginTop - marginBottom;
	}

	public VisualPatch setPivot(int i, int i2) {
		pivot.set(i, i2);
		return this;
	}

	public Matrix getCropMatrix() {
		return cropMatrix;
	}

	public boolean getRotatable() {
		return rotatable;
	}

	public boolean getLocked() {
		return locked;
	}

	public int getInnerWidth() {
		return width - marginLeft - marginRight;
	}

	public void setInnerBounds(Rect rectF) {
		innerBounds.set(rectF);
	}

	public void applyRelativeRect(@NonNull Rect subRect, @NonNull Rect baseRect, float scaleRatio) {
		// Same arithmetic as mapRectTo, but the mapped rect becomes this patch's bounds through
		// updateBounds, which also resets origin, width and height.
		int i = (int) ((subRect.left - baseRect.left) / scaleRatio);
		int i2 = (int) ((subRect.top - baseRect.top) / scaleRatio);
		int i3 = (int) ((subRect.right - baseRect.left) / scaleRatio);
		int i4 = (int) ((subRect.bottom - baseRect.top) / scaleRatio);
		updateBounds(i, i2, i3, i4);
	}

	public WeakReference<Bitmap> getBitmapRef() {
		return bitmapRef;
	}

	public boolean getAutoFit() {
		return autoFit;
	}

	public int getZIndex() {
		// Reports the blendMode field as the z index.
		return blendMode;
	}

	public void attachContext(Context context) {
		// Passes forceReload as false, so it loads the image only when no drawable exists yet.
		decodeBitmap(context, false);
	}

	public float getScaleX() {
		return scaleX;
	}

	public void decodeBitmap(Context context, boolean forceReload) {
		// Logs the calling thread's name.
		Debug.e(TAG, "当前线程： " + Thread.currentThread().getName());
		// Skips when a drawable exists and no reload is forced, or when there is no path. The &&
		// binds first, so an empty path skips even with forceReload set.
		if (drawable != null && !forceReload || TextUtils.isEmpty(filePath)) {
			return;
		}
		Bitmap bitmap = null;
		// A path starting with the file separator is read from disk; anything else is opened as an
		// asset name.
		if (filePath.startsWith(File.separator)) {  // 本地文件
			File file = new File(filePath);
			// A missing file leaves bitmap null, so the current drawable is kept.
			if (file.exists()) {
				try {
					// Decodes in ARGB_8888, passing the image width and height. On
					// OutOfMemoryError it retries once in ARGB_4444 and returns without a drawable
					// change if that also fails.
					bitmap = BitmapUtil.decodeFileWithConfig(filePath, Bitmap.Config.ARGB_8888, getImageWidth(), getImageHeight());
				} catch (OutOfMemoryError e) {
					try {
						bitmap = BitmapUtil.decodeFileWithConfig(filePath, Bitmap.Config.ARGB_4444, getImageWidth(), getImageHeight());
					} catch (Throwable t) {
						return;
					}
				}
			}
		} else { // 资源文件
			InputStream is = null;
			try {
				is = context.getAssets().open(filePath);
				bitmap = BitmapFactory.decodeStream(is);
			} catch (OutOfMemoryError e) {
				try {
					BitmapFactory.Options options = new BitmapFactory.Options();
					options.inPreferredConfig = Bitmap.Config.ARGB_4444;
					// The failed decode may have read part of the first stream. The stream is
					// closed and the asset opened again before the ARGB_4444 retry.
					StreamCloser.close(is);
					is = context.getAssets().open(filePath);
					bitmap = BitmapFactory.decodeStream(is, null, options);
				} catch (Throwable t) {
					Debug.p(TAG, t);
				}
			} catch (Throwable t) {
				Debug.p(TAG, t);
			} finally {
				// Closes whichever asset stream is open last. Errors in the asset branch are
				// logged, not thrown.
				StreamCloser.close(is);
			}
		}
		if (null != bitmap) {
			// Only a successful decode replaces drawable. A selected patch gets repeat tiling on
			// both axes, so its image tiles instead of stretching.
			drawable = new BitmapDrawable(context.getResources(), bitmap);
			if (getSelected()) {
				drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
			}
		}
	}

	public float getScaleY() {
		return scaleY;
	}

	public void loadBitmapNative(@NonNull Context context) {
		Debug.e(TAG, "当前线程： " + Thread.currentThread().getName());
		// Works like decodeBitmap without forceReload, but always treats filePath as a file on
		// disk. It decodes through the native loader, with the larger of the image width and
		// height as the size argument.
		if (drawable != null || TextUtils.isEmpty(filePath)) {
			return;
		}
		Bitmap bitmap = null;
		File file = new File(filePath);
		if (file.exists()) {
			final NativeBitmap nativeBitmap = BitmapUtils.loadNativeBitmapFromFile(filePath,
					Math.max(getImageWidth(), getImageHeight()), true, false);
			bitmap = nativeBitmap.getImage();
			// The native wrapper is recycled once its Bitmap has been taken out.
			nativeBitmap.recycle();
		}
		if (null != bitmap) {
			drawable = new BitmapDrawable(context.getResources(), bitmap);
			if (getSelected()) {
				drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
			}
		}
		return;
	}

	public float getScaleZ() {
		return scaleZ;
	}

	public void scaleRectTo(@NonNull Rect base, float scale, @NonNull Rect out) {
		// Scales boundary by scale and shifts it to base's top-left, truncating each product
		// before the add. For example, boundary.left 100, scale 0.5 and base.left 20 give 70.
		int l = base.left + (int) (boundary.left * scale);
		int t = base.top + (int) (boundary.top * scale);
		int r = base.left + (int) (boundary.right * scale);
		int b = base.top + (int) (boundary.bottom * scale);
		out.set(l, t, r, b);
	}

	public Rect getBoundary() {
		return boundary;
	}

	public PointF mapPointToRect(float childX, float floatChildY, @NonNull Rect rect, float scale) {
		// Maps a point in the patch's own unscaled coordinates into base's space. The result is
		// the scaled patch's top-left plus the point times scale, so (40, 10) at scale 0.5 lands
		// 20 right of and 5 below that corner.
		Rect scaleRectTo = new Rect();
		scaleRectTo(rect, scale, scaleRectTo);
		return new PointF(childX * scale + scaleRectTo.left,
				floatChildY * scale + scaleRectTo.top);
	}

	public Matrix getTransformMatrix() {
		return transformMatrix;
	}

	public int getHeight() {
		return height;
	}

	public int getWidth() {
		return width;
	}

	public float measureFit(int viewHeight, Rect out) {
		// Hands the patch size and viewHeight to RectFitUtil.fitWidth, which fills out. The ratio
		// it returns is passed back unchanged.
		float fitRatio = RectFitUtil.fitWidth(getWidth(), getHeight(),
				viewHeight, out);
		return fitRatio;
	}

	public LayerPolicy getLayerPolicy() {
		return layerPolicy;
	}

	public void translateBy(int dx, int dy) {
		// Shifts by a delta through moveTo, so the size is kept.
		moveTo(origin.x + dx, origin.y + dy);
	}

	public Rect getContentBounds() {
		return innerBounds;
	}

	public void moveTo(int x, int y) {
		// Moves origin and boundary together without changing size. innerBounds and
		// normalizedBounds stay where they were.
		origin.set(x, y);
		boundary.offsetTo(origin.x, origin.y);
	}

	public int getInsetBottom() {
		return insetBottom;
	}

	public void resizeByEdges(int dl, int dt) {
		// Rejects the call unless the patch is resizable and both insets lie between 0 and half
		// the size with current padding added back. For example, width 80 with padLeft and
		// padRight 10 allows dl up to 50.
		if (!resizable || dl < 0 || dt < 0 || dl > (width + padLeft + padRight) / 2 || dt > (height + padTop + padBottom) / 2) {
			return;
		}
		// Flagged edges move by half the inset, others by all of it. With integer division, dl 5
		// on a flagged edge gives 2.
		int resizeL = edgeFlags[0] ? dl / 2 : dl;
		int resizeT = edgeFlags[1] ? dt / 2 : dt;
		int resizeR = edgeFlags[2] ? dl / 2 : dl;
		int resizeB = edgeFlags[3] ? dt / 2 : dt;
		// First undoes the previous insets by growing width, height and boundary by the stored
		// pads. Each call therefore measures from the unpadded rect.
		width += padLeft + padRight;
		height += padTop + padBottom;
		boundary.left -= padLeft;
		boundary.top -= padTop;
		boundary.right += padRight;
		boundary.bottom += padBottom;
		origin.set(boundary.left, boundary.top);
		// Then shrinks by the new insets. For example, width 100 with no flags and dl 10 ends at
		// 80 with the left edge 10 further right. A second call with dl 4 then gives 92, not 72.
		width -= (resizeL + resizeR);
		height -= (resizeT + resizeB);
		boundary.left += resizeL;
		boundary.top += resizeT;
		boundary.right -= resizeR;
		boundary.bottom -= resizeB;
		origin.set(boundary.left, boundary.top);
		// Stores the applied insets so the next call can undo them.
		padLeft = resizeL;
		padTop = resizeT;
		padRight = resizeR;
		padBottom = resizeB;
	}

	public int getOffsetLeft() {
		return offsetLeft;
	}

	protected final boolean releaseBitmap(Bitmap bitmap2) {
		// Recycles bitmap2 when BitmapUtil reports it valid and it is not the bitmap held through
		// bitmapRef. Returns whether it recycled.
		boolean isOwnedByMe = bitmapRef != null && bitmap2 == bitmapRef.get();
		if (BitmapUtil.isValid(bitmap2) && !isOwnedByMe) {
			bitmap2.recycle();
			return true;
		}
		return false;
	}

	public int getInsetRight() {
		return insetRight;
	}

	public void recycleBitmaps() {
		// Releases the bitmap field and the drawable's bitmap, drops the drawable, then clears
		// overlays under the overlay lock. The bitmap field keeps its reference afterward,
		// recycled or not.
		releaseBitmap(bitmap);
		if (drawable != null) {
			releaseBitmap(drawable.getBitmap());
			drawable = null;
		}
		synchronized (overlays) {
			overlays.clear();
		}
	}

	public VisualPatch addOverlay(@NonNull PatchDrawable patchDrawable) {
		// Adding under the overlay lock keeps the list from changing while draw walks it.
		synchronized (overlays) {
			overlays.add(patchDrawable);
		}
		return this;
	}

	public int getOffsetTop() {
		return offsetTop;
	}

	public boolean getScalable() {
		return scalable;
	}

	public float computeScaleRatio(int childWidth, int childHeight, Rect out) {
		// Hands the patch size and the child size to RectFitUtil.fitCenterCrop, which fills out.
		// Its ratio is returned unchanged.
		float scaleRatio = RectFitUtil.fitCenterCrop(getWidth(), getHeight(),
				childWidth, childHeight, out);
		return scaleRatio;
	}

	public boolean[] getEdgeFlags() {
		return edgeFlags;
	}

	public void resetCrop() {
		cropMatrix.reset();
	}

	public boolean containsRect(@NonNull Rect rect) {
		// Tests against innerBounds, not boundary.
		return innerBounds.contains(rect);
	}

	public List<PatchDrawable> getOverlays() {
		// Returns the live list, not a copy. Code that walks it should lock on it as draw does.
		return overlays;
	}

	public void resetTransform() {
		transformMatrix.reset();
	}

	@Override
	protected Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	public void clampTo(Rect boundary2) {
		if (boundary2 == null) {
			return;
		}
		// Intersects the boundary with the limit and keeps origin, width and height in step.
		// Non-resizable patches are left untouched.
		if (resizable) {
			// For example, boundary (-10, 0, 50, 40) clamped to (0, 0, 100, 100) becomes (0, 0,
			// 50, 40) with width 50. If the two rects do not overlap, left can end up past right
			// and the width comes out negative.
			int left = this.boundary.left < boundary2.left ? boundary2.left : this.boundary.left;
			int top = this.boundary.top < boundary2.top ? boundary2.top : this.boundary.top;
			int right = this.boundary.right > boundary2.right ? boundary2.right : this.boundary.right;
			int bottom = this.boundary.bottom > boundary2.bottom ? boundary2.bottom : this.boundary.bottom;
			this.boundary.left = left;
			this.boundary.top = top;
			this.boundary.right = right;
			this.boundary.bottom = bottom;
			origin.set(left, top);
			width = this.boundary.width();
			height = this.boundary.height();
		}
	}


	public int getMarginBottom() {
		return marginBottom;
	}

	public Rect toScaledRect(@NonNull Rect base, float scale) {
		// Returns the shared tempRect, which the next call overwrites, so copy it to keep the
		// result.
		scaleRectTo(base, scale, tempRect);
		return tempRect;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public int getBottomGap() {
		// Vertical distance from the patch centre to imageHeight. For example, centre y 900 in an
		// image 1080 high gives 180.
		return Math.abs(getCenter().y - this.imageHeight);
	}

	public int getMarginLeft() {
		return marginLeft;
	}

	public void attachTo(@Nullable VisualPatch topPatch, boolean autoAlign) {
		// Positions the patch only when alignMode is 1; any other mode changes nothing. Without a
		// patch above, offsetLeft and offsetTop are taken as the absolute position.
		if (getAlignMode() == 1) {
			if (null == topPatch) {
				this.origin.x = getOffsetLeft();
				this.origin.y = getOffsetTop();
			} else {
				// anchorY picks the reference on topPatch. In the four corner cases, x is
				// topPatch's left or right edge plus cropTop when autoAlign is on, or the patch
				// centred across imageWidth when it is off; y is topPatch's top or bottom edge
				// plus cropRight. For example, imageWidth 1080 and width 400 centre at x 340.
				int position = getAnchorY();
				if (position == VisualPatch.LAYOUT_TOP_LEFT) {
					origin.x =
							autoAlign ?
									topPatch.origin.x + getCropTop() :
									(getImageWidth() - width) / 2;
					origin.y = topPatch.origin.y + getCropRight();
				} else if (position == VisualPatch.LAYOUT_TOP_RIGHT) {
					origin.x =
							autoAlign ?
									topPatch.getWidth() + topPatch.origin.x + getCropTop() :
									(getImageWidth() - width) / 2;
					origin.y = topPatch.origin.y + getCropRight();
				} else if (position == VisualPatch.LAYOUT_BOTTOM_LEFT) {
					origin.x =
							autoAlign ?
									topPatch.origin.x + getCropTop() :
									(getImageWidth() - width) / 2;
					origin.y = topPatch.getHeight() + topPatch.origin.y + getCropRight();
				} else if (position == VisualPatch.LAYOUT_BOTTOM_RIGHT) {
					origin.x =
							autoAlign ?
									topPatch.getWidth() + topPatch.origin.x + getCropTop() :
									(getImageWidth() - width) / 2;
					origin.y = topPatch.getHeight() + topPatch.origin.y + getCropRight();
				} else {
					// y is topPatch's bottom plus its insetBottom plus this offsetTop. With
					// autoAlign, x is topPatch's right edge plus its insetRight plus offsetLeft.
					// An anchorY matching no position code leaves origin as it was.
					if (position == VisualPatch.LAYOUT_BELOW) {
						if (autoAlign) {
							origin.x = topPatch.boundary.right + topPatch.getInsetRight() + getOffsetLeft();
						} else {
							// Without autoAlign, an offsetLeft of NO_OFFSET right-aligns the patch
							// while leaving insetRight free. For example, imageWidth 1080,
							// insetRight 40 and width 300 give x 740.
							origin.x = getOffsetLeft() == NO_OFFSET ?
									getImageWidth() - getInsetRight() - getWidth() : getOffsetLeft();
						}
						origin.y = topPatch.boundary.bottom + topPatch.getInsetBottom() + getOffsetTop();
					}
				}
			}
			// Rebuilds boundary from the new origin and the unchanged size.
			updateBounds(origin.x, origin.y, origin.x + getWidth(), origin.y + getHeight());
		}
	}

	public int getCenterDistanceX() {
		// Distance of the centre from x = 0; getCenterDistanceY does the same for y.
		return Math.abs(getCenter().x);
	}

	public int getMarginRight() {
		return marginRight;
	}

	public int getRightGap() {
		// Horizontal distance from the patch centre to imageWidth.
		return Math.abs(getCenter().x - this.imageWidth);
	}

	public int getMarginTop() {
		return marginTop;
	}

	public void applyRotations(boolean snap, ViewportConfig matrix2, ViewportConfig matrix22) {
		// Turns the transform matrix and the crop matrix one step each, each about its own
		// ViewportConfig's translation point.
		applyRotation(snap, matrix2, transformMatrix);
		applyRotation(snap, matrix22, cropMatrix);
	}


	public int getType() {
		return type;
	}

	public VisualPatch setHighlighted(boolean b) {
		highlighted = b;
		return this;
	}

	public int getCenterDistanceY() {
		return Math.abs(getCenter().y);
	}

	public BorderDrawable getVisibleTarget() {
		return visibleTarget;
	}


	public VisualPatch setCallback(PatchDrawer patchDrawer) {
		callback = patchDrawer;
		return this;
	}

	public int distanceXTo(@NonNull VisualPatch anchor) {
		return Math.abs(getCenter().x - anchor.getCenter().x);
	}

	public BorderDrawable getHandle() {
		return handle;
	}

	public void setDirty(boolean b) {
		dirty = b;
	}

	public int distanceYTo(@NonNull VisualPatch anchor) {
		return Math.abs(getCenter().y - anchor.getCenter().y);
	}

	public int getAlignMode() {
		return alignMode;
	}

	public void setAnchorX(int i) {
		anchorX = i;
	}

	public void draw(@NonNull Canvas canvas, Rect rect, float scaleRatio) {
		// Paints the renderer first and then the overlays in the order they were added, so later
		// overlays land on top. The overlay lock is held for the whole pass.
		this.renderer.drawInRect(canvas, rect, scaleRatio);
		synchronized (this.overlays) {
			for (PatchDrawable patchDrawable : this.overlays) {
				patchDrawable.drawInRect(canvas, rect, scaleRatio);
			}
		}
	}

	public final int getImageHeight() {
		return this.imageHeight;
	}

	public VisualPatch setClipped(boolean z) {
		this.clipped = z;
		return this;
	}

	public float computeHeightScale(int i) {
		int i2 = this.height;
		// Grows height by i through resizeBy, keeping the top edge, and returns new height over
		// old. For example, 200 plus 50 gives 1.25. A non-resizable patch or an i of 0 gives 1.
		if (resizeBy(0, i)) {
			return ((float) this.height) * 1.0f / ((float) i2);
		}
		return 1.0f;
	}

	public final int getImageWidth() {
		return this.imageWidth;
	}

	public VisualPatch setCachedBitmap(Bitmap b) {
		// A null bitmap is ignored and keeps any earlier reference. The reference is weak, so the
		// bitmap can still be collected.
		if (b != null) {
			this.cachedBitmapRef = new WeakReference<>(b);
		}
		return this;
	}

	public boolean resizeBy(int dw, int dh) {
		if (!resizable) {
			return false;
		}
		// Changes size with origin fixed and rebuilds boundary from them. Returns true only if a
		// delta was nonzero, and negative deltas shrink the patch. A non-resizable patch is left
		// alone and returns false.
		width += dw;
		height += dh;
		boundary.set(origin.x, origin.y, origin.x + width, origin.y + height);
		return dw != 0 || dh != 0;
	}

	public VisualPatch setDrawable(BitmapDrawable drawable2) {
		this.drawable = drawable2;
		return this;
	}

	public boolean getFixed() {
		return this.fixed;
	}

	public VisualPatch setTag(int i) {
		this.tag = i;
		return this;
	}

	public float computeWidthScale(int i) {
		int i2 = this.width;
		// Grows width by i through offsetBy, which moves origin left by i so the right edge stays.
		// For example, width 100 plus 20 returns 1.2.
		if (offsetBy(i, 0)) {
			return ((float) this.width) * 1.0f / ((float) i2);
		}
		return 1.0f;
	}

	public boolean getFlipped() {
		return this.flipped;
	}

	public VisualPatch setTimestamp(long j) {
		this.timestamp = j;
		return this;
	}

	public float scaleWidthBy(int i) {
		int i2 = this.width;
		// Unlike computeWidthScale, this grows width through resizeBy, so the left edge stays put.
		if (resizeBy(i, 0)) {
			return ((float) this.width) * 1.0f / ((float) i2);
		}
		return 1.0f;
	}

	public VisualPatch setLabel(String str) {
		this.label = str;
		return this;
	}

	public boolean offsetBy(int dx, int dy) {
		if (!resizable) {
			return false;
		}
		// Grows by dx and dy while moving origin back by the same amounts, so the right and bottom
		// edges stay. For example, origin x 50 and width 100 with dx 10 give origin 40 and width
		// 110, with the right edge still at 150.
		width += dx;
		height += dy;
		origin.offset(-dx, -dy);
		boundary.set(origin.x, origin.y, origin.x + width, origin.y + height);
		return dx != 0 || dy != 0;
	}

	public void applyVisibility(boolean z) {
		// Does nothing when no visible target has been set.
		if (this.visibleTarget != null) {
			this.visibleTarget.setVisible(z, true);
		}
	}

	public void setBitmap(Bitmap bitmap2) {
		this.bitmap = bitmap2;
	}

	public float scaleHeightBy(int i) {
		int i2 = this.height;
		// Grows height through offsetBy, moving the top up so the bottom edge stays, and returns
		// new height over old.
		if (offsetBy(0, i)) {
			return ((float) this.height) * 1.0f / ((float) i2);
		}
		return 1.0f;
	}

	public boolean getHighlighted() {
		return this.highlighted;
	}

	public VisualPatch setFilePath(String str) {
		this.filePath = str;
		return this;
	}

	public PatchDrawer getCallback() {
		return this.callback;
	}

	public boolean getDirty() {
		return this.dirty;
	}

	public VisualPatch setSelected(boolean z) {
		this.selected = z;
		return this;
	}

	@Override
	public String toString() {
		return "VisualPatch size(" + this.width + ", " + this.height + ") boundary(" + this.boundary.toString()+")";
	}

	public int getCropTop() {
		return this.cropTop;
	}

	public boolean getClipped() {
		return this.clipped;
	}

	public VisualPatch setIndex(int i) {
		this.index = i;
		return this;
	}

	public int getCropRight() {
		return this.cropRight;
	}

	public boolean getSelected() {
		return this.selected;
	}

	protected void updateBounds(int i, int i2, int i3, int i4) {
		// Sets boundary, then derives origin, width and height from it, so all four agree
		// afterward. The checks only skip writes that would change nothing.
		this.boundary.set(i, i2, i3, i4);
		if (!(this.origin.x == i && this.origin.y == i2)) {
			this.origin.set(i, i2);
		}
		if (!(this.width == this.boundary.width() && this.height == this.boundary.height())) {
			this.width = this.boundary.width();
			this.height = this.boundary.height();
		}
	}

	public int getAnchorX() {
		return this.anchorX;
	}

	public boolean getResizable() {
		return this.resizable;
	}

	public void setBitmapWeak(Bitmap bitmap2) {
		// Null is ignored. A bitmap held here is the one releaseBitmap refuses to recycle.
		if (bitmap2 != null) {
			this.bitmapRef = new WeakReference<>(bitmap2);
		}
	}

	public int getAnchorY() {
		return this.anchorY;
	}

	public boolean getHidden() {
		return this.hidden;
	}

	protected void setBitmapRef(WeakReference<Bitmap> weakReference) {
		this.bitmapRef = weakReference;
	}

	public BitmapDrawable getDrawable() {
		return this.drawable;
	}

	public boolean getEditable() {
		return this.editable;
	}

	public void setNeedsRedraw(boolean b) {
		needsRedraw = b;
	}

	public int getTag() {
		return this.tag;
	}

	public boolean hasAnyEditFlag() {
		return this.deletable || this.editable || this.hidden;
	}

	public int getPhotoIndex() {
		return photoIndex;
	}

	public void setPhotoIndex(int i) {
		photoIndex = i;
	}

	// The photo this patch is laid out against; a plain patch follows none.
	public int getAttachedPhotoIndex() {
		return PatchedWorld.UNSET;
	}

	public boolean isStandalone() {
		// With getAttachedPhotoIndex as written here this is true. It turns false only where that
		// method returns a real photo index.
		return getAttachedPhotoIndex() == PatchedWorld.UNSET;
	}

	public void setLocked(boolean b) {
		locked = b;
	}

	public void setVisible(boolean visible) {
		// Stored inverted, as hidden.
		hidden = !visible;
	}

	public boolean getPendingUpdate() {
		return pendingUpdate;
	}

	// Lays the patch out in the world's bounds: its own rect, cut to them.
	public void layout(int l, int t, int r, int b) {
		// Rebuilding boundary from origin and size first discards any edit made to boundary
		// directly. clampTo then cuts it, which a non-resizable patch skips, so such a patch may
		// extend past the given bounds.
		updateBounds(origin.x, origin.y, origin.x + width, origin.y + height);
		clampTo(new Rect(l, t, r, b));
	}

	public VisualPatch setAutoFit(boolean z) {
		this.autoFit = z;
		return this;
	}

	public static final Parcelable.Creator<VisualPatch> CREATOR = new Parcelable.Creator<VisualPatch>() {
		@Override
		public VisualPatch createFromParcel(Parcel parcel) {
			// Rebuilds the patch through the Parcel constructor.
			return new VisualPatch(parcel);
		}

		@Override
		public VisualPatch[] newArray(int i) {
			return new VisualPatch[i];
		}
	};

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Writes fields in exactly the order the Parcel constructor reads them. Transient fields,
		// the drawable, the bitmap references, autoFit and dirty are not written.
		parcel.writeInt(this.type);
		parcel.writeInt(this.imageWidth);
		parcel.writeInt(this.imageHeight);
		parcel.writeParcelable(this.origin, 0);
		parcel.writeParcelable(this.pivot, 0);
		parcel.writeInt(this.width);
		parcel.writeInt(this.height);
		parcel.writeByte(this.fixed ? (byte) 1 : 0);
		parcel.writeInt(this.marginLeft);
		parcel.writeInt(this.marginTop);
		parcel.writeInt(this.marginRight);
		parcel.writeInt(this.marginBottom);
		parcel.writeInt(this.scalable ? 1 : 0);
		parcel.writeString(this.filePath);
		parcel.writeByte(this.selected ? (byte) 1 : 0);
		parcel.writeInt(this.index);
		parcel.writeLong(this.timestamp);
		parcel.writeString(this.label);
		parcel.writeInt(this.tag);
		// The policy is written as its int value, but the Parcel constructor reads and discards
		// it.
		parcel.writeInt(this.layerPolicy.getPolicyInt());
		parcel.writeByte(this.pinned ? (byte) 1 : 0);
		parcel.writeByte(this.cropped ? (byte) 1 : 0);
		parcel.writeByte(this.resizable ? (byte) 1 : 0);
		parcel.writeByte(this.movable ? (byte) 1 : 0);
		parcel.writeByte(this.deletable ? (byte) 1 : 0);
		parcel.writeByte(this.editable ? (byte) 1 : 0);
		parcel.writeByte(this.hidden ? (byte) 1 : 0);
		parcel.writeInt(this.blendMode);
		parcel.writeFloat(this.scaleX);
		parcel.writeFloat(this.scaleY);
		parcel.writeFloat(this.scaleZ);
		parcel.writeByte(this.flipped ? (byte) 1 : 0);
		parcel.writeByte(this.locked ? (byte) 1 : 0);
		parcel.writeByte(this.clipped ? (byte) 1 : 0);
		parcel.writeByte(this.highlighted ? (byte) 1 : 0);
		parcel.writeByte(this.rotatable ? (byte) 1 : 0);
		parcel.writeInt(this.offsetLeft);
		parcel.writeInt(this.offsetTop);
		parcel.writeInt(this.insetRight);
		parcel.writeInt(this.insetBottom);
		parcel.writeInt(this.anchorX);
		parcel.writeInt(this.anchorY);
		parcel.writeInt(this.alignMode);
		parcel.writeInt(this.cropTop);
		parcel.writeInt(this.cropRight);
		parcel.writeInt(this.photoIndex);
		parcel.writeBooleanArray(this.edgeFlags);
		parcel.writeInt(this.padLeft);
		parcel.writeInt(this.padTop);
		parcel.writeInt(this.padRight);
		parcel.writeInt(this.padBottom);
		// boundary and innerBounds are written as they stand, so an innerBounds set through
		// setInnerBounds survives the round trip.
		parcel.writeParcelable(this.boundary, 0);
		parcel.writeParcelable(this.innerBounds, 0);
	}

	// Collects settings for the VisualPatch(Builder) constructor, with setters that return the
	// builder for chaining. build may be called more than once, but every patch it makes shares
	// the builder's position, pivot and edgeFlags objects.
	public static class Builder {
		/**
		 * Defaults are type -1, index 1, scaleX 1 with scaleY and scaleZ 0, and anchorX
		 * Integer.MIN_VALUE. resizable is on and every other flag is off.
		 */
		protected int type = -1;
		private String filePath;
		private boolean selected = false;
		private int index = 1;
		private long timestamp = -1;
		private String label;
		private int tag = 0;
		private LayerPolicy layerPolicy = LayerPolicy.FOLLOW_SEQUENCE;

		private int width;
		private int height;
		private int marginLeft;
		private int marginTop;
		private int marginRight;
		private int marginBottom;
		private int offsetLeft;
		private int offsetTop;
		private int insetRight;
		private int insetBottom;
		/**
		 * These become imageWidth and imageHeight of the built patch.
		 */
		private int originX;
		private int originY;
		private Point position = new Point(0, 0);
		/**
		 * Starts as a copy of position's starting value and is not linked to position afterward.
		 */
		private Point pivot = new Point(position);
		public int getType(){
			return type;
		}
		public Builder setType(int type) {
			this.type = type;
			return this;
		}

		public Builder setOriginX(int originX) {
			this.originX = originX;
			return this;
		}

		public int getOriginX() {
			return originX;
		}

		public Builder setOriginY(int originY) {
			this.originY = originY;
			return this;
		}

		public int getOriginY() {
			return originY;
		}

		public Builder setWidth(int width) {
			this.width = width;
			return this;
		}

		public Builder setHeight(int height) {
			this.height = height;
			return this;
		}

		public Builder setFixed(boolean fixed) {
			this.fixed = fixed;
			return this;
		}

		public Builder setEdgeFlags(boolean l, boolean t, boolean r, boolean b) {
			// Writes into the builder's array, which each built patch keeps, so calling this after
			// build also changes those patches' edge flags.
			edgeFlags[0] = l;
			edgeFlags[1] = t;
			edgeFlags[2] = r;
			edgeFlags[3] = b;
			return this;
		}

		public Builder setMargins(int l, int t, int r, int b) {
			marginLeft = l;
			marginTop = t;
			marginRight = r;
			marginBottom = b;
			return this;
		}

		/**
		 * The last two values fill insetRight and insetBottom.
		 */
		public Builder setOffsets(int l, int t, int r, int b) {
			offsetLeft = l;
			offsetTop = t;
			insetRight = r;
			insetBottom = b;
			return this;
		}

		public Builder setPosition(int x, int y) {
			position.set(x, y);
			return this;
		}

		public Builder setPivot(int x, int y) {
			pivot.set(x, y);
			return this;
		}

		public Builder setScalable(boolean scalable) {
			this.scalable = scalable;
			return this;
		}

		public Builder setPinned(boolean pinned) {
			this.pinned = pinned;
			return this;
		}

		public Builder setCropped(boolean cropped) {
			this.cropped = cropped;
			return this;
		}

		public Builder setResizable(boolean resizable) {
			this.resizable = resizable;
			return this;
		}

		public Builder setRotatable(boolean rotatable) {
			this.rotatable = rotatable;
			return this;
		}

		public Builder setMovable(boolean movable) {
			this.movable = movable;
			return this;
		}

		public Builder setDeletable(boolean deletable) {
			this.deletable = deletable;
			return this;
		}

		public Builder setEditable(boolean editable) {
			this.editable = editable;
			return this;
		}

		/**
		 * Writes the same hidden field as setHidden, so the later of the two calls wins.
		 */
		public Builder setVisible(boolean visible) {
			this.hidden = !visible;
			return this;
		}

		public Builder setPatchIndex(int photoIndex) {
			// The template's patch index is also the patch's type: the index its view takes as id.
			this.type = photoIndex;
			this.photoIndex = photoIndex;
			return this;
		}

		public Builder setHidden(boolean hidden) {
			this.hidden = hidden;
			return this;
		}

		public Builder setBlendMode(int blendMode) {
			this.blendMode = blendMode;
			return this;
		}

		public Builder setScaleX(float scaleX) {
			this.scaleX = scaleX;
			return this;
		}

		public Builder setScaleY(float scaleY) {
			this.scaleY = scaleY;
			return this;
		}

		public Builder setScaleZ(float scaleZ) {
			this.scaleZ = scaleZ;
			return this;
		}

		public Builder setFlipped(boolean flipped) {
			this.flipped = flipped;
			return this;
		}

		public Builder setLocked(boolean locked) {
			this.locked = locked;
			return this;
		}

		public Builder setClipped(boolean clipped) {
			this.clipped = clipped;
			return this;
		}

		private boolean scalable = false;
		private boolean pinned = false;
		private boolean cropped = false;
		private boolean resizable = true;
		private boolean rotatable = false;
		private boolean movable = false;
		private boolean deletable = false;
		private boolean editable = false;
		private boolean hidden = false;
		private int photoIndex = PatchedWorld.UNSET;
		private int blendMode = 0;
		private float scaleX = 1f;
		private float scaleY = 0f;
		private float scaleZ = 0f;
		private boolean flipped = false;
		private boolean locked = false;
		private boolean clipped = false;
		private int anchorX = Integer.MIN_VALUE;
		private int anchorY;
		/**
		 * Ends up in the patch's alignMode, not in a crop field.
		 */
		private int cropLeft = 0;
		private int cropTop;
		private int cropRight;
		private boolean[] edgeFlags = new boolean[4];
		private boolean fixed = false;
		private BitmapDrawable drawable = null;

		public Builder setAnchorX(int anchorX) {
			this.anchorX = anchorX;
			return this;
		}

		public Builder setAnchorY(int anchorY) {
			this.anchorY = anchorY;
			return this;
		}

		public Builder setCropLeft(int cropLeft) {
			this.cropLeft = cropLeft;
			return this;
		}

		public Builder setCropTop(int cropTop) {
			this.cropTop = cropTop;
			return this;
		}

		public Builder setCropRight(int cropRight) {
			this.cropRight = cropRight;
			return this;
		}

		public Builder setLayerPolicy(LayerPolicy layerPolicy) {
			this.layerPolicy = layerPolicy;
			return this;
		}

		public Builder setDrawable(BitmapDrawable drawable) {
			this.drawable = drawable;
			return this;
		}


		public Builder setFilePath(String filePath) {
			this.filePath = filePath;
			return this;
		}

		public Builder setSelected(boolean selected) {
			this.selected = selected;
			return this;
		}

		public Builder setTag(int tag) {
			this.tag = tag;
			return this;
		}


		public Builder setIndex(int index) {
			this.index = index;
			return this;
		}

		public Builder setTimestamp(long timestamp) {
			this.timestamp = timestamp;
			return this;
		}

		public Builder setLabel(String label) {
			this.label = label;
			return this;
		}

		/**
		 * Each call makes a new patch from the current settings.
		 */
		public VisualPatch build() {
			return new VisualPatch(this);
		}

		public Builder() {

		}

		/**
		 * These two become the image size of the built patch.
		 */
		public Builder(int originX, int originY) {
			this.originX = originX;
			this.originY = originY;
		}

		/**
		 * The image size, followed by the patch's own width and height.
		 */
		public Builder(int originX, int originY, int width, int height) {
			this.originX = originX;
			this.originY = originY;
			this.width = width;
			this.height = height;
		}

	}
}
