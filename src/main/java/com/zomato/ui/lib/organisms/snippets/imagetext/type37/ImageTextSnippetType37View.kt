package com.zomato.ui.lib.organisms.snippets.imagetext.type37

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

/**
 * Type-37 image-text snippet: a tappable row with a button on its right. A tap on the row reports
 * the data's click action, a tap on the button the button's own action.
 */
class ImageTextSnippetType37View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField var listener: ImageTextSnippetType37Listener? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType37> {

    @JvmField
    var snippetData: ImageTextSnippetDataType37? = null

    private val rightButton = ZButton(context)

    /** The toggle at the row's end, rebound from [snippetData] when its state changes. */
    val toggleContainer = ToggleContainer(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL or Gravity.END
        addView(rightButton)
        addView(toggleContainer)
        setOnClickListener {
            snippetData?.let { listener?.onSnippetType37Clicked(it.clickAction, it) }
        }
        rightButton.setOnClickListener {
            listener?.onSnippetType37RightButtonClicked(snippetData?.rightButton?.clickAction, snippetData)
        }
    }

    override fun setData(data: ImageTextSnippetDataType37?) {
        snippetData = data
        ZButton.setButtonDataWithVisibility(rightButton, data?.rightButton)
        toggleContainer.visibility = if (data?.toggleButton == null) GONE else VISIBLE
        SnippetHelper.bindToggleButton(toggleContainer.toggleButton, data?.toggleButton)
    }

    /** Holds the snippet's toggle button. */
    class ToggleContainer(context: Context) : FrameLayout(context) {
        val toggleButton = ZButton(context).also { addView(it) }
    }

    interface ImageTextSnippetType37Listener {
        fun onSnippetType37Clicked(actionItemData: ActionItemData?, snippetData: ImageTextSnippetDataType37)

        fun onSnippetType37RightButtonClicked(actionItemData: ActionItemData?, snippetData: ImageTextSnippetDataType37?)

        fun onSnippet37BottomButtonClicked(snippetData: ImageTextSnippetDataType37)
    }
}
