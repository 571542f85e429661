/*
 * A ContentProvider that receives activity lifecycle events as insert calls. Each call names a
 * create, destroy, start or stop path and carries a "key" query parameter. Every handler updates
 * the static SparseIntTable and reads its total size before and after the update. It passes those
 * sizes and the table's previous value to the static AppAnalyzerImpl, then gives the resulting
 * state to dispatchState. dispatchState turns a state transition into a code and broadcasts it
 * through ContentResolver.notifyChange. A stop can be deferred as a PageInvisibleDelayRunnable on
 * BackgroundExecutor, and a later start or destroy runs it at once. The table, the state machine
 * and appState are static, so all instances in one process share them.
 */
package com.renvozo.library.gid.base;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.os.Process;
import android.util.Log;

import androidx.annotation.NonNull;

import com.renvozo.library.gid.base.queue.BackgroundExecutor;

public final class ActivityTaskProvider extends ContentProvider {
	private final static String TAG = "ActivityTaskProvider";

	/**
	 * insert handles only codes 1 to 4. Codes 5 to 7 are registered in onCreate, but insert sends
	 * them to its default branch, which throws.
	 */
	private static final int MATCH_CREATE = 1;
	private static final int MATCH_DESTROY = 2;
	private static final int MATCH_START = 3;
	private static final int MATCH_STOP = 4;
	private static final int MATCH_CRASH = 5;
	private static final int MATCH_SET_START_SOURCE = 6;
	private static final int MATCH_SET_AUTO_EVENT_PARAMS = 7;

	public static final String AUTHORITY_SUFFIX = ".gid.activityTaskProvider";

	private final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

	private static final SparseIntTable stateCounter;
	private static final AppAnalyzerImpl stateMachine;
	/**
	 * Holds the last state the state machine returned. It starts at 0, which dispatchState treats
	 * as the baseline for the first transition.
	 */
	private static int appState;
	static {
		stateCounter = new SparseIntTable();
		stateMachine = new AppAnalyzerImpl();
		appState = 0;
	}

	/**
	 * The result of insert. For example, arguments 0, 1, 0, 1 append
	 * prevSize=0&nowSize=1&prevState=0&nowState=1 to the "return" content URI.
	 */
	private Uri buildResultUri(int prevSize, int size, int prevState, int state) {
		return Uri.parse(ActivityTaskContract.buildContentUri(getContext(), "return"))
				.buildUpon()
				.appendQueryParameter("prevSize", String.valueOf(prevSize))
				.appendQueryParameter("nowSize", String.valueOf(size))
				.appendQueryParameter("prevState", String.valueOf(prevState))
				.appendQueryParameter("nowState", String.valueOf(state))
				.build();
	}

	private ActivityTaskParam createStateChange(int prevSize, int size, int prevState, int state) {
		return new ActivityTaskParam(
				prevSize, size, prevState, state);
	}

	/**
	 * The unlocked null check is only a fast path, and the check is repeated under the lock. The
	 * runnable is first removed from the executor queue, then run on the caller's thread. Its own
	 * synchronized block on this provider re-enters the monitor this thread already holds, so it
	 * does not deadlock, and it clears pendingRunnable.
	 */
	private void flushPendingRunnable(String operation) {
		if (pendingRunnable == null) {
			return;
		}
		synchronized (this) {
			if (pendingRunnable != null) {
				BackgroundExecutor.getInstance().removeCallbacks(pendingRunnable);
				BlueHoleLogger.infoFormat(TAG, "PageInvisibleDelayRunnable ahead with:[%s]", operation);
				pendingRunnable.run();
			}
		}
	}

	/**
	 * Records value 1 for the key and type, then passes state 1 to onCreateTask.
	 */
	private Uri handleCreate(int key, int type, ContentValues values) {
		final int oldSize = stateCounter.totalSize();
		final int prevTotal = stateCounter.putValue(key, type, 1, 0);
		final int newSize = stateCounter.totalSize();
		final int result = stateMachine.onCreateTask(createStateChange(oldSize, newSize, prevTotal, 1));
		dispatchState(result);
		return buildResultUri(oldSize, newSize, prevTotal, 1);
	}

