/*
 * Draws the offscreen texture of a PicInPicRenderer into a rounded TextureView as a second
 * preview, through its own EGL window surface. Three flags gate the work: surfaceAvailable follows
 * the TextureView callbacks, active is set by F and cleared by V, and surfaceCreated marks a
 * window surface built by recreateSurface. F stores the e_2 it receives and tries to build the
 * surface at once. If the TextureView gets its surface later, onSurfaceTextureAvailable posts a
 * PreviewRefreshRunnable that retries on the handler's thread. Each frame, x draws the renderer's
 * texture and calls j() on the window surface, and V tears everything down.
 */
package com.elrovio.camera.montage;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.TextureView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.beautyplus.R;
import com.elrovio.camera.outline.RoundRectOutlineProvider;
import com.renvozo.library.util.Debug.Debug;

public class PicInPicPreview extends com.renvozo.library.n.a.r.a implements TextureView.SurfaceTextureListener, com.renvozo.library.camera.q.i.d0 {

    @Nullable
    private TextureView textureView;

    private com.renvozo.library.n.b.e_2 eglContext;
    private com.renvozo.library.n.b.h_2 windowSurface;
    private PicInPicRenderer renderer;
    private Handler handler;
    private boolean surfaceCreated;
    private boolean surfaceAvailable;

    /**
     * Leaves the view and the renderer null. setTextureView and setRenderer must run before any
     * surface or frame work can happen, because recreateSurface and x bail out while these are
     * null.
     */
    public PicInPicPreview() {
        this.surfaceAvailable = false;
    }

