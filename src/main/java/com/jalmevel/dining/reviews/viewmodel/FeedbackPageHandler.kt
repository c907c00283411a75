/*
 * Works as one function object whose behaviour is picked by kind: 0 handles a feedback page load
 * result for a ReviewsViewModel, 1 passes a tab stepper click to an interaction provider, and any
 * other value adds key and value elements to a serial descriptor. The receiver and argument hold
 * different objects for each kind, so each branch casts them to the types it expects. In the load
 * branch the response feeds view model state (pending rating, dialog flag, background colour,
 * no-content state, submit action) and the curator. The curator then either rebuilds or patches
 * the snippet list held in the MediatorLiveData passed as argument. Every kind returns Unit.
 */
package com.jalmevel.dining.reviews.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MediatorLiveData
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.jalmevel.dining.reviews.feedback.data.FeedbackItem
import com.jalmevel.dining.reviews.feedback.data.FeedbackResponse
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.JumboEventFactory
import com.zomato.commons.network.Resource
import com.zomato.dining.commons.ui.DiningSnippetInteractionProvider
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.ZV2ImageTextSnippetDataType16
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class FeedbackPageHandler(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val resource = input as Resource<*>
                // The branch is chosen by the status enum's ordinal: 0 applies the loaded data, 1
                // logs a failure and shows the error state, and 2 shows loading; other ordinals do
                // nothing.
                val ordinal = resource.status.ordinal
                val viewModel = receiver as ReviewsViewModel
                when (ordinal) {
                    0 -> {
                        val data = resource.data
                        // A null response skips both the list update and the page load action, but
                        // the no-content state is still set to Empty below.
                        val secondRating = data as FeedbackResponse?
                        if (secondRating != null) {
                            val pageItems: List<FeedbackItem>? = secondRating.pageItems
                            if (pageItems != null) {
                                // The pending rating and the page update only happen when the
                                // response has a page item list.
                                viewModel.pendingRating = secondRating.resId
                                secondRating.tabId
                                val repo = viewModel.repo
                                val tag: String? = repo.getScreenTitle()
                                val map: MutableMap<String, String> = LinkedHashMap()
                                // The screen title goes under var5 and an absent title is sent as
                                // an empty string, so the map always has that key.
                                map["var5"] = tag ?: ""
                                // The page_success event is sent only when the response object
                                // itself implements UiTrackingEvent and a logger has been set.
                                val trackingData = data as? UiTrackingEvent
                                if (trackingData != null) {
                                    val provider =
                                        if (AtomicContextHolder.logger != null) AtomicInitConfig.instance else null
                                    provider?.trackEvent(trackingData, "page_success", map)
                                }
                                val rating = repo.initModel.rating
                                // A null rating counts as 0, so the dialog shows only for a
                                // positive rating; for example rating 3 gives true and null gives
                                // false.
                                viewModel.dialogVisible.setValue((rating ?: 0) > 0)
                                viewModel.backgroundColor.postValue(
                                    secondRating.bgColor
                                        ?: ColorData(
                                            "indigo",
                                            "050",
                                            null,
                                            null,
                                            null,
                                            null,
                                            BucketData(ColorToken.COLOR_BACKGROUND_SECONDARY)
                                        )
                                )
                                // The same fallback colour as above is built here so that the
                                // curator and the observed background colour agree when the
                                // response has no colour.
                                val bgColor = secondRating.bgColor
                                    ?: ColorData(
                                        "indigo",
                                        "050",
                                        null,
                                        null,
                                        null,
                                        null,
                                        BucketData(ColorToken.COLOR_BACKGROUND_SECONDARY)
                                    )
                                val curator = viewModel.curator
                                curator.setBgColor(bgColor)
                                val pageTitle = secondRating.pageTitle
                                @Suppress("UNCHECKED_CAST")
                                val finalSnippetList = argument as MediatorLiveData<List<Any?>>
                                // A page title means a full page, so the whole list is replaced by
                                // the spaced items; without one, the items are merged as
                                // position-by-position changes into the list already shown.
                                if (pageTitle != null) {
                                    finalSnippetList.postValue(curator.applySpacing(pageItems))
                                } else {
                                    val diffList = curator.mergePageItems(finalSnippetList.value as List<UniversalRvData>?, pageItems)
                                    // postValue delivers later, so value here is the last
                                    // delivered list, not one that is still waiting to be posted.
                                    val oldList = finalSnippetList.value
                                    // If nothing has been delivered yet, no patch is applied and
                                    // nothing is posted.
                                    if (oldList != null) {
                                        val finalList = oldList.toMutableList()
                                        // Each pair holds a position in the current list and its replacement
                                        @Suppress("UNCHECKED_CAST")
                                        for (pair in diffList as Iterable<Pair<Number, Any?>>) {
                                            // Positions at or past the end are skipped; with a
                                            // current list of 4 items, a pair at position 5 is
                                            // ignored while one at position 2 replaces the third
                                            // item.
                                            if (pair.first.toInt() < finalList.size) {
                                                finalList[pair.first.toInt()] = pair.second
                                            }
                                        }
                                        finalSnippetList.postValue(finalList)
                                    }
                                }
                            }
                        }
                        // This runs even when the page items were null, so a page load action is
                        // still sent for a response with no list.
                        if (secondRating != null) {
                            val pageLoadAction = secondRating.pageLoadAction
                            if (pageLoadAction != null) {
                                viewModel.submitActionEvent.postValue(pageLoadAction)
                            }
                        }
                        viewModel.ncvState.value = NoContentView.NCVState.Empty
                    }

                    2 -> viewModel.ncvState.value = NoContentView.NCVState.Loading

                    1 -> {
                        val tag: String? = viewModel.repo.getScreenTitle()
                        val event = JumboEventFactory.newBuilder()
                        event.eventName = "feedback_page_open_failed"
                        event.eventValue = tag
                        Jumbo.trackEventRecord(event.build())
                        val error = NoContentView.NCVState.TypeError()
                        viewModel.ncvState.value = error
                    }

                    else -> {}
                }
            }
            // The input is only cast to FragmentActivity; the click action is taken from the tab
            // data's stepper, and null is passed on when the tab or its stepper is absent.
            1 -> {
                input as FragmentActivity
                val feedbackTabs = argument as ZV2ImageTextSnippetDataType16?
                val clickAction = feedbackTabs?.stepper?.clickAction
                (receiver as DiningSnippetInteractionProvider).handleClickAction(clickAction)
            }
            else -> {
                val descriptorBuilder = input as ClassSerialDescriptorBuilder
                // Elements are added in order, so key gets index 0 and value gets index 1, and
                // each takes its descriptor from the serializer in receiver or argument.
                descriptorBuilder.element("key", (receiver as KSerializer<*>).descriptor)
                descriptorBuilder.element("value", (argument as KSerializer<*>).descriptor)
            }
        }
        return Unit
    }
}
