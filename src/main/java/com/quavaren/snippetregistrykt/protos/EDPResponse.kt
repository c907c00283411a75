/*
 * Defines an immutable proto3 message holding an API status, common data, header data, a list of
 * snippet responses, a footer snippet and a list of foundation-model strings, together with any
 * unrecognised bytes. The companion ADAPTER does all binary work. decode gathers fields tag by tag
 * into locals and builds one instance, while the two encode paths write the same fields in
 * opposite orders. encodedSize adds up each field's tagged size. equals, hashCode and toString all
 * walk the same six fields plus unknownFields, and CREATOR routes Android parceling through
 * ADAPTER.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The singular message fields default to null and are left out of the output when null. The two
 * list parameters are plain constructor parameters that are copied into the immutable properties
 * declared in the body.
 */
class EDPResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val status: ApiStatus? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val api_common_data: ApiCommonData? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.HeaderData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val header_data: HeaderData? = null,
  snippets: List<SnippetResponse> = emptyList(),
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.FooterSnippet#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val footer_snippet: FooterSnippet? = null,
  foundation_model: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<EDPResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  /**
   * Takes an immutable copy of the caller's list, so the mutable list filled in decode can be
   * passed straight in without staying shared.
   */
  val snippets: List<SnippetResponse> = immutableCopyOf("snippets", snippets)

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 5,
  )
  /**
   * Repeated strings under tag 6. An empty list is the default and writes no bytes.
   */
  val foundation_model: List<String> = immutableCopyOf("foundation_model", foundation_model)

  /**
   * Builders are not offered, and calling this always throws. Use copy to derive a changed
   * instance instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EDPResponse) return false
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (api_common_data != other.api_common_data) return false
    if (header_data != other.header_data) return false
    if (snippets != other.snippets) return false
    if (footer_snippet != other.footer_snippet) return false
    if (foundation_model != other.foundation_model) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode here is the cached value kept by the message base class. Zero means it has not been
    // computed yet, so a message whose hash really comes out as 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, with a null
      // field counting as 0. For example, with empty unknown fields hashing to h and only status
      // set, the result ends as ((((h*37+s)*37+0)*37+0)*37+emptyListHash)…, where s is the status
      // hash.
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      result = result * 37 + (header_data?.hashCode() ?: 0)
      result = result * 37 + snippets.hashCode()
      result = result * 37 + (footer_snippet?.hashCode() ?: 0)
      result = result * 37 + foundation_model.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    if (header_data != null) result += """header_data=$header_data"""
    if (snippets.isNotEmpty()) result += """snippets=$snippets"""
    if (footer_snippet != null) result += """footer_snippet=$footer_snippet"""
    // Only the foundation_model strings go through sanitize, while nested messages print through
    // their own toString. Unset or empty fields are skipped, so a default instance prints as
    // EDPResponse{}.
    if (foundation_model.isNotEmpty()) result += """foundation_model=${sanitize(foundation_model)}"""
    return result.joinToString(prefix = "EDPResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Every argument defaults to the current value, and the constructor copies the lists again.
   */
  fun copy(
    status: ApiStatus? = this.status,
    api_common_data: ApiCommonData? = this.api_common_data,
    header_data: HeaderData? = this.header_data,
    snippets: List<SnippetResponse> = this.snippets,
    footer_snippet: FooterSnippet? = this.footer_snippet,
    foundation_model: List<String> = this.foundation_model,
    unknownFields: ByteString = this.unknownFields,
  ): EDPResponse = EDPResponse(status, api_common_data, header_data, snippets, footer_snippet, foundation_model,
      unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    // Uses LENGTH_DELIMITED because the message is embedded as a length-prefixed byte run. The
    // type URL and proto path describe it for schema and Any use.
    @JvmField
    val ADAPTER: ProtoAdapter<EDPResponse> = object : ProtoAdapter<EDPResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      EDPResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.EDPResponse", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(value: EDPResponse): Int {
        // Starts from the raw unknown-field bytes because encode appends them verbatim. The
        // repeated adapters add nothing for an empty list, so only the singular fields need null
        // checks.
        var size = value.unknownFields.size
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        if (value.api_common_data != null) size += ApiCommonData.ADAPTER.encodedSizeWithTag(2, value.api_common_data)
        if (value.header_data != null) size += HeaderData.ADAPTER.encodedSizeWithTag(3, value.header_data)
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(4, value.snippets)
        if (value.footer_snippet != null) size += FooterSnippet.ADAPTER.encodedSizeWithTag(5, value.footer_snippet)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.foundation_model)
        return size
      }

      override fun encode(writer: ProtoWriter, value: EDPResponse) {
        // Fields go out in ascending tag order, with the unknown fields last. The sizes written
        // here must agree with encodedSize, which supplies the length prefix when this message is
        // embedded in another.
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 2, value.api_common_data)
        if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 3, value.header_data)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.snippets)
        if (value.footer_snippet != null) FooterSnippet.ADAPTER.encodeWithTag(writer, 5, value.footer_snippet)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.foundation_model)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: EDPResponse) {
        // ReverseProtoWriter fills its buffer from the end, so writing the fields in reverse tag
        // order produces the same byte layout as the forward encoder.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.foundation_model)
        if (value.footer_snippet != null) FooterSnippet.ADAPTER.encodeWithTag(writer, 5, value.footer_snippet)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.snippets)
        if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 3, value.header_data)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 2, value.api_common_data)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      override fun decode(reader: ProtoReader): EDPResponse {
        var status: ApiStatus? = null
        var api_common_data: ApiCommonData? = null
        var header_data: HeaderData? = null
        val snippets = mutableListOf<SnippetResponse>()
        var footer_snippet: FooterSnippet? = null
        val foundation_model = mutableListOf<String>()
        // forEachTag visits every tag and returns the bytes of any tag handed to readUnknownField.
        // If a singular tag appears twice, the later value replaces the earlier one. Tags 4 and 6
        // append instead, so three tag-4 entries give a three-element snippets list.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            2 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            3 -> header_data = HeaderData.ADAPTER.decode(reader)
            4 -> snippets.add(SnippetResponse.ADAPTER.decode(reader))
            5 -> footer_snippet = FooterSnippet.ADAPTER.decode(reader)
            6 -> foundation_model.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return EDPResponse(
          status = status,
          api_common_data = api_common_data,
          header_data = header_data,
          snippets = snippets,
          footer_snippet = footer_snippet,
          foundation_model = foundation_model,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into every nested message and drops the unknown fields.
      // foundation_model is kept unchanged.
      override fun redact(value: EDPResponse): EDPResponse = value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        header_data = value.header_data?.let(HeaderData.ADAPTER::redact),
        snippets = value.snippets.redactElements(SnippetResponse.ADAPTER),
        footer_snippet = value.footer_snippet?.let(FooterSnippet.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels by encoding through ADAPTER, so parceling and binary serialization share one format.
    @JvmField
    val CREATOR: Parcelable.Creator<EDPResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
