/*
 * Holds a proto3 message made of a retry count and an interval, and converts it to and from
 * protobuf bytes through the companion ADAPTER. Both fields are scalars with a zero default: zero
 * values are skipped on write, and a missing tag decodes back to zero. equals, hashCode and
 * toString cover both fields plus unknownFields, and CREATOR carries parcels through the same
 * adapter.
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
 * A retry_count or interval of 0 cannot be told apart from an absent field after a round trip
 * through bytes.
 */
public class PollingData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val retry_count: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val interval: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PollingData, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PollingData) return false
    if (interval != other.interval) return false
    if (unknownFields != other.unknownFields) return false
    if (retry_count != other.retry_count) return false
    return true
  }

  override fun hashCode(): Int {
    // If unknownFields hashes to h, then retry_count = 2 and interval = 5L give (h * 37 + 2) * 37
    // + 5, which is h * 1369 + 79. The result is stored in super.hashCode unless it is 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.retry_count.hashCode()
      result = result * 37 + interval.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both fields are always printed, zeros included: PollingData() prints
    // PollingData{retry_count=0, interval=0}.
    result += """retry_count=${this.retry_count}"""
    result += """interval=$interval"""
    return result.joinToString(prefix = "PollingData{", separator = ", ", postfix = "}")
  }

  public fun copy(
    retry_count: Int = this.retry_count,
    interval: Long = this.interval,
    unknownFields: ByteString = this.unknownFields,
  ): PollingData = PollingData(retry_count, interval, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PollingData> = object : ProtoAdapter<PollingData>(
      FieldEncoding.LENGTH_DELIMITED,
      PollingData::class,
      "type.googleapis.com/zomato.ed_snippets.PollingData",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // INT32 and INT64 are varints, so the size grows with the value: retry_count = 3 adds 2
      // bytes and interval = 1000 adds 3. A negative retry_count adds 11 bytes, because INT32
      // sign-extends it to a ten-byte varint.
      override fun encodedSize(`value`: PollingData): Int {
        var size = value.unknownFields.size
        if (value.retry_count != 0) size += INT32.encodedSizeWithTag(1, value.retry_count)
        if (value.interval != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.interval)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PollingData) {
        if (value.retry_count != 0) INT32.encodeWithTag(writer, 1, value.retry_count)
        if (value.interval != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.interval)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so fields go in descending tag order after unknownFields,
      // giving the same bytes as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: PollingData) {
        writer.writeBytes(value.unknownFields)
        if (value.interval != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.interval)
        if (value.retry_count != 0) INT32.encodeWithTag(writer, 1, value.retry_count)
      }

      override fun decode(reader: ProtoReader): PollingData {
        var retry_count: Int = 0
        var interval: Long = 0L
        // An unrecognised tag ends up in unknownFields; a repeated tag 1 or 2 keeps the last value
        // read.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> retry_count = INT32.decode(reader)
            2 -> interval = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PollingData(
          retry_count = retry_count,
          interval = interval,
          unknownFields = unknownFields
        )
      }

      // Both fields are plain numbers with nothing to redact, so only unknownFields is dropped.
      override fun redact(`value`: PollingData): PollingData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<PollingData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
