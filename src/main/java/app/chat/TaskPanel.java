package app.chat;

import androidx.compose.foundation.content.ReceiveContentElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

/**
 * Composable body for the chat input area, run as a two-argument function of composer and change
 * flags. The constructor takes concrete types, but the fields are plain function types, so invoke
 * casts them back. A value of another type fails with ClassCastException at render time, not at
 * construction.
 */
public final class TaskPanel extends Lambda implements Function2 {
   public final ConversationState state;
   public final Function2 content;
   public final e0.o_2 modifier;
   public final ClipDataUriHandler receiver;
   public final List options;
   public final boolean selectable;
   public final Function1 title;
   public final Function0 icon;
   public final N.c0_2 expanded;
   public final e0.g_2 shape;
   public final y0.M0_2 textStyle;
   public final Function1 subtitle;
   public final Function0 leadingIcon;
   public final Function0 colors;
   public final Function1 primaryAction;
   public final Function1 secondaryAction;
   public final N.c0_2 visible;
   public final N.c0_2 warning;
   public final Function0 onDismiss;
   public final N.c0_2 checked;
   public final boolean showTitle;
   public final N.c0_2 menuOpen;
   public final String label;
   public final Function0 onEdit;
   public final Function0 onPrevious;
   public final Function0 onNext;
   public final Function0 transition;
   public final N.c0_2 loading;
   public final Function0 sheet;
   public final Function0 animation;
   public final Function1 onLeftClick;
   public final Function1 onRightClick;

