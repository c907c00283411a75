/*
 * Contract for one way of opening a BrowsingRequest, with launch failures reported as
 * AmazonPayError.
 */
package com.amazon.android.apay.commonlibrary.browsinglib.browsing;

import com.amazon.android.apay.commonlibrary.browsinglib.model.BrowsingRequest;
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayError;

public interface a_2 {
    void a(BrowsingRequest browsingRequest) throws AmazonPayError;
}
