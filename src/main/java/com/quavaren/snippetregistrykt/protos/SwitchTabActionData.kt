/*
 * Holds two strings and a string-to-string map, and converts them to and from proto3 bytes through
 * ADAPTER. decode builds the three values tag by tag and passes them to the constructor.
 * encodedSize and both encode methods skip the same default values, so the measured size always
 * matches the bytes written. equals, hashCode, copy and toString cover the same three fields plus
 * unknownFields.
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

public class SwitchTabActionData(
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
  val tab_id: String = "",
  post_body: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SwitchTabActionData, Nothing>(ADAPTER, unknownFields) {

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  /**
   * This property shadows the constructor parameter of the same name and stores the result of
   * immutableCopyOf. decode passes its mutable working map straight into that parameter.
   */
  val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError. It is hidden from Kotlin callers.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SwitchTabActionData) return false
    if (layout_type != other.layout_type) return false
    if (tab_id != other.tab_id) return false
    if (post_body != other.post_body) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Starts from the unknownFields hash and folds in each field as result * 37 + its hash, in a
    // fixed order. A total of exactly zero is not cached.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + layout_type.hashCode()
      result = result * 37 + tab_id.hashCode()
      result = result * 37 + post_body.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """layout_type=${sanitize(layout_type)}"""
    result += """tab_id=${sanitize(tab_id)}"""
    // Both strings print even when empty, but post_body appears only when it has at least one
    // entry.
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    return result.joinToString(prefix = "SwitchTabActionData{", separator = ", ", postfix = "}")
  }

  public fun copy(
    layout_type: String = this.layout_type,
    tab_id: String = this.tab_id,
    post_body: Map<String, String> = this.post_body,
    unknownFields: ByteString = this.unknownFields,
  ): SwitchTabActionData = SwitchTabActionData(layout_type, tab_id, post_body, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SwitchTabActionData> = object : ProtoAdapter<SwitchTabActionData>(
      FieldEncoding.LENGTH_DELIMITED,
      SwitchTabActionData::class,
      "type.googleapis.com/zomato.ed_snippets.SwitchTabActionData",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // The map adapter is created on first use, then reused for every later size, encode and
      // decode call.
      private val postBodyAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }

      override fun encodedSize(`value`: SwitchTabActionData): Int {
        var size = value.unknownFields.size
        // Proto3 writes nothing for an empty string. A layout_type of "ab" adds 4 bytes: 1 key
        // byte, 1 length byte and 2 data bytes. SwitchTabActionData() measures 0.
        if (value.layout_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.layout_type)
        if (value.tab_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.tab_id)
        // No emptiness check is needed, because the map adapter emits one tag-3 record per entry
        // and an empty map adds nothing.
        size += postBodyAdapter.value.encodedSizeWithTag(3, value.post_body)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SwitchTabActionData) {
        // The forward order is field 1, field 2, field 3, then the unknown bytes. The skip
        // conditions here must stay identical to encodedSize.
        if (value.layout_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.layout_type)
        if (value.tab_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tab_id)
        postBodyAdapter.value.encodeWithTag(writer, 3, value.post_body)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: SwitchTabActionData) {
        // ReverseProtoWriter fills its buffer from the end, so writing the unknown bytes first and
        // field 1 last gives the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        postBodyAdapter.value.encodeWithTag(writer, 3, value.post_body)
        if (value.tab_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tab_id)
        if (value.layout_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.layout_type)
      }

      override fun decode(reader: ProtoReader): SwitchTabActionData {
        var layout_type: String = ""
        var tab_id: String = ""
        val post_body = mutableMapOf<String, String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 or tag 2 appears more than once, each read overwrites the previous one, so
            // the last occurrence wins.
            1 -> layout_type = ProtoAdapter.STRING.decode(reader)
            2 -> tab_id = ProtoAdapter.STRING.decode(reader)
            // Each tag-3 record holds one map entry, decoded as a single-entry map, and putAll
            // merges them. A repeated key keeps the later value: entries a→1 then a→2 give {a=2}.
            3 -> post_body.putAll(postBodyAdapter.value.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return SwitchTabActionData(
          layout_type = layout_type,
          tab_id = tab_id,
          post_body = post_body,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so both strings and post_body survive and only
      // unknownFields is cleared.
      override fun redact(`value`: SwitchTabActionData): SwitchTabActionData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<SwitchTabActionData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
