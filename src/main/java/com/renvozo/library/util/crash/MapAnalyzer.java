package com.renvozo.library.util.crash;

import android.os.Process;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 内存的维测工作
 */
public final class MapAnalyzer {
    public static final MapAnalyzer instance;
    private static final Pattern mapLinePattern;

    static {
        AnrTracer.begin(41910);
        instance = new MapAnalyzer();
        mapLinePattern = Pattern.compile("(\\S+)-(\\S+) \\S+ \\S+ \\S+ (\\d+)\\s*(.*)$");
        AnrTracer.end(41910);
    }

    private MapAnalyzer() {
    }

    public static final void access$parseLine(MapAnalyzer analyzer, String line, Function2 result) {
        AnrTracer.begin(41911);
        analyzer.parseLine(line, result);
        AnrTracer.end(41911);
    }

    private final String formatSizes(Map<String, Long> map) {
        AnrTracer.begin(41908);
        ArrayList arrayList = new ArrayList();
        long total = 0;
        for (Map.Entry entry : map.entrySet()) {
            total += ((Number) entry.getValue()).longValue();
            arrayList.add(new Pair(entry.getKey(), entry.getValue()));
        }
        CollectionsKt.sortWith(arrayList, MapAnalyzer$formatSizes$result$1.INSTANCE);
        StringBuilder builder = new StringBuilder();
        StringBuilder header = new StringBuilder();
        header.append(" ================ maps ================ ");
        header.append("\n");
        builder.append(header.toString());
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String totalLine = String.format("% 20d      %s \n", Arrays.copyOf(new Object[]{Long.valueOf(total), "total"}, 2));
        Intrinsics.checkNotNullExpressionValue(totalLine, "java.lang.String.format(format, *args)");
        builder.append(totalLine);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            StringCompanionObject entryCompanion = StringCompanionObject.INSTANCE;
            String entryLine = String.format("% 20d      %s \n", Arrays.copyOf(new Object[]{pair.getSecond(), pair.getFirst()}, 2));
            Intrinsics.checkNotNullExpressionValue(entryLine, "java.lang.String.format(format, *args)");
            builder.append(entryLine);
        }
        String output = builder.toString();
        Intrinsics.checkExpressionValueIsNotNull(output, "result.toString()");
        AnrTracer.end(41908);
        return output;
    }

    /**
     * Classifies one line of a maps listing by its path and reports the size of the mapped range.
     */
    private final void parseLine(String line, Function2<? super String, ? super Long, Unit> result) {
        String name;
        AnrTracer.begin(41909);
        Matcher matcher = mapLinePattern.matcher(line);
        Intrinsics.checkExpressionValueIsNotNull(matcher, "pattern.matcher(line)");
        if (matcher.matches()) {
            if (TextUtils.isEmpty(matcher.group(4))) {
                name = "unknown";
            } else if (StringsKt.endsWith(matcher.group(4), ".so", false)) {
                name = "native";
            } else if (StringsKt.endsWith(matcher.group(4), ".art", false) || StringsKt.endsWith(matcher.group(4), ".oat", false) || StringsKt.endsWith(matcher.group(4), ".apk", false) || StringsKt.endsWith(matcher.group(4), ".jar", false) || StringsKt.endsWith(matcher.group(4), "dex", false)) {
                name = "library";
            } else if (StringsKt.startsWith(matcher.group(4), "/dev/ashmem/dalvik-large object", false)) {
                name = "dalvik-large-object";
            } else if (StringsKt.startsWith(matcher.group(4), "/dev/ashmem/dalvik-thread local", false)) {
                name = "dalvik-thread-local";
            } else if (StringsKt.startsWith(matcher.group(4), "/dev/ashmem/dalvik-indirect ref", false)) {
                name = "dalvik-indirect-ref";
            } else if (StringsKt.startsWith(matcher.group(4), "/dev/ashmem/dalvik-main space", false)) {
                name = "dalvik-main-space";
            } else if (StringsKt.startsWith(matcher.group(4), "/dev/ashmem/dalvik", false)) {
                name = "dalvik";
            } else if (StringsKt.startsWith(matcher.group(4), "/dev/kgsl-3d0", false)) {
                name = "kgsl-3d0";
            } else if (!StringsKt.startsWith(matcher.group(4), "[stack:", false) && !StringsKt.startsWith(matcher.group(4), "[anon:thread", false) && !StringsKt.startsWith(matcher.group(4), "[anon:bionic TLS", false)) {
                if ("[anon:libc_malloc]".equals(matcher.group(4))) {
                    name = "malloc";
                } else if (StringsKt.startsWith(matcher.group(4), "[anon:linker_alloc", false)) {
                    name = "linker";
                } else if (StringsKt.startsWith(matcher.group(4), "/dev/ashmem/", false)) {
                    name = "ashmem";
                } else if (StringsKt.startsWith(matcher.group(4), "/dev/__properties__/u:object_r", false)) {
                    name = "object";
                } else if ("anon_inode:dmabuf".equals(matcher.group(4))) {
                    name = "dmabuf";
                } else if ("/dev/mali0".equals(matcher.group(4))) {
                    name = "mali0";
                } else if (!StringsKt.contains(matcher.group(4), "/oat/arm/base.odex", false) && !StringsKt.contains(matcher.group(4), "/oat/arm/base.vdex", false)) {
                    if (StringsKt.endsWith(matcher.group(4), ".otf", false)) {
                        name = "otf";
                    } else if ("[anon:.bss]".equals(matcher.group(4))) {
                        name = "bss";
                    } else if (StringsKt.endsWith(matcher.group(4), ".ttf", false)) {
                        name = "ttf";
                    } else if (StringsKt.endsWith(matcher.group(4), ".blk", false)) {
                        name = "blk";
                    } else if (StringsKt.endsWith(matcher.group(4), ".chk", false)) {
                        name = "chk";
                    } else if (StringsKt.endsWith(matcher.group(4), ".hyb", false)) {
                        name = "hyb";
                    } else if ("/dev/dri/renderD128".equals(matcher.group(4))) {
                        name = "renderD128";
                    } else if ("[anon:atexit handlers]".equals(matcher.group(4))) {
                        name = "atexit";
                    } else {
                        name = "extras";
                    }
                } else {
                    name = "dex";
                }
            } else {
                name = "thread";
            }
            String endText = matcher.group(2);
            long end = endText != null ? Long.parseLong(endText, CharsKt.checkRadix(16)) : 0;
            String startText = matcher.group(1);
            result.invoke(name, Long.valueOf(end - ((startText != null ? Long.parseLong(startText, CharsKt.checkRadix(16)) : 0) - 0)));
        }
        AnrTracer.end(41909);
    }

    @Nullable
    public final String analysisMapsFromFile(@NotNull String path) {
        AnrTracer.begin(41907);
        Intrinsics.checkParameterIsNotNull(path, "file");
        File file = new File(path);
        if (!file.exists()) {
            file = null;
        }
        if (file != null) {
            ArrayMap sizes = new ArrayMap();
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
                Ref.ObjectRef lineRef = new Ref.ObjectRef();
                while (true) {
                    String line = reader.readLine();
                    lineRef.element = line;
                    if (line == null) {
                        break;
                    }
                    MapAnalyzer analyzer = instance;
                    if (line == null) {
                        Intrinsics.throwNpe();
                    }
                    analyzer.parseLine(line, new MapAnalyzer$$special$$inlined$apply$lambda$1(sizes));
                }
                reader.close();
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable th) {
                AnrTracer.end(41907);
                throw th;
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Exception ignored) {
                    }
                }
            }
            String output = instance.formatSizes(sizes);
            AnrTracer.end(41907);
            return output;
        }
        AnrTracer.end(41907);
        return null;
    }

    @Nullable
    public final String analysisMapsRealTime() {
        AnrTracer.begin(41906);
        int myPid = Process.myPid();
        Ref.LongRef longRef = new Ref.LongRef();
        longRef.element = 0;
        ArrayMap sizes = new ArrayMap();
        ShellExecutor shellExecutor = ShellExecutor.INSTANCE;
        StringBuilder builder = new StringBuilder();
        builder.append("cat /proc/");
        builder.append(myPid);
        builder.append("/maps");
        shellExecutor.execute(CollectionsKt.arrayListOf(new String[]{builder.toString()}), new MapAnalyzer$analysisMapsRealTime$1(longRef, sizes));
        String output = instance.formatSizes(sizes);
        AnrTracer.end(41906);
        return output;
    }
}
