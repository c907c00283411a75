package com.amazon.android.apay.commonlibrary.browsinglib.manager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Pair;

import com.amazon.android.apay.commonlibrary.browsinglib.activity.BrowsingActivity;
import com.amazon.android.apay.commonlibrary.browsinglib.model.BrowsingRequest;
import com.amazon.android.apay.commonlibrary.commonlib.manager.AppConfigManager;
import com.amazon.android.apay.commonlibrary.commonlib.utils.InstrumentUtil;
import com.amazon.android.apay.commonlibrary.commonlib.utils.SignatureUtil;
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayTransactionRequest;

import java.util.HashMap;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Lot of handling to be done while browsing for payment
 * Creating rendering intent if native is supported
 * Else browsing within Browser using custom tabs
 * Launch the right intent based on device configuration / Application configuration
 * Observability configurations
 */
public class BrowsingManager {
    /**
     * Random UUID per manager instance; every metric event and every intent built by this manager
     * share it, so one browsing attempt can be correlated end to end.
     */
    public final String stitchingId;
    public BrowsingManager() {
        stitchingId = UUID.randomUUID().toString();
    }

    /**
     * Creates native rendering screen intent
     * @param amazonPayTransactionRequest:
     * amazonPayTransactionRequest should have paymentUrl @NotNull
     * amazonPayTransactionRequest data map can have following params optional
     * "MERCHANT_ID" key to identify the merchant
     * @return Intent corresponding to Native Rendering Screen
     */
    public final Intent createRenderingIntent(AmazonPayTransactionRequest amazonPayTransactionRequest) {
        // The action string is what isWalletRenderingContainerPresent resolves against, so
        // changing it changes which installed app is found and verified.
        final Intent intent = new Intent("com.amazon.mShop.kuber.rendering.activity.PaymentRenderingService");
        intent.putExtra("url",amazonPayTransactionRequest.getPaymentUrl());
        intent.putExtra("stitchingId", stitchingId);
        if (amazonPayTransactionRequest.getData()!= null && amazonPayTransactionRequest.getData().containsKey("MERCHANT_ID")) {
            // A non-String MERCHANT_ID value throws ClassCastException here; inside
            // resolveBrowsingTarget that is caught and routed to the CCT fallback.
            intent.putExtra("CLIENT_ID", (String) amazonPayTransactionRequest.getData().get("MERCHANT_ID"));
        }
        // The fixed data URI is part of the intent match, so it is also part of what
        // resolveActivityInfo must find a handler for.
        Uri referrerUri = Uri.parse("apay_wallet_intent"+"://pay");
        intent.setData(referrerUri);
        return intent;
    }

    /**
     * Creates Intent for Custom Tab Browsing screen
     * @param transactionRequest :
     * transactionRequest should have paymentUrl @NotNull
     * transactionRequest data map can have following params optional
     * "MERCHANT_ID" key to identify the merchant
     * "CUSTOM_TAB_TOOLBAR_COLOR" key to colour the custom tab
     * @return Intent corresponding to Custom Tab Browsing Screen
     */
    public final Intent createBrowsingIntent(AmazonPayTransactionRequest transactionRequest, Context context) {
        String amazonPayUrl = transactionRequest.getPaymentUrl();
        try {
            // If parsing or appending fails, the catch leaves amazonPayUrl as the raw payment URL
            // without the stitchingId.
            Uri uri = Uri.parse(amazonPayUrl);

            // The stitchingId is only appended when a query already exists, so "&" is a correct
            // separator; a URL with no query is passed through unchanged.
            if(!uri.getQueryParameterNames().isEmpty()) {
                amazonPayUrl = Uri.parse(transactionRequest.getPaymentUrl()+"&stitchingId=" + stitchingId).toString();
            } else {
                amazonPayUrl = uri.toString();
            }
        } catch (Exception e) {
            //adding just to be safe in case of any exception
        }
        // Client id precedence: MERCHANT_ID from the data map, then the host package name, then
        // "UNKNOWN".
        String clientId;
        if (transactionRequest.getData()!= null && transactionRequest.getData().containsKey("MERCHANT_ID")) {
            clientId = (String) transactionRequest.getData().get("MERCHANT_ID");
        } else if (context.getPackageName() != null) {
            clientId = context.getPackageName();
        } else {
            clientId = "UNKNOWN";
        }

        // Default toolbar colour when the request gives none; a supplied value is passed on as
        // given.
        String color = "#FFFFFF";

        if (transactionRequest.getData()!= null && transactionRequest.getData() .containsKey("CUSTOM_TAB_TOOLBAR_COLOR")) {
            color=(String) transactionRequest.getData().get("CUSTOM_TAB_TOOLBAR_COLOR");
        }

        BrowsingRequest browsingRequest = new BrowsingRequest(amazonPayUrl, stitchingId, clientId, color);

        // Explicit intent to this library's own activity, which reads the request back from the
        // "BrowsingActivityRequest" extra.
        Intent intent = new Intent(context, BrowsingActivity.class);
        intent.putExtra("BrowsingActivityRequest", browsingRequest);

        return intent;
    }

