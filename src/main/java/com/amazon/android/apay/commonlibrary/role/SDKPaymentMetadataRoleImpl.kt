/*
 * Implements SDKPaymentMetadataRole by passing each request and its activity to a newly built
 * PaymentMetaDataManager and returning the string it produces.
 */
package com.amazon.android.apay.commonlibrary.role

import android.app.Activity
import com.amazon.android.apay.commonlibrary.commonlib.manager.PaymentMetaDataManager
import com.amazon.android.apay.commonlibrary.interfaces.internal.SDKPaymentMetadataRole
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayTransactionMetadataRequest

class SDKPaymentMetadataRoleImpl : SDKPaymentMetadataRole {

    override fun fetchPaymentMetadata(amazonPayTransactionMetaDataRequest: AmazonPayTransactionMetadataRequest, activity: Activity): String {
        // A new manager is built on every call, and this class keeps no state of its own.
        return PaymentMetaDataManager().getPaymentMetaData(amazonPayTransactionMetaDataRequest, activity)
    }

}
