/*
 * Turns change notifications on a content URI into start and stop calls on subscribed Lifecycle2
 * observers. The constructor registers this observer on the "notify" URI. onChange maps the
 * integer "key" query parameter 102 to start and 103 to stop. dispatchEvent posts the call to the
 * background executor only when a subject has been bound through getCallback and has observers.
 */
package com.renvozo.library.gid.base;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.text.TextUtils;

import com.renvozo.library.gid.base.observer.Lifecycle2;
import com.renvozo.library.gid.base.observer.ObservableSource;
import com.renvozo.library.gid.base.observer.Subject;
import com.renvozo.library.gid.base.queue.BackgroundExecutor;

public class AppLifecycleMonitor extends ContentObserver {
	private static final String TAG = "AppLifecycleMonitor";

	private Subject<Lifecycle2> listener;

	private final ObservableSource<Lifecycle2> listenerCallback = new ObservableSource<Lifecycle2>() {
		@Override
		public void bindSubject(Subject<Lifecycle2> subject) {
			listener = subject;
		}
	};

	public AppLifecycleMonitor(Context context) {
		// A null Handler means onChange is delivered on a binder thread rather than on a looper.
		super(null);
		ContentResolver resolver = context.getContentResolver();

		Uri uri = Uri.parse(ActivityTaskContract.buildContentUri(GidContext.getInstance().getContext(), "notify"));
		try {
			// A registration failure is only printed, so the monitor still gets built but never
			// receives a change.
			resolver.registerContentObserver(uri, false, this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void dispatchEvent(final boolean start) {
		// With no bound subject, or no observers, the event is dropped rather than queued.
		if (listener == null || listener.count() <= 0) {
			return;
		}
		BackgroundExecutor.getInstance().post(new Runnable() {
			@Override
			public void run() {
				if (start) {
					listener.getProxy().start();
				} else {
					listener.getProxy().stop();
				}
			}
		});
	}

	public ObservableSource<Lifecycle2> getCallback() {
		return listenerCallback;
	}

	@Override
	public void onChange(boolean selfChange, Uri uri) {
		BlueHoleLogger.debugFormat(TAG, "On provider changed:%s", uri);
		if (uri == null) {
			return;
		}

		final String key = uri.getQueryParameter("key");
		if (TextUtils.isEmpty(key)) {
			return;
		}

		try {
			final int ikey = Integer.parseInt(key);
			if (ikey == 102) {
				dispatchEvent(true);
			} else if (ikey == 103) {
				dispatchEvent(false);

			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
	}
}
