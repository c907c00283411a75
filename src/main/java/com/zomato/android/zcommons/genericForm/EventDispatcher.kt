/*
 * Routes each value emitted to an observer to one of several handlers chosen by the integer kind,
 * casting the stored target to the type that branch needs. Kind 0 closes a form activity, kind 1
 * binds referral scratch-card data onto a fragment's header, toolbar, sticky band, bottom button
 * and backgrounds, then attaches a scroll-position observer. Kinds 2 to 10 hand the value to a
 * callable target, kind 11 launches bank-transfer verification, and every other kind renders a
 * bulleted instruction list. Target and kind are fixed at construction, so a mismatched pair only
 * fails when the first value arrives and a cast throws.
 */
package com.zomato.android.zcommons.genericForm

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet

import com.application.edition.commons.aerobar.AerobarActionHandler
import com.application.edition.commons.discovery.ui.DiscoveryCallback
import com.application.zomato.eduikit.filters.FilterRailPredicate
import com.zomato.android.zcommons.genericformbottomsheet.ActionClickListener
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardActivity
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardClickListener
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardData
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardFragment
import com.zomato.commons.events.Event
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.lifecycle.TypedObserver
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZCircularImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.StickySnippetType1Data
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.walletkit.giftCard.purchaseFlow.viewModel.OrderSummarySuccessObserver

import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity
import payments.zomato.paymentkit.upicollect.view.VPAVerificationActivity
import payments.zomato.paymentkit.verification.data.BankVerificationIM
import payments.zomato.paymentkit.verification.view.BankTransferVerificationActivity

import ticketnew.android.ui.R

/**
 * Observer that hands each received value to the handler selected by [kind],
 * with [target] cast to the type that handler expects.
 */
