/*
 * Describes a width limit as a proto3 message whose only field, max_width (tag 1), is an optional
 * nested Config carrying a fractional_width and an absolute_width float. Each class has its own
 * companion ADAPTER. The outer adapter hands the nested field to Config.ADAPTER for sizing,
 * encoding, decoding and redaction, so Config's rules on zero values apply inside it. A null
 * max_width means the field is absent, while a present Config with both floats at zero is still
 * written as an empty length-delimited entry. Unknown tags at either level are kept in that
 * level's unknownFields and written back out.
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

public class WidthConstraint(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.WidthConstraint${'$'}Config#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val max_width: Config? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<WidthConstraint, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * This always throws, so create instances through the constructor or copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WidthConstraint) return false
    // Unrecognized bytes count toward equality, and max_width is compared using Config's own
    // equals.
    if (unknownFields != other.unknownFields) return false
    if (max_width != other.max_width) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null max_width contributes 0 to the hash. The result is cached in super.hashCode unless
      // it comes out as 0.
      result = result * 37 + (max_width?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // max_width is left out when it is null, so an absent limit prints as WidthConstraint{}.
    if (max_width != null) result += """max_width=$max_width"""
    return result.joinToString(prefix = "WidthConstraint{", separator = ", ", postfix = "}")
  }

  public fun copy(
    max_width: Config? = this.max_width,
    unknownFields: ByteString = this.unknownFields
  ): WidthConstraint = WidthConstraint(max_width, unknownFields)

  /**
   * A nested message with two floats. Each float defaults to 0.0f, the proto3 default, which the
   * adapter does not write.
   */
  public class Config(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    public val fractional_width: Float = 0.0f,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1
    )
    public val absolute_width: Float = 0.0f,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<Config, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Config) return false
      if (unknownFields != other.unknownFields) return false
      if (fractional_width != other.fractional_width) return false
      if (absolute_width != other.absolute_width) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + fractional_width.hashCode()
        result = result * 37 + absolute_width.hashCode()
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // Both floats are always printed, including zero values.
      result += """fractional_width=$fractional_width"""
      result += """absolute_width=$absolute_width"""
      return result.joinToString(prefix = "Config{", separator = ", ", postfix = "}")
    }

    public fun copy(
      fractional_width: Float = this.fractional_width,
      absolute_width: Float = this.absolute_width,
      unknownFields: ByteString = this.unknownFields
    ): Config = Config(fractional_width, absolute_width, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Config> = object : ProtoAdapter<Config>(
        FieldEncoding.LENGTH_DELIMITED, 
        Config::class, 
        "type.googleapis.com/zomato.ed_snippets.WidthConstraint.Config", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        public override fun encodedSize(`value`: Config): Int {
          var size = value.unknownFields.size
          // Float.equals compares the boxed value, so -0.0f does not match 0.0f and is still
          // encoded. For example, fractional_width 0.5f with absolute_width 0 gives the
          // unknownFields size plus 5 (1 tag byte + 4 fixed32 bytes).
          if (!value.fractional_width.equals(0.0f)) size +=
              ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.fractional_width)
          if (!value.absolute_width.equals(0.0f)) size +=
              ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.absolute_width)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: Config): Unit {
          if (!value.fractional_width.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 1,
              value.fractional_width)
          if (!value.absolute_width.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2,
              value.absolute_width)
          // Unrecognized bytes are appended after both floats.
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, `value`: Config): Unit {
          // The reverse writer builds from the end, so unknownFields goes in first and tag 1 goes
          // in last. This yields the same order as the forward encode.
          writer.writeBytes(value.unknownFields)
          if (!value.absolute_width.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2,
              value.absolute_width)
          if (!value.fractional_width.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 1,
              value.fractional_width)
        }

        public override fun decode(reader: ProtoReader): Config {
          var fractional_width: Float = 0.0f
          var absolute_width: Float = 0.0f
          // A missing tag leaves its float at 0.0f, and a repeated tag keeps the last value read.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> fractional_width = ProtoAdapter.FLOAT.decode(reader)
              2 -> absolute_width = ProtoAdapter.FLOAT.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Config(
            fractional_width = fractional_width,
            absolute_width = absolute_width,
            unknownFields = unknownFields
          )
        }

        // Only the unrecognized bytes are removed. Both floats stay as they are.
        public override fun redact(`value`: Config): Config = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<Config> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<WidthConstraint> = object :
        ProtoAdapter<WidthConstraint>(
      FieldEncoding.LENGTH_DELIMITED, 
      WidthConstraint::class, 
      "type.googleapis.com/zomato.ed_snippets.WidthConstraint", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: WidthConstraint): Int {
        var size = value.unknownFields.size
        // The nested size is added together with a tag byte and a length prefix. A Config holding
        // only 0.5f is 5 bytes, so this adds 1 + 1 + 5 = 7.
        if (value.max_width != null) size += Config.ADAPTER.encodedSizeWithTag(1, value.max_width)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: WidthConstraint): Unit {
        // Only null skips the field. A Config whose floats are both zero is still written as tag 1
        // with length 0.
        if (value.max_width != null) Config.ADAPTER.encodeWithTag(writer, 1, value.max_width)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: WidthConstraint): Unit {
        // This is the reverse order of the forward encode, which puts max_width before the
        // unrecognized bytes.
        writer.writeBytes(value.unknownFields)
        if (value.max_width != null) Config.ADAPTER.encodeWithTag(writer, 1, value.max_width)
      }

      public override fun decode(reader: ProtoReader): WidthConstraint {
        // max_width stays null if tag 1 never appears. If tag 1 appears more than once, the last
        // decoded Config replaces the earlier ones.
        var max_width: Config? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> max_width = Config.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WidthConstraint(
          max_width = max_width,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into Config.ADAPTER, so unrecognized bytes are dropped at both levels,
      // and a null max_width stays null.
      public override fun redact(`value`: WidthConstraint): WidthConstraint = value.copy(
        max_width = value.max_width?.let(Config.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The parcel creator reads and writes through ADAPTER, so parcels carry the same bytes as
     * encode.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<WidthConstraint> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
