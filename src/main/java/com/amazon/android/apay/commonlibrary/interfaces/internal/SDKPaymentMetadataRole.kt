package com.amazon.android.apay.commonlibrary.interfaces.internal

import android.app.Activity
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayTransactionMetadataRequest

/**
 * Returns the metadata synchronously as a String.
 */
interface SDKPaymentMetadataRole {
    /**
     * Fetches the payment metadata for the given request.
     *
     * @param transactionMetadataRequest a request object containing the data of the metadata request
     * @param activity a valid reference of Activity.
     */
    fun fetchPaymentMetadata(
        transactionMetadataRequest: AmazonPayTransactionMetadataRequest,
        activity: Activity
    ): String
}