class EventDispatcher(
    val target: Any,
    val kind: Int,
) : TypedObserver<Any?> {
    /**
     * The branch is picked by kind alone; the value's runtime type is never inspected before the
     * casts inside each branch.
     */
    override fun onChanged(value: Any?) {
        // The suppression is for the cast to List<String?> in the last branch, where erasure means
        // only the List type itself can be checked at runtime.
        @Suppress("UNCHECKED_CAST")
        when (kind) {
      // The event's contents are never read; the cast only requires an Event (a null value
      // throws), and any such emission finishes the activity.
      0 -> { val event = value as Event
                        (target as BaseGenericFormActivity).finish() }
      // A null payload is accepted here and makes the branch do nothing, because every step below
      // runs inside data?.let.
      1 -> { val data = value as ReferralScratchCardData?
            val fragment = target as ReferralScratchCardFragment
            // Three header modes are tried in order: a non-blank header background image, then a
            // non-blank collapsibleBgImage, otherwise the restaurant header with the header parent
            // hidden. A null or blank url counts as absent because isNotBlank is compared with
            // true.
            data?.let { dataItem ->
                if (dataItem.headerData?.bgImage?.url?.isNotBlank() == true) {
                    // This title is overwritten by the pageType switch below, which always sets
                    // restaurantName again, so its final styling comes from that switch.
                    ViewUtils.setTextData(fragment.restaurantName, ZTextData.fromTextData(16, dataItem.headerData?.titleData))

                    fragment.showTooltipImage(dataItem.headerData?.bgImage)

                    ViewUtils.setTextData(fragment.cardTitle, ZTextData.fromTextData(39, dataItem.headerData?.titleData))
                    ViewUtils.setTextData(fragment.subtitle, ZTextData.fromTextData(13, dataItem.headerData?.subtitleData))

                    // Both image modes show the header parent and then attach the app bar
                    // listener.
                    fragment.headerParent.visibility = View.VISIBLE
                    fragment.setupAppBarListener()
                } else if (dataItem.collapsibleBgImage?.url?.isNotBlank() == true) {
                    fragment.headerParent.visibility = View.VISIBLE
                    fragment.setupAppBarListener()
                    fragment.showTooltipImage(dataItem.collapsibleBgImage)
                } else {
                    fragment.showRestaurantHeader()
                    fragment.headerParent.visibility = View.GONE
                }

                // NU_REWARDS pages also center the title horizontally and give it padding from the
                // size24 and sushi_spacing_femto dimensions; every other page type only restyles
                // the text.
                when (fragment.pageType) {
                    ReferralScratchCardActivity.PageType.NU_REWARDS -> {
                        ViewUtils.setTextData(fragment.restaurantName, ZTextData.fromTextData(12, dataItem.headerData?.titleData))
                        fragment.restaurantName.gravity = Gravity.CENTER_HORIZONTAL
                        ViewUtils.setPadding(
                            fragment.restaurantName,
                            R.dimen.sushi_spacing_femto,
                            R.dimen.size24,
                            R.dimen.sushi_spacing_femto,
                            R.dimen.sushi_spacing_femto,
                        )
                    }

                    else -> {
                        ViewUtils.setTextData(fragment.restaurantName, ZTextData.fromTextData(35, dataItem.headerData?.titleData))
                    }
                }

                val stub = fragment.stickyHeaderStub
                // Only the first result whose snippet is StickySnippetType1Data drives the sticky
                // header; later matches are ignored, and with null results or no match the whole
                // sticky block is skipped.
                val headerSnippet =
                    dataItem.results?.firstOrNull { it.snippetData is StickySnippetType1Data }
                val stickyData = headerSnippet?.snippetData as? StickySnippetType1Data

                // An already inflated stub (no parent) leaves the sticky header untouched
                if (stickyData != null && (stub == null || stub.parent != null)) {
                    // With a null stub, inflation and band setup are skipped, yet the stickyHeader
                    // lookup below still runs.
                    if (stub != null) {
                        stub.layoutResource = R.layout.nu_rewards_sticky_header_band
                        // Inflating removes the stub from its parent and returns the new view, so
                        // on a later emission the stub has no parent and this block is not entered
                        // again.
                        val inflatedView: View? = stub.inflate()
                        inflatedView?.elevation = ResourceUtils.getDimension(R.dimen.sushi_spacing_nano)
                        // The assertion throws if inflation returned null; past it inflatedView is
                        // smart-cast to non-null for the calls below.
                        inflatedView!!

                        // Resolved from the stub's context, which stays usable after the stub has
                        // been replaced in the hierarchy.
                        val backgroundColor =
                            ViewUtils.getThemeColorFromToken(
                                stub.context,
                                ColorToken.COLOR_BACKGROUND_PRIMARY,
                            )
                        val cornerRadius = ResourceUtils.getDimension(R.dimen.sushi_spacing_femto)

                        ViewUtils.setCornerBackground(cornerRadius, backgroundColor, inflatedView)

                        // Each container fills its own title, subtitle and image; a view absent
                        // from the layout is skipped by the safe findViewById calls.
                        stickyData.container1?.let { container ->
                            inflatedView.findViewById<ZTextView>(R.id.title)?.let {
                                ViewUtils.setTextData(it, ZTextData.fromTextData(23, container.title))
                            }
                            inflatedView.findViewById<ZTextView>(R.id.subtitle)?.let {
                                ViewUtils.setTextData(it, ZTextData.fromTextData(45, container.subtitle))
                            }
                            inflatedView.findViewById<ZCircularImageView>(R.id.image)?.let {
                                ViewUtils.setImageData(it, container.imageData, null, 6)
                            }
                        }

                        // The separator is made visible only when a second container exists.
                        stickyData.container2?.let { container ->
                            inflatedView.findViewById<View>(R.id.separator)?.visibility = View.VISIBLE

                            inflatedView.findViewById<ZTextView>(R.id.title2)?.let {
                                ViewUtils.setTextData(it, ZTextData.fromTextData(23, container.title))
                            }
                            inflatedView.findViewById<ZTextView>(R.id.subtitle2)?.let {
                                ViewUtils.setTextData(it, ZTextData.fromTextData(45, container.subtitle))
                            }
                            inflatedView.findViewById<ZCircularImageView>(R.id.image2)?.let {
                                ViewUtils.setImageData(it, container.imageData, null, 6)
                            }
                        }
                    }

                    // Looked up from the fragment's root view, stored on the fragment as
                    // headerView and hidden; if the fragment has no view, headerView becomes null.
                    val stickyHeader = fragment.view?.findViewById<View>(R.id.stickyHeader)
                    fragment.headerView = stickyHeader
                    stickyHeader?.visibility = View.GONE
                }

                // Set background color from headerData
                val headerData = dataItem.headerData
                // When header bgColor resolves, it is stored on the fragment and painted on the
                // toolbar, collapsing layout and status bar; setting systemUiVisibility to 0
                // clears every system UI flag. Nothing happens without a context or a resolvable
                // color.
                fragment.context?.let { visibleContext ->
                    ViewUtils.resolveColor(visibleContext, headerData?.bgColor)?.let {
                        val backgroundColor = it.toInt()
                        fragment.backgroundColor = backgroundColor

                        fragment.toolbarRestaurant.setBackgroundColor(backgroundColor)
                        fragment.collapsingLayout?.setBackgroundColor(backgroundColor)

                        fragment.activity?.window?.decorView?.systemUiVisibility = 0

                        fragment.activity?.window?.statusBarColor = backgroundColor
                    }
                }

                // Set text colors
                fragment.context?.let { visibleContext ->
                    ViewUtils.resolveColor(visibleContext, headerData?.textColor)?.let {
                        // Only the back arrow and title take the header text color.
                        val textColor = it.toInt()
                        fragment.toolbarArrowBack.setTextColor(textColor)
                        fragment.restaurantName.setTextColor(textColor)
                    }
                }

                // getListItemOrNull at index 0 gives null for an empty list, so only a first icon
                // enables the right-icon branch; any further icons are ignored.
                val rightIconData =
                    headerData?.rightIcons?.let { ListUtils.getListItemOrNull(0, it) }

                // Check if we have rightIcons data from API
                if (rightIconData != null) {
                    // Set the first icon from rightIcons
                    fragment.rightIcon?.let { ViewUtils.setIconData(it, rightIconData, 0, null, 6) }
                    fragment.rightIcon?.setOnClickListener(
                        ReferralScratchCardClickListener(0, fragment, rightIconData),
                    )

                    // Adjust toolbar layout for proper spacing
                    val constraintSet = ConstraintSet()
                    // The set is cloned from the current toolbar so only the title's end changes:
                    // it is reattached to the icon's start, which keeps the title bounded by the
                    // icon.
                    constraintSet.clone(fragment.toolbarContainer)
                    constraintSet.clear(R.id.restaurantName, ConstraintSet.END)
                    constraintSet.connect(
                        R.id.restaurantName,
                        ConstraintSet.END,
                        R.id.rightIcon,
                        ConstraintSet.START,
                    )
                    constraintSet.applyTo(fragment.toolbarContainer)
                } else if (fragment.pageType == ReferralScratchCardActivity.PageType.NU_REWARDS) {
                    // Without an icon, NU_REWARDS pages pin the title's start to the toolbar
                    // container's start; other page types keep their existing constraints.
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(fragment.toolbarContainer)
                    constraintSet.clear(R.id.restaurantName, ConstraintSet.START)
                    constraintSet.connect(
                        R.id.restaurantName,
                        ConstraintSet.START,
                        R.id.toolbar_container,
                        ConstraintSet.START,
                    )
                    constraintSet.applyTo(fragment.toolbarContainer)
                }

                // Set up bottom button
                val bottomButtonData = dataItem.bottomButtonData
                // setData runs even when bottomButtonData is null; the click listener is attached
                // only when the data carries a clickAction.
                fragment.bottomButton?.apply {
                    setData(bottomButtonData, R.dimen.dimen_0)

                    bottomButtonData?.clickAction?.let { action ->
                        setOnClickListener(
                            ActionClickListener(
                                fragment,
                                bottomButtonData,
                                action,
                            ),
                        )
                    }
                }

                // Adjust bottom container height if bottom button is hidden
                if (fragment.bottomButton?.visibility != View.VISIBLE) {
                    // Any state other than VISIBLE counts as hidden here, including INVISIBLE and
                    // a null button, since a null visibility never equals VISIBLE.
                    fragment.bottomViewContainer?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                }

                // Skipped entirely when the fragment exposes no scroll-position LiveData.
                fragment.scrollPositionLiveData?.let { liveData ->
                    val viewLifecycleOwner = fragment.viewLifecycleOwner
                    // Observers from an earlier emission are dropped before one is attached, bound
                    // to the view lifecycle so it is removed when the view is destroyed.
                    liveData.removeObservers(viewLifecycleOwner)
                    liveData.observeWithOwner(viewLifecycleOwner, GenericFormResultHandler(DiscoveryCallback(fragment, 4), 3))
                }

                // Apply fullScreenBgColor background
                val fullScreenBgColor = dataItem.fullScreenBgColor
                // The full-screen color paints the layout preferences and the content list,
                // independent of the header color set above.
                fragment.context?.let { visibleContext ->
                    ViewUtils.resolveColor(visibleContext, fullScreenBgColor)?.let {
                        val backgroundColor = it.toInt()
                        fragment.layoutPreferences?.setBackgroundColor(backgroundColor)
                        fragment.contentRecyclerView.setBackgroundColor(backgroundColor)
                    }
                }
            }
        }
      // Kinds 2, 3, 5, 6, 7, 9 and 10 all go to an AerobarActionHandler, while 4 and 8 go to other
      // callable targets; the value is passed as received, with no cast in this class.
      2 -> { (target as AerobarActionHandler).invoke(value) }
      3 -> { (target as AerobarActionHandler).invoke(value) }
      4 -> { (target as FilterRailPredicate).invoke(value) }
      5 -> { (target as AerobarActionHandler).invoke(value) }
      6 -> { (target as AerobarActionHandler).invoke(value) }
      7 -> { (target as AerobarActionHandler).invoke(value) }
      8 -> { (target as OrderSummarySuccessObserver).invoke(value) }
      9 -> { (target as AerobarActionHandler).invoke(value) }
      10 -> { (target as AerobarActionHandler).invoke(value) }
      11 -> {
                // A null model fails the assertion before any intent is built, so no activity is
                // started.
                val initModel = value as BankVerificationIM?
                initModel!!
                val activity = target as PaymentsActivity
                val requestCode = activity.bankTransferRequestCode
                // The model travels in the init_model extra, and the result is delivered back to
                // the activity under its bankTransferRequestCode.
                val intent = Intent(activity, BankTransferVerificationActivity::class.java)
                intent.putExtra("init_model", initModel)
                activity.startActivityForResult(intent, requestCode)
            }
            else -> {
                // Only the List type is checked by this cast; a non-String element would only fail
                // when it is read below.
                val instructions = value as List<String?>
                val activity = target as VPAVerificationActivity
                // An empty list hides the instructions view; a non-empty one shows it with the
                // built text.
                if (instructions.isEmpty()) {
                    activity.instructionsText?.visibility = View.GONE
                } else {
                    val spannableBuilder = SpannableStringBuilder()
                    // The bullet gap is dimen_10 converted to whole pixels by
                    // getDimensionPixelOffset.
                    val marginResultAmount = activity.resources.getDimensionPixelOffset(R.dimen.dimen_10)
                    instructions.forEachIndexed { index, text ->
                        val spannableSting = SpannableString(text ?: "")
                        spannableSting.setSpan(
                            BulletSpan(marginResultAmount),
                            0,
                            (text ?: "").length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                        spannableBuilder.append(spannableSting)
                        // A blank line separates entries but none follows the last: ["A", "B"]
                        // becomes A, two newlines, B.
                        if (index < instructions.size - 1) {
                            spannableBuilder.append("\n\n")
                        }
                    }
                    activity.instructionsText?.visibility = View.VISIBLE
                    activity.instructionsText?.text = spannableBuilder
                }
            }
        }
    }
}
