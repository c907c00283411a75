/*
 * Routes a click to one of many unrelated screens and views, choosing the branch by an integer
 * kind fixed at construction. Each click site builds its own listener with the owning object as
 * target. onClick casts target to the type that kind expects and runs that site's handling, so the
 * pair must match or the cast throws ClassCastException. Most branches pass a click action from
 * the target's data to its interaction listener, and a few change views directly or dismiss a
 * sheet.
 */
package com.application.edition.commons.bottomsheet

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.camera.view.H
import androidx.core.view.isVisible
import co.touchlab.kermit.h_2
import com.application.edition.commons.chatbot.ChatbotUiCallback
import com.application.edition.commons.filters.FilterSheetListener
import com.application.edition.commons.filters.type2.ModalFilterType2BottomSheet
import com.application.edition.login.ui.fragment.LoginBottomSheetFragment
import com.application.zomato.eduikit.checkbox.helpers.SelectableFormItem
import com.application.zomato.eduikit.container.type1.ContainerSnippetType1
import com.application.zomato.eduikit.imagetext.type14.EdImageTextSnippetView
import com.application.zomato.eduikit.timeline.type1.TimelineSnippetView
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler
import com.google.android.material.textfield.TextInputLayout
import com.zomato.android.zcommons.aerobar.AeroBarHelper
import com.zomato.android.zcommons.aerobar.AeroBarView
import com.zomato.android.zcommons.faq.views.GenericFaqToolbar
import com.zomato.android.zcommons.genericHeaderFragmentComponents.HomeListGenericHeaderFragment
import com.zomato.android.zcommons.search.goldtoggle.GoldToggleHelper
import com.zomato.android.zcommons.zStories.ZStoryFragmentType6
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.chatsdk.chatuikit.rv.viewholders.ChatRowViewHolder
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.CheckBoxSnippetType4View
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType6.InteractiveSnippetType6View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type84.V2TitleSubtitleSnippetType84
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.ZV2ImageTextSnippetType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.ImageTextSnippetType72View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34View
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type15.V4ImageTextSnippetType15View
import com.zomato.ui.lib.organisms.snippets.onboarding.InputSnippetTypeFieldsVH
import com.zomato.ui.lib.organisms.snippets.textfield.type3.TextFieldSnippetType3
import com.zomato.ui.lib.organisms.snippets.viewpager.type2.ViewPagerSnippetType2

/**
 * Holds the object that owns the clicked view and the branch number; neither can change for the
 * listener's lifetime, since both are read-only.
 */
