/*
 * Holds a string-keyed map of SnippetResponse messages and converts it to and from protobuf bytes
 * through the companion ADAPTER, which CREATOR also uses for Android parcelling. Decoding merges
 * every tag-1 map entry into one mutable map and keeps tags it does not recognise as raw
 * unknownFields. The constructor then takes a read-only copy of the map. Encoding writes the map
 * through a lazily built string-to-message map adapter and then the kept unknown bytes, so fields
 * from a newer schema survive a round trip. equals, hashCode and copy all take both the map and
 * unknownFields into account.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import kotlin.lazy
import okio.ByteString

class ActionConfig (
  snippet_map: Map<String, SnippetResponse> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ActionConfig, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    schemaIndex = 0,
  )
  /**
   * The argument is copied into an immutable map, so later changes to the caller's mutable map
   * never show up in this message.
   */
  val snippet_map: Map<String, SnippetResponse> = immutableCopyOf("snippet_map", snippet_map)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ActionConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (snippet_map != other.snippet_map) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, where 0 means not yet computed. For example, with
   * unknownFields hashing to 5 and the map to 2, the result is 5 * 37 + 2 = 187, stored on the
   * first call. A true hash of 0 is simply recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + snippet_map.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty map is left out, so an empty message prints as "ActionConfig{}".
    if (snippet_map.isNotEmpty()) result += """snippet_map=$snippet_map"""
    return result.joinToString(prefix = "ActionConfig{", separator = ", ", postfix = "}")
  }

  fun copy(
    snippet_map: Map<String, SnippetResponse> = this.snippet_map,
    unknownFields: ByteString = this.unknownFields,
  ): ActionConfig = ActionConfig(snippet_map, unknownFields)

  /**
   * newBuilder always throws, so callers must use copy to derive changed instances.
   */
  @Suppress("DEPRECATION")
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<ActionConfig> = object : ProtoAdapter<ActionConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      ActionConfig::class, 
      "type.googleapis.com/zomato.ed_snippets.ActionConfig", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: ActionConfig): Int {
        var size = value.unknownFields.size
        // The map adapter writes each entry as its own tag-1 length-delimited record, so an empty
        // map adds no bytes.
        size += snippetMapAdapter.encodedSizeWithTag(1, value.snippet_map)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ActionConfig) {
        snippetMapAdapter.encodeWithTag(writer, 1, value.snippet_map)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so writing unknownFields first puts them
      // after the map, the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ActionConfig) {
        writer.writeBytes(value.unknownFields)
        snippetMapAdapter.encodeWithTag(writer, 1, value.snippet_map)
      }

      override fun decode(reader: ProtoReader): ActionConfig {
        val snippet_map = mutableMapOf<String, SnippetResponse>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record carries one entry, and putAll merges it into the map, so a
            // repeated key keeps the value read last.
            1 -> snippet_map.putAll(snippetMapAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ActionConfig(
          snippet_map = snippet_map,
          unknownFields = unknownFields
        )
      }

      // Each SnippetResponse value is redacted by its own adapter, and the unknown bytes are
      // dropped because their contents cannot be inspected.
      override fun redact(`value`: ActionConfig): ActionConfig = value.copy(
        snippet_map = value.snippet_map.redactElements(SnippetResponse.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // The map adapter is built on first use by size, encode or decode, not when the companion
    // object is initialised.
    private val snippetMapAdapter: ProtoAdapter<Map<String, SnippetResponse>> by lazy {
      ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, SnippetResponse.ADAPTER)
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ActionConfig> = newCreator(ADAPTER)
  }
}
