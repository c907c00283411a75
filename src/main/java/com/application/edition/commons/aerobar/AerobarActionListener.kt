/*
 * Handles actions raised by aerobar items, with the Aerobar passed in as shared state. Clicks on
 * type 1 or type 2 items record the clicked data as the aerobar's selection, then dispatch the
 * click action; unknown action types go to BaseActionHandler.
 */
package com.application.edition.commons.aerobar

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.base.BaseActionHandler
import com.application.zomato.eduikit.aerobar.type1.DTAerobarType1Data
import com.application.zomato.eduikit.aerobar.type2.DTAerobarType2Data
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.lang.ref.WeakReference

class AerobarActionListener(
    private val aerobar: Aerobar,
    ref: WeakReference<FragmentActivity>,
) : BaseActionHandler(ref) {
    override fun performAction(data: ActionItemData?, view: View?) {
        when (data?.actionType) {
            "dt_dismiss_aerobar" -> {
                // Removes whichever item the last click recorded, then clears it, so a dismiss
                // with no prior click passes null to removeAerobarItem.
                aerobar.removeAerobarItem(aerobar.selectedAerobarData as UniversalRvData?)
                aerobar.selectedAerobarData = null
            }
            "action_list" -> {
                (data.actionData as? List<*>)?.forEach {
                    // Entries that are not ActionItemData reach performActionFor as null.
                    performActionFor(it as? ActionItemData)
                }
            }
            else -> super.performAction(data, view)
        }
    }

    override fun onAerobarType1Click(
        clickActionData: ActionItemData?,
        type1Data: DTAerobarType1Data?,
    ) {
        aerobar.selectedAerobarData = type1Data
        performAction(clickActionData, null)
    }

    override fun onAerobarType2Click(
        clickActionData: ActionItemData?,
        type2Data: DTAerobarType2Data?,
    ) {
        aerobar.selectedAerobarData = type2Data
        performAction(clickActionData, null)
    }
}
