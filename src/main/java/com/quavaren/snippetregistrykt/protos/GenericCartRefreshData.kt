/*
 * Holds one string-to-string map, post_body, as an immutable Wire protobuf message that can also
 * travel through Android parcels. The companion ADAPTER writes the map as field 1 followed by any
 * unknown fields kept from decoding. It reads the message back by merging every field-1 record
 * into one map, and CREATOR parcels through that same adapter. equals and hashCode cover both the
 * map and the unknown bytes, so unrecognised fields survive a decode and re-encode round trip.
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
import com.quavaren.snippetregistrykt.protos.WireInternal as Internal

import okio.ByteString

class GenericCartRefreshData(
  post_body: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenericCartRefreshData, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  /**
   * Every member reads this property, which holds the result of immutableCopyOf rather than the
   * constructor argument itself.
   */
  public val post_body: Map<String, String> = Internal.immutableCopyOf("post_body", post_body)

  /**
   * This always throws, so a changed message has to be made with copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(post_body: Map<String, String> = this.post_body, unknownFields: ByteString =
      this.unknownFields): GenericCartRefreshData = GenericCartRefreshData(post_body, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenericCartRefreshData) return false
    if (unknownFields != other.unknownFields) return false
    if (post_body != other.post_body) return false
    return true
  }

  public override fun hashCode(): Int {
    // The base message caches the hash here, with 0 meaning not yet computed; a message whose
    // combined hash really is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + post_body.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty map prints as GenericCartRefreshData{}.
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    return result.joinToString(prefix = "GenericCartRefreshData{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GenericCartRefreshData> = object :
        ProtoAdapter<GenericCartRefreshData>(
      FieldEncoding.LENGTH_DELIMITED, 
      GenericCartRefreshData::class, 
      "type.googleapis.com/zomato.ed_snippets.GenericCartRefreshData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      private val postBodyAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy {
          newMapAdapter<String, String>(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }

      public override fun encodedSize(value: GenericCartRefreshData): Int {
        var size = value.unknownFields.size
        size += postBodyAdapter.value.encodedSizeWithTag(1, value.post_body)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: GenericCartRefreshData) {
        postBodyAdapter.value.encodeWithTag(writer, 1, value.post_body)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the unknown bytes are written first
      // in order to land after field 1, matching the forward encode.
      public override fun encode(writer: ReverseProtoWriter, value: GenericCartRefreshData) {
        writer.writeBytes(value.unknownFields)
        postBodyAdapter.value.encodeWithTag(writer, 1, value.post_body)
      }

      // Redaction keeps post_body intact and drops only the unknown bytes.
      public override fun redact(value: GenericCartRefreshData): GenericCartRefreshData =
          value.copy(unknownFields = ByteString.EMPTY)

      public override fun decode(reader: ProtoReader): GenericCartRefreshData {
        val post_body = mutableMapOf<String, String>()
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          when (tag) {
            -1 -> break
            // Each tag-1 record carries map entries, and putAll merges them, so a key that is read
            // twice keeps its last value.
            1 -> post_body.putAll(postBodyAdapter.value.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GenericCartRefreshData(
          post_body = post_body,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<GenericCartRefreshData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
