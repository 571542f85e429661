/*
 * A mutable data holder for one effect entry: a title, a description, a full image path, a
 * thumbnail path, a type and a level, all set and read through plain accessors.
 */
package com.elrovio.beautymain.utils;

public class EffectItem {
    private String title;
    private String description;
    private String imagePath;

    private String thumbnailPath;

    /**
     * The four TYPE_ values run from 0 to 3, and setType stores any int without checking it
     * against them.
     */
    public static final int TYPE_FIRST = 0;
    public static final int TYPE_SECOND= 1;
    public static final int TYPE_THIRD = 2;
    public static final int TYPE_FOURTH = 3;

    /**
     * A new item starts as TYPE_FIRST with level 0 until the setters change it.
     */
    private int type = TYPE_FIRST;
    private int level = 0;

    public String getImagePath() {
        return imagePath;
    }

    public int getLevel() {
        return level;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public String getDescription() {
        return description;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Wraps a reference to an EffectItem; getOwner returns the same object that was passed to the
     * constructor, which may be null.
     */
    public static class OwnerHolder {
        private EffectItem owner;

        public OwnerHolder(EffectItem owner) {
            this.owner = owner;
        }


        public EffectItem getOwner() {
            return owner;
        }

    }
}
