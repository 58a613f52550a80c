package app.chat

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/** The app's JSON configuration (ApiClient: unknown keys are ignored). */
val appJson = Json { ignoreUnknownKeys = true }

/** Decodes with a companion's untyped serializer. */
@Suppress("UNCHECKED_CAST")
fun <T> decode(serializer: KSerializer<*>, text: String): T =
    appJson.decodeFromString(serializer as KSerializer<T>, text)

/** Encodes with the app's JSON and returns the object, to check its keys. */
@Suppress("UNCHECKED_CAST")
fun <T> encodeToObject(serializer: KSerializer<*>, value: T): JsonObject =
    appJson.parseToJsonElement(appJson.encodeToString(serializer as KSerializer<T>, value)).jsonObject
