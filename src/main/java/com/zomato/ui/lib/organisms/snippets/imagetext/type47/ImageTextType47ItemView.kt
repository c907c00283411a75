package com.zomato.ui.lib.organisms.snippets.imagetext.type47

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.edition.commons.bottomsheet.remindme.ClickRouter
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * One item of the image-text type-47 snippet with its button; a tap on the button reports the
 * button's click action to [interaction] (ClickRouter kind 16).
 */
class ImageTextType47ItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType47> {

    /** Taps on the button of an image-text type-47 item. */
    interface Interaction {
        fun onType47ItemButtonClicked(itemData: ActionItemData?)
    }

    var snippetData: ImageTextSnippetDataType47? = null

    private val button = ZButton(context)

    init {
        addView(button, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        button.setOnClickListener(ClickRouter(this, 16))
    }

    override fun setData(data: ImageTextSnippetDataType47?) {
        snippetData = data
        button.setButtonData(data?.buttonData)
    }
}
