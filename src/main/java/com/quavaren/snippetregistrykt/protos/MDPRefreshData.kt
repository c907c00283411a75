/*
 * Describes a refresh request as a string-to-string map of body values plus a service kind,
 * encoded in proto3 by the companion ADAPTER and parcelled by CREATOR. The map is stored through
 * immutableCopyOf and handled on the wire by a lazily built map adapter. service_type uses the
 * nested ServiceType enum and is left out while it is SERVICE_TYPE_UNSPECIFIED. decode keeps any
 * service number that enum does not know among the unknown bytes.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.internal.immutableCopyOf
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

public class MDPRefreshData(
  post_body: Map<String, String> = emptyMap(),
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.MDPRefreshData${'$'}ServiceType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val service_type: MDPRefreshData.ServiceType = MDPRefreshData.ServiceType.SERVICE_TYPE_UNSPECIFIED,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<MDPRefreshData, Nothing>(ADAPTER, unknownFields) {

  /**
   * post_body in the constructor is a plain parameter. This property stores the immutableCopyOf
   * result, and it is the value that equals, hashCode, toString and the adapter read.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MDPRefreshData) return false
    if (post_body != other.post_body) return false
    if (service_type != other.service_type) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + post_body.hashCode()
      result = result * 37 + service_type.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The map is printed only when it has entries; service_type always appears.
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    result += """service_type=$service_type"""
    return result.joinToString(prefix = "MDPRefreshData{", separator = ", ", postfix = "}")
  }

  public fun copy(
    post_body: Map<String, String> = this.post_body,
    service_type: MDPRefreshData.ServiceType = this.service_type,
    unknownFields: ByteString = this.unknownFields,
  ): MDPRefreshData = MDPRefreshData(post_body, service_type, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MDPRefreshData> = object : ProtoAdapter<MDPRefreshData>(
      FieldEncoding.LENGTH_DELIMITED,
      MDPRefreshData::class,
      "type.googleapis.com/zomato.ed_snippets.MDPRefreshData",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // The map adapter is created on the first encode or decode and reused afterwards by this
      // adapter instance.
      private val postBodyAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }

      override fun encodedSize(`value`: MDPRefreshData): Int {
        var size = value.unknownFields.size
        // No emptiness check is needed, because the map adapter counts each entry as its own tag-1
        // record. An empty map adds 0, and two entries add two records.
        size += postBodyAdapter.value.encodedSizeWithTag(1, value.post_body)
        if (value.service_type != MDPRefreshData.ServiceType.SERVICE_TYPE_UNSPECIFIED) size += MDPRefreshData.ServiceType.ADAPTER.encodedSizeWithTag(2, value.service_type)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: MDPRefreshData) {
        postBodyAdapter.value.encodeWithTag(writer, 1, value.post_body)
        if (value.service_type != MDPRefreshData.ServiceType.SERVICE_TYPE_UNSPECIFIED) MDPRefreshData.ServiceType.ADAPTER.encodeWithTag(writer, 2, value.service_type)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: MDPRefreshData) {
        writer.writeBytes(value.unknownFields)
        if (value.service_type != MDPRefreshData.ServiceType.SERVICE_TYPE_UNSPECIFIED) MDPRefreshData.ServiceType.ADAPTER.encodeWithTag(writer, 2, value.service_type)
        // The map goes in last here so that in the finished bytes it comes first, as in the
        // forward encode.
        postBodyAdapter.value.encodeWithTag(writer, 1, value.post_body)
      }

      override fun decode(reader: ProtoReader): MDPRefreshData {
        val post_body = mutableMapOf<String, String>()
        var service_type: MDPRefreshData.ServiceType = MDPRefreshData.ServiceType.SERVICE_TYPE_UNSPECIFIED
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record carries one key and value, and putAll merges them, so a key seen
            // twice keeps the value read last.
            1 -> post_body.putAll(postBodyAdapter.value.decode(reader))
            // An unknown service number such as 5 is moved to the unknown bytes as a varint under
            // tag 2, and service_type stays at its earlier value.
            2 -> try {
              service_type = MDPRefreshData.ServiceType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return MDPRefreshData(
          post_body = post_body,
          service_type = service_type,
          unknownFields = unknownFields
        )
      }

      // The map and service type are kept; only the unknown bytes are cleared.
      override fun redact(`value`: MDPRefreshData): MDPRefreshData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<MDPRefreshData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  public enum class ServiceType(
    override val `value`: Int,
  ) : WireEnum {
    SERVICE_TYPE_UNSPECIFIED(0),
    SERVICE_TYPE_CDP(1),
    SERVICE_TYPE_MDP(2);

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ServiceType> = object : EnumAdapter<ServiceType>(
        ServiceType::class,
        PROTO_3,
        ServiceType.SERVICE_TYPE_UNSPECIFIED
      ) {
        override fun fromValue(`value`: Int): ServiceType? = ServiceType.fromValue(`value`)
      }

      /**
       * Returns null outside 0 to 2; the enum adapter treats that as an unknown constant and
       * throws.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): ServiceType? = when (`value`) {
        0 -> SERVICE_TYPE_UNSPECIFIED
        1 -> SERVICE_TYPE_CDP
        2 -> SERVICE_TYPE_MDP
        else -> null
      }
    }
  }
}
