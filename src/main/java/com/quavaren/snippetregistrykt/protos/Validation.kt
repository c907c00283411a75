/*
 * Validation is a protobuf message with a priority, a repeated list of Variable rules, and
 * optional success and failure ClickActions. The companion ADAPTER turns it into wire bytes and
 * back, and CREATOR uses that same adapter to parcel it on Android. The size, forward-encode,
 * reverse-encode and decode paths must all use the same tag numbers 1 to 4. Each of them skips a
 * priority of 0 and null actions, and carries tags it does not recognize in unknownFields so they
 * survive a decode and re-encode round trip.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

public class Validation(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val priority: Int = 0,
  rules: List<Variable> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  public val success_action: ClickAction? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  public val failure_action: ClickAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Validation, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Variable#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1
  )
  /**
   * The constructor argument goes through immutableCopyOf, so later changes to the caller's list
   * do not reach this message.
   */
  public val rules: List<Variable> = immutableCopyOf("rules", rules)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )

  // Only needed for javaInterop builds
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any field left out keeps its current value. The result is built through the constructor, so
   * the rules list is copied again.
   */
  public fun copy(
    priority: Int = this.priority,
    rules: List<Variable> = this.rules,
    success_action: ClickAction? = this.success_action,
    failure_action: ClickAction? = this.failure_action,
    unknownFields: ByteString = this.unknownFields,
  ): Validation = Validation(priority, rules, success_action, failure_action, unknownFields)

  /**
   * unknownFields take part in equality, so two messages with the same known fields but different
   * preserved unknown bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Validation) return false
    if (unknownFields != other.unknownFields) return false
    if (priority != other.priority) return false
    if (rules != other.rules) return false
    if (success_action != other.success_action) return false
    if (failure_action != other.failure_action) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, and 0 means "not computed yet". A message
   * whose hash really is 0 is therefore recomputed on every call, which is harmless because the
   * message is immutable.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + priority.hashCode()
      result = result * 37 + rules.hashCode()
      result = result * 37 + (success_action?.hashCode() ?: 0)
      result = result * 37 + (failure_action?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * priority is always printed, but rules only appear when non-empty and actions only when
   * non-null. For example, priority 2 with nothing else prints Validation{priority=2}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """priority=$priority"""
    if (rules.isNotEmpty()) result += """rules=$rules"""
    success_action?.let { result += """success_action=$it""" }
    failure_action?.let { result += """failure_action=$it""" }
    return result.joinToString(prefix = "Validation{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Validation> = object :
        ProtoAdapter<Validation>(
      FieldEncoding.LENGTH_DELIMITED, 
      Validation::class, 
      "type.googleapis.com/zomato.ed_snippets.Validation", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // This must return exactly the number of bytes encode writes. A priority of 0 adds nothing,
      // following proto3 identity omission. A priority of 5 adds 2 bytes: one for the tag and one
      // for the varint. An empty rules list adds nothing.
      public override fun encodedSize(`value`: Validation): Int {
        var size = value.unknownFields.size
        if (value.priority != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.priority)
        size += Variable.ADAPTER.asRepeated().encodedSizeWithTag(2, value.rules)
        if (value.success_action != null) size +=
            ClickAction.ADAPTER.encodedSizeWithTag(3, value.success_action)
        if (value.failure_action != null) size +=
            ClickAction.ADAPTER.encodedSizeWithTag(4, value.failure_action)
        return size
      }

      // The forward writer emits fields in ascending tag order, then appends the preserved unknown
      // bytes unchanged.
      public override fun encode(writer: ProtoWriter, `value`: Validation) {
        if (value.priority != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.priority)
        Variable.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.rules)
        if (value.success_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3,
            value.success_action)
        if (value.failure_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4,
            value.failure_action)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so these steps run in the opposite order
      // from the forward encode. The finished bytes come out in the same order: tags 1 to 4, then
      // unknown fields.
      public override fun encode(writer: ReverseProtoWriter, `value`: Validation) {
        writer.writeBytes(value.unknownFields)
        if (value.failure_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4,
            value.failure_action)
        if (value.success_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3,
            value.success_action)
        Variable.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.rules)
        if (value.priority != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.priority)
      }

      // Locals start at the proto3 defaults, so any tag absent from the input leaves its default.
      // Each tag 2 occurrence appends one rule. For tags 1, 3 and 4, a repeated occurrence
      // overwrites the earlier value, so the last one wins.
      public override fun decode(reader: ProtoReader): Validation {
        var priority: Int = 0
        val rules = mutableListOf<Variable>()
        var success_action: ClickAction? = null
        var failure_action: ClickAction? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> priority = ProtoAdapter.INT32.decode(reader)
            2 -> rules.add(Variable.ADAPTER.decode(reader))
            3 -> success_action = ClickAction.ADAPTER.decode(reader)
            4 -> failure_action = ClickAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Validation(
          priority = priority, 
          rules = rules, 
          success_action = success_action, 
          failure_action = failure_action, 
          unknownFields = unknownFields
        )
      }

      // priority is kept as is. The rules and both actions are redacted by their own adapters, and
      // unknownFields are dropped, because their contents are unknown to this adapter.
      public override fun redact(`value`: Validation): Validation = value.copy(
        rules = value.rules.redactElements(Variable.ADAPTER),
        success_action = value.success_action?.let(ClickAction.ADAPTER::redact),
        failure_action = value.failure_action?.let(ClickAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels store the message as its ADAPTER encoding, so parceling follows the same field rules
     * as wire encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<Validation> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
