/*
 * Reads typed values from simple XML elements of the form <tag>text</tag> through an
 * XmlPullParser. Each typed reader calls readText, which requires the parser to sit on the named
 * start tag and leaves it on the matching end tag. The reader then parses the text, and falls back
 * to a default (false, white, 0 or the given value) when the parser is null, the element has no
 * text, or parsing throws. Structure errors raised by readText are not caught and reach the
 * caller. skipTag moves past an element together with all of its children.
 */
package com.elrovio.puzzle.patchedworld.codingUtil;

import android.graphics.Color;

import com.renvozo.library.util.Debug.Debug;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class XmlAttributeReader {

    private static final String TAG = XmlAttributeReader.class.getSimpleName();

    public static boolean readBoolean(XmlPullParser parser, String tagName)
            throws IOException, XmlPullParserException {
        boolean boolVal = false;
        if (parser != null) {
            final String text = readText(parser, tagName);
            if (text != null) {
                try {
                    // Boolean.parseBoolean returns true only for "true" in any letter case, so
                    // other text such as "1" gives false.
                    boolVal = Boolean.parseBoolean(text);
                } catch (Exception e) {
                    Debug.n(TAG, "Failed to read boolean val!!!");
                    boolVal = false;
                }
            }
        }
        return boolVal;
    }

    public static int readColor(XmlPullParser parser, String tagName)
            throws IOException, XmlPullParserException {
        int colorVal = Color.WHITE;
        if (parser != null) {
            final String text = readText(parser, tagName);
            if (text != null) {
                try {
                    String tvColor = text;
                    // Text longer than 8 characters is taken as #RRGGBBAA and reordered, because
                    // Color.parseColor expects alpha first; shorter text such as #RRGGBB goes to
                    // parseColor unchanged.
                    if (text.length() > 8) {
                        // #RRGGBBAA -> #AARRGGBB
                        tvColor = "#" + text.substring(7, 9) + text.substring(1, 7);
                    }
                    // This log line clamps its substring bounds to the text length, so texts
                    // shorter than 7 characters are logged and parsed as well.
                    Debug.d("readColor tvColor = " + tvColor + " text = " + text + " " + text.substring(0, Math.min(5, text.length())) + " " + text.substring(Math.min(6, text.length()), Math.min(7, text.length())));
                    colorVal = Color.parseColor(tvColor);
                } catch (Exception e) {
                    Debug.n(TAG, "Failed to read Color val!!!");
                    colorVal = Color.WHITE;
                }
            }
        }
        return colorVal;
    }

    public static float readFloat(XmlPullParser parser, String tagName) throws
            IOException, XmlPullParserException {
        return readFloatWithDefault(parser, tagName, 0);
    }

    public static float readFloatWithDefault(XmlPullParser parser, String tagName, float defaultVal)
            throws IOException, XmlPullParserException {
        float ret = defaultVal;
        if (parser != null) {
            final String text = readText(parser, tagName);
            if (text != null) {
                try {
                    ret = Float.parseFloat(text);
                } catch (Exception e) {
                    Debug.n(TAG, "Failed to read float val!!!");
                    ret = defaultVal;
                }
            }
        }
        return ret;
    }

    public static int readInt(XmlPullParser parser, String tagName)
            throws IOException, XmlPullParserException {
        return readIntWithDefault(parser, tagName, 0);
    }

    public static int readIntWithDefault(XmlPullParser parser, String tagName, int defaultVal)
            throws IOException, XmlPullParserException {
        // The text is parsed as a float and truncated toward zero, so "3.9" gives 3 and "-2.5"
        // gives -2, while a failed parse returns defaultVal.
        return (int) readFloatWithDefault(parser, tagName, defaultVal);
    }

    public static long readLong(XmlPullParser parser, String tagName)
            throws IOException, XmlPullParserException {
        long longVal = 0;
        if (parser != null) {
            final String text = readText(parser, tagName);
            if (text != null) {
                try {
                    // Unlike readIntWithDefault, decimal text such as "3.5" fails here and yields
                    // 0.
                    longVal = Long.parseLong(text);
                } catch (Exception e) {
                    Debug.n(TAG, "Failed to read int val!!!");
                    longVal = 0;
                }
            }
        }
        return longVal;
    }


    public static String readText(XmlPullParser parser, String tagName) throws
            IOException, XmlPullParserException {
        String ret = null;
        if (parser != null) {
            parser.require(XmlPullParser.START_TAG, null, tagName);
            // When the element has no text, next() lands straight on the end tag and null is
            // returned; otherwise nextTag() moves past the text, and the closing require throws if
            // anything but the end tag follows.
            if (parser.next() == XmlPullParser.TEXT) {
                ret = parser.getText();
                parser.nextTag();
            }
            parser.require(XmlPullParser.END_TAG, null, tagName);
        }
        return ret;
    }

    public static void skipTag(XmlPullParser parser) throws XmlPullParserException, IOException {
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }
        // depth counts open elements, starting with the current one, and the loop stops on the end
        // tag that matches it, leaving the parser there; events other than start and end tags
        // leave depth unchanged.
        int depth = 1;
        while (depth != 0) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
            }
        }
    }
}
