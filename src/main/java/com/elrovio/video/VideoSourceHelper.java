package com.elrovio.video;

/**
 * A video to play, given by its local path or url.
 */
public class VideoSourceHelper {
    public static final Factory FACTORY = new Factory();

    private final String path;

    public VideoSourceHelper(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public static VideoSourceHelper obtainSource(String path) {
        return FACTORY.create(path);
    }

    /**
     * Makes the source of a path.
     */
    public static final class Factory {
        public VideoSourceHelper create(String path) {
            return new VideoSourceHelper(path);
        }
    }
}
