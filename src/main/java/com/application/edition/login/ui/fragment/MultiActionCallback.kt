/*
 * Routes one callback shape, a single argument in and a value out, to ten unrelated behaviours
 * chosen by caseId. Each branch casts target and the argument to the types that case expects. The
 * branches update UI on various screens: a submit button loader, a floating banner's layout,
 * image, tracking and click, forwarded actions, list item refreshes, an overlay, a waiting
 * message, a toast and a text field. Case 7 alone returns a Boolean; every other case returns
 * Unit. The caseId given to the constructor therefore fixes what target and the argument must be,
 * and a mismatch throws ClassCastException.
 */
package com.application.edition.login.ui.fragment

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import com.application.zomato.eduikit.utils.EdBaseTrackingData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.gooutandroid.home.homelist.HomeListFragment
import com.application.zomato.gooutandroid.init.atomic.GoOutTrackingProvider
import com.application.zomato.gooutandroid.mdp.MDPFragment
import com.quavaren.snippetregistrykt.protos.HomeResponse
import com.quavaren.snippetregistrykt.protos.FloatingActionContainer
import com.zomato.android.zcommons.filters.bottomsheet.FiltersBottomSheet
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivity
import com.zomato.chatsdk.activities.fragments.ChatGenericListingFragment
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.kmm.jumbo.core.configs.ClientConfig as JumboConfig
import com.zomato.kmm.jumbo.core.configs.ConfigPrefs as JumboDbConfig
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.AtomicLibInitializer
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.atomiclib.utils.setTrackedClickListener
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment

import payments.zomato.paymentkit.topupwallet.view.TopUpWalletActivity

import ticketnew.android.ui.R

