/*
 * Carries one search keyword string as a proto3 message. Its companion ADAPTER handles the byte
 * form, and CREATOR reuses that adapter for Android parcels. An empty keyword is the default and
 * is never written, so a message with keyword "" and no unknown fields encodes to zero bytes.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.internal.sanitize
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
 * OMIT_IDENTITY ties the "" default to the skip checks in the adapter. If the default changed,
 * encodedSize, both encode methods and decode would all need the same value.
 */
public class UpdateSearchKeyword(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val keyword: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UpdateSearchKeyword, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateSearchKeyword) return false
    if (keyword != other.keyword) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The result is cached in super.hashCode. With keyword "a", whose hash is 97, the result is 37
   * times the unknown-fields hash plus 97.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + keyword.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """keyword=${sanitize(keyword)}"""
    return result.joinToString(prefix = "UpdateSearchKeyword{", separator = ", ", postfix = "}")
  }

  public fun copy(
    keyword: String = this.keyword,
    unknownFields: ByteString = this.unknownFields,
  ): UpdateSearchKeyword = UpdateSearchKeyword(keyword, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UpdateSearchKeyword> = object : ProtoAdapter<UpdateSearchKeyword>(
      FieldEncoding.LENGTH_DELIMITED,
      UpdateSearchKeyword::class,
      "type.googleapis.com/zomato.ed_snippets.UpdateSearchKeyword",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: UpdateSearchKeyword): Int {
        var size = value.unknownFields.size
        // A keyword "abc" adds 5 bytes: a tag byte, a length byte and three content bytes. A
        // non-ASCII keyword counts its UTF-8 bytes, not its characters.
        if (value.keyword != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.keyword)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UpdateSearchKeyword) {
        if (value.keyword != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.keyword)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so the unknown fields go in first and the keyword ends up
      // ahead of them in the output.
      override fun encode(writer: ReverseProtoWriter, `value`: UpdateSearchKeyword) {
        writer.writeBytes(value.unknownFields)
        if (value.keyword != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.keyword)
      }

      override fun decode(reader: ProtoReader): UpdateSearchKeyword {
        var keyword: String = ""
        // Any tag other than 1 is kept as unknown bytes. If tag 1 appears more than once, only the
        // last keyword is kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> keyword = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateSearchKeyword(
          keyword = keyword,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; the keyword is kept as is.
      override fun redact(`value`: UpdateSearchKeyword): UpdateSearchKeyword = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<UpdateSearchKeyword> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
