package app.chat;

public abstract class ComposableConstants {
 public static final V.b_2 headerLambda;
 public static final V.b_2 bodyLambda;
 public static final V.b_2 footerLambda;
 public static final V.b_2 iconLambda;

 static {
  ChatDialogContent SUPERVISOR_TOKEN_CONTROL = ChatDialogContent.SUPERVISOR_TOKEN_CONTROL;
  headerLambda = new V.b_2(2100581341, SUPERVISOR_TOKEN_CONTROL, false);
  ChatDialogContent NOTEBOOK_REGISTER_GUIDE = ChatDialogContent.NOTEBOOK_REGISTER_GUIDE;
  bodyLambda = new V.b_2(26809985, NOTEBOOK_REGISTER_GUIDE, false);
  ChatDialogContent APP_TOKEN_STRATEGY = ChatDialogContent.APP_TOKEN_STRATEGY;
  footerLambda = new V.b_2(-568210646, APP_TOKEN_STRATEGY, false);
  DialogActionContent close = DialogActionContent.close;
  iconLambda = new V.b_2(631731640, close, false);
 }
}
