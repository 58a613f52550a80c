/*
 * Decodes JSON samples into AndroidReleaseManifestDto and ProjectAppDto through the shared decode
 * helper. It checks how keys map onto fields, which defaults fill absent keys, and which malformed
 * inputs throw. Each test decodes a full object first, then an empty or partial one, then a bad
 * one.
 */
package app.chat

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ReleaseManifestSerializationTest {
    @Test
    fun decodesReleaseManifest() {
        val manifest: AndroidReleaseManifestDto = decode(AndroidReleaseManifestDto.serializer(), """
            {"package":"com.autocontrol.mobile","versionName":"1.4.0","versionCode":140,"buildType":"release",
             "versionedApk":"AutoControl-1.4.0.apk","sha256":"ab12","bytes":123456,"installNotes":["Reinstall"]}""")
        // The JSON key is "package" but the field is packageName, so the serializer renames it on
        // decode.
        assertEquals("com.autocontrol.mobile", manifest.packageName)
        assertEquals(140L, manifest.versionCode)
        assertEquals("ab12", manifest.sha256)
        assertEquals(123456L, manifest.bytes)
        assertEquals(listOf("Reinstall"), manifest.installNotes)
        // None of app, apk or builtAtUtc appears in the JSON above, so these three assertions pin
        // the serializer's defaults, and changing a default breaks them.
        assertEquals("Auto Control", manifest.app)
        assertEquals("AutoControl-latest.apk", manifest.apk)
        assertEquals("", manifest.builtAtUtc)
        // An empty object still decodes, so no manifest key is required; installNotes then
        // defaults to an empty list.
        assertTrue(decode<AndroidReleaseManifestDto>(AndroidReleaseManifestDto.serializer(), "{}").installNotes.isEmpty())
        assertThrows(SerializationException::class.java) {
            decode<AndroidReleaseManifestDto>(AndroidReleaseManifestDto.serializer(), """{"versionCode":"x"}""")
        }
    }

    @Test
    fun decodesProjectApps() {
        val app: ProjectAppDto = decode(ProjectAppDto.serializer(), """
            {"id":"p1","app":"Notes","package_name":"com.example.notes","version_code":7,"apk":"notes.apk",
             "signer_sha256":"cd34","bytes":99,"current_workspace":true}""")
        assertEquals("com.example.notes", app.packageName)
        assertEquals(7L, app.versionCode)
        assertEquals("cd34", app.signerSha256)
        assertTrue(app.currentWorkspace)
        assertEquals("", app.versionName)
        assertFalse(decode<ProjectAppDto>(ProjectAppDto.serializer(), """{"id":"p2"}""").currentWorkspace)
        // Only id is missing here, and the object holding just id decodes above, so
        // MissingFieldException shows that id is the required key.
        assertThrows(MissingFieldException::class.java) {
            decode<ProjectAppDto>(ProjectAppDto.serializer(), """{"app":"Notes"}""")
        }
    }
}
