package app.chat

import android.app.Application
import android.net.Uri

internal class ExportWriter(
    private val scope: ConsultationViewModel,
    /** Destination document URI. */
    private val outputUri: Uri,
    /** Thread snapshot to export. */
    private val snapshot: ThreadViewDto,
    /** Title fallback when the thread has no explicit title. */
    private val fallbackTitle: String

) {
    /**
     * Mode "wt" truncates the document, so a shorter export leaves no old bytes behind. A null
     * stream fails through requireNotNull.
     */
    suspend fun run() {
        // Open the chosen document and stream the markdown section by section; no large
        // intermediate markdown string is needed.
        requireNotNull(
            scope.getApplication<Application>().contentResolver.openOutputStream(outputUri, "wt")
        )
            .bufferedWriter()
            .use { w ->
                w.append("# ${snapshot.thread.name ?: fallbackTitle}\n")
                // Messages are written before notes, each under its own second-level heading.
                for (message in snapshot.messages as List<MessageDto>) {
                    w.append("\n## ${message.role}\n\n${message.text}\n")
                }
                for (note in snapshot.notes as List<ConversationNoteDto>) {
                    w.append("\n## ${note.kind}\n\n${note.text}\n")
                }
            }
    }
}
