/*
 * Carries four float corner values and converts them to and from protobuf bytes, Android parcels
 * and text. Every corner follows proto3 identity omission: the ADAPTER's size, forward encode and
 * reverse encode all skip a corner equal to 0f, and decode starts each corner at 0f, so an absent
 * field and a zero field read back the same. equals and hashCode include unknownFields, and redact
 * only clears those bytes because plain floats have nothing to redact.
 */
package com.quavaren.snippetregistrykt.protos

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
 * OMIT_IDENTITY means a corner of 0f is never written; since Kotlin compares non-null Float values
 * numerically, a -0f corner also passes the zero check, is dropped, and decodes back as 0f.
 */
public class RadiusConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val top_left: Float = 0f,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val top_right: Float = 0f,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val bottom_left: Float = 0f,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val bottom_right: Float = 0f,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RadiusConfig, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RadiusConfig) return false
    if (top_left != other.top_left) return false
    if (top_right != other.top_right) return false
    if (bottom_left != other.bottom_left) return false
    if (bottom_right != other.bottom_right) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Folds the corners into the unknownFields hash h as ((((h * 37 + tl) * 37 + tr) * 37 + bl) * 37
   * + br) using each Float's hashCode, then caches the result in the inherited slot; a computed
   * value of 0 cannot be told apart from not cached and is recomputed each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + top_left.hashCode()
      result = result * 37 + top_right.hashCode()
      result = result * 37 + bottom_left.hashCode()
      result = result * 37 + bottom_right.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Every corner is printed even when it is 0f, because a float field has no null state; an
   * all-zero config prints RadiusConfig{top_left=0.0, top_right=0.0, bottom_left=0.0,
   * bottom_right=0.0}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """top_left=$top_left"""
    result += """top_right=$top_right"""
    result += """bottom_left=$bottom_left"""
    result += """bottom_right=$bottom_right"""
    return result.joinToString(prefix = "RadiusConfig{", separator = ", ", postfix = "}")
  }

  public fun copy(
    top_left: Float = this.top_left,
    top_right: Float = this.top_right,
    bottom_left: Float = this.bottom_left,
    bottom_right: Float = this.bottom_right,
    unknownFields: ByteString = this.unknownFields,
  ): RadiusConfig = RadiusConfig(top_left, top_right, bottom_left, bottom_right, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RadiusConfig> = object : ProtoAdapter<RadiusConfig>(
      FieldEncoding.LENGTH_DELIMITED,
      RadiusConfig::class,
      "type.googleapis.com/zomato.ed_snippets.RadiusConfig",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Each non-zero corner costs 5 bytes: a one-byte key, since field numbers 1 to 4 fit in one
      // byte, plus a fixed 4-byte float. For example RadiusConfig(8f, 8f, 0f, 0f) with no unknown
      // fields sizes to 10, and an all-zero config sizes to 0.
      override fun encodedSize(`value`: RadiusConfig): Int {
        var size = value.unknownFields.size
        if (value.top_left != 0f) size += ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.top_left)
        if (value.top_right != 0f) size += ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.top_right)
        if (value.bottom_left != 0f) size += ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.bottom_left)
        if (value.bottom_right != 0f) size += ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.bottom_right)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: RadiusConfig) {
        if (value.top_left != 0f) ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.top_left)
        if (value.top_right != 0f) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.top_right)
        if (value.bottom_left != 0f) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.bottom_left)
        if (value.bottom_right != 0f) ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.bottom_right)
        writer.writeBytes(value.unknownFields)
      }

      // Writes back to front, unknown bytes first and then bottom_right down to top_left, so the
      // reversed buffer comes out in the same field order as the forward encode; each zero check
      // must match the forward one or the two writers would emit different bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: RadiusConfig) {
        writer.writeBytes(value.unknownFields)
        if (value.bottom_right != 0f) ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.bottom_right)
        if (value.bottom_left != 0f) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.bottom_left)
        if (value.top_right != 0f) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.top_right)
        if (value.top_left != 0f) ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.top_left)
      }

      // A corner tag seen more than once keeps its last value; any other tag is stored in
      // unknownFields, which the returned instance carries and writes out again on its next
      // encode.
      override fun decode(reader: ProtoReader): RadiusConfig {
        var top_left: Float = 0f
        var top_right: Float = 0f
        var bottom_left: Float = 0f
        var bottom_right: Float = 0f
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> top_left = ProtoAdapter.FLOAT.decode(reader)
            2 -> top_right = ProtoAdapter.FLOAT.decode(reader)
            3 -> bottom_left = ProtoAdapter.FLOAT.decode(reader)
            4 -> bottom_right = ProtoAdapter.FLOAT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RadiusConfig(
          top_left = top_left,
          top_right = top_right,
          bottom_left = bottom_left,
          bottom_right = bottom_right,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: RadiusConfig): RadiusConfig = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<RadiusConfig> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
