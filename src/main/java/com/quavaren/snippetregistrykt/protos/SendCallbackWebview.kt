/*
 * Holds one postback_params string as a proto3 message that Wire can serialize and Android can
 * pass as a Parcelable. The companion ADAPTER does all the byte work. encodedSize and both encode
 * overloads skip the field when it is the empty string, and decode starts from that same default,
 * so an empty value and an absent field come back as equal objects. Bytes under any tag other than
 * 1 are kept in unknownFields and written back out unchanged. CREATOR parcels through ADAPTER, so
 * parceling and the proto byte encoding share one format.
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

class SendCallbackWebview @JvmOverloads constructor(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val postback_params: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SendCallbackWebview, Nothing>(ADAPTER, unknownFields) {

  /**
   * Always throws, so instances can only be made through the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(postback_params: String = this.postback_params, unknownFields: ByteString = this.unknownFields): SendCallbackWebview =
      SendCallbackWebview(postback_params, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SendCallbackWebview) return false
    if (unknownFields != other.unknownFields) return false
    if (postback_params != other.postback_params) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means not yet computed; a hash that really comes out
    // as 0 is simply recomputed on each call, which is slower but still correct.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + postback_params.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """postback_params=${sanitize(postback_params)}"""
    return result.joinToString(prefix = "SendCallbackWebview{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SendCallbackWebview> = object : ProtoAdapter<SendCallbackWebview>(
      FieldEncoding.LENGTH_DELIMITED, 
      SendCallbackWebview::class, 
      "type.googleapis.com/zomato.ed_snippets.SendCallbackWebview",
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(value: SendCallbackWebview): Int {
        var size = value.unknownFields.size
        // Proto3 leaves out a field that holds its default, so "" costs nothing; "abc" costs 1 tag
        // byte, 1 length byte and 3 data bytes, which is 5.
        if (value.postback_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.postback_params)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SendCallbackWebview) {
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.postback_params)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so unknown fields are written first here
      // to land last, the same layout the forward encode produces.
      override fun encode(writer: ReverseProtoWriter, value: SendCallbackWebview) {
        writer.writeBytes(value.unknownFields)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.postback_params)
      }

      override fun decode(reader: ProtoReader): SendCallbackWebview {
        var postback_params: String = ""
        // If tag 1 appears more than once, each read overwrites the last and the final value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> postback_params = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SendCallbackWebview(
          postback_params = postback_params, 
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are cleared; postback_params is kept as is.
      override fun redact(value: SendCallbackWebview): SendCallbackWebview = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SendCallbackWebview> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
