/*
 * Defines Charge, an immutable protobuf message holding a charge type, a float amount, an item id
 * and a list of Discount messages, with a binary codec and Android Parcelable support. The
 * companion ADAPTER does all wire work. encodedSize and both encode overloads skip fields equal to
 * their proto3 defaults, and decode rebuilds a Charge tag by tag. Tags the decoder does not know
 * are kept in unknownFields and written back on encode, so they survive a round trip. CREATOR
 * parcels through the same adapter, and hashCode caches its result in the inherited hashCode
 * field.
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
 * Every parameter defaults to its proto3 zero value, so Charge() is the empty message, whose
 * encoding has no field bytes.
 */
public class Charge(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val charge_type: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val amount: Float = 0.0f,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val item_id: String = "",
  discounts: List<Discount> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Charge, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Discount#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  /**
   * Kept as a body property so the constructor argument goes through immutableCopyOf instead of
   * being stored as given; elements are encoded as repeated tag 4.
   */
  public val discounts: List<Discount> = immutableCopyOf("discounts", discounts)

  @Deprecated(message =
      "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  /**
   * Always throws; build values with the constructor or copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields must match as well, so a decoded message carrying extra tags is not equal to one
   * built from the same known values.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Charge) return false
    if (unknownFields != other.unknownFields) return false
    if (charge_type != other.charge_type) return false
    if (amount != other.amount) return false
    if (item_id != other.item_id) return false
    if (discounts != other.discounts) return false
    return true
  }

  /**
   * A cached value of 0 means "not yet computed", so a message whose hash really is 0 recomputes
   * it on every call; overflow simply wraps.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + charge_type.hashCode()
      result = result * 37 + amount.hashCode()
      result = result * 37 + item_id.hashCode()
      result = result * 37 + discounts.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Strings pass through sanitize, and an empty discounts list adds no entry while amount is
   * always shown.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """charge_type=${sanitize(charge_type)}"""
    result += """amount=$amount"""
    result += """item_id=${sanitize(item_id)}"""
    if (discounts.isNotEmpty()) result += """discounts=$discounts"""
    return result.joinToString(prefix = "Charge{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value and the result goes through the constructor again,
   * discounts included.
   */
  public fun copy(
    charge_type: String = this.charge_type,
    amount: Float = this.amount,
    item_id: String = this.item_id,
    discounts: List<Discount> = this.discounts,
    unknownFields: ByteString = this.unknownFields,
  ): Charge = Charge(charge_type, amount, item_id, discounts, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Charge> = object : ProtoAdapter<Charge>(
      FieldEncoding.LENGTH_DELIMITED, 
      Charge::class, 
      "type.googleapis.com/zomato.ed_snippets.Charge", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Starts from the raw byte count of unknownFields and must apply exactly the skip tests used
      // by encode, or the length prefix written for a nested Charge would not match its bytes.
      public override fun encodedSize(`value`: Charge): Int {
        var size = value.unknownFields.size
        if (value.charge_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.charge_type)
        // equals here is a boxed comparison, so -0.0f counts as non-default and is written, and so
        // is NaN.
        if (!value.amount.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.amount)
        if (value.item_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.item_id)
        size += Discount.ADAPTER.asRepeated().encodedSizeWithTag(4, value.discounts)
        return size
      }

      // Writes tags 1 to 4 in ascending order, then appends the preserved unknown bytes last.
      public override fun encode(writer: ProtoWriter, `value`: Charge) {
        if (value.charge_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.charge_type)
        if (!value.amount.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.amount)
        if (value.item_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.item_id)
        Discount.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.discounts)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its output back to front, so these steps run in the opposite
      // order to produce the same bytes as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: Charge) {
        writer.writeBytes(value.unknownFields)
        Discount.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.discounts)
        if (value.item_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.item_id)
        if (!value.amount.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.amount)
        if (value.charge_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.charge_type)
      }

      // Locals start at the defaults, so a tag that never appears leaves its field at "" or 0.0f.
      // If tag 1, 2 or 3 appears more than once, the last value wins.
      public override fun decode(reader: ProtoReader): Charge {
        var charge_type: String = ""
        var amount: Float = 0.0f
        var item_id: String = ""
        val discounts = mutableListOf<Discount>()
        val unknownFields = reader.forEachTag { tag ->
          when  {
            tag == 1 -> charge_type = ProtoAdapter.STRING.decode(reader)
            tag == 2 -> amount = ProtoAdapter.FLOAT.decode(reader)
            tag == 3 -> item_id = ProtoAdapter.STRING.decode(reader)
            // Each tag-4 occurrence appends one Discount, keeping the order in which they appear
            // on the wire.
            tag == 4 -> discounts.add(Discount.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return Charge(
          charge_type = charge_type,
          amount = amount,
          item_id = item_id,
          discounts = discounts,
          unknownFields = unknownFields
        )
      }

      // Scalar fields are kept as they are, each discount is redacted by its own adapter, and
      // unknown bytes are dropped.
      public override fun redact(`value`: Charge): Charge = value.copy(
        discounts = value.discounts.redactElements(Discount.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Parcels a Charge by encoding it with ADAPTER and rebuilds it by decoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<Charge> = AndroidMessage.newCreator(ADAPTER)
  }
}
