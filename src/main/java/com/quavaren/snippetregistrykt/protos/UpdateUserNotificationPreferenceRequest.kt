/*
 * Holds a list of NotificationSetting entries as repeated field 1 of a proto3 message. The
 * companion ADAPTER handles the wire format, and CREATOR reuses it for Parcelable. The constructor
 * keeps an immutable copy of the list. decode collects each occurrence of tag 1 in order, and
 * encode writes the entries back in list order, followed by any preserved unknown bytes. An empty
 * list writes nothing for field 1.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

public class UpdateUserNotificationPreferenceRequest(
  settings: List<NotificationSetting> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UpdateUserNotificationPreferenceRequest, Nothing>(ADAPTER, unknownFields) {
  /** The switches to save: each one's id and its new status. */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.NotificationSetting#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * Copying here means later changes to a mutable list passed to the constructor do not show
   * through settings.
   */
  public val settings: List<NotificationSetting> = immutableCopyOf("settings", settings)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateUserNotificationPreferenceRequest) return false
    if (unknownFields != other.unknownFields) return false
    // List equality is element by element in order, so the same settings in a different order make
    // the messages unequal.
    if (settings != other.settings) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + settings.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // settings is printed only when non-empty, so an empty request prints as
    // UpdateUserNotificationPreferenceRequest{}.
    if (settings.isNotEmpty()) result += """settings=$settings"""
    return result.joinToString(prefix = "UpdateUserNotificationPreferenceRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    settings: List<NotificationSetting> = this.settings,
    unknownFields: ByteString = this.unknownFields,
  ): UpdateUserNotificationPreferenceRequest = UpdateUserNotificationPreferenceRequest(settings, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UpdateUserNotificationPreferenceRequest> = object : ProtoAdapter<UpdateUserNotificationPreferenceRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      UpdateUserNotificationPreferenceRequest::class,
      "type.googleapis.com/zomato.ed_snippets.UpdateUserNotificationPreferenceRequest",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: UpdateUserNotificationPreferenceRequest): Int {
        var size = value.unknownFields.size
        // asRepeated sizes each element with its own tag byte and length prefix, and an empty list
        // adds 0. For example, two settings that each encode to 5 bytes cost 1 + 1 + 5 = 7 each,
        // 14 in total.
        size += NotificationSetting.ADAPTER.asRepeated().encodedSizeWithTag(1, value.settings)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UpdateUserNotificationPreferenceRequest) {
        NotificationSetting.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.settings)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: UpdateUserNotificationPreferenceRequest) {
        writer.writeBytes(value.unknownFields)
        // The unknown bytes come first because the reverse writer builds output back to front; the
        // repeated adapter handles the order of the elements.
        NotificationSetting.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.settings)
      }

      override fun decode(reader: ProtoReader): UpdateUserNotificationPreferenceRequest {
        // Each tag 1 occurrence appends one decoded element, so wire order becomes list order and
        // duplicates are kept. The constructor then copies this mutable list into an immutable
        // one.
        val settings = mutableListOf<NotificationSetting>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> settings.add(NotificationSetting.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateUserNotificationPreferenceRequest(
          settings = settings,
          unknownFields = unknownFields
        )
      }

      // Each element is redacted through NotificationSetting.ADAPTER, and the unknown bytes are
      // dropped.
      override fun redact(`value`: UpdateUserNotificationPreferenceRequest): UpdateUserNotificationPreferenceRequest = value.copy(
        settings = value.settings.redactElements(NotificationSetting.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<UpdateUserNotificationPreferenceRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