   public TaskPanel(ConversationState state, V.b_2 content, e0.o_2 modifier, ClipDataUriHandler receiver, ArrayList options, boolean selectable, B.S0_2 title, F.e0_2 icon, N.c0_2 expanded, e0.g_2 shape, y0.M0_2 textStyle, B.S0_2 subtitle, F.e0_2 leadingIcon, K.P0_2 colors, B.S0_2 primaryAction, B.S0_2 secondaryAction, N.c0_2 visible, N.c0_2 warning, F.e0_2 onDismiss, N.c0_2 checked, boolean showTitle, N.c0_2 menuOpen, String label, ServerUrlEffect onEdit, MediaPickerAction onPrevious, MediaPickerAction onNext, MainActionHandler transition, N.c0_2 loading, ViewModelAction sheet, MainActionHandler animation, B.S0_2 onLeftClick, B.S0_2 onRightClick) {
      super(2);
      this.state = state;
      this.content = content;
      this.modifier = modifier;
      this.receiver = receiver;
      this.options = options;
      this.selectable = selectable;
      this.title = title;
      this.icon = icon;
      this.expanded = expanded;
      this.shape = shape;
      this.textStyle = textStyle;
      this.subtitle = subtitle;
      this.leadingIcon = leadingIcon;
      this.colors = colors;
      this.primaryAction = primaryAction;
      this.secondaryAction = secondaryAction;
      this.visible = visible;
      this.warning = warning;
      this.onDismiss = onDismiss;
      this.checked = checked;
      this.showTitle = showTitle;
      this.menuOpen = menuOpen;
      this.label = label;
      this.onEdit = onEdit;
      this.onPrevious = onPrevious;
      this.onNext = onNext;
      this.transition = transition;
      this.loading = loading;
      this.sheet = sheet;
      this.animation = animation;
      this.onLeftClick = onLeftClick;
      this.onRightClick = onRightClick;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Entry point for the erased Function2 call. Composer must be an N.q_2 and changed a Number,
      // or the casts throw. The result is always Unit.
      this.invoke((N.q_2) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(N.q_2 composer, int changed) {
      // The body is skipped only when the flags masked with 11 equal 2 and composer.D() is true;
      // then only composer.T() runs. For example, changed 2 gives 2 & 11 = 2, while changed 3
      // gives 3 and always renders.
      if ((changed & 11) != 2 || !composer.D()) {
         ConversationState state = this.state;
         // The input column appears only when there is no recording, no transcription and no
         // pending approval. Any one of them replaces the whole panel with the content lambda.
         if (!state.isRecording && !state.isTranscribing && state.pendingApproval == null) {
            composer.Z(959710819);
            Z.n_2 modifierCompanion = Z.n_2.b;
            Z.q_2 columnModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F), 8, 5);
            v.x_2 columnPolicy = v.w_2.a(v.n_2.c, Z.b_2.v, composer, 0);
            int columnHash = composer.P;
            N.o0_2 columnLocals = composer.n();
            Z.q_2 columnMaterialized = Z.a_2.d(composer, columnModifier);
            x0.k_2.h.getClass();
            x0.i_2 nodeFactory = x0.j_2.b;
            // This check is computed once and reused for all five nodes below. Every node repeats
            // the same sequence: check, d0, m or m0, then policy, locals, hash and modifier. A new
            // node needs the full sequence in that order.
            boolean hasApplier = composer.a instanceof N.e_2;
            if (!hasApplier) {
               N.d_2.K();
               throw null;
            }
            composer.d0();
            if (composer.O_3) {
               composer.m(nodeFactory);
            } else {
               composer.m0();
            }
            x0.h_2 setMeasurePolicy = x0.j_2.f;
            N.d_2.W(composer, columnPolicy, setMeasurePolicy);
            x0.h_2 setLocals = x0.j_2.e;
            N.d_2.W(composer, columnLocals, setLocals);
            x0.h_2 setHash = x0.j_2.g;
            // The hash is written when O_3 is set or when the value from composer.O() differs from
            // columnHash. Otherwise it is skipped.
            if (composer.O_3 || !Intrinsics.areEqual(composer.O(), columnHash)) {
               p.u_2.d(columnHash, composer, columnHash, setHash);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d_2.W(composer, columnMaterialized, setModifier);

            // Text input field
            Z.q_2 focusedModifier = androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F), this.modifier);
            F.e0_2 icon = (F.e0_2) this.icon;
            List options = this.options;
            ArrayList optionList = (ArrayList) options;
            B.S0_2 title = (B.S0_2) this.title;
            B.S0_2 subtitle = (B.S0_2) this.subtitle;
            F.e0_2 leadingIcon = (F.e0_2) this.leadingIcon;
            K.P0_2 colors = (K.P0_2) this.colors;
            B.S0_2 primaryAction = (B.S0_2) this.primaryAction;
            B.S0_2 secondaryAction = (B.S0_2) this.secondaryAction;
            boolean selectable = this.selectable;
            N.c0_2 expanded = this.expanded;
            e0.g_2 shape = this.shape;
            y0.M0_2 textStyle = this.textStyle;
            N.c0_2 visible = this.visible;
            N.c0_2 warning = this.warning;
            Z.q_2 keyModifier = androidx.compose.ui.input.key.a_2.b(focusedModifier,
                  new KeyEventHandler(selectable, icon, optionList, title, expanded, state, shape, textStyle, subtitle, leadingIcon, colors, primaryAction, secondaryAction, visible, warning));
            ClipDataUriHandler receiver = this.receiver;
            Z.q_2 fieldModifier = androidx.compose.foundation.layout.a_2.h(keyModifier.e(new ReceiveContentElement(receiver)), 10, 9);
            // The shared default options are used only when there are no options and the field is
            // not selectable. Either condition switches to a freshly built B.y0_2.
            B.y0_2 keyboardOptions = options == null && !selectable ? B.y0_2.g : new B.y0_2(0, 2, 119);
            B.x0_2 keyboardActions = new B.x0_2(new KeyEventHandler(selectable, icon, optionList, expanded, state, shape, title, textStyle, subtitle, leadingIcon, colors, primaryAction, secondaryAction, visible, warning), 61);
            // A non-null options list makes the field single-line, which matches the keyboard
            // options choice above.
            boolean singleLine = options != null;
            G0.M_2 baseStyle = ((K.z2_2) composer.l(K.A2_2.a)).j;
            K.L_2 colorScheme = ThemeDefaults.colorScheme;
            // The text, the cursor and both icons all take colorScheme.q, so changing that one
            // colour moves them together.
            G0.M_2 fieldTextStyle = G0.M_2.a(baseStyle, colorScheme.q, 0L, null, null, null, 0L, 0L, null, null, 16777214);
            long cursorColor = colorScheme.q;
            g0.P_2 cursorBrush = new g0.P_2(cursorColor);
            V.b_2 decorationBox = V.c_2.b(601803341, new TagChatLambda(state, 0), composer);
            B.q_2.a(state.inputValue, title, fieldModifier, false, false, fieldTextStyle, keyboardOptions, keyboardActions, singleLine, 5, 0, null, null, null, cursorBrush, decorationBox, composer, 805306368,
                  196608);

            // Button row below the field
            Z.q_2 rowModifier = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F);
            Z.h_2 rowAlignment = Z.b_2.t;
            v.o0_2 rowPolicy = v.m0_2.b(v.n_2.a, rowAlignment, composer, 48);
            int rowHash = composer.P;
            N.o0_2 rowLocals = composer.n();
            Z.q_2 rowMaterialized = Z.a_2.d(composer, rowModifier);
            if (!hasApplier) {
               N.d_2.K();
               throw null;
            }
            composer.d0();
            if (composer.O_3) {
               composer.m(nodeFactory);
            } else {
               composer.m0();
            }
            N.d_2.W(composer, rowPolicy, setMeasurePolicy);
            N.d_2.W(composer, rowLocals, setLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.O(), rowHash)) {
               p.u_2.d(rowHash, composer, rowHash, setHash);
            }
            N.d_2.W(composer, rowMaterialized, setModifier);

