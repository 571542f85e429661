// Stand-in for the debug inspector tool that test builds install; it keeps the config and inspects nothing.
package app.debug.inspector;

public final class Inspector {
    private static InspectorConfig config;

    private Inspector() {
    }

    public static synchronized void install(InspectorConfig inspectorConfig) {
        config = inspectorConfig;
    }
}
