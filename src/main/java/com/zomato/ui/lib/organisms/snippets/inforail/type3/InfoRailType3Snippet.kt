package com.zomato.ui.lib.organisms.snippets.inforail.type3

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent

/**
 * The type-3 info rail; a tap on one of its items reports the item's click action and the item
 * (as its tracking event) to [ClickListener].
 */
class InfoRailType3Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface ClickListener {
        fun onInfoRailType3Clicked(data: ActionItemData?, uiTrackingEvent: UiTrackingEvent?)
    }
}
