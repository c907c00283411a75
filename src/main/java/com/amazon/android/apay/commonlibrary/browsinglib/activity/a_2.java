/*
 * Cancellation step run on the UI thread. It shows a canceling message, sets a canceled result
 * carrying a PAYMENT_ERROR for a user cancel, and finishes the activity.
 */
package com.amazon.android.apay.commonlibrary.browsinglib.activity;

import android.widget.TextView;

import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayError;

import ticketnew.android.ui.R;

public final class a_2 implements Runnable {
    public final BrowsingActivity a;

    public a_2(BrowsingActivity activity) {
        this.a = activity;
    }

    @Override
    public final void run() {
        int i = BrowsingActivity.p0;
        BrowsingActivity browsingActivity = this.a;
        ((TextView) browsingActivity.findViewById(R.id.loading_text)).setText(R.string.canceling_your_amazon_pay_transaction);
        browsingActivity.setResult(0, BrowsingActivity.g3(new AmazonPayError("PAYMENT_ERROR", "Operation Canceled by User")));
        browsingActivity.finish();
    }
}
