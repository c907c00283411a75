/*
 * An immutable proto3 message holding a theme and an optional click action, with a Wire
 * ProtoAdapter in the companion that sizes, encodes, decodes and redacts it. A field left at its
 * default (THEME_UNSPECIFIED or a null action) is skipped on the wire, and decode restores that
 * default when the tag is absent. Tags the decoder does not recognise are kept as raw
 * unknownFields bytes and written back after the known fields, so they survive a round trip.
 * CREATOR lets Android parcel the message through the same adapter.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.quavaren.snippetregistrykt.protos.Theme.THEME_UNSPECIFIED
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import okio.ByteString

class UpdateAppThemeData(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Theme#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val theme: Theme = THEME_UNSPECIFIED,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val success_action: ClickAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UpdateAppThemeData, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so callers derive changed instances through copy instead.
   */
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    theme: Theme = this.theme,
    success_action: ClickAction? = this.success_action,
    unknownFields: ByteString = this.unknownFields,
  ): UpdateAppThemeData = UpdateAppThemeData(theme, success_action, unknownFields)

  /**
   * Unknown field bytes take part in equality, so two messages with the same theme and action but
   * different unrecognised tags are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateAppThemeData) return false
    if (unknownFields != other.unknownFields) return false
    if (theme != other.theme) return false
    if (success_action != other.success_action) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited field, and 0 means "not yet computed", so a hash that
    // really is 0 is recomputed on every call. It folds as ((unknownFields·37)+theme)·37+action,
    // with a null action counting as 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + theme.hashCode()
      result = result * 37 + (success_action?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """theme=$theme"""
    // The theme is always printed, even when it is the default, while the action appears only when
    // set.
    if (success_action != null) result += """success_action=$success_action"""
    return result.joinToString(prefix = "UpdateAppThemeData{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UpdateAppThemeData> = object : ProtoAdapter<UpdateAppThemeData>(
      FieldEncoding.LENGTH_DELIMITED,
      UpdateAppThemeData::class,
      "type.googleapis.com/zomato.ed_snippets.UpdateAppThemeData",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: UpdateAppThemeData): Int {
        var size = value.unknownFields.size
        // Must skip exactly what encode skips. A default message therefore sizes to just its
        // unknownFields length.
        if (value.theme != THEME_UNSPECIFIED) size += Theme.ADAPTER.encodedSizeWithTag(1, value.theme)
        if (value.success_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(2, value.success_action)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: UpdateAppThemeData): Unit {
        if (value.theme != THEME_UNSPECIFIED) Theme.ADAPTER.encodeWithTag(writer, 1, value.theme)
        if (value.success_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2,
            value.success_action)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills the buffer back to front, so writing unknown, tag 2, tag 1 yields
      // tag 1, tag 2, unknown in the output, matching the forward encoder.
      public override fun encode(writer: ReverseProtoWriter, `value`: UpdateAppThemeData): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.success_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2,
            value.success_action)
        if (value.theme != THEME_UNSPECIFIED) Theme.ADAPTER.encodeWithTag(writer, 1, value.theme)
      }

      public override fun decode(reader: ProtoReader): UpdateAppThemeData {
        var theme: Theme = THEME_UNSPECIFIED
        var success_action: ClickAction? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number with no matching Theme constant is kept as an unknown VARINT under
            // tag 1 instead of failing, and theme keeps its previous value.
            1 -> try {
              theme = Theme.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // If tag 2 occurs more than once, each decode replaces the earlier value.
            2 -> success_action = ClickAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateAppThemeData(
          theme = theme,
          success_action = success_action,
          unknownFields = unknownFields
        )
      }

      // Theme is kept, the nested action is redacted by its own adapter, and unknown bytes are
      // dropped.
      public override fun redact(`value`: UpdateAppThemeData): UpdateAppThemeData = value.copy(
        success_action = value.success_action?.let(ClickAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<UpdateAppThemeData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
