package app.actions;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.lifecycle.ViewModelKt;

import com.autocontrol.mobile.MainActivity;


import app.chat.AppUpdateDialogState;
import app.chat.ConsultationPanel;
import app.chat.ConsultationStartJob;
import app.chat.ConsultationsDialogState;
import app.chat.ConversationViewModel;
import app.chat.LoadProjectCoroutine;
import app.chat.Presence;
import app.chat.ProjectAppsDialogState;
import app.chat.ThreadActionController;
import app.chat.ThreadActionState;
import app.chat.ThreadInterruptAction;
import app.chat.UpdateChecker;
import app.chat.UpdateDownloadTask;
import app.chat.UpdatePanel;
import app.chat.WorkspaceSyncJob;
import app.core.VoiceFileSlot;
import app.core.VoiceFileTask;

import java.io.File;
import androidx.activity.OnBackPressedDispatcher;
import androidx.collection.MutableScatterSet;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.focus.FocusEventModifierNodeKt;
import androidx.compose.ui.focus.FocusInvalidationManager;
import androidx.compose.ui.focus.FocusOwnerImpl;
import androidx.compose.ui.focus.FocusPropertiesModifierNode;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidComposeView_androidKt;
import androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat;
import androidx.compose.ui.platform.coreshims.ViewCompatShims;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * One callable holding many unrelated no-argument actions. label chooses the branch in d(), and
 * the receiver given to the constructor is read back there as this.receiver, cast to the type that branch
 * expects. A receiver of another type fails with ClassCastException.
 */
public final class ActionContinuation extends FunctionReferenceImpl implements Function0 {

    public final int label;

    /**
     * label is not range-checked; any value outside 0 to 26 runs the default branch of d().
     */
    public ActionContinuation(int arity, Object receiver, Class owner, String name, String signature, int flags, int label) {
        this.label = label;
        super(arity, receiver, owner, name, signature, flags);
    }

