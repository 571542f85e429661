package com.renvozo.library.util.crash;

import android.os.Process;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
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
@Metadata(bv = {1, 0, 3}, d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010$\n\u0002\u0010\u000e\n\u0002\u0010\t\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0007\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u001c\u0010\u001dJ#\u0010\u0006\u001a\u00020\u00032\u0012\u0010\u0005\u001a\u000e\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u00040\u0002H\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007JO\u0010\u0010\u001a\u00020\u000e2\u0006\u0010\b\u001a\u00020\u000326\u0010\u000f\u001a2\u0012\u0013\u0012\u00110\u0003\u00a2\u0006\f\b\n\u0012\b\b\u000b\u0012\u0004\b\b(\f\u0012\u0013\u0012\u00110\u0004\u00a2\u0006\f\b\n\u0012\b\b\u000b\u0012\u0004\b\b(\r\u0012\u0004\u0012\u00020\u000e0\tH\u0002\u00a2\u0006\u0004\b\u0010\u0010\u0011J\u000f\u0010\u0012\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0004\b\u0012\u0010\u0013J\u0017\u0010\u0015\u001a\u0004\u0018\u00010\u00032\u0006\u0010\u0014\u001a\u00020\u0003\u00a2\u0006\u0004\b\u0015\u0010\u0016R\u001e\u0010\u001b\u001a\n \u0018*\u0004\u0018\u00010\u00170\u00178\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0019\u0010\u001a\u00a8\u0006\u001e", d2 = {"Lcom/renvozo/library/util/crash/MapAnalyzer;",
        "", "", "", "", "map", "d", "(Ljava/util/Map;)Ljava/lang/String;", "line", "Lcotlin/Function2;", "Lcotlin/k0;",
        "name", "key", "value", "Lcotlin/t1;", "result", "e", "(Ljava/lang/String;Lcotlin/jvm/u/p;)V", "c",
        "()Ljava/lang/String;", "file", "b", "(Ljava/lang/String;)Ljava/lang/String;", "Ljava/util/regex/Pattern;",
        "kotlin.jvm.PlatformType", "a", "Ljava/util/regex/Pattern;", "pattern", "<init>", "()V",
        "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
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
            } else if (!StringsKt.startsWith(matcher.group(4), "[stack:'", false) && !StringsKt.startsWith(matcher.group(4), "[anon:thread", false) && !StringsKt.startsWith(matcher.group(4), "[anon:bionic TLS", false)) {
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
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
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
        shellExecutor.execute(CollectionsKt.listOf(new String[]{builder.toString()}), new MapAnalyzer$analysisMapsRealTime$1(longRef, sizes));
        String output = instance.formatSizes(sizes);
        AnrTracer.end(41906);
        return output;
    }
}
