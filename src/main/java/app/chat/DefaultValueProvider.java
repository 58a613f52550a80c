/*
 * Supplies fresh Compose snapshot state holders with fixed starting values. Each of the twenty
 * shared instances carries an id, and invoke switches on it to build a new MutableState or
 * MutableIntState on every call. The instances hold nothing besides the id, so two callers using
 * the same instance still get separate state objects. Strings, booleans, ints and nulls are mixed
 * across ids, so a caller must read the returned holder by the type its id produces.
 */
package app.chat;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultValueProvider extends Lambda implements Function0 {
   /**
    * Each instance passes arity 0 to Lambda, matching the no-argument invoke of Function0; only
    * the id differs between instances.
    */
   public static final DefaultValueProvider DefaultValue0 = new DefaultValueProvider(0, 0);
   public static final DefaultValueProvider DefaultValue1 = new DefaultValueProvider(0, 1);
   public static final DefaultValueProvider DefaultValue2 = new DefaultValueProvider(0, 2);
   public static final DefaultValueProvider DefaultValue3 = new DefaultValueProvider(0, 3);
   public static final DefaultValueProvider DefaultValue4 = new DefaultValueProvider(0, 4);
   public static final DefaultValueProvider DefaultValue5 = new DefaultValueProvider(0, 5);
   public static final DefaultValueProvider DefaultValue6 = new DefaultValueProvider(0, 6);
   public static final DefaultValueProvider DefaultValue7 = new DefaultValueProvider(0, 7);
   public static final DefaultValueProvider DefaultValue8 = new DefaultValueProvider(0, 8);
   public static final DefaultValueProvider DefaultValue9 = new DefaultValueProvider(0, 9);
   public static final DefaultValueProvider DefaultValue10 = new DefaultValueProvider(0, 10);
   public static final DefaultValueProvider DefaultValue11 = new DefaultValueProvider(0, 11);
   public static final DefaultValueProvider DefaultValue12 = new DefaultValueProvider(0, 12);
   public static final DefaultValueProvider DefaultValue13 = new DefaultValueProvider(0, 13);
   public static final DefaultValueProvider DefaultValue14 = new DefaultValueProvider(0, 14);
   public static final DefaultValueProvider DefaultValue15 = new DefaultValueProvider(0, 15);
   public static final DefaultValueProvider DefaultValue16 = new DefaultValueProvider(0, 16);
   public static final DefaultValueProvider DefaultValue17 = new DefaultValueProvider(0, 17);
   public static final DefaultValueProvider DefaultValue18 = new DefaultValueProvider(0, 18);
   public static final DefaultValueProvider DefaultValue19 = new DefaultValueProvider(0, 19);

   // Selects which initial state invoke creates.
   public final int id;

   /**
    * arity goes straight to Lambda, and all the static instances pass 0.
    */
   public DefaultValueProvider(int arity, int id) {
      super(arity);
      this.id = id;
   }

   @Override
   public final Object invoke() {
      Object state;
      // ids 0, 1, 6 and 8 start from the strings "12", "60", "1" and "2", not from numbers. ids 11
      // and 12 go through mutableIntStateOf with an int instead of mutableStateOf. ids 13, 14, 16 and 17 start at null. Any id
      // not listed, including 19, falls to default and starts FALSE.
      switch(this.id) {
      case 0:
         // structuralEqualityPolicy compares old and new values with equals, so writing an equal
         // value (for example "12" again) does not count as a change and triggers no
         // recomposition.
         state = SnapshotStateKt.mutableStateOf("12", SnapshotStateKt.structuralEqualityPolicy());
         break;
      case 1:
         state = SnapshotStateKt.mutableStateOf("60", SnapshotStateKt.structuralEqualityPolicy());
         break;
      case 2:
         // ids 2, 3, 4, 7 and 10 all start FALSE; they give the same result as the default branch
         // but are listed explicitly.
         state = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
         break;
      case 3:
         state = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
         break;
      case 4:
         state = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
         break;
      case 5:
         // ids 5 and 18 are the only ones that start TRUE.
         state = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
         break;
      case 6:
         state = SnapshotStateKt.mutableStateOf("1", SnapshotStateKt.structuralEqualityPolicy());
         break;
      case 7:
         state = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
         break;
      case 8:
         state = SnapshotStateKt.mutableStateOf("2", SnapshotStateKt.structuralEqualityPolicy());
         break;
      case 9:
         // ids 9 and 15 start from the empty string.
         state = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
         break;
      case 10:
         state = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
         break;
      case 11:
         // mutableIntStateOf holds a primitive int rather than a boxed Integer, so readers use the
         // int-state API; id 11 starts at 0 and id 12 at 1.
         state = SnapshotIntStateKt.mutableIntStateOf(0);
         break;
      case 12:
         state = SnapshotIntStateKt.mutableIntStateOf(1);
         break;
      case 13:
         // A null start fixes no element type, so whatever is written later decides what readers
         // get.
         state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
         break;
      case 14:
         state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
         break;
      case 15:
         state = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
         break;
      case 16:
         state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
         break;
      case 17:
         state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
         break;
      case 18:
         state = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
         break;
      default:
         state = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
      }

      // A new holder is returned on every call; nothing is cached per id.
      return state;
   }
}
