/*
 * Forwards a click to one of many snippet views, a bottom sheet, a toolbar or a story fragment,
 * chosen by an integer code fixed when the listener is built. Each listener holds a target and a
 * type. On click it casts the target to the class that type expects and hands the click on,
 * usually to that view's interaction callback along with a click action read from the view's data.
 * Type and target must match: a mismatched pair fails only at click time, and any type outside 0
 * to 17 falls to the view pager case.
 */
package com.application.edition.commons.filters.type2

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import co.touchlab.kermit.h_2
import com.application.zomato.eduikit.footer.snippet.type2.FooterSnippetType22
import com.application.zomato.eduikit.imagetext.type46.ImageTextSnippetType46View
import com.application.zomato.eduikit.timeline.type1.TimelineSnippetView
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.google.android.material.textfield.TextInputLayout
import com.zomato.android.zcommons.aerobar.AeroBarData
import com.zomato.android.zcommons.aerobar.AeroBarHelper
import com.zomato.android.zcommons.aerobar.AeroBarView
import com.zomato.android.zcommons.faq.views.GenericFaqToolbar
import com.zomato.android.zcommons.utils.ui.CommonsSnippetInteractionProvider
import com.zomato.android.zcommons.zStories.ZStoryFragmentType6
import com.zomato.ui.atomiclib.molecules.ZStepperV2
import com.zomato.ui.lib.organisms.snippets.dropdown.DropdownSnippet
import com.zomato.ui.lib.organisms.snippets.headers.ZSectionHeaderType5
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type83.V2ImageTextSnippetType83View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.ZV2ImageTextSnippetType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.ImageTextSnippetType72View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57.ZV3ImageTextSnippetType57
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type59.V3ImageTextSnippetType59View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ResCardType12View
import com.zomato.ui.lib.organisms.snippets.textfield.type3.TextFieldLayoutChangeListener
import com.zomato.ui.lib.organisms.snippets.textfield.type3.TextFieldSnippetType3
import com.zomato.ui.lib.organisms.snippets.viewpager.type1.ViewPagerSnippetType1

class FilterClickListener : android.view.View.OnClickListener {
    /**
     * Object the click is forwarded to; its runtime class must be the one the branch for type
     * casts to, or onClick throws.
     */
    @JvmField
    val target: Any?

    @JvmField
    val type: Int

    /**
     * General constructor: the caller chooses the branch by passing a type that matches the
     * target's class.
     */
    constructor(target: Any?, type: Int) {
        this.target = target
        this.type = type
    }

    /**
     * Always selects branch 4 and keeps only the view; data is dropped, and branch 4 reads
     * currentData from the view when the click happens.
     */
    constructor(data: AeroBarData?, aeroBarView: AeroBarView?) {
        this.target = aeroBarView
        this.type = 4
    }

