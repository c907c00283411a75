/*
 * Runs the chat start-up as a chain of network steps, each awaited before the next begins: tokens;
 * then the conversation, pub-sub and app configs in parallel; then messages; then locally failed
 * messages. Each step is timed against loaderVisibleTime and tracked as a STEP_n event. A failed
 * step publishes an error code to the view model's startUpErrorLiveData and stops the flow. The
 * calls within a step run through scope.async on the IO dispatcher, while their results are read
 * back in the caller's context. Success ends by setting startUpCompleteLiveData and tracking
 * CHAT_WINDOW_LOADED; a blocker popup ends the flow early, after step 1.
 */
package com.zomato.chatsdk.viewmodels

import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatcorekit.network.response.StartSessionResponse
import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatcorekit.utils.ChatCoreData
import com.zomato.chatsdk.chatcorekit.utils.ChatSdkManager
import com.zomato.chatsdk.chatuikit.helpers.ChatTimeFormatter
import com.zomato.chatsdk.utils.ChatSdkConfigs
import com.zomato.chatsdk.utils.helpers.findFirstFailedStep
import com.zomato.chatsdk.utils.helpers.subscribeToTopics
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

/**
 * loaderVisibleTime is on the same clock as System.currentTimeMillis(), and every
 * total_time_since_start value is measured from it.
 */
