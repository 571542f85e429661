/*
 * Reads plist assets into effect entities. The root must be an array of dictionaries, and each
 * dictionary's known keys are copied onto a new entity, leaving fields for absent keys at their
 * defaults. Tone lists are parsed on every call. Soft-focus lists are parsed once per asset name,
 * kept in a static map, and handed out as new lists built from copy() of each stored entry.
 */
package com.elrovio.beautymain.utils;

import android.graphics.Color;

import com.elrovio.beautymain.data.SoftFocusEntity;
import com.elrovio.beautymain.data.TonesEntity;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.media.util.plist.Array;
import com.renvozo.media.util.plist.Dict;
import com.renvozo.media.util.plist.PListXMLHandler;
import com.renvozo.media.util.plist.PListXMLParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.AppContextHolder;

public class PlistEffectLoader {

    /**
     * Created on the first soft-focus load and keyed by the asset name passed to loadSoftFocus.
     */
    private static Map<String, List<SoftFocusEntity>> cache;

    /**
     * Maps ID, TonesColor, TonesAlpha and StaticsID; for any key that is missing, the setter is
     * not called.
     */
    private static TonesEntity parseTones(Dict dict) {
        TonesEntity tonesEntity = new TonesEntity();
        com.renvozo.media.util.plist.Integer id = dict.getConfigurationInteger("ID");
        if (id != null) {
            tonesEntity.setTonesId(id.getValue());
        }
        com.renvozo.media.util.plist.String colorStr = dict.getConfiguration("TonesColor");
        if (colorStr != null) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot read, and in
            // loadTones that lands in the catch and stops the loop.
            tonesEntity.setTonesColor(Color.parseColor(colorStr.getValue()));
        }
        com.renvozo.media.util.plist.Integer alpha = dict.getConfigurationInteger("TonesAlpha");
        if (alpha != null) {
            tonesEntity.setTonesAlpha(alpha.getValue());
        }
        com.renvozo.media.util.plist.String emotionTag = dict.getConfiguration("StaticsID");
        if (emotionTag != null) {
            tonesEntity.setTonesStaticsId(emotionTag.getValue());
        }
        return tonesEntity;
    }

    /**
     * Any exception, whether a missing asset, a wrong element type or a bad color, ends parsing
     * and returns the entries built so far, possibly none. The stream is closed either way.
     */
    public static ArrayList<TonesEntity> loadTones(String plistFile) {
        ArrayList<TonesEntity> tonesEntities = new ArrayList<>();
        PListXMLParser pList = new PListXMLParser();
        pList.setHandler(new PListXMLHandler());
        InputStream is = null;
        try {
            is = AppContextHolder.getContext().getAssets().open(plistFile);
            pList.parse(is);
            PListXMLHandler handler = (PListXMLHandler) pList.getHandler();
            Array tonesArray = (Array) handler.getPlist().getRootElement();
            if (tonesArray != null && tonesArray.size() > 0) {
                for (int j = 0; j < tonesArray.size(); j++) {
                    Dict asset = (Dict) tonesArray.get(j);
                    TonesEntity tonesEntity = parseTones(asset);
                    tonesEntities.add(tonesEntity);
                }
            }
        } catch (Exception e) {
            Debug.printStackTrace(e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    Debug.printStackTrace(e);
                }
            }
        }
        return tonesEntities;
    }

    /**
     * Returns null both before any load has happened and when this name was never loaded, which
     * tells loadSoftFocus to parse.
     */
    private static List<SoftFocusEntity> getCachedSoftFocus(String plistFile) {
        if (cache == null) {
            return null;
        }
        List<SoftFocusEntity> result = cache.get(plistFile);
        if (result != null) {
            // A new list is built on each hit, so callers that add or remove entries never change
            // the cached list.
            List<SoftFocusEntity> softFocusEntities = new ArrayList<SoftFocusEntity>();
            for (SoftFocusEntity soft : result) {
                softFocusEntities.add(soft.copy());
            }
            result = softFocusEntities;
        }
        return result;
    }

    /**
     * After a parse, the result is cached and the method calls itself once. That second call finds
     * the entry and returns through getCachedSoftFocus, so the stored list itself is never handed
     * out.
     */
    public static List<SoftFocusEntity> loadSoftFocus(String plistName) {
        List<SoftFocusEntity> cachedSoft = getCachedSoftFocus(plistName);
        if (cachedSoft != null) {
            return cachedSoft;
        }

        List<SoftFocusEntity> result = new ArrayList<SoftFocusEntity>();

        PListXMLParser pList = new PListXMLParser();
        pList.setHandler(new PListXMLHandler());
        InputStream is = null;

        try {
            is = AppContextHolder.getContext().getAssets().open(plistName);
            pList.parse(is);
            PListXMLHandler handler = (PListXMLHandler) pList.getHandler();
            Array softFoucsArray = (Array) handler.getPlist().getRootElement();

            if (softFoucsArray != null && softFoucsArray.size() > 0) {
                for (int j = 0; j < softFoucsArray.size(); j++) {
                    Dict asset = (Dict) softFoucsArray.get(j);
                    SoftFocusEntity softFocusEntity = new SoftFocusEntity();

                    // Each key is read on its own, so a missing DefocusId, DefocusLevel, MaxLevel
                    // or MinLevel leaves that field as SoftFocusEntity initializes it.
                    com.renvozo.media.util.plist.Integer integer;
                    integer = asset.getConfigurationInteger("DefocusId");
                    if ( integer != null ) {
                        softFocusEntity.mEffectId = integer.getValue();
                    }
                    integer = asset.getConfigurationInteger("DefocusLevel");
                    if ( integer != null ) {
                        softFocusEntity.mEffectIntensity = integer.getValue();
                    }
                    integer = asset.getConfigurationInteger("MaxLevel");
                    if ( integer != null ) {
                        softFocusEntity.mMaxIntensity = integer.getValue();
                    }
                    integer = asset.getConfigurationInteger("MinLevel");
                    if ( integer != null ) {
                        softFocusEntity.mMinIntensity = integer.getValue();
                    }
                    com.renvozo.media.util.plist.String str;
                    str = asset.getConfiguration("PreviewRes");
                    if ( str != null ) {
                        softFocusEntity.mPreviewRes = str.getValue();
                    }
                    str = asset.getConfiguration("StaticsID");
                    if ( str != null ) {
                        softFocusEntity.mStaticsId = str.getValue();
                    }

                    // An Integer holding 5 is passed as the default for the gamma key.
                    com.renvozo.media.util.plist.Integer defaultValue = new com.renvozo.media.util.plist.Integer();
                    defaultValue.setValue(5);
                    integer = asset.getConfigurationIntegerWithDefault("gamma", defaultValue);
                    if ( integer != null) {
                        softFocusEntity.gamma = integer.getValue();
                    }
                    str = asset.getConfiguration("Kernel");
                    if ( str != null) {
                        softFocusEntity.Kernel = str.getValue();
                    }

                    result.add(softFocusEntity);
                }
            }
        } catch (Exception e) {
            Debug.printStackTrace(e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    Debug.printStackTrace(e);
                }
            }
        }
        if ( cache == null ) {
            cache = new HashMap<String, List<SoftFocusEntity>>(4);
        }
        // HashMap.put replaces any list already stored under this name. A failed or partial parse
        // stays cached, so later calls for that name reuse the result without reopening the asset.
        cache.put(plistName, result);

        // Returns a copy of the cached list
        return loadSoftFocus(plistName);
    }
}
