/*
 * Tests ExpiryDateWatcher in two ways. Attached to an EditText, it reformats typed digits as MM/YY
 * and reports validity to its listener after each change. Called directly, isValidExpiry accepts
 * the current month and rejects a past year and months outside 1 to 12. Every year is read from
 * the clock, so the expectations hold whenever the tests run.
 */
package payments.zomato.paymentkit.cards.addcard

import android.app.Application
import android.widget.EditText
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExpiryDateWatcherTest {

    @Test
    fun typedDigitsBecomeMonthSlashYearAndAFutureDateEnablesTheCard() {
        val field = EditText(RuntimeEnvironment.getApplication())
        var valid: Boolean? = null
        field.addTextChangedListener(ExpiryDateWatcher(field, object : ExpiryDateWatcher.ExpiryListener {
            override fun onExpiryChanged(isValid: Boolean) {
                valid = isValid
            }
        }))
        // Takes the year after this one in two digits; the % 100 turns a year ending in 99 into 0,
        // which %02d prints as 00.
        val nextYear = (Calendar.getInstance().get(Calendar.YEAR) + 1) % 100
        // Five digits go in, and the next assertion shows the watcher inserts the slash and keeps
        // only four digits.
        field.setText("12%02d9".format(nextYear))
        assertEquals("12/%02d".format(nextYear), field.text.toString())
        assertEquals(true, valid)
        field.setText("1")
        // A single digit is not a complete expiry, so the listener is told false.
        assertEquals(false, valid)
    }

    @Test
    fun aPastMonthOrAMonthOutsideOneToTwelveIsNotAValidExpiry() {
        val now = Calendar.getInstance()
        val year = now.get(Calendar.YEAR) % 100
        // The +1 is needed because Calendar.MONTH counts from 0, while the expiry string counts
        // months from 1.
        val month = now.get(Calendar.MONTH) + 1
        assertTrue(ExpiryDateWatcher.isValidExpiry("%02d/%02d".format(month, year)))
        // The same month one year earlier is already past.
        assertFalse(ExpiryDateWatcher.isValidExpiry("%02d/%02d".format(month, year - 1)))
        assertFalse(ExpiryDateWatcher.isValidExpiry("13/%02d".format(year + 1)))
        assertFalse(ExpiryDateWatcher.isValidExpiry("00/%02d".format(year + 1)))
    }
}
