/*
 * Holds a proto3 message of paging settings: a blur flag, an optional Gradient, an AnimationType
 * and an int32 selected position, and moves it to and from protobuf bytes through the companion
 * ADAPTER. CREATOR reuses the same ADAPTER for Parcelable support. Each scalar or enum field is
 * written only when it differs from its proto3 default (false, ANIMATION_TYPE_UNSPECIFIED, 0), and
 * decoding starts from those same defaults. The gradient is written only when non-null. An enum
 * number this code does not know is not lost: it is kept as an unknown varint field, and
 * animation_type stays at the default. Unrecognized tags also go to unknownFields and are written
 * back on encode.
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
import okio.ByteString

public class PagingConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val should_show_bg_blur_image: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
    schemaIndex = 1,
  )
  public val blur_gradient: Gradient? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.PagingConfig\$AnimationType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val animation_type: PagingConfig.AnimationType = PagingConfig.AnimationType.ANIMATION_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val selected_position: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PagingConfig, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Calling this always throws; to change a field on an instance, use copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PagingConfig) return false
    // All four known fields and the unknown bytes must match for two configs to be equal.
    if (unknownFields != other.unknownFields) return false
    if (should_show_bg_blur_image != other.should_show_bg_blur_image) return false
    if (blur_gradient != other.blur_gradient) return false
    if (animation_type != other.animation_type) return false
    if (selected_position != other.selected_position) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, and 0 means not yet computed. Fields are folded in
    // declaration order by multiplying by 37 and adding, and a null gradient adds 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.should_show_bg_blur_image.hashCode()
      result = result * 37 + (this.blur_gradient?.hashCode() ?: 0)
      result = result * 37 + this.animation_type.hashCode()
      result = result * 37 + this.selected_position.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The flag, animation type and position are always printed; blur_gradient is printed only when
    // set.
    result += """should_show_bg_blur_image=${this.should_show_bg_blur_image}"""
    if (this.blur_gradient != null) result += """blur_gradient=${this.blur_gradient}"""
    result += """animation_type=${this.animation_type}"""
    result += """selected_position=${this.selected_position}"""
    return result.joinToString(prefix = "PagingConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value, including unknownFields.
   */
  public fun copy(
    should_show_bg_blur_image: Boolean = this.should_show_bg_blur_image,
    blur_gradient: Gradient? = this.blur_gradient,
    animation_type: PagingConfig.AnimationType = this.animation_type,
    selected_position: Int = this.selected_position,
    unknownFields: ByteString = this.unknownFields,
  ): PagingConfig = PagingConfig(should_show_bg_blur_image, blur_gradient, animation_type, selected_position, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PagingConfig> = object : ProtoAdapter<PagingConfig>(
      FieldEncoding.LENGTH_DELIMITED,
      PagingConfig::class,
      "type.googleapis.com/zomato.ed_snippets.PagingConfig",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Each field's cost must mirror encode exactly. For example, should_show_bg_blur_image true
      // and selected_position 2 cost 2 bytes each, key plus one value byte, so 4 in total with no
      // gradient and no unknown fields. A negative selected_position costs 11 bytes, because INT32
      // writes negatives as ten-byte varints.
      override fun encodedSize(`value`: PagingConfig): Int {
        var size = value.unknownFields.size
        if (value.should_show_bg_blur_image != false) size += BOOL.encodedSizeWithTag(1, value.should_show_bg_blur_image)
        size += Gradient.ADAPTER.encodedSizeWithTag(2, value.blur_gradient)
        if (value.animation_type != PagingConfig.AnimationType.ANIMATION_TYPE_UNSPECIFIED) size += PagingConfig.AnimationType.ADAPTER.encodedSizeWithTag(3, value.animation_type)
        if (value.selected_position != 0) size += INT32.encodedSizeWithTag(4, value.selected_position)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PagingConfig) {
        if (value.should_show_bg_blur_image != false) BOOL.encodeWithTag(writer, 1, value.should_show_bg_blur_image)
        Gradient.ADAPTER.encodeWithTag(writer, 2, value.blur_gradient)
        if (value.animation_type != PagingConfig.AnimationType.ANIMATION_TYPE_UNSPECIFIED) PagingConfig.AnimationType.ADAPTER.encodeWithTag(writer, 3, value.animation_type)
        if (value.selected_position != 0) INT32.encodeWithTag(writer, 4, value.selected_position)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the back, so the fields go in from tag 4 down to tag 1,
      // after the unknown bytes. The resulting bytes match the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: PagingConfig) {
        writer.writeBytes(value.unknownFields)
        if (value.selected_position != 0) INT32.encodeWithTag(writer, 4, value.selected_position)
        if (value.animation_type != PagingConfig.AnimationType.ANIMATION_TYPE_UNSPECIFIED) PagingConfig.AnimationType.ADAPTER.encodeWithTag(writer, 3, value.animation_type)
        Gradient.ADAPTER.encodeWithTag(writer, 2, value.blur_gradient)
        if (value.should_show_bg_blur_image != false) BOOL.encodeWithTag(writer, 1, value.should_show_bg_blur_image)
      }

      override fun decode(reader: ProtoReader): PagingConfig {
        var should_show_bg_blur_image: Boolean = false
        var blur_gradient: Gradient? = null
        var animation_type: PagingConfig.AnimationType = PagingConfig.AnimationType.ANIMATION_TYPE_UNSPECIFIED
        var selected_position: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> should_show_bg_blur_image = BOOL.decode(reader)
            2 -> blur_gradient = Gradient.ADAPTER.decode(reader)
            // EnumConstantNotFoundException is thrown when the number matches no AnimationType.
            // Re-adding it as a VARINT unknown field keeps it for re-encoding. For example, a
            // value of 5 leaves animation_type UNSPECIFIED, and 5 under tag 3 is written back out.
            3 -> try {
              animation_type = PagingConfig.AnimationType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> selected_position = INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PagingConfig(
          should_show_bg_blur_image = should_show_bg_blur_image,
          blur_gradient = blur_gradient,
          animation_type = animation_type,
          selected_position = selected_position,
          unknownFields = unknownFields
        )
      }

      // The gradient is redacted through its own adapter and unknown fields are dropped, so an
      // unrecognized animation number kept there is lost too. The flag, enum and position are
      // kept.
      override fun redact(`value`: PagingConfig): PagingConfig = value.copy(
        blur_gradient = value.blur_gradient?.let(Gradient.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<PagingConfig> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Maps the animation choice to its wire number. Number 0 is the proto3 default, and a field
   * holding it is omitted when PagingConfig is encoded.
   */
  public enum class AnimationType(
    override val `value`: Int,
  ) : WireEnum {
    ANIMATION_TYPE_UNSPECIFIED(0),
    ANIMATION_TYPE_PAGE_STACK(1);

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<AnimationType> = object : EnumAdapter<AnimationType>(
        AnimationType::class,
        PROTO_3,
        AnimationType.ANIMATION_TYPE_UNSPECIFIED
      ) {
        // EnumAdapter calls this while decoding; a null result makes decoding throw
        // EnumConstantNotFoundException, which PagingConfig's decode catches.
        override fun fromValue(`value`: Int): AnimationType? = AnimationType.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): AnimationType? = when (`value`) {
        0 -> ANIMATION_TYPE_UNSPECIFIED
        1 -> ANIMATION_TYPE_PAGE_STACK
        else -> null
      }
    }
  }
}
