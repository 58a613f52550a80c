package app.chat;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import support.ChipRowLambda;
import support.ConsultationActionLambda;
import support.CopyLinkLambda;
import support.OpenConsultationLambda;
import support.SetStateLambda;
import support.Strings;
import support.ToggleAccessLambda;
import support.ToggleStateLambda;

/**
 * Composable body for the consultation dialog: with showHistoryState off it shows the external MCP
 * connection panel, otherwise the consultation form and history list. Both end with the shared
 * error line.
 */
public final class McpPanelContent extends y2.k_2 implements x2.e_2 {
  public final String title;
  public final String fallbackTitle;
  public final String requestType;
  public final String selectedThread;
  public final String question;
  public final x2.c_2 onQuestionChange;
  public final x2.a_2 onSubmit;
  public final String threadId;
  public final ConsultationsDialogState dialogState;
  public final ConsultationMcpStatusDto connectionStatus;
  public final N.c0_2 expandedState;
  public final N.c0_2 questionState;
  public final x2.c_2 onQuestionInput;
  public final N.c0_2 showHistoryState;
  public final x2.c_2 onThreadSelect;
  public final N.c0_2 detailsState;
  public final N.c0_2 onHistoryToggle;
  public final N.c0_2 onItemClick;
  public final x2.c_2 onRequestClick;
  public final N.c0_2 showDetailsState;
  public final N.c0_2 showTimelineState;
  public final I2.y_2 serviceHandle;
  public final x2.e_2 dataHandle;
  public final y0.d0_2 navigation;
  public final Context context;

  public McpPanelContent(String title, String fallbackTitle, String requestType, String selectedThread, String question,
      ConsultationCallback onQuestionChange, F.e0_2 onSubmit, String threadId, ConsultationsDialogState dialogState,
      ConsultationMcpStatusDto connectionStatus, N.c0_2 expandedState, N.c0_2 questionState,
      ConsultationCallback onQuestionInput, N.c0_2 showHistoryState, ConsultationCallback onThreadSelect,
      N.c0_2 detailsState, N.c0_2 onHistoryToggle, N.c0_2 onItemClick, ConsultationCallback onRequestClick,
      N.c0_2 showDetailsState, N.c0_2 showTimelineState, N2.e_2 serviceHandle, X2.l_2 dataHandle,
      y0.d0_2 navigation, Context context) {
    this.title = title;
    this.fallbackTitle = fallbackTitle;
    this.requestType = requestType;
    this.selectedThread = selectedThread;
    this.question = question;
    this.onQuestionChange = onQuestionChange;
    this.onSubmit = onSubmit;
    this.threadId = threadId;
    this.dialogState = dialogState;
    this.connectionStatus = connectionStatus;
    this.expandedState = expandedState;
    this.questionState = questionState;
    this.onQuestionInput = onQuestionInput;
    this.showHistoryState = showHistoryState;
    this.onThreadSelect = onThreadSelect;
    this.detailsState = detailsState;
    this.onHistoryToggle = onHistoryToggle;
    this.onItemClick = onItemClick;
    this.onRequestClick = onRequestClick;
    this.showDetailsState = showDetailsState;
    this.showTimelineState = showTimelineState;
    this.serviceHandle = serviceHandle;
    this.dataHandle = dataHandle;
    this.navigation = navigation;
    this.context = context;
    // Passes 2, the number of arguments n receives.
    super(2);
  }