            // Attach button with its dropdown menu
            Z.i_2 boxAlignment = Z.b_2.j;
            v0.J_2 attachBoxPolicy = v.r_2.e(boxAlignment, false);
            int attachBoxHash = composer.P;
            N.o0_2 attachBoxLocals = composer.n();
            Z.q_2 attachBoxMaterialized = Z.a_2.d(composer, modifierCompanion);
            if (!hasApplier) {
               N.d_2.K();
               throw null;
            }
            composer.d0();
            if (composer.O_3) {
               composer.m(nodeFactory);
            } else {
               composer.m0();
            }
            N.d_2.W(composer, attachBoxPolicy, setMeasurePolicy);
            N.d_2.W(composer, attachBoxLocals, setLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.O(), attachBoxHash)) {
               p.u_2.d(attachBoxHash, composer, attachBoxHash, setHash);
            }
            N.d_2.W(composer, attachBoxMaterialized, setModifier);
            // The attach and dictation buttons share this one size.
            float buttonSize = 48;
            Z.q_2 attachButtonModifier = androidx.compose.foundation.layout.c_2.j(modifierCompanion, buttonSize);
            composer.Z(-1316771888);
            // B.x_2 is built only when composer.O() yields the marker N.m_2.a, and it is then
            // handed to j0. Any other value returned is cast to Function0, so this slot must only
            // ever hold one.
            Object openAttachMenu = composer.O();
            N.X_2 empty = N.m_2.a;
            N.c0_2 checked = this.checked;
            if (openAttachMenu == empty) {
               // Attach open and dismiss both wrap the same checked state and differ only by the
               // integer tag: 13 here and 14 below. The dictation pair uses 15 and 16 on loading.
               openAttachMenu = new B.x_2(checked, 13);
               composer.j0(openAttachMenu);
            }
            Function0 onAttachClick = (Function0) openAttachMenu;
            composer.r(false);
            Z.q_2 attachClickable = androidx.compose.foundation.a_2.d(attachButtonModifier, false, null, null, onAttachClick, 7);
            Z.i_2 centerAlignment = Z.b_2.n;
            v0.J_2 attachIconPolicy = v.r_2.e(centerAlignment, false);
            int attachIconHash = composer.P;
            N.o0_2 attachIconLocals = composer.n();
            Z.q_2 attachIconMaterialized = Z.a_2.d(composer, attachClickable);
            if (!hasApplier) {
               N.d_2.K();
               throw null;
            }
            composer.d0();
            if (composer.O_3) {
               composer.m(nodeFactory);
            } else {
               composer.m0();
            }
            N.d_2.W(composer, attachIconPolicy, setMeasurePolicy);
            N.d_2.W(composer, attachIconLocals, setLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.O(), attachIconHash)) {
               p.u_2.d(attachIconHash, composer, attachIconHash, setHash);
            }
            N.d_2.W(composer, attachIconMaterialized, setModifier);
            K.B0_2.a(N1.f_2.A(), "첨부", null, colorScheme.q, composer, 48, 4);
            composer.r(true);
            // The same checked state drives the menu's expanded flag and is also handed to
            // AttachMenuContent.
            boolean attachMenuExpanded = (Boolean) checked.getValue();
            composer.Z(-1316757647);
            Object dismissAttachMenu = composer.O();
            if (dismissAttachMenu == empty) {
               dismissAttachMenu = new B.x_2(checked, 14);
               composer.j0(dismissAttachMenu);
            }
            Function0 onAttachDismiss = (Function0) dismissAttachMenu;
            composer.r(false);
            ServerUrlEffect onEdit = (ServerUrlEffect) this.onEdit;
            MediaPickerAction onPrevious = (MediaPickerAction) this.onPrevious;
            MediaPickerAction onNext = (MediaPickerAction) this.onNext;
            boolean showTitle = this.showTitle;
            N.c0_2 menuOpen = this.menuOpen;
            String label = this.label;
            V.b_2 attachMenuContent = V.c_2.b(692039634, new AttachMenuContent(showTitle, menuOpen, label, onEdit, onPrevious, onNext, checked), composer);
            K.p_2.a(attachMenuExpanded, onAttachDismiss, null, 0L, null, null, null, colorScheme.p_3, 0.0F, 0.0F, null, attachMenuContent, composer, 48, 48, 1916);
            composer.r(true);

            // Spacer taking the remaining width
            if (!(1.0F > 0.0)) {
               String message = "invalid weight 1.0; must be greater than zero".toString();
               throw new IllegalArgumentException(message);
            }
            float weight = h3.l_2.G(1.0F, Float.MAX_VALUE);
            // The spacer sits between the attach box and the dictation box. With fill set, those
            // two land at opposite ends of the row.
            v.g_2.b(composer, new LayoutWeightElement(weight, true));

            // Dictation button with its options menu
            v0.J_2 micBoxPolicy = v.r_2.e(boxAlignment, false);
            int micBoxHash = composer.P;
            N.o0_2 micBoxLocals = composer.n();
            Z.q_2 micBoxMaterialized = Z.a_2.d(composer, modifierCompanion);
            if (!hasApplier) {
               N.d_2.K();
               throw null;
            }
            composer.d0();
            if (composer.O_3) {
               composer.m(nodeFactory);
            } else {
               composer.m0();
            }
            N.d_2.W(composer, micBoxPolicy, setMeasurePolicy);
            N.d_2.W(composer, micBoxLocals, setLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.O(), micBoxHash)) {
               p.u_2.d(micBoxHash, composer, micBoxHash, setHash);
            }
            N.d_2.W(composer, micBoxMaterialized, setModifier);
            Z.q_2 micButtonModifier = p0.d_2.P(androidx.compose.foundation.layout.c_2.j(modifierCompanion, buttonSize), A.e_2.a);
            composer.Z(-1316680757);
            Object openDictationMenu = composer.O();
            N.c0_2 loading = this.loading;
            if (openDictationMenu == empty) {
               openDictationMenu = new B.x_2(loading, 15);
               composer.j0(openDictationMenu);
            }
            Function0 onDictationMenuOpen = (Function0) openDictationMenu;
            composer.r(false);
            Z.q_2 micClickable = androidx.compose.foundation.a_2.f(micButtonModifier, null, null,
                  "받아쓰기 옵션 열기", onDictationMenuOpen, this.transition, 39);
            v0.J_2 micIconPolicy = v.r_2.e(centerAlignment, false);
            int micIconHash = composer.P;
            N.o0_2 micIconLocals = composer.n();
            Z.q_2 micIconMaterialized = Z.a_2.d(composer, micClickable);
            if (!hasApplier) {
               N.d_2.K();
               throw null;
            }
            composer.d0();
            if (composer.O_3) {
               composer.m(nodeFactory);
            } else {
               composer.m0();
            }
            N.d_2.W(composer, micIconPolicy, setMeasurePolicy);
            N.d_2.W(composer, micIconLocals, setLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.O(), micIconHash)) {
               p.u_2.d(micIconHash, composer, micIconHash, setHash);
            }
            N.d_2.W(composer, micIconMaterialized, setModifier);
            // Build the mic icon once and cache it
            m0.d_2 micIcon = h3.l_2.m;
            // The icon is built on first use and kept in the static h3.l_2.m, so every panel after
            // the first reuses the same object. Editing the path has no effect while a cached icon
            // exists.
            if (micIcon == null) {
               m0.c_2 builder = new m0.c_2("Rounded.Mic", false);
               int fillType = m0.x_2.a;
               long fillColor = g0.u_2.b;
               g0.P_2 fill = new g0.P_2(fillColor);
               N.T0_2 path = new N.T0_2(2);
               path.k(12.0F, 14.0F);
               path.f(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
               path.i(15.0F, 5.0F);
               path.f(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
               ArrayList nodes = path.a;
               nodes.add(new m0.l_2(9.0F, 3.34F, 9.0F, 5.0F));
               path.o(6.0F);
               path.f(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
               path.d();
               path.k(17.91F, 11.0F);
               path.f(-0.49F, 0.0F, -0.9F, 0.36F, -0.98F, 0.85F);
               path.e(16.52F, 14.2F, 14.47F, 16.0F, 12.0F, 16.0F);
               path.l(-4.52F, -1.8F, -4.93F, -4.15F);
               path.f(-0.08F, -0.49F, -0.49F, -0.85F, -0.98F, -0.85F);
               path.f(-0.61F, 0.0F, -1.09F, 0.54F, -1.0F, 1.14F);
               path.f(0.49F, 3.0F, 2.89F, 5.35F, 5.91F, 5.78F);
               path.i(11.0F, 20.0F);
               path.f(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
               path.l(1.0F, -0.45F, 1.0F, -1.0F);
               path.o(-2.08F);
               path.f(3.02F, -0.43F, 5.42F, -2.78F, 5.91F, -5.78F);
               path.f(0.1F, -0.6F, -0.39F, -1.14F, -1.0F, -1.14F);
               path.d();
               m0.c_2.a(builder, nodes, fill);
               micIcon = builder.b();
               h3.l_2.m = micIcon;
            }
            // The description appends the current default recording target's name. Unlike the
            // icon, it is rebuilt on every pass.
            K.B0_2.a(micIcon, B.l0_2.k("받아쓰기 시작 · ", state.defaultRecordingTarget.name), null, colorScheme.q, composer, 0, 4);
            composer.r(true);
            boolean dictationMenuExpanded = (Boolean) loading.getValue();
            composer.Z(-1316668276);
            Object dismissDictationMenu = composer.O();
            if (dismissDictationMenu == empty) {
               dismissDictationMenu = new B.x_2(loading, 16);
               composer.j0(dismissDictationMenu);
            }
            Function0 onDictationDismiss = (Function0) dismissDictationMenu;
            composer.r(false);
            ViewModelAction sheet = (ViewModelAction) this.sheet;
            MainActionHandler animation = (MainActionHandler) this.animation;
            B.S0_2 onLeftClick = (B.S0_2) this.onLeftClick;
            B.S0_2 onRightClick = (B.S0_2) this.onRightClick;
            V.b_2 dictationMenuContent = V.c_2.b(-910494583, new TaskPanelMenu(state, sheet, animation, onLeftClick, loading, onRightClick), composer);
            K.p_2.a(dictationMenuExpanded, onDictationDismiss, null, 0L, null, null, null, colorScheme.p_3, 0.0F, 0.0F, null, dictationMenuContent, composer, 48, 48, 1916);
            composer.r(true);

            // Send buttons
            ConversationInfo info;
            ConversationSettings settings;
            boolean alternateActionAvailable;
            // Any null in the info-to-settings chain, or a non-null options list, leaves the
            // alternate action unavailable.
            if (options == null && (info = state.info) != null && (settings = info.settings) != null && settings.enabled) {
               alternateActionAvailable = true;
            } else {
               alternateActionAvailable = false;
            }
            ThreadType selectedOption;
            if (options != null) {
               // This may be null. With options present, a null selection keeps the send button
               // disabled.
               selectedOption = (ThreadType) l2.l_2.C0(p0.d_2.F(expanded), options);
            } else {
               selectedOption = null;
            }
            boolean hasInput;
            // Attachments alone count as input, even when the text check passes.
            if (G2.h_2.h0(state.getInputText()) && state.attachments.isEmpty()) {
               hasInput = false;
            } else {
               hasInput = true;
            }
            boolean useAlternateAction;
            // The alternate action takes over the main button only when there is no input. When
            // input is present it gets its own extra button below instead, so it stays reachable
            // either way.
            if (alternateActionAvailable && !hasInput) {
               useAlternateAction = true;
            } else {
               useAlternateAction = false;
            }
            composer.Z(2033848793);
            Function0 onDismiss = this.onDismiss;
            if (alternateActionAvailable && hasInput) {
               K.v1_2.f(onDismiss, null, false, null, null, TaskPanelComposables.alternateButtonContent, composer, 196608, 30);
            }
            composer.r(false);
            boolean sendEnabled;
            // With options, only the selected option's isEnabled decides. Without options, the
            // alternate action enables the button regardless of the busy flags. Otherwise the
            // button needs input and no send, upload or stream in progress. Example: text typed
            // while streaming gives hasInput true and useAlternateAction false, so the button is
            // disabled.
            if (options != null) {
               if (selectedOption != null && selectedOption.isEnabled(state)) {
                  sendEnabled = true;
               } else {
                  sendEnabled = false;
               }
            } else if (useAlternateAction || hasInput && !state.isSending && !state.isUploading && !state.isStreaming) {
               sendEnabled = true;
            } else {
               sendEnabled = false;
            }
            F.e0_2 dismissAction = (F.e0_2) onDismiss;
            // Both the click handler and the button content receive useAlternateAction, so they
            // follow the same choice that set sendEnabled.
            K.v1_2.f(new TaskPanelSecondary(useAlternateAction, dismissAction, optionList, icon, selectedOption, state, shape, title, textStyle, subtitle, leadingIcon, colors, primaryAction, secondaryAction, visible, warning), null, sendEnabled, null, null,
                  V.c_2.b(-501335996, new TaskPanelTertiary(useAlternateAction, sendEnabled, optionList), composer), composer, 196608, 26);
            composer.r(true);
            composer.r(true);
            composer.r(false);
         } else {
            composer.Z(959350754);
            // The replacement content is invoked with change flags 0.
            Integer zero = 0;
            this.content.invoke(composer, zero);
            composer.r(false);
         }
      } else {
         composer.T();
      }
   }
}
