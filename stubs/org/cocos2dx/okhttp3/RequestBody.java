// Replacement for the Cocos2d-x engine's copy of OkHttp: hands on to OkHttp 3.
package org.cocos2dx.okhttp3;

public class RequestBody {
    final okhttp3.RequestBody body;

    private RequestBody(okhttp3.RequestBody body) {
        this.body = body;
    }

    public static RequestBody create(MediaType contentType, String content) {
        return new RequestBody(okhttp3.RequestBody.create(contentType == null ? null : contentType.type, content));
    }
}
