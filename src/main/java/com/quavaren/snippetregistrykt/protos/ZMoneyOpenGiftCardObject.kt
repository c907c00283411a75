/*
 * Holds one optional ClickAction in protobuf field 1 and turns it into protobuf bytes or Android
 * parcels, and back, through the shared ADAPTER. Decoding fills the field and keeps every other
 * tag as raw unknownFields bytes. Encoding writes field 1 only when it is set and then writes
 * those bytes again, so unread fields survive a round trip. Instances are immutable and change
 * only through copy. The hash is computed once and then stored in the base class.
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

import okio.ByteString

/**
 * completion_click_action is null when tag 1 was absent; the null default is never written out.
 */
class ZMoneyOpenGiftCardObject(
@field:WireField(
tag = 1, adapter 
= "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER", label 
= WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
val completion_click_action: ClickAction? = null,
unknownFields: ByteString = ByteString.EMPTY) : AndroidMessage<ZMoneyOpenGiftCardObject, Nothing>(ADAPTER, unknownFields) {
  
  /**
   * Always throws, so this message has no builder; use copy to derive changed instances.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZMoneyOpenGiftCardObject) return false
    // Unknown bytes take part in equality, so two messages with the same click action but
    // different unread tags are unequal.
    if (unknownFields != other.unknownFields) return false
    if (completion_click_action != other.completion_click_action) return false
    return true
  }
  
  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero marks "not yet computed", so a hash that really works out to 0 is recomputed on every
    // call, with the same result.
    if (result == 0) {
      result = unknownFields.hashCode()
      // With no click action this gives unknownFields.hashCode() * 37 + 0.
      result = result * 37 + (completion_click_action?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }
  
  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null action is left out, so an empty message prints as "ZMoneyOpenGiftCardObject{}".
    if (completion_click_action != null) result += """completion_click_action=$completion_click_action"""
    return result.joinToString(prefix = "ZMoneyOpenGiftCardObject{", separator = ", ", postfix = "}")
  }
  
  fun copy(completion_click_action: ClickAction? = this.completion_click_action, unknownFields: ByteString = this.unknownFields): ZMoneyOpenGiftCardObject = ZMoneyOpenGiftCardObject(completion_click_action, unknownFields)
  
  companion object {
    private const val serialVersionUID: Long = 0
    
    @JvmField
    val ADAPTER: ProtoAdapter<ZMoneyOpenGiftCardObject> = object : ProtoAdapter<ZMoneyOpenGiftCardObject>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZMoneyOpenGiftCardObject::class, 
      "type.googleapis.com/zomato.ed_snippets.ZMoneyOpenGiftCardObject", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Must equal what encode writes: the unknown bytes plus the tag, length and body of field 1
      // when present.
      override fun encodedSize(value: ZMoneyOpenGiftCardObject): Int {
        var size = value.unknownFields.size
        if (value.completion_click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(1, value.completion_click_action)
        return size
      }
      
      override fun encode(writer: ProtoWriter, value: ZMoneyOpenGiftCardObject) {
        if (value.completion_click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 1, value.completion_click_action)
        writer.writeBytes(value.unknownFields)
      }
      
      // The reverse writer fills from the end, so writing unknownFields first places them after
      // field 1, the same byte order as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: ZMoneyOpenGiftCardObject) {
        writer.writeBytes(value.unknownFields)
        if (value.completion_click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 1, value.completion_click_action)
      }
      
      override fun decode(reader: ProtoReader): ZMoneyOpenGiftCardObject {
        var completion_click_action: ClickAction? = null
        // forEachTag reads tags until the message ends and returns, as one ByteString, whatever
        // readUnknownField kept.
        val unknownFields = reader.forEachTag { tag ->
        when (tag) {
        // If tag 1 appears more than once, each later value replaces the earlier one.
        1 -> completion_click_action = ClickAction.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
        }
        }
        return ZMoneyOpenGiftCardObject(
          completion_click_action = completion_click_action,
          unknownFields = unknownFields
        )
      }
      
      // Redacts the nested action through its own adapter and drops all unknown bytes.
      override fun redact(value: ZMoneyOpenGiftCardObject): ZMoneyOpenGiftCardObject = value.copy(
        completion_click_action = value.completion_click_action?.let(ClickAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
    
    // Parcels are built from the same ADAPTER, so parceling goes through the protobuf form.
    @JvmField
    val CREATOR: Parcelable.Creator<ZMoneyOpenGiftCardObject> = AndroidMessage.newCreator(ADAPTER)
  }
}
