/*
 * Runs one action chosen by kind. Each branch first casts its argument to the type that branch
 * needs, so a wrong type throws ClassCastException.
 */
package com.application.zomato.eduikit.base.callbacks

import com.jalmevel.dining.cart.CartViewModel
import com.jalmevel.dining.utils.SnippetConverter
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.certificatePinning.PinningHelper
import com.zomato.ui.lib.snippets.SnippetResponseData
import payments.zomato.paymentkit.genericsheet.SheetSpacingProvider
import ticketnew.android.ui.R

class ResultActionFunction(
  @JvmField val kind: Int
) : Function1<Any?, Any?> {
  /**
   * Kind 0 returns a dimension, and kind 1 converts a one-item snippet list. Kind 2 hides the chat
   * sheet only if a form helper exists. Kind 3 clears the pin cache, and any other kind returns
   * true.
   */
  override fun invoke(p1: Any?): Any? = when (kind) {
      0 -> {
          p1 as Int
          ResourceUtils.dimen(R.dimen.sushi_spacing_extra)
      }
      1 -> {
          val data = p1 as SnippetResponseData
          CartViewModel.defaultValue
          SnippetConverter.convertSnippets(listOf(data))
      }
      2 -> {
          val fragment = p1 as ChatMainWindowFragment
          fragment.chatFormHelper?.setSheetVisible(false)
          Unit
      }
      3 -> {
          p1 as Throwable
          PinningHelper.pinCache.clear()
          Unit
      }
      else -> {
          p1 as Int
          SheetSpacingProvider.DEFAULT_SPACING
          true
      }
  }
}
