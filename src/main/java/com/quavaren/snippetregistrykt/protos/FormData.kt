/*
 * Holds a proto3 message of two strings, id and value_, both defaulting to the empty string. The
 * companion's ADAPTER sizes, encodes, decodes and redacts it, and CREATOR makes it Parcelable
 * through that adapter. A field equal to "" is never written, so an empty id and an absent id
 * decode to the same message.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The second property's schema name is value, recorded through declaredName, while the Kotlin
 * property is value_.
 */
class FormData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "value",
    schemaIndex = 1,
  )
  val value_: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FormData, Nothing>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Nothing {
    throw AssertionError(
      "Builders are deprecated and only available in a javaInterop build; see" +
          " https://square.github.io/wire/wire_compiler/#kotlin")
  }

  public fun copy(
    id: String = this.id,
    value_: String = this.value_,
    unknownFields: ByteString = this.unknownFields,
  ): FormData = FormData(id, value_, unknownFields)

  /**
   * unknownFields take part in equality along with both strings.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FormData) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (value_ != other.value_) return false
    return true
  }

  /**
   * Uses the same cache scheme as FormConfig: 0 means not yet computed, and fields are mixed with
   * a multiplier of 37.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + value_.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Unlike FormConfig, prints both fields even when they are empty, passing each one through
   * sanitize first.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${sanitize(id)}"""
    result += """value_=${sanitize(value_)}"""
    return result.joinToString(prefix = "FormData{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FormData> = object : ProtoAdapter<FormData>(
      FieldEncoding.LENGTH_DELIMITED, 
      FormData::class, 
      "type.googleapis.com/zomato.ed_snippets.FormData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The "" checks mirror those in encode, so the computed size and the written bytes always
      // agree.
      public override fun encodedSize(`value`: FormData): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.value_ != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.value_)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: FormData): Unit {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.value_ != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value_)
        writer.writeBytes(value.unknownFields)
      }

      // Runs back to front, unknown bytes first and then tag 2 before tag 1, because the reverse
      // writer prepends.
      public override fun encode(writer: ReverseProtoWriter, `value`: FormData): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.value_ != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value_)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      // Starts from "" so that missing tags leave the defaults; if a tag repeats, the later value
      // overwrites the earlier one.
      public override fun decode(reader: ProtoReader): FormData {
        var id: String = ""
        var value_: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> value_ = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FormData(
          id = id,
          value_ = value_,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; id and value_ are kept as they are.
      public override fun redact(`value`: FormData): FormData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Built from ADAPTER, so parcelling uses the protobuf encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<FormData> = AndroidMessage.newCreator(ADAPTER)
  }
}
