package app.chat;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

/**
 * The text a SpeechRecognitionController has heard so far: the committed text of finished
 * segments and sessions, the partial text of the utterance in progress, and the recognizer's
 * alternatives for the whole.
 */
public final class SpeechTranscript {
    /** Text of the finished segments and sessions. */
    public Object committed = "";
    /** The alternatives for the whole text (the first is the best). */
    public Object results = EmptyList.INSTANCE;
    /** The utterance in progress. */
    public Object partial = "";
    /** Set once the recognizer said the text is final; nothing in the tree sets it. */
    public boolean finalResult;

    /** The committed text followed by [tail], one space between them. */
    public final String withCommitted(String tail) {
        String head = StringsKt.trim((String) this.committed).toString();
        String rest = StringsKt.trim(tail).toString();
        if (head.length() == 0) {
            return rest;
        }
        return rest.length() == 0 ? head : head + " " + rest;
    }

    /**
     * A session ended with [alternatives]: each follows the committed text, and the best one
     * becomes the committed text. With none, the committed and partial text so far is the one result.
     */
    public final void setResults(List alternatives) {
        List merged = new ArrayList();
        for (Object alternative : alternatives) {
            String text = withCommitted((String) alternative);
            if (!StringsKt.isBlank(text) && !merged.contains(text)) {
                merged.add(text);
            }
        }
        if (merged.isEmpty()) {
            String text = withCommitted((String) this.partial);
            if (!StringsKt.isBlank(text)) {
                merged.add(text);
            }
        }
        this.results = merged;
        this.committed = merged.isEmpty() ? this.committed : CollectionsKt.first(merged);
        this.partial = "";
    }
}
