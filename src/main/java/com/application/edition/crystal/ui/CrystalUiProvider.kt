/*
 * Returns, by the branch fixed at construction, either a value read from or built around target,
 * or Unit after running an action on it. Getter branches use safe-call chains, so a null link
 * anywhere yields null rather than throwing, while a target of the wrong type throws at the cast.
 * No case handles 7, so 7 and every other unmatched value reach the final case.
 */
package com.application.edition.crystal.ui

import android.view.View
import com.application.edition.commons.notification.NotificationBlockerHelper
import com.application.edition.commons.utils.ResultCallback
import com.application.zomato.eduikit.accordiansnippet.type4.DTAccordionSnippetType4View
import com.application.zomato.eduikit.imagetext.type20.ImageTextType20Snippet
import com.application.zomato.eduikit.imagetext.type6.ImageTextSnippetType62
import com.application.zomato.eduikit.youtubeplayer.utils.ListenerRegistry
import com.squareup.wire.internal.FieldOrOneOfBinding
import com.zomato.cartkit.basecart.BaseCartFragment
import com.zomato.cartkit.genericcartV2.GenericCartPaymentHelperImpl
import com.zomato.cartkit.genericcartV2.GenericCartRepositoryImpl
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.viewmodels.helpers.SendMessageHelper
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.molecules.ZStepperV3
import com.zomato.ui.lib.organisms.snippets.imagecollection.type1.ImageCollectionType1Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.ZTagLayout5
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.ImageTextV2Type14Snippet
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.V2Type3ResCardSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type8.TabSnippetType8View
import com.zomato.walletkit.giftCard.purchaseFlow.viewModel.GiftCartViewModelImpl
import java.lang.ref.WeakReference

class CrystalUiProvider(
    val target: Any?,
    val branch: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (branch) {
            0 -> {
                (target as CrystalFragment).animateSlideIn()
                Unit
            }
            1 -> (target as DTAccordionSnippetType4View).data?.bottomContainer?.rightIcon
            2 -> (target as ImageTextType20Snippet).data?.toggleImageData
            3 -> (target as ImageTextSnippetType62).data?.rightButton
            // Returns target itself; a null passes through, and another type throws.
            4 -> target as IconData?
            5 -> {
                // Each registered listener gets notifyEvent once, in the list's iteration order.
                for (listener in (target as ListenerRegistry).listeners) {
                    listener.notifyEvent()
                }
                Unit
            }
            6 -> {
                // Initialization runs even when the callback is null, and success is reported only
                // after it.
                NotificationBlockerHelper.initialize()
                (target as ResultCallback?)?.onSuccess()
                Unit
            }
            8 -> (target as FieldOrOneOfBinding<*, *>).adapter
            9 -> {
                // Only a weak reference to the context is handed on; reading cartStateLazy.value
                // forces the lazy, and the value must be a GenericCartRepositoryImpl or the cast
                // throws.
                val weakContext = WeakReference<android.content.Context>((target as BaseCartFragment).context)
                GenericCartPaymentHelperImpl(
                    (target as BaseCartFragment).commonsKitTag,
                    weakContext,
                    (target as BaseCartFragment).cartStateLazy.value as GenericCartRepositoryImpl,
                )
            }
            // A new helper is built on every call.
            10 -> SendMessageHelper(target as ChatMainWindowFragment)
            11 -> (target as ZStepperV3).getRightContainerMinWidth()
            12 -> (target as ImageCollectionType1Snippet).data?.rightContainerData?.topContainerData?.container2Data?.imageData
            13 -> (target as ZTagLayout5).tagLayoutData?.tagData
            // Returns the tag data only when it has a click action; otherwise it returns the
            // button, which may itself be null.
            14 -> if (((target as ImageTextV2Type14Snippet).snippetData?.tagData?.clickAction) != null) (target as ImageTextV2Type14Snippet).snippetData?.tagData else (target as ImageTextV2Type14Snippet).snippetData?.button
            15 -> (target as V2Type3ResCardSnippet).currentData?.headerData
            16 -> {
                // When shouldAnimateCampaign is true only the fallback image is shown; otherwise
                // the collapsed-state Lottie is applied, played only if its data is present and
                // shouldPlayLottie agrees, and the fallback is hidden even when nothing plays.
                if ((target as TabSnippetType8View).shouldAnimateCampaign()) {
                    target.showFallbackImage()
                } else {
                    val animationData = target.currentData?.campaignData?.states?.collapsedState?.lottie?.animationData
                    val lottieView = target.lottieView
                    lottieView?.applyConfiguredAnimation(animationData)
                    if (animationData != null && animationData.shouldPlayLottie() && lottieView != null) {
                        lottieView.playAnimation()
                    }
                    target.fallbackImage?.visibility = View.GONE
                }
                Unit
            }
            else -> {
                (target as GiftCartViewModelImpl).resetWidget()
                target.reload()
                Unit
            }
        }
    }
}
