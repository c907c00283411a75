/*
 * Carries a login token and a flow choice as a proto3 message, with the companion ADAPTER
 * converting it to and from bytes and CREATOR parcelling it on Android. Both fields are left out
 * of the encoding while they hold their defaults, the empty string and FLOW_TYPE_UNSPECIFIED, and
 * decode restores those defaults when a tag is missing. The nested FlowType enum supplies its own
 * adapter. When the input holds a flow number that enum does not know, decode keeps it among the
 * unknown bytes instead of failing.
 */
package com.quavaren.snippetregistrykt.protos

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
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class LoginWithZomatoRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val token: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.LoginWithZomatoRequest\$FlowType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val flow_type: LoginWithZomatoRequest.FlowType = LoginWithZomatoRequest.FlowType.FLOW_TYPE_UNSPECIFIED,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LoginWithZomatoRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LoginWithZomatoRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (token != other.token) return false
    if (flow_type != other.flow_type) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.token.hashCode()
      result = result * 37 + this.flow_type.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """token=${sanitize(this.token)}"""
    // The token goes through sanitize, while the enum prints its constant name directly.
    result += """flow_type=${this.flow_type}"""
    return result.joinToString(prefix = "LoginWithZomatoRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    token: String = this.token,
    flow_type: LoginWithZomatoRequest.FlowType = this.flow_type,
    unknownFields: ByteString = this.unknownFields,
  ): LoginWithZomatoRequest = LoginWithZomatoRequest(token, flow_type, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LoginWithZomatoRequest> = object : ProtoAdapter<LoginWithZomatoRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      LoginWithZomatoRequest::class,
      "type.googleapis.com/zomato.ed_snippets.LoginWithZomatoRequest",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: LoginWithZomatoRequest): Int {
        var size = value.unknownFields.size
        if (value.token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.token)
        // For example, FLOW_TYPE_FULL_PAGE adds one key byte and one varint byte for 3, so 2.
        // UNSPECIFIED adds nothing, which matches what encode skips.
        if (value.flow_type != LoginWithZomatoRequest.FlowType.FLOW_TYPE_UNSPECIFIED) size += LoginWithZomatoRequest.FlowType.ADAPTER.encodedSizeWithTag(2, value.flow_type)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: LoginWithZomatoRequest) {
        if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token)
        if (value.flow_type != LoginWithZomatoRequest.FlowType.FLOW_TYPE_UNSPECIFIED) LoginWithZomatoRequest.FlowType.ADAPTER.encodeWithTag(writer, 2, value.flow_type)
        writer.writeBytes(value.unknownFields)
      }

      // Written back to front, flow_type before token, so the finished output still starts with
      // tag 1.
      override fun encode(writer: ReverseProtoWriter, `value`: LoginWithZomatoRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.flow_type != LoginWithZomatoRequest.FlowType.FLOW_TYPE_UNSPECIFIED) LoginWithZomatoRequest.FlowType.ADAPTER.encodeWithTag(writer, 2, value.flow_type)
        if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token)
      }

      override fun decode(reader: ProtoReader): LoginWithZomatoRequest {
        var token: String = ""
        var flow_type: LoginWithZomatoRequest.FlowType = LoginWithZomatoRequest.FlowType.FLOW_TYPE_UNSPECIFIED
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> token = ProtoAdapter.STRING.decode(reader)
            // An unrecognised flow number such as 7 throws. The catch records tag 2 with value 7
            // among the unknown bytes so re-encoding sends it back, and flow_type keeps whatever
            // it held before, normally UNSPECIFIED.
            2 -> try {
              flow_type = LoginWithZomatoRequest.FlowType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return LoginWithZomatoRequest(
          token = token,
          flow_type = flow_type,
          unknownFields = unknownFields
        )
      }

      // Clears only the unknown bytes; the token itself is kept.
      override fun redact(`value`: LoginWithZomatoRequest): LoginWithZomatoRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<LoginWithZomatoRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Wire numbers are fixed by the schema, so renumbering a constant changes how existing bytes
   * decode.
   */
  public enum class FlowType(
    override val `value`: Int,
  ) : WireEnum {
    FLOW_TYPE_UNSPECIFIED(0),
    FLOW_TYPE_BOTTOM_SHEET(1),
    FLOW_TYPE_DEFAULT(2),
    FLOW_TYPE_FULL_PAGE(3);

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<FlowType> = object : EnumAdapter<FlowType>(
        FlowType::class,
        PROTO_3,
        FlowType.FLOW_TYPE_UNSPECIFIED
      ) {
        override fun fromValue(`value`: Int): FlowType? = FlowType.fromValue(`value`)
      }

      /**
       * Returns null for any number other than 0 to 3, which the enum adapter turns into the
       * exception caught in decode.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): FlowType? = when (`value`) {
        0 -> FLOW_TYPE_UNSPECIFIED
        1 -> FLOW_TYPE_BOTTOM_SHEET
        2 -> FLOW_TYPE_DEFAULT
        3 -> FLOW_TYPE_FULL_PAGE
        else -> null
      }
    }
  }
}
