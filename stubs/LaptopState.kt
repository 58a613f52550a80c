package stubs

// What the stand-in laptop server keeps in memory (see LaptopServer.kt): the session, the
// conversations with their turns, the tasks that follow the turns, the account figures and the
// consultations, and the JSON the app's DTOs parse (element names from src/main/java/app/chat/*Serializer.java).

import java.security.MessageDigest
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/** An error as the real server gives it: the status code and a `{"detail": "..."}` body. */
internal class HttpError(val code: Int, val detail: String) : RuntimeException(detail)

internal fun now(): Long = System.currentTimeMillis() / 1000
internal fun isoUtc(seconds: Long): String = Instant.ofEpochSecond(seconds).toString()
internal fun sha256(bytes: ByteArray): String =
    MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

/** A JSON object of the pairs whose value is not null (an absent optional element takes the DTO's default). */
internal fun obj(vararg pairs: Pair<String, Any?>): JsonObject =
    buildJsonObject { for ((key, value) in pairs) if (value != null) put(key, el(value)) }

internal fun el(value: Any?): JsonElement = when (value) {
    null -> JsonNull
    is JsonElement -> value
    is String -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is Map<*, *> -> buildJsonObject { value.forEach { (k, v) -> if (v != null) put(k.toString(), el(v)) } }
    is Iterable<*> -> JsonArray(value.map(::el))
    else -> JsonPrimitive(value.toString())
}

internal class Profile(val id: String, val name: String, val path: String) {
    var primaryUsed = 0
    var primaryStart = now()
    var secondaryUsed = 0
    var secondaryStart = now()
    val credits = mutableListOf<Credit>()
    var lifetimeTokens = 0L
    var longestTurnSec = 0L
    val daily = sortedMapOf<String, Long>()
    val redeemed = mutableMapOf<String, String>()

    fun json() = obj("id" to id, "name" to name, "path" to path)
}

internal class Credit(val id: String, val title: String, val expiresAt: Long) {
    var status = "available"
}

internal class Model(val id: String, val efforts: List<String>, val fast: Boolean)

internal class Upload(val name: String, val contentType: String, val bytes: ByteArray, val path: String) {
    val image get() = contentType.startsWith("image/")
}

internal class Msg(val id: String, val turnId: String?, val role: String, val kind: String, val text: String, val files: List<Upload> = emptyList())

internal class Req(val key: String, val method: String, val details: String, val actions: List<String>, val questions: List<JsonObject>, val jsonForm: Boolean, val command: String?)

internal class Turn(val id: String, val kind: String, var startedAt: Long) {
    var status = "running"
    var endedAt: Long? = null
    var request: Req? = null
    var answer: String? = null
    var review: String? = null
    var future: ScheduledFuture<*>? = null
    val inputs = mutableListOf<Msg>()
}

internal class Goal(var objective: String, var status: String) {
    var tokens = 0L
    var seconds = 0L
}

internal class Conv(val id: String, val cwd: String, val scope: String, val account: Profile, val createdAt: Long) {
    var name: String? = null
    var archived = false
    val messages = mutableListOf<Msg>()
    val turns = mutableListOf<Turn>()
    val notes = mutableListOf<JsonObject>()
    var updatedAt = createdAt
    var goal: Goal? = null
    var contextTokens = 0L
    var lastWork: Long? = null
    val active get() = turns.lastOrNull()?.takeIf { it.status == "running" }
    val preview get() = messages.firstOrNull { it.role == "user" }?.text?.take(120).orEmpty()
}

internal class Mgmt(val key: String, var objective: String, var step: String, val maxRetries: Int, val maxRounds: Int, val expires: Long, val allowEdits: Boolean) {
    var state = "watching"
    var reason = "enabled"
    var rev = 1
    var rounds = 0
    val answers = mutableListOf<JsonObject>()
    val events = mutableListOf<JsonObject>()
}

internal class Task(val id: String, val conv: Conv, val turn: Turn, val title: String) {
    var revision = 1L
    var acknowledged = false
    var management: Mgmt? = null
    val recorded = now()
    val status get() = when (turn.status) {
        "running" -> if (turn.request != null) "waiting" else "running"
        "completed" -> "completed"
        "interrupted" -> "stopped"
        else -> "failed"
    }
    val section get() = when (status) {
        "running", "waiting" -> "active"
        "completed" -> "recent"
        else -> if (acknowledged) "recent" else "attention"
    }
}

internal class Advice(val id: String, val provider: String, val response: String, val createdAt: Long) {
    var sentAt: Long? = null
}

internal class Consultation(val id: String, val question: String, val type: String, val conv: Conv?, val cwd: String, val createdAt: Long) {
    var status = "open"
    var updatedAt = createdAt
    val advice = mutableListOf<Advice>()
    val fromMessage = conv?.messages?.firstOrNull()?.id.orEmpty()
    val throughMessage = conv?.messages?.lastOrNull()?.id.orEmpty()
    val messageCount = conv?.messages?.size ?: 0
}

/** All state of the stand-in; every member is used under [lock]. */
internal class LaptopState(val serverId: String, private val executor: ScheduledExecutorService, var turnDelayMillis: Long) {
    val lock = Any()

    /** Called with the ids of changed conversations (empty for a session-level change). */
    var notify: (List<String>) -> Unit = {}
    private val counters = mutableMapOf<String, Int>()
    fun nextId(prefix: String) = "$prefix-${counters.merge(prefix, 1, Int::plus)}"

