/*
 * Reads an Android XML resource holding config defaults and optional fetch settings, and returns
 * both in a ParsedDefaults. loadFromXml walks the document's events; on a defaultsMap or settings
 * start tag it hands the same parser to readDefaultsEntries or readSettings, which consume events
 * up to that element's end tag and fill a string map, and the outer loop then resumes from there.
 * buildSettings turns the settings strings into RemoteConfigSettings. XML and I/O errors are
 * logged, not thrown, so callers get whatever was collected before the failure.
 */
package com.renvozo.remote.config.fetch;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.RestrictTo.Scope;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.remote.config.RemoteConfigSettings;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParserException;

@RestrictTo(Scope.LIBRARY)
public class DefaultsXmlParser {
    private static final String REMOTE_CONFIG_TAG = "remoteConfig";
    private static final String DEFAULTS_MAP_TAG = "defaultsMap";
    private static final String SETTINGS_TAG = "settings";
    private static final String ENTRY_TAG = "entry";
    private static final String KEY_TAG = "key";
    private static final String VALUE_TAG = "value";
    private static final String FETCH_TIMEOUT_KEY = "fetchTimeoutInSeconds";
    private static final String MIN_FETCH_INTERVAL_KEY = "minimumFetchInterval";
    private static final String AUTO_FETCH_ENABLED_KEY = "autoFetchEnabled";

