/*
 * Holds a proto3 message with a ToggleImage state, an optional Identity, a webview params string
 * and an optional WebViewPayload. It can also be passed through an Android Parcel. Every field
 * follows the omit-identity rule: STATE_UNSPECIFIED, the empty string and null are never written,
 * so a field at its default reads back as the default. The companion ADAPTER's decode starts each
 * field at its default and overwrites it whenever that field's tag appears. State numbers that
 * ToggleImage.State does not know are kept as unknown bytes rather than failing the decode.
 * Equality, hashing, copy and CREATOR all work on this same set of fields plus unknownFields.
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

public class UpdateToggleImageActionData(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ToggleImage${'$'}State#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val state: ToggleImage.State = ToggleImage.State.STATE_UNSPECIFIED,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val identity: Identity? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "webviewParams",
    schemaIndex = 2,
  )
  public val webview_params: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.WebViewPayload#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val webview_payload: WebViewPayload? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UpdateToggleImageActionData, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so changed values have to be made with the constructor or copy.
   */
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateToggleImageActionData) return false
    // Unknown bytes are compared too, which includes any unrecognised state numbers kept during
    // decode.
    if (unknownFields != other.unknownFields) return false
    if (state != other.state) return false
    if (identity != other.identity) return false
    if (webview_params != other.webview_params) return false
    if (webview_payload != other.webview_payload) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in super.hashCode, with 0 meaning not yet computed. A null identity or
    // webview_payload contributes 0 before the next multiply by 37.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + state.hashCode()
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + webview_params.hashCode()
      result = result * 37 + (webview_payload?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // state and webview_params are always printed, even at their defaults, and webview_params
    // passes through sanitize. The two message fields appear only when non-null.
    result += """state=$state"""
    if (identity != null) result += """identity=$identity"""
    result += """webview_params=${sanitize(webview_params)}"""
    if (webview_payload != null) result += """webview_payload=$webview_payload"""
    return result.joinToString(prefix = "UpdateToggleImageActionData{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    state: ToggleImage.State = this.state,
    identity: Identity? = this.identity,
    webview_params: String = this.webview_params,
    webview_payload: WebViewPayload? = this.webview_payload,
    unknownFields: ByteString = this.unknownFields,
  ): UpdateToggleImageActionData = UpdateToggleImageActionData(state, identity, webview_params,
      webview_payload, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UpdateToggleImageActionData> = object :
        ProtoAdapter<UpdateToggleImageActionData>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateToggleImageActionData::class, 
      "type.googleapis.com/zomato.ed_snippets.UpdateToggleImageActionData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: UpdateToggleImageActionData): Int {
        var size = value.unknownFields.size
        // Each field adds to the size only when it differs from its default. For example, a
        // message with every field at its default and no unknown bytes has size 0 and encodes to
        // nothing.
        if (value.state != ToggleImage.State.STATE_UNSPECIFIED) size +=
            ToggleImage.State.ADAPTER.encodedSizeWithTag(1, value.state)
        if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        if (value.webview_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.webview_params)
        if (value.webview_payload != null) size +=
            WebViewPayload.ADAPTER.encodedSizeWithTag(4, value.webview_payload)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: UpdateToggleImageActionData): Unit {
        // Writes fields in tag order 1 to 4, skipping any at its default, and then appends the
        // unknown bytes. The skip conditions must match those in encodedSize.
        if (value.state != ToggleImage.State.STATE_UNSPECIFIED)
            ToggleImage.State.ADAPTER.encodeWithTag(writer, 1, value.state)
        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        if (value.webview_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.webview_params)
        if (value.webview_payload != null) WebViewPayload.ADAPTER.encodeWithTag(writer, 4,
            value.webview_payload)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: UpdateToggleImageActionData):
          Unit {
        // Runs the forward steps in reverse, unknown bytes first and tag 1 last, because
        // ReverseProtoWriter builds output from the end.
        writer.writeBytes(value.unknownFields)
        if (value.webview_payload != null) WebViewPayload.ADAPTER.encodeWithTag(writer, 4,
            value.webview_payload)
        if (value.webview_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.webview_params)
        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        if (value.state != ToggleImage.State.STATE_UNSPECIFIED)
            ToggleImage.State.ADAPTER.encodeWithTag(writer, 1, value.state)
      }

      public override fun decode(reader: ProtoReader): UpdateToggleImageActionData {
        // Absent tags leave these defaults in place. When a tag repeats, the later value replaces
        // the earlier one, including for the two message fields.
        var state: ToggleImage.State = ToggleImage.State.STATE_UNSPECIFIED
        var identity: Identity? = null
        var webview_params: String = ""
        var webview_payload: WebViewPayload? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An unrecognised state number is stored as a VARINT unknown field under tag 1, and
            // state keeps its earlier value. Because encode re-emits unknown bytes, that number is
            // still written back after a round trip.
            1 -> try {
              state = ToggleImage.State.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> webview_params = ProtoAdapter.STRING.decode(reader)
            4 -> webview_payload = WebViewPayload.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateToggleImageActionData(
          state = state,
          identity = identity,
          webview_params = webview_params,
          webview_payload = webview_payload,
          unknownFields = unknownFields
        )
      }

      // identity and webview_payload are redacted through their own adapters when present. state
      // and webview_params are kept, and the unknown bytes are dropped.
      public override fun redact(`value`: UpdateToggleImageActionData):
          UpdateToggleImageActionData = value.copy(
        identity = value.identity?.let(Identity.ADAPTER::redact),
        webview_payload = value.webview_payload?.let(WebViewPayload.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Parcel support is built from ADAPTER, so parcelling follows the same omit-default encoding
    // and decode rules.
    @JvmField
    public val CREATOR: Parcelable.Creator<UpdateToggleImageActionData> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
