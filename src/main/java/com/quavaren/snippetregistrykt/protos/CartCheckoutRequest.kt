/*
 * Holds a request message with one optional nested cart under tag 1, and converts it to and from
 * protobuf bytes through the companion ADAPTER. Decoding builds an instance from a ProtoReader.
 * Encoding writes the cart and then any bytes the reader did not recognize. Redaction drops those
 * unrecognized bytes and redacts the nested cart. Instances are immutable, and copy is the way to
 * change a field.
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
 * A null cart is left out of the encoding entirely, so after a round trip a null cart and a
 * missing tag 1 cannot be told apart.
 */
public class CartCheckoutRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.GenericCartRequest#ADAPTER",
    schemaIndex = 0,
  )
  val cart: GenericCartRequest? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CartCheckoutRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws. Kotlin callers use copy instead of a builder.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CartCheckoutRequest) return false
    if (cart != other.cart) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode slot, where 0 means not yet computed. A message
   * whose hash happens to be 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (cart?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (cart != null) result += """cart=$cart"""
    return result.joinToString(prefix = "CartCheckoutRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    cart: GenericCartRequest? = this.cart,
    unknownFields: ByteString = this.unknownFields,
  ): CartCheckoutRequest = CartCheckoutRequest(cart, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CartCheckoutRequest> = object : ProtoAdapter<CartCheckoutRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      CartCheckoutRequest::class,
      "type.googleapis.com/zomato.ed_snippets.CartCheckoutRequest",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: CartCheckoutRequest): Int {
        var size = value.unknownFields.size
        if (value.cart != null) size += GenericCartRequest.ADAPTER.encodedSizeWithTag(1, value.cart)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CartCheckoutRequest) {
        if (value.cart != null) GenericCartRequest.ADAPTER.encodeWithTag(writer, 1, value.cart)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the unknown bytes are written first
      // here. They land after the cart, which gives the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: CartCheckoutRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.cart != null) GenericCartRequest.ADAPTER.encodeWithTag(writer, 1, value.cart)
      }

      override fun decode(reader: ProtoReader): CartCheckoutRequest {
        var cart: GenericCartRequest? = null
        // forEachTag walks every tag until the message ends and returns the bytes that
        // readUnknownField collected. If tag 1 appears twice, the last cart read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> cart = GenericCartRequest.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CartCheckoutRequest(
          cart = cart,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: CartCheckoutRequest): CartCheckoutRequest = value.copy(
        cart = value.cart?.let(GenericCartRequest.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<CartCheckoutRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
