/*
 * Holds one immutable proto3 message made of ten optional nested messages and one boolean flag,
 * and turns it into protobuf bytes and back through the Wire library. The companion ADAPTER does
 * all the byte work. encodedSize adds up the tagged size of each field. The two encode overloads
 * write the fields in forward or reverse order. decode rebuilds an instance tag by tag, and redact
 * clears unknown bytes and redacts nested messages. copy returns changed instances. Equality and
 * hashing cover every field plus unknownFields, and CREATOR lets Android parcel the message
 * through the same ADAPTER.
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
 * Each property is bound to a protobuf tag by its WireField annotation. OMIT_IDENTITY means a
 * field holding its default, null or false, is not written at all. unknownFields holds the bytes
 * of tags this class does not recognise, so a decode followed by an encode keeps them.
 */
class ShowSnackBarType1(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY
    )
    val title: Text? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY
    )
    val subtitle: Text? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        schemaIndex = 2,
        label = WireField.Label.OMIT_IDENTITY
    )
    val image: Image? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
        schemaIndex = 3,
        label = WireField.Label.OMIT_IDENTITY
    )
    val button: Button? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
        schemaIndex = 4,
        label = WireField.Label.OMIT_IDENTITY
    )
    val separator: SeparatorData? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        schemaIndex = 5,
        label = WireField.Label.OMIT_IDENTITY
    )
    val bottom_title: Text? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
        schemaIndex = 6,
        label = WireField.Label.OMIT_IDENTITY
    )
    val top_button: Button? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
        schemaIndex = 7,
        label = WireField.Label.OMIT_IDENTITY
    )
    val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
        schemaIndex = 8,
        label = WireField.Label.OMIT_IDENTITY
    )
    val bg_color: Color? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        schemaIndex = 9,
        label = WireField.Label.OMIT_IDENTITY
    )
    val bottom_subtitle: Text? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        schemaIndex = 10,
        label = WireField.Label.OMIT_IDENTITY
    )
    val should_show_blur: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ShowSnackBarType1, Nothing>(ADAPTER, unknownFields) {
    // This always throws AssertionError, so build instances with the constructor or with copy
    // instead.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Every parameter defaults to the current value, so copy(should_show_blur = true) changes only
    // the flag and keeps every other field and the unknownFields bytes. redact relies on this to
    // replace only the nested messages and the unknown bytes.
    fun copy(
        title: Text? = this.title,
        subtitle: Text? = this.subtitle,
        image: Image? = this.image,
        button: Button? = this.button,
        separator: SeparatorData? = this.separator,
        bottom_title: Text? = this.bottom_title,
        top_button: Button? = this.top_button,
        snippet_common_data: SnippetCommonData? = this.snippet_common_data,
        bg_color: Color? = this.bg_color,
        bottom_subtitle: Text? = this.bottom_subtitle,
        should_show_blur: Boolean = this.should_show_blur,
        unknownFields: ByteString = this.unknownFields
    ): ShowSnackBarType1 = ShowSnackBarType1(title, subtitle, image, button, separator, bottom_title,
        top_button, snippet_common_data, bg_color, bottom_subtitle, should_show_blur,
        unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ShowSnackBarType1) return false
        // Unknown bytes are compared before the known fields, so two messages with identical known
        // fields but different unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (image != other.image) return false
        if (button != other.button) return false
        if (separator != other.separator) return false
        if (bottom_title != other.bottom_title) return false
        if (top_button != other.top_button) return false
        if (snippet_common_data != other.snippet_common_data) return false
        if (bg_color != other.bg_color) return false
        if (bottom_subtitle != other.bottom_subtitle) return false
        if (should_show_blur != other.should_show_blur) return false
        return true
    }

    override fun hashCode(): Int {
        // The result is cached in the inherited hashCode field, and 0 means not yet computed.
        // Caching holds only because every property is a val. A message whose hash works out to
        // exactly 0 is recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // null counted as 0. For example, if unknownFields hashes to 5 and title is null, the
            // value after this line is 5 * 37 + 0 = 185.
            result = result * 37 + (title?.hashCode() ?: 0)
            result = result * 37 + (subtitle?.hashCode() ?: 0)
            result = result * 37 + (image?.hashCode() ?: 0)
            result = result * 37 + (button?.hashCode() ?: 0)
            result = result * 37 + (separator?.hashCode() ?: 0)
            result = result * 37 + (bottom_title?.hashCode() ?: 0)
            result = result * 37 + (top_button?.hashCode() ?: 0)
            result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
            result = result * 37 + (bg_color?.hashCode() ?: 0)
            result = result * 37 + (bottom_subtitle?.hashCode() ?: 0)
            // On the JVM a Boolean hashes to 1231 for true and 1237 for false, so the flag always
            // changes the result.
            result = result * 37 + should_show_blur.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null nested fields are left out of the text, which keeps large empty messages short.
        if (title != null) result += """title=$title"""
        if (subtitle != null) result += """subtitle=$subtitle"""
        if (image != null) result += """image=$image"""
        if (button != null) result += """button=$button"""
        if (separator != null) result += """separator=$separator"""
        if (bottom_title != null) result += """bottom_title=$bottom_title"""
        if (top_button != null) result += """top_button=$top_button"""
        if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
        if (bg_color != null) result += """bg_color=$bg_color"""
        if (bottom_subtitle != null) result += """bottom_subtitle=$bottom_subtitle"""
        // The flag is always printed, so a message with nothing set reads
        // ShowSnackBarType1{should_show_blur=false}.
        result += """should_show_blur=$should_show_blur"""
        return result.joinToString(prefix = "ShowSnackBarType1{", separator = ", ", postfix = "}")
    }

    companion object {
        /**
         * This single adapter serves encoding, decoding, redaction and CREATOR. Every nested field
         * hands off to the ADAPTER of its own type.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ShowSnackBarType1> = object : ProtoAdapter<ShowSnackBarType1>(
            FieldEncoding.LENGTH_DELIMITED,
            ShowSnackBarType1::class,
            "type.googleapis.com/zomato.ed_snippets.ShowSnackBarType1",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // The size computed here must equal exactly what encode writes, because a parent
            // message uses it as the length prefix for this one. A null nested field adds 0
            // through encodedSizeWithTag.
            override fun encodedSize(`value`: ShowSnackBarType1): Int {
                var size = `value`.unknownFields.size
                size += Text.ADAPTER.encodedSizeWithTag(1, `value`.title)
                size += Text.ADAPTER.encodedSizeWithTag(2, `value`.subtitle)
                size += Image.ADAPTER.encodedSizeWithTag(3, `value`.image)
                size += Button.ADAPTER.encodedSizeWithTag(4, `value`.button)
                size += SeparatorData.ADAPTER.encodedSizeWithTag(5, `value`.separator)
                size += Text.ADAPTER.encodedSizeWithTag(6, `value`.bottom_title)
                size += Button.ADAPTER.encodedSizeWithTag(7, `value`.top_button)
                size += SnippetCommonData.ADAPTER.encodedSizeWithTag(8, `value`.snippet_common_data)
                size += Color.ADAPTER.encodedSizeWithTag(9, `value`.bg_color)
                size += Text.ADAPTER.encodedSizeWithTag(10, `value`.bottom_subtitle)
                // The flag is counted only when it is true, matching proto3's rule of omitting
                // defaults. Tag 11 with a true value costs one key byte and one value byte, 2
                // bytes in total.
                if (`value`.should_show_blur) size += BOOL.encodedSizeWithTag(11, `value`.should_show_blur)
                return size
            }

            // Fields are written in ascending tag order, and the preserved unknown bytes follow
            // them at the end.
            override fun encode(writer: ProtoWriter, `value`: ShowSnackBarType1) {
                Text.ADAPTER.encodeWithTag(writer, 1, `value`.title)
                Text.ADAPTER.encodeWithTag(writer, 2, `value`.subtitle)
                Image.ADAPTER.encodeWithTag(writer, 3, `value`.image)
                Button.ADAPTER.encodeWithTag(writer, 4, `value`.button)
                SeparatorData.ADAPTER.encodeWithTag(writer, 5, `value`.separator)
                Text.ADAPTER.encodeWithTag(writer, 6, `value`.bottom_title)
                Button.ADAPTER.encodeWithTag(writer, 7, `value`.top_button)
                SnippetCommonData.ADAPTER.encodeWithTag(writer, 8, `value`.snippet_common_data)
                Color.ADAPTER.encodeWithTag(writer, 9, `value`.bg_color)
                Text.ADAPTER.encodeWithTag(writer, 10, `value`.bottom_subtitle)
                // This guard must stay in step with the one in encodedSize, or the length prefix
                // will not match the bytes written.
                if (`value`.should_show_blur) BOOL.encodeWithTag(writer, 11, `value`.should_show_blur)
                writer.writeBytes(`value`.unknownFields)
            }

            // ReverseProtoWriter fills its output from the end backward. Writing unknownFields
            // first and tag 1 last therefore yields the same byte order as the forward overload,
            // and the two overloads must stay mirror images.
            override fun encode(writer: ReverseProtoWriter, `value`: ShowSnackBarType1) {
                writer.writeBytes(`value`.unknownFields)
                if (`value`.should_show_blur) BOOL.encodeWithTag(writer, 11, `value`.should_show_blur)
                Text.ADAPTER.encodeWithTag(writer, 10, `value`.bottom_subtitle)
                Color.ADAPTER.encodeWithTag(writer, 9, `value`.bg_color)
                SnippetCommonData.ADAPTER.encodeWithTag(writer, 8, `value`.snippet_common_data)
                Button.ADAPTER.encodeWithTag(writer, 7, `value`.top_button)
                Text.ADAPTER.encodeWithTag(writer, 6, `value`.bottom_title)
                SeparatorData.ADAPTER.encodeWithTag(writer, 5, `value`.separator)
                Button.ADAPTER.encodeWithTag(writer, 4, `value`.button)
                Image.ADAPTER.encodeWithTag(writer, 3, `value`.image)
                Text.ADAPTER.encodeWithTag(writer, 2, `value`.subtitle)
                Text.ADAPTER.encodeWithTag(writer, 1, `value`.title)
            }

            override fun decode(reader: ProtoReader): ShowSnackBarType1 {
                // Every local starts at its proto3 default, so a field missing from the input ends
                // up null or false in the result.
                var title: Text? = null
                var subtitle: Text? = null
                var image: Image? = null
                var button: Button? = null
                var separator: SeparatorData? = null
                var bottom_title: Text? = null
                var top_button: Button? = null
                var snippet_common_data: SnippetCommonData? = null
                var bg_color: Color? = null
                var bottom_subtitle: Text? = null
                var should_show_blur = false
                // forEachTag runs the lambda once for each field in the message and returns the
                // bytes gathered by readUnknownField. If a tag appears twice, the later value
                // simply replaces the earlier one in its local.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> title = Text.ADAPTER.decode(reader)
                        2 -> subtitle = Text.ADAPTER.decode(reader)
                        3 -> image = Image.ADAPTER.decode(reader)
                        4 -> button = Button.ADAPTER.decode(reader)
                        5 -> separator = SeparatorData.ADAPTER.decode(reader)
                        6 -> bottom_title = Text.ADAPTER.decode(reader)
                        7 -> top_button = Button.ADAPTER.decode(reader)
                        8 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                        9 -> bg_color = Color.ADAPTER.decode(reader)
                        10 -> bottom_subtitle = Text.ADAPTER.decode(reader)
                        // A tag-11 value of false is accepted here even though encode never writes
                        // one.
                        11 -> should_show_blur = BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments tie each decoded local to its property, so reordering the
                // constructor parameters cannot silently swap fields.
                return ShowSnackBarType1(
                    title = title,
                    subtitle = subtitle,
                    image = image,
                    button = button,
                    separator = separator,
                    bottom_title = bottom_title,
                    top_button = top_button,
                    snippet_common_data = snippet_common_data,
                    bg_color = bg_color,
                    bottom_subtitle = bottom_subtitle,
                    should_show_blur = should_show_blur,
                    unknownFields = unknownFields
                )
            }

            // should_show_blur is kept as it is. Each nested message that is present goes through
            // its own type's redact, null fields stay null, and all unknown bytes are dropped.
            override fun redact(`value`: ShowSnackBarType1): ShowSnackBarType1 = `value`.copy(
                title = `value`.title?.let(Text.ADAPTER::redact),
                subtitle = `value`.subtitle?.let(Text.ADAPTER::redact),
                image = `value`.image?.let(Image.ADAPTER::redact),
                button = `value`.button?.let(Button.ADAPTER::redact),
                separator = `value`.separator?.let(SeparatorData.ADAPTER::redact),
                bottom_title = `value`.bottom_title?.let(Text.ADAPTER::redact),
                top_button = `value`.top_button?.let(Button.ADAPTER::redact),
                snippet_common_data = `value`.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                bg_color = `value`.bg_color?.let(Color.ADAPTER::redact),
                bottom_subtitle = `value`.bottom_subtitle?.let(Text.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Android rebuilds the message from a Parcel through ADAPTER, so parcelling uses the same
         * byte format as encode and decode.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ShowSnackBarType1> = AndroidMessage.newCreator(ADAPTER)

        /**
         * A fixed serialVersionUID keeps Java serialization of this class stable across builds.
         */
        private const val serialVersionUID: Long = 0L
    }
}
