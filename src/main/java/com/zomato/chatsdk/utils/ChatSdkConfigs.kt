/*
 * Holds the chat SDK's process-wide settings in one singleton, starting from built-in defaults and
 * then overwritten by server `AppConfigs` through `applyConfigs`. Property initializers and the
 * `init` block run on first access to the object, and some of them read string resources, so
 * `AtomicContextHolder` and `NetworkHelper` must be able to resolve resources by then. Most fields
 * keep their current value when the server omits them. Several nullable config objects are
 * replaced outright, becoming null when absent, and a few booleans fall back to false. Other SDK
 * code reads the fields directly, and `rateLimiter` is rebuilt on every non-null `applyConfigs`
 * call.
 */
package com.zomato.chatsdk.utils

import com.zomato.chatsdk.chatcorekit.network.helpers.ChatCoroutineRateLimiter
import com.zomato.chatsdk.chatcorekit.network.response.AppConfigs
import com.zomato.chatsdk.chatcorekit.network.response.AttachmentIconConfig
import com.zomato.chatsdk.chatcorekit.network.response.AudioAttachmentConfig
import com.zomato.chatsdk.chatcorekit.network.response.ChatWindowConfig
import com.zomato.chatsdk.chatcorekit.network.response.DeferredAppConfig
import com.zomato.chatsdk.chatcorekit.network.response.ColorConfig
import com.zomato.chatsdk.chatcorekit.network.response.DocAttachmentConfig
import com.zomato.chatsdk.chatcorekit.network.response.LocationAttachmentConfig
import com.zomato.chatsdk.chatcorekit.network.response.MessageConfig
import com.zomato.chatsdk.chatcorekit.network.response.MessageInfoConfig
import com.zomato.chatsdk.chatcorekit.network.response.MessageInputSnippetConfig
import com.zomato.chatsdk.chatcorekit.network.response.PdfAttachmentConfig
import com.zomato.chatsdk.chatcorekit.network.response.PresenceConfig
import com.zomato.chatsdk.chatcorekit.network.response.PreviewIconConfig
import com.zomato.chatsdk.chatcorekit.network.response.RateLimitingConfig
import com.zomato.chatsdk.chatcorekit.network.response.VoiceToTextAttachmentConfig
import com.zomato.chatsdk.utils.helpers.NetworkHelper
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import ticketnew.android.ui.R

public object ChatSdkConfigs {
    /**
     * Default used until `messageConfig.messageExpiryTime` arrives; the same fallback pattern
     * holds for `messageRetryInterval` and `messageSendTimeout` below.
     */
    internal var messageExpiryTime: Long = 30000L

    internal var messageFlag = false

    internal var messageRetryInterval: Long = 15000L

    internal var messageSendTimeout: Long = 30000L

    /**
     * Server `videoFlowAttachmentConfig.maxDuration` and `minDuration` replace these two values,
     * and the media-duration getters below read them live.
     */
    internal var videoMaxDuration: Long = 30000L

    internal var videoMinDuration: Long = 1000L

    /** The video length limits, under the names the media pickers use. */
    val defaultMaxMediaDuration: Long get() = videoMaxDuration

    /**
     * A computed getter rather than a stored copy, so it reflects any later `applyConfigs` update
     * to `videoMinDuration`.
     */
    val defaultMinMediaDuration: Long get() = videoMinDuration

    internal var videoCompressionMaxWidth: Int = 640
    /**
     * Computed on each read as 10 × 1024 × 1024 = 10,485,760 bytes; `applyConfigs` never changes
     * it.
     */
    internal val maxFileSizeBytes: Long
        get() = 10 * 1024 * 1024L

    /**
     * Overridden by `messageConfig.messageCacheTime` when present.
     */
    internal var messageCacheTime: Long = 400L

    /**
     * Only `applyConfigs` can write this, and it replaces the whole list instead of merging with
     * the defaults.
     */
    var htmlTagsToExclude = listOf("html", "body")
        private set

    /**
     * Holds the last server rate-limit config as received, or null when the server omitted it; its
     * values feed the limiter built below.
     */
    internal var rateLimitingConfig: RateLimitingConfig? = null
    /**
     * Null until the first `applyConfigs` call with non-null configs, then a fresh instance on
     * each such call.
     */
    internal var rateLimiter: ChatCoroutineRateLimiter? = null

    internal var messageFlagUnused = false

    /**
     * Zero until the server's `messageConfig.messageLimit` supplies a value.
     */
    internal var messageLimit: Int = 0

    var messageInfoEnabled: Boolean = false
        private set

    var messageReplyEnabled: Boolean = true
        private set

