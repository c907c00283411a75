/*
 * Computes one deferred value or action per call from a target object, choosing the branch by an
 * integer kind, so a single Function0 class serves many call sites. Kinds 0 to 8 each cast target
 * to one type, and every other kind falls through to the NoneEligibleFragment branch. Nothing is
 * cached, so the branches that build fragments, repositories, helpers or view models return a
 * fresh object on every invoke.
 */
package com.application.zomato.eduikit.imagetext.type50

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.application.zomato.eduikit.searchbarsnippet.type1.EdSearchBarSnippetView
import com.application.zomato.eduikit.toast.SnackBarHelper
import com.jalmevel.dining.stories.EdStoriesActivity
import com.jalmevel.dining.stories.EdStoriesFragment
import com.jalmevel.dining.stories.model.EdStoryInitModel
import com.zomato.android.zcommons.init.getTag
import com.zomato.android.zcommons.referralScratchCard.ScratchCardApi
import com.zomato.android.zcommons.referralScratchCard.domain.DetailedScratchCardRepo
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivity
import com.zomato.android.zmediakit.video.helper.viewhelper.PlayerViewHelper
import com.zomato.android.zmediakit.video.view.ZomatoVideoPlayerView
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.kits.zcommonscore.base.views.activities.BaseAppCompactActivity
import com.zomato.ui.lib.organisms.snippets.radiobutton.type7.RadioButton7Snippet
import com.zomato.ui.lib.organisms.snippets.rescards.v2type6.ImageTitleWithGradientData
import payments.zomato.paymentkit.promoforward.viewmodels.NoneEligibleViewModel
import payments.zomato.paymentkit.promoforward.views.NoneEligibleFragment

/** Shared supplier whose result depends on [kind], computed from [target]. */
class TaggedSupplier(val target: Any?, val kind: Int) : Function0<Any?> {
  override fun invoke(): Any? {
    // Non-null casts throw if target is null or of another type; only kinds 2 and 8 use nullable
    // casts, so a null target there returns null.
    when (kind) {
      0 -> return (target as ImageTextSnippetType50View)
        .data?.middleContainer?.button
      // Kind 1 is an action, not a value: it passes the current click action, possibly null, to
      // interaction when one is set and returns Unit.
      1 -> return (target as EdSearchBarSnippetView).let {
        it.interaction?.onActionClicked(it.currentData?.clickAction)
        Unit
      }
      2 -> return (target as SnackBarHelper.RemindMeSnackBarData?)?.topButton
      // initModel may be null and is still stored under "init_model" in the fragment's arguments.
      3 -> {
        val initModel: EdStoryInitModel? = (target as EdStoriesActivity).initModel
        val fragment: Fragment = EdStoriesFragment()
        val bundle = Bundle()
        bundle.putSerializable("init_model", initModel)
        fragment.arguments = bundle
        return fragment
      }
      // The Retrofit service is created with a tag derived from the activity's currentTag.
      4 -> {
        val activity: BaseAppCompactActivity = target as DetailedScratchCardActivity
        val currentTag = activity.currentTag
        val service = RetrofitHelper.createService(
          ScratchCardApi::class.java,
          getTag(currentTag)
        )
        return DetailedScratchCardRepo(service)
      }
      // The play control is looked up inside the player view itself and paired with that view's
      // viewModel.
      5 -> {
        val view = target as ZomatoVideoPlayerView
        val playView: View = view.findViewById(ticketnew.android.ui.R.id.zvideo_play)
        return PlayerViewHelper(
          playView,
          view.viewModel
        )
      }
      // target must be a Context, which resolves the dimension resource to a pixel size.
      6 -> return androidx.core.text.DimensionLookup.pixelSize(
        ticketnew.android.ui.R.dimen.v2_stepper_height_large,
        (target as Context)
      )
      7 -> return (target as RadioButton7Snippet)
        .adapter
      // Kind 8 returns target unchanged, only checked against the expected type.
      8 -> return target as ImageTitleWithGradientData?
      else -> {
        val fragment = target as NoneEligibleFragment
        return NoneEligibleViewModel(
          fragment.noneEligibleData,
          fragment.bottomSheetData,
          fragment.resources,
          fragment.promoBasedPaymentMethodRequest
        )
      }
    }
  }
}
