/*
 * Holds six optional text values named for the sides of an item, and turns them into proto3 bytes
 * and back through the ADAPTER in the companion. The constructor stores the values and any
 * unrecognised bytes. decode builds a new instance from a ProtoReader, while encode and
 * encodedSize walk the same six fields in tag order and skip any that equal the empty string.
 * Equality, the cached hash, copy and Parcelable support through CREATOR all rest on these fields
 * plus unknownFields, so a field added here has to be added to every one of them.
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
 * Instances are immutable. The empty-string defaults are the proto3 identity values: the adapter
 * never writes them, and decode gives them back when a tag is absent, so an all-default message
 * encodes to no field bytes and round-trips equal.
 */
public class ItemSpacing(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val right: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val left: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val top: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val bottom: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val start: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val end: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ItemSpacing, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; from Kotlin, derive a changed message with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ItemSpacing) return false
    // Unknown bytes take part in equality, so two messages with the same six strings but different
    // unrecognised fields compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (right != other.right) return false
    if (left != other.left) return false
    if (top != other.top) return false
    if (bottom != other.bottom) return false
    if (start != other.start) return false
    if (end != other.end) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, with 0 meaning not yet computed. A hash that
    // truly works out to 0 is recomputed on each call and gives the same value each time.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.right.hashCode()
      result = result * 37 + this.left.hashCode()
      result = result * 37 + this.top.hashCode()
      result = result * 37 + this.bottom.hashCode()
      result = result * 37 + this.start.hashCode()
      result = result * 37 + this.end.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Every field is printed, empty or not, with each value passed through sanitize.
    result += """right=${sanitize(this.right)}"""
    result += """left=${sanitize(this.left)}"""
    result += """top=${sanitize(this.top)}"""
    result += """bottom=${sanitize(this.bottom)}"""
    result += """start=${sanitize(this.start)}"""
    result += """end=${sanitize(this.end)}"""
    return result.joinToString(prefix = "ItemSpacing{", separator = ", ", postfix = "}")
  }

  public fun copy(
    right: String = this.right,
    left: String = this.left,
    top: String = this.top,
    bottom: String = this.bottom,
    start: String = this.start,
    end: String = this.end,
    unknownFields: ByteString = this.unknownFields,
  ): ItemSpacing = ItemSpacing(right, left, top, bottom, start, end, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ItemSpacing> = object : ProtoAdapter<ItemSpacing>(
      FieldEncoding.LENGTH_DELIMITED,
      ItemSpacing::class,
      "type.googleapis.com/zomato.ed_snippets.ItemSpacing",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Must count exactly the bytes encode writes, using the same empty-string checks. For
      // example, right = "8dp" adds one key byte, one length byte and three text bytes, so 5.
      override fun encodedSize(`value`: ItemSpacing): Int {
        var size = value.unknownFields.size
        if (value.right != "") size += STRING.encodedSizeWithTag(1, value.right)
        if (value.left != "") size += STRING.encodedSizeWithTag(2, value.left)
        if (value.top != "") size += STRING.encodedSizeWithTag(3, value.top)
        if (value.bottom != "") size += STRING.encodedSizeWithTag(4, value.bottom)
        if (value.start != "") size += STRING.encodedSizeWithTag(5, value.start)
        if (value.end != "") size += STRING.encodedSizeWithTag(6, value.end)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ItemSpacing) {
        if (value.right != "") STRING.encodeWithTag(writer, 1, value.right)
        if (value.left != "") STRING.encodeWithTag(writer, 2, value.left)
        if (value.top != "") STRING.encodeWithTag(writer, 3, value.top)
        if (value.bottom != "") STRING.encodeWithTag(writer, 4, value.bottom)
        if (value.start != "") STRING.encodeWithTag(writer, 5, value.start)
        if (value.end != "") STRING.encodeWithTag(writer, 6, value.end)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the back, so the unknown bytes go in first and
      // then fields from tag 6 down to tag 1. The finished output still reads tag 1 first and
      // unknown fields last.
      override fun encode(writer: ReverseProtoWriter, `value`: ItemSpacing) {
        writer.writeBytes(value.unknownFields)
        if (value.end != "") STRING.encodeWithTag(writer, 6, value.end)
        if (value.start != "") STRING.encodeWithTag(writer, 5, value.start)
        if (value.bottom != "") STRING.encodeWithTag(writer, 4, value.bottom)
        if (value.top != "") STRING.encodeWithTag(writer, 3, value.top)
        if (value.left != "") STRING.encodeWithTag(writer, 2, value.left)
        if (value.right != "") STRING.encodeWithTag(writer, 1, value.right)
      }

      override fun decode(reader: ProtoReader): ItemSpacing {
        var right: String = ""
        var left: String = ""
        var top: String = ""
        var bottom: String = ""
        var start: String = ""
        var end: String = ""
        // forEachTag runs the block once per field read and returns the bytes of every field
        // handed to readUnknownField. If a tag repeats, the later string replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> right = STRING.decode(reader)
            2 -> left = STRING.decode(reader)
            3 -> top = STRING.decode(reader)
            4 -> bottom = STRING.decode(reader)
            5 -> start = STRING.decode(reader)
            6 -> end = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ItemSpacing(
          right = right,
          left = left,
          top = top,
          bottom = bottom,
          start = start,
          end = end,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; the six strings are kept as they are.
      override fun redact(`value`: ItemSpacing): ItemSpacing = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // CREATOR is built from ADAPTER, so ADAPTER has to stay declared above it for the companion to
    // initialise it first.
    @JvmField
    public val CREATOR: Parcelable.Creator<ItemSpacing> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
