/*
 * Holds an immutable proto3 message with four optional nested messages, a repeated list of snippet
 * responses and any unknown field bytes kept from parsing. The companion ADAPTER does all wire
 * work: it sizes, encodes, decodes and redacts the message by handing each field to that field
 * type's own ADAPTER. CREATOR reuses the same ADAPTER so Android can parcel the message. The
 * equals, hashCode and toString methods cover every field, and hashCode caches its result in an
 * inherited field. Changes go through copy, because newBuilder always throws.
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
 * Each field's tag and adapter come from its WireField annotation. The snippets parameter has no
 * annotation here; its annotation sits on the property declared in the class body.
 */
class BillboardSnippetType4(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Media#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val media: Media? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val click_action: ClickAction? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val snippet_common_data: SnippetCommonData? = null,
    snippets: List<SnippetResponse> = emptyList(),
    @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val fallback_gradient: Gradient? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BillboardSnippetType4, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 4 is REPEATED, so each list element goes on the wire as its own tag-4 record. Its
   * schemaIndex of 3 keeps it in declared order between tags 3 and 5.
   */
  @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 3
  )
  /**
   * Passing the list through immutableCopyOf means the message exposes a read-only list, even
   * though decode passes in a mutable one.
   */
  val snippets: List<SnippetResponse> = immutableCopyOf("snippets", snippets)

  /**
   * Always throws, so callers must use copy to derive changed instances.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BillboardSnippetType4) return false
    // Unknown bytes count toward equality, so two messages with equal known fields but different
    // unknown bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (media != other.media) return false
    if (click_action != other.click_action) return false
    if (snippet_common_data != other.snippet_common_data) return false
    if (snippets != other.snippets) return false
    if (fallback_gradient != other.fallback_gradient) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field acts as a cache where 0 means not yet computed, so a hash that
    // really is 0 is recomputed on every call. Each field is folded in as result = result * 37 +
    // fieldHash, and a null field adds 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (media?.hashCode() ?: 0)
      result = result * 37 + (click_action?.hashCode() ?: 0)
      result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
      result = result * 37 + snippets.hashCode()
      result = result * 37 + (fallback_gradient?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields and an empty list are left out, so an all-default message prints
    // BillboardSnippetType4{}.
    if (media != null) result += """media=$media"""
    if (click_action != null) result += """click_action=$click_action"""
    if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
    if (snippets.isNotEmpty()) result += """snippets=$snippets"""
    if (fallback_gradient != null) result += """fallback_gradient=$fallback_gradient"""
    return result.joinToString(prefix = "BillboardSnippetType4{", separator = ", ", postfix = "}")
  }

  /**
   * Parameters default to the current values. The result goes back through the constructor, so any
   * list passed in is wrapped by immutableCopyOf again.
   */
  fun copy(
    media: Media? = this.media,
    click_action: ClickAction? = this.click_action,
    snippet_common_data: SnippetCommonData? = this.snippet_common_data,
    snippets: List<SnippetResponse> = this.snippets,
    fallback_gradient: Gradient? = this.fallback_gradient,
    unknownFields: ByteString = this.unknownFields,
  ): BillboardSnippetType4 = BillboardSnippetType4(media, click_action, snippet_common_data,
      snippets, fallback_gradient, unknownFields)

  companion object {
    // @JvmField exposes ADAPTER as a static field, which is the name the "#ADAPTER" strings in the
    // WireField annotations refer to.
    @JvmField
    val ADAPTER: ProtoAdapter<BillboardSnippetType4> = object :
        ProtoAdapter<BillboardSnippetType4>(
      FieldEncoding.LENGTH_DELIMITED, 
      BillboardSnippetType4::class, 
      "type.googleapis.com/zomato.ed_snippets.BillboardSnippetType4", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The size is the length of the unknown bytes plus each field's tagged size, and this must
      // match what encode writes. For each OMIT_IDENTITY message field, a null value adds nothing.
      override fun encodedSize(value: BillboardSnippetType4): Int {
        var size = value.unknownFields.size
        size += Media.ADAPTER.encodedSizeWithTag(1, value.media)
        size += ClickAction.ADAPTER.encodedSizeWithTag(2, value.click_action)
        size += SnippetCommonData.ADAPTER.encodedSizeWithTag(3, value.snippet_common_data)
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(4, value.snippets)
        size += Gradient.ADAPTER.encodedSizeWithTag(5, value.fallback_gradient)
        return size
      }

      // Writes fields in tag order 1 to 5 and appends the unknown bytes last.
      override fun encode(writer: ProtoWriter, value: BillboardSnippetType4) {
        Media.ADAPTER.encodeWithTag(writer, 1, value.media)
        ClickAction.ADAPTER.encodeWithTag(writer, 2, value.click_action)
        SnippetCommonData.ADAPTER.encodeWithTag(writer, 3, value.snippet_common_data)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.snippets)
        Gradient.ADAPTER.encodeWithTag(writer, 5, value.fallback_gradient)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run in exact reverse. This
      // yields the same byte layout as the forward encode, with unknown bytes still last.
      override fun encode(writer: ReverseProtoWriter, value: BillboardSnippetType4) {
        writer.writeBytes(value.unknownFields)
        Gradient.ADAPTER.encodeWithTag(writer, 5, value.fallback_gradient)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.snippets)
        SnippetCommonData.ADAPTER.encodeWithTag(writer, 3, value.snippet_common_data)
        ClickAction.ADAPTER.encodeWithTag(writer, 2, value.click_action)
        Media.ADAPTER.encodeWithTag(writer, 1, value.media)
      }

      // A repeated singular tag overwrites the earlier value, so the last one wins, while each
      // tag-4 record is appended to the list. Unrecognised tags go to readUnknownField, and
      // forEachTag returns them as the unknownFields bytes.
      override fun decode(reader: ProtoReader): BillboardSnippetType4 {
        var media: Media? = null
        var click_action: ClickAction? = null
        var snippet_common_data: SnippetCommonData? = null
        val snippets = mutableListOf<SnippetResponse>()
        var fallback_gradient: Gradient? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> media = Media.ADAPTER.decode(reader)
            2 -> click_action = ClickAction.ADAPTER.decode(reader)
            3 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
            4 -> snippets.add(SnippetResponse.ADAPTER.decode(reader))
            5 -> fallback_gradient = Gradient.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BillboardSnippetType4(
          media = media,
          click_action = click_action,
          snippet_common_data = snippet_common_data,
          snippets = snippets,
          fallback_gradient = fallback_gradient,
          unknownFields = unknownFields
        )
      }

      // Each non-null nested message and each list element is redacted through its own adapter,
      // and the unknown bytes are dropped.
      override fun redact(value: BillboardSnippetType4): BillboardSnippetType4 = value.copy(
        media = value.media?.let(Media.ADAPTER::redact),
        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
        snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
        snippets = value.snippets.redactElements(SnippetResponse.ADAPTER),
        fallback_gradient = value.fallback_gradient?.let(Gradient.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Lets Android write and read the message in a Parcel through ADAPTER's encoding.
    @JvmField
    val CREATOR: Parcelable.Creator<BillboardSnippetType4> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
