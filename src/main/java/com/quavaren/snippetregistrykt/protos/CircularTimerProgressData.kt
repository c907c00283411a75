/*
 * Defines an immutable protobuf message for a circular timer, holding start, end and
 * total-duration longs, two optional colors, an optional title and end action, and a repeated list
 * of nested TimerConfig entries. The companion ADAPTER sizes, encodes, decodes and redacts it, and
 * delegates each tag 7 element to the nested TimerConfig adapter, which follows the same pattern
 * for its three fields. Decoding collects values per tag into locals and then builds the message
 * through the primary constructor. Encoding skips zero longs and null messages, so default values
 * never reach the wire. CREATOR reuses the same ADAPTER for Android Parcelable support.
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
 * Every long field uses OMIT_IDENTITY, so a value of 0 is treated as absent and cannot be told
 * apart from an unset field after a round trip. Nullable message fields use null for absence. The
 * timer_config parameter carries no annotation here because the annotated property is declared in
 * the class body.
 */
class CircularTimerProgressData(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val end_time: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val total_duration: Long = 0L,
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val progress_color: Color? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val title: Text? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val timer_end_action: ClickAction? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val track_color: Color? = null,
    timer_config: List<TimerConfig> = emptyList(),
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
    )
    val start_time: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CircularTimerProgressData, Nothing>(ADAPTER, unknownFields) {
    // The repeated field is declared in the body so that its initializer can pass the constructor
    // argument through immutableCopyOf with the field name. Tag 7 and schemaIndex 6 place it
    // between track_color and start_time in schema order.
    @field:WireField(
        tag = 7,
        adapter = "com.quavaren.snippetregistrykt.protos.CircularTimerProgressData${'$'}TimerConfig#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 6,
    )
    // The initializer runs on every construction, including the ones made by copy and decode, so
    // the property is always the value returned by immutableCopyOf.
    val timer_config: List<TimerConfig> = immutableCopyOf("timer_config", timer_config)

    // Builds a new instance through the primary constructor with any subset of fields replaced.
    // unknownFields carry over unless a new value is passed, and redact relies on that to drop
    // them by passing ByteString.EMPTY.
    fun copy(
        end_time: Long = this.end_time,
        total_duration: Long = this.total_duration,
        progress_color: Color? = this.progress_color,
        title: Text? = this.title,
        timer_end_action: ClickAction? = this.timer_end_action,
        track_color: Color? = this.track_color,
        timer_config: List<TimerConfig> = this.timer_config,
        start_time: Long = this.start_time,
        unknownFields: ByteString = this.unknownFields,
    ): CircularTimerProgressData = CircularTimerProgressData(end_time, total_duration, progress_color,
            title, timer_end_action, track_color, timer_config, start_time, unknownFields)

    // unknownFields are compared first, then each declared field; nested messages and the list use
    // their own equals. Two messages that differ only in bytes this schema does not recognise are
    // therefore not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CircularTimerProgressData) return false
        if (unknownFields != other.unknownFields) return false
        if (end_time != other.end_time) return false
        if (total_duration != other.total_duration) return false
        if (progress_color != other.progress_color) return false
        if (title != other.title) return false
        if (timer_end_action != other.timer_end_action) return false
        if (track_color != other.track_color) return false
        if (timer_config != other.timer_config) return false
        if (start_time != other.start_time) return false
        return true
    }

    // The result is cached in the base class's hashCode field, with 0 meaning not yet computed, so
    // a message whose hash really is 0 recomputes it on every call. Each step multiplies the
    // running value by 37 and adds the next field's hash, and null messages add 0. For example, if
    // the running value after unknownFields is h, then end_time = 5 makes it h*37+5, with Int
    // overflow wrapping around.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + end_time.hashCode()
            result = result * 37 + total_duration.hashCode()
            result = result * 37 + (progress_color?.hashCode() ?: 0)
            result = result * 37 + (title?.hashCode() ?: 0)
            result = result * 37 + (timer_end_action?.hashCode() ?: 0)
            result = result * 37 + (track_color?.hashCode() ?: 0)
            result = result * 37 + timer_config.hashCode()
            result = result * 37 + start_time.hashCode()
            super.hashCode = result
        }
        return result
    }

    // The three long fields are always printed, even when zero, while nested messages appear only
    // when non-null and the list only when non-empty. A default instance prints
    // CircularTimerProgressData{end_time=0, total_duration=0, start_time=0}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "end_time=$end_time"
        result += "total_duration=$total_duration"
        if (progress_color != null) result += """progress_color=$progress_color"""
        if (title != null) result += """title=$title"""
        if (timer_end_action != null) result += """timer_end_action=$timer_end_action"""
        if (track_color != null) result += """track_color=$track_color"""
        if (timer_config.isNotEmpty()) result += """timer_config=$timer_config"""
        result += "start_time=$start_time"
        return result.joinToString(prefix = "CircularTimerProgressData{", separator = ", ", postfix = "}")
    }

    // One entry of timer_config, made of an apply_time long plus an optional title and action. It
    // uses the same zero-and-null omission rules as the outer message and carries its own
    // unknownFields.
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
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        val title: Text? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        val time_based_action: ClickAction? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<TimerConfig, Nothing>(ADAPTER, unknownFields) {
        /**
         * Same scheme as the outer copy: it rebuilds through the constructor and keeps
         * unknownFields unless they are replaced.
         */
        fun copy(
            apply_time: Long = this.apply_time,
            title: Text? = this.title,
            time_based_action: ClickAction? = this.time_based_action,
            unknownFields: ByteString = this.unknownFields,
        ): TimerConfig = TimerConfig(apply_time, title, time_based_action, unknownFields)

        /**
         * unknownFields take part in equality, so an entry decoded with extra unrecognised tags
         * does not equal one built directly with the same three values.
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
         * Same caching and 37-multiplier scheme as the outer hashCode. For example, with running
         * value h after unknownFields, apply_time = 2 and no title or action gives (h*37+2)*37*37,
         * wrapping on Int overflow.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + apply_time.hashCode()
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (time_based_action?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * apply_time is always shown, so a default entry prints TimerConfig{apply_time=0}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            result += "apply_time=$apply_time"
            if (title != null) result += """title=$title"""
            if (time_based_action != null) result += """time_based_action=$time_based_action"""
            return result.joinToString(prefix = "TimerConfig{", separator = ", ", postfix = "}")
        }

        /**
         * Always throws AssertionError, so instances can only be made with the constructor or
         * copy.
         */
        override fun newBuilder(): Nothing = throw
                AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        companion object {
            // Adapter for the nested type, declared as proto3 and LENGTH_DELIMITED. The outer
            // adapter calls it once for each tag 7 element it sizes, writes, reads or redacts.
            @JvmField
            val ADAPTER: ProtoAdapter<TimerConfig> = object : ProtoAdapter<TimerConfig>(
                FieldEncoding.LENGTH_DELIMITED, 
                TimerConfig::class, 
                "type.googleapis.com/zomato.ed_snippets.CircularTimerProgressData.TimerConfig", 
                PROTO_3, 
                null, 
                "protos/combined.proto"
            ) {
                // The total must equal the bytes that encode writes: the unknown bytes plus every
                // field that passes the same zero and null checks. Otherwise the length prefix
                // written by an enclosing message would not match its body.
                override fun encodedSize(value: TimerConfig): Int {
                    var size = value.unknownFields.size
                    if (value.apply_time != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.apply_time)
                    if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
                    if (value.time_based_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(3,
                            value.time_based_action)
                    return size
                }

                // Writes fields in ascending tag order and appends the unknown bytes kept from
                // decoding last, so unrecognised fields survive a decode and encode round trip.
                override fun encode(writer: ProtoWriter, value: TimerConfig) {
                    if (value.apply_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.apply_time)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                    if (value.time_based_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3,
                            value.time_based_action)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its output from back to front. The steps therefore run
                // in reverse (unknown bytes first, then tags 3, 2 and 1) so that the final bytes
                // match the forward encode.
                override fun encode(writer: ReverseProtoWriter, value: TimerConfig) {
                    writer.writeBytes(value.unknownFields)
                    if (value.time_based_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3,
                            value.time_based_action)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                    if (value.apply_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.apply_time)
                }

                // Each local starts at its proto3 default and is overwritten whenever its tag is
                // read, so a tag seen twice keeps its last value. Other tags go to
                // readUnknownField, and forEachTag returns those preserved bytes as unknownFields.
                override fun decode(reader: ProtoReader): TimerConfig {
                    var apply_time: Long = 0L
                    var title: Text? = null
                    var time_based_action: ClickAction? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> apply_time = ProtoAdapter.INT64.decode(reader)
                            2 -> title = Text.ADAPTER.decode(reader)
                            3 -> time_based_action = ClickAction.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return TimerConfig(
                        apply_time = apply_time,
                        title = title,
                        time_based_action = time_based_action,
                        unknownFields = unknownFields
                    )
                }

                // Passes title and action through their own adapters' redact, keeps apply_time
                // unchanged, and clears unknownFields.
                override fun redact(value: TimerConfig): TimerConfig = value.copy(
                    title = value.title?.let(Text.ADAPTER::redact),
                    time_based_action = value.time_based_action?.let(ClickAction.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            // Parcelable creator built from the same ADAPTER as the rest of this class.
            @JvmField
            val CREATOR: Parcelable.Creator<TimerConfig> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    // Always throws AssertionError, like the nested newBuilder; build instances with the
    // constructor or copy instead.
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
        // Entry point for every encode and decode of this message. LENGTH_DELIMITED matches how an
        // embedded message is framed inside a parent, with a length prefix.
        @JvmField
        val ADAPTER: ProtoAdapter<CircularTimerProgressData> = object : ProtoAdapter<CircularTimerProgressData>(
            FieldEncoding.LENGTH_DELIMITED, 
            CircularTimerProgressData::class, 
            "type.googleapis.com/zomato.ed_snippets.CircularTimerProgressData", 
            PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            // Tag 7 is added without a null or empty check because the repeated adapter
            // contributes 0 for an empty list and otherwise counts each element with its own tag
            // and length prefix. For example, an instance with only end_time = 1 and no unknown
            // fields has size 2: one tag byte and one varint byte.
            override fun encodedSize(value: CircularTimerProgressData): Int {
                var size = value.unknownFields.size
                if (value.end_time != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.end_time)
                if (value.total_duration != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2,
                        value.total_duration)
                if (value.progress_color != null) size += Color.ADAPTER.encodedSizeWithTag(3, value.progress_color)
                if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(4, value.title)
                if (value.timer_end_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(5,
                        value.timer_end_action)
                if (value.track_color != null) size += Color.ADAPTER.encodedSizeWithTag(6, value.track_color)
                size += TimerConfig.ADAPTER.asRepeated().encodedSizeWithTag(7, value.timer_config)
                if (value.start_time != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.start_time)
                return size
            }

            // Writes fields in tag order 1 to 8, with every element of the repeated tag 7 emitted
            // after tag 6. The unknown bytes are written last, which keeps this method consistent
            // with encodedSize above.
            override fun encode(writer: ProtoWriter, value: CircularTimerProgressData) {
                if (value.end_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.end_time)
                if (value.total_duration != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.total_duration)
                if (value.progress_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.progress_color)
                if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 4, value.title)
                if (value.timer_end_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5,
                        value.timer_end_action)
                if (value.track_color != null) Color.ADAPTER.encodeWithTag(writer, 6, value.track_color)
                TimerConfig.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.timer_config)
                if (value.start_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.start_time)
                writer.writeBytes(value.unknownFields)
            }

            // Mirror image of the forward encode, running tag 8 down to tag 1 after the unknown
            // bytes. If a field is added or reordered, both encode methods must change together,
            // or the two writers produce different bytes for the same message.
            override fun encode(writer: ReverseProtoWriter, value: CircularTimerProgressData) {
                writer.writeBytes(value.unknownFields)
                if (value.start_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.start_time)
                TimerConfig.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.timer_config)
                if (value.track_color != null) Color.ADAPTER.encodeWithTag(writer, 6, value.track_color)
                if (value.timer_end_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5,
                        value.timer_end_action)
                if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 4, value.title)
                if (value.progress_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.progress_color)
                if (value.total_duration != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.total_duration)
                if (value.end_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.end_time)
            }

            // Works like the nested decode, but each tag 7 occurrence appends one decoded
            // TimerConfig, so list order follows the order on the wire. An element repeated on the
            // wire becomes two list entries. The mutable list is handed to the constructor, whose
            // property initializer passes it through immutableCopyOf.
            override fun decode(reader: ProtoReader): CircularTimerProgressData {
                var end_time: Long = 0L
                var total_duration: Long = 0L
                var progress_color: Color? = null
                var title: Text? = null
                var timer_end_action: ClickAction? = null
                var track_color: Color? = null
                val timer_config = mutableListOf<TimerConfig>()
                var start_time: Long = 0L
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> end_time = ProtoAdapter.INT64.decode(reader)
                        2 -> total_duration = ProtoAdapter.INT64.decode(reader)
                        3 -> progress_color = Color.ADAPTER.decode(reader)
                        4 -> title = Text.ADAPTER.decode(reader)
                        5 -> timer_end_action = ClickAction.ADAPTER.decode(reader)
                        6 -> track_color = Color.ADAPTER.decode(reader)
                        7 -> timer_config.add(TimerConfig.ADAPTER.decode(reader))
                        8 -> start_time = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CircularTimerProgressData(
                    end_time = end_time,
                    total_duration = total_duration,
                    progress_color = progress_color,
                    title = title,
                    timer_end_action = timer_end_action,
                    track_color = track_color,
                    timer_config = timer_config,
                    start_time = start_time,
                    unknownFields = unknownFields
                )
            }

            // Redacts each nested message through its own adapter and each list element through
            // redactElements with the TimerConfig adapter. The three long values are kept and
            // unknownFields are cleared.
            override fun redact(value: CircularTimerProgressData): CircularTimerProgressData = value.copy(
                progress_color = value.progress_color?.let(Color.ADAPTER::redact),
                title = value.title?.let(Text.ADAPTER::redact),
                timer_end_action = value.timer_end_action?.let(ClickAction.ADAPTER::redact),
                track_color = value.track_color?.let(Color.ADAPTER::redact),
                timer_config = value.timer_config.redactElements(TimerConfig.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcelable creator backed by the outer ADAPTER, matching the nested TimerConfig CREATOR.
        @JvmField
        val CREATOR: Parcelable.Creator<CircularTimerProgressData> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
