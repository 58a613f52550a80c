/*
 * Runs the view model's network jobs end to end against the laptop server owned by ViewModelHost.
 * It covers consultation advice, archiving the open thread, epoch gating of a model change,
 * resumable update downloads, and project APK fetches with a token. It also covers restoring a
 * saved public route, attaching picked files, update-source ordering and the install intent. The
 * tests that talk to the server first wait until the session has a message scope; the last two
 * only use the application context.
 */
package app.chat

import android.content.Intent
import android.net.Uri
import app.core2.installApk
import com.autocontrol.mobile.StartupRule
import java.io.File
import java.security.MessageDigest
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The network jobs that go through the view model, against the stand-in laptop server. */
@RunWith(RobolectricTestRunner::class)
class NetworkJobsTest {
    private val host = ViewModelHost(turnDelayMillis = 50)

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(StartupRule()).around(host)

    /**
     * Getters defer each read to test time, after the host's rule has run, rather than capturing
     * values when the test instance is built.
     */
    private val server get() = host.server
    private val stores get() = host.stores
    private val app get() = host.app

    @Test
    fun adviceIsSentToCodexThenTheConsultationArchivedAndDeleted() = runBlocking<Unit> {
        val viewModel = newViewModel()
        viewModel.await("session") { it.session.messageScope != null }
        val scope = viewModel.uiState.value.session.messageScope!!
        val submission = SavedSubmission(UUID.randomUUID().toString(), scope, null, "Plan the migration", emptyList<Any>(), null, null, true, null, null, false, null)
        val threadId = viewModel.api.sendMessage(server.baseUrl, submission, emptyList()).threadId!!
        // The first turn must finish before a consultation is opened on its thread.
        server.awaitIdle()
        val created = viewModel.requestWithFallback(false, ConsultationPost(viewModel, "Is the plan sound?", "thread_consultation", threadId))
        // The advice is added on the server directly, which gives the test an advice id to send.
        val adviceId = server.addAdvice(created.consultationId, "Split the migration in two steps.")

        // The advice runs as a turn of the consultation's conversation, which the view model then opens.
        val sent = viewModel.requestWithFallback(false, SendAdviceRequest(viewModel, created.consultationId, adviceId, viewModel.sessionEpoch))
        // Sending the advice reports the same thread the first message created.
        assertEquals(threadId, sent.threadId)
        assertNotNull((sent.responses as List<ConsultationAdviceDto>).single().sentToCodexAtUtc)
        // The body is cloned before reading so the recorded request's buffer is not consumed.
        assertEquals("""{"advice_id":"$adviceId"}""", server.lastRequest("/api/consultations/${created.consultationId}/send-to-codex")!!.body.clone().readUtf8())
        viewModel.await("the advice's thread") { it.currentThread?.thread?.threadId == threadId }

        // Archived, it leaves the list but can still be read; deleted, it is gone.
        assertEquals("archived", viewModel.requestWithFallback(false, ArchiveConsultationRequest(viewModel, created.consultationId)).status)
        // The archived consultation is gone from the list of getConsultations(0), yet a direct
        // read still returns it.
        assertTrue(viewModel.getConsultations(0).none { it.consultationId == created.consultationId })
        assertEquals("archived", viewModel.getConsultation(created.consultationId).status)
        viewModel.requestWithFallback(false, ConsultationDelete(viewModel, created.consultationId))
        // The inner runBlocking lets the suspend call run inside assertThrows' plain lambda; the
        // 404 comes back as the exception's code.
        val gone = assertThrows(CodedIllegalStateException::class.java) { runBlocking { viewModel.getConsultation(created.consultationId) } }
        assertEquals(404, gone.code)
    }

