/*
 * Represents a proto3 message with a source string and a Priority enum, and encodes, sizes,
 * decodes and redacts it through the companion ADAPTER. Both fields are skipped on the wire when
 * they hold their defaults, so a default instance encodes to just its unknown bytes. Decoding
 * keeps unrecognized priority numbers as unknown fields instead of failing, so they survive a
 * decode followed by a re-encode.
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
 * An empty source and PRIORITY_TYPE_UNSPECIFIED are the identity values that the adapter leaves
 * out when writing.
 */
public class ShowNotificationBlocker(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val source: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.ShowNotificationBlocker${'$'}Priority#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val priority: ShowNotificationBlocker.Priority = ShowNotificationBlocker.Priority.PRIORITY_TYPE_UNSPECIFIED,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ShowNotificationBlocker, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; use copy to derive a changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ShowNotificationBlocker) return false
    if (source != other.source) return false
    if (priority != other.priority) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field after the first call. Because 0 marks it as not
   * computed, a true hash of 0 is recomputed every time.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + source.hashCode()
      result = result * 37 + priority.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Both fields are always listed, even when they hold their defaults.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """source=${sanitize(source)}"""
    result += """priority=$priority"""
    return result.joinToString(prefix = "ShowNotificationBlocker{", separator = ", ", postfix = "}")
  }

  public fun copy(
    source: String = this.source,
    priority: ShowNotificationBlocker.Priority = this.priority,
    unknownFields: ByteString = this.unknownFields,
  ): ShowNotificationBlocker = ShowNotificationBlocker(source, priority, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ShowNotificationBlocker> = object : ProtoAdapter<ShowNotificationBlocker>(
      FieldEncoding.LENGTH_DELIMITED,
      ShowNotificationBlocker::class,
      "type.googleapis.com/zomato.ed_snippets.ShowNotificationBlocker",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Adds the size of each non-default field to the unknown byte count, using the same
      // conditions that both encode methods check.
      override fun encodedSize(`value`: ShowNotificationBlocker): Int {
        var size = value.unknownFields.size
        if (value.source != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.source)
        if (value.priority != ShowNotificationBlocker.Priority.PRIORITY_TYPE_UNSPECIFIED) size += ShowNotificationBlocker.Priority.ADAPTER.encodedSizeWithTag(2, value.priority)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ShowNotificationBlocker) {
        if (value.source != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.source)
        if (value.priority != ShowNotificationBlocker.Priority.PRIORITY_TYPE_UNSPECIFIED) ShowNotificationBlocker.Priority.ADAPTER.encodeWithTag(writer, 2, value.priority)
        writer.writeBytes(value.unknownFields)
      }

      // Writes in reverse field order because the reverse writer prepends. The final byte order
      // matches the forward encode: tag 1, tag 2, then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: ShowNotificationBlocker) {
        writer.writeBytes(value.unknownFields)
        if (value.priority != ShowNotificationBlocker.Priority.PRIORITY_TYPE_UNSPECIFIED) ShowNotificationBlocker.Priority.ADAPTER.encodeWithTag(writer, 2, value.priority)
        if (value.source != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.source)
      }

      override fun decode(reader: ProtoReader): ShowNotificationBlocker {
        var source: String = ""
        var priority: ShowNotificationBlocker.Priority = ShowNotificationBlocker.Priority.PRIORITY_TYPE_UNSPECIFIED
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> source = ProtoAdapter.STRING.decode(reader)
            // If the priority number has no Priority constant, for example 7, the adapter throws.
            // The number is then recorded as an unknown varint under tag 2, so priority stays
            // unspecified while the raw value is still written back on encode.
            2 -> try {
              priority = ShowNotificationBlocker.Priority.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return ShowNotificationBlocker(
          source = source,
          priority = priority,
          unknownFields = unknownFields
        )
      }

      // Clears only unknownFields, which also drops any unrecognized priority numbers kept there.
      override fun redact(`value`: ShowNotificationBlocker): ShowNotificationBlocker = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ShowNotificationBlocker> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * This code knows priority numbers 0 and 1. ADAPTER uses PRIORITY_TYPE_UNSPECIFIED as its
   * default, and fromValue returns null for any other number, which is what sends decode down the
   * unknown-field path.
   */
  public enum class Priority(
    override val `value`: Int,
  ) : WireEnum {
    PRIORITY_TYPE_UNSPECIFIED(0),
    PRIORITY_TYPE_LOW(1);

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Priority> = object : EnumAdapter<Priority>(
        Priority::class,
        PROTO_3,
        Priority.PRIORITY_TYPE_UNSPECIFIED
      ) {
        override fun fromValue(`value`: Int): Priority? = Priority.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): Priority? = when (`value`) {
        0 -> PRIORITY_TYPE_UNSPECIFIED
        1 -> PRIORITY_TYPE_LOW
        else -> null
      }
    }
  }
}
