/*
 * Picks one of thirteen branches by a and runs it on b, casting b to the view, fragment or holder
 * type that branch expects and returning a value built from it or read off it. If a does not match
 * the type of b, the cast throws ClassCastException. Branches 1 and 6 hold the fragment's activity
 * only through a WeakReference, so the objects they build do not keep that activity alive.
 */
package app.rive.runtime.kotlin.core

import com.application.edition.promo.base.GenericOfferWallFragment
import com.application.edition.promo.base.OfferWallCallback
import com.application.zomato.eduikit.button.type3.ButtonSnippetType3View
import com.application.zomato.eduikit.filters.modal.ModalFilterRadioView
import com.application.zomato.eduikit.imagetext.type25.ImageTextType25View
import com.application.zomato.eduikit.textsnippet.type6.EdTextSnippetView
import com.application.zomato.eduikit.utils.SnippetListBuilder
import com.application.zomato.gooutandroid.edp.EDPFragment
import com.application.zomato.gooutandroid.edp.ActionHandler
import com.zomato.android.zcommons.genericForm.BaseGenericFormActivity
import com.zomato.android.zcommons.genericForm.GenericFormService
import com.zomato.android.zcommons.location.CartLocationViewHolder
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.dining.zGalleryV2.network.fetcher.ZGalleryTabFetcherImpl
import com.zomato.dining.zGalleryV2.network.repository.ZGalleryRepoImpl
import com.zomato.dining.zGalleryV2.view.ZPhotoFragment
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type50.ImageTextV3Type50Holder
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type1.V4ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.rescards.v2type10.ZV2RestaurantCardType10
import com.zomato.ui.lib.organisms.snippets.toggle.ToggleVoteSnippet
import java.lang.ref.WeakReference
import kotlin.Unit

// Several unrelated lambda bodies share this class; a selects which one runs on b.
public class f_2(@JvmField public val b: Any, @JvmField public val a: Int) : Function0<Any?> {
  /**
   * a = 0 and any value above 12 fall through to the else branch, which treats b as a
   * ToggleVoteSnippet.
   */
  override fun invoke(): Any? = when (a) {
    1 -> {
      val fragment = b as GenericOfferWallFragment
      val reference = WeakReference(fragment.activity)
      // The adapter's items come from the snippet list built for an OfferWallCallback bound to
      // this fragment and its weakly held activity.
      UniversalAdapter(SnippetListBuilder.buildSnippetList(OfferWallCallback(fragment, reference)))
    }
    // The safe call yields null when the view has no data; cases 4, 5, 8, 11 and 12 behave the
    // same way.
    2 -> (b as ButtonSnippetType3View).data?.buttonData
    3 -> {
      val view = b as ModalFilterRadioView
      val interaction = view.interaction
      // With no interaction set, this branch has no effect and only returns Unit.
      if (interaction != null) {
        // With no data or no identity, an empty id is still passed to onValueSelected.
        view.applyFilter()
      }
      Unit
    }
    4 -> (b as ImageTextType25View).data?.bottomButton
    5 -> (b as EdTextSnippetView).data?.rightButtonData
    6 -> {
      val fragment = b as EDPFragment
      ActionHandler(fragment, WeakReference(fragment.activity))
    }
    7 -> RetrofitHelper.createService(GenericFormService::class.java, (b as BaseGenericFormActivity).currentTag)
    8 -> (b as CartLocationViewHolder).cartLocationData?.getInfoContainerV3()
    9 -> ZGalleryRepoImpl(ZGalleryTabFetcherImpl((b as ZPhotoFragment).lazyAdapterSource.value))
    10 -> (b as ImageTextV3Type50Holder).adapterPosition
    11 -> (b as V4ImageTextSnippetView).snippetData?.rightIcon
    12 -> (b as ZV2RestaurantCardType10).currentData?.headerContainerData
    else -> (b as ToggleVoteSnippet).currentData
  }
}
