package com.elrovio.statistics;

import android.content.Context;

import com.renvozo.library.storage.FileUtils;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.prefs.AppSettings;
import app.util.AppContextHolder;

/**
 * Test switch "Firebase event output": while it is on, every Firebase event is appended as one
 * line (name and parameters) to a text file in the app's external files directory. The lines are
 * written one after another on a single background thread.
 */
public final class FirebaseTestEventOutputController {

    public static final Companion Companion = new Companion();

    static final String FILE_NAME = "firebase_event_output.txt";

    private static volatile ExecutorService writeFileExecutor;

    private FirebaseTestEventOutputController() {
    }

    public static final class Companion {

        private Companion() {
        }

        public ExecutorService getWriteFileExecutor() {
            if (writeFileExecutor == null) {
                synchronized (FirebaseTestEventOutputController.class) {
                    if (writeFileExecutor == null) {
                        writeFileExecutor = Executors.newSingleThreadExecutor();
                    }
                }
            }
            return writeFileExecutor;
        }

        public void outputEvent(final String eventName, final Map<String, String> params) {
            if (!AppSettings.isFirebaseEventOutputOpen()) {
                return;
            }
            Context context = AppContextHolder.getContext();
            File dir = context == null ? null : context.getExternalFilesDir(null);
            if (dir == null) {
                return;
            }
            final String line = eventName + " " + (params == null ? "{}" : params.toString()) + "\n";
            final String path = new File(dir, FILE_NAME).getAbsolutePath();
            getWriteFileExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    FileUtils.appendStringToFile(line, path);
                }
            });
        }
    }
}
