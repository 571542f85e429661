// Stands in for the launcher shortcut SDK's provider of the secondary shortcuts (not served): the type that ShortcutProvider hands out; no caller asks it for anything.
package features.kit.shortcut.secondary;

public interface SecondaryShortcutProvider {
}
