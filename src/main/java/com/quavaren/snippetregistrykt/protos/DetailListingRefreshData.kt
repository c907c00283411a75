/*
 * Holds a string-to-string map as an immutable, parcelable protobuf message and converts it to and
 * from wire bytes. The companion ADAPTER serializes the map as field 1 and carries any fields it
 * doesn't recognize through as raw unknown-field bytes. CREATOR reuses that adapter for Parcel
 * support. copy, redact, equals and hashCode all work on the same two pieces of state: the map and
 * the unknown-field bytes.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.internal.immutableCopyOf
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

public class DetailListingRefreshData(
  post_body: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<DetailListingRefreshData, Nothing>(ADAPTER, unknownFields) {

  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DetailListingRefreshData) return false
    if (post_body != other.post_body) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is cached in the superclass field, and 0 means it hasn't been computed yet. A
    // message whose real hash is 0 is therefore recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Combines the two hashes with multiplier 37. For example, an unknown-fields hash of 5 and a
      // map hash of 2 give 5*37+2 = 187.
      result = result * 37 + post_body.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-empty fields are listed, so an empty map prints as DetailListingRefreshData{}.
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    return result.joinToString(prefix = "DetailListingRefreshData{", separator = ", ", postfix = "}")
  }

  public fun copy(
    post_body: Map<String, String> = this.post_body,
    unknownFields: ByteString = this.unknownFields,
  ): DetailListingRefreshData = DetailListingRefreshData(post_body, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DetailListingRefreshData> = object : ProtoAdapter<DetailListingRefreshData>(
      FieldEncoding.LENGTH_DELIMITED,
      DetailListingRefreshData::class,
      "type.googleapis.com/zomato.ed_snippets.DetailListingRefreshData",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      private val postBodyAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }

      override fun encodedSize(`value`: DetailListingRefreshData): Int {
        var size = value.unknownFields.size
        size += postBodyAdapter.value.encodedSizeWithTag(1, value.post_body)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: DetailListingRefreshData) {
        postBodyAdapter.value.encodeWithTag(writer, 1, value.post_body)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer back to front. Writing the unknown bytes first makes
      // them land after field 1, matching the forward encode order.
      override fun encode(writer: ReverseProtoWriter, `value`: DetailListingRefreshData) {
        writer.writeBytes(value.unknownFields)
        postBodyAdapter.value.encodeWithTag(writer, 1, value.post_body)
      }

      override fun decode(reader: ProtoReader): DetailListingRefreshData {
        val post_body = mutableMapOf<String, String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each entry record read under tag 1 is merged into the map, so a repeated key keeps
            // the last value read.
            1 -> post_body.putAll(postBodyAdapter.value.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return DetailListingRefreshData(
          post_body = post_body,
          unknownFields = unknownFields
        )
      }

      // Redaction clears only the unknown-field bytes and leaves post_body unchanged.
      override fun redact(`value`: DetailListingRefreshData): DetailListingRefreshData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<DetailListingRefreshData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
