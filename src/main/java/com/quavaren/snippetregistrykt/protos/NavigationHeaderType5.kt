/*
 * Holds an immutable proto3 navigation header: an optional title and subtitle, one optional right
 * icon, common snippet data, an identity, a repeated list of right icons, and any fields the
 * schema here does not know. The companion ADAPTER holds the whole wire format, and encodedSize,
 * both encode methods and decode handle the same tags 1–4, 6 and 7. Tag 5 is not handled, so bytes
 * under it are kept in unknownFields and written back out unchanged. Parcelable support,
 * redaction, equality and copy all mirror that same field set, and copy goes back through the
 * constructor so the list is copied again.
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
import okio.ByteString

/**
 * Each nullable message field defaults to null, which means absent on the wire. right_icons is a
 * plain constructor parameter, not a property, so the property declared below holds a copy made by
 * immutableCopyOf instead of the caller's list.
 */
class NavigationHeaderType5(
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
        adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
        schemaIndex = 2,
        label = WireField.Label.OMIT_IDENTITY
    )
    val right_icon: Icon? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
        schemaIndex = 3,
        label = WireField.Label.OMIT_IDENTITY
    )
    val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
        schemaIndex = 4,
        label = WireField.Label.OMIT_IDENTITY
    )
    val identity: Identity? = null,
    right_icons: List<Icon> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<NavigationHeaderType5, Nothing>(ADAPTER, unknownFields) {
    /**
     * Repeated field of messages: each Icon is written as its own tag-7 record with no packing, so
     * an empty list writes no bytes at all.
     */
    @field:WireField(
        tag = 7,
        adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
        schemaIndex = 5,
        label = WireField.Label.REPEATED
    )
    /**
     * The field name passed here is only a label for the copy. Mutating the list handed to the
     * constructor later does not change this message.
     */
    val right_icons: List<Icon> = immutableCopyOf("right_icons", right_icons)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NavigationHeaderType5> = object : ProtoAdapter<NavigationHeaderType5>(
            FieldEncoding.LENGTH_DELIMITED,
            NavigationHeaderType5::class,
            "type.googleapis.com/zomato.ed_snippets.NavigationHeaderType5",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Has to count exactly the bytes the two encode methods write, because writers size
            // length-delimited parent messages from this value. Null fields add nothing.
            override fun encodedSize(value: NavigationHeaderType5): Int {
                var size = value.unknownFields.size
                if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
                if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
                if (value.right_icon != null) size += Icon.ADAPTER.encodedSizeWithTag(3, value.right_icon)
                if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(4, value.snippet_common_data)
                if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(6, value.identity)
                // The repeated adapter adds one tagged, length-prefixed record per element and
                // returns 0 for an empty list.
                size += Icon.ADAPTER.asRepeated().encodedSizeWithTag(7, value.right_icons)
                return size
            }

            // Writes the known fields in ascending tag order and then appends the retained unknown
            // bytes. Any unknown tag, such as 5, therefore ends up after all known fields,
            // whatever its position in the bytes that were read.
            override fun encode(writer: ProtoWriter, value: NavigationHeaderType5) {
                if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
                if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 3, value.right_icon)
                if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
                if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 6, value.identity)
                Icon.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.right_icons)
                writer.writeBytes(value.unknownFields)
            }

            // A ReverseProtoWriter fills its buffer from the back, so the steps run in the
            // opposite order to the forward encode. The finished bytes match the forward encode:
            // fields 1→7 first, then unknownFields.
            override fun encode(writer: ReverseProtoWriter, value: NavigationHeaderType5) {
                writer.writeBytes(value.unknownFields)
                Icon.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.right_icons)
                if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 6, value.identity)
                if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
                if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 3, value.right_icon)
                if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
                if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
            }

            // Locals start at the proto3 defaults, so a tag that never appears stays null or
            // empty. If a singular tag appears twice, the later value replaces the earlier one.
            // Each tag-7 record appends one Icon, which keeps the icons in wire order.
            override fun decode(reader: ProtoReader): NavigationHeaderType5 {
                var title: Text? = null
                var subtitle: Text? = null
                var right_icon: Icon? = null
                var snippet_common_data: SnippetCommonData? = null
                var identity: Identity? = null
                val right_icons = mutableListOf<Icon>()
                // forEachTag walks every tag in this message's length-delimited span and returns,
                // as a ByteString, the fields that were handed to readUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> title = Text.ADAPTER.decode(reader)
                        2 -> subtitle = Text.ADAPTER.decode(reader)
                        3 -> right_icon = Icon.ADAPTER.decode(reader)
                        4 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                        6 -> identity = Identity.ADAPTER.decode(reader)
                        7 -> right_icons.add(Icon.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return NavigationHeaderType5(
                    title = title,
                    subtitle = subtitle,
                    right_icon = right_icon,
                    snippet_common_data = snippet_common_data,
                    identity = identity,
                    right_icons = right_icons,
                    unknownFields = unknownFields
                )
            }

            // Runs each present nested message through its own adapter's redact, redacts every
            // icon in the list, and drops unknownFields, because their contents cannot be
            // inspected field by field.
            override fun redact(value: NavigationHeaderType5): NavigationHeaderType5 = value.copy(
                title = value.title?.let(Text.ADAPTER::redact),
                subtitle = value.subtitle?.let(Text.ADAPTER::redact),
                right_icon = value.right_icon?.let(Icon.ADAPTER::redact),
                snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                identity = value.identity?.let(Identity.ADAPTER::redact),
                right_icons = value.right_icons.redactElements(Icon.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcels the message through ADAPTER, so the parcelled form is the encoded proto bytes.
        @JvmField
        val CREATOR: Parcelable.Creator<NavigationHeaderType5> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }

    /**
     * Calling this always throws AssertionError. Build changed instances with copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields take part in the comparison, so two headers with identical known fields but
     * different retained unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NavigationHeaderType5) return false
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (right_icon != other.right_icon) return false
        if (snippet_common_data != other.snippet_common_data) return false
        if (identity != other.identity) return false
        if (right_icons != other.right_icons) return false
        return true
    }

    /**
     * The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
     * message whose computed hash happens to be 0 is therefore recomputed on every call. Each step
     * multiplies by 37 and lets Int overflow wrap, and a null field adds 0.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (title?.hashCode() ?: 0)
            result = result * 37 + (subtitle?.hashCode() ?: 0)
            result = result * 37 + (right_icon?.hashCode() ?: 0)
            result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
            result = result * 37 + (identity?.hashCode() ?: 0)
            result = result * 37 + right_icons.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields and a non-empty icon list are printed. A message with every field at
     * its default prints as NavigationHeaderType5{}.
     */
    override fun toString(): String = buildList(6) {
        if (title != null) add("title=$title")
        if (subtitle != null) add("subtitle=$subtitle")
        if (right_icon != null) add("right_icon=$right_icon")
        if (snippet_common_data != null) add("snippet_common_data=$snippet_common_data")
        if (identity != null) add("identity=$identity")
        if (right_icons.isNotEmpty()) add("right_icons=$right_icons")
    }.joinToString(
        separator = ", ", prefix = "NavigationHeaderType5{", postfix = "}"
    )

    /**
     * Any argument left out keeps the current value. The new instance goes through the
     * constructor, so right_icons is copied into a fresh read-only list again.
     */
    fun copy(
        title: Text? = this.title,
        subtitle: Text? = this.subtitle,
        right_icon: Icon? = this.right_icon,
        snippet_common_data: SnippetCommonData? = this.snippet_common_data,
        identity: Identity? = this.identity,
        right_icons: List<Icon> = this.right_icons,
        unknownFields: ByteString = this.unknownFields
    ): NavigationHeaderType5 = NavigationHeaderType5(
        title, subtitle, right_icon, snippet_common_data, identity, right_icons, unknownFields
    )
}
