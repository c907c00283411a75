/*
 * Carries a polling reply: an interval string, a success and a failure ClickAction, and a postback
 * parameter string, encoded as protobuf through the companion ADAPTER. The size, forward encode
 * and reverse encode methods must all skip the same fields (empty strings and null actions).
 * Otherwise the length prefix written around a nested copy would not match the bytes that follow
 * it. Decoding fills its locals from those same defaults, so an omitted field comes back as empty
 * or null. Redaction only clears unrecognized bytes and redacts the two actions; the strings pass
 * through unchanged.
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
 * Strings are proto3 scalars whose default is empty, so an empty interval is never written and
 * decodes back as empty.
 */
public class CartPollingResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val interval: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 1,
  )
  val success_action: ClickAction? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 2,
  )
  val failure_action: ClickAction? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val postback_params: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CartPollingResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Compares every declared field plus the unrecognized bytes, so two replies that differ only in
   * unknown tags are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CartPollingResponse) return false
    if (success_action != other.success_action) return false
    if (failure_action != other.failure_action) return false
    if (postback_params != other.postback_params) return false
    if (unknownFields != other.unknownFields) return false
    if (interval != other.interval) return false
    return true
  }

  /**
   * Folds each field into a running result with a factor of 37, starting from the unknown bytes,
   * and null actions contribute 0. The total is cached in the inherited slot and reused while it
   * is nonzero.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.interval.hashCode()
      result = result * 37 + (success_action?.hashCode() ?: 0)
      result = result * 37 + (failure_action?.hashCode() ?: 0)
      result = result * 37 + postback_params.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Strings are always listed, even when empty, and go through sanitize first. Actions appear
    // only when present.
    result += """interval=${sanitize(this.interval)}"""
    if (success_action != null) result += """success_action=$success_action"""
    if (failure_action != null) result += """failure_action=$failure_action"""
    result += """postback_params=${sanitize(postback_params)}"""
    return result.joinToString(prefix = "CartPollingResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    interval: String = this.interval,
    success_action: ClickAction? = this.success_action,
    failure_action: ClickAction? = this.failure_action,
    postback_params: String = this.postback_params,
    unknownFields: ByteString = this.unknownFields,
  ): CartPollingResponse = CartPollingResponse(interval, success_action, failure_action, postback_params, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CartPollingResponse> = object : ProtoAdapter<CartPollingResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      CartPollingResponse::class,
      "type.googleapis.com/zomato.ed_snippets.CartPollingResponse",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: CartPollingResponse): Int {
        var size = value.unknownFields.size
        // Example: the interval "30" costs 1 key byte for tag 1, 1 length byte and 2 content
        // bytes, adding 4 in all. An empty interval adds nothing.
        if (value.interval != "") size += STRING.encodedSizeWithTag(1, value.interval)
        if (value.success_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(2, value.success_action)
        if (value.failure_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(3, value.failure_action)
        if (value.postback_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.postback_params)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CartPollingResponse) {
        if (value.interval != "") STRING.encodeWithTag(writer, 1, value.interval)
        if (value.success_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2, value.success_action)
        if (value.failure_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.failure_action)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.postback_params)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written in descending tag order after the unknown bytes because this writer
      // prepends. The finished buffer therefore reads tags 1 to 4 and then the unknown fields.
      override fun encode(writer: ReverseProtoWriter, `value`: CartPollingResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.postback_params)
        if (value.failure_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.failure_action)
        if (value.success_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2, value.success_action)
        if (value.interval != "") STRING.encodeWithTag(writer, 1, value.interval)
      }

      override fun decode(reader: ProtoReader): CartPollingResponse {
        var interval: String = ""
        var success_action: ClickAction? = null
        var failure_action: ClickAction? = null
        var postback_params: String = ""
        // A tag outside 1 to 4 is kept as raw bytes in unknownFields, so re-encoding preserves it.
        // A repeated known tag overwrites the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> interval = STRING.decode(reader)
            2 -> success_action = ClickAction.ADAPTER.decode(reader)
            3 -> failure_action = ClickAction.ADAPTER.decode(reader)
            4 -> postback_params = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CartPollingResponse(
          interval = interval,
          success_action = success_action,
          failure_action = failure_action,
          postback_params = postback_params,
          unknownFields = unknownFields
        )
      }

      // interval and postback_params are kept as they are; only the nested actions and the
      // unrecognized bytes are affected.
      override fun redact(`value`: CartPollingResponse): CartPollingResponse = value.copy(
        success_action = value.success_action?.let(ClickAction.ADAPTER::redact),
        failure_action = value.failure_action?.let(ClickAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<CartPollingResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
