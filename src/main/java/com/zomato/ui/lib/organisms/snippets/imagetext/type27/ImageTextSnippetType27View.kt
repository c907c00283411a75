package com.zomato.ui.lib.organisms.snippets.imagetext.type27

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.application.edition.login.ui.fragment.ClickDispatcher
import com.application.zomato.eduikit.imagetext.type51.ImageTextType51ClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * The image-text type-27 snippet: a button. A tap on the snippet reports the item (its click
 * action); a tap on the button reports the button.
 */
class ImageTextSnippetType27View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField val interaction: Type27Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType27> {

    interface Type27Interaction {
        fun onType27ButtonClicked(data: ImageTextSnippetDataType27?)
        fun onType27ItemClicked(data: ImageTextSnippetDataType27?)
    }

    @JvmField
    var data: ImageTextSnippetDataType27? = null

    private val button: ZButton

    init {
        View.inflate(context, R.layout.layout_image_text_snippet_type_27, this)
        button = findViewById(R.id.button)
        setOnClickListener(ImageTextType51ClickListener(this, 4))
        button.setOnClickListener(ClickDispatcher(this, 14))
    }

    override fun setData(data: ImageTextSnippetDataType27?) {
        this.data = data
        data ?: return
        button.setButtonData(data.buttonData)
        // Without a click action the snippet itself takes no taps; the button still does.
        isClickable = data.clickAction != null
    }
}
