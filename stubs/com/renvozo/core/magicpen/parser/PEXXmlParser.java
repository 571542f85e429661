// Stand-in for the pen effect (PEX) config parser of the image core SDK (com.renvozo.core, not
// served): it reads the config's numbers, in document order, into the float buffer the pen
// engine takes.
package com.renvozo.core.magicpen.parser;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;

public class PEXXmlParser {

    public PEXEntity parse(InputStream in) throws XmlPullParserException, IOException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(in, null);
        PEXEntity entity = new PEXEntity();
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    entity.add(parser.getAttributeValue(i));
                }
            } else if (event == XmlPullParser.TEXT) {
                entity.add(parser.getText());
            }
        }
        in.close();
        return entity;
    }

    public static class PEXEntity {
        private float[] values = new float[0];

        void add(String text) {
            for (String part : text.trim().split("[\\s,]+")) {
                try {
                    float value = Float.parseFloat(part);
                    float[] grown = java.util.Arrays.copyOf(values, values.length + 1);
                    grown[values.length] = value;
                    values = grown;
                } catch (NumberFormatException ignored) {
                    // words of the config are names, not values
                }
            }
        }

        public float[] GetFloatBuffer() {
            return values;
        }
    }
}
