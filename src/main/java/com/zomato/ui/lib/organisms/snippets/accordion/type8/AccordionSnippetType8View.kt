/*
 * Inflates the row layout into a vertical LinearLayout and binds a right and a bottom button from
 * the data, hiding any button whose data is missing. init wires the row and both buttons once.
 * setData only stores the data and refreshes the buttons, so a recycled view keeps its listeners
 * across binds.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type8

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.application.edition.commons.bottomsheet.rewards.RewardSheetClickListener
import com.application.edition.commons.bottomsheet.rewards.RewardsClickListener
import com.application.zomato.eduikit.collapsibleView.CollapsibleClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * Type 8 accordion row (the plan widget lists these). A tap on the row sends the item's click
 * action, the right and the bottom button send their own click actions; each tap is tracked first
 * (CollapsibleClickListener 9, RewardSheetClickListener 8, RewardsClickListener 8).
 */
class AccordionSnippetType8View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: AccordionSnippetType8Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<AccordionSnippetDataType8> {

    /**
     * Set only by setData, so it stays null until the first bind.
     */
    var currentData: AccordionSnippetDataType8? = null
        private set

    /**
     * Assigned in init only after inflation, because they are looked up in the inflated layout.
     */
    private val rightButton: ZButton
    private val bottomButton: ZButton

    init {
        orientation = VERTICAL
        // Inflating with this view as root attaches the layout to it, so the lookups below must
        // come after this call.
        inflate(context, R.layout.accordion_snippet_type_8, this)
        rightButton = findViewById(R.id.right_button)
        bottomButton = findViewById(R.id.bottom_button)
        // The listeners read currentData when tapped, so they are set once here.
        setOnClickListener(CollapsibleClickListener(this, 9))
        rightButton.setOnClickListener(RewardSheetClickListener(this, 8))
        bottomButton.setOnClickListener(RewardsClickListener(this, 8))
    }

    override fun setData(data: AccordionSnippetDataType8?) {
        currentData = data
        bindButton(rightButton, data?.rightButton)
        bindButton(bottomButton, data?.bottomButton)
    }

    private fun bindButton(button: ZButton, buttonData: ButtonData?) {
        // GONE means a missing button takes no space.
        if (buttonData == null) {
            button.visibility = View.GONE
            return
        }
        // This is needed because a recycled view may still have this button hidden from an earlier
        // bind.
        button.visibility = View.VISIBLE
        button.setButtonData(buttonData)
    }

    /**
     * The expand/collapse callback passes a nullable Boolean state, and each of the other three
     * passes a click action that may be null.
     */
    interface AccordionSnippetType8Interaction {
        fun onAccordion8BottomButtonClicked(actionData: ActionItemData?)
        fun onAccordion8ExpandCollapseButtonClicked(isExpanded: Boolean?)
        fun onAccordion8RightButtonClicked(clickAction: ActionItemData?)
        fun onAccordion8TitleButtonClicked(clickAction: ActionItemData?)
    }
}
