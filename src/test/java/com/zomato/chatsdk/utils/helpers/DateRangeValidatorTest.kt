/*
 * Checks that DateRangeValidator allows exactly the days from start to end, keeps those bounds
 * through the Parcel round trip that CalendarConstraints goes through, and that
 * showDateRangePicker still opens a MaterialDatePicker when the start date it is given is in
 * another format.
 */
package com.zomato.chatsdk.utils.helpers

import android.app.Application
import android.os.Parcel
import androidx.fragment.app.FragmentActivity
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.zomato.chatsdk.chatcorekit.network.response.ChatInputDateRangePickerData
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateRangeValidatorTest {

    /**
     * Milliseconds in one day (24 × 60 × 60 × 1000).
     */
    private val day = 86_400_000L
    private val start = 1_700_006_400_000L
    /**
     * End lies five days after start, so start + 2 days falls inside the range.
     */
    private val end = start + 5 * day

    @Test
    fun onlyDaysFromTheStartToTheEndInclusiveCanBePicked() {
        val validator = DateRangeValidator(start, end)
        assertTrue(validator.isValid(start))
        assertTrue(validator.isValid(start + 2 * day))
        assertTrue(validator.isValid(end))
        assertFalse(validator.isValid(start - day))
        assertFalse(validator.isValid(end + day))
        // A range that ends before it starts allows nothing.
        assertFalse(DateRangeValidator(end, start).isValid(start + 2 * day))
    }

    @Test
    fun theBoundsSurviveThePickerSavingItsConstraints() {
        // The chat's date range picker hands the validator to CalendarConstraints, which the picker parcels.
        val constraints = CalendarConstraints.Builder().setStart(start).setEnd(end)
            .setValidator(DateRangeValidator(start, end)).build()
        val parcel = Parcel.obtain()
        // Writes the constraints out and reads them back from position 0. The validator must
        // survive this as its own parcelable.
        constraints.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val restored = CalendarConstraints.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        val validator = restored.dateValidator
        assertTrue(validator.isValid(start))
        assertTrue(validator.isValid(end))
        assertFalse(validator.isValid(start - day))
        assertFalse(validator.isValid(end + day))
    }

    @Test
    fun aPickerDateInAnotherFormatFallsBackToTheDefaultRange() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The start date string does not use the format the helper expects. The helper must still
        // open the picker with its default range instead of failing.
        activity.supportFragmentManager.showDateRangePicker(null, ChatInputDateRangePickerData(null, "13/12/2026", null)) {}
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(activity.supportFragmentManager.fragments.single() is MaterialDatePicker<*>)
    }
}
