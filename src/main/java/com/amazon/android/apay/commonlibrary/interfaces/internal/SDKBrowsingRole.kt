package com.amazon.android.apay.commonlibrary.interfaces.internal

import android.app.Activity
import android.content.Context
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayTransactionRequest

/**
 * Browsing operations; startBrowsing reports back through onActivityResult, while
 * getBrowsingIntent only returns data.
 */
interface SDKBrowsingRole {
    /**
     * starts browsing to transact with Amazon Pay SDK.
     *
     * @param activity a valid reference of Activity.
     * @param transactionRequest contains transaction specific information this includes payment url, etc.
     * @param requestCode to uniquely identify request in onActivityResult
     */
    fun startBrowsing(
        transactionRequest: AmazonPayTransactionRequest,
        activity: Activity,
        requestCode: Int
    )

    /**
     * Constructs and return the browsing data for the given request
     *
     * @param transactionRequest transaction specific params.
     * @param context is a valid reference to Context.
     */
    fun getBrowsingIntent(transactionRequest: AmazonPayTransactionRequest, context: Context): Map<String, Any?>
}
