/*
 * Converts three- and four-byte integer samples, in little- or big-endian order, into 32-bit
 * floats marked as encoding 4. onConfigure accepts those four layouts and encoding 4 itself.
 * queueInput assembles each sample as a signed int with its top byte in bits 24 to 31 and hands it
 * to l, which writes the scaled float bits. The input is fully consumed and the output flipped for
 * reading.
 */
package androidx.media3.exoplayer.audio;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.BaseAudioProcessor;
import androidx.media3.common.util.Util;

import java.nio.ByteBuffer;

public final class M extends BaseAudioProcessor {
    /**
     * Bit pattern of the canonical NaN, compared against in l.
     */
    public static final int i = Float.floatToIntBits(Float.NaN);

    // Scales a signed 32-bit sample into [-1, 1] and writes it as float bits; NaN is written as 0.
    public static void l(ByteBuffer byteBuffer, int sample) {
        // The factor is 1/2^31: Integer.MIN_VALUE maps to exactly -1.0, and 0x40000000 maps to
        // 0.5.
        int floatToIntBits = Float.floatToIntBits((float) (((double) sample) * 4.656612875245797E-10d));
        if (floatToIntBits == i) {
            floatToIntBits = Float.floatToIntBits(0.0f);
        }
        byteBuffer.putInt(floatToIntBits);
    }

    @Override
    public final AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat audioFormat) throws AudioProcessor.UnhandledAudioFormatException {
        int sdkInt = Util.SDK_INT;
        int encoding = audioFormat.encoding;
        // Every accepted input is rewritten to encoding 4; input already in 4 returns the NOT_SET
        // constant instead.
        if (encoding == 21 || encoding == 1342177280 || encoding == 22 || encoding == 1610612736 || encoding == 4) {
            if (encoding != 4) {
                return new AudioProcessor.AudioFormat(audioFormat.sampleRate, audioFormat.channelCount, 4);
            }
            // Returning NOT_SET leaves the processor inactive in BaseAudioProcessor, so float
            // input is not converted.
            return AudioProcessor.AudioFormat.NOT_SET;
        }
        // Any other encoding is rejected when configuring, before queueInput could meet it.
        throw new AudioProcessor.UnhandledAudioFormatException(audioFormat);
    }

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        ByteBuffer byteBuffer2;
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        int size = limit - position;
        int encoding = this.inputAudioFormat.encoding;
        if (encoding != 21) {
            if (encoding != 22) {
                if (encoding != 1342177280) {
                    if (encoding == 1610612736) {
                        // Four input bytes become four float bytes, so the output is the same size
                        // as the input.
                        byteBuffer2 = replaceOutputBuffer(size);
                        while (position < limit) {
                            // Big-endian four-byte sample: the first byte is the most significant
                            // and goes to bits 24 to 31.
                            l(byteBuffer2, (byteBuffer.get(position + 3) & 255) | ((byteBuffer.get(position) & 255) << 24) | ((byteBuffer.get(position + 1) & 255) << 16) | ((byteBuffer.get(position + 2) & 255) << 8));
                            position += 4;
                        }
                    } else {
                        throw new IllegalStateException();
                    }
                } else {
                    // Three input bytes become four output bytes: 300 bytes, or 100 samples, need
                    // 400.
                    byteBuffer2 = replaceOutputBuffer((size / 3) * 4);
                    while (position < limit) {
                        // Big-endian three-byte sample: the first byte goes to bits 24 to 31, and
                        // the low byte stays zero.
                        l(byteBuffer2, ((byteBuffer.get(position) & 255) << 24) | ((byteBuffer.get(position + 1) & 255) << 16) | ((byteBuffer.get(position + 2) & 255) << 8));
                        position += 3;
                    }
                }
            } else {
                byteBuffer2 = replaceOutputBuffer(size);
                while (position < limit) {
                    // Little-endian four-byte sample: the last byte is the most significant and
                    // goes to bits 24 to 31.
                    l(byteBuffer2, (byteBuffer.get(position) & 255) | ((byteBuffer.get(position + 3) & 255) << 24) | ((byteBuffer.get(position + 1) & 255) << 8) | ((byteBuffer.get(position + 2) & 255) << 16));
                    position += 4;
                }
            }
        } else {
            byteBuffer2 = replaceOutputBuffer((size / 3) * 4);
            while (position < limit) {
                // Little-endian three-byte sample: bytes 00 00 80 become 0x80000000, which l
                // writes as -1.0.
                l(byteBuffer2, ((byteBuffer.get(position) & 255) << 8) | ((byteBuffer.get(position + 1) & 255) << 16) | ((byteBuffer.get(position + 2) & 255) << 24));
                position += 3;
            }
        }
        // The loops read by absolute index and leave the position unchanged, so the input is
        // marked consumed here.
        byteBuffer.position(byteBuffer.limit());
        // flip makes the written floats readable from position 0 up to the end of the data.
        byteBuffer2.flip();
    }
}
