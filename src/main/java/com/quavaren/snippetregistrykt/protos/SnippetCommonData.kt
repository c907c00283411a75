/*
 * Holds one proto3 message with seven fields and turns it into protobuf bytes and back through the
 * Wire ProtoAdapter kept in its companion object. Decoding gathers each tag into local values and
 * then calls the constructor, which stores the keyword list and the debug map through
 * immutableCopyOf. Both encoders leave out null message fields and a false flag. The forward
 * encoder writes tags in ascending order, the reverse encoder writes them in descending order, and
 * both keep unknown fields so they survive a round trip. The Parcelable CREATOR is built from the
 * same adapter.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * search_keywords and snippet_debug_data are plain constructor parameters, not properties, so the
 * class body can declare properties with the same names and fill them through immutableCopyOf. A
 * null message field or a false flag counts as absent on the wire, which matches OMIT_IDENTITY.
 */
class SnippetCommonData(@WireField(adapter="com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER", label=WireField.Label.OMIT_IDENTITY, schemaIndex=0, tag=1) val tracking_data:TrackingData? = null, search_keywords:List<String> = listOf(), snippet_debug_data:Map<String, String> = mapOf(), @WireField(adapter="com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER", label=WireField.Label.OMIT_IDENTITY, schemaIndex=3, tag=4) val click_action:ClickAction? = null, @WireField(adapter="com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER", label=WireField.Label.OMIT_IDENTITY, schemaIndex=4, tag=5) val long_press_action:ClickAction? = null, @WireField(adapter="com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER", label=WireField.Label.OMIT_IDENTITY, schemaIndex=5, tag=6) val long_press_tracking_data:TrackingData? = null, @WireField(adapter="com.squareup.wire.ProtoAdapter#BOOL", label=WireField.Label.OMIT_IDENTITY, schemaIndex=6, tag=7) val should_disable_bounce_feedback:Boolean = false, unknownFields:ByteString = ByteString.EMPTY) : AndroidMessage<SnippetCommonData, Nothing>(ADAPTER, unknownFields) {
 /**
  * Tag 2 is repeated, so each keyword is encoded as its own tag-2 record, in list order.
  */
 @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", label=WireField.Label.REPEATED, schemaIndex=1, tag=2)
 val search_keywords:List<String> = immutableCopyOf("search_keywords", search_keywords)

 /**
  * Tag 3 is a string-to-string map, and it is encoded and decoded only through
  * snippetDebugDataAdapter.
  */
 @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", keyAdapter="com.squareup.wire.ProtoAdapter#STRING", schemaIndex=2, tag=3)
 val snippet_debug_data:Map<String, String> = immutableCopyOf("snippet_debug_data", snippet_debug_data)

