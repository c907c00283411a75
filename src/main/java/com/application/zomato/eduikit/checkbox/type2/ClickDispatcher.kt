/*
 * Routes clicks from many unrelated snippet views, view holders, fragments and a search view
 * through one View.OnClickListener. The integer kind picks a branch, which casts target to the
 * type that branch expects. The branch then forwards the click to that target's interaction or
 * listener, flips some state, or runs a back press or chat restart. If kind does not match
 * target's real type, the cast throws ClassCastException on click. Most branches reach
 * interactions through safe calls, so a null listener turns the click into a no-op.
 */
package com.application.zomato.eduikit.checkbox.type2

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.eduikit.imagetext.type12.EdImageTextSnippetType12View
import com.application.zomato.eduikit.imagetext.type28.ImageTextSnippetView
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.quavaren.snippetregistrykt.protos.CheckBox
import com.google.android.material.search.SearchView
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatuikit.rv.viewholders.AudioViewHolder
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.lib.organisms.snippets.accordion.type5.AccordionSnippet
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetType14View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type34.ImageTextSnippetType34View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33.ZV3ImageTextSnippetType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34View
import com.zomato.ui.lib.organisms.snippets.savings.type2.SavingSnippetView
import com.zomato.ui.lib.organisms.snippets.textbutton.type6.TextButtonSnippetType6View
import com.zomato.ui.lib.organisms.snippets.ticket.type3.TicketSnippetHolder

// Shared click listener; [kind] selects which click handling runs on [target].
class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> run {
                val holder = target as CheckBoxHolder
                // Only CHECKER_TYPE_RADIO counts as a radio. A null data, checkBox or checkerType
                // gives false, so the row is handled as a plain checkbox.
                val isRadio = when (
                    holder.data?.checkBox?.checkerType
                ) {
                    CheckBox.CheckerType.CHECKER_TYPE_RADIO -> true
                    else -> false
                }
                val listener = holder.interaction
                if (isRadio) {
                    // A radio passes its current selection to onToggle, with null data counted as
                    // false, and forwards the click only when onToggle returns true. With a null
                    // listener the safe call yields null, which fails the == true test.
                    if (listener?.onToggle(holder.data?.isSelected == true) == true) {
                        listener.onSnippetClicked(holder.data)
                    }
                } else {
                    // A plain checkbox forwards every click without asking onToggle.
                    listener?.onSnippetClicked(holder.data)
                }
            }
            1 -> run {
                val snippetView = target as EdImageTextSnippetType12View
                snippetView.interaction?.let{ it.onButtonClick(snippetView.data?.topContainer?.button?.clickAction) }
            }
            2 -> run {
                val snippetView = target as ImageTextSnippetView
                snippetView.interaction?.onItemClick(snippetView.snippetData?.clickAction)
            }
            4 -> run {
                val searchView = target as SearchView
                searchView.clearText()
                // The keyboard is requested again only when the view is set to auto-show it.
                if (searchView.isAutoShowKeyboard) searchView.requestFocusAndShowKeyboard()
            }
            5 -> run {
                val fragment = target as GenericListingFragment
                // onBackPressed runs only when the host activity is an AppCompatActivity. A null
                // activity or any other activity type skips it.
                fragment.activity.let { if (it is AppCompatActivity) it else null}?.onBackPressed()
            }
            6 -> run {
                val fragment = target as ChatMainWindowFragment
                // The event is tracked before the restart call, so it is recorded even when
                // viewModel is null.
                ChatEventTracker.trackEvent("CONVERSATION_SESSION_RESTART_INITIATED")
                fragment.viewModel?.restartChat()
            }
            7 -> run {
                val holder = target as AudioViewHolder
                // Playback is paused through interactionListener first, and play is reported to
                // listener only when audioItemData is non-null.
                holder.interactionListener?.apply { pause() }
                val audioItemData = holder.audioItemData
                if (audioItemData != null) {
                    holder.listener?.onPlayClicked(audioItemData)
                }
            }
            8 -> run {
                (target as AccordionSnippet).toggleExpanded()
            }
            9 -> run {
                val headerView = target as HeaderSnippetType14View
                headerView.interaction?.onHeaderSnippetType14ButtonClicked(headerView.currentData)
            }
            10 -> run {
                val snippetView = target as ImageTextSnippetType34View
                // The click is forwarded only when snippetData is non-null, whereas most other
                // branches pass possibly null values through.
                snippetView.snippetData?.let { d ->
                    snippetView.interaction?.onImageTextSnippetDataType34Clicked(d)
                }
            }
            11 -> run {
                val snippetView = target as ZV3ImageTextSnippetType33
                snippetView.interaction?.onZV3ImageTextSnippetType33TopRightIconClick(snippetView.currentData?.topRightIconData?.clickAction)
            }
            12 -> run {
                val snippetView = target as V3ImageTextSnippetType34View
                // Inverts the current checked state, so an unchecked box becomes checked and the
                // reverse.
                snippetView.checkBox.isChecked = !snippetView.checkBox.isChecked
            }
            13 -> run {
                val snippetView = target as SavingSnippetView
                snippetView.interaction?.let{ it.onZSavingSnippetType2BottomButtonClicked(snippetView.snippetData?.bottomButton?.clickAction) }
            }
            14 -> run {
                val logger = AtomicContextHolder.logger
                val snippetView = target as TextButtonSnippetType6View
                // The right button is tracked only when AtomicContextHolder.logger is non-null,
                // but its click is forwarded either way.
                logger?.let {
                    AtomicInitConfig.defaultConfig.trackEventWithName(snippetView.snippetData?.bottomContainer?.rightButtonData)
                }
                snippetView.interaction?.let{ it.onZTextButtonSnippetType6RightButtonClicked(snippetView.snippetData?.bottomContainer?.rightButtonData?.clickAction) }
            }
            else -> run {
                // Every kind not matched above, 3 included, lands here and must have a
                // TicketSnippetHolder as target.
                val holder = target as TicketSnippetHolder
                holder.interaction?.onTicketSnippetType3Click(holder.data)
            }
        }
    }
}
