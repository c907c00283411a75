/*
 * Supplies a value on demand, picked by an integer case, by casting the stored target to the type
 * tied to that case. Each call recomputes the result, so field reads reflect the target's current
 * state. Some branches build new objects, such as an action handler, an adapter or a repository.
 * One branch runs a fade-in animation and returns Unit. Branches that walk nullable data give null
 * when any link is missing. Any case without its own branch is read as a ViewRendererViewHolder's
 * adapter position.
 */
package com.application.edition.commons.bottomsheet.form

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.application.edition.commons.base.BaseActionHandler
import com.application.edition.commons.dialogs.genericPopup.GenericPopupDialogFragment
import com.application.edition.crystal.ui.CrystalFragment
import com.application.zomato.eduikit.base.atoms.EdSwitchData
import com.application.zomato.eduikit.imagetext.type22.ImageTextSnippetType22View
import com.application.zomato.eduikit.utils.MultiTargetAnimatorListener
import com.application.zomato.eduikit.utils.SnippetListBuilder
import com.application.zomato.gooutandroid.profile.support.FnfFragment
import com.jalmevel.dining.tableBooking.EdTrBookingFragment
import com.zomato.dining.trBookingFlowV2.network.TrBookingRepoImpl
import com.zomato.karma.deviceInfo.DeviceInfoAggregator
import com.zomato.karma.deviceInfo.SystemInfoCollector
import com.zomato.loginkit.oauth.LoginActionRequest
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.accordion.type13.AccordionSnippetView
import com.zomato.ui.lib.organisms.snippets.checkbox.type5.CheckBoxSnippetType5View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.ZV2ImageTextSnippetType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type10.V3ImageTextContainer
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type7.V4ImageTextSnippetType7View
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoViewModel
import com.zomato.ui.lib.organisms.snippets.tabularsnippet.TabularSnippetType1View
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.videoshowcase.VideoShowcaseViewHolder
import com.zomato.ui.lib.utils.rv.viewrenderer.ViewRendererViewHolder
import java.lang.ref.WeakReference

/**
 * The target and case must match; a wrong pairing fails with ClassCastException only when invoke
 * runs.
 */
class FormValueSupplier constructor(val id:Any,val case:Int)  : Function0<Any?>{
    override fun invoke(): Any? {
        return when(case){
            0-> (id as GenericFormBottomSheet).viewModel.verticalButton.value
            // The activity is held through a WeakReference, so the handler does not keep it from
            // being collected, and each call makes a new handler.
            1-> (id as GenericPopupDialogFragment).activity.let { BaseActionHandler(WeakReference(it)) }
            2-> {
                val fragment = id as CrystalFragment
                fragment.targetAlpha = 1.0f
                val recyclerView = fragment.binding.recyclerView
                // The list is made transparent before it is shown, so it does not appear at full
                // opacity before the animation starts.
                recyclerView.alpha = 0.0f
                recyclerView.visibility = View.VISIBLE
                val vaFooterHeightDp = 400
                // The animated int counts down from 400 to 0 over 500 ms. Under the set's
                // accelerate-decelerate interpolator the fraction is 0.5 at 250 ms, so the value
                // there is 200.
                val heightAnimator =  ValueAnimator.ofInt(
                    vaFooterHeightDp,
                    0
                ).setDuration(500L)
                heightAnimator.addUpdateListener(
                    MultiTargetAnimatorListener(
                        recyclerView,
                        0
                    )
                )
                val as1 = AnimatorSet()
                as1.interpolator = AccelerateDecelerateInterpolator()
                as1.play(heightAnimator)
                as1.start()
                // This branch exists only for its side effects, so the caller gets Unit.
                Unit
            }
            3-> (id as EdSwitchData).selectedConfig
            4-> (id as ImageTextSnippetType22View).data?.topContainerData?.titleData
            // Every call builds a new adapter over a freshly built snippet list.
            5-> UniversalAdapter(SnippetListBuilder.buildSnippetList((id as FnfFragment).actionHandler))
            7-> TrBookingRepoImpl((id as EdTrBookingFragment).createNetworkService())
            8-> (id as DeviceInfoAggregator).run {
                // run lets the aggregator's sdkBridge and context be read without a qualifier.
                SystemInfoCollector(sdkBridge, context)
            }
            9-> {
                // Only the request type is checked here
                id as LoginActionRequest.CreateUserRequest
                Unit
            }
            10-> (id as Context).getString(ticketnew.android.ui.R.string.icon_font_remove)
            11-> (id as AccordionSnippetView).snippetData?.iconData
            12-> (id as CheckBoxSnippetType5View).snippetData?.topContainerData?.checkBoxData
            13-> (id as ZV2ImageTextSnippetType59).data?.rightIcon1
            14-> (id as V3ImageTextContainer).data?.leftContainer
            15-> (id as V4ImageTextSnippetType7View).content
            // getDimensionPixelOffset gives a whole pixel count, which is then widened to Float.
            16-> (id as MediaSnippetType1VideoViewModel).videoView.resources.getDimensionPixelOffset(
                    ticketnew.android.ui.R.dimen.dimen_13
                ).toFloat()
            // getDimension returns a Float directly, without rounding to whole pixels.
            17-> (id as TabularSnippetType1View).resources.getDimension(
                ticketnew.android.ui.R.dimen.sushi_corner_radius
            )
            // The position can be RecyclerView.NO_POSITION (-1) when the holder is not bound to an
            // adapter item.
            18-> (id as VideoShowcaseViewHolder).adapterPosition
            else->(id as ViewRendererViewHolder).adapterPosition
        }
    }
}
