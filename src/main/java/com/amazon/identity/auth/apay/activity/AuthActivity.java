/*
 * Runs an authorization-code sign-in in a custom browser tab and returns the outcome to the
 * calling activity as a result Intent. onCreate restores an AuthRequest from saved state or launch
 * extras. The first onResume builds and starts a PKCE authorization request. Later resumes handle
 * a redirect Intent, defer to the RequestContext, or parse an "authResponse" extra. Every outcome
 * ends in finishWithResult, which records metrics, sets the result and finishes. The AuthRequest
 * flags are written by lifecycle and button handlers and read by the listener paths: once
 * cancelled or backPressed is set, late callbacks only log a "FalseLogin" metric and never finish
 * again.
 */
package com.amazon.identity.auth.apay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.camera.camera2.internal.i1;
import androidx.camera.camera2.internal.o;

import com.amazon.android.apay.commonlibrary.commonlib.exception.ApayUncaughtExceptionHandler;
import com.amazon.android.apay.commonlibrary.commonlib.utils.InstrumentUtil;
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayError;
import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.Constants;
import com.amazon.identity.auth.device.api.authorization.AuthCancellation;
import com.amazon.identity.auth.device.api.authorization.AuthorizationManager;
import com.amazon.identity.auth.device.api.authorization.AuthorizeListener;
import com.amazon.identity.auth.device.api.authorization.AuthorizeRequest;
import com.amazon.identity.auth.device.api.authorization.AuthorizeResult;
import com.amazon.identity.auth.device.api.authorization.Scope;
import com.amazon.identity.auth.device.api.authorization.ScopeFactory;
import com.amazon.identity.auth.device.api.workflow.RequestContext;
import com.amazon.identity.auth.device.authorization.AuthorizationResponseParser;
import com.amazon.identity.auth.device.authorization.InternalAuthManager;
import com.amazon.identity.auth.device.authorization.api.AuthzConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import lwa.AuthRequest;
import ticketnew.android.ui.R;

public class AuthActivity extends AppCompatActivity {
    /**
     * Static, so the last custom-tab intent built on a first onResume is shared across instances
     * and outlives this activity.
     */
    public static CustomTabsIntent customTabsIntent;
    /**
     * Per-flow state (stitching id, scopes, code challenge, flags, stop counter). It is null
     * before restoreState and after onDestroy, which is why each listener path rebuilds it from
     * the launch extras before reading it.
     */
    public AuthRequest authRequest = null;
    /**
     * Main-thread handler for the timeout and retry runnables; onStop and onDestroy remove them
     * from it.
     */
    public final Handler handler = new Handler();
    public RequestContext requestContext = null;
    /**
     * Posted 12000 ms after the authorization starts and removed in onStop and onDestroy, so it
     * runs only if the activity stays unstopped that long.
     */
    public o timeoutRunnable = null;
    /**
     * Posted 6000 ms after a resume that follows a stop with no new intent; removed only in
     * onDestroy.
     */
    public i1 retryRunnable = null;
    public ApayUncaughtExceptionHandler uncaughtExceptionHandler = null;

    /**
     * Listener registered on the RequestContext; each of its three outcomes is routed back into
     * the activity's own handlers.
     */
    public final class AuthorizeCallback extends AuthorizeListener {
        @Override
        public final void onSuccess(AuthorizeResult authorizeResult) {
            AuthActivity.this.handleAuthorizeResult(authorizeResult);
        }

