/*
 * Holds an immutable protobuf message with one string and a repeated string list, and converts it
 * to and from the wire format through the ADAPTER in its companion. decode appends one list
 * element for each tag-2 record and keeps unmatched tags as unknown fields. encodedSize and both
 * encode overloads skip an empty string, write each list element as its own record and append
 * those unknown fields. CREATOR reuses ADAPTER, so parcelling uses the same bytes. copy is the way
 * to derive changed instances, because newBuilder always throws.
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

class OpenPaymentSettings(
	@field:WireField(
		tag = 1,
		adapter = "com.squareup.wire.ProtoAdapter#STRING",
		label = WireField.Label.OMIT_IDENTITY,
		schemaIndex = 0
	) val additional_params: String = "",
	business_s2s_features: List<String> = emptyList(),
	unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OpenPaymentSettings, Nothing>(ADAPTER, unknownFields) {
	@field:WireField(
		tag = 2,
		adapter = "com.squareup.wire.ProtoAdapter#STRING",
		label = WireField.Label.REPEATED,
		schemaIndex = 1
	)
	/**
	 * Stored as an unmodifiable copy, so later changes to the passed list, such as the mutable
	 * list filled in decode, do not reach this message.
	 */
	val business_s2s_features: List<String> = immutableCopyOf("business_s2s_features", business_s2s_features)

	override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is OpenPaymentSettings) return false
		// Unknown fields count toward equality, so messages that differ only in leftover decoded
		// bytes are unequal.
		if (unknownFields != other.unknownFields) return false
		if (additional_params != other.additional_params) return false
		if (business_s2s_features != other.business_s2s_features) return false
		return true
	}

	override fun hashCode(): Int {
		// Caches the hash in the inherited hashCode field, with 0 meaning not yet computed, so a
		// real hash of 0 is recomputed on every call.
		var result = hashCode
		if (result == 0) {
			result = unknownFields.hashCode()
			result = result * 37 + additional_params.hashCode()
			result = result * 37 + business_s2s_features.hashCode()
			hashCode = result
		}
		return result
	}

	override fun toString(): String {
		val result = mutableListOf<String>()
		result += """additional_params=${sanitize(additional_params)}"""
		// The list is left out of the text when empty, and its elements pass through sanitize.
		if (business_s2s_features.isNotEmpty()) result += """business_s2s_features=${sanitize(business_s2s_features)}"""
		return result.joinToString(prefix = "OpenPaymentSettings{", separator = ", ", postfix = "}")
	}

	fun copy(
		additional_params: String = this.additional_params,
		business_s2s_features: List<String> = this.business_s2s_features,
		unknownFields: ByteString = this.unknownFields
	): OpenPaymentSettings = OpenPaymentSettings(additional_params, business_s2s_features, unknownFields)

	companion object {
		@JvmField
		val ADAPTER: ProtoAdapter<OpenPaymentSettings> = object : ProtoAdapter<OpenPaymentSettings>(
			FieldEncoding.LENGTH_DELIMITED,
			OpenPaymentSettings::class,
			"type.googleapis.com/zomato.ed_snippets.OpenPaymentSettings",
			Syntax.PROTO_3,
			null,
			"protos/combined.proto"
		) {
			override fun encodedSize(value: OpenPaymentSettings): Int {
				var size = value.unknownFields.size
				if (value.additional_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
						value.additional_params)
				// Strings are not packed, so each element is its own tag-2 record. For example,
				// ["x", "yz"] adds 3 + 4 = 7 bytes, and an empty list adds none.
				size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.business_s2s_features)
				return size
			}

			@Throws(IOException::class)
			override fun encode(writer: ProtoWriter, value: OpenPaymentSettings) {
				if (value.additional_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
						value.additional_params)
				ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.business_s2s_features)
				// Unknown fields follow the known tags, so bytes kept from decoding are written
				// back out.
				writer.writeBytes(value.unknownFields)
			}

			@Throws(IOException::class)
			override fun encode(writer: ReverseProtoWriter, value: OpenPaymentSettings) {
				// The reverse writer builds the output back to front, so this order yields tag 1,
				// then the tag-2 records in list order, then unknown fields, the same as the
				// forward encode.
				writer.writeBytes(value.unknownFields)
				ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.business_s2s_features)
				if (value.additional_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
						value.additional_params)
			}

			@Throws(IOException::class)
			override fun decode(reader: ProtoReader): OpenPaymentSettings {
				var additional_params: String = ""
				val business_s2s_features = mutableListOf<String>()
				// forEachTag returns the bytes of tags passed to readUnknownField, so they are
				// kept on the decoded instance.
				val unknownFields = reader.forEachTag { tag ->
					when (tag) {
						// If tag 1 repeats, the last value read wins.
						1 -> additional_params = ProtoAdapter.STRING.decode(reader)
						// Elements are appended in the order they arrive, and duplicates are kept.
						2 -> business_s2s_features.add(ProtoAdapter.STRING.decode(reader))
						else -> reader.readUnknownField(tag)
					}
				}
				return OpenPaymentSettings(additional_params, business_s2s_features, unknownFields)
			}

			@Suppress("DEPRECATION")
			override fun redact(value: OpenPaymentSettings): OpenPaymentSettings = value.copy(unknownFields = ByteString.EMPTY)
		}

		@JvmField
		val CREATOR: Parcelable.Creator<OpenPaymentSettings> = AndroidMessage.newCreator(ADAPTER)

		private const val serialVersionUID: Long = 0L
	}
}
