/*
 * Helpers that the chat screens and the MQTT setup share. Session setup returns (success,
 * httpCode) pairs that findFirstFailedStep reduces to the first failure. The broker config
 * response is split into auth data, which subscribeToTopics uses to configure the shared client,
 * and a topic config. The remaining extensions filter picked media, build themed inflaters, open
 * deeplinks, date pickers and file viewers, and log failures through the tracker instead of
 * throwing.
 */
package com.zomato.chatsdk.utils.helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.library.edition.chat.UnifiedChatHelper
import com.zomato.android.zcommons.genericformbottomsheet.SheetActionHandler
import com.zomato.android.zmediakit.utils.FileUtils
import com.zomato.chatsdk.baseClasses.BaseBottomSheetProviderChatSDKFragment
import com.zomato.chatsdk.baseClasses.BaseFragment
import com.zomato.chatsdk.chatcorekit.init.ChatSdkFetchTokenData
import com.zomato.chatsdk.chatcorekit.network.response.BaseChatInputField
import com.zomato.chatsdk.chatcorekit.network.response.ChatInputDateRangePickerData
import com.zomato.chatsdk.chatcorekit.network.response.DeeplinkActionContent
import com.zomato.chatsdk.chatcorekit.network.response.PubSubConfigResponse
import com.zomato.chatsdk.chatcorekit.network.response.PubsubInfo
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatcorekit.mqtt.ChatMqttManager
import com.zomato.chatsdk.chatcorekit.utils.ChatSdkManager
import com.zomato.chatsdk.chatcorekit.utils.MqttInitData
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.chatsdk.utils.ChatSdkConfigs
import com.zomato.chatsdk.utils.getThemeStyleId
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.mqtt.ExternalRequestType
import com.zomato.mqtt.MqttConnectOptions
import com.zomato.mqtt.MqttMessage
import com.zomato.mqtt.SubscribeRequest
import com.zomato.mqtt.SubscriptionListener
import com.zomato.mqtt.UnsubscribeRequest
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import ticketnew.android.ui.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Returns (true, -1) when a non-empty cached token is still valid. Otherwise it fetches a token
 * from the client, saves any auth data it returns and reports (token present, HTTP code). A
 * missing expiry reads as -1, so the check always fails and a fetch follows. With an expiry of
 * 1000 and a current time of 1000 it also refetches, because the comparison is >=.
 */
public suspend fun fetchAndSaveAccessTokenFromClientIfNotExists(): Pair<Boolean, Int> {
    val accessToken: String? =
        BasePreferencesManager.getString("chat_sdk_access_token", "")
    val tokenExpiry: Long = BasePreferencesManager.getLong("chat_sdk_access_token_expiry_time", -1L)
    val nowInSeconds: Long = System.currentTimeMillis() / 1000L
    if (accessToken == null || accessToken.length == 0 || nowInSeconds >= tokenExpiry) {
        val chatUserAuthResponse: ChatSdkFetchTokenData =
            UnifiedChatHelper.fetchAccessTokenHelper()
        val accessTokenFromClient: String? = chatUserAuthResponse.userAuthData?.accessToken
        val code: Int = chatUserAuthResponse.httpCode
        chatUserAuthResponse.userAuthData?.let { userAuthData ->
            ChatSdkManager.saveUserAuth(userAuthData)
        }
        return Pair(accessTokenFromClient != null, code)
    }
    return Pair(true, -1)
}

/**
 * Keeps each picked file that passes its type rule, in input order. Files whose MIME type cannot
 * be resolved are dropped, images are always kept, videos need a duration inside the inclusive
 * range, and other files are checked against maxFileSize.
 */
