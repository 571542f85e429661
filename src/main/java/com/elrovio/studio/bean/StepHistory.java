package com.elrovio.studio.bean;

import com.elrovio.studio.DraftDataManager;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

/**
 * Undo/redo history of studio steps, mirrored into the draft storage after every change.
 */
@Metadata(bv = {1, 0, 3}, d1 = {"\08\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\u000b\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010!\n\u0002\b\u0005\u0018\0 \t2\u00020\u0001:\u0001\u000bB\u0007\u00a2\u0006\u0004\b!\u0010\fJ\u000f\u0010\u0003\u001a\u0004\u0018\u00010\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0015\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0005\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0015\u0010\t\u001a\u00020\u00062\u0006\u0010\u0005\u001a\u00020\u0002\u00a2\u0006\u0004\b\t\u0010\bJ\r\u0010\n\u001a\u00020\u0002\u00a2\u0006\u0004\b\n\u0010\u0004J\r\u0010\u000b\u001a\u00020\u0006\u00a2\u0006\u0004\b\u000b\u0010\fJ\r\u0010\r\u001a\u00020\u0002\u00a2\u0006\u0004\b\r\u0010\u0004J\r\u0010\u000f\u001a\u00020\u000e\u00a2\u0006\u0004\b\u000f\u0010\u0010J\r\u0010\u0011\u001a\u00020\u000e\u00a2\u0006\u0004\b\u0011\u0010\u0010J\r\u0010\u0012\u001a\u00020\u0006\u00a2\u0006\u0004\b\u0012\u0010\fJ\u000f\u0010\u0013\u001a\u0004\u0018\u00010\u0002\u00a2\u0006\u0004\b\u0013\u0010\u0004J\u000f\u0010\u0014\u001a\u0004\u0018\u00010\u0002\u00a2\u0006\u0004\b\u0014\u0010\u0004R\u0016\u0010\u0017\u001a\u00020\u00158\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000f\u0010\u0016R\u0018\u0010\u0019\u001a\u0004\u0018\u00010\u00028\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0011\u0010\u0018R\u0016\u0010\u001c\u001a\u00020\u001a8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u000b\u0010\u001bR\u001c\u0010\u001f\u001a\b\u0012\u0004\u0012\u00020\u00020\u001d8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0013\u0010\u001eR\u001c\u0010 \u001a\b\u0012\u0004\u0012\u00020\u00020\u001d8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0014\u0010\u001e\u00a8\u0006\""}, d2 = {"Lcom/elrovio/studio/bean/e;", "", "Lcom/elrovio/studio/bean/Step;", "h", "()Lcom/elrovio/studio/bean/Step;", "step", "Lcotlin/t1;", "f", "(Lcom/elrovio/studio/bean/Step;)V", "g", "i", "a", "()V", "k", "", "e", "()Z", "d", "j", "c", "b", "Lcom/elrovio/studio/DraftDataManager;", "Lcom/elrovio/studio/DraftDataManager;", "draftDataManager", "Lcom/elrovio/studio/bean/Step;", "backupStep", "", "I", "curUsedStepCount", "", "Ljava/util/List;", "forwardSteps", "backwardSteps", "<init>", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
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
        Step last = (Step)CollectionsKt.getOrNull(this.backwardSteps, CollectionsKt.getLastIndex(this.backwardSteps));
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
            Step last = CollectionsKt.last(this.backwardSteps);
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
    
    @Metadata(bv = {1, 0, 3}, d1 = {"\0\u000e\n\0\n\u0002\u0010\0\n\u0002\u0010\b\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0016\u0010\u0003\u001a\u00020\u00028\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0007"}, d2 = {"com/elrovio/studio/bean/e$a", "", "", "STEP_LIMIT_COUNT", "I", "<init>", "()V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
    public static final class Companion {
        private Companion() {
        }
        
        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