  @Override
  public final Object n(Object composerArg, Object changedArg) {
    N.q_2 composer = (N.q_2) composerArg;
    // When the changed bits equal 2 and composer.D() allows it, composer.T() is called and nothing
    // is emitted. Any other bit pattern re-renders everything.
    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.D()) {
      composer.T();
    } else {
      Z.n_2 baseModifier = Z.n_2.b;
      Z.q_2 scrollModifier = p.x0_2.i(androidx.compose.foundation.layout.c_2.b(baseModifier, 1.0F), p.x0_2.h(composer));
      // Children of the outer column are spaced 8 apart and aligned to the start.
      v.k_2 spacing = v.n_2.g(8);
      Z.g_2 alignStart = Z.b_2.v;
      v.x_2 columnPolicy = v.w_2.a(spacing, alignStart, composer, 6);
      int compositeKey = composer.P;
      N.o0_2 localMap = composer.n();
      Z.q_2 materialized = Z.a_2.d(composer, scrollModifier);
      x0.i_2 nodeFactory = x0.j_2.b;
      N.e_2 applier = composer.a;
      boolean hasApplier = applier instanceof N.e_2;
      if (!hasApplier) {
        N.d_2.K();
        throw null;
      }
      // Node setup order: start the node, create it only while inserting (O_3) or reuse the
      // existing one, then set policy, locals, composite hash and modifier.
      composer.d0();
      if (composer.O_3) {
        composer.m(nodeFactory);
      } else {
        composer.m0();
      }
      N.d_2.W(composer, columnPolicy, x0.j_2.f);
      N.d_2.W(composer, localMap, x0.j_2.e);
      x0.h_2 setCompositeHash = x0.j_2.g;
      // The composite hash is only written on insert or when the stored value differs from
      // compositeKey.
      if (composer.O_3 || !y2.j_2.a(composer.O(), compositeKey)) {
        p.u_2.d(compositeKey, composer, compositeKey, setCompositeHash);
      }
      N.d_2.W(composer, materialized, x0.j_2.d);
      N.c0_2 showHistoryState = this.showHistoryState;
      boolean historyShown = N1.f_2.a(showHistoryState);
      Z.h_2 centerVertically = Z.b_2.t;
      ConsultationsDialogState dialogState = this.dialogState;
      N.c0_2 onHistoryToggle = this.onHistoryToggle;
      if (!historyShown) {
        composer.Z(-1889852208);
        N.V0_2 typographyLocal = K.A2_2.a;
        K.u2_2.b("외부 MCP 연결", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
            0, 0, null, ((K.z2_2) composer.l(typographyLocal)).h, composer, 6, 0, 65534);
        boolean loading = dialogState.loading;
        ConsultationMcpStatusDto status = connectionStatus;
        String statusText;
        // Loading takes priority over a missing status. A publicUrl for which h0 is true counts
        // the same as null.
        if (loading) {
          statusText = "확인 중…";
        } else if (status == null) {
          statusText = "연결 상태를 확인할 수 없습니다.";
        } else {
          String publicUrl = status.publicUrl;
          statusText = publicUrl != null && !G2.h_2.h0(publicUrl)
              ? "공개 HTTPS 경로가 열려 있습니다."
              : "공개 경로 없음 · 비공개 Tailscale Serve로는 ChatGPT에서 접속할 수 없습니다.";
        }
        K.u2_2.b(statusText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
            131070);
        String lastRequestAt;
        String lastRequestText;
        // Falls back to the no-request text when status or lastRequestAt is null.
        if (status == null || (lastRequestAt = status.lastRequestAt) == null
            || (lastRequestText = Strings.concat("최근 외부 MCP 요청 · ", A2.a_2.A(lastRequestAt))) == null) {
          lastRequestText = "서버 시작 이후 확인된 외부 MCP 요청이 없습니다.";
        }
        K.u2_2.b(lastRequestText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            ((K.z2_2) composer.l(typographyLocal)).l, composer, 0, 0, 65534);
        composer.Z(493250436);
        List projects;
        if (status != null) {
          projects = status.allowedProjects;
        } else {
          projects = null;
        }
        // Null lists become the shared empty list, so the section loop never needs a null check
        // and simply renders a titled, empty section.
        List emptyList = l2.t_2.j;
        List projectItems = projects == null ? emptyList : projects;
        // Each entry pairs a section key with (title, items). Only the key "project" enables the
        // detail line below, so the history section under "account" never shows item details.
        k2.i_2 projectSection = new k2.i_2("허용 프로젝트", projectItems);
        k2.i_2 projectEntry = new k2.i_2("project", projectSection);
        List history;
        if (status != null) {
          history = status.codexHistory;
        } else {
          history = null;
        }
        List historyItems = history != null ? history : emptyList;
        k2.i_2[] sections = new k2.i_2[2];
        sections[0] = projectEntry;
        k2.i_2 historySection = new k2.i_2("Codex 작업 이력", historyItems);
        sections[1] = new k2.i_2("account", historySection);
        Iterator iterator = l2.m_2.p0(sections).iterator();
        boolean busy;
        N.c0_2 expanded;
        x2.c_2 onQuestionInput;
        N.X_2 emptyMarker;
        // These locals are assigned before the break so they are definitely set after the loop,
        // even when there are no sections to iterate.
        while (true) {
          boolean hasNext = iterator.hasNext();
          emptyMarker = N.m_2.a;
          busy = dialogState.loading;
          expanded = this.expandedState;
          onQuestionInput = this.onQuestionInput;
          if (!hasNext) {
            break;
          }
          k2.i_2 entry = (k2.i_2) iterator.next();
          String key = (String) entry.j;
          k2.i_2 section = (k2.i_2) entry.k;
          // A divider precedes every section, including the first.
          K.v1_2.e(null, 0.0F, AppColors.DEFAULT.divider, composer, 0, 3);
          String sectionTitle = (String) section.j;
          G0.M_2 titleStyle = ((K.z2_2) composer.l(K.A2_2.a)).h;
          K.u2_2.b(sectionTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
              65534);
          composer.Z(493257730);
          Object sectionItems = section.k;
          // One row per item: a weighted text column on the left and a switch on the right.
          for (McpAccessItem item : (Iterable<McpAccessItem>) sectionItems) {
            Z.q_2 rowModifier = androidx.compose.foundation.layout.c_2.b(baseModifier, 1.0F);
            v.o0_2 rowPolicy = v.m0_2.b(v.n_2.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            N.o0_2 rowLocals = composer.n();
            Z.q_2 rowMaterialized = Z.a_2.d(composer, rowModifier);
            x0.i_2 rowFactory = x0.j_2.b;
            if (!(applier instanceof N.e_2)) {
              N.d_2.K();
              throw null;
            }
            composer.d0();
            if (composer.O_3) {
              composer.m(rowFactory);
            } else {
              composer.m0();
            }
            x0.h_2 setPolicy = x0.j_2.f;
            N.d_2.W(composer, rowPolicy, setPolicy);
            x0.h_2 setLocals = x0.j_2.e;
            N.d_2.W(composer, rowLocals, setLocals);
            x0.h_2 setRowHash = x0.j_2.g;
            if (composer.O_3 || !y2.j_2.a(composer.O(), rowKey)) {
              p.u_2.d(rowKey, composer, rowKey, setRowHash);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d_2.W(composer, rowMaterialized, setModifier);
            if (!(1.0F > 0.0)) {
              throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero"
                  .toString());
            }
            // Weight 1.0 lets the label column take the remaining width, so the switch keeps its
            // own size.
            LayoutWeightElement weightElement = new LayoutWeightElement(h3.l_2.G(1.0F, Float.MAX_VALUE), true);
            v.x_2 textColumnPolicy = v.w_2.a(v.n_2.c, alignStart, composer, 0);
            int columnKey = composer.P;
            N.o0_2 columnLocals = composer.n();
            Z.q_2 columnMaterialized = Z.a_2.d(composer, weightElement);
            if (!(applier instanceof N.e_2)) {
              N.d_2.K();
              throw null;
            }
            composer.d0();
            if (composer.O_3) {
              composer.m(rowFactory);
            } else {
              composer.m0();
            }
            N.d_2.W(composer, textColumnPolicy, setPolicy);
            N.d_2.W(composer, columnLocals, setLocals);
            if (composer.O_3 || !y2.j_2.a(composer.O(), columnKey)) {
              p.u_2.d(columnKey, composer, columnKey, setRowHash);
            }
            N.d_2.W(composer, columnMaterialized, setModifier);
            K.u2_2.b(item.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070);
            composer.Z(784433711);
            // Project details appear when expanded or when the label alone is ambiguous.
            showDetail: {
              if (y2.j_2.a(key, "project")) {
                if (!(Boolean) expanded.getValue()) {
                  Iterable iterable = (Iterable) sectionItems;
                  int sameLabelCount;
                  // The count includes the item itself, so 1 means the label is unique. Labels [a,
                  // b, a] give 2 for "a", and both "a" rows show their detail. A count that wraps
                  // negative throws instead of hiding duplicates.
                  if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                    sameLabelCount = 0;
                  } else {
                    sameLabelCount = 0;
                    for (McpAccessItem other : (Iterable<McpAccessItem>) iterable) {
                      if (y2.j_2.a(other.label, item.label) && ++sameLabelCount < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                      }
                    }
                  }
                  if (sameLabelCount <= 1) {
                    break showDetail;
                  }
                }
                G0.M_2 detailStyle = ((K.z2_2) composer.l(K.A2_2.a)).l;
                String detail = item.detail;
                K.u2_2.b(detail, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    detailStyle, composer, 0, 0, 65534);
              }
            }
            // Closes the detail group, then the label column node.
            composer.r(false);
            composer.r(true);
            boolean enabled = !busy;
            composer.Z(1776233190);
            // The toggle callback is rebuilt only when onQuestionInput, the section key or the
            // item changes. emptyMarker means nothing was remembered yet.
            boolean changed = composer.g(onQuestionInput) | composer.g(key) | composer.g(item);
            Object remembered = composer.O();
            if (changed || remembered == emptyMarker) {
              remembered = new ToggleAccessLambda((ConsultationCallback) onQuestionInput, key, item, 16);
              composer.j0(remembered);
            }
            x2.c_2 onCheckedChange = (x2.c_2) remembered;
            composer.r(false);
            // The switch shows item.enabled and cannot be changed while dialogState is loading.
            androidx.compose.material3.a_2.a(item.enabled, onCheckedChange, null, null, enabled, null, null, composer, 0, 108);
            composer.r(true);
          }
          // Closes the per-section item group opened inside the loop.
          composer.r(false);
        }
        composer.r(false);
        composer.Z(493286115);
        // The expand toggle is remembered against expandedState alone.
        boolean expandChanged = composer.g(expanded);
        Object rememberedToggle = composer.O();
        if (expandChanged || rememberedToggle == emptyMarker) {
          rememberedToggle = new ToggleStateLambda(expanded, 20);
          composer.j0(rememberedToggle);
        }
        x2.a_2 onExpandClick = (x2.a_2) rememberedToggle;
        composer.r(false);
        K.v1_2.h(onExpandClick, null, false, null, null, null, null, null, null, V.c_2.b(1691996967, new ToggleLabelContent(expanded, 2), composer),
            composer, 805306368, 510);
        composer.Z(493289954);
        // The text field and its save and copy buttons exist only while expanded.
        if ((Boolean) expanded.getValue()) {
          N.c0_2 questionState = this.questionState;
          String value = (String) questionState.getValue();
          composer.Z(493292133);
          boolean stateChanged = composer.g(questionState);
          Object rememberedSetter = composer.O();
          if (stateChanged || rememberedSetter == emptyMarker) {
            rememberedSetter = new SetStateLambda(questionState, 10);
            composer.j0(rememberedSetter);
          }
          x2.c_2 onValueChange = (x2.c_2) rememberedSetter;
          composer.r(false);
          K.i1_2.a(value, onValueChange, null, false, false, null, McpComposableSingletons.inputFieldLabel, null, null, null, null, null, null, false,
              null, null, null, true, 0, 0, null, null, null, composer, 1572864, 12582912, 0, 8257468);
          // Saving requires not loading and h0 false for the current field text. The state is read
          // here so the button follows each edit.
          boolean canSave = !busy && !G2.h_2.h0((String) questionState.getValue());
          composer.Z(493299705);
          boolean saveChanged = composer.g(onQuestionInput) | composer.g(questionState);
          Object rememberedSave = composer.O();
          if (saveChanged || rememberedSave == emptyMarker) {
            rememberedSave = new ConsultationTextAction((ConsultationCallback) onQuestionInput, questionState, 1);
            composer.j0(rememberedSave);
          }
          x2.a_2 onSave = (x2.a_2) rememberedSave;
          composer.r(false);
          K.v1_2.h(onSave, null, canSave, null, null, null, null, null, null, McpComposableSingletons.saveButtonLabel, composer, 805306368, 506);
          String publicUrl;
          if (status != null) {
            publicUrl = status.publicUrl;
          } else {
            publicUrl = null;
          }
          // status is non-null here because publicUrl came from it. Copying also requires h0 to be
          // false for connectorKey.
          if (publicUrl != null && !G2.h_2.h0(status.connectorKey)) {
            K.v1_2.h(new CopyLinkLambda(navigation, context, publicUrl, status, 8), null, false, null, null, null, null, null, null,
                McpComposableSingletons.copyButtonLabel, composer, 805306368, 510);
          }
        }
        composer.r(false);
        composer.Z(493315653);
        boolean historyChanged = composer.g(showHistoryState);
        Object rememberedClose = composer.O();
        if (historyChanged || rememberedClose == emptyMarker) {
          rememberedClose = new ToggleStateLambda(showHistoryState, 19);
          composer.j0(rememberedClose);
        }
        x2.a_2 onClose = (x2.a_2) rememberedClose;
        composer.r(false);
        // The close button flips showHistoryState and switches the panel to the consultation view.
        K.v1_2.h(onClose, null, false, null, null, null, null, null, null, McpComposableSingletons.closeButtonLabel, composer, 805306368, 510);
        composer.r(false);
      } else {
        composer.Z(-1892172248);
        String titleText = this.title;
        // Title falls back to fallbackTitle, then to an empty string, so the text call never gets
        // null.
        if (titleText == null) {
          titleText = this.fallbackTitle;
          if (titleText == null) {
            titleText = "";
          }
        }
        K.u2_2.b(titleText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            ((K.z2_2) composer.l(K.A2_2.a)).i, composer, 0, 0, 65534);
        String requestType = this.requestType;
        v.L_2.a(null, null, null, 0, 0, null, V.c_2.b(291814248, new ChipRowLambda((ConsultationCallback) onThreadSelect, 5, requestType), composer), composer,
            1572864, 63);
        composer.Z(493164351);
        // The selected-thread line is shown for every request type except "workspace_inquiry". A
        // null thread shows placeholder text.
        if (!y2.j_2.a(requestType, "workspace_inquiry")) {
          String selectedThread = this.selectedThread;
          K.u2_2.b(selectedThread == null ? "선택한 스레드 없음" : selectedThread, null, 0L, 0L, null,
              null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        composer.r(false);
        V.b_2 questionLabel = McpComposableSingletons.questionFieldLabel;
        String question = this.question;
        K.i1_2.a(question, onQuestionChange, null, false, false, null, questionLabel, null, null, null, null, null, null, false, null, null,
            null, false, 0, 0, null, null, null, composer, 1572864, 0, 0, 8388540);
        boolean submitting = dialogState.submitting;
        boolean hasQuestion = !G2.h_2.h0(question);
        String deletingId = dialogState.deletingId;
        boolean canSubmit;
        // Submitting needs a question with h0 false, no submit in flight, no pending request and
        // no deletion in progress.
        if (hasQuestion && !submitting && dialogState.pendingRequest == null && deletingId == null) {
          // Locale.ROOT keeps lower-casing independent of the device language. For example,
          // "MIXED" becomes "mixed" under any locale.
          String normalized = G2.h_2.D0(requestType).toString().toLowerCase(Locale.ROOT);
          // Types outside the three known values become null and are then handled as
          // "thread_consultation".
          if (!l2.y_2.S(new String[]{"thread_consultation", "workspace_inquiry", "mixed"}).contains(normalized)) {
            normalized = null;
          }
          // Thread consultations need a selected thread before they can be submitted.
          if ((normalized == null ? "thread_consultation" : normalized).equals("thread_consultation")) {
            String threadId = this.threadId;
            // A thread consultation needs a non-null threadId with h0 false. Other known types
            // submit without one.
            if (threadId == null || G2.h_2.h0(threadId)) {
              canSubmit = false;
            } else {
              canSubmit = true;
            }
          } else {
            canSubmit = true;
          }
        } else {
          canSubmit = false;
        }
        V.b_2 submitLabel = McpComposableSingletons.submitButtonLabel;
        K.v1_2.h(onSubmit, null, canSubmit, null, null, null, null, null, null, submitLabel, composer, 805306368, 506);
        composer.Z(493179277);
        List consultations = dialogState.consultations;
        // With no consultations, the text depends on whether dialogState is still loading.
        if (consultations.isEmpty()) {
          K.u2_2.b(dialogState.loading ? "불러오는 중…"
              : "저장된 기록이 없습니다.", null, 0L, 0L, null,
              null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        composer.r(false);
        composer.Z(493184527);
        N.c0_2 detailsState = this.detailsState;
        // Each row has a weighted open button and an action button for the consultation.
        for (ConsultationDto consultation : (ArrayList<ConsultationDto>) l2.l_2.I0(consultations, (List) detailsState.getValue())) {
          v.o0_2 rowPolicy = v.m0_2.b(v.n_2.a, centerVertically, composer, 48);
          int rowKey = composer.P;
          N.o0_2 rowLocals = composer.n();
          Z.q_2 rowMaterialized = Z.a_2.d(composer, baseModifier);
          x0.i_2 rowFactory = x0.j_2.b;
          if (!hasApplier) {
            N.d_2.K();
            throw null;
          }
          composer.d0();
          if (composer.O_3) {
            composer.m(rowFactory);
          } else {
            composer.m0();
          }
          N.d_2.W(composer, rowPolicy, x0.j_2.f);
          N.d_2.W(composer, rowLocals, x0.j_2.e);
          x0.h_2 setRowHash = x0.j_2.g;
          if (composer.O_3 || !y2.j_2.a(composer.O(), rowKey)) {
            p.u_2.d(rowKey, composer, rowKey, setRowHash);
          }
          N.d_2.W(composer, rowMaterialized, x0.j_2.d);
          if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
          }
          LayoutWeightElement weightElement = new LayoutWeightElement(h3.l_2.G(1.0F, Float.MAX_VALUE), true);
          K.v1_2.h(new OpenConsultationLambda(consultation, onHistoryToggle, onItemClick, 17), weightElement, false, null, null, null, null, null, null,
              V.c_2.b(-477517043, new ConsultationRowContent(consultation, 0), composer), composer, 805306368, 508);
          // Every row's action button is disabled while any deletingId is set, not only the row
          // being deleted.
          K.v1_2.h(new ConsultationActionLambda((ConsultationCallback) onRequestClick, 18, consultation), null, deletingId == null, null, null, null, null, null, null,
              V.c_2.b(108458230, new ConsultationRowContent(consultation, 1), composer), composer, 805306368, 506);
          composer.r(true);
        }
        composer.r(false);
        N.c0_2 showDetails = showDetailsState;
        // The request button appears only while showDetailsState is true and is disabled while
        // showTimelineState is true.
        if ((Boolean) showDetails.getValue()) {
          N.c0_2 timeline = showTimelineState;
          boolean requestEnabled = !(Boolean) timeline.getValue();
          K.v1_2.h(new ConsultationRequestAction((N2.e_2) serviceHandle, timeline, (X2.l_2) dataHandle, dialogState, detailsState, showDetails, onHistoryToggle), null, requestEnabled, null, null, null, null,
              null, null, McpComposableSingletons.requestButtonLabel, composer, 805306368, 506);
        }
        composer.r(false);
      }
      // dialogState.errorMessage wins. Otherwise the String held by onHistoryToggle is shown, in
      // either view.
      String errorMessage = dialogState.errorMessage;
      if (errorMessage == null) {
        errorMessage = (String) onHistoryToggle.getValue();
      }
      composer.Z(493319234);
      if (errorMessage != null) {
        long errorColor = AppColors.DEFAULT.error;
        K.u2_2.b(errorMessage, null, errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
            131066);
      }
      composer.r(false);
      // Closes the outer column node opened before the branch.
      composer.r(true);
    }
    return k2.z_2.a;
  }
}
