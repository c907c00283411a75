/*
 * Receives the browser redirect and forwards its data URI to BrowsingActivity with fixed launch
 * flags, finishing itself before starting that activity.
 */
package com.amazon.android.apay.commonlibrary.browsinglib.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class RedirectUriReceiverActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = new Intent(this, BrowsingActivity.class);
        intent.setData(getIntent().getData());
        intent.setFlags(603979776);
        finish();
        startActivity(intent);
    }
}
