/*
 * Renders one row of the type-8 snippet from a V3ImageTextSnippetType8ItemData. The constructor
 * inflates the row layout, caches the child views and attaches the click listeners once. setData
 * then binds an item into those views and can be called again with another item. The listeners
 * read itemData when they fire, so they report the actions of the last bound item. They forward
 * those actions to the optional interaction, and with no interaction a tap does nothing.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type8

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import co.touchlab.kermit.KermitLogger
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.utils.ImageUtils
import ticketnew.android.ui.R

class V3ImageTextSnippetType8ItemView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    interaction: V3ImageTextSnippetType8ItemInteraction? = null,
) : ConstraintLayout(ctx, attrs, defStyleAttr, defStyleRes) {
    /**
     * Last item passed to setData. It is public and mutable, and both click listeners read it, so
     * replacing it from outside changes what a tap reports.
     */
    var itemData: V3ImageTextSnippetType8ItemData? = null
    private val leftImageView: ZRoundedImageView
    private val rightImageView: ZRoundedImageView
    private val titleView: ZTextView
    private val subtitleView: ZTextView
    private val titleTagView: ZTag
    private val bottomButtonView: ZButton

    init {
        View.inflate(context, R.layout.layout_v3_image_text_snippet_type_8_item, this)
        leftImageView = findViewById(R.id.left_image)
        rightImageView = findViewById(R.id.right_image)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle1)
        titleTagView = findViewById(R.id.title_tag)
        bottomButtonView = findViewById(R.id.bottom_button)

        // A row tap forwards the item's click_action, and nothing happens when no item is bound or
        // the item has no action.
        setOnClickListener {
            itemData?.clickAction?.let {
                interaction?.onV3ImageTextSnippetType8ItemClicked(it)
            }
        }
        // The lambda looks up bottomButton from itemData at tap time instead of capturing it,
        // because no item is bound yet while init runs.
        ViewUtils.setButtonClickListener(
            {
                itemData?.bottomButton?.let { buttonData ->
                    interaction?.onV3ImageTextSnippetType8ItemButtonClicked(buttonData)
                }
            },
            bottomButtonView,
            itemData?.bottomButton
        )
    }

    /**
     * Accepts null: every binder below then receives null data, and the tag view is set to GONE.
     */
    fun setData(item: V3ImageTextSnippetType8ItemData?) {
        itemData = item
        // The left and right images are loaded with the same arguments. After each load, that
        // image's layout params are adjusted from the same ImageData.
        ImageUtils.loadImage(
            leftImageView,
            item?.leftImageData,
            1f,
            R.dimen.size_100
        )
        ViewUtils.setConstraintLayoutParams(leftImageView, item?.leftImageData)

        ImageUtils.loadImage(
            rightImageView,
            item?.rightImageData,
            1f,
            R.dimen.size_100
        )
        ViewUtils.setConstraintLayoutParams(rightImageView, item?.rightImageData)

        // The title uses text type 24 and the subtitle type 12, and each is passed sushi_white as
        // colorRes.
        ViewUtils.setTextData(
            titleView,
            ZTextData.Companion.createFromTextData(
                24,
                item?.titleData,
                colorRes = R.color.sushi_white
            )
        )

        ViewUtils.setTextData(
            subtitleView,
            ZTextData.Companion.createFromTextData(
                12,
                item?.subtitle1Data,
                colorRes = R.color.sushi_white
            )
        )

        bottomButtonView.setButtonData(item?.bottomButton, R.dimen.sushi_spacing_micro)

        titleTagView.apply {
            // The tag is visible only when an item with titleTagData is bound. Otherwise it is
            // GONE, so it takes no layout space.
            if (item != null && item.titleTagData != null) {
                visibility = VISIBLE
                setTagData(item.titleTagData)
                setBackgroundColorOrGradient(item.titleTagData)
                // Tag text size follows the tag font, falling back to type 21
                val textSizeType = item.titleTagData.tagText?.font?.let { ViewUtils.getTextSizeType(it) } ?: 21
                // getDimension returns pixels, so the size is set in COMPLEX_UNIT_PX; a scaled
                // unit such as SP would scale the value a second time.
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    this@V3ImageTextSnippetType8ItemView.resources.getDimension(
                        ZTextView.TextStyleHelper.getTextSizeRes(textSizeType)
                    )
                )
            } else {
                visibility = GONE
            }
        }

        // isTracked is set before the tracking call, so binding the same item object again does
        // not report its view twice. The tracking call itself runs only when KermitLogger has a
        // trackingProvider.
        if (item?.isTracked != true) {
            item?.isTracked = true
            if (KermitLogger.trackingProvider != null) {
                AtomicInitConfig.trackView(data = item)
            }
        }
    }

    /**
     * Callbacks for row taps and bottom-button taps. The parent view hands one instance to every
     * row it creates.
     */
    interface V3ImageTextSnippetType8ItemInteraction {
        fun onV3ImageTextSnippetType8ItemClicked(actionItemData: ActionItemData)
        fun onV3ImageTextSnippetType8ItemButtonClicked(buttonData: ButtonData)
    }

    companion object {
        /** Class-init marker read by the Java listeners; it carries no value. */
        const val DEFAULT_VALUE = 0
        const val defaultIndex = 0
    }
}
