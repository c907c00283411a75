/*
 * Holds one optional Image as a proto3 message and converts it to and from the wire format through
 * the ADAPTER in the companion. ADAPTER.decode reads tag 1 into image and keeps every other tag as
 * unknownFields bytes. Encoding writes image under tag 1 and then writes those bytes back, so
 * fields this class does not know about survive a round trip. The same adapter backs CREATOR, so
 * parceling also goes through the proto encoding. equals, hashCode and redact all treat
 * unknownFields as part of the value.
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

class TriggerLottieAnimationData(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val image: Image? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TriggerLottieAnimationData, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so a changed instance has to be made with copy instead of a builder.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TriggerLottieAnimationData) return false
    // Unknown bytes count toward equality, so two messages with the same image but different
    // unrecognized fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (image != other.image) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, with 0 meaning not yet computed, so a result that
    // really is 0 is worked out again on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (image?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (image != null) result += """image=$image"""
    return result.joinToString(prefix = "TriggerLottieAnimationData{", separator = ", ", postfix =
        "}")
  }

  fun copy(image: Image? = this.image, unknownFields: ByteString = this.unknownFields):
      TriggerLottieAnimationData = TriggerLottieAnimationData(image, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TriggerLottieAnimationData> = object :
        ProtoAdapter<TriggerLottieAnimationData>(
      FieldEncoding.LENGTH_DELIMITED, 
      TriggerLottieAnimationData::class, 
      "type.googleapis.com/zomato.ed_snippets.TriggerLottieAnimationData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: TriggerLottieAnimationData): Int {
        var size = value.unknownFields.size
        // Counts the tag, the length prefix and the body of image, which must match what encode
        // writes, or an enclosing message gets a wrong length prefix.
        if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TriggerLottieAnimationData) {
        if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.image)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so writing unknownFields first and tag 1 last gives
      // the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: TriggerLottieAnimationData) {
        writer.writeBytes(value.unknownFields)
        if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.image)
      }

      override fun decode(reader: ProtoReader): TriggerLottieAnimationData {
        var image: Image? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears twice, the second decode replaces the first, so the last value read
            // wins.
            1 -> image = Image.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TriggerLottieAnimationData(
          image = image,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested image through its own adapter and drops all unknownFields.
      override fun redact(`value`: TriggerLottieAnimationData): TriggerLottieAnimationData =
          value.copy(
        image = value.image?.let(Image.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<TriggerLottieAnimationData> = AndroidMessage.newCreator(ADAPTER)
  }
}
