/*
 * Defines an immutable protobuf message for one cart line (identifier, type, unit cost, quantity,
 * discounts and tags) and the ADAPTER that converts it to and from the proto3 wire format.
 * ADAPTER's encodedSize, both encode overloads and decode have to agree on the same tags, 1
 * through 6, and on the same default-skipping rules. The message's equality, hash and Android
 * Parcelable support all depend on that adapter. Decode builds mutable lists, and the constructor
 * turns them into immutable copies. Construction never needs a builder, and copy is the only way
 * to derive a changed instance.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Scalar defaults are the proto3 identity values ("", 0.0f, 0L), and OMIT_IDENTITY means a field
 * still holding that value is left out of the encoded bytes entirely.
 */
class CartItem(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val item_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val item_type: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val unit_cost: Float = 0.0f,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val quantity: Long = 0L,
  discounts: List<Discount> = emptyList(),
  item_tags: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CartItem, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.Discount#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 4,
  )
  /**
   * immutableCopyOf copies the caller's list into an unmodifiable one, so the mutable list handed
   * in by decode cannot change the message afterwards.
   */
  public val discounts: List<Discount> = immutableCopyOf("discounts", discounts)

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 5,
  )
  public val item_tags: List<String> = immutableCopyOf("item_tags", item_tags)

  /**
   * Any call to newBuilder throws, so callers must use copy to derive a modified instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CartItem) return false
    // Unknown bytes count toward equality, so two items with identical known fields but different
    // preserved unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (item_id != other.item_id) return false
    if (item_type != other.item_type) return false
    if (unit_cost != other.unit_cost) return false
    if (quantity != other.quantity) return false
    if (discounts != other.discounts) return false
    if (item_tags != other.item_tags) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means "not yet computed"; a
    // message whose real hash happens to be 0 is simply recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + item_id.hashCode()
      result = result * 37 + item_type.hashCode()
      result = result * 37 + unit_cost.hashCode()
      result = result * 37 + quantity.hashCode()
      result = result * 37 + discounts.hashCode()
      result = result * 37 + item_tags.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // sanitize escapes the string for display.
    result += """item_id=${sanitize(item_id)}"""
    result += """item_type=${sanitize(item_type)}"""
    result += """unit_cost=$unit_cost"""
    result += """quantity=$quantity"""
    // Scalars are always printed but empty lists are not, so CartItem(item_id = "a") prints as
    // CartItem{item_id=a, item_type=, unit_cost=0.0, quantity=0}.
    if (discounts.isNotEmpty()) result += """discounts=$discounts"""
    if (item_tags.isNotEmpty()) result += """item_tags=${sanitize(item_tags)}"""
    return result.joinToString(prefix = "CartItem{", separator = ", ", postfix = "}")
  }

  public fun copy(
    item_id: String = this.item_id,
    item_type: String = this.item_type,
    unit_cost: Float = this.unit_cost,
    quantity: Long = this.quantity,
    discounts: List<Discount> = this.discounts,
    item_tags: List<String> = this.item_tags,
    unknownFields: ByteString = this.unknownFields,
  ): CartItem = CartItem(item_id, item_type, unit_cost, quantity, discounts, item_tags, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CartItem> = object : ProtoAdapter<CartItem>(
      FieldEncoding.LENGTH_DELIMITED, 
      CartItem::class, 
      "type.googleapis.com/zomato.ed_snippets.CartItem", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The size must follow exactly the same skip rules as encode, or a length prefix written
      // from it would not match the bytes that follow.
      override fun encodedSize(value: CartItem): Int {
        var size = value.unknownFields.size
        if (value.item_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.item_id)
        if (value.item_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.item_type)
        // Boxed equals treats -0.0f as different from 0.0f, so a negative-zero cost is still
        // written, while plain 0.0f is omitted.
        if (!value.unit_cost.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.unit_cost)
        if (value.quantity != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.quantity)
        // An empty list adds nothing; otherwise each discount adds its own tagged,
        // length-delimited entry.
        size += Discount.ADAPTER.asRepeated().encodedSizeWithTag(5, value.discounts)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.item_tags)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CartItem) {
        if (value.item_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.item_id)
        if (value.item_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.item_type)
        if (!value.unit_cost.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.unit_cost)
        if (value.quantity != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.quantity)
        Discount.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.discounts)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.item_tags)
        // Preserved unknown fields go after every known field, so a message decoded and then
        // re-encoded keeps those bytes, placed at the end.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the back, so the steps run in the opposite order
      // to give the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: CartItem) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.item_tags)
        Discount.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.discounts)
        if (value.quantity != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.quantity)
        if (!value.unit_cost.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.unit_cost)
        if (value.item_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.item_type)
        if (value.item_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.item_id)
      }

      override fun decode(reader: ProtoReader): CartItem {
        var item_id: String = ""
        var item_type: String = ""
        var unit_cost: Float = 0.0f
        var quantity: Long = 0L
        val discounts = mutableListOf<Discount>()
        val item_tags = mutableListOf<String>()
        // forEachTag loops until the message ends and returns the raw bytes that readUnknownField
        // collected for unrecognised tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a scalar tag appears more than once, the last value read wins.
            1 -> item_id = ProtoAdapter.STRING.decode(reader)
            2 -> item_type = ProtoAdapter.STRING.decode(reader)
            3 -> unit_cost = ProtoAdapter.FLOAT.decode(reader)
            4 -> quantity = ProtoAdapter.INT64.decode(reader)
            // Each tag-5 record appends exactly one discount, so the list order follows the order
            // of the records in the input.
            5 -> discounts.add(Discount.ADAPTER.decode(reader))
            6 -> item_tags.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return CartItem(
          item_id = item_id,
          item_type = item_type,
          unit_cost = unit_cost,
          quantity = quantity,
          discounts = discounts,
          item_tags = item_tags,
          unknownFields = unknownFields
        )
      }

      // Redaction clears unknown bytes and redacts each discount through its own adapter, but
      // item_id, item_type, cost, quantity and tags are kept as they are.
      override fun redact(value: CartItem): CartItem = value.copy(
        discounts = value.discounts.redactElements(Discount.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Parceling goes through ADAPTER, so a parcel round trip uses the same encode and decode paths
    // as the wire format.
    @JvmField
    public val CREATOR: Parcelable.Creator<CartItem> = AndroidMessage.newCreator(ADAPTER)
  }
}
