/*
 * Produces values on demand for different owners, selected by caseIndex. Most cases read one
 * nested field from target through safe calls and yield null if any link is missing. Others build
 * objects (a form view model, a photo pager adapter, a payment handler), read a dimension, or run
 * side effects and return Unit. Nothing is cached, so every invoke recomputes, and case 4 updates
 * the metric again on each call.
 */
package com.application.zomato.eduikit.imagetext.type12

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.jalmevel.dining.reviews.ui.DTFeedbackFragment
import com.library.zomato.jumbo2.tables.AppRequestMetric
import com.zomato.android.zcommons.genericForm.BaseGenericFormActivity
import com.zomato.android.zcommons.genericForm.BaseGenericFormViewModel
import com.zomato.android.zcommons.genericForm.GenericFormRepo
import com.zomato.android.zcommons.location.CartLocationViewHolder
import com.zomato.android.zcommons.utils.EventSourceObject
import com.zomato.commons.events.Event
import com.zomato.commons.events.EventBus
import com.zomato.commons.network.CallMetricsTracker
import com.zomato.commons.network.models.CallMetric
import com.zomato.dining.zGalleryV2.view.ZPhotoFragment
import com.zomato.dining.zGalleryV2.view.adapter.ZPhotoPagerAdapter
import com.zomato.dining.zomatoPayV3.network.PayV3Repository
import com.zomato.dining.zomatoPayV3.payment.PayV3PaymentHandler
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetType3View
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ImageTextType5View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34View
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type1.V4ImageTextSnippetView
import java.lang.ref.WeakReference

class IndexedSupplier(val target: Any?, val caseIndex: Int) : Function0<Any?> {
  override fun invoke(): Any? {
    return when (caseIndex) {
      0 -> (target as EdImageTextSnippetType12View).data?.bottomContainerData2
      1 -> {
        // The event is published before the view model's onDismiss runs. Unit is returned so that
        // this side-effect case still yields a value.
        EventBus.publish(Event(EventSourceObject, 0))
        val it8 = target as DTFeedbackFragment
        it8.viewModel?.onDismiss()
        Unit
      }

      2 -> {
        val currentView5 = target as BaseGenericFormActivity
        // ViewModelProvider scoped to the activity returns the BaseGenericFormViewModel already
        // created for it, if one exists. The factory and the repo are therefore used only on first
        // creation.
        ViewModelProvider(
          currentView5,
          BaseGenericFormViewModel.ViewModelFactory(
            currentView5.lazyReminderHelper.value as GenericFormRepo,
          ),
        ).get(
          BaseGenericFormViewModel::class.java,
        )
      }

      3 -> (target as CartLocationViewHolder).cartLocationData?.infoContainerV3?.checkBoxData
      4 -> {
        val currentTimeMillis = System.currentTimeMillis()
        val tracker = target as CallMetricsTracker
        val parentCallMetrics = tracker.callMetrics
        val key = tracker.callKey
        val existingMetric = parentCallMetrics[key]
        // Time elapsed since the call was started, or 0 when no metric exists yet
        val connectTime = currentTimeMillis - (existingMetric?.connectTime ?: System.currentTimeMillis())
        // An existing metric is updated in place; otherwise a new CallMetric is stored under the
        // call key, and both paths mark the metric ESTABLISHED. Example: a stored connectTime of
        // 1000 read at 1250 ms gives a connectTime of 250.
        if (parentCallMetrics.containsKey(key)) {
          parentCallMetrics[key]?.let {
            it.connectTime = connectTime
            it.connectionState = AppRequestMetric.ConnectionState.ESTABLISHED
          }
        } else {
          parentCallMetrics.put(
            key,
            CallMetric(connectTime = connectTime, connectionState = AppRequestMetric.ConnectionState.ESTABLISHED),
          )
        }
        Unit
      }

      5 -> {
        ZPhotoPagerAdapter(target as ZPhotoFragment)
      }

      6 -> {
        val currentView10 = target as ZomatoPayV3CartFragment
        // Wrapping the context in a WeakReference lets it be collected while the handler is still
        // alive. getContext can be null when the fragment is not attached.
        PayV3PaymentHandler(
          WeakReference(currentView10.getContext()),
          currentView10.placeholderLazy.value as PayV3Repository,
        )
      }

      // Here target must be a Context, and the result is an Int pixel size.
      7 -> {
        (target as Context).resources.getDimensionPixelSize(ticketnew.android.ui.R.dimen.dimen_point_seven)
      }

      8 -> (target as InteractiveSnippetType3View).data?.leftIcon
      9 -> (target as ImageTextType5View).snippetData?.topRightIcon
      10 -> (target as V3ImageTextSnippetType34View).currentData?.button
      // This reads the button's currentData, not the view's own data.
      11 -> (target as V4ImageTextSnippetView).button?.currentData
      else -> target
    }
  }
}
