package com.elrovio.camera;

public class CameraEngineHolder {
    private static final String TAG = CameraEngineHolder.class.getSimpleName();

    /**
     * Process-wide engine, created once and shared by all callers.
     */
    private static com.renvozo.library.n.a.n.a engine;

    public static com.renvozo.library.n.a.n.a getEngine() {
        return engine;
    }

    /**
     * Repeat calls do nothing once the engine exists; this check is not synchronized.
     */
    public static void initEngine() {
        if(engine != null){
            return;
        }
        engine = new com.renvozo.library.n.a.n.a();
        engine.L(true);
        engine.K();
        // The listener bodies are empty, so these engine events have no effect here.
        engine.e().b(new com.renvozo.library.n.a.o.b() {
            @Override
            public void f(com.renvozo.library.n.b.e_2 eglDisplay) {

            }

            @Override
            public void g() {

            }

            @Override
            public void n() {

            }
        });
    }
}
