/*
 * Holds a proto3 message made of two colours, a border, a text title and a corner radius, and
 * converts it to and from protobuf bytes through the companion ADAPTER. decode reads the fields
 * tag by tag into local variables and then builds one immutable instance. encodedSize and the two
 * encode methods walk the same fields with the same skip rules, so the size they report matches
 * the bytes they write. equals, hashCode and toString go over the same values plus unknownFields,
 * and CREATOR carries instances through Android parcels using the same adapter.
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
 * Every field is optional: message fields default to null and corner_radius defaults to 0f.
 * unknownFields keeps any tag other than 1 to 5, so those bytes survive a decode followed by a
 * re-encode.
 */
public class PillStateConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 0,
  )
  public val bg_color: Color? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
    schemaIndex = 1,
  )
  public val border: Border? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    schemaIndex = 2,
  )
  val title: Text? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 3,
  )
  val border_color: Color? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val corner_radius: Float = 0f,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PillStateConfig, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, so build instances with the constructor or with copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields counts too, so two values decoded from bytes that differ only in an unrecognised
   * field are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PillStateConfig) return false
    if (title != other.title) return false
    if (border_color != other.border_color) return false
    if (corner_radius != other.corner_radius) return false
    if (unknownFields != other.unknownFields) return false
    if (bg_color != other.bg_color) return false
    if (border != other.border) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode starts at 0 and is set after the first computation, so later calls return the
    // stored value; a result that is exactly 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with 0 for a null field, so the
      // order of these lines determines the result.
      result = result * 37 + (this.bg_color?.hashCode() ?: 0)
      result = result * 37 + (this.border?.hashCode() ?: 0)
      result = result * 37 + (title?.hashCode() ?: 0)
      result = result * 37 + (border_color?.hashCode() ?: 0)
      result = result * 37 + corner_radius.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null message fields are left out while corner_radius always appears, e.g.
    // PillStateConfig(corner_radius = 4f) prints as PillStateConfig{corner_radius=4.0}.
    if (this.bg_color != null) result += """bg_color=${this.bg_color}"""
    if (this.border != null) result += """border=${this.border}"""
    if (title != null) result += """title=$title"""
    if (border_color != null) result += """border_color=$border_color"""
    result += """corner_radius=$corner_radius"""
    return result.joinToString(prefix = "PillStateConfig{", separator = ", ", postfix = "}")
  }

  public fun copy(
    bg_color: Color? = this.bg_color,
    border: Border? = this.border,
    title: Text? = this.title,
    border_color: Color? = this.border_color,
    corner_radius: Float = this.corner_radius,
    unknownFields: ByteString = this.unknownFields,
  ): PillStateConfig = PillStateConfig(bg_color, border, title, border_color, corner_radius, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PillStateConfig> = object : ProtoAdapter<PillStateConfig>(
      FieldEncoding.LENGTH_DELIMITED,
      PillStateConfig::class,
      "type.googleapis.com/zomato.ed_snippets.PillStateConfig",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // This total must match what encode writes, because it becomes the length prefix when this
      // message is nested in another. The adapter's tagged size is 0 for a null value, so bg_color
      // and border need no null check.
      override fun encodedSize(`value`: PillStateConfig): Int {
        var size = value.unknownFields.size
        size += Color.ADAPTER.encodedSizeWithTag(1, value.bg_color)
        size += Border.ADAPTER.encodedSizeWithTag(2, value.border)
        if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.title)
        if (value.border_color != null) size += Color.ADAPTER.encodedSizeWithTag(4, value.border_color)
        // A corner_radius of 0f is skipped under proto3 rules. Any other value costs 5 bytes, one
        // key byte for tag 5 and four for the float.
        if (value.corner_radius != 0f) size += ProtoAdapter.FLOAT.encodedSizeWithTag(5, value.corner_radius)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PillStateConfig) {
        Color.ADAPTER.encodeWithTag(writer, 1, value.bg_color)
        Border.ADAPTER.encodeWithTag(writer, 2, value.border)
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.title)
        if (value.border_color != null) Color.ADAPTER.encodeWithTag(writer, 4, value.border_color)
        if (value.corner_radius != 0f) ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.corner_radius)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so writing unknownFields first and then
      // tags 5 down to 1 yields the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: PillStateConfig) {
        writer.writeBytes(value.unknownFields)
        if (value.corner_radius != 0f) ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.corner_radius)
        if (value.border_color != null) Color.ADAPTER.encodeWithTag(writer, 4, value.border_color)
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.title)
        Border.ADAPTER.encodeWithTag(writer, 2, value.border)
        Color.ADAPTER.encodeWithTag(writer, 1, value.bg_color)
      }

      override fun decode(reader: ProtoReader): PillStateConfig {
        var bg_color: Color? = null
        var border: Border? = null
        var title: Text? = null
        var border_color: Color? = null
        var corner_radius: Float = 0f
        // forEachTag reads tags until the message ends and returns the bytes kept by
        // readUnknownField. A tag that appears twice leaves the later value, since each branch
        // assigns rather than merges.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> bg_color = Color.ADAPTER.decode(reader)
            2 -> border = Border.ADAPTER.decode(reader)
            3 -> title = Text.ADAPTER.decode(reader)
            4 -> border_color = Color.ADAPTER.decode(reader)
            5 -> corner_radius = ProtoAdapter.FLOAT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PillStateConfig(
          bg_color = bg_color,
          border = border,
          title = title,
          border_color = border_color,
          corner_radius = corner_radius,
          unknownFields = unknownFields
        )
      }

      // Replaces each nested message with its redacted form, keeps corner_radius unchanged and
      // drops unknownFields.
      override fun redact(`value`: PillStateConfig): PillStateConfig = value.copy(
        bg_color = value.bg_color?.let(Color.ADAPTER::redact),
        border = value.border?.let(Border.ADAPTER::redact),
        title = value.title?.let(Text.ADAPTER::redact),
        border_color = value.border_color?.let(Color.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<PillStateConfig> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