class InitiateStartUpFlow(
    private val payloadArgsParam: Serializable?,
    private val vm: ChatSDKMainActivityVM,
    private val loaderVisibleTime: Long
) {

    /**
     * Each awaitAll suspends until every call in its step has finished, so one slow call holds
     * back the whole step and all the steps after it.
     */
    suspend operator fun invoke(scope: CoroutineScope) {

        // Any payload that is not a HashMap becomes null, and that null is still stored, replacing
        // earlier payload args.
        val payloadArgs = payloadArgsParam as? HashMap<String, Any>
        val urlPrefix = ServiceUrls.urlPrefix

        // Keeps the existing shared ChatCoreData and creates a new one only when none is set.
        ChatSdkManager.chatCoreData = ChatSdkManager.chatCoreData ?: ChatCoreData()
        ChatSdkManager.chatCoreData?.payloadArgs = payloadArgs

        System.currentTimeMillis()

        // The builder prefix fetches both tokens in one combined job; every other prefix runs the
        // access-token and payload-token calls in parallel.
        val responses0 = if (urlPrefix == "builder") {
            val deferredList = scope.async(Dispatchers.IO) {
                vm.fetchAccessAndPayloadTokensApiJob()
            }
            awaitAll(deferredList)
        } else {
            val deferredAccessResponse = scope.async(Dispatchers.IO) {
                fetchAccessTokenJob()
            }

            val deferredPayloadArgs = scope.async(Dispatchers.IO) {
                vm.fetchPayloadTokenJob()
            }
            awaitAll(
                deferredAccessResponse,
                deferredPayloadArgs
            )
        }

        // The second value of the pair is the one published as the start-up error when the step
        // fails.
        val step0 = findFirstFailedStep(responses0)
        val step0Status = if (step0.first) "STEP_0_DONE" else "STEP_0_FAILED"

        val endTime0 = System.currentTimeMillis()
        ChatEventTracker.trackEventWithMetadata(
            eventName = step0Status,
            metadata = hashMapOf<String, String?>().apply {
                put("current_time", endTime0.toString())
                // Step 0 is the first step, so its time taken and its total time are both measured
                // from loaderVisibleTime.
                put("time_taken", (endTime0 - loaderVisibleTime).toString())
                put("total_time_since_start", (endTime0 - loaderVisibleTime).toString())
            }
        )

        if (step0Status == "STEP_0_FAILED") {
            vm.startUpErrorLiveData.value =
                step0.second
            return
        }

        val step1ApiCalls = scope.async(Dispatchers.IO) {
            vm.getConversationConfigJob()
        }
        val step1ApiCalls2 = scope.async(Dispatchers.IO) {
            vm.getPubSubConfigJob()
        }
        val step1ApiCalls3 = scope.async(Dispatchers.IO) {
            vm.getAppConfigJob()
        }
        // awaitAll returns results in argument order, and the index reads below rely on it: 0 is
        // conversation, 1 is pub-sub, 2 is app config.
        val responses1 = awaitAll(step1ApiCalls, step1ApiCalls2, step1ApiCalls3)

        val conversationResponse = getListItemOrNull(0, responses1) as? ChatCoreBaseResponse<*>
        val pubsubResponse = getListItemOrNull(1, responses1) as? ChatCoreBaseResponse<*>
        val configResponse = getListItemOrNull(2, responses1) as? ChatCoreBaseResponse<*>

        val step1 =
            if (vm.shouldFailOnConversationError() && conversationResponse?.status != ChatCoreApiStatus.SUCCESS) {
                // A failed conversation call only fails this step when the view model asks for it
                false to (conversationResponse?.error?.code ?: -1)
            } else {
                // Pub-sub is checked before app config, so when both fail the pub-sub error code
                // is reported; a missing error code becomes -1.
                when {
                    pubsubResponse?.status != ChatCoreApiStatus.SUCCESS -> {
                        false to (pubsubResponse?.error?.code ?: -1)
                    }
                    configResponse?.status != ChatCoreApiStatus.SUCCESS -> {
                        false to (configResponse?.error?.code ?: -1)
                    }
                    else -> {
                        true to -1
                    }
                }
            }

        val step1Status = if (step1.first) "STEP_1_DONE" else "STEP_1_FAILED"

        val endTime1 = System.currentTimeMillis()
        ChatEventTracker.trackEventWithMetadata(
            eventName = step1Status,
            metadata = hashMapOf<String, String?>().apply {
                put("current_time", endTime1.toString())
                // Example: with loaderVisibleTime 1000, endTime0 1400 and endTime1 1900,
                // time_taken is 500 and total_time_since_start is 900.
                put("time_taken", (endTime1 - endTime0).toString())
                put("total_time_since_start", (endTime1 - loaderVisibleTime).toString())
            }
        )

        if (step1Status == "STEP_1_FAILED") {
            vm.startUpErrorLiveData.value =
                step1.second
            return
        }

        // A blocker popup ends the start-up flow here
        val shouldShowBlockerPopup = (conversationResponse?.data as? StartSessionResponse)?.run {
            session?.run {
                this.shouldShowBlockerPopup == true
            }
        } == true

        if (shouldShowBlockerPopup) {
            // This path tracks CHAT_WINDOW_LOADED with a blocker flag and does not set
            // startUpCompleteLiveData; this flow fetches no messages.
            val endTimeTotal = System.currentTimeMillis() - loaderVisibleTime
            ChatEventTracker.trackEventWithMetadata(
                eventName = "CHAT_WINDOW_LOADED",
                metadata = hashMapOf<String, String?>().apply {
                    put("var1", ChatTimeFormatter.formatDuration(endTimeTotal))
                    put("var2", vm.loadCount.toString())
                    put("shouldShowBlockerPopup", true.toString())
                }
            )
            return
        }

        // A missing chat window config counts as true.
        val shouldCallDeferredAppConfig =
            ChatSdkConfigs.chatWindowConfig?.shouldCallDeferredAppConfig ?: true
        if (shouldCallDeferredAppConfig) {
            // Launched on the view model without being awaited, so start-up continues while the
            // deferred call runs.
            vm.launch(Dispatchers.IO) {
                callDeferredApiIfNeededJob.invoke(vm)
            }
        } else {
            ChatSdkConfigs.deferredAppConfig = null
        }

        // The messages call starts before the topic subscription, so the two proceed together; the
        // source value records that this subscription came from the messages call.
        val deferredStreamingContract = scope.async(Dispatchers.IO) {
            vm.getMessagesJob()
        }

        vm.mqttSubscriptionSource = ChatSDKMainActivityVM.MqttSubscriptionSource.MESSAGES_CALL

        subscribeToTopics(
            vm.mqttClient,
            vm.initData?.mqttAuthData,
            vm.initData?.mqttTopicList()
        )

        // A result that is not a ChatCoreBaseResponse counts as a failure with code -1.
        val responses2 = deferredStreamingContract.await() as? ChatCoreBaseResponse<*>
        val stageResponse2 =
            if (responses2?.status == ChatCoreApiStatus.SUCCESS) "STEP_2_DONE" else "STEP_2_FAILED"

        val endTime2 = System.currentTimeMillis()
        ChatEventTracker.trackEventWithMetadata(
            eventName = stageResponse2,
            metadata = hashMapOf<String, String?>().apply {
                put("current_time", endTime2.toString())
                put("time_taken", (endTime2 - endTime1).toString())
                put("total_time_since_start", (endTime2 - loaderVisibleTime).toString())
            }
        )

        if (stageResponse2 == "STEP_2_FAILED") {
            vm.startUpErrorLiveData.value =
                (responses2?.error?.code ?: -1)
            return
        }

        val responses3 = scope.async(Dispatchers.IO) {
            vm.addLocallyFailedMessagesJob()
        }

        // Step 3 is always tracked as done, whatever the job returns; only the reported count
        // changes.
        val finalResult = awaitAll(responses3)

        val endTime3 = System.currentTimeMillis()
        ChatEventTracker.trackEventWithMetadata(
            eventName = "STEP_3_DONE",
            metadata = hashMapOf<String, String?>().apply {
                put("current_time", endTime3.toString())
                put("time_taken", (endTime3 - endTime2).toString())
                put("total_time_since_start", (endTime3 - loaderVisibleTime).toString())
                put(
                    "number_of_failed_messages",
                    getListItemOrNull(0, finalResult)?.toString() ?: "failed")
            }
        )

        // Reached only when no step failed and no blocker popup was shown.
        vm.startUpCompleteLiveData.value = true

        val endTimeTotal = System.currentTimeMillis() - loaderVisibleTime
        ChatEventTracker.trackEvent(
            eventName = "CHAT_WINDOW_LOADED",
            eventValue = ChatTimeFormatter.formatDuration(endTimeTotal),
            eventSubValue = vm.loadCount.toString()
        )
    }
}
