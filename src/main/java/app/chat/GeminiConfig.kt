package app.chat

/**
 * What a Gemini transcription needs: the user's API key (decrypted from the device store), the
 * API's base URL (preference "gemini_base_url"; the Google endpoint unless set) and the model.
 */
class GeminiConfig(
    @JvmField val apiKey: String,
    @JvmField val baseUrl: String,
    @JvmField val model: String,
)
