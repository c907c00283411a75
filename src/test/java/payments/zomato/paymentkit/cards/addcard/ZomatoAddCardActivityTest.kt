/*
 * Reaches the add card page the way a user does. The payment options page is built from
 * PaymentKit's method intent, its "Add new card" row is tapped, and the intent it starts is used
 * to open the page, while AnswerServer answers from the addcard answers. The tests check the three
 * input hints, that an opaque bottom bar lies over the form while the Save card label can still
 * scroll clear above it, and that a keyboard inset leaves the scroll alone when the focused field
 * is already visible.
 */
package payments.zomato.paymentkit.cards.addcard

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.ScrollView
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.application.zomato.gooutandroid.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payments.zomato.paymentkit.PayKit
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentsOptionsActivityV5
import server.AnswerServer
import ticketnew.android.ui.R
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class ZomatoAddCardActivityTest {

    // The three inputs say what goes in them: card number, expiry and name on card.
    @Test
    fun theCardFieldsSayWhatGoesInThem() {
        val kit = PayKit.start()
        AnswerServer.start(AppHost.answers("addcard")).use {
            val options = Robolectric.buildActivity(PaymentsOptionsActivityV5::class.java,
                kit.getPaymentMethodIntent(kit.context, PayKit.request)).setup().get()
            assertTrue(AppHost.idleUntil { "Add new card" in AppHost.texts(options.window.decorView) })
            PayKit.tap(options.window.decorView, "Add new card")
            // Robolectric records started activities instead of launching them, so the page is
            // built from the recorded intent.
            val page = Robolectric.buildActivity(ZomatoAddCardActivity::class.java, shadowOf(options).nextStartedActivity).setup().get()

            assertEquals(listOf("Card number", "Expiry (MM/YY)", "Name on card"),
                listOf(page.cardNumberField, page.expiryDateField, page.nameOnCardField).map { it.hint?.toString() })
        }
    }

    // The bar with the bank's consent words and the pay button covers the form behind it (its words lay over the Save
    // check box), and the form scrolls the check box clear of it.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theBottomBarCoversTheFormAndTheSaveBoxScrollsClearOfIt() {
        val kit = PayKit.start()
        AnswerServer.start(AppHost.answers("addcard")).use {
            val options = Robolectric.buildActivity(PaymentsOptionsActivityV5::class.java,
                kit.getPaymentMethodIntent(kit.context, PayKit.request)).setup().get()
            assertTrue(AppHost.idleUntil { "Add new card" in AppHost.texts(options.window.decorView) })
            PayKit.tap(options.window.decorView, "Add new card")
            val page = Robolectric.buildActivity(ZomatoAddCardActivity::class.java, shadowOf(options).nextStartedActivity).setup().get()
            val bar = page.findViewById<View>(R.id.ll_bottom_view)
            assertTrue(AppHost.idleUntil { "Cards are saved with your bank's consent" in AppHost.texts(bar) })
            // Drains pending main-thread work so the layout that follows the bar's text is
            // finished before any positions are read.
            shadowOf(Looper.getMainLooper()).idle()

            // An alpha of 255 means the bar's background is fully opaque, so anything laid out
            // under it is hidden.
            assertEquals(255, (bar.background as? ColorDrawable)?.alpha)
            val form = page.findViewById<ScrollView>(R.id.scroll_view)
            // The scroll target is content height minus viewport height, the furthest a ScrollView
            // can go. For example, 1800 px of content in a 1200 px view scrolls to 600.
            form.scrollTo(0, form.getChildAt(0).height - form.height)
            val save = page.findViewById<View>(R.id.renamedcheck_label_save_card)
            val saveAt = IntArray(2).also { save.getLocationInWindow(it) }
            val barAt = IntArray(2).also { bar.getLocationInWindow(it) }
            // The label's bottom edge in window coordinates must not pass the bar's top edge, so
            // at full scroll the whole label sits above the bar.
            assertTrue("Save ends at ${saveAt[1] + save.height}, the bar starts at ${barAt[1]}", saveAt[1] + save.height <= barAt[1])
        }
    }

    // A focused field that already clears the keyboard keeps the form where the user scrolled it.
    @Test
    fun aFieldAboveTheKeyboardKeepsTheFormWhereItIs() {
        val kit = PayKit.start()
        AnswerServer.start(AppHost.answers("addcard")).use {
            val options = Robolectric.buildActivity(PaymentsOptionsActivityV5::class.java,
                kit.getPaymentMethodIntent(kit.context, PayKit.request)).setup().get()
            assertTrue(AppHost.idleUntil { "Add new card" in AppHost.texts(options.window.decorView) })
            PayKit.tap(options.window.decorView, "Add new card")
            val page = Robolectric.buildActivity(ZomatoAddCardActivity::class.java, shadowOf(options).nextStartedActivity).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val form = page.findViewById<ScrollView>(R.id.scroll_view)
            form.scrollTo(0, form.getChildAt(0).height - form.height)
            val field = page.nameOnCardField.editText!!
            field.requestFocus()
            // Makes the activity also report the name field as its current focus.
            shadowOf(page).setCurrentFocus(field)
            // The position the user scrolled to, which the inset must not change.
            val scrolled = form.scrollY
            assertTrue("the form scrolls", scrolled > 0)

            // An IME inset only one pixel high cannot cover the focused field, so the form has
            // nothing to scroll away from.
            ViewCompat.dispatchApplyWindowInsets(page.window.decorView, WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.ime(), Insets.of(0, 0, 0, 1)).build())
            assertEquals(scrolled, form.scrollY)
        }
    }
}
