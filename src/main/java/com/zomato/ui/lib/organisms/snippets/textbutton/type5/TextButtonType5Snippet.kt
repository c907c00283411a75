package com.zomato.ui.lib.organisms.snippets.textbutton.type5

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zomato.dining.maps.view.MapsClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.databinding.ButtonsBinding
import ticketnew.android.ui.R

/**
 * Up to three text buttons stacked one under another, each under its own divider. A tap on a
 * button sends its click action to [listener] (MapsClickListener type 2); a button without data
 * is hidden with its divider.
 */
class TextButtonType5Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField var listener: Listener? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<TextButtonSnippetType5Data> {

    interface Listener {
        fun onTextButtonSnippetType5Clicked(clickAction: ActionItemData?)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    private val binding: ButtonsBinding

    init {
        orientation = VERTICAL
        val dividerHeight = resources.getDimensionPixelOffset(R.dimen.dimen_point_five)
        val dividerColor = ContextCompat.getColor(context, R.color.sushi_grey_300)
        val buttons = List(3) { ZButton(context) }
        val dividers = List(3) { View(context).apply { setBackgroundColor(dividerColor) } }
        for (i in 0 until 3) {
            addView(dividers[i], LayoutParams(LayoutParams.MATCH_PARENT, dividerHeight))
            addView(buttons[i], LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        binding = ButtonsBinding(this, buttons[0], buttons[1], buttons[2], dividers[0], dividers[1], dividers[2])
    }

    override fun setData(data: TextButtonSnippetType5Data?) {
        bindButton(binding.primaryButton, binding.firstDivider, data?.primaryButton)
        bindButton(binding.secondaryButton, binding.secondDivider, data?.secondaryButton)
        bindButton(binding.tertiaryButton, binding.thirdDivider, data?.tertiaryButton)
    }

    private fun bindButton(button: ZButton, divider: View, buttonData: ButtonData?) {
        button.setButtonData(buttonData)
        // setButtonData hides a button with nothing to show; its divider goes with it.
        divider.visibility = button.visibility
        button.setOnClickListener(buttonData?.let { MapsClickListener(2, it, this) })
    }
}
