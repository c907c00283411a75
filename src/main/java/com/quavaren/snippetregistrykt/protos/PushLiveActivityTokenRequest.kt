/*
 * Defines an immutable proto3 request that carries a token, its token type, and a business type,
 * entity type and entity id, along with its Wire ProtoAdapter and Android Parcelable creator. New
 * values come from the constructor or from copy. ADAPTER writes a field only when it differs from
 * its default, so a default field costs no bytes and decodes back to the same default. Decoding
 * starts from those defaults and fills fields by tag. Unrecognized tags and unknown enum numbers
 * go into unknownFields, so encoding the message again carries them along. equals, hashCode and
 * toString all read the same five fields, and all but toString also read unknownFields.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class PushLiveActivityTokenRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.TokenType#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val token_type: TokenType = TokenType.TOKEN_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val token: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.BusinessType#ADAPTER",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val business_type: BusinessType = BusinessType.BUSINESS_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.BusinessEntityType#ADAPTER",
    schemaIndex = 3,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val business_entity_type: BusinessEntityType = BusinessEntityType.ENTITY_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val business_entity_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PushLiveActivityTokenRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so instances can only be built through the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Every parameter defaults to the current value, so naming only the changed fields gives a new
   * instance with everything else, unknownFields included, carried over.
   */
  fun copy(
    token_type: TokenType = this.token_type,
    token: String = this.token,
    business_type: BusinessType = this.business_type,
    business_entity_type: BusinessEntityType = this.business_entity_type,
    business_entity_id: String = this.business_entity_id,
    unknownFields: ByteString = this.unknownFields,
  ): PushLiveActivityTokenRequest = PushLiveActivityTokenRequest(token_type, token, business_type,
      business_entity_type, business_entity_id, unknownFields)

  /**
   * unknownFields is compared first, so two messages decoded from bytes with different extra tags
   * are unequal even when all five known fields match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PushLiveActivityTokenRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (token_type != other.token_type) return false
    if (token != other.token) return false
    if (business_type != other.business_type) return false
    if (business_entity_type != other.business_entity_type) return false
    if (business_entity_id != other.business_entity_id) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
   * hash that truly works out to 0 is recomputed on every call. Each step is result * 37 + next
   * field hash, and Int overflow simply wraps.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + token_type.hashCode()
      result = result * 37 + token.hashCode()
      result = result * 37 + business_type.hashCode()
      result = result * 37 + business_entity_type.hashCode()
      result = result * 37 + business_entity_id.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """token_type=$token_type"""
    // Only the two string fields pass through sanitize; the enums print by their constant names.
    result += """token=${sanitize(token)}"""
    result += """business_type=$business_type"""
    result += """business_entity_type=$business_entity_type"""
    result += """business_entity_id=${sanitize(business_entity_id)}"""
    return result.joinToString(prefix = "PushLiveActivityTokenRequest{", separator = ", ", postfix =
        "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * LENGTH_DELIMITED is the encoding used when this message is nested inside another. The type
     * URL and proto path identify it to reflective tooling.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<PushLiveActivityTokenRequest> = object :
        ProtoAdapter<PushLiveActivityTokenRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      PushLiveActivityTokenRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.PushLiveActivityTokenRequest", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Must apply the same default checks as encode so the size matches the bytes written.
      // Example: token "abc" alone gives 1 key byte + 1 length byte + 3 bytes = 5.
      override fun encodedSize(value: PushLiveActivityTokenRequest): Int {
        var size = value.unknownFields.size
        if (value.token_type != TokenType.TOKEN_TYPE_UNSPECIFIED) size += TokenType.ADAPTER.encodedSizeWithTag(1, value.token_type)
        if (value.token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.token)
        if (value.business_type != BusinessType.BUSINESS_TYPE_UNSPECIFIED) size += BusinessType.ADAPTER.encodedSizeWithTag(3, value.business_type)
        if (value.business_entity_type != BusinessEntityType.ENTITY_TYPE_UNSPECIFIED) size += BusinessEntityType.ADAPTER.encodedSizeWithTag(4, value.business_entity_type)
        if (value.business_entity_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.business_entity_id)
        return size
      }

      // Fields go out in tag order 1 to 5, and the preserved unknown bytes go after them.
      override fun encode(writer: ProtoWriter, value: PushLiveActivityTokenRequest) {
        if (value.token_type != TokenType.TOKEN_TYPE_UNSPECIFIED) TokenType.ADAPTER.encodeWithTag(writer, 1, value.token_type)
        if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.token)
        if (value.business_type != BusinessType.BUSINESS_TYPE_UNSPECIFIED) BusinessType.ADAPTER.encodeWithTag(writer, 3, value.business_type)
        if (value.business_entity_type != BusinessEntityType.ENTITY_TYPE_UNSPECIFIED) BusinessEntityType.ADAPTER.encodeWithTag(writer, 4, value.business_entity_type)
        if (value.business_entity_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.business_entity_id)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer back to front, so steps run in the opposite order:
      // unknownFields first here ends up last in the output, matching the forward encoder byte for
      // byte.
      override fun encode(writer: ReverseProtoWriter, value: PushLiveActivityTokenRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.business_entity_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.business_entity_id)
        if (value.business_entity_type != BusinessEntityType.ENTITY_TYPE_UNSPECIFIED) BusinessEntityType.ADAPTER.encodeWithTag(writer, 4, value.business_entity_type)
        if (value.business_type != BusinessType.BUSINESS_TYPE_UNSPECIFIED) BusinessType.ADAPTER.encodeWithTag(writer, 3, value.business_type)
        if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.token)
        if (value.token_type != TokenType.TOKEN_TYPE_UNSPECIFIED) TokenType.ADAPTER.encodeWithTag(writer, 1, value.token_type)
      }

      // Locals start at the proto3 defaults, so any tag missing from the input leaves its field at
      // the default. A repeated tag simply overwrites, so the last value read wins.
      override fun decode(reader: ProtoReader): PushLiveActivityTokenRequest {
        var token_type: TokenType = TokenType.TOKEN_TYPE_UNSPECIFIED
        var token: String = ""
        var business_type: BusinessType = BusinessType.BUSINESS_TYPE_UNSPECIFIED
        var business_entity_type: BusinessEntityType = BusinessEntityType.ENTITY_TYPE_UNSPECIFIED
        var business_entity_id: String = ""
        // forEachTag returns the bytes of every field handed to readUnknownField or
        // addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number with no matching constant does not fail the decode. Example: tag 1
            // holding 99 leaves token_type at TOKEN_TYPE_UNSPECIFIED and stores 99 as a VARINT
            // unknown field under tag 1, which encode later writes back out.
            1 -> try {
              token_type = TokenType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> token = ProtoAdapter.STRING.decode(reader)
            3 -> try {
              business_type = BusinessType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> try {
              business_entity_type = BusinessEntityType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> business_entity_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PushLiveActivityTokenRequest(
          token_type = token_type,
          token = token,
          business_type = business_type,
          business_entity_type = business_entity_type,
          business_entity_id = business_entity_id,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is dropped. The token and every other known field are kept as they are.
      override fun redact(value: PushLiveActivityTokenRequest): PushLiveActivityTokenRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable support is built from ADAPTER, so a parcel holds the proto encoding of the
     * message.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PushLiveActivityTokenRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
