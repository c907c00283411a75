/*
 * An immutable proto3 message holding a postback string and an optional nested ClickAction, with a
 * Wire adapter that sizes, encodes, decodes and redacts it, and a Parcelable creator built on that
 * adapter. Default values (an empty string or null) are never written to the wire, and absent
 * fields decode back to those same defaults. Unrecognised tags are kept in unknownFields and
 * carried through decoding, equality, hashing and re-encoding. Builders are not supported, so copy
 * is the way to derive a changed instance.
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
import com.quavaren.snippetregistrykt.protos.WireInternal as Internal
import okio.ByteString

class ZMoneyWalletBottomSheet(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val postback_params: String = "",
  @WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val update_action: ClickAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ZMoneyWalletBottomSheet, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing  = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Equality also compares unknownFields, so two messages with the same known fields but different
   * unknown bytes are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZMoneyWalletBottomSheet) return false
    if (unknownFields != other.unknownFields) return false
    if (postback_params != other.postback_params) return false
    if (update_action != other.update_action) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means it has not been computed yet. A combination
    // that happens to equal 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + postback_params.hashCode()
      result = result * 37 + (update_action?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """postback_params=${Internal.sanitize(postback_params)}"""
    // A null update_action is left out of the text, but postback_params always appears, even when
    // it is empty.
    if (update_action != null) result += """update_action=$update_action"""
    return result.joinToString(prefix = "ZMoneyWalletBottomSheet{", separator = ", ", postfix = "}")
  }

  fun copy(
    postback_params: String = this.postback_params,
    update_action: ClickAction? = this.update_action,
    unknownFields: ByteString = this.unknownFields,
  ): ZMoneyWalletBottomSheet = ZMoneyWalletBottomSheet(postback_params, update_action, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ZMoneyWalletBottomSheet> = object :
        ProtoAdapter<ZMoneyWalletBottomSheet>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZMoneyWalletBottomSheet::class, 
      "type.googleapis.com/zomato.ed_snippets.ZMoneyWalletBottomSheet", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(value: ZMoneyWalletBottomSheet): Int {
        var size = value.unknownFields.size
        // This must match encode exactly: default values add nothing, and the unknown bytes count
        // in full.
        if (value.postback_params != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.postback_params)
        if (value.update_action != null) size +=
            ClickAction.ADAPTER.encodedSizeWithTag(2, value.update_action)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ZMoneyWalletBottomSheet) {
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.postback_params)
        if (value.update_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2,
            value.update_action)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills from the end, so fields are written in reverse order. The result
      // has the same byte order as the forward encoder: tag 1, then tag 2, then the unknown
      // fields.
      override fun encode(writer: ReverseProtoWriter, value: ZMoneyWalletBottomSheet) {
        writer.writeBytes(value.unknownFields)
        if (value.update_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2,
            value.update_action)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.postback_params)
      }

      override fun decode(reader: ProtoReader): ZMoneyWalletBottomSheet {
        var postback_params: String = ""
        var update_action: ClickAction? = null
        // If a tag appears more than once, the last value read wins. Any other tag is kept as raw
        // unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> postback_params = ProtoAdapter.STRING.decode(reader)
            2 -> update_action = ClickAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZMoneyWalletBottomSheet(
          postback_params = postback_params,
          update_action = update_action,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps postback_params unchanged, redacts the nested action through its own
      // adapter and drops the unknown fields.
      override fun redact(value: ZMoneyWalletBottomSheet): ZMoneyWalletBottomSheet = value.copy(
        update_action = value.update_action?.let(ClickAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels go through ADAPTER, so a parcelled message is written and read back as its encoded
    // proto bytes.
    @JvmField
    val CREATOR: Parcelable.Creator<ZMoneyWalletBottomSheet> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
