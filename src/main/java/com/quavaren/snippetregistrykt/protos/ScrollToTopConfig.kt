/*
 * Models a proto3 message with an optional nested Tag under tag 1 and a string under tag 2, with
 * unrecognised tags kept as raw bytes. The companion ADAPTER computes the size, encodes forward or
 * in reverse, decodes and redacts, and CREATOR parcels through that adapter. Because the string is
 * OMIT_IDENTITY, the empty string acts as its unset value on both the encode and the decode side.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The empty string is never put on the wire, and an absent tag 2 decodes back to the empty string,
 * so a reader cannot tell an explicit empty value from a missing one.
 */
public class ScrollToTopConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
    schemaIndex = 0,
  )
  public val tag: Tag? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val minimum_visibility_rank: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ScrollToTopConfig, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScrollToTopConfig) return false
    // Unknown bytes take part in equality, so two configs with the same tag and rank but different
    // extra fields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (tag != other.tag) return false
    if (minimum_visibility_rank != other.minimum_visibility_rank) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (this.tag?.hashCode() ?: 0)
      // The string is non-null, so its hashCode is used directly, while the nullable tag
      // contributes 0 when absent.
      result = result * 37 + this.minimum_visibility_rank.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.tag != null) result += """tag=${this.tag}"""
    // The rank is always printed, even when empty, and it passes through Wire's sanitize first;
    // the nested tag is printed only when present.
    result += """minimum_visibility_rank=${sanitize(this.minimum_visibility_rank)}"""
    return result.joinToString(prefix = "ScrollToTopConfig{", separator = ", ", postfix = "}")
  }

  public fun copy(
    tag: Tag? = this.tag,
    minimum_visibility_rank: String = this.minimum_visibility_rank,
    unknownFields: ByteString = this.unknownFields,
  ): ScrollToTopConfig = ScrollToTopConfig(tag, minimum_visibility_rank, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ScrollToTopConfig> = object : ProtoAdapter<ScrollToTopConfig>(
      FieldEncoding.LENGTH_DELIMITED,
      ScrollToTopConfig::class,
      "type.googleapis.com/zomato.ed_snippets.ScrollToTopConfig",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: ScrollToTopConfig): Int {
        var size = value.unknownFields.size
        size += Tag.ADAPTER.encodedSizeWithTag(1, value.tag)
        // For example, a rank of "5" adds 1 key byte, 1 length byte and 1 data byte, 3 in all,
        // while an empty rank adds nothing.
        if (value.minimum_visibility_rank != "") size += STRING.encodedSizeWithTag(2, value.minimum_visibility_rank)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ScrollToTopConfig) {
        Tag.ADAPTER.encodeWithTag(writer, 1, value.tag)
        if (value.minimum_visibility_rank != "") STRING.encodeWithTag(writer, 2, value.minimum_visibility_rank)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written from tag 2 down to tag 1 because the reverse writer builds its output
      // back to front.
      override fun encode(writer: ReverseProtoWriter, `value`: ScrollToTopConfig) {
        writer.writeBytes(value.unknownFields)
        if (value.minimum_visibility_rank != "") STRING.encodeWithTag(writer, 2, value.minimum_visibility_rank)
        Tag.ADAPTER.encodeWithTag(writer, 1, value.tag)
      }

      override fun decode(reader: ProtoReader): ScrollToTopConfig {
        var tag: Tag? = null
        var minimum_visibility_rank: String = ""
        // The lambda parameter is named fieldTag because tag is already the local var for field 1.
        // A parameter named tag would shadow that var, and since lambda parameters cannot be
        // reassigned, the tag assignment below would no longer compile.
        val unknownFields = reader.forEachTag { fieldTag ->
          when (fieldTag) {
            1 -> tag = Tag.ADAPTER.decode(reader)
            2 -> minimum_visibility_rank = STRING.decode(reader)
            else -> reader.readUnknownField(fieldTag)
          }
        }
        return ScrollToTopConfig(
          tag = tag,
          minimum_visibility_rank = minimum_visibility_rank,
          unknownFields = unknownFields
        )
      }

      // The rank string is kept as it is; only the nested Tag is redacted, and the unknown bytes
      // are dropped.
      override fun redact(`value`: ScrollToTopConfig): ScrollToTopConfig = value.copy(
        tag = value.tag?.let(Tag.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ScrollToTopConfig> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
