/*
 * Robolectric tests of the generic form activity opened for a KYC flow, each pointing the form at
 * a different path on a local answer server. The open helper installs the device Retrofit setup
 * and startup initialisers, then builds the activity with the KYC action data and commons tag. The
 * edits helper walks the view tree for EditText fields. Tests wait with AppHost.idleUntil for the
 * form's text, then check field text, the submit state, layout bounds, or that back closes the
 * page.
 */
package com.zomato.android.zcommons.genericForm

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.zomato.android.zcommons.kyc.OpenKycFlowActionData
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class BaseGenericFormActivityTest {

    // As WalletActionUtils.handleAction opens it for an "open_kyc_flow" action.
    private fun open(url: String): BaseGenericFormActivity {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        // Only the url changes between calls, so each test picks its form by the path it passes.
        val intent = Intent(RuntimeEnvironment.getApplication(), BaseGenericFormActivity::class.java)
            .putExtra(BaseGenericFormActivity.OPEN_KYC_ACTION_DATA_KEY, OpenKycFlowActionData("wallet", url, "pan", null, "{}", null, null))
            .putExtra("KeyCommonsTag", "DiningSdk")
        // setup() drives the activity through create, start and resume, so the returned page is
        // already showing when the test starts waiting.
        return Robolectric.buildActivity(BaseGenericFormActivity::class.java, intent).setup().get()
    }

    /**
     * Collects every EditText in depth-first order. A view that is neither an EditText nor a
     * ViewGroup gives an empty list.
     */
    private fun edits(v: View): List<EditText> =
        if (v is EditText) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { edits(g.getChildAt(it)) } }.orEmpty()

    @Test
    fun theKycFormShowsItsFields() {
        AnswerServer.start(AppHost.answers("generic-form")).use {
            val page = open("gw/kyc/form").window.decorView

            assertTrue(AppHost.idleUntil { AppHost.texts(page).containsAll(listOf("Your details", "Asha Rao")) })
        }
    }

    @Test
    fun aFormMissingItsRequiredNameKeepsSubmitDisabled() {
        AnswerServer.start(AppHost.answers("generic-form")).use {
            val page = open("gw/kyc/form_empty")
            // ZButtonWithLoader wraps an inner button, and that inner button's enabled flag is the
            // one checked.
            val submit = page.findViewById<ZButtonWithLoader>(ticketnew.android.ui.R.id.update_profile_button).button

            assertTrue(AppHost.idleUntil { "Your details" in AppHost.texts(page.window.decorView) })
            assertFalse(submit.isEnabled)
        }
    }

    @Test
    fun aRequiredCityLeftUnchosenKeepsSubmitDisabled() {
        AnswerServer.start(AppHost.answers("generic-form")).use {
            val page = open("gw/kyc/form_city")
            val submit = page.findViewById<ZButtonWithLoader>(ticketnew.android.ui.R.id.update_profile_button).button
            assertTrue(AppHost.idleUntil { "Your details" in AppHost.texts(page.window.decorView) })

            // first() throws if the form has no text field, so the test fails rather than skipping
            // the input.
            edits(page.window.decorView).first().setText("Asha Rao")

            // Expects the wait to run out with submit still disabled throughout, not just at one
            // instant after the text is set.
            assertFalse(AppHost.idleUntil(1000) { submit.isEnabled })
        }
    }

    @Test
    fun aBorderedCheckboxShowsItsTitleOnThePage() {
        AnswerServer.start(AppHost.answers("generic-form")).use {
            val page = open("gw/kyc/form_terms").window.decorView
            assertTrue(AppHost.idleUntil { "I agree to the terms" in AppHost.texts(page) })

            // single() fails if the title text appears in no view or in more than one.
            val title = ArrayList<View>().also { page.findViewsWithText(it, "I agree to the terms", View.FIND_VIEWS_WITH_TEXT) }.single()
            val x = IntArray(2).also { title.getLocationInWindow(it) }[0]
            // The title must have width and lie wholly between the page's left and right edges, so
            // one pushed off screen or collapsed to nothing fails.
            assertTrue("title at x $x, ${title.width} px wide", x >= 0 && x + title.width <= page.width && title.width > 0)
        }
    }

    @Test
    fun theBackKeyClosesTheForm() {
        AnswerServer.start(AppHost.answers("generic-form")).use {
            val page = open("gw/kyc/form")
            assertTrue(AppHost.idleUntil { "Your details" in AppHost.texts(page.window.decorView) })

            // A full press, down then up, as the system sends it.
            page.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            page.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))

            // isFinishing turns true once finish() has been called, before the activity is
            // destroyed.
            assertTrue(page.isFinishing)
        }
    }

    @Test
    fun aFieldsTextBoxLiesAcrossThePage() {
        AnswerServer.start(AppHost.answers("generic-form")).use {
            val page = open("gw/kyc/form").window.decorView
            assertTrue(AppHost.idleUntil { "Asha Rao" in AppHost.texts(page) })

            val box = ArrayList<View>().also { page.findViewsWithText(it, "Asha Rao", View.FIND_VIEWS_WITH_TEXT) }.single()
            val x = IntArray(2).also { box.getLocationInWindow(it) }[0]
            // The box must span more than half the page width, so one squeezed narrow fails even
            // when it lies wholly on screen.
            assertTrue("text box at x $x, ${box.width} px wide", x >= 0 && x + box.width <= page.width && box.width > page.width / 2)
        }
    }
}
