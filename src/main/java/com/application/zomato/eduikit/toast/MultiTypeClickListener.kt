/*
 * Routes one click to one of six handlers chosen by clickType, so a single View.OnClickListener
 * class serves several snippets and screens. primaryRef and secondaryRef carry no type of their
 * own, and each branch casts them to the pair it expects. A listener built with a clickType that
 * does not match its refs therefore fails with a ClassCastException on click, not at construction.
 * Branches 0 and 1 dispatch a click action taken from data, branches 2 to 4 forward to a view's
 * interaction callback, and every other value takes the wallet action path.
 */
package com.application.zomato.eduikit.toast

import android.view.View
import androidx.fragment.app.FragmentActivity
import co.touchlab.kermit.h_2
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler
import com.google.android.gms.internal.mlkit_common.ClickActionDispatch
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.init.getClickActionHandler
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivity
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ImagePreviewActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetType1View
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistoryType2View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.V2ResCardType13View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type6.ImageTitleWithGradientData
import com.zomato.walletkit.celebrationsFlow.OpenCelebrationsFlowFragment
import com.zomato.walletkit.wallet.utils.WalletActionUtils

/**
 * clickType picks the branch, and the meaning of both refs depends on it; for example, 2 expects a
 * CrystalSnippetType1View with its CrystalSnippetDataType1.
 */
class MultiTypeClickListener(
    val clickType: Int,
    val primaryRef: Any?,
    val secondaryRef: Any?,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (clickType) {
            // Remind-me snackbar top button
            0 -> {
                // Nothing happens while h_2.b is null; otherwise it is passed along with the top
                // button's action and the activity, which may be null.
                h_2.b?.let { config ->
                    val topButton = (primaryRef as SnackBarHelper.RemindMeSnackBarData).topButton
                    ClickActionDispatch.handleClickAction(config, topButton?.clickAction, secondaryRef as FragmentActivity?)
                }
            }

            // Detailed scratch card bottom button
            1 -> {
                val bottomContainerData = primaryRef as DetailedScratchCardData.BottomContainerData
                val clickAction = bottomContainerData.button?.clickAction
                // A button without a click action is neither tracked nor dispatched.
                if (clickAction != null) {
                    // Click tracking runs only when AtomicContextHolder has a provider.
                    val tracker = if (AtomicContextHolder.provider != null) GoOutAtomicInitHandler else null
                    tracker?.trackClick(bottomContainerData.button)
                    val activity = secondaryRef as DetailedScratchCardActivity?
                    if (activity != null) {
                        // The non-short-circuit and evaluates both checks, and a finishing or
                        // destroyed activity drops the click, so no action starts on a screen that
                        // is going away.
                        val liveActivity = if (!activity.isFinishing and !activity.isDestroyed) activity else null
                        if (liveActivity != null) {
                            // The handler is looked up by the activity's current tag and may be
                            // absent, in which case the click is ignored.
                            getClickActionHandler(activity.currentTag)?.handleClickAction(
                                clickAction,
                                liveActivity,
                                flowType = FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER
                            )
                        }
                    }
                }
            }

            // Crystal snippet left image
            2 -> {
                (primaryRef as CrystalSnippetType1View).interaction?.onLeftImageClicked(
                    secondaryRef as CrystalSnippetDataType1
                )
            }

            // Order history image preview
            3 -> {
                (primaryRef as OrderHistoryType2View).rendererInteraction?.handleClickAction(
                    ActionItemData(
                        "show_image_floating_view",
                        ImagePreviewActionData(
                            secondaryRef as ImageData?
                        )
                    )
                )
            }

            // Res card type 13 right button
            4 -> {
                (primaryRef as V2ResCardType13View).interaction?.onZV2ResType13RightButtonClicked(
                    (secondaryRef as ImageTitleWithGradientData?)?.clickAction
                )
            }

            else -> {
                // Any clickType below 0 or above 4 lands here, and the fragment's serviceType must
                // be non-null, because the !! throws otherwise.
                val fragment = primaryRef as OpenCelebrationsFlowFragment
                WalletActionUtils.dispatchAction(
                    fragment.context,
                    (secondaryRef as ButtonData).clickAction,
                    fragment.pageCallback,
                    fragment.serviceType!!
                )
            }
        }
    }
}
