/*
 * Bounded undo/redo history that tracks positions only and leaves storage to subclasses through
 * writeItem, readItem and removeItem, each addressed by the window start and an offset within it.
 * offset points at the current entry, count is the number of entries in the window, and
 * startPosition moves forward when the oldest entry is evicted. push discards any redo entries
 * before it writes, while undo and redo only move offset and read.
 */
package com.elrovio.studio;

import androidx.annotation.WorkerThread;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

public abstract class RingBuffer<T> {
    /**
     * -1 means there is no entry; the first push makes it 0, and push never raises it above
     * maxSize.
     */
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
        // Only entries up to the current one are tested, so redo entries past offset are skipped;
        // a slot that reads null is passed to action as null.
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
        // True at the base entry or with no entries, provided that no entry has been evicted yet.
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
            // Each removed redo entry lowers count, leaving count equal to offset + 1 before the
            // new write.
            for (int i = this.offset + 1; i < total; i++) {
                removeItem(this.startPosition, i);
                this.count--;
            }
        }
        // The window holds up to maxSize + 1 entries. Example with maxSize 2: offsets 0, 1 and 2
        // fill it; the next push removes (0, 0), sets startPosition to 1 and writes at (1, 2), so
        // count stays 3.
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
        // canUndo stops at offset 0, so undo never moves back past the first entry.
        this.offset--;
        return readItem(this.startPosition, this.offset);
    }
}