public fun Activity.filterValidFiles(
    files: ArrayList<String>,
    minVideoDuration: Long,
    maxVideoDuration: Long,
    maxFileSize: Long
): ArrayList<String> {
    val validFiles = ArrayList<String>()
    for (file in files) {
        val uri = Uri.parse(file)
        val mimeType = FileUtils.getMimeType(this, uri) ?: continue
        if (mimeType.startsWith("image/")) {
            validFiles.add(file)
            continue
        }
        if (mimeType.startsWith("video/")) {
            val duration = FileUtils.getVideoDuration(this, uri)
            // The range is inclusive at both ends and uses whatever unit FileUtils reports. A
            // video whose duration equals maxVideoDuration is kept.
            if (duration in minVideoDuration..maxVideoDuration) {
                validFiles.add(file)
            }
            continue
        }
        var fileSize: Long? = null
        try {
            // androidx toFile accepts only file-scheme uris and throws for others. That exception
            // is caught below, which leaves fileSize null.
            if (uri.scheme != "content") {
                fileSize = uri.toFile().length()
            } else {
                // Content uris expose their size through the "_size" column
                fileSize = ChatSdkGlobals.getApplication().contentResolver
                    .query(uri, null, null, null, null)
                    ?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            val columnIndex = cursor.getColumnIndex("_size").takeIf { it != -1 }
                            if (columnIndex != null) {
                                return@use cursor.getLong(columnIndex)
                            }
                        }
                        null
                    }
            }
        } catch (e: Exception) {
            ChatEventTracker.logException(e, true)
        }
        // An unknown size (exception, no cursor, empty cursor or no _size column) counts as 0, so
        // such files are kept. With maxFileSize of 10 and a size of 12, the file is dropped.
        if ((fileSize ?: 0L) <= maxFileSize) {
            validFiles.add(file)
        }
    }
    return validFiles
}

/**
 * Wraps the fragment context in the SDK base theme, then layers the "default" style on top when
 * one resolves. If the lookup throws, it is logged and the inflater falls back to the base theme
 * alone.
 */
public fun BaseBottomSheetProviderChatSDKFragment.createThemedInflater(
    inflater: LayoutInflater
): LayoutInflater {
    val originalContext = context
    var themedContext: Context = ContextThemeWrapper(originalContext, R.style.UnifiedChatSDKTheme)
    try {
        val themeId = getThemeStyleId("default")
        themeId?.let { id ->
            themedContext = ContextThemeWrapper(themedContext, id)
        }
    } catch (e: Throwable) {
        AtomicContextHolder.logException(e)
    }
    val themedInflater = inflater.cloneInContext(themedContext)
    return themedInflater
}

/**
 * Returns null when the receiver, its topic or its qos is null, so callers get either a complete
 * config or nothing.
 */
public fun PubsubInfo?.toMqttTopicConfig(): MqttTopicConfig? {
    val topic = this?.topic
    val qosNumber = this?.qos
    if (topic == null || qosNumber == null) return null
    val qos = qosNumber.toInt()
    val topicConfig = MqttTopicConfig(topic, qos)
    return topicConfig
}

/**
 * The event is tracked even when the fragment has no context. The deeplink is dispatched only
 * while a context is available.
 */
public fun BaseFragment.performDeeplinkAction(
    deeplinkAction: DeeplinkActionContent
) {
    ChatEventTracker.trackEvent("PERFORM_ACTION_DEEPLINK", deeplinkAction.deeplink)
    val params = Bundle().apply {
        putString("key_interaction_deeplink_params", deeplinkAction.postbackParams)
        putString("post_body", deeplinkAction.postBodyParams)
    }
    context?.let { context ->
        ChatSdkGlobals.getCommunicator().onDeeplinkClicked(context, deeplinkAction.deeplink, params)
    }
}

/**
 * Returns false at the first topic the subscriber lacks. A null or empty list counts as fully
 * subscribed.
 */
public fun isSubscribedToAllTopics(
    subscriber: SubscriptionListener,
    topics: List<MqttTopicConfig>?
): Boolean {
    if (topics != null) {
        for (topic in topics) {
            if (!ChatSdkManager.isSubscribed(subscriber, topic.topic)) {
                return false
            }
        }
    }
    return true
}

