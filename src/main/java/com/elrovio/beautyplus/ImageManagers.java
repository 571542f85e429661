/*
 * Static wrappers around Glide, each bracketed by an AnrTracer enter and exit with the same id.
 * They cover the singleton, its cache directories, test setup and teardown, and request managers
 * scoped to an activity, fragment, view or context. Each request-manager getter casts Glide.with's
 * result to GlideRequests, so a manager of any other type would throw ClassCastException.
 */
package com.elrovio.beautyplus;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.renvozo.library.appcia.anr.AnrTracer;
import android.annotation.SuppressLint;

import java.io.File;

public final class ImageManagers {
    /**
     * Private constructor so the class is only used through its static methods.
     */
    private ImageManagers(){}

    @NonNull
    public static Glide getImageManager (@NonNull Context context){
        AnrTracer.enter(3456);
        Glide glide = Glide.get(context);
        AnrTracer.exit(3456);
        return glide;
    }

    @Nullable
    public static File getImageCacheDir(@NonNull Context context) {
        AnrTracer.enter(3454);
        // May be null, as the annotation says, when Glide finds no cache directory.
        File file = Glide.getPhotoCacheDir(context);
        AnrTracer.exit(3454);
        return file;
    }

    @Nullable
    public static File getImageCacheFile(@NonNull Context context, @NonNull String cacheName) {
        AnrTracer.enter(3455);
        // Names a subdirectory of the photo cache directory and is nullable in the same way.
        File file = Glide.getPhotoCacheDir(context, cacheName);
        AnrTracer.exit(3455);
        return file;
    }

    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void initialize(@NonNull Context context, @NonNull GlideBuilder builder) {
        AnrTracer.enter(3458);
        // Builds the Glide singleton from the given builder instead of the default configuration.
        Glide.init(context, builder);
        AnrTracer.exit(3458);
    }

    @Deprecated
    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void setInstanceForTest(Glide glide) {
        AnrTracer.enter(3457);
        // Installs a ready-made Glide instance as the singleton.
        Glide.init(glide);
        AnrTracer.exit(3457);
    }

    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void tearDown() {
        AnrTracer.enter(3459);
        // Discards the current singleton, so the next access builds a new one.
        Glide.tearDown();
        AnrTracer.exit(3459);
    }

    @NonNull
    public static GlideRequests getActivityRequestManager(@NonNull Activity activity) {
        AnrTracer.enter(3461);
        GlideRequests requests = (GlideRequests) Glide.with(activity);
        AnrTracer.exit(3461);
        return requests;
    }

    @Deprecated
    @NonNull
    public static GlideRequests getFragmentRequestManager(@NonNull Fragment fragment) {
        AnrTracer.enter(3464);
        // Takes the framework Fragment; getSupportFragmentRequestManager() takes the androidx one.
        GlideRequests requests = (GlideRequests) Glide.with(fragment);
        AnrTracer.exit(3464);
        return requests;
    }

    @NonNull
    public static GlideRequests getContextRequestManager(@NonNull Context context) {
        AnrTracer.enter(3460);
        GlideRequests requests = (GlideRequests) Glide.with(context);
        AnrTracer.exit(3460);
        return requests;
    }

    @NonNull
    public static GlideRequests getViewRequestManager(@NonNull View view) {
        AnrTracer.enter(3465);
        // Glide resolves the scope from the view's context.
        GlideRequests requests = (GlideRequests) Glide.with(view);
        AnrTracer.exit(3465);
        return requests;
    }

    @NonNull
    public static GlideRequests getSupportFragmentRequestManager(@NonNull androidx.fragment.app.Fragment fragment) {
        AnrTracer.enter(3463);
        GlideRequests requests = (GlideRequests) Glide.with(fragment);
        AnrTracer.exit(3463);
        return requests;
    }

    @NonNull
    public static GlideRequests getFragmentActivityRequestManager(@NonNull FragmentActivity activity) {
        AnrTracer.enter(3462);
        GlideRequests requests = (GlideRequests) Glide.with(activity);
        AnrTracer.exit(3462);
        return requests;
    }
}
