/*
 * Routes clicks from many unrelated views, fragments and view holders through one listener: the
 * integer actionIndex picks a branch, and that branch casts target to the one type it expects.
 * Each branch reads state from that target, then forwards to its interaction or listener callback,
 * navigates back, hides UI or toggles expansion, and returns. Branches 13 and 18 also pass
 * GoOutAtomicInitHandler to TrackingProvider.trackClick. If the target does not match the type its
 * index expects, the cast throws ClassCastException when the click happens.
 */
package com.application.edition.login.ui.fragment

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import co.touchlab.kermit.h_2
import com.application.edition.login.ui.viewmodel.LoginViewModel
import com.application.zomato.eduikit.container.type1.ContainerSnippetType1
import com.application.zomato.eduikit.footer.snippet.type2.FooterSnippetType22
import com.application.zomato.eduikit.imagetext.type3.EdImageTextSnippetView
import com.application.zomato.eduikit.imagetext.type47.ImageTextType47ViewHolder
import com.application.zomato.eduikit.navigation.type1.EdNavigationHeaderSnippetType1
import com.application.zomato.gooutandroid.FullPageTrailerFragment
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler
import com.google.android.material.search.SearchView
import com.zomato.android.zcommons.genericHeaderFragmentComponents.HomeListGenericHeaderFragment
import com.zomato.android.zcommons.zStories.ZStoryFragmentType6
import com.zomato.chatsdk.chatuikit.rv.viewholders.MediaItemViewHolder
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.district.jumbo.tables.frontendMenu.EventType
import com.zomato.district.jumbo.tables.frontendMenu.FrontendMenuEvents
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.atomiclib.molecules.ZStepperV2
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType3.AddRatingSnippetType3View
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.MastHeadView
import com.zomato.ui.lib.organisms.snippets.headers.ZSectionHeaderType5
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.ImageTextSnippetType1View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57.ZV3ImageTextSnippetType57
import com.zomato.ui.lib.organisms.snippets.inforail.type9.InfoRailType9Snippet
import com.zomato.ui.lib.organisms.snippets.viewpager.type2.ViewPagerType2Snippet
import payments.zomato.paymentkit.promoforward.views.AlertBoxFragment

/**
 * target is typed Any, so the pairing between actionIndex and the target's class is only checked
 * by the casts inside onClick.
 */
