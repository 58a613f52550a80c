/*
 * Bundles twenty-nine one-argument lambdas into one class: each shared instance carries an id, and
 * invoke switches on it to run one body. Ids 0–14 take a ChatUiState and return a changed copy
 * through ChatUiState.copy, whose two trailing ints are field masks. Ids 15–17 turn an attachment
 * or an indexed message into a label, an id or a wrapper. Ids 19 and 24 transform a string, 20
 * configures a Json builder, 23 tears down a TerminalWebView, and the rest set Compose semantics
 * on a receiver. Each body casts the argument to the type its id expects and rejects null with
 * checkNotNullParameter.
 */
package app.chat;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.coroutines.CoroutineScopeKt;

public final class UiStateReducer extends Lambda implements Function1 {
   /**
    * Every instance passes arity 1 to Lambda for Function1. Id 28 has no case of its own and runs
    * the default branch.
    */
   public static final UiStateReducer Transition0 = new UiStateReducer(1, 0);
   public static final UiStateReducer Transition1 = new UiStateReducer(1, 1);
   public static final UiStateReducer Transition2 = new UiStateReducer(1, 2);
   public static final UiStateReducer Transition3 = new UiStateReducer(1, 3);
   public static final UiStateReducer Transition4 = new UiStateReducer(1, 4);
   public static final UiStateReducer Transition5 = new UiStateReducer(1, 5);
   public static final UiStateReducer Transition6 = new UiStateReducer(1, 6);
   public static final UiStateReducer Transition7 = new UiStateReducer(1, 7);
   public static final UiStateReducer Transition8 = new UiStateReducer(1, 8);
   public static final UiStateReducer Transition9 = new UiStateReducer(1, 9);
   public static final UiStateReducer Transition10 = new UiStateReducer(1, 10);
   public static final UiStateReducer Transition11 = new UiStateReducer(1, 11);
   public static final UiStateReducer Transition12 = new UiStateReducer(1, 12);
   public static final UiStateReducer Transition13 = new UiStateReducer(1, 13);
   public static final UiStateReducer Transition14 = new UiStateReducer(1, 14);
   public static final UiStateReducer Transition15 = new UiStateReducer(1, 15);
   public static final UiStateReducer Transition16 = new UiStateReducer(1, 16);
   public static final UiStateReducer Transition17 = new UiStateReducer(1, 17);
   public static final UiStateReducer Transition18 = new UiStateReducer(1, 18);
   public static final UiStateReducer Transition19 = new UiStateReducer(1, 19);
   public static final UiStateReducer Transition20 = new UiStateReducer(1, 20);
   public static final UiStateReducer Transition21 = new UiStateReducer(1, 21);
   public static final UiStateReducer Transition22 = new UiStateReducer(1, 22);
   public static final UiStateReducer Transition23 = new UiStateReducer(1, 23);
   public static final UiStateReducer Transition24 = new UiStateReducer(1, 24);
   public static final UiStateReducer Transition25 = new UiStateReducer(1, 25);
   public static final UiStateReducer Transition26 = new UiStateReducer(1, 26);
   public static final UiStateReducer Transition27 = new UiStateReducer(1, 27);
   public static final UiStateReducer Transition28 = new UiStateReducer(1, 28);

   // Selects which lambda body invoke runs.
   public final int id;

   public UiStateReducer(int arity, int id) {
      super(arity);
      this.id = id;
   }

