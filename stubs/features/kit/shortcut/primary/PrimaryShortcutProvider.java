// Stands in for the launcher shortcut SDK's provider of the primary shortcut (not served): the type that ShortcutProvider hands out; no caller asks it for anything.
package features.kit.shortcut.primary;

public interface PrimaryShortcutProvider {
}
