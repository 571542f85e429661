/*
 * Bridges to the native libraries opticomn and apm, loading them once per process. nativeProcess
 * packs session credentials, client info, payload and file list into one byte array. compressFile
 * compresses files with a password, and formatRsaKey builds a PEM public key string. The volatile
 * sIsLibLoaded flag records whether loading succeeded, and the native methods rely on
 * loadLibrariesOnce having run, which the constructor does with no context.
 */
package com.renvozo.library.optimus.apm;

import android.content.Context;

import com.getkeepsafe.relinker.ReLinker;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.optimus.apm.network.ApmLog;

import java.util.ArrayList;

import org.json.JSONObject;

public class DataProcessor {

    private static volatile boolean sIsLibLoaded;

    static {
        AnrTracer.enter(55558);
        sIsLibLoaded = false;
        AnrTracer.exit(55558);
    }

    public DataProcessor() {
        loadLibrariesOnce(null);
    }

    public static boolean isLibLoaded() {
        AnrTracer.enter(55556);
        boolean loaded = sIsLibLoaded;
        AnrTracer.exit(55556);
        return loaded;
    }

    public static void loadLibrariesOnce(Context context) {
        AnrTracer.enter(55557);
        synchronized (DataProcessor.class) {
            // A failed load leaves the flag false, so the next call tries again; catching
            // Throwable also covers UnsatisfiedLinkError.
            if (!sIsLibLoaded) {
                try {
                    // With a context ReLinker loads the libraries, otherwise System.loadLibrary
                    // does; in both cases opticomn is loaded before apm.
                    if (context != null) {
                        ReLinker.loadLibrary(context, "opticomn");
                        ReLinker.loadLibrary(context, "apm");
                    } else {
                        System.loadLibrary("opticomn");
                        System.loadLibrary("apm");
                    }
                    sIsLibLoaded = true;
                } catch (Throwable e) {
                    sIsLibLoaded = false;
                    ApmLog.error("loadLibrariesOnce errors.", e);
                }
            }
        }
        AnrTracer.exit(55557);
    }

    public static byte[] process(
            ApmSession session,
            String isManual,
            byte[] content,
            ArrayList<JSONObject> files) {
        AnrTracer.enter(55554);
        String cInfo = ClientInfoBuilder.build(session, isManual);
        String fileList = FileListBuilder.build(files);

        // compressType is always passed as 1 here, while cInfo and fileList come from the two
        // builders above.
        byte[] result = nativeProcess(
                session.getAppKey(),
                session.getSessionKey(),
                session.getSessionSecret(),
                session.getSessionType(),
                1,
                cInfo,
                content,
                fileList);
        AnrTracer.exit(55554);
        return result;
    }

    private static native byte[] nativeProcess(
            String appKey,
            String sessionKey,
            String sessionSecret,
            int sessionType,
            int compressType,
            String cInfo,
            byte[] content,
            String fileList);

    public static native boolean compressFile(
            String inFilePath,
            String outFilePath,
            String password);

    public static String formatRsaKey(String key) {
        AnrTracer.enter(55555);
        StringBuilder pem = new StringBuilder();
        pem.append("-----BEGIN PUBLIC KEY-----\n");
        int lineLen = 64;
        int end = 0;
        // Splits the key into 64-character lines: a 130-character key gives lines of 64, 64 and 2
        // characters, while an empty key yields only the BEGIN and END lines.
        while (end < key.length()) {
            if ((end + lineLen) > key.length()) {
                pem.append(key.substring(end));
                pem.append("\n");
            } else {
                pem.append(key.substring(end, (end + lineLen)));
                pem.append("\n");
            }
            end = end + lineLen;
        }
        pem.append("-----END PUBLIC KEY-----\n");
        String result = pem.toString();
        AnrTracer.exit(55555);
        return result;
    }
}
