/*
 * Handles clicks for two flows chosen by mode: 0 is the cancel button of the dine action progress,
 * and any other value is a multiline action button on an auto-suggest row. Each mode casts target,
 * extra and trackingData to fixed types, so a caller must pass the matching objects or the click
 * throws ClassCastException. DineActionProgressHolder.bind builds the mode 0 listener.
 */
package com.zomato.android.zcommons.anim

import android.animation.ObjectAnimator
import android.view.View
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.search.data.AutoSuggestData
import com.zomato.android.zcommons.search.viewholders.AutoSuggestionGenericViewHolder
import com.zomato.commons.helpers.HelperUtils
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.action.DeeplinkActionData

class ActionClickListener(
    val target: Any?,
    val extra: Any?,
    val trackingData: BaseTrackingData,
    val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(mode) {
            0 -> {
                val animator = target as ObjectAnimator?
                animator?.listeners?.clear()
                animator?.cancel()
                (extra as DineActionProgressHolder).animateViews(false, FrameCountReader())
                val data = trackingData as DineActionProgressData
                if (AtomicContextHolder.logger != null) {
                    AtomicInitConfig.trackEvent(data.cancelButton)
                }
                data.animCancelLambda.invoke()
            }
            else -> {
                val clickAction = (extra as AutoSuggestData.MultilineActionButton).clickAction
                (target as AutoSuggestionGenericViewHolder).run {
                    val url = HelperUtils.nullToEmpty((clickAction?.actionData as? DeeplinkActionData)?.url)
                    // The event fires only for a deeplink action with a non-empty url; a missing
                    // action gives an empty url and no event.
                    if (url.isNotEmpty()) {
                        (trackingData as AutoSuggestData.MultilineActionButton).trackingDataList?.forEach { item ->
                            val tableName = item.tableName
                            // Take the payload of the suggestion's tracking entry with the same table name
                            val commonPayload = data?.data?.trackingDataList
                                ?.find { tableName != null && it.tableName.equals(tableName, true) }?.commonPayload
                            // Entries with a null table name, or with no case-insensitive match in
                            // the row's list, keep their own payload.
                            if (commonPayload != null) {
                                item.commonPayload = commonPayload
                            }
                        }
                        if (AtomicContextHolder.logger != null) {
                            AtomicInitConfig.trackEvent(trackingData)
                        }
                    }
                }
            }
        }
    }

}