    /**
     * CORE BROWSING LOGIC HERE
     * Executes viewType logic & Mshop check
     * @param amazonPayTransactionRequest:
     * amazonPayTransactionRequest should have paymentUrl @NotNull
     * amazonPayTransactionRequest data map can have following params optional
     * "MERCHANT_ID" key to identify the merchant
     * "VIEW_TYPE" key to check if CCT is configurable
     * @return:
     * Pair of <BrowsingType,Intent>
     * BrowsingType-> Mshop(Native) or CCT (Custom Tab)
     * Intent-> Intent to launch the required browsing using startActivityForResult
     */
    public final Pair<String,Intent> resolveBrowsingTarget(AmazonPayTransactionRequest amazonPayTransactionRequest, Context context, String merchantId) {
        //step1 - CCT Browsing /auth_sp -> forced from merchant side (browserRedirect=true)
        Boolean useMshop = false;
        //merchant explicitly asked for the web browser view
        if((amazonPayTransactionRequest.getData() != null && amazonPayTransactionRequest.getData().containsKey("VIEW_TYPE") && "WEB_BROWSER".equals(amazonPayTransactionRequest.getData().get("VIEW_TYPE")))) {
            // Merchant VIEW_TYPE of WEB_BROWSER wins over everything else; no Mshop check is done.
            InstrumentUtil.addMetricEvent("ViewTypeCCT", "BrowsingManager", stitchingId);
            return new Pair<>("CCT", createBrowsingIntent(amazonPayTransactionRequest,context));
        }
        try {
            Uri uri = Uri.parse(amazonPayTransactionRequest.getPaymentUrl());
            // Forced browser only for the /auth_sp path with browserRedirect parsing as true;
            // "false" or any other value falls through to the Mshop check.
            if ("/auth_sp".equals(uri.getPath()) && uri.getQueryParameter("browserRedirect") != null) {
                if (Boolean.parseBoolean(uri.getQueryParameter("browserRedirect"))) {
                    InstrumentUtil.addMetricEvent("ViewTypeCCT", "BrowsingManager", stitchingId);
                    return new Pair<>("CCT", createBrowsingIntent(amazonPayTransactionRequest, context));
                }
            }
        } catch (Exception e) {
            //ignored, continue with the Mshop check
        }
        //step2 - Mshop(Native) Browsing
        //CCT not forceful from Merchant side (Default)
        try {
            Intent renderingActivityIntent = createRenderingIntent(amazonPayTransactionRequest);

            // Mshop is used only when a handler is installed with the expected signature and the
            // app config does not disable the SDK.
            boolean walletContainerPresent = isWalletRenderingContainerPresent(context, renderingActivityIntent);
            useMshop=false;
            if (walletContainerPresent && isSDKEnabled(context, merchantId)) {
              useMshop=true;
            }
            if (useMshop) {
                InstrumentUtil.addMetricEvent("ArcusConfigTrue", "BrowsingManager", stitchingId);
            } else {
                InstrumentUtil.addMetricEvent("ArcusConfigFalse", "BrowsingManager", stitchingId);
            }

            if (walletContainerPresent) {
                InstrumentUtil.addMetricEvent("MshopWalletContainerPresent", "BrowsingManager", stitchingId);
            } else {
                InstrumentUtil.addMetricEvent("MshopWalletContainerNotPresent", "BrowsingManager", stitchingId);
            }

        } catch (Exception e) {
            //failsafe in case of exception
            useMshop = false;
            // Any exception while checking, including a bad MERCHANT_ID cast, leaves useMshop
            // false and ends in the CCT fallback.
            InstrumentUtil.addMetricEvent("ViewTypeCCTFallbackMshopCheckError", "BrowsingManager", stitchingId);
        }

        if(useMshop) {
            InstrumentUtil.addMetricEvent("ViewTypeAPP", "BrowsingManager", stitchingId);
            // Rebuilt and pinned to an explicit component so the launch goes to that package's
            // activity rather than whatever resolves the action.
            Intent mshopIntent = createRenderingIntent(amazonPayTransactionRequest);
            mshopIntent.setComponent(new ComponentName("in.amazon.mShop.android.shopping", "com.amazon.mShop.kuber.rendering.activity.KuberRenderingActivity"));
            return new Pair<>("MSHOP",mshopIntent);
        }

        //step3 - CCT Fallback
        InstrumentUtil.addMetricEvent("ViewTypeCCTFallback", "BrowsingManager", stitchingId);
        // Reached whenever Mshop was not chosen or its check failed.
        return new Pair<>("CCT",createBrowsingIntent(amazonPayTransactionRequest,context));
    }

