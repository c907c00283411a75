/*
 * Holds a proto3 message naming an item by id with two int32 counts, min_count and max_count, as
 * an immutable value that can also be parcelled on Android. The companion ADAPTER handles the wire
 * format. Each field is written under its tag only when it differs from its default ("" or 0), and
 * bytes for unrecognised tags are kept in unknownFields and written back out. On decode, any field
 * that is absent stays at its default, so a missing count and an explicit 0 cannot be told apart.
 * equals, hashCode and toString all cover every field, and equals and hashCode also cover
 * unknownFields.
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
import com.squareup.wire.`internal`.sanitize

import okio.ByteString

class RequiredItemConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  public val min_count: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  public val max_count: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RequiredItemConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; use copy to derive changed instances.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RequiredItemConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (min_count != other.min_count) return false
    // Message equality depends on unknownFields as well as the three declared fields.
    return max_count == other.max_count
  }

  override fun hashCode(): Int {
    // Cached in the base class; 0 means not computed yet.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      // The Int counts are added directly, so if unknownFields and id both hash to 0, a min_count
      // of 2 and a max_count of 3 give (0*37+2)*37+3 = 77.
      result = result * 37 + min_count
      result = result * 37 + max_count
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${sanitize(id)}"""
    result += """min_count=$min_count"""
    result += """max_count=$max_count"""
    return result.joinToString(prefix = "RequiredItemConfig{", separator = ", ", postfix = "}")
  }

  public fun copy(
    id: String = this.id,
    min_count: Int = this.min_count,
    max_count: Int = this.max_count,
    unknownFields: ByteString = this.unknownFields,
  ): RequiredItemConfig = RequiredItemConfig(id, min_count, max_count, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RequiredItemConfig> = object :
        ProtoAdapter<RequiredItemConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      RequiredItemConfig::class, 
      "type.googleapis.com/zomato.ed_snippets.RequiredItemConfig", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: RequiredItemConfig): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        // A positive count such as 5 costs 1 tag byte plus 1 varint byte. A negative int32 is
        // sign-extended to 10 varint bytes, so -1 costs 11. A value of 0 costs nothing.
        if (value.min_count != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.min_count)
        if (value.max_count != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.max_count)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: RequiredItemConfig) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.min_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.min_count)
        if (value.max_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.max_count)
        writer.writeBytes(value.unknownFields)
      }

      // Fields go in reverse tag order because this writer prepends. The final bytes then read tag
      // 1, 2, 3 and then the unknown bytes, matching the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: RequiredItemConfig) {
        writer.writeBytes(value.unknownFields)
        if (value.max_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.max_count)
        if (value.min_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.min_count)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      // Locals start at the proto3 defaults, so a message without tags 2 and 3 decodes with both
      // counts 0. A repeated tag overwrites the earlier value.
      public override fun decode(reader: ProtoReader): RequiredItemConfig {
        var id: String = ""
        var min_count: Int = 0
        var max_count: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> min_count = ProtoAdapter.INT32.decode(reader)
            3 -> max_count = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RequiredItemConfig(
          id = id,
          min_count = min_count,
          max_count = max_count,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are cleared; id and both counts are kept as they are.
      public override fun redact(`value`: RequiredItemConfig): RequiredItemConfig =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Parcelable support serialises through ADAPTER, so parcel contents are the same proto bytes.
    @JvmField
    public val CREATOR: Parcelable.Creator<RequiredItemConfig> = AndroidMessage.newCreator(ADAPTER)
  }
}
