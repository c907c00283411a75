/*
 * A proto3 message that holds a postback string, a string-to-string map, an optional nested
 * ApiCallOnTapActionData, and the bytes of any fields it does not recognize. The companion ADAPTER
 * encodes instances to bytes and decodes them back. CREATOR uses that same adapter to parcel
 * instances on Android. Decoding reads every field into locals and builds a single immutable
 * instance at the end. equals, hashCode and toString all work over the same four values.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class GenericRefreshData(
    postback_params: String = "",
    post_body: Map<String, String> = emptyMap(),
    api_data: ApiCallOnTapActionData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenericRefreshData, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  /**
   * OMIT_IDENTITY makes the empty string the proto3 default, so an empty value is left out when
   * encoding, as the checks in encodedSize and both encode methods show.
   */
  public val postback_params: String = postback_params

  @WireField(
    tag = 2,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  public val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

  @WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  /**
   * Null acts as the identity value here, so a null nested message writes nothing for tag 3.
   */
  public val api_data: ApiCallOnTapActionData? = api_data

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, so Kotlin callers change values through copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenericRefreshData) return false
    if (unknownFields != other.unknownFields) return false
    if (postback_params != other.postback_params) return false
    if (post_body != other.post_body) return false
    if (api_data != other.api_data) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means it has not been computed yet. Each field is
    // folded in as result * 37 + its hash. If the real hash happens to be 0, it is simply
    // recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + postback_params.hashCode()
      result = result * 37 + post_body.hashCode()
      result = result * 37 + (api_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // postback_params is always printed, after passing through sanitize. The map and the nested
    // message appear only when they are non-empty or non-null.
    result += """postback_params=${sanitize(postback_params)}"""
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    if (api_data != null) result += """api_data=$api_data"""
    return result.joinToString(prefix = "GenericRefreshData{", separator = ", ", postfix = "}")
  }

  public fun copy(
    postback_params: String = this.postback_params,
    post_body: Map<String, String> = this.post_body,
    api_data: ApiCallOnTapActionData? = this.api_data,
    unknownFields: ByteString = this.unknownFields,
  ): GenericRefreshData = GenericRefreshData(postback_params, post_body, api_data, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GenericRefreshData> = object :
        ProtoAdapter<GenericRefreshData>(
      FieldEncoding.LENGTH_DELIMITED, 
      GenericRefreshData::class, 
      "type.googleapis.com/zomato.ed_snippets.GenericRefreshData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Lazy, so the map adapter is built on first use rather than when the companion initializes.
      private val postBodyAdapter: ProtoAdapter<Map<String, String>> by lazy {
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

      override fun encodedSize(`value`: GenericRefreshData): Int {
        var size = value.unknownFields.size
        if (value.postback_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.postback_params)
        // No guard is needed for the map, because the size is summed per entry and an empty map
        // adds nothing.
        size += postBodyAdapter.encodedSizeWithTag(2, value.post_body)
        if (value.api_data != null) size += ApiCallOnTapActionData.ADAPTER.encodedSizeWithTag(3,
            value.api_data)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GenericRefreshData) {
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.postback_params)
        postBodyAdapter.encodeWithTag(writer, 2, value.post_body)
        if (value.api_data != null) ApiCallOnTapActionData.ADAPTER.encodeWithTag(writer, 3,
            value.api_data)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so fields are written in the opposite
      // order: unknown bytes first, then tags 3, 2 and 1. This gives the same layout as the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: GenericRefreshData) {
        writer.writeBytes(value.unknownFields)
        if (value.api_data != null) ApiCallOnTapActionData.ADAPTER.encodeWithTag(writer, 3,
            value.api_data)
        postBodyAdapter.encodeWithTag(writer, 2, value.post_body)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.postback_params)
      }

      override fun decode(reader: ProtoReader): GenericRefreshData {
        var postback_params: String = ""
        // Each tag-2 occurrence carries map entries, which are merged into this map, so a later
        // duplicate key overwrites an earlier one. For tags 1 and 3, the last occurrence wins.
        val post_body = mutableMapOf<String, String>()
        var api_data: ApiCallOnTapActionData? = null
        // forEachTag returns the bytes that readUnknownField collects for unrecognized tags, so
        // re-encoding the message keeps them.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> postback_params = ProtoAdapter.STRING.decode(reader)
            2 -> post_body.putAll(postBodyAdapter.decode(reader))
            3 -> api_data = ApiCallOnTapActionData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GenericRefreshData(
          postback_params = postback_params,
          post_body = post_body,
          api_data = api_data,
          unknownFields = unknownFields
        )
      }

      // Redaction redacts the nested message recursively and drops the unknown bytes. The string
      // and the map are kept unchanged.
      override fun redact(`value`: GenericRefreshData): GenericRefreshData = value.copy(
        api_data = value.api_data?.let(ApiCallOnTapActionData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<GenericRefreshData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
