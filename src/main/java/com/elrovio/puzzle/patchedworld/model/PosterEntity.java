/*
 * Loads one poster template from an asset directory by parsing its PuzzleInfo.xml into a
 * PatchedWorld. load opens the file and hands it to parseStream, which walks the children of the
 * root puzzle element. Height, or width when the builder reports mode 3, builds the world.
 * Background elements then adjust the world's base patch, and the three piece lists add boundary,
 * image and photo patches to it. The directory must be set before load because every asset path is
 * resolved against it. The version must also be set before load because parsePhotoPatch reads it
 * to choose how photo patches may be edited.
 */
package com.elrovio.puzzle.patchedworld.model;

import android.content.res.AssetManager;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Xml;

import androidx.annotation.Nullable;

import com.elrovio.puzzle.patchedworld.BorderDrawable2;
import com.elrovio.puzzle.patchedworld.BoundaryPatch;
import com.elrovio.puzzle.patchedworld.ImagePatch;
import com.elrovio.puzzle.patchedworld.ImagePatchDrawable;
import com.elrovio.puzzle.patchedworld.LayerPolicy;
import com.elrovio.puzzle.patchedworld.PatchedWorld;
import com.elrovio.puzzle.patchedworld.PosterPhotoPatch;
import com.elrovio.puzzle.patchedworld.VisualPatch;
import com.elrovio.puzzle.patchedworld.codingUtil.XmlAttributeReader;
import com.renvozo.library.util.Debug.Debug;
import app.util.AppContextHolder;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Holds one template's directory, name, version and loaded flag, plus the world built from it;
 * world stays null until a parse has reached the element that builds it.
 */
public class PosterEntity {
    private String directory;

    /**
     * parseStream requires the first element of the document to have this name; any other root
     * makes require throw, and the whole parse is abandoned and logged.
     */
    private static final String ROOT_TAG = "puzzle";
    private static final String THUMBNAIL_FILE_NAME = "thumbnail.png";
    private static final String THUMBNAIL_PRESS_FILE_NAME = "thumbnail_press.png";

    /**
     * The names below are matched against element names with String.equals, so case must match
     * exactly; any child element whose name is not handled is skipped together with its contents.
     */
    private static final String WIDTH_TAG = "width";
    private static final String HEIGHT_TAG = "height";
    private static final String BACKGROUND_COLOR_TAG = "backgroundColor";
    private static final String BACKGROUND_IMAGE_PATH_TAG = "backgroundImagePath";
    private static final String BACKGROUND_TYPE_TAG = "backgroundType";
    private static final String PHOTO_PUZZLE_PIECES_TAG = "photoPuzzlePieces";
    private static final String BOUNDARY_PIECES_TAG = "boundaryPieces";
    private static final String BOUNDARY_PIECE_TAG = "boundaryPiece";
    private static final String IMAGE_PUZZLE_PIECES_TAG = "imagePuzzlePieces";
    private static final String IMAGE_PUZZLE_TAG = "imagePuzzle";
    private static final String TYPE_TAG = "type";
    private static final String IMAGE_PATH_TAG = "imagePath";
    private static final String WEATHER_COLOR_TAG = "weatherColor";
    private static final String USE_RELATIVE_POSITION_TAG = "useRelativePosition";
    private static final String PHOTO_ANCHOR_INDEX_TAG = "photoAnchorIndex";
    private static final String ANCHOR_TYPE_TAG = "anchorType";
    private static final String RELATIVE_POSITION_TAG = "relativePosition";
    private static final String LAYER_POLICY_TAG = "layerPolicy";
    private static final String BORDER_HAS_NEIGHBORS_TAG = "borderHasNeighbors";

    private static final String PHOTO_PUZZLE_TAG = "photoPuzzle";
    private static final String PHOTO_INDEX_TAG = "photoIndex";
    private static final String PATCH_INDEX_TAG = "patchIndex";
    private static final String TRANSLATE_DIRECTION_TAG = "translateDirection";
    private static final String PATCHES_DIVIDED_BY_TAG = "patchesDividedBy";
    private static final String PATCHES_PAIRED_TAG = "patchesPaired";
    private static final String PATCHES_PAIRED_NEGATIVE_TAG = "patchesPairedNegative";
    private static final String PATCHES_PAIRED_POSITIVE_TAG = "patchesPairedPositive";
    private static final String CONTENT_MODE_TAG = "contentMode";

