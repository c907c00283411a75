/*
 * Defines the Color protobuf message and its nested ColorTheme message as immutable, parcelable
 * Wire messages, with all wire-format work routed through each class's companion ADAPTER. Color
 * holds two strings, two doubles, a ColorToken and a list of ColorTheme entries, and each
 * ColorTheme can hold another Color, so sizing, encoding, decoding and redaction recurse back and
 * forth between the two adapters. Under proto3 rules a field equal to its default is neither
 * counted nor written, so such fields come back as defaults after decoding. Fields the adapters do
 * not recognise are kept in unknownFields and written back out, so they survive a decode and
 * re-encode.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each scalar field defaults to its proto3 identity value, so Color() with no arguments encodes to
 * zero bytes; unknownFields carries raw bytes of tags this class does not model.
 */
public class Color(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val tint: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val type: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val alpha: Double = 0.0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val transparency: Double = 0.0,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.ColorToken#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val token: ColorToken = ColorToken.COLOR_UNSPECIFIED,
  theme_config: List<ColorTheme> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Color, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.Color\$ColorTheme#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 5,
  )
  /**
   * The property shadows the constructor parameter of the same name and stores Wire's
   * immutableCopyOf of it, keyed by the field name, rather than the caller's list itself.
   */
  public val theme_config: List<ColorTheme> = immutableCopyOf("theme_config", theme_config)

  /**
   * Value equality over every field plus unknownFields, so two messages that differ only in
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Color) return false
    if (unknownFields != other.unknownFields) return false
    if (tint != other.tint) return false
    if (type != other.type) return false
    if (alpha != other.alpha) return false
    if (transparency != other.transparency) return false
    if (token != other.token) return false
    if (theme_config != other.theme_config) return false
    return true
  }

  override fun hashCode(): Int {
    // The computed value is cached in the inherited hashCode field, with 0 meaning not yet
    // computed; a message whose hash really is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, so with unknownFields hashing
      // to 0 and tint hashing to 5, result is 0 * 37 + 5 = 5 before type is folded in.
      result = result * 37 + tint.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + alpha.hashCode()
      result = result * 37 + transparency.hashCode()
      result = result * 37 + token.hashCode()
      result = result * 37 + theme_config.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Strings go through sanitize, while theme_config is printed only when non-empty, so an empty
    // list leaves no entry in the output.
    result += """tint=${sanitize(tint)}"""
    result += """type=${sanitize(type)}"""
    result += """alpha=$alpha"""
    result += """transparency=$transparency"""
    result += """token=$token"""
    if (theme_config.isNotEmpty()) result += """theme_config=$theme_config"""
    return result.joinToString(prefix = "Color{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new Color; any argument left out keeps this message's value, including
   * unknownFields.
   */
  public fun copy(
    tint: String = this.tint,
    type: String = this.type,
    alpha: Double = this.alpha,
    transparency: Double = this.transparency,
    token: ColorToken = this.token,
    theme_config: List<ColorTheme> = this.theme_config,
    unknownFields: ByteString = this.unknownFields,
  ): Color = Color(tint, type, alpha, transparency, token, theme_config, unknownFields)

  /**
   * Always throws AssertionError, so callers change a message by calling copy instead of through a
   * builder.
   */
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    // Encodes Color as a length-delimited proto3 message; the type URL and proto path are passed
    // to the ProtoAdapter base for identification.
    @JvmField
    public val ADAPTER: ProtoAdapter<Color> = object : ProtoAdapter<Color>(
      FieldEncoding.LENGTH_DELIMITED, 
      Color::class, 
      "type.googleapis.com/zomato.ed_snippets.Color", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: Color): Int {
        // Must add up exactly the bytes that encode writes, so each skip condition here mirrors
        // the one in both encode methods.
        var size = value.unknownFields.size
        if (value.tint != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.tint)
        if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.type)
        // equals is used instead of != so that -0.0, which is not equal to 0.0 under equals, still
        // counts and is written.
        if (!value.alpha.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.alpha)
        if (!value.transparency.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.transparency)
        if (value.token != ColorToken.COLOR_UNSPECIFIED) size += ColorToken.ADAPTER.encodedSizeWithTag(5, value.token)
        // The repeated adapter adds one tagged entry per element, so an empty list contributes
        // nothing.
        size += ColorTheme.ADAPTER.asRepeated().encodedSizeWithTag(6, value.theme_config)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Color) {
        if (value.tint != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tint)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type)
        if (!value.alpha.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.alpha)
        if (!value.transparency.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.transparency)
        if (value.token != ColorToken.COLOR_UNSPECIFIED) ColorToken.ADAPTER.encodeWithTag(writer, 5, value.token)
        ColorTheme.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.theme_config)
        // Unknown fields go last, after the known fields in tag order 1 to 6.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backwards, so steps run in the reverse of
      // the forward encode to give the same byte order.
      override fun encode(writer: ReverseProtoWriter, `value`: Color) {
        writer.writeBytes(value.unknownFields)
        ColorTheme.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.theme_config)
        if (value.token != ColorToken.COLOR_UNSPECIFIED) ColorToken.ADAPTER.encodeWithTag(writer, 5, value.token)
        if (!value.transparency.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.transparency)
        if (!value.alpha.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.alpha)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type)
        if (value.tint != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tint)
      }

      override fun decode(reader: ProtoReader): Color {
        var tint: String = ""
        var type: String = ""
        var alpha: Double = 0.0
        var transparency: Double = 0.0
        var token: ColorToken = ColorToken.COLOR_UNSPECIFIED
        val theme_config: MutableList<ColorTheme> = mutableListOf()
        // forEachTag loops over every tag in this message's bytes and returns the bytes of fields
        // passed to readUnknownField or addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a scalar tag repeats, each read overwrites the earlier value, so the last
            // occurrence wins.
            1 -> tint = ProtoAdapter.STRING.decode(reader)
            2 -> type = ProtoAdapter.STRING.decode(reader)
            3 -> alpha = ProtoAdapter.DOUBLE.decode(reader)
            4 -> transparency = ProtoAdapter.DOUBLE.decode(reader)
            // A number that is not a known ColorToken leaves token at COLOR_UNSPECIFIED and is
            // kept as an unknown VARINT field, so re-encoding writes the number back under tag 5.
            5 -> try {
              token = ColorToken.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Each tag 6 occurrence adds one element, in the order they appear in the input.
            6 -> theme_config.add(ColorTheme.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return Color(
          tint = tint,
          type = type,
          alpha = alpha,
          transparency = transparency,
          token = token,
          theme_config = theme_config,
          unknownFields = unknownFields
        )
      }

      // Keeps the scalar fields, redacts each ColorTheme through its adapter and drops
      // unknownFields, since their content cannot be inspected.
      override fun redact(`value`: Color): Color = value.copy(
        theme_config = value.theme_config.redactElements(ColorTheme.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<Color> = AndroidMessage.newCreator(ADAPTER)

    // Fixed at 0 for Java serialization of the message.
    private const val serialVersionUID: Long = 0L
  }

  /**
   * Pairs a Theme with an optional Color; as the nested Color can hold more ColorTheme entries,
   * nesting depth is bounded only by the input.
   */
  public class ColorTheme(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Theme#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val theme: Theme = Theme.THEME_UNSPECIFIED,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val theme_object: Color? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<ColorTheme, Nothing>(ADAPTER, unknownFields) {
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ColorTheme) return false
      if (unknownFields != other.unknownFields) return false
      if (theme != other.theme) return false
      if (theme_object != other.theme_object) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + theme.hashCode()
        // A null theme_object adds 0 to the hash, so a ColorTheme with a null theme_object and
        // unknownFields hashing to 0 hashes to theme.hashCode() alone.
        result = result * 37 + (theme_object?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """theme=$theme"""
      if (theme_object != null) result += """theme_object=$theme_object"""
      return result.joinToString(prefix = "ColorTheme{", separator = ", ", postfix = "}")
    }

    public fun copy(
      theme: Theme = this.theme,
      theme_object: Color? = this.theme_object,
      unknownFields: ByteString = this.unknownFields,
    ): ColorTheme = ColorTheme(theme, theme_object, unknownFields)

    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ColorTheme> = object : ProtoAdapter<ColorTheme>(
        FieldEncoding.LENGTH_DELIMITED, 
        ColorTheme::class, 
        "type.googleapis.com/zomato.ed_snippets.Color.ColorTheme", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: ColorTheme): Int {
          var size = value.unknownFields.size
          if (value.theme != Theme.THEME_UNSPECIFIED) size += Theme.ADAPTER.encodedSizeWithTag(1, value.theme)
          // A nested Color is counted only when non-null, through Color.ADAPTER, which itself
          // recurses into any theme_config it holds.
          if (value.theme_object != null) size += Color.ADAPTER.encodedSizeWithTag(2, value.theme_object)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: ColorTheme) {
          if (value.theme != Theme.THEME_UNSPECIFIED) Theme.ADAPTER.encodeWithTag(writer, 1, value.theme)
          if (value.theme_object != null) Color.ADAPTER.encodeWithTag(writer, 2, value.theme_object)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order of the forward encode: unknown fields, then tag 2, then tag 1.
        override fun encode(writer: ReverseProtoWriter, `value`: ColorTheme) {
          writer.writeBytes(value.unknownFields)
          if (value.theme_object != null) Color.ADAPTER.encodeWithTag(writer, 2, value.theme_object)
          if (value.theme != Theme.THEME_UNSPECIFIED) Theme.ADAPTER.encodeWithTag(writer, 1, value.theme)
        }

        override fun decode(reader: ProtoReader): ColorTheme {
          var theme: Theme = Theme.THEME_UNSPECIFIED
          var theme_object: Color? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // An unknown Theme number leaves theme at THEME_UNSPECIFIED and is saved as an
              // unknown VARINT field under tag 1.
              1 -> try {
                theme = Theme.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              // A second tag 2 replaces the first decoded Color instead of merging with it.
              2 -> theme_object = Color.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ColorTheme(
            theme = theme,
            theme_object = theme_object,
            unknownFields = unknownFields
          )
        }

        // Redaction recurses into a non-null theme_object through Color.ADAPTER and empties
        // unknownFields, while theme is left unchanged.
        override fun redact(`value`: ColorTheme): ColorTheme = value.copy(
          theme_object = value.theme_object?.let(Color.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<ColorTheme> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
