package com.amazon.android.apay.commonlibrary.interfaces.model

/**
 * paymentUrl is required; data may be left null.
 */
class AmazonPayTransactionRequest @JvmOverloads constructor(
    /**
     * paymentUrl required to launch the UI to conduct the transaction against.
     */
    val paymentUrl: String,

    /**
     * Optional field. Any data that wants to passed down to the UI to update the view.
     */
    val data: HashMap<String, Any>? = null
)
