/*
 * Builds its whole view tree in code at construction, in a fixed order: the image, the title, a
 * divider, then a horizontal row of the left title, right title and button. setData fills these
 * views and switches the divider and button visibility. Both click lambdas read the data field at
 * tap time. reportViewed runs from setData when attached and from onAttachedToWindow, and sends
 * the viewed callback once per data object, compared by identity.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type74

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * The v3 type 74 card: its first image, the title, and a bottom row of two titles with a button
 * whose text switches to the edit title while [BottomContainerData.shouldShowEditTitle] is set.
 * A tap on the card or the button, and the card's first show, go to [listener].
 */
class ImageTextV3Type74Holder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: ImageTextV3Type74Listener? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetDataType74> {

    /** Taps on the card and its first show. */
    interface ImageTextV3Type74Listener {
        fun onV3ImageTextSnippetType74Clicked(type: V3ImageTextSnippetDataType74?)

        fun onV3ImageTextSnippetType74Viewed(type: V3ImageTextSnippetDataType74?)
    }

    /**
     * The constructor's interaction argument is stored here; the interaction property below only
     * reads it back.
     */
    @JvmField val listener: ImageTextV3Type74Listener? = interaction
    @JvmField var data: V3ImageTextSnippetDataType74? = null

    val interaction: ImageTextV3Type74Listener?
        get() = listener

    val snippetData: V3ImageTextSnippetDataType74?
        get() = data

    private val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP; adjustViewBounds = true }
    private val title = ZTextView(context)
    private val leftTitle = ZTextView(context)
    private val rightTitle = ZTextView(context)
    val bottomDivider: View? = View(context)
    val bottomButton: ZButton? = ZButton(context)
    /**
     * Last data reported as viewed; an equal but distinct object is reported again.
     */
    private var viewedData: V3ImageTextSnippetDataType74? = null

    init {
        orientation = VERTICAL
        // One spacing value pads the title on three sides (no bottom) and the bottom row on all
        // four.
        val padding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        title.setPadding(padding, padding, padding, 0)
        addView(title)
        bottomDivider?.setBackgroundColor(ContextCompat.getColor(context, R.color.sushi_grey_200))
        // A 1dp-tall divider, converted to pixels.
        addView(bottomDivider, LayoutParams(LayoutParams.MATCH_PARENT, ViewUtils2.dpToPx(1f)))
        val bottomRow = LinearLayout(context).apply {
            orientation = HORIZONTAL
            setPadding(padding, padding, padding, padding)
            // Zero width with weight 1 lets leftTitle take the space that rightTitle and the
            // button leave.
            addView(leftTitle, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(rightTitle)
            addView(bottomButton)
        }
        addView(bottomRow)
        setOnClickListener { listener?.onV3ImageTextSnippetType74Clicked(data) }
        bottomButton?.setOnClickListener { listener?.onV3ImageTextSnippetType74Clicked(data) }
    }

    override fun setData(data: V3ImageTextSnippetDataType74?) {
        this.data = data
        // firstOrNull gives null for a missing or empty image list.
        ViewUtils2.setImageData(image, data?.imageDataList?.firstOrNull())
        ViewUtils2.setTextData(title, ZTextData.createFromTextData(23, data?.titleData))
        val bottom = data?.bottomContainerData
        ViewUtils2.setTextData(leftTitle, ZTextData.createFromTextData(13, bottom?.leftTitleData))
        ViewUtils2.setTextData(rightTitle, ZTextData.createFromTextData(13, bottom?.rightTitleData))
        // Only an explicit true counts as editing; null or false does not.
        val editing = bottom?.shouldShowEditTitle == true
        bottomDivider?.visibility = if (editing) View.VISIBLE else View.GONE
        // Example: rightButtonData set, editing true, editButtonTitle "Edit": the button shows, is
        // styled from its data, then its text becomes "Edit". If the chosen title is null, the
        // text from setButtonData stays.
        bottomButton?.let { button ->
            val buttonData = bottom?.rightButtonData
            button.visibility = if (buttonData == null) View.GONE else View.VISIBLE
            buttonData?.let { button.setButtonData(it, R.dimen.dimen_0) }
            (if (editing) bottom?.editButtonTitle else bottom?.defaultButtonTitle)?.let { button.text = it }
        }
        // Before attach, the report waits for onAttachedToWindow instead.
        if (isAttachedToWindow) reportViewed()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reattaching with the same data reports nothing, since viewedData still matches.
        reportViewed()
    }

    /** Each bound data is reported as viewed once. */
    private fun reportViewed() {
        // With nothing bound, no report is sent and viewedData keeps its old value.
        val current = data ?: return
        if (viewedData === current) return
        viewedData = current
        listener?.onV3ImageTextSnippetType74Viewed(current)
    }
}
