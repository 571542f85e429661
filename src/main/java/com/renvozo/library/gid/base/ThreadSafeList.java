/*
 * A list of Executable tasks guarded by locking the internal ArrayList.
 */
package com.renvozo.library.gid.base;

import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;

public class ThreadSafeList <T extends Executable> {

	private final ArrayList<T> items;

	public ThreadSafeList() {
		items = new ArrayList<>();
	}

	@VisibleForTesting
	ThreadSafeList(ArrayList<T> items) {
		this.items = new ArrayList<>();

		this.items.addAll(items);
	}

	public int size() {
		synchronized (items) {
			return items.size();
		}
	}

	public void runAll() {
		synchronized (items) {
			// Tasks run while the lock is held, so add and remove calls from other threads wait
			// until every task finishes.
			for (T task : items) {
				task.execute();
			}
		}
	}

	public void add(T task) {
		synchronized (items) {
			if (task == null) {
				throw new NullPointerException();
			}
			// Duplicates are detected with equals and are silently ignored, while a null task
			// throws.
			if (!items.contains(task)) {
				items.add(task);
			}
		}
	}

	public void remove(T task) {
		synchronized (items) {
			if (task == null) {
				return;
			}
			items.remove(task);
		}
	}
}
