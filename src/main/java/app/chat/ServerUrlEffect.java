/*
 * A zero-argument callback that reads a MutableState when invoked and hands the result to a
 * ConsultationViewModel. The argument order of the constructor fixes the mode. (state, viewModel)
 * gives mode 0, which forwards a ClipboardImage uri to addPickedAttachments. (viewModel, state)
 * gives mode 1, which normalizes a server address string and passes it to applyServerAddress.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.collections.CollectionsKt;
import okhttp3.HttpUrl;

public final class ServerUrlEffect extends Lambda implements Function0 {
   public final int mode;
   public final MutableState stateFlow;
   public final ConsultationViewModel viewModel;

   public ServerUrlEffect(MutableState stateFlow, ConsultationViewModel viewModel) {
      super(0);
      this.mode = 0;
      this.stateFlow = stateFlow;
      this.viewModel = viewModel;
   }

   public ServerUrlEffect(ConsultationViewModel viewModel, MutableState stateFlow) {
      super(0);
      this.mode = 1;
      this.viewModel = viewModel;
      this.stateFlow = stateFlow;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      ConsultationViewModel viewModel = this.viewModel;
      // The state is read at each invocation, not at construction, so every call sees the latest
      // value.
      State state = this.stateFlow;
      switch(this.mode) {
      case 0: {
         ClipboardImage entry = (ClipboardImage)state.getValue();
         // Mode 0 attaches the clipboard image the composer offers; it does nothing when there is
         // none.
         if (entry != null) {
            viewModel.addPickedAttachments(CollectionsKt.listOf(entry.uri));
         }
         return unit;
      }
      default: {
         String value = (String)state.getValue();
         // trim, drop trailing slashes and default to http when no scheme is given
         String url = StringsKt.trimEnd(StringsKt.trim((CharSequence)value).toString(), '/');
         if (!StringsKt.contains((CharSequence)url, (CharSequence)"://", false)) {
            url = "http://".concat(url);
         }
         HttpUrl parsed = null;
         try {
            HttpUrl.Builder builder = new HttpUrl.Builder();
            // A malformed URL makes parse$okhttp throw IllegalArgumentException, which leaves
            // parsed null.
            builder.parse$okhttp(null, url);
            parsed = builder.build();
         } catch (IllegalArgumentException e) {
            // not a valid URL; handled below
         }
         if (parsed != null && parsed.username().length() <= 0 && parsed.password().length() <= 0 && parsed.query() == null && parsed.fragment() == null) {
            viewModel.applyServerAddress(url);
         } else {
            // applyServerAddress refuses the address and shows the invalid-address error.
            viewModel.applyServerAddress(value);
         }
         return unit;
      }
      }
   }
}