    val models = listOf(
        Model("gpt-5-codex", listOf("low", "medium", "high"), fast = true),
        Model("gpt-5-codex-mini", listOf("medium", "high"), fast = true),
        Model("gpt-5", listOf("minimal", "low", "medium", "high"), fast = false),
    )
    var model = models[0]
    var effort = "medium"
    var fastMode = false
    var collaborationMode = "default"
    var catalogFetchedAt = now().toDouble()
    var catalogStatus = "cached"

    private val home = System.getProperty("user.home") ?: "/home/user"
    val workspaces = mutableListOf("$home/projects/auto-control", "$home/projects/sample-app")
    val recentWorkspaces = mutableListOf(workspaces[0])
    var workspace = workspaces[0]

    val profiles = listOf(Profile("personal", "Personal", "$home/.codex"), Profile("work", "Work", "$home/.codex-work"))
    var profile = profiles[0]

    val convs = linkedMapOf<String, Conv>()
    val tasks = mutableListOf<Task>()
    val receipts = mutableMapOf<String, JsonObject>()
    val uploads = mutableMapOf<String, Upload>()
    val consultations = linkedMapOf<String, Consultation>()
    val hubAccess = mutableMapOf<String, Boolean>()
    var lastExternalMcpAt: String? = null
    var publicOrigin: String? = null
    var terminals: () -> List<String> = { emptyList() }
    private var taskCursor = 0L

    init {
        profiles[0].credits += Credit(nextId("credit"), "Limit reset", now() + 30 * 86400)
        profiles[0].credits += Credit(nextId("credit"), "Limit reset", now() + 60 * 86400)
        profiles[1].credits += Credit(nextId("credit"), "Limit reset", now() + 14 * 86400)
    }

    val scope get() = "${profile.id}-${sha256(workspace.toByteArray()).take(8)}"
    fun wsName(path: String) = path.trimEnd('/').substringAfterLast('/').ifBlank { path }

    fun checkScope(given: String?) {
        if (!given.isNullOrBlank() && given != scope) throw HttpError(409, "The account or project changed on the laptop. Reload and try again.")
    }

    fun conv(id: String) = convs[id] ?: throw HttpError(404, "Thread not found: $id")

    private fun touch(conv: Conv) = notify(listOf(conv.id)).also { conv.updatedAt = now() }

    // ---- session, workspace, account ----------------------------------------------------------

    private fun roll(p: Profile) {
        if (now() >= p.primaryStart + 300 * 60) { p.primaryUsed = 0; p.primaryStart = now() }
        if (now() >= p.secondaryStart + 10080 * 60) { p.secondaryUsed = 0; p.secondaryStart = now() }
    }

    fun quota(p: Profile): JsonObject {
        roll(p)
        fun window(used: Int, start: Long, minutes: Int) = obj(
            "used_percent" to used, "remaining_percent" to 100 - used,
            "resets_at_unix" to start + minutes * 60L, "window_duration_mins" to minutes,
        )
        val available = p.credits.count { it.status == "available" }
        return obj(
            "limit_id" to "codex", "plan_type" to "plus",
            "primary" to window(p.primaryUsed, p.primaryStart, 300),
            "secondary" to window(p.secondaryUsed, p.secondaryStart, 10080),
            "credits" to obj("has_credits" to (available > 0), "unlimited" to false, "balance" to available.toString()),
            "fetched_at_unix" to now(),
        )
    }

    fun session(): JsonObject = obj(
        "task_server" to serverId,
        "message_scope" to scope,
        "collaboration_mode" to collaborationMode,
        "reasoning_effort" to effort,
        "fast_mode" to fastMode,
        "fast_mode_available" to model.fast,
        "model" to model.id,
        "available_models" to models.map { it.id },
        "model_options" to models.map { obj("id" to it.id, "supported_reasoning_efforts" to it.efforts) },
        "model_catalog_fetched_at_unix" to catalogFetchedAt,
        "model_catalog_status" to catalogStatus,
        "available_reasoning_efforts" to model.efforts,
        "last_thread_id" to convs.values.filter { it.cwd == workspace }.maxByOrNull { it.updatedAt }?.id,
        "workspace_path" to workspace,
        "workspace_name" to wsName(workspace),
        "recent_workspace_paths" to recentWorkspaces,
        "available_workspaces" to workspaces.map { obj("name" to wsName(it), "path" to it) },
        "active_codex_home_profile_id" to profile.id,
        "active_codex_home_profile" to profile.json(),
        "codex_home_profiles" to profiles.map { it.json() },
        "quota" to quota(profile),
        "account_quotas" to profiles.associate { it.id to obj("status" to "ok", "quota" to quota(it)) },
        "account_switch_locked" to convs.values.any { it.active != null },
    )

    fun patchSession(body: JsonObject): JsonObject {
        body.str("model")?.let { id ->
            model = models.firstOrNull { it.id == id } ?: throw HttpError(400, "Unknown model: $id")
            if (effort !in model.efforts) effort = if ("medium" in model.efforts) "medium" else model.efforts.first()
            if (!model.fast) fastMode = false
        }
        body.str("reasoning_effort")?.let {
            if (it !in model.efforts) throw HttpError(400, "${model.id} does not support reasoning effort $it")
            effort = it
        }
        body.bool("fast_mode")?.let {
            if (it && !model.fast) throw HttpError(400, "Fast mode is not available for ${model.id}")
            fastMode = it
        }
        body.str("collaboration_mode")?.let {
            if (it !in setOf("default", "plan")) throw HttpError(400, "Unknown collaboration mode: $it")
            collaborationMode = it
        }
        // The agent account: its profile's conversations, quota and credits (and message scope) follow.
        body.str("active_codex_home_profile_id")?.let { id ->
            profile = profiles.firstOrNull { it.id == id } ?: throw HttpError(400, "Unknown account: $id")
        }
        notify(emptyList())
        return session()
    }

