// Stand-in for the Sigmob/WindMill ad SDK: the splash "eye" ad handle (unused by the app).
package com.windmill.sdk.splash;

public interface IWMSplashEyeAd {
}
