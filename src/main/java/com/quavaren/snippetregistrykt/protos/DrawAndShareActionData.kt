/*
 * Holds two text settings as a proto3 message and converts it to and from bytes through the
 * companion ADAPTER. A field is left out of the wire form when it is an empty string. Decoding
 * starts from empty defaults, overwrites them tag by tag and keeps unrecognised tags as unknown
 * bytes. encodedSize skips empty strings by the same rule as the encoders, so the reported size
 * matches what they write. Parcelable support in CREATOR also goes through ADAPTER.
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

public class DrawAndShareActionData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val draw_config: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val share_message: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<DrawAndShareActionData, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DrawAndShareActionData) return false
    if (unknownFields != other.unknownFields) return false
    if (draw_config != other.draw_config) return false
    if (share_message != other.share_message) return false
    return true
  }

  /**
   * Folds the unknown bytes and then each field into the cached hash, multiplying by 37 at each
   * step. Reordering these steps changes the hash values but not equality.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.draw_config.hashCode()
      result = result * 37 + this.share_message.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // sanitize escapes separator characters such as commas and braces inside the value, so the
    // joined text stays unambiguous. Empty strings are still printed, as draw_config= with nothing
    // after it.
    result += """draw_config=${sanitize(this.draw_config)}"""
    result += """share_message=${sanitize(this.share_message)}"""
    return result.joinToString(prefix = "DrawAndShareActionData{", separator = ", ", postfix = "}")
  }

  public fun copy(
    draw_config: String = this.draw_config,
    share_message: String = this.share_message,
    unknownFields: ByteString = this.unknownFields,
  ): DrawAndShareActionData = DrawAndShareActionData(draw_config, share_message, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DrawAndShareActionData> = object : ProtoAdapter<DrawAndShareActionData>(
      FieldEncoding.LENGTH_DELIMITED,
      DrawAndShareActionData::class,
      "type.googleapis.com/zomato.ed_snippets.DrawAndShareActionData",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: DrawAndShareActionData): Int {
        var size = value.unknownFields.size
        // An empty string is the proto3 default and adds nothing. For draw_config = "abc" this
        // adds 5 bytes: one key byte for tag 1, one length byte and three characters.
        if (value.draw_config != "") size += STRING.encodedSizeWithTag(1, value.draw_config)
        if (value.share_message != "") size += STRING.encodedSizeWithTag(2, value.share_message)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: DrawAndShareActionData) {
        if (value.draw_config != "") STRING.encodeWithTag(writer, 1, value.draw_config)
        if (value.share_message != "") STRING.encodeWithTag(writer, 2, value.share_message)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backwards. Writing the unknown bytes
      // first and the tags in descending order therefore gives the same layout as the forward
      // encoder: tag 1, tag 2, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, `value`: DrawAndShareActionData) {
        writer.writeBytes(value.unknownFields)
        if (value.share_message != "") STRING.encodeWithTag(writer, 2, value.share_message)
        if (value.draw_config != "") STRING.encodeWithTag(writer, 1, value.draw_config)
      }

      override fun decode(reader: ProtoReader): DrawAndShareActionData {
        var draw_config: String = ""
        var share_message: String = ""
        // If a tag repeats, the later value replaces the earlier one. Every other tag is copied
        // into unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> draw_config = STRING.decode(reader)
            2 -> share_message = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DrawAndShareActionData(
          draw_config = draw_config,
          share_message = share_message,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped. Both strings survive redaction unchanged.
      override fun redact(`value`: DrawAndShareActionData): DrawAndShareActionData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<DrawAndShareActionData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
