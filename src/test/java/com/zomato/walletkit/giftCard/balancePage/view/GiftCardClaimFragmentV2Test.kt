/*
 * Tests the gift card claim page. The first test checks that a view model is built when
 * GiftCardBalanceActivity opens on "claim_page". The second drives the whole page against a local
 * AnswerServer: the page request goes to the wallet host, its rows render, and a typed code
 * travels in the claim request made on tap. The third checks how CodeInputWatcher spreads a pasted
 * code over a fixed set of fields.
 */
package com.zomato.walletkit.giftCard.balancePage.view

import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.walletkit.WalletKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class GiftCardClaimFragmentV2Test {

    /**
     * A depth-first search that returns the first EditText in child order, or null if the tree has
     * none.
     */
    private fun edit(view: View): EditText? =
        view as? EditText ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }

    @Test
    fun theClaimPageBuildsItsViewModelThroughHiltsAssistedFactory() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        val app = RuntimeEnvironment.getApplication()
        WalletKit(app, "TN_MOVIES")
        // An empty params map; "claim_page" is the page the activity is asked to open.
        val intent = GiftCardBalanceActivity.createIntent(app, hashMapOf(), "claim_page", WalletKit.buildTag("TN_MOVIES"))

        // setup() runs create, start and resume, so the fragment is attached by now. single()
        // fails if there is no claim fragment or more than one.
        val activity = Robolectric.buildActivity(GiftCardBalanceActivity::class.java, intent).setup().get() as FragmentActivity
        val claim = activity.supportFragmentManager.fragments.filterIsInstance<GiftCardClaimFragmentV2>().single()
        assertNotNull(claim.viewModel)
    }

    @Test
    fun theClaimPageAsksOnTheWalletClientShowsItsRowsAndClaimsOnTap() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        val app = RuntimeEnvironment.getApplication()
        AnswerServer.start(AppHost.answers("wallet")).use { server ->
            WalletKit(app, "TN_MOVIES")
            val intent = GiftCardBalanceActivity.createIntent(app, hashMapOf("source" to "profile"), "claim_page", WalletKit.buildTag("TN_MOVIES"))
            val activity = Robolectric.buildActivity(GiftCardBalanceActivity::class.java, intent).setup().get()
            val root = activity.window.decorView
            // idleUntil returns true only once both texts appear somewhere in the window's views.
            assertTrue(AppHost.idleUntil { "Gift card balance" in AppHost.texts(root) && "Claim now" in AppHost.texts(root) })
            // A gift card path goes to the wallet host (WalletKitInterceptor), which it reaches only on the wallet's client.
            assertTrue(server.requests().any { it.host == "payments.host.example" && it.pathAndQuery == "/gw/gift-cards/claim-page" })

            // The code row is a form field (type 2), drawn by the renderer its view model's interaction gives; its text goes in the claim.
            edit(root)!!.setText("GIFT-1234")
            // Only the first view whose text contains "Claim now" is clicked.
            ArrayList<View>().also { root.findViewsWithText(it, "Claim now", View.FIND_VIEWS_WITH_TEXT) }.first().performClick()
            // The click sends the claim asynchronously, so the test waits for a claim request
            // whose body holds the typed code.
            assertTrue(AppHost.idleUntil { server.requests().any { it.pathAndQuery == "/gw/gift-cards/claim" && "GIFT-1234" in it.body } })
        }
    }

    @Test
    fun aCodePastedPastTheLastFieldKeepsItsCharactersInOrder() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fields = arrayListOf(ZTextInputField(activity), ZTextInputField(activity), ZTextInputField(activity), ZTextInputField(activity))
        // With four fields and a length of 4, "abcdef" typed into the first field fills one
        // uppercased character per field. The two characters past the fourth field are dropped,
        // which gives ABCD.
        CodeInputWatcher(GiftCardClaimFragment(), fields, 4, false).afterTextChanged(SpannableStringBuilder("abcdef"))
        assertEquals("ABCD", fields.joinToString("") { it.inputText.toString() })
    }
}
