/*
 * Lays out a fixed-size image, a two-line text column and a button in one horizontal row, all
 * created in the constructor. setData then fills them from a SnippetHeaderType2Data. Each optional
 * part is shown or hidden on every bind, so a reused view carries nothing over from its last data.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.application.zomato.eduikit.container.type1.ContainerClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType2Data
import ticketnew.android.ui.R

/**
 * The type-2 section header, built in code: an image, a title over a subtitle, and a right button.
 * A tap on the right button ([ContainerClickListener] case 6) goes to [listener] with the bound
 * data. Dispatchers reach it as [HeaderType2View].
 */
class SnippetHeaderType2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interactionListener: SnippetHeaderType2Interaction? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<SnippetHeaderType2Data> {

    /**
     * Stored as a property so code outside the constructor can reach the interaction passed in.
     */
    val listener: SnippetHeaderType2Interaction? = interactionListener

    /**
     * The setter is renamed on the JVM because the property setter
     * setData(SnippetHeaderType2Data?) would clash with the overridden DataBindable.setData of the
     * same signature.
     */
    @set:JvmName("setDataValue") var data: SnippetHeaderType2Data? = null

    private val image = ZRoundedImageView(context)
    private val title = ZTextView(context)
    private val subtitle = ZTextView(context)
    private val rightButton = ZButton(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // One base spacing value serves as all four paddings and as the gap after the image.
        val spacing = resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
        setPadding(spacing, spacing, spacing, spacing)
        val imageSize = resources.getDimensionPixelSize(R.dimen.size_20)
        addView(image, LayoutParams(imageSize, imageSize).apply { marginEnd = spacing })
        val texts = LinearLayout(context).apply {
            orientation = VERTICAL
            addView(title)
            addView(subtitle)
        }
        // Zero width with weight 1 lets the text column take all the width left after the image
        // and the wrapped button, which pushes the button to the end.
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(rightButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        rightButton.setOnClickListener(ContainerClickListener(this, 6))
    }

    override fun setData(data: SnippetHeaderType2Data?) {
        // A null bind returns at once, keeping the previous data and everything shown.
        this.data = data ?: return
        ViewUtils2.setTextData(title, ZTextData.createFromTextData(type = 24, textData = data.title))
        ViewUtils2.setTextData(subtitle, ZTextData.createFromTextData(type = 12, textData = data.subtitle))
        if (data.image == null) {
            image.visibility = View.GONE
        } else {
            image.visibility = View.VISIBLE
            ViewUtils2.setImageData(image, data.image)
        }
        if (data.rightButton == null) {
            rightButton.visibility = View.GONE
        } else {
            rightButton.visibility = View.VISIBLE
            rightButton.setButtonData(data.rightButton)
        }
        // Falls back to transparent when no colour comes back from the data, so a reused view
        // drops its last background.
        setBackgroundColor(ViewUtils2.getColorFromData(context, data.bgColor) ?: Color.TRANSPARENT)
    }
}
