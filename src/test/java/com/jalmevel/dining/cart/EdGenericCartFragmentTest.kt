/*
 * Checks, under Robolectric, which activity the cart fragment's pill snippet renderer is wired to.
 * The cart is attached with commitNow before createViewRenderers is called, so its activity is
 * already set when the renderers and their action handler are built.
 */
package com.jalmevel.dining.cart

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import com.application.edition.commons.base.BaseActionHandler
import com.application.zomato.eduikit.pillsnippet.PillSnippetViewRenderer
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EdGenericCartFragmentTest {

    // The snippets' action handler holds the activity that the cart, made before it, is attached to.
    @Test
    fun theSnippetsActionHandlerHoldsTheCartsActivity() {
        // Registers the androidx.startup provider under the app's authority so its initializers
        // run before any cart code does.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        val cart = EdGenericCartFragment().apply { arguments = Bundle().apply { putString("KeyCommonsTag", "DiningSdk") } }
        // commitNow attaches the cart synchronously rather than on a later looper pass, so the
        // cart has its activity on the next line.
        activity.supportFragmentManager.beginTransaction().add(cart, "cart").commitNow()
        // first() throws if the cart builds no PillSnippetViewRenderer, and the cast throws if its
        // interaction is not a BaseActionHandler.
        val handler = cart.createViewRenderers().filterIsInstance<PillSnippetViewRenderer>().first().interaction as BaseActionHandler
        // assertSame compares identity: the handler's weak reference must point at this very
        // activity, not merely an equal one.
        assertSame(activity, handler.activityRef.get())
    }
}
