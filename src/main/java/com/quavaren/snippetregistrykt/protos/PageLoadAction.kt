/*
 * Holds a proto3 message made of an optional ClickAction at tag 1 and an int32 delay at tag 2, and
 * moves it to and from protobuf bytes through the companion ADAPTER. CREATOR reuses the same
 * ADAPTER for Parcelable support. A delay of 0 is never written, and a missing delay decodes to 0,
 * so the two cannot be told apart on the wire. Unrecognized tags are kept in unknownFields and
 * written back on encode, so they count toward equality, hashing and size. Instances are rebuilt
 * through the constructor or copy rather than changed in place.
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
import okio.ByteString

public class PageLoadAction(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 0,
  )
  public val click_action: ClickAction? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val delay: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PageLoadAction, Nothing>(ADAPTER, unknownFields) {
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
    if (other !is PageLoadAction) return false
    // The int delay is compared first, then unknown fields, then the nested action; a mismatch at
    // any step returns false.
    if (delay != other.delay) return false
    if (unknownFields != other.unknownFields) return false
    if (click_action != other.click_action) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, and 0 means not computed, so a message whose combined
    // hash is 0 is rebuilt on each call. An absent click_action adds 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (this.click_action?.hashCode() ?: 0)
      result = result * 37 + delay.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.click_action != null) result += """click_action=${this.click_action}"""
    // delay is always printed, even when it is 0, while click_action appears only when present.
    result += """delay=$delay"""
    return result.joinToString(prefix = "PageLoadAction{", separator = ", ", postfix = "}")
  }

  public fun copy(
    click_action: ClickAction? = this.click_action,
    delay: Int = this.delay,
    unknownFields: ByteString = this.unknownFields,
  ): PageLoadAction = PageLoadAction(click_action, delay, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PageLoadAction> = object : ProtoAdapter<PageLoadAction>(
      FieldEncoding.LENGTH_DELIMITED,
      PageLoadAction::class,
      "type.googleapis.com/zomato.ed_snippets.PageLoadAction",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // INT32 writes negative values as a ten-byte varint. So a delay of -1 costs 11 bytes with
      // its key, while 300 costs 3: one key byte and two varint bytes.
      override fun encodedSize(`value`: PageLoadAction): Int {
        var size = value.unknownFields.size
        size += ClickAction.ADAPTER.encodedSizeWithTag(1, value.click_action)
        if (value.delay != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.delay)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PageLoadAction) {
        ClickAction.ADAPTER.encodeWithTag(writer, 1, value.click_action)
        if (value.delay != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.delay)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the back, so steps run in reverse tag order after the
      // unknown fields. The output matches the forward encode byte for byte.
      override fun encode(writer: ReverseProtoWriter, `value`: PageLoadAction) {
        writer.writeBytes(value.unknownFields)
        if (value.delay != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.delay)
        ClickAction.ADAPTER.encodeWithTag(writer, 1, value.click_action)
      }

      override fun decode(reader: ProtoReader): PageLoadAction {
        var click_action: ClickAction? = null
        var delay: Int = 0
        // If a tag appears twice, the later value wins. Any tag other than 1 or 2 is copied into
        // unknownFields instead of failing.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> click_action = ClickAction.ADAPTER.decode(reader)
            2 -> delay = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PageLoadAction(
          click_action = click_action,
          delay = delay,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are cleared and the nested action is redacted. delay is left
      // unchanged.
      override fun redact(`value`: PageLoadAction): PageLoadAction = value.copy(
        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<PageLoadAction> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