    var imageFlowAutoDownload: Boolean = true
        private set

    var audioAutoDownload: Boolean = false
        private set

    var audioOneTapRecord: Boolean = false
        private set

    var pdfAutoDownload: Boolean = false
        private set

    var docAutoDownload: Boolean = false
        private set

    /**
     * Default of 50 holds until the server sends `imageFlowAttachmentConfig.compressionRatio`.
     */
    var imageCompressionRatio: Int = 50
        private set

    /**
     * This buffer size and the reset time below come from the server's `readReceiptConfig` when it
     * provides them.
     */
    internal var maxEventBufferSize: Int = 5

    internal var maxEventBufferResetTime: Long = 2000

    /**
     * Has a public setter, so callers may change it, but the next `applyConfigs` with a server
     * value overwrites theirs.
     */
    var imageVideoMaxSelectable: Int = 5

    var retryScreenRetriesCount: Int = 3

    var mqttRetriesCount: Int = 3

    internal var messageMaxCount: Int = 48

    /**
     * The disconnected and connected banner timeouts both come from `mqttAppConfig` when it is
     * present.
     */
    var mqttDisconnectedBannerTimeout: Long = 10000L

    var mqttConnectedBannerTimeout: Long = 3000L

    /**
     * 5,242,880 is 5 × 1024 × 1024, exactly half of `maxFileSizeBytes`;
     * `attachmentConfig.fileUploadChunkSize` replaces it.
     */
    var fileUploadChunkSize: Int = 5242880

    /**
     * Server `imageFlowAttachmentConfig.maxDimen` replaces the default of 1500.
     */
    var maxDimen: Int = 1500

    var previewIconConfigs: List<PreviewIconConfig>? = null

    var messageInputSnippetConfig: MessageInputSnippetConfig? = null

    /**
     * Resolved from resources when the object initializes; a server placeholder text overrides it.
     */
    internal var inputBoxHint: String = AtomicContextHolder.getString(R.string.chat_sdk_input_box_hint)

    var voiceToTextConfig: VoiceToTextAttachmentConfig? = null

    internal var mqttConnectionWaitingTime: Long = 5000L

    /**
     * This flag and both throttles come from `typingIndicatorConfig`, each falling back to its
     * current value.
     */
    var typingFeatureEnabled: Boolean = false

    var typingSubscriptionThrottle: Long = 2000L

    var typingPublishingThrottle: Long = 1200L

    var presenceConfig: PresenceConfig? = null
        private set

    internal var colorConfig: ColorConfig? = null

    /**
     * `lateinit` does not throw here in practice, because the `init` block assigns every
     * attachment config before any read. `applyConfigs` depends on that, since it reads the
     * current value as its fallback.
     */
    internal lateinit var cameraConfig: AttachmentIconConfig

    internal lateinit var libraryConfig: AttachmentIconConfig

    internal lateinit var audioConfig: AudioAttachmentConfig

    internal lateinit var locationConfig: LocationAttachmentConfig

    internal lateinit var contactConfig: AttachmentIconConfig

    internal lateinit var pdfConfig: PdfAttachmentConfig

    internal lateinit var docConfig: DocAttachmentConfig

    /**
     * The permission-message strings can only be written by the `init` block, with resource
     * defaults, and by `applyConfigs`, with server overrides.
     */
    internal lateinit var mediaNotGiven: String
        private set

    internal lateinit var cameraNotGiven: String
        private set

    internal lateinit var locationNotGiven: String
        private set

    internal lateinit var audioNotGiven: String
        private set

    internal lateinit var audioForVideoNotGiven: String
        private set

    internal lateinit var cameraAudioNotGiven: String
        private set

    internal lateinit var mediaDenied: String
        private set

    internal lateinit var cameraDenied: String
        private set

    internal lateinit var locationDenied: String
        private set

    internal lateinit var audioDenied: String
        private set

    internal lateinit var cameraMessage: String
        private set

    internal lateinit var storageMessage: String
        private set

    internal lateinit var cameraRationale: String
        private set

    internal lateinit var storageRationale: String
        private set

    internal lateinit var neverAgainMessage: String
        private set

    /**
     * Replaced outright by `applyConfigs`, so it becomes null whenever the server omits it;
     * `messageConfig` and `messageInfoConfig` behave the same way.
     */
    internal var chatWindowConfig: ChatWindowConfig? = null

    /** The deferred app config of the last start-up that asked for it; null when it was skipped. */
    internal var deferredAppConfig: DeferredAppConfig? = null

    internal var messageConfig: MessageConfig? = null