    fun switchWorkspace(path: String?): JsonObject {
        val clean = path?.trim()?.trimEnd('/')
        if (clean.isNullOrEmpty() || !clean.startsWith("/")) throw HttpError(400, "Workspace path must be an absolute folder path")
        workspace = clean
        if (clean !in workspaces) workspaces += clean
        recentWorkspaces.remove(clean)
        recentWorkspaces.add(0, clean)
        while (recentWorkspaces.size > 10) recentWorkspaces.removeAt(recentWorkspaces.size - 1)
        notify(emptyList())
        return session()
    }

    fun refreshModels(): JsonObject {
        catalogFetchedAt = System.currentTimeMillis() / 1000.0
        catalogStatus = "fresh"
        notify(emptyList())
        return session()
    }

    fun usage(): JsonObject {
        val p = profile
        val days = p.daily.filterValues { it > 0 }.keys.map(LocalDate::parse).toSet()
        fun streak(end: LocalDate) = generateSequence(end) { it.minusDays(1) }.takeWhile { it in days }.count()
        return obj(
            "summary" to obj(
                "lifetimeTokens" to p.lifetimeTokens, "peakDailyTokens" to (p.daily.values.maxOrNull() ?: 0L),
                "currentStreakDays" to streak(LocalDate.now(ZoneOffset.UTC)), "longestStreakDays" to (days.maxOfOrNull(::streak) ?: 0),
                "longestRunningTurnSec" to p.longestTurnSec,
            ),
            "quota" to quota(p), "profile_id" to p.id, "login" to "chatgpt", "plan" to "plus",
            "daily" to p.daily.map { (date, tokens) -> obj("startDate" to date, "tokens" to tokens) },
        )
    }

    fun resetCredits() = obj(
        "scope" to scope, "profile_id" to profile.id,
        "summary" to obj("availableCount" to profile.credits.count { it.status == "available" }, "credits" to profile.credits.map {
            obj("id" to it.id, "status" to it.status, "title" to it.title, "description" to "Resets the 5-hour and weekly limits of ${profile.name}", "expiresAt" to it.expiresAt)
        }),
    )

    /** outcome: reset, alreadyRedeemed, noCredit or nothingToReset (the app's ResetCreditError names). */
    fun redeem(body: JsonObject): JsonObject {
        checkScope(body.str("scope"))
        val requestId = body.str("request_id")?.takeIf { it.isNotBlank() } ?: throw HttpError(400, "request_id is required")
        val p = profile
        roll(p)
        p.redeemed[requestId]?.let { return obj("outcome" to if (it == "reset") "alreadyRedeemed" else it) }
        val creditId = body.str("credit_id")
        val credit = if (creditId != null) p.credits.firstOrNull { it.id == creditId } else p.credits.firstOrNull { it.status == "available" }
        val outcome = when {
            credit == null -> "noCredit"
            credit.status != "available" -> "alreadyRedeemed"
            p.primaryUsed == 0 && p.secondaryUsed == 0 -> "nothingToReset"
            else -> {
                credit.status = "redeemed"
                p.primaryUsed = 0; p.primaryStart = now()
                p.secondaryUsed = 0; p.secondaryStart = now()
                "reset"
            }
        }
        p.redeemed[requestId] = outcome
        notify(emptyList())
        return obj("outcome" to outcome)
    }

    // ---- conversations ------------------------------------------------------------------------

    fun summary(c: Conv): JsonObject {
        val active = c.active
        return obj(
            "thread_id" to c.id, "name" to c.name, "preview" to c.preview,
            "status" to if (active != null) "active" else "idle",
            "updated_at_unix" to c.updatedAt, "created_at_unix" to c.createdAt,
            "active_turn_id" to active?.id, "is_working" to (active != null),
            "working_started_at_unix" to active?.startedAt, "last_work_duration_seconds" to c.lastWork,
            "pending_request_count" to if (active?.request != null) 1 else 0,
            "waiting_for_response" to (active?.request != null),
        )
    }

    fun threadList() = obj(
        "threads" to convs.values.filter { it.cwd == workspace && !it.archived }.sortedByDescending { it.updatedAt }.map(::summary),
        "scope" to scope,
        "unavailable_accounts" to emptyList<String>(),
    )

    private fun msgJson(c: Conv, m: Msg): JsonObject {
        val parts = buildList {
            if (m.text.isNotBlank()) add(obj("type" to "text", "text" to m.text))
            for (f in m.files) add(obj(
                "type" to if (f.image) "image" else "file", "label" to f.name, "path" to f.path, "content_type" to f.contentType,
                "url" to if (f.image) "/api/media/local-image?path=" + java.net.URLEncoder.encode(f.path, "UTF-8") else null,
            ))
        }
        return obj(
            "message_id" to m.id, "turn_id" to m.turnId,
            "turn_status" to c.turns.firstOrNull { it.id == m.turnId }?.status,
            "role" to m.role, "kind" to m.kind, "text" to m.text, "parts" to parts, "isPending" to false,
        )
    }

    private fun reqJson(r: Req) = obj(
        "key" to r.key, "method" to r.method, "details" to r.details, "actions" to r.actions,
        "questions" to r.questions, "json_form" to r.jsonForm,
    )

