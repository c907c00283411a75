/*
 * Renders a collapsible header row with a title, a rotating icon and an optional right button, and
 * routes taps on the row and the button to an optional Interaction callback. The layout is
 * inflated once in init, then setData binds the text, icon, right button and accessibility text
 * from AccordionSnippetDataType15. The right button shows either fixed button data or one of two
 * toggle states. Each time the shown button data changes, its click listeners are bound again so
 * taps report that data. isExpanded and the icon rotation both read snippetData.expanded, and the
 * rotation is only set inside setData.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type15

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.rive.runtime.kotlin.e_2
import com.application.edition.commons.offline.ncv.SnippetDataLambda
import com.application.zomato.eduikit.button.type1.ClickActionDispatcher
import com.zomato.chatsdk.views.ClickActionListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.Expandable
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class AccordionSnippetType15View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: AccordionSnippetType15View.Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<AccordionSnippetDataType15>, Expandable {
    /**
     * Child views are looked up once in init. All are nullable and each use checks for null, so a
     * layout without one of them just skips that part.
     */
    private val titleView: StaticTextView?
    internal val titleIconView: StaticIconView?
    private val rightButtonContainer: FrameLayout?
    private val rightButton: ZButton?
    var snippetData: AccordionSnippetDataType15? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Returns null, not false, when no data is bound.
     */
    override fun isExpanded(): Boolean? {
        return this.snippetData?.expanded
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_accordian_snippet_type_15, this, true)
        this.titleView = findViewById<StaticTextView>(R.id.title)
        this.rightButton = findViewById<ZButton>(R.id.right_button)
        this.titleIconView = findViewById<StaticIconView>(R.id.title_right_icon)
        this.rightButtonContainer = findViewById<FrameLayout>(R.id.right_button_container)
        ViewUtils2.setTrackedClickListener(this, SnippetDataLambda(this, 8), ClickActionDispatcher(this, 11))
        // snippetData is still null at this point, so this first binding carries null button data
        // until setData or setToggleButtonData binds again.
        setRightButtonClickListner(this.snippetData?.headerData?.rightButtonData)
    }

    /**
     * Binds both the button and its surrounding container. The button's listener passes
     * buttonData's clickAction to interaction, so this must run again whenever the shown button
     * data changes.
     */
    private fun setRightButtonClickListner(buttonData: ButtonData?) {
        if (this.rightButton != null) {
            ViewUtils2.setTrackedClickListener(this.rightButton, e_2(buttonData, 7), SnippetClickListener(0, this, buttonData))
        }
        if (this.rightButtonContainer != null) {
            ViewUtils2.setTrackedClickListener(this.rightButtonContainer, e_2(buttonData, 7), ClickActionListener(1, this, buttonData))
        }
    }

    /**
     * Writes the new state into the toggle data before binding, so a later setData redraws the
     * same state. A null selectedState counts as unselected: null gives isSelected = false, and
     * stateUnselected is shown and wired.
     */
    private fun setToggleButtonData(selectedState: Boolean?) {
        this.snippetData?.headerData?.rightToggleButtonData?.isSelected = selectedState == true
        if (selectedState == true) {
            setRightButtonClickListner(this.snippetData?.headerData?.rightToggleButtonData?.stateSelected)
            if (this.rightButton != null) {
                this.rightButton.setButtonData(
                    this.snippetData?.headerData?.rightToggleButtonData?.stateSelected,
                    R.dimen.dimen_0
                )
            }
        } else {
            setRightButtonClickListner(this.snippetData?.headerData?.rightToggleButtonData?.stateUnselected)
            if (this.rightButton != null) {
                this.rightButton.setButtonData(
                    this.snippetData?.headerData?.rightToggleButtonData?.stateUnselected,
                    R.dimen.dimen_0
                )
            }
        }
    }

    /**
     * Acts only on the view whose bound data has this id. With no data bound, the id never matches
     * and nothing changes.
     */
    fun setToggleStateById(id: String, selectedState: Boolean) {
        if (id == this.snippetData?.id) {
            setToggleButtonData(selectedState)
        }
    }

    /**
     * Null data is stored but leaves the views as they were. Otherwise rightButtonData takes
     * priority over rightToggleButtonData, and with neither the button is hidden.
     */
    override fun setData(data: AccordionSnippetDataType15?) {
        this.snippetData = data
        if (data != null) {
            StaticViewUtils.bindText(this.titleView, ZTextData.createFromTextData(27, this.snippetData?.headerData?.titleData))
            StaticViewUtils.bindIcon(this.titleIconView, this.snippetData?.headerData?.icon, null, ViewUtils2.getDimenInPixels(R.dimen.size_20, getContext()))
            val rightButtonData = this.snippetData?.headerData?.rightButtonData
            if (rightButtonData != null) {
                if (this.rightButton != null) {
                    this.rightButton.setButtonData(this.snippetData?.headerData?.rightButtonData, R.dimen.dimen_0)
                }
                setRightButtonClickListner(this.snippetData?.headerData?.rightButtonData)
            } else {
                val rightToggleButtonData = this.snippetData?.headerData?.rightToggleButtonData
                if (rightToggleButtonData != null) {
                    setToggleButtonData(this.snippetData?.headerData?.rightToggleButtonData?.isSelected)
                } else if (this.rightButton != null) {
                    // 8 is View.GONE, so the hidden button also takes no space.
                    this.rightButton.visibility = 8
                }
            }
            if (this.titleIconView != null) {
                // Turned 180 degrees when expanded is true, and 0 when it is false or null. It
                // only changes when setData runs again.
                this.titleIconView.rotation = if (this.snippetData?.expanded == true) 180.0f else 0.0f
            }
            // Falls back to the title text when no voice-over text is provided
            val accessibilityTextToRead: String? = this.snippetData?.contentDescription?.accessibilityTextToRead
                ?: this.snippetData?.headerData?.titleData?.text
            AccessibilityUtils.setContentDescriptionWithState(this, accessibilityTextToRead)
        }
    }

    /**
     * Callbacks supplied by the host. SnippetClickListener calls the right-button callback with
     * the tapped button's clickAction, which may be null.
     */
    interface Interaction {
        fun handleAccordionSnippetType15Tap(snippetData: AccordionSnippetDataType15?)
        fun handleAccordionSnippetType15RightButtonTap(snippetData: AccordionSnippetDataType15?, actionItemData: ActionItemData?)
    }
}
