/*
 * Holds a protobuf message with two strings and a string-to-string map, and converts it to and
 * from the proto3 wire format and Android parcels. The companion ADAPTER does all of the byte
 * work. encodedSize and both encode methods write fields 1 to 3 and then any unknown bytes, decode
 * rebuilds an instance, and redact strips the unknown bytes. Instances are immutable, so changed
 * ones come from copy, and equals and hashCode cover all three fields plus the retained unknown
 * bytes.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.internal.sanitize
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.WireField
import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import okio.ByteString

/**
 * Both strings use OMIT_IDENTITY, so an empty string is never written and a missing field decodes
 * back to empty. post_body is a plain parameter because the stored property below is built from
 * it.
 */
public class HubsRefreshData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val layout_type: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val hub_id: String = "",
  post_body: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<HubsRefreshData, Nothing>(ADAPTER, unknownFields) {

  /**
   * Each map entry travels as its own tag-3 record. The property holds an immutable copy, so
   * neither the mutable map that decode fills nor a caller's map can change the message
   * afterwards.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)
  /**
   * This is hidden from Kotlin and always throws; use copy to get a changed instance.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HubsRefreshData) return false
    if (layout_type != other.layout_type) return false
    if (hub_id != other.hub_id) return false
    if (post_body != other.post_body) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is cached in the base class, where 0 means not yet computed, so a message whose
    // hash really is 0 is recomputed on every call. Each step multiplies by 37; for example, with
    // no unknown bytes the start is 0, then 0*37 plus layout_type's hash.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + layout_type.hashCode()
      result = result * 37 + hub_id.hashCode()
      result = result * 37 + post_body.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """layout_type=${sanitize(layout_type)}"""
    result += """hub_id=${sanitize(hub_id)}"""
    // The map appears only when it has entries, while both strings always appear after passing
    // through sanitize.
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    return result.joinToString(prefix = "HubsRefreshData{", separator = ", ", postfix = "}")
  }

  public fun copy(
    layout_type: String = this.layout_type,
    hub_id: String = this.hub_id,
    post_body: Map<String, String> = this.post_body,
    unknownFields: ByteString = this.unknownFields,
  ): HubsRefreshData = HubsRefreshData(layout_type, hub_id, post_body, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HubsRefreshData> = object : ProtoAdapter<HubsRefreshData>(
      FieldEncoding.LENGTH_DELIMITED,
      HubsRefreshData::class,
      "type.googleapis.com/zomato.ed_snippets.HubsRefreshData",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // The map adapter is built once, on first use, and is shared by encodedSize, both encode
      // methods and decode. An empty map adds no bytes.
      private val postBodyAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }

      override fun encodedSize(`value`: HubsRefreshData): Int {
        var size = value.unknownFields.size
        if (value.layout_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.layout_type)
        if (value.hub_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.hub_id)
        size += postBodyAdapter.value.encodedSizeWithTag(3, value.post_body)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: HubsRefreshData) {
        if (value.layout_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.layout_type)
        if (value.hub_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.hub_id)
        postBodyAdapter.value.encodeWithTag(writer, 3, value.post_body)
        writer.writeBytes(value.unknownFields)
      }

      // This writer fills its buffer from the end, so writing unknown bytes first and tag 1 last
      // gives the same byte order as the forward encode. This method, the forward encode and
      // encodedSize must change together.
      override fun encode(writer: ReverseProtoWriter, `value`: HubsRefreshData) {
        writer.writeBytes(value.unknownFields)
        postBodyAdapter.value.encodeWithTag(writer, 3, value.post_body)
        if (value.hub_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.hub_id)
        if (value.layout_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.layout_type)
      }

      override fun decode(reader: ProtoReader): HubsRefreshData {
        var layout_type: String = ""
        var hub_id: String = ""
        val post_body = mutableMapOf<String, String>()
        // forEachTag reads until the message ends and returns the bytes of any tags not matched
        // below, which are kept so that re-encoding loses nothing. If tag 1 or 2 repeats, its last
        // value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> layout_type = ProtoAdapter.STRING.decode(reader)
            2 -> hub_id = ProtoAdapter.STRING.decode(reader)
            // Entries from every tag-3 record are merged, and a later entry with the same key
            // replaces the earlier one.
            3 -> post_body.putAll(postBodyAdapter.value.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return HubsRefreshData(
          layout_type = layout_type,
          hub_id = hub_id,
          post_body = post_body,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; the three declared fields are kept unchanged.
      override fun redact(`value`: HubsRefreshData): HubsRefreshData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<HubsRefreshData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
