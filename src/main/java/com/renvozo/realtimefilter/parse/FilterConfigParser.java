/*
 * Turns a plist of filter definitions into FilterGroup objects. loadFilters has PlistParser load
 * the plist from a file path or from the assets, then walks each top-level entry, reading its ID
 * and IsDreamFilter values. It builds the optional blend parameters from the entry's darkDict
 * through parseDarkBlend, and the layer list from its onlineDict through parseLayers. Apart from
 * the null check at the start, the path argument only serves as the prefix given to each layer.
 */
package com.renvozo.realtimefilter.parse;

import android.content.res.AssetManager;

import java.util.ArrayList;

public class FilterConfigParser {
    /**
     * 解析协处理参数
     */
    private static FilterParams parseDarkBlend(MTDict MTDict) {
        // Null input, or an entry without a darkDict, yields null, and loadFilters then leaves
        // that group without params.
        if (MTDict == null) {
            return null;
        }

        MTDict darkBlend = MTDict.getDict("darkDict");
        if (darkBlend == null) {
            return null;
        }

        FilterParams param = new FilterParams();
        // The prefix is fixed whatever path was given to loadFilters, unlike the layer prefixes.
        param.setPrefix("assets/style/");

        String value = darkBlend.getString("DarkBlendmaterials");
        // Blank text (null, empty or a single space) leaves path and name unset.
        if (!PlistParser.isBlank(value)) {
            param.setPath(value);
        }

        value = darkBlend.getString("DarkBlendstyle");
        if (!PlistParser.isBlank(value)) {
            param.setName(value);
        }

        // Numeric fields are mapped onto generic setters: the two blend states go into width and
        // height, the blend state into type, and DarkAfter into count.
        param.setStrength(darkBlend.getFloat("DarkBlendalpha"));
        param.setWidth(darkBlend.getInt("DarkRealTimeBlendState"));
        param.setHeight(darkBlend.getInt("DarkAfterBlendState"));
        param.setType(darkBlend.getInt("DarkBlendstate"));
        param.setCount(darkBlend.getInt("DarkAfter"));

        return param;
    }

    /**
     * 解析子项
     */
    private static ArrayList<FilterItem> parseLayers(MTDict MTDict, String path) {
        if (MTDict == null) {
            return null;
        }

        MTDict layerDict = MTDict.getDict("onlineDict");

        if (layerDict == null) {
            return null;
        }

        ArrayList<FilterItem> items = new ArrayList<FilterItem>();
        FilterItem item;
        MTDict dict;
        MTDict subdict;
        String value;

        // Entries are fetched by position, and entries that come back null are skipped, so the
        // list can hold fewer items than the dict has entries.
        for (int i = 0, isize = layerDict.size(); i < isize; i++) {
            dict = (MTDict)layerDict.getItem(i);
            if (dict != null) {
                item = new FilterItem();

                if (!PlistParser.isBlank(path)) {
                    // With path "filters" the prefix becomes "filters/"; a blank path leaves the
                    // prefix unset.
                    item.setPrefix(path + "/");
                }

                value = dict.getString("VSPath");
                if (!PlistParser.isBlank(value)) {
                    item.setDisplayName(value);
                }

                value = dict.getString("FSPath");
                if (!PlistParser.isBlank(value)) {
                    item.setDescription(value);
                }

                value = dict.getString("Blendalpha");
                // Only null is checked here, so empty or non-numeric text makes Float.valueOf
                // throw NumberFormatException, which this class does not catch.
                if (value != null) {
                    item.setAlpha(Float.valueOf(value));
                }

                item.setMode(dict.getInt("BlendStyle"));
                item.setLevel(dict.getInt("RealTimeForceOpenBlur"));
                item.setIndex(dict.getInt("AfterForceOpenBlur"));

                value = dict.getString("filepath");
                if (!PlistParser.isBlank(value)) {
                    item.setSummary(value);
                }

                // The three sub-collections are read by position into inputs, outputs and tags,
                // and blank entries are dropped.
                subdict = dict.getDict("MaskPath");
                if (subdict != null) {
                    for (int j = 0, jsize = subdict.size(); j < jsize; j++) {
                        value = subdict.getStringAt(j);
                        if (!PlistParser.isBlank(value)) {
                            item.addInput(value);
                        }
                    }
                }

                subdict = dict.getDict("MaskPath_169");
                if (subdict != null) {
                    for (int j = 0, jsize = subdict.size(); j < jsize; j++) {
                        value = subdict.getStringAt(j);
                        if (!PlistParser.isBlank(value)) {
                            item.addOutput(value);
                        }
                    }
                }

                subdict = dict.getDict("ScaleType");
                if (subdict != null) {
                    for (int j = 0, jsize = subdict.size(); j < jsize; j++) {
                        value = subdict.getStringAt(j);
                        if (!PlistParser.isBlank(value)) {
                            item.addTag(value);
                        }
                    }
                }

                items.add(item);
            }
        }

        // An empty onlineDict still returns an empty list, which loadFilters treats like null by
        // setting no items.
        return items;
    }

    public static ArrayList<FilterGroup> loadFilters(String plist, AssetManager assets, String path) {
        // A null plist is rejected here only when a path is given.
        if ((plist == null) && (path != null)) {
            return null;
        }

        MTDict dict = PlistParser.loadPlist(plist, assets);

        if (dict == null) {
            return null;
        }

        ArrayList<FilterGroup> filters = new ArrayList<FilterGroup>();

        MTDict subdict;
        FilterGroup filter;
        FilterParams param;
        ArrayList<FilterItem> items;

        // Top-level entries are handled in index order, one group per entry, and each group is
        // added whether or not it received params or items.
        for (int i = 0, isize = dict.size(); i < isize; i++) {
            subdict = (MTDict)dict.getItem(i);
            filter = new FilterGroup();

            filter.setVersion(subdict.getInt("ID"));
            filter.setActive(subdict.getInt("IsDreamFilter"));

            param = parseDarkBlend(subdict);
            if (param != null) {
                filter.setParams(param);
            }

            items = parseLayers(subdict, path);
            if (items != null && items.size() > 0) {
                filter.setItems(items);
            }

            filters.add(filter);
        }

        return filters;
    }
}
