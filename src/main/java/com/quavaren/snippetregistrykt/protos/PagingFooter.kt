/*
 * Holds a proto3 message that wraps one optional PagingFooterData at tag 1 and moves it to and
 * from protobuf bytes through the companion ADAPTER. CREATOR reuses the same ADAPTER for
 * Parcelable support. In Kotlin the property is named data_, while the annotation keeps the schema
 * name "data" through declaredName. A null data_ writes nothing and adds nothing to the size, and
 * a missing tag decodes back to null. Unrecognized tags are kept in unknownFields and written back
 * after the known field, so they also count in equality and hashing.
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

public class PagingFooter(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.PagingFooterData#ADAPTER",
    declaredName = "data",
    schemaIndex = 0,
  )
  public val data_: PagingFooterData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PagingFooter, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Calling this always throws; to change a field on an instance, use copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PagingFooter) return false
    if (unknownFields != other.unknownFields) return false
    if (data_ != other.data_) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null data_ adds 0; the sum is cached in super.hashCode, and 0 there means not yet
      // computed.
      result = result * 37 + (this.data_?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // With no data and any unknown bytes this prints "PagingFooter{}", because unknown fields are
    // never listed.
    if (this.data_ != null) result += """data_=${this.data_}"""
    return result.joinToString(prefix = "PagingFooter{", separator = ", ", postfix = "}")
  }

  public fun copy(
    data_: PagingFooterData? = this.data_,
    unknownFields: ByteString = this.unknownFields,
  ): PagingFooter = PagingFooter(data_, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PagingFooter> = object : ProtoAdapter<PagingFooter>(
      FieldEncoding.LENGTH_DELIMITED,
      PagingFooter::class,
      "type.googleapis.com/zomato.ed_snippets.PagingFooter",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // The nested adapter adds nothing for a null data_. Otherwise it adds the key, the length
      // prefix and the nested message's own encoded size.
      override fun encodedSize(`value`: PagingFooter): Int {
        var size = value.unknownFields.size
        size += PagingFooterData.ADAPTER.encodedSizeWithTag(1, value.data_)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PagingFooter) {
        PagingFooterData.ADAPTER.encodeWithTag(writer, 1, value.data_)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes go in first because the reverse writer builds from the back, which leaves
      // them after tag 1 in the final output.
      override fun encode(writer: ReverseProtoWriter, `value`: PagingFooter) {
        writer.writeBytes(value.unknownFields)
        PagingFooterData.ADAPTER.encodeWithTag(writer, 1, value.data_)
      }

      override fun decode(reader: ProtoReader): PagingFooter {
        var data_: PagingFooterData? = null
        // If tag 1 appears more than once, the last decoded PagingFooterData replaces the earlier
        // ones rather than being merged.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> data_ = PagingFooterData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PagingFooter(
          data_ = data_,
          unknownFields = unknownFields
        )
      }

      // The nested data is redacted by its own adapter and unknown fields are emptied.
      override fun redact(`value`: PagingFooter): PagingFooter = value.copy(
        data_ = value.data_?.let(PagingFooterData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<PagingFooter> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