	/**
	 * With no context, or if notifyChange throws, no notification is sent; the exception is only
	 * printed.
	 */
	private void notifyStateChanged(int state) {
		Context context = getContext();
		if (context == null) {
			return;
		}
		Uri uri = Uri.parse(ActivityTaskContract.buildContentUri(getContext(), "notify"))
				.buildUpon()
				.appendQueryParameter("key", String.valueOf(state))
				.build();
		try {
			context.getContentResolver().notifyChange(uri, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void dispatchState(int now) {
		final int old = appState;
		// appState is updated before the code is chosen, so an unexpected transition is still
		// stored. For example, old 0 and now 2 log an error, send no notification and leave
		// appState at 2.
		appState = now;
		// 0: state unchanged, -1: unexpected transition
		int key = -1;
		if (old == now) {
			key = 0;
		} else if (old == 0 && now == 1) {
			key = 101;
		} else if (old == 1 && now == 2) {
			key = 102;
		} else if (old == 2 && now == 1) {
			key = 103;
		} else if (old == 1 && now == 0) {
			key = 104;
		}
		if (key == -1) {
			BlueHoleLogger.errorFormat(TAG, "App ChangedState calculate warring with:[%s, %s]", old, now);
			return;
		}

		BlueHoleLogger.debugFormat(TAG, "App ChangedState with:[%s, %s]->[%s]", old, now, key);
		// An unchanged state (code 0) is not broadcast. Old 1 and now 2 gives code 102, which is
		// broadcast.
		if (key != 0) {
			notifyStateChanged(key);
		}
	}

	/**
	 * Records value 2 and passes state 2 to the state machine's onDestroyTask.
	 */
	private Uri handleStart(int key, int type, ContentValues values) {
		final int oldSize = stateCounter.totalSize();
		final int prevTotal = stateCounter.putValue(key, type, 2, 0);
		final int newSize = stateCounter.totalSize();
		final int result = stateMachine.onDestroyTask(createStateChange(oldSize, newSize, prevTotal, 2));
		dispatchState(result);
		// Any deferred stop runs after this start's result is dispatched, so the stop's onStopTask
		// result is the last state applied.
		flushPendingRunnable("onStart");
		return buildResultUri(oldSize, newSize, prevTotal, 2);
	}

	/**
	 * Records value 1 again, as create does.
	 */
	private Uri handleStop(int key, int type, ContentValues values) {
		final int oldSize = stateCounter.totalSize();
		final int prevTotal = stateCounter.putValue(key, type, 1, 0);
		final int newSize = stateCounter.totalSize();
		final ActivityTaskParam param = createStateChange(oldSize, newSize, prevTotal, 1);
		final AppAnalyzerImpl machine = stateMachine;
		// When the machine's kind is 1, the state update is deferred. The runnable's constructor
		// registers itself as pendingRunnable and replaces any earlier one. The returned URI still
		// reports the table change at once.
		if (machine.getKind() == 1) {
			BlueHoleLogger.infoFormat(TAG, "PageInvisibleDelayRunnable submit with:[%s]", param);
			BackgroundExecutor.getInstance().post(new PageInvisibleDelayRunnable(param));
		} else {
			final int result = machine.onStopTask(param);
			dispatchState(result);
		}
		return buildResultUri(oldSize, newSize, prevTotal, 1);
	}

	private Uri handleDestroy(int key, int type, ContentValues values) {
		final int oldSize = stateCounter.totalSize();
		final int prevTotal = stateCounter.removeValue(key, type, 0);
		final int newSize = stateCounter.totalSize();

		// A pending stop is applied before the destroy's own state is computed, so the two results
		// are applied in stop-then-destroy order.
		flushPendingRunnable("onDestroy");

		final int result = stateMachine.onStartTask(createStateChange(oldSize, newSize, prevTotal, 0));
		dispatchState(result);
		return buildResultUri(oldSize, newSize, prevTotal, 0);
	}


	@Override
	public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
		// Deletes nothing and always returns -2.
		return -2;
	}

	@Override
	public String getType(@NonNull Uri uri) {
		throw new UnsupportedOperationException("Not yet implemented");
	}

	@Override
	public Uri insert(@NonNull Uri uri, ContentValues values) {
		int code = uriMatcher.match(uri);
		BlueHoleLogger.debugFormat(TAG, "OnAction:%s with:%s", code, uri);
		// The parameter must be "int:int". For example, "12345:1" gives key 12345 and type 1. A
		// missing parameter, a missing colon or a non-numeric part throws before any state
		// changes.
		String keyStr = uri.getQueryParameter("key");
		String[] keys = keyStr.split(":");
		int key = Integer.parseInt(keys[0]);
		int type = Integer.parseInt(keys[1]);
		switch (code) {
			case MATCH_CREATE:
				return handleCreate(key, type, values);
			case MATCH_DESTROY:
				return handleDestroy(key, type, values);
			case MATCH_START:
				return handleStart(key, type, values);
			case MATCH_STOP:
				return handleStop(key, type, values);
			default:
				throw new UnsupportedOperationException("Unsupported URL " + uri);
		}
	}

	@Override
	public boolean onCreate() {
		Log.i(TAG, "On Create with pid:" + Process.myPid());
		String authority = ActivityTaskContract.getProviderAuthority(getContext());
		// Paths are registered under the authority from ActivityTaskContract. insert matches URIs
		// only against these paths.
		uriMatcher.addURI(authority, "create", MATCH_CREATE);
		uriMatcher.addURI(authority, "destroy", MATCH_DESTROY);
		uriMatcher.addURI(authority, "start", MATCH_START);
		uriMatcher.addURI(authority, "stop", MATCH_STOP);
		uriMatcher.addURI(authority, "crash", MATCH_CRASH);
		uriMatcher.addURI(authority, "setStartSource", MATCH_SET_START_SOURCE);
		uriMatcher.addURI(authority, "setAutoEventParams", MATCH_SET_AUTO_EVENT_PARAMS);
		return true;
	}

	@Override
	public Cursor query(@NonNull Uri uri, String[] projection, String selection,
	                    String[] selectionArgs, String sortOrder) {
		throw new UnsupportedOperationException("Not yet implemented");
	}

	@Override
	public int update(@NonNull Uri uri, ContentValues values, String selection,
	                  String[] selectionArgs) {
		throw new UnsupportedOperationException("Not yet implemented");
	}

	/**
	 * These static accessors let the inner runnable reach the provider's private state.
	 */
	private static void applyState(ActivityTaskProvider provider, int state) {
		provider.dispatchState(state);
	}

	private static AppAnalyzerImpl getStateMachine() {
		return stateMachine;
	}

	private static Runnable setPendingRunnable(ActivityTaskProvider provider, Runnable runnable) {
		return provider.pendingRunnable = runnable;
	}

	private static Runnable getPendingRunnable(ActivityTaskProvider provider) {
		return provider.pendingRunnable;
	}

	/**
	 * The most recent deferred stop. It is written and cleared under this provider's monitor, and
	 * read without the lock only in the fast check in flushPendingRunnable.
	 */
	private Runnable pendingRunnable;

	private class PageInvisibleDelayRunnable implements Runnable {
		private final ActivityTaskParam state;

		PageInvisibleDelayRunnable(ActivityTaskParam state) {
			this.state = state;
			synchronized (ActivityTaskProvider.this) {
				setPendingRunnable(ActivityTaskProvider.this, this);
			}
		}

		@Override
		public void run() {
			// Checking and clearing under the lock means each deferred stop applies at most once,
			// whether the executor runs it or flushPendingRunnable does. A runnable that has been
			// replaced returns without effect.
			synchronized (ActivityTaskProvider.this) {
				if (getPendingRunnable(ActivityTaskProvider.this) != this) {
					BlueHoleLogger.warn(TAG, "PageInvisibleDelayRunnable cancel:[Cache isn't self!]");
					return;
				}
				setPendingRunnable(ActivityTaskProvider.this, null);
			}
			BlueHoleLogger.debugFormat(TAG, "PageInvisibleDelayRunnable real operation:[%s]", state);
			final int result = getStateMachine().onStopTask(state);
			applyState(ActivityTaskProvider.this, result);
		}
	}
}