    fun goalState(c: Conv) = obj(
        "scope" to c.scope, "writable" to (c.scope == scope),
        "goal" to c.goal?.let {
            obj("threadId" to c.id, "objective" to it.objective, "status" to it.status, "tokensUsed" to it.tokens,
                "timeUsedSeconds" to it.seconds, "nativeObjective" to it.objective)
        },
    )

    fun threadView(id: String, maxMessages: Int, goal: Boolean, marker: Boolean): JsonObject {
        val c = conv(id)
        val task = tasks.lastOrNull { it.conv == c }
        // max_messages=0 reads the whole thread.
        val shown = if (maxMessages > 0) c.messages.takeLast(maxMessages) else c.messages
        return obj(
            "thread" to summary(c),
            "messages" to truncatedMarker(c, shown) + shown.map { msgJson(c, it) },
            "notes" to c.notes,
            "pending_requests" to listOfNotNull(c.active?.request?.let(::reqJson)),
            "goal_state" to if (goal) goalState(c) else null,
            "task_read_marker" to if (marker && task != null) obj("server" to serverId, "account" to c.account.id, "cwd" to c.cwd, "revision" to task.revision) else null,
        )
    }

    // A read that leaves older messages out starts with a "truncatedHistory" message, which the app
    // shows as the button that loads them.
    private fun truncatedMarker(c: Conv, shown: List<Msg>): List<JsonObject> =
        if (shown.size < c.messages.size) {
            listOf(obj("message_id" to "truncated-${c.id}", "role" to "system", "kind" to "truncatedHistory", "text" to "", "isPending" to false))
        } else {
            emptyList()
        }

    private fun newConv(): Conv {
        val c = Conv(nextId("thread"), workspace, scope, profile, now())
        convs[c.id] = c
        return c
    }

    private fun receipt(requestId: String, block: () -> JsonObject): JsonObject {
        if (requestId.isBlank()) throw HttpError(400, "request_id is required")
        receipts[requestId]?.let { return it }
        return try {
            block().also { receipts[requestId] = it }
        } catch (e: HttpError) {
            receipts[requestId] = obj("status" to "rejected", "detail" to e.detail)
            throw e
        }
    }

    fun resolve(requestId: String) = receipts[requestId] ?: obj("status" to "unknown", "detail" to "The laptop has no record of request $requestId")

    fun createThread(requestId: String, scope: String?) = receipt(requestId) {
        checkScope(scope)
        val c = newConv()
        touch(c)
        obj("status" to "accepted", "thread_id" to c.id, "kind" to "thread")
    }

    fun fork(id: String, requestId: String, scope: String?) = receipt(requestId) {
        checkScope(scope)
        val source = conv(id)
        val c = newConv()
        c.name = (source.name ?: source.preview.take(40).ifBlank { source.id }) + " (fork)"
        val done = source.turns.filter { it.status != "running" }.map { it.id }.toSet()
        source.messages.filter { it.turnId == null || it.turnId in done }.forEach { c.messages += Msg(nextId("msg"), null, it.role, it.kind, it.text, it.files) }
        c.contextTokens = source.contextTokens
        touch(c)
        obj("status" to "accepted", "thread_id" to c.id, "kind" to "thread")
    }

    fun rename(id: String, name: String?): JsonObject {
        val c = conv(id)
        c.name = name?.trim()?.takeIf { it.isNotEmpty() } ?: throw HttpError(400, "Name must not be empty")
        touch(c)
        return summary(c)
    }

    /** A message to a conversation (a new one when threadId is blank). */
    fun deliver(requestId: String, scope: String?, threadId: String?, expectedTurn: String?, text: String, files: List<Upload>) = receipt(requestId) {
        checkScope(scope)
        if (text.isBlank() && files.isEmpty()) throw HttpError(400, "The message has no text and no files")
        val c = if (threadId.isNullOrBlank()) newConv() else conv(threadId)
        val active = c.active
        val turn = if (active == null) {
            startTurn(c, text, files)
        } else {
            // A running turn takes a follow-up ("steer") only from a sender that knows it.
            if (expectedTurn != active.id) throw HttpError(409, "A turn is already running in this conversation; stop it or wait for it to finish.")
            if (active.request != null) throw HttpError(409, "Codex is waiting for an answer to a request in this conversation.")
            addInput(c, active, text, files)
            schedule(c, active)
            active
        }
        touch(c)
        obj("status" to "accepted", "thread_id" to c.id, "kind" to "message", "turn_id" to turn.id)
    }

    fun review(id: String, requestId: String, scope: String?, mode: String?, value: String?) = receipt(requestId) {
        checkScope(scope)
        val c = conv(id)
        val target = when (mode) {
            "uncommittedChanges" -> "the uncommitted changes"
            "baseBranch" -> "the changes against branch ${value?.takeIf { it.isNotBlank() } ?: throw HttpError(400, "baseBranch review needs a branch")}"
            "commit" -> "commit ${value?.takeIf { it.isNotBlank() } ?: throw HttpError(400, "commit review needs a commit")}"
            "custom" -> "\"${value?.takeIf { it.isNotBlank() } ?: throw HttpError(400, "custom review needs instructions")}\""
            else -> throw HttpError(400, "Unknown review mode: $mode")
        }
        if (c.active != null) throw HttpError(409, "A turn is already running in this conversation.")
        val turn = startTurn(c, "Review $target", emptyList())
        turn.review = target
        touch(c)
        obj("status" to "accepted", "thread_id" to c.id, "kind" to "review", "turn_id" to turn.id)
    }