    @Test
    fun archivingTheOpenThreadMovesToAnotherOne() = runBlocking<Unit> {
        val viewModel = newViewModel()
        val scope = viewModel.await("session") { it.session.messageScope != null }.session.messageScope!!
        val first = newThread(viewModel, scope, "first")
        val second = newThread(viewModel, scope, "second")
        viewModel.refresh(first)
        viewModel.await("both threads, the first open") { it.threads.size == 2 && it.currentThread?.thread?.threadId == first }
        // Running ContextSyncTask on the open first thread archives it, which the POST to its
        // archive path confirms.
        ContextSyncTask(viewModel, first)()
        val state = viewModel.await("the other thread") { it.currentThread?.thread?.threadId == second && it.threads.size == 1 }
        assertEquals(second, state.selectedThreadId)
        assertEquals("POST", server.lastRequest("/api/threads/$first/archive")!!.method)
    }

    private suspend fun newThread(viewModel: ConsultationViewModel, scope: String, text: String): String {
        val submission = SavedSubmission(UUID.randomUUID().toString(), scope, null, text, emptyList<Any>(), null, null, true, null, null, false, null)
        // Waiting for idle before returning means the next thread or read sees a finished turn.
        return viewModel.api.sendMessage(server.baseUrl, submission, emptyList()).threadId!!.also { server.awaitIdle() }
    }

    @Test
    fun aModelChangeIsAppliedOnlyForTheCurrentSessionEpoch() = runBlocking<Unit> {
        val viewModel = newViewModel()
        val state = viewModel.await("session") { it.session.messageScope != null }
        val models = state.session.availableModels as List<String>
        // Any model other than the current one, so that a change is visible.
        val other = models.first { it != state.session.model }
        // A task of an older epoch still sends the change but leaves the shown session alone.
        ContextStartTask(viewModel, null, other, viewModel.sessionEpoch - 1)()
        assertNotEquals(other, viewModel.uiState.value.session.model)
        // With the current epoch the same task also updates the shown model.
        ContextStartTask(viewModel, null, other, viewModel.sessionEpoch)()
        assertEquals(other, viewModel.uiState.value.session.model)
    }

    @Test
    fun anAppUpdateResumesItsPartialDownloadAndChecksIt() = runBlocking<Unit> {
        val viewModel = newViewModel()
        viewModel.await("session") { it.session.messageScope != null }
        val cacheDir = app.cacheDir
        val updater = viewModel.updater
        val source = updater.selectDownloadCandidate()
        // The server is the candidate chosen and is recorded as the selected URL.
        assertEquals(server.baseUrl, source.baseUrl)
        assertEquals(server.baseUrl, updater.selectedUrl)
        val manifest = source.manifest
        // The whole APK is fetched once directly, to compare against what the updater writes.
        val whole = viewModel.api.lazyPolicyClient.newCall(okhttp3.Request.Builder().url(ApiClient.resolveUrl(server.baseUrl, manifest.apk)).build())
            .execute().use { it.body!!.bytes() }

        // A .part left by an interrupted download is continued, not fetched again from byte 0.
        val output = File(File(cacheDir, "updates").apply { mkdirs() }, manifest.apk)
        // The .part holds the APK's first 6000 bytes, so resuming must request bytes=6000- and
        // append the rest.
        File(output.parentFile, output.name + ".part").writeBytes(whole.copyOf(6000))
        val reports = ArrayList<Triple<Long, Long, DownloadCandidate>>()
        // Each progress report is kept as bytes done, total and the candidate in use.
        val apk = updater.downloadUpdate(source, output) { done, total, candidate -> reports += Triple(done, total, candidate) }
        assertEquals("bytes=6000-", server.lastRequest("/${manifest.apk}")!!.getHeader("Range"))
        assertArrayEquals(whole, apk.readBytes())
        assertEquals(manifest.sha256, MessageDigest.getInstance("SHA-256").digest(apk.readBytes()).joinToString("") { "%02x".format(it) })
        // The first report starts at the resumed offset of 6000, and the last one reaches
        // manifest.bytes.
        assertEquals(6000L, reports.first().first)
        assertEquals(manifest.bytes, reports.last().first)
        assertEquals(1, reports.last().third.index)
        // The updater's log in the cache directory must record the completion.
        assertTrue(File(cacheDir, "update-download.log").readText().contains("completed "))

        // A full-size .part that fails the SHA-256 check is dropped and the APK fetched whole.
        output.delete()
        // All zeros of the manifest's size: complete by length but wrong by hash.
        File(output.parentFile, output.name + ".part").writeBytes(ByteArray(manifest.bytes.toInt()))
        assertArrayEquals(whole, updater.downloadUpdate(source, output) { _, _, _ -> }.readBytes())
        // A missing Range header shows that the refetch started from byte 0.
        assertEquals(null, server.lastRequest("/${manifest.apk}")!!.getHeader("Range"))
        // An APK already in place is checked and kept; the report names attempt 0.
        var attempt = -1
        updater.downloadUpdate(source, output) { _, _, candidate -> attempt = candidate.index }
        assertEquals(0, attempt)
    }

