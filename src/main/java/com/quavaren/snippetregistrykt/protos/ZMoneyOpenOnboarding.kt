/*
 * Carries the ClickAction for opening a page as optional protobuf field 1, with ADAPTER converting
 * it to and from bytes and CREATOR doing the same for Android parcels. Tags other than 1 are read
 * into unknownFields and written back after the field, so newer senders' data is not lost.
 * Equality and the cached hash both cover that raw byte block as well as the action. New values
 * come only from copy, because newBuilder throws.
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
 * page_open_action stays null when tag 1 is missing and is skipped on encode while null.
 */
class ZMoneyOpenOnboarding(
@field:WireField(
tag = 1, adapter 
= "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER", label 
= WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
val page_open_action: ClickAction? = null,
unknownFields: ByteString = ByteString.EMPTY) : AndroidMessage<ZMoneyOpenOnboarding, Nothing>(ADAPTER, unknownFields) {
  
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZMoneyOpenOnboarding) return false
    // Differing unread bytes alone make two instances unequal.
    if (unknownFields != other.unknownFields) return false
    if (page_open_action != other.page_open_action) return false
    return true
  }
  
  override fun hashCode(): Int {
    // The stored hash is 0 until first computed; after that it is reused without recomputation.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (page_open_action?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }
  
  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only a non-null action is printed; otherwise the output is "ZMoneyOpenOnboarding{}".
    if (page_open_action != null) result += """page_open_action=$page_open_action"""
    return result.joinToString(prefix = "ZMoneyOpenOnboarding{", separator = ", ", postfix = "}")
  }
  
  /**
   * Arguments left out keep this instance's current values.
   */
  fun copy(page_open_action: ClickAction? = this.page_open_action, unknownFields: ByteString = this.unknownFields): ZMoneyOpenOnboarding = ZMoneyOpenOnboarding(page_open_action, unknownFields)
  
  companion object {
    private const val serialVersionUID: Long = 0
    
    @JvmField
    val ADAPTER: ProtoAdapter<ZMoneyOpenOnboarding> = object : ProtoAdapter<ZMoneyOpenOnboarding>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZMoneyOpenOnboarding::class, 
      "type.googleapis.com/zomato.ed_snippets.ZMoneyOpenOnboarding", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Kept in step with encode: unknown bytes plus the size of field 1 with its tag, only when
      // it is non-null.
      override fun encodedSize(value: ZMoneyOpenOnboarding): Int {
        var size = value.unknownFields.size
        if (value.page_open_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(1, value.page_open_action)
        return size
      }
      
      override fun encode(writer: ProtoWriter, value: ZMoneyOpenOnboarding) {
        if (value.page_open_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 1, value.page_open_action)
        writer.writeBytes(value.unknownFields)
      }
      
      override fun encode(writer: ReverseProtoWriter, value: ZMoneyOpenOnboarding) {
        // Written first because the reverse writer prepends, which leaves the unknown bytes at the
        // end of the output.
        writer.writeBytes(value.unknownFields)
        if (value.page_open_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 1, value.page_open_action)
      }
      
      override fun decode(reader: ProtoReader): ZMoneyOpenOnboarding {
        var page_open_action: ClickAction? = null
        // Collects the raw bytes of every tag except 1 into the returned ByteString.
        val unknownFields = reader.forEachTag { tag ->
        when (tag) {
        // A repeated tag 1 overwrites, so the last occurrence is kept.
        1 -> page_open_action = ClickAction.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
        }
        }
        return ZMoneyOpenOnboarding(
          page_open_action = page_open_action,
          unknownFields = unknownFields
        )
      }
      
      // The nested action is redacted recursively; unknown bytes are dropped because their content
      // is not known.
      override fun redact(value: ZMoneyOpenOnboarding): ZMoneyOpenOnboarding = value.copy(
        page_open_action = value.page_open_action?.let(ClickAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
    
    @JvmField
    val CREATOR: Parcelable.Creator<ZMoneyOpenOnboarding> = AndroidMessage.newCreator(ADAPTER)
  }
}
