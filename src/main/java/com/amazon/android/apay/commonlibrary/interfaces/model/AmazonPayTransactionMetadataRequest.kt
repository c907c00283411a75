package com.amazon.android.apay.commonlibrary.interfaces.model

/**
 * data is optional and defaults to null.
 */
class AmazonPayTransactionMetadataRequest (
    /**
     * Optional field. Any data that wants to passed in the metadata request
     */
    val data: HashMap<String, Any>? = null
)
