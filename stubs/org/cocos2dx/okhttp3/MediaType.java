// Replacement for the Cocos2d-x engine's copy of OkHttp: hands on to OkHttp 3.
package org.cocos2dx.okhttp3;

public class MediaType {
    final okhttp3.MediaType type;

    private MediaType(okhttp3.MediaType type) {
        this.type = type;
    }

    /** The media type of the text, or null when it is not one. */
    public static MediaType parse(String text) {
        okhttp3.MediaType type = okhttp3.MediaType.parse(text);
        return type == null ? null : new MediaType(type);
    }
}
