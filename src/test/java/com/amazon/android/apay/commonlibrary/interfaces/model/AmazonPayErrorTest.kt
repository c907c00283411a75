/*
 * Tests AmazonPayError's parcel round trip and its fromIntent lookup. A written error keeps its
 * type and message, and its exception message is the error message. A parcel holding a null
 * followed by a type string reads back with empty type and message. fromIntent returns the error
 * stored under ERROR, and null when the intent has none.
 */
package com.amazon.android.apay.commonlibrary.interfaces.model

import android.app.Application
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AmazonPayErrorTest {

    private fun parcelled(write: (Parcel) -> Unit): AmazonPayError {
        val parcel = Parcel.obtain()
        write(parcel)
        parcel.setDataPosition(0)
        // The parcel is recycled only after the creator has read from it.
        return AmazonPayError.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun anErrorKeepsItsTypeAndMessageThroughAParcel() {
        val back = parcelled { AmazonPayError("PAYMENT_ERROR", "Operation Canceled by User").writeToParcel(it, 0) }
        assertEquals("PAYMENT_ERROR", back.errorType)
        assertEquals("Operation Canceled by User", back.errorMessage)
        assertEquals("Operation Canceled by User", back.message)
    }

    @Test
    fun anIncompleteParcelGivesAnEmptyErrorAndTheResultIntentCarriesTheError() {
        val empty = parcelled { it.writeString(null); it.writeString("AUTH_ERROR") }
        assertEquals("", empty.errorType)
        assertEquals("", empty.errorMessage)
        val error = AmazonPayError("AUTH_ERROR", "denied")
        val result = Intent().putExtra("ERROR", error as Parcelable)
        assertEquals(error, error.fromIntent(result))
        assertNull(error.fromIntent(Intent()))
    }
}
