/*
 * Defines two field-less messages, SvgSnippetType1 and the nested StatusIndicator, each of which
 * only preserves the bytes of fields it does not recognise. Each class has its own ADAPTER, which
 * decodes every tag into unknownFields and writes that buffer back verbatim. Each also has its own
 * CREATOR that parcels through that adapter. The outer adapter declares no tag for
 * StatusIndicator, so any field in an outer message's stream stays among its unknown bytes and is
 * never parsed as a StatusIndicator.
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
import okio.ByteString

public class SvgSnippetType1(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SvgSnippetType1, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Throws AssertionError on every call. It is hidden from Kotlin by the deprecation level.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SvgSnippetType1) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // A computed hash of zero cannot be told apart from "not cached", so it is recomputed each
    // time.
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Always prints SvgSnippetType1{}, because the list never receives an entry.
    return result.joinToString(prefix = "SvgSnippetType1{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): SvgSnippetType1 = SvgSnippetType1(unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SvgSnippetType1> = object : ProtoAdapter<SvgSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED,
      SvgSnippetType1::class,
      "type.googleapis.com/zomato.ed_snippets.SvgSnippetType1",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: SvgSnippetType1): Int {
        // The size is the unknown byte count, which is zero for a default instance.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SvgSnippetType1) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: SvgSnippetType1) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SvgSnippetType1 {
        // Each tag is handed to readUnknownField, so a field number this message does not declare
        // is kept rather than dropped.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return SvgSnippetType1(
          unknownFields = unknownFields
        )
      }

      // The result equals SvgSnippetType1(), since the unknown buffer was the only content.
      override fun redact(`value`: SvgSnippetType1): SvgSnippetType1 = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<SvgSnippetType1> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * StatusIndicator is a nested class, not an inner one, so it holds no reference to an
   * SvgSnippetType1. The ADAPTER in its supertype call resolves to StatusIndicator's own
   * companion.
   */
  public class StatusIndicator(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<StatusIndicator, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is StatusIndicator) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      // As in the outer class, a hash of exactly zero is never kept and is recomputed on later
      // calls.
      if (result == 0) {
        result = unknownFields.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Prints StatusIndicator{} for every instance.
      return result.joinToString(prefix = "StatusIndicator{", separator = ", ", postfix = "}")
    }

    public fun copy(
      unknownFields: ByteString = this.unknownFields,
    ): StatusIndicator = StatusIndicator(unknownFields)

    public companion object {
      // Registered under a type URL qualified by the outer message's name, separately from
      // SvgSnippetType1.ADAPTER.
      @JvmField
      public val ADAPTER: ProtoAdapter<StatusIndicator> = object : ProtoAdapter<StatusIndicator>(
        FieldEncoding.LENGTH_DELIMITED,
        StatusIndicator::class,
        "type.googleapis.com/zomato.ed_snippets.SvgSnippetType1.StatusIndicator",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: StatusIndicator): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: StatusIndicator) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: StatusIndicator) {
          // Writes the same bytes as the forward encode, because only one buffer is involved.
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): StatusIndicator {
          // No tag is recognised, so the whole stream ends up in unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return StatusIndicator(
            unknownFields = unknownFields
          )
        }

        // Clearing the unknown bytes leaves a value equal to StatusIndicator().
        override fun redact(`value`: StatusIndicator): StatusIndicator = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<StatusIndicator> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
