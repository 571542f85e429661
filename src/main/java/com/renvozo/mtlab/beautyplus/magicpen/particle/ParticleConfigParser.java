/*
 * Reads a particle emitter description from a stream, builds a ParticleConfig from it, and
 * flattens that config into a float array. loadConfig reads the whole stream into text with
 * readStream and passes the text through MtSecret.ToolMtEncode. It then feeds the result to an
 * Android XmlPullParser and hands the parser to parseConfig, which fills a ParticleConfig from the
 * attributes of the tags it recognises. Callers then use toArray for the numeric settings, and
 * getTextureName, getTextureMask and getParticleType for values the array leaves out. Every method
 * body opens with AnrTracer.recordExit and, on normal return, closes with recordEnter under the
 * same id.
 */
package com.renvozo.mtlab.beautyplus.magicpen.particle;

import android.util.Log;
import android.util.Xml;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.secret.MtSecret;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Holds no state of its own. loadConfig is the entry point, and an instance is needed because
 * parseConfig is an instance method and ParticleConfig is a non-static inner class.
 */
public class ParticleConfigParser {
    /**
     * Returns the stream's full contents as one String, or an empty string for an empty stream.
     * The stream is always closed before returning, even when reading fails.
     */
    public static String readStream(InputStream input) throws IOException {
        AnrTracer.recordExit(62465);
        BufferedReader in = null;
        String data = null;
        try {
            in = new BufferedReader(new InputStreamReader(input));
            StringBuffer buffer = new StringBuffer();
            String line = "";
            // readLine strips line terminators and the loop appends nothing between lines, so
            // "<a>\n<b/>" becomes "<a><b/>". Any line breaks inside text content are lost as well.
            while ((line = in.readLine()) != null) {
                buffer.append(line);
            }
            data = buffer.toString();
        } finally {
            // Closing the BufferedReader also closes the wrapped InputStreamReader and the
            // caller's InputStream.
            if (in != null) {
                in.close();
            }
            // Sits in finally so the tracer call is paired even when readLine or close throws.
            AnrTracer.recordEnter(62465);
        }
        return data;
    }

    /**
     * Expects the parser to be positioned on the root start tag, which loadConfig does with
     * nextTag. Values missing from the document keep the constructor defaults.
     */
    private ParticleConfig parseConfig(XmlPullParser parser) throws XmlPullParserException, IOException {
        AnrTracer.recordExit(62466);
        // Passing null as the namespace lets the root match with any namespace. Only the name
        // particleEmitterConfig is checked, and any other root name throws XmlPullParserException.
        parser.require(XmlPullParser.START_TAG, null, "particleEmitterConfig");
        ParticleConfig config = new ParticleConfig();
        // The loop runs to END_DOCUMENT rather than to the root's end tag, so a recognised tag is
        // read at any nesting depth. If a tag appears twice, the later occurrence overwrites the
        // earlier values.
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            // Text, end tags and other events are skipped; only start tags carry settings.
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }

