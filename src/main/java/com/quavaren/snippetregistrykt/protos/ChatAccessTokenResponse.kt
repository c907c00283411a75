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

public class ChatAccessTokenResponse(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ChatAccessTokenResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChatAccessTokenResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "ChatAccessTokenResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): ChatAccessTokenResponse = ChatAccessTokenResponse(unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ChatAccessTokenResponse> = object : ProtoAdapter<ChatAccessTokenResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      ChatAccessTokenResponse::class,
      "type.googleapis.com/zomato.ed_snippets.ChatAccessTokenResponse",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: ChatAccessTokenResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ChatAccessTokenResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ChatAccessTokenResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ChatAccessTokenResponse {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return ChatAccessTokenResponse(
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: ChatAccessTokenResponse): ChatAccessTokenResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ChatAccessTokenResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  public class Token(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Token, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Token) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "Token{", separator = ", ", postfix = "}")
    }

    public fun copy(
      unknownFields: ByteString = this.unknownFields,
    ): Token = Token(unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Token> = object : ProtoAdapter<Token>(
        FieldEncoding.LENGTH_DELIMITED,
        Token::class,
        "type.googleapis.com/zomato.ed_snippets.ChatAccessTokenResponse.Token",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: Token): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Token) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: Token) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): Token {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return Token(
            unknownFields = unknownFields
          )
        }

        override fun redact(`value`: Token): Token = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<Token> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
