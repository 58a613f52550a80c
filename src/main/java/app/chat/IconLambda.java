package app.chat;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

public final class IconLambda extends Lambda implements Function2 {
 public IconLambda(Lambda contentLambda, int i) {
  super(2);
  this.kind = i;
  // contentLambda must also be a Function0, or the constructor throws ClassCastException.
  this.content = (Function0) contentLambda;
 }

 public final Function0 content;

 @Override // kotlin.jvm.functions.Function2
 public final Object invoke(Object composerArg, Object changedArg) {
  switch (this.kind) {
   default: {
    Composer composer = (Composer) composerArg;
    // The body is skipped when changed & 11 equals 2 and composer.getSkipping() is true. The two kinds
    // differ only in the lambda passed to ButtonKt.TextButton.
    if (((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping())) {
     composer.skipToGroupEnd();
    } else {
     ComposableLambdaImpl composableLambda = ThemeKeysB.accent;
     ButtonKt.TextButton(this.content, null, false, null, null, null, null, null, null, (Function3) composableLambda, composer, 805306368, 510);
    } 
    return Unit.INSTANCE;
   }
   case 0: {
    Composer composer = (Composer) composerArg;
    if (((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping())) {
     composer.skipToGroupEnd();
    } else {
     ComposableLambdaImpl composableLambda = ColorTokens.surfaceColor;
     ButtonKt.TextButton(this.content, null, false, null, null, null, null, null, null, (Function3) composableLambda, composer, 805306368, 510);
    } 
    return Unit.INSTANCE;
   }
  } 
 }

 public final int kind;
}