    /**
     * The clicked view v is never read, so only target and type decide what happens.
     */
    override fun onClick(v: android.view.View?) {
        val atomicConfig = AtomicInitConfig
        // Each cast below throws if target is null or of another class, since every branch uses an
        // unchecked as.
        when (type) {
            0 -> (target as ModalFilterType2BottomSheet)
                .handleClick()

            1 -> (target as FooterSnippetType22).let {
                it.interaction?.onPrimaryClick(it.snippetData?.secondaryButton?.clickAction)
            }

            2 -> (target as ImageTextSnippetType46View).let {
                it.interaction?.onPrimaryAction(
                    it.snippetData?.rightContainer?.button?.clickAction
                )
            }
            3 -> (target as TimelineSnippetView).let {
                it.interaction?.onButtonClick(it.data?.button?.clickAction)
            }
            // After updating and removing through AeroBarHelper the bar's parent is told of the click.
            4 -> {
                val aeroBarView = target as AeroBarView

                aeroBarView.currentData?.resID
                // currentData is read only after both helper calls, so the parent receives
                // whatever the view holds at that point.
                AeroBarHelper.update()
                AeroBarHelper.remove()
                aeroBarView.parentChildInteraction?.onAeroBarClicked(aeroBarView.currentData)
            }

            5 -> (target as GenericFaqToolbar)
                .apply {
                    // The back click is reported only when an interaction is set.
                    interaction?.let {
                        mData?.leftAction
                        it.onBackClicked()
                    }
                }
            6 -> {
                (target as ZStoryFragmentType6)
                    .apply {
                        // Returns from onClick without tracking or acting if there is no host
                        // activity or it is finishing or destroyed; the requireActivity call below
                        // relies on this check having passed.
                        activity?.takeIf { it.isFinishing.not() && it.isDestroyed.not() }
                            ?: return
                        // Tracking happens only when h_2.b is non-null, but the click action is
                        // handled either way.
                        if (h_2.b != null) {
                            atomicConfig.trackClick(
                                storyData?.buttonData,
                                mapOf(
                                    Pair(
                                        "type",
                                        "button_tap"
                                    )
                                )
                            )
                        }
                        // A new interaction provider is built on every click, tagged with the
                        // story-type-6 source key.
                        val interaction = CommonsSnippetInteractionProvider(
                            kitTag,
                            requireActivity(),
                            "key_interaction_source_story_type_6"
                        )
                        interaction.handleClickAction(storyData?.buttonData?.clickAction)
                    }
            }

            7 -> (target as ZStepperV2)
                .apply {
                    // A binary stepper at count 0 does not report the click. For example, BINARY
                    // with count 0 skips, while BINARY with count 1, or any other stepper type at
                    // count 0, calls onStepperClicked.
                    if ((stepperType == ZStepperV2.StepperType.BINARY && getCount() == 0)
                        .not()
                    )
                        stepperClickInterface?.onStepperClicked()
                }

            // Only asks the controller for focus and the keyboard; nothing happens when the
            // controller is null.
            8 -> (target as DropdownSnippet)
                .controller
                ?.requestFocusAndShowKeyboard()
            9 -> (target as ZSectionHeaderType5)
                .apply {
                    interaction?.onRightButtonInteracted(data?.rightButton)
                }

            10 -> (target as V2ImageTextSnippetType83View)
                .apply {
                    interaction?.onV2TextSnippetType83Interaction(snippetData)
                }

            // Unlike most branches, this one passes the view itself along with its data.
            11 -> (target as ZV2ImageTextSnippetType40)
                .apply { interaction?.onZV2ImageTextSnippetType40Clicked(this, snippetData) }

            12 -> (target as ImageTextSnippetType72View)
                .apply {
                    onBottomButtonClicked()
                }

            // Unlike the other branches, this one goes through a method on the view
            // instead of its interaction.
            13 -> (target as ZV3ImageTextSnippetType57).onButtonClicked()
            14 -> (target as V3ImageTextSnippetType34View)
                .apply {
                    interaction?.onToolTipButtonClicked(currentData)
                }

            15 -> (target as V3ImageTextSnippetType59View)
                .apply { interaction?.onV3ImageTextSnippetType59Clicked(snippetData) }

            16 -> (target as ResCardType12View)
                .apply {
                    // The click is reported only when the card data holds an additional-info click
                    // action; otherwise it is dropped.
                    cardData?.additionalInfoData?.clickAction?.let { action ->
                        interaction?.onZV2ResType12AdditionalInfoClicked(action)
                    }
                }

            // Swaps the placeholder for the editable input and then tries to open the keyboard.
            17 -> (target as TextFieldSnippetType3)
                .let { snippet ->
                    if (h_2.b != null) {
                        atomicConfig.trackButtonClick(snippet.textFieldSnippetType3Data?.buttonData)
                    }
                    snippet.placeholderView.visibility = View.GONE
                    snippet.textInputLayout.apply {
                        // Clears the end icon so the revealed input shows no trailing icon.
                        endIconMode = TextInputLayout.END_ICON_NONE
                        visibility = View.VISIBLE
                    }
                    snippet.editText.apply {
                        visibility = View.VISIBLE
                        // Focus and the soft keyboard are requested at once only when the edit
                        // text has a finished layout; otherwise a TextFieldLayoutChangeListener
                        // built with the snippet takes over after the next pass.
                        if (isLaidOut && !isLayoutRequested) {
                            requestFocus()
                            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                                .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
                        } else {
                            // Wait until the View no longer needs a layout pass
                            addOnLayoutChangeListener(TextFieldLayoutChangeListener(snippet))
                        }
                    }
                }

            else -> (target as ViewPagerSnippetType1)
                .apply {
                    // Reached by every type not listed above, negative values included, so those
                    // targets must be ViewPagerSnippetType1.
                    interaction?.onZViewPagerSnippetType1ItemClicked(item?.clickAction)
                }

        }
    }
}