    /**
     * Returns both parts null when the context has no Resources, and a null part for each section
     * the XML never opens. If defaultsMap appears twice, the second start tag allocates a fresh
     * map, so only the last section's entries survive; the same holds for settings.
     */
    public static ParsedDefaults loadFromXml(Context context, int resourceId) {
        AnrTracer.recordExit(52949);
        Map<String, String> defaults = null;
        Map<String, String> settings = null;
        XmlResourceParser xml = null;
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("RemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
                ParsedDefaults empty = new ParsedDefaults(null, null);
                AnrTracer.recordEnter(52949);
                return empty;
            }

            // Once this parser exists it is closed in the finally block on both the normal and the
            // error exit.
            xml = resources.getXml(resourceId);
            int eventType = xml.getEventType();
            // Event types: 1 = END_DOCUMENT, 2 = START_TAG
            while (eventType != 1) {
                if (eventType == 2) {
                    String name = xml.getName();
                    if ("defaultsMap".equals(name)) {
                        defaults = new HashMap<>();
                        // The helper is entered while the parser still sits on the start tag,
                        // which it counts as depth 1; it stops on the matching end tag, so the
                        // next() at the bottom of this loop moves past that tag.
                        readDefaultsEntries(xml, defaults);
                    } else if ("settings".equals(name)) {
                        settings = new HashMap<>(4);
                        readSettings(xml, settings);
                    }
                }
                eventType = xml.next();
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e("RemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        } finally {
            if (xml != null) {
                xml.close();
            }
        }

        // Settings are converted only if a settings section was seen, and buildSettings also
        // yields null when that section held no recognised values.
        ParsedDefaults result = new ParsedDefaults(defaults, settings != null ? buildSettings(settings) : null);
        AnrTracer.recordEnter(52949);
        return result;
    }

    /**
     * Applies only keys that are present, so builder defaults remain for the others.
     * Boolean.valueOf gives true only for the text true in any case, so yes or 1 become false.
     * Both integer settings must be decimal int text; otherwise Integer.valueOf throws
     * NumberFormatException, which propagates out of loadFromXml.
     */
    private static RemoteConfigSettings buildSettings(@NonNull Map<String, String> settingsMap) {
        AnrTracer.recordExit(52951);
        RemoteConfigSettings settings;
        if (settingsMap.size() > 0) {
            RemoteConfigSettings.Builder builder = new RemoteConfigSettings.Builder();
            String autoFetchEnabled = settingsMap.get("autoFetchEnabled");
            if (autoFetchEnabled != null) {
                builder.setAutoFetchEnabled(Boolean.valueOf(autoFetchEnabled));
            }

            String fetchTimeout = settingsMap.get("fetchTimeoutInSeconds");
            if (fetchTimeout != null) {
                builder.setFetchTimeoutInSeconds(Integer.valueOf(fetchTimeout));
            }

            String minimumFetchInterval = settingsMap.get("minimumFetchInterval");
            if (minimumFetchInterval != null) {
                builder.setMinimumFetchInterval(Integer.valueOf(minimumFetchInterval));
            }

            settings = builder.build();
        } else {
            settings = null;
        }

        AnrTracer.recordEnter(52951);
        return settings;
    }

    /**
     * Collects key/value pairs from entry elements, using depth to tell an entry's children from
     * other text. Trace for
     * <defaultsMap><entry><key>a</key><value>1</value></entry></defaultsMap>: defaultsMap raises
     * depth to 1, entry to 2 and key to 3, and its text sets key to a; value at depth 3 sets value
     * to 1; closing entry drops depth to 1 and stores a→1; closing defaultsMap reaches 0 and stops
     * the loop.
     */
    private static void readDefaultsEntries(XmlResourceParser parser, Map<String, String> defaults) {
        AnrTracer.recordExit(52952);
        try {
            int eventType = parser.getEventType();
            String currentTag = null;
            String key = null;
            String value = null;
            // Nesting depth: defaultsMap = 1, entry = 2, key/value = 3
            int depth = 0;

            // Event types: 1 = END_DOCUMENT, 2 = START_TAG, 3 = END_TAG, 4 = TEXT
            while (eventType != 1) {
                if (eventType == 2) {
                    currentTag = parser.getName();
                    depth++;
                } else if (eventType == 3) {
                    String name = parser.getName();
                    depth--;
                    // An entry lacking key or value text is logged and dropped, and both are reset
                    // so a half-filled entry cannot carry into the next one. A repeated key
                    // overwrites the earlier value in the map.
                    if ("entry".equals(name) && depth == 1) {
                        if (key != null && value != null) {
                            defaults.put(key, value);
                        } else {
                            Log.w("RemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                        }
                        key = null;
                        value = null;
                    } else if ("defaultsMap".equals(name) && depth == 0) {
                        break;
                    }
                    // Clearing the tag makes text that follows a nested element's end tag, back at
                    // depth 3, get ignored instead of being credited to that element.
                    currentTag = null;
                } else if (eventType == 4 && currentTag != null && depth == 3) {
                    switch (currentTag) {
                        case "key":
                            key = parser.getText();
                            break;
                        case "value":
                            value = parser.getText();
                            break;
                        default:
                            Log.w("RemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                            break;
                    }
                }

                eventType = parser.next();
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e("RemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        AnrTracer.recordEnter(52952);
    }

    /**
     * Uses the same depth scheme one level shallower: settings is depth 1 and its children are
     * depth 2. Text is kept only for the three known keys; other child tags are logged and
     * ignored, and a repeated key keeps the last text. The loop stops at the settings end tag, at
     * END_DOCUMENT or on a parse error, and in each case the map keeps what was read.
     */
    private static void readSettings(XmlResourceParser parser, Map<String, String> settings) {
        AnrTracer.recordExit(52950);
        try {
            int eventType = parser.getEventType();
            String currentTag = null;
            // Nesting depth: settings = 1, setting values = 2
            int depth = 0;

            // Event types: 1 = END_DOCUMENT, 2 = START_TAG, 3 = END_TAG, 4 = TEXT
            while (eventType != 1) {
                if (eventType == 2) {
                    currentTag = parser.getName();
                    depth++;
                } else if (eventType == 3) {
                    String name = parser.getName();
                    depth--;
                    if ("settings".equals(name) && depth == 0) {
                        break;
                    }
                    currentTag = null;
                } else if (eventType == 4 && currentTag != null && depth == 2) {
                    switch (currentTag) {
                        case "autoFetchEnabled":
                        case "fetchTimeoutInSeconds":
                        case "minimumFetchInterval":
                            settings.put(currentTag, parser.getText());
                            break;
                        default:
                            Log.w("RemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                            break;
                    }
                }

                eventType = parser.next();
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e("RemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        AnrTracer.recordEnter(52950);
    }

    /**
     * Result holder built only by loadFromXml through its private constructor; either part may be
     * null for the reasons given there.
     */
    public static class ParsedDefaults {
        private Map<String, String> defaults;
        private RemoteConfigSettings settings;

        @Nullable
        public Map<String, String> getDefaults() {
            AnrTracer.recordExit(52994);
            Map<String, String> defaults = this.defaults;
            AnrTracer.recordEnter(52994);
            return defaults;
        }

        @Nullable
        public RemoteConfigSettings getSettings() {
            AnrTracer.recordExit(52995);
            RemoteConfigSettings settings = this.settings;
            AnrTracer.recordEnter(52995);
            return settings;
        }

        private ParsedDefaults(@Nullable Map<String, String> defaults, @Nullable RemoteConfigSettings settings) {
            this.settings = settings;
            this.defaults = defaults;
        }
    }
}
