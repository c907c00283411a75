/*
 * A proto3 message pairing an optional image, icon, click action and tracking data with an
 * alignment enum that defaults to UNSPECIFIED. The companion ADAPTER converts it to and from
 * protobuf bytes, and CREATOR parcels it on Android through that adapter. Unrecognised tags, and
 * alignment numbers outside the enum, are kept in unknownFields so that re-encoding does not lose
 * them. The size, forward-encode and reverse-encode paths must test the same fields under the same
 * conditions, or the computed length will not match the bytes actually written.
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

/**
 * Every field is optional, and an absent field decodes to its default: null for the message
 * fields, UNSPECIFIED for alignment. OMIT_IDENTITY on alignment means its default value is never
 * written.
 */
public class FloatingActionContainer(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
    schemaIndex = 0,
  )
  public val image: Image? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.FloatingActionContainer\$Alignment#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val alignment: FloatingActionContainer.Alignment = FloatingActionContainer.Alignment.UNSPECIFIED,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
    schemaIndex = 2,
  )
  public val tracking_data: TrackingData? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 3,
  )
  val click_action: ClickAction? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
    schemaIndex = 4,
  )
  val icon: Icon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FloatingActionContainer, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FloatingActionContainer) return false
    if (click_action != other.click_action) return false
    if (unknownFields != other.unknownFields) return false
    if (image != other.image) return false
    if (alignment != other.alignment) return false
    if (tracking_data != other.tracking_data) return false
    if (icon != other.icon) return false
    return true
  }

  /**
   * The hash is built in a fixed order (unknown bytes, image, alignment, tracking_data,
   * click_action, icon), multiplying by 37 at each step and using 0 for a null field. It is then
   * cached in super.hashCode.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (this.image?.hashCode() ?: 0)
      result = result * 37 + this.alignment.hashCode()
      result = result * 37 + (this.tracking_data?.hashCode() ?: 0)
      result = result * 37 + (click_action?.hashCode() ?: 0)
      result = result * 37 + (icon?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.image != null) result += """image=${this.image}"""
    // Alignment is always listed, even when UNSPECIFIED; null message fields are left out.
    result += """alignment=${this.alignment}"""
    if (this.tracking_data != null) result += """tracking_data=${this.tracking_data}"""
    if (click_action != null) result += """click_action=$click_action"""
    if (icon != null) result += """icon=$icon"""
    return result.joinToString(prefix = "FloatingActionContainer{", separator = ", ", postfix = "}")
  }

  public fun copy(
    image: Image? = this.image,
    alignment: FloatingActionContainer.Alignment = this.alignment,
    tracking_data: TrackingData? = this.tracking_data,
    click_action: ClickAction? = this.click_action,
    icon: Icon? = this.icon,
    unknownFields: ByteString = this.unknownFields,
  ): FloatingActionContainer = FloatingActionContainer(image, alignment, tracking_data, click_action, icon, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FloatingActionContainer> = object : ProtoAdapter<FloatingActionContainer>(
      FieldEncoding.LENGTH_DELIMITED,
      FloatingActionContainer::class,
      "type.googleapis.com/zomato.ed_snippets.FloatingActionContainer",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: FloatingActionContainer): Int {
        var size = value.unknownFields.size
        size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
        // In proto3 the default is omitted from the output. For example, LEFT costs one key byte
        // for tag 2 plus one varint byte for 2, adding 2 bytes, while UNSPECIFIED adds nothing.
        if (value.alignment != FloatingActionContainer.Alignment.UNSPECIFIED) size += FloatingActionContainer.Alignment.ADAPTER.encodedSizeWithTag(2, value.alignment)
        size += TrackingData.ADAPTER.encodedSizeWithTag(3, value.tracking_data)
        if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(4, value.click_action)
        if (value.icon != null) size += Icon.ADAPTER.encodedSizeWithTag(5, value.icon)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: FloatingActionContainer) {
        Image.ADAPTER.encodeWithTag(writer, 1, value.image)
        if (value.alignment != FloatingActionContainer.Alignment.UNSPECIFIED) FloatingActionContainer.Alignment.ADAPTER.encodeWithTag(writer, 2, value.alignment)
        TrackingData.ADAPTER.encodeWithTag(writer, 3, value.tracking_data)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
        if (value.icon != null) Icon.ADAPTER.encodeWithTag(writer, 5, value.icon)
        // Unknown fields go last, after the known fields in tag order.
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from back to front. Writing the unknown bytes first and
      // then tags 5 down to 1 yields the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: FloatingActionContainer) {
        writer.writeBytes(value.unknownFields)
        if (value.icon != null) Icon.ADAPTER.encodeWithTag(writer, 5, value.icon)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
        TrackingData.ADAPTER.encodeWithTag(writer, 3, value.tracking_data)
        if (value.alignment != FloatingActionContainer.Alignment.UNSPECIFIED) FloatingActionContainer.Alignment.ADAPTER.encodeWithTag(writer, 2, value.alignment)
        Image.ADAPTER.encodeWithTag(writer, 1, value.image)
      }

      override fun decode(reader: ProtoReader): FloatingActionContainer {
        var image: Image? = null
        var alignment: FloatingActionContainer.Alignment = FloatingActionContainer.Alignment.UNSPECIFIED
        var tracking_data: TrackingData? = null
        var click_action: ClickAction? = null
        var icon: Icon? = null
        // Each known tag overwrites its local variable, so when a tag appears more than once, the
        // later occurrence replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> image = Image.ADAPTER.decode(reader)
            // If the number has no Alignment constant (say 9), the enum adapter throws. The raw
            // number is then stored as an unknown varint under tag 2, so alignment stays
            // UNSPECIFIED, but re-encoding still writes 9.
            2 -> try {
              alignment = FloatingActionContainer.Alignment.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> tracking_data = TrackingData.ADAPTER.decode(reader)
            4 -> click_action = ClickAction.ADAPTER.decode(reader)
            5 -> icon = Icon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FloatingActionContainer(
          image = image,
          alignment = alignment,
          tracking_data = tracking_data,
          click_action = click_action,
          icon = icon,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted through their own adapters and unknown bytes are cleared.
      // Alignment is kept as it is.
      override fun redact(`value`: FloatingActionContainer): FloatingActionContainer = value.copy(
        image = value.image?.let(Image.ADAPTER::redact),
        tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
        icon = value.icon?.let(Icon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<FloatingActionContainer> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Each constant carries its proto number in value, which is what goes on the wire.
   */
  public enum class Alignment(
    override val `value`: Int,
  ) : WireEnum {
    UNSPECIFIED(0),
    END(1),
    LEFT(2),
    RIGHT(3),
    START(4);

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Alignment> = object : EnumAdapter<Alignment>(
        Alignment::class,
        PROTO_3,
        Alignment.UNSPECIFIED
      ) {
        // Returning null here is what makes the enum adapter raise EnumConstantNotFoundException,
        // which decode catches for tag 2.
        override fun fromValue(`value`: Int): Alignment? = Alignment.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): Alignment? = when (`value`) {
        0 -> UNSPECIFIED
        1 -> END
        2 -> LEFT
        3 -> RIGHT
        4 -> START
        else -> null
      }
    }
  }
}