    private fun addInput(c: Conv, turn: Turn, text: String, files: List<Upload>) {
        val id = nextId("msg")
        val stored = files.map { f ->
            Upload(f.name, f.contentType, f.bytes, "${c.cwd}/.auto-control/uploads/$id-${f.name}").also { uploads[it.path] = it }
        }
        val m = Msg(id, turn.id, "user", "userMessage", text, stored)
        c.messages += m
        turn.inputs += m
    }

    private fun startTurn(c: Conv, text: String, files: List<Upload>): Turn {
        val turn = Turn(nextId("turn"), if (c.goal?.status == "active") "goal" else "turn", now())
        c.turns += turn
        addInput(c, turn, text, files)
        fun says(word: String) = Regex("\\b$word\\b", RegexOption.IGNORE_CASE).containsMatchIn(text)
        val snippet = text.trim().replace(Regex("\\s+"), " ").take(80)
        turn.request = when {
            says("approve") -> {
                val command = Regex("`([^`]+)`").find(text)?.groupValues?.get(1) ?: "echo ${snippet.split(' ').take(5).joinToString(" ")}"
                c.messages += Msg(nextId("msg"), turn.id, "tool", "commandExecution", "$ $command")
                Req(nextId("req"), "item/commandExecution/requestApproval", "Codex wants to run `$command` in ${c.cwd}.",
                    listOf("Approve", "Approve for this session", "Decline"), emptyList(), false, command)
            }
            says("question") -> Req(nextId("req"), "item/tool/requestUserInput", "Codex has a question about: $snippet",
                listOf("Submit", "Skip"),
                listOf(
                    obj("id" to "direction", "header" to "Direction", "question" to "How should I go on with \"$snippet\"?",
                        "isOther" to true, "isSecret" to false,
                        "options" to listOf(obj("label" to "Continue", "description" to "Carry on as planned"), obj("label" to "Stop", "description" to "Stop after this step"))),
                    obj("id" to "note", "header" to "Note", "question" to "Anything I should keep in mind?", "isOther" to true, "isSecret" to false),
                ), false, null)
            says("form") -> Req(nextId("req"), "mcpServer/elicitation/request",
                "Fill in the form for: $snippet\nSchema: {\"type\":\"object\",\"properties\":{\"name\":{\"type\":\"string\"},\"count\":{\"type\":\"integer\"}}}",
                listOf("Accept", "Decline", "Cancel"), emptyList(), true, null)
            else -> null
        }
        tasks += Task(nextId("task"), c, turn, text.lineSequence().firstOrNull { it.isNotBlank() }?.take(80) ?: files.firstOrNull()?.name ?: "Turn ${turn.id}")
        taskCursor++
        if (turn.request == null) schedule(c, turn)
        return turn
    }

    private fun schedule(c: Conv, turn: Turn) {
        turn.future?.cancel(false)
        turn.future = executor.schedule({ synchronized(lock) { finish(c, turn, "completed") } }, turnDelayMillis, TimeUnit.MILLISECONDS)
    }

    private fun finish(c: Conv, turn: Turn, status: String) {
        if (turn.status != "running") return
        turn.future?.cancel(false)
        turn.status = status
        turn.request = null
        val ended = now()
        turn.endedAt = ended
        val reply = if (status == "completed") reply(c, turn) else "Stopped before finishing (${turn.inputs.size} message(s) received)."
        c.messages += Msg(nextId("msg"), turn.id, "assistant", "agentMessage", reply)
        val tokens = (turn.inputs.sumOf { it.text.length + it.files.sumOf { f -> f.bytes.size / 200 } } + reply.length + 3) / 4L + 50
        val seconds = ended - turn.startedAt
        c.contextTokens += tokens
        c.lastWork = seconds
        c.goal?.takeIf { it.status == "active" }?.let { it.tokens += tokens; it.seconds += seconds }
        val p = c.account
        roll(p)
        p.lifetimeTokens += tokens
        p.longestTurnSec = maxOf(p.longestTurnSec, seconds)
        p.daily.merge(LocalDate.now(ZoneOffset.UTC).toString(), tokens, Long::plus)
        val step = maxOf(1, (tokens / 400).toInt())
        p.primaryUsed = minOf(100, p.primaryUsed + step)
        p.secondaryUsed = minOf(100, p.secondaryUsed + (step + 4) / 5)
        bump(turn)
        touch(c)
    }

    private fun bump(turn: Turn) {
        tasks.lastOrNull { it.turn == turn }?.let { it.revision++ }
        taskCursor++
    }

    private fun reply(c: Conv, turn: Turn) = buildString {
        turn.review?.let {
            val earlier = c.messages.count { m -> m.turnId != turn.id }
            append("Review of $it in ${c.cwd}: read $earlier earlier message(s) of this conversation. ")
            append("This stand-in has no access to the repository, so it reports no findings.")
            return@buildString
        }
        for (m in turn.inputs) {
            val words = m.text.split(Regex("\\s+")).count { it.isNotBlank() }
            if (m.text.isNotBlank()) append("Received $words word(s), ${m.text.length} character(s): \"${m.text.trim().take(160)}\"\n")
            for (f in m.files) append("Attached ${f.name}: ${f.bytes.size} bytes, ${f.contentType}, sha256 ${sha256(f.bytes).take(12)}\n")
        }
        turn.answer?.let { append(it).append('\n') }
        append("Workspace ${wsName(c.cwd)}, model ${model.id} ($effort effort).")
    }

