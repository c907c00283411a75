/*
 * Holds one immutable protobuf message of fourteen fields (floats, booleans and nested messages)
 * and converts it to and from the proto3 wire format through the Wire library. The companion's
 * ADAPTER does all the byte work: decode fills local defaults and builds an instance, while
 * encodedSize and the two encode overloads walk the same fields with the same skip tests, so the
 * size reported matches the bytes written. Fields at their default are left off the wire. Tags
 * this class does not know are carried in unknownFields, so they survive a decode and re-encode.
 * The equals, hashCode, toString and copy methods read the properties directly, and CREATOR lets
 * Android parcels reuse ADAPTER.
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
import okio.ByteString

/**
 * Each constructor property maps to one wire tag, and the tags run from 1 to 15 with 7 unused, so
 * a tag-7 field read from bytes lands in unknownFields rather than in a property. With
 * OMIT_IDENTITY and the defaults here, 0.0f, false and null all mean "not set" and are not
 * written. schemaIndex is just the declaration position, 0 to 13. Because every parameter has a
 * default, BackgroundMediaData() is the empty message.
 */
class BackgroundMediaData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val delay: Float = 0.0f,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val dismiss_time: Float = 0.0f,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val should_animate: Boolean = false,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val width_factor: Float = 0.0f,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  val height_factor: Float = 0.0f,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5
  )
  val should_not_clip: Boolean = false,
  @field:WireField(
    tag = 8,
    adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6
  )
  val image: Image? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7
  )
  val should_disable_user_interaction: Boolean = false,
  @field:WireField(
    tag = 10,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8
  )
  val click_action: ClickAction? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9
  )
  val should_show_on_front: Boolean = false,
  @field:WireField(
    tag = 12,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 10
  )
  val success_action: ClickAction? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 11
  )
  val should_trigger_on_success_at_start: Boolean = false,
  @field:WireField(
    tag = 14,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 12
  )
  val bg_color: Color? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 13
  )
  val tracking_data: TrackingData? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : com.squareup.wire.AndroidMessage<BackgroundMediaData, Nothing>(ADAPTER, unknownFields) {
  // Always throws AssertionError, so new values come only from the constructor or copy; this is
  // also why the superclass's second type argument is Nothing.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Checks unknownFields first, then each property in declaration order, and returns false at the
  // first difference. Floats are compared with Kotlin's != on Float, and nested messages use their
  // own equals.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BackgroundMediaData) return false
    if (unknownFields != other.unknownFields) return false
    if (delay != other.delay) return false
    if (dismiss_time != other.dismiss_time) return false
    if (should_animate != other.should_animate) return false
    if (width_factor != other.width_factor) return false
    if (height_factor != other.height_factor) return false
    if (should_not_clip != other.should_not_clip) return false
    if (image != other.image) return false
    if (should_disable_user_interaction != other.should_disable_user_interaction) return false
    if (click_action != other.click_action) return false
    if (should_show_on_front != other.should_show_on_front) return false
    if (success_action != other.success_action) return false
    if (should_trigger_on_success_at_start != other.should_trigger_on_success_at_start) return false
    if (bg_color != other.bg_color) return false
    if (tracking_data != other.tracking_data) return false
    return true
  }

  // Memoizes the hash in the inherited hashCode field, where 0 means not yet computed, so a
  // message whose hash really is 0 is recomputed on every call. Each step computes result * 37 +
  // next hash, Int overflow wraps, and a null message adds 0. Booleans hash to 1231 for true and
  // 1237 for false on the JVM, so a step with result 10 and should_animate false gives 10 * 37 +
  // 1237 = 1607.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + delay.hashCode()
      result = result * 37 + dismiss_time.hashCode()
      result = result * 37 + should_animate.hashCode()
      result = result * 37 + width_factor.hashCode()
      result = result * 37 + height_factor.hashCode()
      result = result * 37 + should_not_clip.hashCode()
      result = result * 37 + (image?.hashCode() ?: 0)
      result = result * 37 + should_disable_user_interaction.hashCode()
      result = result * 37 + (click_action?.hashCode() ?: 0)
      result = result * 37 + should_show_on_front.hashCode()
      result = result * 37 + (success_action?.hashCode() ?: 0)
      result = result * 37 + should_trigger_on_success_at_start.hashCode()
      result = result * 37 + (bg_color?.hashCode() ?: 0)
      result = result * 37 + (tracking_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Scalar properties are always listed, but nested messages appear only when non-null, and
  // unknownFields is never shown. The default instance prints nine entries, starting
  // BackgroundMediaData{delay=0.0, dismiss_time=0.0, should_animate=false, ...}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """delay=$delay"""
    result += """dismiss_time=$dismiss_time"""
    result += """should_animate=$should_animate"""
    result += """width_factor=$width_factor"""
    result += """height_factor=$height_factor"""
    result += """should_not_clip=$should_not_clip"""
    if (image != null) result += """image=$image"""
    result += """should_disable_user_interaction=$should_disable_user_interaction"""
    if (click_action != null) result += """click_action=$click_action"""
    result += """should_show_on_front=$should_show_on_front"""
    if (success_action != null) result += """success_action=$success_action"""
    result += """should_trigger_on_success_at_start=$should_trigger_on_success_at_start"""
    if (bg_color != null) result += """bg_color=$bg_color"""
    if (tracking_data != null) result += """tracking_data=$tracking_data"""
    return result.joinToString(prefix = "BackgroundMediaData{", separator = ", ", postfix = "}")
  }

  // Returns a new instance with any named arguments replaced. unknownFields is carried over by
  // default, so unread tags stay with the copy unless the caller passes ByteString.EMPTY, as
  // redact does.
  fun copy(delay: Float = this.delay, dismiss_time: Float = this.dismiss_time,
      should_animate: Boolean = this.should_animate, width_factor: Float = this.width_factor,
      height_factor: Float = this.height_factor, should_not_clip: Boolean = this.should_not_clip,
      image: Image? = this.image, should_disable_user_interaction: Boolean =
      this.should_disable_user_interaction, click_action: ClickAction? = this.click_action,
      should_show_on_front: Boolean = this.should_show_on_front, success_action: ClickAction? =
      this.success_action, should_trigger_on_success_at_start: Boolean =
      this.should_trigger_on_success_at_start, bg_color: Color? = this.bg_color, tracking_data:
      TrackingData? = this.tracking_data, unknownFields: ByteString = this.unknownFields):
      BackgroundMediaData = BackgroundMediaData(delay, dismiss_time, should_animate, width_factor,
      height_factor, should_not_clip, image, should_disable_user_interaction, click_action,
      should_show_on_front, success_action, should_trigger_on_success_at_start, bg_color,
      tracking_data, unknownFields)

  // ADAPTER must be declared before CREATOR, because CREATOR is built from it while the companion
  // initializes. ADAPTER declares the message LENGTH_DELIMITED, so when nested in another message
  // it is written as a length-prefixed field. It also declares proto3 syntax, which matches the
  // fields' identity-omission rule.
  companion object {
    // Float fields are compared with boxed equals(), so -0.0f is still written.
    @JvmField
    val ADAPTER: com.squareup.wire.ProtoAdapter<BackgroundMediaData> = object :
        com.squareup.wire.ProtoAdapter<BackgroundMediaData>(
      FieldEncoding.LENGTH_DELIMITED, 
      BackgroundMediaData::class, 
      "type.googleapis.com/zomato.ed_snippets.BackgroundMediaData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Must return exactly the byte count that encode(ProtoWriter) writes, since Wire uses it for
      // length prefixes, so its skip tests mirror encode one for one. For example, with only delay
      // = 1.5f set and no unknown fields, the size is a 1-byte key for tag 1 plus 4 fixed bytes,
      // so 5. Adding should_animate = true adds a 1-byte key and a 1-byte varint, for 7.
      override fun encodedSize(`value`: BackgroundMediaData): Int {
        var size = value.unknownFields.size
        if (!value.delay.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.delay)
        if (!value.dismiss_time.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(2,
            value.dismiss_time)
        if (value.should_animate != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3,
            value.should_animate)
        if (!value.width_factor.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(4,
            value.width_factor)
        if (!value.height_factor.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(5,
            value.height_factor)
        if (value.should_not_clip != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(6,
            value.should_not_clip)
        // A nested message counts its key, its length varint and its own encodedSize. Only null is
        // skipped, so a non-null but empty nested message still costs a key and a zero length.
        if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(8, value.image)
        if (value.should_disable_user_interaction != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(9, value.should_disable_user_interaction)
        if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(10,
            value.click_action)
        if (value.should_show_on_front != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(11,
            value.should_show_on_front)
        if (value.success_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(12,
            value.success_action)
        if (value.should_trigger_on_success_at_start != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(13, value.should_trigger_on_success_at_start)
        if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(14, value.bg_color)
        if (value.tracking_data != null) size += TrackingData.ADAPTER.encodedSizeWithTag(15,
            value.tracking_data)
        return size
      }

      // Writes known fields in ascending tag order and appends the raw unknownFields bytes last. A
      // re-encoded message therefore keeps unknown tags after the known ones, not where they first
      // appeared.
      override fun encode(writer: ProtoWriter, `value`: BackgroundMediaData) {
        if (!value.delay.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.delay)
        if (!value.dismiss_time.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2,
            value.dismiss_time)
        if (value.should_animate != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
            value.should_animate)
        if (!value.width_factor.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 4,
            value.width_factor)
        if (!value.height_factor.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 5,
            value.height_factor)
        if (value.should_not_clip != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6,
            value.should_not_clip)
        if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 8, value.image)
        if (value.should_disable_user_interaction != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9,
            value.should_disable_user_interaction)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 10,
            value.click_action)
        if (value.should_show_on_front != false) ProtoAdapter.BOOL.encodeWithTag(writer, 11,
            value.should_show_on_front)
        if (value.success_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 12,
            value.success_action)
        if (value.should_trigger_on_success_at_start != false) ProtoAdapter.BOOL.encodeWithTag(writer,
            13, value.should_trigger_on_success_at_start)
        if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 14, value.bg_color)
        if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 15,
            value.tracking_data)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backward, so the calls here run in the
      // opposite order to the ProtoWriter overload: unknownFields first and tag 1 last. The result
      // is the same byte sequence. When a field is added, this overload, the other encode and
      // encodedSize must all change together.
      override fun encode(writer: ReverseProtoWriter, `value`: BackgroundMediaData) {
        writer.writeBytes(value.unknownFields)
        if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 15,
            value.tracking_data)
        if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 14, value.bg_color)
        if (value.should_trigger_on_success_at_start != false) ProtoAdapter.BOOL.encodeWithTag(writer,
            13, value.should_trigger_on_success_at_start)
        if (value.success_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 12,
            value.success_action)
        if (value.should_show_on_front != false) ProtoAdapter.BOOL.encodeWithTag(writer, 11,
            value.should_show_on_front)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 10,
            value.click_action)
        if (value.should_disable_user_interaction != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9,
            value.should_disable_user_interaction)
        if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 8, value.image)
        if (value.should_not_clip != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6,
            value.should_not_clip)
        if (!value.height_factor.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 5,
            value.height_factor)
        if (!value.width_factor.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 4,
            value.width_factor)
        if (value.should_animate != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
            value.should_animate)
        if (!value.dismiss_time.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2,
            value.dismiss_time)
        if (!value.delay.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.delay)
      }

      // Starts every local at its property default, so a tag absent from the bytes leaves that
      // property unset, then lets forEachTag read tags until the message ends. If a tag occurs
      // more than once, the last value read replaces the earlier one, nested messages included.
      // Unlisted tags such as 7 go through readUnknownField, and forEachTag returns those
      // collected bytes as unknownFields.
      override fun decode(reader: ProtoReader): BackgroundMediaData {
        var delay: Float = 0.0f
        var dismiss_time: Float = 0.0f
        var should_animate: Boolean = false
        var width_factor: Float = 0.0f
        var height_factor: Float = 0.0f
        var should_not_clip: Boolean = false
        var image: Image? = null
        var should_disable_user_interaction: Boolean = false
        var click_action: ClickAction? = null
        var should_show_on_front: Boolean = false
        var success_action: ClickAction? = null
        var should_trigger_on_success_at_start: Boolean = false
        var bg_color: Color? = null
        var tracking_data: TrackingData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> delay = ProtoAdapter.FLOAT.decode(reader)
            2 -> dismiss_time = ProtoAdapter.FLOAT.decode(reader)
            3 -> should_animate = ProtoAdapter.BOOL.decode(reader)
            4 -> width_factor = ProtoAdapter.FLOAT.decode(reader)
            5 -> height_factor = ProtoAdapter.FLOAT.decode(reader)
            6 -> should_not_clip = ProtoAdapter.BOOL.decode(reader)
            8 -> image = Image.ADAPTER.decode(reader)
            9 -> should_disable_user_interaction = ProtoAdapter.BOOL.decode(reader)
            10 -> click_action = ClickAction.ADAPTER.decode(reader)
            11 -> should_show_on_front = ProtoAdapter.BOOL.decode(reader)
            12 -> success_action = ClickAction.ADAPTER.decode(reader)
            13 -> should_trigger_on_success_at_start = ProtoAdapter.BOOL.decode(reader)
            14 -> bg_color = Color.ADAPTER.decode(reader)
            15 -> tracking_data = TrackingData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments tie each local to its property, so reordering the constructor cannot
        // silently swap two values of the same type.
        return BackgroundMediaData(
          delay = delay,
          dismiss_time = dismiss_time,
          should_animate = should_animate,
          width_factor = width_factor,
          height_factor = height_factor,
          should_not_clip = should_not_clip,
          image = image,
          should_disable_user_interaction = should_disable_user_interaction,
          click_action = click_action,
          should_show_on_front = should_show_on_front,
          success_action = success_action,
          should_trigger_on_success_at_start = should_trigger_on_success_at_start,
          bg_color = bg_color,
          tracking_data = tracking_data,
          unknownFields = unknownFields
        )
      }

      // Passes every nested message through its own adapter's redact and drops unknownFields.
      // Floats and booleans are kept as they are, and a null nested message stays null.
      override fun redact(`value`: BackgroundMediaData): BackgroundMediaData = value.copy(
        image = value.image?.let(Image.ADAPTER::redact),
        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
        success_action = value.success_action?.let(ClickAction.ADAPTER::redact),
        bg_color = value.bg_color?.let(Color.ADAPTER::redact),
        tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Uses ADAPTER to rebuild instances read from an Android Parcel, so parcel round trips go
    // through the same decode as wire bytes.
    @JvmField
    val CREATOR: Parcelable.Creator<BackgroundMediaData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
