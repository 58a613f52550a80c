package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.collections.CollectionsKt;
import okhttp3.HttpUrl;

/**
 * The constructor chosen sets the action: (stateFlow, viewModel) gives mode 0, and (viewModel,
 * stateFlow) gives mode 1. Swapping the argument order changes the behaviour.
 */
public final class ServerUrlEffect extends Lambda implements Function0 {
   public final int mode;
   public final MutableState stateFlow;
   public final ConversationViewModel viewModel;

   public ServerUrlEffect(MutableState stateFlow, ConversationViewModel viewModel) {
      super(0);
      this.mode = 0;
      this.stateFlow = stateFlow;
      this.viewModel = viewModel;
   }

   public ServerUrlEffect(ConversationViewModel viewModel, MutableState stateFlow) {
      super(0);
      this.mode = 1;
      this.viewModel = viewModel;
      this.stateFlow = stateFlow;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      ConversationViewModel viewModel = this.viewModel;
      State state = this.stateFlow;
      switch(this.mode) {
      case 0: {
         ServerEntry entry = (ServerEntry)state.getValue();
         // Mode 0 does nothing when no server entry is selected.
         if (entry != null) {
            viewModel.useServer(CollectionsKt.listOf(entry.address));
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
            builder.parse$okhttp(null, url);
            parsed = builder.build();
         } catch (IllegalArgumentException e) {
            // not a valid URL; handled below
         }
         // Only a successful parse that passes all four checks connects. A parse failure leaves
         // parsed null and posts INVALID_SERVER_URL.
         if (parsed != null && parsed.username().length() <= 0 && parsed.password().length() <= 0 && parsed.query() == null && parsed.fragment() == null) {
            ConversationViewModel.connectToServer(viewModel, null, false, url, 11);
         } else {
            UiMessage message = UiMessage.INVALID_SERVER_URL;
            viewModel.messages.G(message);
         }
         return unit;
      }
      }
   }
}
