// Replacement for the JSON helper library the game's SDK code was written against: the unchecked
// error for text that is not a JSON object.
package com.json.core;

public class JsonDataException extends RuntimeException {
    public JsonDataException(String message, Throwable cause) {
        super(message, cause);
    }
}