public fun FragmentManager.showDateRangePicker(
    inputField: BaseChatInputField?,
    data: ChatInputDateRangePickerData?,
    successHandler: () -> Unit
) {
    // Without bounds from the data, the range spans five days around today
    val defaultStartCalendar = Calendar.getInstance()
    defaultStartCalendar.add(Calendar.DATE, -5)
    // A maxStartDate that fails to parse, including text that is not yyyy-MM-dd, falls back to the
    // default in the same way as a missing value. Parsing uses the device time zone.
    val startDate: Long = data?.maxStartDate?.let {
        runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(it)?.time }.getOrNull()
    } ?: defaultStartCalendar.timeInMillis
    val defaultEndCalendar = Calendar.getInstance()
    defaultEndCalendar.add(Calendar.DATE, 5)
    val endDate: Long = data?.maxEndDate?.let {
        runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(it)?.time }.getOrNull()
    } ?: defaultEndCalendar.timeInMillis
    val dateRangePickerBuilder = MaterialDatePicker.Builder.dateRangePicker()
    val constraintsBuilder = CalendarConstraints.Builder()
    constraintsBuilder.setStart(startDate)
    constraintsBuilder.setEnd(endDate)
    // The same start and end are passed to the validator, so the visible bounds and the selectable
    // days agree.
    constraintsBuilder.setValidator(DateRangeValidator(startDate, endDate))
    // When no pair is given, the selection is null and the picker opens with nothing preselected.
    dateRangePickerBuilder.setSelection(data?.selectedPair?.toPair())
    dateRangePickerBuilder.setCalendarConstraints(constraintsBuilder.build())
    dateRangePickerBuilder.setTheme(R.style.UnifiedChatSDKCalendarTheme)
    val picker = dateRangePickerBuilder.build()
    ChatEventTracker.trackEvent("DATE_RANGE_PICKER_OPENED")
    // The picker's own toString serves as the fragment tag. The input field is marked touched as
    // soon as the picker is shown, whether or not a range is then confirmed.
    picker.show(this, picker.toString())
    inputField?.setTouched(true)
    picker.addOnPositiveButtonClickListener(SheetActionHandler(2, data, successHandler)::invoke)
    picker.addOnDismissListener(DateRangePickerCloseListener())
}

/**
 * Reads eight fields in order and returns null as soon as any is missing, leaving
 * ChatSdkManager.mqttInitData untouched. Only when all are present does it store the init data
 * globally as a side effect, then return the auth data and topic config.
 */
public fun PubSubConfigResponse?.extractMqttConfigs(): Pair<MqttAuthData, MqttTopicConfig>? {
    val mqttUserName =
        this?.config?.client?.username ?: return null
    val mqttPassword =
        this?.config?.client?.password ?: return null
    val keepAliveTime =
        this?.config?.client?.keepAliveTime ?: return null
    val clientId =
        this?.config?.client?.clientID ?: return null
    val userPubSubUrl =
        this?.config?.broker?.url ?: return null
    val privateTopic =
        this?.presence ?: return null
    val topic =
        this?.userPubSub?.topic ?: return null
    val qosNumber =
        this?.userPubSub?.qos ?: return null
    val qos = qosNumber.toInt()
    ChatSdkManager.mqttInitData = (
        MqttInitData(
            clientId,
            userPubSubUrl,
            privateTopic
        )
    )
    return Pair(
        MqttAuthData(
            mqttUserName,
            mqttPassword,
            keepAliveTime
        ),
        MqttTopicConfig(
            topic,
            qos
        )
    )
}

/**
 * Scans in order and returns the HTTP code of the first failed step. When every step succeeded, or
 * the list is empty, it returns (true, -1), the same shape as a cache hit in
 * fetchAndSaveAccessTokenFromClientIfNotExists.
 */
public fun findFirstFailedStep(
    stepZeroResult: List<Pair<Boolean, Int>>
): Pair<Boolean, Int> {
    for (it in stepZeroResult) {
        if (!it.first) {
            return Pair(false, it.second)
        }
    }
    return Pair(true, -1)
}

/**
 * Without auth data nothing happens. Otherwise it configures the shared client, registers the
 * subscriber and brings the subscriber's topics to match stateTopics. A first subscription sends
 * the whole list, and later calls send only the difference.
 */
