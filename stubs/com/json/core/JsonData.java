// Replacement for the JSON helper library the game's SDK code was written against: a JSON object
// that hands the work on to org.json.
package com.json.core;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonData {
    private final JSONObject object;

    public JsonData() {
        this(new JSONObject());
    }

    JsonData(JSONObject object) {
        this.object = object;
    }

    /** Parses JSON object text; bad or missing text throws JsonDataException. */
    public static JsonData parse(String text) {
        if (text == null) {
            throw new JsonDataException("no JSON text", null);
        }
        try {
            return new JsonData(new JSONObject(text));
        } catch (JSONException e) {
            throw new JsonDataException("bad JSON text: " + text, e);
        }
    }

    /** Sets key to value; a null value removes the key. */
    public JsonData put(String key, Object value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
            throw new JsonDataException("bad value for " + key, e);
        }
        return this;
    }

    /** The value as text (nested objects and arrays as JSON), or null when the key is missing. */
    public String getString(String key) {
        return object.isNull(key) ? null : String.valueOf(object.opt(key));
    }

    public String toJsonString() {
        return object.toString();
    }

    @Override
    public String toString() {
        return toJsonString();
    }
}