 /**
  * This always throws, so change a field through copy() instead.
  */
 override fun newBuilder():Nothing=throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
 /**
  * Each parameter defaults to the current value, so copy(click_action = null) changes only that
  * field. redact() uses this to replace the nested messages and the unknown fields.
  */
 fun copy(tracking_data:TrackingData? = this.tracking_data, search_keywords:List<String> = this.search_keywords, snippet_debug_data:Map<String, String> = this.snippet_debug_data, click_action:ClickAction? = this.click_action, long_press_action:ClickAction? = this.long_press_action, long_press_tracking_data:TrackingData? = this.long_press_tracking_data, 
          should_disable_bounce_feedback:Boolean = this.should_disable_bounce_feedback, unknownFields:ByteString = this.unknownFields):SnippetCommonData=    SnippetCommonData(tracking_data, search_keywords, snippet_debug_data, click_action, long_press_action, long_press_tracking_data, should_disable_bounce_feedback, unknownFields)
 /**
  * unknownFields is compared first, so two messages with the same known fields but different
  * unknown bytes are not equal.
  */
 override fun equals(other:Any?):Boolean {
  if (other === this) {
   return true
  }
  if (other !is SnippetCommonData) return false
  if (unknownFields != other.unknownFields) return false
  if (tracking_data != other.tracking_data) return false
  if (search_keywords != other.search_keywords) return false
  if (snippet_debug_data != other.snippet_debug_data) return false
  if (click_action != other.click_action) return false
  if (long_press_action != other.long_press_action) return false
  if (long_press_tracking_data != other.long_press_tracking_data) return false
  
  if (should_disable_bounce_feedback != other.should_disable_bounce_feedback) return false
  return true
 }
 /**
  * The hash is cached in super.hashCode, where 0 means "not computed yet". A message whose hash
  * works out to exactly 0 is therefore recomputed on every call. Each step multiplies by 37 and
  * adds the next field's hash, with a null field adding 0. For example, a running value of 2
  * followed by a null tracking_data gives 2*37+0 = 74.
  */
 override fun hashCode():Int {
  var result=super.hashCode
  if (result != 0) {
   return result
  }
  result = unknownFields.hashCode()
  result = result * 37 + (tracking_data?.hashCode() ?: 0)
  result = result * 37 + search_keywords.hashCode()
  result = result * 37 + snippet_debug_data.hashCode()
  result = result * 37 + (click_action?.hashCode() ?: 0)
  result = result * 37 + (long_press_action?.hashCode() ?: 0)
  result = result * 37 + (long_press_tracking_data?.hashCode() ?: 0)
  
  result = result * 37 + should_disable_bounce_feedback.hashCode()
  super.hashCode = result
  return result
 }
 /**
  * A null message field or an empty list or map is left out, but the flag is always printed. A
  * default instance prints as SnippetCommonData{should_disable_bounce_feedback=false}.
  */
 override fun toString():String {
  val result = mutableListOf<String>()
  if (tracking_data != null) {
   result += "tracking_data=$tracking_data"
  }
  
  if (!search_keywords.isEmpty()) {
   result += """search_keywords=${sanitize(search_keywords)}"""
  }
  
  if (!snippet_debug_data.isEmpty()) {
   result += """snippet_debug_data=$snippet_debug_data"""
  }
  
  if (click_action != null) {
   result += "click_action=$click_action"
  }
  
  if (long_press_action != null) {
   result += "long_press_action=$long_press_action"
  }
  
  if (long_press_tracking_data != null) {
   result += "long_press_tracking_data=$long_press_tracking_data"
  }
  
  result += "should_disable_bounce_feedback=$should_disable_bounce_feedback"
  return result.joinToString(prefix="SnippetCommonData{", separator=", ", postfix="}")
 }