    private static final String BACKGROUND_IMAGE_INNER_FRAME_TAG = "backgroundImageInnerFrame";
    private static final String FRAME_RECT_ARRAY_TAG = "frameRectArray";
    private static final String FRAME_RECT_TAG = "frameRect";

    private static final String TAG = "PosterEntity";
    /**
     * Photo patches from a template whose version equals exactly this value become rotatable and
     * unpinned; any other version, including the unset default of 0, gets the movable,
     * non-rotatable, fixed setup.
     */
    public static final int LEGACY_VERSION = 1009;
    /**
     * load never changes this flag; only setLoaded does, so callers decide when a template counts
     * as loaded.
     */
    private boolean loaded;
    private int version;


    private PatchedWorld world;
    private String name;

    public int getVersion() {
        return version;
    }


    public String getDirectory() {
        return directory;
    }

    public String getName() {
        return name;
    }

    public PatchedWorld getWorld() {
        return world;
    }

    /**
     * Both thumbnail paths are plain concatenations of the directory and a fixed file name;
     * nothing checks that the file exists.
     */
    public String getPressThumbnailPath() {
        return getDirectory() + File.separator + THUMBNAIL_PRESS_FILE_NAME;
    }

    public String getThumbnailPath() {
        return getDirectory() + File.separator + THUMBNAIL_FILE_NAME;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void load() {
        // The directory is opened through the app's AssetManager, so it is a path relative to the
        // assets root, not a file system path.
        AssetManager assets = AppContextHolder.getContext().getAssets();
        try {
            parseStream(assets.open(getDirectory() + File.separator + "PuzzleInfo.xml"));
        } catch (Exception ex) {
            // A missing file or a null directory lands here and is only logged, so world keeps its
            // previous value, which is null on a first load.
            Debug.n("zpb", "loadPatchWorld error=" + ex.getMessage());
            ex.printStackTrace();
        }
    }

    protected void parseStream(InputStream inputStream) throws IOException, XmlPullParserException {
        if (inputStream != null) {
            try {
                XmlPullParser parser = Xml.newPullParser();
                // readLine drops line terminators, and lines are appended with no separator, so
                // text split across lines is joined: a value written as "1," on one line and "2"
                // on the next becomes "1,2".
                BufferedReader buffreader = new BufferedReader(new InputStreamReader(inputStream));
                String line;
                StringBuilder sb = new StringBuilder();
                while ((line = buffreader.readLine()) != null) {
                    sb.append(line);
                }
                StringReader reader = new StringReader(sb.toString());
                // With namespaces off, element names are the raw tag text, which is what the
                // string comparisons and the null-namespace require calls below expect.
                parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
                parser.setInput(reader); // 设置解析的数据源
                // nextTag skips the prolog and whitespace to reach the first start tag.
                parser.nextTag();
                parser.require(XmlPullParser.START_TAG, null, ROOT_TAG);
                PatchedWorld.Builder worldBuilder = new PatchedWorld.Builder();
                // The mode is set to 0 here before any child is read, so a width element builds
                // the world only if the builder itself reports mode 3 at that point.
                worldBuilder.setMode(0);
                // Each branch consumes its whole element, including the end tag, so the next call
                // to next() lands on the following sibling and the loop ends at the root's closing
                // tag.
                while (parser.next() != XmlPullParser.END_TAG) {
                    if (parser.getEventType() != XmlPullParser.START_TAG) {
                        continue;
                    }
                    String name = parser.getName();
                    // Order matters in the XML: the background and piece handlers dereference
                    // world, so they must come after the element that builds it; otherwise the
                    // NullPointerException is caught below and the remaining elements are dropped.
                    if (name.equals(WIDTH_TAG)) {
                        worldBuilder.setWidth(XmlAttributeReader.readInt(parser, WIDTH_TAG));
                        if (worldBuilder.getMode() == 3) {
                            world = worldBuilder.build();
                        }
                    } else if (name.equals(HEIGHT_TAG)) {
                        // Each height element builds a fresh world, so a second height element
                        // would replace the world along with any patches already added to it.
                        world = worldBuilder.setHeight(XmlAttributeReader.readInt(parser, HEIGHT_TAG)).build();
                    } else if (name.equals(BACKGROUND_COLOR_TAG)) {
                        VisualPatch patch = world.getBasePatch();
                        // A background color sets index 0 and a background image sets index 1, but
                        // a later backgroundType element overwrites that index, so among these
                        // three elements the last one in document order wins.
                        patch.setIndex(0).setTag(XmlAttributeReader.readColor(parser, BACKGROUND_COLOR_TAG));
                    } else if (name.equals(BACKGROUND_IMAGE_PATH_TAG)) {
                        String path = XmlAttributeReader.readText(parser, BACKGROUND_IMAGE_PATH_TAG);
                        // An empty or missing path leaves the base patch untouched; otherwise the
                        // path is resolved relative to the template directory.
                        if (!TextUtils.isEmpty(path)) {
                            VisualPatch patch = world.getBasePatch();
                            patch.setFilePath(getDirectory() + File.separator + path).setIndex(1);
                        }
                    } else if (name.equals(IMAGE_PUZZLE_PIECES_TAG)) {
                        parseImagePuzzlePieces(parser);
                    } else if (name.equals(BACKGROUND_TYPE_TAG)) {
                        world.getBasePatch().setIndex(XmlAttributeReader.readInt(parser, BACKGROUND_TYPE_TAG));
                    } else if (name.equals(PHOTO_PUZZLE_PIECES_TAG)) {
                        parsePhotoPuzzlePieces(parser);
                    } else if (name.equals(BOUNDARY_PIECES_TAG)) {
                        parseBoundaryPieces(parser);
                    } else {
                        XmlAttributeReader.skipTag(parser);
                    }
                }
            } catch (Exception ex) {
                // Any failure inside the loop ends parsing at that point; world keeps whatever was
                // built and added before it, and the finally block closes the stream on both
                // success and failure.
                Debug.e("zpb", "parseError=" + ex.getMessage());
                ex.printStackTrace();
            } finally {
                inputStream.close();
            }
        }
    }

    /**
     * Expects the parser to sit on the boundaryPieces start tag and leaves it on the matching end
     * tag; each boundaryPiece that builds into a patch is added to world in document order.
     */
    private void parseBoundaryPieces(XmlPullParser parser) throws XmlPullParserException, IOException {
        if (parser == null) {
            Debug.n(TAG, "failed to read: parser is null!");
            return;
        }
        parser.require(XmlPullParser.START_TAG, null, BOUNDARY_PIECES_TAG);
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            if (parser.getName().equals(BOUNDARY_PIECE_TAG)) {
                BoundaryPatch patch = parseBoundaryPatch(parser);
                if (patch != null) {
                    world.addPatch(patch);
                }
            } else {
                XmlAttributeReader.skipTag(parser);
            }
        }
        parser.require(XmlPullParser.END_TAG, null, BOUNDARY_PIECES_TAG);
    }

