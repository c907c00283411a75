/*
 * Holds a protocol buffer message for a list of display entries, each of which groups optional
 * texts, an icon, colours, a corner radius and several nested messages. Each class pairs its
 * immutable value class with a companion ProtoAdapter. The adapter sizes, encodes, decodes and
 * redacts instances, and CREATOR sends them through an Android Parcel by the same encoding.
 * Decoding the outer message hands every tag-1 payload to Item.ADAPTER and appends the result to
 * the list. Tags that neither class knows are kept as raw bytes in unknownFields and written back
 * after the known fields, so values added to the schema later survive a decode and re-encode.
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
 * Wraps only a repeated Item field; an empty list is a valid value and adds no bytes to the
 * encoding.
 */
class TextSnippetType14(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TextSnippetType14, Nothing>(ADAPTER, unknownFields) {

    /**
     * REPEATED means each list element is written as its own tag-1 record, not as one packed
     * block, and decoding appends every such record in arrival order.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType14${'$'}Item#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * Keeps an immutable copy of the given list, so later changes to the caller's list do not
     * reach this message.
     */
    val items: List<Item> = immutableCopyOf("items", items)

    /**
     * Always throws, so new values are made through the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Returns a new instance with the chosen fields replaced; the items list passes through
     * immutableCopyOf again in the constructor.
     */
    fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields) = TextSnippetType14(items, unknownFields)

    /**
     * Two messages are equal only if their retained unknown bytes match as well as their items, so
     * one that carries an unrecognised tag differs from one that does not.
     */
    override fun equals(other: Any?): Boolean {
        // A shortcut for the same reference, which skips the field comparisons.
        if (other === this) return true
        if (other !is TextSnippetType14) return false
        // Compared first because a ByteString check is cheap and rejects most mismatches before
        // the list compare.
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    /**
     * Caches the result in the inherited hashCode field, which is safe because all fields are
     * immutable.
     */
    override fun hashCode(): Int {
        var result = hashCode
        // Zero marks "not yet computed"; if the real hash happens to be 0 it is simply recomputed
        // on each call.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Mixes the fields with the multiplier 37 in declaration order; for example, unknown
            // bytes hashing to 1 and items hashing to 5 give 1*37+5 = 42.
            result = result * 37 + items.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is left out, so a default instance prints as "TextSnippetType14{}".
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(", ", "TextSnippetType14{", "}")
    }

    /**
     * Holds the shared ADAPTER that the constructor passes to the superclass, plus the Parcelable
     * CREATOR built from it.
     */
    companion object {
        /**
         * JvmField exposes ADAPTER as a plain static field, which the WireField adapter strings of
         * other messages resolve by name.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<TextSnippetType14> = object : ProtoAdapter<TextSnippetType14>(
            FieldEncoding.LENGTH_DELIMITED,
            TextSnippetType14::class,
            "type.googleapis.com/zomato.ed_snippets.TextSnippetType14",
            PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Must return exactly the byte count that encode writes, because enclosing messages
            // use it as this message's length prefix.
            override fun encodedSize(value: TextSnippetType14): Int {
                var size = value.unknownFields.size
                // Adds, for each item, one tag byte plus a varint length plus the item's own size;
                // an item holding only corner_radius 2.0 has a 9-byte body, so it adds 1+1+9 = 11
                // bytes.
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            // Forward encoding writes the known field first and the retained unknown bytes last.
            override fun encode(writer: ProtoWriter, value: TextSnippetType14) {
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so steps run in the opposite
            // order: unknown bytes first, items after, which gives the same final byte layout as
            // the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: TextSnippetType14) {
                writer.writeBytes(value.unknownFields)
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            // Reads tags until the end of this message's bounded length.
            override fun decode(reader: ProtoReader): TextSnippetType14 {
                val items = mutableListOf<Item>()
                // forEachTag returns the bytes of every tag passed to readUnknownField, which
                // become unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 record adds one element, so items keep the order they had on
                        // the wire, duplicates included.
                        1 -> items.add(Item.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Passing the mutable list is fine because the constructor takes its own immutable
                // copy.
                return TextSnippetType14(
                    items = items,
                    unknownFields = unknownFields
                )
            }

            // Redacts each item through Item.ADAPTER and drops all unknown bytes, since their
            // content cannot be inspected.
            override fun redact(value: TextSnippetType14): TextSnippetType14 = value.copy(
                items = value.items.redactElements(Item.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcels by writing the message's encoded bytes and rebuilds it by decoding them with
         * ADAPTER, so parcel content matches the wire format.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TextSnippetType14> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }

    /**
     * Every field is optional: message fields default to null and corner_radius to 0.0, and
     * OMIT_IDENTITY means those default values are never written.
     */
    class Item(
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
        val subtitle1: Text? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        val right_title: Text? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3,
        )
        val right_icon: Icon? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4,
        )
        val bg_color: Color? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5,
        )
        val border_color: Color? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 6,
        )
        val corner_radius: Double = 0.0,
        @field:WireField(
            tag = 8,
            adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 7,
        )
        val identity: Identity? = null,
        @field:WireField(
            tag = 9,
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 8,
        )
        val snippet_common_data: SnippetCommonData? = null,
        @field:WireField(
            tag = 10,
            adapter = "com.quavaren.snippetregistrykt.protos.StepperData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 9,
        )
        val stepper: StepperData? = null,
        @field:WireField(
            tag = 11,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 10,
        )
        val subtitle2: Text? = null,
        @field:WireField(
            tag = 12,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 11,
        )
        val subtitle3: Text? = null,
        @field:WireField(
            tag = 13,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 12,
        )
        val subtitle4: Text? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {

        // Always throws, like the outer class's newBuilder.
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Every parameter defaults to the current value, so callers name only the fields they
        // change.
        fun copy(
            title: Text? = this.title,
            subtitle1: Text? = this.subtitle1,
            right_title: Text? = this.right_title,
            right_icon: Icon? = this.right_icon,
            bg_color: Color? = this.bg_color,
            border_color: Color? = this.border_color,
            corner_radius: Double = this.corner_radius,
            identity: Identity? = this.identity,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            stepper: StepperData? = this.stepper,
            subtitle2: Text? = this.subtitle2,
            subtitle3: Text? = this.subtitle3,
            subtitle4: Text? = this.subtitle4,
            unknownFields: ByteString = this.unknownFields
        ) = Item(
            title,
            subtitle1,
            right_title,
            right_icon,
            bg_color,
            border_color,
            corner_radius,
            identity,
            snippet_common_data,
            stepper,
            subtitle2,
            subtitle3,
            subtitle4,
            unknownFields
        )

        // Compares every field, including retained unknown bytes, in declaration order and stops
        // at the first mismatch.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            // Checked first because a ByteString check rejects most mismatches cheaply before the
            // nested message comparisons.
            if (unknownFields != other.unknownFields) return false
            if (title != other.title) return false
            if (subtitle1 != other.subtitle1) return false
            if (right_title != other.right_title) return false
            if (right_icon != other.right_icon) return false
            if (bg_color != other.bg_color) return false
            if (border_color != other.border_color) return false
            // Uses the Kotlin == operator on a Double, so 0.0 and -0.0 compare equal here.
            if (corner_radius != other.corner_radius) return false
            if (identity != other.identity) return false
            if (snippet_common_data != other.snippet_common_data) return false
            if (stepper != other.stepper) return false
            if (subtitle2 != other.subtitle2) return false
            if (subtitle3 != other.subtitle3) return false
            if (subtitle4 != other.subtitle4) return false
            return true
        }

        // Uses the same caching scheme as the outer hashCode, where 0 means not yet computed.
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                // Starts from the unknown bytes and folds in each field with the multiplier 37.
                result = unknownFields.hashCode()
                // A null field adds 0, so two instances that differ only in which fields are unset
                // can still hash apart because of their position in the chain.
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (subtitle1?.hashCode() ?: 0)
                result = result * 37 + (right_title?.hashCode() ?: 0)
                result = result * 37 + (right_icon?.hashCode() ?: 0)
                result = result * 37 + (bg_color?.hashCode() ?: 0)
                result = result * 37 + (border_color?.hashCode() ?: 0)
                // Double.hashCode is based on the bit pattern, so 0.0 and -0.0 hash differently
                // even though the equals check above treats them as equal.
                result = result * 37 + corner_radius.hashCode()
                result = result * 37 + (identity?.hashCode() ?: 0)
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                result = result * 37 + (stepper?.hashCode() ?: 0)
                result = result * 37 + (subtitle2?.hashCode() ?: 0)
                result = result * 37 + (subtitle3?.hashCode() ?: 0)
                result = result * 37 + (subtitle4?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        // Lists only the non-null message fields, so the output shows which fields are set.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (title != null) result += """title=$title"""
            if (subtitle1 != null) result += """subtitle1=$subtitle1"""
            if (right_title != null) result += """right_title=$right_title"""
            if (right_icon != null) result += """right_icon=$right_icon"""
            if (bg_color != null) result += """bg_color=$bg_color"""
            if (border_color != null) result += """border_color=$border_color"""
            // Always printed because corner_radius is a primitive with no null state; a default
            // Item prints as "Item{corner_radius=0.0}".
            result += """corner_radius=$corner_radius"""
            if (identity != null) result += """identity=$identity"""
            if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
            if (stepper != null) result += """stepper=$stepper"""
            if (subtitle2 != null) result += """subtitle2=$subtitle2"""
            if (subtitle3 != null) result += """subtitle3=$subtitle3"""
            if (subtitle4 != null) result += """subtitle4=$subtitle4"""
            return result.joinToString(", ", "Item{", "}")
        }

        // Holds the Item adapter and its Parcelable CREATOR, which the outer adapter and the
        // WireField string at tag 1 refer to.
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED,
                Item::class,
                "type.googleapis.com/zomato.ed_snippets.TextSnippetType14.Item",
                PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // Adds the size of every field that encode will write, using the same presence
                // tests, so the length prefix matches the written bytes.
                override fun encodedSize(value: Item): Int {
                    var size = value.unknownFields.size
                    // Each nested message costs one tag byte, a varint length and its own
                    // encodedSize; all tags here are below 16, so every key fits in one byte.
                    if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
                    if (value.subtitle1 != null) size += Text.ADAPTER.encodedSizeWithTag(
                        2,
                        value.subtitle1
                    )
                    if (value.right_title != null) size += Text.ADAPTER.encodedSizeWithTag(
                        3,
                        value.right_title
                    )
                    if (value.right_icon != null) size += Icon.ADAPTER.encodedSizeWithTag(
                        4,
                        value.right_icon
                    )
                    if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(
                        5,
                        value.bg_color
                    )
                    if (value.border_color != null) size += Color.ADAPTER.encodedSizeWithTag(
                        6,
                        value.border_color
                    )
                    // A fixed64 double costs 9 bytes: one key byte, (7<<3)|1 = 57, and 8 value
                    // bytes. The explicit equals call compares values by total order, so only
                    // positive 0.0 is skipped and a -0.0 radius is still counted.
                    if (!value.corner_radius.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(
                        7,
                        value.corner_radius
                    )
                    if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(
                        8,
                        value.identity
                    )
                    if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(
                        9,
                        value.snippet_common_data
                    )
                    if (value.stepper != null) size += StepperData.ADAPTER.encodedSizeWithTag(
                        10,
                        value.stepper
                    )
                    if (value.subtitle2 != null) size += Text.ADAPTER.encodedSizeWithTag(
                        11,
                        value.subtitle2
                    )
                    if (value.subtitle3 != null) size += Text.ADAPTER.encodedSizeWithTag(
                        12,
                        value.subtitle3
                    )
                    if (value.subtitle4 != null) size += Text.ADAPTER.encodedSizeWithTag(
                        13,
                        value.subtitle4
                    )
                    // Includes the raw unknown bytes, which encode writes after the known fields.
                    return size
                }

                // Writes the set fields in ascending tag order, skipping nulls and a 0.0 radius,
                // then the unknown bytes.
                override fun encode(writer: ProtoWriter, value: Item) {
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                    if (value.subtitle1 != null) Text.ADAPTER.encodeWithTag(
                        writer,
                        2,
                        value.subtitle1
                    )
                    if (value.right_title != null) Text.ADAPTER.encodeWithTag(
                        writer,
                        3,
                        value.right_title
                    )
                    if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(
                        writer,
                        4,
                        value.right_icon
                    )
                    if (value.bg_color != null) Color.ADAPTER.encodeWithTag(
                        writer,
                        5,
                        value.bg_color
                    )
                    if (value.border_color != null) Color.ADAPTER.encodeWithTag(
                        writer,
                        6,
                        value.border_color
                    )
                    // Must use the same test as encodedSize; if the two differ, the enclosing
                    // length prefix no longer matches the written bytes.
                    if (!value.corner_radius.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(
                        writer,
                        7,
                        value.corner_radius
                    )
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(
                        writer,
                        8,
                        value.identity
                    )
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(
                        writer,
                        9,
                        value.snippet_common_data
                    )
                    if (value.stepper != null) StepperData.ADAPTER.encodeWithTag(
                        writer,
                        10,
                        value.stepper
                    )
                    if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(
                        writer,
                        11,
                        value.subtitle2
                    )
                    if (value.subtitle3 != null) Text.ADAPTER.encodeWithTag(
                        writer,
                        12,
                        value.subtitle3
                    )
                    if (value.subtitle4 != null) Text.ADAPTER.encodeWithTag(
                        writer,
                        13,
                        value.subtitle4
                    )
                    // Re-emits the bytes of tags that decode did not know, after all known fields.
                    writer.writeBytes(value.unknownFields)
                }

                // Mirrors the forward encode step for step in reverse, because the reverse writer
                // fills its buffer back to front.
                override fun encode(writer: ReverseProtoWriter, value: Item) {
                    // Written first here so that it ends up last in the output, as in the forward
                    // encode.
                    writer.writeBytes(value.unknownFields)
                    // Starts from the highest tag, 13, and works down to tag 1, so the final bytes
                    // run in ascending tag order.
                    if (value.subtitle4 != null) Text.ADAPTER.encodeWithTag(
                        writer,
                        13,
                        value.subtitle4
                    )
                    if (value.subtitle3 != null) Text.ADAPTER.encodeWithTag(
                        writer,
                        12,
                        value.subtitle3
                    )
                    if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(
                        writer,
                        11,
                        value.subtitle2
                    )
                    if (value.stepper != null) StepperData.ADAPTER.encodeWithTag(
                        writer,
                        10,
                        value.stepper
                    )
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(
                        writer,
                        9,
                        value.snippet_common_data
                    )
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(
                        writer,
                        8,
                        value.identity
                    )
                    if (!value.corner_radius.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(
                        writer,
                        7,
                        value.corner_radius
                    )
                    if (value.border_color != null) Color.ADAPTER.encodeWithTag(
                        writer,
                        6,
                        value.border_color
                    )
                    if (value.bg_color != null) Color.ADAPTER.encodeWithTag(
                        writer,
                        5,
                        value.bg_color
                    )
                    if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(
                        writer,
                        4,
                        value.right_icon
                    )
                    if (value.right_title != null) Text.ADAPTER.encodeWithTag(
                        writer,
                        3,
                        value.right_title
                    )
                    if (value.subtitle1 != null) Text.ADAPTER.encodeWithTag(
                        writer,
                        2,
                        value.subtitle1
                    )
                    // Written last here, so tag 1 comes first in the finished output.
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                }

                // Starts every field at its default, so a tag missing from the input leaves null
                // or 0.0, the same values that encode omits.
                override fun decode(reader: ProtoReader): Item {
                    var title: Text? = null
                    var subtitle1: Text? = null
                    var right_title: Text? = null
                    var right_icon: Icon? = null
                    var bg_color: Color? = null
                    var border_color: Color? = null
                    // Matches the constructor default, so an absent tag 7 and an explicit 0.0
                    // decode the same way.
                    var corner_radius: Double = 0.0
                    var identity: Identity? = null
                    var snippet_common_data: SnippetCommonData? = null
                    var stepper: StepperData? = null
                    var subtitle2: Text? = null
                    var subtitle3: Text? = null
                    var subtitle4: Text? = null
                    // When a tag appears more than once, each case reassigns its variable, so the
                    // last occurrence replaces earlier ones.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // Each nested decode reads exactly the length-delimited payload for
                            // its tag, using that field type's adapter.
                            1 -> title = Text.ADAPTER.decode(reader)
                            2 -> subtitle1 = Text.ADAPTER.decode(reader)
                            3 -> right_title = Text.ADAPTER.decode(reader)
                            4 -> right_icon = Icon.ADAPTER.decode(reader)
                            5 -> bg_color = Color.ADAPTER.decode(reader)
                            6 -> border_color = Color.ADAPTER.decode(reader)
                            // Reads the 8-byte little-endian fixed64 value for tag 7.
                            7 -> corner_radius = ProtoAdapter.DOUBLE.decode(reader)
                            8 -> identity = Identity.ADAPTER.decode(reader)
                            9 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                            10 -> stepper = StepperData.ADAPTER.decode(reader)
                            11 -> subtitle2 = Text.ADAPTER.decode(reader)
                            12 -> subtitle3 = Text.ADAPTER.decode(reader)
                            13 -> subtitle4 = Text.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Builds the Item once, after all tags are read, from the collected values and
                    // the gathered unknown bytes.
                    return Item(
                        title = title,
                        subtitle1 = subtitle1,
                        right_title = right_title,
                        right_icon = right_icon,
                        bg_color = bg_color,
                        border_color = border_color,
                        corner_radius = corner_radius,
                        identity = identity,
                        snippet_common_data = snippet_common_data,
                        stepper = stepper,
                        subtitle2 = subtitle2,
                        subtitle3 = subtitle3,
                        subtitle4 = subtitle4,
                        unknownFields = unknownFields
                    )
                }

                // Redacts each non-null nested message through its own adapter and clears unknown
                // bytes; corner_radius is not passed, so copy keeps its current value.
                override fun redact(value: Item): Item = value.copy(
                    title = value.title?.let { Text.ADAPTER.redact(it) },
                    subtitle1 = value.subtitle1?.let { Text.ADAPTER.redact(it) },
                    right_title = value.right_title?.let { Text.ADAPTER.redact(it) },
                    right_icon = value.right_icon?.let { Icon.ADAPTER.redact(it) },
                    bg_color = value.bg_color?.let { Color.ADAPTER.redact(it) },
                    border_color = value.border_color?.let { Color.ADAPTER.redact(it) },
                    identity = value.identity?.let { Identity.ADAPTER.redact(it) },
                    snippet_common_data = value.snippet_common_data?.let { SnippetCommonData.ADAPTER.redact(it) },
                    stepper = value.stepper?.let { StepperData.ADAPTER.redact(it) },
                    subtitle2 = value.subtitle2?.let { Text.ADAPTER.redact(it) },
                    subtitle3 = value.subtitle3?.let { Text.ADAPTER.redact(it) },
                    subtitle4 = value.subtitle4?.let { Text.ADAPTER.redact(it) },
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Sends an Item through a Parcel by its encoded bytes, using the same ADAPTER as the
             * wire format.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

            /**
             * A fixed serialVersionUID of 0 keeps the Java serialization identity stable for this
             * class.
             */
            private const val serialVersionUID: Long = 0L
        }
    }
}