    @Test
    fun aProjectAppsApkIsFetchedWithTheTokenAndChecked() = runBlocking<Unit> {
        val viewModel = newViewModel()
        viewModel.await("session") { it.session.messageScope != null }
        val apps = viewModel.requestWithFallback(false) { ProjectAppsLoader(viewModel)(it) }
        // The first listed project app is the one fetched.
        val project = apps.first()
        // The APK path is a laptop-server path: with a pairing token it needs the token too.
        server.setPairingToken("secret")
        viewModel.api.setAuthToken("secret", server.baseUrl)
        val file = File(File(app.cacheDir, "project_apps"), "${project.projectName}-${project.versionCode}.apk")
        val apk = viewModel.fetchProjectApk(project, file)
        // The saved file's length must equal the byte count in the listing.
        assertEquals(project.bytes, apk.length())
        assertEquals("Bearer secret", server.lastRequest(project.apk)!!.getHeader("Authorization"))
        // A listing whose SHA-256 does not match what arrives leaves no file behind.
        val tampered = ProjectAppDto(0x7fff, project.id, project.app, project.packageName, project.versionName, project.versionCode, project.buildType,
            project.builtAtUtc, project.publishedAtUtc, project.projectName, project.projectRoot, project.apk, "0".repeat(64), project.signerSha256,
            project.bytes, project.currentWorkspace)
        // The listing differs only in its SHA-256, which is 64 zeros, so the fetch must fail on
        // the hash check and the file it wrote must be removed.
        assertThrows(java.io.IOException::class.java) { runBlocking { viewModel.fetchProjectApk(tampered, file) } }
        assertTrue(!file.exists())
    }

    @Test
    fun theSavedPublicRouteIsRestoredOnlyWithAnAcceptedToken() = runBlocking<Unit> {
        val viewModel = newViewModel()
        viewModel.await("session") { it.session.messageScope != null }
        server.setPairingToken("secret")
        // A refused token: the status code is shown and nothing is saved.
        WorkspaceSyncJob(viewModel, server.baseUrl, "wrong", false)()
        var state = viewModel.uiState.value
        // The refusal message carries the HTTP status, here 401.
        assertEquals("저장된 공개 연결로 복귀하지 못했습니다 (HTTP 401).", state.internetConnectionMessage)
        // The busy flag is cleared even when the route is refused.
        assertTrue(!state.isRemoteAccessBusy)
        assertEquals(null, viewModel.prefs.getString("saved_public_token", null))
        // The accepted token is saved as the route and its session read again.
        WorkspaceSyncJob(viewModel, server.baseUrl, "secret", false)()
        // Waits until the session has a scope again and the busy flag is clear.
        state = viewModel.await("the restored route") { it.session.messageScope != null && !it.isRemoteAccessBusy }
        assertEquals("등록된 주소에서 Auto Control 세션을 확인했습니다.", state.internetConnectionMessage)
        assertEquals(server.baseUrl, state.remoteAccessUrl)
        // Only the accepted token is stored under saved_public_token.
        assertEquals("secret", viewModel.prefs.getString("saved_public_token", null))
        // The route's session was read with the token (the app's own polling may ask too, before or after).
        assertTrue(server.requests().any { it.requestUrl?.encodedPath == "/api/session" && it.getHeader("Authorization") == "Bearer secret" })
    }

