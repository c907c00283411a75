package com.zomato.ui.lib.organisms.snippets.imagetext.v2type38

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.application.edition.commons.bottomsheet.rewards.RewardSheetClickListener
import com.application.edition.commons.bottomsheet.rewards.RewardsClickListener
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setImageData
import ticketnew.android.ui.R

/**
 * The v2 image-text type-38 item: a selectable image. A tap toggles the selection and reports the
 * item; while selected, an overlay and a tick sit over the image, and a tap on the overlay reports
 * the item as it is.
 */
class V2ImageTextSnippetViewType38 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val config: V2ImageTextSnippetConfigType38? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType38> {

    /** What a page does when an item is tapped. */
    interface V2ImageTextSnippetConfigType38 {
        fun onV2ImageTextSnippetType38ItemClicked(itemData: V2ImageTextSnippetDataType38?)
    }

    var currentData: V2ImageTextSnippetDataType38? = null

    private val image: ZRoundedImageView
    val rightContainerTouchOverlay: View
    val zSelectionIndicatorIcon: ZIconFontTextView

    init {
        View.inflate(context, R.layout.layout_v2_image_text_snippet_type_38, this)
        image = findViewById(R.id.image)
        rightContainerTouchOverlay = findViewById(R.id.right_container_touch_overlay)
        zSelectionIndicatorIcon = findViewById(R.id.selection_indicator_icon)
        setOnClickListener(RewardSheetClickListener(this, 12))
        rightContainerTouchOverlay.setOnClickListener(RewardsClickListener(this, 11))
    }

    override fun setData(data: V2ImageTextSnippetDataType38?) {
        currentData = data
        data ?: return
        image.setImageData(data.imageData)
        // Only an explicit true shows the selection, as in the renderer's payload update.
        val selectionVisibility = if (data.isSelected == true) VISIBLE else GONE
        rightContainerTouchOverlay.visibility = selectionVisibility
        zSelectionIndicatorIcon.visibility = selectionVisibility
    }
}
