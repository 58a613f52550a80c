/*
 * Decodes voice transcription responses, checking the mapped values of a full sample, the defaults
 * for an empty object, and the failure when text is not a string.
 */
package app.chat

import kotlinx.serialization.SerializationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class TranscriptionSerializationTest {
    @Test
    fun decodesTranscriptions() {
        val result: VoiceTranscriptionResponseDto = decode(VoiceTranscriptionResponseDto.serializer(), """
            {"text":"안녕하세요","profile":"komix","language":"ko","audio_filename":"voice_1.m4a","thread_id":"t1"}""")
        assertEquals("안녕하세요", result.text)
        assertEquals("komix", result.profile)
        assertEquals("voice_1.m4a", result.audioFilename)
        assertEquals("t1", result.threadId)
        // An empty object decodes: text becomes empty, profile becomes "default", language becomes
        // "unknown" and threadId is null.
        val bare: VoiceTranscriptionResponseDto = decode(VoiceTranscriptionResponseDto.serializer(), "{}")
        assertEquals("", bare.text)
        assertEquals("default", bare.profile)
        assertEquals("unknown", bare.language)
        assertNull(bare.threadId)
        assertThrows(SerializationException::class.java) {
            // An array where text expects a string raises SerializationException.
            decode<VoiceTranscriptionResponseDto>(VoiceTranscriptionResponseDto.serializer(), """{"text":["not","text"]}""")
        }
    }
}
