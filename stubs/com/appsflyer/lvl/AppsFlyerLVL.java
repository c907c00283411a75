package com.appsflyer.lvl;

import android.content.Context;

/**
 * Stand-in for AppsFlyer's licence-verification add-on, which isn't served: the AppsFlyer SDK asks it for a
 * store licence check when it starts. Like any licence server's stand-in here, it always refuses: the listener
 * gets a failure, never a result.
 */
public final class AppsFlyerLVL {

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception error);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("no licence server here"));
    }
}
