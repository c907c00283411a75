/*
 * Runnable that, while the interaction's activity is neither finishing nor destroyed, sets the
 * progress-loader flag on the adapter item at the shared position and asks the adapter to rebind
 * that row with an ApiRequestPayload carrying the same flag. The position is read from the
 * Ref.IntRef only when run() executes, so the caller can still change it after creating this
 * runnable.
 */
package com.zomato.android.zcommons.utils.ui

import android.app.Activity
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.ApiRequestPayload
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ProgressLoaderHolder
import kotlin.jvm.internal.Ref

class ProgressLoaderUpdateRunnable(val interaction: BaseCommonsSnippetInteraction, val position: Ref.IntRef, val adapter: UniversalAdapter, val showLoader: Boolean) :
    Runnable {
   override fun run() {
      val activity: Activity? = interaction.activity
      if (activity != null) {
         val isActive = !activity.isFinishing and !activity.isDestroyed
         var loaderData: ProgressLoaderHolder? = null
         if ((if (isActive) activity else null) != null) {
            val element = position.element
            if (element > -1) {
               // Negative or out-of-range positions do nothing. The item's own flag is set only
               // when it is a ProgressLoaderHolder, but updateItem is sent for any in-range item.
               if (element < adapter.itemCount) {
                  val item = ViewUtils3.getListItemOrNull(position.element, adapter.items)
                  if (item is ProgressLoaderHolder) {
                     loaderData = item
                  }

                  loaderData?.setShowProgressLoader(showLoader)
                  adapter.updateItem(position.element, ApiRequestPayload(showLoader))
               }
            }
         }
      }
   }
}
