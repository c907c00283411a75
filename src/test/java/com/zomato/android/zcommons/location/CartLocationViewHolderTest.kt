/*
 * Checks that CartLocationViewHolder hands the click action found in its data to
 * LocationCallback.onActionClick. Each test sets the holder's data from a JSON string through
 * Gson, clicks the item view through one of three listener classes, each built with the holder and
 * a number, and compares the action types the callback recorded.
 */
package com.zomato.android.zcommons.location

import android.app.Application
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import com.application.edition.commons.bottomsheet.form.FormClickListener
import com.application.edition.commons.bottomsheet.remindme.ClickRouter
import com.application.edition.commons.bottomsheet.remindme.DispatchingClickListener
import com.google.gson.Gson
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
class CartLocationViewHolderTest {

    /**
     * Holds the action type of every action the callback receives, or null for a null action;
     * comparing the whole list checks that exactly one action went out.
     */
    private val sent = mutableListOf<String?>()
    /**
     * The snippet layout is inflated with no parent, through a context themed with AppTheme so
     * that its themed attributes resolve.
     */
    private val holder = CartLocationViewHolder(
        LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
            .inflate(R.layout.layout_cart_location_snippet, null),
        object : CartLocationViewHolder.LocationCallback {
            override fun onActionClick(actionItemData: ActionItemData?) {
                sent += actionItemData?.actionType
            }
            // Exceptions the holder reports are dropped, so only the sent actions are checked.
            override fun logAndPrintException(exception: Exception) = Unit
        })

    private fun bindData(json: String) {
        // The data is set straight on the holder's property; no adapter bind pass runs.
        holder.cartLocationData = Gson().fromJson(json, CartLocationData::class.java)
    }

    @Test
    fun aTapOnTheBottomCheckboxContainerWithAnActionSendsIt() {
        bindData("""{"bottom_checkbox_container":{"click_action":{"type":"open_terms"}}}""")
        FormClickListener(holder, 6).onClick(holder.itemView)
        assertEquals(listOf("open_terms"), sent)
    }

    @Test
    fun aTapOnADisabledSelectionCheckboxSendsItsAction() {
        // The checkbox is marked disabled, yet a tap still sends its click action.
        bindData("""{"info_selection_container":{"checkbox":{"is_disabled":true,"click_action":{"type":"show_reason"}}}}""")
        DispatchingClickListener(holder, 4).onClick(holder.itemView)
        assertEquals(listOf("show_reason"), sent)
    }

    @Test
    fun aTapOnADisabledInfoCheckboxSendsItsAction() {
        bindData("""{"info_container_v2":{"checkbox":{"is_disabled":true,"click_action":{"type":"show_reason"}}}}""")
        ClickRouter(holder, 8).onClick(holder.itemView)
        assertEquals(listOf("show_reason"), sent)
    }
}
