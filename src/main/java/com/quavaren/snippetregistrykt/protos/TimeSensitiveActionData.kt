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
import com.quavaren.snippetregistrykt.protos.WireInternal as Internal
import okio.ByteString

/**
 * A time sensitive action can provide 2 actions, depending on some future
 * timestamp: one before the end_time and one once it has expired.
 */
public class TimeSensitiveActionData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val end_time: Double = 0.0,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val before_expiry_action: ClickAction? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val after_expiry_action: ClickAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TimeSensitiveActionData, Nothing>(ADAPTER, unknownFields) {
  /**
   * Returns a new message with only the named fields replaced; the nested ClickAction references
   * and the retained unknownFields bytes pass into the new instance unchanged unless overridden.
   */
  public fun copy(
    id: String = this.id,
    end_time: Double = this.end_time,
    before_expiry_action: ClickAction? = this.before_expiry_action,
    after_expiry_action: ClickAction? = this.after_expiry_action,
    unknownFields: ByteString = this.unknownFields,
  ): TimeSensitiveActionData = TimeSensitiveActionData(id, end_time, before_expiry_action,
      after_expiry_action, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TimeSensitiveActionData) return false
    // Bytes kept from tags this adapter did not recognise take part in equality, so two messages
    // with the same four fields but different unrecognised data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (end_time != other.end_time) return false
    if (before_expiry_action != other.before_expiry_action) return false
    if (after_expiry_action != other.after_expiry_action) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
   * message whose combined hash is exactly 0 recomputes it on each call.
   */
  override fun hashCode(): Int {
    var result = this.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Fields are mixed in a fixed order with multiplier 37; a null action contributes 0.
      result = result * 37 + id.hashCode()
      result = result * 37 + end_time.hashCode()
      result = result * 37 + (before_expiry_action?.hashCode() ?: 0)
      result = result * 37 + (after_expiry_action?.hashCode() ?: 0)
      this.hashCode = result
    }
    return result
  }

  /**
   * The id and end_time entries always appear, while each action appears only when it is non-null.
   * For example, an end_time of 5.0 with no actions gives a string that ends in "end_time=5.0}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${Internal.sanitize(id)}"""
    result += """end_time=$end_time"""
    if (before_expiry_action != null) result +=
        """before_expiry_action=$before_expiry_action"""
    if (after_expiry_action != null) result += """after_expiry_action=$after_expiry_action"""
    return result.joinToString(prefix = "TimeSensitiveActionData{", separator = ", ", postfix = "}")
  }

  /**
   * Always throws, so callers must use copy to derive modified instances.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    // The AndroidMessage constructor receives this adapter, and it handles sizing, encoding,
    // decoding and redaction for every instance.
    @JvmField
    public val ADAPTER: ProtoAdapter<TimeSensitiveActionData> = object :
        ProtoAdapter<TimeSensitiveActionData>(
      FieldEncoding.LENGTH_DELIMITED,
      TimeSensitiveActionData::class,
      "type.googleapis.com/zomato.ed_snippets.TimeSensitiveActionData",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Must apply the same skip rules as encode, where a field at its default ("", 0.0 or null)
      // adds nothing. For example, id "ab" costs 1 tag byte, 1 length byte and 2 data bytes,
      // giving 4, and a non-zero end_time costs 1 tag byte plus 8 fixed bytes, giving 9.
      override fun encodedSize(`value`: TimeSensitiveActionData): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        // Double.equals treats -0.0 as different from 0.0, so a negative zero is counted and
        // written.
        if (!value.end_time.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.end_time)
        if (value.before_expiry_action != null) size +=
            ClickAction.ADAPTER.encodedSizeWithTag(3, value.before_expiry_action)
        if (value.after_expiry_action != null) size +=
            ClickAction.ADAPTER.encodedSizeWithTag(4, value.after_expiry_action)
        return size
      }

      // Writes tags in ascending order 1 to 4 and appends the unrecognised bytes last.
      override fun encode(writer: ProtoWriter, `value`: TimeSensitiveActionData) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (!value.end_time.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.end_time)
        if (value.before_expiry_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3,
            value.before_expiry_action)
        if (value.after_expiry_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4,
            value.after_expiry_action)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its output from the end backwards, so these steps run in the
      // opposite order (unknown bytes, then tags 4 down to 1) to produce the same layout as the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: TimeSensitiveActionData) {
        writer.writeBytes(value.unknownFields)
        if (value.after_expiry_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4,
            value.after_expiry_action)
        if (value.before_expiry_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3,
            value.before_expiry_action)
        if (!value.end_time.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.end_time)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): TimeSensitiveActionData {
        // Each local starts at the same default the constructor uses, so a tag missing from the
        // input decodes to that default.
        var id: String = ""
        var end_time: Double = 0.0
        var before_expiry_action: ClickAction? = null
        var after_expiry_action: ClickAction? = null
        // forEachTag collects the bytes of every tag passed to readUnknownField and returns them.
        // If a tag appears more than once, the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> end_time = ProtoAdapter.DOUBLE.decode(reader)
            3 -> before_expiry_action = ClickAction.ADAPTER.decode(reader)
            4 -> after_expiry_action = ClickAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TimeSensitiveActionData(
          id = id,
          end_time = end_time,
          before_expiry_action = before_expiry_action,
          after_expiry_action = after_expiry_action,
          unknownFields = unknownFields
        )
      }

      // Redacts both nested actions through their own adapter and drops the unknown bytes, while
      // id and end_time are kept unchanged.
      override fun redact(`value`: TimeSensitiveActionData): TimeSensitiveActionData =
          value.copy(
        before_expiry_action = value.before_expiry_action?.let(ClickAction.ADAPTER::redact),
        after_expiry_action = value.after_expiry_action?.let(ClickAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Lets Android's Parcelable machinery rebuild instances by running the parcelled bytes through
    // ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<TimeSensitiveActionData> = AndroidMessage.newCreator(ADAPTER)

    // Fixes the Java serialization version at 0.
    private const val serialVersionUID: Long = 0L
  }
}
