/*
 * Declares host-lifecycle entry points, from creation and view creation through state saving to
 * pause, resume, start, stop and destroy, on a NodeAware component; LifecycleDispatcher implements
 * it.
 */
package com.renvozo.library.n.a.p.preview;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvozo.library.camera.node.NodeAware;

public interface RenderLifecycle extends NodeAware {
    void onCreate(@Nullable Bundle savedInstancState);

    void onViewCreated(View view, @Nullable Bundle savedInstancState);

    void onSaveInstanceState(@NonNull Bundle outState);

    void onDestroy();

    void onPause();

    void onResume();

    void onStart();

    void onStop();
}
