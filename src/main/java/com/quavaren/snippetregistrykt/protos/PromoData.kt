/*
 * Models a proto3 message of three string fields, a voucher code, an id and a type, and converts
 * it to and from the wire format through the companion ADAPTER. Each field defaults to the empty
 * string, which is skipped on encode and restored by decode when the tag is missing. The class
 * adds value equality, a cached hash, a printable form and copy. It keeps the bytes of unknown
 * tags in unknownFields so they are written back unchanged, and CREATOR reuses ADAPTER for Android
 * parceling.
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
 * Tags 1 to 3 follow the constructor order. All three fields carry OMIT_IDENTITY, the label for
 * proto3 fields whose default value is left off the wire.
 */
public class PromoData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val voucher_code: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val id: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val type: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PromoData, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PromoData) return false
    if (id != other.id) return false
    if (type != other.type) return false
    if (unknownFields != other.unknownFields) return false
    if (voucher_code != other.voucher_code) return false
    return true
  }

  /**
   * The cached value is ((u*37 + voucher_code)*37 + id)*37 + type, so each field is weighted by
   * its position.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.voucher_code.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + type.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // All three strings are printed through sanitize, whether or not they are empty.
    result += """voucher_code=${sanitize(this.voucher_code)}"""
    result += """id=${sanitize(id)}"""
    result += """type=${sanitize(type)}"""
    return result.joinToString(prefix = "PromoData{", separator = ", ", postfix = "}")
  }

  public fun copy(
    voucher_code: String = this.voucher_code,
    id: String = this.id,
    type: String = this.type,
    unknownFields: ByteString = this.unknownFields,
  ): PromoData = PromoData(voucher_code, id, type, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PromoData> = object : ProtoAdapter<PromoData>(
      FieldEncoding.LENGTH_DELIMITED,
      PromoData::class,
      "type.googleapis.com/zomato.ed_snippets.PromoData",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: PromoData): Int {
        var size = value.unknownFields.size
        // STRING here and ProtoAdapter.STRING on the next lines resolve to the same companion
        // adapter, so all three fields are sized and encoded alike. For example, a voucher_code of
        // "ABC123" costs 1 key byte, 1 length byte and 6 content bytes, 8 in all.
        if (value.voucher_code != "") size += STRING.encodedSizeWithTag(1, value.voucher_code)
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.id)
        if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.type)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PromoData) {
        if (value.voucher_code != "") STRING.encodeWithTag(writer, 1, value.voucher_code)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.type)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so tag 3 is written first and tag 1 last; this gives the same
      // layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: PromoData) {
        writer.writeBytes(value.unknownFields)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.type)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id)
        if (value.voucher_code != "") STRING.encodeWithTag(writer, 1, value.voucher_code)
      }

      override fun decode(reader: ProtoReader): PromoData {
        var voucher_code: String = ""
        var id: String = ""
        var type: String = ""
        // Any tag outside 1 to 3 is kept in unknownFields, and a repeated known tag ends up with
        // its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> voucher_code = STRING.decode(reader)
            2 -> id = ProtoAdapter.STRING.decode(reader)
            3 -> type = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PromoData(
          voucher_code = voucher_code,
          id = id,
          type = type,
          unknownFields = unknownFields
        )
      }

      // None of the strings is marked for redaction, so only unknownFields is dropped.
      override fun redact(`value`: PromoData): PromoData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<PromoData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
