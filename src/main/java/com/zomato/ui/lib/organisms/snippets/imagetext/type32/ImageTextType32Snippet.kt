/*
 * Builds a vertical LinearLayout holding two ZButtons made in code, with the second pushed to the
 * end edge. Three click listeners are wired once in init, one on the card and one on each button,
 * each given this view and its own fixed number. setData stores the item and reapplies the
 * background colour and both buttons on every call, including null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type32

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.application.edition.login.ui.fragment.ClickRouter
import com.application.zomato.eduikit.accordiansnippet.type4.AccordionSnippetType4ClickListener
import com.application.zomato.eduikit.imagetext.type6.ImageTextClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Type-32 image-text snippet: a tappable card on the data's background colour with a bottom
 * button and a bottom-right button. Each tap is reported to [interaction] with the bound data.
 */
class ImageTextType32Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField var interaction: ImageTextType32Listener? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType32> {

    @JvmField
    var data: ImageTextSnippetDataType32? = null

    private val bottomButton = ZButton(context)
    private val bottomRightButton = ZButton(context)

    init {
        // Must precede addView: LinearLayout creates default params from the current orientation,
        // which gives the first button full width and wrapped height.
        orientation = VERTICAL
        addView(bottomButton)
        // WRAP_CONTENT keeps this button at its own width so END gravity can move it to the
        // trailing edge.
        addView(bottomRightButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.END
        })
        // The card and each button get separate listeners, so a tap on a button is handled by that
        // button's listener rather than the card's.
        setOnClickListener(AccordionSnippetType4ClickListener(this, 9))
        bottomButton.setOnClickListener(ClickRouter(this, 15))
        bottomRightButton.setOnClickListener(ImageTextClickListener(this, 13))
    }

    override fun setData(data: ImageTextSnippetDataType32?) {
        this.data = data
        // Null data is not cut short here: the null-safe calls pass null into each helper, so the
        // children are given empty values rather than keeping the previous item's.
        ViewUtils2.setBackgroundColorData(this, data?.bgColor, null)
        ZButton.setButtonDataWithVisibility(bottomButton, data?.bottomButton)
        ZButton.setButtonDataWithVisibility(bottomRightButton, data?.bottomRightButton)
    }
}
