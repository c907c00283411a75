/*
 * Holds an immutable protobuf message with up to six optional nested parts (an image, three texts,
 * a button and a snippet response) plus any unrecognized bytes kept from decoding. The companion
 * adapter converts instances to wire bytes and back. encodedSize and both encode methods check the
 * same null conditions: they walk the fields by ascending tag for ProtoWriter and in reverse for
 * ReverseProtoWriter. decode gathers fields into locals before building one instance. Each nested
 * field defers to its own type's ADAPTER, so sizing, encoding and redaction recurse into it, and
 * CREATOR lets Android parcel the message through the same adapter.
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
import java.io.EOFException
import java.io.IOException

/**
 * Every field defaults to null and is written only when non-null, so an instance with no fields
 * set encodes to exactly its unknownFields bytes.
 */
class OverlayContainer(

    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val image: Image? = null,

    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val title: Text? = null,

    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val subtitle: Text? = null,

    @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val title2: Text? = null,

    @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val button: Button? = null,

    @field:WireField(
        tag = 6,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5
    )
    val snippet_container: SnippetResponse? = null,

    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OverlayContainer, Nothing>(ADAPTER, unknownFields) {

    companion object {

        /**
         * LENGTH_DELIMITED means that when this message is nested inside another one, it is
         * written as a length prefix followed by the bytes that encodedSize counts.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<OverlayContainer> =
            object : ProtoAdapter<OverlayContainer>(
                FieldEncoding.LENGTH_DELIMITED,
                OverlayContainer::class,
                "type.googleapis.com/zomato.ed_snippets.OverlayContainer",
                Syntax.PROTO_3,
                null,
                "protos/combined.proto"
            ) {

                override fun encodedSize(value: OverlayContainer): Int {
                    // Starts from the retained unknown bytes because both encode methods write
                    // them back verbatim. Each present field then adds its key, length prefix and
                    // body through encodedSizeWithTag. For example, with only title set and a
                    // 5-byte body, the size is 0 + 1 key byte + 1 length byte + 5 = 7.
                    var size = value.unknownFields.size

                    // These null checks must match the ones in both encode methods, or the length
                    // prefix a parent writes from this size would disagree with the bytes actually
                    // emitted.
                    if (value.image != null) {
                        size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
                    }
                    if (value.title != null) {
                        size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
                    }
                    if (value.subtitle != null) {
                        size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
                    }
                    if (value.title2 != null) {
                        size += Text.ADAPTER.encodedSizeWithTag(4, value.title2)
                    }
                    if (value.button != null) {
                        size += Button.ADAPTER.encodedSizeWithTag(5, value.button)
                    }
                    if (value.snippet_container != null) {
                        size += SnippetResponse.ADAPTER.encodedSizeWithTag(6, value.snippet_container)
                    }

                    return size
                }

                @Throws(IOException::class)
                override fun encode(writer: ProtoWriter, value: OverlayContainer) {
                    // Fields go out in ascending tag order, and the unknown bytes are appended
                    // after all known fields.
                    if (value.image != null) {
                        Image.ADAPTER.encodeWithTag(writer, 1, value.image)
                    }
                    if (value.title != null) {
                        Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                    }
                    if (value.subtitle != null) {
                        Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
                    }
                    if (value.title2 != null) {
                        Text.ADAPTER.encodeWithTag(writer, 4, value.title2)
                    }
                    if (value.button != null) {
                        Button.ADAPTER.encodeWithTag(writer, 5, value.button)
                    }
                    if (value.snippet_container != null) {
                        SnippetResponse.ADAPTER.encodeWithTag(writer, 6, value.snippet_container)
                    }

                    writer.writeBytes(value.unknownFields)
                }

                @Throws(IOException::class)
                override fun encode(writer: ReverseProtoWriter, value: OverlayContainer) {
                    // ReverseProtoWriter fills its output from the end backward. Writing
                    // unknownFields first and then tags 6 down to 1 therefore gives the same byte
                    // layout as the forward encode: fields 1 to 6 followed by the unknown bytes.
                    writer.writeBytes(value.unknownFields)

                    if (value.snippet_container != null) {
                        SnippetResponse.ADAPTER.encodeWithTag(writer, 6, value.snippet_container)
                    }
                    if (value.button != null) {
                        Button.ADAPTER.encodeWithTag(writer, 5, value.button)
                    }
                    if (value.title2 != null) {
                        Text.ADAPTER.encodeWithTag(writer, 4, value.title2)
                    }
                    if (value.subtitle != null) {
                        Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
                    }
                    if (value.title != null) {
                        Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                    }
                    if (value.image != null) {
                        Image.ADAPTER.encodeWithTag(writer, 1, value.image)
                    }
                }

                @Throws(IOException::class)
                override fun decode(reader: ProtoReader): OverlayContainer {
                    // Any tag absent from the input leaves its local at null, which matches the
                    // constructor defaults.
                    var image: Image? = null
                    var title: Text? = null
                    var subtitle: Text? = null
                    var title2: Text? = null
                    var button: Button? = null
                    var snippet_container: SnippetResponse? = null

                    // The token marks this message's nesting level. It must be passed to
                    // endMessageAndGetUnknownFields after the loop so the reader closes the same
                    // level and returns the skipped bytes.
                    val token = reader.beginMessage()

                    while (true) {
                        // nextTag returns -1 once this message's bytes are used up. If a tag
                        // appears twice, the later decoded value replaces the earlier one instead
                        // of being merged with it. Tags other than 1 to 6 go to readUnknownField,
                        // so they survive a decode and re-encode round trip.
                        when (val tag = reader.nextTag()) {
                            -1 -> break

                            1 -> image = Image.ADAPTER.decode(reader)
                            2 -> title = Text.ADAPTER.decode(reader)
                            3 -> subtitle = Text.ADAPTER.decode(reader)
                            4 -> title2 = Text.ADAPTER.decode(reader)
                            5 -> button = Button.ADAPTER.decode(reader)
                            6 -> snippet_container = SnippetResponse.ADAPTER.decode(reader)

                            else -> reader.readUnknownField(tag)
                        }
                    }

                    // The unknown bytes collected during the loop become the new instance's
                    // unknownFields, which is why re-encoding reproduces them.
                    return OverlayContainer(
                        image = image,
                        title = title,
                        subtitle = subtitle,
                        title2 = title2,
                        button = button,
                        snippet_container = snippet_container,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                    )
                }

                @Throws(EOFException::class, IllegalAccessException::class)
                override fun redact(value: OverlayContainer): OverlayContainer {
                    // Each present nested field is redacted by its own adapter, and null fields
                    // stay null. Unknown bytes are always dropped, so a redacted copy never
                    // carries content this adapter cannot inspect.
                    return value.copy(
                        image = value.image?.let {
                            Image.ADAPTER.redact(it)
                        },
                        title = value.title?.let {
                            Text.ADAPTER.redact(it)
                        },
                        subtitle = value.subtitle?.let {
                            Text.ADAPTER.redact(it)
                        },
                        title2 = value.title2?.let {
                            Text.ADAPTER.redact(it)
                        },
                        button = value.button?.let {
                            Button.ADAPTER.redact(it)
                        },
                        snippet_container = value.snippet_container?.let {
                            SnippetResponse.ADAPTER.redact(it)
                        },
                        unknownFields = ByteString.EMPTY
                    )
                }
            }

        @JvmField
        val CREATOR: Parcelable.Creator<OverlayContainer> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID = 0L
    }

    /**
     * Any argument left out keeps the current value, including unknownFields. The original is
     * never changed, because every field is a val.
     */
    fun copy(
        image: Image? = this.image,
        title: Text? = this.title,
        subtitle: Text? = this.subtitle,
        title2: Text? = this.title2,
        button: Button? = this.button,
        snippet_container: SnippetResponse? = this.snippet_container,
        unknownFields: ByteString = this.unknownFields
    ): OverlayContainer =
        OverlayContainer(image, title, subtitle, title2, button, snippet_container, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OverlayContainer) return false

        // unknownFields takes part in the comparison, so two messages with identical known fields
        // but different retained unknown bytes are not equal.
        return unknownFields == other.unknownFields &&
                image == other.image &&
                title == other.title &&
                subtitle == other.subtitle &&
                title2 == other.title2 &&
                button == other.button &&
                snippet_container == other.snippet_container
    }

    override fun hashCode(): Int {
        // The result is cached in the inherited hashCode field, where zero means not yet computed.
        // A hash that happens to come out as zero is therefore recomputed on every call. Each step
        // multiplies the running value by 37 and adds one field's hash, with null fields counting
        // as 0.
        var result = hashCode

        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (image?.hashCode() ?: 0)
            result = result * 37 + (title?.hashCode() ?: 0)
            result = result * 37 + (subtitle?.hashCode() ?: 0)
            result = result * 37 + (title2?.hashCode() ?: 0)
            result = result * 37 + (button?.hashCode() ?: 0)
            result = result * 37 + (snippet_container?.hashCode() ?: 0)

            hashCode = result
        }

        return result
    }

    override fun toString(): String {
        // Only non-null fields are listed, and unknownFields is never printed. A message with
        // every field null prints as OverlayContainer{}.
        val result = mutableListOf<String>()

        image?.also {
            result += """image=$it"""
        }
        title?.also {
            result += """title=$it"""
        }
        subtitle?.also {
            result += """subtitle=$it"""
        }
        title2?.also {
            result += """title2=$it"""
        }
        button?.also {
            result += """button=$it"""
        }
        snippet_container?.also {
            result += """snippet_container=$it"""
        }

        return result.joinToString(prefix = "OverlayContainer{", separator = ", ", postfix = "}")
    }

    /**
     * Always throws, so callers must build new instances through the constructor or copy instead
     * of a builder.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(
            "Builders are deprecated and only available in a javaInterop " +
                    "build; see https://square.github.io/wire/wire_compiler/#kotlin"
        )
    }
}
