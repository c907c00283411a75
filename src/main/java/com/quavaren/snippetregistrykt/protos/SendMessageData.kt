/*
 * Carries a message text, an optional failure_action ClickAction and an is_retry flag as a proto3
 * message that Wire can serialize and Android can parcel. The companion ADAPTER writes only fields
 * that differ from their defaults ("", null, false), and decode starts from those same defaults,
 * so an omitted field and a default field are indistinguishable. failure_action is read, written,
 * sized and redacted through ClickAction.ADAPTER, so this message's bytes nest that message's
 * bytes. Tags other than 1 to 3 are kept in unknownFields and written back unchanged, and CREATOR
 * parcels through ADAPTER.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class SendMessageData @JvmOverloads constructor(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val text: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val failure_action: ClickAction? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val is_retry: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SendMessageData, Nothing>(ADAPTER, unknownFields) {

  /**
   * Always throws; make instances through the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each argument defaults to the current value, so copy(is_retry = true) changes only that flag
   * and keeps text, failure_action and unknownFields.
   */
  fun copy(
    text: String = this.text,
    failure_action: ClickAction? = this.failure_action,
    is_retry: Boolean = this.is_retry,
    unknownFields: ByteString = this.unknownFields
  ): SendMessageData = SendMessageData(
      text, failure_action, is_retry, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SendMessageData) return false
    if (unknownFields != other.unknownFields) return false
    if (text != other.text) return false
    if (failure_action != other.failure_action) return false
    if (is_retry != other.is_retry) return false
    return true
  }

  /**
   * The result is cached in super.hashCode, with 0 meaning not yet computed; a null failure_action
   * adds 0 at its step.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + text.hashCode()
      result = result * 37 + (failure_action?.hashCode() ?: 0)
      result = result * 37 + is_retry.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """text=${sanitize(text)}"""
    // A null failure_action is left out of the string entirely, while text and is_retry always
    // appear.
    if (failure_action != null) result += """failure_action=$failure_action"""
    result += """is_retry=$is_retry"""
    return result.joinToString(prefix = "SendMessageData{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SendMessageData> = object : ProtoAdapter<SendMessageData>(
      FieldEncoding.LENGTH_DELIMITED, 
      SendMessageData::class, 
      "type.googleapis.com/zomato.ed_snippets.SendMessageData",
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(value: SendMessageData): Int {
        var size = value.unknownFields.size
        if (value.text != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
        // The size from ClickAction.ADAPTER includes the tag and a length prefix, because the
        // nested message is encoded length-delimited.
        if (value.failure_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(2, value.failure_action)
        // Only true is written: one tag byte for field 3 as a varint plus one value byte, so 2
        // bytes in all.
        if (value.is_retry != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_retry)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SendMessageData) {
        if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
        if (value.failure_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2, value.failure_action)
        if (value.is_retry != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_retry)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds from the end, so fields go in descending tag order after
      // unknownFields; the finished bytes read as tags 1, 2, 3 and then the unknown fields,
      // matching the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: SendMessageData) {
        writer.writeBytes(value.unknownFields)
        if (value.is_retry != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_retry)
        if (value.failure_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2, value.failure_action)
        if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
      }

      override fun decode(reader: ProtoReader): SendMessageData {
        var text: String = ""
        var failure_action: ClickAction? = null
        var is_retry: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> text = ProtoAdapter.STRING.decode(reader)
            // A second tag 2 replaces the earlier failure_action outright instead of merging into
            // it.
            2 -> failure_action = ClickAction.ADAPTER.decode(reader)
            3 -> is_retry = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SendMessageData(
          text = text, 
          failure_action = failure_action, 
          is_retry = is_retry, 
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into failure_action through ClickAction.ADAPTER and drops
      // unknownFields, but keeps text and is_retry unchanged.
      override fun redact(value: SendMessageData): SendMessageData = value.copy(
        failure_action = value.failure_action?.let(ClickAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SendMessageData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