            String name = parser.getName();
            // Tag names are compared exactly and case-sensitively. Unrecognised tags are ignored,
            // and the fields they might have set stay at their defaults.
            if (name.equals("texture")) {
                // Stored as given; stays null when the attribute is absent.
                config.textureName = parser.getAttributeValue(null, "name");
                // A missing attribute makes getAttributeValue return null. Integer.parseInt(null)
                // throws NumberFormatException, and Float.parseFloat(null) further down throws
                // NullPointerException. Int fields also reject decimal text such as "1.5". These
                // exceptions propagate out through loadConfig.
                config.textureCount = Integer.parseInt(parser.getAttributeValue(null, "count"));
                config.textureMipmap = Integer.parseInt(parser.getAttributeValue(null, "mipmap"));
                config.textureXBlock = Integer.parseInt(parser.getAttributeValue(null, "xblock"));
                config.textureYBlock = Integer.parseInt(parser.getAttributeValue(null, "yblock"));
            } else if (name.equals("textureMask")) {
                config.textureMask = parser.getAttributeValue(null, "name");
            } else if (name.equals("sourcePosition")) {
                config.sourcePositionX = Float.parseFloat(parser.getAttributeValue(null, "x"));
                config.sourcePositionY = Float.parseFloat(parser.getAttributeValue(null, "y"));
            } else if (name.equals("sourcePositionVariance")) {
                config.sourcePositionVarianceX = Float.parseFloat(parser.getAttributeValue(null, "x"));
                config.sourcePositionVarianceY = Float.parseFloat(parser.getAttributeValue(null, "y"));
            } else if (name.equals("speed")) {
                config.speed = Float.parseFloat(parser.getAttributeValue(null, "value"));
            } else if (name.equals("speedVariance")) {
                config.speedVariance = Float.parseFloat(parser.getAttributeValue(null, "value"));
            } else if (name.equals("particleLifeSpan")) {
                config.particleLifeSpan = Float.parseFloat(parser.getAttributeValue(null, "value"));
            } else if (name.equals("particleLifespanVariance")) {
                config.particleLifespanVariance = Float.parseFloat(parser.getAttributeValue(null, "value"));
            } else if (name.equals("angle")) {
                config.angle = Float.parseFloat(parser.getAttributeValue(null, "value"));
            } else if (name.equals("angleVariance")) {
                config.angleVariance = Float.parseFloat(parser.getAttributeValue(null, "value"));
            } else if (name.equals("gravity")) {
                config.gravityX = Float.parseFloat(parser.getAttributeValue(null, "x"));
                config.gravityY = Float.parseFloat(parser.getAttributeValue(null, "y"));
            } else if (name.equals("radialAcceleration")) {
                config.radialAcceleration = Float.parseFloat(parser.getAttributeValue(null, "value"));
            } else if (name.equals("tangentialAcceleration")) {
                config.tangentialAcceleration = Float.parseFloat(parser.getAttributeValue(null, "value"));
            } else if (name.equals("radialAccelVariance")) {
                config.radialAccelVariance = Float.parseFloat(parser.getAttributeValue(null, "value"));
            } else if (name.equals("tangentialAccelVariance")) {
                config.tangentialAccelVariance = Float.parseFloat(parser.getAttributeValue(null, "value"));
            } else if (name.equals("startColor")) {
                config.startColorRed = Float.parseFloat(parser.getAttributeValue(null, "red"));
                config.startColorGreen = Float.parseFloat(parser.getAttributeValue(null, "green"));
                config.startColorBlue = Float.parseFloat(parser.getAttributeValue(null, "blue"));
                config.startColorAlpha = Float.parseFloat(parser.getAttributeValue(null, "alpha"));
            } else if (name.equals("startColorVariance")) {
                config.startColorVarianceRed = Float.parseFloat(parser.getAttributeValue(null, "red"));
                config.startColorVarianceGreen = Float.parseFloat(parser.getAttributeValue(null, "green"));
                config.startColorVarianceBlue = Float.parseFloat(parser.getAttributeValue(null, "blue"));
                config.startColorVarianceAlpha = Float.parseFloat(parser.getAttributeValue(null, "alpha"));
            } else if (name.equals("finishColor")) {
                config.finishColorRed = Float.parseFloat(parser.getAttributeValue(null, "red"));
                config.finishColorGreen = Float.parseFloat(parser.getAttributeValue(null, "green"));
                config.finishColorBlue = Float.parseFloat(parser.getAttributeValue(null, "blue"));
                config.finishColorAlpha = Float.parseFloat(parser.getAttributeValue(null, "alpha"));
            } else if (name.equals("finishColorVariance")) {
                config.finishColorVarianceRed = Float.parseFloat(parser.getAttributeValue(null, "red"));
                config.finishColorVarianceGreen = Float.parseFloat(parser.getAttributeValue(null, "green"));
                config.finishColorVarianceBlue = Float.parseFloat(parser.getAttributeValue(null, "blue"));
                config.finishColorVarianceAlpha = Float.parseFloat(parser.getAttributeValue(null, "alpha"));
            } else if (name.equals("maxParticles")) {
                config.maxParticles = Integer.parseInt(parser.getAttributeValue(null, "value"));
            } else if (name.equals("startParticleSize")) {
                config.startParticleSize = Float.parseFloat(parser.getAttributeValue(null, "value"));
            } else if (name.equals("startParticleSizeVariance")) {
                config.startParticleSizeVariance = Float.parseFloat(parser.getAttributeValue(null, "value"));
            } else if (name.equals("finishParticleSize")) {
                config.finishParticleSize = Float.parseFloat(parser.getAttributeValue(null, "value"));
            } else if (name.equals("FinishParticleSizeVariance")) {
                config.finishParticleSizeVariance = Float.parseFloat(parser.getAttributeValue(null, "value"));
            } else if (name.equals("duration")) {
                config.duration = Float.parseFloat(parser.getAttributeValue(null, "value"));
            } else if (name.equals("emitterType")) {
                config.emitterType = Integer.parseInt(parser.getAttributeValue(null, "value"));
            } else if (name.equals("maxRadius")) {
                config.maxRadius = Float.parseFloat(parser.getAttributeValue(null, "value"));
            } else if (name.equals("maxRadiusVariance")) {
                config.maxRadiusVariance = Float.parseFloat(parser.getAttributeValue(null, "value"));
            } else if (name.equals("minRadius")) {
                config.minRadius = Float.parseFloat(parser.getAttributeValue(null, "value"));
            } else if (name.equals("rotatePerSecond")) {
                config.rotatePerSecond = Float.parseFloat(parser.getAttributeValue(null, "value"));
            } else if (name.equals("rotatePerSecondVariance")) {
                config.rotatePerSecondVariance = Float.parseFloat(parser.getAttributeValue(null, "value"));
            } else if (name.equals("blendFuncSource")) {
                config.blendFuncSource = Integer.parseInt(parser.getAttributeValue(null, "value"));
            } else if (name.equals("blendFuncDestination")) {
                config.blendFuncDestination = Integer.parseInt(parser.getAttributeValue(null, "value"));
            } else if (name.equals("rotationStart")) {
                config.rotationStart = Float.parseFloat(parser.getAttributeValue(null, "value"));
            } else if (name.equals("rotationStartVariance")) {
                config.rotationStartVariance = Float.parseFloat(parser.getAttributeValue(null, "value"));
            } else if (name.equals("rotationEnd")) {
                config.rotationEnd = Float.parseFloat(parser.getAttributeValue(null, "value"));
            } else if (name.equals("rotationEndVariance")) {
                config.rotationEndVariance = Float.parseFloat(parser.getAttributeValue(null, "value"));
            } else if (name.equals("rotationChange")) {
                config.rotationChange = Integer.parseInt(parser.getAttributeValue(null, "value"));
            } else if (name.equals("brushPixelStep")) {
                config.brushPixelStep = Float.parseFloat(parser.getAttributeValue(null, "value"));
            } else if (name.equals("particleType")) {
                config.particleType = Integer.parseInt(parser.getAttributeValue(null, "value"));
            } else if (name.equals("getSurfaceColor")) {
                config.surfaceColor = Integer.parseInt(parser.getAttributeValue(null, "value"));
            } else if (name.equals("isPhysical")) {
                config.physical = Integer.parseInt(parser.getAttributeValue(null, "value"));
            } else if (name.equals("IsMirror")) {
                config.mirror = Float.parseFloat(parser.getAttributeValue(null, "value"));
            } else if (name.equals("angle_start")) {
                config.angleStart = Float.parseFloat(parser.getAttributeValue(null, "value"));
            } else if (name.equals("angle_range")) {
                config.angleRange = Float.parseFloat(parser.getAttributeValue(null, "value"));
            } else if (name.equals("brushPixelSizeRatio")) {
                config.brushPixelSizeRatio = Float.parseFloat(parser.getAttributeValue(null, "value"));
            } else if (name.equals("mixAlpha")) {
                config.mixAlpha = Float.parseFloat(parser.getAttributeValue(null, "value"));
            } else if (name.equals("opaqueMosaicType")) {
                config.opaqueMosaicType = Float.parseFloat(parser.getAttributeValue(null, "value"));
            } else if (name.equals("normalMosaicType")) {
                config.normalMosaicType = Float.parseFloat(parser.getAttributeValue(null, "value"));
            } else if (name.equals("materialIsHaveAlpha")) {
                config.materialIsHaveAlpha = Float.parseFloat(parser.getAttributeValue(null, "value"));
            } else if (name.equals("isBlendWithBackTextureMode")) {
                config.isBlendWithBackTextureMode = Float.parseFloat(parser.getAttributeValue(null, "value"));
            } else if (name.equals("minAlpha")) {
                config.minAlpha = Float.parseFloat(parser.getAttributeValue(null, "value"));
            } else if (name.equals("maxAlpha")) {
                config.maxAlpha = Float.parseFloat(parser.getAttributeValue(null, "value"));
            } else if (name.equals("distanceMax")) {
                config.distanceMax = Float.parseFloat(parser.getAttributeValue(null, "value"));
            } else if (name.equals("distanceMin")) {
                config.distanceMin = Float.parseFloat(parser.getAttributeValue(null, "value"));
            } else if (name.equals("scale")) {
                config.scale = Float.parseFloat(parser.getAttributeValue(null, "value"));
            } else if (name.equals("scaleVariance")) {
                config.scaleVariance = Float.parseFloat(parser.getAttributeValue(null, "value"));
            } else if (name.equals("renderType")) {
                // Only this tag's parse is guarded. A missing or malformed value prints the stack
                // trace and leaves renderType as it was: 0 by default, or the value from an
                // earlier renderType tag.
                try {
                    config.renderType = Float.parseFloat(parser.getAttributeValue(null, "value"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        AnrTracer.recordEnter(62466);
        return config;
    }

    /**
     * Returns null for a null stream. Otherwise it returns the parsed config, or throws what the
     * parser or number parsing throws. The stream is closed on every path after the null check.
     */
    public ParticleConfig loadConfig(InputStream input) throws XmlPullParserException, IOException {
        AnrTracer.recordExit(62464);
        ParticleConfig config = null;
        // Returns before anything is read, so no close is attempted on a null stream.
        if (input == null) {
            AnrTracer.recordEnter(62464);
            return null;
        }
        XmlPullParser parser;
        try {
            parser = Xml.newPullParser();
            // The whole document is held in memory before parsing starts, and readStream has
            // already closed the stream by the time this returns.
            String strInput = readStream(input);
            try {
                // The parser sees the transformed text, not the raw stream contents.
                strInput = MtSecret.ToolMtEncode(strInput, false);
            } catch (Throwable ex) {
                Log.i("RLog", " PEXXmlParser ToolMtEncode fail");
                ex.printStackTrace();
                strInput = null;
            }
            StringReader reader = new StringReader(strInput);
            // XmlPullParser features can only be set before parsing starts, so this must come
            // before setInput. With namespace processing off, prefixed names stay literal, and the
            // null-namespace attribute lookups in parseConfig match by plain name.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(reader);
            // nextTag skips leading whitespace and stops at the first start tag, which parseConfig
            // then requires to be particleEmitterConfig.
            parser.nextTag();
            config = parseConfig(parser);
        } finally {
            // Closes the caller's stream again after readStream's close, on both normal and
            // exceptional exit.
            input.close();
            AnrTracer.recordEnter(62464);
        }

        return config;
    }

    /**
     * Plain holder of public mutable settings. Because the class is a non-static inner class, code
     * outside the parser creates one with parserInstance.new ParticleConfig().
     */
    public class ParticleConfig {
        /**
         * Each field is filled by parseConfig from the tag named in its branch. toArray copies all
         * fields except particleType, textureName and textureMask into fixed slots, widening int
         * fields to float.
         */
        public float finishColorAlpha;
        public float finishColorBlue;
        public float finishColorGreen;
        public float finishColorRed;
        public float finishColorVarianceAlpha;
        public float finishColorVarianceBlue;
        public float finishColorVarianceGreen;
        public float finishColorVarianceRed;
        public float finishParticleSize;
        public float finishParticleSizeVariance;
        public int textureCount;
        public float angle;
        public float angleVariance;
        public float duration;
        public float gravityX;
        public float gravityY;
        public float minRadius;
        public float maxRadius;
        public float maxRadiusVariance;
        public float particleLifeSpan;
        public float particleLifespanVariance;
        public float radialAcceleration;
        public float radialAccelVariance;
        public int emitterType;
        public float rotatePerSecond;
        public float rotatePerSecondVariance;
        public float rotationStart;
        public float rotationStartVariance;
        public float rotationEnd;
        public float rotationEndVariance;
        public int rotationChange;
        public int maxParticles;
        public float tangentialAcceleration;
        public float tangentialAccelVariance;
        public float startColorAlpha;
        public float startColorBlue;
        public float startColorGreen;
        public float startColorRed;
        public float startColorVarianceAlpha;
        public float startColorVarianceBlue;
        public float startColorVarianceGreen;
        public float startColorVarianceRed;
        public float startParticleSize;
        public float startParticleSizeVariance;
        public float sourcePositionX;
        public float sourcePositionY;
        public float sourcePositionVarianceX;
        public float sourcePositionVarianceY;
        public int blendFuncDestination;
        public int blendFuncSource;
        /**
         * Stays null unless a texture tag with a name attribute is parsed.
         */
        public String textureName;
        public int textureMipmap;
        public int textureXBlock;
        public int textureYBlock;
        public float speed;
        public float speedVariance;
        public float brushPixelStep;
        /**
         * Not part of toArray's output; read through getParticleType.
         */
        public int particleType;
        public int physical;
        public int surfaceColor;
        public float renderType;
        public float mirror;
        public float angleStart;
        public float angleRange;
        public float brushPixelSizeRatio;
        public float mixAlpha;
        public float opaqueMosaicType;
        public float normalMosaicType;
        public float materialIsHaveAlpha;
        public float isBlendWithBackTextureMode;
        public float minAlpha;
        public float maxAlpha;
        public float distanceMax;
        public float distanceMin;
        public float scale;
        public float scaleVariance;
        public String textureMask;

        /**
         * Sets explicit defaults for some fields. Fields not assigned here, such as maxParticles
         * or the colour channels, start at Java's default of 0. So a document without a
         * maxParticles tag yields 0 in slot 18 of toArray.
         */
        public ParticleConfig() {
            textureCount = 0;
            sourcePositionX = 0.0f;
            sourcePositionY = 0.0f;
            sourcePositionVarianceX = 0.0f;
            sourcePositionVarianceY = 0.0f;
            speed = 0.0f;
            speedVariance = 0.0f;
            textureName = null;
            textureMipmap = 0;
            // These default to 1 rather than 0, so a document without a texture tag still produces
            // 1 in slots 53 and 54.
            textureXBlock = 1;
            textureYBlock = 1;
            particleType = 0;
            surfaceColor = 0;
            physical = 0;

            renderType = 0.0f;
            mirror = 0.0f;
            angleRange = 0.0f;
            angleStart = 0.0f;
            brushPixelSizeRatio = 0.0f;
            // A document without a mixAlpha tag therefore yields 0.6 at index 63 of toArray.
            mixAlpha = 0.6f;
            opaqueMosaicType = 0.0f;
            normalMosaicType = 0.0f;
            materialIsHaveAlpha = 0.0f;
            isBlendWithBackTextureMode = 0.0f;
            minAlpha = 0.0f;
            maxAlpha = 0.0f;
            distanceMax = 0.0f;
            distanceMin = 0.0f;
            // Defaults to 1.0, so a missing scale tag gives 1.0 in slot 72 rather than 0.
            scale = 1.0f;
            scaleVariance = 0.0f;
            textureMask = null;
        }

        public int getParticleType() {
            AnrTracer.recordExit(62390);
            int particleType = this.particleType;
            AnrTracer.recordEnter(62390);
            return particleType;
        }

        /**
         * The length must equal toArray's highest index plus one (73 + 1). Adding a slot in
         * toArray without raising this value throws ArrayIndexOutOfBoundsException.
         */
        public int getArraySize() {
            AnrTracer.recordExit(62389);
            AnrTracer.recordEnter(62389);
            return 74;
        }

        /**
         * Returns the mask name as parsed, or null when no textureMask tag was read.
         */
        public String getTextureMask() {
            AnrTracer.recordExit(62391);
            String str = this.textureMask;
            AnrTracer.recordEnter(62391);
            return str;
        }

        public String getTextureName() {
            AnrTracer.recordExit(62392);
            String str = this.textureName;
            AnrTracer.recordEnter(62392);
            return str;
        }

        /**
         * Builds a new array on each call, so changing the returned array does not affect the
         * config. An int is widened exactly only up to 2^24: for example, maxParticles = 16777217
         * is stored as 16777216.0.
         */
        public float[] toArray() {
            AnrTracer.recordExit(62393);
            float[] settingValues = new float[getArraySize()];

            // A slot's position is its only identifier, so reordering or inserting entries shifts
            // the meaning of every later slot for any code reading the array. Slots 0–12 follow
            // neither declaration order nor parse order.
            settingValues[0] = rotationChange;
            settingValues[1] = rotationEndVariance;
            settingValues[2] = rotationEnd;
            settingValues[3] = rotationStartVariance;
            settingValues[4] = rotationStart;
            settingValues[5] = blendFuncDestination;
            settingValues[6] = blendFuncSource;
            settingValues[7] = rotatePerSecondVariance;
            settingValues[8] = rotatePerSecond;
            settingValues[9] = minRadius;
            settingValues[10] = maxRadiusVariance;
            settingValues[11] = maxRadius;
            settingValues[12] = emitterType;

            // Each size pair puts the variance before its value, as the rotation entries above do.
            settingValues[13] = duration;
            settingValues[14] = finishParticleSizeVariance;
            settingValues[15] = finishParticleSize;
            settingValues[16] = startParticleSizeVariance;
            settingValues[17] = startParticleSize;
            settingValues[18] = maxParticles;

            // Colour channels are written alpha, blue, green, red, with the variance block first.
            // The finish colour occupies 19–26 and the start colour 27–34.
            settingValues[19] = finishColorVarianceAlpha;
            settingValues[20] = finishColorVarianceBlue;
            settingValues[21] = finishColorVarianceGreen;
            settingValues[22] = finishColorVarianceRed;
            settingValues[23] = finishColorAlpha;
            settingValues[24] = finishColorBlue;
            settingValues[25] = finishColorGreen;
            settingValues[26] = finishColorRed;

            settingValues[27] = startColorVarianceAlpha;
            settingValues[28] = startColorVarianceBlue;
            settingValues[29] = startColorVarianceGreen;
            settingValues[30] = startColorVarianceRed;
            settingValues[31] = startColorAlpha;
            settingValues[32] = startColorBlue;
            settingValues[33] = startColorGreen;
            settingValues[34] = startColorRed;

            // Here too the variance precedes its value, for example tangentialAccelVariance at 35
            // and tangentialAcceleration at 37. The gravity pair is Y at 39 before X at 40.
            settingValues[35] = tangentialAccelVariance;
            settingValues[36] = radialAccelVariance;
            settingValues[37] = tangentialAcceleration;
            settingValues[38] = radialAcceleration;
            settingValues[39] = gravityY;
            settingValues[40] = gravityX;
            settingValues[41] = angleVariance;
            settingValues[42] = angle;
            settingValues[43] = particleLifespanVariance;
            settingValues[44] = particleLifeSpan;
            settingValues[45] = textureCount;
            // Unlike the blocks above, the source position goes X, Y and then variance X, Y in
            // ascending slots 46–49.
            settingValues[46] = sourcePositionX;
            settingValues[47] = sourcePositionY;
            settingValues[48] = sourcePositionVarianceX;
            settingValues[49] = sourcePositionVarianceY;
            settingValues[50] = speed;
            settingValues[51] = speedVariance;
            settingValues[52] = textureMipmap;
            settingValues[53] = textureXBlock;
            settingValues[54] = textureYBlock;
            settingValues[55] = brushPixelStep;
            settingValues[56] = surfaceColor;
            settingValues[57] = physical;

            // Slots 58–73 follow the declaration order of the fields from renderType to
            // scaleVariance.
            settingValues[58] = renderType;
            settingValues[59] = mirror;
            settingValues[60] = angleStart;
            settingValues[61] = angleRange;
            settingValues[62] = brushPixelSizeRatio;
            settingValues[63] = mixAlpha;
            settingValues[64] = opaqueMosaicType;
            settingValues[65] = normalMosaicType;
            settingValues[66] = materialIsHaveAlpha;
            settingValues[67] = isBlendWithBackTextureMode;
            settingValues[68] = minAlpha;
            settingValues[69] = maxAlpha;
            settingValues[70] = distanceMax;
            settingValues[71] = distanceMin;
            settingValues[72] = scale;
            settingValues[73] = scaleVariance;
            AnrTracer.recordEnter(62393);
            return settingValues;
        }
    }

}
