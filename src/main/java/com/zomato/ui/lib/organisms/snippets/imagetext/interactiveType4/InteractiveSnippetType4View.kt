/*
 * Renders an interactive snippet as a padded card with a title and an optional tappable right
 * container, each styled from the bound data. setData stores the data, binds the title, styles the
 * right container and then styles the card itself. Whenever a colour is absent it falls back to a
 * surface or border colour token. The right container's listeners read the stored data when an
 * event fires and pass the dropdown's action to the optional interaction callback.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType4

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * interaction is optional; when it is null, touches on the right container do nothing.
 */
class InteractiveSnippetType4View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: InteractiveSnippetType4Interaction? = null,
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<InteractiveSnippetDataType4> {

    private val spacingMedium: Int = context.resources.getDimensionPixelOffset(R.dimen.dimen_10)
    private val spacingSmall: Int = context.resources.getDimensionPixelOffset(R.dimen.dimen_5)

    /**
     * Written by setData, including with null, and read only when a right-container listener
     * fires.
     */
    @JvmField var data: InteractiveSnippetDataType4? = null

    private val titleView: StaticTextView
    private val rightContainerLayout: LinearLayout
    private val rightContainerTitleView: StaticTextView
    private val rightContainerIconView: ZIconFontTextView

    init {
        View.inflate(context, R.layout.layout_interactive_snippet_type_4, this)
        val leftPadding = context.resources.getDimensionPixelOffset(R.dimen.dimen_12)

        titleView = findViewById(R.id.title)
        rightContainerLayout = findViewById(R.id.right_container)
        rightContainerTitleView = findViewById(R.id.right_container_title)
        rightContainerIconView = findViewById(R.id.right_container_icon)
        // Despite its name, leftPadding is applied to all four sides.
        setPadding(leftPadding, leftPadding, leftPadding, leftPadding)

        // Both lambdas call the same interaction method, the first with clickAction and the second
        // with longPressAction, so the receiver cannot tell them apart by method. A missing
        // dropdown or action sends nothing.
        ViewUtils2.setClickListeners(rightContainerLayout, {
            data?.rightContainer?.radioDropdownObject?.clickAction?.apply { interaction?.onInteractiveSnippetType4DropdownClicked(this) }
        }, {
            data?.rightContainer?.radioDropdownObject?.longPressAction?.apply {
                interaction?.onInteractiveSnippetType4DropdownClicked(this)
            }
        })
    }

    /**
     * A null container hides the layout. Otherwise the layout is set visible again, which matters
     * when the view is rebound after an earlier bind hid it.
     */
    private fun setUpRightContainer(rightContainer: InteractiveSnippetDataType4.RightContainer?) {
        if (rightContainer == null) {
            rightContainerLayout.visibility = View.GONE
            return
        }
        rightContainerLayout.visibility = View.VISIBLE
        ZTextData.createFromTextData(
            type = 13,
            textData = rightContainer.title,
        ).also {
            StaticViewUtils.bindText(rightContainerTitleView, it)
        }
        ViewUtils2.setIconData(rightContainerIconView, rightContainer.icon)

        val bgColor = ViewUtils2.getColorFromData(context, rightContainer.bgColor)
            ?: ColorTokenUtils.getColor(context, ColorToken.COLOR_SURFACE_PRIMARY)
        // Example: a cornerRadius of 8 becomes dpToPx(8) as a Float; null becomes 0f, giving
        // square corners.
        val cornerRadius: Float = rightContainer.cornerRadius?.run { ViewUtils2.dpToPx(this).toFloat() } ?: 0f
        val borderColor = ViewUtils2.getColorFromData(context, rightContainer.borderColor)
            ?: ColorTokenUtils.getColor(context, ColorToken.COLOR_BORDER_MODERATE)
        // Converted from dp to px, like the snippet's own border width.
        val borderWidth = rightContainer.borderWidth?.run { ViewUtils2.dpToPx(this) } ?: 0

        ViewUtils2.setBackgroundWithBorder(rightContainerLayout, bgColor, cornerRadius, borderColor, borderWidth)
    }

    /**
     * With null data the field is cleared, so the listeners stop sending actions, but the text and
     * backgrounds from the previous bind stay as they were.
     */
    override fun setData(data: InteractiveSnippetDataType4?) {
        this.data = data
        if (data == null) return

        ZTextData.createFromTextData(
            type = 13,
            textData = data.title,
        ).also {
            StaticViewUtils.bindText(titleView, it)
        }

        setUpRightContainer(data.rightContainer)

        val bgColor = ViewUtils2.getColorFromData(context, data.bgColor)
            ?: ColorTokenUtils.getColor(context, ColorToken.COLOR_SURFACE_PRIMARY)
        // The dimen_16 fallback is read with getDimension, which already returns pixels, so it is
        // not passed through dpToPx.
        val cornerRadius: Float = data.cornerRadius?.run { ViewUtils2.dpToPx(this).toFloat() } ?: context.resources.getDimension(R.dimen.dimen_16)
        val borderColor = ViewUtils2.getColorFromData(context, data.borderColor)
            ?: ColorTokenUtils.getColor(context, ColorToken.COLOR_BORDER_MODERATE)
        // Outer border width is converted from dp to px, as is the right container's width;
        // keep the two consistent when changing either.
        val borderWidth = data.borderWidth?.run { ViewUtils2.dpToPx(this) } ?: 0

        ViewUtils2.setBackgroundWithBorder(this, bgColor, cornerRadius, borderColor, borderWidth)
    }

    /**
     * actionData is nullable in the signature, but the view only calls this method with a non-null
     * action.
     */
    interface InteractiveSnippetType4Interaction {
        fun onInteractiveSnippetType4DropdownClicked(actionData: ActionItemData?)

    }
}
