/*
 * Draws an InteractiveSnippetDataType8 as a padded box with a title, an image, and a rounded
 * background with a stroke whose colours follow the selection state. setData stores the data
 * first, then binds the title, colours and image, all from that stored snippetData. A click goes
 * to the interactionListener only when both the data and its clickAction are present. updateColors
 * reads isSelected each time it runs, so after a caller flips that flag, calling updateColors
 * alone repaints the box without binding the data again.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType8

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.GradientUtils
import ticketnew.android.ui.R

class InteractiveSnippetType8View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interactionListener: InteractionListener? = null
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<InteractiveSnippetDataType8> {

    var snippetData: InteractiveSnippetDataType8? = null

    private val titleView: StaticTextView
    private val imageView: ZRoundedImageView

    fun getInteraction(): InteractionListener? {
        return interactionListener
    }

    /**
     * A rounded-rect path takes eight values, an x and a y radius for each of the four corners, so
     * the same macro spacing here gives four equal rounded corners.
     */
    private val cornerRadii = context.resources.getDimension(R.dimen.sushi_spacing_macro).run {
        floatArrayOf(this, this, this, this, this, this, this, this)
    }
    private val strokeWidth = context.resources.getDimensionPixelOffset(R.dimen.corner_stroke_one)

    init {
        val view = View.inflate(ctx, R.layout.layout_interactive_snippet_type_8, this)
        titleView = view.findViewById(R.id.title)
        imageView = view.findViewById(R.id.image)

        // Clicks without data or without a clickAction are dropped silently, so the listener never
        // receives a null action.
        setOnClickListener {
            val data = snippetData ?: return@setOnClickListener
            val clickAction = data.clickAction ?: return@setOnClickListener
            interactionListener?.onInteractiveSnippetType8Clicked(data, clickAction)
        }
        // The left and right padding use dimen_12, and the top and bottom use size_8.
        ViewUtils2.setViewPadding(
            this,
            context.resources.getDimensionPixelOffset(R.dimen.dimen_12),
            context.resources.getDimensionPixelOffset(R.dimen.size_8),
            context.resources.getDimensionPixelOffset(R.dimen.dimen_12),
            context.resources.getDimensionPixelOffset(R.dimen.size_8)
        )
    }

    /**
     * Example: isSelected = null counts as unselected, so unselectedState is used; if that state
     * has no bgColor, the background falls back to COLOR_SURFACE_SELECTION. The border colour
     * falls back to COLOR_BORDER_SELECTION in the same way.
     */
    fun updateColors() {
        val isSelected = snippetData?.isSelected == true

        val colorConfig =
            if (isSelected) snippetData?.selectedState else snippetData?.unselectedState

        // Fall back to the selection tokens when the config gives no colour
        val bgColor =
            ViewUtils2.getColorFromData(context, colorConfig?.bgColor)
                ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_SELECTION)

        val strokeColor =
            ViewUtils2.getColorFromData(context, colorConfig?.borderColor)
                ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BORDER_SELECTION)

        ViewUtils2.setBackgroundWithStroke(this, bgColor, cornerRadii, strokeColor, strokeWidth)
    }

    /**
     * A null argument clears snippetData and returns before touching any view, so the views keep
     * their old title, image and background.
     */
    override fun setData(data: InteractiveSnippetDataType8?) {
        snippetData = data
        snippetData ?: return

        // The title's own TextData is passed as typeData, with color_text_primary supplied as the
        // colour token.
        val title = ZTextData.Companion.createFromTextData(
            type = 12, typeData = snippetData?.title, colorToken = R.attr.color_text_primary,
        )
        StaticViewUtils.bindText(titleView, title)

        updateColors()

        // The image is bound with an aspect ratio of 1f, and its size is then set from the image
        // data using the dimen_16 dimension.
        if (imageView != null) ViewUtils2.setImageData(imageView, snippetData?.image, 1f, 4)
        if (imageView != null) GradientUtils.applyImageDimensions(imageView, snippetData?.image, 1f, R.dimen.dimen_16)
    }

    interface InteractionListener {
        fun onInteractiveSnippetType8Clicked(
            data: InteractiveSnippetDataType8,
            actionItemData: ActionItemData
        )
    }

    companion object {
        /**
         * This key matches the JSON name of the isSelected field.
         */
        const val IS_SELECTED_KEY = "is_selected"
    }
}