    internal var messageInfoConfig: MessageInfoConfig? = null

    /**
     * Unlike most fields, these two reset to false on any `applyConfigs` call whose configs leave
     * them out.
     */
    internal var contentUpdateAllowed: Boolean = false

    internal var hidePreviousMessages: Boolean = false

    /**
     * The true default lasts only until the first non-null `applyConfigs`, which sets it to false
     * unless `mqttAppConfig` says otherwise.
     */
    internal var updateWindowOnDisconnect: Boolean = true

    /** Whether a dropped MQTT connection checks the network before reconnecting. */
    @JvmField
    var networkCheckEnabled: Boolean = false

    /** Whether raised MQTT connection events are tracked and passed to the chat. */
    @JvmField
    var connectionEventEnabled: Boolean = false

    /**
     * Gives public callers read access to the internal `chatWindowConfig` property.
     */
    fun getChatWindowConfig(): ChatWindowConfig? = chatWindowConfig

    fun getDocConfig(): DocAttachmentConfig = docConfig

    /**
     * Returns the same value as the `htmlMaxLines` property below.
     */
    fun getHtmlMaxLines(): Int = htmlMaxLines

    /**
     * Mirrors `imageFlowAutoDownload` under an "is" name.
     */
    val isImageFlowAutoDownload: Boolean get() = imageFlowAutoDownload

    /**
     * The JVM getter is renamed because the default name `getHtmlMaxLines` would clash with the
     * function of that name above.
     */
    @get:JvmName("getHtmlMaxLinesValue") var htmlMaxLines: Int = 7