    fun interrupt(id: String): JsonObject {
        val c = conv(id)
        val active = c.active
        if (active != null) finish(c, active, "interrupted")
        return obj("ok" to true, "thread_id" to id, "interrupted" to (active != null))
    }

    fun archiveThread(id: String): JsonObject {
        val c = conv(id)
        c.archived = true
        touch(c)
        return summary(c)
    }

    fun compact(id: String): JsonObject {
        val c = conv(id)
        if (c.active != null) throw HttpError(409, "Wait for the running turn to finish before compacting.")
        val before = c.contextTokens
        c.contextTokens = before / 5
        c.notes += obj("note_id" to nextId("note"), "kind" to "compaction", "text" to "Context compacted from $before to ${c.contextTokens} tokens (${c.messages.size} messages summarized).")
        touch(c)
        return obj("ok" to true, "thread_id" to id, "context_tokens" to c.contextTokens)
    }

    fun status(id: String): JsonObject {
        val c = conv(id)
        return obj(
            "thread_id" to id, "cwd" to c.cwd, "status" to if (c.active != null) "running" else "idle",
            "model" to model.id, "effort" to effort, "context_tokens" to c.contextTokens, "context_window" to 272000,
            "source_profile" to c.account.id, "cli_version" to "stub-0.1",
        )
    }

    fun answer(id: String, requestId: String, body: JsonObject): JsonObject {
        val c = conv(id)
        val turn = c.active?.takeIf { it.request?.key == requestId } ?: throw HttpError(404, "No pending request $requestId in thread $id")
        val req = turn.request!!
        val choice = body.int("choice") ?: 0
        val action = req.actions.getOrNull(choice) ?: throw HttpError(400, "choice must be 0 to ${req.actions.size - 1}")
        val answers = (body["answers"] as? JsonObject).orEmpty().mapValues { (it.value as? JsonPrimitive)?.content.orEmpty() }
        val form = body["form"] as? JsonObject
        turn.answer = buildString {
            append("Request ${req.key} answered with \"$action\".")
            if (req.command != null) {
                val echoed = req.command.removePrefix("echo ").takeIf { req.command.startsWith("echo ") }
                append(if (choice < 2) " Ran `${req.command}`" + (echoed?.let { ", output: $it" } ?: "") + "." else " The command was not run.")
            }
            answers.forEach { (q, a) -> append(" $q: $a.") }
            if (form != null) append(" Form: $form.")
        }
        turn.request = null
        bump(turn)
        schedule(c, turn)
        touch(c)
        return obj("ok" to true, "request_id" to requestId, "action" to action)
    }

    fun setGoal(id: String, body: JsonObject): JsonObject {
        val c = conv(id)
        if (body.str("scope") != c.scope) throw HttpError(409, "This goal belongs to another account or project; select it first.")
        val objective = body.str("objective")?.trim()
        val goal = c.goal
        body.str("expected_objective")?.let { if (goal != null && it != goal.objective) throw HttpError(409, "The goal changed on the laptop; reload it.") }
        when (val action = body.str("action")) {
            "create", "set", "edit", "replace" -> {
                if (objective.isNullOrEmpty()) throw HttpError(400, "A goal needs an objective")
                if (action == "create" && goal != null && goal.status != "complete") throw HttpError(409, "This conversation already has a goal")
                if (goal == null || action == "create" || action == "replace") c.goal = Goal(objective, "active") else { goal.objective = objective; goal.status = "active" }
            }
            "pause", "resume" -> (goal ?: throw HttpError(404, "This conversation has no goal")).status = if (action == "pause") "paused" else "active"
            "clear" -> c.goal = null
            else -> throw HttpError(400, "Unknown goal action: $action")
        }
        touch(c)
        return goalState(c)
    }

    // ---- tasks --------------------------------------------------------------------------------

    fun task(id: String) = tasks.firstOrNull { it.id == id } ?: throw HttpError(404, "Task not found: $id")

    private fun taskJson(t: Task): JsonObject {
        val m = t.management
        val at = t.turn.endedAt ?: t.conv.updatedAt
        return obj(
            "id" to t.id, "account" to t.conv.account.id, "accountName" to t.conv.account.name, "project" to wsName(t.conv.cwd),
            "cwd" to t.conv.cwd, "thread" to t.conv.id, "title" to t.title, "kind" to t.turn.kind, "status" to t.status,
            "section" to t.section, "started" to t.turn.startedAt, "ended" to t.turn.endedAt,
            "reason" to when (t.status) { "waiting" -> "waiting_for_response"; "stopped" -> "interrupted"; else -> "" },
            "revision" to t.revision, "issueCount" to if (t.status == "stopped") 1 else 0,
            "disposition" to when { t.section == "attention" -> "attention"; t.acknowledged -> "acknowledged"; else -> "" },
            "recorded" to t.recorded,
            "health" to obj("state" to t.status, "activity" to if (t.turn.status == "running") "turn ${t.turn.id}" else "idle", "activityAt" to at, "recoverable" to (t.status == "stopped")),
            "managementKey" to m?.key, "managementState" to m?.state, "managementReason" to m?.reason,
        )
    }

    private fun overview(list: List<Task>, offset: Int) = obj(
        "server" to serverId,
        "counts" to listOf("active", "recent", "attention").associateWith { s -> tasks.count { it.section == s } } + ("history" to list.size),
        "tasks" to list.drop(offset.coerceAtLeast(0)).take(12).map(::taskJson),
        "issues" to tasks.filter { it.section == "attention" }.map { "${it.title}: stopped before finishing" },
        "cursor" to taskCursor,
        "activeWithIssues" to 0,
    )

