/*
 * Pairs two optional ValidationError messages, one for a minimum bound and one for a maximum, as a
 * proto3 message that Wire converts to and from protobuf bytes. The companion ADAPTER hands each
 * nested field to ValidationError.ADAPTER for sizing, encoding, decoding and redaction. A null
 * field means absent: it is skipped on the wire and decodes back as null. Unrecognised tags are
 * kept in unknownFields and re-emitted on encode, and CREATOR reuses ADAPTER for Android Parcels.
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
import okio.ByteString

/**
 * Because the defaults are null rather than empty messages, absent and present-but-empty are told
 * apart. A ValidationError with all-default contents is still written as a tag byte plus a zero
 * length byte.
 */
class MinMaxValidationData(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ValidationError#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val min_validation_error: ValidationError? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.ValidationError#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  public val max_validation_error: ValidationError? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<MinMaxValidationData, Nothing>(ADAPTER, unknownFields) {
  /**
   * This always throws, so derive changed instances with copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build;" +
      " see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Nested errors are compared with ValidationError's own equals, and two nulls count as equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MinMaxValidationData) return false
    if (unknownFields != other.unknownFields) return false
    if (min_validation_error != other.min_validation_error) return false
    if (max_validation_error != other.max_validation_error) return false
    return true
  }

  /**
   * A null field contributes 0. The same caching rule applies: a computed hash of 0 is not cached
   * and is recomputed each time.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (min_validation_error?.hashCode() ?: 0)
      result = result * 37 + (max_validation_error?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so MinMaxValidationData() prints MinMaxValidationData{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (min_validation_error != null) result += """min_validation_error=$min_validation_error"""
    if (max_validation_error != null) result += """max_validation_error=$max_validation_error"""
    return result.joinToString(prefix = "MinMaxValidationData{", separator = ", ", postfix = "}")
  }

  public fun copy(
    min_validation_error: ValidationError? = this.min_validation_error,
    max_validation_error: ValidationError? = this.max_validation_error,
    unknownFields: ByteString = this.unknownFields
  ): MinMaxValidationData = MinMaxValidationData(min_validation_error, max_validation_error,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MinMaxValidationData> = object :
        ProtoAdapter<MinMaxValidationData>(
      FieldEncoding.LENGTH_DELIMITED, 
      MinMaxValidationData::class, 
      "type.googleapis.com/zomato.ed_snippets.MinMaxValidationData", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Each present error adds its tag byte, a length varint and its own encoded size. For
      // example, a min error that encodes to 3 bytes adds 1 + 1 + 3 = 5 bytes. The null checks
      // must match those in both encode overloads.
      public override fun encodedSize(`value`: MinMaxValidationData): Int {
        var size = value.unknownFields.size
        if (value.min_validation_error != null) size +=
            ValidationError.ADAPTER.encodedSizeWithTag(1, value.min_validation_error)
        if (value.max_validation_error != null) size +=
            ValidationError.ADAPTER.encodedSizeWithTag(2, value.max_validation_error)
        return size
      }

      // The forward writer emits tag 1 before tag 2, then the unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: MinMaxValidationData): Unit {
        if (value.min_validation_error != null)
            ValidationError.ADAPTER.encodeWithTag(writer, 1, value.min_validation_error)
        if (value.max_validation_error != null)
            ValidationError.ADAPTER.encodeWithTag(writer, 2, value.max_validation_error)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in the opposite order to give the
      // same final byte layout as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: MinMaxValidationData): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.max_validation_error != null)
            ValidationError.ADAPTER.encodeWithTag(writer, 2, value.max_validation_error)
        if (value.min_validation_error != null)
            ValidationError.ADAPTER.encodeWithTag(writer, 1, value.min_validation_error)
      }

      // A repeated tag 1 or 2 replaces the earlier nested message rather than merging with it, so
      // the last occurrence wins.
      public override fun decode(reader: ProtoReader): MinMaxValidationData {
        var min_validation_error: ValidationError? = null
        var max_validation_error: ValidationError? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> min_validation_error = ValidationError.ADAPTER.decode(reader)
            2 -> max_validation_error = ValidationError.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MinMaxValidationData(
          min_validation_error = min_validation_error,
          max_validation_error = max_validation_error,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into each present nested error through ValidationError.ADAPTER.redact
      // and drops unknownFields. Null fields stay null.
      public override fun redact(`value`: MinMaxValidationData): MinMaxValidationData =
          value.copy(
        min_validation_error = value.min_validation_error?.let(ValidationError.ADAPTER::redact),
        max_validation_error = value.max_validation_error?.let(ValidationError.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Parcelling goes through ADAPTER, so a parcelled instance carries the same protobuf bytes as
    // a direct encode.
    @JvmField
    public val CREATOR: Parcelable.Creator<MinMaxValidationData> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