    /**
     * Returns k2.z_2.a for every label except two. Label 25 returns a capture wrapper or null, and
     * the default branch returns whatever y() gives.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Job job = null;
        Object receiver = this.receiver;
        switch (this.label) {
            case 0: {
                SelectionManager runner = (SelectionManager) receiver;
                runner.b();
                runner.i();
                break;
            }
            case 1:
                ((SelectionManager) receiver).k();
                break;
            case 2:
                ((OnBackPressedDispatcher) receiver).onBackPressed();
                break;
            case 3:
                ((OnBackPressedDispatcher) receiver).onBackPressed();
                break;
            // Three passes run in fixed order. Properties nodes add targets to manager.c, event
            // nodes recompute their state against those targets, then every collected target is
            // refreshed. Reordering would let the event pass miss targets queued by the first
            // pass.
            case 4: {
                FocusInvalidationManager manager = (FocusInvalidationManager) receiver;
                // Collect the focus targets reachable from every pending focus-properties node.
                MutableScatterSet propertiesNodes = manager.e;
                Object[] propertiesValues = propertiesNodes.elements;
                long[] propertiesMetadata = propertiesNodes.metadata;
                // Each metadata long holds the bytes of one group of eight slots. With fewer than
                // two longs nothing is visited.
                int lastPropertiesGroup = propertiesMetadata.length - 2;
                MutableScatterSet targetNodes = manager.c;
                if (lastPropertiesGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = propertiesMetadata[group];
                        // Only groups that hold at least one occupied slot are visited.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // The last group scans 7 slots and earlier groups scan 8. With
                            // lastPropertiesGroup 3, group 3 gives ~0 >>> 31 = 1, so 7; group 1
                            // gives ~(-2) = 1, >>> 31 = 0, so 8.
                            int slotCount = 8 - (~(group - lastPropertiesGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A metadata byte below 128 marks an occupied slot; the shift by 8
                                // further down brings the next slot's byte into the low position.
                                if ((slots & 0xffL) < 128L) {
                                    // The slot index is group * 8 + slot, so group 2, slot 5 reads
                                    // index 21.
                                    Modifier.Node owner = (Modifier.Node) (FocusPropertiesModifierNode) propertiesValues[(group << 3) + slot];
                                    Modifier.Node node = owner.getNode();
                                    // The walk starts at owner.j itself and then covers its
                                    // children. When v is false, nothing is collected for this
                                    // owner.
                                    if (node.isAttached()) {
                                        MutableVector stack = null;
                                        while (node != null) {
                                            if (node instanceof FocusTargetNode) {
                                                targetNodes.add((FocusTargetNode) node);
                                            } else if ((node.l & 0x400) != 0 && node instanceof DelegatingNode) {
                                                // Only delegates with the 0x400 bit in l count. The
                                                // first match replaces node directly. From the
                                                // second match on, the held node and each further
                                                // match go onto stack, which is allocated lazily
                                                // with room for 16, so a single matching delegate
                                                // needs no allocation.
                                                Modifier.Node delegate = ((DelegatingNode) node).x;
                                                int matches = 0;
                                                for (; delegate != null; delegate = delegate.o) {
                                                    if ((delegate.l & 0x400) != 0) {
                                                        if (++matches == 1) {
                                                            node = delegate;
                                                        } else {
                                                            if (stack == null) {
                                                                stack = new MutableVector(new Modifier.Node[16], 0);
                                                            }
                                                            if (node != null) {
                                                                stack.add(node);
                                                                node = null;
                                                            }
                                                            stack.add(delegate);
                                                        }
                                                    }
                                                }
                                                // With exactly one match the loop continues on that
                                                // delegate. With none or several, the next node is
                                                // whatever x0.f_2.f(stack) returns, and the loop
                                                // ends when that is null.
                                                if (matches == 1) {
                                                    continue;
                                                }
                                            }
                                            node = DelegatableNodeKt.pop(stack);
                                        }
                                        Modifier.Node root = owner.getNode();
                                        if (!root.isAttached()) {
                                            throw new IllegalStateException("visitChildren called on an unattached node"
                                                    .toString());
                                        }
                                        // For the child walk, x0.f_2.b seeds the stack from root
                                        // when root.o is null; otherwise root.o is the first
                                        // entry.
                                        MutableVector children = new MutableVector(new Modifier.Node[16], 0);
                                        Modifier.Node firstChild = root.o;
                                        if (firstChild == null) {
                                            DelegatableNodeKt.addLayoutNodeChildren(children, root);
                                        } else {
                                            children.add(firstChild);
                                        }
                                        while (children.isNotEmpty()) {
                                            // The entry at the highest index is taken first, so
                                            // the most recently added entries are handled first.
                                            Modifier.Node child = (Modifier.Node) children.removeAt(children.getSize() - 1);
                                            // When m lacks the 0x400 bit, the child itself is not
                                            // examined; x0.f_2.b adds further entries for it and
                                            // the loop moves on.
                                            if ((child.m & 0x400) == 0) {
                                                DelegatableNodeKt.addLayoutNodeChildren(children, child);
                                                continue;
                                            }
                                            // Along the o chain only the first node with the 0x400
                                            // bit in l is expanded. The break after it leaves the
                                            // rest of that chain unvisited from here.
                                            for (; child != null; child = child.o) {
                                                if ((child.l & 0x400) != 0) {
                                                    MutableVector childStack = null;
                                                    while (child != null) {
                                                        if (child instanceof FocusTargetNode) {
                                                            targetNodes.add((FocusTargetNode) child);
                                                        } else if ((child.l & 0x400) != 0 && child instanceof DelegatingNode) {
                                                            Modifier.Node delegate = ((DelegatingNode) child).x;
                                                            int matches = 0;
                                                            for (; delegate != null; delegate = delegate.o) {
                                                                if ((delegate.l & 0x400) != 0) {
                                                                    if (++matches == 1) {
                                                                        child = delegate;
                                                                    } else {
                                                                        if (childStack == null) {
                                                                            childStack = new MutableVector(new Modifier.Node[16], 0);
                                                                        }
                                                                        if (child != null) {
                                                                            childStack.add(child);
                                                                            child = null;
                                                                        }
                                                                        childStack.add(delegate);
                                                                    }
                                                                }
                                                            }
                                                            if (matches == 1) {
                                                                continue;
                                                            }
                                                        }
                                                        child = DelegatableNodeKt.pop(childStack);
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastPropertiesGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Each set is cleared as soon as its pass ends, because the checks at the end
                // require all three sets to be empty again.
                propertiesNodes.clear();
                // Recompute the state of every pending focus-event node from the targets below it.
                MutableScatterSet eventNodes = manager.d;
                Object[] eventValues = eventNodes.elements;
                long[] eventMetadata = eventNodes.metadata;
                int lastEventGroup = eventMetadata.length - 2;
                MutableScatterSet changedTargets = manager.f;
                if (lastEventGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = eventMetadata[group];
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(group - lastEventGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((slots & 0xffL) < 128L) {
                                    FocusEventModifierNode eventNode = (FocusEventModifierNode) eventValues[(group << 3) + slot];
                                    Modifier.Node eventOwner = (Modifier.Node) eventNode;
                                    Modifier.Node node = eventOwner.getNode();
                                    // An event node whose owner's v is false is set Inactive
                                    // without any walk.
                                    if (!node.isAttached()) {
                                        eventNode.onFocusEvent(FocusStateImpl.Inactive);
                                    } else {
                                        boolean needsUpdate = true;
                                        FocusTargetNode lastTarget = null;
                                        MutableVector stack = null;
                                        // multipleTargets turns true on the second target seen,
                                        // whether it is found in the first walk or the child walk.
                                        boolean multipleTargets = false;
                                        while (node != null) {
                                            if (node instanceof FocusTargetNode) {
                                                FocusTargetNode target = (FocusTargetNode) node;
                                                if (lastTarget != null) {
                                                    multipleTargets = true;
                                                }
                                                // A target already collected goes into
                                                // changedTargets (manager.f) and turns off the
                                                // direct update, since the target pass will dispatch
                                                // for it.
                                                if (targetNodes.contains(target)) {
                                                    changedTargets.add(target);
                                                    needsUpdate = false;
                                                }
                                                lastTarget = target;
                                            } else if ((node.l & 0x400) != 0 && node instanceof DelegatingNode) {
                                                Modifier.Node delegate = ((DelegatingNode) node).x;
                                                int matches = 0;
                                                for (; delegate != null; delegate = delegate.o) {
                                                    if ((delegate.l & 0x400) != 0) {
                                                        if (++matches == 1) {
                                                            node = delegate;
                                                        } else {
                                                            if (stack == null) {
                                                                stack = new MutableVector(new Modifier.Node[16], 0);
                                                            }
                                                            if (node != null) {
                                                                stack.add(node);
                                                                node = null;
                                                            }
                                                            stack.add(delegate);
                                                        }
                                                    }
                                                }
                                                if (matches == 1) {
                                                    continue;
                                                }
                                            }
                                            node = DelegatableNodeKt.pop(stack);
                                        }
                                        Modifier.Node root = eventOwner.getNode();
                                        if (!root.isAttached()) {
                                            throw new IllegalStateException("visitChildren called on an unattached node"
                                                    .toString());
                                        }
                                        MutableVector children = new MutableVector(new Modifier.Node[16], 0);
                                        Modifier.Node firstChild = root.o;
                                        if (firstChild == null) {
                                            DelegatableNodeKt.addLayoutNodeChildren(children, root);
                                        } else {
                                            children.add(firstChild);
                                        }
                                        while (children.isNotEmpty()) {
                                            Modifier.Node child = (Modifier.Node) children.removeAt(children.getSize() - 1);
                                            if ((child.m & 0x400) == 0) {
                                                DelegatableNodeKt.addLayoutNodeChildren(children, child);
                                            } else {
                                                for (; child != null; child = child.o) {
                                                    if ((child.l & 0x400) != 0) {
                                                        MutableVector childStack = null;
                                                        while (child != null) {
                                                            if (child instanceof FocusTargetNode) {
                                                                FocusTargetNode target = (FocusTargetNode) child;
                                                                if (lastTarget != null) {
                                                                    multipleTargets = true;
                                                                }
                                                                if (targetNodes.contains(target)) {
                                                                    changedTargets.add(target);
                                                                    needsUpdate = false;
                                                                }
                                                                lastTarget = target;
                                                            } else if ((child.l & 0x400) != 0 && child instanceof DelegatingNode) {
                                                                Modifier.Node delegate = ((DelegatingNode) child).x;
                                                                int matches = 0;
                                                                for (; delegate != null; delegate = delegate.o) {
                                                                    if ((delegate.l & 0x400) != 0) {
                                                                        if (++matches == 1) {
                                                                            child = delegate;
                                                                        } else {
                                                                            if (childStack == null) {
                                                                                childStack = new MutableVector(new Modifier.Node[16], 0);
                                                                            }
                                                                            if (child != null) {
                                                                                childStack.add(child);
                                                                                child = null;
                                                                            }
                                                                            childStack.add(delegate);
                                                                        }
                                                                    }
                                                                }
                                                                if (matches == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            child = DelegatableNodeKt.pop(childStack);
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        // For the direct update, several targets use
                                        // e0.d_2.o(eventNode), a single target copies its T0(),
                                        // and no target means Inactive.
                                        if (needsUpdate) {
                                            eventNode.onFocusEvent(multipleTargets ? FocusEventModifierNodeKt.getFocusState(eventNode)
                                                    : lastTarget != null ? lastTarget.getFocusState() : FocusStateImpl.Inactive);
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastEventGroup) {
                            break;
                        }
                        group++;
                    }
                }
                eventNodes.clear();
                // Refresh every collected target and dispatch an event where its state changed.
                Object[] targetValues = targetNodes.elements;
                long[] targetMetadata = targetNodes.metadata;
                int lastTargetGroup = targetMetadata.length - 2;
                if (lastTargetGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = targetMetadata[group];
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(group - lastTargetGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((slots & 0xffL) < 128L) {
                                    FocusTargetNode target = (FocusTargetNode) targetValues[(group << 3) + slot];
                                    // Targets whose v is false are skipped here but are still
                                    // cleared below.
                                    if (target.isAttached()) {
                                        FocusStateImpl previousState = target.getFocusState();
                                        target.invalidateFocus$ui_release();
                                        // Dispatch happens when W0() changed T0(), or when an
                                        // event node depended on this target even though its state
                                        // is unchanged.
                                        if (previousState != target.getFocusState() || changedTargets.contains(target)) {
                                            FocusEventModifierNodeKt.refreshFocusEventNodes(target);
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastTargetGroup) {
                            break;
                        }
                        group++;
                    }
                }
                targetNodes.clear();
                changedTargets.clear();
                manager.b.d();
                // All three sets were cleared above, so g() being false here means entries were
                // queued while the passes ran.
                if (!propertiesNodes.isEmpty()) {
                    InlineClassHelperKt.throwIllegalStateException("Unprocessed FocusProperties nodes");
                    throw null;
                }
                if (!eventNodes.isEmpty()) {
                    InlineClassHelperKt.throwIllegalStateException("Unprocessed FocusEvent nodes");
                    throw null;
                }
                if (!targetNodes.isEmpty()) {
                    InlineClassHelperKt.throwIllegalStateException("Unprocessed FocusTarget nodes");
                    throw null;
                }
                break;
            }
            case 5: {
                FocusOwnerImpl invalidation = (FocusOwnerImpl) receiver;
                if (invalidation.f.T0() == FocusStateImpl.Inactive) {
                    invalidation.c.d();
                }
                break;
            }
            case 6: {
                UpdatePanel updatePanel = (UpdatePanel) receiver;
                // Picker state holds the job launched here. While it is non-null, neither another
                // check nor a download starts.
                if (updatePanel.getPickerState() == null) {
                    UpdateChecker updateChecker = new UpdateChecker(updatePanel, null);
                    // UNDISPATCHED starts the checker on the calling thread at once, up to its
                    // first suspension. The final 1 marks only the context argument as defaulted.
                    Job launched = BuildersKt.launch$default(updatePanel.scopeOwner, null, CoroutineStart.UNDISPATCHED, updateChecker, 1, null);
                    // If b0() is already true right after that start, null is stored, so the next
                    // call is not blocked by this job.
                    if (!launched.isCompleted()) {
                        job = launched;
                    }
                    updatePanel.setPickerState(job);
                }
                break;
            }
            case 7: {
                UpdatePanel updatePanel2 = (UpdatePanel) receiver;
                if (updatePanel2.getPickerState() == null) {
                    updatePanel2.getUpdateState();
                    // The dialog state is replaced before launch so the download job starts from a
                    // fresh state.
                    updatePanel2.setUpdateState(new AppUpdateDialogState(true, true, false, null, 0L, 0L, "", 0, null));
                    UpdateDownloadTask downloadTask = new UpdateDownloadTask(updatePanel2, null);
                    Job launched = BuildersKt.launch$default(updatePanel2.scopeOwner, null, CoroutineStart.UNDISPATCHED, downloadTask, 1, null);
                    if (!launched.isCompleted()) {
                        job = launched;
                    }
                    updatePanel2.setPickerState(job);
                }
                break;
            }
            case 8: {
                UpdatePanel updatePanel3 = (UpdatePanel) receiver;
                LoadProjectCoroutine loadProject = new LoadProjectCoroutine(updatePanel3, null);
                // Not gated by picker state, so each call starts another load. Mask 3 leaves both
                // context and start mode at their defaults.
                BuildersKt.launch$default(updatePanel3.scopeOwner, null, null, loadProject, 3, null);
                break;
            }
            case 9: {
                ConsultationPanel consultationPanel = (ConsultationPanel) receiver;
                // A fresh dialog state is set before showing, so earlier results are not shown
                // again.
                consultationPanel.setDraft(new ConsultationsDialogState());
                consultationPanel.visible.setValue(Boolean.TRUE);
                break;
            }
            case 10: {
                UpdatePanel updatePanel4 = (UpdatePanel) receiver;
                // While a job is held in picker state, its dialog state is kept. The panel is
                // shown in both cases.
                if (updatePanel4.getPickerState() == null) {
                    updatePanel4.setUpdateState(new AppUpdateDialogState());
                }
                updatePanel4.updateVisible.setValue(Boolean.TRUE);
                break;
            }
            case 11: {
                UpdatePanel updatePanel5 = (UpdatePanel) receiver;
                updatePanel5.setAppsState(new ProjectAppsDialogState());
                updatePanel5.appsVisible.setValue(Boolean.TRUE);
                break;
            }
            case 12: {
                ConversationViewModel conversationViewModel = (ConversationViewModel) receiver;
                // Mask 14 (binary 1110) makes the second to fourth parameters take their defaults,
                // so only the leading true is applied.
                ConversationViewModel.sendMessage$default(conversationViewModel, true, false, null, null, 14);
                break;
            }
            case 13: {
                ConversationViewModel conversationViewModel2 = (ConversationViewModel) receiver;
                // Presence is set to ONLINE only after the conversation is cleared.
                conversationViewModel2.clearConversation();
                Presence presence = Presence.ONLINE;
                conversationViewModel2.conversationStore.setPresence(presence);
                break;
            }
            case 14:
                ((ConversationViewModel) receiver).sendCurrentInput();
                break;
            case 15: {
                ConversationViewModel conversationViewModel3 = (ConversationViewModel) receiver;
                String threadId = conversationViewModel3.conversationStore.getState().selectedThreadId;
                if (threadId != null) {
                    BuildersKt.launch$default(ViewModelKt.getViewModelScope(conversationViewModel3), null, null,
                            new ThreadInterruptAction(conversationViewModel3, threadId, null), 3, null);
                }
                break;
            }
            case 16: {
                ConversationViewModel conversationViewModel4 = (ConversationViewModel) receiver;
                String threadId = conversationViewModel4.conversationStore.getState().selectedThreadId;
                if (threadId != null) {
                    int limit = conversationViewModel4.historyLimit;
                    if (limit != 0) {
                        // Each call adds 160 until the limit reaches 960 or more, then sets it to
                        // 0. A zero limit skips this block, so 0 is final here; from 800 the steps
                        // are 960, then 0.
                        conversationViewModel4.historyLimit = limit >= 960 ? 0 : limit + 160;
                        // The thread is reopened only when the limit changed.
                        conversationViewModel4.openThread(threadId);
                    }
                }
                break;
            }
            case 17: {
                ConversationViewModel conversationViewModel5 = (ConversationViewModel) receiver;
                SharedPreferences prefs = conversationViewModel5.prefs;
                String url = prefs.getString("saved_public_url", null);
                if (url != null) {
                    String token = prefs.getString("saved_public_token", null);
                    // Both a saved URL and a saved token are required, and no sync starts while
                    // isRemoteAccessBusy is set.
                    if (token != null && !conversationViewModel5.conversationStore.getState().isRemoteAccessBusy) {
                        BuildersKt.launch$default(ViewModelKt.getViewModelScope(conversationViewModel5), null, null,
                                new WorkspaceSyncJob(conversationViewModel5, url, token, false, null), 3, null);
                    }
                }
                break;
            }
            case 18:
                ((ConversationViewModel) receiver).loadTaskPanel();
                break;
            case 19: {
                ConsultationPanel consultationPanel2 = (ConsultationPanel) receiver;
                String question = StringsKt.trim((String) consultationPanel2.question.getValue()).toString();
                // When h0 holds for the question, only the draft's message changes and no job
                // starts. Mask 63 defaults the first six parameters, so all other draft fields are
                // kept.
                if (StringsKt.isBlank(question)) {
                    consultationPanel2.setDraft(ConsultationsDialogState.copy$default(consultationPanel2.getDraft(), false,
                            false, null, null, null, null, "Enter a question for ChatGPT.", 63));
                } else {
                    ConsultationStartJob startJob = new ConsultationStartJob(consultationPanel2, question, null);
                    BuildersKt.launch$default(consultationPanel2.scope, null, null, startJob, 3, null);
                }
                break;
            }
            case 20:
                ((ThreadActionController) receiver).setState(null);
                break;
            case 21: {
                ThreadActionController threadActionController = (ThreadActionController) receiver;
                ThreadActionState currentState = threadActionController.currentState();
                ThreadActionState nextState = null;
                if (currentState != null) {
                    // Mask 61 (binary 111101) leaves only the second parameter explicit, so the
                    // copy differs from the current state just by "clear". With no current state,
                    // null is set.
                    nextState = ThreadActionState.copy$default(currentState, null, "clear", null, null, false, null, 61);
                }
                threadActionController.setState(nextState);
                break;
            }
            case 22: {
                MainActivity mainActivity = (MainActivity) receiver;
                int stable = MainActivity.$stable;
                VoiceFileSlot voiceFileSlot = mainActivity.voiceFileSlot;
                // The slot is emptied before posting so the same file is never posted twice. The
                // recording is cancelled whether or not a file was pending.
                if (voiceFileSlot != null) {
                    File pendingFile = (File) voiceFileSlot.pendingFile;
                    if (pendingFile != null) {
                        voiceFileSlot.pendingFile = null;
                        ((Handler) voiceFileSlot.handler).post(new VoiceFileTask(voiceFileSlot, 7, pendingFile));
                    }
                }
                mainActivity.getViewModel().cancelVoiceRecording();
                break;
            }
            case 23:
                ((ConversationViewModel) receiver).resetIdleTimer();
                break;
            case 24:
                ((ConversationViewModel) receiver).resetIdleTimer();
                break;
            case 25: {
                View view = (View) receiver;
                int stable = AndroidComposeView_androidKt.e;
                int sdkInt = Build.VERSION.SDK_INT;
                // B0.h_2.a is called only from API 30. ContentCaptureSession exists from API 29,
                // so older devices, and views without a session, get null.
                if (sdkInt >= 30) {
                    ViewCompatShims.Api30Impl.setImportantForContentCapture(view, 1);
                }
                ContentCaptureSessionCompat captureWrapper = null;
                if (sdkInt >= 29) {
                    ContentCaptureSession session = ViewCompatShims.Api29Impl.getContentCaptureSession(view);
                    if (session != null) {
                        captureWrapper = ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view);
                    }
                }
                return captureWrapper;
            }
            case 26: {
                AndroidComposeView composeView = (AndroidComposeView) receiver;
                // Focus is cleared only when the view or one of its descendants holds it.
                if (composeView.isFocused() || composeView.hasFocus()) {
                    composeView.clearFocus();
                }
                break;
            }
            default:
                return ((AndroidComposeView) receiver).y();
        }
        return unit;
    }
}