    private void parseImagePuzzlePieces(XmlPullParser parser) throws XmlPullParserException, IOException {
        if (parser == null) {
            Debug.n(TAG, "failed to parseImagePatch:parser is null!");
            return;
        }
        parser.require(XmlPullParser.START_TAG, null, IMAGE_PUZZLE_PIECES_TAG);
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            if (parser.getName().equals(IMAGE_PUZZLE_TAG)) {
                ImagePatch patch = parseImagePatch(parser);
                if (patch != null) {
                    // Image patches of any type other than COMMON get an ImagePatchDrawable
                    // overlay before they are added; COMMON ones are added with no overlay.
                    if (patch.getImageType() != ImagePatch.ImageType.COMMON) {
                        patch.addOverlay(new ImagePatchDrawable(patch));
                    }
                    world.addPatch(patch);
                }
            } else {
                XmlAttributeReader.skipTag(parser);
            }
        }
        parser.require(XmlPullParser.END_TAG, null, IMAGE_PUZZLE_PIECES_TAG);
    }

    /**
     * Follows the same contract as the boundary list: start on the list's start tag, finish on its
     * end tag, and add each built photo patch to world in document order.
     */
    private void parsePhotoPuzzlePieces(XmlPullParser parser) throws XmlPullParserException, IOException {
        if (parser == null) {
            Debug.n(TAG, "failed to readPhotoMask:parser is null!");
            return;
        }
        parser.require(XmlPullParser.START_TAG, null, PHOTO_PUZZLE_PIECES_TAG);
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            if (parser.getName().equals(PHOTO_PUZZLE_TAG)) {
                PosterPhotoPatch patch = parsePhotoPatch(parser);
                if (patch != null) {
                    world.addPatch(patch);
                }
            } else {
                XmlAttributeReader.skipTag(parser);
            }
        }
        parser.require(XmlPullParser.END_TAG, null, PHOTO_PUZZLE_PIECES_TAG);
    }

    private BoundaryPatch parseBoundaryPatch(XmlPullParser parser) throws XmlPullParserException, IOException {
        BoundaryPatch.Builder builder = null;
        if (parser == null) {
            Debug.n(TAG, "failed to parse BoundaryPatch: parser is null!");
        } else {
            // The builder is sized from world, so a world must already exist; every boundary patch
            // starts visible, selected and pinned before its child elements are applied.
            builder = new BoundaryPatch.Builder(world.getWidth(), world.getHeight());
            builder.setVisible(true).setSelected(true).setPinned(true);
            parser.require(XmlPullParser.START_TAG, null, BOUNDARY_PIECE_TAG);
            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = parser.getName();
                if (name.equals(FRAME_RECT_TAG)) {
                    // parseRect never returns null; when a frameRect has no text it yields an
                    // empty Rect, which sets the position to 0,0 and the size to 0 by 0.
                    Rect rect = parseRect(parser, FRAME_RECT_TAG);
                    if (rect != null) {
                        builder.setPosition(rect.left, rect.top).setWidth(rect.width()).setHeight(rect.height());
                    }
                } else if (name.equals(PATCH_INDEX_TAG)) {
                    int value = XmlAttributeReader.readInt(parser, PATCH_INDEX_TAG);
                    Debug.e(TAG, "patchIndex: " + value);
                    builder.setPatchIndex(value);
                } else if (name.equals(TRANSLATE_DIRECTION_TAG)) {
                    int value = XmlAttributeReader.readInt(parser, TRANSLATE_DIRECTION_TAG);
                    Debug.e(TAG, "translateDirection: " + value);
                    builder.setMode(value);
                } else if (name.equals(PATCHES_DIVIDED_BY_TAG)) {
                    int[] floats = parseIntArray(parser, PATCHES_DIVIDED_BY_TAG);
                    // The divider indexes are passed exactly as parsed, so they are null when the
                    // element has no text.
                    builder.setBoundaryIndexes(floats);
                } else if (name.equals(PATCHES_PAIRED_NEGATIVE_TAG)) {
                    // Each one-sided list is applied only when it has at least one value.
                    // patchesPaired needs exactly two values: "3,5" sets the start indexes to {3}
                    // and the end indexes to {5}. Because all three write the same builder fields,
                    // the element that comes later in the document wins.
                    int[] floats = parseIntArray(parser, PATCHES_PAIRED_NEGATIVE_TAG);
                    if (floats != null && floats.length >= 1) {
                        builder.setStartIndexes(floats);
                    }
                } else if (name.equals(PATCHES_PAIRED_POSITIVE_TAG)) {
                    int[] floats = parseIntArray(parser, PATCHES_PAIRED_POSITIVE_TAG);
                    if (floats != null && floats.length >= 1) {
                        builder.setEndIndexes(floats);
                    }
                } else if (name.equals(PATCHES_PAIRED_TAG)) {
                    int[] floats = parseIntArray(parser, PATCHES_PAIRED_TAG);
                    if (floats != null && floats.length == 2) {
                        builder.setStartIndexes(new int[]{floats[0]});
                        builder.setEndIndexes(new int[]{floats[1]});
                    }
                } else {
                    XmlAttributeReader.skipTag(parser);
                }
            }
            parser.require(XmlPullParser.END_TAG, null, BOUNDARY_PIECE_TAG);
        }
        return builder != null ? builder.buildBoundaryPatch() : null;
    }

    /**
     * Collects every frameRect inside the array element but returns only the first one; an array
     * with no frameRect children returns null, so the caller keeps the builder's defaults.
     */
    private Rect parseFirstFrameRect(XmlPullParser parser, String tagName) throws IOException, XmlPullParserException {
        List<Rect> rectList = null;
        if (parser == null) {
            Debug.n(TAG, "failed to readPhotoMask:parser is null!");
        } else {
            rectList = new ArrayList<>();
            parser.require(XmlPullParser.START_TAG, null, tagName);
            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                if (parser.getName().equals(FRAME_RECT_TAG)) {
                    Rect rect = parseRect(parser, FRAME_RECT_TAG);
                    rectList.add(rect);
                } else {
                    XmlAttributeReader.skipTag(parser);
                }
            }
            parser.require(XmlPullParser.END_TAG, null, tagName);
        }
        return rectList != null && rectList.size() > 0 ? rectList.get(0) : null;
    }

    private ImagePatch parseImagePatch(XmlPullParser parser) throws XmlPullParserException, IOException {
        ImagePatch.Builder builder = null;
        if (parser == null) {
            Debug.n(TAG, "failed to parseImagePatch:parser is null!");
        } else {
            // Image patches start with FIT_XY scaling and visible, sized from world, before their
            // child elements are applied.
            builder = new ImagePatch.Builder(world.getWidth(), world.getHeight());
            builder.setScaleType(ImagePatch.ScaleType.FIT_XY).setVisible(true);
            parser.require(XmlPullParser.START_TAG, null, IMAGE_PUZZLE_TAG);
            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = parser.getName();
                if (name.equals(TYPE_TAG)) {
                    // The stored integer is mapped to an ImageType by ImageType.enumOf.
                    ImagePatch.ImageType type = ImagePatch.ImageType.enumOf(XmlAttributeReader.readInt(parser, TYPE_TAG));
                    builder.setImageType(type);
                } else if (name.equals(IMAGE_PATH_TAG)) {
                    String path = XmlAttributeReader.readText(parser, IMAGE_PATH_TAG);
                    if (path != null) {
                        builder.setFilePath(getDirectory() + File.separator + path);
                    }
                } else if (name.equals(WEATHER_COLOR_TAG)) {
                    int color = XmlAttributeReader.readColor(parser, WEATHER_COLOR_TAG);
                    builder.setWeatherColor(color);
                } else if (name.equals(FRAME_RECT_ARRAY_TAG)) {
                    Rect rect = parseFirstFrameRect(parser, FRAME_RECT_ARRAY_TAG);
                    if (rect != null) {
                        builder.setPosition(rect.left, rect.top).setWidth(rect.width()).setHeight(rect.height());
                    }
                } else if (name.equals(USE_RELATIVE_POSITION_TAG)) {
                    boolean useRelativePosition = XmlAttributeReader.readBoolean(parser, USE_RELATIVE_POSITION_TAG);
                    // The boolean is stored as the builder's crop-left value: 1 for true and 0 for
                    // false.
                    builder.setCropLeft(useRelativePosition ? 1 : 0);
                } else if (name.equals(RELATIVE_POSITION_TAG)) {
                    // Only the first four values are used, and fewer than four are ignored. For
                    // "10,20,300,400" cropTop is 10, cropRight is 20, and the size is 300 by 400,
                    // overriding any size an earlier frameRectArray set.
                    int[] floats = parseIntArray(parser, RELATIVE_POSITION_TAG);
                    if (floats != null && floats.length >= 4) {
                        Debug.e(TAG, "relativeLeft: " + floats[0] + " ," + floats[1]);
                        builder.setCropTop(floats[0]);
                        builder.setCropRight(floats[1]);
                        builder.setWidth(floats[2]).setHeight(floats[3]);
                    }
                } else if (name.equals(PHOTO_ANCHOR_INDEX_TAG)) {
                    // A value of -1, which is also the default passed to readIntWithDefault, marks
                    // the patch unanchored; the anchor index is set to that value either way.
                    int anchor = XmlAttributeReader.readIntWithDefault(parser, PHOTO_ANCHOR_INDEX_TAG, -1);
                    if (anchor == -1) {
                        builder.setUnanchored(true);
                    }
                    builder.setAnchorIndex(anchor);
                } else if (name.equals(ANCHOR_TYPE_TAG)) {
                    int anchor = XmlAttributeReader.readInt(parser, ANCHOR_TYPE_TAG);
                    // The anchor type is passed to the builder's setAnchorY.
                    builder.setAnchorY(anchor);
                } else if (name.equals(LAYER_POLICY_TAG)) {
                    int policy = XmlAttributeReader.readInt(parser, LAYER_POLICY_TAG);
                    // The integer is converted with LayerPolicy.enumOf; it is logged after it is
                    // set.
                    builder.setLayerPolicy(LayerPolicy.enumOf(policy));
                    Debug.e(TAG, "layerPolicy: " + policy);
                } else {
                    XmlAttributeReader.skipTag(parser);
                }
            }
            parser.require(XmlPullParser.END_TAG, null, IMAGE_PUZZLE_TAG);
        }
        return builder != null ? builder.buildImagePatch() : null;
    }

    /**
     * Parses text shaped like "{{10.5, 20}, {100, 50.9}}". Stripping the outer characters, the
     * braces and the spaces leaves "10.5,20,100,50.9". That gives left 10, top 20, right
     * (int)(10+100) = 110 and bottom (int)(20+50.9) = 70, because each number is truncated toward
     * zero. Fewer than four numbers throws, and parseStream catches it.
     */
    private Rect parseRect(XmlPullParser parser, String tagName) throws IOException, XmlPullParserException {
        Rect rect = new Rect();
        if (parser != null) {
            String frameRectString = XmlAttributeReader.readText(parser, tagName);
            if (frameRectString != null) {
                // substring drops exactly one character from each end, so the text must be wrapped
                // in one pair of outer braces.
                String rectString = frameRectString.substring(1, frameRectString.length() - 1)
                        .replace("{", "")
                        .replace("}", "")
                        .replace(" ", "");
                String[] rectStrings = rectString.split(",");
                rect.left = (int) Float.parseFloat(rectStrings[0]);
                rect.top = (int) Float.parseFloat(rectStrings[1]);
                rect.right = (int) (rect.left + Float.parseFloat(rectStrings[2]));
                rect.bottom = (int) (rect.top + Float.parseFloat(rectStrings[3]));
            }
        }
        return rect;
    }

    private PosterPhotoPatch parsePhotoPatch(XmlPullParser parser) throws XmlPullParserException, IOException {
        PosterPhotoPatch.Builder builder = null;
        if (parser == null) {
            Debug.n(TAG, "failed to parsePhotoPatch:parser is null!");
        } else {
            // Photo patches start with CENTER_CROP scaling and visible; a contentMode element can
            // change that.
            builder = new PosterPhotoPatch.Builder(world.getWidth(), world.getHeight());
            builder.setScaleType(ImagePatch.ScaleType.CENTER_CROP).setVisible(true);
            parser.require(XmlPullParser.START_TAG, null, PHOTO_PUZZLE_TAG);
            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = parser.getName();
                if (name.equals(FRAME_RECT_ARRAY_TAG)) {
                    Rect rect = parseFirstFrameRect(parser, FRAME_RECT_ARRAY_TAG);
                    if (rect != null) {
                        builder.setPosition(rect.left, rect.top).setWidth(rect.width()).setHeight(rect.height());
                    }
                } else if (name.equals(CONTENT_MODE_TAG)) {
                    // Modes 1 to 4 map to CENTER_INSIDE, CENTER_CROP, MATCH_WIDTH and
                    // SCALE_SQUARE; any other value keeps the current scale type.
                    int mode = XmlAttributeReader.readInt(parser, CONTENT_MODE_TAG);
                    if (mode == 1) {
                        builder.setScaleType(ImagePatch.ScaleType.CENTER_INSIDE);
                    } else if (mode == 2) {
                        builder.setScaleType(ImagePatch.ScaleType.CENTER_CROP);
                    } else if (mode == 3) {
                        builder.setScaleType(ImagePatch.ScaleType.MATCH_WIDTH);
                    } else if (mode == 4) {
                        builder.setScaleType(ImagePatch.ScaleType.SCALE_SQUARE);
                    }
                } else if (name.equals(PHOTO_INDEX_TAG)) {
                    int type = XmlAttributeReader.readInt(parser, PHOTO_INDEX_TAG);
                    Debug.e(TAG, "photoIndex: " + type);
                    // The same number becomes both the poster type and the patch index.
                    builder.setPosterType(type);
                    builder.setPatchIndex(type);
                } else if (name.equals(BORDER_HAS_NEIGHBORS_TAG)) {
                    int[] floats = parseIntArray(parser, BORDER_HAS_NEIGHBORS_TAG);
                    if (floats != null) {
                        // The four values, in left, top, right, bottom order, mean there is a
                        // neighbor on that side when equal to 1: "1,0,0,1" gives left and bottom
                        // true. Fewer than four values throws, and the outer catch handles it.
                        boolean left = floats[0] == 1, top = floats[1] == 1, right = floats[2] == 1, bottom = floats[3] == 1;
                        Debug.e(TAG, "borderHasNeighbors: " + left + "; " + top + " ;" + right + " ;" + bottom);
                        builder.setEdgeFlags(left, top, right, bottom);
                    }
                } else {
                    XmlAttributeReader.skipTag(parser);
                }
            }
            parser.require(XmlPullParser.END_TAG, null, PHOTO_PUZZLE_TAG);
        }
        if (builder != null) {
            // These flags are applied after every child element has been read, so nothing in the
            // XML can override them; only the version decides which set a photo patch gets.
            if (version == LEGACY_VERSION) {
                builder.setEditable(true).setScalable(true).setRotatable(true);
                builder.setPinned(false);
            } else {
                builder.setEditable(true).setScalable(true).setRotatable(false);
                builder.setMovable(true);
                builder.setSelected(false);
                builder.setShowPlaceholder(true);
                builder.setFixed(true);
            }
        }
        // Every built photo patch gets an ImagePatchDrawable overlay; those reporting resizable
        // also get a BorderDrawable2 callback with a fixed color.
        PosterPhotoPatch posterPhotoPatch = builder != null ? builder.buildPosterPhotoPatch() : null;
        if (posterPhotoPatch != null) {
            posterPhotoPatch.addOverlay(new ImagePatchDrawable(posterPhotoPatch));
            if (posterPhotoPatch.getResizable()) {
                BorderDrawable2 drawable = new BorderDrawable2();
                drawable.setColor(0xFFFB5986);
                posterPhotoPatch.setCallback(drawable);
            }
        }
        return posterPhotoPatch;
    }

    /**
     * Splits the element text on commas and parses each part as a float, truncating it toward
     * zero: "1.9,-2.7" gives {1, -2}. The method returns null only when the parser or the text is
     * null.
     */
    @Nullable
    private int[] parseIntArray(XmlPullParser parser, String tagName) throws IOException, XmlPullParserException {
        if (parser != null) {
            String frameRectString = XmlAttributeReader.readText(parser, tagName);
            if (frameRectString != null) {
                String[] rectStrings = frameRectString.split(",");
                int[] ints = new int[rectStrings.length];
                for (int i = 0; i < rectStrings.length; i++) {
                    ints[i] = (int) Float.parseFloat(rectStrings[i]);
                }
                return ints;
            }
        }
        return null;
    }

    /**
     * Must be called before load to affect the setup of photo patches, because parsePhotoPatch
     * reads version while parsing.
     */
    public void setVersion(int version) {
        this.version = version;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /**
     * Set this before load; load and every asset path built during parsing resolve against it.
     */
    public void setDirectory(String directory) {
        this.directory = directory;
    }

    public void setName(String name) {
        this.name = name;
    }
}
