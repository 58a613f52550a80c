package app.chat;

import app.codex.ui.CodexComposables;
import app.shared.AppHelpers;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Content of the action button. Its background, icon, tint and label are chosen from the streaming
 * and highlight flags and the commands list captured at construction.
 */
public final class MessageActionContent extends Lambda implements Function2 {
    public final boolean $isStreaming;
    public final boolean $isHighlighted;
    public final List $commands;

    public MessageActionContent(boolean $isStreaming, boolean $isHighlighted, ArrayList $commands) {
        super(2);
        this.$isStreaming = $isStreaming;
        this.$isHighlighted = $isHighlighted;
        this.$commands = $commands;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        N.q_2 composer = (N.q_2)$composer;
        // When the masked changed bits equal 2 and composer.D() holds, the short branch runs and
        // none of the box below is emitted.
        if ((((Number)$changed).intValue() & 0xb) == 2 && composer.D()) {
            composer.T();
        } else {
            // 36dp round button box holding the send / stop / run icon
            Z.q_2 sizedModifier = androidx.compose.foundation.layout.c_2.j(Z.n_2.b, 36);
            boolean isHighlighted = this.$isHighlighted;
            boolean isStreaming = this.$isStreaming;
            // Streaming takes priority over highlighting, so a highlighted button that is
            // streaming still gets stopButtonBackground.
            Z.q_2 backgroundModifier = androidx.compose.foundation.a_2.a(sizedModifier,
                    isStreaming ? ThemeDefaults.colors.stopButtonBackground
                    : isHighlighted ? ThemeDefaults.colors.highlightedButtonBackground : ThemeDefaults.colors.buttonBackground,
                    A.e_2.a);
            v0.J_2 measurePolicy = v.r_2.e(Z.b_2.n, false);
            int compositeKeyHash = composer.P;
            N.o0_2 localMap = composer.n();
            Z.q_2 materializedModifier = Z.a_2.d(composer, backgroundModifier);
            x0.i_2 nodeConstructor = x0.j_2.b;
            if (!(composer.a instanceof N.e_2)) {
                N.d_2.K();
                throw null;
            }
            composer.d0();
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.m0();
            }
            N.d_2.W(composer, measurePolicy, x0.j_2.f);
            N.d_2.W(composer, localMap, x0.j_2.e);
            x0.h_2 setCompositeKeyHash = x0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.O(), compositeKeyHash)) {
                p.u_2.d(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            N.d_2.W(composer, materializedModifier, x0.j_2.d);
            // Label priority is a non-null commands list first, then streaming, then the send
            // label. The icon below depends only on isStreaming.
            String label = $commands != null ? "명령 실행" : isStreaming ? "응답 중지" : "메시지 전송";
            K.B0_2.a(isStreaming ? AppHelpers.getStopIcon() : CodexComposables.getArrowUpwardIcon(), label, null,
                    isHighlighted ? ThemeDefaults.colors.highlightedIconTint : ThemeDefaults.colors.iconTint, composer, 0, 4);
            composer.r(true);
        }
        return Unit.INSTANCE;
    }
}
