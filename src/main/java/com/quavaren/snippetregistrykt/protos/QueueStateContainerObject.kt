/*
 * Defines an immutable protobuf message for a queue's state. It holds a minimum and a maximum
 * queue position and an optional StateData, which in turn nests an optional ProgressContainer with
 * two colors. Each of the three message classes pairs its values with a companion ADAPTER that
 * sizes, encodes, decodes and redacts it in proto3 form, and with a Parcelable CREATOR built from
 * that adapter. Encoding walks down the nesting: the outer adapter hands state_data to
 * StateData.ADAPTER, which hands progress_container to ProgressContainer.ADAPTER, while the leaf
 * fields go to the Image, Icon, Text and Color adapters. Tags a decoder does not know are kept in
 * unknownFields and written back out on encode, but redact drops them at every level.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Fields are read-only, and a changed value needs a new instance through copy. With proto3
 * OMIT_IDENTITY labels, a position of 0 and a null state_data are never written, so after a round
 * trip an explicit 0 and an unset position look the same.
 */
class QueueStateContainerObject(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val min_queue_position: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val max_queue_position: Long = 0L,
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.QueueStateContainerObject${'$'}StateData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val state_data: StateData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<QueueStateContainerObject, Nothing>(ADAPTER,
    unknownFields) {
    /**
     * Always throws AssertionError, so callers must build instances through the constructor or
     * copy instead of a builder. The Nothing return type lets the compiler treat any code after a
     * call as unreachable.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Two messages are equal only when their unknown tag bytes and all three fields match.
     * state_data is compared with StateData.equals, so the check recurses through the nested
     * messages.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is QueueStateContainerObject) return false
        // Checked first, so messages with the same known fields but different unknown bytes kept
        // from decoding are not equal.
        if (unknownFields != other.unknownFields) return false
        if (min_queue_position != other.min_queue_position) return false
        if (max_queue_position != other.max_queue_position) return false
        if (state_data != other.state_data) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
     * combination that really hashes to 0 is therefore recomputed on each call, and it gives the
     * same value each time because the fields are immutable.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each field folds in as result * 37 + its hash, so field order matters. For example,
            // a running result of 1 with min_queue_position 2 gives 1 * 37 + 2 = 39, and
            // max_queue_position 3 then gives 39 * 37 + 3 = 1446, since a small positive Long
            // hashes to itself.
            result = result * 37 + min_queue_position.hashCode()
            result = result * 37 + max_queue_position.hashCode()
            // A null state_data contributes 0, which matches equals, where two nulls compare
            // equal.
            result = result * 37 + (state_data?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Both positions are always printed, even at 0, while state_data appears only when set. A
     * default instance prints as QueueStateContainerObject{min_queue_position=0,
     * max_queue_position=0}, and unknownFields are never shown.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """min_queue_position=$min_queue_position"""
        result += """max_queue_position=$max_queue_position"""
        // state_data is printed through StateData.toString, which itself lists only its non-null
        // fields.
        if (state_data != null) result += """state_data=$state_data"""
        return result.joinToString(prefix = "QueueStateContainerObject{", separator = ", ",
            postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so copy(max_queue_position = 10) keeps the
     * other fields and the unknown bytes. redact in the companion ADAPTER relies on this to
     * replace only some fields.
     */
    fun copy(
        min_queue_position: Long = this.min_queue_position,
        max_queue_position: Long = this.max_queue_position,
        state_data: StateData? = this.state_data,
        unknownFields: ByteString = this.unknownFields,
    ): QueueStateContainerObject = QueueStateContainerObject(min_queue_position, max_queue_position,
        state_data, unknownFields)

    /**
     * Six optional sub-messages, each null when absent. This message sits in tag 3 of the outer
     * message and holds the ProgressContainer in its own tag 6.
     */
    class StateData(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val left_image: Image? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        val left_icon: Icon? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        val title: Text? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3,
        )
        val subtitle1: Text? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4,
        )
        val right_icon: Icon? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.quavaren.snippetregistrykt.protos.QueueStateContainerObject${'$'}StateData${'$'}ProgressContainer#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5,
        )
        val progress_container: ProgressContainer? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<StateData, Nothing>(ADAPTER, unknownFields) {
        // As in the outer message, this always throws, so StateData instances come only from the
        // constructor, copy or decode.
        public override fun newBuilder(): Nothing = throw
                AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is StateData) return false
            // Unknown bytes count toward equality here too; then each of the six fields is
            // compared in tag order with its own equals.
            if (unknownFields != other.unknownFields) return false
            if (left_image != other.left_image) return false
            if (left_icon != other.left_icon) return false
            if (title != other.title) return false
            if (subtitle1 != other.subtitle1) return false
            if (right_icon != other.right_icon) return false
            if (progress_container != other.progress_container) return false
            return true
        }

        override fun hashCode(): Int {
            var result = hashCode
            // Same lazy cache as the outer hashCode: only a stored 0 triggers computing, and each
            // null field adds 0 before the next multiply by 37.
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (left_image?.hashCode() ?: 0)
                result = result * 37 + (left_icon?.hashCode() ?: 0)
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (subtitle1?.hashCode() ?: 0)
                result = result * 37 + (right_icon?.hashCode() ?: 0)
                result = result * 37 + (progress_container?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        // Every field is optional here, so a StateData with all fields null prints as StateData{}.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (left_image != null) result += """left_image=$left_image"""
            if (left_icon != null) result += """left_icon=$left_icon"""
            if (title != null) result += """title=$title"""
            if (subtitle1 != null) result += """subtitle1=$subtitle1"""
            if (right_icon != null) result += """right_icon=$right_icon"""
            if (progress_container != null) result +=
                """progress_container=$progress_container"""
            return result.joinToString(prefix = "StateData{", separator = ", ", postfix = "}")
        }

        // Defaults keep every current field, so one call can swap a single sub-message. For
        // example, copy(title = null) leaves the icons, image, subtitle and progress untouched.
        fun copy(
            left_image: Image? = this.left_image,
            left_icon: Icon? = this.left_icon,
            title: Text? = this.title,
            subtitle1: Text? = this.subtitle1,
            right_icon: Icon? = this.right_icon,
            progress_container: ProgressContainer? = this.progress_container,
            unknownFields: ByteString = this.unknownFields,
        ): StateData = StateData(left_image, left_icon, title, subtitle1, right_icon,
            progress_container, unknownFields)

        // Innermost message: a background color and a progress bar color, each null when absent.
        class ProgressContainer(
            @field:WireField(
                tag = 1,
                adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 0,
            )
            val bg_color: Color? = null,
            @field:WireField(
                tag = 2,
                adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 1,
            )
            val progress_bar_color: Color? = null,
            unknownFields: ByteString = ByteString.EMPTY,
        ) : AndroidMessage<ProgressContainer, Nothing>(ADAPTER, unknownFields) {
            // Always throws; build instances through the constructor or copy.
            public override fun newBuilder(): Nothing = throw
                    AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

            // Equal only with matching unknown bytes and both colors equal by Color.equals.
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is ProgressContainer) return false
                if (unknownFields != other.unknownFields) return false
                if (bg_color != other.bg_color) return false
                if (progress_bar_color != other.progress_bar_color) return false
                return true
            }

            // Cached like the outer hashCode. With both colors null, the result depends only on
            // unknownFields.
            override fun hashCode(): Int {
                var result = hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + (bg_color?.hashCode() ?: 0)
                    result = result * 37 + (progress_bar_color?.hashCode() ?: 0)
                    hashCode = result
                }
                return result
            }

            // Prints only the colors that are set, so an empty container shows as
            // ProgressContainer{}.
            override fun toString(): String {
                val result = mutableListOf<String>()
                if (bg_color != null) result += """bg_color=$bg_color"""
                if (progress_bar_color != null) result += """progress_bar_color=$progress_bar_color"""
                return result.joinToString(prefix = "ProgressContainer{", separator = ", ",
                    postfix = "}")
            }

            // Defaults keep the current values; redact uses this to clear unknownFields while
            // redacting both colors.
            fun copy(
                bg_color: Color? = this.bg_color,
                progress_bar_color: Color? = this.progress_bar_color,
                unknownFields: ByteString = this.unknownFields,
            ): ProgressContainer = ProgressContainer(bg_color, progress_bar_color, unknownFields)

            // Holds the one shared adapter and parcel creator for ProgressContainer. CREATOR is
            // declared after ADAPTER and reads it during initialization, so the order of these two
            // properties must stay.
            public companion object {
                // The adapter is length-delimited, so when ProgressContainer is embedded under tag
                // 6 of StateData its bytes are preceded by a length. The string argument is the
                // type URL, and the last argument is the schema source path.
                @JvmField
                public val ADAPTER: ProtoAdapter<ProgressContainer> =
                    object : ProtoAdapter<ProgressContainer>(
                        FieldEncoding.LENGTH_DELIMITED,
                        ProgressContainer::class,
                        "type.googleapis.com/zomato.ed_snippets.QueueStateContainerObject.StateData.ProgressContainer",
                        Syntax.PROTO_3,
                        null,
                        "protos/combined.proto"
                ) {
                        // Must agree byte for byte with encode. It starts from the kept unknown
                        // bytes and adds the tagged size of each non-null color, which
                        // Color.ADAPTER computes including tag and length prefix.
                        override fun encodedSize(`value`: ProgressContainer): Int {
                            var size = value.unknownFields.size
                            if (value.bg_color != null) size +=
                                Color.ADAPTER.encodedSizeWithTag(1, value.bg_color)
                            if (value.progress_bar_color != null) size +=
                                Color.ADAPTER.encodedSizeWithTag(2, value.progress_bar_color)
                            return size
                        }

                        // Writes tag 1 and then tag 2 in ascending order, skipping null colors,
                        // and appends the unknown bytes last.
                        override fun encode(writer: ProtoWriter, `value`: ProgressContainer) {
                            if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 1,
                                value.bg_color)
                            if (value.progress_bar_color != null) Color.ADAPTER.encodeWithTag(writer,
                                2, value.progress_bar_color)
                            // Unknown bytes go after the known fields, so a decode followed by an
                            // encode keeps them but may move them behind fields they came before.
                            writer.writeBytes(value.unknownFields)
                        }

                        // ReverseProtoWriter builds output from the end backwards, so fields are
                        // written in descending tag order with the unknown bytes first. The final
                        // bytes come out in the same order as the forward encode.
                        override fun encode(writer: ReverseProtoWriter, `value`: ProgressContainer) {
                            writer.writeBytes(value.unknownFields)
                            if (value.progress_bar_color != null)
                                Color.ADAPTER.encodeWithTag(writer, 2, value.progress_bar_color)
                            if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 1,
                                value.bg_color)
                        }

                        // Both colors start at null, so an absent tag decodes as null. If a tag
                        // appears more than once, the later value replaces the earlier one.
                        override fun decode(reader: ProtoReader): ProgressContainer {
                            var bg_color: Color? = null
                            var progress_bar_color: Color? = null
                            // forEachTag reads tags until the message ends and returns the bytes
                            // of every field passed to readUnknownField. Those bytes become the
                            // new instance's unknownFields.
                            val unknownFields = reader.forEachTag { tag ->
                                when (tag) {
                                    1 -> bg_color = Color.ADAPTER.decode(reader)
                                    2 -> progress_bar_color = Color.ADAPTER.decode(reader)
                                    else -> reader.readUnknownField(tag)
                                }
                            }
                            return ProgressContainer(
                                bg_color = bg_color,
                                progress_bar_color = progress_bar_color,
                                unknownFields = unknownFields
                            )
                        }

                        // Redacts each present color through Color.ADAPTER and clears
                        // unknownFields, so no undecoded bytes survive in the redacted copy.
                        override fun redact(`value`: ProgressContainer): ProgressContainer =
                            value.copy(
                                bg_color = value.bg_color?.let(Color.ADAPTER::redact),
                                progress_bar_color =
                                    value.progress_bar_color?.let(Color.ADAPTER::redact),
                                unknownFields = ByteString.EMPTY
                            )
                    }

                // Parcelable creator that rebuilds instances from a parcel by decoding with
                // ADAPTER, so parceling depends on the proto encoding above.
                @JvmField
                public val CREATOR: Parcelable.Creator<ProgressContainer> =
                    AndroidMessage.newCreator(ADAPTER)

                // Fixed serial version for Java serialization of this message.
                private const val serialVersionUID: Long = 0L
            }
        }

        // Same layout as the ProgressContainer companion: ADAPTER first, then CREATOR built from
        // it.
        public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<StateData> = object : ProtoAdapter<StateData>(
                FieldEncoding.LENGTH_DELIMITED,
                StateData::class,
                "type.googleapis.com/zomato.ed_snippets.QueueStateContainerObject.StateData",
                Syntax.PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // Sums the unknown bytes and the tagged size of each non-null sub-message, each
                // sized by its own adapter. ProgressContainer.ADAPTER recurses into its colors.
                override fun encodedSize(`value`: StateData): Int {
                    var size = value.unknownFields.size
                    if (value.left_image != null) size += Image.ADAPTER.encodedSizeWithTag(1,
                        value.left_image)
                    if (value.left_icon != null) size += Icon.ADAPTER.encodedSizeWithTag(2,
                        value.left_icon)
                    if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.title)
                    if (value.subtitle1 != null) size +=
                        Text.ADAPTER.encodedSizeWithTag(4, value.subtitle1)
                    if (value.right_icon != null) size += Icon.ADAPTER.encodedSizeWithTag(5,
                        value.right_icon)
                    if (value.progress_container != null) size +=
                        ProgressContainer.ADAPTER.encodedSizeWithTag(6, value.progress_container)
                    return size
                }

                // Forward writer: tags 1 through 6 in ascending order, nulls skipped, with the
                // unknown bytes appended after.
                override fun encode(writer: ProtoWriter, `value`: StateData) {
                    if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 1,
                        value.left_image)
                    if (value.left_icon != null) Icon.ADAPTER.encodeWithTag(writer, 2,
                        value.left_icon)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.title)
                    if (value.subtitle1 != null) Text.ADAPTER.encodeWithTag(writer, 4,
                        value.subtitle1)
                    if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 5,
                        value.right_icon)
                    if (value.progress_container != null)
                        ProgressContainer.ADAPTER.encodeWithTag(writer, 6, value.progress_container)
                    // Appended last, as in ProgressContainer, so unknown fields always follow the
                    // known ones in the output.
                    writer.writeBytes(value.unknownFields)
                }

                // Mirror of the forward encode: unknown bytes first, then tags 6 down to 1, giving
                // the same final order.
                override fun encode(writer: ReverseProtoWriter, `value`: StateData) {
                    writer.writeBytes(value.unknownFields)
                    if (value.progress_container != null)
                        ProgressContainer.ADAPTER.encodeWithTag(writer, 6, value.progress_container)
                    if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 5,
                        value.right_icon)
                    if (value.subtitle1 != null) Text.ADAPTER.encodeWithTag(writer, 4,
                        value.subtitle1)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.title)
                    if (value.left_icon != null) Icon.ADAPTER.encodeWithTag(writer, 2,
                        value.left_icon)
                    if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 1,
                        value.left_image)
                }

                // Each field starts null and stays null unless its tag is read. Tag 6 recurses
                // into ProgressContainer.ADAPTER.decode.
                override fun decode(reader: ProtoReader): StateData {
                    var left_image: Image? = null
                    var left_icon: Icon? = null
                    var title: Text? = null
                    var subtitle1: Text? = null
                    var right_icon: Icon? = null
                    var progress_container: ProgressContainer? = null
                    // Tags outside 1 to 6 are skipped over by readUnknownField and collected into
                    // the returned bytes, so a later encode writes them back out.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> left_image = Image.ADAPTER.decode(reader)
                            2 -> left_icon = Icon.ADAPTER.decode(reader)
                            3 -> title = Text.ADAPTER.decode(reader)
                            4 -> subtitle1 = Text.ADAPTER.decode(reader)
                            5 -> right_icon = Icon.ADAPTER.decode(reader)
                            6 -> progress_container = ProgressContainer.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return StateData(
                        left_image = left_image,
                        left_icon = left_icon,
                        title = title,
                        subtitle1 = subtitle1,
                        right_icon = right_icon,
                        progress_container = progress_container,
                        unknownFields = unknownFields
                    )
                }

                // Passes every present sub-message to its own adapter's redact, so redaction
                // reaches the colors inside progress_container. It also clears unknownFields at
                // this level.
                override fun redact(`value`: StateData): StateData = value.copy(
                    left_image = value.left_image?.let(Image.ADAPTER::redact),
                    left_icon = value.left_icon?.let(Icon.ADAPTER::redact),
                    title = value.title?.let(Text.ADAPTER::redact),
                    subtitle1 = value.subtitle1?.let(Text.ADAPTER::redact),
                    right_icon = value.right_icon?.let(Icon.ADAPTER::redact),
                    progress_container = value.progress_container?.let(ProgressContainer.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Rebuilds StateData from a parcel through ADAPTER.
             */
            @JvmField
            public val CREATOR: Parcelable.Creator<StateData> = AndroidMessage.newCreator(ADAPTER)

            /**
             * Fixed serial version for Java serialization, the same 0L used at every level.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Outer companion with the same ADAPTER-then-CREATOR order as the nested ones.
     */
    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<QueueStateContainerObject> = object :
                ProtoAdapter<QueueStateContainerObject>(
            FieldEncoding.LENGTH_DELIMITED,
            QueueStateContainerObject::class,
            "type.googleapis.com/zomato.ed_snippets.QueueStateContainerObject",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Positions equal to 0 add nothing, matching encode. INT64 writes a varint, so
            // min_queue_position 5 costs 1 tag byte + 1 byte = 2 and max_queue_position 300 costs
            // 1 + 2 = 3, a total of 5 with no state_data or unknown bytes. Any negative value
            // takes 10 varint bytes plus the tag.
            override fun encodedSize(`value`: QueueStateContainerObject): Int {
                var size = value.unknownFields.size
                if (value.min_queue_position != 0L) size +=
                    ProtoAdapter.INT64.encodedSizeWithTag(1, value.min_queue_position)
                if (value.max_queue_position != 0L) size +=
                    ProtoAdapter.INT64.encodedSizeWithTag(2, value.max_queue_position)
                if (value.state_data != null) size += StateData.ADAPTER.encodedSizeWithTag(3,
                    value.state_data)
                return size
            }

            // Writes only nonzero positions and a non-null state_data, in tag order, then the kept
            // unknown bytes.
            override fun encode(writer: ProtoWriter, `value`: QueueStateContainerObject) {
                if (value.min_queue_position != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1,
                    value.min_queue_position)
                if (value.max_queue_position != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2,
                    value.max_queue_position)
                if (value.state_data != null) StateData.ADAPTER.encodeWithTag(writer, 3,
                    value.state_data)
                writer.writeBytes(value.unknownFields)
            }

            // Reverse writer: unknown bytes first, then tags 3, 2 and 1, so the result matches the
            // forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: QueueStateContainerObject) {
                writer.writeBytes(value.unknownFields)
                if (value.state_data != null) StateData.ADAPTER.encodeWithTag(writer, 3,
                    value.state_data)
                if (value.max_queue_position != 0L)
                    ProtoAdapter.INT64.encodeWithTag(writer, 2, value.max_queue_position)
                if (value.min_queue_position != 0L)
                    ProtoAdapter.INT64.encodeWithTag(writer, 1, value.min_queue_position)
            }

            // Positions start at 0 and state_data at null, which are the values an absent tag
            // leaves. A repeated tag keeps the last value read.
            override fun decode(reader: ProtoReader): QueueStateContainerObject {
                var min_queue_position: Long = 0L
                var max_queue_position: Long = 0L
                var state_data: StateData? = null
                // Any tag other than 1, 2 or 3 is kept as raw bytes in unknownFields rather than
                // rejected.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> min_queue_position = ProtoAdapter.INT64.decode(reader)
                        2 -> max_queue_position = ProtoAdapter.INT64.decode(reader)
                        3 -> state_data = StateData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return QueueStateContainerObject(
                    min_queue_position = min_queue_position,
                    max_queue_position = max_queue_position,
                    state_data = state_data,
                    unknownFields = unknownFields
                )
            }

            // Leaves both positions as they are and redacts state_data through StateData.ADAPTER,
            // which cascades to all nested messages. It also clears unknownFields.
            override fun redact(`value`: QueueStateContainerObject): QueueStateContainerObject =
                value.copy(
                    state_data = value.state_data?.let(StateData.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
        }

        /**
         * Rebuilds the outer message from a parcel through ADAPTER, which also decodes the nested
         * messages.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<QueueStateContainerObject> =
            AndroidMessage.newCreator(ADAPTER)

        /**
         * Fixed serial version for Java serialization of the outer message.
         */
        private const val serialVersionUID: Long = 0L
    }
}