    // Each value falls back to its current setting when the server config omits it.
    fun applyConfigs(configs: AppConfigs?) {
        // Null configs leave every setting, including `rateLimiter`, untouched.
        configs ?: return
        messageInfoEnabled = configs.messageInfoConfig?.isEnabled ?: messageInfoEnabled

        messageReplyEnabled = configs.messageReplyConfig?.isEnabled ?: messageReplyEnabled

        imageFlowAutoDownload = configs.attachmentConfig?.imageFlowAttachmentConfig?.autoDownloadEnabled
            ?: imageFlowAutoDownload

        audioAutoDownload = configs.attachmentConfig?.audioConfig?.autoDownloadEnabled
            ?: audioAutoDownload

        audioOneTapRecord = configs.attachmentConfig?.audioConfig?.shouldEnableOneTapRecord
            ?: audioOneTapRecord

        pdfAutoDownload = configs.attachmentConfig?.pdfAttachmentConfig?.autoDownloadEnabled
            ?: pdfAutoDownload

        docAutoDownload = configs.attachmentConfig?.docAttachmentConfig?.autoDownloadEnabled
            ?: docAutoDownload

        maxEventBufferSize = configs.readReceiptConfig?.maxEventBufferSize ?: maxEventBufferSize

        maxEventBufferResetTime = configs.readReceiptConfig?.maxEventBufferResetTime
            ?: maxEventBufferResetTime

        imageVideoMaxSelectable = configs.attachmentConfig?.imageVideoMaxSelectable
            ?: imageVideoMaxSelectable

        retryScreenRetriesCount = configs.chatWindowConfig?.retryScreenRetriesCount ?: retryScreenRetriesCount
        mqttRetriesCount = configs.mqttAppConfig?.mqttRetriesCount ?: mqttRetriesCount
        messageMaxCount = configs.messageConfig?.messageMaxCount ?: messageMaxCount

        mqttDisconnectedBannerTimeout = configs.mqttAppConfig?.mqttDisconnectedBannerTimeout
            ?: mqttDisconnectedBannerTimeout

        mqttConnectedBannerTimeout = configs.mqttAppConfig?.mqttConnectedBannerTimeout
            ?: mqttConnectedBannerTimeout

        fileUploadChunkSize = configs.attachmentConfig?.fileUploadChunkSize
            ?: fileUploadChunkSize

        maxDimen = configs.attachmentConfig?.imageFlowAttachmentConfig?.maxDimen
            ?: maxDimen

        mqttConnectionWaitingTime = configs.mqttAppConfig?.mqttConnectionWaitingTime
            ?: mqttConnectionWaitingTime

        typingFeatureEnabled = configs.typingIndicatorConfig?.typingFeatureEnabled
            ?: typingFeatureEnabled

        typingSubscriptionThrottle = configs.typingIndicatorConfig?.typingFeatureSubscriptionThrottle
            ?: typingSubscriptionThrottle

        typingPublishingThrottle = configs.typingIndicatorConfig?.typingFeaturePublishingThrottle
            ?: typingPublishingThrottle

        // Each attachment config is swapped as a whole object when present; otherwise the instance
        // built in `init` stays.
        cameraConfig = configs.attachmentConfig?.cameraConfig ?: cameraConfig

        libraryConfig = configs.attachmentConfig?.libraryConfig ?: libraryConfig

        audioConfig = configs.attachmentConfig?.audioConfig ?: audioConfig

        locationConfig = configs.attachmentConfig?.locationConfig ?: locationConfig

        contactConfig = configs.attachmentConfig?.contactConfig ?: contactConfig

        pdfConfig = configs.attachmentConfig?.pdfAttachmentConfig ?: pdfConfig

        docConfig = configs.attachmentConfig?.docAttachmentConfig ?: docConfig

        // No fallback here: an absent `messageInputSnippetConfig` clears `previewIconConfigs` to
        // null, and `voiceToTextConfig` below clears the same way.
        previewIconConfigs = configs.messageInputSnippetConfig?.previewIconConfigs

        voiceToTextConfig = configs.attachmentConfig?.voiceToText

        imageCompressionRatio = configs.attachmentConfig?.imageFlowAttachmentConfig?.compressionRatio
            ?: imageCompressionRatio

        messageInputSnippetConfig = configs.messageInputSnippetConfig

        // Takes only the text of the placeholder, so the hint survives when the server sends a
        // snippet config without placeholder text.
        inputBoxHint = configs.messageInputSnippetConfig?.placeholderText?.text ?: inputBoxHint

        // Each permission string falls back to its current value, which the `init` block seeded
        // from resources.
        mediaNotGiven = configs.permissionStrings?.mediaNotGiven ?: mediaNotGiven

        cameraNotGiven = configs.permissionStrings?.cameraNotGiven ?: cameraNotGiven

        locationNotGiven = configs.permissionStrings?.locationNotGiven ?: locationNotGiven

        audioNotGiven = configs.permissionStrings?.audioNotGiven ?: audioNotGiven

        audioForVideoNotGiven = configs.permissionStrings?.audioForVideoNotGiven ?: audioForVideoNotGiven

        cameraAudioNotGiven = configs.permissionStrings?.cameraAudioNotGiven ?: cameraAudioNotGiven

        mediaDenied = configs.permissionStrings?.mediaDenied ?: mediaDenied

        cameraDenied = configs.permissionStrings?.cameraDenied ?: cameraDenied

        locationDenied = configs.permissionStrings?.locationDenied ?: locationDenied

        audioDenied = configs.permissionStrings?.audioDenied ?: audioDenied

        cameraMessage = configs.permissionStrings?.cameraMessage ?: cameraMessage

        storageMessage = configs.permissionStrings?.storageMessage ?: storageMessage

        cameraRationale = configs.permissionStrings?.cameraRationale ?: cameraRationale

        storageRationale = configs.permissionStrings?.storageRationale ?: storageRationale

        neverAgainMessage = configs.permissionStrings?.neverAgainMessage ?: neverAgainMessage

        // Replaced outright, so it is null when the server sends no color config.
        colorConfig = configs.colorConfig

        messageFlag = configs.messageConfig?.messageFlag ?: messageFlag
        messageLimit = configs.messageConfig?.messageLimit ?: messageLimit
        messageExpiryTime = configs.messageConfig?.messageExpiryTime ?: messageExpiryTime
        messageRetryInterval = configs.messageConfig?.messageRetryInterval ?: messageRetryInterval
        messageSendTimeout = configs.messageConfig?.messageSendTimeout ?: messageSendTimeout
        // Reads nested fields of `videoFlowAttachmentConfig`, so a missing config at any level
        // keeps the old value.
        videoMaxDuration = configs.attachmentConfig?.videoFlowAttachmentConfig?.maxDuration ?: videoMaxDuration
        videoMinDuration = configs.attachmentConfig?.videoFlowAttachmentConfig?.minDuration ?: videoMinDuration
        videoCompressionMaxWidth = configs.attachmentConfig?.videoFlowAttachmentConfig?.compressionMaxWidth ?: videoCompressionMaxWidth

        messageCacheTime = configs.messageConfig?.messageCacheTime ?: messageCacheTime

        chatWindowConfig = configs.chatWindowConfig

        // `htmlMaxLines` keeps its default of 7 unless `htmlConfig.maxLines` is present.
        htmlTagsToExclude = configs.htmlConfig?.tagsToExclude ?: htmlTagsToExclude
        htmlMaxLines = configs.htmlConfig?.maxLines ?: htmlMaxLines

        messageConfig = configs.messageConfig

        messageInfoConfig = configs.messageInfoConfig

        // Replaced outright, and readable publicly through its private-set property.
        presenceConfig = configs.presenceConfig

        rateLimitingConfig = configs.rateLimitingConfig

        // Builds a new limiter every call from the stored config, with defaults of 1 request per
        // 1000 time frame, 1000 delay and limiting off. For example, a config with only
        // `maxRequests` = 5 gives (5, 1000, 1000, false).
        rateLimiter = ChatCoroutineRateLimiter(
            rateLimitingConfig?.maxRequests ?: 1,
            rateLimitingConfig?.timeFrame ?: 1000L,
            rateLimitingConfig?.delay ?: 1000L,
            rateLimitingConfig?.allowRateLimiting ?: false
        )

        // Falls back to false rather than the current value, so a later config without the flag
        // turns a true setting back to false.
        contentUpdateAllowed = configs.shouldAllowContentUpdation ?: false
        hidePreviousMessages = configs.shouldHidePreviousMessages ?: false

        // Falls back to false, not to the declared default of true.
        updateWindowOnDisconnect = configs.mqttAppConfig?.updateChatWindowOnDisconnect ?: false
    }
    /**
     * Runs after every property initializer above, filling all the `lateinit` fields. Attachment
     * labels come from `NetworkHelper.getString` and permission strings from
     * `AtomicContextHolder.getString`.
     */
    init {
        cameraConfig = AttachmentIconConfig(emptyList(), true, null, TextData(NetworkHelper.getString(R.string.chat_sdk_camera)))

        libraryConfig = AttachmentIconConfig(emptyList(), true, null, TextData(NetworkHelper.getString(R.string.chat_sdk_library)))

        // `audioOneTapRecord` still holds its false default here, and a later change to that field
        // does not update this object.
        audioConfig = AudioAttachmentConfig(false, null, TextData(NetworkHelper.getString(R.string.chat_sdk_audio)), null, null, null, true, audioOneTapRecord)

        locationConfig = LocationAttachmentConfig(false, null, TextData(NetworkHelper.getString(R.string.chat_sdk_location)), null)

        contactConfig = AttachmentIconConfig(emptyList(), false, null, TextData(NetworkHelper.getString(R.string.chat_sdk_contact)))

        // The pdf and doc configs start with no server data, only nulls and false flags.
        pdfConfig = PdfAttachmentConfig(false, null, null, false, null)

        docConfig = DocAttachmentConfig(null, null)

        // Permission Strings
        mediaNotGiven = AtomicContextHolder.getString(R.string.chat_sdk_permission_media_not_given_message)

        // The camera, location, audio and combined strings all come from resources until
        // `permissionStrings` overrides them.
        cameraNotGiven = AtomicContextHolder.getString(R.string.chat_sdk_permission_camera_not_given_message)

        locationNotGiven = AtomicContextHolder.getString(R.string.chat_sdk_permission_location_not_given_message)

        audioNotGiven = AtomicContextHolder.getString(R.string.chat_sdk_permission_audio_not_given_message)

        audioForVideoNotGiven = AtomicContextHolder.getString(R.string.chat_sdk_permission_audio_for_video_not_given_message)

        cameraAudioNotGiven = AtomicContextHolder.getString(R.string.chat_sdk_permission_camera_audio_not_given_message)

        // The denied variants use the separate "is_denied" resources, distinct from the not-given
        // messages above.
        mediaDenied = AtomicContextHolder.getString(R.string.chat_sdk_permission_media_not_given_message_is_denied)

        cameraDenied = AtomicContextHolder.getString(R.string.chat_sdk_permission_camera_not_given_message_is_denied)


        locationDenied = AtomicContextHolder.getString(R.string.chat_sdk_permission_location_not_given_message_is_denied)


        audioDenied = AtomicContextHolder.getString(R.string.chat_sdk_permission_audio_not_given_message_is_denied)


        cameraMessage = AtomicContextHolder.getString(R.string.chat_sdk_permission_camera_message)


        storageMessage = AtomicContextHolder.getString(R.string.chat_sdk_permission_storage_message)


        cameraRationale = AtomicContextHolder.getString(R.string.chat_sdk_permission_camera_rationale)


        storageRationale = AtomicContextHolder.getString(R.string.chat_sdk_permission_storage_rationale)


        // Last of the `lateinit` strings; once this runs, every such field is assigned before
        // `applyConfigs` can read it as a fallback.
        neverAgainMessage = AtomicContextHolder.getString(R.string.chat_sdk_permission_dialog_neveragain_message)

    }
}
