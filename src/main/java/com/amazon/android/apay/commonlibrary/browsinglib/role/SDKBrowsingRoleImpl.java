package com.amazon.android.apay.commonlibrary.browsinglib.role;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.amazon.android.apay.commonlibrary.browsinglib.manager.BrowsingManager;
import com.amazon.android.apay.commonlibrary.commonlib.utils.InstrumentUtil;
import com.amazon.android.apay.commonlibrary.interfaces.internal.SDKBrowsingRole;
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayError;
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayTransactionRequest;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * SDK Browsing Implementation
 * Basic and core implementation to initiate browsing
 * for the payment web flow
 */
public class SDKBrowsingRoleImpl implements SDKBrowsingRole {

    /**
     * Builds browsing intent using intent and options
     * @param transactionRequest:
     * transactionRequest should have paymentUrl @NotNull
     * @return Map with the "Intent" and the "Options" bundle required to execute browsing
     */
    @Override
    public final Map<String, Object> getBrowsingIntent(@NonNull final AmazonPayTransactionRequest transactionRequest, @NonNull final Context context) {
        // A new manager per call, so each call gets a fresh stitchingId.
        final BrowsingManager browsingManager=new BrowsingManager();
        Map<String, Object> intentMap = new HashMap<>();
        try {
            // Merchant id is null when absent; isSDKEnabled then looks up config with a null
            // client id.
            final String merchantId = (transactionRequest.getData() != null && transactionRequest.getData().containsKey("MERCHANT_ID")) ? (String) transactionRequest.getData().get("MERCHANT_ID") : null;
            final Pair<String, Intent> intentPair = browsingManager.resolveBrowsingTarget(transactionRequest, context, merchantId);
            intentMap.put("Intent", intentPair.second);
            // The splash-style option is only attached for the Mshop launch; the CCT intent gets
            // no options.
            if("MSHOP".equals(intentPair.first)) {
                final Bundle options = new Bundle();
                // icon splash screen style
                options.putInt("android.activity.splashScreenStyle", 1);
                intentMap.put("Options",options);
            } else {
                // The "Options" key is always present, with null for CCT, so callers can read both
                // keys unconditionally.
                intentMap.put("Options",null);
            }
            return intentMap;

        } catch (final Exception exception) {
            InstrumentUtil.addMetricEvent("Error", "BrowsingManager", "BrowsingIntentBuildError", Arrays.toString(exception.getStackTrace()), browsingManager.stitchingId);
            // AmazonPayError is rethrown as is; anything else is wrapped with the "ERROR" code.
            if (exception instanceof AmazonPayError) {
                throw exception;
            } else {
                throw new AmazonPayError("ERROR", "Something went wrong!!", exception);
            }
        }
    }


    /**
     * Initiate browsing for payment url
     * Falls back to CCT when the Mshop intent cannot be launched
     * @param transactionRequest:
     * transactionRequest should have paymentUrl @NotNull
     * @param activity:
     * activity can be used to start acitivtyForResult
     * @param requestCode:
     * requestCode to send with activityForResult for identification
     */
    @Override
    public final void startBrowsing(@NonNull final AmazonPayTransactionRequest transactionRequest, @NonNull final Activity activity, int requestCode) {
        final BrowsingManager browsingManager=new BrowsingManager();
        final String stitchingId = browsingManager.stitchingId;
        try {
            InstrumentUtil.addMetricEvent("Initiate", "BrowsingManager", stitchingId);

            final String merchantId = (transactionRequest.getData() != null && transactionRequest.getData().containsKey("MERCHANT_ID")) ? (String) transactionRequest.getData().get("MERCHANT_ID") : null;
            final Pair<String, Intent> intentPair = browsingManager.resolveBrowsingTarget(transactionRequest, activity, merchantId);
            try {
                final Intent intent = intentPair.second;
                // Same option rule as getBrowsingIntent: options only for the Mshop target.
                final Bundle options = "MSHOP".equals(intentPair.first) ? getBundleForOptions() : null;
                activity.startActivityForResult(intent, requestCode, options);
            } catch (Exception e) {
                // Only a failed Mshop launch retries with the CCT intent; a failed CCT launch is
                // rethrown to the outer catch.
                if("MSHOP".equals(intentPair.first)) {
                    //Mshop Native Launch Fallback here
                    //reached here if mshop intent launch failed (which is possible)
                    //or if SecurityException here
                    InstrumentUtil.addMetricEvent("ViewTypeCCTFallbackMshopOpenError", "BrowsingManager", stitchingId);
                    // This retry is outside the inner try, so its failure reaches the outer catch
                    // and becomes PAYMENT_ERROR.
                    activity.startActivityForResult(browsingManager.createBrowsingIntent(transactionRequest,activity), requestCode);
                } else {
                    throw e;
                }
            }

            InstrumentUtil.addMetricEvent("Completed", "BrowsingManager", stitchingId);
        } catch (final Exception exception) {
            InstrumentUtil.addMetricEvent("Error", "BrowsingManager", "BrowsingError", Arrays.toString(exception.getStackTrace()), stitchingId);
            if (exception instanceof AmazonPayError) {
                throw exception;
            } else {
                // Non-AmazonPayError failures are wrapped with the "PAYMENT_ERROR" code, unlike
                // "ERROR" in getBrowsingIntent.
                throw new AmazonPayError("PAYMENT_ERROR", "Something went wrong!!", exception);
            }
        }
    }

    /**
     * Utility method to return Options bundle for MShop Native
     * @return: Bundle options
     */
    private Bundle getBundleForOptions() {
        // Value 1 for "android.activity.splashScreenStyle" is the icon style, as the comment below
        // notes.
        final Bundle options = new Bundle();
        // icon splash screen style
        options.putInt("android.activity.splashScreenStyle", 1);
        return options;
    }
}
