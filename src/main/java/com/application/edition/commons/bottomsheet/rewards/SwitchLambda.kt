/*
 * Implements one no-argument function whose body is chosen by id. Each branch hard-casts target to
 * the type it expects, then either runs an action and returns Unit or builds and returns a value.
 * Each id must be paired with a target of the matching type, because a mismatched target throws at
 * the cast. There is no shared state; the two constructor fields are the only inputs.
 */
package com.application.edition.commons.bottomsheet.rewards

import android.content.Context
import com.application.zomato.eduikit.footer.snippet.type1.DTFooterSnippetType1View
import com.application.zomato.eduikit.imagetext.type12.EdImageTextSnippetType12View
import com.application.zomato.eduikit.imagetext.type28.ImageTextSnippetView
import com.application.zomato.gooutandroid.genericListing.HorizontalButtonListener
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.application.zomato.gooutandroid.mdp.MDPFragment
import com.zomato.android.zcommons.otpBottomSheet.OtpBottomSheetViewModel
import com.zomato.cartkit.genericOfferWall.view.GenericOfferWallFragment
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.molecules.ZStepperV2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type22.V2ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.SwitchItem
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type54.V3ImageTextSnippetType54View
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type14.V4ImageTextSnippetType14View
import com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3.PromoSnippetType3VR
import com.zomato.ui.lib.utils.RendererUtils
import java.lang.ref.WeakReference
import kotlinx.serialization.PolymorphicSerializer
import ticketnew.android.ui.R

// Shared no-argument function; the id selects which body runs against the target
class SwitchLambda(@JvmField val target: Any?, @JvmField val id: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (id) {
            0 -> {
                // The handler receives the activity only through a WeakReference, so the handler
                // alone does not keep the activity reachable.
                val sheet = target as DTRewardDetailBottomSheet
                DTRewardDetailBottomSheet.RewardActionHandler(sheet, WeakReference(sheet.activity))
            }
            1 -> {
                (target as DTFooterSnippetType1View).floatingButton?.handleClick()
                Unit
            }
            // Returns null if any link in this data chain is null. Branch 3 behaves the same way.
            2 -> (target as EdImageTextSnippetType12View).data?.bottomContainerData2?.leftIconData
            3 -> (target as ImageTextSnippetView).snippetData?.bottomButtonData
            4 -> {
                val fragment = target as MDPFragment
                fragment.SavedAdapter(WeakReference(fragment.activity))
            }
            5 -> {
                val model = target as OtpBottomSheetViewModel
                // Falls back to 30 when timeMaxFlow is null, so the timer always gets a duration.
                val time = model.timeMaxFlow ?: 30L
                com.zomato.android.zcommons.otpBottomSheet.CountdownTimer(time)
            }
            6 -> {
                val fragment = target as GenericOfferWallFragment
                // PromoSnippetType3VR is passed as the extra renderer, alongside whatever
                // RendererUtils derives from the fragment's interaction.
                val renderers = RendererUtils.getRenderers(
                    fragment.snippetInteraction,
                    listOf(PromoSnippetType3VR(fragment.snippetInteraction))
                )
                GenericOfferWallFragment.LiveDataObserver(renderers)
            }
            7 -> {
                (target as Function0<*>).invoke()
                Unit
            }
            8 -> ZStepperV2.initialValue(target as ZStepperV2)
            9 -> androidx.core.text.DimensionLookup.pixelSize(R.dimen.v2_stepper_width_medium, target as Context)
            10 -> (target as V2ImageTextSnippetView).resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            // Returns the target itself as a SwitchItem; any other type fails the cast.
            11 -> target as SwitchItem
            12 -> {
                val view = target as V3ImageTextSnippetType54View
                val clickAction = view.currentData?.bottomContainer?.stepperData?.clickAction
                // Nothing happens without a stepper click action. When one exists, the interaction
                // is notified first and tracking follows.
                if (clickAction != null) {
                    view.interaction?.onV3ImageTextSnippetType54ButtonClicked(clickAction, view.currentData)
                    // Tracking runs only when AtomicContextHolder has an instance. It then uses
                    // AtomicInitConfig.instance, and skips tracking if that is null.
                    val trackingProvider = if (AtomicContextHolder.instance != null) AtomicInitConfig.instance else null
                    if (trackingProvider != null) {
                        val stepperData = view.currentData?.bottomContainer?.stepperData
                        trackingProvider.track(stepperData)
                    }
                }
                Unit
            }
            13 -> (target as V4ImageTextSnippetType14View).content
            else -> {
                // Any id outside 0 to 13 lands here, so the target must be a
                // PolymorphicSerializer.
                val serializer = target as PolymorphicSerializer<*>
                val descriptor = kotlinx.serialization.descriptors.l_2.b(
                    "kotlinx.serialization.Polymorphic",
                    kotlinx.serialization.descriptors.d_2.a_2.a,
                    arrayOf<kotlinx.serialization.descriptors.f_2>(),
                    HorizontalButtonListener(serializer, 6)
                )
                // The built descriptor is paired with the serializer's base class.
                kotlinx.serialization.descriptors.c_2(descriptor, serializer.baseClass)
            }
        }
    }
}
