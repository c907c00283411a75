/*
 * Holds an immutable proto3 message with one optional nested ClickAction under tag 1, plus any
 * fields the reader did not recognise. The companion ADAPTER does all of the binary work. Its size
 * and encode methods must agree byte for byte, decode rebuilds an instance tag by tag, and redact
 * strips data for logging. equals, hashCode and copy all cover unknownFields as well as
 * success_action. Two messages that differ only in unrecognised bytes are therefore unequal.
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

public class EnablePushNotification(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 0,
  )
  public val success_action: ClickAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<EnablePushNotification, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * The Nothing type argument means no builder type exists, so this is hidden from Kotlin and
   * throws if reached from Java.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EnablePushNotification) return false
    if (unknownFields != other.unknownFields) return false
    if (success_action != other.success_action) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class caches the hash in this field, and 0 means not yet computed. A message whose
    // hash really is 0 recomputes it on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Multiplying by 37 before adding keeps the fields' order significant, and a null action
      // adds 0.
      result = result * 37 + (this.success_action?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null action is left out, so an empty message prints as EnablePushNotification{}.
    if (this.success_action != null) result += """success_action=${this.success_action}"""
    return result.joinToString(prefix = "EnablePushNotification{", separator = ", ", postfix = "}")
  }

  public fun copy(
    success_action: ClickAction? = this.success_action,
    unknownFields: ByteString = this.unknownFields,
  ): EnablePushNotification = EnablePushNotification(success_action, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EnablePushNotification> = object : ProtoAdapter<EnablePushNotification>(
      FieldEncoding.LENGTH_DELIMITED,
      EnablePushNotification::class,
      "type.googleapis.com/zomato.ed_snippets.EnablePushNotification",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: EnablePushNotification): Int {
        var size = value.unknownFields.size
        // Wire's adapter counts 0 bytes for a null value. This total must match what encode
        // writes, or the length prefix written by an enclosing message will be wrong.
        size += ClickAction.ADAPTER.encodedSizeWithTag(1, value.success_action)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: EnablePushNotification) {
        ClickAction.ADAPTER.encodeWithTag(writer, 1, value.success_action)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: EnablePushNotification) {
        // The reverse writer fills its buffer from the end, so writing unknown fields first still
        // yields tag 1 followed by the unknown bytes, the same as the forward encode.
        writer.writeBytes(value.unknownFields)
        ClickAction.ADAPTER.encodeWithTag(writer, 1, value.success_action)
      }

      override fun decode(reader: ProtoReader): EnablePushNotification {
        var success_action: ClickAction? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears twice, the later value replaces the earlier one.
            1 -> success_action = ClickAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EnablePushNotification(
          success_action = success_action,
          unknownFields = unknownFields
        )
      }

      // The nested action is redacted through its own adapter, and unknown bytes are dropped
      // because their content cannot be inspected.
      override fun redact(`value`: EnablePushNotification): EnablePushNotification = value.copy(
        success_action = value.success_action?.let(ClickAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<EnablePushNotification> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
