/*
 * Reacts to events in a way chosen by kind. Kind 0 treats the fragment as the cart fragment and
 * refreshes the cart on scroll-keyed events. Any other kind treats it as the profile fragment and
 * relabels the first interactive snippet on tap-keyed events. The fragment is cast only inside the
 * matching branch, so a wrong kind-and-fragment pairing fails at the first matching event, not at
 * construction. Events of any other type are ignored.
 */
package com.application.edition.cart.base

import androidx.lifecycle.Observer

import com.application.edition.commons.base.BaseFragment
import com.application.zomato.eduikit.interactive.type1.DTInteractiveSnippetDataType1
import com.application.zomato.eduikit.interactive.type1.Type1Singleton
import com.application.zomato.eduikit.theme.AppThemeNames
import com.application.zomato.eduikit.utils.ScrollEventKey
import com.application.zomato.eduikit.utils.TapEventKey
import com.application.zomato.gooutandroid.profile.ProfileFragment
import com.quavaren.snippetregistrykt.protos.GenericCartRefreshData
import com.zomato.commons.events.Event
import com.zomato.ui.atomiclib.data.text.ZTextData

public class CartEventObserver(
    public val fragment: BaseFragment,
    public val kind: Int
) : Observer<Event> {
  public override fun onChanged(p0: Event) {
    val b = this.fragment
    when (this.kind) {
      0 -> {
        if (p0.type is ScrollEventKey) {
          val refreshData = (if (p0.data
                is
                GenericCartRefreshData) p0.data as GenericCartRefreshData else
              null)
          val cartFragment = b as GenericCartFragment
          // post_body entries are merged into extraParams before refreshCart, so the refresh
          // request carries them. Earlier entries stay in extraParams across later refreshes.
          if (refreshData != null) {
            val p = refreshData.post_body
            if (p != null) {
              cartFragment.viewModel.extraParams.putAll(p)
            }
          }
          // The refresh runs even when the event carries no GenericCartRefreshData. In that case
          // extraParams is left unchanged.
          cartFragment.refreshCart()
        }
      }
      else -> {
        if (p0.type is TapEventKey) {
          val it = b as ProfileFragment
          // Index of the first interactive snippet, or -1 when there is none
          val index = it.adapter.items.indexOfFirst { rvData ->
              rvData is DTInteractiveSnippetDataType1
          }
          val item = it.adapter.getItem(index)
          val snippetData = (if (item is DTInteractiveSnippetDataType1)
              item
              else
              null)
          // The right title text is replaced with the current appearance label. The old
          // rightTitleData is passed to withText alongside the new text.
          if (snippetData != null) {
            val titleText = AppThemeNames.getAppearanceLabel()
            snippetData.rightTitleData = ZTextData.Companion.withText(titleText,
                snippetData.rightTitleData)
          }
          // The adapter update at index is issued whether or not snippetData was found.
          it.adapter.updateItem(index,
              Type1Singleton)
        }
      }
    }
  }
}
