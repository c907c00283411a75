/*
 * Holds one string, page_type, as protobuf field 1, where an empty string is both the default and
 * the value that is left off the wire. ADAPTER handles sizing, forward and reverse encoding,
 * decoding and redaction, and CREATOR reuses it for Android parcels. Tags other than 1 are kept as
 * raw unknownFields bytes and re-emitted, and they also count in equality and the cached hash.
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

/**
 * page_type is never null; it is "" when tag 1 is absent.
 */
class ZMoneyRefreshData(
@field:WireField(
tag = 1, adapter 
= "com.squareup.wire.ProtoAdapter#STRING", label 
= WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
val page_type: kotlin.String = "",
unknownFields: ByteString = ByteString.EMPTY) : AndroidMessage<ZMoneyRefreshData, Nothing>(ADAPTER, unknownFields) {
  
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZMoneyRefreshData) return false
    if (unknownFields != other.unknownFields) return false
    if (page_type != other.page_type) return false
    return true
  }
  
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // No null branch is needed, since page_type is a non-null String.
      result = result * 37 + page_type.hashCode()
      super.hashCode = result
    }
    return result
  }
  
  override fun toString(): String {
    val result = mutableListOf<String>()
    // Always printed, even when empty; the value goes through sanitize before it is added.
    result += """page_type=${sanitize(page_type)}"""
    return result.joinToString(prefix = "ZMoneyRefreshData{", separator = ", ", postfix = "}")
  }
  
  /**
   * Gives a new instance; omitted arguments keep current values.
   */
  fun copy(page_type: kotlin.String = this.page_type, unknownFields: ByteString = this.unknownFields): ZMoneyRefreshData = ZMoneyRefreshData(page_type, unknownFields)
  
  companion object {
    private const val serialVersionUID: Long = 0
    
    @JvmField
    val ADAPTER: ProtoAdapter<ZMoneyRefreshData> = object : ProtoAdapter<ZMoneyRefreshData>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZMoneyRefreshData::class, 
      "type.googleapis.com/zomato.ed_snippets.ZMoneyRefreshData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(value: ZMoneyRefreshData): Int {
        var size = value.unknownFields.size
        // Empty is skipped as the proto3 default. For "abc" the size adds 1 tag byte, 1 length
        // byte and 3 content bytes, for 5 bytes.
        if (value.page_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.page_type)
        return size
      }
      
      override fun encode(writer: ProtoWriter, value: ZMoneyRefreshData) {
        if (value.page_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.page_type)
        writer.writeBytes(value.unknownFields)
      }
      
      override fun encode(writer: ReverseProtoWriter, value: ZMoneyRefreshData) {
        // Reverse writing places these bytes after field 1 in the final output.
        writer.writeBytes(value.unknownFields)
        if (value.page_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.page_type)
      }
      
      override fun decode(reader: ProtoReader): ZMoneyRefreshData {
        // Starts at "" so that a message without tag 1 decodes to the default.
        var page_type: kotlin.String = ""
        val unknownFields = reader.forEachTag { tag ->
        when (tag) {
        // If tag 1 repeats, the last string read wins.
        1 -> page_type = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
        }
        }
        return ZMoneyRefreshData(
          page_type = page_type,
          unknownFields = unknownFields
        )
      }
      
      // page_type is kept as it is; only the unknown bytes are cleared.
      override fun redact(value: ZMoneyRefreshData): ZMoneyRefreshData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
    
    @JvmField
    val CREATOR: Parcelable.Creator<ZMoneyRefreshData> = AndroidMessage.newCreator(ADAPTER)
  }
}
