/*
 * A no-argument action that writes the captured text into the captured MutableState on each
 * invoke. mode picks a branch in both the constructor and invoke, yet every branch does the same
 * thing.
 */
package app.chat;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Lambda(0): setValue wrapper
public final class SetValueAction extends Lambda implements Function0 {
 public SetValueAction(String text, MutableState state, int i) {
  super(0);
  this.mode = i;
  switch (i) {
   case 1:
    this.text = text;
    this.state = state;
    break;
   default:
    this.text = text;
    this.state = state;
    break;
  }
 }

 /**
  * Written to the state as is, so a null text stores null.
  */
 public final String text;
 public final MutableState state;

 @Override // kotlin.jvm.functions.Function0
 public final Object invoke() {
  switch (this.mode) {
   case 0:
    ((MutableState) this.state).setValue(this.text);
    return Unit.INSTANCE;
   default:
    ((MutableState) this.state).setValue(this.text);
    return Unit.INSTANCE;
  } 
}

 public final int mode;
}
