/*
 * Sends a click to one of many screens or views through a single View.OnClickListener. The integer
 * kind picks a branch, and that branch casts target to the type it expects and calls into it. No
 * state is kept between clicks except what a branch writes back into target, such as the accordion
 * toggle state or the story fragment's view and shouldShare fields. Kinds 0 to 16 each map to one
 * type, and every other value, including negatives, goes to the video snippet branch. Each branch
 * uses a plain as cast, so a kind paired with a target of another type throws ClassCastException
 * when clicked.
 */
package com.application.edition.cart.base

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import co.touchlab.kermit.h_2
import com.application.edition.commons.chatbot.EdChatbotFragment
import com.application.zomato.eduikit.accordiansnippet.type1.AccordionSnippetView
import com.application.zomato.eduikit.navigation.type3.NavigationHeaderSnippetView
import com.application.zomato.eduikit.searchbar.DTSearchBar
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.quavaren.snippetregistrykt.protos.ToggleButtonState
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.utils.CommonsUiUtils
import com.zomato.android.zcommons.utils.ui.CommonsSnippetInteractionProvider
import com.zomato.android.zcommons.zStories.ZStoryFragmentType8
import com.zomato.cartkit.genericcartV2.GenericCartFragment as CartKitGenericCartFragment
import com.zomato.chatsdk.activities.fragments.ImagePreviewFragment
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.chatsdk.utils.ChatMediaUtils
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.notifications.NotificationKitHolder
import com.zomato.notifications.permission.NotificationPermissionFragment
import com.zomato.ui.atomiclib.data.ScreenshotActionData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.headers.HeaderType5Holder
import com.zomato.ui.lib.organisms.snippets.filters.FilterType1View
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ImageTextType24View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.ImageTextV2Type7View
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type18.V4ImageTextSnippetType18View
import com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3.PromoView3Snippet
import com.zomato.ui.lib.organisms.snippets.textsnippet.type11.TextSnippetType11View
import com.zomato.ui.lib.organisms.snippets.video.customViews.VideoTextSnippetView
import java.lang.ref.WeakReference
import ticketnew.android.ui.R

/**
 * target is held as a strong reference for as long as this listener stays attached to a view, and
 * kind is fixed at construction, so one instance always runs the same branch.
 */
class ClickListener(val target: Any, val kind: Int): View.OnClickListener {

