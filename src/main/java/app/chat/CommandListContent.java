/*
 * Composable body for a command suggestion list. When the command list is empty it shows one
 * full-width hint text. Otherwise it starts a scroll effect and renders a height-bounded
 * LazyColumn whose items come from LazyListContent. The constructor only captures the list, the UI
 * state, the list scroll state, the selected-index state and the focus, keyboard and callback
 * objects, and invoke passes nearly all of them on to LazyListContent. The same LazyListState goes
 * both to the effect and to the LazyColumn, so the effect acts on the list that is on screen.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.hub.compose.AppText;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.hub.compose.Bridges;

public final class CommandListContent extends Lambda implements Function2 {
    public final List commands;
    public final ChatUiState viewModel;
    public final LazyListState listScope;
    public final MutableState listState;
    public final FocusManager listSettings;
    public final Function1 onSelect;
    public final SoftwareKeyboardController listController;
    public final Function1 onDismiss;
    public final Function0 formState;
    public final Function0 formConfig;
    public final Function1 onConfirm;
    public final Function1 onCancel;
    public final MutableState itemState;
    public final MutableState footerState;

    public CommandListContent(
            ArrayList commands, ChatUiState viewModel, LazyListState listScope, MutableState listState,
            FocusManager listSettings,
            Function1 onSelect, SoftwareKeyboardController listController, Function1 onDismiss,
            Function0 formState, Function0 formConfig,
            Function1 onConfirm, Function1 onCancel,
            MutableState itemState, MutableState footerState) {
        super(2);
        this.commands = commands;
        this.viewModel = viewModel;
        this.listScope = listScope;
        this.listState = listState;
        this.listSettings = listSettings;
        this.onSelect = onSelect;
        this.listController = listController;
        this.onDismiss = onDismiss;
        this.formState = formState;
        this.formConfig = formConfig;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.itemState = itemState;
        this.footerState = footerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Recomposition is skipped only when the change bits show no parameter changed and the
        // composer allows skipping; otherwise the content is emitted again.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            // The empty case returns early inside its own replaceable group, so the list branch,
            // its effect and its remembered lambda are never composed.
            if (commands.isEmpty()) {
                composer.startReplaceableGroup(1693451237);
                AppText.Text("지원하는 명령 또는 인자가 없습니다. / 로 목록을 확인하세요.", Bridges.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 12), Bridges.getOnSurfaceVariant(ThemeDefaults.colorScheme), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131064);
                composer.endReplaceableGroup();
                return Unit.INSTANCE;
            }
            composer.startReplaceableGroup(957591194);
            String composerText = viewModel.getComposerText();
            MutableState mutableState = listState;
            // The selection is read here so it can serve as an effect key, and a new selection
            // restarts the effect below.
            Integer selectedIndex = (Integer) mutableState.getValue();
            composer.startReplaceableGroup(1693458777);
            LazyListState scope = listScope;
            boolean changed = composer.changed(scope) | composer.changed(mutableState);
            Object rememberedValue = composer.rememberedValue();
            // The effect lambda is rebuilt only on first composition or when the scroll state or
            // the selection state object changes, so ordinary recompositions reuse it.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new CommandListEffect(scope, mutableState, null);
                composer.updateRememberedValue(rememberedValue);
            }
            Function2 scrollEffect = (Function2) rememberedValue;
            composer.endReplaceableGroup();
            // The keys are the composer text and the selected index. Typing or moving the
            // selection cancels the running effect and launches it again with the remembered
            // lambda.
            EffectsKt.LaunchedEffect(composerText, selectedIndex, scrollEffect, composer, 0);
            // Fills the width and passes 176 as the height bound, so a long command list scrolls
            // inside the box instead of growing the screen.
            Modifier listModifier = Bridges.heightInDefault(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 176, 1);
            // The cast holds because the constructor accepts only an ArrayList for this field.
            ArrayList commandList = (ArrayList) commands;
            Function1 selectHandler = onSelect;
            Function1 dismissHandler = onDismiss;
            Function0 formAction = formState;
            Function0 config = formConfig;
            Function1 confirmHandler = onConfirm;
            Function1 cancelHandler = onCancel;
            LazyListContent lazyListContent = new LazyListContent(commandList, viewModel, listState, listSettings, selectHandler, listController, dismissHandler, formAction, config, confirmHandler, cancelHandler, itemState, footerState);
            // The list state passed here is the one the effect was keyed on, which keeps the
            // effect's scrolling and the rendered list in step.
            LazyDslKt.LazyColumn(listModifier, this.listScope, null, false, null, null, null, false, lazyListContent, composer, 6, 252);
            composer.endReplaceableGroup();
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
