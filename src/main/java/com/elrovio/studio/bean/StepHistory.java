package com.elrovio.studio.bean;

import com.elrovio.studio.DraftDataManager;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

/**
 * Undo/redo history of studio steps, mirrored into the draft storage after every change.
 */
public final class StepHistory {
    public static final Companion Companion;
    private static final int STEP_LIMIT_COUNT = 20;
    
    private List<Step> backwardSteps;
    
    private List<Step> forwardSteps;
    
    private Step backupStep;
    private int curUsedStepCount;
    
    private final DraftDataManager draftDataManager;
    
    static {
        AnrTracer.recordEnter(27098);
        Companion companion = new Companion(null);
        Companion = companion;
        AnrTracer.recordExit(27098);
    }
    
    public StepHistory() {
        this.backwardSteps = new ArrayList<>();
        this.forwardSteps = new ArrayList<>();
        this.draftDataManager = new DraftDataManager();
    }
    
    public final void clearForwardSteps() {
        AnrTracer.recordEnter(27091);
        this.forwardSteps.clear();
        AnrTracer.recordExit(27091);
    }
    
    @org.jetbrains.annotations.Nullable
    public final Step getLastBackwardStep() {
        AnrTracer.recordEnter(27097);
        Step last = CollectionsKt.getOrNull(this.backwardSteps, CollectionsKt.getLastIndex(this.backwardSteps));
        AnrTracer.recordExit(27097);
        return last;
    }
    
    @org.jetbrains.annotations.Nullable
    public final Step getBackupStep() {
        AnrTracer.recordEnter(27096);
        Step step = this.backupStep;
        AnrTracer.recordExit(27096);
        return step;
    }
    
    public final boolean canForward() {
        AnrTracer.recordEnter(27094);
        boolean empty = this.forwardSteps.isEmpty();
        AnrTracer.recordExit(27094);
        return !empty;
    }
    
    public final boolean canBackward() {
        AnrTracer.recordEnter(27093);
        boolean empty = this.backwardSteps.isEmpty();
        AnrTracer.recordExit(27093);
        return !empty;
    }
    
    public final void initHistory(@org.jetbrains.annotations.NotNull Step step) {
        AnrTracer.recordEnter(27088);
        Intrinsics.checkParameterIsNotNull(step, "step");
        this.backupStep = step.copyStep();
        this.draftDataManager.prepare();
        DraftDataManager manager = this.draftDataManager;
        DraftDataManager.DraftData draftData = new DraftDataManager.DraftData(step, this.backwardSteps, this.forwardSteps);
        manager.saveDraftData(draftData);
        AnrTracer.recordExit(27088);
    }
    
    public final void pushStep(@org.jetbrains.annotations.NotNull Step step) {
        AnrTracer.recordEnter(27089);
        Intrinsics.checkParameterIsNotNull(step, "step");
        if (this.backwardSteps.isEmpty() || step.isTextureChange(CollectionsKt.last(this.backwardSteps)) || step.getLayerSize() > CollectionsKt.last(this.backwardSteps).getLayerSize()) {
            this.curUsedStepCount += 1;
        }
        Step backup = this.backupStep;
        if (backup != null) {
            this.backwardSteps.add(backup);
        }
        this.backupStep = step.copyStep();
        this.forwardSteps.clear();
        DraftDataManager manager = this.draftDataManager;
        DraftDataManager.DraftData draftData = new DraftDataManager.DraftData(step, this.backwardSteps, this.forwardSteps);
        manager.saveDraftData(draftData);
        AnrTracer.recordExit(27089);
    }
    
    @org.jetbrains.annotations.Nullable
    public final Step restoreFromDraft() {
        AnrTracer.recordEnter(27087);
        this.draftDataManager.prepare();
        DraftDataManager.DraftData data = this.draftDataManager.readDraftData();
        if (data != null) {
            this.backupStep = data.getCurStep().copyStep();
            this.backwardSteps = data.getBkSteps();
            this.forwardSteps = data.getFwSteps();
            Step curStep = data.getCurStep();
            AnrTracer.recordExit(27087);
            return curStep;
        }
        AnrTracer.recordExit(27087);
        return null;
    }
    
    @org.jetbrains.annotations.NotNull
    public final Step forward() {
        AnrTracer.recordEnter(27090);
        if (!canForward()) {
            Step last = CollectionsKt.last(this.backwardSteps);
            AnrTracer.recordExit(27090);
            return last;
        }
        List<Step> forward = this.forwardSteps;
        Step step = forward.remove(CollectionsKt.getLastIndex(forward));
        Step backup = this.backupStep;
        if (backup != null) {
            this.backwardSteps.add(backup);
        }
        this.backupStep = step.copyStep();
        DraftDataManager manager = this.draftDataManager;
        DraftDataManager.DraftData draftData = new DraftDataManager.DraftData(step, this.backwardSteps, this.forwardSteps);
        manager.saveDraftData(draftData);
        AnrTracer.recordExit(27090);
        return step;
    }
    
    public final void releaseDraft() {
        AnrTracer.recordEnter(27095);
        this.draftDataManager.release();
        AnrTracer.recordExit(27095);
    }
    
    @org.jetbrains.annotations.NotNull
    public final Step backward() {
        AnrTracer.recordEnter(27092);
        if (!canBackward()) {
            Step current = this.backupStep;
            Step last = current != null ? current.copyStep() : CollectionsKt.last(this.backwardSteps);
            AnrTracer.recordExit(27092);
            return last;
        }
        List<Step> backward = this.backwardSteps;
        Step step = backward.remove(CollectionsKt.getLastIndex(backward));
        Step backup = this.backupStep;
        if (backup != null) {
            this.forwardSteps.add(backup);
        }
        this.backupStep = step.copyStep();
        DraftDataManager manager = this.draftDataManager;
        DraftDataManager.DraftData draftData = new DraftDataManager.DraftData(step, this.backwardSteps, this.forwardSteps);
        manager.saveDraftData(draftData);
        AnrTracer.recordExit(27092);
        return step;
    }
    
    public static final class Companion {
        private Companion() {
        }
        
        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