   @Override
   public final Object invoke(Object value) {
      Object result;
      switch(this.id) {
      // -336330753 is the complement of 0x140C0000, so bits 18, 19, 26 and 28 of the first mask
      // are clear and four fields change. The second mask, 32767, sets all fifteen of its bits, so
      // nothing in its range changes.
      case 0: {
         ChatUiState state = (ChatUiState)value;
         Intrinsics.checkNotNullParameter(state, "it");
         // copy returns a new ChatUiState. The two trailing ints are default masks: an
         // argument is applied only where its bit is clear, and every other field keeps its value
         // from state. So most of the placeholder nulls and falses in these calls have no effect.
         result = ChatUiState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, false,
               false, null, false, true, false, false, null, false, null, false, false, "", null, false,
               false, false, null, null, null, null, null, null, false, false, false, null, false, false,
               false, false, null, null, -336330753, 32767);
         break;
      }
      // Integer.MAX_VALUE clears only bit 31 of the first mask, and 32765 (32767 − 2) clears only
      // bit 1 of the second, so two fields change. The call's only non-placeholder values are
      // "Manual" and a Korean status message.
      case 1: {
         ChatUiState state = (ChatUiState)value;
         Intrinsics.checkNotNullParameter(state, "it");
         result = ChatUiState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, false,
               false, null, false, false, false, false, null, false, null, false, false, null, null, false,
               false, false, "Manual", null,
               "게이트웨이에 접속할 수 없습니다. USB·Wi-Fi·등록한 원격 경로를 다시 확인하는 중입니다.",
               null, null, null, false, false, false, null, false, false, false, false, null, null,
               Integer.MAX_VALUE, 32765);
         break;
      }
      // -1 keeps every field of the first mask, and 16383 clears bit 14 of the second, so exactly
      // one field changes. Case 8 has the same two masks, so it changes that same field with
      // different text.
      case 2: {
         ChatUiState state = (ChatUiState)value;
         Intrinsics.checkNotNullParameter(state, "it");
         result = ChatUiState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, false,
               false, null, false, false, false, false, null, false, null, false, false, null, null, false,
               false, false, null, null, null, null, null, null, false, false, false, null, false, false,
               false, false, null,
               "기존 전송 기록을 확인해 주세요.", -1,
               16383);
         break;
      }
      // -2097153 clears bit 21 of the first mask, and 22527 (32767 − 8192 − 2048) clears bits 11
      // and 13 of the second, so three fields change. Bit 11 is the one case 4 clears, and bit 13
      // the one case 7 clears.
      case 3: {
         ChatUiState state = (ChatUiState)value;
         Intrinsics.checkNotNullParameter(state, "it");
         result = ChatUiState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, false,
               false, null, false, false, false, false, EmptyList.INSTANCE, false, null, false, false, null, null,
               false, false, false, null, null, null, null, null, null, false, false, false, null, false,
               false, true, false, null, null, -2097153, 22527);
         break;
      }
      // 30719 (32767 − 2048) clears only bit 11, and every argument is null or false, so the
      // single field that changes gets a null or false.
      case 4: {
         ChatUiState state = (ChatUiState)value;
         Intrinsics.checkNotNullParameter(state, "it");
         result = ChatUiState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, false,
               false, null, false, false, false, false, null, false, null, false, false, null, null, false,
               false, false, null, null, null, null, null, null, false, false, false, null, false, false,
               false, false, null, null, -1, 30719);
         break;
      }
      // -1073741889 is the complement of 0x40000040, clearing bits 6 and 30, and 24575 (32767 −
      // 8192) clears bit 13, so three fields change. LoadState.Loading and a true are the call's
      // non-placeholder values.
      case 5: {
         ChatUiState state = (ChatUiState)value;
         Intrinsics.checkNotNullParameter(state, "it");
         result = ChatUiState.copy(state, null, null, null, null, null, null, LoadState.Loading, null, null, null, null, null,
               false, false, null, false, false, false, false, null, false, null, false, false, null, null,
               false, false, true, null, null, null, null, null, null, false, false, false, null, false,
               false, false, false, null, null, -1073741889, 24575);
         break;
      }
      // -1073741825 is the complement of 0x40000000, so only bit 30 is clear. Every argument is
      // null or false, so one field gets that placeholder, and case 10 has the same body.
      case 6: {
         ChatUiState state = (ChatUiState)value;
         Intrinsics.checkNotNullParameter(state, "state");
         result = ChatUiState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, false,
               false, null, false, false, false, false, null, false, null, false, false, null, null, false,
               false, false, null, null, null, null, null, null, false, false, false, null, false, false,
               false, false, null, null, -1073741825, 32767);
         break;
      }
      // 24575 clears only bit 13 of the second mask, the same bit cases 3, 5 and 9 clear. The
      // Korean prompt text is the call's only non-placeholder value.
      case 7: {
         ChatUiState state = (ChatUiState)value;
         Intrinsics.checkNotNullParameter(state, "it");
         result = ChatUiState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, false,
               false, null, false, false, false, false, null, false, null, false, false, null, null, false,
               false, false, null, null, null, null, null, null, false, false, false, null, false, false,
               false, false,
               "작업 폴더 경로를 입력하세요.", null, -1,
               24575);
         break;
      }
      // Same masks as case 2 (-1 and 16383), so it writes the same single field with different
      // text.
      case 8: {
         ChatUiState state = (ChatUiState)value;
         Intrinsics.checkNotNullParameter(state, "it");
         result = ChatUiState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, false,
               false, null, false, false, false, false, null, false, null, false, false, null, null, false,
               false, false, null, null, null, null, null, null, false, false, false, null, false, false,
               false, false, null,
               "현재 사용 중인 작업 폴더입니다.", -1,
               16383);
         break;
      }
      // Bit 30 of the first mask and bit 13 of the second are clear, the bits case 6 and case 7
      // clear one each, so two fields change.
      case 9: {
         ChatUiState state = (ChatUiState)value;
         Intrinsics.checkNotNullParameter(state, "it");
         result = ChatUiState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, false,
               false, null, false, false, false, false, null, false, null, false, false, null, null, false,
               false, true, null, null, null, null, null, null, false, false, false, null, false, false,
               false, false, null, null, -1073741825, 24575);
         break;
      }
      // Identical to case 6.
      case 10: {
         ChatUiState state = (ChatUiState)value;
         Intrinsics.checkNotNullParameter(state, "state");
         result = ChatUiState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, false,
               false, null, false, false, false, false, null, false, null, false, false, null, null, false,
               false, false, null, null, null, null, null, null, false, false, false, null, false, false,
               false, false, null, null, -1073741825, 32767);
         break;
      }
      // 31999 is 32767 − 768, which clears bits 8 and 9. Case 12 clears only bit 8 (32511) and
      // case 13 only bit 9 (32255), so this case changes both fields those two change separately.
      case 11: {
         ChatUiState state = (ChatUiState)value;
         Intrinsics.checkNotNullParameter(state, "it");
         result = ChatUiState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, false,
               false, null, false, false, false, false, null, false, null, false, false, null, null, false,
               false, false, null, null, null, null, null, null, false, false, false, null, true, false,
               false, false, null, null, -1, 31999);
         break;
      }
      // Only bit 8 of the second mask is clear; the Korean confirmation text is the call's only
      // non-placeholder value.
      case 12: {
         ChatUiState state = (ChatUiState)value;
         Intrinsics.checkNotNullParameter(state, "it");
         result = ChatUiState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, false,
               false, null, false, false, false, false, null, false, null, false, false, null, null, false,
               false, false, null, null, null, null, null, null, false, false, false,
               "등록된 주소에서 Auto Control 세션을 확인했습니다.",
               false, false, false, false, null, null, -1, 32511);
         break;
      }
      // Only bit 9 is clear and every argument is null or false, so that one field is set to a
      // placeholder. Case 11 clears the same bit along with bit 8.
      case 13: {
         ChatUiState state = (ChatUiState)value;
         Intrinsics.checkNotNullParameter(state, "it");
         result = ChatUiState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, false,
               false, null, false, false, false, false, null, false, null, false, false, null, null, false,
               false, false, null, null, null, null, null, null, false, false, false, null, false, false,
               false, false, null, null, -1, 32255);
         break;
      }
      // -536870913 is the complement of 0x20000000, so only bit 29 is clear, and the lone true is
      // the call's only non-placeholder value.
      case 14: {
         ChatUiState state = (ChatUiState)value;
         Intrinsics.checkNotNullParameter(state, "it");
         result = ChatUiState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, false,
               false, null, false, false, false, false, null, false, null, false, false, null, null, false,
               true, false, null, null, null, null, null, null, false, false, false, null, false, false,
               false, false, null, null, -536870913, 32767);
         break;
      }
      // Example: an image attachment named cat.png gives "[image] cat.png", and any attachment
      // with isImage false is labelled "[file]".
      case 15: {
         PickedAttachment attachment = (PickedAttachment)value;
         Intrinsics.checkNotNullParameter(attachment, "it");
         result = "[" + (attachment.isImage ? "image" : "file") + "] " + attachment.displayName;
         break;
      }
      // Returns the messageId of the wrapped message; the index is read only to reach the value
      // and is not used.
      case 16: {
         IndexedValue indexed = (IndexedValue)value;
         Intrinsics.checkNotNullParameter(indexed, "it");
         result = ((MessageDto)indexed.getValue()).messageId;
         break;
      }
      // Repacks Kotlin's IndexedValue into IndexedMessage, keeping both the position and the
      // message.
      case 17: {
         IndexedValue indexed = (IndexedValue)value;
         Intrinsics.checkNotNullParameter(indexed, "it");
         MessageDto message = (MessageDto)indexed.getValue();
         int index = indexed.getIndex();
         result = new IndexedMessage(index, message);
         break;
      }
      // Sets a fixed Korean pane title; like every semantics case, it returns Unit.
      case 18: {
         SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)value;
         Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
         SemanticsPropertiesKt.setPaneTitle(receiver, "프로젝트 및 계정");
         result = Unit.INSTANCE;
         break;
      }
      // Upper-cases only the first character with Character.toUpperCase, which uses Unicode case
      // rules rather than the locale. "hello world" becomes "Hello world", and an empty string is
      // returned unchanged because the length check skips charAt(0).
      case 19: {
         String text = (String)value;
         Intrinsics.checkNotNullParameter(text, "it");
         if (text.length() > 0) {
            char first = Character.toUpperCase(text.charAt(0));
            String rest = text.substring(1);
            Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
            text = first + rest;
         }
         result = text;
         break;
      }
      // ignoreUnknownKeys makes a Json instance built from this block skip keys that have no
      // matching property instead of failing on them.
      case 20: {
         JsonBuilder builder = (JsonBuilder)value;
         Intrinsics.checkNotNullParameter(builder, "$this$Json");
         builder.setIgnoreUnknownKeys(true);
         result = Unit.INSTANCE;
         break;
      }
      // Marks the node as a heading; case 22 does the same.
      case 21: {
         SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)value;
         Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
         SemanticsPropertiesKt.heading(receiver);
         result = Unit.INSTANCE;
         break;
      }
      case 22: {
         SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)value;
         Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
         SemanticsPropertiesKt.heading(receiver);
         result = Unit.INSTANCE;
         break;
      }
      case 23: {
         TerminalWebView webView = (TerminalWebView)value;
         Intrinsics.checkNotNullParameter(webView, "it");
         // Teardown order matters. Going offline and detaching the "Phone" bridge have to happen
         // while the view is still alive, because a destroyed WebView must not be used again, so
         // destroy() comes last. The offline reason text means "disconnected". The view is marked
         // destroyed first (the flag its event, reconnect and retry paths check), so no reconnect
         // or page event follows the teardown.
         webView.destroyed = true;
         webView.goOffline("연결 해제");
         // CoroutineScope.cancel cancels the scope's Job and all its children, and throws
         // IllegalStateException if the scope has no Job.
         CoroutineScopeKt.cancel(webView.scope, null);
         webView.removeJavascriptInterface("Phone");
         webView.destroy();
         result = Unit.INSTANCE;
         break;
      }
      // Pattern.quote makes regex metacharacters match literally. For example, "a.b" becomes
      // "\Qa.b\E", which matches only "a.b" and not "axb".
      case 24: {
         String text = (String)value;
         Intrinsics.checkNotNullParameter(text, "it");
         String quoted = Pattern.quote(text);
         Intrinsics.checkNotNullExpressionValue(quoted, "quote(...)");
         result = quoted;
         break;
      }
      // Case 26 makes the same call as this case.
      case 25: {
         SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)value;
         Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
         // The minifier left SemanticsPropertiesKt.e, a one-argument marker; read as disabled (the
         // one after setContentDescription in the class's member order, heading being inlined in
         // 21-22). Inferred, not confirmed.
         SemanticsPropertiesKt.disabled(receiver);
         result = Unit.INSTANCE;
         break;
      }
      case 26: {
         SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)value;
         Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
         SemanticsPropertiesKt.disabled(receiver);
         result = Unit.INSTANCE;
         break;
      }
      // Sets a fixed Korean content description for accessibility services to read.
      case 27: {
         SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)value;
         Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
         SemanticsPropertiesKt.setContentDescription(receiver, "마이크 음량");
         result = Unit.INSTANCE;
         break;
      }
      // Runs for id 28 and any higher id, and casts to SemanticsPropertyReceiver, so such an
      // instance fails with ClassCastException when given another type.
      default: {
         SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)value;
         Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
         SemanticsPropertiesKt.setContentDescription(receiver, "받아쓰기 초안 수정");
         result = Unit.INSTANCE;
      }
      }

      return result;
   }
}