 companion object {
  @JvmField
  val ADAPTER:ProtoAdapter<SnippetCommonData> = object:ProtoAdapter<SnippetCommonData>(FieldEncoding.LENGTH_DELIMITED, SnippetCommonData::class, "type.googleapis.com/zomato.ed_snippets.SnippetCommonData", Syntax.PROTO_3, null, "protos/combined.proto") {
   // The map adapter is created lazily on first use and then shared by encodedSize, both encode
   // methods and decode.
   private val snippetDebugDataAdapter:ProtoAdapter<Map<String, String>> by lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }
   // This must count exactly the fields that encode writes, using the same null and false checks,
   // so that the size agrees with the bytes produced.
   override fun encodedSize(value:SnippetCommonData):Int {
    var result=value.unknownFields.size + (if (value.tracking_data != null) TrackingData.ADAPTER.encodedSizeWithTag(1, value.tracking_data) else 0)
    result = result + (ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.search_keywords))
    result = result + (snippetDebugDataAdapter.encodedSizeWithTag(3, value.snippet_debug_data))
    result = result + (if (value.click_action != null) ClickAction.ADAPTER.encodedSizeWithTag(4, value.click_action) else 0)
    result = result + (if (value.long_press_action != null) ClickAction.ADAPTER.encodedSizeWithTag(5, value.long_press_action) else 0)
    result = result + (if (value.long_press_tracking_data != null) TrackingData.ADAPTER.encodedSizeWithTag(6, value.long_press_tracking_data) else 0)
    // The flag is counted only when it is true, because false is the proto3 default and is never
    // written.
    result = result + (if (value.should_disable_bounce_feedback) ProtoAdapter.BOOL.encodedSizeWithTag(7, value.should_disable_bounce_feedback) else 0)
    return result
   }
   // Fields are written in ascending tag order, and the unknown fields are written last.
   override fun encode(writer:ProtoWriter, value:SnippetCommonData) {
    if (value.tracking_data != null) {
     TrackingData.ADAPTER.encodeWithTag(writer, 1, value.tracking_data)
    }
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.search_keywords)
    snippetDebugDataAdapter.encodeWithTag(writer, 3, value.snippet_debug_data)
    if (value.click_action != null) {
     ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
    }
    if (value.long_press_action != null) {
     ClickAction.ADAPTER.encodeWithTag(writer, 5, value.long_press_action)
    }
    if (value.long_press_tracking_data != null) {
     TrackingData.ADAPTER.encodeWithTag(writer, 6, value.long_press_tracking_data)
    }
    if (value.should_disable_bounce_feedback) {
     ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.should_disable_bounce_feedback)
    }
    writer.writeBytes(value.unknownFields)
   }
   // A ReverseProtoWriter fills its output from the end backwards, so the calls come in reverse
   // order: unknown fields first, then tags 7 down to 1. The bytes come out in the same order as
   // the forward encode.
   override fun encode(writer:ReverseProtoWriter, value:SnippetCommonData) {
    writer.writeBytes(value.unknownFields)
    if (value.should_disable_bounce_feedback) {
     ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.should_disable_bounce_feedback)
    }
    if (value.long_press_tracking_data != null) {
     TrackingData.ADAPTER.encodeWithTag(writer, 6, value.long_press_tracking_data)
    }
    if (value.long_press_action != null) {
     ClickAction.ADAPTER.encodeWithTag(writer, 5, value.long_press_action)
    }
    if (value.click_action != null) {
     ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
    }
    snippetDebugDataAdapter.encodeWithTag(writer, 3, value.snippet_debug_data)
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.search_keywords)
    if (value.tracking_data != null) {
     TrackingData.ADAPTER.encodeWithTag(writer, 1, value.tracking_data)
    }
   }
   // Every local starts at its proto3 default, so a field missing from the input keeps that
   // default.
   override fun decode(reader:ProtoReader):SnippetCommonData {
    var tracking_data:TrackingData?=null
    val search_keywords = mutableListOf<String>()
    val snippet_debug_data = mutableMapOf<String, String>()
    var click_action:ClickAction?=null
    var long_press_action:ClickAction?=null
    var long_press_tracking_data:TrackingData?=null
    var should_disable_bounce_feedback=false
    // forEachTag returns the bytes that readUnknownField collected for tags other than 1 to 7.
    val unknownFields=reader.forEachTag { tag -> when (tag) {
     // If tag 1 appears more than once, the later value replaces the earlier one rather than being
     // merged into it.
     1 -> tracking_data = TrackingData.ADAPTER.decode(reader)
     2 -> search_keywords.add(ProtoAdapter.STRING.decode(reader))
     // Each map entry is decoded as a one-entry map and merged in, so a repeated key keeps its
     // later value.
     3 -> snippet_debug_data.putAll(snippetDebugDataAdapter.decode(reader))
     4 -> click_action = ClickAction.ADAPTER.decode(reader)
     5 -> long_press_action = ClickAction.ADAPTER.decode(reader)
     6 -> long_press_tracking_data = TrackingData.ADAPTER.decode(reader)
     7 -> should_disable_bounce_feedback = ProtoAdapter.BOOL.decode(reader)
     else -> reader.readUnknownField(tag)
    } }
    return SnippetCommonData(tracking_data, search_keywords, snippet_debug_data, click_action, long_press_action, long_press_tracking_data, should_disable_bounce_feedback, unknownFields)
   }
   // Redaction recurses into the four nested messages and clears the unknown fields. The keywords,
   // the debug map and the flag are passed through unchanged.
   override fun redact(value:SnippetCommonData):SnippetCommonData=value.copy(tracking_data = value.tracking_data?.let { TrackingData.ADAPTER.redact(it) }, click_action = value.click_action?.let { ClickAction.ADAPTER.redact(it) }, long_press_action = value.long_press_action?.let { ClickAction.ADAPTER.redact(it) }, long_press_tracking_data = value.long_press_tracking_data?.let { TrackingData.ADAPTER.redact(it) }, 
           unknownFields = ByteString.EMPTY)
  }
  /**
   * Parceling goes through ADAPTER, so a parceled message has the same byte form as the one the
   * encoders write.
   */
  @JvmField
  val CREATOR:Parcelable.Creator<SnippetCommonData> = AndroidMessage.newCreator(ADAPTER)

  private const val serialVersionUID:Long = 0L
 }
}
