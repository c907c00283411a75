/*
 * Defines an immutable proto3 message that holds an ordered list of Item entries. Each Item is a
 * set of optional display parts (images, texts, icons, buttons, colors, a gradient, a tag, a
 * rating, a separator), plus a corner radius, a selection flag and a nested SelectedStateConfig
 * with two colors. Each of the three classes pairs value behaviour (equals, cached hashCode,
 * toString, copy) with a companion ProtoAdapter that measures, writes forward or in reverse, reads
 * and redacts it. On encode, the outer adapter writes each Item under tag 1, and the Item adapter
 * hands every nested message to that type's own adapter, including SelectedStateConfig under tag
 * 24. Decoding gathers fields into locals, builds the object once all tags are read, and keeps
 * unrecognised tags as unknownFields bytes that are written back out on the next encode.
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
 * Top-level message whose only known field is the repeated items list; any other field numbers
 * read from the wire travel along in unknownFields and are written back out unchanged by encode.
 */
class ImageTextSnippetType1(items: List<Item> = emptyList(), unknownFields: ByteString = ByteString.EMPTY) : AndroidMessage<ImageTextSnippetType1, Nothing>(ADAPTER, unknownFields) {
    /**
     * Tag 1 is REPEATED, so every Item is written as its own tag-1 length-delimited record rather
     * than as one packed block; on decode, each tag-1 record becomes one list element.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType1\$Item#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * Filled through immutableCopyOf, so callers get the list in its stored form and change it
     * only by building a new instance through copy.
     */
    val items: List<Item> = immutableCopyOf("items", items)

