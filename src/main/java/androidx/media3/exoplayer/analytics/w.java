/*
 * Groups five unrelated entry points behind one final class, with no shared state. A static helper
 * runs a subtitle parser over a byte range and wraps whatever its consumer adds to an immutable
 * list builder. The JSON reader turns one Crashlytics rollout-assignment object into a built model
 * and fills a nested variant builder along the way. The Tink parser accepts only version-0
 * AES-GCM-SIV keys of 16 or 32 bytes. The two remaining methods only cast or null-check their
 * argument.
 */
package androidx.media3.exoplayer.analytics;

import android.util.JsonReader;

import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.extractor.text.SubtitleParser;

import com.google.common.collect.ImmutableList;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

public final class w implements ListenerSet.Event, Consumer, com.google.crypto.tink.internal.c_2.a_2,
        CrashlyticsReportJsonTransform.a_2 {
    /**
     * Parses bytes 0 to length with the all-cues option; the list is built only after parse
     * returns, so only cues the consumer adds during that call end up in the result.
     */
    public static androidx.media3.extractor.text.d_2 c(SubtitleParser parser, byte[] data, int length) {
        ImmutableList.Builder builder = ImmutableList.builder();
        parser.parse(data, 0, length, SubtitleParser.OutputOptions.allCues(), new androidx.camera.video.internal.encoder.D(builder, 2));
        return new androidx.media3.extractor.text.d_2(builder.build());
    }

    /**
     * The argument must be a DrmSessionEventListener.EventDispatcher, or the cast throws
     * ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).a();
    }

    /**
     * Reads exactly one JSON object; keys may come in any order, and a repeated key overwrites the
     * value read earlier for it.
     */
    @Override
    public final Object a(JsonReader jsonReader) throws IOException {
        com.google.firebase.encoders.json.d_2 jsonEncoder = CrashlyticsReportJsonTransform.a;
        com.google.firebase.crashlytics.internal.model.W.a_2 assignmentBuilder = new com.google.firebase.crashlytics.internal.model.W.a_2();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // getClass acts as an explicit null check on the name before the string switch.
            nextName.getClass();
            switch (nextName) {
                case "parameterKey":
                    String nextString = jsonReader.nextString();
                    if (nextString != null) {
                        assignmentBuilder.b = nextString;
                        break;
                    } else {
                        throw new NullPointerException("Null parameterKey");
                    }
                case "templateVersion":
                    assignmentBuilder.d = jsonReader.nextLong();
                    // Bit 0 of e marks templateVersion as present, because a primitive long cannot
                    // be null to show that it is missing.
                    assignmentBuilder.e = (byte) (assignmentBuilder.e | 1);
                    break;
                case "rolloutVariant":
                    // rolloutVariant is a nested object read by its own loop, with unknown inner
                    // keys skipped the same way as at the outer level.
                    com.google.firebase.crashlytics.internal.model.X.a_2 variantBuilder = new com.google.firebase.crashlytics.internal.model.X.a_2();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        String nextName2 = jsonReader.nextName();
                        nextName2.getClass();
                        if (nextName2.equals("variantId")) {
                            String nextString2 = jsonReader.nextString();
                            if (nextString2 != null) {
                                variantBuilder.b = nextString2;
                            } else {
                                throw new NullPointerException("Null variantId");
                            }
                        } else if (nextName2.equals("rolloutId")) {
                            String nextString3 = jsonReader.nextString();
                            if (nextString3 != null) {
                                variantBuilder.a = nextString3;
                            } else {
                                throw new NullPointerException("Null rolloutId");
                            }
                        } else {
                            jsonReader.skipValue();
                        }
                    }
                    jsonReader.endObject();
                    // The variant is built only once its object has closed, then stored on the
                    // assignment.
                    assignmentBuilder.a = variantBuilder.a();
                    break;
                case "parameterValue":
                    String nextString4 = jsonReader.nextString();
                    if (nextString4 != null) {
                        assignmentBuilder.c = nextString4;
                        break;
                    } else {
                        throw new NullPointerException("Null parameterValue");
                    }
                default:
                    // Unknown keys are skipped whole, nested values included, so extra fields do
                    // not break parsing.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Builds from whichever keys appeared; any key that never came stays at its builder
        // default.
        return assignmentBuilder.a();
    }

    /**
     * Checks run in a fixed order: the type URL first, then the proto version, then the key size,
     * each failing with its own exception.
     */
    @Override
    public final Key b(com.google.crypto.tink.internal.r serialization) throws GeneralSecurityException {
        // This access object is passed with the raw key bytes when they are wrapped as secret
        // bytes.
        com.google.crypto.tink.t access = com.google.crypto.tink.t.a;
        if (serialization.a.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
            try {
                // Field c is parsed as the key proto; a malformed encoding raises
                // InvalidProtocolBufferException, which the catch below turns into
                // GeneralSecurityException.
                com.google.crypto.tink.proto.n keyProto = com.google.crypto.tink.proto.n.I(com.google.crypto.tink.shaded.protobuf.k_2.a(), serialization.c);
                if (keyProto.G() == 0) {
                    int size = keyProto.F().size();
                    // Only AES-128 and AES-256 sizes pass; a 24-byte key, for example, is rejected
                    // with InvalidAlgorithmParameterException.
                    if (size == 16 || size == 32) {
                        // The parameters variant is derived from field e of the serialization and
                        // paired with the checked size.
                        com.google.crypto.tink.aead.s.a_2 variant = com.google.crypto.tink.aead.t.a(serialization.e);
                        com.google.crypto.tink.aead.s parameters = new com.google.crypto.tink.aead.s(size, variant);
                        com.google.crypto.tink.aead.p.a_2 keyBuilder = new com.google.crypto.tink.aead.p.a_2();
                        keyBuilder.b = null;
                        keyBuilder.c = null;
                        keyBuilder.a = parameters;
                        keyBuilder.b = com.google.crypto.tink.util.b_2.a(keyProto.F().toByteArray(), access);
                        keyBuilder.c = serialization.f;
                        return keyBuilder.a();
                    }
                    throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", new Object[]{Integer.valueOf(size)}));
                }
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            } catch (InvalidProtocolBufferException e) {
                throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
            }
        } else {
            // Any other type URL is treated as a caller error, hence IllegalArgumentException
            // rather than GeneralSecurityException.
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters");
        }
    }

    /**
     * Only null-checks the listener; no AnalyticsListener method is called.
     */
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