// Shared callback whose behaviour is chosen by caseId; target is the object the case works on.
class MultiActionCallback : Function1<Any?, Any?> {
    /**
     * Values 0 to 8 have their own branch; any other value falls to the top-up wallet nickname
     * branch.
     */
    @JvmField val caseId : Int
    /**
     * Cast anew in each branch; its required type depends on caseId, for example LoginFragment for
     * 0 and HomeListFragment for 1.
     */
    @JvmField val target : Any?
    override fun invoke(p0: Any?): Any?{
    
        return when(this.caseId){
           0 ->{
    val isLoading = p0 as Boolean?
    val binding = (target as LoginFragment).binding
    if (binding != null) {
        // isLoading!! throws on a null argument, but only when the binding exists.
        binding.submitButton.showLoader(null, isLoading!!)
    }
    Unit
}
             1 ->{
    
            // A null config still runs every step: alignment falls to centre, image data is null,
            // and the banner uses the default width and ratio.
            val config = p0 as HomeResponse.PageConfig?
            val fragment = target as HomeListFragment
            val fabData = config?.floating_action_button
            val binding = fragment.binding
            if (binding != null) {
                val lottieImage = binding.lottieImage
                val lp = lottieImage.layoutParams as? LinearLayout.LayoutParams
                if (lp != null) {
                    // Gravity is always TOP plus a horizontal side: RIGHT gives TOP|END, LEFT
                    // gives TOP|START, and anything else, including null, gives
                    // TOP|CENTER_HORIZONTAL.
                    lp.gravity = Gravity.TOP.let { alignmentGravity ->
                        when (fabData?.alignment) {
                            FloatingActionContainer.Alignment.RIGHT -> alignmentGravity or Gravity.END
                            FloatingActionContainer.Alignment.LEFT -> alignmentGravity or Gravity.START
                            else -> alignmentGravity or Gravity.CENTER_HORIZONTAL
                        }
                    }
                }
                // Assigning layoutParams back makes the view lay out again with the new gravity.
                lottieImage.layoutParams = lp
            }

            val imageData = fabData?.image?.toImageData(null)
            fragment.binding?.lottieImage?.bindImageData(imageData)

            // A missing, zero or negative ratio falls back to 2.748; for example, a 275 px width
            // gives a height of (275 / 2.748).toInt() = 100 px.
            val bannerAspectRatio = (imageData?.aspectRatio?.takeIf { it > 0 } ?: 2.748f)
            val imageWidth = imageData?.width
            // A width from the image data is treated as dp and converted to pixels; otherwise the
            // size_160 dimension is read directly in pixels.
            val bannerWidth = if (imageWidth != null) {
                imageWidth.dpToPx()
            } else {
                ResourceUtils.getDimensionPixelSize(R.dimen.size_160)
            }
            val bannerHeight = (bannerWidth / bannerAspectRatio).toInt()

            val lottieImage = fragment.binding?.lottieImage
            if (lottieImage != null) {
                val imageLp: ViewGroup.LayoutParams? = lottieImage.layoutParams
                imageLp?.apply {
                    width = bannerWidth
                    height = bannerHeight
                }
                lottieImage.layoutParams = imageLp
            }

            val trackingData = EdBaseTrackingData()
            TrackingHelper.applyTrackingData(trackingData, fabData?.tracking_data)

            // The lambda hands the same trackingData, filled from fabData's tracking data, to the
            // click event; a tap does nothing when click_action is null.
            fragment.binding?.lottieImage?.setTrackedClickListener({ trackingData }) {
                fabData?.click_action?.let { action ->
                    fragment.handleAction(action)
                }
            }

            // An impression is tracked on every call of this case, but only when
            // AtomicLibInitializer has a tracker provider set.
            val trackingProvider = if (AtomicLibInitializer.trackerProvider != null) GoOutTrackingProvider else null
            trackingProvider?.track(trackingData)
            Unit
}
              2 ->{
    
val action = p0 as ActionItemData?
(target as MDPFragment).handleAction(action)
Unit
}
                3 ->{
    
val pair = p0 as Pair<*, *>?
if (pair != null) {
    val sheet = target as FiltersBottomSheet
    // Both pair elements must be numbers; any other type throws.
    val position = (pair.first as Number).toInt()
    val childPosition = (pair.second as Number).toInt()
    // -1 marks an absent position. When both are set, only the child inside the horizontal row is
    // refreshed through a payload, so (2, 5) updates child 5 of row 2. A parent alone rebinds the
    // whole row, and a -1 parent does nothing.
    if (position != -1 && childPosition != -1) {
        sheet.adapter?.notifyItemChanged(position, HorizontalListVR.HorizontalVRPayload.NotifyItemChangedPayload(childPosition))
    } else if (position != -1) {
        sheet.adapter?.notifyItemChanged(position)
    }
}
Unit
}
     4 ->{
    
// A null buttonData passes a null click action to the handler.
val buttonData = p0 as ButtonData?
(target as GenericListingFragment).actionHandler?.handleClickAction(buttonData?.clickAction)
Unit
}
    5 ->{
    
// A non-null cast, so a null argument throws. The background colour is written into the caller's
// object before it is used.
val overlayData = p0 as NitroOverlayData
overlayData.backgroundColor = DetailedScratchCardActivity.BACKGROUND_COLOR
(target as DetailedScratchCardActivity).apply {
            // A bottom padding of 0 switches the overlay to type 3 instead of showing overlayData;
            // the two branches differ only in the first visibility flag.
            if (overlayData.paddingBottom == 0) {
                binding.nitroOverlay.overlayType = 3
                DetailedScratchCardActivity.setViewsVisibility(true, true, binding.bottomCardView)
            } else {
                binding.nitroOverlay.setItem(overlayData)
                DetailedScratchCardActivity.setViewsVisibility(false, true, binding.bottomCardView)
            }
        }
Unit
}
                  6 ->{
    
// A null count throws through !!.
val count = (p0 as Int?)!!
(target as ChatGenericListingFragment).showWaitingMessage(count)
Unit
}
            7 ->{
    
val config = p0 as JumboDbConfig
// True when both configs name the same database; this is the only case whose result is not Unit.
config.dbName == (target as JumboConfig).dbName
}
        8 ->{
    
val msg = p0 as String?
(target as GiftCartFragment?)?.run parentFragment@{
            if(this@parentFragment.isAdded) {
                activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.apply {
                    Toast.makeText(this@parentFragment.context, msg, Toast.LENGTH_SHORT).show()
                }
            }
        }
Unit
}
           else ->{
    (target as TopUpWalletActivity).binding.nicknameInput.setText(p0 as String?)
    Unit
}
        }
    }
 constructor(target : Any?, caseId: Int){
this.caseId = caseId
this.target = target
        }
}
