/*
 * Holds a proto3 message made of a page type string and an optional ClickAction, and moves it to
 * and from protobuf bytes through the companion ADAPTER. CREATOR reuses the same ADAPTER for
 * Parcelable support. The encoders write tag 1 only for a non-empty string and tag 2 only when an
 * action is present. Decoding starts from those same defaults, so a field that is missing and a
 * field that holds its default read back the same. Bytes under tags the adapter does not know are
 * kept in unknownFields and written back on encode, so they count toward equality, hashing and
 * size.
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

public class PageAction(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val page_type: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 1,
  )
  public val click_action: ClickAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PageAction, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Calling this always throws; to change a field on an instance, use copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PageAction) return false
    // Unknown fields are compared too, so two messages whose known fields match but whose
    // unrecognized bytes differ are not equal.
    if (unknownFields != other.unknownFields) return false
    if (page_type != other.page_type) return false
    if (click_action != other.click_action) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result on the instance, and 0 means it is not yet computed, so a
    // message whose combined hash is 0 is recomputed on every call. Each field is folded in by
    // multiplying by 37 and adding, and an absent click_action adds 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.page_type.hashCode()
      result = result * 37 + (this.click_action?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // page_type is printed even when it is empty, and it is passed through sanitize; click_action
    // is listed only when non-null.
    result += """page_type=${sanitize(this.page_type)}"""
    if (this.click_action != null) result += """click_action=${this.click_action}"""
    return result.joinToString(prefix = "PageAction{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, unknownFields included.
   */
  public fun copy(
    page_type: String = this.page_type,
    click_action: ClickAction? = this.click_action,
    unknownFields: ByteString = this.unknownFields,
  ): PageAction = PageAction(page_type, click_action, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PageAction> = object : ProtoAdapter<PageAction>(
      FieldEncoding.LENGTH_DELIMITED,
      PageAction::class,
      "type.googleapis.com/zomato.ed_snippets.PageAction",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // This must match what encode writes. An empty page_type adds nothing, and the ClickAction
      // adapter adds nothing for null. For example, page_type "ab" with no action and no unknown
      // fields costs one key byte, one length byte and two data bytes, 4 in all.
      override fun encodedSize(`value`: PageAction): Int {
        var size = value.unknownFields.size
        if (value.page_type != "") size += STRING.encodedSizeWithTag(1, value.page_type)
        size += ClickAction.ADAPTER.encodedSizeWithTag(2, value.click_action)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PageAction) {
        if (value.page_type != "") STRING.encodeWithTag(writer, 1, value.page_type)
        ClickAction.ADAPTER.encodeWithTag(writer, 2, value.click_action)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the back, so steps run opposite to the forward
      // encode: unknown fields, then tag 2, then tag 1. The final byte order is the same.
      override fun encode(writer: ReverseProtoWriter, `value`: PageAction) {
        writer.writeBytes(value.unknownFields)
        ClickAction.ADAPTER.encodeWithTag(writer, 2, value.click_action)
        if (value.page_type != "") STRING.encodeWithTag(writer, 1, value.page_type)
      }

      override fun decode(reader: ProtoReader): PageAction {
        var page_type: String = ""
        var click_action: ClickAction? = null
        // forEachTag visits each field and returns the bytes that readUnknownField captured. If
        // tag 1 or 2 appears twice, the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> page_type = STRING.decode(reader)
            2 -> click_action = ClickAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PageAction(
          page_type = page_type,
          click_action = click_action,
          unknownFields = unknownFields
        )
      }

      // Unknown fields are dropped and the nested action is redacted through its own adapter.
      // page_type is kept, because no field here is marked redacted.
      override fun redact(`value`: PageAction): PageAction = value.copy(
        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Builds the Parcelable creator from ADAPTER, so parcelling uses the same protobuf encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<PageAction> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
