/*
 * Reads an XML resources document into a map supplied by the caller, with keys of the form
 * type/name. parseResourceFile opens the file for parseResourceStream, which skips to the root
 * element and, only if the root is resources, lets parseResourceChildren hand each start tag to
 * parseResourceElement. That method converts the element text by tag, or passes arrays to
 * readStringArray and readIntArray. All of them share one parser, so each reader has to leave it
 * on the end tag of the element it consumed.
 */
package com.renvozo.library.channel;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * @hide
 */
final class ResourcesParser {
    /**
     * Joins type and name with a slash, so bool and show_ads give bool/show_ads. splitResourceName
     * reverses this.
     */
    static String buildResourceKey(@NonNull String type, @NonNull String name) {
        StringBuilder sb = new StringBuilder();
        sb.append(type).append('/').append(name);
        return sb.toString();
    }

    /**
     * Any failure, such as an unknown color string or non-numeric integer text, is logged and only
     * drops that entry, and the caller keeps looping. A later entry with the same key overwrites
     * an earlier one.
     */
    private static void parseResourceElement(XmlPullParser parser, Map<String, Object> data) {
        try {
            String type = parser.getName();
            String name = parser.getAttributeValue(null, NAME_ATTR);
            String key = buildResourceKey(type, name);
            // An element named channel_id is matched by its name whatever its tag, so even a bool
            // or integer tag is read as text. The trimmed text is stored twice, under channel and
            // under its own key. The empty check runs before trimming, so text made only of spaces
            // is stored as an empty string.
            if (CHANNEL_ID_ATTR.equals(name)) {
                String channelId = parser.nextText();
                if (!TextUtils.isEmpty(channelId)) {
                    channelId = channelId.trim();
                    data.put("channel", channelId);
                    data.put(key, channelId);
                }
                return;
            } else {
                switch (type) {
                    case BOOL_TAG: {
                        // parseBoolean gives true only for the text true in any letter case. Any
                        // other text, including empty text, stores false.
                        data.put(key, Boolean.parseBoolean(parser.nextText()));
                        break;
                    }
                    case COLOR_TAG: {
                        String color = parser.nextText();
                        if (color != null) {
                            data.put(key, Color.parseColor(color));
                        }
                        break;
                    }
                    case FRACTION_TAG: // fall-through
                    case DIMEN_TAG: {
                        String value = parser.nextText();
                        ResourceValue resourceValue;
                        // resolve may return null, and then nothing is stored. For both fraction
                        // and dimen, only the numeric value is kept.
                        if (value != null && (resourceValue = ResourceValueResolver.resolve(type, value, true)) != null) {
                            data.put(key, resourceValue.value);
                        }
                        break;
                    }
                    case INTEGER_TAG: {
                        data.put(key, Integer.valueOf(parser.nextText()));
                        break;
                    }
                    case STRING_TAG: {
                        data.put(key, parser.nextText());
                        break;
                    }
                    case STRING_ARRAY_TAG: // fall-through
                    case ARRAY_TAG: {
                        // Both string-array and array are keyed with the array prefix, so a
                        // string-array named x lands at array/x, and an array with the same name
                        // overwrites it.
                        String key2 = buildResourceKey(ARRAY_TAG, name);
                        data.put(key2, readStringArray(parser));
                        break;
                    }
                    case INTEGER_ARRAY_TAG: {
                        data.put(key, readIntArray(parser));
                        break;
                    }
                }
            }
        } catch (Exception e) {
            Log.e("Eva", "ResourcesParser failed.", e);
        }
    }

    static final String ARRAY_TAG = "array";
    static final String INTEGER_ARRAY_TAG = "integer-array";
    static final String STRING_ARRAY_TAG = "string-array";
    static final String BOOL_TAG = "bool";
    static final String COLOR_TAG = "color";
    static final String DIMEN_TAG = "dimen";
    static final String INTEGER_TAG = "integer";
    static final String STRING_TAG = "string";
    static final String FRACTION_TAG = "fraction";