    /**
     * Looks up preview_surface under rootView and listens to its surface changes. On Lollipop and
     * later it also clips the view to a rounded outline of radius 6.
     */
    public PicInPicPreview(FrameLayout rootView, PicInPicRenderer renderer) {
        TextureView tv = rootView.findViewById(R.id.preview_surface);
        this.textureView = tv;
        this.renderer = renderer;
        this.surfaceAvailable = false;
        tv.setSurfaceTextureListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tv.setOutlineProvider(new RoundRectOutlineProvider(6));
            tv.setClipToOutline(true);
        }
    }

    /**
     * Maps a frame rotation in degrees to one of four texture coordinate arrays from c_2. Any
     * value other than 0, 90, 180 or 270 yields null.
     */
    private float[] getTexCoordsForRotation(int rotation) {
        float[] tc = null;
        switch (rotation) {
            case 0:
                tc = com.renvozo.library.n.a.c_2.x;
                break;
            case 90:
                tc = com.renvozo.library.n.a.c_2.s;
                break;
            case 180:
                tc = com.renvozo.library.n.a.c_2.t;
                break;
            case 270:
                tc = com.renvozo.library.n.a.c_2.v;
                break;
        }
        return tc;
    }

    /**
     * Builds the window surface at most once per F call or surface loss. It returns early when
     * there is no view, when F has not run, when a surface is already built, or when the node is
     * inactive. Any earlier surface is passed to m() and dropped first. If e() on the new surface
     * reports false, surfaceCreated stays false, and the next call replaces that surface.
     */
    private void recreateSurface() {
        final TextureView tv = this.textureView;
        if (tv == null || eglContext == null || surfaceCreated || !active) {
            return;
        }
        if (windowSurface != null) {
            windowSurface.m();
            windowSurface = null;
        }
        if (surfaceAvailable) {
            com.renvozo.library.n.b.h_2 wins = windowSurface = new com.renvozo.library.n.b.h_2(eglContext, tv.getSurfaceTexture(), false);
            if (wins.e()) {
                surfaceCreated = true;
                Debug.d("PicInPicWindowSurfaceCreated");
            }
        }
    }

    /**
     * True only when the snapshot and its r field are both present and r.a_4 is false. A null
     * snapshot counts as not mirrored.
     */
    private boolean isMirrored(com.renvozo.library.renderarch.arch.data.b.h_2 frameSnapshot) {
        return frameSnapshot != null && frameSnapshot.r != null && !frameSnapshot.r.a_4;
    }

    @Override
    public boolean g() {
        return true;
    }

    @Override
    public boolean n() {
        return true;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public void F(@NonNull com.renvozo.library.n.b.e_2 eglDisplay) {
        eglContext = eglDisplay;
        surfaceCreated = false;
        final Handler h = this.handler;
        if (h == null) {
            this.handler = new Handler();
        }
        active = true;
        recreateSurface();
    }

    @Override
    public boolean f() {
        return active
                && surfaceAvailable
                && surfaceCreated
                && windowSurface != null
                && windowSurface.e();
    }

    @Override
    public boolean x(@NonNull com.renvozo.library.n.a.g_2 renderTexturePrograms, @NonNull com.renvozo.library.renderarch.arch.data.b.h_2 frameSnapshot, int i) {
        if (!active || !surfaceCreated || !surfaceAvailable) {
            return false;
        }
        if (renderer == null) {
            return false;
        }
        final int texture = renderer.getTexture();
        if (texture == 0) {
            return false;
        }
        final com.renvozo.library.n.b.h_2 surface = this.windowSurface;
        if (surface == null) {
            return false;
        }
        // The one-element array is allocated once and refilled with the current texture id on
        // every frame.
        if (textureIds == null) {
            textureIds = new int[1];
        }
        textureIds[0] = texture;
        GLES20.glViewport(0, 0, surface.d(), this.windowSurface.c());
        com.renvozo.library.n.a.i_2 filter = renderTexturePrograms.b();
        int rotation = frameSnapshot.i;
        // When h_2.c reports true for the mirror state, the rotation is turned by half a turn. For
        // example, 270 becomes (270 + 180) % 360 = 90.
        final boolean listedModel = com.renvozo.library.n.c.h_2.c(isMirrored(frameSnapshot));
        if (listedModel) {
            rotation = (frameSnapshot.i + 180) % 360;
        }
        // Draws into framebuffer 0 of the window surface using the texture coordinates chosen for
        // the rotation, then calls j() on that surface before reporting success.
        filter.a(com.renvozo.library.n.a.c_2.d, com.renvozo.library.n.a.c_2.e, textureIds, GLES20.GL_TEXTURE_2D, 0, com.renvozo.library.n.a.c_2.i, getTexCoordsForRotation(rotation));
        this.windowSurface.j();
        return true;
    }

    @Override
    public void V() {
        surfaceCreated = false;
        active = false;
        if (renderer != null) {
            renderer.releaseResources();
        }
        if (windowSurface != null) {
            windowSurface.m();
            windowSurface = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // If F has already run, surface creation is posted to the handler's thread. Otherwise
        // there is no handler yet, and F builds the surface when it runs, because surfaceAvailable
        // is now true.
        surfaceAvailable = true;
        final Handler h = this.handler;
        if (h != null) {
            h.post(new PreviewRefreshRunnable(this));
        }
        if (surfaceCallback != null) {
            surfaceCallback.onSurfaceAvailable();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        surfaceAvailable = false;
        surfaceCreated = false;
        if (surfaceCallback != null) {
            surfaceCallback.onSurfaceDestroyed();
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    /**
     * The camera lifecycle callbacks from here on are left empty. State changes only through F, V,
     * the TextureView callbacks and the setters.
     */
    @Override
    public void Q0(com.renvozo.library.camera.q.g_2 nodesServer) {

    }

    @Override
    public com.renvozo.library.camera.q.g_2 getNodesServer() {
        return null;
    }

    @Override
    public void r0(com.renvozo.library.camera.d_2 cameraContainer, Bundle savedInstanceState) {

    }

    @Override
    public void c1(com.renvozo.library.camera.d_2 cameraContainer, Bundle savedInstanceState) {

    }

    @Override
    public void f1(com.renvozo.library.camera.d_2 cameraContainer) {

    }

    @Override
    public void S1(com.renvozo.library.camera.d_2 cameraContainer) {

    }

    @Override
    public void M0(com.renvozo.library.camera.d_2 cameraContainer) {

    }

    @Override
    public void d1(com.renvozo.library.camera.d_2 cameraContainer) {

    }

    @Override
    public void U1(com.renvozo.library.camera.d_2 cameraContainer) {

    }

    @Override
    public void j0(com.renvozo.library.camera.d_2 cameraContainer, Bundle outState) {

    }

    /**
     * Static bridge so that PreviewRefreshRunnable can reach the private recreateSurface.
     */
    public static void refreshSurface(PicInPicPreview node) {
        node.recreateSurface();
    }

    public interface SurfaceCallback {
        void onSurfaceAvailable();

        void onSurfaceDestroyed();
    }

    @Nullable
    private SurfaceCallback surfaceCallback;
    /**
     * Volatile, so a change made by F or V is seen by readers on other threads.
     */
    private volatile boolean active = false;

    @Nullable
    private int[] textureIds;

    public void setRenderer(PicInPicRenderer renderer) {
        this.renderer = renderer;
    }

    /**
     * Same view setup as the two-argument constructor, for nodes created with the no-argument one.
     * The outline clipping applies only on Lollipop and later.
     */
    public void setTextureView(TextureView textureView) {
        this.textureView = textureView;
        textureView.setSurfaceTextureListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            textureView.setOutlineProvider(new RoundRectOutlineProvider(6));
            textureView.setClipToOutline(true);
        }
    }

    public void setSurfaceCallback(@Nullable SurfaceCallback surfaceCallback) {
        this.surfaceCallback = surfaceCallback;
    }
}
