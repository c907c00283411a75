/*
 * Checks three PaymentUtils2 helpers: amount parsing that falls back to zero, a map put that skips
 * blank keys or values, and finding an Activity behind nested ContextWrappers.
 */
package payments.zomato.paymentkit.paymentszomato.utils

import android.app.Activity
import android.app.Application
import android.content.ContextWrapper
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentUtils2Test {

    @Test
    fun anAmountThatIsMissingOrNotANumberCountsAsZero() {
        // 249.50 is exactly representable as a float, so a zero tolerance works here.
        assertEquals(249.5f, PaymentUtils2.parseFloatOrZero("249.50"), 0f)
        assertEquals(0f, PaymentUtils2.parseFloatOrZero(null), 0f)
        assertEquals(0f, PaymentUtils2.parseFloatOrZero("Rs 20"), 0f)
        assertEquals(0f, PaymentUtils2.parseFloatOrZero(""), 0f)
    }

    @Test
    fun aBlankValueOrKeyNeitherAddsNorReplacesAParam() {
        val params = hashMapOf("phone" to "9999999999")
        PaymentUtils2.putIfNotBlank("phone", params, "  ")
        PaymentUtils2.putIfNotBlank("email", params, null)
        // A blank key is rejected even with a non-blank value.
        PaymentUtils2.putIfNotBlank(" ", params, "x")
        assertEquals(mapOf("phone" to "9999999999"), params)
        PaymentUtils2.putIfNotBlank("phone", params, "8888888888")
        assertEquals("8888888888", params["phone"])
    }

    @Test
    fun theActivityIsFoundBehindContextWrappersAndNotInTheApplication() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        // Two wrapper layers must be unwrapped through their base contexts to reach the activity.
        assertSame(activity, PaymentUtils2.findActivity(ContextWrapper(ContextWrapper(activity))))
        // The application is not an Activity, so the search ends with null.
        assertNull(PaymentUtils2.findActivity(RuntimeEnvironment.getApplication()))
        assertNull(PaymentUtils2.findActivity(null))
    }
}
