/*
 * Defines RatingData, an immutable proto3 message that holds an optional rating Text, an optional
 * Color and a flag, along with the raw bytes of any fields the schema does not recognise. Its
 * ADAPTER is the single codec: size calculation, both encode paths and decode all go through it.
 * Equality, hashing and copying treat unknownFields as part of the value. Fields left at their
 * proto3 default (null or false) are left out of the output and come back as that default on
 * decode.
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
import okio.ByteString

class RatingData(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val rating: Text? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val color: Color? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val should_use_rating_v2: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RatingData, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so use copy to build a changed instance.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RatingData) return false
    // Unknown fields count toward equality, so two messages that differ only in unrecognised tags
    // are not equal.
    if (unknownFields != other.unknownFields) return false
    if (rating != other.rating) return false
    if (color != other.color) return false
    if (should_use_rating_v2 != other.should_use_rating_v2) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, where 0 means not yet computed. A message whose
    // hash actually comes out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (rating?.hashCode() ?: 0)
      result = result * 37 + (color?.hashCode() ?: 0)
      result = result * 37 + should_use_rating_v2.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (rating != null) result += """rating=$rating"""
    if (color != null) result += """color=$color"""
    // The flag is always printed, even when false, while null message fields are omitted.
    result += """should_use_rating_v2=$should_use_rating_v2"""
    return result.joinToString(prefix = "RatingData{", separator = ", ", postfix = "}")
  }

  fun copy(
    rating: Text? = this.rating,
    color: Color? = this.color,
    should_use_rating_v2: Boolean = this.should_use_rating_v2,
    unknownFields: ByteString = this.unknownFields,
  ): RatingData = RatingData(rating, color, should_use_rating_v2, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RatingData> = object : ProtoAdapter<RatingData>(
      FieldEncoding.LENGTH_DELIMITED, 
      RatingData::class, 
      "type.googleapis.com/zomato.ed_snippets.RatingData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(value: RatingData): Int {
        // Must agree byte for byte with encode: the unknown bytes plus each present field with its
        // tag, with a false flag contributing nothing.
        var size = value.unknownFields.size
        if (value.rating != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.rating)
        if (value.color != null) size += Color.ADAPTER.encodedSizeWithTag(2, value.color)
        if (value.should_use_rating_v2 != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(3, value.should_use_rating_v2)
        return size
      }

      override fun encode(writer: ProtoWriter, value: RatingData) {
        if (value.rating != null) Text.ADAPTER.encodeWithTag(writer, 1, value.rating)
        if (value.color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.color)
        if (value.should_use_rating_v2 != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
            value.should_use_rating_v2)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: RatingData) {
        // The reverse writer fills its buffer from the end. Writing the unknown bytes first and
        // tag 1 last therefore yields the same order as the forward encode: tags 1, 2, 3, then the
        // unknown bytes.
        writer.writeBytes(value.unknownFields)
        if (value.should_use_rating_v2 != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
            value.should_use_rating_v2)
        if (value.color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.color)
        if (value.rating != null) Text.ADAPTER.encodeWithTag(writer, 1, value.rating)
      }

      override fun decode(reader: ProtoReader): RatingData {
        var rating: Text? = null
        var color: Color? = null
        var should_use_rating_v2: Boolean = false
        // forEachTag collects and returns the bytes of every tag routed to readUnknownField. If a
        // known tag appears twice, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> rating = Text.ADAPTER.decode(reader)
            2 -> color = Color.ADAPTER.decode(reader)
            3 -> should_use_rating_v2 = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RatingData(
          rating = rating,
          color = color,
          should_use_rating_v2 = should_use_rating_v2,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted through their own adapters and the unknown bytes are dropped.
      // The flag is kept unchanged.
      override fun redact(value: RatingData): RatingData = value.copy(
        rating = value.rating?.let(Text.ADAPTER::redact),
        color = value.color?.let(Color.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // The Parcelable creator is built from ADAPTER, so parcel contents use the same byte encoding
    // as encode and decode.
    @JvmField
    val CREATOR: Parcelable.Creator<RatingData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
