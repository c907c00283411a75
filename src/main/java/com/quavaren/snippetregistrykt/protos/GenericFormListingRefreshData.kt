/*
 * Holds a proto3 message with a postback params string on tag 1 and a string-to-string map on tag
 * 2, and converts it to and from wire bytes through the companion ADAPTER, with CREATOR reusing
 * that adapter for Android parcels. decode gathers tags into locals and builds the instance at the
 * end. encodedSize and both encode paths leave out an empty postback_params, so their byte counts
 * agree. Tags it does not read are kept in unknownFields and written after the known fields.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The constructor order differs from the bottom sheet request: postback_params comes first here
 * because it is tag 1.
 */
class GenericFormListingRefreshData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val postback_params: String = "",
  post_body: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenericFormListingRefreshData, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  /**
   * Kept out of the constructor properties so that the map argument goes through immutableCopyOf
   * before it is stored.
   */
  public val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

  /**
   * Always throws, so derive changed instances with copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Kept unknown bytes count toward equality, so a message decoded with extra tags is not equal to
   * one built with the same known fields.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenericFormListingRefreshData) return false
    if (unknownFields != other.unknownFields) return false
    if (postback_params != other.postback_params) return false
    if (post_body != other.post_body) return false
    return true
  }

  /**
   * A cached value of 0 reads as not computed yet, so a hash that really comes out as 0 is
   * recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + postback_params.hashCode()
      result = result * 37 + post_body.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * postback_params is always listed, but post_body only when it is not empty.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """postback_params=${sanitize(postback_params)}"""
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    return result.joinToString(prefix = "GenericFormListingRefreshData{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    postback_params: String = this.postback_params,
    post_body: Map<String, String> = this.post_body,
    unknownFields: ByteString = this.unknownFields,
  ): GenericFormListingRefreshData = GenericFormListingRefreshData(postback_params, post_body,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GenericFormListingRefreshData> = object :
        ProtoAdapter<GenericFormListingRefreshData>(
      FieldEncoding.LENGTH_DELIMITED, 
      GenericFormListingRefreshData::class, 
      "type.googleapis.com/zomato.ed_snippets.GenericFormListingRefreshData", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Built lazily on first use and then shared by encodedSize, both encode paths and decode for
      // tag 2.
      private val post_bodyAdapter: ProtoAdapter<Map<String, String>> by lazy {
        ProtoAdapter.newMapAdapter(STRING, STRING)
      }

      // Mirrors encode: the unknown bytes, tag 1 only when postback_params is not empty, and the
      // map on tag 2.
      public override fun encodedSize(`value`: GenericFormListingRefreshData): Int {
        var size = value.unknownFields.size
        if (value.postback_params != "") size += STRING.encodedSizeWithTag(1,
            value.postback_params)
        size += post_bodyAdapter.encodedSizeWithTag(2, value.post_body)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GenericFormListingRefreshData): Unit
          {
        if (value.postback_params != "") STRING.encodeWithTag(writer, 1, value.postback_params)
        post_bodyAdapter.encodeWithTag(writer, 2, value.post_body)
        writer.writeBytes(value.unknownFields)
      }

      // Steps run opposite to the forward encode because this writer fills its buffer from the
      // end; the bytes come out in the same order.
      public override fun encode(writer: ReverseProtoWriter,
          `value`: GenericFormListingRefreshData): Unit {
        writer.writeBytes(value.unknownFields)
        post_bodyAdapter.encodeWithTag(writer, 2, value.post_body)
        if (value.postback_params != "") STRING.encodeWithTag(writer, 1, value.postback_params)
      }

      // An absent tag leaves its default; a repeated tag 1 keeps the last string read, and each
      // tag 2 entry is merged into the map.
      public override fun decode(reader: ProtoReader): GenericFormListingRefreshData {
        var postback_params: String = ""
        val post_body = mutableMapOf<String, String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> postback_params = STRING.decode(reader)
            2 -> post_body.putAll(post_bodyAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GenericFormListingRefreshData(
          postback_params = postback_params,
          post_body = post_body,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared; postback_params and post_body pass through as they are.
      public override fun redact(`value`: GenericFormListingRefreshData):
          GenericFormListingRefreshData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<GenericFormListingRefreshData> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
