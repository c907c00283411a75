/*
 * An immutable protobuf message that describes a footer with primary and secondary buttons, a
 * toggle button, a top title, a button layout axis, identity and tracking data, serialized with
 * the Wire library. Bytes come in through the companion ADAPTER's decode, which collects each tag
 * into a local and then builds one instance. They go out through encode, which writes only fields
 * that differ from their defaults, followed by any preserved unknown fields. CREATOR reuses the
 * same adapter so Android can pass the message through a Parcel, and hashCode caches its result in
 * a field inherited from the base message.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field uses OMIT_IDENTITY, so null, or UNSPECIFIED for button_axis, means the field is
 * absent and nothing is written for it. unknownFields keeps the raw bytes of tags this class does
 * not recognise, so they survive a decode and re-encode round trip.
 */
public class FooterSnippetType2(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val primary_button: Button? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val secondary_button: Button? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.GenericBottomSheetData${'$'}ButtonAxis#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val button_axis: GenericBottomSheetData.ButtonAxis =
      GenericBottomSheetData.ButtonAxis.UNSPECIFIED,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val identity: Identity? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val tracking_data: TrackingData? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.ToggleButton#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val toggle_button: ToggleButton? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val top_title: Text? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FooterSnippetType2, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // The method is hidden from Kotlin and always throws. Instances are made with the constructor or
  // with copy instead.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Each parameter defaults to this instance's current value, so callers name only the fields they
  // want to change. redact relies on the unknownFields parameter to clear the preserved bytes.
  public fun copy(
    primary_button: Button? = this.primary_button,
    secondary_button: Button? = this.secondary_button,
    button_axis: GenericBottomSheetData.ButtonAxis = this.button_axis,
    identity: Identity? = this.identity,
    tracking_data: TrackingData? = this.tracking_data,
    toggle_button: ToggleButton? = this.toggle_button,
    top_title: Text? = this.top_title,
    unknownFields: ByteString = this.unknownFields,
  ): FooterSnippetType2 = FooterSnippetType2(primary_button, secondary_button, button_axis,
      identity, tracking_data, toggle_button, top_title, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FooterSnippetType2) return false
    // Unknown bytes take part in equality, so two messages with the same declared fields but
    // different unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (primary_button != other.primary_button) return false
    if (secondary_button != other.secondary_button) return false
    if (button_axis != other.button_axis) return false
    if (identity != other.identity) return false
    if (tracking_data != other.tracking_data) return false
    if (toggle_button != other.toggle_button) return false
    if (top_title != other.top_title) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached value 0 means "not yet computed". A message whose hash really comes out as 0 is
    // recomputed on every call, but the result is still consistent.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with 0 for null. For example,
      // an accumulated 5 followed by a null primary_button gives 5*37+0 = 185.
      result = result * 37 + (primary_button?.hashCode() ?: 0)
      result = result * 37 + (secondary_button?.hashCode() ?: 0)
      result = result * 37 + button_axis.hashCode()
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (tracking_data?.hashCode() ?: 0)
      result = result * 37 + (toggle_button?.hashCode() ?: 0)
      result = result * 37 + (top_title?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (primary_button != null) result += """primary_button=$primary_button"""
    if (secondary_button != null) result += """secondary_button=$secondary_button"""
    // button_axis is non-null, so it is always printed, even when it is UNSPECIFIED. The other
    // fields appear only when set.
    result += """button_axis=$button_axis"""
    if (identity != null) result += """identity=$identity"""
    if (tracking_data != null) result += """tracking_data=$tracking_data"""
    if (toggle_button != null) result += """toggle_button=$toggle_button"""
    if (top_title != null) result += """top_title=$top_title"""
    return result.joinToString(prefix = "FooterSnippetType2{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * LENGTH_DELIMITED is used because this message is written as a nested, length-prefixed value
     * when embedded in other messages.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<FooterSnippetType2> = object :
        ProtoAdapter<FooterSnippetType2>(
      FieldEncoding.LENGTH_DELIMITED, 
      FooterSnippetType2::class, 
      "type.googleapis.com/zomato.ed_snippets.FooterSnippetType2", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The result must match byte for byte what encode writes, with the same skip conditions. A
      // length prefix computed from it would otherwise disagree with the bytes that actually
      // follow.
      override fun encodedSize(`value`: FooterSnippetType2): Int {
        var size = value.unknownFields.size
        if (value.primary_button != null) size += Button.ADAPTER.encodedSizeWithTag(1,
            value.primary_button)
        if (value.secondary_button != null) size += Button.ADAPTER.encodedSizeWithTag(2,
            value.secondary_button)
        // UNSPECIFIED is the proto3 default and is left out. A decoder that finds no tag 3 falls
        // back to UNSPECIFIED, so the round trip still yields an equal value.
        if (value.button_axis != GenericBottomSheetData.ButtonAxis.UNSPECIFIED) size +=
            GenericBottomSheetData.ButtonAxis.ADAPTER.encodedSizeWithTag(3, value.button_axis)
        if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(4, value.identity)
        if (value.tracking_data != null) size += TrackingData.ADAPTER.encodedSizeWithTag(5,
            value.tracking_data)
        if (value.toggle_button != null) size += ToggleButton.ADAPTER.encodedSizeWithTag(6,
            value.toggle_button)
        if (value.top_title != null) size += Text.ADAPTER.encodedSizeWithTag(7, value.top_title)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: FooterSnippetType2) {
        if (value.primary_button != null) Button.ADAPTER.encodeWithTag(writer, 1,
            value.primary_button)
        if (value.secondary_button != null) Button.ADAPTER.encodeWithTag(writer, 2,
            value.secondary_button)
        if (value.button_axis != GenericBottomSheetData.ButtonAxis.UNSPECIFIED)
            GenericBottomSheetData.ButtonAxis.ADAPTER.encodeWithTag(writer, 3, value.button_axis)
        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 4, value.identity)
        if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 5,
            value.tracking_data)
        if (value.toggle_button != null) ToggleButton.ADAPTER.encodeWithTag(writer, 6,
            value.toggle_button)
        if (value.top_title != null) Text.ADAPTER.encodeWithTag(writer, 7, value.top_title)
        // Unrecognised fields are appended after the known tags, in the order they were read.
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end backwards, so the steps run in the
      // opposite order. Writing the unknown bytes first and tag 1 last produces the same byte
      // layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: FooterSnippetType2) {
        writer.writeBytes(value.unknownFields)
        if (value.top_title != null) Text.ADAPTER.encodeWithTag(writer, 7, value.top_title)
        if (value.toggle_button != null) ToggleButton.ADAPTER.encodeWithTag(writer, 6,
            value.toggle_button)
        if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 5,
            value.tracking_data)
        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 4, value.identity)
        if (value.button_axis != GenericBottomSheetData.ButtonAxis.UNSPECIFIED)
            GenericBottomSheetData.ButtonAxis.ADAPTER.encodeWithTag(writer, 3, value.button_axis)
        if (value.secondary_button != null) Button.ADAPTER.encodeWithTag(writer, 2,
            value.secondary_button)
        if (value.primary_button != null) Button.ADAPTER.encodeWithTag(writer, 1,
            value.primary_button)
      }

      override fun decode(reader: ProtoReader): FooterSnippetType2 {
        var primary_button: Button? = null
        var secondary_button: Button? = null
        var button_axis: GenericBottomSheetData.ButtonAxis = GenericBottomSheetData.ButtonAxis.UNSPECIFIED
        var identity: Identity? = null
        var tracking_data: TrackingData? = null
        var toggle_button: ToggleButton? = null
        var top_title: Text? = null
        // forEachTag reads tags until the end of this message and returns the collected unknown
        // bytes. If a tag appears more than once, the later assignment replaces the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> primary_button = Button.ADAPTER.decode(reader)
            2 -> secondary_button = Button.ADAPTER.decode(reader)
            // A wire number that ButtonAxis does not define is stored as an unknown varint under
            // tag 3, so re-encoding keeps it. button_axis keeps whatever value it had before,
            // UNSPECIFIED if tag 3 was not seen earlier.
            3 -> try {
              button_axis = GenericBottomSheetData.ButtonAxis.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> identity = Identity.ADAPTER.decode(reader)
            5 -> tracking_data = TrackingData.ADAPTER.decode(reader)
            6 -> toggle_button = ToggleButton.ADAPTER.decode(reader)
            7 -> top_title = Text.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Tags that never appeared leave their locals at the defaults set above, which match the
        // constructor defaults.
        return FooterSnippetType2(
          primary_button = primary_button,
          secondary_button = secondary_button,
          button_axis = button_axis,
          identity = identity,
          tracking_data = tracking_data,
          toggle_button = toggle_button,
          top_title = top_title,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted through their own adapters, and nulls stay null. button_axis
      // is copied unchanged because copy keeps it by default, and the unknown bytes are dropped
      // entirely.
      override fun redact(`value`: FooterSnippetType2): FooterSnippetType2 = value.copy(
        primary_button = value.primary_button?.let(Button.ADAPTER::redact),
        secondary_button = value.secondary_button?.let(Button.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
        toggle_button = value.toggle_button?.let(ToggleButton.ADAPTER::redact),
        top_title = value.top_title?.let(Text.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel writing and reading go through ADAPTER, so a parcelled message carries the same bytes
     * as its protobuf encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<FooterSnippetType2> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed version id used by Java serialization of this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
