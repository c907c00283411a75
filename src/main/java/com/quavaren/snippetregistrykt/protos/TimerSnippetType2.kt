/*
 * Defines the proto3 message classes for a list of timer entries, using the Wire runtime so that
 * each message can be encoded, decoded, redacted and passed through an Android Parcel.
 * TimerSnippetType2 holds a repeated Item. Each Item holds an end time, actions, common data, an
 * identity, a repeated TimerConfig and four TimerData slots. TimerConfig repeats the four
 * TimerData slots under an apply time, TimerData pairs a title with a ContainerData, and
 * ContainerData holds a colour, a corner radius and a title. Every class has a companion ADAPTER
 * that sizes, writes, reads and redacts its own fields and hands each nested field to that field
 * type's ADAPTER, so encoding and decoding recurse from the outer message down to ContainerData.
 * Instances are immutable: changes go through copy, and equals, hashCode and toString are written
 * field by field.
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
 * The outer message carries one repeated field, items, under tag 1. unknownFields holds the raw
 * bytes of any tags this code does not recognise, so those bytes are written back out unchanged
 * after a decode and encode round trip.
 */
class TimerSnippetType2(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TimerSnippetType2, Nothing>(ADAPTER, unknownFields) {
    /**
     * Wire reads this annotation reflectively. The tag and adapter given here must agree with the
     * literal tag 1 and Item.ADAPTER used in the companion adapter, or the reflective and
     * hand-written paths would disagree about the wire format.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.TimerSnippetType2${'$'}Item#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * Holds an immutable copy of the constructor argument, so a caller who later mutates its own
     * list cannot change this message. Decode passes in a mutable list and relies on this copy.
     */
    val items: List<Item> = immutableCopyOf("items", items)

    /**
     * Item is one timer entry. All scalar fields default to 0L and all message fields default to
     * null. Because of OMIT_IDENTITY, a field that holds its default value is not written at all,
     * and decoding restores that same default.
     */
    class Item(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val end_time: Long = 0L,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        val timer_end_action: ClickAction? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        val snippet_common_data: SnippetCommonData? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3,
        )
        val identity: Identity? = null,
        timer_config: List<TimerConfig> = emptyList(),
        @field:WireField(
            tag = 6,
            adapter = "com.quavaren.snippetregistrykt.protos.TimerSnippetType2${'$'}Item${'$'}TimerData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5,
        )
        val day_data: TimerData? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.quavaren.snippetregistrykt.protos.TimerSnippetType2${'$'}Item${'$'}TimerData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 6,
        )
        val hours_data: TimerData? = null,
        @field:WireField(
            tag = 8,
            adapter = "com.quavaren.snippetregistrykt.protos.TimerSnippetType2${'$'}Item${'$'}TimerData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 7,
        )
        val mins_data: TimerData? = null,
        @field:WireField(
            tag = 9,
            adapter = "com.quavaren.snippetregistrykt.protos.TimerSnippetType2${'$'}Item${'$'}TimerData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 8,
        )
        val seconds_data: TimerData? = null,
        @field:WireField(
            tag = 10,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 9,
        )
        val click_action: ClickAction? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
        // timer_config is the only repeated field of Item. It is declared in the class body rather
        // than in the constructor so that it can be stored as an immutable copy. Its tag 5 lies
        // between identity (4) and day_data (6), and every adapter method handles it at that
        // position.
        @field:WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.TimerSnippetType2${'$'}Item${'$'}TimerConfig#ADAPTER",
            label = WireField.Label.REPEATED,
            schemaIndex = 4,
        )
        // The string "timer_config" only names the field for the copy helper. The stored list is
        // what encodedSize, encode, equals and hashCode all read.
        val timer_config: List<TimerConfig> = immutableCopyOf("timer_config", timer_config)

        // ContainerData is the innermost message: an optional colour, a double corner radius and
        // an optional title. It is reached only through TimerData.container_data.
        class ContainerData(
            @field:WireField(
                tag = 1,
                adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 0,
            )
            val bg_color: Color? = null,
            @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 1,
            )
            val corner_radius: Double = 0.0,
            @field:WireField(
                tag = 3,
                adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 2,
            )
            val title: Text? = null,
            unknownFields: ByteString = ByteString.EMPTY,
        ) : AndroidMessage<ContainerData, Nothing>(ADAPTER, unknownFields) {
            // The companion object holds the adapter, the Parcelable creator and the serialization
            // id. Nested adapters such as TimerData's refer to ContainerData.ADAPTER by this path.
            companion object {
                /**
                 * LENGTH_DELIMITED means that a ContainerData embedded in a parent is written as a
                 * length prefix followed by these bytes. The type URL string identifies the
                 * message type, for example when it is packed into a protobuf Any.
                 */
                @JvmField
                val ADAPTER: ProtoAdapter<ContainerData> =
                    object : ProtoAdapter<ContainerData>(
                        FieldEncoding.LENGTH_DELIMITED,
                        ContainerData::class,
                        "type.googleapis.com/zomato.ed_snippets.TimerSnippetType2.Item.ContainerData",
                        PROTO_3,
                        null,
                        "protos/combined.proto",
                    ) {
                        // Returns the exact byte count that encode will produce. The skip
                        // conditions here must stay identical to those in both encode methods,
                        // because a parent uses this number as the length prefix. For example, a
                        // value holding only corner_radius = 2.0 gives 1 key byte plus 8 fixed
                        // bytes, so 9, plus the unknown bytes.
                        override fun encodedSize(value: ContainerData): Int {
                            // The count starts from the unknown bytes because both encoders copy
                            // them verbatim.
                            var size = value.unknownFields.size
                            if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(
                                1,
                                value.bg_color,
                            )
                            // A radius equal to 0.0 is the proto3 default, so it is left out. Any
                            // other value costs a one-byte key plus eight bytes.
                            if (!value.corner_radius.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(
                                2,
                                value.corner_radius,
                            )
                            if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(
                                3,
                                value.title,
                            )
                            return size
                        }

                        // The forward encoder writes the known fields in ascending tag order and
                        // then appends the preserved unknown bytes.
                        override fun encode(writer: ProtoWriter, `value`: ContainerData) {
                            if (value.bg_color != null) Color.ADAPTER.encodeWithTag(
                                writer,
                                1,
                                value.bg_color,
                            )
                            if (!value.corner_radius.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(
                                writer,
                                2,
                                value.corner_radius,
                            )
                            if (value.title != null) Text.ADAPTER.encodeWithTag(
                                writer,
                                3,
                                value.title,
                            )
                            // The unknown bytes go last, after every known field. A decoder that
                            // does know those tags still reads them.
                            writer.writeBytes(value.unknownFields)
                        }

                        // ReverseProtoWriter fills its buffer from the end backwards. Writing the
                        // unknown bytes first and the fields from tag 3 down to tag 1 therefore
                        // produces the same byte order as the forward encoder. Keep these steps in
                        // reverse order when adding a field.
                        override fun encode(writer: ReverseProtoWriter, `value`: ContainerData) {
                            writer.writeBytes(value.unknownFields)
                            if (value.title != null) Text.ADAPTER.encodeWithTag(
                                writer,
                                3,
                                value.title,
                            )
                            if (!value.corner_radius.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(
                                writer,
                                2,
                                value.corner_radius,
                            )
                            if (value.bg_color != null) Color.ADAPTER.encodeWithTag(
                                writer,
                                1,
                                value.bg_color,
                            )
                        }

                        // The locals start at the proto3 defaults, so any field missing from the
                        // input decodes to 0.0 or null. This mirrors what the encoders omit.
                        override fun decode(reader: ProtoReader): ContainerData {
                            var bg_color: Color? = null
                            var corner_radius: Double = 0.0
                            var title: Text? = null
                            // forEachTag calls the block once for each field key until the message
                            // ends, and returns the bytes that readUnknownField collected, which
                            // become unknownFields.
                            val unknownFields = reader.forEachTag { tag ->
                                when (tag) {
                                    1 -> bg_color = Color.ADAPTER.decode(reader)
                                    // If a tag appears more than once, each assignment replaces
                                    // the earlier value, so the last occurrence in the input is
                                    // kept.
                                    2 -> corner_radius = ProtoAdapter.DOUBLE.decode(reader)
                                    3 -> title = Text.ADAPTER.decode(reader)
                                    else -> reader.readUnknownField(tag)
                                }
                            }
                            // Every value is passed by name, so reordering the constructor
                            // parameters cannot silently swap fields.
                            return ContainerData(
                                bg_color = bg_color,
                                corner_radius = corner_radius,
                                title = title,
                                unknownFields = unknownFields
                            )
                        }

                        // Redaction keeps the radius as it is, redacts the nested Color and Text
                        // through their own adapters, and drops the unknown bytes, since their
                        // contents cannot be inspected.
                        override fun redact(`value`: ContainerData): ContainerData = value.copy(
                            bg_color = value.bg_color?.let(Color.ADAPTER::redact),
                            corner_radius = value.corner_radius,
                            title = value.title?.let(Text.ADAPTER::redact),
                            unknownFields = ByteString.EMPTY
                        )
                    }

                /**
                 * Builds the Parcelable creator from ADAPTER, so sending a ContainerData through a
                 * Parcel uses the same encode and decode as above.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<ContainerData> = AndroidMessage.newCreator(ADAPTER)

                /**
                 * This is a fixed version number for Java serialization of the class.
                 */
                private const val serialVersionUID: Long = 0L
            }

            // Returns a new instance with any subset of fields replaced. Fields that are not named
            // keep the receiver's values, including its unknown bytes.
            fun copy(
                bg_color: Color? = this.bg_color,
                corner_radius: Double = this.corner_radius,
                title: Text? = this.title,
                unknownFields: ByteString = this.unknownFields,
            ): ContainerData = ContainerData(bg_color, corner_radius, title, unknownFields)

            // Equality covers unknownFields as well as every known field. Two values that decode
            // the same known fields from inputs with different extra bytes are therefore not
            // equal.
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is ContainerData) return false
                if (unknownFields != other.unknownFields) return false
                if (bg_color != other.bg_color) return false
                if (corner_radius != other.corner_radius) return false
                if (title != other.title) return false
                return true
            }

            // The result is cached in the base class field super.hashCode, where 0 means "not yet
            // computed". Each field is mixed in as result * 37 + fieldHash with null counted as 0.
            // If the unknown bytes hash to h and both message fields are null, the result is (h *
            // 37 + radiusHash) * 37. A computed result of exactly 0 is never cached, so it is
            // recomputed on every call.
            override fun hashCode(): Int{
                var result = super.hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + (bg_color?.hashCode() ?: 0)
                    result = result * 37 + corner_radius.hashCode()
                    result = result * 37 + (title?.hashCode() ?: 0)
                    super.hashCode = result
                }
                return result
            } 

            // Null message fields are left out, but corner_radius is always printed. An empty
            // value therefore prints as ContainerData{corner_radius=0.0}, and with a colour set
            // the colour comes first, followed by ", ".
            override fun toString(): String = buildString {
                append("ContainerData{")
                bg_color?.let { append("bg_color=$it, ") }
                append("corner_radius=")
                append(corner_radius)
                title?.let { append(", title=$it") }
                append('}')
            }

            // Hiding the builder at the HIDDEN level makes any Kotlin call to it a compile error.
            // Instances are meant to be created through the constructor and copy.
            @Deprecated(
                message = "Shouldn't be used in Kotlin",
                level = DeprecationLevel.HIDDEN,
            )
            // Any call that still reaches this method, for example from Java, always throws
            // AssertionError.
            override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only " +
                    "available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
        }

        // TimerConfig pairs an apply_time and an optional action with its own set of four
        // TimerData slots. It is carried in Item.timer_config.
        class TimerConfig(
            @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#INT64",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 0,
            )
            val apply_time: Long = 0L,
            @field:WireField(
                tag = 2,
                adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 1,
            )
            val time_based_action: ClickAction? = null,
            @field:WireField(
                tag = 3,
                adapter = "com.quavaren.snippetregistrykt.protos.TimerSnippetType2${'$'}Item${'$'}TimerData#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 2,
            )
            val day_data: TimerData? = null,
            @field:WireField(
                tag = 4,
                adapter = "com.quavaren.snippetregistrykt.protos.TimerSnippetType2${'$'}Item${'$'}TimerData#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 3,
            )
            val hours_data: TimerData? = null,
            @field:WireField(
                tag = 5,
                adapter = "com.quavaren.snippetregistrykt.protos.TimerSnippetType2${'$'}Item${'$'}TimerData#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 4,
            )
            val mins_data: TimerData? = null,
            @field:WireField(
                tag = 6,
                adapter = "com.quavaren.snippetregistrykt.protos.TimerSnippetType2${'$'}Item${'$'}TimerData#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 5,
            )
            val seconds_data: TimerData? = null,
            unknownFields: ByteString = ByteString.EMPTY,
        ) : AndroidMessage<TimerConfig, Nothing>(ADAPTER, unknownFields) {
            // This companion mirrors the ContainerData companion: it holds the adapter for this
            // message, a creator built from it, and a serialization id.
            companion object {
                @JvmField
                val ADAPTER: ProtoAdapter<TimerConfig> =
                    object : ProtoAdapter<TimerConfig>(
                        FieldEncoding.LENGTH_DELIMITED,
                        TimerConfig::class,
                        "type.googleapis.com/zomato.ed_snippets.TimerSnippetType2.Item.TimerConfig",
                        PROTO_3,
                        null,
                        "protos/combined.proto",
                    ) {
                        // The skip checks must match both encoders field for field. As an example,
                        // apply_time = 1000 alone costs 1 key byte plus 2 varint bytes, because
                        // 1000 is below 16384, giving 3 bytes in total. A negative value always
                        // takes a 10-byte varint.
                        override fun encodedSize(value: TimerConfig): Int {
                            var size = value.unknownFields.size
                            // apply_time is only counted when it is non-zero, in line with the
                            // OMIT_IDENTITY label.
                            if (value.apply_time != 0L)
                                size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.apply_time)
                            if (value.time_based_action != null) size +=
                                ClickAction.ADAPTER.encodedSizeWithTag(2, value.time_based_action)
                            if (value.day_data != null) size +=
                                TimerData.ADAPTER.encodedSizeWithTag(3, value.day_data)
                            if (value.hours_data != null) size +=
                                TimerData.ADAPTER.encodedSizeWithTag(4, value.hours_data)
                            if (value.mins_data != null) size +=
                                TimerData.ADAPTER.encodedSizeWithTag(5, value.mins_data)
                            if (value.seconds_data != null) size +=
                                TimerData.ADAPTER.encodedSizeWithTag(6, value.seconds_data)
                            return size
                        }

                        // Writes tags 1 to 6 in order, skipping a zero apply_time and every null
                        // message, then appends the unknown bytes.
                        override fun encode(writer: ProtoWriter, `value`: TimerConfig) {
                            if (value.apply_time != 0L)
                                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.apply_time)
                            if (value.time_based_action != null) ClickAction.ADAPTER.encodeWithTag(
                                writer,
                                2,
                                value.time_based_action,
                            )
                            if (value.day_data != null) TimerData.ADAPTER.encodeWithTag(
                                writer,
                                3,
                                value.day_data,
                            )
                            if (value.hours_data != null) TimerData.ADAPTER.encodeWithTag(
                                writer,
                                4,
                                value.hours_data,
                            )
                            if (value.mins_data != null) TimerData.ADAPTER.encodeWithTag(
                                writer,
                                5,
                                value.mins_data,
                            )
                            if (value.seconds_data != null) TimerData.ADAPTER.encodeWithTag(
                                writer,
                                6,
                                value.seconds_data,
                            )
                            writer.writeBytes(value.unknownFields)
                        }

                        // Mirrors the forward encoder backwards: unknown bytes first, then tag 6
                        // down to tag 1. The reverse writer flips this into ascending order in the
                        // final output.
                        override fun encode(writer: ReverseProtoWriter, `value`: TimerConfig) {
                            writer.writeBytes(value.unknownFields)
                            if (value.seconds_data != null) TimerData.ADAPTER.encodeWithTag(
                                writer,
                                6,
                                value.seconds_data,
                            )
                            if (value.mins_data != null) TimerData.ADAPTER.encodeWithTag(
                                writer,
                                5,
                                value.mins_data,
                            )
                            if (value.hours_data != null) TimerData.ADAPTER.encodeWithTag(
                                writer,
                                4,
                                value.hours_data,
                            )
                            if (value.day_data != null) TimerData.ADAPTER.encodeWithTag(
                                writer,
                                3,
                                value.day_data,
                            )
                            if (value.time_based_action != null) ClickAction.ADAPTER.encodeWithTag(
                                writer,
                                2,
                                value.time_based_action,
                            )
                            if (value.apply_time != 0L)
                                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.apply_time)
                        }

                        // Starts every field at its default, so tags that are absent decode to 0L
                        // or null.
                        override fun decode(reader: ProtoReader): TimerConfig {
                            var apply_time: Long = 0L
                            var time_based_action: ClickAction? = null
                            var day_data: TimerData? = null
                            var hours_data: TimerData? = null
                            var mins_data: TimerData? = null
                            var seconds_data: TimerData? = null
                            // Tags 3 to 6 all use TimerData.ADAPTER. The tag number alone decides
                            // which slot a decoded TimerData lands in, and a repeated tag keeps
                            // its last value.
                            val unknownFields = reader.forEachTag { tag ->
                                when (tag) {
                                    1 -> apply_time = ProtoAdapter.INT64.decode(reader)
                                    2 -> time_based_action = ClickAction.ADAPTER.decode(reader)
                                    3 -> day_data = TimerData.ADAPTER.decode(reader)
                                    4 -> hours_data = TimerData.ADAPTER.decode(reader)
                                    5 -> mins_data = TimerData.ADAPTER.decode(reader)
                                    6 -> seconds_data = TimerData.ADAPTER.decode(reader)
                                    else -> reader.readUnknownField(tag)
                                }
                            }
                            // Named arguments keep the four TimerData values in their matching
                            // slots, even though all four have the same type.
                            return TimerConfig(
                                apply_time = apply_time,
                                time_based_action = time_based_action,
                                day_data = day_data,
                                hours_data = hours_data,
                                mins_data = mins_data,
                                seconds_data = seconds_data,
                                unknownFields = unknownFields,
                            )
                        }

                        // Keeps apply_time as it is, redacts every nested message through its own
                        // adapter, and clears the unknown bytes.
                        override fun redact(`value`: TimerConfig): TimerConfig {
                            return value.copy(
                                apply_time = value.apply_time,
                                time_based_action = value.time_based_action?.let(ClickAction.ADAPTER::redact),
                                day_data = value.day_data?.let(TimerData.ADAPTER::redact),
                                hours_data = value.hours_data?.let(TimerData.ADAPTER::redact),
                                mins_data = value.mins_data?.let(TimerData.ADAPTER::redact),
                                seconds_data = value.seconds_data?.let(TimerData.ADAPTER::redact),
                                unknownFields = ByteString.EMPTY,
                            )
                        }
                    }

                /**
                 * The Parcelable creator is built from ADAPTER, so parcel contents are this
                 * message's encoded bytes.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<TimerConfig> = AndroidMessage.newCreator(ADAPTER)

                private const val serialVersionUID: Long = 0L
            }

            // Produces a modified copy; any argument that is left out keeps the current value.
            fun copy(
                apply_time: Long = this.apply_time,
                time_based_action: ClickAction? = this.time_based_action,
                day_data: TimerData? = this.day_data,
                hours_data: TimerData? = this.hours_data,
                mins_data: TimerData? = this.mins_data,
                seconds_data: TimerData? = this.seconds_data,
                unknownFields: ByteString = this.unknownFields,
            ): TimerConfig = TimerConfig(
                apply_time = apply_time,
                time_based_action = time_based_action,
                day_data = day_data,
                hours_data = hours_data,
                mins_data = mins_data,
                seconds_data = seconds_data,
                unknownFields = unknownFields,
            )

            // Fields are compared in declaration order after the unknown bytes. The first field
            // that differs ends the check.
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is TimerConfig) return false
                if (unknownFields != other.unknownFields) return false
                if (apply_time != other.apply_time) return false
                if (time_based_action != other.time_based_action) return false
                if (day_data != other.day_data) return false
                if (hours_data != other.hours_data) return false
                if (mins_data != other.mins_data) return false
                if (seconds_data != other.seconds_data) return false
                return true
            }

            // Uses the same lazy caching scheme as ContainerData: seven components are folded with
            // the multiplier 37 into the base class cache field, which stays 0 until the first
            // computation.
            override fun hashCode(): Int {
                var result = super.hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + apply_time.hashCode()
                    result = result * 37 + (time_based_action?.hashCode() ?: 0)
                    result = result * 37 + (day_data?.hashCode() ?: 0)
                    result = result * 37 + (hours_data?.hashCode() ?: 0)
                    result = result * 37 + (mins_data?.hashCode() ?: 0)
                    result = result * 37 + (seconds_data?.hashCode() ?: 0)
                    super.hashCode = result
                }
                return result
            }

            // apply_time is always printed, even when it is 0. Each non-null message follows it
            // with a leading ", ". A default value prints as TimerConfig{apply_time=0}.
            override fun toString(): String = buildString {
                append("TimerConfig{")
                append("apply_time=")
                append(apply_time)
                time_based_action?.let { append(", time_based_action=$it") }
                day_data?.let { append(", day_data=$it") }
                hours_data?.let { append(", hours_data=$it") }
                mins_data?.let { append(", mins_data=$it") }
                seconds_data?.let { append(", seconds_data=$it") }
                append('}')
            }

            @Deprecated(
                message = "Shouldn't be used in Kotlin",
                level = DeprecationLevel.HIDDEN,
            )
            // Always throws AssertionError. It is hidden from Kotlin callers by the deprecation
            // above.
            override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only " +
                "available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
        }

        // TimerData is an optional title plus an optional ContainerData. It is used for the day,
        // hours, minutes and seconds slots of both Item and TimerConfig.
        class TimerData(
            @field:WireField(
                tag = 1,
                adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 0,
            )
            val title: Text? = null,
            @field:WireField(
                tag = 2,
                adapter = "com.quavaren.snippetregistrykt.protos.TimerSnippetType2${'$'}Item${'$'}ContainerData#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 1,
            )
            val container_data: ContainerData? = null,
            unknownFields: ByteString = ByteString.EMPTY,
        ) : AndroidMessage<TimerData, Nothing>(ADAPTER, unknownFields) {
            /**
             * This companion holds the TimerData adapter, which both Item.ADAPTER and
             * TimerConfig.ADAPTER call for their TimerData fields.
             */
            companion object {
                @JvmField
                val ADAPTER: ProtoAdapter<TimerData> =
                    object : ProtoAdapter<TimerData>(
                        FieldEncoding.LENGTH_DELIMITED,
                        TimerData::class,
                        "type.googleapis.com/zomato.ed_snippets.TimerSnippetType2.Item.TimerData",
                        PROTO_3,
                        null,
                        "protos/combined.proto",
                    ) {
                        // Both fields are messages, so each is counted only when it is non-null.
                        // An empty TimerData with no unknown bytes has size 0, which a parent
                        // still writes as a key plus a zero length.
                        override fun encodedSize(value: TimerData): Int {
                            var size = value.unknownFields.size
                            if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(
                                1,
                                value.title,
                            )
                            if (value.container_data != null) size +=
                                ContainerData.ADAPTER.encodedSizeWithTag(2, value.container_data)
                            return size
                        }

                        // Writes title (tag 1) and then container_data (tag 2), each only when
                        // present, and finally the unknown bytes.
                        override fun encode(writer: ProtoWriter, `value`: TimerData) {
                            if (value.title != null) Text.ADAPTER.encodeWithTag(
                                writer,
                                1,
                                value.title,
                            )
                            if (value.container_data != null) ContainerData.ADAPTER.encodeWithTag(
                                writer,
                                2,
                                value.container_data,
                            )
                            writer.writeBytes(value.unknownFields)
                        }

                        // Writes in reverse order, unknown bytes first and then tag 2 before tag
                        // 1, so the reverse writer's output matches the forward encoder.
                        override fun encode(writer: ReverseProtoWriter, `value`: TimerData) {
                            writer.writeBytes(value.unknownFields)
                            if (value.container_data != null) ContainerData.ADAPTER.encodeWithTag(
                                writer,
                                2,
                                value.container_data,
                            )
                            if (value.title != null) Text.ADAPTER.encodeWithTag(
                                writer,
                                1,
                                value.title,
                            )
                        }

                        // Both fields start as null, and a later occurrence of the same tag
                        // replaces the earlier one.
                        override fun decode(reader: ProtoReader): TimerData {
                            var title: Text? = null
                            var container_data: ContainerData? = null
                            val unknownFields = reader.forEachTag { tag ->
                                when (tag) {
                                    1 -> title = Text.ADAPTER.decode(reader)
                                    2 -> container_data = ContainerData.ADAPTER.decode(reader)
                                    else -> reader.readUnknownField(tag)
                                }
                            }
                            return TimerData(
                                title = title,
                                container_data = container_data,
                                unknownFields = unknownFields,
                            )
                        }

                        // Redacts each nested message through its own adapter and drops the
                        // unknown bytes.
                        override fun redact(`value`: TimerData): TimerData {
                            return value.copy(
                                title = value.title?.let(Text.ADAPTER::redact),
                                container_data = value.container_data?.let(ContainerData.ADAPTER::redact),
                                unknownFields = ByteString.EMPTY,
                            )
                        }
                    }

                /**
                 * The Parcelable creator is built from ADAPTER, so parcels carry the encoded
                 * message bytes.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<TimerData> = AndroidMessage.newCreator(ADAPTER)

                private const val serialVersionUID: Long = 0L
            }

            /**
             * Returns a new TimerData in which only the named fields change.
             */
            fun copy(
                title: Text? = this.title,
                container_data: ContainerData? = this.container_data,
                unknownFields: ByteString = this.unknownFields,
            ): TimerData = TimerData(
                title = title,
                container_data = container_data,
                unknownFields = unknownFields,
            )

            /**
             * Unknown bytes, title and container_data must all match for two instances to be
             * equal.
             */
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is TimerData) return false
                if (unknownFields != other.unknownFields) return false
                if (title != other.title) return false
                if (container_data != other.container_data) return false
                return true
            }

            /**
             * The hash is computed once and cached in the base class field. With unknown-bytes
             * hash h and both fields null, the result is h * 37 * 37, that is 1369 * h.
             */
            override fun hashCode(): Int {
                var result = super.hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + (title?.hashCode() ?: 0)
                    result = result * 37 + (container_data?.hashCode() ?: 0)
                    super.hashCode = result
                }
                return result
            }

            /**
             * Unlike the other toString methods, no field is printed unconditionally, so an empty
             * value prints as TimerData{}.
             */
            override fun toString(): String = buildString {
                append("TimerData{")
                title?.let { append("title=$it") }
                container_data?.let {
                    // The separator is added only when a title was printed before it, so no output
                    // starts with a stray comma.
                    if (title != null) append(", ")
                    append("container_data=$it")
                }
                append('}')
            }

            @Deprecated(
                message = "Shouldn't be used in Kotlin",
                level = DeprecationLevel.HIDDEN,
            )
            /**
             * Always throws AssertionError. The deprecation above makes it invisible to Kotlin
             * callers.
             */
            override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only " +
                "available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
        }

        // This companion holds the adapter that TimerSnippetType2.ADAPTER calls once for each
        // entry in items.
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED,
                Item::class,
                "type.googleapis.com/zomato.ed_snippets.TimerSnippetType2.Item",
                PROTO_3,
                null,
                "protos/combined.proto",
            ) {
                // The conditions must stay in step with both encoders, because the outer adapter
                // uses this result as each Item's length prefix.
                override fun encodedSize(value: Item): Int {
                    var size = value.unknownFields.size
                    if (value.end_time != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(
                        1,
                        value.end_time,
                    )
                    if (value.timer_end_action != null) size +=
                        ClickAction.ADAPTER.encodedSizeWithTag(2, value.timer_end_action)
                    if (value.snippet_common_data != null) size +=
                        SnippetCommonData.ADAPTER.encodedSizeWithTag(3, value.snippet_common_data)
                    if (value.identity != null) size +=
                        Identity.ADAPTER.encodedSizeWithTag(4, value.identity)
                    // This call has no null check. A repeated message field adds one key and one
                    // length-prefixed body per element, and an empty list adds 0 bytes.
                    size += TimerConfig.ADAPTER.asRepeated().encodedSizeWithTag(5, value.timer_config)
                    if (value.day_data != null) size +=
                        TimerData.ADAPTER.encodedSizeWithTag(6, value.day_data)
                    if (value.hours_data != null) size +=
                        TimerData.ADAPTER.encodedSizeWithTag(7, value.hours_data)
                    if (value.mins_data != null) size +=
                        TimerData.ADAPTER.encodedSizeWithTag(8, value.mins_data)
                    if (value.seconds_data != null) size +=
                        TimerData.ADAPTER.encodedSizeWithTag(9, value.seconds_data)
                    if (value.click_action != null) size +=
                        ClickAction.ADAPTER.encodedSizeWithTag(10, value.click_action)
                    return size
                }
                // Writes tags 1 to 10 in ascending order. Each timer_config element is written as
                // its own tag 5 entry, between identity and day_data.
                override fun encode(writer: ProtoWriter, `value`: Item) {
                    if (value.end_time != 0L) ProtoAdapter.INT64.encodeWithTag(
                        writer,
                        1,
                        value.end_time,
                    )
                    if (value.timer_end_action != null) ClickAction.ADAPTER.encodeWithTag(
                        writer,
                        2,
                        value.timer_end_action,
                    )
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(
                        writer,
                        3,
                        value.snippet_common_data,
                    )
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(
                        writer,
                        4,
                        value.identity,
                    )
                    // An empty timer_config list writes nothing, so no emptiness check is needed
                    // here.
                    TimerConfig.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.timer_config)
                    if (value.day_data != null) TimerData.ADAPTER.encodeWithTag(
                        writer,
                        6,
                        value.day_data,
                    )
                    if (value.hours_data != null) TimerData.ADAPTER.encodeWithTag(
                        writer,
                        7,
                        value.hours_data,
                    )
                    if (value.mins_data != null) TimerData.ADAPTER.encodeWithTag(
                        writer,
                        8,
                        value.mins_data,
                    )
                    if (value.seconds_data != null) TimerData.ADAPTER.encodeWithTag(
                        writer,
                        9,
                        value.seconds_data,
                    )
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(
                        writer,
                        10,
                        value.click_action,
                    )
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer version starts with the unknown bytes and works from tag 10
                // down to tag 1. Adding a field means inserting it at the mirrored position both
                // here and in the forward encoder.
                override fun encode(writer: ReverseProtoWriter, `value`: Item) {
                    writer.writeBytes(value.unknownFields)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(
                        writer,
                        10,
                        value.click_action,
                    )
                    if (value.seconds_data != null) TimerData.ADAPTER.encodeWithTag(
                        writer,
                        9,
                        value.seconds_data,
                    )
                    if (value.mins_data != null) TimerData.ADAPTER.encodeWithTag(
                        writer,
                        8,
                        value.mins_data,
                    )
                    if (value.hours_data != null) TimerData.ADAPTER.encodeWithTag(
                        writer,
                        7,
                        value.hours_data,
                    )
                    if (value.day_data != null) TimerData.ADAPTER.encodeWithTag(
                        writer,
                        6,
                        value.day_data,
                    )
                    // The repeated adapter handles the list as a whole; its element order in the
                    // output is up to the library and is not shown here.
                    TimerConfig.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.timer_config)
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(
                        writer,
                        4,
                        value.identity,
                    )
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(
                        writer,
                        3,
                        value.snippet_common_data,
                    )
                    if (value.timer_end_action != null) ClickAction.ADAPTER.encodeWithTag(
                        writer,
                        2,
                        value.timer_end_action,
                    )
                    if (value.end_time != 0L) ProtoAdapter.INT64.encodeWithTag(
                        writer,
                        1,
                        value.end_time,
                    )
                }

                // Singular fields start at their defaults, while timer_config gathers every tag 5
                // entry in the order in which it appears.
                override fun decode(reader: ProtoReader): Item {
                    var end_time: Long = 0L
                    var timer_end_action: ClickAction? = null
                    var snippet_common_data: SnippetCommonData? = null
                    var identity: Identity? = null
                    // A mutable list is needed while reading. The Item constructor then stores it
                    // as an immutable copy.
                    val timer_config = mutableListOf<TimerConfig>()
                    var day_data: TimerData? = null
                    var hours_data: TimerData? = null
                    var mins_data: TimerData? = null
                    var seconds_data: TimerData? = null
                    var click_action: ClickAction? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> end_time = ProtoAdapter.INT64.decode(reader)
                            2 -> timer_end_action = ClickAction.ADAPTER.decode(reader)
                            3 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                            4 -> identity = Identity.ADAPTER.decode(reader)
                            // Unlike the singular fields, each occurrence of tag 5 appends an
                            // element instead of replacing the previous one. Three tag 5 entries
                            // therefore yield a list of three.
                            5 -> timer_config += TimerConfig.ADAPTER.decode(reader)
                            6 -> day_data = TimerData.ADAPTER.decode(reader)
                            7 -> hours_data = TimerData.ADAPTER.decode(reader)
                            8 -> mins_data = TimerData.ADAPTER.decode(reader)
                            9 -> seconds_data = TimerData.ADAPTER.decode(reader)
                            10 -> click_action = ClickAction.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // The constructor receives the mutable list and copies it. Named arguments
                    // keep the four TimerData values in their own slots.
                    return Item(
                        end_time = end_time,
                        timer_end_action = timer_end_action,
                        snippet_common_data = snippet_common_data,
                        identity = identity,
                        timer_config = timer_config,
                        day_data = day_data,
                        hours_data = hours_data,
                        mins_data = mins_data,
                        seconds_data = seconds_data,
                        click_action = click_action,
                        unknownFields = unknownFields,
                    )
                }

                // Redacts each element of timer_config and every nested message, keeps end_time as
                // it is, and clears the unknown bytes.
                override fun redact(`value`: Item): Item = value.copy(
                    end_time = value.end_time,
                    timer_end_action = value.timer_end_action?.let(ClickAction.ADAPTER::redact),
                    snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                    identity = value.identity?.let(Identity.ADAPTER::redact),
                    timer_config = value.timer_config.redactElements(TimerConfig.ADAPTER),
                    day_data = value.day_data?.let(TimerData.ADAPTER::redact),
                    hours_data = value.hours_data?.let(TimerData.ADAPTER::redact),
                    mins_data = value.mins_data?.let(TimerData.ADAPTER::redact),
                    seconds_data = value.seconds_data?.let(TimerData.ADAPTER::redact),
                    click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY,
                )
            }

            /**
             * The Parcelable creator is derived from ADAPTER, so an Item sent through a Parcel
             * travels as its encoded bytes.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }

        // Any field that is not passed keeps the receiver's value. A new timer_config list is
        // copied again by the constructor.
        fun copy(
            end_time: Long = this.end_time,
            timer_end_action: ClickAction? = this.timer_end_action,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            identity: Identity? = this.identity,
            timer_config: List<TimerConfig> = this.timer_config,
            day_data: TimerData? = this.day_data,
            hours_data: TimerData? = this.hours_data,
            mins_data: TimerData? = this.mins_data,
            seconds_data: TimerData? = this.seconds_data,
            click_action: ClickAction? = this.click_action,
            unknownFields: ByteString = this.unknownFields,
        ): Item = Item(
            end_time = end_time,
            timer_end_action = timer_end_action,
            snippet_common_data = snippet_common_data,
            identity = identity,
            timer_config = timer_config,
            day_data = day_data,
            hours_data = hours_data,
            mins_data = mins_data,
            seconds_data = seconds_data,
            click_action = click_action,
            unknownFields = unknownFields,
        )

        // Compares the unknown bytes first and then every field in declaration order. timer_config
        // is compared as a list, so both element order and list length matter.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            if (unknownFields != other.unknownFields) return false
            if (end_time != other.end_time) return false
            if (timer_end_action != other.timer_end_action) return false
            if (snippet_common_data != other.snippet_common_data) return false
            if (identity != other.identity) return false
            if (timer_config != other.timer_config) return false
            if (day_data != other.day_data) return false
            if (hours_data != other.hours_data) return false
            if (mins_data != other.mins_data) return false
            if (seconds_data != other.seconds_data) return false
            if (click_action != other.click_action) return false
            return true
        }

        // Uses the same cached hash as the nested messages, folding eleven components with the
        // multiplier 37. Because timer_config contributes its list hash, reordering its elements
        // changes the result.
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + end_time.hashCode()
                result = result * 37 + (timer_end_action?.hashCode() ?: 0)
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                result = result * 37 + (identity?.hashCode() ?: 0)
                result = result * 37 + timer_config.hashCode()
                result = result * 37 + (day_data?.hashCode() ?: 0)
                result = result * 37 + (hours_data?.hashCode() ?: 0)
                result = result * 37 + (mins_data?.hashCode() ?: 0)
                result = result * 37 + (seconds_data?.hashCode() ?: 0)
                result = result * 37 + (click_action?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        // end_time is always printed. The other fields appear only when non-null, or when
        // non-empty in the case of timer_config. A default Item prints as Item{end_time=0}.
        override fun toString(): String = buildString {
            append("Item{")
            append("end_time=")
            append(end_time)
            timer_end_action?.let { append(", timer_end_action=$it") }
            snippet_common_data?.let { append(", snippet_common_data=$it") }
            identity?.let { append(", identity=$it") }
            // An empty list is left out, just as null messages are.
            if (timer_config.isNotEmpty()) append(", timer_config=$timer_config")
            day_data?.let { append(", day_data=$it") }
            hours_data?.let { append(", hours_data=$it") }
            mins_data?.let { append(", mins_data=$it") }
            seconds_data?.let { append(", seconds_data=$it") }
            click_action?.let { append(", click_action=$it") }
            append('}')
        }

        @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN,
        )
        // Always throws AssertionError. The deprecation at HIDDEN level keeps it out of Kotlin
        // code.
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only " +
            "available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    /**
     * This companion is the entry point for encoding and decoding a whole message. Every nested
     * adapter is reached from here.
     */
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TimerSnippetType2> = object : ProtoAdapter<TimerSnippetType2>(
            FieldEncoding.LENGTH_DELIMITED,
            TimerSnippetType2::class,
            "type.googleapis.com/zomato.ed_snippets.TimerSnippetType2",
            PROTO_3,
            null,
            "protos/combined.proto",
        ) {
            // The size is the unknown bytes plus one key and length-prefixed body per Item. An
            // empty items list with no unknown bytes gives 0.
            override fun encodedSize(value: TimerSnippetType2): Int {
                var size = value.unknownFields.size
                // No null or emptiness check is needed, because an empty list contributes nothing.
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            // Writes every Item under tag 1 and then the preserved unknown bytes.
            override fun encode(writer: ProtoWriter, `value`: TimerSnippetType2) {
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            // Writes the unknown bytes first so that, once the reverse writer has filled its
            // buffer from the end, they follow the items just as they do in the forward encoder.
            override fun encode(writer: ReverseProtoWriter, `value`: TimerSnippetType2) {
                writer.writeBytes(value.unknownFields)
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            // Collects each tag 1 occurrence as a further Item in input order. Every other tag is
            // kept as unknown bytes.
            override fun decode(reader: ProtoReader): TimerSnippetType2 {
                val items = mutableListOf<Item>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag 1 entry is decoded independently through Item.ADAPTER, which in
                        // turn decodes its own nested messages.
                        1 -> items += Item.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable list is handed to the constructor, which keeps an immutable copy.
                return TimerSnippetType2(items = items, unknownFields = unknownFields)
            }

            // Redacts every Item, and through it every nested message, and drops the outer unknown
            // bytes.
            override fun redact(`value`: TimerSnippetType2): TimerSnippetType2 =
                value.copy(
                    items = value.items.redactElements(Item.ADAPTER),
                    unknownFields = ByteString.EMPTY,
                )
        }

        /**
         * The Parcelable creator is built from ADAPTER, so a parcelled TimerSnippetType2 carries
         * its encoded bytes.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TimerSnippetType2> = AndroidMessage.newCreator(ADAPTER)

        /**
         * This is a fixed version number for Java serialization of the class.
         */
        private const val serialVersionUID: Long = 0L
    }

    /**
     * Returns a new message. A replacement items list is copied again by the constructor.
     */
    fun copy(
        items: List<Item> = this.items,
        unknownFields: ByteString = this.unknownFields,
    ): TimerSnippetType2 = TimerSnippetType2(
        items = items,
        unknownFields = unknownFields,
    )

    /**
     * Two messages are equal only if their unknown bytes match and their item lists are equal
     * element by element, in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TimerSnippetType2) return false
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    /**
     * Computed lazily and cached in the base class field. The result is the unknown-bytes hash
     * times 37 plus the list hash, and a result of 0 is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + items.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * An empty message prints as TimerSnippetType2{}, because an empty items list is left out.
     */
    override fun toString(): String = buildString {
        append("TimerSnippetType2{")
        // A non-empty list prints through each Item's own toString.
        if (items.isNotEmpty()) append("items=$items")
        append('}')
    }

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws AssertionError. The hidden deprecation means Kotlin code cannot call it.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only " +
        "available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
}
