/*
 * Models a checkbox entry as an immutable proto3 message and converts it to and from the protobuf
 * wire format through the companion ADAPTER. The entry holds an id, selection and disabled flags,
 * an optional click action, optional tracking data and a checker type. Encoding skips every field
 * that still holds its default value, so a fresh CheckBox() encodes to nothing beyond its retained
 * unknown fields. Decoding starts from defaults, overwrites them tag by tag and keeps unrecognized
 * tags as unknownFields, so they survive a re-encode. CREATOR reuses the same adapter for Android
 * parceling, and the nested CheckerType enum maps the wire numbers 0 to 2 to its constants.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.internal.sanitize
import com.squareup.wire.WireField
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
import okio.ByteString

/**
 * Every field is a constructor val, so an instance never changes; use copy to derive a changed
 * one. OMIT_IDENTITY fields are written only when they differ from their defaults (false,
 * CHECKER_TYPE_UNSPECIFIED or the id default). click_action and tracking_data are written whenever
 * they are non-null.
 */
public class CheckBox(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val is_selected: Boolean = false,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 2,
  )
  val click_action: ClickAction? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val is_disabled: Boolean = false,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
    schemaIndex = 4,
  )
  val tracking_data: TrackingData? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.CheckBox${'$'}CheckerType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val checkerType: CheckerType = CheckerType.CHECKER_TYPE_UNSPECIFIED,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CheckBox, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, and it is hidden from Kotlin callers, who use the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Compares all six fields plus unknownFields. Two messages with the same known values but
   * different retained unknown bytes are therefore not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CheckBox) return false
    if (is_disabled != other.is_disabled) return false
    if (tracking_data != other.tracking_data) return false
    if (id != other.id) return false
    if (is_selected != other.is_selected) return false
    if (click_action != other.click_action) return false
    if (checkerType != other.checkerType) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Caches the hash in the inherited hashCode slot, with 0 meaning "not yet computed". A hash that
   * really is 0 gets recomputed on every call but stays correct. Caching holds because every input
   * is immutable. Each step multiplies by 37 before adding the next field, and a null nested
   * message adds 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + is_selected.hashCode()
      result = result * 37 + (click_action?.hashCode() ?: 0)
      result = result * 37 + is_disabled.hashCode()
      result = result * 37 + (tracking_data?.hashCode() ?: 0)
      result = result * 37 + checkerType.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * id passes through sanitize before printing. Null nested messages are left out, while both
   * flags and checkerType always appear.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${sanitize(id)}"""
    result += """is_selected=$is_selected"""
    if (click_action != null) result += """click_action=$click_action"""
    result += """is_disabled=$is_disabled"""
    if (tracking_data != null) result += """tracking_data=$tracking_data"""
    result += """checkerType=$checkerType"""
    return result.joinToString(prefix = "CheckBox{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, including unknownFields, so copy(is_selected =
   * true) keeps any retained unknown bytes.
   */
  public fun copy(
    id: String = this.id,
    is_selected: Boolean = this.is_selected,
    click_action: ClickAction? = this.click_action,
    is_disabled: Boolean = this.is_disabled,
    tracking_data: TrackingData? = this.tracking_data,
    checkerType: CheckerType = this.checkerType,
    unknownFields: ByteString = this.unknownFields,
  ): CheckBox = CheckBox(id, is_selected, click_action, is_disabled, tracking_data, checkerType, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CheckBox> = object : ProtoAdapter<CheckBox>(
      FieldEncoding.LENGTH_DELIMITED,
      CheckBox::class,
      "type.googleapis.com/zomato.ed_snippets.CheckBox",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Must apply exactly the same skip rules as encode, because the forward writer uses this
      // count as the length prefix when a CheckBox is nested inside another message. Example: with
      // only is_selected = true set, the count is one key byte plus one value byte, 2 bytes in
      // total.
      override fun encodedSize(`value`: CheckBox): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.is_selected != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_selected)
        if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(3, value.click_action)
        if (value.is_disabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_disabled)
        if (value.tracking_data != null) size += TrackingData.ADAPTER.encodedSizeWithTag(5, value.tracking_data)
        if (value.checkerType != CheckerType.CHECKER_TYPE_UNSPECIFIED) size += CheckerType.ADAPTER.encodedSizeWithTag(6, value.checkerType)
        return size
      }

      // Writes the fields in ascending tag order and then appends the retained unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: CheckBox) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.is_selected != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_selected)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
        if (value.is_disabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_disabled)
        if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 5, value.tracking_data)
        if (value.checkerType != CheckerType.CHECKER_TYPE_UNSPECIFIED) CheckerType.ADAPTER.encodeWithTag(writer, 6, value.checkerType)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from the end backwards. Fields are therefore emitted
      // in descending tag order with unknownFields first, so the finished bytes match the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, `value`: CheckBox) {
        writer.writeBytes(value.unknownFields)
        if (value.checkerType != CheckerType.CHECKER_TYPE_UNSPECIFIED) CheckerType.ADAPTER.encodeWithTag(writer, 6, value.checkerType)
        if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 5, value.tracking_data)
        if (value.is_disabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_disabled)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
        if (value.is_selected != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_selected)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      // Each local starts at its proto3 default, so a field missing from the input keeps that
      // default. If a tag repeats, its last occurrence wins.
      override fun decode(reader: ProtoReader): CheckBox {
        var id: String = ""
        var is_selected: Boolean = false
        var click_action: ClickAction? = null
        var is_disabled: Boolean = false
        var tracking_data: TrackingData? = null
        var checkerType: CheckerType = CheckerType.CHECKER_TYPE_UNSPECIFIED
        // forEachTag collects the bytes of every tag passed to readUnknownField or addUnknownField
        // and returns them as the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> is_selected = ProtoAdapter.BOOL.decode(reader)
            3 -> click_action = ClickAction.ADAPTER.decode(reader)
            4 -> is_disabled = ProtoAdapter.BOOL.decode(reader)
            5 -> tracking_data = TrackingData.ADAPTER.decode(reader)
            // If the checker type number is one this enum doesn't know (say 7), the enum adapter
            // throws. The raw number is then kept as a varint unknown field, so a later encode
            // writes it back, and checkerType keeps its earlier value.
            6 -> try {
              checkerType = CheckerType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return CheckBox(
          id = id,
          is_selected = is_selected,
          click_action = click_action,
          is_disabled = is_disabled,
          tracking_data = tracking_data,
          checkerType = checkerType,
          unknownFields = unknownFields
        )
      }

      // Redacts the two nested messages through their own adapters and drops unknownFields. The
      // id, both flags and checkerType are kept unchanged.
      override fun redact(`value`: CheckBox): CheckBox = value.copy(
        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
        tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Builds the Parcelable creator on ADAPTER, so parceling uses the same protobuf bytes as
    // encode and decode.
    @JvmField
    public val CREATOR: Parcelable.Creator<CheckBox> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Each constant carries its wire number in value.
   */
  public enum class CheckerType(
    override val `value`: Int,
  ) : WireEnum {
    CHECKER_TYPE_UNSPECIFIED(0),
    CHECKER_TYPE_CHECKBOX(1),
    CHECKER_TYPE_RADIO(2);

    public companion object {
      /**
       * CHECKER_TYPE_UNSPECIFIED is given as the identity value. It matches the default that
       * CheckBox omits when encoding.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<CheckerType> = object : EnumAdapter<CheckerType>(
        CheckerType::class,
        PROTO_3,
        CheckerType.CHECKER_TYPE_UNSPECIFIED
      ) {
        override fun fromValue(`value`: Int): CheckerType? = CheckerType.fromValue(`value`)
      }

      /**
       * Returns null for any number other than 0, 1 or 2. The enum adapter then raises the
       * EnumConstantNotFoundException that CheckBox decode catches.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): CheckerType? = when (`value`) {
        0 -> CHECKER_TYPE_UNSPECIFIED
        1 -> CHECKER_TYPE_CHECKBOX
        2 -> CHECKER_TYPE_RADIO
        else -> null
      }
    }
  }
}
