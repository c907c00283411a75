package com.zomato.android.zcommons.aerobar

import android.view.View
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * What a multi-card aero bar shows: one card per cart ([items], each an aero bar of its own, the
 * first one in front), the button under the cards, the listener taps on the bar go to, and
 * whether the cards are spread out.
 */
class MultiCardAeroBarData(
    var items: List<AeroBarData>? = null,
    var rightButtonData: ButtonData? = null,
) : Serializable {

    @Transient
    var aeroBarClickListener: View.OnClickListener? = null

    var isExpanded: Boolean = false

    /**
     * Fills this from aeroBarData: the cards and button of its multi-card part (its own right
     * button when that part has none), its tap listener and its expanded state. Returns this.
     */
    fun getMultiCardDataFromAeroBarData(aeroBarData: AeroBarData): MultiCardAeroBarData {
        val source = aeroBarData.multiCardAeroBarData
        items = source?.items
        rightButtonData = source?.rightButtonData ?: aeroBarData.rightButton
        aeroBarClickListener = aeroBarData.aeroBarClickListener
        isExpanded = aeroBarData.isMultiCardAeroBarExpanded
        return this
    }
}
