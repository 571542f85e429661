/*
 * Reads an optional GidConfig.xml from the external storage root into a flat key/value map. Each
 * start tag with at least one attribute adds one entry: its first attribute's value is the key and
 * the tag's text is the value. A missing storage root, a missing file or any parse error returns
 * null. Finding the file also sets FaceRender.visibleDirs.
 */
package com.renvozo.library.config;

import android.util.Xml;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.gid.base.BlueHoleLogger;
import com.renvozo.library.gid.base.FaceRender;
import com.renvozo.library.gid.base.StreamUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public class ConfigFileHelper {
    private static final String TAG = "ConfigFileHelper";

    public static Map<String, String> loadConfig() {
        AnrTracer.enter(49645);
        BufferedInputStream fileInputStream = null;
        String path = FaceRender.StorageHelper.getExternalStorageRoot();
        if (path == null) {
            AnrTracer.exit(49645);
            return null;
        }
        File testConfigFile = new File(new StringBuilder()
                .append(path).append(File.separator).append("GidConfig.xml").toString());
        if (testConfigFile.exists()) {
            // Set before parsing, so it stays true even when parsing later fails and null is
            // returned.
            FaceRender.visibleDirs = true;
        } else {
            BlueHoleLogger.debug(TAG, "testConfigFile not exist");
            AnrTracer.exit(49645);
            return null;
        }

        try {
            fileInputStream = new BufferedInputStream(new FileInputStream(testConfigFile));
            XmlPullParser parser = Xml.newPullParser();      //由android.util.Xml创建一个XmlPullParser实例
            parser.setInput(fileInputStream, "UTF-8");               //设置输入流 并指明编码方式
            Map<String, String> paramsMap = new HashMap<>(16);
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        if (parser.getAttributeCount() > 0) {
                            // Example: <item name="host">abc</item> adds "host" -> "abc". A
                            // repeated key keeps the later tag's text. nextText throws when the
                            // element contains child tags, and the catch below then turns the
                            // whole result into null.
                            paramsMap.put(parser.getAttributeValue(0), parser.nextText());
                        }
                        break;
                    default:
                        break;
                }
                eventType = parser.next();
            }
            return paramsMap;

        } catch (Exception e) {
            e.printStackTrace();
            BlueHoleLogger.warn(TAG, e.toString());
            return null;
        } finally {
            // Runs on every path after the try starts. The stream is still null if opening the
            // file threw.
            StreamUtils.closeQuietly(fileInputStream);
            AnrTracer.exit(49645);
        }
    }

}
