/*
 * Looks up the application's resources by name rather than by id. Each getter resolves the name
 * with getIdentifier for one resource type (bool, integer, string or xml) in the context's
 * package, then reads the value. Every failure returns null instead of throwing: a missing
 * Resources object, an unknown name that maps to id 0, or an exception while reading. Callers must
 * therefore treat null as "not configured" rather than as a value.
 */
package f.k.g0.e.device;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * 从资源配置文件中查找信息
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ResourceLookup {

    @Nullable
    public static Boolean getBoolean(@NonNull Context context, @NonNull String resourceName) {
        AnrTracer.enter(53081);
        Resources res = context.getResources();
        if (res == null) {
            AnrTracer.exit(53081);
            return null;
        }

        // getIdentifier returns 0 when no bool with this name exists under the app's package name.
        int resId = res.getIdentifier(resourceName, "bool", context.getPackageName());
        if (resId != 0) {
            boolean value;
            try {
                // The broad catch turns a failed read, such as a NotFoundException, into a null
                // result.
                value = res.getBoolean(resId);
            } catch (Exception exe) {
                AnrTracer.exit(53081);
                return null;
            }
            AnrTracer.exit(53081);
            return value;
        }
        AnrTracer.exit(53081);
        return null;
    }

    @Nullable
    public static Integer getInteger(@NonNull Context context, @NonNull String resourceName) {
        AnrTracer.enter(53080);
        Resources res = context.getResources();
        if (res == null) {
            AnrTracer.exit(53080);
            return null;
        }

        // Only resources of type "integer" are matched, so a name defined under another type
        // resolves to 0.
        int resId = res.getIdentifier(resourceName, "integer", context.getPackageName());
        if (resId != 0) {
            int value;
            try {
                // Any exception while reading the value turns into null, just as a missing id
                // does.
                value = res.getInteger(resId);
            } catch (Exception exe) {
                AnrTracer.exit(53080);
                return null;
            }
            AnrTracer.exit(53080);
            return value;
        }
        AnrTracer.exit(53080);
        return null;
    }

    @Nullable
    public static String getString(@NonNull Context context, @NonNull String resourceName) {
        AnrTracer.enter(53079);
        Resources res = context.getResources();
        if (res == null) {
            AnrTracer.exit(53079);
            return null;
        }

        int resId = res.getIdentifier(resourceName, "string", context.getPackageName());
        if (resId != 0) {
            String value;
            try {
                // Returns the string for the current configuration, so the result can differ by
                // locale.
                value = res.getString(resId);
            } catch (Exception exe) {
                AnrTracer.exit(53079);
                return null;
            }
            AnrTracer.exit(53079);
            return value;
        }
        AnrTracer.exit(53079);
        return null;
    }

    @Nullable
    public static XmlResourceParser getXml(@NonNull Context context, @NonNull String resourceName) {
        AnrTracer.enter(53082);
        Resources res = context.getResources();
        if (res == null) {
            AnrTracer.exit(53082);
            return null;
        }

        int resId = res.getIdentifier(resourceName, "xml", context.getPackageName());
        if (resId != 0) {
            XmlResourceParser value;
            try {
                // The caller owns the returned parser and should close it when finished.
                value = res.getXml(resId);
            } catch (Exception exe) {
                AnrTracer.exit(53082);
                return null;
            }
            AnrTracer.exit(53082);
            return value;
        }
        AnrTracer.exit(53082);
        return null;
    }

}
