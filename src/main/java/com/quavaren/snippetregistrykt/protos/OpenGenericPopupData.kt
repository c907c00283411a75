/*
 * Holds a proto3 popup message with an optional title, a repeated list of snippet responses and an
 * optional background colour, and converts it to and from protobuf bytes through the Wire runtime.
 * ADAPTER decodes the fields tag by tag into locals and then calls the constructor. Encoding walks
 * the same three tags and then appends any unknown bytes kept from decoding. Instances are
 * immutable, so changes go through copy, and equality, hashing, redaction and Android parceling
 * all work from the same field set and from ADAPTER.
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
 * Field tags 1 to 3 fix the wire format, while schemaIndex only follows declaration order.
 * unknownFields carries the bytes of tags this class does not define, so a decode followed by a
 * re-encode keeps them.
 */
public class OpenGenericPopupData(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    schemaIndex = 0,
  )
  public val title: Text? = null,
  results: List<SnippetResponse> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 2,
  )
  public val bg_color: Color? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OpenGenericPopupData, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * The repeated field is declared in the body so the constructor argument can be stored through
   * immutableCopyOf, which is given the field name. If tag 2 never appears on the wire, this list
   * is simply empty.
   */
  public val results: List<SnippetResponse> = immutableCopyOf("results", results)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OpenGenericPopupData) return false
    if (unknownFields != other.unknownFields) return false
    if (title != other.title) return false
    if (results != other.results) return false
    if (bg_color != other.bg_color) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, where 0 means it has not been computed yet. A
    // message whose mix really comes out as 0 is recomputed on every call and gives the same value
    // each time, because all the fields are immutable.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (this.title?.hashCode() ?: 0)
      result = result * 37 + this.results.hashCode()
      result = result * 37 + (this.bg_color?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.title != null) result += """title=${this.title}"""
    // An empty results list is left out, so a default message prints as OpenGenericPopupData{}.
    if (this.results.isNotEmpty()) result += """results=${this.results}"""
    if (this.bg_color != null) result += """bg_color=${this.bg_color}"""
    return result.joinToString(prefix = "OpenGenericPopupData{", separator = ", ", postfix = "}")
  }

  public fun copy(
    title: Text? = this.title,
    results: List<SnippetResponse> = this.results,
    bg_color: Color? = this.bg_color,
    unknownFields: ByteString = this.unknownFields,
  ): OpenGenericPopupData = OpenGenericPopupData(title, results, bg_color, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OpenGenericPopupData> = object : ProtoAdapter<OpenGenericPopupData>(
      FieldEncoding.LENGTH_DELIMITED,
      OpenGenericPopupData::class,
      "type.googleapis.com/zomato.ed_snippets.OpenGenericPopupData",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: OpenGenericPopupData): Int {
        var size = value.unknownFields.size
        size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
        // Each list element is written as its own tag 2 entry with a length prefix, so an empty
        // list adds 0 bytes. A null title or colour also adds 0 bytes.
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.results)
        size += Color.ADAPTER.encodedSizeWithTag(3, value.bg_color)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: OpenGenericPopupData) {
        Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so these steps run in the opposite order
      // to the forward encode. The final layout is the same: known tags in ascending order, then
      // the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: OpenGenericPopupData) {
        writer.writeBytes(value.unknownFields)
        Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        Text.ADAPTER.encodeWithTag(writer, 1, value.title)
      }

      override fun decode(reader: ProtoReader): OpenGenericPopupData {
        var title: Text? = null
        val results = mutableListOf<SnippetResponse>()
        var bg_color: Color? = null
        // A repeated tag 1 or 3 replaces the earlier value, while each tag 2 appends one element.
        // Unknown tags are read by readUnknownField, and forEachTag returns them as unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> title = Text.ADAPTER.decode(reader)
            2 -> results.add(SnippetResponse.ADAPTER.decode(reader))
            3 -> bg_color = Color.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OpenGenericPopupData(
          title = title,
          results = results,
          bg_color = bg_color,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into the title, every results element and the colour, and drops the
      // unknown bytes outright.
      override fun redact(`value`: OpenGenericPopupData): OpenGenericPopupData = value.copy(
        title = value.title?.let(Text.ADAPTER::redact),
        results = value.results.redactElements(SnippetResponse.ADAPTER),
        bg_color = value.bg_color?.let(Color.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parceling goes through ADAPTER, so a parcelled message holds the same protobuf bytes that
    // encode would write.
    @JvmField
    public val CREATOR: Parcelable.Creator<OpenGenericPopupData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
