/*
 * Models a proto3 feedback request with a numeric rating, free text and an email, and pairs it
 * with a Wire adapter that sizes, writes, reads and redacts it. All three fields use
 * OMIT_IDENTITY, so 0 and empty strings are never written, and an all-default message encodes to
 * only its unknown bytes. Decoding fills the fields from whatever tags arrive and keeps the rest
 * as unknown bytes. CREATOR moves the message through an Android Parcel using the same encoding.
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

public class ShareFeedbackRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val rating: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val text: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val email: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ShareFeedbackRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Compares the unknown bytes first, then rating, text and email; every one must match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ShareFeedbackRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (rating != other.rating) return false
    if (text != other.text) return false
    if (email != other.email) return false
    return true
  }

  /**
   * Cached in the inherited slot, with 0 meaning not yet computed, so a true hash of 0 is simply
   * recomputed each time.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.rating.hashCode()
      result = result * 37 + this.text.hashCode()
      result = result * 37 + this.email.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * All three fields always print, even at their defaults; text and email pass through sanitize
   * before printing.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """rating=${this.rating}"""
    result += """text=${sanitize(this.text)}"""
    result += """email=${sanitize(this.email)}"""
    return result.joinToString(prefix = "ShareFeedbackRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    rating: Int = this.rating,
    text: String = this.text,
    email: String = this.email,
    unknownFields: ByteString = this.unknownFields,
  ): ShareFeedbackRequest = ShareFeedbackRequest(rating, text, email, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ShareFeedbackRequest> = object : ProtoAdapter<ShareFeedbackRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      ShareFeedbackRequest::class,
      "type.googleapis.com/zomato.ed_snippets.ShareFeedbackRequest",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // A rating of 0 adds nothing, and rating 5 adds 2 bytes (key (1 << 3) | 0 = 8, then varint
      // 5). A negative rating is sign-extended by INT32 to a 10-byte varint, so it takes 11 bytes
      // with its key.
      override fun encodedSize(`value`: ShareFeedbackRequest): Int {
        var size = value.unknownFields.size
        if (value.rating != 0) size += INT32.encodedSizeWithTag(1, value.rating)
        if (value.text != "") size += STRING.encodedSizeWithTag(2, value.text)
        if (value.email != "") size += STRING.encodedSizeWithTag(3, value.email)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ShareFeedbackRequest) {
        if (value.rating != 0) INT32.encodeWithTag(writer, 1, value.rating)
        if (value.text != "") STRING.encodeWithTag(writer, 2, value.text)
        if (value.email != "") STRING.encodeWithTag(writer, 3, value.email)
        writer.writeBytes(value.unknownFields)
      }

      // Runs in reverse so that the reverse writer, which prepends, yields the same bytes as the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ShareFeedbackRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.email != "") STRING.encodeWithTag(writer, 3, value.email)
        if (value.text != "") STRING.encodeWithTag(writer, 2, value.text)
        if (value.rating != 0) INT32.encodeWithTag(writer, 1, value.rating)
      }

      // Absent tags leave the defaults 0 and the empty string. These cannot be told apart from
      // values explicitly set to them.
      override fun decode(reader: ProtoReader): ShareFeedbackRequest {
        var rating: Int = 0
        var text: String = ""
        var email: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> rating = INT32.decode(reader)
            2 -> text = STRING.decode(reader)
            3 -> email = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ShareFeedbackRequest(
          rating = rating,
          text = text,
          email = email,
          unknownFields = unknownFields
        )
      }

      // No field is redacted, so only the unknown bytes are removed.
      override fun redact(`value`: ShareFeedbackRequest): ShareFeedbackRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ShareFeedbackRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
