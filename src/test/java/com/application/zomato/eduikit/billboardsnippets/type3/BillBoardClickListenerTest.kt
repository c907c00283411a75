/*
 * Checks that BillBoardClickListener, wrapped around a CartLocationViewHolder, sends the holder's
 * info-container click action to the holder's LocationCallback. The holder's data is built by
 * parsing JSON with Gson, so the keys must match CartLocationData's serialized field names.
 */
package com.application.zomato.eduikit.billboardsnippets.type3

import android.app.Application
import android.view.LayoutInflater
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
class BillBoardClickListenerTest {

    @Test
    fun aCartLocationInfoTapSendsTheInfoContainerActionToTheListener() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val sent = mutableListOf<String?>()
        val holder = CartLocationViewHolder(
            LayoutInflater.from(context).inflate(R.layout.layout_cart_location_snippet, null),
            object : CartLocationViewHolder.LocationCallback {
                override fun onActionClick(actionItemData: ActionItemData?) { sent += actionItemData?.actionType }
                override fun logAndPrintException(exception: Exception) = Unit
            }
        )
        // info_container and click_action fill only the nested action's type, so "open_info" can
        // come only from this path.
        holder.cartLocationData = Gson().fromJson(
            """{"info_container":{"click_action":{"type":"open_info"}}}""", CartLocationData::class.java
        )
        // onClick gets a null view, so the listener has to reach the action through the holder,
        // not through the clicked view.
        BillBoardClickListener(holder, 5).onClick(null)
        // Exactly one call, carrying the info container's action type.
        assertEquals(listOf<String?>("open_info"), sent)
    }
}
