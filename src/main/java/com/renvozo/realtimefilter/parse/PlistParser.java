/*
 * Reads XML property lists into nested MTDict trees. loadPlist opens the path as a file, or else
 * through the AssetManager, and parseDictStream parses it with a DOM builder that is created once
 * and kept in a static field, together with the last parsed document. parseDictNode pairs each key
 * element with the value element after it, parseArray stores children under keys item0, item1 and
 * so on, and parseValue turns leaf elements into strings, integers, booleans or dates. Because
 * builder and document are static, each parse overwrites the document left by the one before.
 */
package com.renvozo.realtimefilter.parse;

import android.content.res.AssetManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * 解析iOS仿写的plist文件
 **/
public class PlistParser {
    public static final String TAG_STRING = "string";
    public static final String TAG_INTEGER = "integer";
    public static final String TAG_REAL = "real";
    public static final String TAG_KEY = "key";
    public static final String TAG_DATE = "date";
    public static final String TAG_DATA = "data";

    public static final String TAG_ARRAY = "array";
    public static final String TAG_DICT = "dict";
    public static final String TAG_TRUE = "true";
    public static final String TAG_FALSE = "false";

    /**
     * Prefix for the keys of array elements, followed by a zero-based index.
     */
    public static final String TAG_ITEM = "item";

    private static final String LINE_BREAK = "\r";

    /**
     * Holds the result of the most recent parse; parseDictStream reads it right after
     * prepareDocument sets it.
     */
    private static Document document = null;
    /**
     * Built lazily by prepareDocument on first use and reused for every later parse.
     */
    private static DocumentBuilder documentBuilder = null;

