// Stand-in for the KOOM Java OOM monitor (its native heap dumper is not available here): it keeps the configuration and never dumps a heap.
package com.kwai.koom.javaoom.common;

/** The monitor's configuration, made with b.a. */
public class b {
    private final float mHeapRatio;
    private final String mRootDir;
    private final int mMaxOverThresholdCount;

    b(float heapRatio, String rootDir, int maxOverThresholdCount) {
        mHeapRatio = heapRatio;
        mRootDir = rootDir;
        mMaxOverThresholdCount = maxOverThresholdCount;
    }

    public float getHeapRatio() {
        return mHeapRatio;
    }

    public String getRootDir() {
        return mRootDir;
    }

    public int getMaxOverThresholdCount() {
        return mMaxOverThresholdCount;
    }

    /** Builder: d(heap ratio in percent), f(result folder), c(count over the threshold), a() builds. */
    public static class a {
        private float mHeapRatio = 80.0F;
        private String mRootDir;
        private int mMaxOverThresholdCount = 3;

        public a d(float heapRatio) {
            mHeapRatio = heapRatio;
            return this;
        }

        public a f(String rootDir) {
            mRootDir = rootDir;
            return this;
        }

        public a c(int maxOverThresholdCount) {
            mMaxOverThresholdCount = maxOverThresholdCount;
            return this;
        }

        public b a() {
            return new b(mHeapRatio, mRootDir, mMaxOverThresholdCount);
        }
    }
}
