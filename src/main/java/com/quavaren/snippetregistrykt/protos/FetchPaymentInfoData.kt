/*
 * Holds a proto3 message with an optional ClickAction at tag 1, an optional PromoData at tag 2 and
 * a url string at tag 3, plus unrecognised bytes. Following proto3, an empty url is left off the
 * wire, and decode restores it as "", so encode then decode keeps equality. The ADAPTER's size,
 * forward encode and reverse encode must apply the same skip rules for their output to agree.
 * redact cleans the nested messages through their own adapters but keeps url as it is.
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

public class FetchPaymentInfoData(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 0,
  )
  public val success_action: ClickAction? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.PromoData#ADAPTER",
    schemaIndex = 1,
  )
  public val promo_data: PromoData? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val url: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FetchPaymentInfoData, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * There is no builder type (Nothing), so this always throws.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FetchPaymentInfoData) return false
    if (unknownFields != other.unknownFields) return false
    if (success_action != other.success_action) return false
    if (promo_data != other.promo_data) return false
    if (url != other.url) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class caches the hash, and 0 means not yet computed.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (this.success_action?.hashCode() ?: 0)
      result = result * 37 + (this.promo_data?.hashCode() ?: 0)
      // An empty url adds 0, since the hash of "" is 0, but url still shifts the result by the
      // factor of 37.
      result = result * 37 + this.url.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.success_action != null) result += """success_action=${this.success_action}"""
    if (this.promo_data != null) result += """promo_data=${this.promo_data}"""
    // url is printed every time, even when empty, after passing through Wire's sanitize. The
    // nested messages appear only when non-null.
    result += """url=${sanitize(this.url)}"""
    return result.joinToString(prefix = "FetchPaymentInfoData{", separator = ", ", postfix = "}")
  }

  public fun copy(
    success_action: ClickAction? = this.success_action,
    promo_data: PromoData? = this.promo_data,
    url: String = this.url,
    unknownFields: ByteString = this.unknownFields,
  ): FetchPaymentInfoData = FetchPaymentInfoData(success_action, promo_data, url, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FetchPaymentInfoData> = object : ProtoAdapter<FetchPaymentInfoData>(
      FieldEncoding.LENGTH_DELIMITED,
      FetchPaymentInfoData::class,
      "type.googleapis.com/zomato.ed_snippets.FetchPaymentInfoData",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: FetchPaymentInfoData): Int {
        var size = value.unknownFields.size
        // A null nested message adds 0 here.
        size += ClickAction.ADAPTER.encodedSizeWithTag(1, value.success_action)
        size += PromoData.ADAPTER.encodedSizeWithTag(2, value.promo_data)
        // The empty url is skipped to match encode. For example, url "abc" costs 5 bytes: one key
        // byte for tag 3, one length byte and three characters.
        if (value.url != "") size += STRING.encodedSizeWithTag(3, value.url)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: FetchPaymentInfoData) {
        ClickAction.ADAPTER.encodeWithTag(writer, 1, value.success_action)
        PromoData.ADAPTER.encodeWithTag(writer, 2, value.promo_data)
        // This must use the same condition as encodedSize, or the precomputed length would not
        // match the bytes written.
        if (value.url != "") STRING.encodeWithTag(writer, 3, value.url)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: FetchPaymentInfoData) {
        // The fields go in reverse tag order because this writer prepends. The finished bytes are
        // tags 1, 2 and 3 followed by unknown fields, like the forward path.
        writer.writeBytes(value.unknownFields)
        if (value.url != "") STRING.encodeWithTag(writer, 3, value.url)
        PromoData.ADAPTER.encodeWithTag(writer, 2, value.promo_data)
        ClickAction.ADAPTER.encodeWithTag(writer, 1, value.success_action)
      }

      override fun decode(reader: ProtoReader): FetchPaymentInfoData {
        var success_action: ClickAction? = null
        var promo_data: PromoData? = null
        // Starting from "" means that input without tag 3 decodes to the same value as a message
        // built with an empty url.
        var url: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> success_action = ClickAction.ADAPTER.decode(reader)
            2 -> promo_data = PromoData.ADAPTER.decode(reader)
            // A repeated tag 3 overwrites the earlier string, and the last occurrence wins.
            3 -> url = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FetchPaymentInfoData(
          success_action = success_action,
          promo_data = promo_data,
          url = url,
          unknownFields = unknownFields
        )
      }

      // url is kept unchanged. Only the nested messages are redacted, and unknown bytes are
      // discarded.
      override fun redact(`value`: FetchPaymentInfoData): FetchPaymentInfoData = value.copy(
        success_action = value.success_action?.let(ClickAction.ADAPTER::redact),
        promo_data = value.promo_data?.let(PromoData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<FetchPaymentInfoData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
