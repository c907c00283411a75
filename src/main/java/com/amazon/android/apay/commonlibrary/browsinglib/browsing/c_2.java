/*
 * Opens the payment URL in a Chrome custom tab. b builds the tab intent with the request's toolbar
 * colour, a visible title, the package pinned to Chrome and the header bundle attached. a then
 * sets the URL as data and starts the intent, turning any failure into AmazonPayError so the
 * caller can fall back to the external browser.
 */
package com.amazon.android.apay.commonlibrary.browsinglib.browsing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;

import com.amazon.android.apay.commonlibrary.browsinglib.model.BrowsingRequest;
import com.amazon.android.apay.commonlibrary.commonlib.utils.InstrumentUtil;
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayError;

public class c_2 implements a_2 {
    public final Context a;

    public c_2(Context context) {
        this.a = context;
    }

    /**
     * Any toolbar colour parse failure, such as a null or malformed string, falls back to white
     * rather than failing the launch.
     */
    public static CustomTabsIntent b(BrowsingRequest browsingRequest) {
        CustomTabColorSchemeParams colorSchemeParams;
        try {
            int color = Color.parseColor(browsingRequest.getCustomTabToolbarColor());
            colorSchemeParams = new CustomTabColorSchemeParams.Builder().setToolbarColor(color).build();
        } catch (Exception unused) {
            colorSchemeParams = new CustomTabColorSchemeParams.Builder().setToolbarColor(Color.parseColor("#FFFFFF")).build();
        }
        CustomTabsIntent.Builder builder3 = new CustomTabsIntent.Builder();
        builder3.setShowTitle(true);
        builder3.setDefaultColorSchemeParams(colorSchemeParams);
        CustomTabsIntent customTabsIntent = builder3.build();
        Intent intent = customTabsIntent.intent;
        // Pins the tab to Chrome and attaches the headers from b_2.a as the browser headers extra.
        intent.setPackage("com.android.chrome");
        intent.putExtra("com.android.browser.headers", b_2.a(browsingRequest));
        return customTabsIntent;
    }

    @Override
    public final void a(BrowsingRequest browsingRequest) throws AmazonPayError {
        Context context = this.a;
        InstrumentUtil.addMetricEvent("CustomTabInvoked", "BrowsingExperience", browsingRequest.getStitchingId());
        try {
            CustomTabsIntent customTabsIntent = b(browsingRequest);
            Uri uri = Uri.parse(browsingRequest.getPayUrl());
            Intent intent = customTabsIntent.intent;
            intent.setData(uri);
            context.startActivity(intent, customTabsIntent.startAnimationBundle);
        } catch (NoSuchMethodError unused) {
            InstrumentUtil.addMetricEvent("CustomTabInvokedIncompatible", "BrowsingExperience", browsingRequest.getStitchingId());
            throw new AmazonPayError("BROWSING_EXPERIENCE_ERROR", "The current version of chrome custom tabs being used by your application is not compatible with the sdk. Please use version 25+.");
        } catch (Exception unused2) {
            // Any other failure, such as no activity to handle the intent, becomes a generic
            // browsing error.
            InstrumentUtil.addMetricEvent("CustomTabInvokedError", "BrowsingExperience", browsingRequest.getStitchingId());
            throw new AmazonPayError("BROWSING_EXPERIENCE_ERROR", "Unable to launch url on custom tabs");
        }
    }
}
