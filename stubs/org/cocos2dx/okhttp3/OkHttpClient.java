// Replacement for the Cocos2d-x engine's copy of OkHttp: hands on to OkHttp 3.
package org.cocos2dx.okhttp3;

public class OkHttpClient {
    private final okhttp3.OkHttpClient client = new okhttp3.OkHttpClient();

    public Call newCall(Request request) {
        return new Call(client.newCall(request.request));
    }
}
