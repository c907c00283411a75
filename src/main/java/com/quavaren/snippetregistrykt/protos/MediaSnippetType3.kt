/*
 * Defines an immutable protobuf message that holds an ordered list of media items, where each item
 * carries optional nested messages, a float corner radius and an exclusive choice among four
 * button kinds, plus two small nested container messages. Every class has a companion ProtoAdapter
 * that computes encoded size, writes fields forward or in reverse, decodes tag by tag and redacts,
 * and a Parcelable CREATOR is built from that same adapter. Work flows downward: the outer adapter
 * hands each list element to Item.ADAPTER, which hands its containers to TopContainer.ADAPTER and
 * BottomContainer.ADAPTER and its other fields to adapters of types declared elsewhere. Tags that
 * decode does not recognize are kept in unknownFields and written back after the known fields, so
 * decoding and then re-encoding keeps them. hashCode is computed on first use and stored in the
 * base message's hashCode field.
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
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * Outer message whose only field is the repeated items list under tag 1, plus the preserved
 * unknownFields. Instances have no setters, so code that needs a changed message builds a new one
 * with copy or obtains one from ADAPTER.decode.
 */
class MediaSnippetType3(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<MediaSnippetType3, Nothing>(ADAPTER, unknownFields) {
    /**
     * The tag in this annotation and the literal 1 used by the companion adapter's size, encode
     * and decode code must agree. Changing one without the others would make the annotation
     * describe a different field than the bytes actually carry.
     */
    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.MediaSnippetType3${'$'}Item#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
        tag = 1,
    )
    /**
     * The constructor argument is run through immutableCopyOf under the field name "items" before
     * it is stored. An empty list is the default and adds nothing to the encoded bytes, so an
     * absent field and an empty list decode to the same value.
     */
    val items: List<Item> = immutableCopyOf("items", items)

    /**
     * Calling this throws AssertionError on every call, and its Nothing return type tells the
     * compiler that no value comes back. Use copy to derive a changed message instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Each parameter defaults to the current value, so copy(items = newList) keeps the existing
     * unknownFields. Passing unknownFields = ByteString.EMPTY drops the preserved unrecognized
     * bytes, which is what redact does.
     */
    fun copy(
        items: List<Item> = this.items,
        unknownFields: ByteString = this.unknownFields,
    ): MediaSnippetType3 = MediaSnippetType3(items = items, unknownFields = unknownFields)

    /**
     * Equality takes the identity shortcut, then the type check, then compares unknownFields
     * before items. Two messages whose items match but whose preserved unrecognized bytes differ
     * are therefore unequal. The list comparison runs element by element through Item.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MediaSnippetType3) return false
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    /**
     * The hash is cached in the base class's hashCode field, where 0 means it has not been
     * computed yet. Caching works because the fields cannot change after construction. Worked
     * example: an unknownFields hash of 3 and an items hash of 10 give 3 * 37 + 10 = 111, which is
     * then stored. A mix that happens to come out as 0 is recomputed on every call.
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
     * An empty items list is omitted, so a default message prints as MediaSnippetType3{}. A
     * non-empty list prints through the list's own toString, which in turn calls each
     * Item.toString.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(prefix = "MediaSnippetType3{", separator = ", ", postfix = "}")
    }

    /**
     * Item has nineteen fields with tags 1 to 19: eighteen nullable messages and one Float. The
     * four fields button, toggle_icon, toggle_button and toggle_image form the oneof
     * button_container, and the other fields use OMIT_IDENTITY, so a null or a 0.0f value is not
     * written. schemaIndex follows declaration order, but the tags do not: toggle_image has
     * schemaIndex 10 and tag 17, while top_container has schemaIndex 11 and tag 11. Only the tag
     * numbers appear on the wire. Only toggle_icon declares a jsonName.
     */
    class Item(
        @field:WireField(
            adapter = "com.quavaren.snippetregistrykt.protos.Media#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
            tag = 1,
        )
        val media: Media? = null,
        @field:WireField(
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
            tag = 2,
        )
        val click_action: ClickAction? = null,
        @field:WireField(
            adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
            tag = 3,
        )
        val identity: Identity? = null,
        @field:WireField(
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3,
            tag = 4,
        )
        val snippet_common_data: SnippetCommonData? = null,
        @field:WireField(
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4,
            tag = 5,
        )
        val title: Text? = null,
        @field:WireField(
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5,
            tag = 6,
        )
        val subtitle1: Text? = null,
        @field:WireField(
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 6,
            tag = 7,
        )
        val subtitle2: Text? = null,
        @field:WireField(
            adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
            oneofName = "button_container",
            schemaIndex = 7,
            tag = 8,
        )
        val button: Button? = null,
        @field:WireField(
            adapter = "com.quavaren.snippetregistrykt.protos.ToggleIcon#ADAPTER",
            jsonName = "toggleIcon",
            oneofName = "button_container",
            schemaIndex = 8,
            tag = 9,
        )
        val toggle_icon: ToggleIcon? = null,
        @field:WireField(
            adapter = "com.quavaren.snippetregistrykt.protos.ToggleButton#ADAPTER",
            oneofName = "button_container",
            schemaIndex = 9,
            tag = 10,
        )
        val toggle_button: ToggleButton? = null,
        @field:WireField(
            adapter = "com.quavaren.snippetregistrykt.protos.ToggleImage#ADAPTER",
            oneofName = "button_container",
            schemaIndex = 10,
            tag = 17,
        )
        val toggle_image: ToggleImage? = null,
        @field:WireField(
            adapter = "com.quavaren.snippetregistrykt.protos.MediaSnippetType3${'$'}Item${'$'}TopContainer#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 11,
            tag = 11,
        )
        val top_container: TopContainer? = null,
        @field:WireField(
            adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 12,
            tag = 12,
        )
        val bottom_right_tag: Tag? = null,
        @field:WireField(
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 13,
            tag = 13,
        )
        val corner_radius: Float = 0.0f,
        @field:WireField(
            adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 14,
            tag = 14,
        )
        val border: Border? = null,
        @field:WireField(
            adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 15,
            tag = 15,
        )
        val bg_color: Color? = null,
        @field:WireField(
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 16,
            tag = 16,
        )
        val subtitle3: Text? = null,
        @field:WireField(
            adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 17,
            tag = 18,
        )
        val top_left_image: Image? = null,
        @field:WireField(
            adapter = "com.quavaren.snippetregistrykt.protos.MediaSnippetType3${'$'}Item${'$'}BottomContainer#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 18,
            tag = 19,
        )
        val bottom_container: BottomContainer? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
        // This block runs on every construction, including copy and decode. Setting two or more
        // members of button_container throws IllegalArgumentException with the message below. For
        // example, decoding input that contains both tag 8 and tag 9 fails here rather than
        // keeping one of them.
        init {
            // Zero or one non-null member passes the check. With button and toggle_image both set
            // the count is 2 and construction fails. To switch choices, clear the old member in
            // the same call, for example copy(toggle_icon = null, button = b).
            require(countNonNull(button, toggle_icon, toggle_button, toggle_image) <= 1) {
                "At most one of button, toggle_icon, toggle_button, toggle_image may be non-null"
            }
        }

        // Like the outer newBuilder, this throws on every call, so changed items must come from
        // copy, which also re-runs the oneof check in init.
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Each parameter defaults to the current value, and the result goes through the primary
        // constructor. If the new values leave two button_container members set, copy throws
        // instead of returning.
        fun copy(
            media: Media? = this.media,
            click_action: ClickAction? = this.click_action,
            identity: Identity? = this.identity,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            title: Text? = this.title,
            subtitle1: Text? = this.subtitle1,
            subtitle2: Text? = this.subtitle2,
            button: Button? = this.button,
            toggle_icon: ToggleIcon? = this.toggle_icon,
            toggle_button: ToggleButton? = this.toggle_button,
            toggle_image: ToggleImage? = this.toggle_image,
            top_container: TopContainer? = this.top_container,
            bottom_right_tag: Tag? = this.bottom_right_tag,
            corner_radius: Float = this.corner_radius,
            border: Border? = this.border,
            bg_color: Color? = this.bg_color,
            subtitle3: Text? = this.subtitle3,
            top_left_image: Image? = this.top_left_image,
            bottom_container: BottomContainer? = this.bottom_container,
            unknownFields: ByteString = this.unknownFields,
        ): Item = Item(
            media = media,
            click_action = click_action,
            identity = identity,
            snippet_common_data = snippet_common_data,
            title = title,
            subtitle1 = subtitle1,
            subtitle2 = subtitle2,
            button = button,
            toggle_icon = toggle_icon,
            toggle_button = toggle_button,
            toggle_image = toggle_image,
            top_container = top_container,
            bottom_right_tag = bottom_right_tag,
            corner_radius = corner_radius,
            border = border,
            bg_color = bg_color,
            subtitle3 = subtitle3,
            top_left_image = top_left_image,
            bottom_container = bottom_container,
            unknownFields = unknownFields
        )

        // Compares unknownFields first and then all nineteen fields in declaration order,
        // returning false at the first difference. Nested messages are compared through their own
        // equals, and corner_radius is compared as a primitive Float.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            if (unknownFields != other.unknownFields) return false
            if (media != other.media) return false
            if (click_action != other.click_action) return false
            if (identity != other.identity) return false
            if (snippet_common_data != other.snippet_common_data) return false
            if (title != other.title) return false
            if (subtitle1 != other.subtitle1) return false
            if (subtitle2 != other.subtitle2) return false
            if (button != other.button) return false
            if (toggle_icon != other.toggle_icon) return false
            if (toggle_button != other.toggle_button) return false
            if (toggle_image != other.toggle_image) return false
            if (top_container != other.top_container) return false
            if (bottom_right_tag != other.bottom_right_tag) return false
            if (corner_radius != other.corner_radius) return false
            if (border != other.border) return false
            if (bg_color != other.bg_color) return false
            if (subtitle3 != other.subtitle3) return false
            if (top_left_image != other.top_left_image) return false
            if (bottom_container != other.bottom_container) return false
            return true
        }

        // Uses the same cache-on-first-use scheme as the outer hashCode. A null field contributes
        // 0, and corner_radius 0.0f also contributes 0. Each step multiplies by 37 and silently
        // wraps on Int overflow, which is expected after a few steps with nineteen fields. The
        // mixing order is declaration order, so reordering these lines changes hash values but not
        // equality.
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (media?.hashCode() ?: 0)
                result = result * 37 + (click_action?.hashCode() ?: 0)
                result = result * 37 + (identity?.hashCode() ?: 0)
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (subtitle1?.hashCode() ?: 0)
                result = result * 37 + (subtitle2?.hashCode() ?: 0)
                result = result * 37 + (button?.hashCode() ?: 0)
                result = result * 37 + (toggle_icon?.hashCode() ?: 0)
                result = result * 37 + (toggle_button?.hashCode() ?: 0)
                result = result * 37 + (toggle_image?.hashCode() ?: 0)
                result = result * 37 + (top_container?.hashCode() ?: 0)
                result = result * 37 + (bottom_right_tag?.hashCode() ?: 0)
                result = result * 37 + corner_radius.hashCode()
                result = result * 37 + (border?.hashCode() ?: 0)
                result = result * 37 + (bg_color?.hashCode() ?: 0)
                result = result * 37 + (subtitle3?.hashCode() ?: 0)
                result = result * 37 + (top_left_image?.hashCode() ?: 0)
                result = result * 37 + (bottom_container?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        // Nullable fields appear only when set, but corner_radius is not nullable and is always
        // printed. A default Item() therefore prints Item{corner_radius=0.0}.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (media != null) result += """media=$media"""
            if (click_action != null) result += """click_action=$click_action"""
            if (identity != null) result += """identity=$identity"""
            if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
            if (title != null) result += """title=$title"""
            if (subtitle1 != null) result += """subtitle1=$subtitle1"""
            if (subtitle2 != null) result += """subtitle2=$subtitle2"""
            if (button != null) result += """button=$button"""
            if (toggle_icon != null) result += """toggle_icon=$toggle_icon"""
            if (toggle_button != null) result += """toggle_button=$toggle_button"""
            if (toggle_image != null) result += """toggle_image=$toggle_image"""
            if (top_container != null) result += """top_container=$top_container"""
            if (bottom_right_tag != null) result += """bottom_right_tag=$bottom_right_tag"""
            result += """corner_radius=$corner_radius"""
            if (border != null) result += """border=$border"""
            if (bg_color != null) result += """bg_color=$bg_color"""
            if (subtitle3 != null) result += """subtitle3=$subtitle3"""
            if (top_left_image != null) result += """top_left_image=$top_left_image"""
            if (bottom_container != null) result += """bottom_container=$bottom_container"""
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }

        // TopContainer holds two optional fields, title at tag 1 and bg_gradient at tag 2. Item
        // stores it as top_container at tag 11, and Item.ADAPTER delegates to this class's ADAPTER
        // for it.
        class TopContainer(
            @field:WireField(
                adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 0,
                tag = 1,
            )
            val title: Text? = null,
            @field:WireField(
                adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 1,
                tag = 2,
            )
            val bg_gradient: Gradient? = null,
            unknownFields: ByteString = ByteString.EMPTY,
        ) : AndroidMessage<TopContainer, Nothing>(ADAPTER, unknownFields) {
            /**
             * Like the other newBuilder overrides, this throws on every call; derive changed
             * instances with copy.
             */
            override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

            /**
             * Each parameter defaults to the current value. No invariant is checked here, since
             * TopContainer has no oneof.
             */
            fun copy(title: Text? = this.title, bg_gradient: Gradient? = this.bg_gradient,
                unknownFields: ByteString = this.unknownFields): TopContainer = TopContainer(title = title,
                bg_gradient = bg_gradient, unknownFields = unknownFields)

            /**
             * Returns false when unknownFields differ even if title and bg_gradient match, because
             * unknownFields is compared first.
             */
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is TopContainer) return false
                if (unknownFields != other.unknownFields) return false
                if (title != other.title) return false
                if (bg_gradient != other.bg_gradient) return false
                return true
            }

            /**
             * Cached the same way as the other hashCode overrides. Worked example: an
             * unknownFields hash u, a null title and a gradient hash g give (u * 37 + 0) * 37 + g.
             */
            override fun hashCode(): Int {
                var result = super.hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + (title?.hashCode() ?: 0)
                    result = result * 37 + (bg_gradient?.hashCode() ?: 0)
                    super.hashCode = result
                }
                return result
            }

            /**
             * With neither field set this prints TopContainer{}; the preserved unknown bytes are
             * not shown.
             */
            override fun toString(): String {
                val result = mutableListOf<String>()
                if (title != null) result += """title=$title"""
                if (bg_gradient != null) result += """bg_gradient=$bg_gradient"""
                return result.joinToString(prefix = "TopContainer{", separator = ", ", postfix = "}")
            }

            /**
             * Kotlin initializes companion properties in text order. CREATOR is built from
             * ADAPTER, so ADAPTER must stay declared first; otherwise newCreator would receive an
             * uninitialized value.
             */
            companion object {
                /**
                 * The adapter is declared with length-delimited framing, the TopContainer class,
                 * its type URL, proto3 syntax, a null identity value and the name of its source
                 * schema file.
                 */
                @JvmField
                val ADAPTER: ProtoAdapter<TopContainer> = object : ProtoAdapter<TopContainer>(
                    FieldEncoding.LENGTH_DELIMITED, 
                    TopContainer::class, 
                    "type.googleapis.com/zomato.ed_snippets.MediaSnippetType3.Item.TopContainer", 
                    PROTO_3, 
                    null, 
                    "protos/combined.proto"
                ) {
                    // The sum is the size of the unknown bytes plus tag, length and payload for
                    // each present field. The forward writer uses this size as the length prefix
                    // when the message is nested, so it has to match exactly what
                    // encode(ProtoWriter) writes.
                    override fun encodedSize(`value`: TopContainer): Int {
                        var size = value.unknownFields.size
                        if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
                        if (value.bg_gradient != null) size +=
                                Gradient.ADAPTER.encodedSizeWithTag(2, value.bg_gradient)
                        return size
                    }

                    // Writes fields in ascending tag order and appends the preserved unknown bytes
                    // last. A null field is skipped entirely.
                    override fun encode(writer: ProtoWriter, `value`: TopContainer) {
                        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                        if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 2, value.bg_gradient)
                        writer.writeBytes(value.unknownFields)
                    }

                    // ReverseProtoWriter builds its output from the end backward, so these steps
                    // run in the opposite order to the forward encoder, starting with
                    // unknownFields. The finished bytes match the forward encoder's layout: title,
                    // then bg_gradient, then unknown bytes.
                    override fun encode(writer: ReverseProtoWriter, `value`: TopContainer) {
                        writer.writeBytes(value.unknownFields)
                        if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 2, value.bg_gradient)
                        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                    }

                    // Both locals start as null, and a field missing from the input stays null.
                    // forEachTag loops until the message ends and returns the unrecognized bytes
                    // it collected. If a tag appears twice, the later value replaces the earlier
                    // one.
                    override fun decode(reader: ProtoReader): TopContainer {
                        var title: Text? = null
                        var bg_gradient: Gradient? = null
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> title  = Text.ADAPTER.decode(reader)
                                2 -> bg_gradient  = Gradient.ADAPTER.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return TopContainer(
                            title = title,
                            bg_gradient = bg_gradient,
                            unknownFields = unknownFields
                        )
                    }

                    // Redacts each present nested message through its own adapter and empties
                    // unknownFields. The result has the same shape but carries no unrecognized
                    // bytes.
                    override fun redact(`value`: TopContainer): TopContainer = value.copy(
                        title = value.title?.let(Text.ADAPTER::redact),
                        bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
                        unknownFields = ByteString.EMPTY
                    )
                }

                /**
                 * The Parcelable creator is built from ADAPTER, so parceling goes through the same
                 * protobuf encoding and decoding as ADAPTER does.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<TopContainer> = AndroidMessage.newCreator(ADAPTER)

                /**
                 * Fixed at 0L and private to the companion.
                 */
                private const val serialVersionUID: Long = 0L
            }
        }

        // BottomContainer holds three optional fields: separator at tag 1, title at tag 2 and
        // left_image at tag 3. Item stores it as bottom_container at tag 19.
        class BottomContainer(
            @field:WireField(
                adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 0,
                tag = 1,
            )
            val separator: SeparatorData? = null,
            @field:WireField(
                adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 1,
                tag = 2,
            )
            val title: Text? = null,
            @field:WireField(
                adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 2,
                tag = 3,
            )
            val left_image: Image? = null,
            unknownFields: ByteString = ByteString.EMPTY,
        ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
            /**
             * Like the other newBuilder overrides, this throws on every call; derive changed
             * instances with copy.
             */
            override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

            /**
             * Each parameter defaults to the current value. BottomContainer has no oneof, so any
             * combination of nulls is accepted.
             */
            fun copy(
                separator: SeparatorData? = this.separator,
                title: Text? = this.title,
                left_image: Image? = this.left_image,
                unknownFields: ByteString = this.unknownFields,
            ): BottomContainer = BottomContainer(
                separator = separator,
                title = title,
                left_image = left_image,
                unknownFields = unknownFields
            )

            /**
             * Compares unknownFields first, then separator, title and left_image in order,
             * returning false at the first difference.
             */
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is BottomContainer) return false
                if (unknownFields != other.unknownFields) return false
                if (separator != other.separator) return false
                if (title != other.title) return false
                if (left_image != other.left_image) return false
                return true
            }

            /**
             * Cached as elsewhere. With all three fields null, the result is just 37 * 37 times
             * the unknownFields hash, wrapped to Int.
             */
            override fun hashCode(): Int {
                var result = super.hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + (separator?.hashCode() ?: 0)
                    result = result * 37 + (title?.hashCode() ?: 0)
                    result = result * 37 + (left_image?.hashCode() ?: 0)
                    super.hashCode = result
                }
                return result
            }

            /**
             * Prints only the fields that are set; an all-null instance prints BottomContainer{}.
             */
            override fun toString(): String {
                val result = mutableListOf<String>()
                if (separator != null) result += """separator=$separator"""
                if (title != null) result += """title=$title"""
                if (left_image != null) result += """left_image=$left_image"""
                return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
            }

            /**
             * ADAPTER must precede CREATOR for the same initialization-order reason as in
             * TopContainer's companion.
             */
            companion object {
                /**
                 * The adapter is declared with length-delimited framing, proto3 syntax, a null
                 * identity value and the same source schema file as the other adapters in this
                 * file.
                 */
                @JvmField
                val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
                    FieldEncoding.LENGTH_DELIMITED, 
                    BottomContainer::class, 
                    "type.googleapis.com/zomato.ed_snippets.MediaSnippetType3.Item.BottomContainer", 
                    PROTO_3, 
                    null, 
                    "protos/combined.proto"
                ) {
                    // Each of the three fields adds tag, length and payload only when it is
                    // non-null. The total must match encode(ProtoWriter), because the forward
                    // writer prefixes nested messages with this size.
                    override fun encodedSize(`value`: BottomContainer): Int {
                        var size = value.unknownFields.size
                        if (value.separator != null) size +=
                                SeparatorData.ADAPTER.encodedSizeWithTag(1, value.separator)
                        if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
                        if (value.left_image != null) size +=
                                Image.ADAPTER.encodedSizeWithTag(3, value.left_image)
                        return size
                    }

                    // Writes tags 1, 2 and 3 in ascending order, then the unknown bytes.
                    override fun encode(writer: ProtoWriter, `value`: BottomContainer) {
                        if (value.separator != null) SeparatorData.ADAPTER.encodeWithTag(writer, 1, value.separator)
                        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                        if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 3, value.left_image)
                        writer.writeBytes(value.unknownFields)
                    }

                    // Runs the steps in the opposite order to the forward encoder (unknown bytes,
                    // then 3, 2, 1) so the backward-built output has the same layout as the
                    // forward encoder's.
                    override fun encode(writer: ReverseProtoWriter, `value`: BottomContainer) {
                        writer.writeBytes(value.unknownFields)
                        if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 3, value.left_image)
                        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                        if (value.separator != null) SeparatorData.ADAPTER.encodeWithTag(writer, 1, value.separator)
                    }

                    // A field missing from the input stays null. Unrecognized tags are routed
                    // through readUnknownField so they are kept instead of being lost.
                    override fun decode(reader: ProtoReader): BottomContainer {
                        var separator: SeparatorData? = null
                        var title: Text? = null
                        var left_image: Image? = null
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> separator  = SeparatorData.ADAPTER.decode(reader)
                                2 -> title  = Text.ADAPTER.decode(reader)
                                3 -> left_image  = Image.ADAPTER.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return BottomContainer(
                            separator = separator,
                            title = title,
                            left_image = left_image,
                            unknownFields = unknownFields
                        )
                    }

                    // Redacts separator, title and left_image through their own adapters and drops
                    // the unknown bytes.
                    override fun redact(`value`: BottomContainer): BottomContainer = value.copy(
                        separator = value.separator?.let(SeparatorData.ADAPTER::redact),
                        title = value.title?.let(Text.ADAPTER::redact),
                        left_image = value.left_image?.let(Image.ADAPTER::redact),
                        unknownFields = ByteString.EMPTY
                    )
                }

                /**
                 * The creator is built from ADAPTER, so a parceled BottomContainer round-trips
                 * through its protobuf bytes.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)

                /**
                 * Fixed at 0L and private to the companion.
                 */
                private const val serialVersionUID: Long = 0L
            }
        }

        // This companion owns Item's adapter, creator and serialVersionUID, in that order. CREATOR
        // depends on ADAPTER already being initialized.
        companion object {
            /**
             * Item.ADAPTER is shared by the outer message's repeated items field and by Item's own
             * constructor, which passes it to AndroidMessage.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED, 
                Item::class, 
                "type.googleapis.com/zomato.ed_snippets.MediaSnippetType3.Item", 
                PROTO_3, 
                null, 
                "protos/combined.proto"
            ) {
                // The nullable non-oneof fields are counted only when set, and corner_radius only
                // when it is not 0.0f. This mirrors the guards in both encode methods, so the
                // computed size equals the written bytes.
                override fun encodedSize(`value`: Item): Int {
                    var size = value.unknownFields.size
                    if (value.media != null) size += Media.ADAPTER.encodedSizeWithTag(1, value.media)
                    if (value.click_action != null) size +=
                            ClickAction.ADAPTER.encodedSizeWithTag(2, value.click_action)
                    if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(3, value.identity)
                    if (value.snippet_common_data != null) size +=
                            SnippetCommonData.ADAPTER.encodedSizeWithTag(4, value.snippet_common_data)
                    if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(5, value.title)
                    if (value.subtitle1 != null) size += Text.ADAPTER.encodedSizeWithTag(6, value.subtitle1)
                    if (value.subtitle2 != null) size += Text.ADAPTER.encodedSizeWithTag(7, value.subtitle2)
                    // The four oneof members are added without a null check, relying on
                    // encodedSizeWithTag counting zero bytes for a null value. Because init allows
                    // at most one of them to be set, at most one of these four lines adds
                    // anything.
                    size += Button.ADAPTER.encodedSizeWithTag(8, value.button)
                    size += ToggleIcon.ADAPTER.encodedSizeWithTag(9, value.toggle_icon)
                    size += ToggleButton.ADAPTER.encodedSizeWithTag(10, value.toggle_button)
                    // Tag 17 needs a two-byte key, since 17 * 8 + 2 = 138 is above the 127 limit
                    // of a one-byte varint. The same holds for tags 18 and 19, so these fields
                    // cost one more key byte than tags 1 to 15.
                    size += ToggleImage.ADAPTER.encodedSizeWithTag(17, value.toggle_image)
                    if (value.top_container != null) size +=
                            TopContainer.ADAPTER.encodedSizeWithTag(11, value.top_container)
                    if (value.bottom_right_tag != null) size +=
                            Tag.ADAPTER.encodedSizeWithTag(12, value.bottom_right_tag)
                    // A float is written as fixed32. At tag 13 the key is 13 * 8 + 5 = 109, which
                    // fits in one byte, so a non-zero radius adds 1 + 4 = 5 bytes. A radius of
                    // exactly 0.0f adds nothing, and a decode then restores the 0.0f default, so
                    // zero and absent cannot be told apart.
                    if (value.corner_radius != 0.0f) size +=
                            ProtoAdapter.FLOAT.encodedSizeWithTag(13, value.corner_radius)
                    if (value.border != null) size += Border.ADAPTER.encodedSizeWithTag(14, value.border)
                    if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(15, value.bg_color)
                    if (value.subtitle3 != null) size += Text.ADAPTER.encodedSizeWithTag(16, value.subtitle3)
                    if (value.top_left_image != null) size +=
                            Image.ADAPTER.encodedSizeWithTag(18, value.top_left_image)
                    if (value.bottom_container != null) size +=
                            BottomContainer.ADAPTER.encodedSizeWithTag(19, value.bottom_container)
                    return size
                }

                // Writes the ordinary fields in ascending tag order, skipping the oneof tags, then
                // the oneof group 8, 9, 10, 17, then the unknown bytes. The reverse encoder below
                // must produce the same layout, so any added field needs matching changes in both
                // encoders, encodedSize, decode, redact, copy, equals, hashCode and toString.
                override fun encode(writer: ProtoWriter, `value`: Item) {
                    if (value.media != null) Media.ADAPTER.encodeWithTag(writer, 1, value.media)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2, value.click_action)
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 3, value.identity)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 4,
                            value.snippet_common_data)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 5, value.title)
                    if (value.subtitle1 != null) Text.ADAPTER.encodeWithTag(writer, 6, value.subtitle1)
                    if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 7, value.subtitle2)
                    if (value.top_container != null) TopContainer.ADAPTER.encodeWithTag(writer, 11, value.top_container)
                    if (value.bottom_right_tag != null) Tag.ADAPTER.encodeWithTag(writer, 12, value.bottom_right_tag)
                    if (value.corner_radius != 0.0f) ProtoAdapter.FLOAT.encodeWithTag(writer, 13, value.corner_radius)
                    if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 14, value.border)
                    if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 15, value.bg_color)
                    if (value.subtitle3 != null) Text.ADAPTER.encodeWithTag(writer, 16, value.subtitle3)
                    if (value.top_left_image != null) Image.ADAPTER.encodeWithTag(writer, 18, value.top_left_image)
                    if (value.bottom_container != null) BottomContainer.ADAPTER.encodeWithTag(writer, 19,
                            value.bottom_container)
                    // These four calls run without a null guard; a null value writes nothing.
                    // Since at most one of them is non-null, at most one oneof record is emitted
                    // here.
                    Button.ADAPTER.encodeWithTag(writer, 8, value.button)
                    ToggleIcon.ADAPTER.encodeWithTag(writer, 9, value.toggle_icon)
                    ToggleButton.ADAPTER.encodeWithTag(writer, 10, value.toggle_button)
                    ToggleImage.ADAPTER.encodeWithTag(writer, 17, value.toggle_image)
                    writer.writeBytes(value.unknownFields)
                }

                // The steps are the exact reverse of the forward encoder. Read back to front, the
                // output is tags 1 to 7, then 11 to 16, 18 and 19, then the oneof group 8, 9, 10,
                // 17, then the unknown bytes. That is the same byte layout as encode(ProtoWriter).
                override fun encode(writer: ReverseProtoWriter, `value`: Item) {
                    writer.writeBytes(value.unknownFields)
                    // The oneof members are emitted before the ordinary fields here so that, once
                    // the output is reversed, they end up after tag 19 just as in the forward
                    // encoder.
                    ToggleImage.ADAPTER.encodeWithTag(writer, 17, value.toggle_image)
                    ToggleButton.ADAPTER.encodeWithTag(writer, 10, value.toggle_button)
                    ToggleIcon.ADAPTER.encodeWithTag(writer, 9, value.toggle_icon)
                    Button.ADAPTER.encodeWithTag(writer, 8, value.button)
                    if (value.bottom_container != null) BottomContainer.ADAPTER.encodeWithTag(writer, 19,
                            value.bottom_container)
                    if (value.top_left_image != null) Image.ADAPTER.encodeWithTag(writer, 18, value.top_left_image)
                    if (value.subtitle3 != null) Text.ADAPTER.encodeWithTag(writer, 16, value.subtitle3)
                    if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 15, value.bg_color)
                    if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 14, value.border)
                    if (value.corner_radius != 0.0f) ProtoAdapter.FLOAT.encodeWithTag(writer, 13, value.corner_radius)
                    if (value.bottom_right_tag != null) Tag.ADAPTER.encodeWithTag(writer, 12, value.bottom_right_tag)
                    if (value.top_container != null) TopContainer.ADAPTER.encodeWithTag(writer, 11, value.top_container)
                    if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 7, value.subtitle2)
                    if (value.subtitle1 != null) Text.ADAPTER.encodeWithTag(writer, 6, value.subtitle1)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 5, value.title)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 4,
                            value.snippet_common_data)
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 3, value.identity)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2, value.click_action)
                    if (value.media != null) Media.ADAPTER.encodeWithTag(writer, 1, value.media)
                }

                // Every local starts at its default: null, or 0.0f for corner_radius. A field
                // absent from the input keeps that default. A repeated occurrence of a tag
                // overwrites the earlier value.
                override fun decode(reader: ProtoReader): Item {
                    var media: Media? = null
                    var click_action: ClickAction? = null
                    var identity: Identity? = null
                    var snippet_common_data: SnippetCommonData? = null
                    var title: Text? = null
                    var subtitle1: Text? = null
                    var subtitle2: Text? = null
                    var button: Button? = null
                    var toggle_icon: ToggleIcon? = null
                    var toggle_button: ToggleButton? = null
                    var toggle_image: ToggleImage? = null
                    var top_container: TopContainer? = null
                    var bottom_right_tag: Tag? = null
                    var corner_radius: Float = 0.0f
                    var border: Border? = null
                    var bg_color: Color? = null
                    var subtitle3: Text? = null
                    var top_left_image: Image? = null
                    var bottom_container: BottomContainer? = null
                    // The oneof tags 8, 9, 10 and 17 are assigned to independent locals, so input
                    // carrying two of them leaves both set. The later constructor call then
                    // rejects the item.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> media  = Media.ADAPTER.decode(reader)
                            2 -> click_action  = ClickAction.ADAPTER.decode(reader)
                            3 -> identity  = Identity.ADAPTER.decode(reader)
                            4 -> snippet_common_data  = SnippetCommonData.ADAPTER.decode(reader)
                            5 -> title  = Text.ADAPTER.decode(reader)
                            6 -> subtitle1  = Text.ADAPTER.decode(reader)
                            7 -> subtitle2  = Text.ADAPTER.decode(reader)
                            8 -> button  = Button.ADAPTER.decode(reader)
                            9 -> toggle_icon  = ToggleIcon.ADAPTER.decode(reader)
                            10 -> toggle_button  = ToggleButton.ADAPTER.decode(reader)
                            11 -> top_container  = TopContainer.ADAPTER.decode(reader)
                            12 -> bottom_right_tag  = Tag.ADAPTER.decode(reader)
                            13 -> corner_radius  = ProtoAdapter.FLOAT.decode(reader)
                            14 -> border  = Border.ADAPTER.decode(reader)
                            15 -> bg_color  = Color.ADAPTER.decode(reader)
                            16 -> subtitle3  = Text.ADAPTER.decode(reader)
                            17 -> toggle_image  = ToggleImage.ADAPTER.decode(reader)
                            18 -> top_left_image  = Image.ADAPTER.decode(reader)
                            19 -> bottom_container  = BottomContainer.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Building the result runs init, so an input that violates the
                    // button_container rule fails here with IllegalArgumentException rather than
                    // returning an item.
                    return Item(
                        media = media,
                        click_action = click_action,
                        identity = identity,
                        snippet_common_data = snippet_common_data,
                        title = title,
                        subtitle1 = subtitle1,
                        subtitle2 = subtitle2,
                        button = button,
                        toggle_icon = toggle_icon,
                        toggle_button = toggle_button,
                        toggle_image = toggle_image,
                        top_container = top_container,
                        bottom_right_tag = bottom_right_tag,
                        corner_radius = corner_radius,
                        border = border,
                        bg_color = bg_color,
                        subtitle3 = subtitle3,
                        top_left_image = top_left_image,
                        bottom_container = bottom_container,
                        unknownFields = unknownFields
                    )
                }

                // Redacts each present nested message, including whichever oneof member is set,
                // and empties unknownFields. corner_radius is not listed, so copy carries it over
                // unchanged.
                override fun redact(`value`: Item): Item = value.copy(
                    media = value.media?.let(Media.ADAPTER::redact),
                    click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                    identity = value.identity?.let(Identity.ADAPTER::redact),
                    snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                    title = value.title?.let(Text.ADAPTER::redact),
                    subtitle1 = value.subtitle1?.let(Text.ADAPTER::redact),
                    subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
                    button = value.button?.let(Button.ADAPTER::redact),
                    toggle_icon = value.toggle_icon?.let(ToggleIcon.ADAPTER::redact),
                    toggle_button = value.toggle_button?.let(ToggleButton.ADAPTER::redact),
                    toggle_image = value.toggle_image?.let(ToggleImage.ADAPTER::redact),
                    top_container = value.top_container?.let(TopContainer.ADAPTER::redact),
                    bottom_right_tag = value.bottom_right_tag?.let(Tag.ADAPTER::redact),
                    border = value.border?.let(Border.ADAPTER::redact),
                    bg_color = value.bg_color?.let(Color.ADAPTER::redact),
                    subtitle3 = value.subtitle3?.let(Text.ADAPTER::redact),
                    top_left_image = value.top_left_image?.let(Image.ADAPTER::redact),
                    bottom_container = value.bottom_container?.let(BottomContainer.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * The creator is built from ADAPTER, so unparceling decodes bytes and is subject to
             * the same oneof check as decode.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

            /**
             * Fixed at 0L and private to the companion.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * This companion owns the outer message's adapter, creator and serialVersionUID. ADAPTER is
     * declared before CREATOR so that the creator is built from an initialized adapter.
     */
    companion object {
        /**
         * The adapter is declared with length-delimited framing, the outer class, its type URL,
         * proto3 syntax and a null identity value.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<MediaSnippetType3> = object : ProtoAdapter<MediaSnippetType3>(
            FieldEncoding.LENGTH_DELIMITED, 
            MediaSnippetType3::class, 
            "type.googleapis.com/zomato.ed_snippets.MediaSnippetType3", 
            PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            // The total is the size of the unknown bytes plus the repeated adapter's total for
            // items.
            override fun encodedSize(`value`: MediaSnippetType3): Int {
                var size = value.unknownFields.size
                // For an element type of message, each list element is sized as its own tag-1
                // record with a length prefix. An empty list adds 0.
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            // Writes every item as a tag-1 record, then appends the unknown bytes.
            override fun encode(writer: ProtoWriter, `value`: MediaSnippetType3) {
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            // Unknown bytes go first here because the reverse writer builds the output backward,
            // which places them after the items in the finished bytes, as the forward encoder
            // does.
            override fun encode(writer: ReverseProtoWriter, `value`: MediaSnippetType3) {
                writer.writeBytes(value.unknownFields)
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            // Starts from an empty mutable list, so a message with no tag-1 records decodes to an
            // empty items list.
            override fun decode(reader: ProtoReader): MediaSnippetType3 {
                val items = mutableListOf<Item>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 record is appended in the order it is read, even when other
                        // tags sit between records. An exception from Item decoding, such as a
                        // button_container conflict, aborts the whole decode.
                        1 -> items.add(Item.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable list is handed to the constructor, where it passes through
                // immutableCopyOf before being stored.
                return MediaSnippetType3(
                    items = items,
                    unknownFields = unknownFields
                )
            }

            // Applies Item.ADAPTER's redaction to every element through redactElements and clears
            // the outer unknown bytes. Nested containers and fields are redacted in turn by the
            // element-level redact methods.
            override fun redact(`value`: MediaSnippetType3): MediaSnippetType3 = value.copy(
                items = value.items.redactElements(Item.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * The creator is built from ADAPTER, so parceling the outer message encodes and decodes
         * the whole item list through protobuf bytes.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MediaSnippetType3> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Fixed at 0L and private to the companion.
         */
        private const val serialVersionUID: Long = 0L
    }
}
