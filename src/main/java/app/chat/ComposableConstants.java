/*
 * Builds four shared ComposableLambdaImpl instances once, when the class is first initialised, so
 * callers reuse the same lambda objects instead of creating new ones per composition.
 */
package app.chat;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableConstants {
 public static final ComposableLambdaImpl headerLambda;
 public static final ComposableLambdaImpl bodyLambda;
 public static final ComposableLambdaImpl footerLambda;
 public static final ComposableLambdaImpl iconLambda;

 static {
  // Each singleton content object is read into a local and then wrapped; the four lambdas differ
  // only in their integer key and the object they wrap, and all pass false as the second argument.
  ChatDialogContent SUPERVISOR_TOKEN_CONTROL = ChatDialogContent.SUPERVISOR_TOKEN_CONTROL;
  headerLambda = new ComposableLambdaImpl(2100581341, false, SUPERVISOR_TOKEN_CONTROL);
  ChatDialogContent NOTEBOOK_REGISTER_GUIDE = ChatDialogContent.NOTEBOOK_REGISTER_GUIDE;
  bodyLambda = new ComposableLambdaImpl(26809985, false, NOTEBOOK_REGISTER_GUIDE);
  ChatDialogContent APP_TOKEN_STRATEGY = ChatDialogContent.APP_TOKEN_STRATEGY;
  footerLambda = new ComposableLambdaImpl(-568210646, false, APP_TOKEN_STRATEGY);
  DialogActionContent close = DialogActionContent.close;
  iconLambda = new ComposableLambdaImpl(631731640, false, close);
 }
}
