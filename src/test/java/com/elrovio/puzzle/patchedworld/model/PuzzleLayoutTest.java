/*
 * Builds collage templates from the app's assets with PosterEntity and checks the PatchedWorld
 * that it yields. The tests cover the piece rectangles of a three-photo template, edge spacing set
 * through resizeByEdges, swapping two photos' images, and rescaling after setWidth, setHeight and
 * recalculate. Each test builds its own world through template, so no test shares layout state
 * with another.
 */
package com.elrovio.puzzle.patchedworld.model;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.elrovio.puzzle.patchedworld.PatchedWorld;
import com.elrovio.puzzle.patchedworld.PosterPhotoPatch;

import org.junit.Test;

import app.util.AppContextHolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/**
 * The rules a collage's layout rests on: a template's pieces from its PuzzleInfo.xml, the spacing
 * between them, swapping two photos, and a new ratio.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PuzzleLayoutTest {

    /**
     * The dir string serves both as the entity's directory and as the prefix of the asset path, so
     * it must name a folder under assets that holds a PuzzleInfo.xml.
     */
    private static PatchedWorld template(String dir) throws Exception {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        PosterEntity entity = new PosterEntity();
        entity.setDirectory(dir);
        entity.parseStream(RuntimeEnvironment.getApplication().getAssets().open(dir + "/PuzzleInfo.xml"));
        return entity.getWorld();
    }

    @Test
    public void aTemplatesPiecesAreItsFrameRects() throws Exception {
        PatchedWorld world = template("puzzle/3/01_columns");
        assertEquals(1500, world.getWidth());
        assertEquals(3, world.getPhotoCount());
        // The template is 1500 wide. Piece 1 is the right half of the top row, 750 square. Piece 2
        // spans the full width below it, from y 750 to 1500.
        assertEquals(new Rect(750, 0, 1500, 750), world.getPhotoAt(1).getBoundary());
        assertEquals(new Rect(0, 750, 1500, 1500), world.getPhotoAt(2).getBoundary());
    }

    @Test
    public void spacingIsAsWideBetweenPiecesAsAtTheEdges() throws Exception {
        PatchedWorld world = template("puzzle/2/01_columns");
        for (int i = 0; i < 2; i++) {
            world.getPhotoAt(i).resizeByEdges(30, 30);
        }
        Rect left = world.getPhotoAt(0).getBoundary();
        Rect right = world.getPhotoAt(1).getBoundary();
        // With two 750-wide columns and a spacing of 30, the left piece starts 30 from the edge,
        // the gap between the pieces is 30 and the right piece ends at 1500 - 30 = 1470.
        assertEquals(30, left.left);
        assertEquals(30, right.left - left.right);
        assertEquals(1470, right.right);
        // A second setting replaces the first rather than adding to it.
        world.getPhotoAt(0).resizeByEdges(10, 10);
        // With a spacing of 10 the outer edges sit at 10 (left and top) and at 1490 (bottom). The
        // inner edge moves in by half the gap: 750 - 5 = 745.
        assertEquals(new Rect(10, 10, 745, 1490), world.getPhotoAt(0).getBoundary());
    }

    @Test
    public void swappingTwoPhotosSwapsTheirImagesNotTheirPlaces() throws Exception {
        PatchedWorld world = template("puzzle/2/02_rows");
        Bitmap first = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        Bitmap second = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        PosterPhotoPatch top = world.getPhotoAt(0);
        PosterPhotoPatch bottom = world.getPhotoAt(1);
        top.setImage(first);
        bottom.setImage(second);
        // The boundary is copied, so the comparison after the swap cannot pass just because it
        // compares top's live Rect with itself.
        Rect place = new Rect(top.getBoundary());
        world.swapPhotos(0, 1);
        // assertSame checks object identity: the patches keep their indices and places, and only
        // the bitmaps they hold trade over.
        assertSame(second, top.getImageBitmap());
        assertSame(first, bottom.getImageBitmap());
        assertEquals(place, top.getBoundary());
    }

    @Test
    public void aNewRatioKeepsEachPieceAtItsShareOfTheCollage() throws Exception {
        PatchedWorld world = template("puzzle/2/01_columns");
        world.setWidth(1200);
        world.setHeight(1600);
        world.recalculate();
        // Halving the new width 1200 gives 600 for each column, and each column takes the full new
        // height of 1600. The base patch spans the whole new 1200 by 1600 canvas.
        assertEquals(new Rect(600, 0, 1200, 1600), world.getPhotoAt(1).getBoundary());
        assertEquals(new Rect(0, 0, 1200, 1600), world.getBasePatch().getBoundary());
    }
}
