/*
 * Holds one page of reward listings: a list of SnippetResponse results, a postback_params string
 * and a has_more flag, plus optional common API data and header data. Under proto3 rules an empty
 * postback_params and a false has_more are not written, so after decoding they cannot be told
 * apart from absent fields. ADAPTER keeps encodedSize, both encode paths and decode on the same
 * tags 1 to 5. CREATOR reuses ADAPTER, so parcels carry those bytes, and unknown tags survive in
 * unknownFields.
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
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Immutable; results is copied into an immutable list in the class body, while the other fields
 * are stored as passed.
 */
public class RewardListingResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val postback_params: String = "",
  results: List<SnippetResponse> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val has_more: Boolean = false,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    schemaIndex = 3,
  )
  public val api_common_data: ApiCommonData? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.HeaderData#ADAPTER",
    schemaIndex = 4,
  )
  val header_data: HeaderData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RewardListingResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * The copy is taken at construction, so later edits to the caller's list do not show here.
   */
  public val results: List<SnippetResponse> = immutableCopyOf("results", results)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * All five fields and the unknown bytes must match; results compares element by element, in
   * order.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RewardListingResponse) return false
    if (header_data != other.header_data) return false
    if (unknownFields != other.unknownFields) return false
    if (postback_params != other.postback_params) return false
    if (results != other.results) return false
    if (has_more != other.has_more) return false
    if (api_common_data != other.api_common_data) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step folds in one field as result * 37 + hash, starting from the hash of the unknown
      // bytes; absent nested messages add 0. The total is cached in super.hashCode, except when it
      // comes out as 0.
      result = result * 37 + this.postback_params.hashCode()
      result = result * 37 + this.results.hashCode()
      result = result * 37 + this.has_more.hashCode()
      result = result * 37 + (this.api_common_data?.hashCode() ?: 0)
      result = result * 37 + (header_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // postback_params and has_more are always printed, even at their defaults, and the string
    // passes through sanitize first. results and the nested messages appear only when non-empty or
    // present.
    result += """postback_params=${sanitize(this.postback_params)}"""
    if (this.results.isNotEmpty()) result += """results=${this.results}"""
    result += """has_more=${this.has_more}"""
    if (this.api_common_data != null) result += """api_common_data=${this.api_common_data}"""
    if (header_data != null) result += """header_data=$header_data"""
    return result.joinToString(prefix = "RewardListingResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    postback_params: String = this.postback_params,
    results: List<SnippetResponse> = this.results,
    has_more: Boolean = this.has_more,
    api_common_data: ApiCommonData? = this.api_common_data,
    header_data: HeaderData? = this.header_data,
    unknownFields: ByteString = this.unknownFields,
  ): RewardListingResponse = RewardListingResponse(postback_params, results, has_more, api_common_data, header_data, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RewardListingResponse> = object : ProtoAdapter<RewardListingResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      RewardListingResponse::class,
      "type.googleapis.com/zomato.ed_snippets.RewardListingResponse",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: RewardListingResponse): Int {
        var size = value.unknownFields.size
        // Default values add no size, matching encode, which skips them too; for example, an empty
        // postback_params and a false has_more contribute 0 bytes.
        if (value.postback_params != "") size += STRING.encodedSizeWithTag(1, value.postback_params)
        // The repeated adapter adds up each element's tagged size, so an empty list adds 0.
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.results)
        if (value.has_more != false) size += BOOL.encodedSizeWithTag(3, value.has_more)
        // There is no null check here because the adapter's tagged size is 0 for a null value,
        // which gives the same result as the checked header_data line below.
        size += ApiCommonData.ADAPTER.encodedSizeWithTag(4, value.api_common_data)
        if (value.header_data != null) size += HeaderData.ADAPTER.encodedSizeWithTag(5, value.header_data)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: RewardListingResponse) {
        if (value.postback_params != "") STRING.encodeWithTag(writer, 1, value.postback_params)
        // Writes each result as its own tag 2 record, in list order.
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        if (value.has_more != false) BOOL.encodeWithTag(writer, 3, value.has_more)
        // Writes nothing when api_common_data is null, since the adapter skips null values.
        ApiCommonData.ADAPTER.encodeWithTag(writer, 4, value.api_common_data)
        if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 5, value.header_data)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so after the unknown bytes the tags are written
      // from 5 down to 1. The finished output has the same field order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: RewardListingResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 5, value.header_data)
        ApiCommonData.ADAPTER.encodeWithTag(writer, 4, value.api_common_data)
        if (value.has_more != false) BOOL.encodeWithTag(writer, 3, value.has_more)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        if (value.postback_params != "") STRING.encodeWithTag(writer, 1, value.postback_params)
      }

      override fun decode(reader: ProtoReader): RewardListingResponse {
        // Locals start at the proto3 defaults, so any tag missing from the input leaves its field
        // at that default.
        var postback_params: String = ""
        val results = mutableListOf<SnippetResponse>()
        var has_more: Boolean = false
        var api_common_data: ApiCommonData? = null
        var header_data: HeaderData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> postback_params = STRING.decode(reader)
            // Each tag 2 record appends one result, so the list keeps the order of the input.
            2 -> results.add(SnippetResponse.ADAPTER.decode(reader))
            3 -> has_more = BOOL.decode(reader)
            // If tag 4 or tag 5 repeats, each read replaces the earlier nested message and the
            // last one wins.
            4 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            5 -> header_data = HeaderData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RewardListingResponse(
          postback_params = postback_params,
          results = results,
          has_more = has_more,
          api_common_data = api_common_data,
          header_data = header_data,
          unknownFields = unknownFields
        )
      }

      // Redacts every result and each nested message that is present, and drops the unknown bytes;
      // postback_params and has_more stay unchanged.
      override fun redact(`value`: RewardListingResponse): RewardListingResponse = value.copy(
        results = value.results.redactElements(SnippetResponse.ADAPTER),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        header_data = value.header_data?.let(HeaderData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<RewardListingResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
