/*
 * Chooses how to open a payment URL and supplies the headers each browser path sends. Custom tabs
 * are used when the default web browser or Chrome offers a custom tabs service; otherwise the
 * external browser is used. A custom tab failure falls back to the external browser once.
 */
package com.amazon.android.apay.commonlibrary.browsinglib.browsing;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import com.amazon.android.apay.commonlibrary.browsinglib.model.BrowsingRequest;
import com.amazon.android.apay.commonlibrary.commonlib.utils.InstrumentUtil;
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class b_2 {
    /**
     * Header bundle sent with the page load. The stitching id serves as both the stitching and the
     * request id, and the merchant id as the client id.
     */
    public static Bundle a(BrowsingRequest browsingRequest) {
        Bundle bundle = new Bundle();
        bundle.putString("x-amz-sdk-version", "L.1.3.5");
        bundle.putString("x-amz-sdk-stitching-id", browsingRequest.getStitchingId());
        bundle.putString("x-amz-sdk-request-id", browsingRequest.getStitchingId());
        bundle.putString("x-amz-sdk-client-id", browsingRequest.getMerchantId());
        return bundle;
    }

    public static void b(BrowsingRequest browsingRequest, Context context) throws AmazonPayError {
        a_2 experience;
        List arrayList = Collections.singletonList("com.android.chrome");
        PackageManager packageManager = context.getPackageManager();
        List arrayList2 = null == arrayList ? new ArrayList() : arrayList;
        // The package that handles a plain http VIEW intent goes ahead of Chrome, so a default
        // browser with custom tabs support is preferred. If that package is Chrome it appears
        // twice, which is harmless because the loop stops at the first match.
        ResolveInfo resolveActivity = packageManager.resolveActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://")), 0);
        if (resolveActivity != null) {
            String str = resolveActivity.activityInfo.packageName;
            arrayList2 = new ArrayList(arrayList2.size() + 1);
            arrayList2.add(str);
            if (arrayList != null) {
                arrayList2.addAll(arrayList);
            }
        }
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        // Picks the first candidate that resolves a custom tabs service; if none does, str2 stays
        // null.
        Iterator it = arrayList2.iterator();
        String str2 = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            String str3 = (String) it.next();
            intent.setPackage(str3);
            if (packageManager.resolveService(intent, 0) != null) {
                str2 = str3;
                break;
            }
        }
        if (str2 != null) {
            experience = new c_2(context);
        } else {
            experience = new d_2(context);
        }
        // Only a custom tab failure falls back. An external browser failure, or a failure of the
        // fallback itself, propagates to the caller.
        try {
            experience.a(browsingRequest);
        } catch (AmazonPayError e) {
            if (!(experience instanceof c_2)) {
                throw e;
            }
            InstrumentUtil.addMetricEvent("ExternalBrowserFallback", "BrowsingExperience", browsingRequest.getStitchingId());
            new d_2(context).a(browsingRequest);
        }
    }
}
