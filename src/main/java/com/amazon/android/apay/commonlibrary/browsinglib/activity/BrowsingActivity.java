/*
 * Hosts one browser round trip for a payment. onCreate installs a crash handler and loads the
 * BrowsingRequest from saved state or launch extras, and the first onResume posts a delayed task
 * and marks the browser launched. On a later resume, a data URI delivered through onNewIntent is
 * returned with RESULT_OK, while a resume with no new intent counts as a user cancel. The request
 * is saved in onSaveInstanceState so its flags survive recreation.
 */
package com.amazon.android.apay.commonlibrary.browsinglib.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.amazon.android.apay.commonlibrary.browsinglib.model.BrowsingRequest;
import com.amazon.android.apay.commonlibrary.commonlib.exception.ApayUncaughtExceptionHandler;
import com.amazon.android.apay.commonlibrary.commonlib.utils.InstrumentUtil;
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayError;

import java.util.UUID;

import ticketnew.android.ui.R;

public class BrowsingActivity extends AppCompatActivity {
    public static final int p0 = 0;
    /**
     * Request being served; it stays null until h3 runs, and its launched and new-intent flags
     * drive onResume.
     */
    public BrowsingRequest n0;
    /**
     * Handler installed as the process default in onCreate and swapped back out in onDestroy.
     */
    public ApayUncaughtExceptionHandler o0;

    /**
     * Wraps an error in a result Intent under the key ERROR.
     */
    public static Intent g3(AmazonPayError amazonPayError) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("ERROR", amazonPayError);
        return new Intent().putExtras(bundle);
    }

    /**
     * Requires o0 to be set already, which onCreate does first. The bundle must hold a request
     * under BrowsingActivityRequest.
     */
    public final void h3(Bundle bundle) {
        this.n0 = (BrowsingRequest) bundle.getParcelable("BrowsingActivityRequest");
        this.o0.setStitchingId(this.n0.getStitchingId());
        InstrumentUtil.addMetricEvent("ExtractStateSuccess", "BrowsingActivity", this.n0.getStitchingId());
    }

    /**
     * Resolves a stitching id in order: the saved bundle, the loaded request, the launch intent's
     * extra, then a fresh random UUID. In onCreate it runs before h3, so the request is not
     * consulted there.
     */
    public final String i3(Bundle bundle) {
        if (bundle != null) {
            return bundle.getString("stitchingId");
        }
        BrowsingRequest browsingRequest = this.n0;
        if (browsingRequest != null) {
            return browsingRequest.getStitchingId();
        }
        if (getIntent().getExtras() != null) {
            return getIntent().getStringExtra("stitchingId");
        }
        return UUID.randomUUID().toString();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ApayUncaughtExceptionHandler apayUncaughtExceptionHandler = new ApayUncaughtExceptionHandler(this, "UNKNOWN");
        this.o0 = apayUncaughtExceptionHandler;
        Thread.setDefaultUncaughtExceptionHandler(apayUncaughtExceptionHandler);
        setContentView(R.layout.browsing_activity);
        String stitchingId = i3(bundle);
        // A saved bundle means recreation, so the saved request, with its launched flag, takes
        // precedence over the launch extras.
        if (bundle != null) {
            h3(bundle);
        } else {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                InstrumentUtil.addMetricEvent("IntentExtrasNotFound", "BrowsingActivity", stitchingId);
                // Without extras there is no request to serve, so the caller gets a canceled
                // result and the activity ends before n0 is used.
                setResult(0, g3(new AmazonPayError("PAYMENT_ERROR", "Invalid Request : Intent Extras not passed from 3p App")));
                finish();
                return;
            }
            h3(extras);
        }
        InstrumentUtil.addMetricEvent("OnCreateCalled", "BrowsingActivity", stitchingId);
    }

    @Override
    public final void onDestroy() {
        InstrumentUtil.addMetricEvent("OnDestroyCalled", "BrowsingActivity", i3(null));
        // Restores the previous default handler before tearing this one down, then drops the
        // reference.
        Thread.setDefaultUncaughtExceptionHandler(this.o0.getPrevDefaultExceptionHandler());
        this.o0.tearDown();
        this.o0 = null;
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent lets onResume read the redirect URI, and the flag keeps that resume
        // from counting as a cancel.
        setIntent(intent);
        this.n0.setIsNewIntentCalled(Boolean.TRUE);
        InstrumentUtil.addMetricEvent("OnNewIntentCalled", "BrowsingActivity", this.n0.getStitchingId());
    }

    @Override
    public final void onResume() {
        super.onResume();
        // On the first resume the task runs 100 ms later, and the flag makes the next resume
        // evaluate the outcome instead.
        if (!this.n0.isBrowserLaunched()) {
            InstrumentUtil.addMetricEvent("BrowsingInitiated", "BrowsingActivity", this.n0.getStitchingId());
            new Handler(Looper.getMainLooper()).postDelayed(new androidx.camera.core.processing.concurrent.d_2(this, 1), 100L);
            this.n0.setIsBrowserLaunched(Boolean.TRUE);
            return;
        }
        Intent intent = getIntent();
        Uri data = intent.getData();
        // A data URI means the redirect came back, so it is returned under SUCCESS with RESULT_OK
        // (-1).
        if (data != null) {
            InstrumentUtil.addMetricEvent("BrowserRedirectSuccess", "BrowsingActivity", this.n0.getStitchingId());
            intent.putExtra("SUCCESS", data);
            setResult(-1, intent);
            finish();
            return;
        }
        // Returning with no new intent means the user left without completing, so the cancel runs
        // on the UI thread.
        if (!this.n0.isNewIntentCalled()) {
            InstrumentUtil.addMetricEvent("BrowsingCanceled", "BrowsingActivity", this.n0.getStitchingId());
            runOnUiThread(new a_2(this));
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Saves the request and its id so h3 and i3 can restore them on recreation.
        bundle.putParcelable("BrowsingActivityRequest", this.n0);
        bundle.putString("stitchingId", this.n0.getStitchingId());
        super.onSaveInstanceState(bundle);
    }
}
