/*
 * Defines an immutable protobuf message for a switch. It holds selected and enabled flags, two
 * nested Config messages stored under tags 3 and 4, and an icon. Each companion ADAPTER turns
 * messages into proto3 bytes and back. SwitchData's adapter hands tags 3 and 4 to Config.ADAPTER
 * and tag 5 to Icon.ADAPTER. Decoding reads tags into locals and then builds the message in one
 * constructor call. Encoding skips any field still at its default (false, null or ""), and bytes
 * for tags the decoder did not recognise travel along in unknownFields so they are written out
 * again. Each CREATOR reuses ADAPTER so the messages can be passed as Android Parcelables.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field defaults to its proto3 identity value, so SwitchData() is the same as an empty
 * encoded message. unknownFields holds bytes for tags outside 1 to 5, and the adapter writes them
 * back on encode.
 */
class SwitchData(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val is_selected: Boolean = false,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val is_enabled: Boolean = false,
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.SwitchData${'$'}Config#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val selected_config: Config? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.SwitchData${'$'}Config#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val unselected_config: Config? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val icon: Icon? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SwitchData, Nothing>(ADAPTER, unknownFields = unknownFields) {

    /**
     * Always throws AssertionError, so the Nothing return type never produces a value; use copy to
     * derive changed instances instead.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    /**
     * Each parameter defaults to the current value, so callers name only what changes;
     * unknownFields carries over too unless replaced, which redact uses to clear them.
     */
    fun copy(
        is_selected: Boolean = this.is_selected,
        is_enabled: Boolean = this.is_enabled,
        selected_config: Config? = this.selected_config,
        unselected_config: Config? = this.unselected_config,
        icon: Icon? = this.icon,
        unknownFields: ByteString = this.unknownFields
    ): SwitchData = SwitchData(is_selected, is_enabled, selected_config, unselected_config, icon, unknownFields)

    /**
     * unknownFields take part in equality, so two messages with equal known fields but different
     * unrecognised bytes are unequal; nested Config and Icon are compared by their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SwitchData) return false
        if (unknownFields != other.unknownFields) return false
        if (is_selected != other.is_selected) return false
        if (is_enabled != other.is_enabled) return false
        if (selected_config != other.selected_config) return false
        if (unselected_config != other.unselected_config) return false
        if (icon != other.icon) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode slot, and 0 there means not yet computed.
     * Each step multiplies by 37 and adds the next field's hash, with 0 for a null field. For
     * example, a running value of 1 followed by is_selected = true (Boolean hash 1231) gives 37 +
     * 1231 = 1268.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + is_selected.hashCode()
            result = result * 37 + is_enabled.hashCode()
            result = result * 37 + (selected_config?.hashCode() ?: 0)
            result = result * 37 + (unselected_config?.hashCode() ?: 0)
            result = result * 37 + (icon?.hashCode() ?: 0)
            // Caching is sound because every property is a val; a computed hash of exactly 0 is
            // not remembered and is recomputed on each call.
            super.hashCode = result
        }
        return result
    }

    /**
     * Both booleans always appear and null nested fields are left out, so SwitchData(is_selected =
     * true) prints as SwitchData{is_selected=true, is_enabled=false}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """is_selected=$is_selected"""
        result += """is_enabled=$is_enabled"""
        if (selected_config != null) result += """selected_config=$selected_config"""
        if (unselected_config != null) result += """unselected_config=$unselected_config"""
        if (icon != null) result += """icon=$icon"""
        return result.joinToString(prefix = "SwitchData{", separator = ", ", postfix = "}")
    }

    /**
     * Holds a click action, two colors, tracking data and a post_key string. SwitchData keeps one
     * Config under tag 3 and another under tag 4, and both are encoded and decoded by the same
     * ADAPTER.
     */
    class Config(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
        )
        val click_action: ClickAction? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
        )
        val bg_color: Color? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2
        )
        val icon_color: Color? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3
        )
        val tracking_data: TrackingData? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4
        )
        val post_key: String = "",
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<Config, Nothing>(ADAPTER, unknownFields = unknownFields) {

        /**
         * Same rule as the outer class: building is only through the constructor or copy.
         */
        override fun newBuilder(): Nothing {
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
        }

        /**
         * Leaves any unnamed field unchanged, including unknownFields.
         */
        fun copy(
            click_action: ClickAction? = this.click_action,
            bg_color: Color? = this.bg_color,
            icon_color: Color? = this.icon_color,
            tracking_data: TrackingData? = this.tracking_data,
            post_key: String = this.post_key,
            unknownFields: ByteString = this.unknownFields
        ): Config = Config(click_action, bg_color, icon_color, tracking_data, post_key, unknownFields)

        /**
         * Compares unknown bytes first, then each field, and returns false at the first field that
         * differs.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Config) return false
            if (unknownFields != other.unknownFields) return false
            if (click_action != other.click_action) return false
            if (bg_color != other.bg_color) return false
            if (icon_color != other.icon_color) return false
            if (tracking_data != other.tracking_data) return false
            if (post_key != other.post_key) return false
            return true
        }

        /**
         * Uses the same lazy 37-multiplier scheme as the outer hashCode; post_key is never null,
         * so its hash is added directly.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (click_action?.hashCode() ?: 0)
                result = result * 37 + (bg_color?.hashCode() ?: 0)
                result = result * 37 + (icon_color?.hashCode() ?: 0)
                result = result * 37 + (tracking_data?.hashCode() ?: 0)
                result = result * 37 + post_key.hashCode()
                super.hashCode = result
            }
            return result
        }

        /**
         * post_key is always listed, even when empty, and passes through sanitize; null message
         * fields are omitted.
         */
        override  fun toString(): String {
            val result = mutableListOf<String>()
            if (click_action != null) result += """click_action=$click_action"""
            if (bg_color != null) result += """bg_color=$bg_color"""
            if (icon_color != null) result += """icon_color=$icon_color"""
            if (tracking_data != null) result += """tracking_data=$tracking_data"""
            result += """post_key=${sanitize(post_key)}"""
            return result.joinToString(prefix = "Config{", separator = ", ", postfix = "}")
        }

        companion object {
            /**
             * LENGTH_DELIMITED means a Config nested under tag 3 or 4 is written as a length
             * prefix followed by its bytes, so encodedSize must agree exactly with what encode
             * emits.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<Config> = object : ProtoAdapter<Config>(
                FieldEncoding.LENGTH_DELIMITED,
                Config::class,
                "type.googleapis.com/zomato.ed_snippets.SwitchData.Config",
                PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // Starts from the raw unknown bytes and adds each non-default field including its
                // tag key. For example, post_key "ab" adds 4 bytes: one key byte, since 5 shifted
                // left 3 bits and ORed with wire type 2 gives 42, plus one length byte plus two
                // string bytes.
                override fun encodedSize(value: Config): Int {
                    var size = value.unknownFields.size
                    if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(1, value.click_action)
                    if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(2, value.bg_color)
                    if (value.icon_color != null) size += Color.ADAPTER.encodedSizeWithTag(3, value.icon_color)
                    if (value.tracking_data != null) size += TrackingData.ADAPTER.encodedSizeWithTag(4, value.tracking_data)
                    // An empty post_key is not written; decode starts from "" and so gets the same
                    // value back.
                    if (value.post_key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.post_key)
                    return size
                }

                // Writes fields in ascending tag order and appends unknown bytes last, so
                // re-encoded output keeps unrecognised fields after the known ones.
                override fun encode(writer: ProtoWriter, value: Config) {
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 1, value.click_action)
                    if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
                    if (value.icon_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.icon_color)
                    if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 4, value.tracking_data)
                    if (value.post_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.post_key)
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer fills its buffer from the end, so steps run in the opposite
                // order, unknown bytes first and then tags 5 down to 1, giving the same byte
                // layout as the forward encode.
                override fun encode(writer: ReverseProtoWriter, value: Config) {
                    writer.writeBytes(value.unknownFields)
                    if (value.post_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.post_key)
                    if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 4, value.tracking_data)
                    if (value.icon_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.icon_color)
                    if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 1, value.click_action)
                }

                // Locals start at the defaults, so any tag missing from the input leaves that
                // field at null or "". If a tag appears more than once, the last value read
                // replaces earlier ones, nested messages included.
                override fun decode(reader: ProtoReader): Config {
                    var click_action: ClickAction? = null
                    var bg_color: Color? = null
                    var icon_color: Color? = null
                    var tracking_data: TrackingData? = null
                    var post_key: String = ""
                    // forEachTag runs the block once for each field in this message's bytes and
                    // returns the buffered unknown fields as a ByteString.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> click_action = ClickAction.ADAPTER.decode(reader)
                            2 -> bg_color = Color.ADAPTER.decode(reader)
                            3 -> icon_color = Color.ADAPTER.decode(reader)
                            4 -> tracking_data = TrackingData.ADAPTER.decode(reader)
                            5 -> post_key = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Config(
                        click_action = click_action,
                        bg_color = bg_color,
                        icon_color = icon_color,
                        tracking_data = tracking_data,
                        post_key = post_key,
                        unknownFields = unknownFields
                    )
                }

                // Each nested message is passed through its own adapter's redact and unknownFields
                // are cleared; post_key is copied unchanged.
                override fun redact(value: Config): Config = value.copy(
                    click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                    bg_color = value.bg_color?.let(Color.ADAPTER::redact),
                    icon_color = value.icon_color?.let(Color.ADAPTER::redact),
                    tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Unparceling goes through ADAPTER, so the parcel content follows the same proto
             * encoding.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Config> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    companion object {
        /**
         * Nested inside SwitchData's companion, this adapter handles the outer message and
         * delegates tags 3, 4 and 5 to the Config and Icon adapters.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<SwitchData> = object : ProtoAdapter<SwitchData>(
            FieldEncoding.LENGTH_DELIMITED,
            SwitchData::class,
            "type.googleapis.com/zomato.ed_snippets.SwitchData",
            PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // A true boolean costs 2 bytes, one key byte (tag 1 gives 8, tag 2 gives 16) plus a
            // one-byte varint, so with both flags true and nothing else the size is 4. A false
            // flag adds nothing because it is not written.
            override fun encodedSize(value: SwitchData): Int {
                var size = value.unknownFields.size
                if (value.is_selected) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_selected)
                if (value.is_enabled)size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_enabled)
                // encodedSizeWithTag includes the key and the length prefix, so the nested
                // Config's own encodedSize must be correct for this total to be right.
                if (value.selected_config != null) size += Config.ADAPTER.encodedSizeWithTag(3, value.selected_config)
                if (value.unselected_config != null) size += Config.ADAPTER.encodedSizeWithTag(4, value.unselected_config)
                if (value.icon != null) size += Icon.ADAPTER.encodedSizeWithTag(5, value.icon)
                return size
            }

            // Checks the same conditions as encodedSize, so the bytes written match the reported
            // size.
            override fun encode(writer: ProtoWriter, value: SwitchData) {
                if (value.is_selected) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_selected)
                if (value.is_enabled) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_enabled)
                if (value.selected_config != null) Config.ADAPTER.encodeWithTag(writer, 3, value.selected_config)
                if (value.unselected_config != null) Config.ADAPTER.encodeWithTag(writer, 4, value.unselected_config)
                if (value.icon != null) Icon.ADAPTER.encodeWithTag(writer, 5, value.icon)
                writer.writeBytes(value.unknownFields)
            }

            // Mirror of the forward encode with the steps reversed, for the back-to-front
            // ReverseProtoWriter.
            override fun encode(writer: ReverseProtoWriter, value: SwitchData) {
                writer.writeBytes(value.unknownFields)
                if (value.icon != null) Icon.ADAPTER.encodeWithTag(writer, 5, value.icon)
                if (value.unselected_config != null) Config.ADAPTER.encodeWithTag(writer, 4, value.unselected_config)
                if (value.selected_config != null) Config.ADAPTER.encodeWithTag(writer, 3, value.selected_config)
                if (value.is_enabled) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_enabled)
                if (value.is_selected) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_selected)
            }

            // Works like Config's decode: missing tags keep their defaults, and each nested Config
            // is decoded by Config.ADAPTER from its length-delimited bytes.
            override fun decode(reader: ProtoReader): SwitchData {
                var is_selected: Boolean = false
                var is_enabled: Boolean = false
                var selected_config: Config? = null
                var unselected_config: Config? = null
                var icon: Icon? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> is_selected = ProtoAdapter.BOOL.decode(reader)
                        2 -> is_enabled = ProtoAdapter.BOOL.decode(reader)
                        3 -> selected_config = Config.ADAPTER.decode(reader)
                        4 -> unselected_config = Config.ADAPTER.decode(reader)
                        5 -> icon = Icon.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SwitchData(
                    is_selected = is_selected,
                    is_enabled = is_enabled,
                    selected_config = selected_config,
                    unselected_config = unselected_config,
                    icon = icon,
                    unknownFields = unknownFields
                )
            }

            // The booleans are kept as they are; nested messages are redacted by their own
            // adapters, which for Config also clears its unknown bytes, and this message's
            // unknownFields become empty.
            override fun redact(value: SwitchData): SwitchData = value.copy(
                selected_config = value.selected_config?.let(Config.ADAPTER::redact),
                unselected_config = value.unselected_config?.let(Config.ADAPTER::redact),
                icon = value.icon?.let(Icon.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Lets SwitchData travel through Android Parcels by encoding and decoding with ADAPTER.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SwitchData> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
