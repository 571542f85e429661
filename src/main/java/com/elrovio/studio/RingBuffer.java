package com.elrovio.studio;

import androidx.annotation.WorkerThread;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;

@Metadata(bv = {1, 0, 3}, d1 = "\0.\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\b\n\u0002\b\u0012\b&\u0018\0*\u0004\b\0\u0010\u00012\u00020\u0002B\u000f\u0012\u0006\u0010(\u001a\u00020\u0018\u00a2\u0006\u0004\b)\u0010%J\r\u0010\u0004\u001a\u00020\u0003\u00a2\u0006\u0004\b\u0004\u0010\u0005J\r\u0010\u0006\u001a\u00020\u0003\u00a2\u0006\u0004\b\u0006\u0010\u0005J\u0019\u0010\t\u001a\u00020\b2\b\u0010\u0007\u001a\u0004\u0018\u00018\0H\u0007\u00a2\u0006\u0004\b\t\u0010\nJ\u0011\u0010\u000b\u001a\u0004\u0018\u00018\0H\u0007\u00a2\u0006\u0004\b\u000b\u0010\fJ\r\u0010\r\u001a\u00020\b\u00a2\u0006\u0004\b\r\u0010\u000eJ\u0011\u0010\u000f\u001a\u0004\u0018\u00018\0H\u0007\u00a2\u0006\u0004\b\u000f\u0010\fJ\u0011\u0010\u0010\u001a\u0004\u0018\u00018\0H\u0007\u00a2\u0006\u0004\b\u0010\u0010\fJ\r\u0010\u0011\u001a\u00020\u0003\u00a2\u0006\u0004\b\u0011\u0010\u0005J2\u0010\u0016\u001a\u00020\u00032#\u0010\u0015\u001a\u001f\u0012\u0015\u0012\u0013\u0018\u00018\0\u00a2\u0006\f\b\u0013\u0012\b\b\u0014\u0012\u0004\b\b(\u0007\u0012\u0004\u0012\u00020\u00030\u0012\u00a2\u0006\u0004\b\u0016\u0010\u0017J)\u0010\u001b\u001a\u00020\b2\u0006\u0010\u0019\u001a\u00020\u00182\u0006\u0010\u001a\u001a\u00020\u00182\b\u0010\u0007\u001a\u0004\u0018\u00018\0H&\u00a2\u0006\u0004\b\u001b\u0010\u001cJ!\u0010\u001d\u001a\u0004\u0018\u00018\u00002\u0006\u0010\u0019\u001a\u00020\u00182\u0006\u0010\u001a\u001a\u00020\u0018H&\u00a2\u0006\u0004\b\u001d\u0010\u001eJ\u001f\u0010\u001f\u001a\u00020\b2\u0006\u0010\u0019\u001a\u00020\u00182\u0006\u0010\u001a\u001a\u00020\u0018H&\u00a2\u0006\u0004\b\u001f\u0010 R\"\u0010\u001a\u001a\u00020\u00188\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0006\u0010!\u001a\u0004\b\"\u0010#\"\u0004\b$\u0010%R\u0016\u0010&\u001a\u00020\u00188\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0004\u0010!R\u0016\u0010\u0019\u001a\u00020\u00188\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u001b\u0010!R\u0019\u0010(\u001a\u00020\u00188\u0006@\u0006\u00a2\u0006\f\n\u0004\b\r\u0010!\u001a\u0004\b'\u0010#\u00a8\u0006*", d2 = {"Lcom/elrovio/studio/e0;", "T", "", "", "b", "()Z", "c", "obj", "Lcotlin/t1;", "l", "(Ljava/lang/Object;)V", "j", "()Ljava/lang/Object;", "d", "()V", "o", "m", "k", "Lcotlin/Function1;", "Lcotlin/k0;", "name", "action", "f", "(Lcotlin/jvm/u/l;)Z", "", "startPosition", "offset", "a", "(IILjava/lang/Object;)V", "h", "(II)Ljava/lang/Object;", "e", "(II)V", "I", "i", "()I", "n", "(I)V", "count", "g", "maxSize", "<init>", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public abstract class RingBuffer<T> {
    private volatile int offset = -1;
    private volatile int count;
    private final int maxSize;
    private int startPosition;

    public RingBuffer(int maxSize) {
        this.maxSize = maxSize;
    }

    public abstract void writeItem(int startPosition, int offset, @Nullable T obj);

    @Nullable
    public abstract T readItem(int startPosition, int offset);

    public abstract void removeItem(int startPosition, int offset);

    public final boolean anyMatch(@NotNull Function1<? super T, Boolean> action) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(action, "action");
        int last = this.offset;
        for (int i = 0; i < last + 1; i++) {
            if (action.invoke(readItem(this.startPosition, i)).booleanValue()) {
                return true;
            }
        }
        return false;
    }

    public final boolean canUndo() {
        return this.offset > 0;
    }

    public final boolean canRedo() {
        return this.count > this.offset + 1;
    }

    public final void clear() {
        int total = this.count;
        for (int i = 0; i < total; i++) {
            removeItem(this.startPosition, i);
        }
        this.count = 0;
        this.offset = -1;
        this.startPosition = 0;
    }

    public final int getMaxSize() {
        return this.maxSize;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final boolean isEmpty() {
        return this.offset <= 0 && this.startPosition == 0;
    }

    public final void setOffset(int offset) {
        this.offset = offset;
    }

    @WorkerThread
    @Nullable
    public final T peek() {
        return readItem(this.startPosition, this.offset);
    }

    @WorkerThread
    public final void push(@Nullable T obj) {
        if (canRedo()) {
            // Drop the entries that could still be redone.
            int total = this.count;
            for (int i = this.offset + 1; i < total; i++) {
                removeItem(this.startPosition, i);
                this.count--;
            }
        }
        if (this.offset >= this.maxSize) {
            // Full: evict the oldest entry and move the window forward.
            removeItem(this.startPosition, 0);
            this.startPosition++;
        } else {
            this.offset++;
            this.count++;
        }
        writeItem(this.startPosition, this.offset, obj);
    }

    @WorkerThread
    @Nullable
    public final T redo() {
        if (!canRedo()) {
            return null;
        }
        this.offset++;
        return readItem(this.startPosition, this.offset);
    }

    @WorkerThread
    @Nullable
    public final T undo() {
        if (!canUndo()) {
            return null;
        }
        this.offset--;
        return readItem(this.startPosition, this.offset);
    }
}
