/*
 * Holds a proto3 message with a flag and an ordered list of snippet id strings, plus any
 * unrecognized bytes, and converts it to and from the protobuf wire format. The companion ADAPTER
 * does all the sizing, encoding, decoding and redaction, and CREATOR builds Android parcelling on
 * that same adapter. Instances are immutable, and copy builds a new one. The decoder collects
 * fields into locals and then calls the constructor once.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.internal.immutableCopyOf
import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * show_shimmer is written only when true, so false and a missing tag 2 decode to the same value.
 * snippet_ids arrives as a plain constructor parameter and is exposed through the property below.
 */
public class ShimmerOnSnippetData(
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val show_shimmer: Boolean = false,
  snippet_ids: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ShimmerOnSnippetData, Nothing>(ADAPTER, unknownFields) {

  /**
   * Tag 1 is repeated. Each element travels as its own tag-1 string, and decode appends them in
   * the order they are read.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  val snippet_ids: List<String> = immutableCopyOf("snippet_ids", snippet_ids)
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; Kotlin callers make changed instances with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ShimmerOnSnippetData) return false
    if (snippet_ids != other.snippet_ids) return false
    if (unknownFields != other.unknownFields) return false
    if (show_shimmer != other.show_shimmer) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
   * message whose hash really is 0 recomputes it on every call. The mix order is unknownFields,
   * then show_shimmer, then snippet_ids, with a multiply by 37 at each step.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.show_shimmer.hashCode()
      result = result * 37 + snippet_ids.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // show_shimmer is always printed and the list only when it is non-empty, so a default instance
    // prints as ShimmerOnSnippetData{show_shimmer=false}.
    result += """show_shimmer=${this.show_shimmer}"""
    if (snippet_ids.isNotEmpty()) result += """snippet_ids=${sanitize(snippet_ids)}"""
    return result.joinToString(prefix = "ShimmerOnSnippetData{", separator = ", ", postfix = "}")
  }

  public fun copy(
    show_shimmer: Boolean = this.show_shimmer,
    snippet_ids: List<String> = this.snippet_ids,
    unknownFields: ByteString = this.unknownFields,
  ): ShimmerOnSnippetData = ShimmerOnSnippetData(show_shimmer, snippet_ids, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ShimmerOnSnippetData> = object : ProtoAdapter<ShimmerOnSnippetData>(
      FieldEncoding.LENGTH_DELIMITED,
      ShimmerOnSnippetData::class,
      "type.googleapis.com/zomato.ed_snippets.ShimmerOnSnippetData",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Must count exactly the bytes that encode writes: the unknown bytes, plus the flag only
      // when it is true, plus the list.
      override fun encodedSize(`value`: ShimmerOnSnippetData): Int {
        var size = value.unknownFields.size
        if (value.show_shimmer != false) size += BOOL.encodedSizeWithTag(2, value.show_shimmer)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.snippet_ids)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ShimmerOnSnippetData) {
        if (value.show_shimmer != false) BOOL.encodeWithTag(writer, 2, value.show_shimmer)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.snippet_ids)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds its output from the end backwards, so fields go in the opposite
      // order to the forward encode. Both produce tag 2, then tag 1, then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: ShimmerOnSnippetData) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.snippet_ids)
        if (value.show_shimmer != false) BOOL.encodeWithTag(writer, 2, value.show_shimmer)
      }

      // A repeated tag 2 keeps its last value, while every tag-1 occurrence adds a string.
      // Unrecognized tags are gathered into the returned unknownFields.
      override fun decode(reader: ProtoReader): ShimmerOnSnippetData {
        var show_shimmer: Boolean = false
        val snippet_ids = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            2 -> show_shimmer = BOOL.decode(reader)
            1 -> snippet_ids.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ShimmerOnSnippetData(
          show_shimmer = show_shimmer,
          snippet_ids = snippet_ids,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared; both declared fields stay as they were.
      override fun redact(`value`: ShimmerOnSnippetData): ShimmerOnSnippetData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ShimmerOnSnippetData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
