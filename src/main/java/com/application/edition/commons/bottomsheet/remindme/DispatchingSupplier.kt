/*
 * Builds one of several UI objects or nullable button and container values, or records a failed
 * call metric, on demand, depending on an integer kind. The one invoke method casts the held
 * target to the type that kind expects and then either reads a property from it, wraps it in a new
 * helper object, or updates shared call metrics. Some branches wrap the activity or adapter in
 * WeakReference before handing them to new helpers. The branches share no state, except that kind
 * 5 changes the tracker's own metrics map.
 */
package com.application.edition.commons.bottomsheet.remindme

import android.content.Context

import com.application.edition.commons.utils.TimerController
import com.application.zomato.eduikit.popup.type1.PopupType1View
import com.application.zomato.eduikit.utils.SnippetListBuilder
import com.application.zomato.gooutandroid.edp.EDPFragment
import com.application.zomato.gooutandroid.edp.EdpLambdaDispatcher
import com.library.zomato.jumbo2.tables.AppRequestMetric
import com.zomato.android.zcommons.aerobar.MultiCardAeroBarView
import com.zomato.android.zcommons.genericForm.BaseGenericFormActivity
import com.zomato.android.zcommons.genericForm.GenericFormRepo
import com.zomato.android.zcommons.genericForm.GenericFormService
import com.zomato.commons.network.CallMetricsTracker
import com.zomato.commons.network.models.CallMetric
import com.zomato.dining.zGalleryV2.view.ZPhotoFragment
import com.zomato.dining.zGalleryV2.view.adapter.PhotoAdapterListener
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.data.connectingLink.ConnectingLinkSnippetType1View
import com.zomato.ui.lib.organisms.snippets.accordion.type17.AccordionSnippetType17View
import com.zomato.ui.lib.organisms.snippets.inforail.type18.InfoRailType18View
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.MultilineTextType2StickyContainer
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.ResCardV2Type16Holder
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet
import com.zomato.ui.lib.organisms.snippets.toggle.ToggleVoteSnippet

import java.lang.ref.WeakReference

import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType6View

import ticketnew.android.ui.R

/**
 * Supplies a value computed from [target]; [kind] selects which owner type and value.
 */
class DispatchingSupplier(@JvmField val target: Any?, @JvmField val kind: Int) : Function0<Any?> {
    /**
     * Each call recomputes its value, so constructing kinds return a new object every time. A
     * target of the wrong type for its kind throws ClassCastException. Any kind outside 0 to 14,
     * negatives included, falls to the last branch and is read as a PaymentSnippetType6View.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val sheet = this.target as RemindMeBottomSheet
                val activity = sheet.activity
                // The checkbox listener gets only a weak reference to the activity, so it does not
                // keep that activity reachable by itself.
                val activityWR = WeakReference(activity)
                val universalAdapter = UniversalAdapter(SnippetListBuilder.buildSnippetList(SheetCheckBoxListener(sheet, activityWR)))
                universalAdapter
            }
            1 -> {
                (this.target as PopupType1View).popupData?.button2Data
            }
            2 -> {
                val fragment = this.target as EDPFragment
                val activity = fragment.activity
                val activityWR = WeakReference(activity)
                val apiCommonData = fragment.viewModel.response?.api_common_data
                val pageType = apiCommonData?.page_type
                val adapter = fragment.adapter
                val adapterWR = WeakReference(adapter)
                // When the timer ends, it forwards its argument to EdpLambdaDispatcher with kind 0
                // on the same fragment. A missing response gives a null page type.
                val timerController = TimerController(activityWR, pageType, adapterWR, onEndAction = { EdpLambdaDispatcher(fragment, 0).invoke(it) })
                timerController
            }
            3 -> {
                (this.target as MultiCardAeroBarView).multiCardData?.rightButtonData
            }
            4 -> {
                // Reading lazyRiveHelper.value runs that lazy initializer on the first call. Its
                // result must be a GenericFormService, or the cast throws.
                val genericFormRepo = GenericFormRepo((this.target as BaseGenericFormActivity).lazyRiveHelper.value as GenericFormService)
                genericFormRepo
            }
            5 -> {
                val currentTimeMillis = System.currentTimeMillis()
                val tracker = this.target as CallMetricsTracker
                val callMetrics = tracker.callMetrics
                val callKey = tracker.callKey
                // Elapsed time since the recorded start, or zero when nothing was recorded yet
                val elapsed = currentTimeMillis - (callMetrics[callKey]?.time ?: System.currentTimeMillis())
                // If an entry exists, its stored time is replaced by the elapsed duration and it
                // is marked FAILED. For example, a start of 1000 read at 1500 stores 500.
                if (callMetrics.containsKey(callKey)) {
                    val metric = callMetrics[callKey]
                    // When the map holds null for the key, nothing is updated.
                    if (metric != null) {
                        metric.time = elapsed
                        metric.connectionState = AppRequestMetric.ConnectionState.FAILED
                    }
                } else {
                    // With no earlier entry, a new FAILED metric is added whose time is the
                    // near-zero elapsed value from above.
                    callMetrics[callKey] = CallMetric(elapsed, connectionState = AppRequestMetric.ConnectionState.FAILED)
                }
                // This kind is run only for its effect on the map and yields Unit.
                Unit
            }
            6 -> {
                val photoAdapterListener = PhotoAdapterListener(this.target as ZPhotoFragment)
                photoAdapterListener
            }
            7 -> {
                // The dimension is resolved against the target, so the target itself must be a
                // Context.
                val property = ViewUtils2.resolveDimension(R.dimen.stepper_v2_text_size_default, this.target as Context)
                property
            }
            8 -> {
                (this.target as ConnectingLinkSnippetType1View).snippetData?.rightButtonData
            }
            9 -> {
                (this.target as AccordionSnippetType17View).snippetData?.button
            }
            10 -> {
                (this.target as InfoRailType18View).currentData?.rightButton
            }
            11 -> {
                (this.target as MultilineTextType2StickyContainer).button
            }
            12 -> {
                (this.target as ResCardV2Type16Holder).cardData?.subtitleContainerData
            }
            13 -> {
                (this.target as TextBoxSnippet).currentData?.rightButton
            }
            14 -> {
                (this.target as ToggleVoteSnippet).currentData?.rightButton
            }
            else -> {
                (this.target as PaymentSnippetType6View).data?.bottomContainer2Data
            }
        }
    }
}
