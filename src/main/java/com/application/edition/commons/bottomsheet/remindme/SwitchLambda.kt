/*
 * Routes one observed value to a screen-specific handler, so a single function type can serve as
 * the callback for many unrelated screens and sheets. Each instance pairs an untyped target with a
 * fixed caseIndex. invoke casts both the incoming value and the target to the types that case
 * expects, then updates that target's views or view model. A case only works when the instance was
 * built with the matching target type, because each branch casts target without checking it. Every
 * call returns Unit, whatever branch runs.
 */
package com.application.edition.commons.bottomsheet.remindme

import android.view.Gravity
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.MediatorLiveData
import com.airbnb.lottie.LottieCompositionFactory
import com.application.edition.crystal.ui.CrystalProviderFunction
import com.application.edition.login.ui.fragment.CountrySelectorFragment
import com.application.edition.promo.base.GenericOfferWallFragment
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.gooutandroid.home.ui.HomeResultCallback
import com.application.zomato.gooutandroid.init.atomic.AtomicInitializer
import com.jalmevel.dining.reviews.ui.DTFeedbackFragment
import com.jalmevel.dining.reviews.ui.NoContentListener
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.filters.data.SearchData
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.android.zcommons.genericlisting.view.ItemActionCallback
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.permissions.PermissionChecks
import com.zomato.android.zmediakit.photos.photos.view.CameraActivity
import com.zomato.android.zmediakit.photos.photos.view.CameraMode
import com.zomato.android.zmediakit.utils.ViewUtils2
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.CommonSelectedPromoModel
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.dining.resPageV2.FloatingButtonContainer
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonAlignment
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.lottie.AnimationDataListener
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.utils.LayoutUtils
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardCustomisationApiData
import com.zomato.walletkit.giftCard.purchaseFlow.ui.AnimationLoadListener
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardImageLoadCallback
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardCustomisationFragment
import com.zomato.walletkit.wallet.moneyBottomsheet.ZMoneyBottomSheet
import kotlin.math.roundToInt
import payments.zomato.paymentkit.genericsheet.PaymentGenericBottomSheet
import ticketnew.android.ui.R

