/*
 * Holds an immutable protobuf message with three strings and a string-to-string map, and converts
 * it to and from the wire format through the ADAPTER in its companion. Reading goes through
 * decode, which gathers fields tag by tag and then builds one instance. Writing uses encodedSize
 * and either encode overload; all of them skip empty strings and append the unknown fields kept
 * from decoding. CREATOR is built from the same ADAPTER, so Android parcelling and wire encoding
 * share one byte format. New variants come from copy, because newBuilder always throws.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException
import kotlin.lazy

/**
 * Defaults are the proto3 identity values, so an empty string or empty map means the field is
 * absent and is not encoded.
 */
class OpenOfferWallActionData(
	@field:WireField(
		tag = 1,
		adapter = "com.squareup.wire.ProtoAdapter#STRING",
		label = WireField.Label.OMIT_IDENTITY,
		schemaIndex = 0
	) val cart_type: String = "",
	@field:WireField(
		tag = 2,
		adapter = "com.squareup.wire.ProtoAdapter#STRING",
		label = WireField.Label.OMIT_IDENTITY,
		schemaIndex = 1
	) val primary_entity_id: String = "",
	post_body: Map<String, String> = emptyMap(),
	@field:WireField(
		tag = 4,
		adapter = "com.squareup.wire.ProtoAdapter#STRING",
		label = WireField.Label.OMIT_IDENTITY,
		schemaIndex = 3
	) val url: String = "",
	unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OpenOfferWallActionData, Nothing>(ADAPTER, unknownFields) {
	/**
	 * The map field has no OMIT_IDENTITY label; the map adapter writes one tag-3 record per entry,
	 * so an empty map writes no bytes anyway.
	 */
	@field:WireField(
		tag = 3,
		keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
		adapter = "com.squareup.wire.ProtoAdapter#STRING",
		schemaIndex = 2
	)
	/**
	 * Stored as an unmodifiable copy, so later changes to the passed map, such as the mutable map
	 * filled in decode, do not reach this message.
	 */
	val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

	override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is OpenOfferWallActionData) return false
		// Unknown fields take part in equality, so two messages with the same known fields but
		// different leftover bytes from decoding are unequal.
		if (unknownFields != other.unknownFields) return false
		if (cart_type != other.cart_type) return false
		if (primary_entity_id != other.primary_entity_id) return false
		if (post_body != other.post_body) return false
		if (url != other.url) return false
		return true
	}

	override fun hashCode(): Int {
		// The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
		// hash that really works out to 0 is recomputed on every call.
		var result = hashCode
		if (result == 0) {
			result = unknownFields.hashCode()
			result = result * 37 + cart_type.hashCode()
			result = result * 37 + primary_entity_id.hashCode()
			result = result * 37 + post_body.hashCode()
			result = result * 37 + url.hashCode()
			hashCode = result
		}
		return result
	}

	override fun toString(): String {
		val result = mutableListOf<String>()
		result += """cart_type=${sanitize(cart_type)}"""
		result += """primary_entity_id=${sanitize(primary_entity_id)}"""
		// The map is left out when empty and is printed with its own toString, while the strings
		// pass through sanitize.
		if (post_body.isNotEmpty()) result += """post_body=$post_body"""
		result += """url=${sanitize(url)}"""
		return result.joinToString(prefix = "OpenOfferWallActionData{", separator = ", ", postfix = "}")
	}

	fun copy(
		cart_type: String = this.cart_type,
		primary_entity_id: String = this.primary_entity_id,
		post_body: Map<String, String> = this.post_body,
		url: String = this.url,
		unknownFields: ByteString = this.unknownFields
	): OpenOfferWallActionData = OpenOfferWallActionData(cart_type, primary_entity_id, post_body, url, unknownFields)

	companion object {
		@JvmField
		val ADAPTER: ProtoAdapter<OpenOfferWallActionData> = object : ProtoAdapter<OpenOfferWallActionData>(
			FieldEncoding.LENGTH_DELIMITED,
			OpenOfferWallActionData::class,
			"type.googleapis.com/zomato.ed_snippets.OpenOfferWallActionData",
			Syntax.PROTO_3,
			null,
			"protos/combined.proto"
		) {
			// Created on first use and then reused by every size, encode and decode call.
			private val post_bodyAdapter: ProtoAdapter<Map<String, String>> by lazy {
				ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
			}

			override fun encodedSize(value: OpenOfferWallActionData): Int {
				var size = value.unknownFields.size
				// Example: cart_type "ab" adds 4 bytes, namely one key byte for tag 1, one length
				// byte and two data bytes.
				if (value.cart_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.cart_type)
				if (value.primary_entity_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
						value.primary_entity_id)
				size += post_bodyAdapter.encodedSizeWithTag(3, value.post_body)
				if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.url)
				return size
			}

			@Throws(IOException::class)
			override fun encode(writer: ProtoWriter, value: OpenOfferWallActionData) {
				if (value.cart_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cart_type)
				if (value.primary_entity_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.primary_entity_id)
				post_bodyAdapter.encodeWithTag(writer, 3, value.post_body)
				if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.url)
				// Unknown fields go after the known tags, so bytes kept from decoding are written
				// back out.
				writer.writeBytes(value.unknownFields)
			}

			@Throws(IOException::class)
			override fun encode(writer: ReverseProtoWriter, value: OpenOfferWallActionData) {
				// The reverse writer fills its buffer back to front. Writing unknown fields first
				// and then tags 4 down to 1 therefore yields the same order as the forward encode:
				// tags 1 to 4, then unknown fields.
				writer.writeBytes(value.unknownFields)
				if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.url)
				post_bodyAdapter.encodeWithTag(writer, 3, value.post_body)
				if (value.primary_entity_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
						value.primary_entity_id)
				if (value.cart_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cart_type)
			}

			@Throws(IOException::class)
			override fun decode(reader: ProtoReader): OpenOfferWallActionData {
				var cart_type: String = ""
				var primary_entity_id: String = ""
				val post_body = mutableMapOf<String, String>()
				var url: String = ""
				// Tags not matched below are kept through readUnknownField, and forEachTag returns
				// their bytes, so they survive a decode and re-encode.
				val unknownFields = reader.forEachTag { tag ->
					when (tag) {
						// If a string tag occurs more than once, the last value read wins.
						1 -> cart_type = ProtoAdapter.STRING.decode(reader)
						2 -> primary_entity_id = ProtoAdapter.STRING.decode(reader)
						// Each tag-3 record is merged into the map, and a key seen again
						// overwrites its earlier value.
						3 -> post_body.putAll(post_bodyAdapter.decode(reader))
						4 -> url = ProtoAdapter.STRING.decode(reader)
						else -> reader.readUnknownField(tag)
					}
				}
				return OpenOfferWallActionData(cart_type, primary_entity_id, post_body, url, unknownFields)
			}

			@Suppress("DEPRECATION")
			override fun redact(value: OpenOfferWallActionData): OpenOfferWallActionData = value.copy(unknownFields = ByteString.EMPTY)
		}

		@JvmField
		val CREATOR: Parcelable.Creator<OpenOfferWallActionData> = AndroidMessage.newCreator(ADAPTER)

		private const val serialVersionUID: Long = 0L
	}
}
