// Stand-in for the GroMore/Pangle ad SDK: express feed ad; a click on its view acts as the close mark.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public class TTFeedAd implements TTNativeAd {
    private final MediationNativeManager manager = new MediationNativeManager(true);
    private final View view;
    private final float width;
    private final float height;
    private TTAdDislike.DislikeInteractionCallback dislike;
    private MediationExpressRenderListener renderListener;

    TTFeedAd(Context context, AdSlot slot) {
        width = slot.width;
        height = slot.height;
        view = new View(context);
        view.setBackgroundColor(Color.LTGRAY);
        view.setOnClickListener(v -> {
            if (dislike != null) dislike.onCancel();
        });
    }

    public MediationNativeManager getMediationManager() {
        return manager;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback cb) {
        dislike = cb;
    }

    public void setExpressRenderListener(MediationExpressRenderListener l) {
        renderListener = l;
    }

    /**
     * Succeeds at once; the real render reports asynchronously.
     */
    public void render() {
        renderListener.onRenderSuccess(view, width, height, true);
    }

    public View getAdView() {
        return view;
    }

    public void destroy() {
        dislike = null;
        renderListener = null;
    }
}
