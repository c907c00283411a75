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
import okio.ByteString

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
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Gradient, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Gradient) return false
    if (unknownFields != other.unknownFields) return false
    if (linear_gradient_data != other.linear_gradient_data) return false
    if (radial_gradient_data != other.radial_gradient_data) return false
    if (gradient_type != other.gradient_type) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (this.linear_gradient_data?.hashCode() ?: 0)
      result = result * 37 + (this.radial_gradient_data?.hashCode() ?: 0)
      result = result * 37 + this.gradient_type.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.linear_gradient_data != null) result += """linear_gradient_data=${this.linear_gradient_data}"""
    if (this.radial_gradient_data != null) result += """radial_gradient_data=${this.radial_gradient_data}"""
    result += """gradient_type=${this.gradient_type}"""
    return result.joinToString(prefix = "Gradient{", separator = ", ", postfix = "}")
  }

  public fun copy(
    linear_gradient_data: Gradient.LinearGradientData? = this.linear_gradient_data,
    radial_gradient_data: Gradient.RadialGradientData? = this.radial_gradient_data,
    gradient_type: Gradient.GradientType = this.gradient_type,
    unknownFields: ByteString = this.unknownFields,
  ): Gradient = Gradient(linear_gradient_data, radial_gradient_data, gradient_type, unknownFields)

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
        size += Gradient.LinearGradientData.ADAPTER.encodedSizeWithTag(1, value.linear_gradient_data)
        size += Gradient.RadialGradientData.ADAPTER.encodedSizeWithTag(2, value.radial_gradient_data)
        if (value.gradient_type != Gradient.GradientType.GRADIENT_TYPE_UNSPECIFIED) size += Gradient.GradientType.ADAPTER.encodedSizeWithTag(3, value.gradient_type)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Gradient) {
        Gradient.LinearGradientData.ADAPTER.encodeWithTag(writer, 1, value.linear_gradient_data)
        Gradient.RadialGradientData.ADAPTER.encodeWithTag(writer, 2, value.radial_gradient_data)
        if (value.gradient_type != Gradient.GradientType.GRADIENT_TYPE_UNSPECIFIED) Gradient.GradientType.ADAPTER.encodeWithTag(writer, 3, value.gradient_type)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: Gradient) {
        writer.writeBytes(value.unknownFields)
        if (value.gradient_type != Gradient.GradientType.GRADIENT_TYPE_UNSPECIFIED) Gradient.GradientType.ADAPTER.encodeWithTag(writer, 3, value.gradient_type)
        Gradient.RadialGradientData.ADAPTER.encodeWithTag(writer, 2, value.radial_gradient_data)
        Gradient.LinearGradientData.ADAPTER.encodeWithTag(writer, 1, value.linear_gradient_data)
      }

      override fun decode(reader: ProtoReader): Gradient {
        var linear_gradient_data: Gradient.LinearGradientData? = null
        var radial_gradient_data: Gradient.RadialGradientData? = null
        var gradient_type: Gradient.GradientType = Gradient.GradientType.GRADIENT_TYPE_UNSPECIFIED
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> linear_gradient_data = Gradient.LinearGradientData.ADAPTER.decode(reader)
            2 -> radial_gradient_data = Gradient.RadialGradientData.ADAPTER.decode(reader)
            3 -> try {
              gradient_type = Gradient.GradientType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return Gradient(
          linear_gradient_data = linear_gradient_data,
          radial_gradient_data = radial_gradient_data,
          gradient_type = gradient_type,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: Gradient): Gradient = value.copy(
        linear_gradient_data = value.linear_gradient_data?.let(Gradient.LinearGradientData.ADAPTER::redact),
        radial_gradient_data = value.radial_gradient_data?.let(Gradient.RadialGradientData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<Gradient> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  public class LinearGradientData(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Gradient\$LinearGradientData\$Orientation#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val orientation: Gradient.LinearGradientData.Orientation = Gradient.LinearGradientData.Orientation.ORIENTATION_UNSPECIFIED,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<LinearGradientData, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is LinearGradientData) return false
      if (unknownFields != other.unknownFields) return false
      if (orientation != other.orientation) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + this.orientation.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """orientation=${this.orientation}"""
      return result.joinToString(prefix = "LinearGradientData{", separator = ", ", postfix = "}")
    }

    public fun copy(
      orientation: Gradient.LinearGradientData.Orientation = this.orientation,
      unknownFields: ByteString = this.unknownFields,
    ): LinearGradientData = LinearGradientData(orientation, unknownFields)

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
        override fun encodedSize(`value`: LinearGradientData): Int {
          var size = value.unknownFields.size
          if (value.orientation != Gradient.LinearGradientData.Orientation.ORIENTATION_UNSPECIFIED) size += Gradient.LinearGradientData.Orientation.ADAPTER.encodedSizeWithTag(1, value.orientation)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: LinearGradientData) {
          if (value.orientation != Gradient.LinearGradientData.Orientation.ORIENTATION_UNSPECIFIED) Gradient.LinearGradientData.Orientation.ADAPTER.encodeWithTag(writer, 1, value.orientation)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: LinearGradientData) {
          writer.writeBytes(value.unknownFields)
          if (value.orientation != Gradient.LinearGradientData.Orientation.ORIENTATION_UNSPECIFIED) Gradient.LinearGradientData.Orientation.ADAPTER.encodeWithTag(writer, 1, value.orientation)
        }

        override fun decode(reader: ProtoReader): LinearGradientData {
          var orientation: Gradient.LinearGradientData.Orientation = Gradient.LinearGradientData.Orientation.ORIENTATION_UNSPECIFIED
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> try {
                orientation = Gradient.LinearGradientData.Orientation.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          return LinearGradientData(
            orientation = orientation,
            unknownFields = unknownFields
          )
        }

        override fun redact(`value`: LinearGradientData): LinearGradientData = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<LinearGradientData> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }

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

  public class RadialGradientData(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Gradient\$RadialGradientData\$Position#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val position: Gradient.RadialGradientData.Position = Gradient.RadialGradientData.Position.POSITION_UNSPECIFIED,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<RadialGradientData, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RadialGradientData) return false
      if (unknownFields != other.unknownFields) return false
      if (position != other.position) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + this.position.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """position=${this.position}"""
      return result.joinToString(prefix = "RadialGradientData{", separator = ", ", postfix = "}")
    }

    public fun copy(
      position: Gradient.RadialGradientData.Position = this.position,
      unknownFields: ByteString = this.unknownFields,
    ): RadialGradientData = RadialGradientData(position, unknownFields)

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
        override fun encodedSize(`value`: RadialGradientData): Int {
          var size = value.unknownFields.size
          if (value.position != Gradient.RadialGradientData.Position.POSITION_UNSPECIFIED) size += Gradient.RadialGradientData.Position.ADAPTER.encodedSizeWithTag(1, value.position)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: RadialGradientData) {
          if (value.position != Gradient.RadialGradientData.Position.POSITION_UNSPECIFIED) Gradient.RadialGradientData.Position.ADAPTER.encodeWithTag(writer, 1, value.position)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: RadialGradientData) {
          writer.writeBytes(value.unknownFields)
          if (value.position != Gradient.RadialGradientData.Position.POSITION_UNSPECIFIED) Gradient.RadialGradientData.Position.ADAPTER.encodeWithTag(writer, 1, value.position)
        }

        override fun decode(reader: ProtoReader): RadialGradientData {
          var position: Gradient.RadialGradientData.Position = Gradient.RadialGradientData.Position.POSITION_UNSPECIFIED
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> try {
                position = Gradient.RadialGradientData.Position.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          return RadialGradientData(
            position = position,
            unknownFields = unknownFields
          )
        }

        override fun redact(`value`: RadialGradientData): RadialGradientData = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<RadialGradientData> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }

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

  public enum class GradientType(
    override val `value`: Int,
  ) : WireEnum {
    GRADIENT_TYPE_UNSPECIFIED(0),
    GRADIENT_TYPE_LINEAR(1),
    GRADIENT_TYPE_RADIAL(2);

    public companion object {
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
}
