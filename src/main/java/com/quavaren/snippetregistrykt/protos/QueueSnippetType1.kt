/*
 * Defines immutable proto3 message classes for a queue snippet, built on the Wire library. A root
 * message holds a repeated list of Item entries. Each Item carries optional nested messages, a
 * repeated list of live states, a few scalars, and two small nested containers. Every class has a
 * companion ProtoAdapter that sizes, encodes (forward and reverse), decodes and redacts it, and a
 * Parcelable CREATOR built from that adapter. Decoding sends each known tag to the field's own
 * adapter and keeps unrecognised tags as raw unknownFields bytes, which encoding writes back out.
 * Equality covers every field plus those bytes, and each hashCode is computed once and then
 * cached.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Root message. Its only schema field is the repeated Item list at tag 1; any other tags seen
 * while decoding survive in unknownFields, which the superclass holds.
 */
public class QueueSnippetType1(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<QueueSnippetType1, Nothing>(ADAPTER, unknownFields) {
    /**
     * The adapter string names the nested Item class by its JVM binary name; the ${'$'} template
     * yields a literal dollar sign, so the reference reads QueueSnippetType1$Item#ADAPTER and can
     * be resolved reflectively. REPEATED means each element is written as its own tag-1 record.
     */
    @field:WireField(
tag = 1,
adapter = "com.quavaren.snippetregistrykt.protos.QueueSnippetType1${'$'}Item#ADAPTER",
label = WireField.Label.REPEATED,
schemaIndex = 0,
)
    /**
     * Stores a read-only copy of the constructor list, so later changes to the caller's list do
     * not reach this message; the "items" name labels the list in any error the copy reports.
     */
    public val items: List<Item> = immutableCopyOf("items", items)

    /**
     * Builders are unavailable in this form, so any call fails with an AssertionError; build
     * instances with the constructor or copy instead.
     */
    override fun newBuilder(): Nothing =
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Reference identity short-circuits first. Unknown bytes take part in equality, so two
     * messages with identical items but different preserved unknown fields are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is QueueSnippetType1) return false
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    /**
     * The hash is cached in the superclass field, and 0 marks "not yet computed", so a hash that
     * really comes out as 0 is recomputed on every call. The fold multiplies by 37 per field: if
     * unknownFields hashed to 2 and items to 5, the result would be 2*37+5 = 79.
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
     * An empty list is left out, so a message with no items prints only the prefix and postfix
     * with nothing between them.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(prefix = "QueueSnippetType1{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new instance and leaves this one untouched; omitted arguments keep the current
     * values, and the list goes through the constructor's immutable copy again.
     */
    public fun copy(
        items: List<Item> = this.items,
        unknownFields: ByteString = this.unknownFields,
    ): QueueSnippetType1 = QueueSnippetType1(items, unknownFields)

    /**
     * A single queue entry. Message-typed fields are nullable and default to null, while scalars
     * use proto3 defaults (0.0 and the empty string). queue_live_states is a plain constructor
     * parameter because its stored property is declared in the class body.
     */
    public class Item(
        @field:WireField(
  tag = 1,
  adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
  label = WireField.Label.OMIT_IDENTITY,
  schemaIndex = 0,
)
        public val identity: Identity? = null,
        @field:WireField(
  tag = 2,
  adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
  label = WireField.Label.OMIT_IDENTITY,
  schemaIndex = 1,
)
        public val click_action: ClickAction? = null,
        @field:WireField(
  tag = 3,
  adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
  label = WireField.Label.OMIT_IDENTITY,
  schemaIndex = 2,
)
        public val snippet_common_data: SnippetCommonData? = null,
        @field:WireField(
  tag = 4,
  adapter = "com.quavaren.snippetregistrykt.protos.QueueSnippetType1${'$'}Item${'$'}TopContainer#ADAPTER",
  label = WireField.Label.OMIT_IDENTITY,
  schemaIndex = 3,
)
        public val top_container: TopContainer? = null,
        @field:WireField(
  tag = 5,
  adapter = "com.quavaren.snippetregistrykt.protos.QueueSnippetType1${'$'}Item${'$'}QueuePositionContainer#ADAPTER",
  label = WireField.Label.OMIT_IDENTITY,
  schemaIndex = 4,
)
        public val queue_position_container: QueuePositionContainer? = null,
        queue_live_states: List<QueueStateContainerObject> = emptyList(),
        @field:WireField(
  tag = 7,
  adapter = "com.quavaren.snippetregistrykt.protos.QueueStateContainerObject${'$'}StateData#ADAPTER",
  label = WireField.Label.OMIT_IDENTITY,
  schemaIndex = 6,
)
        public val queue_hold_state_data: QueueStateContainerObject.StateData? = null,
        @field:WireField(
  tag = 8,
  adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
  label = WireField.Label.OMIT_IDENTITY,
  schemaIndex = 7,
)
        public val bg_color: Color? = null,
        @field:WireField(
  tag = 9,
  adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
  label = WireField.Label.OMIT_IDENTITY,
  schemaIndex = 8,
)
        public val corner_radius: Double = 0.0,
        @field:WireField(
  tag = 10,
  adapter = "com.squareup.wire.ProtoAdapter#STRING",
  label = WireField.Label.OMIT_IDENTITY,
  schemaIndex = 9,
)
        public val queue_id: String = "",
        @field:WireField(
  tag = 11,
  adapter = "com.quavaren.snippetregistrykt.protos.ToggleButton#ADAPTER",
  label = WireField.Label.OMIT_IDENTITY,
  schemaIndex = 10,
)
        public val toggle_button: ToggleButton? = null,
        @field:WireField(
  tag = 12,
  adapter = "com.quavaren.snippetregistrykt.protos.ToggleImage#ADAPTER",
  label = WireField.Label.OMIT_IDENTITY,
  schemaIndex = 11,
)
        public val toggle_image: ToggleImage? = null,
        @field:WireField(
  tag = 13,
  adapter = "com.squareup.wire.ProtoAdapter#STRING",
  label = WireField.Label.OMIT_IDENTITY,
  schemaIndex = 12,
)
        public val queue_url: String = "",
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
        // The tag-6 annotation sits on the body property rather than the constructor parameter.
        // schemaIndex 5 keeps its declared position between tags 5 and 7, so the schema order
        // stays contiguous.
        @field:WireField(
  tag = 6,
  adapter = "com.quavaren.snippetregistrykt.protos.QueueStateContainerObject#ADAPTER",
  label = WireField.Label.REPEATED,
  schemaIndex = 5,
)
        // Same defensive read-only copy as the root list; "queue_live_states" labels the list in
        // any error the copy reports.
        public val queue_live_states: List<QueueStateContainerObject> =
                immutableCopyOf("queue_live_states", queue_live_states)

        override fun newBuilder(): Nothing =
                throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Compares unknownFields and then all thirteen schema fields in declaration order,
        // stopping at the first mismatch. Nested messages compare through their own equals.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            if (unknownFields != other.unknownFields) return false
            if (identity != other.identity) return false
            if (click_action != other.click_action) return false
            if (snippet_common_data != other.snippet_common_data) return false
            if (top_container != other.top_container) return false
            if (queue_position_container != other.queue_position_container) return false
            if (queue_live_states != other.queue_live_states) return false
            if (queue_hold_state_data != other.queue_hold_state_data) return false
            if (bg_color != other.bg_color) return false
            if (corner_radius != other.corner_radius) return false
            if (queue_id != other.queue_id) return false
            if (toggle_button != other.toggle_button) return false
            if (toggle_image != other.toggle_image) return false
            if (queue_url != other.queue_url) return false
            return true
        }

        // The fold order matches equals. A null nested message contributes 0, and the list, double
        // and strings add their standard hashes. The result is cached in the superclass field
        // under the same 0-means-unset rule as the root.
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (identity?.hashCode() ?: 0)
                result = result * 37 + (click_action?.hashCode() ?: 0)
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                result = result * 37 + (top_container?.hashCode() ?: 0)
                result = result * 37 + (queue_position_container?.hashCode() ?: 0)
                result = result * 37 + queue_live_states.hashCode()
                result = result * 37 + (queue_hold_state_data?.hashCode() ?: 0)
                result = result * 37 + (bg_color?.hashCode() ?: 0)
                result = result * 37 + corner_radius.hashCode()
                result = result * 37 + queue_id.hashCode()
                result = result * 37 + (toggle_button?.hashCode() ?: 0)
                result = result * 37 + (toggle_image?.hashCode() ?: 0)
                result = result * 37 + queue_url.hashCode()
                super.hashCode = result
            }
            return result
        }

        // Null nested messages and an empty live-state list are omitted. corner_radius, queue_id
        // and queue_url are always printed, even at their defaults, and the two strings pass
        // through sanitize before they are joined.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (identity != null) result += """identity=$identity"""
            if (click_action != null) result += """click_action=$click_action"""
            if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
            if (top_container != null) result += """top_container=$top_container"""
            if (queue_position_container != null) result += """queue_position_container=$queue_position_container"""
            if (queue_live_states.isNotEmpty()) result += """queue_live_states=$queue_live_states"""
            if (queue_hold_state_data != null) result += """queue_hold_state_data=$queue_hold_state_data"""
            if (bg_color != null) result += """bg_color=$bg_color"""
            result += """corner_radius=${corner_radius}"""
            result += """queue_id=${sanitize(queue_id)}"""
            if (toggle_button != null) result += """toggle_button=$toggle_button"""
            if (toggle_image != null) result += """toggle_image=$toggle_image"""
            result += """queue_url=${sanitize(queue_url)}"""
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }

        // Every field defaults to its current value, so copy(queue_id = "q") changes only that one
        // field and keeps the rest, including the preserved unknown bytes.
        public fun copy(
            identity: Identity? = this.identity,
            click_action: ClickAction? = this.click_action,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            top_container: TopContainer? = this.top_container,
            queue_position_container: QueuePositionContainer? = this.queue_position_container,
            queue_live_states: List<QueueStateContainerObject> = this.queue_live_states,
            queue_hold_state_data: QueueStateContainerObject.StateData? = this.queue_hold_state_data,
            bg_color: Color? = this.bg_color,
            corner_radius: Double = this.corner_radius,
            queue_id: String = this.queue_id,
            toggle_button: ToggleButton? = this.toggle_button,
            toggle_image: ToggleImage? = this.toggle_image,
            queue_url: String = this.queue_url,
            unknownFields: ByteString = this.unknownFields,
        ): Item = Item(identity, click_action, snippet_common_data, top_container, queue_position_container,
                queue_live_states, queue_hold_state_data, bg_color, corner_radius, queue_id, toggle_button,
                toggle_image, queue_url, unknownFields)

        // A small nested message holding a title Text at tag 1 and a right_tag Tag at tag 2; both
        // are optional and null when absent.
        public class TopContainer(
            @field:WireField(
          tag = 1,
          adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 0,
        )
            public val title: Text? = null,
            @field:WireField(
          tag = 2,
          adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 1,
        )
            public val right_tag: Tag? = null,
            unknownFields: ByteString = ByteString.EMPTY,
        ) : AndroidMessage<TopContainer, Nothing>(ADAPTER, unknownFields) {
            // Always throws AssertionError; create instances through the constructor or copy.
            override fun newBuilder(): Nothing =
                    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

            // Unknown bytes are compared before the two fields, so differing preserved data makes
            // instances unequal.
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is TopContainer) return false
                if (unknownFields != other.unknownFields) return false
                if (title != other.title) return false
                if (right_tag != other.right_tag) return false
                return true
            }

            // Cached hash: unknownFields hash, then title and right_tag, each folded with factor
            // 37, with null counting as 0.
            override fun hashCode(): Int {
                var result = super.hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + (title?.hashCode() ?: 0)
                    result = result * 37 + (right_tag?.hashCode() ?: 0)
                    super.hashCode = result
                }
                return result
            }

            // Prints only the fields that are present, so an empty container shows just
            // "TopContainer{}".
            override fun toString(): String {
                val result = mutableListOf<String>()
                if (title != null) result += """title=$title"""
                if (right_tag != null) result += """right_tag=$right_tag"""
                return result.joinToString(prefix = "TopContainer{", separator = ", ", postfix = "}")
            }

            // Returns a modified copy; the original instance is never changed.
            public fun copy(
                title: Text? = this.title,
                right_tag: Tag? = this.right_tag,
                unknownFields: ByteString = this.unknownFields,
            ): TopContainer = TopContainer(title, right_tag, unknownFields)

            // Holds the adapter and Parcelable creator for TopContainer. The constructor passes
            // ADAPTER to the superclass, so the parcel and serialization paths both run through
            // this object.
            public companion object {
                // Declared length-delimited because an embedded message is always written with a
                // byte-length prefix. The type URL and proto3 syntax identify the schema type, and
                // the null argument stands where Wire takes an identity value.
                @JvmField
                public val ADAPTER: ProtoAdapter<TopContainer> = object : ProtoAdapter<TopContainer>(
                    FieldEncoding.LENGTH_DELIMITED,
                    TopContainer::class,
                    "type.googleapis.com/zomato.ed_snippets.QueueSnippetType1.Item.TopContainer",
                    PROTO_3,
                    null,
                    "protos/combined.proto"
                ) {
                    // Size is the preserved unknown bytes plus each present field with its tag and
                    // length prefix; encodedSizeWithTag adds nothing for a null field.
                    override fun encodedSize(value: TopContainer): Int {
                        var size = value.unknownFields.size
                        size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
                        size += Tag.ADAPTER.encodedSizeWithTag(2, value.right_tag)
                        return size
                    }

                    // Writes in ascending tag order and then appends the unknown bytes, which
                    // match the order used by encodedSize.
                    override fun encode(writer: ProtoWriter, value: TopContainer) {
                        Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                        Tag.ADAPTER.encodeWithTag(writer, 2, value.right_tag)
                        writer.writeBytes(value.unknownFields)
                    }

                    // A ReverseProtoWriter builds its output from the end backwards, so the calls
                    // run in the opposite order to the forward encode; that reversal makes both
                    // writers produce identical byte sequences.
                    override fun encode(writer: ReverseProtoWriter, value: TopContainer) {
                        writer.writeBytes(value.unknownFields)
                        Tag.ADAPTER.encodeWithTag(writer, 2, value.right_tag)
                        Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                    }

                    // forEachTag reads field keys until the message ends and returns the unknown
                    // fields it captured. If a tag repeats, the later assignment wins.
                    override fun decode(reader: ProtoReader): TopContainer {
                        var title: Text? = null
                        var right_tag: Tag? = null
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                // Each tag-1 record is decoded whole, so a repeated title replaces
                                // the earlier one instead of merging with it.
                                1 -> title = Text.ADAPTER.decode(reader)
                                2 -> right_tag = Tag.ADAPTER.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        // Fields that never appeared in the input stay null.
                        return TopContainer(
                            title = title,
                            right_tag = right_tag,
                            unknownFields = unknownFields
                        )
                    }

                    // Redaction recurses into each present nested message and always discards
                    // unknownFields, since their contents cannot be inspected.
                    override fun redact(value: TopContainer): TopContainer = value.copy(
                        title = value.title?.let(Text.ADAPTER::redact),
                        right_tag = value.right_tag?.let(Tag.ADAPTER::redact),
                        unknownFields = ByteString.EMPTY
                    )
                }

                // The Parcelable creator reads and writes parcels through ADAPTER, so its parcel
                // format is the protobuf encoding.
                @JvmField
                public val CREATOR: Parcelable.Creator<TopContainer> = AndroidMessage.newCreator(ADAPTER)

                // Fixed serial version for Java serialization of this class.
                private const val serialVersionUID: Long = 0L
            }
        }

        // A nested message with two Text fields: title at tag 1 and subtitle1 at tag 2. Both share
        // the Text adapter and are optional.
        public class QueuePositionContainer(
            @field:WireField(
          tag = 1,
          adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 0,
        )
            public val title: Text? = null,
            @field:WireField(
          tag = 2,
          adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 1,
        )
            public val subtitle1: Text? = null,
            unknownFields: ByteString = ByteString.EMPTY,
        ) : AndroidMessage<QueuePositionContainer, Nothing>(ADAPTER, unknownFields) {
            /**
             * Always throws AssertionError; construct instances directly or through copy.
             */
            override fun newBuilder(): Nothing =
                    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

            /**
             * Equal only when the unknown bytes, title and subtitle1 all match; same-reference
             * comparison returns early.
             */
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is QueuePositionContainer) return false
                if (unknownFields != other.unknownFields) return false
                if (title != other.title) return false
                if (subtitle1 != other.subtitle1) return false
                return true
            }

            /**
             * Caches the folded hash of unknownFields, title and subtitle1, with null fields
             * contributing 0.
             */
            override fun hashCode(): Int {
                var result = super.hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + (title?.hashCode() ?: 0)
                    result = result * 37 + (subtitle1?.hashCode() ?: 0)
                    super.hashCode = result
                }
                return result
            }

            /**
             * Omits absent fields, so a container with only subtitle1 prints
             * "QueuePositionContainer{subtitle1=...}".
             */
            override fun toString(): String {
                val result = mutableListOf<String>()
                if (title != null) result += """title=$title"""
                if (subtitle1 != null) result += """subtitle1=$subtitle1"""
                return result.joinToString(prefix = "QueuePositionContainer{", separator = ", ", postfix = "}")
            }

            /**
             * Produces a modified instance and keeps unchanged fields, including unknownFields.
             */
            public fun copy(
                title: Text? = this.title,
                subtitle1: Text? = this.subtitle1,
                unknownFields: ByteString = this.unknownFields,
            ): QueuePositionContainer = QueuePositionContainer(title, subtitle1, unknownFields)

            /**
             * Companion with the adapter and Parcelable creator. ADAPTER is also handed to the
             * superclass constructor.
             */
            public companion object {
                // Same shape as the TopContainer adapter: length-delimited message encoding under
                // proto3, identified by its type URL.
                @JvmField
                public val ADAPTER: ProtoAdapter<QueuePositionContainer> = object :
                        ProtoAdapter<QueuePositionContainer>(
                    FieldEncoding.LENGTH_DELIMITED,
                    QueuePositionContainer::class,
                    "type.googleapis.com/zomato.ed_snippets.QueueSnippetType1.Item.QueuePositionContainer",
                    PROTO_3,
                    null,
                    "protos/combined.proto"
                ) {
                    // Both fields use the Text adapter under different tags; a null field adds no
                    // bytes.
                    override fun encodedSize(value: QueuePositionContainer): Int {
                        var size = value.unknownFields.size
                        size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
                        size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle1)
                        return size
                    }

                    // Writes tag 1, then tag 2, then the preserved unknown bytes.
                    override fun encode(writer: ProtoWriter, value: QueuePositionContainer) {
                        Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                        Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle1)
                        writer.writeBytes(value.unknownFields)
                    }

                    // Calls run in reverse because this writer fills its buffer from the back,
                    // which yields the same byte order as the forward encode.
                    override fun encode(writer: ReverseProtoWriter, value: QueuePositionContainer) {
                        writer.writeBytes(value.unknownFields)
                        Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle1)
                        Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                    }

                    // Both Text fields start as null and are set only when their tag appears; any
                    // other tag goes to readUnknownField and ends up in the returned bytes.
                    override fun decode(reader: ProtoReader): QueuePositionContainer {
                        var title: Text? = null
                        var subtitle1: Text? = null
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> title = Text.ADAPTER.decode(reader)
                                2 -> subtitle1 = Text.ADAPTER.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return QueuePositionContainer(
                            title = title,
                            subtitle1 = subtitle1,
                            unknownFields = unknownFields
                        )
                    }

                    // Redacts each Text that is present and drops the unknown bytes.
                    override fun redact(value: QueuePositionContainer): QueuePositionContainer =
                            value.copy(
                        title = value.title?.let(Text.ADAPTER::redact),
                        subtitle1 = value.subtitle1?.let(Text.ADAPTER::redact),
                        unknownFields = ByteString.EMPTY
                    )
                }

                // Parcelable creator that serialises through ADAPTER.
                @JvmField
                public val CREATOR: Parcelable.Creator<QueuePositionContainer> = AndroidMessage.newCreator(ADAPTER)

                // Fixed serial version used by Java serialization.
                private const val serialVersionUID: Long = 0L
            }
        }

        // Companion for Item. Its ADAPTER is used by the Item constructor and by the root adapter
        // for each list element.
        public companion object {
            /**
             * Item is a message, so it is written length-delimited inside its parent.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED,
                Item::class,
                "type.googleapis.com/zomato.ed_snippets.QueueSnippetType1.Item",
                PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // Message fields add nothing when null. Scalars are counted only when they differ
                // from the proto3 default, matching the encode methods. For example, corner_radius
                // 1.5 costs 9 bytes (a one-byte key plus 8 fixed bytes), and queue_id "abc" costs
                // 5 (key, length byte, three characters).
                override fun encodedSize(value: Item): Int {
                    var size = value.unknownFields.size
                    size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
                    size += ClickAction.ADAPTER.encodedSizeWithTag(2, value.click_action)
                    size += SnippetCommonData.ADAPTER.encodedSizeWithTag(3, value.snippet_common_data)
                    size += TopContainer.ADAPTER.encodedSizeWithTag(4, value.top_container)
                    size += QueuePositionContainer.ADAPTER.encodedSizeWithTag(5, value.queue_position_container)
                    // asRepeated sizes each live state as its own tag-6 record; message lists are
                    // never packed, so an empty list adds 0.
                    size += QueueStateContainerObject.ADAPTER.asRepeated().encodedSizeWithTag(6, value.queue_live_states)
                    size += QueueStateContainerObject.StateData.ADAPTER.encodedSizeWithTag(7, value.queue_hold_state_data)
                    size += Color.ADAPTER.encodedSizeWithTag(8, value.bg_color)
                    // Double.equals compares bit patterns, so -0.0 is not equal to 0.0 and is
                    // still written, while an exact 0.0 is skipped as the default.
                    if (!value.corner_radius.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(9, value.corner_radius)
                    if (value.queue_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.queue_id)
                    size += ToggleButton.ADAPTER.encodedSizeWithTag(11, value.toggle_button)
                    size += ToggleImage.ADAPTER.encodedSizeWithTag(12, value.toggle_image)
                    if (value.queue_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.queue_url)
                    return size
                }

                // Ascending tag order with the same default checks as encodedSize, so the bytes
                // written match the size computed there; the unknown bytes go last.
                override fun encode(writer: ProtoWriter, value: Item) {
                    Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
                    ClickAction.ADAPTER.encodeWithTag(writer, 2, value.click_action)
                    SnippetCommonData.ADAPTER.encodeWithTag(writer, 3, value.snippet_common_data)
                    TopContainer.ADAPTER.encodeWithTag(writer, 4, value.top_container)
                    QueuePositionContainer.ADAPTER.encodeWithTag(writer, 5, value.queue_position_container)
                    // Writes one tag-6 record per element in list order, and decoding rebuilds the
                    // list in the same order.
                    QueueStateContainerObject.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.queue_live_states)
                    QueueStateContainerObject.StateData.ADAPTER.encodeWithTag(writer, 7, value.queue_hold_state_data)
                    Color.ADAPTER.encodeWithTag(writer, 8, value.bg_color)
                    if (!value.corner_radius.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 9, value.corner_radius)
                    if (value.queue_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.queue_id)
                    ToggleButton.ADAPTER.encodeWithTag(writer, 11, value.toggle_button)
                    ToggleImage.ADAPTER.encodeWithTag(writer, 12, value.toggle_image)
                    if (value.queue_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 13, value.queue_url)
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer prepends, so this walks from the unknown bytes down to tag 1.
                // The default checks must stay identical to the forward encode, or the two writers
                // would disagree.
                override fun encode(writer: ReverseProtoWriter, value: Item) {
                    writer.writeBytes(value.unknownFields)
                    if (value.queue_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 13, value.queue_url)
                    ToggleImage.ADAPTER.encodeWithTag(writer, 12, value.toggle_image)
                    ToggleButton.ADAPTER.encodeWithTag(writer, 11, value.toggle_button)
                    if (value.queue_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.queue_id)
                    if (!value.corner_radius.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 9, value.corner_radius)
                    Color.ADAPTER.encodeWithTag(writer, 8, value.bg_color)
                    QueueStateContainerObject.StateData.ADAPTER.encodeWithTag(writer, 7, value.queue_hold_state_data)
                    QueueStateContainerObject.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.queue_live_states)
                    QueuePositionContainer.ADAPTER.encodeWithTag(writer, 5, value.queue_position_container)
                    TopContainer.ADAPTER.encodeWithTag(writer, 4, value.top_container)
                    SnippetCommonData.ADAPTER.encodeWithTag(writer, 3, value.snippet_common_data)
                    ClickAction.ADAPTER.encodeWithTag(writer, 2, value.click_action)
                    Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
                }

                // Each local starts at its proto3 default, so a field missing from the input
                // decodes to null, 0.0 or the empty string. The live-state list is filled as
                // records arrive.
                override fun decode(reader: ProtoReader): Item {
                    var identity: Identity? = null
                    var click_action: ClickAction? = null
                    var snippet_common_data: SnippetCommonData? = null
                    var top_container: TopContainer? = null
                    var queue_position_container: QueuePositionContainer? = null
                    val queue_live_states = mutableListOf<QueueStateContainerObject>()
                    var queue_hold_state_data: QueueStateContainerObject.StateData? = null
                    var bg_color: Color? = null
                    var corner_radius: Double = 0.0
                    var queue_id: String = ""
                    var toggle_button: ToggleButton? = null
                    var toggle_image: ToggleImage? = null
                    var queue_url: String = ""
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> identity = Identity.ADAPTER.decode(reader)
                            2 -> click_action = ClickAction.ADAPTER.decode(reader)
                            3 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                            4 -> top_container = TopContainer.ADAPTER.decode(reader)
                            5 -> queue_position_container = QueuePositionContainer.ADAPTER.decode(reader)
                            // Each tag-6 record appends one element, so three such records yield a
                            // three-element list in wire order.
                            6 -> queue_live_states.add(QueueStateContainerObject.ADAPTER.decode(reader))
                            7 -> queue_hold_state_data = QueueStateContainerObject.StateData.ADAPTER.decode(reader)
                            8 -> bg_color = Color.ADAPTER.decode(reader)
                            // Reads the 8-byte fixed-width value; a later tag-9 record overwrites
                            // an earlier one.
                            9 -> corner_radius = ProtoAdapter.DOUBLE.decode(reader)
                            10 -> queue_id = ProtoAdapter.STRING.decode(reader)
                            11 -> toggle_button = ToggleButton.ADAPTER.decode(reader)
                            12 -> toggle_image = ToggleImage.ADAPTER.decode(reader)
                            13 -> queue_url = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // The mutable list passes through the constructor, which stores a read-only
                    // copy of it.
                    return Item(
                        identity = identity,
                        click_action = click_action,
                        snippet_common_data = snippet_common_data,
                        top_container = top_container,
                        queue_position_container = queue_position_container,
                        queue_live_states = queue_live_states,
                        queue_hold_state_data = queue_hold_state_data,
                        bg_color = bg_color,
                        corner_radius = corner_radius,
                        queue_id = queue_id,
                        toggle_button = toggle_button,
                        toggle_image = toggle_image,
                        queue_url = queue_url,
                        unknownFields = unknownFields
                    )
                }

                // Redacts each present nested message and every live-state element, and clears
                // unknownFields. corner_radius, queue_id and queue_url are not listed, so copy
                // keeps them unchanged.
                override fun redact(value: Item): Item = value.copy(
                    identity = value.identity?.let(Identity.ADAPTER::redact),
                    click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                    snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                    top_container = value.top_container?.let(TopContainer.ADAPTER::redact),
                    queue_position_container = value.queue_position_container?.let(QueuePositionContainer.ADAPTER::redact),
                    queue_live_states = value.queue_live_states.redactElements(QueueStateContainerObject.ADAPTER),
                    queue_hold_state_data = value.queue_hold_state_data?.let(QueueStateContainerObject.StateData.ADAPTER::redact),
                    bg_color = value.bg_color?.let(Color.ADAPTER::redact),
                    toggle_button = value.toggle_button?.let(ToggleButton.ADAPTER::redact),
                    toggle_image = value.toggle_image?.let(ToggleImage.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Parcelable creator that reads and writes Item through ADAPTER.
             */
            @JvmField
            public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

            /**
             * Fixed serial version for Java serialization.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Companion for the root message. ADAPTER handles the wire format, and CREATOR exposes it to
     * Android parcels.
     */
    public companion object {
        /**
         * Length-delimited proto3 message adapter for the root type, named by its type URL.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<QueueSnippetType1> = object : ProtoAdapter<QueueSnippetType1>(
            FieldEncoding.LENGTH_DELIMITED,
            QueueSnippetType1::class,
            "type.googleapis.com/zomato.ed_snippets.QueueSnippetType1",
            PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // The preserved bytes plus one tagged, length-prefixed record per Item; an empty list
            // contributes nothing.
            override fun encodedSize(value: QueueSnippetType1): Int {
                var size = value.unknownFields.size
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            // Items are written first as separate tag-1 records, then the unknown bytes.
            override fun encode(writer: ProtoWriter, value: QueueSnippetType1) {
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            // Reverse writer, so the unknown bytes are written first and end up last in the
            // output, matching the forward layout.
            override fun encode(writer: ReverseProtoWriter, value: QueueSnippetType1) {
                writer.writeBytes(value.unknownFields)
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            // Collects each tag-1 record into the list in arrival order; other tags become
            // unknownFields.
            override fun decode(reader: ProtoReader): QueueSnippetType1 {
                val items = mutableListOf<Item>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Every occurrence appends, so items split across several records all
                        // survive decoding.
                        1 -> items.add(Item.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return QueueSnippetType1(
                    items = items,
                    unknownFields = unknownFields
                )
            }

            // Redacts every Item through its adapter and drops the root's unknown bytes.
            override fun redact(value: QueueSnippetType1): QueueSnippetType1 = value.copy(
                items = value.items.redactElements(Item.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcelable creator for the root message, built on ADAPTER.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<QueueSnippetType1> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Fixed serial version for Java serialization.
         */
        private const val serialVersionUID: Long = 0L
    }
}