        @Override
        public final void onError(AuthError authError) {
            // A callback that arrives after onDestroy finds authRequest null, so state is rebuilt
            // from the launch extras before any field is read.
            if (AuthActivity.this.authRequest == null && AuthActivity.this.getIntent().getExtras() != null) {
                AuthActivity authActivity = AuthActivity.this;
                authActivity.restoreState(authActivity.getIntent().getExtras());
                InstrumentUtil.addMetricEvent("ListenerInvokedAfterActivityDestroyed", "LWA_LITE_SDK.AUTH_RESPONSE", AuthActivity.this.authRequest.stitchingId);
            }
            String str = AuthActivity.this.authRequest.stitchingId;
            // A cancel or back press has already finished the activity with a result, so a late
            // error is only logged.
            if (AuthActivity.this.authRequest.cancelled || AuthActivity.this.authRequest.backPressed) {
                InstrumentUtil.addMetricEvent("FalseLoginFailed", "LWA_LITE_SDK.AUTH_RESPONSE", str);
                return;
            }
            InstrumentUtil.addMetricEvent("AuthError", "LWA_LITE_SDK.AUTH_RESPONSE", str);
            // Ends with result code 0 and the error message passed to finishWithError.
            AuthActivity.this.finishWithError("START_BROWSING_ERROR", authError.getMessage(), str);
        }

        @Override
        public final void onCancel(AuthCancellation authCancellation) {
            AuthActivity.this.handleCancellation(authCancellation);
        }
    }

    /**
     * Reads the parcelled AuthRequest from the "AuthRequest" key of either a saved-state bundle or
     * the launch extras. The stitching id is taken from the bundle, then the intent extras, then a
     * random UUID, and is used only for metrics here.
     */
    public final void restoreState(@NonNull Bundle bundle) {
        String uuid = bundle != null ? bundle.getString("stitchingId") : getIntent().getExtras() != null ? getIntent().getStringExtra("stitchingId") : UUID.randomUUID().toString();
        AuthRequest authRequest2 = (AuthRequest) bundle.getParcelable("AuthRequest");
        authRequest = authRequest2;
        // A missing AuthRequest ends the activity with AUTH_FAILURE.
        if (authRequest2 == null) {
            InstrumentUtil.addMetricEvent("ExtractStateFailed", "LWA_LITE_SDK.AUTH_ACTIVITY_OPERATION", uuid);
            finishWithError("AUTH_FAILURE", "NullAuthRequestExtracted", uuid);
        }
        InstrumentUtil.addMetricEvent("ExtractStateSuccess", "LWA_LITE_SDK.AUTH_ACTIVITY_OPERATION", uuid);
    }

