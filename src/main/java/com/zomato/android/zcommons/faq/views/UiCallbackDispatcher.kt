/*
 * Dispatches each observed value to one handler picked by the callbackId fixed at construction,
 * and casts target to whatever that branch needs. Ids 0, 1, 3 and 9, and any id outside 0 to 12,
 * forward the value to a TaggedCallback, while ids 4, 6 and 10 forward it to other callback types.
 * The remaining ids drive screens directly: the listing overlay, the dining search gold toggle,
 * the Zomato Pay cart ribbon, a title row's see-all link, the wallet no-CVV flow and the CVV
 * screen's activity title. A mismatched target or value type throws at its cast.
 */
package com.zomato.android.zcommons.faq.views

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.transition.TransitionManager
import com.application.edition.commons.base.BaseEventCallback
import com.application.edition.promo.base.TaggedCallback
import com.application.zomato.gooutandroid.mdp.MdpActionHandler
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.search.goldtoggle.ToggleData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3CartPageResponse
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.TitleVH
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import payments.zomato.paymentkit.base.PaymentsBaseActivity
import payments.zomato.paymentkit.cards.recachecard.CardCVVFragment
import payments.zomato.paymentkit.models.NoCvvDetailsData
import payments.zomato.paymentkit.nocvvflow.NoCvvFragment
import ticketnew.android.ui.R

/**
 * Observer shared by several screens; [callbackId] selects which screen handles the value.
 */
