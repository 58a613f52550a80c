/*
 * Composes one of three text buttons, picked by kind. Kind 0 remembers a DismissAction built from
 * content, state and 4 as the click handler and shows a label lambda built from state. Kind 1
 * remembers a DismissAction built with 11 and shows the shared ComposeSingletons.styleA label. Any
 * other kind uses content directly as the handler and ThemeKeysB.border as the label, and enables
 * the button only while VoiceScreens.isSpeechInputFlagSet(state) is false. Every branch skips its
 * body when the changed flags and the composer allow.
 */
package app.chat;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

public final class StatefulContentLambda extends Lambda implements Function2 {
    /**
     * Any value other than 0 or 1 takes the default branch.
     */
    public final int kind;
    public final MutableState state;
    public final Function0 content;

    /**
     * With kind 0, content is the confirm action.
     */
    public StatefulContentLambda(Function0 content, MutableState mutable, int kind) {
        super(2);
        this.kind = kind;
        this.content = content;
        this.state = mutable;
    }

    /**
     * This constructor fixes kind 0 and takes the confirm action.
     */
    public StatefulContentLambda(MutableState mutableState, Function0 handler) {
        super(2);
        this.kind = 0;
        this.state = mutableState;
        this.content = handler;
    }

    @Override
    public final Object invoke(Object obj, Object val) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // When bits 0xb of the flags equal 2 and composer.getSkipping() is true, only
                    // composer.skipToGroupEnd() runs.
                    if ((((Number) val).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Each branch opens its own group with a different key and closes it with
                        // endReplaceGroup() after the remembered handler, so the remember call
                        // must stay between them.
                        composer.startReplaceGroup(1265724359);
                        MutableState state = this.state;
                        boolean stateChanged = composer.changed(state);
                        Function0 chain = this.content;
                        // The handler is rebuilt when either state or the handler changes, or when
                        // the slot holds Composer.Companion.getEmpty(). Otherwise the object from composer.rememberedValue() is
                        // reused.
                        boolean invalid = stateChanged | composer.changed(chain);
                        Object nextSlotForCache = composer.rememberedValue();
                        if (invalid || nextSlotForCache == Composer.Companion.getEmpty()) {
                            nextSlotForCache = new DismissAction(chain, state, 4);
                            composer.updateRememberedValue(nextSlotForCache);
                        }
                        Function0 onClick = (Function0) nextSlotForCache;
                        composer.endReplaceGroup();
                        // The label is a remembered composable wrapper around UsageCallback(state,
                        // 1), so it reads the same state field the handler was built with.
                        ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(-461462044, true, new UsageCallback(state, 1), composer, 54), composer, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) val).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-1961352625);
                        Function0 content = this.content;
                        // Only content is checked here. The remembered DismissAction keeps the
                        // state it was first built with until content changes or the slot is
                        // empty.
                        boolean changed = composer.changed(content);
                        Object nextSlotForCache = composer.rememberedValue();
                        if (changed || nextSlotForCache == Composer.Companion.getEmpty()) {
                            nextSlotForCache = new DismissAction(content, this.state, 11);
                            composer.updateRememberedValue(nextSlotForCache);
                        }
                        Function0 onClick = (Function0) nextSlotForCache;
                        composer.endReplaceGroup();
                        // The label is a shared static lambda, so nothing about it is remembered
                        // per call.
                        ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) ComposeSingletons.styleA,
                                composer, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) val).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // ButtonKt.TextButton receives the negation of the state's boolean.
                        boolean bulkhead = !VoiceScreens.isSpeechInputFlagSet(this.state);
                        ComposableLambdaImpl border = ThemeKeysB.border;
                        // content is passed straight to the button with no remembering, and
                        // enabled is recomputed on every composition that runs this branch.
                        ButtonKt.TextButton(this.content, null, bulkhead, null, null, null, null, null, null, (Function3) border, composer,
                                805306368, 506);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
