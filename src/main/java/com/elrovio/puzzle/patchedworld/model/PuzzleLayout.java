/*
 * Immutable layout value holding a name, a photo count and a grid of columns by rows; only code in
 * the model package can create one.
 */
package com.elrovio.puzzle.patchedworld.model;

/**
 * 拼图布局
 */

public class PuzzleLayout {
    private final int columns;
    private final int rows;
    private final int photoCount;
    // 布局名称
    private final String name;

    /**
     * Arguments come in the order name, photoCount, columns, rows, which differs from the order of
     * the fields.
     */
    PuzzleLayout(String name, int photoCount, int columns, int rows) {
        this.columns = columns;
        this.rows = rows;
        this.photoCount = photoCount;
        this.name = name;
    }

    public int getPhotoCount() {
        return photoCount;
    }

    public int getRows() {
        return rows;
    }

    public int getColumns() {
        return columns;
    }

    public String getName() {
        return name;
    }
}
