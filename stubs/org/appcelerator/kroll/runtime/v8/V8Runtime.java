/*
 * Stand-in for the Titanium SDK, which no registry serves: only the members the app calls.
 */
package org.appcelerator.kroll.runtime.v8;

import java.util.LinkedHashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime extends KrollRuntime {
    private static final Map<String, Class<?>> externalCommonJsModules = new LinkedHashMap<>();

    private final Map<String, Class<?>> externalModules = new LinkedHashMap<>();

    public void addExternalModule(String libName, Class<?> moduleClass) {
        externalModules.put(libName, moduleClass);
    }

    public Map<String, Class<?>> getExternalModules() {
        return externalModules;
    }

    public static void addExternalCommonJsModule(String id, Class<?> sourceProviderClass) {
        externalCommonJsModules.put(id, sourceProviderClass);
    }

    public static Map<String, Class<?>> getExternalCommonJsModules() {
        return externalCommonJsModules;
    }
}
