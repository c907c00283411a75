/*
 * Defines the ApiCallOnTapActionData protobuf message and its RequestType enum for Wire on
 * Android. The message carries a url, a string-to-string post_body map, postback_params, a
 * request_type and optional success and failure ClickActions. Its companion ADAPTER sizes, encodes
 * in both writer directions, decodes and redacts the message, and CREATOR reuses that adapter for
 * Parcelable. Scalar fields at their proto3 defaults are left off the wire, and an unrecognised
 * request_type number is kept as an unknown field rather than failing the decode.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Immutable message whose string fields default to empty and whose request_type defaults to
 * REQUEST_TYPE_UNSPECIFIED. Decode yields the same values when those tags are missing. post_body
 * is a plain constructor parameter that is stored in the class body.
 */
public class ApiCallOnTapActionData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val url: String = "",
  post_body: Map<String, String> = emptyMap(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val postback_params: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData\$RequestType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val request_type: ApiCallOnTapActionData.RequestType = ApiCallOnTapActionData.RequestType.REQUEST_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 4,
  )
  val success_action: ClickAction? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 5,
  )
  val failure_action: ClickAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ApiCallOnTapActionData, Nothing>(ADAPTER, unknownFields) {
  /**
   * Passed through immutableCopyOf, the Wire helper for read-only map fields, with the field name
   * as its label. Tag 2 uses STRING adapters for both keys and values, and decode hands in its own
   * mutable map here.
   */
  @field:WireField(
    tag = 2,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  public val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Checks the two actions and unknownFields before the scalar fields. The order changes only
   * which mismatch is found first, not the result.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApiCallOnTapActionData) return false
    if (success_action != other.success_action) return false
    if (failure_action != other.failure_action) return false
    if (unknownFields != other.unknownFields) return false
    if (url != other.url) return false
    if (post_body != other.post_body) return false
    if (postback_params != other.postback_params) return false
    if (request_type != other.request_type) return false
    return true
  }

  /**
   * Computed once and cached in the inherited field, with 0 meaning "not yet computed". Each field
   * is folded in as result * 37 + hash in declaration order, and null actions add 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.url.hashCode()
      result = result * 37 + this.post_body.hashCode()
      result = result * 37 + this.postback_params.hashCode()
      result = result * 37 + this.request_type.hashCode()
      result = result * 37 + (success_action?.hashCode() ?: 0)
      result = result * 37 + (failure_action?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Strings pass through sanitize before printing. url, postback_params and request_type are
   * always shown, post_body only when it is non-empty, and each action only when it is set.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """url=${sanitize(this.url)}"""
    if (this.post_body.isNotEmpty()) result += """post_body=${this.post_body}"""
    result += """postback_params=${sanitize(this.postback_params)}"""
    result += """request_type=${this.request_type}"""
    if (success_action != null) result += """success_action=$success_action"""
    if (failure_action != null) result += """failure_action=$failure_action"""
    return result.joinToString(prefix = "ApiCallOnTapActionData{", separator = ", ", postfix = "}")
  }

  public fun copy(
    url: String = this.url,
    post_body: Map<String, String> = this.post_body,
    postback_params: String = this.postback_params,
    request_type: ApiCallOnTapActionData.RequestType = this.request_type,
    success_action: ClickAction? = this.success_action,
    failure_action: ClickAction? = this.failure_action,
    unknownFields: ByteString = this.unknownFields,
  ): ApiCallOnTapActionData = ApiCallOnTapActionData(url, post_body, postback_params, request_type, success_action, failure_action, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ApiCallOnTapActionData> = object : ProtoAdapter<ApiCallOnTapActionData>(
      FieldEncoding.LENGTH_DELIMITED,
      ApiCallOnTapActionData::class,
      "type.googleapis.com/zomato.ed_snippets.ApiCallOnTapActionData",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Map adapter created lazily on first use. It treats each entry as a separate key/value
      // record under tag 2.
      private val post_bodyAdapter: ProtoAdapter<Map<String, String>> by lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

      // Defaults are skipped, so an empty url or postback_params and REQUEST_TYPE_UNSPECIFIED add
      // nothing. The map adapter adds one record per entry. The result must match encode exactly.
      override fun encodedSize(`value`: ApiCallOnTapActionData): Int {
        var size = value.unknownFields.size
        if (value.url != "") size += STRING.encodedSizeWithTag(1, value.url)
        size += post_bodyAdapter.encodedSizeWithTag(2, value.post_body)
        if (value.postback_params != "") size += STRING.encodedSizeWithTag(3, value.postback_params)
        if (value.request_type != ApiCallOnTapActionData.RequestType.REQUEST_TYPE_UNSPECIFIED) size += ApiCallOnTapActionData.RequestType.ADAPTER.encodedSizeWithTag(4, value.request_type)
        if (value.success_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(5, value.success_action)
        if (value.failure_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(6, value.failure_action)
        return size
      }

      // Writes fields in tag order, skipping defaults and null actions, then appends
      // unknownFields.
      override fun encode(writer: ProtoWriter, `value`: ApiCallOnTapActionData) {
        if (value.url != "") STRING.encodeWithTag(writer, 1, value.url)
        post_bodyAdapter.encodeWithTag(writer, 2, value.post_body)
        if (value.postback_params != "") STRING.encodeWithTag(writer, 3, value.postback_params)
        if (value.request_type != ApiCallOnTapActionData.RequestType.REQUEST_TYPE_UNSPECIFIED) ApiCallOnTapActionData.RequestType.ADAPTER.encodeWithTag(writer, 4, value.request_type)
        if (value.success_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5, value.success_action)
        if (value.failure_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 6, value.failure_action)
        writer.writeBytes(value.unknownFields)
      }

      // Same fields as the forward encode, emitted back to front for ReverseProtoWriter so that
      // the final byte order matches.
      override fun encode(writer: ReverseProtoWriter, `value`: ApiCallOnTapActionData) {
        writer.writeBytes(value.unknownFields)
        if (value.failure_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 6, value.failure_action)
        if (value.success_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5, value.success_action)
        if (value.request_type != ApiCallOnTapActionData.RequestType.REQUEST_TYPE_UNSPECIFIED) ApiCallOnTapActionData.RequestType.ADAPTER.encodeWithTag(writer, 4, value.request_type)
        if (value.postback_params != "") STRING.encodeWithTag(writer, 3, value.postback_params)
        post_bodyAdapter.encodeWithTag(writer, 2, value.post_body)
        if (value.url != "") STRING.encodeWithTag(writer, 1, value.url)
      }

      // Starts from the proto3 defaults and overwrites them as tags arrive. Unrecognised tags are
      // collected by forEachTag into unknownFields.
      override fun decode(reader: ProtoReader): ApiCallOnTapActionData {
        var url: String = ""
        val post_body = mutableMapOf<String, String>()
        var postback_params: String = ""
        var request_type: ApiCallOnTapActionData.RequestType = ApiCallOnTapActionData.RequestType.REQUEST_TYPE_UNSPECIFIED
        var success_action: ClickAction? = null
        var failure_action: ClickAction? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> url = STRING.decode(reader)
            // Each tag-2 record holds one entry and putAll merges them in, so if a key repeats,
            // the later value wins.
            2 -> post_body.putAll(post_bodyAdapter.decode(reader))
            3 -> postback_params = STRING.decode(reader)
            // For an unrecognised number such as 7, fromValue returns null and the adapter throws.
            // The catch keeps 7 as an unknown varint at tag 4 and leaves request_type at
            // UNSPECIFIED, so re-encoding still writes 7 through unknownFields.
            4 -> try {
              request_type = ApiCallOnTapActionData.RequestType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> success_action = ClickAction.ADAPTER.decode(reader)
            6 -> failure_action = ClickAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ApiCallOnTapActionData(
          url = url,
          post_body = post_body,
          postback_params = postback_params,
          request_type = request_type,
          success_action = success_action,
          failure_action = failure_action,
          unknownFields = unknownFields
        )
      }

      // Only the two actions are redacted. url, post_body, postback_params and request_type are
      // kept, while unknownFields, including any retained request_type numbers, is cleared.
      override fun redact(`value`: ApiCallOnTapActionData): ApiCallOnTapActionData = value.copy(
        success_action = value.success_action?.let(ClickAction.ADAPTER::redact),
        failure_action = value.failure_action?.let(ClickAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ApiCallOnTapActionData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Request kinds with wire numbers 0 to 2, where 0 is the proto3 default.
   */
  public enum class RequestType(
    override val `value`: Int,
  ) : WireEnum {
    REQUEST_TYPE_UNSPECIFIED(0),
    REQUEST_TYPE_GET(1),
    REQUEST_TYPE_POST(2);

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<RequestType> = object : EnumAdapter<RequestType>(
        RequestType::class,
        PROTO_3,
        RequestType.REQUEST_TYPE_UNSPECIFIED
      ) {
        // Delegates to the companion lookup so that decoding and callers share one mapping.
        override fun fromValue(`value`: Int): RequestType? = RequestType.fromValue(`value`)
      }

      /**
       * Returns null for any number other than 0, 1 or 2. The decode path relies on that null to
       * trigger the unknown-field fallback.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): RequestType? = when (`value`) {
        0 -> REQUEST_TYPE_UNSPECIFIED
        1 -> REQUEST_TYPE_GET
        2 -> REQUEST_TYPE_POST
        else -> null
      }
    }
  }
}
