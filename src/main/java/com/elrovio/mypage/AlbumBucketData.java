/*
 * Mutable holder pairing one album bucket with the list of images shown for it; the setters store
 * the given references as they are, so later changes to the passed list show through getImages.
 */
package com.elrovio.mypage;

import com.elrovio.album.provider.BucketInfo;
import com.elrovio.cloudalbum.bean.CAImageInfo;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AlbumBucketData {
    BucketInfo bucket;
    List<CAImageInfo> images;

    public BucketInfo getBucket() {
        AnrTracer.recordExit(8100);
        BucketInfo bucketInfo = this.bucket;
        AnrTracer.recordEnter(8100);
        return bucketInfo;
    }

    public List<CAImageInfo> getImages() {
        AnrTracer.recordExit(8102);
        List<CAImageInfo> list = this.images;
        AnrTracer.recordEnter(8102);
        return list;
    }

    public void setBucket(BucketInfo bucket) {
        AnrTracer.recordExit(8101);
        this.bucket = bucket;
        AnrTracer.recordEnter(8101);
    }

    /**
     * Takes a CopyOnWriteArrayList, even though the field and the getter are typed as List, so
     * callers must supply that list type.
     */
    public void setImages(CopyOnWriteArrayList<CAImageInfo> images) {
        AnrTracer.recordExit(8103);
        this.images = images;
        AnrTracer.recordEnter(8103);
    }
}
