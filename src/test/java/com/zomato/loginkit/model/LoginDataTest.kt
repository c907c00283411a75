/*
 * Checks that LoginData survives being written to and read back from a Parcel: the email and
 * password keep their order, and the nullable phone verification flag keeps true, false and null
 * apart.
 */
package com.zomato.loginkit.model

import android.app.Application
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginDataTest {

    /**
     * Writes the data, rewinds to position 0 so reading starts at the first field, and reads back
     * through CREATOR; the finally block recycles the parcel even if reading throws.
     */
    private fun roundTrip(data: LoginData): LoginData {
        val parcel = Parcel.obtain()
        try {
            data.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return LoginData.CREATOR.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun loginDetailsSurviveBeingParcelled() {
        val data = LoginData("a@b.example", "s3cret", isPhoneVerificationRequired = true)
        assertEquals(data, roundTrip(data))
    }

    @Test
    fun thePhoneVerificationFlagKeepsTrueFalseAndUnsetApart() {
        assertEquals(true, roundTrip(LoginData("e", "p", true)).isPhoneVerificationRequired)
        assertEquals(false, roundTrip(LoginData("e", "p", false)).isPhoneVerificationRequired)
        // The test expects null back, so a reader that defaults an unset flag to false would fail
        // here.
        assertEquals(null, roundTrip(LoginData("e", "p", null)).isPhoneVerificationRequired)
        // The email and password keep their places.
        val back = roundTrip(LoginData("first", "second"))
        assertEquals("first", back.email)
        assertEquals("second", back.password)
    }
}
