/*
 * Defines a protobuf message carrying two optional ClickAction values, success_action under tag 1
 * and failure_action under tag 2, plus preserved unknown fields. The companion ADAPTER sizes,
 * writes, reads and redacts it, and CREATOR makes it Parcelable through that adapter. equals,
 * hashCode and toString cover the same two fields.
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

public class OpenContactSelectorData(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 0,
  )
  public val success_action: ClickAction? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 1,
  )
  public val failure_action: ClickAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OpenContactSelectorData, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError; use copy to derive a changed message.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two messages with the same actions but different preserved unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OpenContactSelectorData) return false
    if (unknownFields != other.unknownFields) return false
    if (success_action != other.success_action) return false
    if (failure_action != other.failure_action) return false
    return true
  }

  /**
   * Cached in super.hashCode with 0 as the not-yet-computed marker; each action is folded in as
   * result*37 plus its hash, or 0 when null, so an unknown-bytes hash of 1 with both actions null
   * gives (1*37+0)*37+0 = 1369.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (this.success_action?.hashCode() ?: 0)
      result = result * 37 + (this.failure_action?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null actions are listed; with neither set the result is OpenContactSelectorData{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.success_action != null) result += """success_action=${this.success_action}"""
    if (this.failure_action != null) result += """failure_action=${this.failure_action}"""
    return result.joinToString(prefix = "OpenContactSelectorData{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep this message's values, including unknownFields.
   */
  public fun copy(
    success_action: ClickAction? = this.success_action,
    failure_action: ClickAction? = this.failure_action,
    unknownFields: ByteString = this.unknownFields,
  ): OpenContactSelectorData = OpenContactSelectorData(success_action, failure_action, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OpenContactSelectorData> = object : ProtoAdapter<OpenContactSelectorData>(
      FieldEncoding.LENGTH_DELIMITED,
      OpenContactSelectorData::class,
      "type.googleapis.com/zomato.ed_snippets.OpenContactSelectorData",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Both fields are handed to ClickAction.ADAPTER without the explicit null checks seen in
      // NavigationHeaderType3; encode makes the same calls in the same order, and the two must
      // stay in step.
      override fun encodedSize(`value`: OpenContactSelectorData): Int {
        var size = value.unknownFields.size
        size += ClickAction.ADAPTER.encodedSizeWithTag(1, value.success_action)
        size += ClickAction.ADAPTER.encodedSizeWithTag(2, value.failure_action)
        return size
      }

      // Writes tag 1 then tag 2, then the preserved unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: OpenContactSelectorData) {
        ClickAction.ADAPTER.encodeWithTag(writer, 1, value.success_action)
        ClickAction.ADAPTER.encodeWithTag(writer, 2, value.failure_action)
        writer.writeBytes(value.unknownFields)
      }

      // For a writer that fills from the end, the order is reversed (unknown bytes, tag 2, tag 1),
      // so the final bytes match the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: OpenContactSelectorData) {
        writer.writeBytes(value.unknownFields)
        ClickAction.ADAPTER.encodeWithTag(writer, 2, value.failure_action)
        ClickAction.ADAPTER.encodeWithTag(writer, 1, value.success_action)
      }

      // A repeated tag overwrites, so the last action read wins; an absent tag leaves null, and
      // other tags are kept as unknown bytes.
      override fun decode(reader: ProtoReader): OpenContactSelectorData {
        var success_action: ClickAction? = null
        var failure_action: ClickAction? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> success_action = ClickAction.ADAPTER.decode(reader)
            2 -> failure_action = ClickAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OpenContactSelectorData(
          success_action = success_action,
          failure_action = failure_action,
          unknownFields = unknownFields
        )
      }

      // Each present action is redacted through its own adapter and unknownFields are dropped.
      override fun redact(`value`: OpenContactSelectorData): OpenContactSelectorData = value.copy(
        success_action = value.success_action?.let(ClickAction.ADAPTER::redact),
        failure_action = value.failure_action?.let(ClickAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelable creator that rebuilds messages from a Parcel through ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<OpenContactSelectorData> = AndroidMessage.newCreator(ADAPTER)

    // Fixed version number for Java serialization of this class.
    private const val serialVersionUID: Long = 0L
  }
}
