// Replacement for the Cocos2d-x engine's copy of OkHttp: hands on to OkHttp 3.
package org.cocos2dx.okhttp3;

import java.io.IOException;

public class Call {
    private final okhttp3.Call call;

    Call(okhttp3.Call call) {
        this.call = call;
    }

    public Response execute() throws IOException {
        return new Response(call.execute());
    }
}