public fun subscribeToTopics(
    subscriber: SubscriptionListener,
    mqttAuthData: MqttAuthData?,
    stateTopics: List<MqttTopicConfig>?
) {
    if (mqttAuthData == null) return
    val mqttTopics = ArrayList<MqttMessage>()
    if (stateTopics != null) {
        for (topic in stateTopics) {
            mqttTopics.add(MqttMessage(topic.topic, topic.qos))
        }
    }
    val mqttClient = ChatMqttManager.getMqttClient(ChatSdkGlobals.getApplication())
    val options = MqttConnectOptions(
        mqttAuthData.mqttUserName,
        mqttAuthData.mqttPassword,
        mqttAuthData.keepAliveTime
    )
    // The listener receives the requested topics joined with the default ", " separator, before
    // the client's options change.
    mqttClient.externalRequestListener?.onExternalRequest(
        ExternalRequestType.DIFFSUBSCRIBE,
        mqttTopics.joinToString { it.topic }
    )
    mqttClient.connectOptions = options
    mqttClient.addSubscriber(subscriber)
    val store = mqttClient.subscriptionStore
    val existingTopics: Set<String> = store.getSubscriberTopics()[subscriber] ?: emptySet()
    // With no stored topics for this subscriber, the full list is submitted. An empty or null
    // stateTopics then yields a request with no topics.
    if (existingTopics.isEmpty()) {
        mqttClient.submit(SubscribeRequest(mqttTopics, subscriber))
        return
    }
    // Subscribe only to new topics and drop the ones no longer requested
    val topicsToAdd = ArrayList<MqttMessage>()
    val topicsToRemove = ArrayList<String>()
    // Example: existing {a, b} and requested {b, c} give topicsToAdd [c] and topicsToRemove [a]. A
    // null stateTopics makes every existing topic a removal.
    val newTopics = mqttTopics.asSequence().map { it.topic }.toSet()
    for (message in mqttTopics) {
        if (!existingTopics.contains(message.topic)) {
            topicsToAdd.add(message)
        }
    }
    for (topic in existingTopics) {
        if (!newTopics.contains(topic)) {
            topicsToRemove.add(topic)
        }
    }
    // This request is submitted even when topicsToAdd is empty.
    mqttClient.submit(SubscribeRequest(topicsToAdd, subscriber))
    // Only the topics returned by the store's unsubscribe are sent to the broker, and nothing is
    // sent when it returns none.
    val unsubscribeList = mqttClient.subscriptionStore.unsubscribe(subscriber, topicsToRemove)
    if (unsubscribeList.isNotEmpty()) {
        mqttClient.submit(UnsubscribeRequest(unsubscribeList))
    }
}

public fun isConfigFlagEnabled(): Boolean {
    val messageConfig = ChatSdkConfigs.messageConfig
    // A missing message config counts as disabled.
    return messageConfig?.isEnabled() ?: false
}

public fun Activity.openFile(uri: Uri) {
    val intent = Intent(Intent.ACTION_VIEW).apply {
        val context: Context = ChatSdkManager.getContext()
        // The MIME type is resolved through the SDK context rather than this activity, and the
        // chooser lets the user pick a viewer.
        setDataAndType(uri, FileUtils.getMimeType(context, uri))
        addFlags(1)
    }
    val title = ChatSdkGlobals.getApplication().resources.getString(R.string.chat_sdk_open_file)
    val intent2 = Intent.createChooser(intent, title)
    // A failure to start the chooser is tracked, and a retry toast is shown if the activity is
    // still active.
    try {
        startActivity(intent2)
    } catch (ex: Exception) {
        ChatEventTracker.trackEvent("EVENT_UNABLE_TO_OPEN_FILE", ex.toString())
        val toastMessage = ChatSdkGlobals.getApplication().resources.getString(R.string.chat_sdk_retry_toast)
        ChatViewUtils.showToastIfActive(this, toastMessage)
    }
}

public fun FragmentActivity.openPdfFile(file: File) {
    // The authority is the package name plus ".chatFileProvider", so a provider with that
    // authority must cover this file's path. Only startActivity is inside the try, so an exception
    // from getUriForFile reaches the caller.
    val pdFile_uri: Uri =
        FileProvider.getUriForFile(
            ChatSdkManager.getContext(),
            ChatSdkManager.getContext().packageName + String.format(".%s", "chatFileProvider"),
            file
        )
    val intent2 = Intent(Intent.ACTION_VIEW).apply {
        setDataAndType(pdFile_uri, "application/pdf")
        addFlags(1)
    }
    val title = ChatSdkGlobals.getApplication().resources.getString(R.string.chat_sdk_open_pdf)
    val intent2Start = Intent.createChooser(intent2, title)
    try {
        startActivity(intent2Start)
    } catch (ex: Exception) {
        ChatEventTracker.trackEvent("UNABLE_TO_OPEN_PDF", ex.toString())
        val toastMessage = ChatSdkGlobals.getApplication().resources.getString(R.string.chat_sdk_retry_toast)
        ChatViewUtils.showToastIfActive(this, toastMessage)
    }
}
