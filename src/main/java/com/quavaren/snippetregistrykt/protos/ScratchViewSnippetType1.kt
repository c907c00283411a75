/*
 * Defines an immutable proto3 message that holds a list of Item entries, with nested Item and
 * ScratchView messages and a Wire ProtoAdapter for each. Decoding starts at the outer ADAPTER,
 * which hands each tag-1 entry to Item.ADAPTER. Item.ADAPTER hands tag 1 to ScratchView.ADAPTER
 * and its other tags to the adapters of Text, Identity, SnippetCommonData, ClickAction and Image.
 * Encoding runs through the same chain, with encodedSize and both encode overloads kept in step,
 * and redact rebuilds each level through copy. Each class has value equality, a cached hashCode, a
 * toString that lists only set fields, and a CREATOR built from its ADAPTER.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import java.io.IOException
import java.util.Objects
import okio.ByteString

/**
 * Top-level message; items defaults to an empty list, and unknownFields holds the bytes of any
 * tags the decoder did not recognise, so they are written back out unchanged on re-encoding.
 */
class ScratchViewSnippetType1(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ScratchViewSnippetType1, Nothing>(
    ADAPTER, unknownFields
) {
    /**
     * Repeated field with tag 1. The adapter string names Item's ADAPTER by its nested-class form
     * with a dollar sign, so renaming or moving Item means updating this string as well.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ScratchViewSnippetType1\$Item#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0
    )
    /**
     * Stored through Wire's immutableCopyOf under the field name "items", so the message exposes a
     * read-only list rather than the list the caller passed in.
     */
    val items: List<Item> = immutableCopyOf("items", items)

    /**
     * Always throws AssertionError, because this message has no builder; use copy to derive a
     * changed instance.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    /**
     * Identity short-circuits first, then any non-ScratchViewSnippetType1 is rejected.
     * unknownFields takes part in the comparison, so two messages with equal items but different
     * unrecognised bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ScratchViewSnippetType1) return false
        val o = other
        return (unknownFields == o.unknownFields
                && items == o.items)
    }

    /**
     * The hash is cached in the base class's hashCode field, and 0 means "not yet computed". A
     * message whose real hash is 0 is recomputed on every call, which is slower but still correct,
     * and the cached value is valid only because every field is immutable.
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

    override fun toString(): String {
        val builder = StringBuilder()
        // Each present part is prefixed with ", ", and replace(0, 2, …) turns the first prefix
        // into the class name and brace. With an empty list the builder is empty, so StringBuilder
        // clamps the end index and the result is "ScratchViewSnippetType1{}".
        if (items.isNotEmpty()) builder.append(", items=").append(items)
        return builder.replace(0, 2, "ScratchViewSnippetType1{").append('}').toString()
    }

    /**
     * Each parameter defaults to the current value, so copy(items = x) keeps the existing
     * unknownFields; pass ByteString.EMPTY explicitly to drop them.
     */
    fun copy(
        items: List<Item> = this.items,
        unknownFields: ByteString = this.unknownFields
    ): ScratchViewSnippetType1 {
        return ScratchViewSnippetType1(items, unknownFields)
    }

    /**
     * One entry of the outer list, with six optional message fields on tags 1 to 6. OMIT_IDENTITY
     * means a null field is not written at all, and an absent tag decodes back to null.
     */
    class Item(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.ScratchViewSnippetType1\$ScratchView#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
        )
        val scratch_view: ScratchView? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
        )
        val subtitle: Text? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2
        )
        val identity: Identity? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3
        )
        val snippet_common_data: SnippetCommonData? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4
        )
        val click_action: ClickAction? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5
        )
        val overlay_image: Image? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<Item, Nothing>(
        ADAPTER, unknownFields
    ) {
        // Always throws AssertionError; Item instances are changed only through copy.
        override fun newBuilder(): Nothing {
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
        }

        // Compares all six fields and unknownFields with ==, which calls each nested message's own
        // equals, so equality is deep across the whole subtree.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            val o = other
            return (unknownFields == o.unknownFields
                    && scratch_view == o.scratch_view
                    && subtitle == o.subtitle
                    && identity == o.identity
                    && snippet_common_data == o.snippet_common_data
                    && click_action == o.click_action
                    && overlay_image == o.overlay_image)
        }

        // Objects.hashCode yields 0 for a null field, and each step multiplies by 37 before
        // adding. For example, with only overlay_image set, the earlier null fields each add 0 but
        // still shift the running value by a factor of 37. The cache follows the same 0-sentinel
        // rule as the outer class.
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + Objects.hashCode(scratch_view)
                result = result * 37 + Objects.hashCode(subtitle)
                result = result * 37 + Objects.hashCode(identity)
                result = result * 37 + Objects.hashCode(snippet_common_data)
                result = result * 37 + Objects.hashCode(click_action)
                result = result * 37 + Objects.hashCode(overlay_image)
                super.hashCode = result
            }
            return result
        }

        // Null fields are left out. An Item with every field null prints "Item{}", because
        // replace(0, 2, …) on an empty builder replaces nothing and only inserts the prefix.
        override fun toString(): String {
            val builder = StringBuilder()
            if (scratch_view != null) builder.append(", scratch_view=").append(scratch_view)
            if (subtitle != null) builder.append(", subtitle=").append(subtitle)
            if (identity != null) builder.append(", identity=").append(identity)
            if (snippet_common_data != null) builder.append(", snippet_common_data=")
                .append(snippet_common_data)
            if (click_action != null) builder.append(", click_action=").append(click_action)
            if (overlay_image != null) builder.append(", overlay_image=").append(overlay_image)
            return builder.replace(0, 2, "Item{").append('}').toString()
        }

        // Each argument left out keeps this instance's value, including unknownFields; redact
        // relies on this to swap only the fields it names.
        fun copy(
            scratch_view: ScratchView? = this.scratch_view,
            subtitle: Text? = this.subtitle,
            identity: Identity? = this.identity,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            click_action: ClickAction? = this.click_action,
            overlay_image: Image? = this.overlay_image,
            unknownFields: ByteString = this.unknownFields
        ): Item {
            return Item(
                scratch_view, subtitle,
                identity, snippet_common_data, click_action, overlay_image, unknownFields
            )
        }

        // Holds Item's adapter and its Parcelable creator; ADAPTER must be initialised before
        // CREATOR, because CREATOR is built from it.
        companion object {
            private const val serialVersionUID = 0L

            /**
             * LENGTH_DELIMITED because an Item is written nested inside its parent with a length
             * prefix. The type URL is the one used when the message is packed into an Any, and the
             * last argument records the .proto source path.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(

                FieldEncoding.LENGTH_DELIMITED,
                Item::class,
                "type.googleapis.com/zomato.ed_snippets.ScratchViewSnippetType1.Item",
                Syntax.PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // The size starts from the unknownFields byte count and adds the full tagged size
                // of each non-null field. It has to match what encode writes exactly, because a
                // parent's length prefix for this Item is taken from it.
                override fun encodedSize(value: Item): Int {
                    var size = value.unknownFields.size
                    if (value.scratch_view != null) size += ScratchView.ADAPTER.encodedSizeWithTag(
                        1,
                        value.scratch_view
                    )
                    if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(
                        2,
                        value.subtitle
                    )
                    if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(
                        3,
                        value.identity
                    )
                    if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(
                        4,
                        value.snippet_common_data
                    )
                    if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(
                        5,
                        value.click_action
                    )
                    if (value.overlay_image != null) size += Image.ADAPTER.encodedSizeWithTag(
                        6,
                        value.overlay_image
                    )
                    return size
                }

                // Forward encoding writes fields in ascending tag order, skipping nulls, and
                // appends the unknown bytes last.
                @Throws(IOException::class)
                override fun encode(writer: ProtoWriter, value: Item) {
                    if (value.scratch_view != null) ScratchView.ADAPTER.encodeWithTag(
                        writer,
                        1,
                        value.scratch_view
                    )
                    if (value.subtitle != null) Text.ADAPTER.encodeWithTag(
                        writer,
                        2,
                        value.subtitle
                    )
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(
                        writer,
                        3,
                        value.identity
                    )
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(
                        writer,
                        4,
                        value.snippet_common_data
                    )
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(
                        writer,
                        5,
                        value.click_action
                    )
                    if (value.overlay_image != null) Image.ADAPTER.encodeWithTag(
                        writer,
                        6,
                        value.overlay_image
                    )
                    // The unknown fields go after the known ones, so a round trip keeps them but
                    // may move them behind fields that came later in the original input.
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its output from the end backwards. Writing the unknown
                // fields first and then tags 6 down to 1 therefore produces the same byte order as
                // the forward overload.
                @Throws(IOException::class)
                override fun encode(writer: ReverseProtoWriter, value: Item) {
                    writer.writeBytes(value.unknownFields)
                    if (value.overlay_image != null) Image.ADAPTER.encodeWithTag(
                        writer,
                        6,
                        value.overlay_image
                    )
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(
                        writer,
                        5,
                        value.click_action
                    )
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(
                        writer,
                        4,
                        value.snippet_common_data
                    )
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(
                        writer,
                        3,
                        value.identity
                    )
                    if (value.subtitle != null) Text.ADAPTER.encodeWithTag(
                        writer,
                        2,
                        value.subtitle
                    )
                    if (value.scratch_view != null) ScratchView.ADAPTER.encodeWithTag(
                        writer,
                        1,
                        value.scratch_view
                    )
                }

                // Every field starts as null, and a field stays null when its tag never appears in
                // the input.
                @Throws(IOException::class)
                override fun decode(reader: ProtoReader): Item {
                    var scratch_view: ScratchView? = null
                    var subtitle: Text? = null
                    var identity: Identity? = null
                    var snippet_common_data: SnippetCommonData? = null
                    var click_action: ClickAction? = null
                    var overlay_image: Image? = null
                    // The token marks where this message begins; it has to be handed to
                    // endMessageAndGetUnknownFields below, or the reader cannot close this nested
                    // message or collect its unknown bytes.
                    val token = reader.beginMessage()
                    var tag: Int
                    // nextTag returns -1 once this message's bytes are used up. Any tag outside 1
                    // to 6 is kept by readUnknownField and comes back from
                    // endMessageAndGetUnknownFields.
                    while ((reader.nextTag().also { tag = it }) != -1) {
                        when (tag) {
                            // Each branch assigns rather than merges, so if the same tag occurs
                            // twice the later value replaces the earlier one.
                            1 -> scratch_view = ScratchView.ADAPTER.decode(reader)
                            2 -> subtitle = Text.ADAPTER.decode(reader)
                            3 -> identity = Identity.ADAPTER.decode(reader)
                            4 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                            5 -> click_action = ClickAction.ADAPTER.decode(reader)
                            6 -> overlay_image = Image.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // The token is closed here, as the last argument, after every field has been
                    // read, so the unknown bytes gathered in the loop are attached to the new
                    // Item.
                    return Item(
                        scratch_view,
                        subtitle,
                        identity,
                        snippet_common_data,
                        click_action,
                        overlay_image,
                        reader.endMessageAndGetUnknownFields(token)
                    )
                }

                // Each non-null child is replaced by its own adapter's redacted copy, nulls stay
                // null, and unknownFields is cleared, because the redactor cannot tell what those
                // raw bytes contain.
                override fun redact(value: Item): Item {
                    return value.copy(
                        scratch_view = if (value.scratch_view != null) ScratchView.ADAPTER.redact(
                            value.scratch_view
                        ) else null,
                        subtitle = if (value.subtitle != null) Text.ADAPTER.redact(value.subtitle) else null,
                        identity = if (value.identity != null) Identity.ADAPTER.redact(value.identity) else null,
                        snippet_common_data = if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.redact(
                            value.snippet_common_data
                        ) else null,
                        click_action = if (value.click_action != null) ClickAction.ADAPTER.redact(
                            value.click_action
                        ) else null,
                        overlay_image = if (value.overlay_image != null) Image.ADAPTER.redact(
                            value.overlay_image
                        ) else null,
                        unknownFields = okio.ByteString.Companion.EMPTY
                    )
                }
            }

            /**
             * Builds a Parcelable creator on top of ADAPTER, so an Item is rebuilt from a Parcel
             * by decoding the bytes the adapter produced.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = AndroidMessage.Companion.newCreator(ADAPTER)
        }
    }

    /**
     * Nested message with six optional message fields and one plain Int, reveal_percentage.
     * Because that field is not nullable, "absent" and "zero" cannot be told apart: both mean 0.
     */
    class ScratchView(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
        )
        val image: Image? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
        )
        val reveal_img: Image? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2
        )
        val reveal_title: Text? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3
        )
        val reveal_subtitle: Text? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4
        )
        val reveal_percentage: Int = 0,
        @field:WireField(
            tag = 6,
            adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5
        )
        val bg_color: Color? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 6
        )
        val border: Border? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<ScratchView, Nothing>(
        ADAPTER, unknownFields
    ) {
        // Always throws AssertionError; build changed instances with copy.
        override fun newBuilder(): Nothing {
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
        }

        // Every field takes part, including reveal_percentage and unknownFields, so messages that
        // differ only in the percentage or in unrecognised bytes are not equal.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is ScratchView) return false
            val o = other
            return (unknownFields == o.unknownFields && image == o.image && reveal_img == o.reveal_img && reveal_title == o.reveal_title && reveal_subtitle == o.reveal_subtitle && reveal_percentage == o.reveal_percentage && bg_color == o.bg_color && border == o.border)
        }

        // Null message fields contribute 0 through Objects.hashCode, while reveal_percentage
        // contributes its Int value directly; the result is cached under the same 0-sentinel rule
        // as the other classes.
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + Objects.hashCode(image)
                result = result * 37 + Objects.hashCode(reveal_img)
                result = result * 37 + Objects.hashCode(reveal_title)
                result = result * 37 + Objects.hashCode(reveal_subtitle)
                result = result * 37 + reveal_percentage.hashCode()
                result = result * 37 + Objects.hashCode(bg_color)
                result = result * 37 + Objects.hashCode(border)
                super.hashCode = result
            }
            return result
        }

        // reveal_percentage is appended unconditionally, so the builder is never empty. A
        // ScratchView with all defaults prints "ScratchView{reveal_percentage=0}".
        override fun toString(): String {
            val builder = StringBuilder()
            if (image != null) builder.append(", image=").append(image)
            if (reveal_img != null) builder.append(", reveal_img=").append(reveal_img)
            if (reveal_title != null) builder.append(", reveal_title=").append(reveal_title)
            if (reveal_subtitle != null) builder.append(", reveal_subtitle=").append(reveal_subtitle)
            builder.append(", reveal_percentage=").append(reveal_percentage)
            if (bg_color != null) builder.append(", bg_color=").append(bg_color)
            if (border != null) builder.append(", border=").append(border)
            return builder.replace(0, 2, "ScratchView{").append('}').toString()
        }

        // Parameters default to the current values; redact leaves out reveal_percentage, so its
        // value is carried over through this default.
        fun copy(
            image: Image? = this.image,
            reveal_img: Image? = this.reveal_img,
            reveal_title: Text? = this.reveal_title,
            reveal_subtitle: Text? = this.reveal_subtitle,
            reveal_percentage: Int = this.reveal_percentage,
            bg_color: Color? = this.bg_color,
            border: Border? = this.border,
            unknownFields: ByteString = this.unknownFields
        ): ScratchView {
            return ScratchView(
                image, reveal_img,
                reveal_title, reveal_subtitle, reveal_percentage, bg_color, border, unknownFields
            )
        }

        // Holds ScratchView's adapter and its Parcelable creator; CREATOR depends on ADAPTER being
        // set first.
        companion object {
            private const val serialVersionUID = 0L

            /**
             * Nested, so length-delimited like Item; the type URL and source path identify this
             * message to Wire.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<ScratchView> = object : ProtoAdapter<ScratchView>(

                FieldEncoding.LENGTH_DELIMITED,
                ScratchView::class,
                "type.googleapis.com/zomato.ed_snippets.ScratchViewSnippetType1.ScratchView",
                Syntax.PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // Must match encode byte for byte, because the enclosing Item's length prefix is
                // computed from it; the unknown bytes are counted first.
                override fun encodedSize(value: ScratchView): Int {
                    var size = value.unknownFields.size
                    if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(
                        1,
                        value.image
                    )
                    if (value.reveal_img != null) size += Image.ADAPTER.encodedSizeWithTag(
                        2,
                        value.reveal_img
                    )
                    if (value.reveal_title != null) size += Text.ADAPTER.encodedSizeWithTag(
                        3,
                        value.reveal_title
                    )
                    if (value.reveal_subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(
                        4,
                        value.reveal_subtitle
                    )
                    // A percentage of 0 is skipped, as proto3 does for defaults. A value of 50
                    // adds 2 bytes: one byte for tag 5 with varint wire type, since (5 << 3) | 0 =
                    // 40 fits in one byte, and one byte for the value, since 50 < 128. A value of
                    // 200 adds 3 bytes.
                    if (value.reveal_percentage != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(
                        5,
                        value.reveal_percentage
                    )
                    if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(
                        6,
                        value.bg_color
                    )
                    if (value.border != null) size += Border.ADAPTER.encodedSizeWithTag(
                        7,
                        value.border
                    )
                    return size
                }

                // Writes tags 1 to 7 in ascending order, skipping nulls and a zero percentage,
                // then appends the unknown bytes.
                @Throws(IOException::class)
                override fun encode(writer: ProtoWriter, value: ScratchView) {
                    if (value.image != null) Image.ADAPTER.encodeWithTag(
                        writer,
                        1,
                        value.image
                    )
                    if (value.reveal_img != null) Image.ADAPTER.encodeWithTag(
                        writer,
                        2,
                        value.reveal_img
                    )
                    if (value.reveal_title != null) Text.ADAPTER.encodeWithTag(
                        writer,
                        3,
                        value.reveal_title
                    )
                    if (value.reveal_subtitle != null) Text.ADAPTER.encodeWithTag(
                        writer,
                        4,
                        value.reveal_subtitle
                    )
                    // This condition must stay identical to the one in encodedSize; if they
                    // disagree, the length prefix the parent writes no longer matches the bytes
                    // that follow.
                    if (value.reveal_percentage != 0) ProtoAdapter.INT32.encodeWithTag(
                        writer,
                        5,
                        value.reveal_percentage
                    )
                    if (value.bg_color != null) Color.ADAPTER.encodeWithTag(
                        writer,
                        6,
                        value.bg_color
                    )
                    if (value.border != null) Border.ADAPTER.encodeWithTag(
                        writer,
                        7,
                        value.border
                    )
                    writer.writeBytes(value.unknownFields)
                }

                // Writes the unknown bytes first and then tags 7 down to 1, because the reverse
                // writer prepends; the finished buffer matches the forward overload.
                @Throws(IOException::class)
                override fun encode(writer: ReverseProtoWriter, value: ScratchView) {
                    writer.writeBytes(value.unknownFields)
                    if (value.border != null) Border.ADAPTER.encodeWithTag(
                        writer,
                        7,
                        value.border
                    )
                    if (value.bg_color != null) Color.ADAPTER.encodeWithTag(
                        writer,
                        6,
                        value.bg_color
                    )
                    if (value.reveal_percentage != 0) ProtoAdapter.INT32.encodeWithTag(
                        writer,
                        5,
                        value.reveal_percentage
                    )
                    if (value.reveal_subtitle != null) Text.ADAPTER.encodeWithTag(
                        writer,
                        4,
                        value.reveal_subtitle
                    )
                    if (value.reveal_title != null) Text.ADAPTER.encodeWithTag(
                        writer,
                        3,
                        value.reveal_title
                    )
                    if (value.reveal_img != null) Image.ADAPTER.encodeWithTag(
                        writer,
                        2,
                        value.reveal_img
                    )
                    if (value.image != null) Image.ADAPTER.encodeWithTag(
                        writer,
                        1,
                        value.image
                    )
                }

                // Starts from defaults: null for message fields and 0 for the percentage, which is
                // also what an absent tag 5 yields.
                @Throws(IOException::class)
                override fun decode(reader: ProtoReader): ScratchView {
                    var image: Image? = null
                    var reveal_img: Image? = null
                    var reveal_title: Text? = null
                    var reveal_subtitle: Text? = null
                    var reveal_percentage: Int = 0
                    var bg_color: Color? = null
                    var border: Border? = null
                    // Pairs with endMessageAndGetUnknownFields below; the token bounds this nested
                    // message inside the parent's bytes.
                    val token = reader.beginMessage()
                    var tag: Int
                    // The loop runs until nextTag returns -1; tags other than 1 to 7 are kept as
                    // unknown fields instead of raising an error.
                    while ((reader.nextTag().also { tag = it }) != -1) {
                        when (tag) {
                            1 -> image = Image.ADAPTER.decode(reader)
                            2 -> reveal_img = Image.ADAPTER.decode(reader)
                            3 -> reveal_title = Text.ADAPTER.decode(reader)
                            4 -> reveal_subtitle = Text.ADAPTER.decode(reader)
                            // Read as a varint through INT32; a repeated tag 5 overwrites the
                            // earlier value.
                            5 -> reveal_percentage = ProtoAdapter.INT32.decode(reader)
                            6 -> bg_color = Color.ADAPTER.decode(reader)
                            7 -> border = Border.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return ScratchView(
                        image, reveal_img,
                        reveal_title, reveal_subtitle, reveal_percentage, bg_color, border,
                        reader.endMessageAndGetUnknownFields(token)
                    )
                }

                // Redacts each non-null child through its own adapter and clears unknownFields;
                // reveal_percentage is not named, so copy keeps it unchanged.
                override fun redact(value: ScratchView): ScratchView {
                    return value.copy(
                        image = if (value.image != null) Image.ADAPTER.redact(value.image) else null,
                        reveal_img = if (value.reveal_img != null) Image.ADAPTER.redact(
                            value.reveal_img
                        ) else null,
                        reveal_title = if (value.reveal_title != null) Text.ADAPTER.redact(
                            value.reveal_title
                        ) else null,
                        reveal_subtitle = if (value.reveal_subtitle != null) Text.ADAPTER.redact(
                            value.reveal_subtitle
                        ) else null,
                        bg_color = if (value.bg_color != null) Color.ADAPTER.redact(value.bg_color) else null,
                        border = if (value.border != null) Border.ADAPTER.redact(value.border) else null,
                        unknownFields = okio.ByteString.Companion.EMPTY
                    )
                }
            }

            /**
             * The Parcelable creator for ScratchView, built from ADAPTER so that the Parcel holds
             * the message's encoded bytes.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<ScratchView> = AndroidMessage.Companion.newCreator(ADAPTER)
        }
    }

    /**
     * Top-level companion; the order matters, because CREATOR reads ADAPTER during initialisation.
     */
    companion object {
        private const val serialVersionUID = 0L

        /**
         * Adapter for the outer message; it encodes the list only through Item.ADAPTER, wrapped by
         * asRepeated.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ScratchViewSnippetType1> = object : ProtoAdapter<ScratchViewSnippetType1>(

            FieldEncoding.LENGTH_DELIMITED,
            ScratchViewSnippetType1::class, "type.googleapis.com/zomato.ed_snippets.ScratchViewSnippetType1", Syntax.PROTO_3, null, "protos/combined.proto"
        ) {
            // asRepeated on a length-delimited adapter writes every element as its own tag-1
            // record, and an empty list adds nothing. For example, two Items that each encode to 3
            // bytes cost 1 tag byte ((1 << 3) | 2 = 10) plus 1 length byte plus 3 bytes each, so
            // 10 bytes, plus the unknown bytes.
            override fun encodedSize(value: ScratchViewSnippetType1): Int {
                var size = value.unknownFields.size
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            // Items come first in list order, then the unknown bytes, matching the size computed
            // above.
            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: ScratchViewSnippetType1) {
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            // The unknown bytes are written first because the reverse writer prepends; they end up
            // after the items, as in the forward overload.
            @Throws(IOException::class)
            override fun encode(writer: ReverseProtoWriter, value: ScratchViewSnippetType1) {
                writer.writeBytes(value.unknownFields)
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            // Each tag-1 record is appended in the order it arrives, so list order follows the
            // wire order and duplicate items are all kept.
            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): ScratchViewSnippetType1 {
                val items: MutableList<Item> = ArrayList()
                val token = reader.beginMessage()
                var tag: Int
                while ((reader.nextTag().also { tag = it }) != -1) {
                    when (tag) {
                        1 -> items.add(Item.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable list built here passes through the constructor's immutableCopyOf, so
                // the returned message does not expose it; the token is closed last to collect the
                // unknown bytes.
                return ScratchViewSnippetType1(
                    items,
                    reader.endMessageAndGetUnknownFields(token)
                )
            }

            // redactElements runs Item.ADAPTER.redact on each element, and the outer unknownFields
            // is cleared as well.
            override fun redact(value: ScratchViewSnippetType1): ScratchViewSnippetType1 {
                return value.copy(
                    items = value.items.redactElements(Item.ADAPTER),
                    unknownFields = okio.ByteString.Companion.EMPTY
                )
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ScratchViewSnippetType1> = AndroidMessage.Companion.newCreator(ADAPTER)
    }
}
