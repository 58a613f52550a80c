package app.chat;

public final class IconLambda extends y2.k_2 implements x2.e_2 {
 public IconLambda(y2.k_2 contentLambda, int i) {
  super(2);
  this.kind = i;
  // contentLambda must also be an x2.a_2, or the constructor throws ClassCastException.
  this.content = (x2.a_2) contentLambda;
 }

 public final x2.a_2 content;

 @Override // x2.e_2
 public final Object n(Object composerArg, Object changedArg) {
  switch (this.kind) {
   default: {
    N.q_2 composer = (N.q_2) composerArg;
    // The body is skipped when changed & 11 equals 2 and composer.D() is true. The two kinds
    // differ only in the lambda passed to K.v1_2.h.
    if (((((Number) changedArg).intValue() & 11) == 2 && composer.D())) {
     composer.T();
    } else {
     V.b_2 composableLambda = ThemeKeysB.accent;
     K.v1_2.h(this.content, null, false, null, null, null, null, null, null, composableLambda, composer, 805306368, 510);
    } 
    return k2.z_2.a;
   }
   case 0: {
    N.q_2 composer = (N.q_2) composerArg;
    if (((((Number) changedArg).intValue() & 11) == 2 && composer.D())) {
     composer.T();
    } else {
     V.b_2 composableLambda = ColorTokens.surfaceColor;
     K.v1_2.h(this.content, null, false, null, null, null, null, null, null, composableLambda, composer, 805306368, 510);
    } 
    return k2.z_2.a;
   }
  } 
 }

 public final int kind;
}
