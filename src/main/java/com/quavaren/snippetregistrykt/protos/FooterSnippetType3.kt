/*
 * Defines an immutable protocol-buffer message for a footer snippet, plus three nested messages
 * for its top container, its timer button and that button's timer data. Each message class has a
 * companion ADAPTER that measures, encodes, decodes and redacts it. The top-level ADAPTER hands
 * tags 2 and 3 to the nested adapters, and TimerButton's adapter hands tag 6 to TimerData's.
 * Unknown tags are kept as raw bytes, so a value that is decoded and then re-encoded carries them
 * through. Equality, hashing and redaction all descend field by field into the nested messages.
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
import okio.ByteString

/**
 * Root message with four optional fields: identity on tag 1, top_container on tag 2, timer_button
 * on tag 3 and tracking_data on tag 4. Each defaults to null, and a null field is left out of the
 * encoded bytes. Any tag the decoder does not recognise ends up in unknownFields, and the base
 * class stores it there. Instances cannot be changed; use copy to get a changed value.
 */
class FooterSnippetType3(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val identity: Identity? = null,

    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.FooterSnippetType3${'$'}TopContainer#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val top_container: TopContainer? = null,

    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.FooterSnippetType3${'$'}TimerButton#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val timer_button: TimerButton? = null,

    @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val tracking_data: TrackingData? = null,

    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FooterSnippetType3, Nothing>(ADAPTER, unknownFields) {
    /**
     * Any call throws AssertionError, so no builder exists for this type; build a new value
     * through the constructor or copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Each parameter defaults to this instance's current value, so naming only one argument
     * changes just that field. For example, copy(timer_button = null) keeps identity,
     * top_container, tracking_data and the unknown bytes as they are.
     */
    fun copy(
        identity: Identity? = this.identity,
        top_container: TopContainer? = this.top_container,
        timer_button: TimerButton? = this.timer_button,
        tracking_data: TrackingData? = this.tracking_data,
        unknownFields: ByteString = this.unknownFields,
    ): FooterSnippetType3 = FooterSnippetType3(identity, top_container, timer_button, tracking_data,
        unknownFields)

    /**
     * Two values are equal only when every declared field and the raw unknownFields bytes all
     * match; each nested message is compared with its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FooterSnippetType3) return false
        // Unknown bytes are compared first, so two values whose known fields match are still
        // unequal if they were decoded from inputs with different extra tags.
        if (unknownFields != other.unknownFields) return false
        if (identity != other.identity) return false
        if (top_container != other.top_container) return false
        if (timer_button != other.timer_button) return false
        if (tracking_data != other.tracking_data) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, and 0 means it has not been computed
     * yet. A value whose hash really is 0 is therefore recomputed on every call, but the answer
     * does not change. The same cache is safe to keep because the fields never change after
     * construction.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash, or 0
            // for null, and Int overflow wraps silently. For example, if the unknown bytes hash to
            // h, identity hashes to 5 and the other fields are null, the result is h*1874161 +
            // 253265, because 37^4 is 1874161 and 5*37^3 is 253265.
            result = result * 37 + (identity?.hashCode() ?: 0)
            result = result * 37 + (top_container?.hashCode() ?: 0)
            result = result * 37 + (timer_button?.hashCode() ?: 0)
            result = result * 37 + (tracking_data?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Null fields are skipped and unknown fields are never printed. A value with only
     * tracking_data set prints as FooterSnippetType3{tracking_data=...}, and a value with every
     * field null prints as FooterSnippetType3{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (identity != null) result += """identity=$identity"""
        if (top_container != null) result += """top_container=$top_container"""
        if (timer_button != null) result += """timer_button=$timer_button"""
        if (tracking_data != null) result += """tracking_data=$tracking_data"""
        return result.joinToString(prefix = "FooterSnippetType3{", separator = ", ", postfix = "}")
    }

    /**
     * Nested message for a tappable timer button with seven optional fields. Tags 1 and 2 hold
     * title and subtitle text, tag 3 a right icon, tag 4 a background colour, tag 5 a click
     * action, tag 6 the TimerData and tag 7 tracking data. Every field defaults to null and is
     * left out of the encoded bytes when null.
     */
    class TimerButton(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val title: Text? = null,

        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        val subtitle: Text? = null,

        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        val right_icon: Icon? = null,

        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3,
        )
        val bg_color: Color? = null,

        @field:WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4,
        )
        val click_action: ClickAction? = null,

        @field:WireField(
            tag = 6,
            adapter = "com.quavaren.snippetregistrykt.protos.FooterSnippetType3${'$'}TimerData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5,
        )
        val timer_data: TimerData? = null,

        @field:WireField(
            tag = 7,
            adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 6,
        )
        val tracking_data: TrackingData? = null,

        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<TimerButton, Nothing>(ADAPTER, unknownFields) {
        // Always throws, as the root message's newBuilder does; use copy to derive changed values.
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Named-argument copy. Fields that are not passed keep this instance's values, and that
        // includes unknownFields unless a new value is passed explicitly.
        fun copy(
            title: Text? = this.title,
            subtitle: Text? = this.subtitle,
            right_icon: Icon? = this.right_icon,
            bg_color: Color? = this.bg_color,
            click_action: ClickAction? = this.click_action,
            timer_data: TimerData? = this.timer_data,
            tracking_data: TrackingData? = this.tracking_data,
            unknownFields: ByteString = this.unknownFields,
        ): TimerButton = TimerButton(title, subtitle, right_icon, bg_color, click_action, timer_data,
            tracking_data, unknownFields)

        // Compares the unknown bytes first and then all seven fields in tag order; the first
        // mismatch returns false.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TimerButton) return false
            if (unknownFields != other.unknownFields) return false
            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (right_icon != other.right_icon) return false
            if (bg_color != other.bg_color) return false
            if (click_action != other.click_action) return false
            if (timer_data != other.timer_data) return false
            if (tracking_data != other.tracking_data) return false
            return true
        }

        // Hashed the same way as the root message: a seed from the unknown bytes, then one
        // multiply-by-37 step per field in tag order, cached in the inherited hashCode field.
        // Reordering these lines would change every hash value, so cached or stored hashes would
        // no longer match.
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (subtitle?.hashCode() ?: 0)
                result = result * 37 + (right_icon?.hashCode() ?: 0)
                result = result * 37 + (bg_color?.hashCode() ?: 0)
                result = result * 37 + (click_action?.hashCode() ?: 0)
                result = result * 37 + (timer_data?.hashCode() ?: 0)
                result = result * 37 + (tracking_data?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        // Lists only the fields that are not null, in tag order, between TimerButton{ and }.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (title != null) result += """title=$title"""
            if (subtitle != null) result += """subtitle=$subtitle"""
            if (right_icon != null) result += """right_icon=$right_icon"""
            if (bg_color != null) result += """bg_color=$bg_color"""
            if (click_action != null) result += """click_action=$click_action"""
            if (timer_data != null) result += """timer_data=$timer_data"""
            if (tracking_data != null) result += """tracking_data=$tracking_data"""
            return result.joinToString(prefix = "TimerButton{", separator = ", ", postfix = "}")
        }

        // Holds the serialization adapter, the Parcelable creator built on it, and the
        // serialization version id.
        companion object {
            /**
             * The constructor arguments give, in order: length-delimited encoding on the wire, the
             * Kotlin class, the type URL, proto3 syntax, no identity value, and the schema file
             * the message comes from.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<TimerButton> = object : ProtoAdapter<TimerButton>(
                FieldEncoding.LENGTH_DELIMITED, 
                TimerButton::class, 
                "type.googleapis.com/zomato.ed_snippets.FooterSnippetType3.TimerButton", 
                PROTO_3, 
                null, 
                "protos/combined.proto"
            ) {
                // Returns the exact byte count that encode will write, excluding this message's
                // own tag and length prefix. A parent adapter uses this count to write the length
                // prefix before the body, so it must stay in step with both encode methods. Each
                // field that is present adds its tag key, plus a length prefix for message fields,
                // plus its body.
                override fun encodedSize(value: TimerButton): Int {
                    var size = value.unknownFields.size
                    if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
                    if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
                    if (value.right_icon != null) size += Icon.ADAPTER.encodedSizeWithTag(3, value.right_icon)
                    if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(4, value.bg_color)
                    if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(5, value.click_action)
                    if (value.timer_data != null) size += FooterSnippetType3.TimerData.ADAPTER.encodedSizeWithTag(6, value.timer_data)
                    if (value.tracking_data != null) size += TrackingData.ADAPTER.encodedSizeWithTag(7, value.tracking_data)
                    return size
                }

                // Writes the present fields in ascending tag order and then appends the preserved
                // unknown bytes, so re-encoding a decoded value reproduces any tags this code does
                // not know about.
                override fun encode(writer: ProtoWriter, value: TimerButton) {
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                    if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
                    if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 3, value.right_icon)
                    if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
                    if (value.timer_data != null) FooterSnippetType3.TimerData.ADAPTER.encodeWithTag(writer, 6, value.timer_data)
                    if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 7, value.tracking_data)
                    // The unknown bytes go last so that they follow every known field, matching
                    // where the reverse encoder puts them.
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer builds the output from the end backwards, so the steps run in
                // the opposite order to the forward encode. Both methods produce the same byte
                // sequence, and the reversed order must be kept when fields are added.
                override fun encode(writer: ReverseProtoWriter, value: TimerButton) {
                    // Written first here, so these bytes end up at the very end of the output,
                    // just as in the forward encoder.
                    writer.writeBytes(value.unknownFields)
                    if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 7, value.tracking_data)
                    if (value.timer_data != null) FooterSnippetType3.TimerData.ADAPTER.encodeWithTag(writer, 6, value.timer_data)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
                    if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
                    if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 3, value.right_icon)
                    if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                }

                // Starts every field at null, then reads tags until the end of this message. A tag
                // that appears more than once replaces the value read earlier rather than merging
                // with it. If the input has none of the known tags, the result is a TimerButton
                // with every field null.
                override fun decode(reader: ProtoReader): TimerButton {
                    var title: Text? = null
                    var subtitle: Text? = null
                    var right_icon: Icon? = null
                    var bg_color: Color? = null
                    var click_action: ClickAction? = null
                    var timer_data: FooterSnippetType3.TimerData? = null
                    var tracking_data: TrackingData? = null
                    // forEachTag runs the block once per field and returns the bytes that
                    // readUnknownField collected, so unrecognised tags such as a tag 9 are not
                    // lost. Each branch must fully consume its field's body, or the reader falls
                    // out of step with the tags that follow.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> title = Text.ADAPTER.decode(reader)
                            2 -> subtitle = Text.ADAPTER.decode(reader)
                            3 -> right_icon = Icon.ADAPTER.decode(reader)
                            4 -> bg_color = Color.ADAPTER.decode(reader)
                            5 -> click_action = ClickAction.ADAPTER.decode(reader)
                            6 -> timer_data = FooterSnippetType3.TimerData.ADAPTER.decode(reader)
                            7 -> tracking_data = TrackingData.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Named arguments make the field mapping plain, so reordering constructor
                    // parameters cannot silently swap two values of the same type, such as title
                    // and subtitle.
                    return TimerButton(
                        title = title,
                        subtitle = subtitle,
                        right_icon = right_icon,
                        bg_color = bg_color,
                        click_action = click_action,
                        timer_data = timer_data,
                        tracking_data = tracking_data,
                        unknownFields = unknownFields
                    )
                }

                // Returns a copy in which every nested message has been passed through its own
                // adapter's redact and the unknown bytes are dropped. Null fields stay null
                // because the let calls are skipped. No field of this message is removed outright.
                override fun redact(value: TimerButton): TimerButton = value.copy(
                    title = value.title?.let(Text.ADAPTER::redact),
                    subtitle = value.subtitle?.let(Text.ADAPTER::redact),
                    right_icon = value.right_icon?.let(Icon.ADAPTER::redact),
                    bg_color = value.bg_color?.let(Color.ADAPTER::redact),
                    click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                    timer_data = value.timer_data?.let(FooterSnippetType3.TimerData.ADAPTER::redact),
                    tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Lets Android pass a TimerButton through a Parcel; the creator works through
             * ADAPTER's byte encoding, so anything ADAPTER loses is lost in a parcel too.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<TimerButton> = AndroidMessage.newCreator(ADAPTER)

            /**
             * Version id for Java serialization of this class; changing it makes instances
             * serialized earlier unreadable.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Nested message holding the timer state. Tags 1 and 4 are 64-bit integers, end_time and
     * total_duration, and tag 5 is the should_animate flag. Tag 2 is the action to run when the
     * end time is reached, and tag 3 is the colour of the progress indicator. Unlike the other
     * messages, the three scalar fields are not nullable: proto3 uses 0 and false as their
     * defaults, and these defaults are never written to the wire.
     */
    class TimerData(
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
        val end_time_action: ClickAction? = null,

        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        val timer_progress_color: Color? = null,

        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3,
        )
        val total_duration: Long = 0L,

        @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4,
        )
        val should_animate: Boolean = false,

        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<TimerData, Nothing>(ADAPTER, unknownFields) {
        /**
         * Always throws AssertionError; use copy to change a field.
         */
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Copy with defaults taken from this instance; passing end_time = 0L makes that field
         * disappear from the encoded form, because 0 is the default and is not written.
         */
        fun copy(
            end_time: Long = this.end_time,
            end_time_action: ClickAction? = this.end_time_action,
            timer_progress_color: Color? = this.timer_progress_color,
            total_duration: Long = this.total_duration,
            should_animate: Boolean = this.should_animate,
            unknownFields: ByteString = this.unknownFields,
        ): TimerData = TimerData(end_time, end_time_action, timer_progress_color, total_duration,
            should_animate, unknownFields)

        /**
         * Scalars are compared by value, so end_time 0 given explicitly equals end_time 0 taken
         * from the default.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TimerData) return false
            if (unknownFields != other.unknownFields) return false
            if (end_time != other.end_time) return false
            if (end_time_action != other.end_time_action) return false
            if (timer_progress_color != other.timer_progress_color) return false
            if (total_duration != other.total_duration) return false
            if (should_animate != other.should_animate) return false
            return true
        }

        /**
         * Same 37-multiplier scheme as the other messages, with the inherited hashCode field used
         * as the cache.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                // Long.hashCode folds the high and low 32 bits together with xor, and
                // Boolean.hashCode gives 1231 for true and 1237 for false, so should_animate =
                // true adds 1231 in the last step.
                result = result * 37 + end_time.hashCode()
                result = result * 37 + (end_time_action?.hashCode() ?: 0)
                result = result * 37 + (timer_progress_color?.hashCode() ?: 0)
                result = result * 37 + total_duration.hashCode()
                result = result * 37 + should_animate.hashCode()
                hashCode = result
            }
            return result
        }

        /**
         * Always prints the three scalar fields, even when they hold their defaults, but prints
         * the two message fields only when they are set. With no message fields set and all
         * scalars at their defaults, the result is TimerData{end_time=0, total_duration=0,
         * should_animate=false}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            result += """end_time=$end_time"""
            if (end_time_action != null) result += """end_time_action=$end_time_action"""
            if (timer_progress_color != null) result += """timer_progress_color=$timer_progress_color"""
            result += """total_duration=$total_duration"""
            result += """should_animate=$should_animate"""
            return result.joinToString(prefix = "TimerData{", separator = ", ", postfix = "}")
        }

        /**
         * Adapter, Parcelable creator and serialization version id for TimerData.
         */
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<TimerData> = object : ProtoAdapter<TimerData>(
                FieldEncoding.LENGTH_DELIMITED, 
                TimerData::class, 
                "type.googleapis.com/zomato.ed_snippets.FooterSnippetType3.TimerData", 
                PROTO_3, 
                null, 
                "protos/combined.proto"
            ) {
                // Zero-valued scalars and a false flag add nothing to the size. For example,
                // end_time = 300 with should_animate = true and every other field at its default
                // takes 5 bytes. That is 1 key byte plus 2 varint bytes for 300, and 1 key byte
                // plus 1 byte for true. A negative INT64 always takes 10 varint bytes plus its
                // key.
                override fun encodedSize(value: TimerData): Int {
                    var size = value.unknownFields.size
                    // These checks must match the checks in both encode methods exactly, or the
                    // length prefix a parent writes would not match the body.
                    if (value.end_time != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.end_time)
                    if (value.end_time_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(2, value.end_time_action)
                    if (value.timer_progress_color != null) size += Color.ADAPTER.encodedSizeWithTag(3, value.timer_progress_color)
                    if (value.total_duration != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.total_duration)
                    // Only a true flag is counted, since false is the proto3 default and is not
                    // written.
                    if (value.should_animate) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.should_animate)
                    return size
                }

                // Forward encode in ascending tag order, skipping default scalars and null
                // messages, then appending the unknown bytes.
                override fun encode(writer: ProtoWriter, value: TimerData) {
                    if (value.end_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.end_time)
                    if (value.end_time_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2, value.end_time_action)
                    if (value.timer_progress_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.timer_progress_color)
                    if (value.total_duration != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.total_duration)
                    if (value.should_animate) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.should_animate)
                    writer.writeBytes(value.unknownFields)
                }

                // Mirror of the forward encode, running from the unknown bytes back down to tag 1,
                // so the resulting bytes match the forward writer's output.
                override fun encode(writer: ReverseProtoWriter, value: TimerData) {
                    writer.writeBytes(value.unknownFields)
                    if (value.should_animate) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.should_animate)
                    if (value.total_duration != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.total_duration)
                    if (value.timer_progress_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.timer_progress_color)
                    if (value.end_time_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2, value.end_time_action)
                    if (value.end_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.end_time)
                }

                // Scalars start at their proto3 defaults, so a field missing from the input
                // decodes as 0 or false. Because the encoder omits those defaults, they survive a
                // full round trip. Message fields start as null.
                override fun decode(reader: ProtoReader): TimerData {
                    var end_time: Long = 0L
                    var end_time_action: ClickAction? = null
                    var timer_progress_color: Color? = null
                    var total_duration: Long = 0L
                    var should_animate: Boolean = false
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // INT64 reads a varint and keeps all 64 bits, so large values and
                            // negative values both come back unchanged.
                            1 -> end_time = ProtoAdapter.INT64.decode(reader)
                            2 -> end_time_action = ClickAction.ADAPTER.decode(reader)
                            3 -> timer_progress_color = Color.ADAPTER.decode(reader)
                            4 -> total_duration = ProtoAdapter.INT64.decode(reader)
                            5 -> should_animate = ProtoAdapter.BOOL.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Builds the value from whatever was read; unknown bytes from forEachTag are
                    // kept for later re-encoding.
                    return TimerData(
                        end_time = end_time,
                        end_time_action = end_time_action,
                        timer_progress_color = timer_progress_color,
                        total_duration = total_duration,
                        should_animate = should_animate,
                        unknownFields = unknownFields
                    )
                }

                // Only the two message fields are redacted through their own adapters, and the
                // unknown bytes are cleared. end_time, total_duration and should_animate are
                // carried over unchanged by the copy defaults.
                override fun redact(value: TimerData): TimerData = value.copy(
                    end_time_action = value.end_time_action?.let(ClickAction.ADAPTER::redact),
                    timer_progress_color = value.timer_progress_color?.let(Color.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Parcelable creator for TimerData, which parcels the value through ADAPTER.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<TimerData> = AndroidMessage.newCreator(ADAPTER)

            /**
             * Java serialization version id for TimerData.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Nested message for the upper strip of the footer with seven optional fields. Tag 1 is a left
     * image, tag 2 a title, tag 3 a right icon, tag 4 a background colour, tag 5 a click action,
     * tag 6 tracking data and tag 7 a background gradient. bg_color and bg_gradient are separate
     * fields, and this code does not stop both from being set at once.
     */
    class TopContainer(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val left_image: Image? = null,

        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        val title: Text? = null,

        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        val right_icon: Icon? = null,

        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3,
        )
        val bg_color: Color? = null,

        @field:WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4,
        )
        val click_action: ClickAction? = null,

        @field:WireField(
            tag = 6,
            adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5,
        )
        val tracking_data: TrackingData? = null,

        @field:WireField(
            tag = 7,
            adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 6,
        )
        val bg_gradient: Gradient? = null,

        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<TopContainer, Nothing>(ADAPTER, unknownFields) {
        // Always throws AssertionError; values are changed through copy.
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Copy where each field not named keeps the current value, including the preserved unknown
        // bytes.
        fun copy(
            left_image: Image? = this.left_image,
            title: Text? = this.title,
            right_icon: Icon? = this.right_icon,
            bg_color: Color? = this.bg_color,
            click_action: ClickAction? = this.click_action,
            tracking_data: TrackingData? = this.tracking_data,
            bg_gradient: Gradient? = this.bg_gradient,
            unknownFields: ByteString = this.unknownFields,
        ): TopContainer = TopContainer(left_image, title, right_icon, bg_color, click_action,
            tracking_data, bg_gradient, unknownFields)

        // Field-by-field equality that also counts the raw unknown bytes, with tags checked in
        // ascending order.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TopContainer) return false
            if (unknownFields != other.unknownFields) return false
            if (left_image != other.left_image) return false
            if (title != other.title) return false
            if (right_icon != other.right_icon) return false
            if (bg_color != other.bg_color) return false
            if (click_action != other.click_action) return false
            if (tracking_data != other.tracking_data) return false
            if (bg_gradient != other.bg_gradient) return false
            return true
        }

        // Cached 37-multiplier hash over the unknown bytes and all seven fields, with nulls
        // counted as 0.
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (left_image?.hashCode() ?: 0)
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

        // Prints only the fields that are not null, in tag order, inside TopContainer{ and };
        // unknown bytes are not shown.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (left_image != null) result += """left_image=$left_image"""
            if (title != null) result += """title=$title"""
            if (right_icon != null) result += """right_icon=$right_icon"""
            if (bg_color != null) result += """bg_color=$bg_color"""
            if (click_action != null) result += """click_action=$click_action"""
            if (tracking_data != null) result += """tracking_data=$tracking_data"""
            if (bg_gradient != null) result += """bg_gradient=$bg_gradient"""
            return result.joinToString(prefix = "TopContainer{", separator = ", ", postfix = "}")
        }

        // Adapter, Parcelable creator and serialization version id for TopContainer.
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<TopContainer> = object : ProtoAdapter<TopContainer>(
                FieldEncoding.LENGTH_DELIMITED, 
                TopContainer::class, 
                "type.googleapis.com/zomato.ed_snippets.FooterSnippetType3.TopContainer", 
                PROTO_3, 
                null, 
                "protos/combined.proto"
            ) {
                // Byte count of the encoded body: the unknown bytes plus the tagged size of each
                // field that is not null. It must agree with both encoders, because the root
                // adapter uses it to prefix tag 2 with a length.
                override fun encodedSize(value: TopContainer): Int {
                    var size = value.unknownFields.size
                    if (value.left_image != null) size += Image.ADAPTER.encodedSizeWithTag(1, value.left_image)
                    if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
                    if (value.right_icon != null) size += Icon.ADAPTER.encodedSizeWithTag(3, value.right_icon)
                    if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(4, value.bg_color)
                    if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(5, value.click_action)
                    if (value.tracking_data != null) size += TrackingData.ADAPTER.encodedSizeWithTag(6, value.tracking_data)
                    if (value.bg_gradient != null) size += Gradient.ADAPTER.encodedSizeWithTag(7, value.bg_gradient)
                    return size
                }

                // Forward encode, writing tags 1 to 7 for the fields that are present and then the
                // unknown bytes.
                override fun encode(writer: ProtoWriter, value: TopContainer) {
                    if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                    if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 3, value.right_icon)
                    if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
                    if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 6, value.tracking_data)
                    if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 7, value.bg_gradient)
                    writer.writeBytes(value.unknownFields)
                }

                // Reverse-writer encode that runs from tag 7 down to tag 1 after the unknown
                // bytes, so its output matches the forward encoder's byte order.
                override fun encode(writer: ReverseProtoWriter, value: TopContainer) {
                    writer.writeBytes(value.unknownFields)
                    if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 7, value.bg_gradient)
                    if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 6, value.tracking_data)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
                    if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
                    if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 3, value.right_icon)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                    if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
                }

                // Reads tags until the message ends. Each known tag is decoded with the adapter of
                // its field type, and a repeated tag keeps only the value read last.
                override fun decode(reader: ProtoReader): TopContainer {
                    var left_image: Image? = null
                    var title: Text? = null
                    var right_icon: Icon? = null
                    var bg_color: Color? = null
                    var click_action: ClickAction? = null
                    var tracking_data: TrackingData? = null
                    var bg_gradient: Gradient? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> left_image = Image.ADAPTER.decode(reader)
                            2 -> title = Text.ADAPTER.decode(reader)
                            3 -> right_icon = Icon.ADAPTER.decode(reader)
                            4 -> bg_color = Color.ADAPTER.decode(reader)
                            5 -> click_action = ClickAction.ADAPTER.decode(reader)
                            6 -> tracking_data = TrackingData.ADAPTER.decode(reader)
                            7 -> bg_gradient = Gradient.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return TopContainer(
                        left_image = left_image,
                        title = title,
                        right_icon = right_icon,
                        bg_color = bg_color,
                        click_action = click_action,
                        tracking_data = tracking_data,
                        bg_gradient = bg_gradient,
                        unknownFields = unknownFields
                    )
                }

                // Redacts every nested message through its own adapter and clears the unknown
                // bytes; fields that are null stay null.
                override fun redact(value: TopContainer): TopContainer = value.copy(
                    left_image = value.left_image?.let(Image.ADAPTER::redact),
                    title = value.title?.let(Text.ADAPTER::redact),
                    right_icon = value.right_icon?.let(Icon.ADAPTER::redact),
                    bg_color = value.bg_color?.let(Color.ADAPTER::redact),
                    click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                    tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
                    bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Parcelable creator for TopContainer, built on ADAPTER's byte encoding.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<TopContainer> = AndroidMessage.newCreator(ADAPTER)

            /**
             * Java serialization version id for TopContainer.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Holds the root adapter, its Parcelable creator and the serialization version id. The adapter
     * is the entry point for turning a whole footer snippet into bytes and back.
     */
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FooterSnippetType3> = object : ProtoAdapter<FooterSnippetType3>(
            FieldEncoding.LENGTH_DELIMITED, 
            FooterSnippetType3::class, 
            "type.googleapis.com/zomato.ed_snippets.FooterSnippetType3", 
            PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            // Total is the unknown bytes plus each present field's tagged size. Tags 2 and 3 ask
            // the nested adapters for their sizes, so a change in a nested message's encodedSize
            // carries up into this total.
            override fun encodedSize(value: FooterSnippetType3): Int {
                var size = value.unknownFields.size
                if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
                if (value.top_container != null) size += FooterSnippetType3.TopContainer.ADAPTER.encodedSizeWithTag(2,
                        value.top_container)
                if (value.timer_button != null) size += FooterSnippetType3.TimerButton.ADAPTER.encodedSizeWithTag(3,
                        value.timer_button)
                if (value.tracking_data != null) size += TrackingData.ADAPTER.encodedSizeWithTag(4, value.tracking_data)
                return size
            }

            // Writes identity, top_container, timer_button and tracking_data in tag order; the
            // nested adapters write their own length-prefixed bodies, and the unknown bytes come
            // last.
            override fun encode(writer: ProtoWriter, value: FooterSnippetType3) {
                if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
                if (value.top_container != null) FooterSnippetType3.TopContainer.ADAPTER.encodeWithTag(writer, 2, value.top_container)
                if (value.timer_button != null) FooterSnippetType3.TimerButton.ADAPTER.encodeWithTag(writer, 3, value.timer_button)
                if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 4, value.tracking_data)
                writer.writeBytes(value.unknownFields)
            }

            // Reverse-order counterpart: unknown bytes first, then tags 4 down to 1, which gives
            // the same final bytes as the forward encoder.
            override fun encode(writer: ReverseProtoWriter, value: FooterSnippetType3) {
                writer.writeBytes(value.unknownFields)
                if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 4, value.tracking_data)
                if (value.timer_button != null) FooterSnippetType3.TimerButton.ADAPTER.encodeWithTag(writer, 3, value.timer_button)
                if (value.top_container != null) FooterSnippetType3.TopContainer.ADAPTER.encodeWithTag(writer, 2, value.top_container)
                if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
            }

            // Reads the root message tag by tag and hands the bodies of tags 2 and 3 to the nested
            // adapters, which then read those sub-messages. Empty input gives a value with every
            // field null and no unknown bytes. A later occurrence of the same tag replaces the
            // earlier one.
            override fun decode(reader: ProtoReader): FooterSnippetType3 {
                var identity: Identity? = null
                var top_container: FooterSnippetType3.TopContainer? = null
                var timer_button: FooterSnippetType3.TimerButton? = null
                var tracking_data: TrackingData? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> identity = Identity.ADAPTER.decode(reader)
                        2 -> top_container = FooterSnippetType3.TopContainer.ADAPTER.decode(reader)
                        3 -> timer_button = FooterSnippetType3.TimerButton.ADAPTER.decode(reader)
                        4 -> tracking_data = TrackingData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FooterSnippetType3(
                    identity = identity,
                    top_container = top_container,
                    timer_button = timer_button,
                    tracking_data = tracking_data,
                    unknownFields = unknownFields
                )
            }

            // Produces a copy with each nested message redacted by its own adapter and the unknown
            // bytes removed, so redaction reaches down into TopContainer, TimerButton and
            // TimerData.
            override fun redact(value: FooterSnippetType3): FooterSnippetType3 = value.copy(
                identity = value.identity?.let(Identity.ADAPTER::redact),
                top_container = value.top_container?.let(FooterSnippetType3.TopContainer.ADAPTER::redact),
                timer_button = value.timer_button?.let(FooterSnippetType3.TimerButton.ADAPTER::redact),
                tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcelable creator for the root message; parcels carry the same bytes that ADAPTER
         * encodes.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FooterSnippetType3> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Java serialization version id for the root message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
