/*
 * Holds Korean-locale date and time formatters, the composable chat history panel, and the rule
 * that picks a display title for a thread. The panel keeps three pieces of composition state: a
 * selected thread for an edit dialog, a saveable title draft, and a selected thread for a second
 * dialog. It draws a bordered card at 88% width and then, for each selection state that holds a
 * thread, an AlertDialog whose content lambdas share the draft and those states. deriveTitle works
 * on a ThreadSummaryDto alone, preferring its trimmed name and falling back to its preview text.
 */
package app.chat;

import app.refs.Function2Ref;
import androidx.compose.foundation.layout.SizeKt;
import app.actions.ActionLambda;
import app.actions.ThreadScreenLambda;
import app.hub.compose.ChipSurface;
import app.hub.compose.HubContentLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import app.ui.ActionContinuation;
import app.ui.KeyFocusActionHandler;
import app.ui.MultiLambda;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.Locale;
import app.dialog.DialogHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import app.hub.compose.Bridges;
import kotlin.jvm.functions.Function2;

public abstract class ChatTitles {
    public static final DateTimeFormatter dateFormatter;
    public static final DateTimeFormatter monthDayFormatter;
    public static final DateTimeFormatter timeFormatter;

    static {
        // All three patterns use the Korean locale. The month-day pattern embeds Korean unit
        // characters, the date pattern leaves month and day unpadded with dots between fields, and
        // the time pattern is 24-hour and zero-padded.
        Locale locale = Locale.KOREAN;
        timeFormatter = DateTimeFormatter.ofPattern("HH:mm", locale);
        monthDayFormatter = DateTimeFormatter.ofPattern("M월 d일", locale);
        dateFormatter = DateTimeFormatter.ofPattern("yyyy.M.d", locale);
    }

