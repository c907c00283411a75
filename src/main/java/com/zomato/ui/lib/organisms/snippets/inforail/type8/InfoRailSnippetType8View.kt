/*
 * A full-width ZButton whose tap listener is built once in init with this view and leads to
 * handleClick. setData keeps the data in currentData and binds its button, and handleClick reads
 * that field at tap time.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type8

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.edition.commons.bottomsheet.rewards.RewardsClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The type-8 info rail's button; a tap (RewardsClickListener case 15) runs [handleClick], which
 * hands the button and the snippet's id to [interaction].
 */
class InfoRailSnippetType8View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: InfoRailType8Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<InfoRailType8Data> {

    interface InfoRailType8Interaction {
        fun onInfoRailType8ButtonClick(buttonData: ButtonData?, snippetId: String?)
    }

    /**
     * Read by handleClick and replaced on every bind.
     */
    var currentData: InfoRailType8Data? = null

    private val button = ZButton(context)

    init {
        addView(button, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        button.setOnClickListener(RewardsClickListener(this, 15))
    }

    override fun setData(data: InfoRailType8Data?) {
        currentData = data
        ZButton.bindButtonData(button, data?.button)
    }

    /**
     * Reads currentData when tapped, so it reports the latest bind. Before any setData both
     * arguments are null, and with no interaction nothing is called.
     */
    fun handleClick() {
        interaction?.onInfoRailType8ButtonClick(currentData?.button, currentData?.identificationData?.id)
    }
}
