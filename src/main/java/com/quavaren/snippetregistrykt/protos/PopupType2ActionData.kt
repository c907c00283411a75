/*
 * Holds a proto3 popup message made of an image, title and subtitle texts, left and right icons, a
 * background colour and gradient, a dismiss time and tracking data. It converts this message to
 * and from protobuf bytes through the companion ADAPTER. dismiss_time is the only scalar; the
 * other eight fields are nested messages that are null when absent. decode collects each tag into
 * a local variable and builds one immutable instance at the end. encodedSize and both encode
 * methods walk the same nine fields with the same skip rules. equals, hashCode, toString and
 * redact all cover every field, and CREATOR carries parcels through the same adapter.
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

/**
 * The defaults give an empty popup: every nested message null, dismiss_time 0f and no unknown
 * fields. bg_color and bg_gradient are separate fields, and nothing in this class limits which of
 * them is set.
 */
public class PopupType2ActionData(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
    schemaIndex = 0,
  )
  public val image: Image? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    schemaIndex = 1,
  )
  public val title: Text? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    schemaIndex = 2,
  )
  public val subtitle: Text? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
    schemaIndex = 3,
  )
  public val left_icon: Icon? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
    schemaIndex = 4,
  )
  public val right_icon: Icon? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 5,
  )
  public val bg_color: Color? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
    schemaIndex = 6,
  )
  public val bg_gradient: Gradient? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val dismiss_time: Float = 0f,
  @field:WireField(
    tag = 9,
    adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
    schemaIndex = 8,
  )
  public val tracking_data: TrackingData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PopupType2ActionData, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws, so create instances with the constructor or with copy.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // A mismatch in unknownFields or in any of the nine fields makes the values unequal, and the
  // order of the checks does not change the outcome.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PopupType2ActionData) return false
    if (unknownFields != other.unknownFields) return false
    if (image != other.image) return false
    if (title != other.title) return false
    if (subtitle != other.subtitle) return false
    if (left_icon != other.left_icon) return false
    if (right_icon != other.right_icon) return false
    if (bg_color != other.bg_color) return false
    if (bg_gradient != other.bg_gradient) return false
    if (dismiss_time != other.dismiss_time) return false
    if (tracking_data != other.tracking_data) return false
    return true
  }

  override fun hashCode(): Int {
    // Computed once and stored in super.hashCode. Fields are folded in tag order by multiplying by
    // 37, with a null field adding 0. With h for unknownFields and only dismiss_time set, the
    // result is h * 37^9 plus 37 times dismiss_time's hash, with Int overflow wrapping around.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (this.image?.hashCode() ?: 0)
      result = result * 37 + (this.title?.hashCode() ?: 0)
      result = result * 37 + (this.subtitle?.hashCode() ?: 0)
      result = result * 37 + (this.left_icon?.hashCode() ?: 0)
      result = result * 37 + (this.right_icon?.hashCode() ?: 0)
      result = result * 37 + (this.bg_color?.hashCode() ?: 0)
      result = result * 37 + (this.bg_gradient?.hashCode() ?: 0)
      result = result * 37 + this.dismiss_time.hashCode()
      result = result * 37 + (this.tracking_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Only non-null nested messages are listed, while dismiss_time always appears, e.g.
  // PopupType2ActionData() prints PopupType2ActionData{dismiss_time=0.0}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.image != null) result += """image=${this.image}"""
    if (this.title != null) result += """title=${this.title}"""
    if (this.subtitle != null) result += """subtitle=${this.subtitle}"""
    if (this.left_icon != null) result += """left_icon=${this.left_icon}"""
    if (this.right_icon != null) result += """right_icon=${this.right_icon}"""
    if (this.bg_color != null) result += """bg_color=${this.bg_color}"""
    if (this.bg_gradient != null) result += """bg_gradient=${this.bg_gradient}"""
    result += """dismiss_time=${this.dismiss_time}"""
    if (this.tracking_data != null) result += """tracking_data=${this.tracking_data}"""
    return result.joinToString(prefix = "PopupType2ActionData{", separator = ", ", postfix = "}")
  }

  // Arguments left out keep this object's values, including unknownFields.
  public fun copy(
    image: Image? = this.image,
    title: Text? = this.title,
    subtitle: Text? = this.subtitle,
    left_icon: Icon? = this.left_icon,
    right_icon: Icon? = this.right_icon,
    bg_color: Color? = this.bg_color,
    bg_gradient: Gradient? = this.bg_gradient,
    dismiss_time: Float = this.dismiss_time,
    tracking_data: TrackingData? = this.tracking_data,
    unknownFields: ByteString = this.unknownFields,
  ): PopupType2ActionData = PopupType2ActionData(image, title, subtitle, left_icon, right_icon, bg_color, bg_gradient, dismiss_time, tracking_data, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PopupType2ActionData> = object : ProtoAdapter<PopupType2ActionData>(
      FieldEncoding.LENGTH_DELIMITED,
      PopupType2ActionData::class,
      "type.googleapis.com/zomato.ed_snippets.PopupType2ActionData",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // The unguarded message fields add 0 when null, because the adapter's tagged size is 0 for a
      // null value. This total must equal the bytes encode writes, since it becomes the length
      // prefix when this message is nested.
      override fun encodedSize(`value`: PopupType2ActionData): Int {
        var size = value.unknownFields.size
        size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
        size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
        size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
        size += Icon.ADAPTER.encodedSizeWithTag(4, value.left_icon)
        size += Icon.ADAPTER.encodedSizeWithTag(5, value.right_icon)
        size += Color.ADAPTER.encodedSizeWithTag(6, value.bg_color)
        size += Gradient.ADAPTER.encodedSizeWithTag(7, value.bg_gradient)
        // A dismiss_time of 0f is omitted. Any other value adds 5 bytes, one key byte for tag 8
        // and four for the float, e.g. 2.5f adds 5.
        if (value.dismiss_time != 0f) size += FLOAT.encodedSizeWithTag(8, value.dismiss_time)
        size += TrackingData.ADAPTER.encodedSizeWithTag(9, value.tracking_data)
        return size
      }

      // Writes fields in ascending tag order, then the unknown bytes that decode kept, so they
      // follow the known fields.
      override fun encode(writer: ProtoWriter, `value`: PopupType2ActionData) {
        Image.ADAPTER.encodeWithTag(writer, 1, value.image)
        Text.ADAPTER.encodeWithTag(writer, 2, value.title)
        Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
        Icon.ADAPTER.encodeWithTag(writer, 4, value.left_icon)
        Icon.ADAPTER.encodeWithTag(writer, 5, value.right_icon)
        Color.ADAPTER.encodeWithTag(writer, 6, value.bg_color)
        Gradient.ADAPTER.encodeWithTag(writer, 7, value.bg_gradient)
        if (value.dismiss_time != 0f) FLOAT.encodeWithTag(writer, 8, value.dismiss_time)
        TrackingData.ADAPTER.encodeWithTag(writer, 9, value.tracking_data)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so it writes unknownFields first and
      // then tags 9 down to 1. This produces the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: PopupType2ActionData) {
        writer.writeBytes(value.unknownFields)
        TrackingData.ADAPTER.encodeWithTag(writer, 9, value.tracking_data)
        if (value.dismiss_time != 0f) FLOAT.encodeWithTag(writer, 8, value.dismiss_time)
        Gradient.ADAPTER.encodeWithTag(writer, 7, value.bg_gradient)
        Color.ADAPTER.encodeWithTag(writer, 6, value.bg_color)
        Icon.ADAPTER.encodeWithTag(writer, 5, value.right_icon)
        Icon.ADAPTER.encodeWithTag(writer, 4, value.left_icon)
        Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
        Text.ADAPTER.encodeWithTag(writer, 2, value.title)
        Image.ADAPTER.encodeWithTag(writer, 1, value.image)
      }

      override fun decode(reader: ProtoReader): PopupType2ActionData {
        var image: Image? = null
        var title: Text? = null
        var subtitle: Text? = null
        var left_icon: Icon? = null
        var right_icon: Icon? = null
        var bg_color: Color? = null
        var bg_gradient: Gradient? = null
        var dismiss_time: Float = 0f
        var tracking_data: TrackingData? = null
        // Tags 1 to 9 fill the locals. Any other tag goes to readUnknownField and comes back in
        // the returned ByteString. When a tag appears twice, the later value replaces the earlier
        // one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> image = Image.ADAPTER.decode(reader)
            2 -> title = Text.ADAPTER.decode(reader)
            3 -> subtitle = Text.ADAPTER.decode(reader)
            4 -> left_icon = Icon.ADAPTER.decode(reader)
            5 -> right_icon = Icon.ADAPTER.decode(reader)
            6 -> bg_color = Color.ADAPTER.decode(reader)
            7 -> bg_gradient = Gradient.ADAPTER.decode(reader)
            8 -> dismiss_time = FLOAT.decode(reader)
            9 -> tracking_data = TrackingData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PopupType2ActionData(
          image = image,
          title = title,
          subtitle = subtitle,
          left_icon = left_icon,
          right_icon = right_icon,
          bg_color = bg_color,
          bg_gradient = bg_gradient,
          dismiss_time = dismiss_time,
          tracking_data = tracking_data,
          unknownFields = unknownFields
        )
      }

      // Each nested message is replaced by its redacted copy and unknownFields is dropped;
      // dismiss_time is a plain float and is kept unchanged.
      override fun redact(`value`: PopupType2ActionData): PopupType2ActionData = value.copy(
        image = value.image?.let(Image.ADAPTER::redact),
        title = value.title?.let(Text.ADAPTER::redact),
        subtitle = value.subtitle?.let(Text.ADAPTER::redact),
        left_icon = value.left_icon?.let(Icon.ADAPTER::redact),
        right_icon = value.right_icon?.let(Icon.ADAPTER::redact),
        bg_color = value.bg_color?.let(Color.ADAPTER::redact),
        bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
        tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<PopupType2ActionData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