class UiCallbackDispatcher(val target: Any, val callbackId: Int) : TypedObserver<Any?> {
    override fun onChanged(value: Any?) {
        when (callbackId) {
            0 -> {
                val viewModel = target as TaggedCallback
                viewModel.invoke(value)
            }
            1 -> {
                val viewModel = target as TaggedCallback
                viewModel.invoke(value)
            }
            2 -> {
                // The item is set on the overlay before its type is checked, so even overlay types
                // that end up hidden still receive the data.
                val data = value as NitroOverlayData
                val fragment = target as GenericListingFragment
                fragment.nitroOverlay?.setItem(data)
                // Types 1 and 2 show the overlay; any other type hides it.
                when (data.overlayType) {
                    1, 2 -> {
                        val overlay = fragment.nitroOverlay
                        if (overlay != null) {
                            overlay.visibility = View.VISIBLE
                            // The color comes from the fragment's bgColorData; if the overlay has
                            // no context or that lookup gives null, the primary background color
                            // token is used instead.
                            val color = overlay.context?.let { ViewUtils2.getColor(it, fragment.bgColorData) }
                                ?: ViewUtils2.getColorFromToken(overlay.context, ColorToken.COLOR_BACKGROUND_PRIMARY)
                            overlay.setBackgroundColor(color)
                        }
                    }
                    else -> {
                        fragment.nitroOverlay?.visibility = View.GONE
                    }
                }
            }
            3 -> {
                val callback = target as TaggedCallback
                callback.invoke(value)
            }
            4 -> {
                val viewModel = target as MdpActionHandler
                viewModel.invoke(value)
            }
            5 -> {
                val toggleData = value as ToggleData?
                val fragment = target as DiningSearchV14Fragment
                // Toggle data without a click action is treated the same as no data, so
                // handleGoldToggle receives null in both cases.
                if (toggleData?.clickAction != null) {
                    fragment.handleGoldToggle(toggleData)
                } else {
                    fragment.handleGoldToggle(null)
                }
            }
            6 -> {
                val viewModel = target as BaseEventCallback
                viewModel.invoke(value)
            }
            7 -> {
                // A null ribbon hides the whole container and skips every other step.
                val data = value as ZomatoPayV3CartPageResponse.RibbonData?
                val fragment = target as ZomatoPayV3CartFragment
                if (data != null) {
                    // shouldHideRibbon is read again for the header title and the header
                    // background. When it returns true, the ribbon data is still bound to the
                    // views, but the container and header title stay GONE and the header
                    // background and corners are left untouched.
                    fragment.binding.ribbonContainer.visibility =
                        if (!fragment.viewModel.shouldHideRibbon()) View.VISIBLE else View.GONE
                    // Falls back to sushi_purple_100 when the fragment has no context or the
                    // ribbon color cannot be resolved.
                    val ribbonColor = fragment.context?.let { ViewUtils2.getColor(it, data.bgColor) }
                        ?: ResourceUtils.getColor(fragment.context, R.color.sushi_purple_100)
                    fragment.binding.ribbonContainer.setBackgroundColor(ribbonColor)
                    ViewUtils2.setTextData(
                        fragment.binding.ribbonTitle,
                        ZTextData.Companion.create(22, data.titleData, textColorRes = R.color.sushi_purple_500)
                    )
                    val header = data.header
                    // A header without title data hides the header title and leaves the header
                    // background and corner radius as they were.
                    if (header != null && header.titleData != null) {
                        if (!fragment.viewModel.shouldHideRibbon()) {
                            fragment.binding.ribbonHeaderTitle.visibility = View.VISIBLE
                        } else {
                            fragment.binding.ribbonHeaderTitle.visibility = View.GONE
                        }
                        ViewUtils2.setTextData(
                            fragment.binding.ribbonHeaderTitle,
                            ZTextData.Companion.create(12, header.titleData, textColorRes = R.color.sushi_white)
                        )
                        fragment.binding.ribbonHeaderTitle.compoundDrawablePadding =
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
                        if (!fragment.viewModel.shouldHideRibbon()) {
                            val context = fragment.binding.ribbonBackground.context
                            // If the header color cannot be parsed, sushi_corn_200 is used.
                            val headerColor = ViewUtils2.parseColor(context, header.bgColor)
                                ?: ResourceUtils.getColor(fragment.binding.ribbonBackground.context, R.color.sushi_corn_200)
                            fragment.binding.ribbonBackground.setBackgroundColor(headerColor)
                            val cornerRadius = fragment.ribbonCornerRadius
                            ViewUtils2.setCornerRadius(cornerRadius, 0, fragment.binding.ribbonContainer)
                            fragment.applyRibbonCornerRadius(cornerRadius)
                        }
                    } else {
                        fragment.binding.ribbonHeaderTitle.visibility = View.GONE
                    }
                    // 8388627 is start | center_vertical
                    fragment.binding.ribbonContainer.gravity =
                        data.titleData?.alignment?.let { ViewUtils2.getGravityFromAlignment(it) } ?: 8388627
                    // The image is bound whenever data is non-null, whatever shouldHideRibbon
                    // returns and whether or not there is a header.
                    ViewUtils2.setImageData(fragment.binding.ribbonImage, data.imageData)
                } else {
                    fragment.binding.ribbonContainer.visibility = View.GONE
                }
            }
            8 -> {
                val isFresh = value as Boolean
                val holder = target as TitleVH
                // beginDelayedTransition must run before the visibility change so that the fade
                // transition animates it; a fresh value hides the see-all link and a stale one
                // shows it.
                TransitionManager.beginDelayedTransition(holder.root, holder.fadeTransition)
                holder.seeAllTV.visibility = if (!isFresh) View.VISIBLE else View.GONE
            }
            9 -> {
                (target as TaggedCallback).invoke(value)
            }
            10 -> {
                // Only the Function1 type is checked at this cast, not its parameter or return
                // types, so a mismatch there surfaces at invoke.
                val viewModel = target as Function1<Any?, Unit>
                viewModel.invoke(value)
            }
            11 -> {
                // Each guard below stops quietly: a null value, a missing or detached fragment, a
                // finishing or destroyed activity, an existing fragment tagged NoCvvFragment, or a
                // missing container.
                val data = value as NoCvvDetailsData?
                if (data != null) {
                    val fragment = target as ZWalletCartFragment?
                    if (fragment != null) {
                        val addedFragment: Fragment? = if (fragment.isAdded) fragment else null
                        if (addedFragment != null) {
                            val activity = addedFragment.activity
                            // The tag lookup skips the add when a fragment is already registered
                            // under NoCvvFragment, the same tag used in add below.
                            if (activity != null && !activity.isFinishing && !activity.isDestroyed &&
                                activity.supportFragmentManager.findFragmentByTag("NoCvvFragment") == null
                            ) {
                                val container = fragment.noCvvFlowContainer
                                if (container != null) {
                                    // The container is shown before the commit, so if the
                                    // transaction throws, the exception is only logged and the
                                    // container stays visible.
                                    container.visibility = View.VISIBLE
                                    val noCvvFragment: Fragment = NoCvvFragment()
                                    val bundle = Bundle()
                                    // The no-CVV data reaches the new fragment as a Serializable
                                    // argument under the key init_data.
                                    bundle.putSerializable("init_data", data)
                                    noCvvFragment.arguments = bundle
                                    try {
                                        activity.supportFragmentManager.beginTransaction()
                                            .add(container.id, noCvvFragment, "NoCvvFragment")
                                            .commit()
                                    } catch (e: Exception) {
                                        AtomicContextHolder.logException(e)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            12 -> {
                val title = value as String?
                if (!TextUtils.isEmpty(title)) {
                    val activity = (target as CardCVVFragment).activity
                    (activity as? PaymentsBaseActivity)?.setTitle(title)
                }
            }
            else -> {
                val viewModel = target as TaggedCallback
                viewModel.invoke(value)
            }
        }
    }
}
