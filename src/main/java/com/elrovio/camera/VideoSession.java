/*
 * Tracks a multi-segment video recording as a timeline of Segment objects, where each segment's
 * start and end are fractions of the session's maximum duration. A recording segment is opened
 * with addSegment or addSegmentFromCameraState, grown with updateProgress (plus optional
 * addFilter, updateSegmentLimit and markCurrentSegment), and closed by finishSegment, which stores
 * its file details. Each new segment starts where the previous one ended, and segmentIds keeps one
 * id per segment in the same order. deleteLastSegment and clearSegments drop segments and delete
 * files through background tasks. concatSegments joins all segment files into one output and
 * merges their attributes.
 */
package com.elrovio.camera;

import androidx.annotation.NonNull;

import com.elrovio.beautyplus.TraceHelper;
import com.elrovio.beautyplus.data.BeautyFaceBodyEntity;
import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.camera.xcamera.XCameraState;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.TimeCounter;
import com.elrovio.util.task.NamedTask;
import com.renvozo.library.storage.FileUtils;
import com.renvozo.media.tools.editor.DecoderFactory;
import com.renvozo.media.tools.editor.VideoDecoder;
import com.renvozo.media.tools.editor.VideoSetParm;
import com.renvozo.template.bean.Filter;
import app.util.AppContextHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class VideoSession {
    // 视频片段
    private List<VideoSession.Segment> segments = new LinkedList<>();
    /**
     * Kept parallel to segments: each add appends one id and each delete removes the last, so
     * index i holds the id of segment i.
     */
    private List<Long> segmentIds = new ArrayList<>();
    // 当前录制片段
    private Segment currentSegment;
    /**
     * locked and finished are only stored and returned here; nothing in this class reads them.
     */
    private boolean locked = false;
    private boolean finished = false;

    /**
     * Starts at -1 and is only stored and returned here; getMaxDuration uses longMode, while the
     * static calculateDuration treats a mode of 2 as the long limit.
     */
    private int mode = -1;
    /**
     * Selects the maximum session length: 180000 ms when true, 20000 ms otherwise.
     */
    private boolean longMode = false; //是否为长视频模式


    /**
     * Makes a new segment the current one and appends it, so until finishSegment runs, the last
     * entry in segments is the one being recorded.
     */
    public void addSegment(int descriptor, Filter filter, long arId) {
        currentSegment = new Segment();
        if (segments.isEmpty()) {
            currentSegment.startProgress = 0;
        } else {
            // Chaining to the previous end keeps the timeline contiguous: if the last segment
            // ended at 0.4, the new one starts at 0.4.
            currentSegment.startProgress = segments.get(segments.size() - 1).endProgress;
        }
        if (filter != null) {
            currentSegment.getFilters().add(filter);
        }
        currentSegment.type = descriptor;
        segments.add(currentSegment);
        segmentIds.add(arId);
    }

    public void addSegmentFromCameraState(XCameraState state) {
        currentSegment = new Segment();
        // type takes the video orientation and extra the screen orientation from the camera state.
        currentSegment.setType(state.getVideoOrientation());
        currentSegment.setExtra(state.getScreenOrientation());
        if (segments.isEmpty()) {
            currentSegment.startProgress = 0;
        } else {
            currentSegment.startProgress = segments.get(segments.size() - 1).endProgress;
        }
        segments.add(currentSegment);
        Filter filter = state.getCurrentFilter();
        if (filter != null) {
            currentSegment.getFilters().add(filter);
        }
        // An AR id is recorded in segmentIds for every segment (-1 means none), as addSegment
        // does, so segmentIds stays in step with segments.
        segmentIds.add((long) state.getArMaterialNumber());
        // The AR effect id, cropped flag, group index and material group number are filled in only
        // when an AR material number is set.
        if (state.getArMaterialNumber() != -1) {
            long id = state.getArMaterialNumber();
            // finishSegment later overwrites effectId with its own argument.
            currentSegment.setEffectId((int) id);
            currentSegment.setCropped(state.getHasArGiphyPicture());
            currentSegment.setIndex(state.getArGroupNumber());
            if (state.getArMaterial() != null) {
                currentSegment.setGroupNumber(state.getArMaterial().getGroupNumber());
            }
        }
        if (state.getBeautyEntities() != null) {
            // The beauty list is copied into a new ArrayList, so later changes to the camera
            // state's list do not change this segment's list.
            List<BeautyFaceBodyEntity> beautyEntities = new ArrayList<>(state.getBeautyEntities());
            currentSegment.setFaceBodyData(beautyEntities);
        }
        // The sequence holds the look material's online id only when a look is present and no AR
        // material is active; otherwise it is 0.
        int lookId = 0;
        if (state.getLookMaterial() != null && state.getArMaterial() == null) {
            lookId = (int) state.getLookMaterial().getOnlineId();
        }
        currentSegment.setSequence(lookId);
    }

    public void updateProgress(long duration) {
        // duration is measured from the current segment's start: in normal mode with startProgress
        // 0.25, a duration of 5000 ms gives 0.25 + 5000/20000 = 0.5.
        float progress = duration / ((float) getMaxDuration());
        if (currentSegment != null) {
            currentSegment.endProgress = currentSegment.startProgress + progress;
            // Capping at 1 keeps the timeline within the maximum duration, e.g. start 0.5 plus
            // 20000 ms gives 1.5, stored as 1; isFull relies on reaching 1.
            if (currentSegment.endProgress > 1) {
                currentSegment.endProgress = 1;
            }
        }
    }

    /**
     * Stores the recorded file's path, size and flags on the current segment and marks it
     * selected; it does nothing if no segment is open.
     */
    public void finishSegment(String filePath, int height, int width, boolean looped, boolean muted, int effectId, boolean mirrored, List<String> tags) {
        if (currentSegment != null) {
            currentSegment.path = filePath;
            currentSegment.height = height;
            currentSegment.width = width;
            currentSegment.selected = true;
            currentSegment.setLooped(looped);
            currentSegment.setMuted(muted);
            currentSegment.setMirrored(mirrored);
            currentSegment.setEffectId(effectId);
            currentSegment.setTags(tags);
            // Clearing currentSegment closes the segment, so later updateProgress, addFilter,
            // updateSegmentLimit and markCurrentSegment calls do nothing until a new segment is
            // added.
            currentSegment = null;
        }
    }

    public void addFilter(@NonNull Filter effect) {
        if (currentSegment != null) {
            // Appends to the live filter list of the open segment; getFilters on the session later
            // returns filters from every segment.
            currentSegment.getFilters().add(effect);
        }
    }

    public void updateSegmentLimit(int limit) {
        // Only raises the limit: with a stored limit of 3, a call with 2 leaves it at 3.
        if (currentSegment != null && currentSegment.getLimit() < limit) {
            currentSegment.setLimit(limit);
        }
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * 清理所有分段
     */
    public void clearSegments() {
        if (segments == null || segments.isEmpty()) {
            return;
        }
        //使用删除缓存文件任务删除这些视频文件
        TaskExecutor.executeFixed(new ClearVideoCacheTask(new LinkedList<>(segments)));
        segments.clear();
        segmentIds.clear();
    }

    /**
     * Holds one recorded piece and its settings. As a non-static inner class, it can only be
     * created through a VideoSession instance.
     */
    public class Segment {
        boolean selected = false;//当前分片是否被选中
        /**
         * startProgress and endProgress are fractions of getMaxDuration; updateProgress keeps
         * endProgress at most 1.
         */
        float startProgress;//当前分片起始位置的百分比
        float endProgress;//当前分片结束位置的百分比
        String path;//当前分片对应的视频路径
        int height;//视频分辨率高
        int width;//视频分辨率宽
        /**
         * Stays at the highest value passed to updateSegmentLimit while the segment is open;
         * concatSegments keeps the maximum across parts.
         */
        private int limit;
        private boolean reversed;//回退标记
        private int sequence;
        private boolean cropped;
        private boolean mirrored;
        private List<String> tags;
        /**
         * Holds the descriptor from addSegment or the video orientation from
         * addSegmentFromCameraState.
         */
        int type = 0;
        private int extra = 0;
        private List<Filter> filters = new LinkedList<>();
        private boolean looped = false;//是否循环播放
        private boolean muted = false;//当前片段是否静音
        /**
         * -1 by default; concatSegments only copies values above 0 from its parts.
         */
        private int effectId = -1;
        private int index = -1; //对应所属的AR分组id
        private int groupNumber = -1;
        private List<BeautyFaceBodyEntity> faceBodyData; //处理视频时的美白等参数

        public List<BeautyFaceBodyEntity> getFaceBodyData() {
            return faceBodyData;
        }

        public void setFaceBodyData(List<BeautyFaceBodyEntity> faceBodyData) {
            this.faceBodyData = faceBodyData;
        }

        public int getEffectId() {
            return effectId;
        }

        public void setEffectId(int effectId) {
            this.effectId = effectId;
        }

        public void setLooped(boolean b) {
            looped = b;
        }

        public boolean isLooped() {
            return looped;
        }

        public boolean isMuted() {
            return muted;
        }

        public void setMuted(boolean muted) {
            this.muted = muted;
        }

        public List<Filter> getFilters() {
            return filters;
        }

        public void setFilters(List<Filter> filters) {
            this.filters = filters;
        }

        public int getExtra() {
            return extra;
        }

        public void setExtra(int extra) {
            this.extra = extra;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        /**
         * Returns the groupNumber field set through setGroupNumber.
         */
        public int getGroupNumber2() {
            return groupNumber;
        }

        public void setGroupNumber(int groupNumber) {
            this.groupNumber = groupNumber;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public float getEndProgress() {
            return endProgress;
        }

        public void setEndProgress(float endProgress) {
            this.endProgress = endProgress;
        }

        public float getStartProgress() {
            return startProgress;
        }

        public void setStartProgress(float startProgress) {
            this.startProgress = startProgress;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public boolean isReversed() {
            return reversed;
        }

        public void setReversed(boolean reversed) {
            this.reversed = reversed;
        }

        public int getSequence() {
            return sequence;
        }

        public void setSequence(int sequence) {
            this.sequence = sequence;
        }

        public boolean isCropped() {
            return cropped;
        }

        public void setCropped(boolean cropped) {
            this.cropped = cropped;
        }

        public boolean isMirrored() {
            return mirrored;
        }

        public void setMirrored(boolean mirrored) {
            this.mirrored = mirrored;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }
    }

    /**
     * Returns false when there is nothing to remove; otherwise it drops the last segment and its
     * id and returns true before the file is deleted.
     */
    public boolean deleteLastSegment() {
        if (segments == null || segments.isEmpty()) {
            return false;
        }
        final VideoSession.Segment removed = segments.remove(segments.size() - 1);
        // segmentIds holds one id per segment, so its last id is the removed segment's.
        if (segmentIds != null && !segmentIds.isEmpty()) {
            segmentIds.remove(segmentIds.size() - 1);
        }
        // File deletion runs as a task handed to TaskExecutor, using the captured removed segment,
        // and the time it takes is traced.
        TaskExecutor.executeFixed(new NamedTask("DeleteVideoSessionTask") {
            @Override
            public void execute() {
                final TimeCounter counter = TimeCounter.createAndStart();
                FileUtils.deleteFile(removed.path);
                TraceHelper.trace("删除视频耗时：" + counter.elapsed());
            }
        });
        return true;
    }

    /**
     * 获取所有分片的滤镜
     */
    public List<Filter> getFilters() {
        // Builds a new list on each call with every segment's filters in timeline order, skipping
        // null segments and null filter lists; duplicates are kept.
        List<Filter> list = new ArrayList<>();
        if (segments != null) {
            for (Segment segment: segments) {
                if (segment != null && segment.getFilters() != null) {
                    list.addAll(segment.getFilters());
                }
            }
        }
        return list;

    }


    /**
     * Returns the live list, so changes made by a caller affect the session and can break its
     * pairing with segments.
     */
    public List<Long> getSegmentIds() {
        return segmentIds;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * The value every progress fraction is scaled by, in milliseconds.
     */
    public long getMaxDuration() {
        return longMode ?
                180000L : 20000L;
    }

    public void setLongMode(boolean longMode) {
        this.longMode = longMode;
    }

    public float getDuration() {
        if (segments == null || segments.isEmpty()) {
            return 0;
        }
        // Converts the last segment's end to seconds: an end of 0.5 gives 10 in normal mode and 90
        // in long mode.
        return segments.get(segments.size() - 1).endProgress * getMaxDuration() / 1000F;
    }

    public List<Segment> getSegments() {
        return segments;
    }

    /**
     * Works without a session instance: mode 2 scales by 180000 ms and any other mode by 20000 ms,
     * so an end of 0.25 gives 45 or 5 seconds.
     */
    public static float calculateDuration(List<Segment> segments, int mode) {
        if (segments != null && !segments.isEmpty()) {
            float progress = segments.get(segments.size() - 1).endProgress;
            float fullDuration = mode == 2 ?
                    180000 :
                    20000;
            return fullDuration * progress / 1000F;
        }
        return 0;
    }

    public boolean isFull() {
        if (segments == null || segments.isEmpty()) {
            return false;
        }
        // The timeline counts as full once the last segment reaches the cap of 1 set by
        // updateProgress.
        return segments.get(segments.size() - 1).endProgress >= 1;
    }

    public boolean hasSegments() {
        return segments != null && segments.size() > 0;
    }

    /**
     * Stops at the first id that passes ArExpiryTable.isArId and also equals the fixed id checked
     * below.
     */
    public boolean hasSpecialSegment() {
        boolean showScanDialog = false;
        if (segmentIds == null || segmentIds.isEmpty()) {
            return false;
        }
        for (int i = 0; i < segmentIds.size(); i++) {
            long id = segmentIds.get(i);
            if (ArExpiryTable.isArId(id) && id == 800007l) {
                showScanDialog = true;
                break;
            }
        }
        return showScanDialog;
    }

    public boolean hasPositiveSegmentIds() {
        if (segmentIds == null || segmentIds.isEmpty()) {
            return false;
        }
        for (int i = 0; i < segmentIds.size(); i++) {
            // Ids of -1 and 0 are skipped, so this is true only if some segment was recorded with
            // an id above 0.
            if (segmentIds.get(i) > 0) {
                return true;
            }
        }
        return false;
    }

    public boolean hasMultipleSegments() {
        return segments != null && segments.size() > 1;
    }

    public boolean hasCurrentSegment() {
        return currentSegment != null;
    }

    public boolean hasFlaggedSegment() {
        boolean hasFlag = false;
        if (segments != null) {
            for (Segment segment : segments) {
                // reversed is set only through markCurrentSegment or setReversed; the loop stops
                // at the first flagged segment.
                if (segment.isReversed()) {
                    hasFlag = true;
                    break;
                }
            }
        }
        return hasFlag;
    }

    public Segment getLastSegment() {
        if (segments == null || segments.isEmpty()) {
            return null;
        }
        return segments.get(segments.size() - 1);
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }


    /**
     * 给当前片段打标，作为回退标记
     */
    public void markCurrentSegment() {
        // Flags the open segment, which hasFlaggedSegment then reports; with no open segment it
        // does nothing.
        if (currentSegment != null) {
            currentSegment.setReversed(true);
        }
    }

    /**
     * 清理视频文件
     */
    private static class ClearVideoCacheTask extends NamedTask {
        private List<Segment> segments = new LinkedList<>();

        public ClearVideoCacheTask(List<Segment> segments) {
            super("ClearVideoCacheTask");
            this.segments = segments;
        }

        /**
         * execute deletes the whole video cache root directory through FileUtils.deleteDirectory,
         * with false passed as its second argument.
         */
        @Override
        public void execute() {
            //删除缓存文件夹
            FileUtils.deleteDirectory(new File(AppStoragePaths.getVideoCacheRoot()), false);
        }
    }

    /**
     * Concatenates all segment files into a new output path and returns one merged Segment, or
     * null if the decoder reports failure or there are no segments; the result is returned only
     * after concatVideo finishes.
     */
    public Segment concatSegments() {
        TimeCounter counter = TimeCounter.createAndStart();
        String out = AppStoragePaths.createOutputVideoPath();
        VideoDecoder decoder = DecoderFactory.create(AppContextHolder.getContext());
        VideoSetParm param = new VideoSetParm();
        // Paths are added in timeline order, which sets the order of the joined video.
        for (Segment segment : segments) {
            param.addWatermarkPath(segment.path);
        }
        param.setOutputPath(out);
        boolean result = decoder.concatVideo(param);
        Segment concatenated = null;
        // Height, width, extra and face/body data come from the last segment; progress, filters,
        // type and selected stay at their defaults in the merged segment.
        if (result) {
            Segment last = getLastSegment();
            if (last == null) {
                return null;
            }
            Segment segment = new Segment();
            segment.setHeight(last.height);
            segment.setWidth(last.width);
            segment.setExtra(last.getExtra());
            segment.setPath(out);
            segment.setFaceBodyData(last.getFaceBodyData());
            segment.setTags(new ArrayList<>());
            for (Segment part : segments) {
                // Looped, muted and mirrored are ORed, so the result is true if any part had the
                // flag.
                segment.setLooped(segment.isLooped() | part.isLooped());
                segment.setMuted(segment.isMuted() | part.isMuted());
                segment.setMirrored(segment.isMirrored() | part.isMirrored());
                if (part.getTags() != null) {
                    segment.getTags().addAll(part.getTags());
                }
                // Effect id, group number, index and sequence take the last positive value in
                // order: parts with effect ids 5, -1 and 7 give 7.
                if (part.getEffectId() > 0) {
                    segment.setEffectId(part.getEffectId());
                }
                if (part.getGroupNumber2() > 0) {
                    segment.setGroupNumber(part.getGroupNumber2());
                }
                if (part.getIndex() > 0) {
                    segment.setIndex(part.getIndex());
                }
                // Keeps the largest limit, e.g. parts with limits 3, 8 and 2 give 8.
                if (part.getLimit() > segment.getLimit()) {
                    segment.setLimit(part.getLimit());
                }
                if (part.getSequence() > 0) {
                    segment.setSequence(part.getSequence());
                }
            }
            concatenated = segment;
        }
        // Traced on both success and failure paths, except the early null return when there is no
        // last segment.
        TraceHelper.trace("拼接视频耗时：" + counter.elapsed());
        return concatenated;
    }
}
