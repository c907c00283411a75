/*
 * Routes clicks from several unrelated views through one View.OnClickListener, choosing the
 * behaviour by the integer action and casting target and extra to the types that branch expects.
 * Action 0 stores a picked album title on the album page data and finishes the picker activity.
 * Actions 1 and 3 forward a restaurant page or card click to its handler and may track it, and 2
 * hands info rail data to its listener. Action 4 tracks and forwards a background layout button,
 * and any other value opens the gift card cart and tracks the tap.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.application.zomato.gooutandroid.init.atomic.AtomicTrackingProvider
import com.zomato.android.zmediakit.photos.photos.listeners.AlbumSelectionListener
import com.zomato.android.zmediakit.photos.photos.viewmodel.AlbumSelectionHandler
import com.zomato.dining.resPageV2.BottomContainerData
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import com.zomato.ui.lib.organisms.snippets.inforail.type14.InfoRailType14View
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType6Data
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData
import com.zomato.ui.lib.organisms.snippets.rescards.common.BaseResCardView
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardData3
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.HorizontalOverlayViewHolder
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardCustomisationFragment
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment
import java.util.LinkedHashMap

/**
 * The caller must pair the three values to match the branch, as AlbumItemView does by passing 0,
 * its listener and itself; a mismatch throws ClassCastException on click.
 */
class ClickDispatcher(@JvmField val action: Int, @JvmField val target: Any?, @JvmField val extra: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // A null listener makes the tap do nothing; a non-null one must also be an
                // AlbumSelectionHandler.
                val selectionActionListener = target as AlbumSelectionListener?
                if (selectionActionListener != null) {
                    val albumModel = (extra as AlbumItemView).model
                    val title: String? = albumModel?.title
                    val viewModel = (selectionActionListener as AlbumSelectionHandler).viewModel
                    val pageData = viewModel.pageData
                    pageData.selectedAlbum = title
                    // The title is set before the change notification so observers read the new
                    // value, and the activity is then finished so the picker closes after one
                    // choice.
                    pageData.notifyPropertyChanged(4)
                    (viewModel.callback as AlbumCallbackImpl).activity.finish()
                }
            }
            1 -> {
                val data = extra as BottomContainerData?
                val clickAction: ActionItemData? = data?.bottomInfoContainer?.clickAction
                val fragment = target as ResPageV2Fragment
                // The click action is handled before any tracking call, using the fragment's own
                // activity as context.
                fragment.handleClickAction(clickAction, fragment.activity, null, null)
                if (co.touchlab.kermit.h_2.b != null) {
                    AtomicTrackingProvider.trackClick(data?.bottomInfoContainer)
                }
            }
            2 -> {
                val interaction = target as InfoRailType14View.InfoRailType14Listener?
                interaction?.onZInfoRailType14Clicked((extra as InfoRailType14View).infoRailData)
            }
            3 -> {
                val resCard = target as BaseResCardView
                // interaction is asserted non-null, and extra supplies the action item passed
                // along with the card data.
                resCard.interaction!!.onRestaurantClick(resCard.currentData as ZResCardBaseData?, null, extra as ActionItemData?)
                if (co.touchlab.kermit.h_2.b != null) {
                    AtomicTrackingProvider.trackClick(resCard.currentData as? UiTrackingEvent)
                }
                // Only ZV2ResCardData3 cards have auto-scroll and scrolling switched off after a
                // click; other card data is left unchanged.
                val data = resCard.currentData as? ZV2ResCardData3
                if (data != null) {
                    data.carouselData?.shouldAutoScroll = false
                    data.enableScrolling = false
                }
            }
            4 -> {
                // Tracking is only available once the atomic library has been initialised
                val tracker = if (AtomicContextHolder.communicator == null) null else AtomicTrackingProvider
                val data = target as BGLayoutType6Data?
                tracker?.trackClick(data)
                (extra as HorizontalOverlayViewHolder).actionListener?.onBGActionButtonClicked(data!!.clickAction)
            }
            else -> {
                val fragment = target as GiftCardCustomisationFragment?
                if (fragment != null) {
                    // The cart opens only when the fragment is attached and its activity is
                    // neither finishing nor destroyed, so no fragment is opened on a closing
                    // screen.
                    val addedFragment: Fragment? = if (fragment.isAdded) fragment else null
                    if (addedFragment != null) {
                        val activity: Activity? = addedFragment.activity
                        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                            // Video data is copied into requestData before that object goes into
                            // the bundle, so the cart receives it.
                            fragment.viewModel?.requestData?.videoData = fragment.viewModel?.getVideoData()
                            val navigator = fragment.navigator
                            if (navigator != null) {
                                val requestData = fragment.viewModel?.requestData
                                val serviceType = fragment.serviceType!!
                                val cartFragment = GiftCartFragment()
                                val bundle = Bundle()
                                // GiftCartFragment receives the request under "init_model" and the
                                // asserted non-null service type under "x-service-type".
                                bundle.putSerializable("init_model", requestData)
                                bundle.putString("x-service-type", serviceType)
                                cartFragment.arguments = bundle
                                navigator.openFragment(cartFragment, "GiftCartFragment")
                            }
                        }
                    }
                }
                // Tracking depends only on extra being a ButtonData, not on whether the cart was
                // opened.
                val buttonData = extra as ButtonData?
                if (buttonData != null) {
                    val cardId = fragment!!.viewModel?.requestData?.cardId
                    val amount = fragment.viewModel?.requestData?.amount?.toString()
                    val message = fragment.viewModel?.requestData?.message
                    // A LinkedHashMap keeps the keys in insertion order, and a key is left out
                    // when its value is missing. For example, cardId null, an amount rendering as
                    // "250" and message null give {var3=250, var4=}.
                    val map = LinkedHashMap<String, String>()
                    if (cardId != null) {
                        map["var2"] = cardId
                    }
                    if (amount != null) {
                        map["var3"] = amount
                    }
                    // var4 is written whenever amount is present, falling back to an empty string
                    // when message is null.
                    if (amount != null) {
                        map["var4"] = message ?: ""
                    }
                    val tracker = if (AtomicContextHolder.communicator == null) null else AtomicTrackingProvider
                    tracker?.trackEvent(buttonData, "tap", map)
                }
            }
        }
    }
}