class FragmentClickHandler(val target: Any, val actionIndex: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only branches 13 and 18 use this object, as the tracker argument to trackClick.
        val atomicHandler = GoOutAtomicInitHandler
        when (actionIndex) {
            0 -> {
                val fragment = target as LoginBottomSheetFragment
                // TextUtils.isEmpty is true for both null and zero-length text, so either case
                // shows the toast and sends no OTP request and no event.
                if (!TextUtils.isEmpty(fragment.viewModel.phoneNumber)) {
                    fragment.viewModel.generateOtpBySms()
                    // The event is built and sent only after the OTP request has been made, tagged
                    // with source "manual".
                    val builder = FrontendMenuEvents.Companion.Builder()
                    builder.eventName = "PhoneNumberEntered"
                    builder.eventType(EventType.TAP)
                    builder.source = "manual"
                    builder.build().send()
                } else {
                    Toast.makeText(fragment.activity, "Enter no.", Toast.LENGTH_SHORT).show()
                }
                return
            }
            1 -> {
                val snippet = target as ContainerSnippetType1
                // If interaction is null nothing is called; if data or its right button is
                // missing, the callback still runs with a null action.
                snippet.interaction?.onSecondaryAction(snippet.data?.rightButtonData?.clickAction)
                return
            }
            2 -> {
                val snippet = target as FooterSnippetType22
                snippet.interaction?.onSecondaryClick(snippet.snippetData?.secondaryButton?.clickAction)
                return
            }
            3 -> {
                val snippet = target as EdImageTextSnippetView
                snippet.interaction?.onActionClick(snippet.currentData?.clickAction)
                return
            }
            4 -> {
                ImageTextType47ViewHolder.startToggling(target as ImageTextType47ViewHolder)
                return
            }
            5 -> {
                val header = target as EdNavigationHeaderSnippetType1
                // A non-null left icon action is forwarded and the branch ends there, so the
                // back-navigation fallback below never runs in that case.
                val leftIconAction = header.data?.leftIconCLickActionItemData
                if (leftIconAction != null) {
                    header.interaction?.onPrimaryAction(leftIconAction)
                    return
                }
                // Without a configured action the left icon acts as back navigation.
                header.context?.let { context ->
                    ViewUtils2.getActivityFromContext(context)?.onBackPressed()
                }
                return
            }
            6 -> {
                (target as FullPageTrailerFragment).activity?.onBackPressed()
                return
            }
            7 -> {
                val searchView = target as SearchView
                // The view is hidden only while it is shown or showing, so a tap during the hide
                // animation does not call hide again.
                if (searchView.currentTransitionState != SearchView.TransitionState.HIDDEN &&
                    searchView.currentTransitionState != SearchView.TransitionState.HIDING
                ) {
                    searchView.hide()
                }
                return
            }
            8 -> {
                (target as HomeListGenericHeaderFragment).activity?.onBackPressed()
                return
            }
            9 -> {
                val fragment = target as ZStoryFragmentType6
                // Here a click reports an impression of storyData through the listener, not a
                // click.
                fragment.listener?.trackImpression(fragment.storyData)
                return
            }
            10 -> {
                val holder = target as MediaItemViewHolder
                val mediaItem = holder.mediaItem
                // The retry is forwarded only when the holder has a bound media item; with none,
                // the tap does nothing.
                if (mediaItem != null) {
                    holder.actions?.onItemRetried(mediaItem)
                }
                return
            }
            11 -> {
                KeyboardHelper.hideKeyboard((target as ZomatoPayV3CartFragment).activity)
                return
            }
            12 -> {
                (target as ZStepperV2).stepperClickInterface?.onStepperClicked()
                return
            }
            13 -> {
                val snippet = target as AddRatingSnippetType3View
                // A null currentData or null flag counts as collapsed, so such a tap takes the
                // expand branch and shows 0 items.
                val isExpanded = snippet.currentData?.isExpanded == true
                val arrowIcon = snippet.arrowIcon
                if (isExpanded) {
                    // Collapse: show no child items.
                    snippet.updateVisibleItems(snippet.currentData, 0)
                    snippet.currentData?.isExpanded = false
                    // The arrow switches to the collapsed icon, and that same icon data is what
                    // gets tracked below.
                    ViewUtils2.setIconFontData(arrowIcon, snippet.currentData?.collapsedIcon, 0, null, 6)
                    // The tracker is the handler only when AtomicContextHolder.communicator is
                    // set; otherwise the click is not tracked.
                    val tracker = if (AtomicContextHolder.communicator == null) null else atomicHandler
                    if (tracker != null) {
                        TrackingProvider.Companion.trackClick(tracker, snippet.currentData?.collapsedIcon, null, 14)
                    }
                } else {
                    // Expand: show all child items.
                    val data = snippet.currentData
                    // With 4 child items this calls updateVisibleItems(data, 4) and then sets
                    // isExpanded to true, so the next tap takes the collapse branch.
                    snippet.updateVisibleItems(data, data?.items?.size ?: 0)
                    snippet.currentData?.isExpanded = true
                    ViewUtils2.setIconFontData(arrowIcon, snippet.currentData?.expandIcon, 0, null, 6)
                    val tracker = if (AtomicContextHolder.communicator == null) null else atomicHandler
                    if (tracker != null) {
                        TrackingProvider.Companion.trackClick(tracker, snippet.currentData?.expandIcon, null, 14)
                    }
                }
                return
            }
            14 -> {
                MastHeadView.onMastHeadClick(target as MastHeadView<*>)
                return
            }
            15 -> {
                val header = target as ZSectionHeaderType5
                header.topImage?.lottieAnimationView?.playAnimation()
                // Records on the data that the animation has played once the lottie view has been
                // started, even when topImage is null.
                header.data?.isAnimationPlayed = true
                return
            }
            16 -> {
                val snippet = target as ImageTextSnippetType1View
                snippet.interaction?.onImageTextType1V2Click(snippet.data)
                return
            }
            17 -> {
                (target as ZV3ImageTextSnippetType57).performClick()
                return
            }
            18 -> {
                val snippet = target as InfoRailType9Snippet
                // Tracking depends only on h_2.b being non-null; the interaction callback below
                // runs in both cases.
                if (h_2.b != null) {
                    TrackingProvider.Companion.trackClick(atomicHandler, snippet.currentData?.bottomButton, null, 14)
                }
                snippet.interaction?.onInfoRailType9ButtonClick(snippet.currentData?.bottomButton)
                return
            }
            19 -> {
                val snippet = target as ViewPagerType2Snippet
                val data = snippet.currentData
                // With selectedItemId 3 and data.id 5 the item is reported as selected; a tap on
                // the already selected id, or with no data, does nothing.
                if (data != null && snippet.selectedItemId != data.id) {
                    snippet.interaction?.onItemSelected(data)
                }
                return
            }
            else -> {
                // Every index outside 0 to 19, negatives included, lands here and needs an
                // AlertBoxFragment target.
                val fragment = target as AlertBoxFragment
                val listener = fragment.listener
                if (listener != null) {
                    // Fails if the alert data was never set.
                    fragment.alertBoxData
                    listener.onActionClicked()
                }
                // The fragment is dismissed whether or not a listener was set, and after the
                // listener has run.
                fragment.dismiss()
                return
            }
        }
    }
}
