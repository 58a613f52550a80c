package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class McpActionLambda extends Lambda implements Function0 {
  public final int variant;
  public final SuggestionEditor editor;
  public final TextSelection selection;
  public final Suggestion suggestion;

  public McpActionLambda(SuggestionEditor editor, TextSelection selection, Suggestion suggestion, int variant) {
    this.variant = variant;
    this.editor = editor;
    this.selection = selection;
    this.suggestion = suggestion;
    super(0);
  }

  @Override
  public final Object invoke() {
    switch (variant) {
      case 0:
        {
          // With a selection present the editor text is cleared. Without one it gets the
          // suggestion text.
          String text = this.selection == null ? suggestion.text : "";
          editor.setText(text);
          return Unit.INSTANCE;
        }
      // Every variant other than 0 replaces the selection with the suggestion text.
      default:
        {
          String text = suggestion.text;
          TextSelection selection = this.selection;
          editor.edit("replace", selection, text);
          return Unit.INSTANCE;
        }
    }
  }
}