    /**
     * v is never read, and every branch acts only on target, so the result is the same whichever
     * view the listener is attached to.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val cartFragment = target as GenericCartFragment
                // The bottom button's click action is read from the view model at click time, so
                // later changes to bottomButton take effect without re-registering. A missing
                // value or action is passed on as null.
                cartFragment.actionListener.performAction(cartFragment.viewModel.bottomButton.value?.clickAction, null)
            }
            1 -> {
                val chatbotFragment = target as EdChatbotFragment
                chatbotFragment.showKeyboard()
            }
            2 -> {
                val accordionView = target as AccordionSnippetView
                // Flips the right button: SELECTED becomes UNSELECTED, and any other value,
                // including null, becomes SELECTED. If the button data is null, the assignment is
                // skipped.
                accordionView.data?.let {
                    it.topContainerRightButtonData?.currentState =
                        if (accordionView.data?.topContainerRightButtonData?.currentState == ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED)
                            ToggleButtonState.TOGGLE_BUTTON_STATE_UNSELECTED else ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED
                }
                // refresh runs even when data is null, so the view redraws from whatever it
                // already holds.
                accordionView.refresh()
            }
            3 -> {
                val headerView = target as NavigationHeaderSnippetView
                val clickAction = headerView.data?.leftIcon?.clickAction
                // When there is a left icon action, the header reports it through
                // onActionLongPressed. Otherwise it acts as a back button by calling onBackPressed
                // on the activity found from its context.
                if (clickAction != null) {
                    headerView.interaction?.onActionLongPressed(
                        clickAction
                    )
                } else {
                    headerView.context?.let { context ->
                        ViewUtils2.findActivity(context)?.onBackPressed()
                    }
                }
            }
            4 -> {
                val searchBar = target as DTSearchBar
                // Nothing happens without a listener. With one, onRightIconClicked runs whether or
                // not the search input is focused.
                searchBar.listener?.let {
                    if (searchBar.binding?.searchInput?.isFocused == true) {
                    }
                    it.onRightIconClicked()
                }
            }
            5 -> {
                val storyFragment = target as ZStoryFragmentType8
                // The whole branch runs only while the fragment's activity exists and is neither
                // finishing nor destroyed. Otherwise the tap is ignored.
                storyFragment.takeIf { it.activity?.takeIf { act -> !act.isFinishing && !act.isDestroyed } != null }
                    ?.apply {
                        if (h_2.b != null)
                            // Tracks the tap with type button_tap before the action is handled.
                            AtomicInitConfig.trackEventWithName(
                                storyData?.buttonData,
                                mapOf("type" to "button_tap")
                            )
                        // A screenshot action first builds an invisible layout and then passes the
                        // action to handleClickAction. Any other action type is resolved through a
                        // new CommonsSnippetInteractionProvider.
                        when (storyData?.buttonData?.clickAction?.actionType) {
                            "screenshot" -> {
                                (storyData?.buttonData?.clickAction?.actionData as? ScreenshotActionData)?.apply {
                                    // Stays null if the fragment is detached or its activity is
                                    // gone. In that case, view below is set to a WeakReference
                                    // holding null.
                                    var containerVs: FrameLayout? = null
                                    if (isAdded && (activity?.isFinishing != true) && (activity?.isDestroyed != true)) {
                                        activity?.let { act ->
                                            val cv = FrameLayout(act).apply {
                                                layoutParams = ViewGroup.LayoutParams(
                                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                                    ViewGroup.LayoutParams.MATCH_PARENT
                                                )
                                            }
                                            // containerV places the top image, center image and
                                            // center text in one vertical column, centred
                                            // horizontally, inside the spacing padding.
                                            val containerV = LinearLayout(act).apply {
                                                orientation = LinearLayout.VERTICAL
                                                layoutParams = FrameLayout.LayoutParams(
                                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                                    ViewGroup.LayoutParams.MATCH_PARENT
                                                )
                                                setPadding(
                                                    ViewUtils2.getDimenSize(
                                                        R.dimen.sushi_spacing_extra,
                                                        act
                                                    ),
                                                    ViewUtils2.getDimenSize(
                                                        R.dimen.sushi_spacing_loose,
                                                        act
                                                    ),
                                                    ViewUtils2.getDimenSize(
                                                        R.dimen.sushi_spacing_extra,
                                                        act
                                                    ),
                                                    ViewUtils2.getDimenSize(
                                                        R.dimen.sushi_spacing_loose,
                                                        act
                                                    )
                                                )
                                                gravity = Gravity.CENTER_HORIZONTAL
                                            }
                                            cv.removeAllViews()
                                            containerV.removeAllViews()

                                            // A background is added only when both
                                            // storyData.bgImage and this action data's bgImage are
                                            // non-null. It fills the frame behind containerV.
                                            if (storyData?.bgImage != null) {
                                                val background = bgImage?.let { CommonsUiUtils.wrapViewContext(it) }
                                                background?.layoutParams = FrameLayout.LayoutParams(
                                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                                    ViewGroup.LayoutParams.MATCH_PARENT
                                                )
                                                background?.let { cv.addView(it) }
                                            }
                                            (topImage)?.let {
                                                // The top image keeps its wrapped size and becomes
                                                // the first child of the column.
                                                val image = (it)?.let { CommonsUiUtils.wrapViewContext(it) }
                                                image?.apply {
                                                    layoutParams = LinearLayout.LayoutParams(
                                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                                    )
                                                }?.let {
                                                    containerV.addView(it)
                                                }
                                            }
                                            // This works like the background:
                                            // storyData.centerImage gates the step, and the action
                                            // data's centerImage supplies the view.
                                            if (storyData?.centerImage != null) {
                                                val image = centerImage?.let { CommonsUiUtils.wrapViewContext(it) }
                                                // The center card is 70% of the screen width, and
                                                // its height is the width divided by 0.6. On a 1080
                                                // px screen that gives a width of 756 and a height
                                                // of 756 / 0.6 = 1260.
                                                val mainCardWidth =
                                                    (ViewUtils2.getScreenWidth(
                                                        AtomicContextHolder.context
                                                    ) * 0.7f).toInt()
                                                val mainCardHeight = (mainCardWidth / 0.6f).toInt()
                                                image?.layoutParams =
                                                    LinearLayout.LayoutParams(
                                                        mainCardWidth,
                                                        mainCardHeight
                                                    ).apply {
                                                        topMargin = ViewUtils2.getDimenSize(
                                                            R.dimen.size_60,
                                                            act
                                                        )
                                                    }
                                                image?.let { containerV.addView(it) }
                                            }
                                            (centerText)?.let {
                                                // The center text fills the remaining space, keeps a
                                                // bottom margin, and is forced visible.
                                                val text = it.let { CommonsUiUtils.wrapViewContext(it) }
                                                text.apply {
                                                    layoutParams = LinearLayout.LayoutParams(
                                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                                        LinearLayout.LayoutParams.MATCH_PARENT
                                                    ).apply {
                                                        bottomMargin = ViewUtils2.getDimenSize(
                                                            R.dimen.size_30,
                                                            act
                                                        )
                                                    }
                                                    visibility = View.VISIBLE
                                                }?.let {
                                                    containerV.addView(text)
                                                }
                                            }
                                            cv.addView(containerV)
                                            // Transparency lets cv be measured and laid out in
                                            // rootLayout without being seen.
                                            cv.alpha = 0f
                                            // The copy from an earlier tap is taken out first.
                                            this.view?.get()?.let { rootLayout?.removeView(it) }
                                            // Because the previous copy was removed first,
                                            // rootLayout holds only the latest layout referenced
                                            // by this action data.
                                            rootLayout?.addView(cv)
                                            containerVs = cv
                                        }
                                    }
                                    // The layout is stored weakly, so the action data does not
                                    // keep it alive. shouldShare is set even when no layout was
                                    // built.
                                    this.view = WeakReference(containerVs)
                                    shouldShare = true
                                }
                                // Runs after the layout is in place, using the action item
                                // resolver flow type.
                                handleClickAction(
                                    storyData?.buttonData?.clickAction,
                                    FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER,
                                    null
                                )
                            }
                            else -> {
                                // Checks attachment and activity state again, then resolves the
                                // action through a provider tagged with kitTag and the story type
                                // 6 source key.
                                takeIf { isAdded }?.apply {
                                    activity?.takeIf { !it.isFinishing && !it.isDestroyed }
                                        ?.let {
                                            CommonsSnippetInteractionProvider(
                                                kitTag,
                                                it,
                                                "key_interaction_source_story_type_6"
                                            ).handleClickAction(storyData?.buttonData?.clickAction)
                                        }
                                }
                            }
                        }
                    }
            }
            6 -> {
                // Back navigation is delegated to CommonsUiUtils, using the cart kit's
                // GenericCartFragment type rather than the one cast in kind 0.
                CommonsUiUtils.goBack(target as CartKitGenericCartFragment)
            }
            7 -> {
                val previewFragment = target as ImagePreviewFragment
                val context = previewFragment.context
                previewFragment.activity?.let {
                    // The keyboard is hidden only when an activity is attached, but the activity
                    // state reset runs either way.
                    ChatViewUtils.hideKeyboardForActivity(it, context)
                }
                ChatMediaUtils.resetActivityState(previewFragment)
            }
            8 -> {
                val payFragment = target as ZomatoPayV3CartFragment
                // Refreshes with both arguments null and hides the banner at once, without waiting
                // for the refresh to finish.
                payFragment.viewModel.refreshCart(null, null)
                payFragment.binding.apply {
                    bannerContainer.visibility = View.GONE
                }
            }
            9 -> {
                // Records a dismissal of the prompt before closing it.
                NotificationKitHolder.getTracker()?.trackPromptClick(false)
                (target as NotificationPermissionFragment).dismissAllowingStateLoss()
            }
            10 -> {
                val filterView = target as FilterType1View
                // Forwards the click to the right button, so both views share its handler. Nothing
                // happens if that button is null.
                filterView.rightButtonView?.performClick()
            }
            11 -> {
                val headerHolder = target as HeaderType5Holder
                // holder.data is passed as it stands and may be null.
                headerHolder.listener?.onHeaderType5ShareButtonClicked(
                    headerHolder.data
                )
            }
            12 -> {
                val holder = target as ImageTextType24View.Holder
                // Opens the dialog 200 ms later on the root view's message queue.
                holder.rootView.postDelayed({ holder.openDialog() }, 200)
            }
            13 -> {
                val holder = target as ImageTextV2Type7View.Holder
                holder.listener?.onImageTextType7V2Click(holder.data)
            }
            14 -> {
                val snippetView = target as V4ImageTextSnippetType18View
                snippetView.interaction?.onV4ImageTextSnippetType18ButtonClicked(snippetView.snippetData)
            }
            15 -> {
                val promoView = target as PromoView3Snippet
                // Runs the view's own click handling first, then tracks promoViewData only when a
                // logger is set.
                promoView.onPromoViewClick()

                if (AtomicContextHolder.logger != null)
                    AtomicInitConfig.trackEventWithName(promoView.promoViewData)
            }
            16 -> {
                val snippetView = target as TextSnippetType11View
                // The click does nothing unless there is a top-right button with a click action.
                snippetView.currentData?.topRightButton?.clickAction?.let {
                    snippetView.interaction?.onRatingInfoClicked(it)
                }
            }
            else -> {
                // Handles every kind not listed above. It toggles fullscreen only when a listener
                // exists, then sends the button's click action, which may be null.
                val videoView = target as VideoTextSnippetView
                videoView.listener?.let {
                    videoView.snippetData?.trackingDataList
                    videoView.snippetData?.cleverTapTrackingDataList
                    it.onFullscreenToggled()
                }
                videoView.listener?.onButtonClicked(videoView.snippetData?.button?.clickAction)
            }
        }
    }
}
