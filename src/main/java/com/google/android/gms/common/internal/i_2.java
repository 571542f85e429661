package com.google.android.gms.common.internal;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * A dialog click listener that starts a resolution intent and then dismisses the dialog.
 */
public abstract class i_2 implements DialogInterface.OnClickListener {

	/**
	 * Creates a redirect for use with an Activity that starts the given
	 * intent on click.
	 */
	public static i_2 a(final Activity activity,
			final Intent intent, final int requestCode) {
		return new n0(intent, activity, requestCode);
	}

	/**
	 * Creates a redirect for use with a Fragment that starts the given
	 * intent on click.
	 */
	public static i_2 b(
			@NonNull final Fragment fragment, final Intent intent, final int requestCode) {
		return new o0(intent, fragment, requestCode);
	}

	/**
	 * Creates a redirect that starts the given intent through the given
	 * host on click.
	 */
	public static i_2 c(
			@NonNull final com.google.android.gms.common.api.internal.k_2 fragment, final Intent intent, final int requestCode) {
		return new p0(intent, fragment, requestCode);
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		try {
			d();
		} catch (ActivityNotFoundException e) {
			// Can't start activity, just close the dialogue.
			Log.e("DialogRedirect", "Failed to start resolution intent", e);
		} finally {
			// Dismissal sits in finally, so the dialog closes whether d() succeeds or throws.
			// Exceptions other than ActivityNotFoundException still propagate after dismissal.
			dialog.dismiss();
		}
	}

	/**
	 * Subclasses start the resolution intent here. An ActivityNotFoundException thrown from here
	 * is logged and swallowed by onClick.
	 */
	protected abstract void d();
}
