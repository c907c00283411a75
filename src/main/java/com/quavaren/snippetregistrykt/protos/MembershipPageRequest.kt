/*
 * Holds one proto3 message made of a string, a string-to-string map, a RequestType enum and a
 * repeated string, and converts it to and from wire bytes through the companion ADAPTER. The
 * constructor passes the map and list through immutableCopyOf before storing them, and copy builds
 * a new instance rather than changing one. Encoding skips the string and enum while they hold
 * their defaults. Decoding gathers fields tag by tag into locals, keeps unrecognised tags as
 * unknownFields, then builds one instance. CREATOR carries the message through an Android Parcel
 * using the same adapter.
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
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * post_body and post_filters are plain constructor parameters, not properties; the class body
 * declares the stored properties of the same names from them.
 */
public class MembershipPageRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val postback_params: String = "",
  post_body: Map<String, String> = emptyMap(),
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.RequestType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val request_type: RequestType = RequestType.REQUEST_TYPE_UNSPECIFIED,
  post_filters: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<MembershipPageRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  /**
   * Tag 2 is a map field, so it is encoded by the map adapter in the companion rather than by
   * STRING directly.
   */
  public val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  public val post_filters: List<String> = immutableCopyOf("post_filters", post_filters)

  /**
   * Always throws AssertionError; use copy with named arguments to derive a changed message.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    postback_params: String = this.postback_params,
    post_body: Map<String, String> = this.post_body,
    request_type: RequestType = this.request_type,
    post_filters: List<String> = this.post_filters,
    unknownFields: ByteString = this.unknownFields,
  ): MembershipPageRequest = MembershipPageRequest(postback_params, post_body, request_type,
      post_filters, unknownFields)

  /**
   * unknownFields take part in equality, so a decoded message that kept unrecognised tags is not
   * equal to one with the same declared fields but no extra bytes.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MembershipPageRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (postback_params != other.postback_params) return false
    if (post_body != other.post_body) return false
    if (request_type != other.request_type) return false
    if (post_filters != other.post_filters) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, with 0 meaning not yet computed; each step multiplies
   * the running value by 37 and adds the next field's hash.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + postback_params.hashCode()
      result = result * 37 + post_body.hashCode()
      result = result * 37 + request_type.hashCode()
      result = result * 37 + post_filters.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * The two map and list fields are omitted when empty, and only the string fields pass through
   * sanitize.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """postback_params=${sanitize(postback_params)}"""
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    result += """request_type=$request_type"""
    if (post_filters.isNotEmpty()) result += """post_filters=${sanitize(post_filters)}"""
    return result.joinToString(prefix = "MembershipPageRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MembershipPageRequest> = object : ProtoAdapter<MembershipPageRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      MembershipPageRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.MembershipPageRequest", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Map adapter for post_body, built once on first use.
      private val post_bodyAdapter: ProtoAdapter<Map<String, String>> by lazy {
          ProtoAdapter.newMapAdapter(STRING, STRING) }

      // Must match encode exactly: the same default checks decide whether tags 1 and 3 count, and
      // the unknownFields bytes are included because encode writes them too.
      override fun encodedSize(`value`: MembershipPageRequest): Int {
        var size = value.unknownFields.size
        if (value.postback_params != "") size +=
            STRING.encodedSizeWithTag(1, value.postback_params)
        size += post_bodyAdapter.encodedSizeWithTag(2, value.post_body)
        if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED) size +=
            RequestType.ADAPTER.encodedSizeWithTag(3, value.request_type)
        // Each element becomes its own tag-4 record, so an empty list adds nothing.
        size += STRING.asRepeated().encodedSizeWithTag(4, value.post_filters)
        return size
      }

      // Fields go out in ascending tag order, followed by the retained unknownFields bytes.
      override fun encode(writer: ProtoWriter, `value`: MembershipPageRequest) {
        if (value.postback_params != "") STRING.encodeWithTag(writer, 1, value.postback_params)
        post_bodyAdapter.encodeWithTag(writer, 2, value.post_body)
        if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED)
            RequestType.ADAPTER.encodeWithTag(writer, 3, value.request_type)
        STRING.asRepeated().encodeWithTag(writer, 4, value.post_filters)
        writer.writeBytes(value.unknownFields)
      }

      // Writes the same pieces in exactly the reverse order, starting with unknownFields, because
      // ReverseProtoWriter fills its output from the end toward the front.
      override fun encode(writer: ReverseProtoWriter, `value`: MembershipPageRequest) {
        writer.writeBytes(value.unknownFields)
        STRING.asRepeated().encodeWithTag(writer, 4, value.post_filters)
        if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED)
            RequestType.ADAPTER.encodeWithTag(writer, 3, value.request_type)
        post_bodyAdapter.encodeWithTag(writer, 2, value.post_body)
        if (value.postback_params != "") STRING.encodeWithTag(writer, 1, value.postback_params)
      }

      // A repeated tag 1 or 3 replaces the earlier value, tag 2 entries merge through putAll so a
      // duplicate key keeps its last value, and each tag 4 appends one element.
      override fun decode(reader: ProtoReader): MembershipPageRequest {
        var postback_params: String = ""
        val post_body = mutableMapOf<String, String>()
        var request_type: RequestType = RequestType.REQUEST_TYPE_UNSPECIFIED
        val post_filters = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> postback_params = STRING.decode(reader)
            2 -> post_body.putAll(post_bodyAdapter.decode(reader))
            3 -> try {
              request_type = RequestType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // A number with no RequestType constant is kept as a VARINT unknown field instead of
              // failing the decode; request_type keeps its earlier value, and the number is
              // written back out on re-encode.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> post_filters.add(STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return MembershipPageRequest(
          postback_params = postback_params,
          post_body = post_body,
          request_type = request_type,
          post_filters = post_filters,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknownFields; every declared field is kept unchanged.
      override fun redact(`value`: MembershipPageRequest): MembershipPageRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel support reuses ADAPTER, so parcelled messages carry the same bytes as encode
     * produces.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<MembershipPageRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