    static Pair<String, String> splitResourceName(String resourceName) {
        if (resourceName == null) {
            return null;
        }
        int index = resourceName.indexOf("/");
        // Needs a slash with text on both sides, and splits at the first slash. So string/a/b
        // gives string and a/b, while /a, a/ and a give null.
        if (index > 0 && index < resourceName.length() - 1) {
            return new Pair<>(resourceName.substring(0, index), resourceName.substring(index + 1));
        }
        return null;
    }

    private static String[] readStringArray(XmlPullParser parser) throws IOException, XmlPullParserException {
        // Called while the parser sits on the array's start tag. That depth marks where the array
        // ends, so reading stops at its matching end tag, and item tags nested deeper are still
        // collected.
        int startDepth = parser.getDepth();
        ArrayList<String> items = new ArrayList<>();
        while (true) {
            int eventType = parser.next();
            if ((eventType == XmlPullParser.END_TAG && parser.getDepth() <= startDepth) || eventType == XmlPullParser.END_DOCUMENT) {
                break;
            }

            if (eventType != XmlPullParser.START_TAG || !ITEM_TAG.equals(parser.getName())) {
                continue;
            }

            items.add(parser.nextText());
        }

        return items.toArray(new String[0]);
    }

    private static int[] readIntArray(XmlPullParser parser) throws XmlPullParserException, IOException, NumberFormatException {
        int startDepth = parser.getDepth();
        ArrayList<Integer> items = new ArrayList<>();
        while (true) {
            int eventType = parser.next();
            if ((eventType == XmlPullParser.END_TAG && parser.getDepth() <= startDepth) || eventType == XmlPullParser.END_DOCUMENT) {
                break;
            }

            if (eventType != XmlPullParser.START_TAG || !ITEM_TAG.equals(parser.getName())) {
                continue;
            }

            // An item that is not a whole number, such as 1.5, is skipped, so the result can be
            // shorter than the number of items.
            try {
                items.add(Integer.valueOf(parser.nextText()));
            } catch (NumberFormatException number) {
                //Ignore.
            }
        }

        int[] results = new int[items.size()];
        for (int i = 0; i < items.size(); i++) {
            results[i] = items.get(i);
        }
        return results;
    }
    
    private static void parseResourceChildren(XmlPullParser parser, Map<String, Object> data) throws IOException, XmlPullParserException, IllegalArgumentException{
        // Tags that parseResourceElement has no case for leave the parser inside the element.
        // Their children are therefore visited too, as if they were top-level entries.
        int startDepth = parser.getDepth();
        while (true) {
            int eventType = parser.next();
            if ((eventType == XmlPullParser.END_TAG && parser.getDepth() <= startDepth) || eventType == XmlPullParser.END_DOCUMENT) {
                break;
            }

            if (eventType != XmlPullParser.START_TAG) {
                continue;
            }

            parseResourceElement(parser, data);
        }
    }

    public static void parseResourceFile(File file, Map<String, Object> data) throws IOException, XmlPullParserException, IllegalArgumentException, SecurityException {
        InputStream stream = null;
        try {
            stream = new FileInputStream(file);
            // Errors from opening or parsing reach the caller. The stream is closed either way,
            // and a failure to close it is ignored.
            parseResourceStream(stream, data);
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    // Ignore close failure.
                }
            }
        }
    }

    public static void parseResourceStream(InputStream stream, Map<String, Object> data) throws IOException, XmlPullParserException, IllegalArgumentException {
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(stream, "utf-8");
        int type;
        // Skips the prolog, comments and text. A document with no element returns and leaves data
        // untouched.
        while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
            // Skip to the first start tag.
        }
        if(type != XmlPullParser.START_TAG) {
            return;
        }

        // A root with any other name is ignored, which leaves the map unchanged.
        if(RESOURCES_TAG.equals(parser.getName())) {
            parseResourceChildren(parser, data);
        }
        
    }
    
    private static final String RESOURCES_TAG = "resources";

    /**
     * The child tag that readStringArray and readIntArray collect; other children are skipped.
     */
    private static final String ITEM_TAG = "item";
    private static final String NAME_ATTR = "name";
    private static final String CHANNEL_ID_ATTR = "channel_id";
}
