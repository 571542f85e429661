/*
 * Runnable that copies an input stream into the write end of a pipe and then closes both ends. A
 * failure while closing during an error is passed to kz1.b together with the original error, and
 * any IOException is swallowed.
 */
package com.google.android.gms.internal.ads;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

final class wh1 implements Runnable {

	private final ParcelFileDescriptor b;

	private final InputStream a;

	wh1(InputStream inputStream, ParcelFileDescriptor pipeDescriptor) {
		this.a = inputStream;
		this.b = pipeDescriptor;
	}

	@Override
	public final void run() {
		InputStream inputStream = this.a;
		ParcelFileDescriptor pipeDescriptor = this.b;
		try {
			try {
				// AutoCloseOutputStream also closes the ParcelFileDescriptor when the stream
				// closes.
				OutputStream outputStream = new ParcelFileDescriptor.AutoCloseOutputStream(pipeDescriptor);
				try {
					com.google.android.gms.common.util.q.c(inputStream, outputStream);
				} catch (Throwable copyError) {
					try {
						outputStream.close();
					} catch (Throwable closeError) {
						kz1.b(copyError, closeError);
					}
					// Rethrowing keeps the copy error primary over any close error.
					throw copyError;
				}
				outputStream.close();
			} catch (Throwable error) {
				if (inputStream != null) {
					try {
						inputStream.close();
					} catch (Throwable closeError) {
						kz1.b(error, closeError);
					}
				}
				throw error;
			}
			if (inputStream != null) {
				inputStream.close();
			}
		} catch (IOException ignored) {
			// I/O failures while copying or closing are ignored.
		}
	}
}
