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
     * Builds the custom tab intent; a toolbar color that fails to parse falls back to white.
     */
    public static CustomTabsIntent b(BrowsingRequest browsingRequest) {
        CustomTabColorSchemeParams colorSchemeParams;
        try {
            int color = Color.parseColor(browsingRequest.getCustomTabToolbarColor());
            CustomTabColorSchemeParams.Builder builder = new CustomTabColorSchemeParams.Builder();
            // Alpha is forced to opaque: a parsed #80112233 is used as #FF112233.
            builder.a = Integer.valueOf(color | 0xff000000);
            colorSchemeParams = new CustomTabColorSchemeParams(builder.a);
        } catch (Exception unused) {
            CustomTabColorSchemeParams.Builder builder2 = new CustomTabColorSchemeParams.Builder();
            builder2.a = Integer.valueOf(0xff000000 | Color.parseColor("#FFFFFF"));
            colorSchemeParams = new CustomTabColorSchemeParams(builder2.a);
        }
        CustomTabsIntent.Builder builder3 = new CustomTabsIntent.Builder();
        builder3.a.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        Bundle bundle = new Bundle();
        Integer num = colorSchemeParams.a;
        if (num != null) {
            bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", num.intValue());
        }
        builder3.d = bundle;
        CustomTabsIntent customTabsIntent = builder3.a();
        Intent intent = customTabsIntent.a;
        // Pinned to one browser package, so if it cannot be started, a() turns the exception into
        // AmazonPayError and the caller falls back.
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
            Intent intent = customTabsIntent.a;
            intent.setData(uri);
            context.startActivity(intent, customTabsIntent.b);
        } catch (NoSuchMethodError unused) {
            InstrumentUtil.addMetricEvent("CustomTabInvokedIncompatible", "BrowsingExperience", browsingRequest.getStitchingId());
            throw new AmazonPayError("BROWSING_EXPERIENCE_ERROR", "The current version of chrome custom tabs being used by your application is not compatible with the sdk. Please use version 25+.");
        } catch (Exception unused2) {
            InstrumentUtil.addMetricEvent("CustomTabInvokedError", "BrowsingExperience", browsingRequest.getStitchingId());
            throw new AmazonPayError("BROWSING_EXPERIENCE_ERROR", "Unable to launch url on custom tabs");
        }
    }
}