    /**
     * Converts a string to a date object. The format will default to
     * yyyy-MM-dd HH:mm:ss on invocation this method can deal with date strings
     * of the type yyyy-MM-ddTHH:mm:ssZ and will do necessary replacements.
     *
     * @param str the date string
     */
    private static Date parseDate(String str) {
        String dataStr = str;

        if (str != null) {
            // A value with a T separator and a trailing Z becomes the space-separated form the
            // pattern below expects.
            dataStr = str.replace("T", " ");
            dataStr = dataStr.replace("Z", "");
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The Z check uses the original string, since the Z is already stripped from dataStr; with
        // it the time is read as UTC, otherwise in the default time zone.
        if ((str != null) && str.endsWith("Z")) {
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        Date date = null;
        try {
            date = simpleDateFormat.parse(dataStr);
        } catch (ParseException e) {
        }
        // Text the pattern cannot read leaves the result null.
        return date;
    }

    /**
     * 判断字符串是否为空
     */
    public static boolean isBlank(String value) {
        // Only a single space counts as blank text: " " is blank but "  " (two spaces) is not,
        // since no trimming is done.
        return (value == null) || (value.length() <= 0) || (value.equals(" "));
    }

    /**
     * 解析节点中的值
     */
    private static Object parseValue(String tagName, String string) {
        // The raw text is the default, so a real element keeps its text as a String rather than
        // becoming a number.
        Object value = string;
        try {
            if (!isBlank(tagName)) {
                if (tagName.equals(TAG_STRING)) {
                    value = string;
                } else if (tagName.equals(TAG_INTEGER)) {
                    // Integer.decode also accepts hex and octal forms, so "0x10" gives 16 and
                    // "010" gives 8; text it cannot read throws, and the catch below turns that
                    // into null.
                    value = Integer.decode(string);
                } else if (tagName.equals(TAG_TRUE)) {
                    value = new Boolean(true);
                } else if (tagName.equals(TAG_FALSE)) {
                    value = new Boolean(false);
                } else if (tagName.equals(TAG_DATA)) {
                    // Data elements are not decoded and map to null.
                    value = null;
                } else if (tagName.equals(TAG_DATE)) {
                    value = parseDate(string);
                } else if (tagName.equals(TAG_REAL)) {

                } else {
                    // Unknown tag names, like a blank tag name, also yield null.
                    value = null;
                }
            } else {
                value = null;
            }
        } catch (Exception e) {
            value = null;
        }

        return value;
    }

    /**
     * 解析节点数组
     *
     * @param node dict中的数组节点
     */
    private static final Object parseArray(Node node) {
        // Children are kept in a HashMap under item-plus-index keys, so their order is held only
        // in the key suffix.
        HashMap<String, Object> map = new HashMap<String, Object>(16);

        if (node != null) {
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                NodeList nodeList = node.getChildNodes();
                int len = nodeList.getLength();
                int index = 0;

                for (int i = 0; i < len; i++) {
                    Node child = nodeList.item(i);
                    // Text and comment nodes are skipped without using an index, so the keys stay
                    // contiguous from item0.
                    if (child.getNodeType() == Node.ELEMENT_NODE) {
                        String name = child.getNodeName();
                        String value = child.getTextContent();

                        if (name.equals(TAG_DICT)) {
                            // Nested dicts and arrays recurse; every other element becomes a leaf
                            // through parseValue.
                            map.put(TAG_ITEM + index, parseDictNode(child));
                        } else if (name.equals(TAG_ARRAY)) {
                            map.put(TAG_ITEM + index, parseArray(child));
                        } else {
                            map.put(TAG_ITEM + index, parseValue(name, value));
                        }

                        index += 1;
                    }
                }
            }
        }

        // A null or non-element node still yields an empty array MTDict rather than null.
        MTDict dict = new MTDict(TAG_ARRAY, map);
        return dict;
    }

    /**
     * 解析节点字典
     */
    private static final Object parseDictNode(Node node) {
        // Plist dicts alternate key and value elements, so the latest key is held until the next
        // value element arrives.
        NodeList dictItems = node.getChildNodes();
        int len = dictItems.getLength();
        HashMap<String, Object> map = new HashMap<String, Object>(16);
        String key = null;
        String tagName = null;
        String tagValue = null;
        Node item = null;

        if (len > 0) {
            for (int i = 0; i < len; i++) {
                item = dictItems.item(i);
                if (item.getNodeType() == Node.ELEMENT_NODE) {
                    tagName = item.getNodeName();
                    tagValue = item.getTextContent();

                    if (tagName.equals(TAG_ARRAY)) {
                        // A value that comes before any key element is stored under the null key,
                        // and a repeated key overwrites the earlier value.
                        map.put(key, parseArray(item));
                    } else {
                        if (tagName.equals(TAG_KEY)) {
                            // A key element only updates the pending key and is not stored itself.
                            key = tagValue;
                        } else if (tagName.equals(TAG_DICT)) {
                            map.put(key, parseDictNode(item));
                        } else {
                            map.put(key, parseValue(tagName, tagValue));
                        }
                    }
                }
            }
        }

        MTDict dict = new MTDict(TAG_DICT, map);
        return dict;
    }

    /**
     * Returns false on success and true on failure, and closes the stream only when parsing
     * failed.
     */
    private static boolean parseDocument(InputStream stream) {
        boolean result = true;

        if (stream != null) {
            try {
                document = documentBuilder.parse(stream);
                result = false;
            } catch (SAXException e) {
                e.printStackTrace();
                result = true;
            } catch (IOException e) {
                e.printStackTrace();
                result = true;
            } finally {
                if ((stream != null) && (result == true)) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return result;
    }

    /**
     * Creates the shared document builder on first use and parses the stream
     * into the shared document; returns null when parsing fails.
     */
    private static InputStream prepareDocument(InputStream source, String formatPath) throws ParserConfigurationException {
        if (documentBuilder == null) {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            documentBuilder = dbf.newDocumentBuilder();
            dbf.setIgnoringComments(true);
            dbf.setIgnoringElementContentWhitespace(true);
            dbf.setValidating(false);
        }

        if (source != null) {
            try {
                // After any parse error the stream is closed,
                // and null tells the caller to stop.
                document = documentBuilder.parse(source);
            } catch (SAXException e) {
                e.printStackTrace();
                try {
                    source.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                } catch (Exception closeError) {
                }
                // Setting source to null is how failure is reported; the shared document keeps
                // whatever an earlier parse left in it.
                source = null;
            } catch (IOException e) {
                e.printStackTrace();
                try {
                    source.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
                source = null;
            } catch (Exception e) {
                try {
                    source.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
                source = null;
            }
        }

        return source;
    }

    private static MTDict parseDictStream(InputStream source, String formatPath) throws ParserConfigurationException {
        // A null here means either no stream was given or parsing failed, in which case
        // prepareDocument has already closed the stream.
        source = prepareDocument(source, formatPath);

        if ((source != null) && (document != null)) {
            MTDict dict = null;
            Node root = null;
            NodeList rootList = null;

            try {
                // normalize merges adjacent text nodes before the children are walked.
                document.normalize();
                root = document.getDocumentElement();
                rootList = root.getChildNodes();

                if (rootList != null) {
                    int len = rootList.getLength();
                    String tagName;
                    int index = 0;

                    // Only element children of the root are used; a root holding several dicts
                    // collects them as item0, item1 and so on in one array MTDict.
                    for (int i = 0; i < len; i++) {
                        root = rootList.item(i);
                        tagName = root.getNodeName();

                        if (root.getNodeType() == Node.ELEMENT_NODE) {
                            if (tagName.equals(TAG_ARRAY)) {
                                // a top-level array replaces the result; later dict nodes are added to it
                                dict = (MTDict)parseArray(root);
                                // Example: an array with 3 element children sets index to 3, so a
                                // dict after it is stored as item3, while dicts seen before the
                                // array are lost when dict is replaced.
                                index = ((HashMap<String, Object>)(dict.value)).size();
                            } else {
                                if (tagName.equals(TAG_DICT)) {
                                    if (dict == null) {
                                        // The first dict with no array before it creates the array
                                        // wrapper, so callers get an array-shaped result even when
                                        // the root holds only dicts.
                                        dict = new MTDict();
                                        dict.tag = TAG_ARRAY;

                                        dict.value = new HashMap<String, Object>(16);
                                    }

                                    MTDict subDict = (MTDict)parseDictNode(root);
                                    ((HashMap<String, Object>)(dict.value)).put(TAG_ITEM + index, subDict);
                                    index += 1;
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // An error partway through still returns whatever dict was built up to that point.
                e.printStackTrace();
            } finally {
                // The stream is closed here once parsing succeeded, since prepareDocument leaves
                // it open on success.
                if (source != null) {
                    try {
                        source.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Null when the root holds no array or dict element.
            return dict;
        }

        return null;
    }

    public static MTDict loadPlist(String path, AssetManager assets) {
        InputStream stream = null;
        // A path that exists on disk wins over an asset of the same name.
        File file = new File(path);

        if (file.exists()) {
            try {
                stream = new FileInputStream(path);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else if (assets != null) {
            try {
                stream = assets.open(path);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // Without a file or an AssetManager there is nothing to read.
            return null;
        }

        // If opening failed above, stream is still null and parseDictStream returns null.
        MTDict dict = null;

        try {
            // A ParserConfigurationException from creating the builder is logged and leaves the
            // result null.
            dict = parseDictStream(stream, path);
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }

        return dict;
    }
}
