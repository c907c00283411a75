/*
 * Carries login email, password and an optional phone-verification flag, and writes them into a
 * Parcel so they can be passed between components. The constructor must read the fields in the
 * same order writeToParcel writes them.
 */
package com.zomato.loginkit.model

import android.os.Parcel
import android.os.Parcelable

data class LoginData(val email: String, val password: String, val isPhoneVerificationRequired: Boolean? = null) : Parcelable {
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readByte().let { parcelByte -> if (parcelByte == 1.toByte()) true else if (parcelByte == 0.toByte()) false else null }
        )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(email)
        writeString(password)
        writeByte(isPhoneVerificationRequired.let { if (it == true) 1.toByte() else if (it == false) 0.toByte() else (-1).toByte() })
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginData> = object : Parcelable.Creator<LoginData> {
            override fun createFromParcel(source: Parcel): LoginData = LoginData(source)
            override fun newArray(size: Int): Array<LoginData?> = arrayOfNulls(size)
        }
    }
}
