/*
 * Builds a text dump of the current stack of selected live threads, one header line per thread
 * followed by its frames on a single line.
 */
package com.renvozo.library.appcia.anr.stack;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.Iterator;
import java.util.Map;

public class StackDumper {
    public static final String dumpThreadStacks() {
        AnrTracer.recordExit(52015);
        StringBuilder sb = new StringBuilder();
        Map<Thread, StackTraceElement[]> threadStackMap = Thread.getAllStackTraces();
        for (Iterator<Map.Entry<Thread, StackTraceElement[]>> iter = threadStackMap.entrySet().iterator(); iter
                .hasNext(); ) {
            Map.Entry<Thread, StackTraceElement[]> dumpThreadEntry = iter.next();
            Thread dumpThread = dumpThreadEntry.getKey();
            StackTraceElement[] dumpThreadStack = dumpThreadEntry.getValue();
            // Only threads whose name contains one of three fixed substrings are dumped; all
            // others are skipped.
            if ((dumpThread.getName().contains("mt")) || (dumpThread.getName().contains("meitu")) || (dumpThread
                    .getName().contains("main"))) {
                sb.append("name:" + dumpThread.getName() + ",id:" + dumpThread.getId() + ",thread priority:" +
                        dumpThread
                                .getPriority())
                        .append("\n");
                // Each frame is written as class.method(file:line) followed by a space, so the
                // whole stack stays on one line.
                for (int i = 0; i < dumpThreadStack.length; i++) {
                    sb.append(dumpThreadStack[i].getClassName() + "." + dumpThreadStack[i].getMethodName() + "(")
                            .append(dumpThreadStack[i].getFileName() + ":" + dumpThreadStack[i].getLineNumber() + ") ");
                }
                // The newline is added only for a non-empty stack, so a thread with no frames
                // leaves just its header line.
                if (dumpThreadStack.length > 0) {
                    sb.append("\n");
                }
            }
        }
        String sb2 = sb.toString();
        AnrTracer.recordEnter(52015);
        return sb2;
    }
}
