/*
 * Carries a string-to-string post body together with a refresh type, and converts them to and from
 * proto3 bytes through the companion ADAPTER. The map goes through a separate adapter that is
 * built lazily on first use. The enum goes through RefreshType.ADAPTER and is left out when it is
 * REFRESH_TYPE_UNSPECIFIED. Decoding merges every map occurrence into one mutable map. It keeps
 * enum numbers it does not recognise as unknown bytes, so re-encoding does not lose them.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.WireEnum
import com.squareup.wire.EnumAdapter
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.WireField
import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import okio.ByteString

public class EDPRefreshData(
  post_body: Map<String, String> = emptyMap(),
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.EDPRefreshData${'$'}RefreshType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val refresh_type: EDPRefreshData.RefreshType = EDPRefreshData.RefreshType.REFRESH_TYPE_UNSPECIFIED,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<EDPRefreshData, Nothing>(ADAPTER, unknownFields) {

  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  /**
   * Stored as an immutable copy, so the caller's map can change afterwards without affecting this
   * message.
   */
  val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EDPRefreshData) return false
    if (post_body != other.post_body) return false
    if (refresh_type != other.refresh_type) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + post_body.hashCode()
      result = result * 37 + refresh_type.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty map is left out of the text form. refresh_type is always printed, using its
    // constant name.
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    result += """refresh_type=$refresh_type"""
    return result.joinToString(prefix = "EDPRefreshData{", separator = ", ", postfix = "}")
  }

  public fun copy(
    post_body: Map<String, String> = this.post_body,
    refresh_type: EDPRefreshData.RefreshType = this.refresh_type,
    unknownFields: ByteString = this.unknownFields,
  ): EDPRefreshData = EDPRefreshData(post_body, refresh_type, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EDPRefreshData> = object : ProtoAdapter<EDPRefreshData>(
      FieldEncoding.LENGTH_DELIMITED,
      EDPRefreshData::class,
      "type.googleapis.com/zomato.ed_snippets.EDPRefreshData",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // lazy creates this on first access, and sizing, both encoders and decoding then share the
      // same instance.
      private val postBodyAdapter: Lazy<ProtoAdapter<Map<String, String>>> =
          lazy(EDPRefreshDataPostBodyAdapter)

      override fun encodedSize(`value`: EDPRefreshData): Int {
        var size = value.unknownFields.size
        // There is no emptiness check here: the map adapter is asked for the size of every map,
        // empty or not.
        size += postBodyAdapter.value.encodedSizeWithTag(1, value.post_body)
        // REFRESH_TYPE_UNSPECIFIED (0) is the proto3 default and is omitted. REFRESH_TYPE_FOOTER
        // adds 2 bytes: one key byte for tag 2 and one varint byte for 1.
        if (value.refresh_type != EDPRefreshData.RefreshType.REFRESH_TYPE_UNSPECIFIED) size += EDPRefreshData.RefreshType.ADAPTER.encodedSizeWithTag(2, value.refresh_type)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: EDPRefreshData) {
        postBodyAdapter.value.encodeWithTag(writer, 1, value.post_body)
        if (value.refresh_type != EDPRefreshData.RefreshType.REFRESH_TYPE_UNSPECIFIED) EDPRefreshData.RefreshType.ADAPTER.encodeWithTag(writer, 2, value.refresh_type)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: EDPRefreshData) {
        writer.writeBytes(value.unknownFields)
        if (value.refresh_type != EDPRefreshData.RefreshType.REFRESH_TYPE_UNSPECIFIED) EDPRefreshData.RefreshType.ADAPTER.encodeWithTag(writer, 2, value.refresh_type)
        postBodyAdapter.value.encodeWithTag(writer, 1, value.post_body)
      }

      override fun decode(reader: ProtoReader): EDPRefreshData {
        val post_body = mutableMapOf<String, String>()
        var refresh_type: EDPRefreshData.RefreshType = EDPRefreshData.RefreshType.REFRESH_TYPE_UNSPECIFIED
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence is merged into the same map, so entries accumulate. A key seen
            // again overwrites its earlier value.
            1 -> post_body.putAll(postBodyAdapter.value.decode(reader))
            // An enum number with no matching constant, such as 7, makes the adapter throw. The
            // number is then kept as an unknown varint under tag 2 and refresh_type keeps its
            // previous value, so re-encoding still emits 7.
            2 -> try {
              refresh_type = EDPRefreshData.RefreshType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return EDPRefreshData(
          post_body = post_body,
          refresh_type = refresh_type,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; post_body and refresh_type are kept as they are.
      override fun redact(`value`: EDPRefreshData): EDPRefreshData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<EDPRefreshData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Each constant's value is its wire number. fromValue maps numbers back to constants and returns
   * null for any other number.
   */
  public enum class RefreshType(
    override val `value`: Int,
  ) : WireEnum {
    REFRESH_TYPE_UNSPECIFIED(0),
    REFRESH_TYPE_FOOTER(1),
    ;

    public companion object {
      /**
       * The adapter treats REFRESH_TYPE_UNSPECIFIED as the proto3 identity value and looks numbers
       * up through fromValue. A null lookup is what surfaces as the EnumConstantNotFoundException
       * caught during decoding.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<RefreshType> = object : EnumAdapter<RefreshType>(
        RefreshType::class,
        PROTO_3,
        RefreshType.REFRESH_TYPE_UNSPECIFIED
      ) {
        override fun fromValue(`value`: Int): RefreshType? = RefreshType.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): RefreshType? = when (`value`) {
        0 -> REFRESH_TYPE_UNSPECIFIED
        1 -> REFRESH_TYPE_FOOTER
        else -> null
      }
    }
  }
}
