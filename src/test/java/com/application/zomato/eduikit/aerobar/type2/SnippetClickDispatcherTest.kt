/*
 * Checks that a SnippetClickDispatcher on a cart location view holder forwards the click action
 * under info_container_v2 to the holder's location callback. The data is parsed from a small JSON
 * string with Gson, so only that field is set. The listener records each action type it receives.
 */
package com.application.zomato.eduikit.aerobar.type2

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.google.gson.Gson
import com.zomato.android.zcommons.location.CartLocationData
import com.zomato.android.zcommons.location.CartLocationViewHolder
import com.zomato.ui.atomiclib.data.action.ActionItemData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ticketnew.android.ui.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SnippetClickDispatcherTest {

    @Test
    fun aTapOnTheCartLocationInfoContainerSendsItsActionToTheListener() {
        val sent = mutableListOf<String?>()
        // Records each received action type and ignores reported exceptions.
        val listener = object : CartLocationViewHolder.LocationCallback {
            override fun onActionClick(actionItemData: ActionItemData?) { sent += actionItemData?.actionType }
            override fun logAndPrintException(exception: Exception) {}
        }
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // The holder is inflated without a parent.
        val holder = CartLocationViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_cart_location_snippet, null), listener)
        holder.cartLocationData = Gson().fromJson(
            """{"info_container_v2":{"click_action":{"type":"open_address"}}}""", CartLocationData::class.java)
        // A null view is enough here, since the action comes from the holder's data.
        SnippetClickDispatcher(holder, 7).onClick(null)
        // Exactly one call, carrying the v2 container's action type.
        assertEquals(listOf<String?>("open_address"), sent)
    }
}