// Shared observer callback; caseIndex selects which screen's handler runs on target.
class SwitchLambda(
    val target: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * Picks the branch from caseIndex alone; the value p is never inspected for type before the
     * cast, so a mismatched pair of caseIndex and target or payload throws ClassCastException at
     * the cast.
     */
    override fun invoke(p: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // A null state is accepted by the cast, but the later state!! throws if binding is
                // present and the observed value was null.
                val state = p as NoContentView.NCVState?
                val sheet = target as RemindMeBottomSheet
                sheet.binding?.let {
                    // The no-content view is updated only while the sheet still has a binding, so
                    // values arriving after the view is gone are ignored here.
                    it.noContentView.updateState(state!!)
                }
                // Runs even when binding is null, so the submit button is refreshed on every
                // emission regardless of whether the no-content view was updated.
                sheet.updateSubmitButton()
            }

            1 -> {
                // The list must be non-null: the !! on the next line throws on a null emission
                // instead of clearing the adapter.
                val list = p as List<UniversalRvData>?
                val adapter = (target as CountrySelectorFragment).adapter
                adapter.setData(list!!)
            }

            2 -> {
                (target as GenericOfferWallFragment).handleAction(p as ActionItemData?)
            }

            3 -> {
                val fragment = target as DTFeedbackFragment
                // Ignores p entirely; any emission just switches the fragment's no-content view
                // into its retry state, with a listener bound to this fragment.
                fragment.noContentView?.showRetry(retryListener = NoContentListener(fragment))
            }

            4 -> {
                // Expects a pair of an item id and the action to run on that item; either side may
                // be null.
                val pair = p as Pair<*, *>
                val first = pair.first as String?
                val second = pair.second as ActionItemData?
                val fragment = target as GenericListingFragment
                // Acts only while the fragment is attached and its activity is neither finishing
                // nor destroyed, so late emissions after teardown do nothing.
                val activity = fragment.takeIf { it.isAdded }?.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    var matchedItem: UniversalRvData? = null
                    val items = fragment.adapter?.items
                    if (items != null) {
                        for (item in items) {
                            // Items that don't implement Identifiable can't be matched by id and
                            // are skipped; the first item whose non-null id equals the pair's
                            // first value wins.
                            val identifiable = item as? Identifiable ?: continue
                            val id = identifiable.id
                            if (id != null && id == first) {
                                matchedItem = item
                                break
                            }
                        }
                    }
                    // Looks the matched item up again to get its adapter position; if the adapter
                    // is absent or no item matched, the result is -1.
                    val positionInList = fragment.adapter?.items?.indexOf(matchedItem) ?: -1
                    // Both a found position and a non-null action are required, so an id with no
                    // matching row or a null action is silently dropped.
                    if (positionInList != -1 && second != null) {
                        fragment.handleClickAction(
                            second,
                            FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER,
                            ItemActionCallback(fragment, positionInList)
                        )
                    }
                }
            }

            5 -> {
                // A non-null CameraMode is required; a null emission fails this cast.
                val mode = p as CameraMode
                val activity = target as CameraActivity
                try {
                    // Photo mode switches unconditionally, while any other mode switches to video
                    // only if microphone permission is already granted; without it nothing changes
                    // and no message is shown.
                    if (mode == CameraMode.PHOTO) {
                        // image capture and image analysis use cases
                        activity.cameraManager?.cameraController?.setEnabledUseCases(3)
                        activity.styleModeButton(isActive = true, modeButton = activity.photoButton)
                        activity.styleModeButton(isActive = false, modeButton = activity.videoButton)
                        activity.cameraButton?.background = AtomicContextHolder.getDrawable2(R.drawable.button_camera)
                        activity.updateCaptureButton(mode)
                    } else if (PermissionChecks.checkMicrophonePermission(activity)) {
                        // video capture use case
                        activity.cameraManager?.cameraController?.setEnabledUseCases(4)
                        activity.styleModeButton(isActive = false, modeButton = activity.photoButton)
                        activity.styleModeButton(isActive = true, modeButton = activity.videoButton)
                        activity.cameraButton?.background = AtomicContextHolder.getDrawable2(R.drawable.button_camera_red)
                        activity.updateCaptureButton(mode)
                    }
                } catch (e: Exception) {
                    // Any failure while reconfiguring the camera or restyling the buttons is
                    // logged and reported with a toast, leaving the mode switch partly applied.
                    AtomicContextHolder.logException(e)
                    ViewUtils2.showToast(
                        activity,
                        AtomicContextHolder.getString5(
                            R.string.unable_to_switch
                        )
                    )
                }
            }

            6 -> {
                // Stores the index of the last element, so an empty list yields -1 and a list of 5
                // yields 4.
                val list = p as List<*>
                (target as GenericCartFragment).lastItemIndex = list.size - 1
            }

            7 -> {
                val container = p as FloatingButtonContainer?
                val fragment = target as ResPageV2Fragment
                // A null container hides the floating button (8 is View.GONE); a non-null one
                // makes it visible (0 is View.VISIBLE) and lays it out below.
                if (container != null) {
                    fragment.binding.floatingButton.visibility = 0
                    val floatingButton: View = fragment.binding.floatingButton
                    val coordinatorParams =
                        fragment.binding.floatingButton.layoutParams as? CoordinatorLayout.LayoutParams
                    if (coordinatorParams != null) {
                        // The container's alignment maps to horizontal gravity: RIGHT to END, LEFT
                        // to START, and anything else, including null, to centred.
                        val horizontalGravity = when (container.alignment) {
                            ButtonAlignment.RIGHT -> Gravity.END
                            ButtonAlignment.LEFT -> Gravity.START
                            else -> Gravity.CENTER_HORIZONTAL
                        }
                        // Only an explicit true anchors the button to the bottom container; false
                        // or null places it at the bottom edge of the coordinator instead.
                        if (fragment.viewModel.hasBottomContainer == true) {
                            // Float above the bottom container instead of the screen's bottom edge
                            coordinatorParams.anchorId = R.id.bottom_container
                            coordinatorParams.anchorGravity = horizontalGravity or Gravity.TOP
                        } else {
                            coordinatorParams.gravity = horizontalGravity or Gravity.BOTTOM
                        }
                    }
                    // Reassigns the params so the gravity or anchor changes take effect; when the
                    // params weren't coordinator params this assigns null.
                    floatingButton.layoutParams = coordinatorParams
                    // A missing or non-positive aspect ratio falls back to 2.748, and a missing
                    // asset width falls back to the size_160 dimension.
                    val aspectRatio = container.buttonAsset?.aspectRatio?.takeIf { it > 0.0f } ?: 2.748f
                    val width = container.buttonAsset?.width?.let { ViewUtils.dpToPx(it) }
                        ?: ResourceUtils.getDimensionPixelOffset(R.dimen.size_160)
                    // Height follows from width and ratio and is truncated, e.g. a width of 440 px
                    // with the default 2.748 gives 440 / 2.748 = 160.1, so 160 px.
                    val height = (width / aspectRatio).toInt()
                    fragment.binding.floatingButton.setImageData(container.buttonAsset, aspectRatio = aspectRatio)
                    val button: View = fragment.binding.floatingButton
                    val buttonParams = fragment.binding.floatingButton.layoutParams
                    if (buttonParams != null) {
                        buttonParams.width = width
                        buttonParams.height = height
                    }
                    button.layoutParams = buttonParams
                    // Click handling goes through the tracking helper, which is given the
                    // container, and runs the container's click action against the fragment's
                    // activity.
                    ViewUtils.setOnClickWithTracking(
                        fragment.binding.floatingButton,
                        CrystalProviderFunction(container, 6),
                        { _: View -> fragment.handleClickAction(container.clickAction, fragment.activity) }
                    )
                    if (co.touchlab.kermit.h_2.b != null) {
                        AtomicInitializer.trackingProvider.trackImpression(container)
                    }
                    // The vertical offset is computed from the final button height, so it must run
                    // after the height above has been derived.
                    fragment.binding.floatingButton.translationY = fragment.calculateOffset(height)
                } else {
                    fragment.binding.floatingButton.visibility = 8
                }
            }

            8 -> {
                val showShadow = p as Boolean?
                val fragment = target as DiningSearchV14Fragment
                // Only an explicit true restores the app bar's elevation; false or null flattens
                // it to zero.
                if (showShadow == true) {
                    fragment.searchAppBarLayout?.elevation = fragment.appBarElevation
                } else {
                    fragment.searchAppBarLayout?.elevation = 0.0f
                }
            }

            9 -> {
                // A safe cast, so a null or differently typed value is ignored rather than
                // throwing, and only a real promo model is applied.
                val model = p as? CommonSelectedPromoModel
                if (model != null) {
                    (target as ZomatoPayV3CartFragment).viewModel.applyPromo(model)
                }
            }

            10 -> {
                val billBoardInfo = p as SearchData.BillBoardInfo?
                val fragment = target as GiftCardCustomisationFragment
                // Three layouts are possible: an animated billboard when an animation URL exists,
                // a static billboard when only an image URL exists, and no billboard otherwise; a
                // null info object restores the default header.
                if (billBoardInfo != null) {
                    val imageUrl = billBoardInfo.image?.themedImageData?.url
                    val animationUrl = billBoardInfo.image?.animationData?.themedAnimationData?.url
                    if (!animationUrl.isNullOrEmpty()) {
                        val image = billBoardInfo.image
                        // Swaps the static image for the Lottie view and its overlay, expands the
                        // app bar and makes the header transparent with a white back arrow so it
                        // sits over the animation.
                        fragment.billboardImage?.visibility = 8
                        fragment.billboardLottie?.visibility = 0
                        fragment.billboardOverlayView?.visibility = 0
                        fragment.appBarLayout?.setExpanded(true)
                        fragment.headerContainer?.setBackgroundColor(
                            ResourceUtils.getColor(fragment.context, R.color.color_transparent)
                        )
                        fragment.toolbarArrowBack?.setTextColor(
                            ResourceUtils.getColor(fragment.context, R.color.sushi_white)
                        )
                        val context = fragment.context
                        if (context != null) {
                            fragment.billboardLottie?.setBackgroundColor(
                                ViewUtils.getColorFromData(context, image?.animationData?.bgColor)
                                    ?: ContextCompat.getColor(context, R.color.sushi_white)
                            )
                        }
                        val themedAnimationData = image?.animationData?.themedAnimationData
                        val screenWidth = ViewUtils.getScreenWidth()
                        val heightRatio = themedAnimationData?.heightRatio ?: image?.aspectRatio ?: 1.0f
                        // The Lottie height scales with screen width, preferring the animation's
                        // height ratio, then the image aspect ratio, then 1, e.g. 1080 px wide
                        // with a ratio of 1.5 gives 720 px.
                        val lottieHeight = (screenWidth / heightRatio).roundToInt()
                        fragment.billboardLottie?.let { LayoutUtils.setHeight(it, lottieHeight) }
                        fragment.billboardLottie?.requestLayout()
                        fragment.billboardLottie?.setAnimationFromUrl(themedAnimationData?.url)
                        // Repeat settings come from the animation data only when repeat is true;
                        // otherwise the animation plays once.
                        if (themedAnimationData?.repeat == true) {
                            fragment.billboardLottie?.repeatCount = themedAnimationData.getRepeatCount()
                            fragment.billboardLottie?.repeatMode = 1
                        } else {
                            fragment.billboardLottie?.repeatCount = 0
                        }
                        // Previous listeners are removed before adding new ones, so repeated
                        // emissions don't stack duplicate animator or composition callbacks on the
                        // same view.
                        fragment.billboardLottie?.removeAllAnimatorListeners()
                        fragment.billboardLottie?.removeAllLottieOnCompositionLoadedListener()
                        fragment.billboardLottie?.addAnimatorListener(AnimationDataListener(themedAnimationData))
                        fragment.billboardLottie?.setFailureListener(GiftCardImageLoadCallback(image, fragment))
                        fragment.billboardLottie?.addLottieOnCompositionLoadedListener(AnimationLoadListener(fragment))
                        // Also loads the composition directly from the same URL, handing the
                        // result to a callback bound to the fragment.
                        LottieCompositionFactory.fromUrl(fragment.context, themedAnimationData?.url).addListener { HomeResultCallback(fragment, 2).onResult(it) }
                    } else if (!imageUrl.isNullOrEmpty()) {
                        // With no animation but an image URL, the fragment's own billboard binding
                        // handles the static image.
                        fragment.bindBillboard(billBoardInfo.image)
                    } else {
                        // With neither URL, both billboard views are hidden and the app bar is
                        // collapsed.
                        fragment.billboardImage?.visibility = 8
                        fragment.billboardLottie?.visibility = 8
                        fragment.appBarLayout?.setExpanded(false)
                    }
                } else {
                    // For a null info object, the offset listener is detached before collapsing so
                    // collapsing doesn't trigger it, then the page background and default header
                    // are restored.
                    fragment.appBarLayout?.removeOnOffsetChangedListener(fragment.appBarOffsetListener)
                    fragment.appBarLayout?.setExpanded(false)
                    // Reads the view model's current background colour; if the view model or value
                    // is absent, null is passed on.
                    val pageBgColor = fragment.viewModel?.pageBgColorLD?.value as ColorData?
                    fragment.applyBackgroundColor(pageBgColor)
                    fragment.defaultHeader?.visibility = 0
                }
            }

            11 -> {
                val resource = p as Resource<*>
                // Loading and error states are ignored; only a successful resource updates the
                // target live data.
                if (resource.status == Resource.Status.SUCCESS) {
                    // The resource's data is expected to be a pair whose first value is the
                    // customisation data; a null pair or data yields a null scroll id, which is
                    // still set.
                    val apiData = (resource.data as Pair<*, *>?)?.first as GiftCardCustomisationApiData?
                    (target as MediatorLiveData<Any?>).setValue(apiData?.scrollToId)
                }
            }

            12 -> {
                val overlayData = p as NitroOverlayData?
                val overlayView = (target as ZMoneyBottomSheet).overlayView
                // Passes the overlay data, null included, straight to the sheet's overlay view if
                // that view exists.
                overlayView?.setItem(overlayData)
            }

            else -> {
                // Every caseIndex outside 0 to 12 ends here; only an explicit true shows the close
                // button (0 is View.VISIBLE), anything else hides it with View.GONE (8).
                val visible = p as Boolean?
                (target as PaymentGenericBottomSheet).headerCloseButton?.visibility =
                    if (visible == true) 0 else
                        8
            }
        }
        return Unit
    }
}
