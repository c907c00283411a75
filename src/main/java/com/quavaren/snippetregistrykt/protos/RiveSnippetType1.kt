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

public class RiveSnippetType1(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val rive_data: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val fallback_snippet: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RiveSnippetType1, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RiveSnippetType1) return false
    if (unknownFields != other.unknownFields) return false
    if (rive_data != other.rive_data) return false
    if (fallback_snippet != other.fallback_snippet) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.rive_data.hashCode()
      result = result * 37 + this.fallback_snippet.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """rive_data=${sanitize(this.rive_data)}"""
    result += """fallback_snippet=${sanitize(this.fallback_snippet)}"""
    return result.joinToString(prefix = "RiveSnippetType1{", separator = ", ", postfix = "}")
  }

  public fun copy(
    rive_data: String = this.rive_data,
    fallback_snippet: String = this.fallback_snippet,
    unknownFields: ByteString = this.unknownFields,
  ): RiveSnippetType1 = RiveSnippetType1(rive_data, fallback_snippet, unknownFields)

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
      override fun encodedSize(`value`: RiveSnippetType1): Int {
        var size = value.unknownFields.size
        if (value.rive_data != "") size += STRING.encodedSizeWithTag(1, value.rive_data)
        if (value.fallback_snippet != "") size += STRING.encodedSizeWithTag(2, value.fallback_snippet)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: RiveSnippetType1) {
        if (value.rive_data != "") STRING.encodeWithTag(writer, 1, value.rive_data)
        if (value.fallback_snippet != "") STRING.encodeWithTag(writer, 2, value.fallback_snippet)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: RiveSnippetType1) {
        writer.writeBytes(value.unknownFields)
        if (value.fallback_snippet != "") STRING.encodeWithTag(writer, 2, value.fallback_snippet)
        if (value.rive_data != "") STRING.encodeWithTag(writer, 1, value.rive_data)
      }

      override fun decode(reader: ProtoReader): RiveSnippetType1 {
        var rive_data: String = ""
        var fallback_snippet: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> rive_data = STRING.decode(reader)
            2 -> fallback_snippet = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RiveSnippetType1(
          rive_data = rive_data,
          fallback_snippet = fallback_snippet,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: RiveSnippetType1): RiveSnippetType1 = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<RiveSnippetType1> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
