/*
 * Holds an immutable protobuf message for a footer snippet and three nested messages, each paired
 * with a Wire ProtoAdapter that sizes, encodes, decodes and redacts it. Encoding starts at the
 * outer ADAPTER, which calls the adapters of its fields in tag order, including
 * TopContainer.ADAPTER for tag 6 and TimerData.ADAPTER for tag 9; TimerData in turn encodes a
 * repeated list through TimerConfig.ADAPTER. Decoding runs the same way down the tree, and tags it
 * does not know are kept as raw bytes in unknownFields so they are written back out unchanged.
 * Each class caches its hash in the inherited hashCode field and builds modified instances through
 * copy, since newBuilder always throws. The CREATOR fields route Android Parcelable through the
 * same adapters.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * Top-level footer message with ten optional fields, all nullable and all omitted from the wire
 * when null. Two fields share the Text adapter (title, subtitle) and two share the Button adapter
 * (button, top_button); they are told apart only by tag number. unknownFields carries any bytes
 * whose tags did not match tags 1 to 10 when the message was decoded.
 */
class FooterSnippetType1(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val title: Text? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val subtitle: Text? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
        schemaIndex = 2,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val button: Button? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.ToggleButton#ADAPTER",
        schemaIndex = 3,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val toggle_button: ToggleButton? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
        schemaIndex = 4,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val identity: Identity? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.quavaren.snippetregistrykt.protos.FooterSnippetType1${'$'}TopContainer#ADAPTER",
        schemaIndex = 5,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val top_container: TopContainer? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.quavaren.snippetregistrykt.protos.ToggleImage#ADAPTER",
        schemaIndex = 6,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val toggle_image: ToggleImage? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
        schemaIndex = 7,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val top_button: Button? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.quavaren.snippetregistrykt.protos.FooterSnippetType1${'$'}TimerData#ADAPTER",
        schemaIndex = 8,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val timer_data: TimerData? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
        schemaIndex = 9,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val tracking_data: TrackingData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FooterSnippetType1, Nothing>(ADAPTER, unknownFields) {

    // Nested message with seven nullable fields, stored in the outer message under tag 6. Every
    // field uses OMIT_IDENTITY, so a null field is written as nothing and comes back as null when
    // decoded.
    class TopContainer(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
            schemaIndex = 0,
            label = WireField.Label.OMIT_IDENTITY,
        )
        val image: Image? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            schemaIndex = 1,
            label = WireField.Label.OMIT_IDENTITY,
        )
        val title: Text? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
            schemaIndex = 2,
            label = WireField.Label.OMIT_IDENTITY,
        )
        val right_icon: Icon? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
            schemaIndex = 3,
            label = WireField.Label.OMIT_IDENTITY,
        )
        val bg_color: Color? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            schemaIndex = 4,
            label = WireField.Label.OMIT_IDENTITY,
        )
        val click_action: ClickAction? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
            schemaIndex = 5,
            label = WireField.Label.OMIT_IDENTITY,
        )
        val tracking_data: TrackingData? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
            schemaIndex = 6,
            label = WireField.Label.OMIT_IDENTITY,
        )
        val bg_gradient: Gradient? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<TopContainer, Nothing>(ADAPTER, unknownFields) {

        // Always throws AssertionError, so any caller that tries to build a modified instance must
        // use copy instead.
        @Suppress("DEPRECATION")
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Two instances are equal only when every field and the raw unknown bytes match; nested
        // messages are compared through their own equals.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TopContainer) return false
            // Unknown bytes are compared first, so two messages with identical known fields but
            // different unknown bytes are not equal.
            if (unknownFields != other.unknownFields) return false
            if (image != other.image) return false
            if (title != other.title) return false
            if (right_icon != other.right_icon) return false
            if (bg_color != other.bg_color) return false
            if (click_action != other.click_action) return false
            if (tracking_data != other.tracking_data) return false
            if (bg_gradient != other.bg_gradient) return false
            return true
        }

        // Computes the hash once and stores it in the inherited hashCode field; the class is
        // immutable, so the stored value stays valid.
        override fun hashCode(): Int {
            // A stored 0 means "not yet computed", so a message whose hash really works out to 0
            // is recomputed on every call, though it still returns the same value.
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                // Each field is folded in with a multiplier of 37, and a null field adds 0, so
                // field order matters: swapping two non-null fields' values changes the result.
                result = result * 37 + (image?.hashCode() ?: 0)
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (right_icon?.hashCode() ?: 0)
                result = result * 37 + (bg_color?.hashCode() ?: 0)
                result = result * 37 + (click_action?.hashCode() ?: 0)
                result = result * 37 + (tracking_data?.hashCode() ?: 0)
                result = result * 37 + (bg_gradient?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        // Lists only non-null fields, in tag order, using each nested message's own toString.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (image != null) result += """image=$image"""
            if (title != null) result += """title=$title"""
            if (right_icon != null) result += """right_icon=$right_icon"""
            if (bg_color != null) result += """bg_color=$bg_color"""
            if (click_action != null) result += """click_action=$click_action"""
            if (tracking_data != null) result += """tracking_data=$tracking_data"""
            if (bg_gradient != null) result += """bg_gradient=$bg_gradient"""
            // With only title set this yields "TopContainer{title=...}", and with no fields set it
            // yields "TopContainer{}".
            return result.joinToString(prefix = "TopContainer{", separator = ", ", postfix = "}")
        }

        // Returns a new instance; every parameter defaults to the current value, so copy(title =
        // null) changes only that field and keeps the unknown bytes.
        fun copy(
            image: Image? = this.image,
            title: Text? = this.title,
            right_icon: Icon? = this.right_icon,
            bg_color: Color? = this.bg_color,
            click_action: ClickAction? = this.click_action,
            tracking_data: TrackingData? = this.tracking_data,
            bg_gradient: Gradient? = this.bg_gradient,
            unknownFields: ByteString = this.unknownFields
        ): TopContainer = TopContainer(image, title, right_icon, bg_color, click_action, tracking_data, bg_gradient, unknownFields)

        // Shared static state for this type: the adapter, the Parcelable creator and the
        // serialization id.
        companion object {
            // Adapter for this type, declared length-delimited, proto3, with its type URL and the
            // proto source path; encode, decode, size and redact below must all agree on the tag
            // numbers 1 to 7.
            @JvmField
            val ADAPTER: ProtoAdapter<TopContainer> = object : ProtoAdapter<TopContainer>(
                FieldEncoding.LENGTH_DELIMITED,
                TopContainer::class,
                "type.googleapis.com/zomato.ed_snippets.FooterSnippetType1.TopContainer",
                PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // Must return exactly the byte count that encode writes, because a parent message
                // writes this number as the length prefix before the body.
                override fun encodedSize(value: TopContainer): Int {
                    // Starts from the raw unknown bytes, since both encode overloads append them
                    // verbatim.
                    var size = value.unknownFields.size
                    if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
                    if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
                    if (value.right_icon != null) size += Icon.ADAPTER.encodedSizeWithTag(3, value.right_icon)
                    if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(4, value.bg_color)
                    if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(5, value.click_action)
                    if (value.tracking_data != null) size += TrackingData.ADAPTER.encodedSizeWithTag(6, value.tracking_data)
                    if (value.bg_gradient != null) size += Gradient.ADAPTER.encodedSizeWithTag(7, value.bg_gradient)
                    return size
                }

                // Forward writer: fields go out in ascending tag order, skipping nulls, followed
                // by the unknown bytes.
                override fun encode(writer: ProtoWriter, value: TopContainer) {
                    if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.image)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                    if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 3, value.right_icon)
                    if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
                    if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 6, value.tracking_data)
                    if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 7, value.bg_gradient)
                    // Unknown bytes are written last so a re-encoded message keeps them after the
                    // known fields.
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer builds output from the end backwards, so the steps here run
                // in the exact reverse of the forward encode to give the same byte layout.
                override fun encode(writer: ReverseProtoWriter, value: TopContainer) {
                    // Written first here so that it ends up last in the final output, matching the
                    // forward path.
                    writer.writeBytes(value.unknownFields)
                    if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 7, value.bg_gradient)
                    if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 6, value.tracking_data)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
                    if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
                    if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 3, value.right_icon)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                    if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.image)
                }

                // Returns a copy in which each non-null nested message is passed through its own
                // adapter's redact and the unknown bytes are dropped; null fields stay null.
                @Suppress("DEPRECATION")
                override fun redact(value: TopContainer): TopContainer = value.copy(
                    image = value.image?.let(Image.ADAPTER::redact),
                    title = value.title?.let(Text.ADAPTER::redact),
                    right_icon = value.right_icon?.let(Icon.ADAPTER::redact),
                    bg_color = value.bg_color?.let(Color.ADAPTER::redact),
                    click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                    tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
                    bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )

                // Reads tag by tag until the message ends; fields that never appear stay null.
                override fun decode(reader: ProtoReader): TopContainer {
                    var image: Image? = null
                    var title: Text? = null
                    var right_icon: Icon? = null
                    var bg_color: Color? = null
                    var click_action: ClickAction? = null
                    var tracking_data: TrackingData? = null
                    var bg_gradient: Gradient? = null
                    // forEachTag runs the block once per field on the wire and returns the bytes
                    // gathered by readUnknownField, which become the new message's unknownFields.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // Plain assignment means that if the same tag appears twice, the later
                            // value replaces the earlier one.
                            1 -> image = Image.ADAPTER.decode(reader)
                            2 -> title = Text.ADAPTER.decode(reader)
                            3 -> right_icon = Icon.ADAPTER.decode(reader)
                            4 -> bg_color = Color.ADAPTER.decode(reader)
                            5 -> click_action = ClickAction.ADAPTER.decode(reader)
                            6 -> tracking_data = TrackingData.ADAPTER.decode(reader)
                            7 -> bg_gradient = Gradient.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Built only after every tag is read, so the instance is never seen
                    // half-filled.
                    return TopContainer(
                        image = image,
                        title = title,
                        right_icon = right_icon,
                        bg_color = bg_color,
                        click_action = click_action,
                        tracking_data = tracking_data,
                        bg_gradient = bg_gradient,
                        unknownFields = unknownFields
                    )
                }
            }

            // Lets Android parcel this message; the creator is built from ADAPTER, so a parcel
            // round trip uses the same encoding as above.
            @JvmField
            val CREATOR: Parcelable.Creator<TopContainer> = AndroidMessage.newCreator(ADAPTER)

            // Fixed id for Java serialization of this class.
            private const val serialVersionUID: Long = 0L
        }
    }

    // Nested message stored as the repeated tag 3 of TimerData. apply_time is a plain Long, not
    // nullable, so its identity value 0 stands for "absent": a 0 is never written, and a missing
    // tag decodes to 0.
    class TimerConfig(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            schemaIndex = 0,
            label = WireField.Label.OMIT_IDENTITY,
        )
        val apply_time: Long = 0L,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            schemaIndex = 1,
            label = WireField.Label.OMIT_IDENTITY,
        )
        val title: Text? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            schemaIndex = 2,
            label = WireField.Label.OMIT_IDENTITY,
        )
        val time_based_action: ClickAction? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<TimerConfig, Nothing>(ADAPTER, unknownFields) {

        @Suppress("DEPRECATION")
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * apply_time is compared by value; title and time_based_action go through their own
         * equals, and null equals only null.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TimerConfig) return false
            if (unknownFields != other.unknownFields) return false
            if (apply_time != other.apply_time) return false
            if (title != other.title) return false
            if (time_based_action != other.time_based_action) return false
            return true
        }

        /**
         * Example with unknown-bytes hash U, apply_time = 5 and the other fields null: ((U*37 +
         * 5)*37 + 0)*37 + 0 = U*50653 + 6845.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                // Long.hashCode folds the high and low 32 bits together; for 5 it is simply 5.
                result = result * 37 + apply_time.hashCode()
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (time_based_action?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            // apply_time is always printed, even when 0, unlike the nullable fields, which appear
            // only when set.
            result += """apply_time=$apply_time"""
            if (title != null) result += """title=$title"""
            if (time_based_action != null) result += """time_based_action=$time_based_action"""
            return result.joinToString(prefix = "TimerConfig{", separator = ", ", postfix = "}")
        }

        /**
         * Makes a new TimerConfig, keeping any field that is not passed; apply_time defaults to
         * the current value, not to 0.
         */
        fun copy(
            apply_time: Long = this.apply_time,
            title: Text? = this.title,
            time_based_action: ClickAction? = this.time_based_action,
            unknownFields: ByteString = this.unknownFields
        ): TimerConfig = TimerConfig(apply_time, title, time_based_action, unknownFields)

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<TimerConfig> = object : ProtoAdapter<TimerConfig>(
                FieldEncoding.LENGTH_DELIMITED,
                TimerConfig::class,
                "type.googleapis.com/zomato.ed_snippets.FooterSnippetType1.TimerConfig",
                PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // Example: apply_time = 300 costs one key byte plus a two-byte varint, so 3 bytes;
                // a negative value such as -1 is a ten-byte varint, so 11 bytes.
                override fun encodedSize(value: TimerConfig): Int {
                    var size = value.unknownFields.size
                    // The 0L check must match the one in both encode methods, or the length prefix
                    // written by a parent would not match the body.
                    if (value.apply_time != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.apply_time)
                    if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
                    if (value.time_based_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(3, value.time_based_action)
                    return size
                }

                // Writes apply_time, title and time_based_action in tag order, each only when it
                // differs from its identity value, then the unknown bytes.
                override fun encode(writer: ProtoWriter, value: TimerConfig) {
                    if (value.apply_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.apply_time)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                    if (value.time_based_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.time_based_action)
                    writer.writeBytes(value.unknownFields)
                }

                // Reverse of the forward order: unknown bytes first, then tag 3 down to tag 1,
                // giving the same final bytes.
                override fun encode(writer: ReverseProtoWriter, value: TimerConfig) {
                    writer.writeBytes(value.unknownFields)
                    if (value.time_based_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.time_based_action)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                    if (value.apply_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.apply_time)
                }

                // Only the nested messages are redacted and the unknown bytes dropped; apply_time
                // is left as it is.
                @Suppress("DEPRECATION")
                override fun redact(value: TimerConfig): TimerConfig = value.copy(
                    title = value.title?.let(Text.ADAPTER::redact),
                    time_based_action = value.time_based_action?.let(ClickAction.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )

                // Starts from the identity values (0 and null), so a TimerConfig decoded from
                // empty input equals TimerConfig().
                override fun decode(reader: ProtoReader): TimerConfig {
                    var apply_time = 0L
                    var title: Text? = null
                    var time_based_action: ClickAction? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // Decoded as a signed 64-bit varint; a repeated tag 1 keeps the last
                            // value read.
                            1 -> apply_time =
                                ProtoAdapter.INT64.decode(reader)

                            2 -> title = Text.ADAPTER.decode(reader)
                            3 -> time_based_action =
                                ClickAction.ADAPTER.decode(reader)

                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Assembles the result only after the whole message has been read, keeping any
                    // unmatched bytes.
                    return TimerConfig(
                        apply_time = apply_time,
                        title = title,
                        time_based_action = time_based_action,
                        unknownFields = unknownFields
                    )
                }
            }

            // Parcelable creator backed by ADAPTER, as with the other nested types.
            @JvmField
            val CREATOR: Parcelable.Creator<TimerConfig> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    // Nested message stored under tag 9 of the outer message: a Long end_time, an optional action,
    // and an ordered list of TimerConfig entries. The list parameter is not a property itself; it
    // is turned into the timer_config property in the class body.
    class TimerData(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            schemaIndex = 0,
            label = WireField.Label.OMIT_IDENTITY,
        )
        val end_time: Long = 0L,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            schemaIndex = 1,
            label = WireField.Label.OMIT_IDENTITY,
        )
        val end_time_action: ClickAction? = null,
        timer_config: List<TimerConfig> = emptyList(),
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<TimerData, Nothing>(ADAPTER, unknownFields) {
        /**
         * Marks timer_config as REPEATED under tag 3, so each list element is written as its own
         * tag-3 entry rather than as a single field.
         */
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.FooterSnippetType1${'$'}TimerConfig#ADAPTER",
            schemaIndex = 2,
            label = WireField.Label.REPEATED,
        )
        /**
         * The property holds the result of immutableCopyOf for the argument, labelled with the
         * field name, rather than the caller's list reference itself.
         */
        val timer_config: List<TimerConfig> = immutableCopyOf("timer_config", timer_config)

        @Suppress("DEPRECATION")
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TimerData) return false
            if (unknownFields != other.unknownFields) return false
            if (end_time != other.end_time) return false
            if (end_time_action != other.end_time_action) return false
            // List equality is element by element and sensitive to order, so the same configs in a
            // different order make the messages unequal.
            if (timer_config != other.timer_config) return false
            return true
        }

        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + end_time.hashCode()
                result = result * 37 + (end_time_action?.hashCode() ?: 0)
                // The list hash also depends on element order; an empty list still adds its own
                // hash rather than 0.
                result = result * 37 + timer_config.hashCode()
                hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            // end_time is always printed, even when 0, while timer_config is printed only when it
            // has at least one element.
            result += """end_time=$end_time"""
            if (end_time_action != null) result += """end_time_action=$end_time_action"""
            if (timer_config.isNotEmpty()) result += """timer_config=$timer_config"""
            return result.joinToString(prefix = "TimerData{", separator = ", ", postfix = "}")
        }

        /**
         * Makes a new TimerData; a passed list goes through the constructor's immutableCopyOf
         * again.
         */
        fun copy(
            end_time: Long = this.end_time,
            end_time_action: ClickAction? = this.end_time_action,
            timer_config: List<TimerConfig> = this.timer_config,
            unknownFields: ByteString = this.unknownFields
        ): TimerData = TimerData(end_time, end_time_action, timer_config, unknownFields)

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<TimerData> = object : ProtoAdapter<TimerData>(
                FieldEncoding.LENGTH_DELIMITED,
                TimerData::class,
                "type.googleapis.com/zomato.ed_snippets.FooterSnippetType1.TimerData",
                PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // Sums the unknown bytes, end_time when non-zero, the action when non-null, and
                // the list.
                override fun encodedSize(value: TimerData): Int {
                    var size = value.unknownFields.size
                    if (value.end_time != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.end_time)
                    if (value.end_time_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(2, value.end_time_action)
                    // The repeated adapter adds, for each element, its tag key, length prefix and
                    // body; an empty list adds 0, so no check is needed here.
                    size += TimerConfig.ADAPTER.asRepeated().encodedSizeWithTag(3, value.timer_config)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: TimerData) {
                    if (value.end_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.end_time)
                    if (value.end_time_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2, value.end_time_action)
                    // Writes one tag-3 entry per element in list order; an empty list writes
                    // nothing.
                    TimerConfig.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.timer_config)
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, value: TimerData) {
                    writer.writeBytes(value.unknownFields)
                    // The list goes through the repeated adapter with the reverse writer, placed
                    // between the unknown bytes and tag 2 to mirror the forward order.
                    TimerConfig.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.timer_config)
                    if (value.end_time_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2, value.end_time_action)
                    if (value.end_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.end_time)
                }

                // Redacts end_time_action, applies TimerConfig redaction to each list element
                // through redactElements, and drops unknown bytes; end_time is left unchanged.
                @Suppress("DEPRECATION")
                override fun redact(value: TimerData): TimerData = value.copy(
                    end_time_action = value.end_time_action?.let(ClickAction.ADAPTER::redact),
                    timer_config = value.timer_config.redactElements(TimerConfig.ADAPTER),
                    unknownFields = ByteString.EMPTY
                )

                // Collects the scalar, the action and every tag-3 entry, then builds the message.
                override fun decode(reader: ProtoReader): TimerData {
                    var end_time = 0L
                    var end_time_action: ClickAction? = null
                    // Each tag-3 entry adds one element, so this list grows as the input is read
                    // and keeps the wire order.
                    val timer_config = mutableListOf<TimerConfig>()
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> end_time =
                                ProtoAdapter.INT64.decode(reader)

                            2 -> end_time_action =
                                ClickAction.ADAPTER.decode(reader)

                            // Entries are appended, never replaced, so two tag-3 entries give a
                            // list of two configs in the order they appeared.
                            3 -> timer_config.add(TimerConfig.ADAPTER.decode(reader))
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // The mutable list is passed straight to the constructor, which stores the
                    // result of immutableCopyOf in place of it.
                    return TimerData(
                        end_time = end_time,
                        end_time_action = end_time_action,
                        timer_config = timer_config,
                        unknownFields = unknownFields
                    )
                }
            }

            // Parcelable creator for TimerData, again built from its adapter.
            @JvmField
            val CREATOR: Parcelable.Creator<TimerData> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }


    // Always throws AssertionError for the outer message too; use copy to change fields.
    @Suppress("DEPRECATION")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares unknown bytes and then all ten fields; nested TopContainer and TimerData values use
    // the equals methods above.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FooterSnippetType1) return false
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (button != other.button) return false
        if (toggle_button != other.toggle_button) return false
        if (identity != other.identity) return false
        if (top_container != other.top_container) return false
        if (toggle_image != other.toggle_image) return false
        if (top_button != other.top_button) return false
        if (timer_data != other.timer_data) return false
        if (tracking_data != other.tracking_data) return false
        return true
    }

    // Cached like the nested types: computed on the first call while the stored value is 0,
    // combining the unknown-bytes hash and ten field hashes with multiplier 37 and 0 for each
    // null.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (title?.hashCode() ?: 0)
            result = result * 37 + (subtitle?.hashCode() ?: 0)
            result = result * 37 + (button?.hashCode() ?: 0)
            result = result * 37 + (toggle_button?.hashCode() ?: 0)
            result = result * 37 + (identity?.hashCode() ?: 0)
            result = result * 37 + (top_container?.hashCode() ?: 0)
            result = result * 37 + (toggle_image?.hashCode() ?: 0)
            result = result * 37 + (top_button?.hashCode() ?: 0)
            result = result * 37 + (timer_data?.hashCode() ?: 0)
            result = result * 37 + (tracking_data?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Prints only the non-null fields in tag order; a footer with nothing set prints
    // "FooterSnippetType1{}".
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (title != null) result += """title=$title"""
        if (subtitle != null) result += """subtitle=$subtitle"""
        if (button != null) result += """button=$button"""
        if (toggle_button != null) result += """toggle_button=$toggle_button"""
        if (identity != null) result += """identity=$identity"""
        if (top_container != null) result += """top_container=$top_container"""
        if (toggle_image != null) result += """toggle_image=$toggle_image"""
        if (top_button != null) result += """top_button=$top_button"""
        if (timer_data != null) result += """timer_data=$timer_data"""
        if (tracking_data != null) result += """tracking_data=$tracking_data"""
        return result.joinToString(prefix = "FooterSnippetType1{", separator = ", ", postfix = "}")
    }

    // Returns a new footer that keeps every field not passed, including the unknown bytes; pass a
    // field explicitly as null to clear it.
    fun copy(
        title: Text? = this.title,
        subtitle: Text? = this.subtitle,
        button: Button? = this.button,
        toggle_button: ToggleButton? = this.toggle_button,
        identity: Identity? = this.identity,
        top_container: TopContainer? = this.top_container,
        toggle_image: ToggleImage? = this.toggle_image,
        top_button: Button? = this.top_button,
        timer_data: TimerData? = this.timer_data,
        tracking_data: TrackingData? = this.tracking_data,
        unknownFields: ByteString = this.unknownFields
    ): FooterSnippetType1 = FooterSnippetType1(title, subtitle, button, toggle_button, identity, top_container, toggle_image, top_button, timer_data, tracking_data, unknownFields)

    companion object {
        // Adapter for the outer message; both encode overloads, encodedSize, redact and decode all
        // use tags 1 to 10 in the same mapping.
        @JvmField
        val ADAPTER: ProtoAdapter<FooterSnippetType1> = object : ProtoAdapter<FooterSnippetType1>(
            FieldEncoding.LENGTH_DELIMITED,
            FooterSnippetType1::class,
            "type.googleapis.com/zomato.ed_snippets.FooterSnippetType1",
            PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Must match the bytes encode writes; nested messages such as top_container and
            // timer_data add their tag key, their own length prefix and their encodedSize.
            override fun encodedSize(value: FooterSnippetType1): Int {
                var size = value.unknownFields.size
                if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
                if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
                if (value.button != null) size += Button.ADAPTER.encodedSizeWithTag(3, value.button)
                if (value.toggle_button != null) size += ToggleButton.ADAPTER.encodedSizeWithTag(4, value.toggle_button)
                if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(5, value.identity)
                // Delegates to TopContainer.ADAPTER, whose encodedSize includes that message's own
                // unknown bytes.
                if (value.top_container != null) size += TopContainer.ADAPTER.encodedSizeWithTag(6, value.top_container)
                if (value.toggle_image != null) size += ToggleImage.ADAPTER.encodedSizeWithTag(7, value.toggle_image)
                if (value.top_button != null) size += Button.ADAPTER.encodedSizeWithTag(8, value.top_button)
                if (value.timer_data != null) size += TimerData.ADAPTER.encodedSizeWithTag(9, value.timer_data)
                if (value.tracking_data != null) size += TrackingData.ADAPTER.encodedSizeWithTag(10, value.tracking_data)
                return size
            }

            // Writes the non-null fields from tag 1 to tag 10, then the unknown bytes, so the
            // output lists known tags in ascending order.
            override fun encode(writer: ProtoWriter, value: FooterSnippetType1) {
                if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
                if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 3, value.button)
                if (value.toggle_button != null) ToggleButton.ADAPTER.encodeWithTag(writer, 4, value.toggle_button)
                if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 5, value.identity)
                if (value.top_container != null) TopContainer.ADAPTER.encodeWithTag(writer, 6, value.top_container)
                if (value.toggle_image != null) ToggleImage.ADAPTER.encodeWithTag(writer, 7, value.toggle_image)
                if (value.top_button != null) Button.ADAPTER.encodeWithTag(writer, 8, value.top_button)
                if (value.timer_data != null) TimerData.ADAPTER.encodeWithTag(writer, 9, value.timer_data)
                if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 10, value.tracking_data)
                writer.writeBytes(value.unknownFields)
            }

            // Mirror image of the forward encode: unknown bytes first, then tag 10 down to tag 1,
            // so that the output in the end matches the forward writer's layout.
            override fun encode(writer: ReverseProtoWriter, value: FooterSnippetType1) {
                writer.writeBytes(value.unknownFields)
                if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 10, value.tracking_data)
                if (value.timer_data != null) TimerData.ADAPTER.encodeWithTag(writer, 9, value.timer_data)
                if (value.top_button != null) Button.ADAPTER.encodeWithTag(writer, 8, value.top_button)
                if (value.toggle_image != null) ToggleImage.ADAPTER.encodeWithTag(writer, 7, value.toggle_image)
                if (value.top_container != null) TopContainer.ADAPTER.encodeWithTag(writer, 6, value.top_container)
                if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 5, value.identity)
                if (value.toggle_button != null) ToggleButton.ADAPTER.encodeWithTag(writer, 4, value.toggle_button)
                if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 3, value.button)
                if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
                if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
            }

            // Returns a copy in which each of the ten nested values that is set is redacted by its
            // own adapter and the unknown bytes are removed.
            @Suppress("DEPRECATION")
            override fun redact(value: FooterSnippetType1): FooterSnippetType1 = value.copy(
                title = value.title?.let(Text.ADAPTER::redact),
                subtitle = value.subtitle?.let(Text.ADAPTER::redact),
                button = value.button?.let(Button.ADAPTER::redact),
                toggle_button = value.toggle_button?.let(ToggleButton.ADAPTER::redact),
                identity = value.identity?.let(Identity.ADAPTER::redact),
                top_container = value.top_container?.let(TopContainer.ADAPTER::redact),
                toggle_image = value.toggle_image?.let(ToggleImage.ADAPTER::redact),
                top_button = value.top_button?.let(Button.ADAPTER::redact),
                timer_data = value.timer_data?.let(TimerData.ADAPTER::redact),
                tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )

            // Every local starts as null, so a field missing from the input stays null in the
            // result.
            override fun decode(reader: ProtoReader): FooterSnippetType1 {
                var title: Text? = null
                var subtitle: Text? = null
                var button: Button? = null
                var toggle_button: ToggleButton? = null
                var identity: Identity? = null
                var top_container: TopContainer? = null
                var toggle_image: ToggleImage? = null
                var top_button: Button? = null
                var timer_data: TimerData? = null
                var tracking_data: TrackingData? = null
                // Each recognised tag hands the reader to the matching nested adapter, which
                // consumes exactly that field's bytes; other tags are stored as unknown bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> title = Text.ADAPTER.decode(reader)
                        2 -> subtitle = Text.ADAPTER.decode(reader)
                        3 -> button = Button.ADAPTER.decode(reader)
                        4 -> toggle_button = ToggleButton.ADAPTER.decode(reader)
                        5 -> identity = Identity.ADAPTER.decode(reader)
                        // Decodes the nested TopContainer through its adapter; a second tag-6
                        // entry would replace the first.
                        6 -> top_container = TopContainer.ADAPTER.decode(reader)
                        7 -> toggle_image = ToggleImage.ADAPTER.decode(reader)
                        8 -> top_button = Button.ADAPTER.decode(reader)
                        9 -> timer_data = TimerData.ADAPTER.decode(reader)
                        10 -> tracking_data = TrackingData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Builds the footer once, after all input has been read.
                return FooterSnippetType1(
                    title = title,
                    subtitle = subtitle,
                    button = button,
                    toggle_button = toggle_button,
                    identity = identity,
                    top_container = top_container,
                    toggle_image = toggle_image,
                    top_button = top_button,
                    timer_data = timer_data,
                    tracking_data = tracking_data,
                    unknownFields = unknownFields
                )
            }
        }

        // Parcelable creator for the outer message, backed by its ADAPTER.
        @JvmField
        val CREATOR: Parcelable.Creator<FooterSnippetType1> = AndroidMessage.newCreator(ADAPTER)

        // Fixed Java serialization id for the outer message.
        private const val serialVersionUID: Long = 0L
    }
}
