/*
 * Runs one deferred computation, chosen by an integer, against an untyped receiver, casting the
 * receiver to the type that branch needs. Some branches only read nested data such as buttons,
 * icons or containers. Others build adapters or a progress holder, and a few perform side effects
 * and return Unit. A receiver whose type does not match the chosen branch fails with
 * ClassCastException only when invoke runs. Indexes 0 to 12 are matched explicitly, and any other
 * value reaches the final branch, which expects a GiftCartFragment.
 */
package com.application.zomato.eduikit.footer.snippet.type2

import android.content.Context
import android.view.View
import com.application.zomato.eduikit.imagetext.type29.DTImageTextSnippetDataType29
import com.application.zomato.gooutandroid.mdp.MDPFragment
import com.zomato.android.zcommons.anim.DineActionProgressHolder
import com.zomato.android.zcommons.filters.pills.vr.HorizontalPillVR
import com.zomato.android.zcommons.filters.pills.vr.PillRenderer
import com.zomato.dining.commons.SnippetRendererFactory
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.dining.zGalleryV2.viewmodel.ZGalleryViewModel
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZProgressBar
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.molecules.ZStepperV2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetType3View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.ImageTextSnippetType72View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57.ZV3ImageTextSnippetType57
import com.zomato.ui.lib.organisms.snippets.progress.type1.ProgressCircleSnippetType1
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ResCardType12View
import com.zomato.ui.lib.utils.rv.viewrenderer.TabSnippetType6VR
import com.zomato.ui.lib.utils.rv.viewrenderer.TabSnippetViewRenderer
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment
import java.lang.ref.WeakReference

// Shared deferred block; caseIndex selects which block runs against receiver.
class IndexedInvoker(
  val receiver: Any,
  val caseIndex: Int,
) : Function0<Any?> {
  /**
   * Nothing runs until invoke is called, so each branch sees the receiver's state at that moment
   * rather than at construction; the null-safe chains return null when any link is absent.
   */
  override fun invoke(): Any? = when (caseIndex) {
    0 -> (receiver as FooterSnippetType22).snippetData?.primaryButton
    1 -> receiver as DTImageTextSnippetDataType29.ContainerData
    2 -> UniversalAdapter((receiver as MDPFragment).sectionItems)
    3 -> {
      val fragment = receiver as DiningSearchV14Fragment
      val viewModel = fragment.viewModel
      val pillVR = HorizontalPillVR(fragment.viewModel, fragment.viewModel)
      val tabRenderer = TabSnippetViewRenderer(fragment.viewModel)
      val renderers = arrayListOf(pillVR, tabRenderer, TabSnippetType6VR(fragment.viewModel))
      // The pill renderer, both tab renderers and PillRenderer all share the fragment's viewModel.
      // viewLifecycleOwner is read here, and AndroidX Fragment throws if it is read before the
      // view exists or after it is destroyed.
      val adapterRenderers = SnippetRendererFactory.buildSnippetRenderers(
        viewModel,
        renderers,
        arrayListOf(PillRenderer(fragment.viewModel)),
        null,
        fragment.viewLifecycleOwner,
      )
      UniversalAdapter(adapterRenderers)
    }
    // Starts the gallery's initial fetch with a null argument and returns Unit instead of the
    // call's result.
    4 -> {
      (receiver as ZGalleryViewModel).fetchInitData(null)
      Unit
    }
    5 -> (receiver as ZStepperV2).DISABLED_COLOR_CONFIG_2
    // Returns the dimension in pixels as a Float, as Resources.getDimension does.
    6 -> (receiver as Context).resources.getDimension(ticketnew.android.ui.R.dimen.sushi_textsize_500)
    7 -> (receiver as HeaderSnippetHolder).currentData?.bottomContainer?.rightButton
    8 -> (receiver as InteractiveSnippetType3View).data?.leftIcon
    // Sizes the background image so its height equals its measured width divided by a ratio. The
    // ratio comes from aspectRatio, then from animationData.heightRatio. For example, a width of
    // 540 with neither value set gives 540 / 2.7 = 200 pixels. A view that has not been measured
    // yet has a width of 0, which gives a height of 0.
    9 -> {
      val snippetView = receiver as ImageTextSnippetType72View
      val bgImage = snippetView.snippetData?.bgImage
      // A missing or non-positive ratio falls back to 2.7
      val ratio = (bgImage?.aspectRatio ?: bgImage?.animationData?.heightRatio ?: 2.7f)
        .takeIf { it > 0f } ?: 2.7f
      val bgView = snippetView.bgImage
      val height = bgView?.let { it.measuredWidth / ratio }
      // Layout params are reassigned only when the rounded height differs from the current one,
      // which avoids a needless layout request; a null bgView skips the update.
      if (bgView?.layoutParams?.height != height?.toInt() && bgView != null) {
        val layoutParams = bgView.layoutParams
        layoutParams?.height = height?.toInt() ?: 0
        bgView.layoutParams = layoutParams
      }
      Unit
    }
    10 -> (receiver as ZV3ImageTextSnippetType57).currentData
    11 -> (receiver as ProgressCircleSnippetType1).findViewById<ZTextView>(ticketnew.android.ui.R.id.tv_ribbon)
    12 -> (receiver as ResCardType12View).cardData?.subtitleButtonData
    else -> {
      // Gathers the payBillAnimContainer's progress title, progress bar and cancel button,
      // together with the cart button and the container itself, each behind a WeakReference so the
      // holder does not keep the views alive. If the container is null, the three lookups yield
      // empty references.
      val fragment = receiver as GiftCartFragment
      val titleReference = WeakReference<ZTextView>(
        fragment.payBillAnimContainer?.findViewById<ZTextView>(ticketnew.android.ui.R.id.dineActionProgressTitle)
      )
      val progressBarReference = WeakReference<ZProgressBar>(
        fragment.payBillAnimContainer?.findViewById<ZProgressBar>(ticketnew.android.ui.R.id.dineActionProgressBar)
      )
      val cancelButtonReference = WeakReference<ZButton>(
        fragment.payBillAnimContainer?.findViewById<ZButton>(ticketnew.android.ui.R.id.dineActionProgressCancel)
      )
      val cartButtonReference = WeakReference<View>(fragment.cartButton)
      val rootViewReference = WeakReference<View>(fragment.payBillAnimContainer)
      DineActionProgressHolder(
        titleReference,
        progressBarReference,
        cancelButtonReference,
        cartButtonReference,
        rootViewReference,
      )
    }
  }
}