    /**
     * Reports a cancellation as result code -1, never through the error channel. AUTH_STATUS is
     * DENIED when the cause is FAILED_AUTHENTICATION and FAILURE for any other cause.
     */
    public final void handleCancellation(AuthCancellation authCancellation) {
        authCancellation.toString();
        if (authRequest == null && getIntent().getExtras() != null) {
            restoreState(getIntent().getExtras());
            InstrumentUtil.addMetricEvent("ListenerInvokedAfterActivityDestroyed", "LWA_LITE_SDK.AUTH_RESPONSE", authRequest.stitchingId);
        }
        String str = authRequest.stitchingId;
        // Same late-callback guard as onError; it only logs.
        if (authRequest.cancelled || authRequest.backPressed) {
            InstrumentUtil.addMetricEvent("FalseLoginCanceled", "LWA_LITE_SDK.AUTH_RESPONSE", str);
            return;
        }
        InstrumentUtil.addMetricEvent("AuthCancelled", "LWA_LITE_SDK.AUTH_RESPONSE", str);
        if (authCancellation.getCause() == AuthCancellation.Cause.FAILED_AUTHENTICATION) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("AUTH_STATUS", "DENIED");
            intent.putExtras(bundle);
            finishWithResult(-1, authRequest.stitchingId, intent);
            return;
        }
        Intent intent2 = new Intent();
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("AUTH_STATUS", "FAILURE");
        intent2.putExtras(bundle2);
        finishWithResult(-1, authRequest.stitchingId, intent2);
    }

    /**
     * Returns the authorization code, client id and redirect URI as extras, with AUTH_STATUS
     * GRANTED and result code -1. It is called both by the listener and by handleAuthResponse.
     */
    public final void handleAuthorizeResult(AuthorizeResult authorizeResult) {
        new StringBuilder("LWAAuthorizeListener:onSuccess invoked: ").append(authorizeResult);
        if (authRequest == null && getIntent().getExtras() != null) {
            restoreState(getIntent().getExtras());
            InstrumentUtil.addMetricEvent("ListenerInvokedAfterActivityDestroyed", "LWA_LITE_SDK.AUTH_RESPONSE", authRequest.stitchingId);
        }
        String str = authRequest.stitchingId;
        AuthRequest authRequest2 = authRequest;
        if (authRequest2.cancelled || authRequest2.backPressed) {
            InstrumentUtil.addMetricEvent("FalseLoginSuccess", "LWA_LITE_SDK.AUTH_RESPONSE", str);
            return;
        }
        // newIntentReceived is set only by onNewIntent, so a success without it is counted under
        // the other metric.
        if (authRequest2.newIntentReceived) {
            InstrumentUtil.addMetricEvent("CCTAuthSuccess", "LWA_LITE_SDK.AUTH_RESPONSE", authRequest.stitchingId);
        } else {
            InstrumentUtil.addMetricEvent("SSOAuthSuccess", "LWA_LITE_SDK.AUTH_RESPONSE", authRequest.stitchingId);
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("authCode", authorizeResult.getAuthorizationCode());
        bundle.putSerializable("lwaClientId", authorizeResult.getClientId());
        bundle.putSerializable("redirectUri", authorizeResult.getRedirectURI());
        intent.putExtras(bundle);
        // The extras are read back and put again so AUTH_STATUS is added alongside the three
        // values already stored.
        Bundle extras = intent.getExtras();
        extras.putSerializable("AUTH_STATUS", "GRANTED");
        intent.putExtras(extras);
        finishWithResult(-1, authRequest.stitchingId, intent);
    }

    /**
     * Always starts with the two fixed scopes, then appends each caller scope in list order
     * without removing duplicates. For example, a null or empty list gives 2 scopes, and ["a",
     * "a"] gives 4.
     */
    public static Scope[] buildScopes(List list) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(ScopeFactory.scopeNamed("payments::conduct_silentpay"));
        arrayList.add(ScopeFactory.scopeNamed("profile:user_id"));
        if (list != null && !list.isEmpty()) {
            for (String str : (List<String>) list) {
                arrayList.add(ScopeFactory.scopeNamed(str));
            }
        }
        return (Scope[]) arrayList.toArray(new Scope[arrayList.size()]);
    }

    /**
     * Parses a raw response string. A cause id becomes a cancellation, and a false or missing
     * get-auth-code flag or an empty "code" ends with AUTH_FAILURE. Otherwise an AuthorizeResult
     * is built from the code plus this app's client id and redirect URI. AuthError from the parser
     * propagates to the caller.
     */
    public final void handleAuthResponse(String str) throws AuthError {
        Bundle extractResultsBundle = new AuthorizationResponseParser().extractResultsBundle(str, null);
        if (extractResultsBundle.containsKey(AuthzConstants.BUNDLE_KEY.CAUSE_ID.val)) {
            handleCancellation(new AuthCancellation(extractResultsBundle));
        } else if (!extractResultsBundle.getBoolean(AuthzConstants.BUNDLE_KEY.GET_AUTH_CODE.val, false)) {
            InstrumentUtil.addMetricEvent("ReturnAuthCodeFalse", "LWA_LITE_SDK.AUTH_RESPONSE", authRequest.stitchingId);
            finishWithError("AUTH_FAILURE", "Authorisation failed", authRequest.stitchingId);
        } else if (TextUtils.isEmpty(extractResultsBundle.getString("code"))) {
            InstrumentUtil.addMetricEvent("EmptyCode", "LWA_LITE_SDK.AUTH_RESPONSE", authRequest.stitchingId);
            finishWithError("AUTH_FAILURE", "Authorisation failed", authRequest.stitchingId);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString(AuthzConstants.BUNDLE_KEY.AUTHORIZATION_CODE.val, extractResultsBundle.getString("code"));
            bundle.putString(AuthzConstants.BUNDLE_KEY.CLIENT_ID.val, InternalAuthManager.getInstance(this).getClientId());
            bundle.putString(AuthzConstants.BUNDLE_KEY.REDIRECT_URI.val, InternalAuthManager.getInstance(this).getRedirectURI(this));
            handleAuthorizeResult(new AuthorizeResult(bundle));
        }
    }

    /**
     * The metric gets all three arguments. The result gets only an AmazonPayError built from
     * "AUTH_ERROR" and str, so str2 never reaches the caller. The result code is 0.
     */
    public final void finishWithError(String str, String str2, String str3) {
        InstrumentUtil.addMetricEvent(str, str2, str3);
        String str4 = "AUTH_ERROR";
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("ERROR", new AmazonPayError(str4, str));
        intent.putExtras(bundle);
        finishWithResult(0, str3, intent);
    }

    /**
     * Single exit for every path: it logs two completion metrics under the stitching id, sets
     * result code i with the intent, then calls finish.
     */
    public final void finishWithResult(int i, String str, Intent intent) {
        intent.toString();
        InstrumentUtil.addMetricEvent("AUTHORIZE.OperationCompleted", "AUTHORIZE", str);
        setResult(i, intent);
        InstrumentUtil.addMetricEvent("AuthComplete", "LWA_LITE_SDK.BUSINESS_METRICS", str);
        finish();
    }

    @Override
    public final void onBackPressed() {
        // After a cancel, a back press is swallowed: super is not called and nothing is finished
        // again.
        if (authRequest.cancelled) {
            InstrumentUtil.addMetricEvent("BackBtnClickAfterCancel", "LWA_LITE_SDK.AUTH_RESPONSE", authRequest.stitchingId);
            return;
        }
        InstrumentUtil.addMetricEvent("BackBtnClick", "LWA_LITE_SDK.AUTH_RESPONSE", authRequest.stitchingId);
        AuthRequest authRequest2 = authRequest;
        // Set before finishing so later listener callbacks are treated as false outcomes.
        authRequest2.backPressed = true;
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("AUTH_STATUS", "DENIED");
        intent.putExtras(bundle);
        // Back press returns code 0 with DENIED, whereas the cancel button returns -1 with DENIED.
        finishWithResult(0, authRequest.stitchingId, intent);
    }

    public void onCancelBtnClick(View view) {
        AuthRequest authRequest2 = authRequest;
        // Set first so any callback arriving after this tap only logs a FalseLogin metric.
        authRequest2.cancelled = true;
        InstrumentUtil.addMetricEvent("CancelBtnClick", "LWA_LITE_SDK.AUTH_RESPONSE", authRequest2.stitchingId);
        // 4 is View.INVISIBLE.
        findViewById(R.id.cancelBtn).setVisibility(4);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("AUTH_STATUS", "DENIED");
        intent.putExtras(bundle);
        finishWithResult(-1, authRequest.stitchingId, intent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle extras = getIntent().getExtras();
        // The stitching id comes from saved state on recreation, else from the launch extras, else
        // a fresh random UUID.
        String string = bundle != null ? bundle.getString("stitchingId") : getIntent().getExtras() != null ? getIntent().getStringExtra("stitchingId") : UUID.randomUUID().toString();
        if (extras == null) {
            // finish() does not stop onCreate, so the exception handler below is still installed
            // for onDestroy to restore.
            finishWithError("INVALID_REQUEST", "Invalid request", string);
        }
        // The handler is installed even when extras are missing, because onDestroy always restores
        // and tears it down.
        this.uncaughtExceptionHandler = new ApayUncaughtExceptionHandler(this, string);
        Thread.setDefaultUncaughtExceptionHandler(this.uncaughtExceptionHandler);
        if (extras == null) {
            return;
        }
        // A non-empty saved-state bundle (recreation) takes precedence over the launch extras.
        if (bundle != null && !bundle.isEmpty()) {
            restoreState(bundle);
        } else {
            restoreState(getIntent().getExtras());
        }
        setContentView(R.layout.activity_browser_apay);
        ((TextView) findViewById(R.id.loading_text)).setText(R.string.processing_text);
        // The runnables are only created here; onResume posts them and onStop or onDestroy removes
        // them.
        this.retryRunnable = new i1(this, 6);
        this.timeoutRunnable = new o(5, this, string);
        InstrumentUtil.addMetricEvent("OnCreateCalled", "LWA_LITE_SDK.AUTH_ACTIVITY_OPERATION", string);
    }

    @Override
    public final void onDestroy() {
        // Cleared so any listener callback arriving after destruction takes the
        // restore-from-extras path.
        authRequest = null;
        View findViewById = findViewById(R.id.cancelBtn);
        if (findViewById != null) {
            findViewById.setVisibility(4);
        }
        this.handler.removeCallbacks(this.retryRunnable);
        this.handler.removeCallbacks(this.timeoutRunnable);
        // Puts back the default handler that was active before onCreate, then releases this one.
        Thread.setDefaultUncaughtExceptionHandler(this.uncaughtExceptionHandler.getPrevDefaultExceptionHandler());
        this.uncaughtExceptionHandler.tearDown();
        this.uncaughtExceptionHandler = null;
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // The incoming intent replaces getIntent(), so the next onResume sees any redirect data it
        // carries.
        authRequest.newIntentReceived = true;
        InstrumentUtil.addMetricEvent("OnNewIntentCalled", "LWA_LITE_SDK.AUTH_ACTIVITY_OPERATION", authRequest.stitchingId);
    }

    @Override
    public final void onResume() {
        super.onResume();
        String str = authRequest.stitchingId;
        // stopCount is incremented on every onStop, so a value above 1 means at least two stops.
        if (authRequest.stopCount.intValue() > 1) {
            InstrumentUtil.addMetricEvent("AppSwitchDone", "LWA_LITE_SDK.BUSINESS_METRICS", str);
        }
        // The first resume starts the authorization in a Chrome Custom Tab.
        if (!authRequest.authStarted) {
            // The timeout is scheduled before starting, so it is pending even if authorize throws.
            this.handler.postDelayed(this.timeoutRunnable, 12000L);
            InstrumentUtil.addMetricEvent("AuthInitialize", "LWA_LITE_SDK.AUTH_OPERATION", authRequest.stitchingId);
            try {
                // Toolbar colour -1 is ARGB 0xFFFFFFFF, opaque white.
                CustomTabColorSchemeParams colorScheme = new CustomTabColorSchemeParams.Builder().setToolbarColor(-1).build();
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setShowTitle(true);
                builder.setDefaultColorSchemeParams(colorScheme);
                CustomTabsIntent tabsIntent = builder.build();
                customTabsIntent = tabsIntent;
                // The custom tab is pinned to a single browser package.
                tabsIntent.intent.setPackage("com.android.chrome");
                RequestContext create = RequestContext.create(this, getIntent(), customTabsIntent);
                this.requestContext = create;
                this.requestContext.registerListener(new AuthorizeCallback());
                // Asks for an authorization code only, no user data, with PKCE: the caller's code
                // challenge is sent with method S256.
                AuthorizeRequest build = new AuthorizeRequest.Builder(this.requestContext).addScopes(buildScopes(authRequest.scopes)).shouldReturnUserData(false).forGrantType(AuthorizeRequest.GrantType.AUTHORIZATION_CODE).withProofKeyParameters(authRequest.codeChallenge, "S256").splitSignInForSubRegion(Constants.AuthConstants.b).build();
                AuthorizationManager.setRegion(this, Constants.AuthConstants.a);
                AuthorizationManager.authorize(build);
            } catch (Exception e) {
                // Only an exception whose message equals "Invalid API Key" exactly maps to
                // INVALID_API_KEY_ERROR; any other exception becomes AUTH_FAILURE.
                if (Objects.equals(e.getMessage(), "Invalid API Key")) {
                    finishWithError("INVALID_API_KEY_ERROR", "Invalid API key provided", authRequest.stitchingId);
                } else {
                    finishWithError("AUTH_FAILURE", "Authorisation failed", authRequest.stitchingId);
                }
            }
            // Set even when starting failed, so later resumes never start the request again.
            authRequest.authStarted = true;
            return;
        }
        Intent intent = getIntent();
        // A redirect carrying data is reported GRANTED immediately and skips the checks below.
        if (intent.getData() != null) {
            InstrumentUtil.addMetricEvent("CCTAuthRedirectSuccess", "LWA_LITE_SDK.AUTH_OPERATION", str);
            intent.getData().toString();
            Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
            extras.putSerializable("AUTH_STATUS", "GRANTED");
            intent.putExtras(extras);
            finishWithResult(-1, authRequest.stitchingId, intent);
            return;
        }
        AuthRequest authRequest2 = authRequest;
        // A resume after a stop that brought no new intent schedules the retry 6000 ms later.
        if (authRequest2.stopped && !authRequest2.newIntentReceived) {
            this.handler.postDelayed(this.retryRunnable, 6000L);
        }
        RequestContext requestContext = this.requestContext;
        // While a RequestContext exists, it handles the resume and the response-extra path below
        // is skipped.
        if (requestContext != null) {
            requestContext.onResume();
            return;
        }
        String stringExtra = getIntent().getStringExtra("authResponse");
        // With no context and no response extra, DelayedActionRunnable action 0 runs after 200 ms
        // on a new main-thread handler.
        if (stringExtra == null) {
            new Handler().postDelayed(new DelayedActionRunnable(this, 0), 200L);
            return;
        }
        try {
            handleAuthResponse(stringExtra);
        } catch (AuthError e2) {
            // Same handling as AuthorizeCallback.onError, applied to an AuthError thrown while
            // parsing.
            if (authRequest == null && getIntent().getExtras() != null) {
                restoreState(getIntent().getExtras());
                InstrumentUtil.addMetricEvent("ListenerInvokedAfterActivityDestroyed", "LWA_LITE_SDK.AUTH_RESPONSE", authRequest.stitchingId);
            }
            String str2 = authRequest.stitchingId;
            AuthRequest authRequest3 = authRequest;
            if (authRequest3.cancelled || authRequest3.backPressed) {
                InstrumentUtil.addMetricEvent("FalseLoginFailed", "LWA_LITE_SDK.AUTH_RESPONSE", str2);
                return;
            }
            InstrumentUtil.addMetricEvent("AuthError", "LWA_LITE_SDK.AUTH_RESPONSE", str2);
            finishWithError("START_BROWSING_ERROR", e2.getMessage(), str2);
        } catch (Exception unused) {
            finishWithError("AUTH_FAILURE", "Authorisation failed", authRequest.stitchingId);
        }
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle bundle) {
        // Saves under the same "AuthRequest" and "stitchingId" keys that onCreate and restoreState
        // read back.
        super.onSaveInstanceState(bundle);
        InstrumentUtil.addMetricEvent("SaveStateSuccess", "LWA_LITE_SDK.AUTH_ACTIVITY_OPERATION", authRequest.stitchingId);
        bundle.putParcelable("AuthRequest", authRequest);
        bundle.putString("stitchingId", authRequest.stitchingId);
    }

    @Override
    public final void onStop() {
        AuthRequest authRequest2 = authRequest;
        // stopped and stopCount drive the retry and app-switch logic in onResume; the timeout is
        // removed so it cannot run while stopped.
        authRequest2.stopped = true;
        authRequest2.stopCount = Integer.valueOf(authRequest2.stopCount.intValue() + 1);
        this.handler.removeCallbacks(this.timeoutRunnable);
        super.onStop();
    }
}