class ClickDispatcher(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    /**
     * This constructor accepts a Serializable and discards it, so both signatures build the same
     * listener; only target and kind are kept.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        target: Any,
        ignored: java.io.Serializable,
        kind: Int,
    ) : this(target, kind)

    /**
     * Dispatch depends on kind alone; the clicked view v is used only by the cart branch, for
     * haptic feedback.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> with(target as GenericBottomSheet) {
                dismiss()
            }
            // The filter sheet runs the primary button's action first, then reports the selected
            // value, then dismisses, so both happen while the sheet is still shown.
            1 -> with(target as ModalFilterType2BottomSheet) {
                listener.performAction(viewModel.primaryButtonData?.clickAction, null)

                // The parent fragment is preferred over the context; if the one chosen does not
                // implement FilterSheetListener, no value is reported but the sheet still
                // dismisses.
                val filterListener = (parentFragment ?: context) as? FilterSheetListener
                if (filterListener != null) {
                    // form value of the first selected item, empty if there is none
                    var selectedValue = ""
                    // Example: items [A unselected, B selected with formValue "x", C selected]
                    // report "x"; a selected item whose formValue is null reports an empty string.
                    for (data in adapter.items) {
                        if (data is SelectableFormItem && data.isSelected) {
                            selectedValue = data.formValue ?: ""
                            break
                        }
                    }
                    filterListener.onFilterTextChanged(selectedValue)
                }

                dismiss()
            }
            // The subtitle is swapped for the progress bar before launching, and they are swapped
            // back only when no activity can handle the intent; after a successful launch the
            // progress bar stays visible.
            2 -> with(target as LoginBottomSheetFragment) {
                binding.subtitleText.visibility = View.GONE

                binding.progressBar.visibility = View.VISIBLE

                val intent = Intent("com.application.zomato.loginConsent").apply {
                    putExtra("client_id", "district")
                    putExtra("hide_loader", true)
                }

                try {
                    loginLauncher.launch(intent)
                } catch (e: ActivityNotFoundException) {
                    binding.progressBar.visibility = View.GONE
                    binding.subtitleText.visibility = View.VISIBLE
                }
            }
            // Each snippet branch below passes its click action, or null when its data is null,
            // and does nothing when no interaction or listener is set.
            3 -> with(target as ContainerSnippetType1) {
                interaction?.onPrimaryAction(data?.clickAction)
            }
            4 -> with(target as EdImageTextSnippetView) {
                interaction?.onActionClick(snippetData?.clickAction)
            }
            5 -> with(target as TimelineSnippetView) {
                interaction?.onItemClick(data?.clickAction)
            }
            6 -> with(target as AeroBarView) {
                currentData?.resID

                AeroBarHelper.initialize()
                AeroBarHelper.getInstance()
                parentChildInteraction?.onAeroBarClicked(currentData)
            }
            7 -> with(target as GenericFaqToolbar) {
                // the listener is only read, no callback is made
                interaction
            }
            8 -> with(target as HomeListGenericHeaderFragment) {
                // Back handling goes through the activity; nothing happens once the fragment is
                // detached and activity is null.
                activity?.onBackPressed()
            }
            9 -> with(target as GoldToggleHelper) {
                goldSwitch.toggle()
            }
            10 -> with(target as ZStoryFragmentType6) {
                listener?.trackView(storyData)
            }
            11 -> with(target as GenericCartFragment) {
                // Everything below tolerates missing button data; in that case no loader is shown
                // and handleActionItem receives null.
                val data = viewModel.repository.pageResponse?.checkoutButtonData
                v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)

                // Tracking runs only while AtomicContextHolder.logger is set; otherwise the
                // provider is null and the call is skipped.
                val trackingProvider = if (AtomicContextHolder.logger != null) GoOutAtomicInitHandler else null
                trackingProvider?.trackEventWithName(data)

                // Only the "place_order" action type shows the checkout button's loader, and it runs
                // before handleClickAction receives the same click action.
                if (data?.clickAction?.actionType == "place_order") {
                    setCustomCartButtonLoader(true)
                }

                handleActionItem(data?.clickAction)
            }
            12 -> {
                // nothing to do for this row
                target as ChatRowViewHolder
            }
            13 -> with(target as ZomatoPayV3CartFragment) {
                // The callback is deferred until the recycler view has been laid out, and it
                // receives this fragment and the value 5.
                ViewUtils.runAfterLayout(binding.recyclerView, ChatbotUiCallback(this, 5))
            }
            14 -> with(target as InteractiveSnippetType6View) {
                // Both the current item's click action and the whole snippet data are passed,
                // either of which may be null.
                listener?.onInteractiveSnippetType6ItemClicked(
                    currentItems?.clickAction,
                    snippetData,
                )
            }
            15 -> with(target as V2TitleSubtitleSnippetType84) {
                interaction?.onV2TitleSubtitleSnippetType84Interacted(snippetData)
            }
            16 -> with(target as ZV2ImageTextSnippetType40) {
                // Only button1 of the bottom container is reported, as both its click action and
                // its full data.
                interaction?.onZV2ImageTextSnippetType40ButtonClicked(
                    snippetData?.bottomContainer?.button1Data?.clickAction,
                    snippetData?.bottomContainer?.button1Data,
                )
            }
            17 -> with(target as ImageTextSnippetType72View) {
                onBottomButtonClicked()
            }
            18 -> with(target as V3ImageTextSnippetType34View) {
                // A visible tooltip button takes the click; otherwise the snippet view clicks
                // itself, running whatever click listener is set on it.
                if (toolTipButton.isVisible) {
                    toolTipButton.callOnClick()
                } else {
                    callOnClick()
                }
            }
            19 -> with(target as V4ImageTextSnippetType15View) {
                interaction?.onV4ImageTextSnippetType15BottomButtonClick(
                    data?.middleContainer?.bottomButton?.clickAction,
                )
            }
            20 -> with(target as InputSnippetTypeFieldsVH) {
                // The bottom button's API-call data is rebuilt with the current field values and
                // written back into the click action, then that action is handed on; without
                // ApiCallActionData the action passes through unchanged.
                var apiCallActionData = data?.bottomButton?.clickAction?.actionData as? ApiCallActionData

                if (apiCallActionData != null) {
                    val fieldsMap = mutableMapOf<String, Any?>()
                    val currentData = data

                    // the text is sent only for the field the text box currently shows
                    currentData?.textFieldData?.id?.let { fieldId ->
                        val textBox = textBoxView
                        // Example: textFieldData id "name" with the text box showing id "name"
                        // puts the box's text under "name"; a blank id or a different id adds
                        // nothing.
                        if (!fieldId.isBlank() && textBox?.currentData?.id == fieldId) {
                            fieldsMap[fieldId] = textBox?.inputField?.editText?.text
                        }
                    }

                    currentData?.checkBoxesData?.forEach { checkBoxData ->
                        val id = checkBoxData.id?.takeIf { !it.isBlank() }
                        if (id != null) {
                            // Checkbox state is read from sibling views in the parent, matched by
                            // snippetId; the first CheckBoxSnippetType4View with that id wins,
                            // and ids with no matching view are left out of the map.
                            val container = parent as? android.view.ViewGroup
                            val childCount = container?.childCount ?: 0
                            for (index in 0 until childCount) {
                                val child = container?.getChildAt(index)
                                if (child is CheckBoxSnippetType4View && child.snippetId == id) {
                                    fieldsMap[id] = child.checkBox.isChecked
                                    break
                                }
                            }
                        }
                    }

                    // The data is rebuilt even when fieldsMap is empty, for example when no field
                    // ids matched.
                    apiCallActionData = ViewUtils.deepCopyWithNewApiCallActionData(apiCallActionData, null, fieldsMap)
                }

                if (apiCallActionData != null) {
                    // The rebuilt data replaces the one held in the button's click action, so
                    // later reads of data see the field values too.
                    data?.bottomButton?.clickAction?.actionData = apiCallActionData
                }

                // The listener receives the click action after the rewrite above, never the
                // original data.
                fieldsClickListener?.handleInputTypeBottomButtonClickAction(
                    data?.bottomButton?.clickAction,
                    null,
                )
            }
            21 -> with(target as TextFieldSnippetType3) {
                // Tracking of the text field data happens only under this check; clearing and
                // reposting below run either way.
                if (h_2.b != null) {
                    GoOutAtomicInitHandler.trackEventWithName(textFieldSnippetType3Data?.textField)
                }

                // The input is cleared and its end icon removed before any queued work is
                // cancelled.
                editText.text?.clear()

                textInputLayout.endIconMode = TextInputLayout.END_ICON_NONE

                // Removing every callback and message first means tasks already queued on
                // uiHandler do not run after the field is cleared.
                uiHandler.removeCallbacksAndMessages(null)

                // The new task is posted with zero delay, so it runs on a later turn of the
                // handler's queue rather than inside this click.
                uiHandler.postDelayed(H(this, null), 0L)
            }
            else -> ViewPagerSnippetType2.handleClick(target as ViewPagerSnippetType2)
        }
    }
}