    /**
     * Check if an app handling the rendering intent is installed with the expected signature
     * @return Boolean to check if the wallet rendering container is present
     */
	private boolean isWalletRenderingContainerPresent(Context context, Intent intent) {
		PackageManager packageManager = context.getPackageManager();
		Boolean isWalletRenderingContainerPresent = false;
		// Null when no installed activity matches the rendering intent; the method then returns
		// false.
		ActivityInfo activityInfo = intent.resolveActivityInfo(packageManager, 0);

		// Verify the signature of the package that handles the rendering intent
		if (activityInfo != null) {
		    try {
                // API 28+ uses GET_SIGNING_CERTIFICATES; older releases only support
                // GET_SIGNATURES.
                PackageInfo packageInfo = packageManager.getPackageInfo(activityInfo.packageName,
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? PackageManager.GET_SIGNING_CERTIFICATES : PackageManager.GET_SIGNATURES);
                // A package with the right component but an unexpected signature counts as absent.
                if (SignatureUtil.INSTANCE.hasExpectedSignature(packageInfo)) {
                    isWalletRenderingContainerPresent = true;
                }
            } catch (PackageManager.NameNotFoundException e) {
                //no need to do anything
		    }
		}
		return isWalletRenderingContainerPresent;
	}

    /**
     * Check if SDK is enabled or not by the application configuration
     * @param context -> needed for app config check
     * @param clientId -> required for app config check
     * @return Boolean to check if SDK is enabled
     */
	private boolean isSDKEnabled(Context context, String clientId) {
        try {
            AppConfigManager appConfigManager = new AppConfigManager();
            // A null config makes getBoolean throw, which lands in the catch below.
            JSONObject appConfigData = appConfigManager.getConfigData(context, clientId);
            Objects.toString(appConfigData);
            return appConfigData.getBoolean("isSuperSDKEnabled");
        } catch (Exception e) {
            // Any failure reading the config, including a missing "isSuperSDKEnabled" key, treats
            // the SDK as enabled.
            return true;
        }
    }
}
