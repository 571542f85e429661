package com.elrovio.statistics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Writes the Firebase events of test builds to a file; the writes run one after another on a
 * single thread of their own.
 */
public class FirebaseTestEventOutputController {

    public static final Companion Companion = new Companion();

    private static volatile ExecutorService writeFileExecutor;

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
    }
}
