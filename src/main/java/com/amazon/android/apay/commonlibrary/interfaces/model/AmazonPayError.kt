/*
 * Defines an SDK error that is both a RuntimeException carrying errorMessage and a Parcelable, so
 * it can travel inside an Intent. writeToParcel and ErrorCreator must keep the same field order,
 * message first and then type. throwable is never written, so it is lost once the error passes
 * through a parcel.
 */
package com.amazon.android.apay.commonlibrary.interfaces.model

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.amazon.android.apay.commonlibrary.interfaces.external.MerchantConstants

/**
 *  Error class to capture errors in Amazon Pay SDK flows.
 */
class AmazonPayError @JvmOverloads constructor(
    val errorType: String,
    val errorMessage: String,
    val throwable: Throwable? = null
) : RuntimeException(errorMessage), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(errorMessage)
        out.writeString(errorType)
    }

    fun fromIntent(intent: Intent): AmazonPayError? {
        // Reads the parcelable stored under the ERROR key and returns null when the intent has no
        // extras or no such entry.
        return intent.extras?.getParcelable(MerchantConstants.ERROR) as AmazonPayError?
    }

    class ErrorCreator : Parcelable.Creator<AmazonPayError> {
        override fun createFromParcel(parcel: Parcel): AmazonPayError {
            val errorMessage = parcel.readString()
            val errorType = parcel.readString()
            // If either string reads back null, the error is rebuilt with an empty type and an
            // empty message.
            return if (errorMessage != null && errorType != null) {
                AmazonPayError(errorType, errorMessage)
            } else AmazonPayError("", "")
        }

        override fun newArray(size: Int): Array<AmazonPayError?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ErrorCreator()
    }
}