    fun taskList(group: String?, offset: Int) =
        overview(tasks.filter { group == null || group == "history" || it.section == group }.reversed(), offset)

    fun threadTasks(group: String?, offset: Int, days: Int, status: String?): JsonObject {
        val since = if (days > 0) now() - days * 86400L else 0L
        // Each thread's latest task, the newest first where they started in the same second.
        val latest = tasks.asReversed().distinctBy { it.conv }
            .filter { (group == null || group == "history" || it.section == group) && (status == null || it.status == status) && it.turn.startedAt >= since }
            .sortedByDescending { it.turn.startedAt }
        return overview(latest, offset)
    }

    /** Moves the thread [id]'s turns [seconds] into the past, as a thread last worked on then. */
    fun backdate(id: String, seconds: Long) = conv(id).turns.forEach { t ->
        t.startedAt -= seconds
        t.endedAt = t.endedAt?.minus(seconds)
    }

    fun taskHistory(id: String, offset: Int): JsonObject {
        val t = task(id)
        return overview(tasks.filter { it.conv == t.conv }.reversed(), offset)
    }

    fun acknowledge(id: String, revision: Long?): JsonObject {
        val t = task(id)
        if (revision != null && revision != t.revision) throw HttpError(409, "The task changed (revision ${t.revision}); reload it.")
        t.acknowledged = true
        t.revision++
        taskCursor++
        notify(listOf(t.conv.id))
        return obj("ok" to true, "id" to id, "revision" to t.revision)
    }

    fun openTask(id: String, server: String?): JsonObject {
        if (server != null && server != serverId) throw HttpError(404, "Task $id is on another server")
        val t = task(id)
        profile = t.conv.account
        if (t.conv.cwd != workspace) switchWorkspace(t.conv.cwd) else notify(emptyList())
        return obj("thread" to t.conv.id, "session" to session())
    }

    fun management(id: String): JsonObject {
        val m = task(id).management ?: return obj("management" to null)
        return obj("management" to obj(
            "state" to m.state, "reason" to m.reason, "rev" to m.rev, "objective" to m.objective, "step" to m.step,
            "retries" to 0, "max_retries" to m.maxRetries, "rounds" to m.rounds, "max_rounds" to m.maxRounds, "expires" to m.expires,
            "answers" to m.answers, "events" to m.events, "pendingReceipt" to false, "allow_edits" to if (m.allowEdits) 1 else 0,
        ))
    }

    fun changeManagement(id: String, body: JsonObject): JsonObject {
        val t = task(id)
        val action = body.str("action")
        var m = t.management
        if (action == "enable") {
            val hours = body.int("hours")?.takeIf { it > 0 } ?: 12
            m = Mgmt(nextId("mgmt"), body.str("objective") ?: t.title, body.str("step").orEmpty(), body.int("max_retries") ?: 1,
                body.int("max_rounds") ?: 2, now() + hours * 3600L, body.bool("allow_edits") ?: false)
            t.management = m
            if (body.bool("launch") == true && t.conv.active == null) {
                startTurn(t.conv, "Continue toward: ${m.objective}", emptyList())
                m.rounds++
            }
        } else {
            m ?: throw HttpError(409, "Automatic management is not enabled for task $id")
            when (action) {
                "approve" -> m.answers += obj("id" to nextId("answer"), "response" to body.str("instruction").orEmpty())
                "release" -> m.state = "released"
                "finish" -> m.state = "finished"
                "cancel" -> m.state = "cancelled"
                else -> throw HttpError(400, "Unknown management action: $action")
            }
            m.reason = action
            m.rev++
        }
        m.events += obj("rev" to m.rev, "at" to now(), "state" to m.state, "reason" to m.reason, "turn" to t.turn.id)
        t.revision++
        touch(t.conv)
        return obj("ok" to true, "state" to m.state, "rev" to m.rev)
    }

    // ---- consultations ------------------------------------------------------------------------

    fun consultation(id: String) = consultations[id] ?: throw HttpError(404, "Consultation not found: $id")

    fun consultationJson(c: Consultation) = obj(
        "id" to c.id, "question" to c.question, "request_type" to c.type,
        "conversation_available" to (c.conv == null || convs.containsKey(c.conv.id)), "status" to c.status,
        "workspace_name" to wsName(c.cwd), "workspace_path" to c.cwd, "thread_id" to c.conv?.id, "thread_name" to c.conv?.name,
        "from_message_id" to c.fromMessage, "through_message_id" to c.throughMessage,
        "message_count" to c.messageCount, "source_message_count" to (c.conv?.messages?.size ?: 0),
        "created_at_utc" to isoUtc(c.createdAt), "updated_at_utc" to isoUtc(c.updatedAt), "response_count" to c.advice.size,
        "responses" to c.advice.map {
            obj("id" to it.id, "provider" to it.provider, "response" to it.response, "created_at_utc" to isoUtc(it.createdAt), "sent_to_codex_at_utc" to it.sentAt?.let(::isoUtc))
        },
    )

    fun createConsultation(body: JsonObject): JsonObject {
        val question = body.str("question")?.trim()?.takeIf { it.isNotEmpty() } ?: throw HttpError(400, "A consultation needs a question")
        val type = body.str("request_type") ?: "thread_consultation"
        if (type !in setOf("thread_consultation", "workspace_inquiry", "mixed")) throw HttpError(400, "Unknown request_type: $type")
        val threadId = body.str("thread_id")
        if (type == "thread_consultation" && threadId == null) throw HttpError(400, "A thread consultation needs thread_id")
        val conv = if (type == "workspace_inquiry" || threadId == null) null else conv(threadId)
        val c = Consultation(nextId("consultation"), question, type, conv, conv?.cwd ?: workspace, now())
        consultations[c.id] = c
        notify(emptyList())
        return consultationJson(c)
    }