    @Test
    fun pickedFilesAreAttachedOnlyToTheConversationTheyWerePickedIn() = runBlocking<Unit> {
        val viewModel = newViewModel()
        val state = viewModel.await("session") { it.session.messageScope != null }
        val picked = File(app.filesDir, "notes.txt").apply { writeText("hello") }
        // Picked in the open conversation, the file is copied into the attachment store and listed
        // in uiState.
        attachmentOpenJob(viewModel, state, listOf(Uri.fromFile(picked)))
        val attached = viewModel.uiState.value.attachments as List<PickedAttachment>
        assertEquals(1, attached.size)
        // resolveAttachment maps the attachment back to its copy, whose content must match the
        // picked file.
        val copy = viewModel.attachmentStore.resolveAttachment(attached.single())!!.file
        assertEquals("hello", copy.readText())
        // Picked while another thread was open: the copy is deleted and nothing is attached.
        val folder = copy.parentFile!!
        // A listing of the folder before the second pick shows that no new copy is left behind.
        val before = folder.list()!!.toSet()
        // A copied state with another selectedThreadId makes the job's thread differ from the one
        // that is open.
        attachmentOpenJob(viewModel, state.copy(selectedThreadId = "another-thread"), listOf(Uri.fromFile(picked)))
        // The only attachment is still the one from the first pick.
        assertEquals(1, viewModel.uiState.value.attachments.size)
        assertEquals(before, folder.list()!!.toSet())
        // Nothing could be read: that is shown.
        attachmentOpenJob(viewModel, viewModel.uiState.value, emptyList())
        assertEquals("The selected attachment could not be opened.", viewModel.uiState.value.errorMessage)
    }

    @Test
    fun updateSourcesOnThePhonesOwnLinkComeFirst() {
        val gathered = listOf("https://laptop.example.ngrok.app", "http://192.168.0.5:8765", "http://laptop.tail1234.ts.net", "http://127.0.0.1:8765")
        // Each address is paired with its gathered index and sorted by primaryKey, then
        // secondaryKey. The expected result has the two numeric IP addresses first and then the
        // two host names, each group in its gathered order.
        val ordered = gathered.withIndex().sortedWith(compareBy(UpdateCandidateOrder.primaryKey, UpdateCandidateOrder.secondaryKey)).map { it.value }
        assertEquals(listOf("http://192.168.0.5:8765", "http://127.0.0.1:8765", "https://laptop.example.ngrok.app", "http://laptop.tail1234.ts.net"), ordered)
    }

    @Test
    fun aDownloadedApkGoesToTheInstallerThroughTheFileProvider() {
        val apk = File(File(app.cacheDir, "project_apps").apply { mkdirs() }, "My-App-3.apk").apply { writeBytes(ByteArray(10)) }
        installApk(app, apk)
        // installApk starts an activity, and Robolectric's shadow application records it so its
        // intent can be read back.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/vnd.android.package-archive", intent.type)
        // The file is handed over as a content URI under the provider's project_apps path, with
        // read permission granted instead of a file path.
        assertEquals("content://com.autocontrol.mobile.fileprovider/project_apps/My-App-3.apk", intent.data.toString())
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // Only the two APK folders are shared.
        val other = File(app.cacheDir, "voice-recordings/voice_1.m4a").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(1)) }
        // A file in voice-recordings lies outside the shared folders, so installApk throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { installApk(app, other) }
    }

    private fun newViewModel() = host.newViewModel()

}
