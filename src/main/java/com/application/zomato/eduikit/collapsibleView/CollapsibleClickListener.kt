/*
 * Dispatches clicks for many unrelated views and screens through one View.OnClickListener. The
 * constructor pairs a target object with an integer actionId, and onClick casts the target to the
 * type that actionId expects, then forwards the click to that target's listener, view model or own
 * method. Most branches pass along part of the target's current data, such as a click action, read
 * when the click happens rather than when the listener was built. The pairing must match, because
 * each branch casts with as and throws if the target is null or of another type.
 */
package com.application.zomato.eduikit.collapsibleView

import android.view.View
import co.touchlab.kermit.h_2
import com.application.zomato.eduikit.imagetext.type12.EdImageTextSnippetType12View
import com.application.zomato.eduikit.imagetext.type29.EdImageTextType29Snippet
import com.application.zomato.eduikit.imagetext.type45.DTImageTextSnippetView
import com.application.zomato.eduikit.navigation.hubs.DTHubsNavigationHeaderView
import com.application.zomato.eduikit.railsnippet.type2.RailSnippetType2View
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.zStories.ZStoryFragmentType5
import com.zomato.chatsdk.activities.fragments.ChatFormFragment
import com.zomato.dining.zGalleryV2.view.adapter.viewholder.ItemViewHolder
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.lib.organisms.snippets.accordion.type8.AccordionSnippetType8View
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetType3View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type22.V2ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.V2ImageTextSnippetType37View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57.ZV3ImageTextSnippetType57
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type54.V3ImageTextSnippetType54View
import com.zomato.ui.lib.organisms.snippets.inforail.type7.InfoRailType7View
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type7.MultilineTextSnippetType7View
import com.zomato.ui.lib.organisms.snippets.share.type1.ShareSnippetType1View
import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerSnippet
import com.zomato.ui.lib.utils.SnackBarView
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.TitleVH
import payments.zomato.paymentkit.topupwallet.view.TopUpWalletActivity

/** Click listener shared by several views; [actionId] selects how the click on [target] is handled. */
class CollapsibleClickListener(val target: Any?, val actionId: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        // Any actionId outside 0 to 21, negative values included, falls to the else branch and is
        // treated as the wallet top-up screen.
        when (actionId) {
            0 -> {
                val view = (target as CollapsibleView)
                // Flips the expanded flag and treats null as collapsed: null or false becomes
                // true, and true becomes false. When collapsibleData itself is null, nothing is
                // assigned.
                view.collapsibleData?.isExpanded = view.collapsibleData?.isExpanded != true
                // Redraws before notifying, so the listener sees the view already showing the new
                // state and receives the same data object with the flag updated.
                view.updateContent()
                view.interaction?.onCollapsibleToggled(view.collapsibleData)
            }

            1 -> {
                val view = target as EdImageTextSnippetType12View
                view.interaction?.onFooterAction(view.data?.bottomContainerData2?.rightIconData?.clickAction)
            }
            2 -> {
                val view = target as EdImageTextType29Snippet
                view.interaction?.onThirdAction(view.data?.clickAction)
            }

            3 -> {
                val view = target as DTImageTextSnippetView
                view.interaction?.onActionClick(view.data?.clickAction)
            }

            4 -> {
                val view = target as DTHubsNavigationHeaderView
                view.interaction?.onActionClick(view.data?.rightImageClickActionData)
            }

            5 -> {
                (target as RailSnippetType2View).interaction
            }

            6 -> {
                (target as ZStoryFragmentType5).onBottomButtonClicked()
            }

            7 -> {
                val view = (target as ChatFormFragment)
                // Nothing is submitted when the view model is null; otherwise its own current
                // input id is sent together with the fragment's dismiss flag.
                view.viewModel?.let { it.onSubmitClicked(it.currentInputId, view.dismissOnButtonClick) }
            }

            8 -> {
                (target as ItemViewHolder).run {
                    // The position is read when the click happens, so a reused holder reports the
                    // position it is bound to at that moment.
                    onItemClicked.invoke(bindingAdapterPosition)
                }
            }
            9 -> {
                val view = target as AccordionSnippetType8View
                // The tap is tracked only when h_2.b is set; the interaction callback below runs
                // either way.
                if (h_2.b != null) {
                    AtomicInitConfig.trackTapEventOnView(view.currentData)
                }
                view.interaction?.onAccordion8TitleButtonClicked(view.currentData?.clickAction)
            }

            10 -> {
                val view = (target as HeaderSnippetHolder)
                view.interaction?.onHeaderSnippetType9BottomContainerClicked(view.currentData)
            }
            11 -> {
                val view = target as InteractiveSnippetType3View
                view.interaction?.onInteractiveSnippetType3Clicked(view.data)
            }

            12 -> {
                val view = target as V2ImageTextSnippetView
                view.listener?.onZV2ImageTextSnippetType22Clicked(view.currentData!!)
            }

            13 -> {
                val view = target as V2ImageTextSnippetType37View
                view.listener?.onV2ImageTextSnippetType37SnippetClicked(view.data?.clickAction)
            }

            14 -> {
                (target as ZV3ImageTextSnippetType57).notifyItemClick()
            }
            15 -> {
                val view = target as V3ImageTextSnippetType54View
                view.interaction?.onV3ImageTextSnippetType54ButtonClicked(
                    view.currentData?.clickAction,
                    view.currentData,
                )
            }

            16 -> {
                val view = target as InfoRailType7View
                view.listener?.onInfoType7ButtonClicked(view.data?.button)
            }

            17 -> {
                val view = target as MultilineTextSnippetType7View
                view.data?.bottomContainerData?.button1Data?.let {
                    // Tracking happens only when the snippet has a first button in its bottom
                    // container and an init config is present; the listener is called regardless.
                    if (AtomicContextHolder.initConfig != null) {
                        AtomicInitConfig.trackEventOnView(it, "tap")
                    }
                }
                view.listener?.onMultilineTextSnippetType7Button1Click(view.data)
            }
            18 -> {
                val view = target as ShareSnippetType1View
                view.interaction?.onShareButtonTapped(view.currentData)
            }

            19 -> {
                (target as BaseViewPagerSnippet).handleViewClick(v)
            }

            20 -> {
                val view = target as SnackBarView
                view.interaction?.onActionItemClicked(view.snackBarData?.rightButton?.clickAction)
            }

            21 -> {
                val view = target as TitleVH
                // Nothing happens when the holder has no current data.
                view.currentData?.let { view.handleButtonClick(it) }
            }


            else -> {
                val activity = target as TopUpWalletActivity
                // The field's text is passed as a string without parsing; an empty field gives an
                // empty string.
                activity.viewModel.setAmount(activity.binding.inputField.text.toString())
            }
        }
    }

}
