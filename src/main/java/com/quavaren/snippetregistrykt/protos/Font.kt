/*
 * Holds a text style as an immutable protobuf message: a Token choice plus free-form size and
 * weight strings, with any unrecognized wire fields kept in unknownFields so they survive a decode
 * and re-encode. The companion ADAPTER does all the binary work. encodedSize and both encode
 * overloads skip fields still at their proto3 default, and decode walks the tags and falls back to
 * those defaults. redact clears only unknownFields. CREATOR lets Android parcels reuse the same
 * adapter, and Token's own adapter maps wire integers to constants through fromValue.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every property defaults to its proto3 zero value, and OMIT_IDENTITY means those defaults are
 * never written, so Font() encodes to no field bytes and equals the result of decoding empty
 * input.
 */
public class Font(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Font\$Token#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val token: Font.Token = Font.Token.TOKEN_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val size: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val weight: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Font, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, and the hidden deprecation keeps Kotlin callers from reaching it, so changed
   * instances are made with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields take part, so two fonts with the same token, size and weight are still unequal
   * if they decoded different unrecognized bytes.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Font) return false
    if (unknownFields != other.unknownFields) return false
    if (token != other.token) return false
    if (size != other.size) return false
    if (weight != other.weight) return false
    return true
  }

  /**
   * The hash is cached in the base class field, with 0 meaning not yet computed, so a hash that
   * really is 0 is recomputed on every call. The fold is result * 37 + next field, starting from
   * unknownFields, and it covers the same fields equals checks.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.token.hashCode()
      result = result * 37 + this.size.hashCode()
      result = result * 37 + this.weight.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * All three fields are always listed, even at their defaults, and the strings pass through
   * sanitize before being joined.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """token=${this.token}"""
    result += """size=${sanitize(this.size)}"""
    result += """weight=${sanitize(this.weight)}"""
    return result.joinToString(prefix = "Font{", separator = ", ", postfix = "}")
  }

  public fun copy(
    token: Font.Token = this.token,
    size: String = this.size,
    weight: String = this.weight,
    unknownFields: ByteString = this.unknownFields,
  ): Font = Font(token, size, weight, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Font> = object : ProtoAdapter<Font>(
      FieldEncoding.LENGTH_DELIMITED,
      Font::class,
      "type.googleapis.com/zomato.ed_snippets.Font",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // This must agree byte for byte with encode. Each field counts only when it differs from its
      // default. Example: token TOKEN_TYPE_BODY_1, size "14" and weight "" give 2 bytes for tag 1
      // (key plus varint 1) and 4 for tag 2 (key, length 2, two bytes), so 6 plus
      // unknownFields.size.
      override fun encodedSize(`value`: Font): Int {
        var size = value.unknownFields.size
        if (value.token != Font.Token.TOKEN_TYPE_UNSPECIFIED) size += Font.Token.ADAPTER.encodedSizeWithTag(1, value.token)
        if (value.size != "") size += STRING.encodedSizeWithTag(2, value.size)
        if (value.weight != "") size += STRING.encodedSizeWithTag(3, value.weight)
        return size
      }

      // Fields are written in ascending tag order and unknownFields are appended last.
      override fun encode(writer: ProtoWriter, `value`: Font) {
        if (value.token != Font.Token.TOKEN_TYPE_UNSPECIFIED) Font.Token.ADAPTER.encodeWithTag(writer, 1, value.token)
        if (value.size != "") STRING.encodeWithTag(writer, 2, value.size)
        if (value.weight != "") STRING.encodeWithTag(writer, 3, value.weight)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run opposite to the forward
      // encode: unknownFields first, then tags 3, 2 and 1, giving the same final byte layout.
      override fun encode(writer: ReverseProtoWriter, `value`: Font) {
        writer.writeBytes(value.unknownFields)
        if (value.weight != "") STRING.encodeWithTag(writer, 3, value.weight)
        if (value.size != "") STRING.encodeWithTag(writer, 2, value.size)
        if (value.token != Font.Token.TOKEN_TYPE_UNSPECIFIED) Font.Token.ADAPTER.encodeWithTag(writer, 1, value.token)
      }

      // The locals start at the defaults, so absent tags decode to them. If a tag repeats, the
      // later value wins because each branch just reassigns.
      override fun decode(reader: ProtoReader): Font {
        var token: Font.Token = Font.Token.TOKEN_TYPE_UNSPECIFIED
        var size: String = ""
        var weight: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number that Token lacks is not dropped. It is stored as a varint unknown field
            // under tag 1 so that re-encoding emits it again, while token keeps its previous
            // value, e.g. TOKEN_TYPE_UNSPECIFIED when no earlier tag 1 was read.
            1 -> try {
              token = Font.Token.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> size = STRING.decode(reader)
            3 -> weight = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Font(
          token = token,
          size = size,
          weight = weight,
          unknownFields = unknownFields
        )
      }

      // token, size and weight are kept and only unknownFields are cleared.
      override fun redact(`value`: Font): Font = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<Font> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Each constant's number is its wire value. Changing a number changes how existing encoded data
   * decodes, and 0 is the default that encode omits.
   */
  public enum class Token(
    override val `value`: Int,
  ) : WireEnum {
    TOKEN_TYPE_UNSPECIFIED(0),
    TOKEN_TYPE_BODY_1(1),
    TOKEN_TYPE_BODY_2(2),
    TOKEN_TYPE_BODY_3(3),
    TOKEN_TYPE_CAPS_TITLE_1(4),
    TOKEN_TYPE_HEADLINE_2(5),
    TOKEN_TYPE_HEADLINE_3(6),
    TOKEN_TYPE_LABEL_1(7),
    TOKEN_TYPE_LABEL_2(8),
    TOKEN_TYPE_LABEL_3(9),
    TOKEN_TYPE_TITLE_1(10),
    TOKEN_TYPE_TITLE_2(11),
    TOKEN_TYPE_TITLE_3(12),
    TOKEN_TYPE_TITLE_4(13),
    TOKEN_TYPE_DISPLAY_1(14),
    TOKEN_TYPE_DISPLAY_2(15),
    TOKEN_TYPE_DISPLAY_3(16),
    TOKEN_TYPE_HEADLINE_1(17);

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Token> = object : EnumAdapter<Token>(
        Token::class,
        PROTO_3,
        Token.TOKEN_TYPE_UNSPECIFIED
      ) {
        override fun fromValue(`value`: Int): Token? = Token.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): Token? = when (`value`) {
        0 -> TOKEN_TYPE_UNSPECIFIED
        1 -> TOKEN_TYPE_BODY_1
        2 -> TOKEN_TYPE_BODY_2
        3 -> TOKEN_TYPE_BODY_3
        4 -> TOKEN_TYPE_CAPS_TITLE_1
        5 -> TOKEN_TYPE_HEADLINE_2
        6 -> TOKEN_TYPE_HEADLINE_3
        7 -> TOKEN_TYPE_LABEL_1
        8 -> TOKEN_TYPE_LABEL_2
        9 -> TOKEN_TYPE_LABEL_3
        10 -> TOKEN_TYPE_TITLE_1
        11 -> TOKEN_TYPE_TITLE_2
        12 -> TOKEN_TYPE_TITLE_3
        13 -> TOKEN_TYPE_TITLE_4
        14 -> TOKEN_TYPE_DISPLAY_1
        15 -> TOKEN_TYPE_DISPLAY_2
        16 -> TOKEN_TYPE_DISPLAY_3
        17 -> TOKEN_TYPE_HEADLINE_1
        else -> null
      }
    }
  }
}
