/*
 * A ZTextView that shows one PillSnippetDataType2. setData stores the data, binds the title and
 * calls applyState. The renderer also calls applyState directly for selection payloads. applyState
 * writes the state back into the data and draws a rounded background from the matching state
 * config, so text and look are bound separately.
 */
package com.application.zomato.eduikit.pillsnippet.type2

import android.content.Context
import android.util.AttributeSet
import com.application.zomato.eduikit.aerobar.type2.SnippetClickDispatcher
import com.application.zomato.eduikit.utils.bindTextData
import com.application.zomato.eduikit.utils.toColorData
import com.quavaren.snippetregistrykt.protos.PillStateConfig
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * A selectable pill: its background and border come from the selected or unselected state config.
 * Tapping an unselected pill reports it; a selected one ignores taps.
 */
class PillSnippetType2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField val interaction: Interaction? = null
) : ZTextView(context, attrs, defStyleAttr), DataBindable<PillSnippetDataType2> {

    interface Interaction {
        /**
         * Gets the tapped pill's click action and its data; either may be null.
         */
        fun onPillClicked(actionItemData: ActionItemData?, data: PillSnippetDataType2?)
    }

    /**
     * The bound item; applyState changes its isSelected in place, so the object the list holds
     * follows what is drawn.
     */
    @JvmField
    var data: PillSnippetDataType2? = null

    init {
        val h = ViewUtils2.getDimenPixels(R.dimen.dimen_12, context)
        // Vertical padding is twice the dimen_4 size, while the horizontal padding is dimen_12 on
        // each side.
        val v = ViewUtils2.getDimenPixels(R.dimen.dimen_4, context) * 2
        setPadding(h, v, h, v)
        // Set once at construction, so every later bind reuses the same dispatcher for this view.
        setOnClickListener(SnippetClickDispatcher(this, 3))
    }

    override fun setData(data: PillSnippetDataType2?) {
        this.data = data
        bindTextData(data?.title)
        // A missing selection is drawn as unselected.
        applyState(data?.isSelected == true)
    }

    /** Re-draws the pill for a new selection state without rebinding its text. */
    fun applyState(isSelected: Boolean) {
        // Writing the state back means a later setData with the same object draws the same state.
        data?.isSelected = isSelected
        val config: PillStateConfig? = if (isSelected) data?.selectedStateConfig else data?.unSelectedStateConfig
        // Both states share the dimen_16 corner radius; only the colours and border change.
        val radius = ViewUtils2.getDimenPixels(R.dimen.dimen_16, context).toFloat()
        // The border width in the config is in dp and is converted to pixels here; it stays null
        // when the config has no border.
        ViewUtils2.setRoundedBackground(
            this,
            ViewUtils2.resolveThemedColor(context, config?.bg_color?.toColorData()),
            radius,
            ViewUtils2.resolveThemedColor(context, config?.border?.color?.toColorData()),
            config?.border?.width?.let { ViewUtils2.dpToPx(it.toDouble()) }
        )
    }
}