    fun consultationPage(offset: Int) =
        consultations.values.filter { it.status != "archived" }.reversed().drop(offset.coerceAtLeast(0)).take(30).map(::consultationJson)

    /** Stands in for ChatGPT writing its advice through the MCP connector. */
    fun addAdvice(id: String, response: String, provider: String = "chatgpt"): JsonObject {
        val c = consultation(id)
        if (response.isBlank()) throw HttpError(400, "Advice must not be empty")
        c.advice += Advice(nextId("advice"), provider, response, now())
        c.updatedAt = now()
        lastExternalMcpAt = isoUtc(now())
        notify(emptyList())
        return consultationJson(c)
    }

    fun archive(id: String): JsonObject {
        val c = consultation(id)
        c.status = "archived"
        c.updatedAt = now()
        notify(emptyList())
        return consultationJson(c)
    }

    fun sendAdvice(id: String, adviceId: String?): JsonObject {
        val c = consultation(id)
        val advice = c.advice.firstOrNull { it.id == adviceId } ?: throw HttpError(404, "Advice not found: $adviceId")
        val conv = c.conv?.let { convs[it.id] ?: throw HttpError(409, "The conversation of this consultation is gone") } ?: newConv()
        if (conv.active != null) throw HttpError(409, "A turn is already running in the conversation; try again when it ends.")
        startTurn(conv, "Advice from ${advice.provider} on \"${c.question.take(80)}\":\n${advice.response}", emptyList())
        advice.sentAt = now()
        c.updatedAt = now()
        touch(conv)
        return consultationJson(c)
    }

    fun mcpStatus() = obj(
        "connector_path" to "/mcp", "requires_https" to true,
        "instructions" to "Add ${publicOrigin ?: "<public https origin>"}/mcp as a ChatGPT connector, then ask ChatGPT to read the snapshot.",
        "public_origin" to publicOrigin, "last_external_mcp_at" to lastExternalMcpAt,
        "projects" to workspaces.map { obj("id" to it, "name" to wsName(it), "enabled" to (hubAccess["project:$it"] ?: true)) },
        "accounts" to profiles.map { obj("id" to it.id, "name" to it.name, "enabled" to (hubAccess["account:${it.id}"] ?: true)) },
    )

    fun hubAccessChange(body: JsonObject): JsonObject {
        val kind = body.str("kind")
        val value = body.str("value")
        val known = when (kind) {
            "project" -> workspaces.contains(value)
            "account" -> profiles.any { it.id == value }
            else -> throw HttpError(400, "kind must be project or account")
        }
        if (!known) throw HttpError(404, "Unknown $kind: $value")
        hubAccess["$kind:$value"] = body.bool("enabled") ?: true
        return mcpStatus()
    }

    // ---- commands -----------------------------------------------------------------------------

    fun command(key: String, verbose: Boolean): List<String> {
        val here = convs.values.filter { it.cwd == workspace }
        val lines = when (key) {
            "status" -> listOf("Model: ${model.id} ($effort)", "Workspace: $workspace", "Account: ${profile.name}",
                "Threads: ${here.size} (${here.count { it.active != null }} running)") +
                if (verbose) listOf("Fast mode: $fastMode", "Collaboration mode: $collaborationMode", "Scope: $scope") else emptyList()
            "model" -> models.map { (if (it == model) "* " else "  ") + it.id + if (verbose) " — efforts: ${it.efforts.joinToString()}" else "" }
            "usage", "limits", "quota" -> {
                roll(profile)
                listOf("5-hour limit: ${profile.primaryUsed}% used", "Weekly limit: ${profile.secondaryUsed}% used", "Lifetime tokens: ${profile.lifetimeTokens}",
                    "Reset credits: ${profile.credits.count { it.status == "available" }} available")
            }
            "threads", "resume" -> here.sortedByDescending { it.updatedAt }.map { "${it.id}  ${it.name ?: it.preview.take(40)}" }
            "mcp" -> listOf("Connector: ${publicOrigin ?: "(no public origin)"}/mcp", "Consultations: ${consultations.size}")
            "tasks" -> listOf("active", "recent", "attention").map { s -> "$s: ${tasks.count { it.section == s }}" }
            "diff" -> here.flatMap { c -> c.messages.flatMap { it.files } }.map { "+ ${it.path} (${it.bytes.size} bytes)" }
            "skills" -> here.flatMap { it.turns }.groupingBy { it.kind }.eachCount().map { (kind, n) -> "$kind: $n run(s)" }
            "agents" -> profiles.map { (if (it == profile) "* " else "  ") + "${it.name}  ${it.path}" }
            "prompts" -> here.flatMap { c -> c.messages.filter { it.role == "user" }.map { "${c.id}  ${it.text.lineSequence().first().take(60)}" } }
            else -> throw HttpError(404, "Unknown command: /$key")
        }
        return lines.ifEmpty { listOf("(nothing to show)") }
    }

    fun runningTurns() = convs.values.count { it.active?.let { t -> t.request == null } == true }
}

internal fun JsonObject.str(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
internal fun JsonObject.bool(key: String): Boolean? = str(key)?.toBooleanStrictOrNull()
internal fun JsonObject.int(key: String): Int? = str(key)?.toIntOrNull()
