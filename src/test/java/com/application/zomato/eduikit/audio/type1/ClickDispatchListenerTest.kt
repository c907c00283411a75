/*
 * Checks that a ClickDispatchListener on a cart location view holder forwards the click action
 * under info_container_v3 to the holder's location callback. The holder's data is parsed from JSON
 * with Gson, so that container is the only field set. A listener records the action types it
 * receives.
 */
package com.application.zomato.eduikit.audio.type1

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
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
class ClickDispatchListenerTest {

    @Test
    fun anAddressTapSendsTheInfoContainerV3ActionToTheListener() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val sent = mutableListOf<String?>()
        // The callback records each action type and ignores exceptions.
        val holder = CartLocationViewHolder(
            LayoutInflater.from(context).inflate(R.layout.layout_cart_location_snippet, null),
            object : CartLocationViewHolder.LocationCallback {
                override fun onActionClick(actionItemData: ActionItemData?) { sent += actionItemData?.actionType }
                override fun logAndPrintException(exception: Exception) = Unit
            }
        )
        // Only info_container_v3 is present, so the action can come from nowhere else.
        holder.cartLocationData = Gson().fromJson(
            """{"info_container_v3":{"click_action":{"type":"change_address"}}}""", CartLocationData::class.java
        )
        // A plain view of the themed context is passed as the clicked view.
        ClickDispatchListener(holder, 8).onClick(View(context))
        // Exactly one call, carrying change_address.
        assertEquals(listOf<String?>("change_address"), sent)
    }
}
