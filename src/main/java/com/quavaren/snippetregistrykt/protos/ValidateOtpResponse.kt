/*
 * Holds an immutable proto3 message made of three optional nested messages, a boolean flag and an
 * optional status, and converts it to and from the wire format through the companion ADAPTER.
 * Decoding reads tags in whatever order they arrive into local variables and then builds one
 * instance. Encoding writes tags 1 to 5 in ascending order, and the reverse writer emits the same
 * fields backwards so both writers produce identical bytes. Unrecognised tags are kept in
 * unknownFields, which count in equality, hashing and re-encoding, while redact clears them;
 * CREATOR sends Android parcelling through the same adapter.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every property is read-only and defaults to null or false, so ValidateOtpResponse() with no
 * arguments encodes to zero bytes.
 */
public class ValidateOtpResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Token#ADAPTER",
    schemaIndex = 0,
  )
  public val token: Token? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.User#ADAPTER",
    schemaIndex = 1,
  )
  public val user: User? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    schemaIndex = 2,
  )
  public val api_common_data: ApiCommonData? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val trigger_onboarding: Boolean = false,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    schemaIndex = 4,
  )
  val status: ApiStatus? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ValidateOtpResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws an AssertionError and is hidden from Kotlin callers, so changed instances must
   * be built with copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * After the identity shortcut every field must match, including the retained unknown bytes, so
   * two responses with the same known fields but different unrecognised data are unequal; nested
   * messages are compared with their own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ValidateOtpResponse) return false
    if (status != other.status) return false
    if (unknownFields != other.unknownFields) return false
    if (token != other.token) return false
    if (user != other.user) return false
    if (api_common_data != other.api_common_data) return false
    if (trigger_onboarding != other.trigger_onboarding) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode slot, where 0 means not yet computed, so a
   * combination that itself hashes to 0 is recomputed on each call. Each field folds in as result
   * * 37 plus its hash, with 0 standing for a null message.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (this.token?.hashCode() ?: 0)
      result = result * 37 + (this.user?.hashCode() ?: 0)
      result = result * 37 + (this.api_common_data?.hashCode() ?: 0)
      result = result * 37 + this.trigger_onboarding.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null messages are left out but trigger_onboarding is always printed, so
   * ValidateOtpResponse(trigger_onboarding = true) prints as
   * ValidateOtpResponse{trigger_onboarding=true}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.token != null) result += """token=${this.token}"""
    if (this.user != null) result += """user=${this.user}"""
    if (this.api_common_data != null) result += """api_common_data=${this.api_common_data}"""
    result += """trigger_onboarding=$trigger_onboarding"""
    if (status != null) result += """status=$status"""
    return result.joinToString(prefix = "ValidateOtpResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep the current values, unknownFields included; redact builds its result
   * through this method.
   */
  public fun copy(
    token: Token? = this.token,
    user: User? = this.user,
    api_common_data: ApiCommonData? = this.api_common_data,
    trigger_onboarding: Boolean = this.trigger_onboarding,
    status: ApiStatus? = this.status,
    unknownFields: ByteString = this.unknownFields,
  ): ValidateOtpResponse = ValidateOtpResponse(token, user, api_common_data, trigger_onboarding, status, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ValidateOtpResponse> = object : ProtoAdapter<ValidateOtpResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      ValidateOtpResponse::class,
      "type.googleapis.com/zomato.ed_snippets.ValidateOtpResponse",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Must agree byte for byte with encode, because a length-delimited parent writes this number
      // as the length prefix. The user and api_common_data calls need no null check since the
      // adapter counts a null value as 0 bytes, and false is skipped because proto3 leaves the
      // default unwritten.
      override fun encodedSize(`value`: ValidateOtpResponse): Int {
        var size = value.unknownFields.size
        if (value.token != null) size += Token.ADAPTER.encodedSizeWithTag(1, value.token)
        size += User.ADAPTER.encodedSizeWithTag(2, value.user)
        size += ApiCommonData.ADAPTER.encodedSizeWithTag(3, value.api_common_data)
        if (value.trigger_onboarding) size += BOOL.encodedSizeWithTag(4, value.trigger_onboarding)
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(5, value.status)
        return size
      }

      // Unknown bytes go last, after the known tags, so a message decoded and then re-encoded
      // still carries the data it did not understand.
      override fun encode(writer: ProtoWriter, `value`: ValidateOtpResponse) {
        if (value.token != null) Token.ADAPTER.encodeWithTag(writer, 1, value.token)
        User.ADAPTER.encodeWithTag(writer, 2, value.user)
        ApiCommonData.ADAPTER.encodeWithTag(writer, 3, value.api_common_data)
        if (value.trigger_onboarding) BOOL.encodeWithTag(writer, 4, value.trigger_onboarding)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 5, value.status)
        writer.writeBytes(value.unknownFields)
      }

      // This writer fills its buffer from the end, so fields are written from tag 5 down to 1 with
      // unknown bytes first; any field added to one encode must be added to the other in the
      // opposite position.
      override fun encode(writer: ReverseProtoWriter, `value`: ValidateOtpResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 5, value.status)
        if (value.trigger_onboarding) BOOL.encodeWithTag(writer, 4, value.trigger_onboarding)
        ApiCommonData.ADAPTER.encodeWithTag(writer, 3, value.api_common_data)
        User.ADAPTER.encodeWithTag(writer, 2, value.user)
        if (value.token != null) Token.ADAPTER.encodeWithTag(writer, 1, value.token)
      }

      // Fields missing from the input keep their defaults of null or false, and a repeated tag
      // leaves only the last decoded value. Any other tag is read by readUnknownField and
      // collected into the ByteString that forEachTag returns.
      override fun decode(reader: ProtoReader): ValidateOtpResponse {
        var token: Token? = null
        var user: User? = null
        var api_common_data: ApiCommonData? = null
        var trigger_onboarding: Boolean = false
        var status: ApiStatus? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> token = Token.ADAPTER.decode(reader)
            2 -> user = User.ADAPTER.decode(reader)
            3 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            4 -> trigger_onboarding = BOOL.decode(reader)
            5 -> status = ApiStatus.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ValidateOtpResponse(
          token = token,
          user = user,
          api_common_data = api_common_data,
          trigger_onboarding = trigger_onboarding,
          status = status,
          unknownFields = unknownFields
        )
      }

      // Each present nested message is replaced by its own redacted form and unknown bytes are
      // dropped, while trigger_onboarding is copied unchanged.
      override fun redact(`value`: ValidateOtpResponse): ValidateOtpResponse = value.copy(
        token = value.token?.let(Token.ADAPTER::redact),
        user = value.user?.let(User.ADAPTER::redact),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Rebuilds instances from a Parcel by decoding with ADAPTER, so parcelled data follows the
    // same field rules as the wire format.
    @JvmField
    public val CREATOR: Parcelable.Creator<ValidateOtpResponse> = AndroidMessage.newCreator(ADAPTER)

    // Fixes the Java serialization version of this class at 0.
    private const val serialVersionUID: Long = 0L
  }
}
