/*
 * Describes a colour gradient as nested proto3 messages. A Gradient holds optional linear and
 * radial shape data, a GradientType selector, a list of Color stops and a list of per-theme
 * variants. GradientTheme pairs a Theme with a whole nested Gradient, so the types are mutually
 * recursive, and equality, hashing, decoding and redaction all descend through every level. Each
 * message class keeps a companion ADAPTER that is the single place for sizing, forward and reverse
 * encoding, decoding and redaction, and CREATOR adds Parcel support on top of it. Shape parameters
 * such as start_y and radius are held as strings, and every enum uses 0 as its omitted default.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * colors and theme_config are plain parameters wrapped into body properties. The other three
 * values are stored straight from the constructor.
 */
public class Gradient(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Gradient\$LinearGradientData#ADAPTER",
    schemaIndex = 0,
  )
  public val linear_gradient_data: Gradient.LinearGradientData? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Gradient\$RadialGradientData#ADAPTER",
    schemaIndex = 1,
  )
  public val radial_gradient_data: Gradient.RadialGradientData? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Gradient\$GradientType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val gradient_type: Gradient.GradientType = Gradient.GradientType.GRADIENT_TYPE_UNSPECIFIED,
  colors: List<Color> = emptyList(),
  theme_config: List<Gradient.GradientTheme> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Gradient, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  /**
   * This is tag 4, repeated: each Color is its own tagged record on the wire, in list order.
   */
  public val colors: List<Color> = immutableCopyOf("colors", colors)

  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.Gradient\$GradientTheme#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 4,
  )
  /**
   * Each entry holds another Gradient, which is what makes the structure recursive. There is no
   * depth limit other than the data itself.
   */
  public val theme_config: List<Gradient.GradientTheme> = immutableCopyOf("theme_config", theme_config)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This always throws and is hidden from Kotlin; build changed instances with copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * The check starts with unknownFields and then compares each field. Nested messages and lists
   * use their own equals, so a comparison walks the whole theme tree.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Gradient) return false
    if (unknownFields != other.unknownFields) return false
    if (linear_gradient_data != other.linear_gradient_data) return false
    if (radial_gradient_data != other.radial_gradient_data) return false
    if (gradient_type != other.gradient_type) return false
    if (colors != other.colors) return false
    if (theme_config != other.theme_config) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, with 0 meaning not yet computed. Nested messages cache
    // their own hashes too, so the first call on a deep tree computes each level once.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (this.linear_gradient_data?.hashCode() ?: 0)
      result = result * 37 + (this.radial_gradient_data?.hashCode() ?: 0)
      result = result * 37 + this.gradient_type.hashCode()
      result = result * 37 + this.colors.hashCode()
      result = result * 37 + this.theme_config.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.linear_gradient_data != null) result += """linear_gradient_data=${this.linear_gradient_data}"""
    if (this.radial_gradient_data != null) result += """radial_gradient_data=${this.radial_gradient_data}"""
    // gradient_type is printed even when it is UNSPECIFIED, unlike the nullable and list fields,
    // which are skipped when absent or empty.
    result += """gradient_type=${this.gradient_type}"""
    if (this.colors.isNotEmpty()) result += """colors=${this.colors}"""
    if (this.theme_config.isNotEmpty()) result += """theme_config=${this.theme_config}"""
    return result.joinToString(prefix = "Gradient{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value. colors and theme_config are wrapped again
   * by the constructor.
   */
  public fun copy(
    linear_gradient_data: Gradient.LinearGradientData? = this.linear_gradient_data,
    radial_gradient_data: Gradient.RadialGradientData? = this.radial_gradient_data,
    gradient_type: Gradient.GradientType = this.gradient_type,
    colors: List<Color> = this.colors,
    theme_config: List<Gradient.GradientTheme> = this.theme_config,
    unknownFields: ByteString = this.unknownFields,
  ): Gradient = Gradient(linear_gradient_data, radial_gradient_data, gradient_type, colors, theme_config, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Gradient> = object : ProtoAdapter<Gradient>(
      FieldEncoding.LENGTH_DELIMITED,
      Gradient::class,
      "type.googleapis.com/zomato.ed_snippets.Gradient",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: Gradient): Int {
        var size = value.unknownFields.size
        // Unlike gradient_type below, this has no null check. The nullable value goes straight
        // into encodedSizeWithTag, and encode passes it through unchecked in the same way, so size
        // and bytes agree.
        size += Gradient.LinearGradientData.ADAPTER.encodedSizeWithTag(1, value.linear_gradient_data)
        size += Gradient.RadialGradientData.ADAPTER.encodedSizeWithTag(2, value.radial_gradient_data)
        // OMIT_IDENTITY means UNSPECIFIED is not counted. The identical test appears in both
        // encode overloads.
        if (value.gradient_type != Gradient.GradientType.GRADIENT_TYPE_UNSPECIFIED) size += Gradient.GradientType.ADAPTER.encodedSizeWithTag(3, value.gradient_type)
        // Repeated message fields add one tagged, length-prefixed record per element and nothing
        // for an empty list.
        size += Color.ADAPTER.asRepeated().encodedSizeWithTag(4, value.colors)
        size += Gradient.GradientTheme.ADAPTER.asRepeated().encodedSizeWithTag(5, value.theme_config)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Gradient) {
        Gradient.LinearGradientData.ADAPTER.encodeWithTag(writer, 1, value.linear_gradient_data)
        Gradient.RadialGradientData.ADAPTER.encodeWithTag(writer, 2, value.radial_gradient_data)
        if (value.gradient_type != Gradient.GradientType.GRADIENT_TYPE_UNSPECIFIED) Gradient.GradientType.ADAPTER.encodeWithTag(writer, 3, value.gradient_type)
        Color.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.colors)
        Gradient.GradientTheme.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.theme_config)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so tags run from 5 down to 1 after unknownFields. This
      // produces the forward order in the final buffer.
      override fun encode(writer: ReverseProtoWriter, `value`: Gradient) {
        writer.writeBytes(value.unknownFields)
        Gradient.GradientTheme.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.theme_config)
        Color.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.colors)
        if (value.gradient_type != Gradient.GradientType.GRADIENT_TYPE_UNSPECIFIED) Gradient.GradientType.ADAPTER.encodeWithTag(writer, 3, value.gradient_type)
        Gradient.RadialGradientData.ADAPTER.encodeWithTag(writer, 2, value.radial_gradient_data)
        Gradient.LinearGradientData.ADAPTER.encodeWithTag(writer, 1, value.linear_gradient_data)
      }

      override fun decode(reader: ProtoReader): Gradient {
        var linear_gradient_data: Gradient.LinearGradientData? = null
        var radial_gradient_data: Gradient.RadialGradientData? = null
        var gradient_type: Gradient.GradientType = Gradient.GradientType.GRADIENT_TYPE_UNSPECIFIED
        val colors = mutableListOf<Color>()
        val theme_config = mutableListOf<Gradient.GradientTheme>()
        // Tags may arrive in any order. Tags 1 and 2 keep the last message seen, and tags 4 and 5
        // append in arrival order.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> linear_gradient_data = Gradient.LinearGradientData.ADAPTER.decode(reader)
            2 -> radial_gradient_data = Gradient.RadialGradientData.ADAPTER.decode(reader)
            // For a number with no GradientType constant, such as 3, the adapter throws.
            // gradient_type keeps its current value, and 3 is stored as a varint unknown field
            // under tag 3.
            3 -> try {
              gradient_type = Gradient.GradientType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> colors.add(Color.ADAPTER.decode(reader))
            5 -> theme_config.add(Gradient.GradientTheme.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return Gradient(
          linear_gradient_data = linear_gradient_data,
          radial_gradient_data = radial_gradient_data,
          gradient_type = gradient_type,
          colors = colors,
          theme_config = theme_config,
          unknownFields = unknownFields
        )
      }

      // gradient_type is kept as it is. The shape messages, every Color and every GradientTheme
      // (and through it each nested Gradient) are redacted by their own adapters, and unknown
      // bytes are dropped.
      override fun redact(`value`: Gradient): Gradient = value.copy(
        linear_gradient_data = value.linear_gradient_data?.let(Gradient.LinearGradientData.ADAPTER::redact),
        radial_gradient_data = value.radial_gradient_data?.let(Gradient.RadialGradientData.ADAPTER::redact),
        colors = value.colors.redactElements(Color.ADAPTER),
        theme_config = value.theme_config.redactElements(Gradient.GradientTheme.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // This rebuilds gradients from a Parcel through ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<Gradient> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Holds a linear direction and two string-valued parameters. All three are OMIT_IDENTITY, so a
   * default instance encodes to nothing but its unknown bytes.
   */
  public class LinearGradientData(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Gradient\$LinearGradientData\$Orientation#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val orientation: Gradient.LinearGradientData.Orientation = Gradient.LinearGradientData.Orientation.ORIENTATION_UNSPECIFIED,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val start_y: String = "",
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val height_factor: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<LinearGradientData, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields is part of equality, so two instances differing only in a kept unrecognised
     * orientation number are unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is LinearGradientData) return false
      if (unknownFields != other.unknownFields) return false
      if (orientation != other.orientation) return false
      if (start_y != other.start_y) return false
      if (height_factor != other.height_factor) return false
      return true
    }

    /**
     * The result is cached as in the outer class: orientation, start_y and height_factor are each
     * folded in as result * 37 + hash.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + this.orientation.hashCode()
        result = result * 37 + this.start_y.hashCode()
        result = result * 37 + this.height_factor.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * All three fields print unconditionally, with the strings passed through sanitize.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """orientation=${this.orientation}"""
      result += """start_y=${sanitize(this.start_y)}"""
      result += """height_factor=${sanitize(this.height_factor)}"""
      return result.joinToString(prefix = "LinearGradientData{", separator = ", ", postfix = "}")
    }

    public fun copy(
      orientation: Gradient.LinearGradientData.Orientation = this.orientation,
      start_y: String = this.start_y,
      height_factor: String = this.height_factor,
      unknownFields: ByteString = this.unknownFields,
    ): LinearGradientData = LinearGradientData(orientation, start_y, height_factor, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<LinearGradientData> = object : ProtoAdapter<LinearGradientData>(
        FieldEncoding.LENGTH_DELIMITED,
        LinearGradientData::class,
        "type.googleapis.com/zomato.ed_snippets.Gradient.LinearGradientData",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Bare STRING here is ProtoAdapter's STRING, which is reachable because this object
        // extends ProtoAdapter.
        override fun encodedSize(`value`: LinearGradientData): Int {
          var size = value.unknownFields.size
          // An omitted default adds nothing. The same three tests guard both encode overloads, so
          // the size always matches the written bytes.
          if (value.orientation != Gradient.LinearGradientData.Orientation.ORIENTATION_UNSPECIFIED) size += Gradient.LinearGradientData.Orientation.ADAPTER.encodedSizeWithTag(1, value.orientation)
          if (value.start_y != "") size += STRING.encodedSizeWithTag(2, value.start_y)
          if (value.height_factor != "") size += STRING.encodedSizeWithTag(3, value.height_factor)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: LinearGradientData) {
          if (value.orientation != Gradient.LinearGradientData.Orientation.ORIENTATION_UNSPECIFIED) Gradient.LinearGradientData.Orientation.ADAPTER.encodeWithTag(writer, 1, value.orientation)
          if (value.start_y != "") STRING.encodeWithTag(writer, 2, value.start_y)
          if (value.height_factor != "") STRING.encodeWithTag(writer, 3, value.height_factor)
          writer.writeBytes(value.unknownFields)
        }

        // Fields are written from tag 3 down to tag 1 after unknownFields, so the prepended result
        // reads in ascending tag order.
        override fun encode(writer: ReverseProtoWriter, `value`: LinearGradientData) {
          writer.writeBytes(value.unknownFields)
          if (value.height_factor != "") STRING.encodeWithTag(writer, 3, value.height_factor)
          if (value.start_y != "") STRING.encodeWithTag(writer, 2, value.start_y)
          if (value.orientation != Gradient.LinearGradientData.Orientation.ORIENTATION_UNSPECIFIED) Gradient.LinearGradientData.Orientation.ADAPTER.encodeWithTag(writer, 1, value.orientation)
        }

        override fun decode(reader: ProtoReader): LinearGradientData {
          var orientation: Gradient.LinearGradientData.Orientation = Gradient.LinearGradientData.Orientation.ORIENTATION_UNSPECIFIED
          var start_y: String = ""
          var height_factor: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // An unknown orientation number is stored as a varint unknown field under tag 1, and
              // orientation keeps its prior value. For example, 7 has no constant, so it is kept
              // as raw bytes.
              1 -> try {
                orientation = Gradient.LinearGradientData.Orientation.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              2 -> start_y = STRING.decode(reader)
              3 -> height_factor = STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return LinearGradientData(
            orientation = orientation,
            start_y = start_y,
            height_factor = height_factor,
            unknownFields = unknownFields
          )
        }

        // Only unknown bytes are removed; orientation and both strings are kept.
        override fun redact(`value`: LinearGradientData): LinearGradientData = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<LinearGradientData> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }

    /**
     * Directions numbered 0 to 6. The number, not the name, is what goes on the wire.
     */
    public enum class Orientation(
      override val `value`: Int,
    ) : WireEnum {
      ORIENTATION_UNSPECIFIED(0),
      ORIENTATION_B_TO_T(1),
      ORIENTATION_L_TO_R(2),
      ORIENTATION_R_TO_L(3),
      ORIENTATION_TL_TO_BR(4),
      ORIENTATION_TR_TO_BL(5),
      ORIENTATION_T_TO_B(6);

      public companion object {
        /**
         * ORIENTATION_UNSPECIFIED is the identity value, and numbers are resolved through
         * fromValue.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<Orientation> = object : EnumAdapter<Orientation>(
          Orientation::class,
          PROTO_3,
          Orientation.ORIENTATION_UNSPECIFIED
        ) {
          override fun fromValue(`value`: Int): Orientation? = Orientation.fromValue(`value`)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): Orientation? = when (`value`) {
          0 -> ORIENTATION_UNSPECIFIED
          1 -> ORIENTATION_B_TO_T
          2 -> ORIENTATION_L_TO_R
          3 -> ORIENTATION_R_TO_L
          4 -> ORIENTATION_TL_TO_BR
          5 -> ORIENTATION_TR_TO_BL
          6 -> ORIENTATION_T_TO_B
          else -> null
        }
      }
    }
  }

  /**
   * Selects which shape data applies, numbered 0 to 2. The code here never checks this value
   * against which of linear_gradient_data and radial_gradient_data is set.
   */
  public enum class GradientType(
    override val `value`: Int,
  ) : WireEnum {
    GRADIENT_TYPE_UNSPECIFIED(0),
    GRADIENT_TYPE_LINEAR(1),
    GRADIENT_TYPE_RADIAL(2);

    public companion object {
      /**
       * GRADIENT_TYPE_UNSPECIFIED is the identity value, so it is never written.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<GradientType> = object : EnumAdapter<GradientType>(
        GradientType::class,
        PROTO_3,
        GradientType.GRADIENT_TYPE_UNSPECIFIED
      ) {
        override fun fromValue(`value`: Int): GradientType? = GradientType.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): GradientType? = when (`value`) {
        0 -> GRADIENT_TYPE_UNSPECIFIED
        1 -> GRADIENT_TYPE_LINEAR
        2 -> GRADIENT_TYPE_RADIAL
        else -> null
      }
    }
  }

  /**
   * Holds a radial position and five string parameters, all OMIT_IDENTITY. An empty string means
   * the field is absent on the wire.
   */
  public class RadialGradientData(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Gradient\$RadialGradientData\$Position#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val position: Gradient.RadialGradientData.Position = Gradient.RadialGradientData.Position.POSITION_UNSPECIFIED,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val center_x: String = "",
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val center_y: String = "",
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val radius: String = "",
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    public val radius_height_factor: String = "",
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    public val radius_width_factor: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<RadialGradientData, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares unknownFields and then all six fields in declaration order.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RadialGradientData) return false
      if (unknownFields != other.unknownFields) return false
      if (position != other.position) return false
      if (center_x != other.center_x) return false
      if (center_y != other.center_y) return false
      if (radius != other.radius) return false
      if (radius_height_factor != other.radius_height_factor) return false
      if (radius_width_factor != other.radius_width_factor) return false
      return true
    }

    // Seven hash terms are folded in as result * 37 + hash and cached in super.hashCode.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + this.position.hashCode()
        result = result * 37 + this.center_x.hashCode()
        result = result * 37 + this.center_y.hashCode()
        result = result * 37 + this.radius.hashCode()
        result = result * 37 + this.radius_height_factor.hashCode()
        result = result * 37 + this.radius_width_factor.hashCode()
        super.hashCode = result
      }
      return result
    }

    // Every field prints, even at its default, with the strings passed through sanitize.
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """position=${this.position}"""
      result += """center_x=${sanitize(this.center_x)}"""
      result += """center_y=${sanitize(this.center_y)}"""
      result += """radius=${sanitize(this.radius)}"""
      result += """radius_height_factor=${sanitize(this.radius_height_factor)}"""
      result += """radius_width_factor=${sanitize(this.radius_width_factor)}"""
      return result.joinToString(prefix = "RadialGradientData{", separator = ", ", postfix = "}")
    }

    public fun copy(
      position: Gradient.RadialGradientData.Position = this.position,
      center_x: String = this.center_x,
      center_y: String = this.center_y,
      radius: String = this.radius,
      radius_height_factor: String = this.radius_height_factor,
      radius_width_factor: String = this.radius_width_factor,
      unknownFields: ByteString = this.unknownFields,
    ): RadialGradientData = RadialGradientData(position, center_x, center_y, radius, radius_height_factor, radius_width_factor, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<RadialGradientData> = object : ProtoAdapter<RadialGradientData>(
        FieldEncoding.LENGTH_DELIMITED,
        RadialGradientData::class,
        "type.googleapis.com/zomato.ed_snippets.Gradient.RadialGradientData",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // For example, with only radius set to "0.5" and no unknown bytes, the size is one key
        // byte for tag 4, one length byte and 3 UTF-8 bytes, which gives 5.
        override fun encodedSize(`value`: RadialGradientData): Int {
          var size = value.unknownFields.size
          if (value.position != Gradient.RadialGradientData.Position.POSITION_UNSPECIFIED) size += Gradient.RadialGradientData.Position.ADAPTER.encodedSizeWithTag(1, value.position)
          if (value.center_x != "") size += STRING.encodedSizeWithTag(2, value.center_x)
          if (value.center_y != "") size += STRING.encodedSizeWithTag(3, value.center_y)
          if (value.radius != "") size += STRING.encodedSizeWithTag(4, value.radius)
          if (value.radius_height_factor != "") size += STRING.encodedSizeWithTag(5, value.radius_height_factor)
          if (value.radius_width_factor != "") size += STRING.encodedSizeWithTag(6, value.radius_width_factor)
          return size
        }

        // The empty-string tests here must stay identical to those in encodedSize and the reverse
        // encode.
        override fun encode(writer: ProtoWriter, `value`: RadialGradientData) {
          if (value.position != Gradient.RadialGradientData.Position.POSITION_UNSPECIFIED) Gradient.RadialGradientData.Position.ADAPTER.encodeWithTag(writer, 1, value.position)
          if (value.center_x != "") STRING.encodeWithTag(writer, 2, value.center_x)
          if (value.center_y != "") STRING.encodeWithTag(writer, 3, value.center_y)
          if (value.radius != "") STRING.encodeWithTag(writer, 4, value.radius)
          if (value.radius_height_factor != "") STRING.encodeWithTag(writer, 5, value.radius_height_factor)
          if (value.radius_width_factor != "") STRING.encodeWithTag(writer, 6, value.radius_width_factor)
          writer.writeBytes(value.unknownFields)
        }

        // Fields are written from tag 6 down to tag 1 after unknownFields, matching the forward
        // byte order once prepended.
        override fun encode(writer: ReverseProtoWriter, `value`: RadialGradientData) {
          writer.writeBytes(value.unknownFields)
          if (value.radius_width_factor != "") STRING.encodeWithTag(writer, 6, value.radius_width_factor)
          if (value.radius_height_factor != "") STRING.encodeWithTag(writer, 5, value.radius_height_factor)
          if (value.radius != "") STRING.encodeWithTag(writer, 4, value.radius)
          if (value.center_y != "") STRING.encodeWithTag(writer, 3, value.center_y)
          if (value.center_x != "") STRING.encodeWithTag(writer, 2, value.center_x)
          if (value.position != Gradient.RadialGradientData.Position.POSITION_UNSPECIFIED) Gradient.RadialGradientData.Position.ADAPTER.encodeWithTag(writer, 1, value.position)
        }

        // Each local starts at the default that an omitted field represents.
        override fun decode(reader: ProtoReader): RadialGradientData {
          var position: Gradient.RadialGradientData.Position = Gradient.RadialGradientData.Position.POSITION_UNSPECIFIED
          var center_x: String = ""
          var center_y: String = ""
          var radius: String = ""
          var radius_height_factor: String = ""
          var radius_width_factor: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // An unknown position number is saved as a varint under tag 1, and position keeps
              // its current value.
              1 -> try {
                position = Gradient.RadialGradientData.Position.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              2 -> center_x = STRING.decode(reader)
              3 -> center_y = STRING.decode(reader)
              4 -> radius = STRING.decode(reader)
              5 -> radius_height_factor = STRING.decode(reader)
              6 -> radius_width_factor = STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return RadialGradientData(
            position = position,
            center_x = center_x,
            center_y = center_y,
            radius = radius,
            radius_height_factor = radius_height_factor,
            radius_width_factor = radius_width_factor,
            unknownFields = unknownFields
          )
        }

        // Only unknown bytes are removed; all six fields stay.
        override fun redact(`value`: RadialGradientData): RadialGradientData = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<RadialGradientData> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }

    // Anchor positions numbered 0 to 9, with 0 as the omitted default.
    public enum class Position(
      override val `value`: Int,
    ) : WireEnum {
      POSITION_UNSPECIFIED(0),
      POSITION_BOTTOM_CENTER(1),
      POSITION_BOTTOM_LEFT(2),
      POSITION_BOTTOM_RIGHT(3),
      POSITION_CENTER(4),
      POSITION_LEFT_CENTER(5),
      POSITION_RIGHT_CENTER(6),
      POSITION_TOP_CENTER(7),
      POSITION_TOP_LEFT(8),
      POSITION_TOP_RIGHT(9);

      public companion object {
        /**
         * POSITION_UNSPECIFIED is the identity value, and lookups go through fromValue below.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<Position> = object : EnumAdapter<Position>(
          Position::class,
          PROTO_3,
          Position.POSITION_UNSPECIFIED
        ) {
          override fun fromValue(`value`: Int): Position? = Position.fromValue(`value`)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): Position? = when (`value`) {
          0 -> POSITION_UNSPECIFIED
          1 -> POSITION_BOTTOM_CENTER
          2 -> POSITION_BOTTOM_LEFT
          3 -> POSITION_BOTTOM_RIGHT
          4 -> POSITION_CENTER
          5 -> POSITION_LEFT_CENTER
          6 -> POSITION_RIGHT_CENTER
          7 -> POSITION_TOP_CENTER
          8 -> POSITION_TOP_LEFT
          9 -> POSITION_TOP_RIGHT
          else -> null
        }
      }
    }
  }

  /**
   * Pairs a Theme constant with a full Gradient. That Gradient can list GradientTheme entries of
   * its own, so nesting depth is set only by the data.
   */
  public class GradientTheme(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Theme#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val theme: Theme = Theme.THEME_UNSPECIFIED,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
      schemaIndex = 1,
    )
    public val theme_object: Gradient? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<GradientTheme, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * theme_object is compared with Gradient.equals, which recurses through its whole subtree.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is GradientTheme) return false
      if (unknownFields != other.unknownFields) return false
      if (theme != other.theme) return false
      if (theme_object != other.theme_object) return false
      return true
    }

    /**
     * The nested Gradient's hash, or 0 when it is null, is the last term folded in, and the result
     * is cached.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + this.theme.hashCode()
        result = result * 37 + (this.theme_object?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * theme always prints; theme_object prints only when present and expands its full nested text.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """theme=${this.theme}"""
      if (this.theme_object != null) result += """theme_object=${this.theme_object}"""
      return result.joinToString(prefix = "GradientTheme{", separator = ", ", postfix = "}")
    }

    public fun copy(
      theme: Theme = this.theme,
      theme_object: Gradient? = this.theme_object,
      unknownFields: ByteString = this.unknownFields,
    ): GradientTheme = GradientTheme(theme, theme_object, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<GradientTheme> = object : ProtoAdapter<GradientTheme>(
        FieldEncoding.LENGTH_DELIMITED,
        GradientTheme::class,
        "type.googleapis.com/zomato.ed_snippets.Gradient.GradientTheme",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // theme is omitted at THEME_UNSPECIFIED. theme_object goes unchecked into
        // encodedSizeWithTag, which counts the nested Gradient's size recursively.
        override fun encodedSize(`value`: GradientTheme): Int {
          var size = value.unknownFields.size
          if (value.theme != Theme.THEME_UNSPECIFIED) size += Theme.ADAPTER.encodedSizeWithTag(1, value.theme)
          size += Gradient.ADAPTER.encodedSizeWithTag(2, value.theme_object)
          return size
        }

        // This writes the nested Gradient as a length-delimited tag-2 record, using the same
        // unchecked call as encodedSize.
        override fun encode(writer: ProtoWriter, `value`: GradientTheme) {
          if (value.theme != Theme.THEME_UNSPECIFIED) Theme.ADAPTER.encodeWithTag(writer, 1, value.theme)
          Gradient.ADAPTER.encodeWithTag(writer, 2, value.theme_object)
          writer.writeBytes(value.unknownFields)
        }

        // Tag 2 is written before tag 1 after unknownFields, because the reverse writer prepends.
        override fun encode(writer: ReverseProtoWriter, `value`: GradientTheme) {
          writer.writeBytes(value.unknownFields)
          Gradient.ADAPTER.encodeWithTag(writer, 2, value.theme_object)
          if (value.theme != Theme.THEME_UNSPECIFIED) Theme.ADAPTER.encodeWithTag(writer, 1, value.theme)
        }

        override fun decode(reader: ProtoReader): GradientTheme {
          var theme: Theme = Theme.THEME_UNSPECIFIED
          var theme_object: Gradient? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // An unknown Theme number is saved as a varint under tag 1, and theme keeps its
              // current value.
              1 -> try {
                theme = Theme.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              // Tag 2 decodes a whole nested Gradient through Gradient.ADAPTER. A repeated tag 2
              // replaces the earlier message instead of merging with it.
              2 -> theme_object = Gradient.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return GradientTheme(
            theme = theme,
            theme_object = theme_object,
            unknownFields = unknownFields
          )
        }

        // theme stays as it is. The nested Gradient is redacted in full, which in turn redacts its
        // own theme_config entries.
        override fun redact(`value`: GradientTheme): GradientTheme = value.copy(
          theme_object = value.theme_object?.let(Gradient.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // This rebuilds theme entries from a Parcel through ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<GradientTheme> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
