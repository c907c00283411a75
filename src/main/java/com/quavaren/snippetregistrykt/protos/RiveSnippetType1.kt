/*
 * Holds a proto3 message with three optional nested messages under tags 1 to 3, plus any
 * unrecognised wire bytes, and converts it to and from the wire format through the Wire
 * ProtoAdapter in its companion object. Instances are immutable. copy builds a changed instance,
 * and redact uses copy to redact each nested message and drop the unknown bytes. decode rebuilds
 * an instance from a ProtoReader and the two encode overloads write it back. encodedSize must
 * agree byte for byte with what encode writes, and Android parceling goes through the same adapter
 * via CREATOR.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field defaults to null, so a message decoded from zero bytes equals RiveSnippetType1().
 * unknownFields carries tags this class does not model, so they survive a decode-then-encode round
 * trip.
 */
public class RiveSnippetType1(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Rive#ADAPTER",
    schemaIndex = 0,
  )
  val rive_data: Rive? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    schemaIndex = 1,
  )
  val fallback_snippet: SnippetResponse? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
    schemaIndex = 2,
  )
  val snippet_common_data: SnippetCommonData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RiveSnippetType1, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin and always throws, so a Java caller that reaches it gets an AssertionError;
   * build instances with the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two messages are equal only if their nested messages and their unknown bytes all match, so
   * otherwise equal values decoded from payloads with different extra tags compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RiveSnippetType1) return false
    if (rive_data != other.rive_data) return false
    if (fallback_snippet != other.fallback_snippet) return false
    if (snippet_common_data != other.snippet_common_data) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed, so a hash that happens to
    // come out as 0 is recomputed on each call. Int arithmetic wraps, so the multiply-by-37 chain
    // never throws on overflow.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (rive_data?.hashCode() ?: 0)
      result = result * 37 + (fallback_snippet?.hashCode() ?: 0)
      result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out and unknown bytes are never shown, so an empty message prints as
   * RiveSnippetType1{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (rive_data != null) result += """rive_data=$rive_data"""
    if (fallback_snippet != null) result += """fallback_snippet=$fallback_snippet"""
    if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
    return result.joinToString(prefix = "RiveSnippetType1{", separator = ", ", postfix = "}")
  }

  public fun copy(
    rive_data: Rive? = this.rive_data,
    fallback_snippet: SnippetResponse? = this.fallback_snippet,
    snippet_common_data: SnippetCommonData? = this.snippet_common_data,
    unknownFields: ByteString = this.unknownFields,
  ): RiveSnippetType1 = RiveSnippetType1(rive_data, fallback_snippet, snippet_common_data, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RiveSnippetType1> = object : ProtoAdapter<RiveSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED,
      RiveSnippetType1::class,
      "type.googleapis.com/zomato.ed_snippets.RiveSnippetType1",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // For each present nested message, encodedSizeWithTag counts the key byte, the varint length
      // and the body. For example, a 200-byte Rive body under tag 1 adds 1 + 2 + 200 = 203 bytes.
      override fun encodedSize(`value`: RiveSnippetType1): Int {
        var size = value.unknownFields.size
        if (value.rive_data != null) size += Rive.ADAPTER.encodedSizeWithTag(1, value.rive_data)
        if (value.fallback_snippet != null) size += SnippetResponse.ADAPTER.encodedSizeWithTag(2, value.fallback_snippet)
        if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(3, value.snippet_common_data)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: RiveSnippetType1) {
        if (value.rive_data != null) Rive.ADAPTER.encodeWithTag(writer, 1, value.rive_data)
        if (value.fallback_snippet != null) SnippetResponse.ADAPTER.encodeWithTag(writer, 2, value.fallback_snippet)
        if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 3, value.snippet_common_data)
        // Unknown bytes are appended after the known fields, in the order they were read.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end toward the start, so fields are written
      // here in the opposite order to the forward encode. The finished bytes come out the same,
      // with tag 1 first and the unknown bytes last.
      override fun encode(writer: ReverseProtoWriter, `value`: RiveSnippetType1) {
        writer.writeBytes(value.unknownFields)
        if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 3, value.snippet_common_data)
        if (value.fallback_snippet != null) SnippetResponse.ADAPTER.encodeWithTag(writer, 2, value.fallback_snippet)
        if (value.rive_data != null) Rive.ADAPTER.encodeWithTag(writer, 1, value.rive_data)
      }

      override fun decode(reader: ProtoReader): RiveSnippetType1 {
        var rive_data: Rive? = null
        var fallback_snippet: SnippetResponse? = null
        var snippet_common_data: SnippetCommonData? = null
        // forEachTag hands over each field tag in wire order and returns the bytes that
        // readUnknownField gathered. A tag seen twice keeps only its last decoded value, and an
        // absent tag leaves its field null.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> rive_data = Rive.ADAPTER.decode(reader)
            2 -> fallback_snippet = SnippetResponse.ADAPTER.decode(reader)
            3 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RiveSnippetType1(
          rive_data = rive_data,
          fallback_snippet = fallback_snippet,
          snippet_common_data = snippet_common_data,
          unknownFields = unknownFields
        )
      }

      // Each nested message is redacted by its own adapter, null fields stay null, and the unknown
      // bytes are dropped.
      override fun redact(`value`: RiveSnippetType1): RiveSnippetType1 = value.copy(
        rive_data = value.rive_data?.let(Rive.ADAPTER::redact),
        fallback_snippet = value.fallback_snippet?.let(SnippetResponse.ADAPTER::redact),
        snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelable support is built from the same ADAPTER, so parceling and the wire format stay in
    // step.
    @JvmField
    public val CREATOR: Parcelable.Creator<RiveSnippetType1> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
