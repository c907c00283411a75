package com.zomato.ui.lib.organisms.snippets.inforail.type8

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.application.edition.commons.bottomsheet.rewards.RewardSheetClickListener
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Type-8 info rail; a tap on the rail goes to [onRailClicked] (RewardSheetClickListener case 16).
 */
class InfoRailType8View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<InfoRailType8Data> {

    var currentData: InfoRailType8Data? = null

    init {
        setOnClickListener(RewardSheetClickListener(this, 16))
    }

    override fun setData(data: InfoRailType8Data?) {
        currentData = data
    }

    companion object {
        /**
         * The tap on the rail. The rail's data carries no button or id yet, so there is nothing to
         * hand to the screen's onInfoRailType8ButtonClick; the tap has no effect until it does.
         */
        @JvmStatic
        fun onRailClicked(view: InfoRailType8View) {
        }
    }
}
