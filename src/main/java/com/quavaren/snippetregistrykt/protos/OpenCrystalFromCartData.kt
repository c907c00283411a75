/*
 * Defines a protobuf message holding a string-to-string map named deeplink_params and an optional
 * overlay_container, plus preserved unknown fields. The map goes through a lazily built map
 * adapter kept inside the companion ADAPTER, which also sizes, writes, reads and redacts the whole
 * message. CREATOR makes it Parcelable through that adapter, and equals, hashCode and toString
 * cover the same two fields.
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
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

public class OpenCrystalFromCartData(
  deeplink_params: Map<String, String> = emptyMap(),
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.OverlayContainer#ADAPTER",
    schemaIndex = 1,
  )
  public val overlay_container: OverlayContainer? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OpenCrystalFromCartData, Nothing>(ADAPTER, unknownFields) {
  /**
   * deeplink_params is a plain constructor parameter, so its tag 1 annotation, with string key and
   * value adapters, sits on this body property, which holds what immutableCopyOf returns for the
   * argument.
   */
  @field:WireField(
    tag = 1,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  public val deeplink_params: Map<String, String> = immutableCopyOf("deeplink_params", deeplink_params)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError; use copy to derive a changed message.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Maps compare by entries regardless of insertion order, and differing unknown bytes alone make
   * two messages unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OpenCrystalFromCartData) return false
    if (unknownFields != other.unknownFields) return false
    if (deeplink_params != other.deeplink_params) return false
    if (overlay_container != other.overlay_container) return false
    return true
  }

  /**
   * Cached in super.hashCode with 0 as the not-yet-computed marker; the map's hash is folded in
   * first, then the overlay's, or 0 when it is null.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.deeplink_params.hashCode()
      result = result * 37 + (this.overlay_container?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty map and a null overlay are left out, so a bare message prints
    // OpenCrystalFromCartData{}.
    if (this.deeplink_params.isNotEmpty()) result += """deeplink_params=${this.deeplink_params}"""
    if (this.overlay_container != null) result += """overlay_container=${this.overlay_container}"""
    return result.joinToString(prefix = "OpenCrystalFromCartData{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep this message's values; the map passes through immutableCopyOf again in
   * the constructor.
   */
  public fun copy(
    deeplink_params: Map<String, String> = this.deeplink_params,
    overlay_container: OverlayContainer? = this.overlay_container,
    unknownFields: ByteString = this.unknownFields,
  ): OpenCrystalFromCartData = OpenCrystalFromCartData(deeplink_params, overlay_container, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OpenCrystalFromCartData> = object : ProtoAdapter<OpenCrystalFromCartData>(
      FieldEncoding.LENGTH_DELIMITED,
      OpenCrystalFromCartData::class,
      "type.googleapis.com/zomato.ed_snippets.OpenCrystalFromCartData",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Built on first use and then reused for every size, encode and decode call, with string
      // keys and string values under tag 1.
      private val deeplink_paramsAdapter: ProtoAdapter<Map<String, String>> by lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

      // The map and the overlay are both handed to their adapters without null or empty checks;
      // encode must write exactly what is counted here.
      override fun encodedSize(`value`: OpenCrystalFromCartData): Int {
        var size = value.unknownFields.size
        size += deeplink_paramsAdapter.encodedSizeWithTag(1, value.deeplink_params)
        size += OverlayContainer.ADAPTER.encodedSizeWithTag(2, value.overlay_container)
        return size
      }

      // Writes the map under tag 1, the overlay under tag 2, then the preserved unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: OpenCrystalFromCartData) {
        deeplink_paramsAdapter.encodeWithTag(writer, 1, value.deeplink_params)
        OverlayContainer.ADAPTER.encodeWithTag(writer, 2, value.overlay_container)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse-order mirror for a writer that fills from the end, so the final byte order matches
      // the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: OpenCrystalFromCartData) {
        writer.writeBytes(value.unknownFields)
        OverlayContainer.ADAPTER.encodeWithTag(writer, 2, value.overlay_container)
        deeplink_paramsAdapter.encodeWithTag(writer, 1, value.deeplink_params)
      }

      override fun decode(reader: ProtoReader): OpenCrystalFromCartData {
        // Starts empty, so a message with no tag 1 decodes to an empty map.
        val deeplink_params = mutableMapOf<String, String>()
        var overlay_container: OverlayContainer? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 occurrence yields a map that is merged in, so entries accumulate across
            // the stream and a repeated key replaces its earlier value; entries a=1 then a=2 end
            // as a=2.
            1 -> deeplink_params.putAll(deeplink_paramsAdapter.decode(reader))
            2 -> overlay_container = OverlayContainer.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OpenCrystalFromCartData(
          deeplink_params = deeplink_params,
          overlay_container = overlay_container,
          unknownFields = unknownFields
        )
      }

      // Only the overlay is redacted and the unknown bytes dropped; the map is kept unchanged,
      // because copy keeps any argument not given.
      override fun redact(`value`: OpenCrystalFromCartData): OpenCrystalFromCartData = value.copy(
        overlay_container = value.overlay_container?.let(OverlayContainer.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelable creator that rebuilds messages from a Parcel through ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<OpenCrystalFromCartData> = AndroidMessage.newCreator(ADAPTER)

    // Fixed version number for Java serialization of this class.
    private const val serialVersionUID: Long = 0L
  }
}
