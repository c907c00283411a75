/*
 * Builds its view tree in code: a card holding a vertical column with a rounded image above a text
 * view. The parts are wrapped in an ImageTextBinding that outside code reads through binding.
 * setData reaches only the image, so the text view keeps whatever it was created with, and the
 * data's type field is never read here.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type2

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.databinding.ImageTextBinding

/**
 * The image-text type-2 snippet: a card holding an image above a text, kept in an
 * [ImageTextBinding] rooted at this view. Binding shows the data's second image.
 */
class ImageTextType2Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType2> {

    val binding: ImageTextBinding

    init {
        val card = CardView(context)
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val image = ZRoundedImageView(context)
        val text = ZTextView(context)
        column.addView(image, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        column.addView(text, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        card.addView(column)
        addView(card, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Created last, once every view is attached, so the binding refers to the exact instances
        // placed in this hierarchy.
        binding = ImageTextBinding(this, card, image, text)
    }

    override fun setData(data: ImageTextSnippetDataType2?) {
        // A null data or a null image2Data passes null to ViewUtils2.setImageData instead of
        // skipping the call.
        ViewUtils2.setImageData(binding.image, data?.image2Data)
    }
}
