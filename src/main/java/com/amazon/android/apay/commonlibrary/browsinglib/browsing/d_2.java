/*
 * Opens the payment URL in whatever app handles a VIEW intent, attaching the same header bundle
 * and an application id built from this app's package name. Any launch failure is logged and
 * rethrown as AmazonPayError with the original cause.
 */
package com.amazon.android.apay.commonlibrary.browsinglib.browsing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.amazon.android.apay.commonlibrary.browsinglib.model.BrowsingRequest;
import com.amazon.android.apay.commonlibrary.commonlib.utils.InstrumentUtil;
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayError;

public class d_2 implements a_2 {
    public final Context a;

    public d_2(Context context) {
        this.a = context;
    }

    @Override
    public final void a(BrowsingRequest browsingRequest) throws AmazonPayError {
        Context context = this.a;
        InstrumentUtil.addMetricEvent("ExternalBrowserInvoked", "BrowsingManager", browsingRequest.getStitchingId());
        try {
            Uri uri = Uri.parse(browsingRequest.getPayUrl());
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            intent.addFlags(268435456);
            // The application id is the package name plus a fixed suffix, e.g.
            // com.example.app.amazon.apay.
            intent.putExtra("com.android.browser.application_id", context.getPackageName() + ".amazon.apay");
            intent.putExtra("com.android.browser.headers", b_2.a(browsingRequest));
            context.startActivity(intent);
        } catch (Exception e) {
            InstrumentUtil.addMetricEvent("ExternalBrowserInvokedError", "BrowsingManager", browsingRequest.getStitchingId());
            throw new AmazonPayError("BROWSING_EXPERIENCE_ERROR", "Unable to launch url on external browser", e);
        }
    }
}
