package app.chat;

// Lambda(0): setValue wrapper
public final class SetValueAction extends y2.k_2 implements x2.a_2 {
 public SetValueAction(String text, N.c0_2 state, int i) {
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

 public final String text;
 public final N.c0_2 state;

 @Override // x2.a_2
 public final Object d() {
  switch (this.mode) {
   case 0:
    ((N.c0_2) this.state).setValue(this.text);
    return k2.z_2.a;
   default:
    ((N.c0_2) this.state).setValue(this.text);
    return k2.z_2.a;
  } 
}

 public final int mode;
}
