package com.elrovio.puzzle.patchedworld.pages;

import android.content.res.AssetManager;

import com.elrovio.puzzle.patchedworld.model.PosterEntity;
import com.renvozo.library.util.Debug.Debug;

import app.util.AppContextHolder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Lists the collage templates for a number of photos: each folder under assets/puzzle/<count>
 * is one template (its PuzzleInfo.xml and thumbnails, read by PosterEntity), in name order.
 */
public class PuzzlePageLoader {
    private static final String TAG = "PuzzlePageLoader";
    private static final String ROOT = "puzzle";

    public List<PosterEntity> loadPages(int pictureCount) {
        List<PosterEntity> pages = new ArrayList<>();
        String folder = ROOT + File.separator + pictureCount;
        AssetManager assets = AppContextHolder.getContext().getAssets();
        try {
            String[] entries = assets.list(folder);
            // A template is a folder; a listing that names the files inside gives it once.
            Set<String> names = new TreeSet<>();
            if (entries != null) {
                for (String entry : entries) {
                    names.add(entry.split("/")[0]);
                }
                for (String name : names) {
                    PosterEntity entity = new PosterEntity();
                    entity.setName(name);
                    entity.setDirectory(folder + File.separator + name);
                    pages.add(entity);
                }
            }
        } catch (IOException e) {
            Debug.n(TAG, "no templates for " + pictureCount + ": " + e.getMessage());
        }
        return pages;
    }
}
