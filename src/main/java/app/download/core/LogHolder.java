/*
 * Holds one logger shared by the download and upload code, created once when the class loads, plus
 * a per-thread label such as "[Thread-12]" built from the current thread's id.
 */
package app.download.core;

import com.renvozo.library.log.Logger3;

public class LogHolder {
    public static final Logger3 logger;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(56063);
        logger = new Logger3();
        com.renvozo.library.appcia.anr.AnrTracer.exit(56063);
    }
    
    public static String getThreadTag() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(56062);
        StringBuilder sb = new StringBuilder();
        sb.append("[Thread-");
        sb.append(Thread.currentThread().getId());
        sb.append("]");
        String sb2 = sb.toString();
        com.renvozo.library.appcia.anr.AnrTracer.exit(56062);
        return sb2;
    }
}
