package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The goal panel's retry (variant 0) and replace (other variants) buttons: editor is the panel's
 * ThreadActionController, selection the goal read from the server (GoalStateDto), suggestion the
 * panel state whose text is the objective typed.
 */
public final class McpActionLambda extends Lambda implements Function0 {
  public final int variant;
  public final ThreadActionController editor;
  public final GoalStateDto selection;
  public final ThreadActionState suggestion;

  public McpActionLambda(ThreadActionController editor, GoalStateDto selection, ThreadActionState suggestion, int variant) {
    super(0);
    this.variant = variant;
    this.editor = editor;
    this.selection = selection;
    this.suggestion = suggestion;
  }

  @Override
  public final Object invoke() {
    switch (variant) {
      case 0:
        {
          // With a goal read the retry only reads it again (an empty command). Without one the
          // typed text is sent again as the command.
          String text = this.selection == null ? suggestion.getText() : "";
          editor.applyCommand(text);
          return Unit.INSTANCE;
        }
      // Every variant other than 0 replaces the selection with the suggestion text.
      default:
        {
          String text = suggestion.getText();
          GoalStateDto selection = this.selection;
          editor.dispatchAction("replace", selection, text);
          return Unit.INSTANCE;
        }
    }
  }
}
