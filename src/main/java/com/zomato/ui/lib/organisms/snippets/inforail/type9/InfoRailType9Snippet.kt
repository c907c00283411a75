/*
 * A full-width bottom ZButton for the type-9 rail. init sets its tap listener once, built with
 * this view, and setData stores the rail in currentData and binds its bottomButton, with no change
 * to the listener on each bind.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type9

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.edition.login.ui.fragment.FragmentClickHandler
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The type-9 info rail's bottom button; a tap (FragmentClickHandler case 18) tracks the button and
 * hands it to [interaction].
 */
class InfoRailType9Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: InfoRailType9Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<InfoRailType9Data> {

    interface InfoRailType9Interaction {
        fun onInfoRailType9ButtonClick(data: ButtonData?)
    }

    var currentData: InfoRailType9Data? = null

    private val bottomButton = ZButton(context)

    init {
        addView(bottomButton, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Built with this view rather than with the bound data, so the same listener serves every
        // later bind.
        bottomButton.setOnClickListener(FragmentClickHandler(this, 18))
    }

    override fun setData(data: InfoRailType9Data?) {
        currentData = data
        // A missing rail or bottom button reaches the binder as null.
        ZButton.bindButtonData(bottomButton, data?.bottomButton)
    }
}
