/*
 * An immutable proto3 message pairing a string id with an optional Button, serialised by the Wire
 * ProtoAdapter held in its companion. An empty id and a null button are left off the wire, and
 * decode restores them when their tags are missing. Bytes for unrecognised tags are collected into
 * unknownFields and re-emitted after the known fields. equals, hashCode and toString cover the id,
 * the button and those unknown bytes, and CREATOR parcels the message through the adapter.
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

class UpdateBottomButtonData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val button: Button? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UpdateBottomButtonData, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so new values come from copy.
   */
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    id: String = this.id,
    button: Button? = this.button,
    unknownFields: ByteString = this.unknownFields,
  ): UpdateBottomButtonData = UpdateBottomButtonData(id, button, unknownFields)

  /**
   * unknownFields is compared first, so differing unrecognised tags alone make two messages
   * unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateBottomButtonData) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (button != other.button) return false
    return true
  }

  public override fun hashCode(): Int {
    // Cached like other Wire messages, where 0 marks an unset cache. For example, an id of "" and
    // a null button give unknownFields.hashCode()·37·37 plus 0 terms.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + (button?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The id is passed through sanitize before printing, and the button is listed only when
    // present.
    result += """id=${sanitize(id)}"""
    if (button != null) result += """button=$button"""
    return result.joinToString(prefix = "UpdateBottomButtonData{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UpdateBottomButtonData> =
        object : ProtoAdapter<UpdateBottomButtonData>(
      FieldEncoding.LENGTH_DELIMITED,
      UpdateBottomButtonData::class,
      "type.googleapis.com/zomato.ed_snippets.UpdateBottomButtonData",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: UpdateBottomButtonData): Int {
        var size = value.unknownFields.size
        // An empty id contributes no bytes, matching encode, which skips it too.
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.button != null) size += Button.ADAPTER.encodedSizeWithTag(2, value.button)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: UpdateBottomButtonData): Unit {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 2, value.button)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written in reverse tag order because this writer prepends, so the final bytes
      // read tag 1, tag 2, unknown.
      public override fun encode(writer: ReverseProtoWriter, `value`: UpdateBottomButtonData): Unit
          {
        writer.writeBytes(value.unknownFields)
        if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 2, value.button)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      public override fun decode(reader: ProtoReader): UpdateBottomButtonData {
        var id: String = ""
        var button: Button? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag overwrites the earlier value, and a missing tag leaves id as "".
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> button = Button.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateBottomButtonData(
          id = id,
          button = button,
          unknownFields = unknownFields
        )
      }

      // The id is kept as is, only the nested button is redacted, and unknown bytes are cleared.
      public override fun redact(`value`: UpdateBottomButtonData): UpdateBottomButtonData =
          value.copy(
        button = value.button?.let(Button.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling round-trips through ADAPTER, so the same encode and decode rules apply.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<UpdateBottomButtonData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
