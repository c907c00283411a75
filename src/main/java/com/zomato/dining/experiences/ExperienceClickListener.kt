/*
 * Serves clicks for several unrelated snippet kinds, casting payload and owner to whatever the
 * chosen branch expects. Cases 0, 2 and 3 first track the clicked data and then forward its click
 * action, to the fragment's action handler or to the owning view's listener. Case 1 passes the
 * owner view's coupon data to a listener without tracking. Any other value records a card consent
 * tap. Passing objects that do not match clickType fails at the cast.
 */
package com.zomato.dining.experiences

import android.view.View
import co.touchlab.kermit.h_2
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.lib.organisms.snippets.couponsnippet.type1.CouponSnippetType1InteractionListener
import com.zomato.ui.lib.organisms.snippets.couponsnippet.type1.CouponSnippetType1View
import com.zomato.ui.lib.organisms.snippets.inforail.type3.InfoRailType3
import com.zomato.ui.lib.organisms.snippets.inforail.type3.InfoRailType3View
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType4Data
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.HorizontalOverlayViewHolder
import kotlin.jvm.internal.Ref
import payments.zomato.paymentkit.cards.recachecard.CardCVVFragment
import payments.zomato.paymentkit.tracking.PaymentTracker

// Shared click handler; clickType selects which payload/owner pair is handled
class ExperienceClickListener(
    val clickType: Int,
    val payload: Any?,
    val owner: Any
): View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickType) {
            // The owner must be the fragment and the payload an IconData. The action is resolved
            // against the fragment's activity, which is null once the fragment is detached.
            0 -> {
                val fragment = owner as ExperiencePageFragment
                val data: IconData =  payload as IconData
                val atomicCommonsHelper = h_2.b
                // The event is tracked only when h_2.b is non-null; the click action is handled
                // either way.
                if (atomicCommonsHelper != null) {
                    val systemService = AtomicInitConfig
                    systemService.trackEventWithName(data)
                }
                return ExperiencePageFragment.handleActionClick(data.clickAction, fragment.getActivity())
            }
            1 -> {
                // Here the payload is the listener itself and the owner is the view supplying
                // couponData. A null listener turns the click into a no-op.
                val listener = payload as CouponSnippetType1InteractionListener?
                if (listener != null) {
                    listener.onCouponSnippetType1Clicked((owner as CouponSnippetType1View).couponData)
                }
                return
            }
            2 -> {
                val data: InfoRailType3 = payload as InfoRailType3
                val atomicCommonsHelper = h_2.b
                if (atomicCommonsHelper != null) {
                    val systemService = AtomicInitConfig
                    systemService.trackEventWithName(data)
                }
                val atomicInfoRailType3InteractionListener = (owner as InfoRailType3View).interactionListener
                if (atomicInfoRailType3InteractionListener != null) {
                    val clickAction = data.clickAction
                    atomicInfoRailType3InteractionListener.onInfoRailType3Clicked(clickAction, data)
                }
                return
            }
            3 -> {
                val logger = AtomicContextHolder.logger
                // In this case tracking depends on the logger being set, not on h_2.b.
                val systemService2 = if (logger != null) AtomicInitConfig else null
                val data: BGLayoutType4Data = payload as BGLayoutType4Data
                if (systemService2 != null) {
                    systemService2.trackEventWithName(data)
                }
                val actionListener = (owner as HorizontalOverlayViewHolder).actionListener
                // A missing action listener skips the forward, but the tracking above has already
                // run.
                actionListener?.onBGActionButtonClicked(data.clickAction)
                return
            }
            else -> {
                // The payload is treated as the card CVV fragment and the owner as a Ref.ObjectRef
                // holding an optional string. That string is sent with "1" or "0" for the terms
                // checkbox; binding!! throws if the fragment has no binding.
                val fragment2 = payload as CardCVVFragment
                val binding = fragment2.binding!!
                PaymentTracker.trackEvent(
                    "SDKCardConsentTapped",
                    24,
                    if (binding.termsCheckBox.isChecked) "1" else "0",
                    (owner as Ref.ObjectRef<*>).element as String?,
                    null,
                    null
                )
                return
            }
        }
    }
}
