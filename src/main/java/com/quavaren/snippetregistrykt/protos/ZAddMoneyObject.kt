/*
 * Holds a two-field protocol buffer message, a FlowType enum value and an amount string, and
 * converts it to and from the proto3 wire format through the ADAPTER in its companion. The encode
 * methods skip any field that holds its default. Decoding starts from those defaults and keeps any
 * flow number FlowType does not know as an unknown field, so re-encoding writes it back. equals,
 * hashCode and toString cover both fields and the unknown bytes. copy and redact build new
 * instances rather than changing one.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.internal.sanitize
import com.squareup.wire.WireField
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
import okio.ByteString

public class ZAddMoneyObject(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ZAddMoneyObject${'$'}FlowType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val flow_type: ZAddMoneyObject.FlowType = ZAddMoneyObject.FlowType.AUTO_ADD_UNSPECIFIED,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val amount: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ZAddMoneyObject, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws an AssertionError, so Kotlin callers derive changed messages with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZAddMoneyObject) return false
    if (flow_type != other.flow_type) return false
    if (amount != other.amount) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the hash, and zero means not yet computed, so a message whose hash
    // really is 0 is recomputed on every call. The value is ((unknownFields hash) * 37 + flow_type
    // hash) * 37 + amount hash.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + flow_type.hashCode()
      result = result * 37 + amount.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both fields are printed even when they hold their defaults.
    result += """flow_type=$flow_type"""
    result += """amount=${sanitize(amount)}"""
    return result.joinToString(prefix = "ZAddMoneyObject{", separator = ", ", postfix = "}")
  }

  public fun copy(
    flow_type: ZAddMoneyObject.FlowType = this.flow_type,
    amount: String = this.amount,
    unknownFields: ByteString = this.unknownFields,
  ): ZAddMoneyObject = ZAddMoneyObject(flow_type, amount, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZAddMoneyObject> = object : ProtoAdapter<ZAddMoneyObject>(
      FieldEncoding.LENGTH_DELIMITED,
      ZAddMoneyObject::class,
      "type.googleapis.com/zomato.ed_snippets.ZAddMoneyObject",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Must agree byte for byte with encode. For example, flow_type AUTO_ADD_MONEY and amount
      // "10" with no unknown fields gives 2 bytes for tag 1 (key and varint 1) plus 4 for tag 2
      // (key, length, two characters), 6 in total. A default instance measures only its unknown
      // fields.
      override fun encodedSize(`value`: ZAddMoneyObject): Int {
        var size = value.unknownFields.size
        if (value.flow_type != ZAddMoneyObject.FlowType.AUTO_ADD_UNSPECIFIED) size += ZAddMoneyObject.FlowType.ADAPTER.encodedSizeWithTag(1, value.flow_type)
        if (value.amount != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.amount)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZAddMoneyObject) {
        if (value.flow_type != ZAddMoneyObject.FlowType.AUTO_ADD_UNSPECIFIED) ZAddMoneyObject.FlowType.ADAPTER.encodeWithTag(writer, 1, value.flow_type)
        if (value.amount != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.amount)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run opposite to the forward
      // encode to give the same layout: tag 1, then tag 2, then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: ZAddMoneyObject) {
        writer.writeBytes(value.unknownFields)
        if (value.amount != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.amount)
        if (value.flow_type != ZAddMoneyObject.FlowType.AUTO_ADD_UNSPECIFIED) ZAddMoneyObject.FlowType.ADAPTER.encodeWithTag(writer, 1, value.flow_type)
      }

      override fun decode(reader: ProtoReader): ZAddMoneyObject {
        var flow_type: ZAddMoneyObject.FlowType = ZAddMoneyObject.FlowType.AUTO_ADD_UNSPECIFIED
        var amount: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // For example, the value 5 on tag 1 matches no FlowType, so the adapter throws. The
            // catch records 5 as a varint unknown field under tag 1 and flow_type stays
            // AUTO_ADD_UNSPECIFIED, so a later encode still emits the 5 through unknownFields.
            1 -> try {
              flow_type = ZAddMoneyObject.FlowType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A repeated tag overwrites the earlier value, so the last one read wins.
            2 -> amount = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZAddMoneyObject(
          flow_type = flow_type,
          amount = amount,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped. flow_type and amount are kept as they are.
      override fun redact(`value`: ZAddMoneyObject): ZAddMoneyObject = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ZAddMoneyObject> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  public enum class FlowType(
    override val `value`: Int,
  ) : WireEnum {
    AUTO_ADD_UNSPECIFIED(0),
    AUTO_ADD_MONEY(1);

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<FlowType> = object : EnumAdapter<FlowType>(
        FlowType::class,
        PROTO_3,
        FlowType.AUTO_ADD_UNSPECIFIED
      ) {
        override fun fromValue(`value`: Int): FlowType? = FlowType.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): FlowType? = when (`value`) {
        0 -> AUTO_ADD_UNSPECIFIED
        1 -> AUTO_ADD_MONEY
        else -> null
      }
    }
  }
}