    /**
     * Must be called from composition. Every remembered slot below is read back in a fixed order,
     * so adding, removing or reordering a remember or group call shifts the slots that later code
     * reads. The int argument carries the caller's change flags.
     */
    public static final void ChatHistoryPanel(ChatUiState state, MultiLambda callbacks, ActionContinuation contracts, ViewModelAction dependencies, Function2Ref repository, KeyFocusActionHandler repository2, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(state, "state");
        composer.startRestartGroup(-223214782);
        composer.startReplaceableGroup(-1125302738);
        Object objRememberedValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        // Composer.Companion.getEmpty marks a slot that has never been written, so the state is
        // created once on first composition and the same instance is returned afterwards.
        if (objRememberedValue == empty) {
            objRememberedValue = SnapshotStateKt.mutableStateOf(null, policy);
            composer.updateRememberedValue(objRememberedValue);
        }
        MutableState mutableState = (MutableState) objRememberedValue;
        composer.endReplaceGroup();
        // rememberSaveable keeps the title draft across configuration changes, starting from
        // ChatLambdaSingletons.titleInputInit. The empty key array means no input change resets
        // it.
        MutableState mutableStateRememberSaveable = (MutableState) Bridges.rememberSaveable(new Object[0], null, null, ChatLambdaSingletons.titleInputInit, composer, 3080, 6);
        composer.startReplaceableGroup(-1125298226);
        Object objRememberedValue2 = composer.rememberedValue();
        if (objRememberedValue2 == empty) {
            objRememberedValue2 = SnapshotStateKt.mutableStateOf(null, policy);
            composer.updateRememberedValue(objRememberedValue2);
        }
        MutableState mutableState2 = (MutableState) objRememberedValue2;
        composer.endReplaceGroup();
        Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 0.88F);
        ColorScheme colorScheme = ThemeDefaults.colorScheme;
        // The card content receives the second selection state, which is the only one of the three
        // states passed into it.
        ChipSurface.BorderedCard(0.0F, 1572870, Bridges.getSurface(colorScheme), 0L, composer, ComposableLambdaKt.rememberComposableLambda(-773919258, true, new ConsultationScreenLambda(state, contracts, dependencies, callbacks, mutableState2), composer, 54), modifier, null, null);
        ThreadSummaryDto threadEntry = (ThreadSummaryDto) mutableState.getValue();
        // This group is opened whether or not a thread is selected, which keeps the group
        // structure the same in both cases.
        composer.startReplaceableGroup(-1125073603);
        if (threadEntry != null) {
            String titleInput = (String) mutableStateRememberSaveable.getValue();
            String title = threadEntry.name;
            // A null name counts as empty, so for a thread with no name and an empty draft,
            // changed is false; typing any character makes it true.
            boolean changed = !Intrinsics.areEqual(titleInput, title == null ? "" : title);
            composer.startReplaceableGroup(-75915216);
            Object objRememberedValue3 = composer.rememberedValue();
            // The dismiss callback is remembered once, so the same instance is passed on every
            // recomposition.
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = new StateToggleAction(mutableState, 12);
                composer.updateRememberedValue(objRememberedValue3);
            }
            Function0 dismissAction = (Function0) objRememberedValue3;
            composer.endReplaceGroup();
            // DialogHelpers.rememberDismissAction gets the changed flag together with the base
            // dismiss callback, and its result becomes the dialog's dismiss handler.
            Function0 onDismiss = DialogHelpers.rememberDismissAction(changed, dismissAction, composer, 48);
            ComposableLambda confirmButton = ComposableLambdaKt.rememberComposableLambda(-1682443842, true, new ThreadScreenLambda(mutableStateRememberSaveable, repository, threadEntry, mutableState), composer, 54);
            ComposableLambda dismissButton = ComposableLambdaKt.rememberComposableLambda(-1436635968, true, new ActionLambda(mutableStateRememberSaveable, 14, mutableState), composer, 54);
            ComposableLambda titleContent = ComposableSingletons4.lambda5;
            ComposableLambda textContent = ComposableLambdaKt.rememberComposableLambda(-1067924157, true, new ActionLambda(mutableStateRememberSaveable, 15, threadEntry), composer, 54);
            long containerColor = Bridges.getSurface(colorScheme);
            long contentColor = Bridges.getOnSurface(colorScheme);
            Bridges.AlertDialog(onDismiss, (Function2) confirmButton, null, (Function2) dismissButton, null, (Function2) titleContent, (Function2) textContent, null, containerColor, 0L, contentColor, contentColor, 0.0F, null, composer, 1772592, 0, 12948);
        }
        composer.endReplaceGroup();
        ThreadSummaryDto threadEntry2 = (ThreadSummaryDto) mutableState2.getValue();
        // Unlike the first dialog, this group opens only inside the branch and wraps just the
        // remembered dismiss callback.
        if (threadEntry2 != null) {
            composer.startReplaceableGroup(-75853775);
            Object objRememberedValue4 = composer.rememberedValue();
            if (objRememberedValue4 == empty) {
                objRememberedValue4 = new StateToggleAction(mutableState2, 13);
                composer.updateRememberedValue(objRememberedValue4);
            }
            Function0 dismissAction2 = (Function0) objRememberedValue4;
            composer.endReplaceGroup();
            // The confirm content receives the draft, the selected thread, repository2 and both
            // selection states.
            Bridges.AlertDialog(dismissAction2, (Function2) ComposableLambdaKt.rememberComposableLambda(-2029191499, true, new VersionInfoContent(mutableStateRememberSaveable, threadEntry2, repository2, mutableState, mutableState2, 1), composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-2031025865, true, new HubContentLambda(mutableState2, 4), composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-2032860231, true, new ContentLambda(threadEntry2, 1), composer, 54), (Function2) ComposableSingletons4.lambda9, null, Bridges.getSurface(colorScheme), 0L, Bridges.getOnSurface(colorScheme), Bridges.getOnSurface(colorScheme), 0.0F, null, composer, 1772598, 0, 12948);
        }
        // A non-null scope means this call read state. The lambda re-runs the panel with the same
        // arguments and with bit 0 set in the change flags when Compose restarts it.
        ScopeUpdateScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope((restartComposer, restartFlags) -> {
                ChatHistoryPanel(state, callbacks, contracts, dependencies, repository, repository2, (Composer) restartComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Returns the trimmed name when it is usable. A name counts as missing if it is empty after
     * trimming, equals New chat in any letter case, or exactly equals the Korean default title.
     */
    public static final String deriveTitle(ThreadSummaryDto threadEntry) {
        Intrinsics.checkNotNullParameter(threadEntry, "<this>");
        Object found = null;
        // The Korean default title is returned when neither the name nor any preview line yields
        // text.
        String result = "새 대화";
        String str = threadEntry.name;
        if (str != null) {
            String trimmed = StringsKt.trim(str).toString();
            if (trimmed != null) {
                // For example, a name of two spaces followed by New CHAT trims to New CHAT,
                // matches case-insensitively and falls through to the preview.
                if (trimmed.length() == 0 || trimmed.equalsIgnoreCase("New chat") || trimmed.equals("새 대화")) {
                    trimmed = null;
                }
                if (trimmed != null) {
                    return trimmed;
                }
            }
        }
        // Without a usable title, the first non-empty mapped preview line is used, capped at 90 characters.
        Sequence lines = StringsKt.lineSequence(threadEntry.preview);
        Function1 mapper = TrimStringFunction.INSTANCE;
        for (Iterator it = lines.iterator(); it.hasNext();) {
            Object next = it.next();
            // TrimStringFunction maps each line lazily, and the loop stops at the first line whose
            // mapped value is non-empty, so later lines are never mapped.
            Object mapped = mapper.invoke(next);
            if (((String) mapped).length() > 0) {
                found = mapped;
                break;
            }
        }
        String str3 = (String) found;
        if (str3 != null) {
            // take returns the whole string when it is 90 characters or shorter.
            result = StringsKt.take(str3, 90);
        }
        return result;
    }
}
