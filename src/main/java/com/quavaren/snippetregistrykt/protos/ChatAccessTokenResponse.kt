/*
 * Models a chat access token reply as three nested messages. The outer response holds an optional
 * Token. A Token holds a token string and an optional Payload. A Payload holds a client id, a uid,
 * a display name and an expiry number. Each class has its own companion ADAPTER, and the outer
 * adapters call the inner ones, so encoding and decoding recurse from the response down to the
 * Payload. Every level drops fields at their proto3 defaults when writing and restores those
 * defaults when a field is absent on reading. Redaction recurses the same way and clears only the
 * unrecognized bytes at each level.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.internal.sanitize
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

/**
 * A null access_token is not written, so a response without tag 1 decodes back with this field
 * null.
 */
public class ChatAccessTokenResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ChatAccessTokenResponse${'$'}Token#ADAPTER",
    schemaIndex = 0,
  )
  val access_token: ChatAccessTokenResponse.Token? = null,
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
    if (access_token != other.access_token) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Relies on Token's own cached hashCode for the nested part. A null token contributes 0 to the
   * result.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (access_token?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (access_token != null) result += """access_token=$access_token"""
    return result.joinToString(prefix = "ChatAccessTokenResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    access_token: ChatAccessTokenResponse.Token? = this.access_token,
    unknownFields: ByteString = this.unknownFields,
  ): ChatAccessTokenResponse = ChatAccessTokenResponse(access_token, unknownFields)

  public companion object {
    // Declares the type as length-delimited proto3, so when it is nested in another message it is
    // framed by a length prefix.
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
        // Token's adapter sizes the nested message including its tag and length prefix. This is
        // why encode and encodedSize must skip exactly the same null case.
        if (value.access_token != null) size += ChatAccessTokenResponse.Token.ADAPTER.encodedSizeWithTag(1, value.access_token)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ChatAccessTokenResponse) {
        if (value.access_token != null) ChatAccessTokenResponse.Token.ADAPTER.encodeWithTag(writer, 1, value.access_token)
        writer.writeBytes(value.unknownFields)
      }

      // The unknown bytes go in first because the reverse writer prepends, which leaves them after
      // tag 1 in the output.
      override fun encode(writer: ReverseProtoWriter, `value`: ChatAccessTokenResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.access_token != null) ChatAccessTokenResponse.Token.ADAPTER.encodeWithTag(writer, 1, value.access_token)
      }

      // If tag 1 appears twice, the second Token replaces the first rather than being merged with
      // it.
      override fun decode(reader: ProtoReader): ChatAccessTokenResponse {
        var access_token: ChatAccessTokenResponse.Token? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> access_token = ChatAccessTokenResponse.Token.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ChatAccessTokenResponse(
          access_token = access_token,
          unknownFields = unknownFields
        )
      }

      // Keeps the nested Token but passes it through its own redact, which in turn redacts its
      // Payload.
      override fun redact(`value`: ChatAccessTokenResponse): ChatAccessTokenResponse = value.copy(
        access_token = value.access_token?.let(ChatAccessTokenResponse.Token.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ChatAccessTokenResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Pairs the token string at tag 1 with an optional Payload at tag 2. An empty token and a null
   * payload are both omitted from the encoding.
   */
  public class Token(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val token: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.ChatAccessTokenResponse${'$'}Payload#ADAPTER",
      schemaIndex = 1,
    )
    val payload: ChatAccessTokenResponse.Payload? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Token, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Compares token, payload and unknown bytes. Payload equality falls to Payload.equals, which
     * checks all four of its fields.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Token) return false
      if (token != other.token) return false
      if (payload != other.payload) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + token.hashCode()
        result = result * 37 + (payload?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The token text is always included in this output, even when empty, and passes only through
      // sanitize.
      result += """token=${sanitize(token)}"""
      if (payload != null) result += """payload=$payload"""
      return result.joinToString(prefix = "Token{", separator = ", ", postfix = "}")
    }

    public fun copy(
      token: String = this.token,
      payload: ChatAccessTokenResponse.Payload? = this.payload,
      unknownFields: ByteString = this.unknownFields,
    ): Token = Token(token, payload, unknownFields)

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
        // Example: the token "abc" with no payload gives 1 key byte, 1 length byte and 3 content
        // bytes, so 5 plus the unknown-field byte count.
        override fun encodedSize(`value`: Token): Int {
          var size = value.unknownFields.size
          if (value.token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.token)
          if (value.payload != null) size += ChatAccessTokenResponse.Payload.ADAPTER.encodedSizeWithTag(2, value.payload)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Token) {
          if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token)
          if (value.payload != null) ChatAccessTokenResponse.Payload.ADAPTER.encodeWithTag(writer, 2, value.payload)
          writer.writeBytes(value.unknownFields)
        }

        // Tag 2 is written before tag 1 because this writer prepends, which produces the same
        // order as the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: Token) {
          writer.writeBytes(value.unknownFields)
          if (value.payload != null) ChatAccessTokenResponse.Payload.ADAPTER.encodeWithTag(writer, 2, value.payload)
          if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token)
        }

        override fun decode(reader: ProtoReader): Token {
          var token: String = ""
          var payload: ChatAccessTokenResponse.Payload? = null
          // Starts from an empty token and a null payload, so missing tags decode to those
          // defaults. Any other tag is kept as unknown bytes.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> token = ProtoAdapter.STRING.decode(reader)
              2 -> payload = ChatAccessTokenResponse.Payload.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Token(
            token = token,
            payload = payload,
            unknownFields = unknownFields
          )
        }

        // The token string is left unchanged; only the nested Payload is redacted and the unknown
        // bytes dropped.
        override fun redact(`value`: Token): Token = value.copy(
          payload = value.payload?.let(ChatAccessTokenResponse.Payload.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<Token> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Numeric fields default to 0 and strings to empty, and each is written only when it differs
   * from that default. A Payload made entirely of defaults therefore encodes as just its unknown
   * bytes.
   */
  public class Payload(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val client_id: Int = 0,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val uid: String = "",
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val display_name: String = "",
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val token_expiry: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Payload, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Payload) return false
      if (client_id != other.client_id) return false
      if (uid != other.uid) return false
      if (display_name != other.display_name) return false
      if (token_expiry != other.token_expiry) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Folds the four fields, in tag order, into a running hash with a factor of 37, seeded by the
     * unknown bytes. The result is cached in the inherited slot while it is nonzero.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + client_id.hashCode()
        result = result * 37 + uid.hashCode()
        result = result * 37 + display_name.hashCode()
        result = result * 37 + token_expiry.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Every field is listed, including zero and empty ones, and the strings pass through sanitize.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """client_id=$client_id"""
      result += """uid=${sanitize(uid)}"""
      result += """display_name=${sanitize(display_name)}"""
      result += """token_expiry=$token_expiry"""
      return result.joinToString(prefix = "Payload{", separator = ", ", postfix = "}")
    }

    public fun copy(
      client_id: Int = this.client_id,
      uid: String = this.uid,
      display_name: String = this.display_name,
      token_expiry: Long = this.token_expiry,
      unknownFields: ByteString = this.unknownFields,
    ): Payload = Payload(client_id, uid, display_name, token_expiry, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Payload> = object : ProtoAdapter<Payload>(
        FieldEncoding.LENGTH_DELIMITED,
        Payload::class,
        "type.googleapis.com/zomato.ed_snippets.ChatAccessTokenResponse.Payload",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: Payload): Int {
          var size = value.unknownFields.size
          // Example: a client_id of 5 adds 1 key byte and 1 varint byte, so 2. A negative
          // client_id is sign-extended by INT32 and takes 10 varint bytes plus the key.
          if (value.client_id != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.client_id)
          if (value.uid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.uid)
          if (value.display_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.display_name)
          // token_expiry is an INT64 varint, so its cost grows with its magnitude. A value under
          // 128 adds 2 bytes, including the key.
          if (value.token_expiry != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.token_expiry)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Payload) {
          if (value.client_id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.client_id)
          if (value.uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uid)
          if (value.display_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.display_name)
          if (value.token_expiry != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.token_expiry)
          writer.writeBytes(value.unknownFields)
        }

        // Writes tags 4 down to 1 after the unknown bytes because this writer fills from the end.
        // The result matches the forward order of 1 to 4.
        override fun encode(writer: ReverseProtoWriter, `value`: Payload) {
          writer.writeBytes(value.unknownFields)
          if (value.token_expiry != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.token_expiry)
          if (value.display_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.display_name)
          if (value.uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uid)
          if (value.client_id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.client_id)
        }

        override fun decode(reader: ProtoReader): Payload {
          var client_id: Int = 0
          var uid: String = ""
          var display_name: String = ""
          var token_expiry: Long = 0L
          // Each of tags 1 to 4 overwrites its local when seen, so the last occurrence wins. Any
          // other tag is kept in unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> client_id = ProtoAdapter.INT32.decode(reader)
              2 -> uid = ProtoAdapter.STRING.decode(reader)
              3 -> display_name = ProtoAdapter.STRING.decode(reader)
              4 -> token_expiry = ProtoAdapter.INT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Payload(
            client_id = client_id,
            uid = uid,
            display_name = display_name,
            token_expiry = token_expiry,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are cleared, so uid, display_name and the expiry all survive
        // redaction.
        override fun redact(`value`: Payload): Payload = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Built from ADAPTER, so parcel contents go through the same encode and decode path as the
      // wire bytes.
      @JvmField
      public val CREATOR: Parcelable.Creator<Payload> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