    /**
     * Calling this always throws, because builders are not offered for this class; use copy or the
     * constructor to derive a changed instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Two instances are equal only when both their unknownFields bytes and their item lists match,
     * so two messages that decode to the same items but came from bytes with different
     * unrecognised fields are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ImageTextSnippetType1) return false
        // The unknownFields bytes are compared before the list because a byte comparison is
        // usually cheaper than walking every Item's equals.
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, which is safe because every property
     * is read-only once the object is built.
     */
    override fun hashCode(): Int {
        var result = hashCode
        // Zero marks the cache as empty, so if the computed hash happens to be 0 it is recomputed
        // on every call; the result is the same each time, only the cost repeats.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Uses the same multiply-by-37 chaining as the nested classes: if unknownFields hashes
            // to u and items to h, the result is u*37+h, following Kotlin's Int overflow
            // wrap-around.
            result = result * 37 + items.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Builds a readable dump that lists only the parts that are set.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is left out, so a default instance prints as ImageTextSnippetType1{} and
        // one with two items prints as ImageTextSnippetType1{items=[Item{...}, Item{...}]}.
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(prefix = "ImageTextSnippetType1{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this instance's value; redact uses this with unknownFields set
     * to ByteString.EMPTY to drop the unrecognised bytes while keeping the list.
     */
    fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields): ImageTextSnippetType1 =
        ImageTextSnippetType1(items, unknownFields)

    /**
     * One list entry, with 22 nullable message fields and two scalars (corner_radius,
     * is_selected). All fields are OMIT_IDENTITY, so a null, 0.0f or false value is left off the
     * wire entirely. Field numbers skip 7, and schemaIndex follows declaration order rather than
     * the tag, so for example left_icon has tag 8 but schemaIndex 6. Only right_toggle_icon
     * declares an explicit jsonName.
     */
    class Item(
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
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        val subtitle: Text? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3,
        )
        val subtitle2: Text? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4,
        )
        val right_icon: Icon? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5,
        )
        val click_action: ClickAction? = null,
        @field:WireField(
            tag = 8,
            adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 6,
        )
        val left_icon: Icon? = null,
        @field:WireField(
            tag = 9,
            adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 7,
        )
        val right_button: Button? = null,
        @field:WireField(
            tag = 10,
            adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 8,
        )
        val identity: Identity? = null,
        @field:WireField(
            tag = 11,
            adapter = "com.quavaren.snippetregistrykt.protos.ToggleIcon#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "rightToggleIcon",
            schemaIndex = 9,
        )
        val right_toggle_icon: ToggleIcon? = null,
        @field:WireField(
            tag = 12,
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 10,
        )
        val snippet_common_data: SnippetCommonData? = null,
        @field:WireField(
            tag = 13,
            adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 11,
        )
        val bottom_button: Button? = null,
        @field:WireField(
            tag = 14,
            adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 12,
        )
        val border_color: Color? = null,
        @field:WireField(
            tag = 15,
            adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 13,
        )
        val bg_color: Color? = null,
        @field:WireField(
            tag = 16,
            adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 14,
        )
        val bg_gradient: Gradient? = null,
        @field:WireField(
            tag = 17,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 15,
        )
        val corner_radius: Float = 0.0f,
        @field:WireField(
            tag = 18,
            adapter = "com.quavaren.snippetregistrykt.protos.ToggleButton#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 16,
        )
        val toggle_button: ToggleButton? = null,
        @field:WireField(
            tag = 19,
            adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 17,
        )
        val tag: Tag? = null,
        @field:WireField(
            tag = 20,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 18,
        )
        val subtitle3: Text? = null,
        @field:WireField(
            tag = 21,
            adapter = "com.quavaren.snippetregistrykt.protos.ToggleImage#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 19,
        )
        val toggle_image: ToggleImage? = null,
        @field:WireField(
            tag = 22,
            adapter = "com.quavaren.snippetregistrykt.protos.RatingData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 20,
        )
        val rating_tag: RatingData? = null,
        @field:WireField(
            tag = 23,
            adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 21,
        )
        val vertical_separator: SeparatorData? = null,
        @field:WireField(
            tag = 24,
            adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType1\$Item\$SelectedStateConfig#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 22,
        )
        val selected_state_config: SelectedStateConfig? = null,
        @field:WireField(
            tag = 25,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 23,
        )
        val is_selected: Boolean = false,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
        // Calling this always throws, as on the outer class; derive changed Items through copy.
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Compares unknownFields first, then every field in declaration order, and returns false
        // at the first field that differs.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            if (unknownFields != other.unknownFields) return false
            if (left_image != other.left_image) return false
            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (subtitle2 != other.subtitle2) return false
            if (right_icon != other.right_icon) return false
            if (click_action != other.click_action) return false
            if (left_icon != other.left_icon) return false
            if (right_button != other.right_button) return false
            if (identity != other.identity) return false
            if (right_toggle_icon != other.right_toggle_icon) return false
            if (snippet_common_data != other.snippet_common_data) return false
            if (bottom_button != other.bottom_button) return false
            if (border_color != other.border_color) return false
            if (bg_color != other.bg_color) return false
            if (bg_gradient != other.bg_gradient) return false
            // corner_radius is a non-null Float, so this check uses numeric comparison; an Item
            // whose radius is NaN is equal only to itself, through the identity check at the top.
            if (corner_radius != other.corner_radius) return false
            if (toggle_button != other.toggle_button) return false
            if (tag != other.tag) return false
            if (subtitle3 != other.subtitle3) return false
            if (toggle_image != other.toggle_image) return false
            if (rating_tag != other.rating_tag) return false
            if (vertical_separator != other.vertical_separator) return false
            if (selected_state_config != other.selected_state_config) return false
            if (is_selected != other.is_selected) return false
            return true
        }

        // Folds unknownFields and then each field in declaration order into a 37-based chain,
        // caching the result in the inherited hashCode field just like the outer class.
        override fun hashCode(): Int {
            var result = hashCode
            // A computed value of 0 is indistinguishable from "not yet computed", so such an Item
            // rehashes on each call.
            if (result == 0) {
                result = unknownFields.hashCode()
                // A null field adds 0, so an Item with only title set hashes as
                // ((u*37+0)*37+t)*37... continuing with 0 for each later null field, where u is
                // the unknownFields hash and t is the title hash.
                result = result * 37 + (left_image?.hashCode() ?: 0)
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (subtitle?.hashCode() ?: 0)
                result = result * 37 + (subtitle2?.hashCode() ?: 0)
                result = result * 37 + (right_icon?.hashCode() ?: 0)
                result = result * 37 + (click_action?.hashCode() ?: 0)
                result = result * 37 + (left_icon?.hashCode() ?: 0)
                result = result * 37 + (right_button?.hashCode() ?: 0)
                result = result * 37 + (identity?.hashCode() ?: 0)
                result = result * 37 + (right_toggle_icon?.hashCode() ?: 0)
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                result = result * 37 + (bottom_button?.hashCode() ?: 0)
                result = result * 37 + (border_color?.hashCode() ?: 0)
                result = result * 37 + (bg_color?.hashCode() ?: 0)
                result = result * 37 + (bg_gradient?.hashCode() ?: 0)
                // corner_radius and is_selected are non-null, so they add their own hash rather
                // than the 0 used for absent message fields.
                result = result * 37 + corner_radius.hashCode()
                result = result * 37 + (toggle_button?.hashCode() ?: 0)
                result = result * 37 + (tag?.hashCode() ?: 0)
                result = result * 37 + (subtitle3?.hashCode() ?: 0)
                result = result * 37 + (toggle_image?.hashCode() ?: 0)
                result = result * 37 + (rating_tag?.hashCode() ?: 0)
                result = result * 37 + (vertical_separator?.hashCode() ?: 0)
                result = result * 37 + (selected_state_config?.hashCode() ?: 0)
                // Boolean.hashCode gives distinct values for true and false, so flipping only
                // is_selected changes the final hash.
                result = result * 37 + is_selected.hashCode()
                hashCode = result
            }
            return result
        }

        // Lists only the non-null message fields, but always includes the two scalars, so a
        // default Item prints as Item{corner_radius=0.0, is_selected=false}.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (left_image != null) result += """left_image=$left_image"""
            if (title != null) result += """title=$title"""
            if (subtitle != null) result += """subtitle=$subtitle"""
            if (subtitle2 != null) result += """subtitle2=$subtitle2"""
            if (right_icon != null) result += """right_icon=$right_icon"""
            if (click_action != null) result += """click_action=$click_action"""
            if (left_icon != null) result += """left_icon=$left_icon"""
            if (right_button != null) result += """right_button=$right_button"""
            if (identity != null) result += """identity=$identity"""
            if (right_toggle_icon != null) result += """right_toggle_icon=$right_toggle_icon"""
            if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
            if (bottom_button != null) result += """bottom_button=$bottom_button"""
            if (border_color != null) result += """border_color=$border_color"""
            if (bg_color != null) result += """bg_color=$bg_color"""
            if (bg_gradient != null) result += """bg_gradient=$bg_gradient"""
            // Printed even at its default of 0.0, unlike the nullable fields, because a Float has
            // no null state here.
            result += """corner_radius=$corner_radius"""
            if (toggle_button != null) result += """toggle_button=$toggle_button"""
            if (tag != null) result += """tag=$tag"""
            if (subtitle3 != null) result += """subtitle3=$subtitle3"""
            if (toggle_image != null) result += """toggle_image=$toggle_image"""
            if (rating_tag != null) result += """rating_tag=$rating_tag"""
            if (vertical_separator != null) result += """vertical_separator=$vertical_separator"""
            if (selected_state_config != null) result += """selected_state_config=$selected_state_config"""
            // Printed unconditionally for the same reason as corner_radius, so a printed Item
            // always ends with its selection state.
            result += """is_selected=$is_selected"""
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }

        // Every parameter defaults to the current value, so copy(is_selected = true) returns an
        // Item that differs only in that flag; the arguments are passed to the constructor in
        // declaration order, which must stay aligned with its parameter list.
        fun copy(
            left_image: Image? = this.left_image,
            title: Text? = this.title,
            subtitle: Text? = this.subtitle,
            subtitle2: Text? = this.subtitle2,
            right_icon: Icon? = this.right_icon,
            click_action: ClickAction? = this.click_action,
            left_icon: Icon? = this.left_icon,
            right_button: Button? = this.right_button,
            identity: Identity? = this.identity,
            right_toggle_icon: ToggleIcon? = this.right_toggle_icon,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            bottom_button: Button? = this.bottom_button,
            border_color: Color? = this.border_color,
            bg_color: Color? = this.bg_color,
            bg_gradient: Gradient? = this.bg_gradient,
            corner_radius: Float = this.corner_radius,
            toggle_button: ToggleButton? = this.toggle_button,
            tag: Tag? = this.tag,
            subtitle3: Text? = this.subtitle3,
            toggle_image: ToggleImage? = this.toggle_image,
            rating_tag: RatingData? = this.rating_tag,
            vertical_separator: SeparatorData? = this.vertical_separator,
            selected_state_config: SelectedStateConfig? = this.selected_state_config,
            is_selected: Boolean = this.is_selected,
            unknownFields: ByteString = this.unknownFields
        ): Item = Item(
            left_image, title, subtitle, subtitle2, right_icon, click_action, left_icon, right_button, identity,
            right_toggle_icon, snippet_common_data, bottom_button, border_color, bg_color, bg_gradient, corner_radius,
            toggle_button, tag, subtitle3, toggle_image, rating_tag, vertical_separator, selected_state_config,
            is_selected, unknownFields
        )

        // Holds the two colors used for an Item's selected look, a background and a border; both
        // are optional, and with neither set the message encodes to zero bytes apart from any
        // unknownFields.
        class SelectedStateConfig(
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
            val border_color: Color? = null,
            unknownFields: ByteString = ByteString.EMPTY
        ) : AndroidMessage<SelectedStateConfig, Nothing>(ADAPTER, unknownFields) {
            // Calling this always throws; use copy to change a SelectedStateConfig.
            override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

            // Equal only when unknownFields, bg_color and border_color all match, in that order of
            // checking.
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is SelectedStateConfig) return false
                if (unknownFields != other.unknownFields) return false
                if (bg_color != other.bg_color) return false
                if (border_color != other.border_color) return false
                return true
            }

            // With both colors null, the hash reduces to u*37*37, where u is the unknownFields
            // hash, and it is cached in the inherited hashCode field unless it comes out as 0.
            override fun hashCode(): Int {
                var result = hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + (bg_color?.hashCode() ?: 0)
                    result = result * 37 + (border_color?.hashCode() ?: 0)
                    hashCode = result
                }
                return result
            }

            // Prints only the colors that are set, so an empty config prints as
            // SelectedStateConfig{}.
            override fun toString(): String {
                val result = mutableListOf<String>()
                if (bg_color != null) result += """bg_color=$bg_color"""
                if (border_color != null) result += """border_color=$border_color"""
                return result.joinToString(prefix = "SelectedStateConfig{", separator = ", ", postfix = "}")
            }

            // The only way to derive a changed config; redact relies on it to clear unknownFields.
            fun copy(
                bg_color: Color? = this.bg_color,
                border_color: Color? = this.border_color,
                unknownFields: ByteString = this.unknownFields
            ): SelectedStateConfig = SelectedStateConfig(bg_color, border_color, unknownFields)

            // Holds the codec and the Parcelable creator; ADAPTER must be set up before CREATOR,
            // which is built from it.
            companion object {
                // LENGTH_DELIMITED means this message is embedded in a parent as a length-prefixed
                // byte block, which is how the Item adapter writes it under tag 24.
                @JvmField
                val ADAPTER: ProtoAdapter<SelectedStateConfig> = object : ProtoAdapter<SelectedStateConfig>(
                    FieldEncoding.LENGTH_DELIMITED,
                    SelectedStateConfig::class,
                    "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType1.Item.SelectedStateConfig",
                    PROTO_3,
                    null,
                    "protos/combined.proto"
                ) {
                    // Must return exactly the byte count that encode produces, because a parent
                    // writer uses it as this message's length prefix; a null color adds 0 through
                    // encodedSizeWithTag.
                    override fun encodedSize(`value`: SelectedStateConfig): Int {
                        var size = value.unknownFields.size
                        size += Color.ADAPTER.encodedSizeWithTag(1, value.bg_color)
                        size += Color.ADAPTER.encodedSizeWithTag(2, value.border_color)
                        return size
                    }

                    // Writes fields in ascending tag order, with null colors skipped by
                    // encodeWithTag, then appends the preserved unknown bytes last.
                    override fun encode(writer: ProtoWriter, `value`: SelectedStateConfig) {
                        Color.ADAPTER.encodeWithTag(writer, 1, value.bg_color)
                        Color.ADAPTER.encodeWithTag(writer, 2, value.border_color)
                        writer.writeBytes(value.unknownFields)
                    }

                    // A ReverseProtoWriter fills its buffer from the end, so writing unknownFields
                    // first and then tag 2 before tag 1 yields the same byte order as the forward
                    // encode.
                    override fun encode(writer: ReverseProtoWriter, `value`: SelectedStateConfig) {
                        writer.writeBytes(value.unknownFields)
                        Color.ADAPTER.encodeWithTag(writer, 2, value.border_color)
                        Color.ADAPTER.encodeWithTag(writer, 1, value.bg_color)
                    }

                    // Starts both colors as null so an absent tag leaves the field unset, matching
                    // OMIT_IDENTITY.
                    override fun decode(reader: ProtoReader): SelectedStateConfig {
                        var bg_color: Color? = null
                        var border_color: Color? = null
                        // forEachTag loops until the end of this message's bytes and returns
                        // whatever readUnknownField captured, which becomes the new instance's
                        // unknownFields.
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                // If tag 1 appears twice, the second value replaces the first here
                                // rather than being merged into it.
                                1 -> bg_color = Color.ADAPTER.decode(reader)
                                2 -> border_color = Color.ADAPTER.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        // The object is built only after every tag is consumed, so the constructor
                        // sees the final value of each field.
                        return SelectedStateConfig(
                            bg_color = bg_color,
                            border_color = border_color,
                            unknownFields = unknownFields
                        )
                    }

                    // Redacts each present color through Color's own adapter and drops the
                    // unrecognised bytes.
                    override fun redact(`value`: SelectedStateConfig): SelectedStateConfig = value.copy(
                        bg_color = value.bg_color?.let(Color.ADAPTER::redact),
                        border_color = value.border_color?.let(Color.ADAPTER::redact),
                        unknownFields = ByteString.EMPTY
                    )
                }

                // Android parcels of this class go through ADAPTER, so their bytes follow the same
                // encode and decode rules as the wire form.
                @JvmField
                val CREATOR: Parcelable.Creator<SelectedStateConfig> = AndroidMessage.newCreator(ADAPTER)

                // Fixed Java serialization version for this class.
                private const val serialVersionUID: Long = 0L
            }
        }

        // Codec and Parcelable creator for Item; CREATOR depends on ADAPTER being set up first.
        companion object {
            /**
             * Items are embedded in the outer message as length-delimited records under tag 1,
             * each sized by encodedSize below.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED,
                Item::class,
                "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType1.Item",
                PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // Sums the unknown bytes plus each field's tagged size; null message fields add 0
                // through encodedSizeWithTag, and the two scalars are counted only when not at
                // their default, which must match encode exactly.
                override fun encodedSize(`value`: Item): Int {
                    // Preserved unknown bytes are counted as is, because encode writes them back
                    // byte for byte.
                    var size = value.unknownFields.size
                    size += Image.ADAPTER.encodedSizeWithTag(1, value.left_image)
                    size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
                    size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
                    size += Text.ADAPTER.encodedSizeWithTag(4, value.subtitle2)
                    size += Icon.ADAPTER.encodedSizeWithTag(5, value.right_icon)
                    size += ClickAction.ADAPTER.encodedSizeWithTag(6, value.click_action)
                    size += Icon.ADAPTER.encodedSizeWithTag(8, value.left_icon)
                    size += Button.ADAPTER.encodedSizeWithTag(9, value.right_button)
                    size += Identity.ADAPTER.encodedSizeWithTag(10, value.identity)
                    size += ToggleIcon.ADAPTER.encodedSizeWithTag(11, value.right_toggle_icon)
                    size += SnippetCommonData.ADAPTER.encodedSizeWithTag(12, value.snippet_common_data)
                    size += Button.ADAPTER.encodedSizeWithTag(13, value.bottom_button)
                    size += Color.ADAPTER.encodedSizeWithTag(14, value.border_color)
                    size += Color.ADAPTER.encodedSizeWithTag(15, value.bg_color)
                    size += Gradient.ADAPTER.encodedSizeWithTag(16, value.bg_gradient)
                    // Float.equals distinguishes -0.0f from 0.0f, so -0.0f counts: tag 17 as a
                    // fixed32 key is (17<<3)|5 = 141, a 2-byte varint, plus 4 data bytes, for 6
                    // bytes, while 0.0f adds nothing.
                    if (!value.corner_radius.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(17, value.corner_radius)
                    size += ToggleButton.ADAPTER.encodedSizeWithTag(18, value.toggle_button)
                    size += Tag.ADAPTER.encodedSizeWithTag(19, value.tag)
                    size += Text.ADAPTER.encodedSizeWithTag(20, value.subtitle3)
                    size += ToggleImage.ADAPTER.encodedSizeWithTag(21, value.toggle_image)
                    size += RatingData.ADAPTER.encodedSizeWithTag(22, value.rating_tag)
                    size += SeparatorData.ADAPTER.encodedSizeWithTag(23, value.vertical_separator)
                    size += Item.SelectedStateConfig.ADAPTER.encodedSizeWithTag(24, value.selected_state_config)
                    // true costs 3 bytes: key (25<<3)|0 = 200 needs a 2-byte varint, plus a 1-byte
                    // value; false is not written and so adds 0.
                    if (value.is_selected) size += ProtoAdapter.BOOL.encodedSizeWithTag(25, value.is_selected)
                    return size
                }

                // Writes the present fields in ascending tag order; a null message field writes
                // nothing, and the scalars use the same default tests as encodedSize so the length
                // prefix stays correct.
                override fun encode(writer: ProtoWriter, `value`: Item) {
                    Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
                    Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                    Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
                    Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
                    Icon.ADAPTER.encodeWithTag(writer, 5, value.right_icon)
                    ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
                    Icon.ADAPTER.encodeWithTag(writer, 8, value.left_icon)
                    Button.ADAPTER.encodeWithTag(writer, 9, value.right_button)
                    Identity.ADAPTER.encodeWithTag(writer, 10, value.identity)
                    ToggleIcon.ADAPTER.encodeWithTag(writer, 11, value.right_toggle_icon)
                    SnippetCommonData.ADAPTER.encodeWithTag(writer, 12, value.snippet_common_data)
                    Button.ADAPTER.encodeWithTag(writer, 13, value.bottom_button)
                    Color.ADAPTER.encodeWithTag(writer, 14, value.border_color)
                    Color.ADAPTER.encodeWithTag(writer, 15, value.bg_color)
                    Gradient.ADAPTER.encodeWithTag(writer, 16, value.bg_gradient)
                    // Same Float.equals test as in encodedSize, so 0.0f is never written and -0.0f
                    // or NaN are written under tag 17.
                    if (!value.corner_radius.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 17, value.corner_radius)
                    ToggleButton.ADAPTER.encodeWithTag(writer, 18, value.toggle_button)
                    Tag.ADAPTER.encodeWithTag(writer, 19, value.tag)
                    Text.ADAPTER.encodeWithTag(writer, 20, value.subtitle3)
                    ToggleImage.ADAPTER.encodeWithTag(writer, 21, value.toggle_image)
                    RatingData.ADAPTER.encodeWithTag(writer, 22, value.rating_tag)
                    SeparatorData.ADAPTER.encodeWithTag(writer, 23, value.vertical_separator)
                    Item.SelectedStateConfig.ADAPTER.encodeWithTag(writer, 24, value.selected_state_config)
                    if (value.is_selected) ProtoAdapter.BOOL.encodeWithTag(writer, 25, value.is_selected)
                    // Unknown fields go after all known ones, so an Item decoded and re-encoded
                    // keeps fields this class does not model.
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer prepends each write, so emitting unknownFields first, then
                // tags from 25 down to 1, produces the same final byte order as the forward
                // encode.
                override fun encode(writer: ReverseProtoWriter, `value`: Item) {
                    writer.writeBytes(value.unknownFields)
                    // The default tests here must mirror the forward encode so both writers
                    // produce identical bytes.
                    if (value.is_selected) ProtoAdapter.BOOL.encodeWithTag(writer, 25, value.is_selected)
                    Item.SelectedStateConfig.ADAPTER.encodeWithTag(writer, 24, value.selected_state_config)
                    SeparatorData.ADAPTER.encodeWithTag(writer, 23, value.vertical_separator)
                    RatingData.ADAPTER.encodeWithTag(writer, 22, value.rating_tag)
                    ToggleImage.ADAPTER.encodeWithTag(writer, 21, value.toggle_image)
                    Text.ADAPTER.encodeWithTag(writer, 20, value.subtitle3)
                    Tag.ADAPTER.encodeWithTag(writer, 19, value.tag)
                    ToggleButton.ADAPTER.encodeWithTag(writer, 18, value.toggle_button)
                    if (!value.corner_radius.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 17, value.corner_radius)
                    Gradient.ADAPTER.encodeWithTag(writer, 16, value.bg_gradient)
                    Color.ADAPTER.encodeWithTag(writer, 15, value.bg_color)
                    Color.ADAPTER.encodeWithTag(writer, 14, value.border_color)
                    Button.ADAPTER.encodeWithTag(writer, 13, value.bottom_button)
                    SnippetCommonData.ADAPTER.encodeWithTag(writer, 12, value.snippet_common_data)
                    ToggleIcon.ADAPTER.encodeWithTag(writer, 11, value.right_toggle_icon)
                    Identity.ADAPTER.encodeWithTag(writer, 10, value.identity)
                    Button.ADAPTER.encodeWithTag(writer, 9, value.right_button)
                    Icon.ADAPTER.encodeWithTag(writer, 8, value.left_icon)
                    ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
                    Icon.ADAPTER.encodeWithTag(writer, 5, value.right_icon)
                    Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
                    Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
                    Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                    Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
                }

                // Every local starts at its default (null, 0.0f or false), so an absent tag leaves
                // that field at its default.
                override fun decode(reader: ProtoReader): Item {
                    var left_image: Image? = null
                    var title: Text? = null
                    var subtitle: Text? = null
                    var subtitle2: Text? = null
                    var right_icon: Icon? = null
                    var click_action: ClickAction? = null
                    var left_icon: Icon? = null
                    var right_button: Button? = null
                    var identity: Identity? = null
                    var right_toggle_icon: ToggleIcon? = null
                    var snippet_common_data: SnippetCommonData? = null
                    var bottom_button: Button? = null
                    var border_color: Color? = null
                    var bg_color: Color? = null
                    var bg_gradient: Gradient? = null
                    // A present tag 17 holding 0.0f decodes to the same value as an absent one.
                    var corner_radius: Float = 0.0f
                    var toggle_button: ToggleButton? = null
                    var tag: Tag? = null
                    var subtitle3: Text? = null
                    var toggle_image: ToggleImage? = null
                    var rating_tag: RatingData? = null
                    var vertical_separator: SeparatorData? = null
                    var selected_state_config: Item.SelectedStateConfig? = null
                    var is_selected: Boolean = false
                    // Reads tag after tag until this Item's bytes are used up; the return value
                    // holds the raw bytes of every unmatched tag.
                    val unknownFields = reader.forEachTag { nextTag ->
                        when (nextTag) {
                            // Each message field is simply assigned, so a tag that appears twice
                            // keeps only its last value rather than merging the two.
                            1 -> left_image = Image.ADAPTER.decode(reader)
                            2 -> title = Text.ADAPTER.decode(reader)
                            3 -> subtitle = Text.ADAPTER.decode(reader)
                            4 -> subtitle2 = Text.ADAPTER.decode(reader)
                            5 -> right_icon = Icon.ADAPTER.decode(reader)
                            6 -> click_action = ClickAction.ADAPTER.decode(reader)
                            // Tag 7 has no branch, so a field 7 in the input falls through to
                            // readUnknownField and is kept in unknownFields.
                            8 -> left_icon = Icon.ADAPTER.decode(reader)
                            9 -> right_button = Button.ADAPTER.decode(reader)
                            10 -> identity = Identity.ADAPTER.decode(reader)
                            11 -> right_toggle_icon = ToggleIcon.ADAPTER.decode(reader)
                            12 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                            13 -> bottom_button = Button.ADAPTER.decode(reader)
                            14 -> border_color = Color.ADAPTER.decode(reader)
                            15 -> bg_color = Color.ADAPTER.decode(reader)
                            16 -> bg_gradient = Gradient.ADAPTER.decode(reader)
                            // Reads one Float; a later tag 17 overwrites it.
                            17 -> corner_radius = ProtoAdapter.FLOAT.decode(reader)
                            18 -> toggle_button = ToggleButton.ADAPTER.decode(reader)
                            19 -> tag = Tag.ADAPTER.decode(reader)
                            20 -> subtitle3 = Text.ADAPTER.decode(reader)
                            21 -> toggle_image = ToggleImage.ADAPTER.decode(reader)
                            22 -> rating_tag = RatingData.ADAPTER.decode(reader)
                            23 -> vertical_separator = SeparatorData.ADAPTER.decode(reader)
                            24 -> selected_state_config = Item.SelectedStateConfig.ADAPTER.decode(reader)
                            // Reads one Boolean; as with the other fields, the last occurrence
                            // wins.
                            25 -> is_selected = ProtoAdapter.BOOL.decode(reader)
                            else -> reader.readUnknownField(nextTag)
                        }
                    }
                    // Named arguments build the Item from the collected locals once the loop has
                    // finished.
                    return Item(
                        left_image = left_image,
                        title = title,
                        subtitle = subtitle,
                        subtitle2 = subtitle2,
                        right_icon = right_icon,
                        click_action = click_action,
                        left_icon = left_icon,
                        right_button = right_button,
                        identity = identity,
                        right_toggle_icon = right_toggle_icon,
                        snippet_common_data = snippet_common_data,
                        bottom_button = bottom_button,
                        border_color = border_color,
                        bg_color = bg_color,
                        bg_gradient = bg_gradient,
                        corner_radius = corner_radius,
                        toggle_button = toggle_button,
                        tag = tag,
                        subtitle3 = subtitle3,
                        toggle_image = toggle_image,
                        rating_tag = rating_tag,
                        vertical_separator = vertical_separator,
                        selected_state_config = selected_state_config,
                        is_selected = is_selected,
                        unknownFields = unknownFields
                    )
                }

                // Redacts each present message field through its own type's adapter and clears
                // unknownFields; corner_radius and is_selected are not passed, so copy keeps their
                // current values.
                override fun redact(`value`: Item): Item = value.copy(
                    left_image = value.left_image?.let(Image.ADAPTER::redact),
                    title = value.title?.let(Text.ADAPTER::redact),
                    subtitle = value.subtitle?.let(Text.ADAPTER::redact),
                    subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
                    right_icon = value.right_icon?.let(Icon.ADAPTER::redact),
                    click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                    left_icon = value.left_icon?.let(Icon.ADAPTER::redact),
                    right_button = value.right_button?.let(Button.ADAPTER::redact),
                    identity = value.identity?.let(Identity.ADAPTER::redact),
                    right_toggle_icon = value.right_toggle_icon?.let(ToggleIcon.ADAPTER::redact),
                    snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                    bottom_button = value.bottom_button?.let(Button.ADAPTER::redact),
                    border_color = value.border_color?.let(Color.ADAPTER::redact),
                    bg_color = value.bg_color?.let(Color.ADAPTER::redact),
                    bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
                    toggle_button = value.toggle_button?.let(ToggleButton.ADAPTER::redact),
                    tag = value.tag?.let(Tag.ADAPTER::redact),
                    subtitle3 = value.subtitle3?.let(Text.ADAPTER::redact),
                    toggle_image = value.toggle_image?.let(ToggleImage.ADAPTER::redact),
                    rating_tag = value.rating_tag?.let(RatingData.ADAPTER::redact),
                    vertical_separator = value.vertical_separator?.let(SeparatorData.ADAPTER::redact),
                    selected_state_config = value.selected_state_config?.let(Item.SelectedStateConfig.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Parcelling an Item goes through ADAPTER, so parcel bytes match the wire encoding.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

            /**
             * Fixed Java serialization version for Item.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Codec and Parcelable creator for the top-level message; CREATOR is built from ADAPTER, so
     * ADAPTER must come first.
     */
    companion object {
        /**
         * The top-level message is itself length-delimited, so it can be nested in other messages
         * the same way Item is nested in it.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ImageTextSnippetType1> = object : ProtoAdapter<ImageTextSnippetType1>(
            FieldEncoding.LENGTH_DELIMITED,
            ImageTextSnippetType1::class,
            "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType1",
            PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Total size is the unknown bytes plus the size of each Item as a tag-1 record; an
            // empty list adds 0.
            override fun encodedSize(`value`: ImageTextSnippetType1): Int {
                var size = value.unknownFields.size
                // asRepeated sums one tagged length-delimited record per element, so two Items
                // cost two keys, two length prefixes and both bodies.
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            // Writes the items in list order, then the preserved unknown bytes.
            override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType1) {
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                // Appending unknownFields after the items keeps round-tripped bytes in the same
                // order the size calculation assumes.
                writer.writeBytes(value.unknownFields)
            }

            // Reverse order of the forward encode: unknown bytes first, then the items, because
            // the reverse writer fills its buffer from the end.
            override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType1) {
                writer.writeBytes(value.unknownFields)
                // The repeated adapter handles element order for the reverse writer, so the items
                // still come out in list order.
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            // Collects every tag-1 record into a list, in the order the records appear.
            override fun decode(reader: ProtoReader): ImageTextSnippetType1 {
                // Starts empty, so input with no tag-1 record yields an instance whose items list
                // is empty.
                val items = mutableListOf<Item>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Records need not be next to each other: tag-1 entries split by unknown
                        // tags are still appended in the order they are read.
                        1 -> items.add(Item.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The collected list passes through the constructor's immutableCopyOf before it is
                // stored.
                return ImageTextSnippetType1(
                    items = items,
                    unknownFields = unknownFields
                )
            }

            // Redacts each Item with Item's adapter through redactElements and drops the outer
            // unrecognised bytes; each Item's own redact clears its unknownFields too.
            override fun redact(`value`: ImageTextSnippetType1): ImageTextSnippetType1 = value.copy(
                items = value.items.redactElements(Item.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcelling the top-level message encodes it with ADAPTER, nested Items included.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ImageTextSnippetType1> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Fixed Java serialization version for the top-level message.
         */
        private const val serialVersionUID: Long = 0L
    }
}
