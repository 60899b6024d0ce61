// Replacement for the JSON helper library the game's SDK code was written against: static helpers
// over JsonData, handing the work on to org.json.
package com.json.core;

import java.util.Collection;

import org.json.JSONArray;

public final class JsonUtils {
    private JsonUtils() {
    }

    public static JsonData parse(String text) {
        return JsonData.parse(text);
    }

    public static JSONArray toJsonArray(Collection<?> items) {
        return new JSONArray(items);
    }

    public static String toJsonString(JsonData data) {
        return data == null ? null : data.toJsonString();
    }
}
