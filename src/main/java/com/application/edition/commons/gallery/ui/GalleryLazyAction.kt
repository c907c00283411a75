/*
 * Builds a value on demand from a stored target object, picking the work by the integer kind. Each
 * call to invoke casts the target to the type its kind expects, so a target of any other type
 * throws. Apart from kinds 5, 10 and 14, a null target also throws. Some branches return a new
 * helper or adapter, some return a piece of snippet data, and some only run a side effect and
 * return Unit. Any kind outside 0 to 14 reads the button data of a scratch-card view holder.
 */
package com.application.edition.commons.gallery.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.application.zomato.eduikit.accordiansnippet.type1.AccordionSnippetView
import com.application.zomato.eduikit.container.type2.ContainerSnippetType2
import com.application.zomato.eduikit.imagetext.type17.DImageTextSnippetType17
import com.application.zomato.eduikit.navigation.type3.NavigationHeaderSnippetView
import com.application.zomato.eduikit.toast.SnackBarHelper
import com.quavaren.snippetregistrykt.protos.ToggleButtonState
import com.zomato.android.zcommons.anim.DineActionProgressHolder
import com.zomato.android.zcommons.genericHeaderFragmentComponents.HomeListGenericHeaderFragment
import com.zomato.chatsdk.activities.ChatSDKMainActivity
import com.zomato.chatsdk.activities.fragments.ImagePreviewFragment
import com.zomato.chatsdk.baseClasses.BaseChatSDKActivity
import com.zomato.chatsdk.chatuikit.rv.viewholders.ChatHeaderViewHolder
import com.zomato.chatsdk.utils.ChatSdkConfigs
import com.zomato.dining.commons.SnippetRendererFactory.buildSnippetRenderers
import com.zomato.dining.search.filters.DiningFilterFragment
import com.zomato.dining.search.tracking.DiningFilterTracker.FilterAction
import com.zomato.dining.trBookingFlowV2.view.TrAerobarAdapter
import com.zomato.dining.trBookingFlowV2.view.TrAerobarV2AdapterHelper
import com.zomato.dining.trBookingFlowV2.view.TrBookingDiffCallbackImpl
import com.zomato.dining.trBookingFlowV2.view.TrBookingFragment
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.lib.organisms.bottomsheet.VoiceListeningBottomsheet
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.scratchCardType1.MastHeadScratchCardType1VH
import com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR
import java.lang.ref.WeakReference
import ticketnew.android.ui.R

/**
 * Nothing is cached: each invoke runs its branch again and builds a fresh result.
 */
class GalleryLazyAction(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // Kind 0 builds a click handler for the gallery fragment. Its activity is wrapped in a
        // WeakReference, which holds null when the fragment is not attached.
        0 -> with(target as DTGalleryFragment) {
            DTGalleryFragment.ActionClickHandler(this@with, WeakReference<FragmentActivity>(activity))
        }
        // Kind 1 returns the data for the state the top-right toggle would switch to. A selected
        // toggle gives stateUnselected. Any other state, including a null one, gives
        // stateSelected. Missing snippet data gives null.
        1 -> with(target as AccordionSnippetView) {
            if (data?.topContainerTopRightButtonData?.currentState == ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) {
                data?.topContainerTopRightButtonData?.stateUnselected
            } else {
                data?.topContainerTopRightButtonData?.stateSelected
            }
        }
        // The container's toggle tap: the toggle reports the action of its current state; returns
        // Unit.
        2 -> {
            (target as ContainerSnippetType2).rightToggleView.handleClick()
            Unit
        }
        // Kind 3 returns the right button from the snippet's data, or null when the snippet has no
        // data.
        3 -> with(target as DImageTextSnippetType17) {
            data?.rightButton
        }
        // Kind 4 reads the header's DEFAULT_VALUE and then returns the target itself, cast to
        // IconData.
        4 -> NavigationHeaderSnippetView.DEFAULT_VALUE.let { _ ->
            target as IconData
        }
        // Kind 5 accepts a null target and returns null for it, not throwing.
        5 -> with(target as SnackBarHelper.RemindMeSnackBarData?) {
            this?.rightButton
        }
        6 -> with(HomeListGenericHeaderFragment) {
            (target as HomeListGenericHeaderFragment).createAdapter()
        }
        7 -> ChatSDKMainActivity.callSuperOnBackPressed(target as ChatSDKMainActivity)
        // Kind 8 sets the input box hint from the chat SDK configuration and returns Unit.
        8 -> with((target as ImagePreviewFragment)) {
            inputSnippet.setInputHintText(ChatSdkConfigs.inputBoxHint)
            Unit
        }
        // Inflates the header and adds it to the activity toolbar, so the holder gets the header
        // itself; each call adds another header view.
        9 -> with(BaseChatSDKActivity.Companion) {
            val activity = target as BaseChatSDKActivity
            // The toolbar is passed as the parent only so the inflated view gets its layout
            // params. With a null toolbar, the view is inflated without parent params and is not
            // added anywhere.
            ChatHeaderViewHolder(
                LayoutInflater.from(activity)
                    .inflate(R.layout.layout_header_type1, activity.toolbar, false)
                    .also { activity.toolbar?.addView(it) },
                activity
            )
        }
        // Kind 10 acts only when the fragment is added and its activity is neither finishing nor
        // destroyed. Inside apply, it is still the fragment. The Closed action is tracked before
        // the load-failure handling runs. All paths return Unit.
        10 -> with(DiningFilterFragment.Companion) {
            (target as DiningFilterFragment?)?.let {
                it.takeIf { it.isAdded }?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }
                    ?.apply {
                        it.trackFilterAction(FilterAction.Closed)
                        it.onFilterLoadFailed()
                    }
            }
            Unit
        }
        11 -> with(TrBookingFragment.Companion) {
            val fragment = target as TrBookingFragment
            // requireActivity throws if the fragment is not attached. The diff callback is set
            // after the adapter is built, using the same aerobar renderers plus an empty-snippet
            // renderer.
            TrAerobarAdapter(
                fragment,
                buildSnippetRenderers(
                    TrAerobarV2AdapterHelper(fragment.requireActivity()),
                    listOf(EmptySnippetVR())
                )
            ).also { it.diffCallback = TrBookingDiffCallbackImpl() }
        }
        12 -> with(ZomatoPayV3CartFragment.Companion) {
            val activity = target as ZomatoPayV3CartFragment
            // Every view reaches the holder through a WeakReference, so the holder does not keep
            // the fragment's binding views alive.
            DineActionProgressHolder(
                WeakReference(activity.binding.includedCommonsBinding.titleView),
                WeakReference(activity.binding.includedCommonsBinding.progressBar),
                WeakReference(activity.binding.includedCommonsBinding.button),
                WeakReference(activity.binding.bottomContainer),
                WeakReference(activity.binding.includedCommonsBinding.rootLayout)
            )
        }
        // Kind 13 returns the pixel size of the medium stepper height dimension, resolved through
        // the target Context.
        13 -> androidx.core.text.DimensionLookup.pixelSize(R.dimen.v2_stepper_height_medium, target as Context)
        // Kind 14 uses the same attached-and-alive guard as kind 10, dismisses the bottom sheet
        // only when that guard passes, and returns Unit.
        14 -> with(VoiceListeningBottomsheet.Companion) {
            (target as VoiceListeningBottomsheet?)?.let {
                it.takeIf { it.isAdded }?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }
                    ?.apply {
                        VoiceListeningBottomsheet.dismissIfActive(it)
                    }
            }
            Unit
        }
        else -> (target as MastHeadScratchCardType1VH).getCurrentData()?.buttonData
    }
}
