/*
 * Models a proto3 message with a string id and two int32 values, width and height, plus
 * unrecognised tags kept as raw bytes. None of the fields is a message, so every field is a
 * non-null value with a default, and redaction only clears the unknown bytes. The companion
 * ADAPTER sizes, encodes in both directions and decodes, skipping any field at its default.
 * CREATOR parcels through that same adapter.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.internal.sanitize
import com.squareup.wire.WireField
import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import okio.ByteString

/**
 * All three fields are OMIT_IDENTITY: an id of "" or a width or height of 0 is never written, and
 * when absent it decodes back to that default, so zero and missing are indistinguishable.
 */
public class Section(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val width: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val height: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Section, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Section) return false
    if (id != other.id) return false
    if (width != other.width) return false
    if (height != other.height) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * With unknown-byte hash u and id hash i, the result is ((u*37 + i)*37 + width)*37 + height,
   * since Int.hashCode returns the value itself. For example, width 1 with height 0 and width 0
   * with height 37 give the same hash, and equals then tells them apart.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + width.hashCode()
      result = result * 37 + height.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * All three fields are printed even at their defaults; the id goes through sanitize, while width
   * and height print as plain numbers.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${sanitize(id)}"""
    result += """width=$width"""
    result += """height=$height"""
    return result.joinToString(prefix = "Section{", separator = ", ", postfix = "}")
  }

  public fun copy(
    id: String = this.id,
    width: Int = this.width,
    height: Int = this.height,
    unknownFields: ByteString = this.unknownFields,
  ): Section = Section(id, width, height, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Section> = object : ProtoAdapter<Section>(
      FieldEncoding.LENGTH_DELIMITED,
      Section::class,
      "type.googleapis.com/zomato.ed_snippets.Section",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // For example, id "ab", width 300 and height 0 give 4 bytes for the id (key, length, 2 data
      // bytes) and 3 for the width (key plus the 2-byte varint for 300); the height adds nothing,
      // so 7 plus the unknown bytes. Under the protobuf varint rules a negative int32 takes 10
      // bytes, so a width of -1 would add 11.
      override fun encodedSize(`value`: Section): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.width != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.width)
        if (value.height != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.height)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Section) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.width != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.width)
        if (value.height != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.height)
        writer.writeBytes(value.unknownFields)
      }

      // Height, width and then id are written, so the back-to-front reverse writer yields the same
      // byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: Section) {
        writer.writeBytes(value.unknownFields)
        if (value.height != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.height)
        if (value.width != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.width)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): Section {
        var id: String = ""
        var width: Int = 0
        var height: Int = 0
        // A tag that is missing leaves its field at "" or 0, and a repeated tag keeps the last
        // value read.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> width = ProtoAdapter.INT32.decode(reader)
            3 -> height = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Section(
          id = id,
          width = width,
          height = height,
          unknownFields = unknownFields
        )
      }

      // There are no nested messages to redact, so id, width and height are kept and only the
      // unknown bytes are dropped.
      override fun redact(`value`: Section): Section = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<Section> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
