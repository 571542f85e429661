/*
 * Maps data model classes to DataParser classes and lazily creates one parser instance per model
 * class, which later lookups reuse.
 */
package com.renvozo.global.billing.net;

import java.util.HashMap;
import java.util.Map;

public class DataParserRegistry {

    private final Map<Class, Class<? extends DataParser>> parserClasses = new HashMap<>();
    private final Map<Class, DataParser> parserInstances = new HashMap<>();

    public <T> void registerParser(Class<T> dataClass, Class<? extends DataParser> parserClass) {
        // Does not clear an instance that already exists, so after the first getParser the old
        // parser stays in use; replaceParser clears it.
        parserClasses.put(dataClass, parserClass);
    }

    /**
     * Same as registerParser, and drops any parser already instantiated for this class.
     */
    synchronized public <T> void replaceParser(Class<T> dataClass, Class<? extends DataParser> parserClass) {
        parserClasses.put(dataClass, parserClass);
        parserInstances.remove(dataClass);
    }

    /**
     * Builds the parser with its no-arg constructor on the first call and caches it; throws
     * NullPointerException if no parser class is registered for dataClass.
     */
    synchronized public <T> DataParser getParser(Class<T> dataClass) throws Exception {
        if (parserInstances.get(dataClass) == null) {
            Class<? extends DataParser> parserClass = parserClasses.get(dataClass);
            if (parserClass != null) {
                DataParser parser = parserClass.newInstance();
                parserInstances.put(dataClass, parser);
                return parser;
            } else {
                throw new NullPointerException("DataParser of the type corresponding to modelclass is not registered");
            }
        }
        return parserInstances.get(dataClass);
    }
}
