/*
 * Holds a link-resolution reply with one optional nested ClickAction, and moves it to and from
 * protobuf bytes and Android parcels. ADAPTER does all sizing, encoding, decoding and redaction.
 * CREATOR reuses ADAPTER, so a parcel carries the same bytes. Tags that decode does not know are
 * kept in unknownFields and written back on encode, so they survive a round trip.
 */
package com.quavaren.snippetregistrykt.protos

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

/**
 * Immutable; click_action stays null when tag 1 is absent from the input.
 */
public class ResolveLinkResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 0,
  )
  val click_action: ClickAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ResolveLinkResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin callers; derive changed instances with
   * copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Equal only when both the action and the preserved unknown bytes match, so one extra unknown
   * tag makes otherwise identical replies differ.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ResolveLinkResponse) return false
    if (click_action != other.click_action) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the value, and 0 means not yet computed, so a hash that really is 0 is
    // recomputed on every call. Example: unknown bytes hashing to 5 with no action give 5*37+0 =
    // 185.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (click_action?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An absent action is left out, so a default reply prints ResolveLinkResponse{}.
    if (click_action != null) result += """click_action=$click_action"""
    return result.joinToString(prefix = "ResolveLinkResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    click_action: ClickAction? = this.click_action,
    unknownFields: ByteString = this.unknownFields,
  ): ResolveLinkResponse = ResolveLinkResponse(click_action, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ResolveLinkResponse> = object : ProtoAdapter<ResolveLinkResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      ResolveLinkResponse::class,
      "type.googleapis.com/zomato.ed_snippets.ResolveLinkResponse",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: ResolveLinkResponse): Int {
        var size = value.unknownFields.size
        // A null action adds no bytes, matching encode, which also skips it.
        if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(1, value.click_action)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ResolveLinkResponse) {
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 1, value.click_action)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so unknownFields are written first to
      // land after tag 1, the same order the forward encode produces.
      override fun encode(writer: ReverseProtoWriter, `value`: ResolveLinkResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 1, value.click_action)
      }

      override fun decode(reader: ProtoReader): ResolveLinkResponse {
        var click_action: ClickAction? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each read replaces the earlier value and the last
            // one wins.
            1 -> click_action = ClickAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ResolveLinkResponse(
          click_action = click_action,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested action when present and drops all unknown bytes.
      override fun redact(`value`: ResolveLinkResponse): ResolveLinkResponse = value.copy(
        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ResolveLinkResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
