/*
 * Defines an app configuration reply and its nested messages, each paired with a Wire ProtoAdapter
 * that turns it into protobuf bytes and back. AppConfigResponse holds flags, a number, a URL
 * string, nested messages and three string-keyed maps, and nests WebConfig (with BaseUrl and
 * WebViewCache), NotificationBlockerData, DiningConfig and PrefetchAssets. Each companion ADAPTER
 * decodes by reading tags until the message ends and then calling the constructor. The forward
 * encode, the reverse-writer encode and encodedSize all skip a field that is still at its proto3
 * default, so the three must change together. Instances are only altered through copy, hashCode is
 * cached once computed, and CREATOR parcels them on Android through the same ADAPTER.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Top-level reply. Each annotated constructor property maps to the protobuf tag in its WireField.
 * OMIT_IDENTITY means a false, zero, empty or null value is not written, and an absent tag reads
 * back as that same default, so a receiver cannot tell an explicit 0 from a missing field. The
 * three map parameters are plain arguments rather than properties, so the class body can store
 * converted copies of them. unknownFields holds the bytes of tags this class does not recognise,
 * so they survive a decode followed by an encode.
 */
class AppConfigResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.AppConfigResponse\$WebConfig#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val web_config: WebConfig? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val api_common_data: ApiCommonData? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val show_hard_app_update: Boolean = false,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val max_video_size_to_load: Int = 0,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val playstore_url: String = "",
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5
    )
    val should_force_skip_login: Boolean = false,
    @field:WireField(
        tag = 7,
        adapter = "com.quavaren.snippetregistrykt.protos.DynamicSplash#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6
    )
    val splash_config: DynamicSplash? = null,
    notification_blocker_config: Map<String, NotificationBlockerData> = emptyMap(),
    movies_config: Map<String, String> = emptyMap(),
    events_config: Map<String, String> = emptyMap(),
    @field:WireField(
        tag = 11,
        adapter = "com.quavaren.snippetregistrykt.protos.AppConfigResponse\$DiningConfig#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 10
    )
    val dining_config: DiningConfig? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.quavaren.snippetregistrykt.protos.AppConfigResponse\$PrefetchAssets#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 11
    )
    val prefetch_assets: PrefetchAssets? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<AppConfigResponse, Nothing>(ADAPTER, unknownFields) {

    // Tag 8 is a map with string keys and NotificationBlockerData values. It has no OMIT_IDENTITY
    // label because an empty map simply yields no records. Across this class, schemaIndex is
    // always one less than the tag, for example 7 for tag 8.
    @field:WireField(
        tag = 8,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.quavaren.snippetregistrykt.protos.AppConfigResponse\$NotificationBlockerData#ADAPTER",
        schemaIndex = 7
    )
    // The property is stored through immutableCopyOf under the field name, not as the raw
    // argument, which is why the map is declared in the body. decode passes a mutable map here.
    val notification_blocker_config: Map<String, NotificationBlockerData> =
        immutableCopyOf("notification_blocker_config", notification_blocker_config)

    // Tag 9 is a map from string to string.
    @field:WireField(
        tag = 9,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 8
    )
    // Equality and hashCode use Map content semantics, so the order in which entries arrived on
    // the wire does not affect them.
    val movies_config: Map<String, String> = immutableCopyOf("movies_config", movies_config)

    // Tag 10 has the same shape as tag 9.
    @field:WireField(
        tag = 10,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 9
    )
    // Stored the same way as movies_config. redact carries both string maps across unchanged.
    val events_config: Map<String, String> = immutableCopyOf("events_config", events_config)

    // Holds the adapter, the Parcelable creator and the serialization id shared by all instances.
    companion object {

        // The one codec for this message, which the constructor also hands to the AndroidMessage
        // superclass. LENGTH_DELIMITED means that when this message is nested inside another, it
        // is written as a byte length followed by its fields. The type URL and the proto path name
        // it within its schema.
        @JvmField
        val ADAPTER: ProtoAdapter<AppConfigResponse> = object : ProtoAdapter<AppConfigResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            AppConfigResponse::class,
            "type.googleapis.com/zomato.ed_snippets.AppConfigResponse",
            PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Built lazily on first use and then reused for every call on this adapter. Each map
            // entry travels as its own tag-8 record holding a key and a value, which is how
            // protobuf encodes maps.
            private val notification_blocker_configAdapter: ProtoAdapter<Map<String, NotificationBlockerData>> by lazy { ProtoAdapter.newMapAdapter(keyAdapter = ProtoAdapter.STRING,valueAdapter = NotificationBlockerData.ADAPTER) }
            // The same kind of adapter for the tag-9 string-to-string map.
            private val movies_configAdapter: ProtoAdapter<Map<String, String>> by lazy { ProtoAdapter.newMapAdapter(keyAdapter = ProtoAdapter.STRING,valueAdapter = ProtoAdapter.STRING) }
            // A separate instance of the same shape, used only for tag 10.
            private val events_configAdapter: ProtoAdapter<Map<String, String>> by lazy { ProtoAdapter.newMapAdapter(keyAdapter = ProtoAdapter.STRING,valueAdapter = ProtoAdapter.STRING) }

            // Every local starts at its proto3 default, and forEachTag walks tags until the
            // enclosing length is used up, so any field missing from the bytes keeps its default.
            // For single fields a repeated tag overwrites the earlier value, while map tags add
            // entries. Tags that match no case go to readUnknownField and are gathered into the
            // ByteString that forEachTag returns.
            override fun decode(reader: ProtoReader): AppConfigResponse {
                var web_config: WebConfig? = null
                var api_common_data: ApiCommonData? = null
                var show_hard_app_update: Boolean = false
                var max_video_size_to_load: Int = 0
                var playstore_url: String = ""
                var should_force_skip_login: Boolean = false
                var splash_config: DynamicSplash? = null
                // The maps gather entries across many records, because each tag-8, 9 or 10 record
                // decodes to a single entry.
                val notification_blocker_config = mutableMapOf<String, NotificationBlockerData>()
                val movies_config = mutableMapOf<String, String>()
                val events_config = mutableMapOf<String, String>()
                var dining_config: DiningConfig? = null
                var prefetch_assets: PrefetchAssets? = null
                // Receives the raw bytes of every tag handled by readUnknownField, in arrival
                // order.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A second tag-1 record replaces the first WebConfig; the two are not
                        // merged.
                        1 -> web_config = WebConfig.ADAPTER.decode(reader)
                        2 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
                        // Example: the bytes 0x18 0x01 are key 24 (tag 3 shifted left three bits,
                        // wire type 0) followed by varint 1, which gives true while every other
                        // field stays at its default.
                        3 -> show_hard_app_update = ProtoAdapter.BOOL.decode(reader)
                        // Read as a varint. A negative Int arrives as a ten-byte varint and
                        // decodes back to the same value.
                        4 -> max_video_size_to_load = ProtoAdapter.INT32.decode(reader)
                        // An empty string written explicitly cannot be told apart from an absent
                        // tag 5.
                        5 -> playstore_url = ProtoAdapter.STRING.decode(reader)
                        6 -> should_force_skip_login = ProtoAdapter.BOOL.decode(reader)
                        7 -> splash_config = DynamicSplash.ADAPTER.decode(reader)
                        // Each record adds one entry. If two records both carry key "a", putAll
                        // keeps the value from the later one.
                        8 -> notification_blocker_config.putAll(notification_blocker_configAdapter.decode(reader))
                        9 -> movies_config.putAll(movies_configAdapter.decode(reader))
                        10 -> events_config.putAll(events_configAdapter.decode(reader))
                        // Like the other message fields, a later tag-11 record replaces an earlier
                        // one.
                        11 -> dining_config = DiningConfig.ADAPTER.decode(reader)
                        12 -> prefetch_assets = PrefetchAssets.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable maps go to the constructor, which stores them through
                // immutableCopyOf. unknownFields carries the unrecognised bytes forward.
                return AppConfigResponse(
                    web_config = web_config, 
                    api_common_data = api_common_data, 
                    show_hard_app_update = show_hard_app_update, 
                    max_video_size_to_load = max_video_size_to_load, 
                    playstore_url = playstore_url, 
                    should_force_skip_login = should_force_skip_login, 
                    splash_config = splash_config, 
                    notification_blocker_config = notification_blocker_config, 
                    movies_config = movies_config, 
                    events_config = events_config, 
                    dining_config = dining_config, 
                    prefetch_assets = prefetch_assets, 
                    unknownFields = unknownFields
                )
            }

            // Writes known fields in ascending tag order, then the preserved unknown bytes. A null
            // message, a false flag, a zero number or an empty string is skipped, matching
            // decode's defaults. An instance with every field at its default therefore encodes to
            // zero bytes, and decoding those zero bytes gives back an equal instance.
            override fun encode(writer: ProtoWriter, value: AppConfigResponse) {
                value.web_config?.let { WebConfig.ADAPTER.encodeWithTag(writer, 1, it) }
                value.api_common_data?.let { ApiCommonData.ADAPTER.encodeWithTag(writer, 2, it) }
                // For true this writes key byte 0x18 and then 0x01, two bytes in all.
                if (value.show_hard_app_update != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.show_hard_app_update)
                // Example: 300 becomes key 0x20 followed by the two-byte varint 0xAC 0x02, three
                // bytes in all.
                if (value.max_video_size_to_load != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.max_video_size_to_load)
                // The test compares by content, so only a non-empty URL is written.
                if (value.playstore_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.playstore_url)
                if (value.should_force_skip_login != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.should_force_skip_login)
                value.splash_config?.let { DynamicSplash.ADAPTER.encodeWithTag(writer, 7, it) }
                // The map adapter writes one record per entry and nothing for an empty map, so
                // this line needs no default check.
                notification_blocker_configAdapter.encodeWithTag(writer, 8, value.notification_blocker_config)
                movies_configAdapter.encodeWithTag(writer, 9, value.movies_config)
                events_configAdapter.encodeWithTag(writer, 10, value.events_config)
                value.dining_config?.let { DiningConfig.ADAPTER.encodeWithTag(writer, 11, it) }
                value.prefetch_assets?.let { PrefetchAssets.ADAPTER.encodeWithTag(writer, 12, it) }
                // Unknown bytes always go after the known fields, so a decoded message re-encodes
                // with its unrecognised tags at the end, wherever they sat in the input.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so this method makes the same
            // calls as the forward encode but in the opposite order. The output then still lists
            // tags 1 to 12 followed by the unknown bytes. A new field must go in at the mirrored
            // position in both encode methods.
            override fun encode(writer: ReverseProtoWriter, value: AppConfigResponse) {
                // Written first here so that it ends up last in the output.
                writer.writeBytes(value.unknownFields)
                value.prefetch_assets?.let { PrefetchAssets.ADAPTER.encodeWithTag(writer, 12, it) }
                value.dining_config?.let { DiningConfig.ADAPTER.encodeWithTag(writer, 11, it) }
                events_configAdapter.encodeWithTag(writer, 10, value.events_config)
                movies_configAdapter.encodeWithTag(writer, 9, value.movies_config)
                notification_blocker_configAdapter.encodeWithTag(writer, 8, value.notification_blocker_config)
                value.splash_config?.let { DynamicSplash.ADAPTER.encodeWithTag(writer, 7, it) }
                if (value.should_force_skip_login != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.should_force_skip_login)
                if (value.playstore_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.playstore_url)
                if (value.max_video_size_to_load != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.max_video_size_to_load)
                if (value.show_hard_app_update != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.show_hard_app_update)
                value.api_common_data?.let { ApiCommonData.ADAPTER.encodeWithTag(writer, 2, it) }
                value.web_config?.let { WebConfig.ADAPTER.encodeWithTag(writer, 1, it) }
            }

            // Must equal the number of bytes encode produces, because an enclosing message writes
            // this number as the length prefix before those bytes. Every condition here therefore
            // repeats the one in encode. With only max_video_size_to_load set to 300, the result
            // is 3. A mismatch would corrupt a parent message.
            override fun encodedSize(value: AppConfigResponse): Int {
                return value.unknownFields.size +
                    (value.web_config?.let { WebConfig.ADAPTER.encodedSizeWithTag(1, it) } ?: 0) +
                    (value.api_common_data?.let { ApiCommonData.ADAPTER.encodedSizeWithTag(2, it) } ?: 0) +
                    (if (value.show_hard_app_update != false) ProtoAdapter.BOOL.encodedSizeWithTag(3, value.show_hard_app_update) else 0) +
                    (if (value.max_video_size_to_load != 0) ProtoAdapter.INT32.encodedSizeWithTag(4, value.max_video_size_to_load) else 0) +
                    (if (value.playstore_url != "") ProtoAdapter.STRING.encodedSizeWithTag(5, value.playstore_url) else 0) +
                    (if (value.should_force_skip_login != false) ProtoAdapter.BOOL.encodedSizeWithTag(6, value.should_force_skip_login) else 0) +
                    (value.splash_config?.let { DynamicSplash.ADAPTER.encodedSizeWithTag(7, it) } ?: 0) +
                    notification_blocker_configAdapter.encodedSizeWithTag(8, value.notification_blocker_config) +
                    movies_configAdapter.encodedSizeWithTag(9, value.movies_config) +
                    events_configAdapter.encodedSizeWithTag(10, value.events_config) +
                    (value.dining_config?.let { DiningConfig.ADAPTER.encodedSizeWithTag(11, it) } ?: 0) +
                    (value.prefetch_assets?.let { PrefetchAssets.ADAPTER.encodedSizeWithTag(12, it) } ?: 0)
            }

            // Returns a copy with the unknown bytes dropped and every nested message, and every
            // value in the tag-8 map, passed through its own adapter's redact. The flags, the
            // number, the URL and the two string maps are copied as they are.
            override fun redact(value: AppConfigResponse): AppConfigResponse = value.copy(
                web_config = value.web_config?.let(WebConfig.ADAPTER::redact),
                api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
                splash_config = value.splash_config?.let(DynamicSplash.ADAPTER::redact),
                notification_blocker_config = value.notification_blocker_config.redactElements(NotificationBlockerData.ADAPTER),
                movies_config = value.movies_config,
                events_config = value.events_config,
                dining_config = value.dining_config?.let(DiningConfig.ADAPTER::redact),
                prefetch_assets = value.prefetch_assets?.let(PrefetchAssets.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Lets Android rebuild an instance from a Parcel through ADAPTER, so parcelling follows
        // the same encode and decode rules.
        @JvmField
        val CREATOR: Parcelable.Creator<AppConfigResponse> = AndroidMessage.newCreator(ADAPTER)

        // Fixed id for Java serialization of the class.
        private const val serialVersionUID: Long = 0L
    }

    // Always throws; the Nothing return type marks that this call never completes. Changed
    // instances are made through copy instead.
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    // Compares unknownFields first, then each field. Two messages with the same known fields but
    // different unrecognised bytes are therefore not equal. Maps compare by content.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AppConfigResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (web_config != other.web_config) return false
        if (api_common_data != other.api_common_data) return false
        if (show_hard_app_update != other.show_hard_app_update) return false
        if (max_video_size_to_load != other.max_video_size_to_load) return false
        if (playstore_url != other.playstore_url) return false
        if (should_force_skip_login != other.should_force_skip_login) return false
        if (splash_config != other.splash_config) return false
        if (notification_blocker_config != other.notification_blocker_config) return false
        if (movies_config != other.movies_config) return false
        if (events_config != other.events_config) return false
        if (dining_config != other.dining_config) return false
        if (prefetch_assets != other.prefetch_assets) return false
        return true
    }

    // Caches the result in the superclass's hashCode field and treats 0 as not yet computed, so a
    // hash that truly works out to 0 is recomputed on every call. Fields are folded in the same
    // order as equals, using multiplier 37. The cache depends on the fields never being reassigned
    // after construction.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (web_config?.hashCode() ?: 0)
            result = result * 37 + (api_common_data?.hashCode() ?: 0)
            // A Boolean contributes 1231 for true or 1237 for false, as Boolean.hashCode defines.
            result = result * 37 + show_hard_app_update.hashCode()
            result = result * 37 + max_video_size_to_load.hashCode()
            result = result * 37 + playstore_url.hashCode()
            result = result * 37 + should_force_skip_login.hashCode()
            result = result * 37 + (splash_config?.hashCode() ?: 0)
            result = result * 37 + notification_blocker_config.hashCode()
            result = result * 37 + movies_config.hashCode()
            result = result * 37 + events_config.hashCode()
            result = result * 37 + (dining_config?.hashCode() ?: 0)
            result = result * 37 + (prefetch_assets?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // Always lists the two flags, the number and the URL, even at their defaults. A message
    // appears only when it is non-null and a map only when it is non-empty. The URL passes through
    // sanitize before it is embedded. Entries are joined with ", " inside AppConfigResponse{ and
    // }.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (web_config != null) result += "web_config=$web_config"
        if (api_common_data != null) result += "api_common_data=$api_common_data"
        result += "show_hard_app_update=$show_hard_app_update"
        result += "max_video_size_to_load=$max_video_size_to_load"
        result += "playstore_url=${sanitize(playstore_url)}"
        result += "should_force_skip_login=$should_force_skip_login"
        if (splash_config != null) result += "splash_config=$splash_config"
        if (notification_blocker_config.isNotEmpty()) result += "notification_blocker_config=$notification_blocker_config"
        if (movies_config.isNotEmpty()) result += "movies_config=$movies_config"
        if (events_config.isNotEmpty()) result += "events_config=$events_config"
        if (dining_config != null) result += "dining_config=$dining_config"
        if (prefetch_assets != null) result += "prefetch_assets=$prefetch_assets"
        return result.joinToString(prefix = "AppConfigResponse{", separator = ", ", postfix = "}")
    }

    // Every argument defaults to this instance's value, so copy(show_hard_app_update = true)
    // changes one field and keeps the rest, including unknownFields. The maps go through the
    // constructor again and are stored through immutableCopyOf once more.
    fun copy(
        web_config: WebConfig? = this.web_config,
        api_common_data: ApiCommonData? = this.api_common_data,
        show_hard_app_update: Boolean = this.show_hard_app_update,
        max_video_size_to_load: Int = this.max_video_size_to_load,
        playstore_url: String = this.playstore_url,
        should_force_skip_login: Boolean = this.should_force_skip_login,
        splash_config: DynamicSplash? = this.splash_config,
        notification_blocker_config: Map<String, NotificationBlockerData> = this.notification_blocker_config,
        movies_config: Map<String, String> = this.movies_config,
        events_config: Map<String, String> = this.events_config,
        dining_config: DiningConfig? = this.dining_config,
        prefetch_assets: PrefetchAssets? = this.prefetch_assets,
        unknownFields: ByteString = this.unknownFields
    ): AppConfigResponse = AppConfigResponse(web_config, api_common_data, show_hard_app_update, max_video_size_to_load,
        playstore_url, should_force_skip_login, splash_config, notification_blocker_config, movies_config,
        events_config, dining_config, prefetch_assets, unknownFields)

    // The tag-1 message of AppConfigResponse. It holds two repeated string lists, a flag, and the
    // BaseUrl and WebViewCache messages. The lists are plain constructor arguments so that the
    // body can store them through immutableCopyOf, as the outer class does with its maps.
    class WebConfig(
        whitelisted_domains: List<String> = emptyList(),
        pre_cache_urls: List<String> = emptyList(),
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2
        )
        val is_pre_cache_disabled: Boolean = false,
        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.AppConfigResponse${'$'}WebConfig${'$'}BaseUrl#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3
        )
        val base_url: BaseUrl? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.AppConfigResponse${'$'}WebConfig${'$'}WebViewCache#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4
        )
        val webview_cache: WebViewCache? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<WebConfig, Nothing>(ADAPTER, unknownFields) {

        // Tag 1 is REPEATED: each element is its own tag-1 record, and list order follows wire
        // order.
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            schemaIndex = 0
        )
        // Stored through immutableCopyOf under its field name. decode passes a mutable list here.
        val whitelisted_domains: List<String> = immutableCopyOf("whitelisted_domains", whitelisted_domains)

        // Tag 2 is repeated like tag 1. Strings are never packed, so a list of three URLs becomes
        // three separate length-delimited records.
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            schemaIndex = 1
        )
        // Stored the same way as whitelisted_domains.
        val pre_cache_urls: List<String> = immutableCopyOf("pre_cache_urls", pre_cache_urls)

        // Holds the adapter, the creator and the serialization id for WebConfig.
        companion object {

            // Codec for WebConfig. The outer adapter reaches it through WebConfig.ADAPTER for tag
            // 1.
            @JvmField
            val ADAPTER: ProtoAdapter<WebConfig> = object : ProtoAdapter<WebConfig>(
                FieldEncoding.LENGTH_DELIMITED,
                WebConfig::class,
                "type.googleapis.com/zomato.ed_snippets.AppConfigResponse.WebConfig",
                PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // Each matching tag appends one element in arrival order, so the lists stay empty
                // when no tag 1 or 2 arrives. The flag and the two messages follow the same
                // last-one-wins and default rules as the outer decode.
                override fun decode(reader: ProtoReader): WebConfig {
                    val whitelisted_domains = mutableListOf<String>()
                    val pre_cache_urls = mutableListOf<String>()
                    var is_pre_cache_disabled: Boolean = false
                    var base_url: BaseUrl? = null
                    var webview_cache: WebViewCache? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> whitelisted_domains.add(ProtoAdapter.STRING.decode(reader))
                            2 -> pre_cache_urls.add(ProtoAdapter.STRING.decode(reader))
                            3 -> is_pre_cache_disabled = ProtoAdapter.BOOL.decode(reader)
                            4 -> base_url = BaseUrl.ADAPTER.decode(reader)
                            5 -> webview_cache = WebViewCache.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return WebConfig(
                        whitelisted_domains = whitelisted_domains,
                        pre_cache_urls = pre_cache_urls,
                        is_pre_cache_disabled = is_pre_cache_disabled,
                        base_url = base_url,
                        webview_cache = webview_cache,
                        unknownFields = unknownFields
                    )
                }

                // asRepeated writes each list element as its own tagged record and writes nothing
                // for an empty list. The lists come first because they carry the lowest tags.
                override fun encode(writer: ProtoWriter, value: WebConfig) {
                    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.whitelisted_domains)
                    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.pre_cache_urls)
                    if (value.is_pre_cache_disabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_pre_cache_disabled)
                    value.base_url?.let { BaseUrl.ADAPTER.encodeWithTag(writer, 4, it) }
                    value.webview_cache?.let { WebViewCache.ADAPTER.encodeWithTag(writer, 5, it) }
                    writer.writeBytes(value.unknownFields)
                }

                // Makes the forward calls in reverse order, so tags still come out as 1 to 5
                // followed by the unknown bytes.
                override fun encode(writer: ReverseProtoWriter, value: WebConfig) {
                    writer.writeBytes(value.unknownFields)
                    value.webview_cache?.let { WebViewCache.ADAPTER.encodeWithTag(writer, 5, it) }
                    value.base_url?.let { BaseUrl.ADAPTER.encodeWithTag(writer, 4, it) }
                    if (value.is_pre_cache_disabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_pre_cache_disabled)
                    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.pre_cache_urls)
                    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.whitelisted_domains)
                }

                // Example: a pre_cache_urls list holding one 10-character ASCII URL adds 12 bytes,
                // made of one key byte, one length byte and the 10 characters. The total must
                // match encode, because the parent writes it as this message's length prefix.
                override fun encodedSize(value: WebConfig): Int {
                    return value.unknownFields.size +
                        ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.whitelisted_domains) +
                        ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.pre_cache_urls) +
                        (if (value.is_pre_cache_disabled != false) ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_pre_cache_disabled) else 0) +
                        (value.base_url?.let { BaseUrl.ADAPTER.encodedSizeWithTag(4, it) } ?: 0) +
                        (value.webview_cache?.let { WebViewCache.ADAPTER.encodedSizeWithTag(5, it) } ?: 0)
                }

                // Keeps both lists and the flag as they are. It recurses only into the two nested
                // messages and clears the unknown bytes.
                override fun redact(value: WebConfig): WebConfig = value.copy(
                    base_url = value.base_url?.let(BaseUrl.ADAPTER::redact),
                    webview_cache = value.webview_cache?.let(WebViewCache.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            // Parcel creator backed by WebConfig.ADAPTER.
            @JvmField
            val CREATOR: Parcelable.Creator<WebConfig> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }

        // Always throws, as in the outer class; use copy.
        override fun newBuilder(): Nothing {
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
        }

        // Compares unknown bytes, then each list by element and order, then the rest.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is WebConfig) return false
            if (unknownFields != other.unknownFields) return false
            if (whitelisted_domains != other.whitelisted_domains) return false
            if (pre_cache_urls != other.pre_cache_urls) return false
            if (is_pre_cache_disabled != other.is_pre_cache_disabled) return false
            if (base_url != other.base_url) return false
            if (webview_cache != other.webview_cache) return false
            return true
        }

        // Uses the same cached scheme as the outer class. List.hashCode depends on element order,
        // so the same URLs in a different order hash, and compare, differently.
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + whitelisted_domains.hashCode()
                result = result * 37 + pre_cache_urls.hashCode()
                result = result * 37 + is_pre_cache_disabled.hashCode()
                result = result * 37 + (base_url?.hashCode() ?: 0)
                result = result * 37 + (webview_cache?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        // Empty lists are left out, and a non-empty list is sanitized as a whole. The flag is
        // always printed.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (whitelisted_domains.isNotEmpty()) result += "whitelisted_domains=${sanitize(whitelisted_domains)}"
            if (pre_cache_urls.isNotEmpty()) result += "pre_cache_urls=${sanitize(pre_cache_urls)}"
            result += "is_pre_cache_disabled=$is_pre_cache_disabled"
            if (base_url != null) result += "base_url=$base_url"
            if (webview_cache != null) result += "webview_cache=$webview_cache"
            return result.joinToString(prefix = "WebConfig{", separator = ", ", postfix = "}")
        }

        // Passing a new list stores a fresh immutableCopyOf of it through the constructor. Omitted
        // arguments reuse this instance's values, unknownFields included.
        fun copy(
            whitelisted_domains: List<String> = this.whitelisted_domains,
            pre_cache_urls: List<String> = this.pre_cache_urls,
            is_pre_cache_disabled: Boolean = this.is_pre_cache_disabled,
            base_url: BaseUrl? = this.base_url,
            webview_cache: WebViewCache? = this.webview_cache,
            unknownFields: ByteString = this.unknownFields
        ): WebConfig = WebConfig(whitelisted_domains, pre_cache_urls, is_pre_cache_disabled, base_url, webview_cache,
            unknownFields)

        // Two string fields, tags 1 and 2, each left out of the bytes when empty.
        class BaseUrl(
            @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 0
            )
            val movies: String = "",
            @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 1
            )
            val events: String = "",
            unknownFields: ByteString = ByteString.EMPTY
        ) : AndroidMessage<BaseUrl, Nothing>(ADAPTER, unknownFields) {

            // Holds the adapter, the creator and the serialization id for BaseUrl.
            companion object {

                /**
                 * Codec used by WebConfig for its tag 4.
                 */
                @JvmField
                val ADAPTER: ProtoAdapter<BaseUrl> = object : ProtoAdapter<BaseUrl>(
                    FieldEncoding.LENGTH_DELIMITED,
                    BaseUrl::class,
                    "type.googleapis.com/zomato.ed_snippets.AppConfigResponse.WebConfig.BaseUrl",
                    PROTO_3,
                    null,
                    "protos/combined.proto"
                ) {
                    // An absent tag leaves its string empty; if a tag repeats, the last string
                    // read is kept.
                    override fun decode(reader: ProtoReader): BaseUrl {
                        var movies: String = ""
                        var events: String = ""
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> movies = ProtoAdapter.STRING.decode(reader)
                                2 -> events = ProtoAdapter.STRING.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return BaseUrl(
                            movies = movies, 
                            events = events, 
                            unknownFields = unknownFields
                        )
                    }

                    // Example: movies set to "ab" on its own writes 0x0A, then length 0x02, then
                    // the two bytes of "ab", four bytes in all.
                    override fun encode(writer: ProtoWriter, value: BaseUrl) {
                        if (value.movies != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.movies)
                        if (value.events != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.events)
                        writer.writeBytes(value.unknownFields)
                    }

                    // Writes events before movies so the finished bytes read tag 1, tag 2, then
                    // the unknown bytes.
                    override fun encode(writer: ReverseProtoWriter, value: BaseUrl) {
                        writer.writeBytes(value.unknownFields)
                        if (value.events != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.events)
                        if (value.movies != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.movies)
                    }

                    // For the "ab" example this returns 4: one key byte, one length byte and two
                    // content bytes.
                    override fun encodedSize(value: BaseUrl): Int {
                        return value.unknownFields.size +
                            (if (value.movies != "") ProtoAdapter.STRING.encodedSizeWithTag(1, value.movies) else 0) +
                            (if (value.events != "") ProtoAdapter.STRING.encodedSizeWithTag(2, value.events) else 0)
                    }

                    // There is nothing nested, so only the unknown bytes are cleared and both
                    // strings are kept.
                    override fun redact(value: BaseUrl): BaseUrl = value.copy(
                        unknownFields = ByteString.EMPTY
                    )
                }

                @JvmField
                val CREATOR: Parcelable.Creator<BaseUrl> = AndroidMessage.newCreator(ADAPTER)

                private const val serialVersionUID: Long = 0L
            }

            // Always throws; use copy.
            override fun newBuilder(): Nothing {
                throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
            }

            // Unknown bytes first, then both strings by content.
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is BaseUrl) return false
                if (unknownFields != other.unknownFields) return false
                if (movies != other.movies) return false
                if (events != other.events) return false
                return true
            }

            // Cached like the other messages, with 0 meaning not yet computed.
            override fun hashCode(): Int {
                var result = super.hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + movies.hashCode()
                    result = result * 37 + events.hashCode()
                    super.hashCode = result
                }
                return result
            }

            // Both strings are always printed through sanitize, even when empty.
            override fun toString(): String {
                val result = mutableListOf<String>()
                result += "movies=${sanitize(movies)}"
                result += "events=${sanitize(events)}"
                return result.joinToString(prefix = "BaseUrl{", separator = ", ", postfix = "}")
            }

            // Builds a new BaseUrl from the given strings and unknown bytes.
            fun copy(
                movies: String = this.movies,
                events: String = this.events,
                unknownFields: ByteString = this.unknownFields
            ): BaseUrl = BaseUrl(movies, events, unknownFields)
        }

        // A single float at tag 1, written as a four-byte fixed32 value rather than a varint.
        class WebViewCache(
            @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 0
            )
            val clear_cache_version: Float = 0.0f,
            unknownFields: ByteString = ByteString.EMPTY
        ) : AndroidMessage<WebViewCache, Nothing>(ADAPTER, unknownFields) {

            /**
             * Holds the adapter, the creator and the serialization id for WebViewCache.
             */
            companion object {

                /**
                 * Codec used by WebConfig for its tag 5.
                 */
                @JvmField
                val ADAPTER: ProtoAdapter<WebViewCache> = object : ProtoAdapter<WebViewCache>(
                    FieldEncoding.LENGTH_DELIMITED,
                    WebViewCache::class,
                    "type.googleapis.com/zomato.ed_snippets.AppConfigResponse.WebConfig.WebViewCache",
                    PROTO_3,
                    null,
                    "protos/combined.proto"
                ) {
                    // An absent tag leaves 0f; a repeated tag keeps the last value read.
                    override fun decode(reader: ProtoReader): WebViewCache {
                        var clear_cache_version: Float = 0f
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> clear_cache_version = ProtoAdapter.FLOAT.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return WebViewCache(
                            clear_cache_version = clear_cache_version, 
                            unknownFields = unknownFields
                        )
                    }

                    // The skip test uses Float.equals, which compares bit patterns. 0.0f is left
                    // out, but -0.0f is not equal to 0f under equals and is written. Example: 2.5f
                    // writes key 0x0D (tag 1, wire type 5) and then four bytes, five bytes in all.
                    override fun encode(writer: ProtoWriter, value: WebViewCache) {
                        if (!value.clear_cache_version.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.clear_cache_version)
                        writer.writeBytes(value.unknownFields)
                    }

                    // Unknown bytes go in first so they end up after the float in the output.
                    override fun encode(writer: ReverseProtoWriter, value: WebViewCache) {
                        writer.writeBytes(value.unknownFields)
                        if (!value.clear_cache_version.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.clear_cache_version)
                    }

                    // Returns 5 when the float is written and 0 when it is skipped, plus the
                    // unknown bytes.
                    override fun encodedSize(value: WebViewCache): Int {
                        return value.unknownFields.size +
                            (if (!value.clear_cache_version.equals(0f)) ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.clear_cache_version) else 0)
                    }

                    // Keeps the float and drops only the unknown bytes.
                    override fun redact(value: WebViewCache): WebViewCache = value.copy(unknownFields = ByteString.EMPTY)
                }

                @JvmField
                val CREATOR: Parcelable.Creator<WebViewCache> = AndroidMessage.newCreator(ADAPTER)

                private const val serialVersionUID: Long = 0L
            }

            /**
             * Always throws; use copy.
             */
            override fun newBuilder(): Nothing {
                throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
            }

            /**
             * Unknown bytes first, then the float.
             */
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is WebViewCache) return false
                if (unknownFields != other.unknownFields) return false
                return clear_cache_version == other.clear_cache_version
            }

            /**
             * The float contributes Float.hashCode, which is derived from its bit pattern.
             */
            override fun hashCode(): Int {
                var result = super.hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + clear_cache_version.hashCode()
                    super.hashCode = result
                }
                return result
            }

            /**
             * Prints the float even when it is 0.0.
             */
            override fun toString(): String {
                val result = mutableListOf<String>()
                result += "clear_cache_version=$clear_cache_version"
                return result.joinToString(prefix = "WebViewCache{", separator = ", ", postfix = "}")
            }

            /**
             * Builds a new WebViewCache from the given float and unknown bytes.
             */
            fun copy(
                clear_cache_version: Float = this.clear_cache_version,
                unknownFields: ByteString = this.unknownFields
            ): WebViewCache = WebViewCache(clear_cache_version, unknownFields)
        }
    }

    // The value type of the tag-8 map: one string at tag 1, left out of the bytes when empty.
    class NotificationBlockerData(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
        )
        val notification_blocker_sheet_title: String = "",
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<NotificationBlockerData, Nothing>(ADAPTER, unknownFields) {

        companion object {

            /**
             * Codec that the outer map adapter uses for each value.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<NotificationBlockerData> = object : ProtoAdapter<NotificationBlockerData>(
                FieldEncoding.LENGTH_DELIMITED,
                NotificationBlockerData::class,
                "type.googleapis.com/zomato.ed_snippets.AppConfigResponse.NotificationBlockerData",
                PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // An absent tag leaves the title empty; a repeated tag keeps the last one read.
                override fun decode(reader: ProtoReader): NotificationBlockerData {
                    var notification_blocker_sheet_title: String = ""
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> notification_blocker_sheet_title = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return NotificationBlockerData(
                        notification_blocker_sheet_title = notification_blocker_sheet_title, 
                        unknownFields = unknownFields
                    )
                }

                // Example: the title "Hi" writes 0x0A 0x02 followed by two bytes, four bytes in
                // all.
                override fun encode(writer: ProtoWriter, value: NotificationBlockerData) {
                    if (value.notification_blocker_sheet_title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.notification_blocker_sheet_title)
                    writer.writeBytes(value.unknownFields)
                }

                // Unknown bytes go in first so they land after the title.
                override fun encode(writer: ReverseProtoWriter, value: NotificationBlockerData) {
                    writer.writeBytes(value.unknownFields)
                    if (value.notification_blocker_sheet_title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.notification_blocker_sheet_title)
                }

                // Returns 4 for the "Hi" example; an empty title counts only the unknown bytes.
                override fun encodedSize(value: NotificationBlockerData): Int {
                    return value.unknownFields.size +
                        (if (value.notification_blocker_sheet_title != "") ProtoAdapter.STRING.encodedSizeWithTag(1, value.notification_blocker_sheet_title) else 0)
                }

                // Only the unknown bytes are cleared; the title is kept.
                override fun redact(value: NotificationBlockerData): NotificationBlockerData = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            @JvmField
            val CREATOR: Parcelable.Creator<NotificationBlockerData> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }

        /**
         * Always throws; use copy.
         */
        override fun newBuilder(): Nothing {
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
        }

        /**
         * Unknown bytes, then the title by content.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is NotificationBlockerData) return false
            if (unknownFields != other.unknownFields) return false
            if (notification_blocker_sheet_title != other.notification_blocker_sheet_title) return false
            return true
        }

        /**
         * Cached like the other messages, with 0 meaning not yet computed.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + notification_blocker_sheet_title.hashCode()
                super.hashCode = result
            }
            return result
        }

        /**
         * The title is always printed through sanitize, even when empty.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            result += "notification_blocker_sheet_title=${sanitize(notification_blocker_sheet_title)}"
            return result.joinToString(prefix = "NotificationBlockerData{", separator = ", ", postfix = "}")
        }

        /**
         * Builds a new instance from the given title and unknown bytes.
         */
        fun copy(
            notification_blocker_sheet_title: String = this.notification_blocker_sheet_title,
            unknownFields: ByteString = this.unknownFields
        ): NotificationBlockerData = NotificationBlockerData(notification_blocker_sheet_title, unknownFields)
    }

    // One string field at tag 1, left out of the bytes when empty. It is carried as text and not
    // parsed.
    class DiningConfig(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
        )
        val table_reservation_version: String = "",
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<DiningConfig, Nothing>(ADAPTER, unknownFields) {

        companion object {

            /**
             * Codec used by the outer adapter for tag 11.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<DiningConfig> = object : ProtoAdapter<DiningConfig>(
                FieldEncoding.LENGTH_DELIMITED,
                DiningConfig::class,
                "type.googleapis.com/zomato.ed_snippets.AppConfigResponse.DiningConfig",
                PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // An absent tag leaves the string empty; a repeated tag keeps the last one read.
                override fun decode(reader: ProtoReader): DiningConfig {
                    var table_reservation_version: String = ""
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> table_reservation_version = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return DiningConfig(
                        table_reservation_version = table_reservation_version, 
                        unknownFields = unknownFields
                    )
                }

                // Writes the string only when it is non-empty, then the unknown bytes.
                override fun encode(writer: ProtoWriter, value: DiningConfig) {
                    if (value.table_reservation_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.table_reservation_version)
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, value: DiningConfig) {
                    writer.writeBytes(value.unknownFields)
                    if (value.table_reservation_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.table_reservation_version)
                }

                // Must agree with encode: the key, length and content bytes only when the string
                // is non-empty.
                override fun encodedSize(value: DiningConfig): Int {
                    return value.unknownFields.size +
                        (if (value.table_reservation_version != "") ProtoAdapter.STRING.encodedSizeWithTag(1, value.table_reservation_version) else 0)
                }

                // Only the unknown bytes are cleared; the string is kept.
                override fun redact(value: DiningConfig): DiningConfig = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            @JvmField
            val CREATOR: Parcelable.Creator<DiningConfig> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }

        /**
         * Always throws; use copy.
         */
        override fun newBuilder(): Nothing {
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
        }

        /**
         * Unknown bytes, then the string by content.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is DiningConfig) return false
            if (unknownFields != other.unknownFields) return false
            if (table_reservation_version != other.table_reservation_version) return false
            return true
        }

        /**
         * Cached like the other messages, with 0 meaning not yet computed.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + table_reservation_version.hashCode()
                super.hashCode = result
            }
            return result
        }

        /**
         * Always printed through sanitize, even when empty.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            result += "table_reservation_version=${sanitize(table_reservation_version)}"
            return result.joinToString(prefix = "DiningConfig{", separator = ", ", postfix = "}")
        }

        /**
         * Builds a new DiningConfig from the given string and unknown bytes.
         */
        fun copy(
            table_reservation_version: String = this.table_reservation_version,
            unknownFields: ByteString = this.unknownFields
        ): DiningConfig = DiningConfig(table_reservation_version, unknownFields)
    }

    // Holds a repeated list of Animation messages at tag 1. Each element is a separate
    // length-delimited record, and an empty list writes nothing.
    class PrefetchAssets(
        lottie: List<Animation> = emptyList(),
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<PrefetchAssets, Nothing>(ADAPTER, unknownFields) {

        /**
         * REPEATED with Animation's adapter, so elements are decoded and encoded one record at a
         * time.
         */
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Animation#ADAPTER",
            label = WireField.Label.REPEATED,
            schemaIndex = 0
        )
        /**
         * Stored through immutableCopyOf under its field name. decode passes a mutable list here.
         */
        val lottie: List<Animation> = immutableCopyOf("lottie", lottie)

        companion object {

            // Codec used by the outer adapter for tag 12.
            @JvmField
            val ADAPTER: ProtoAdapter<PrefetchAssets> = object : ProtoAdapter<PrefetchAssets>(
                FieldEncoding.LENGTH_DELIMITED,
                PrefetchAssets::class,
                "type.googleapis.com/zomato.ed_snippets.AppConfigResponse.PrefetchAssets",
                PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // Each tag-1 record decodes one Animation and appends it, so list order is wire
                // order.
                override fun decode(reader: ProtoReader): PrefetchAssets {
                    val lottie = mutableListOf<Animation>()
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> lottie.add(Animation.ADAPTER.decode(reader))
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return PrefetchAssets(
                        lottie = lottie, 
                        unknownFields = unknownFields
                    )
                }

                // Writes each Animation as its own tag-1 record, then the unknown bytes.
                override fun encode(writer: ProtoWriter, value: PrefetchAssets) {
                    Animation.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.lottie)
                    writer.writeBytes(value.unknownFields)
                }

                // Unknown bytes go in first so they land after the list in the output.
                override fun encode(writer: ReverseProtoWriter, value: PrefetchAssets) {
                    writer.writeBytes(value.unknownFields)
                    Animation.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.lottie)
                }

                // Each element adds a key byte, its length varint and Animation's own encoded
                // size; an empty list adds 0.
                override fun encodedSize(value: PrefetchAssets): Int {
                    return value.unknownFields.size +
                        Animation.ADAPTER.asRepeated().encodedSizeWithTag(1, value.lottie)
                }

                // Unlike the outer redact, which passes its string maps through unchanged, this
                // one redacts every list element through Animation's adapter before clearing the
                // unknown bytes.
                override fun redact(value: PrefetchAssets): PrefetchAssets = value.copy(
                    lottie = value.lottie.redactElements(Animation.ADAPTER),
                    unknownFields = ByteString.EMPTY
                )
            }

            @JvmField
            val CREATOR: Parcelable.Creator<PrefetchAssets> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }

        /**
         * Always throws; use copy.
         */
        override fun newBuilder(): Nothing {
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
        }

        /**
         * Unknown bytes, then the list by element and order.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is PrefetchAssets) return false
            if (unknownFields != other.unknownFields) return false
            if (lottie != other.lottie) return false
            return true
        }

        /**
         * Cached like the other messages; the list hash depends on element order.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + lottie.hashCode()
                super.hashCode = result
            }
            return result
        }

        /**
         * The list is left out when empty, so a default instance prints PrefetchAssets{}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (lottie.isNotEmpty()) result += "lottie=$lottie"
            return result.joinToString(prefix = "PrefetchAssets{", separator = ", ", postfix = "}")
        }

        /**
         * Passing a new list stores a fresh immutableCopyOf of it through the constructor.
         */
        fun copy(
            lottie: List<Animation> = this.lottie,
            unknownFields: ByteString = this.unknownFields
        ): PrefetchAssets = PrefetchAssets(lottie, unknownFields)
    }
}
