package com.zomato.ui.lib.organisms.snippets.toggle

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.application.edition.commons.bottomsheet.remindme.DispatchingSupplier
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.ImageTextType32Listener

/**
 * The vote toggle inside the v2 image-text snippet type 32: its right button. A tap on the button
 * goes to the snippet's listener with this data; the click runs only while the button has data
 * (DispatchingSupplier kind 14 supplies it).
 */
class ToggleVoteSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ToggleVoteSnippetData> {

    var currentData: ToggleVoteSnippetData? = null
        private set

    private var interaction: ImageTextType32Listener? = null

    private val rightButton = ZButton(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
        addView(rightButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        ViewUtils2.setClickHandlers(
            rightButton,
            DispatchingSupplier(this, 14),
            View.OnClickListener { interaction?.onToggleVoteSnippetRightButtonClicked(currentData) }
        )
    }

    fun setInteraction(interaction: ImageTextType32Listener?) {
        this.interaction = interaction
    }

    /** No data hides the toggle (the host snippet then spaces its subtitle as without it). */
    override fun setData(data: ToggleVoteSnippetData?) {
        currentData = data
        visibility = if (data == null) View.GONE else View.VISIBLE
        rightButton.setButtonData(data?.rightButton)
    }
}
