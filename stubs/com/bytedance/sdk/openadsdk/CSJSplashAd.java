// Stand-in for the GroMore/Pangle ad SDK: splash ad; a click on its view acts as the skip button.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class CSJSplashAd {
    private final View view;
    private SplashAdListener listener;

    /** The ad's view comes at the image size the request accepted. */
    CSJSplashAd(Context context, int width, int height) {
        view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        view.setBackgroundColor(Color.BLUE);
        view.setOnClickListener(v -> {
            if (listener != null) listener.onSplashAdClose(this, 1);
        });
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public void setSplashAdListener(SplashAdListener l) {
        listener = l;
    }

    /** Handing out the view counts as showing the ad. */
    public View getSplashView() {
        if (listener != null) listener.onSplashAdShow(this);
        return view;
    }
}
