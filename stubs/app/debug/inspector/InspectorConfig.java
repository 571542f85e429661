// Stand-in for the debug inspector tool's settings (test builds only); the tool itself can't be had.
package app.debug.inspector;

public class InspectorConfig {
}
