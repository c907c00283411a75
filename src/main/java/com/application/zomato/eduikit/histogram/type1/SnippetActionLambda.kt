/*
 * Callback that branches on kind. Kind 0 casts the argument to AsyncCell and binds the payload
 * item to the target HistogramItemView. Any other kind treats the argument as a FragmentActivity
 * and forwards the payload's left-button click action to the payments interaction provider. A
 * mismatched argument type throws ClassCastException.
 */
package com.application.zomato.eduikit.histogram.type1

import androidx.fragment.app.FragmentActivity
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType24
import payments.zomato.paymentkit.common.PaymentsSnippetInteractionProviderImpl

class SnippetActionLambda(
  private val kind: Int,
  private val target: Any?,
  private val payload: Any?
) : Function1<Any?, Unit> {
  override fun invoke(it: Any?) {
    when (kind) {
      0 -> {
        val dataBindAsyncCell = it as AsyncCell
        (target as HistogramItemView).setData(payload as EdHistogramSnippetDataType1.HistogramSnippetItemData?)
      }
      else -> {
        val activity = it as FragmentActivity
        (target as PaymentsSnippetInteractionProviderImpl).handleActionItemData(activity, (payload as V3ImageTextSnippetDataType24?)?.leftButton?.clickAction)
      }
    }

  }
}
