/*
 * Wraps a single optional Identity message under tag 1 as a proto3 message, with unrecognised tags
 * kept as raw bytes. The companion ADAPTER sizes, encodes, decodes and redacts it, and CREATOR
 * lets Android parcel it through that adapter.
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
import okio.ByteString

/**
 * identity is null when tag 1 is absent from the input. An instance built with no arguments
 * encodes to nothing beyond its unknown bytes.
 */
public class ScrollToSnippetActionData(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
    schemaIndex = 0,
  )
  public val identity: Identity? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ScrollToSnippetActionData, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScrollToSnippetActionData) return false
    // Messages that differ only in extra tags are unequal, even when their identity matches.
    if (unknownFields != other.unknownFields) return false
    if (identity != other.identity) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached hash lives in super.hashCode, where 0 means not computed yet, so only a nonzero
    // result is reused.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (this.identity?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.identity != null) result += """identity=${this.identity}"""
    return result.joinToString(prefix = "ScrollToSnippetActionData{", separator = ", ", postfix = "}")
  }

  public fun copy(
    identity: Identity? = this.identity,
    unknownFields: ByteString = this.unknownFields,
  ): ScrollToSnippetActionData = ScrollToSnippetActionData(identity, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ScrollToSnippetActionData> = object : ProtoAdapter<ScrollToSnippetActionData>(
      FieldEncoding.LENGTH_DELIMITED,
      ScrollToSnippetActionData::class,
      "type.googleapis.com/zomato.ed_snippets.ScrollToSnippetActionData",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // There is no null check here because Wire's encodedSizeWithTag counts 0 bytes for a null
      // value, and encodeWithTag below likewise writes nothing for null. This keeps sizing and
      // encoding in agreement.
      override fun encodedSize(`value`: ScrollToSnippetActionData): Int {
        var size = value.unknownFields.size
        size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ScrollToSnippetActionData) {
        Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse writing puts the unknown bytes in first so that they end up after tag 1 in the
      // finished output.
      override fun encode(writer: ReverseProtoWriter, `value`: ScrollToSnippetActionData) {
        writer.writeBytes(value.unknownFields)
        Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
      }

      override fun decode(reader: ProtoReader): ScrollToSnippetActionData {
        var identity: Identity? = null
        // Every tag other than 1 is stored verbatim by readUnknownField. If tag 1 appears twice,
        // the later Identity replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> identity = Identity.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ScrollToSnippetActionData(
          identity = identity,
          unknownFields = unknownFields
        )
      }

      // Only the nested Identity is redacted, by its own adapter, and all unknown bytes are
      // discarded.
      override fun redact(`value`: ScrollToSnippetActionData): ScrollToSnippetActionData = value.copy(
        identity = value.identity?.let(Identity.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ScrollToSnippetActionData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
