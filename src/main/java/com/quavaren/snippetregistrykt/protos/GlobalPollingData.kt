/*
 * A small proto3 message holding a delay_time double and an optional ClickAction, plus the bytes
 * of unrecognized tags. The companion ADAPTER reads and writes it. A delay_time of 0.0 is left out
 * of the encoding, and decode restores it as the default, so that value round-trips without
 * costing any bytes. equals, hashCode and toString cover both fields, and CREATOR gives Android
 * Parcelable support through the same ADAPTER.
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

public class GlobalPollingData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val delay_time: Double = 0.0,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  public val click_action: ClickAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GlobalPollingData, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * This always throws, so changes in Kotlin go through copy() instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    delay_time: Double = this.delay_time,
    click_action: ClickAction? = this.click_action,
    unknownFields: ByteString = this.unknownFields,
  ): GlobalPollingData = GlobalPollingData(delay_time, click_action, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GlobalPollingData) return false
    if (unknownFields != other.unknownFields) return false
    if (delay_time != other.delay_time) return false
    if (click_action != other.click_action) return false
    return true
  }

  /**
   * The result is cached in super.hashCode, with 0 meaning not yet computed, and both fields are
   * folded in with a multiplier of 37.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + delay_time.hashCode()
      result = result * 37 + (click_action?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Unlike click_action, delay_time is always printed, even at its 0.0 default, so an empty
    // message shows as GlobalPollingData{delay_time=0.0}.
    result += """delay_time=$delay_time"""
    if (click_action != null) result += """click_action=$click_action"""
    return result.joinToString(prefix = "GlobalPollingData{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GlobalPollingData> = object : ProtoAdapter<GlobalPollingData>(
      FieldEncoding.LENGTH_DELIMITED, 
      GlobalPollingData::class, 
      "type.googleapis.com/zomato.ed_snippets.GlobalPollingData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: GlobalPollingData): Int {
        var size = value.unknownFields.size
        // Skipping 0.0 keeps the size in step with both encode methods. A non-default double costs
        // one key byte plus eight fixed bytes; for example, delay_time = 2.5 adds 9, and 0.0 adds
        // nothing.
        if (!value.delay_time.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(1,
            value.delay_time)
        size += ClickAction.ADAPTER.encodedSizeWithTag(2, value.click_action)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GlobalPollingData): Unit {
        if (!value.delay_time.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 1,
            value.delay_time)
        ClickAction.ADAPTER.encodeWithTag(writer, 2, value.click_action)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds the buffer from the end, so unknownFields go in first and tag 1
      // last, which yields the same byte order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: GlobalPollingData): Unit {
        writer.writeBytes(value.unknownFields)
        ClickAction.ADAPTER.encodeWithTag(writer, 2, value.click_action)
        if (!value.delay_time.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 1,
            value.delay_time)
      }

      public override fun decode(reader: ProtoReader): GlobalPollingData {
        // Starting at 0.0 means a message whose tag 1 was omitted for being 0.0 decodes back to
        // 0.0. A repeated tag 1 or 2 simply overwrites the earlier value.
        var delay_time: Double = 0.0
        var click_action: ClickAction? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> delay_time = ProtoAdapter.DOUBLE.decode(reader)
            2 -> click_action = ClickAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GlobalPollingData(
          delay_time = delay_time,
          click_action = click_action,
          unknownFields = unknownFields
        )
      }

      // Only click_action is redacted, through its own adapter; delay_time is kept as it is, and
      // unknownFields are cleared.
      public override fun redact(`value`: GlobalPollingData): GlobalPollingData = value.copy(
        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<GlobalPollingData> =
        AndroidMessage.Companion.newCreator(ADAPTER)
  }
}
