/*
 * Draws one vertically scrolling column whose body is picked by showHistoryState: when it is
 * false, a connection panel with a status line, the last external request time, access switches
 * for allowed projects and accounts, an expandable project-path editor and a button built from
 * showHistoryState; when it is true, a consultation composer with request-type chips, a question
 * field, a gated submit button, the saved consultations merged with extra loaded pages, and a
 * load-more button. The MutableState fields are read here for drawing and written by the
 * remembered callbacks and by MessagePageLoader, so they are the shared state linking these
 * pieces. Both bodies end with the same error line. Each startReusableNode and startReplaceGroup
 * must be closed by a matching endNode or endReplaceGroup in the same order, or the composition's
 * slot table falls out of step.
 */
package app.chat;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.ui.ActionContinuation;
import app.ui.CallbackAction;
import app.ui.MultiLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.TextStyle;
import app.hub.compose.AppText;
import app.hub.compose.Bridges;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;

/**
 * A Compose content lambda of arity two (Composer and change bits) that captures every value it
 * draws when it is constructed; a new instance is needed to show new plain values, while
 * MutableState fields are read live on each recomposition.
 */
public final class McpPanelContent extends Lambda implements Function2 {
  /**
   * Heading for the composer body; when it is null, fallbackTitle is used, and when both are null,
   * an empty string is shown.
   */
  public final String title;
  public final String fallbackTitle;
  /**
   * Raw request type; it is matched exactly for the thread label but trimmed and lowercased for
   * the submit check.
   */
  public final String requestType;
  public final String selectedThread;
  public final String question;
  public final Function1 onQuestionChange;
  public final Function0 onSubmit;
  /**
   * Only needed when the normalized request type is thread_consultation; must be non-null and not
   * blank for submit to be enabled then.
   */
  public final String threadId;
  public final ConsultationState dialogState;
  public final ConsultationMcpStatusDto connectionStatus;
  /**
   * Boolean state; when true, project ids are always shown and the path editor and copy button
   * appear.
   */
  public final MutableState expandedState;
  /**
   * String state holding the project path typed in the editor; it is read both for the field value
   * and for the save button's enabled check.
   */
  public final MutableState projectPath;
  public final Function1 onAccessChange;
  public final MutableState showHistoryState;
  public final Function1 onRequestTypeChange;
  /**
   * Holds the consultations from later pages; it is appended after dialogState.consultations and
   * filled by MessagePageLoader.
   */
  public final MutableState morePages;
  /**
   * Holds a String message used when dialogState.errorMessage is null; opening a consultation and
   * the page loader both work with it.
   */
  public final MutableState errorState;
  /**
   * Receives the id of a consultation when its open button is pressed.
   */
  public final MutableState selectedId;
  public final Function1 onConsultationAction;
  /**
   * Boolean state that shows the load-more button; loadingMore disables it while a page is being
   * read.
   */
  public final MutableState hasMore;
  public final MutableState loadingMore;
  /**
   * Scope that the load-more coroutine is launched in, so the page request is not tied to this
   * composition pass.
   */
  public final CoroutineScope sheetScope;
  public final Function2 getConsultations;
  public final ClipboardManager clipboard;
  public final Context context;

  public McpPanelContent(String title, String fallbackTitle, String requestType, String selectedThread, String question,
      Function1 onQuestionChange, Function0 onSubmit, String threadId, ConsultationState dialogState,
      ConsultationMcpStatusDto connectionStatus, MutableState expandedState, MutableState projectPath,
      Function1 onAccessChange, MutableState showHistoryState, Function1 onRequestTypeChange,
      MutableState morePages, MutableState errorState, MutableState selectedId, Function1 onConsultationAction,
      MutableState hasMore, MutableState loadingMore, CoroutineScope sheetScope, Function2 getConsultations,
      ClipboardManager clipboard, Context context) {
    // Arity 2 matches invoke(composer, changed), the Function2 that Compose calls.
    super(2);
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
    this.projectPath = projectPath;
    this.onAccessChange = onAccessChange;
    this.showHistoryState = showHistoryState;
    this.onRequestTypeChange = onRequestTypeChange;
    this.morePages = morePages;
    this.errorState = errorState;
    this.selectedId = selectedId;
    this.onConsultationAction = onConsultationAction;
    this.hasMore = hasMore;
    this.loadingMore = loadingMore;
    this.sheetScope = sheetScope;
    this.getConsultations = getConsultations;
    this.clipboard = clipboard;
    this.context = context;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    // When the changed bits equal 2 and composer.getSkipping() allows it, composer.skipToGroupEnd() is called and nothing
    // is emitted. Any other bit pattern re-renders everything.
    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      Modifier.Companion baseModifier = Modifier.Companion;
      // The column fills the width and scrolls vertically; rememberScrollState keeps the scroll
      // offset across recompositions, starting at 0.
      Modifier scrollModifier = ScrollKt.verticalScroll(SizeKt.fillMaxWidth(baseModifier, 1.0F), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
      // Children of the column get 8 units of spacing through Bridges.spacedBy and are aligned to
      // the start.
      Arrangement.HorizontalOrVertical spacing = Bridges.spacedBy(8);
      Alignment.Horizontal alignStart = Alignment.Companion.getStart();
      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, alignStart, composer, 6);
      // The compound key hash, current locals and materialized modifier must be read before the
      // node starts, because they describe the position where this node is inserted.
      int compositeKey = composer.getCompoundKeyHash();
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      Applier applier = composer.getApplier();
      // hasApplier is computed once here and reused for each consultation row; the connection rows
      // test the applier inline again.
      boolean hasApplier = applier instanceof Applier;
      if (!hasApplier) {
        ComposablesKt.invalidApplier();
        throw null;
      }
      // Node setup order: start the node, create it only while inserting (getInserting()) or reuse the
      // existing one, then set policy, locals, composite hash and modifier.
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      Bridges.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      Bridges.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      Function2 setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      // The remembered slot stores the last applied key hash, so the setter runs only on insert or
      // when the hash differs from the stored Integer.
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
        composer.updateRememberedValue(Integer.valueOf(compositeKey)); composer.apply(Integer.valueOf(compositeKey), setCompositeHash);
      }
      Bridges.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
      MutableState showHistoryState = this.showHistoryState;
      boolean historyShown = (Boolean) showHistoryState.getValue();
      Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
      ConsultationState dialogState = this.dialogState;
      MutableState errorState = this.errorState;
      // false selects the connection panel; true selects the consultation composer in the else
      // branch.
      if (!historyShown) {
        composer.startReplaceGroup(-1889852208);
        ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
        AppText.Text("외부 MCP 연결", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
            0, 0, null, ((Typography) composer.consume(typographyLocal)).getTitleMedium(), composer, 6, 0, 65534);
        // isLoading drives both this status line and, through busy below, whether the switches and
        // save button are enabled.
        boolean loading = dialogState.isLoading;
        ConsultationMcpStatusDto status = connectionStatus;
        String statusText;
        // Loading takes priority over a missing status. A publicUrl for which isBlank is true counts
        // the same as null.
        if (loading) {
          statusText = "확인 중…";
        } else if (status == null) {
          statusText = "연결 상태를 확인할 수 없습니다.";
        } else {
          String publicUrl = status.publicOrigin;
          statusText = publicUrl != null && !StringsKt.isBlank(publicUrl)
              ? "공개 HTTPS 경로가 열려 있습니다."
              : "공개 경로 없음 · 비공개 Tailscale Serve로는 ChatGPT에서 접속할 수 없습니다.";
        }
        AppText.Text(statusText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
            131070);
        String lastRequestAt;
        String lastRequestText;
        // The fallback text is used when status is null or lastExternalMcpAt is null; otherwise
        // the time is passed through formatInstant and appended to the prefix.
        if (status == null || (lastRequestAt = status.lastExternalMcpAt) == null
            || (lastRequestText = "최근 외부 MCP 요청 · " + app.core2.AppUtilKt.formatInstant(lastRequestAt)) == null) {
          lastRequestText = "서버 시작 이후 확인된 외부 MCP 요청이 없습니다.";
        }
        AppText.Text(lastRequestText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            ((Typography) composer.consume(typographyLocal)).getBodySmall(), composer, 0, 0, 65534);
        // One replace group wraps both sections so the number of section rows can change between
        // passes without disturbing the groups after it.
        composer.startReplaceGroup(493250436);
        List projects;
        if (status != null) {
          projects = status.projects;
        } else {
          projects = null;
        }
        // A null status or a null list becomes the shared empty list, so a section with nothing in
        // it still draws its divider and heading but no rows.
        List emptyList = EmptyList.INSTANCE;
        List projectItems = projects == null ? emptyList : projects;
        // Each section is built as Pair(key, Pair(heading, items)); the key ("project" or
        // "account") decides whether project details may show and is passed with each item to the
        // access callback.
        Pair projectSection = new Pair("허용 프로젝트", projectItems);
        Pair projectEntry = new Pair("project", projectSection);
        List history;
        if (status != null) {
          history = status.accounts;
        } else {
          history = null;
        }
        List historyItems = history != null ? history : emptyList;
        Pair[] sections = new Pair[2];
        sections[0] = projectEntry;
        Pair historySection = new Pair("Codex 작업 이력", historyItems);
        sections[1] = new Pair("account", historySection);
        Iterator iterator = CollectionsKt.listOf(sections).iterator();
        boolean busy;
        MutableState expanded;
        Function1 onAccessChange;
        Object emptyMarker;
        // emptyMarker, busy, expanded and onAccessChange are assigned at the top of every pass,
        // including the final pass that breaks, so they always hold values when used after the
        // loop.
        while (true) {
          boolean hasNext = iterator.hasNext();
          emptyMarker = Composer.Companion.getEmpty();
          busy = dialogState.isLoading;
          expanded = this.expandedState;
          onAccessChange = this.onAccessChange;
          if (!hasNext) {
            break;
          }
          Pair entry = (Pair) iterator.next();
          String key = (String) entry.getFirst();
          Pair section = (Pair) entry.getSecond();
          // A divider in the DEFAULT divider color separates each section from what precedes it.
          Bridges.HorizontalDivider(null, 0.0F, AppColors.DEFAULT.divider, composer, 0, 3);
          String sectionTitle = (String) section.getFirst();
          TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
          AppText.Text(sectionTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
              65534);
          composer.startReplaceGroup(493257730);
          Object sectionItems = section.getSecond();
          // Every element of projects and accounts is cast to HubSource; name, id and enabled are
          // read from each.
          for (HubSource item : (Iterable<HubSource>) sectionItems) {
            // Each item row fills the width, places children from the start and centers them
            // vertically.
            Modifier rowModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKey = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
            if (!(applier instanceof Applier)) {
              ComposablesKt.invalidApplier();
              throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
              composer.createNode(rowFactory);
            } else {
              composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Bridges.set(composer, rowPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Bridges.set(composer, rowLocals, setLocals);
            Function2 setRowHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
              composer.updateRememberedValue(Integer.valueOf(rowKey)); composer.apply(Integer.valueOf(rowKey), setRowHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Bridges.set(composer, rowMaterialized, setModifier);
            if (!(1.0F > 0.0)) {
              throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero"
                  .toString());
            }
            // A weight of 1 with fill true makes the text column take all width left after the
            // switch, so the switch stays at the row's end.
            LayoutWeightElement weightElement = new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignStart, composer, 0);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weightElement);
            if (!(applier instanceof Applier)) {
              ComposablesKt.invalidApplier();
              throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
              // The inner column reuses the row's node constructor and setters, as both are
              // ComposeUiNode layout nodes.
              composer.createNode(rowFactory);
            } else {
              composer.useNode();
            }
            Bridges.set(composer, textColumnPolicy, setPolicy);
            Bridges.set(composer, columnLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
              composer.updateRememberedValue(Integer.valueOf(columnKey)); composer.apply(Integer.valueOf(columnKey), setRowHash);
            }
            Bridges.set(composer, columnMaterialized, setModifier);
            AppText.Text(item.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070);
            composer.startReplaceGroup(784433711);
            // Project details appear when expanded or when the label alone is ambiguous.
            showDetail: {
              if (Intrinsics.areEqual(key, "project")) {
                if (!(Boolean) expanded.getValue()) {
                  Iterable iterable = (Iterable) sectionItems;
                  int sameLabelCount;
                  if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                    sameLabelCount = 0;
                  } else {
                    sameLabelCount = 0;
                    for (HubSource other : (Iterable<HubSource>) iterable) {
                      // The count throws ArithmeticException if it wraps below zero, which would
                      // require more matching items than an int can count.
                      if (Intrinsics.areEqual(other.name, item.name) && ++sameLabelCount < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                      }
                    }
                  }
                  if (sameLabelCount <= 1) {
                    break showDetail;
                  }
                }
                TextStyle detailStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                String detail = item.id;
                AppText.Text(detail, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    detailStyle, composer, 0, 0, 65534);
              }
            }
            composer.endReplaceGroup();
            // This endNode closes the text column; the endNode after the switch closes the item
            // row.
            composer.endNode();
            // While isLoading is true, every access switch in both sections is disabled.
            boolean enabled = !busy;
            composer.startReplaceGroup(1776233190);
            // The toggle callback is rebuilt only when onAccessChange, the section key or the
            // item changes. emptyMarker means nothing was remembered yet.
            boolean changed = composer.changed(onAccessChange) | composer.changed(key) | composer.changed(item);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == emptyMarker) {
              // A switch change asks for the item's access in its section (project or account).
              String kind = key;
              remembered = new MultiLambda(onAccessChange, kind, item, 16);
              composer.updateRememberedValue(remembered);
            }
            Function1 onCheckedChange = (Function1) remembered;
            composer.endReplaceGroup();
            // The switch shows item.enabled as it is in the status object; flipping it only calls
            // the remembered callback, so the shown value changes once new status is supplied.
            SwitchKt.Switch(item.enabled, onCheckedChange, null, null, enabled, null, null, composer, 0, 108);
            composer.endNode();
          }
          composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(493286115);
        // The expand toggle is remembered per expandedState object and rebuilt only when that
        // object changes.
        boolean expandChanged = composer.changed(expanded);
        Object rememberedToggle = composer.rememberedValue();
        if (expandChanged || rememberedToggle == emptyMarker) {
          rememberedToggle = new StateToggleAction(expanded, 19);
          composer.updateRememberedValue(rememberedToggle);
        }
        Function0 onExpandClick = (Function0) rememberedToggle;
        composer.endReplaceGroup();
        // The button's label lambda is created by SettingsActionLambda over the same expanded
        // state the click acts on.
        ButtonKt.TextButton(onExpandClick, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1691996967, true, new SettingsActionLambda(expanded, 2), composer, 54),
            composer, 805306368, 510);
        composer.startReplaceGroup(493289954);
        // The path editor, save button and copy button appear only while expanded is true.
        if ((Boolean) expanded.getValue()) {
          MutableState projectPath = this.projectPath;
          String value = (String) projectPath.getValue();
          composer.startReplaceGroup(493292133);
          boolean stateChanged = composer.changed(projectPath);
          Object rememberedSetter = composer.rememberedValue();
          if (stateChanged || rememberedSetter == emptyMarker) {
            // Each edit writes the new text straight into projectPath, which recomposes this
            // lambda with the new value.
            rememberedSetter = (Function1<String, Unit>) text -> {
              projectPath.setValue(text);
              return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedSetter);
          }
          Function1 onValueChange = (Function1) rememberedSetter;
          composer.endReplaceGroup();
          OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, null, false, false, null, (Function2) ChatKeys.chatKey9, null, null, null, null, null, null, false,
              null, null, null, true, 0, 0, null, null, null, composer, 1572864, 12582912, 0, 8257468);
          // Saving requires not loading and isBlank false for the current field text. The state is read
          // here so the button follows each edit.
          boolean canSave = !busy && !StringsKt.isBlank((String) projectPath.getValue());
          composer.startReplaceGroup(493299705);
          boolean saveChanged = composer.changed(onAccessChange) | composer.changed(projectPath);
          Object rememberedSave = composer.rememberedValue();
          if (saveChanged || rememberedSave == emptyMarker) {
            // The save action is built by ValueForwarder from onAccessChange and projectPath, and
            // is remembered until either of them changes.
            rememberedSave = new ValueForwarder(onAccessChange, projectPath, 1);
            composer.updateRememberedValue(rememberedSave);
          }
          Function0 onSave = (Function0) rememberedSave;
          composer.endReplaceGroup();
          ButtonKt.TextButton(onSave, null, canSave, null, null, null, null, null, null, (Function3) ChatKeys.chatKey10, composer, 805306368, 506);
          String publicUrl;
          if (status != null) {
            publicUrl = status.publicOrigin;
          } else {
            publicUrl = null;
          }
          // status is non-null here because publicUrl came from it. Copying also requires isBlank to be
          // false for connectorPath.
          if (publicUrl != null && !StringsKt.isBlank(status.connectorPath)) {
            // The copy action is built by CallbackAction with the clipboard, the context,
            // publicUrl and status; the button stays hidden when either the public origin is null
            // or connectorPath is blank.
            ButtonKt.TextButton(new CallbackAction(clipboard, context, publicUrl, status, 8), null, false, null, null, null, null, null, null,
                (Function3) ChatKeys.chatKey11, composer, 805306368, 510);
          }
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(493315653);
        // The action built from showHistoryState is remembered per state object; it is the only
        // button in this body that works with that state.
        boolean historyChanged = composer.changed(showHistoryState);
        Object rememberedClose = composer.rememberedValue();
        if (historyChanged || rememberedClose == emptyMarker) {
          rememberedClose = new StateToggleAction(showHistoryState, 19);
          composer.updateRememberedValue(rememberedClose);
        }
        Function0 onClose = (Function0) rememberedClose;
        composer.endReplaceGroup();
        ButtonKt.TextButton(onClose, null, false, null, null, null, null, null, null, (Function3) ChatKeys.chatKey12, composer, 805306368, 510);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(-1892172248);
        String titleText = this.title;
        // Example: title null and fallbackTitle "Draft" shows Draft; both null shows an empty
        // heading.
        if (titleText == null) {
          titleText = this.fallbackTitle;
          if (titleText == null) {
            titleText = "";
          }
        }
        AppText.Text(titleText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleSmall(), composer, 0, 0, 65534);
        String requestType = this.requestType;
        // The request-type chips are drawn in a FlowRow by a ContentLambda that gets
        // onRequestTypeChange and the current requestType.
        FlowLayoutKt.FlowRow(null, null, null, 0, 0, null, (Function3) ComposableLambdaKt.rememberComposableLambda(291814248, true, new app.ui.ContentLambda(onRequestTypeChange, 5, requestType), composer, 54), composer,
            1572864, 63);
        composer.startReplaceGroup(493164351);
        // The match here is exact, with no trim or lowercase, so a value such as "
        // workspace_inquiry " still shows the thread line while the submit check treats it as
        // workspace_inquiry.
        if (!Intrinsics.areEqual(requestType, "workspace_inquiry")) {
          String selectedThread = this.selectedThread;
          AppText.Text(selectedThread == null ? "선택한 스레드 없음" : selectedThread, null, 0L, 0L, null,
              null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        composer.endReplaceGroup();
        ComposableLambdaImpl questionLabel = ChatKeys.chatKey6;
        String question = this.question;
        // The field shows the question captured at construction; edits go to onQuestionChange, and
        // appear only once the caller recomposes with the new text.
        OutlinedTextFieldKt.OutlinedTextField(question, onQuestionChange, null, false, false, null, (Function2) questionLabel, null, null, null, null, null, null, false, null, null,
            null, false, 0, 0, null, null, null, composer, 1572864, 0, 0, 8388540);
        boolean submitting = dialogState.isCreating;
        boolean hasQuestion = !StringsKt.isBlank(question);
        String deletingId = dialogState.changingConsultationId;
        boolean canSubmit;
        // Submitting needs a question with isBlank false, no submit in flight, no pending request and
        // no deletion in progress.
        if (hasQuestion && !submitting && dialogState.sendingAdviceId == null && deletingId == null) {
          // Example: " Mixed " becomes mixed and submits without a thread; "other" is not in the
          // set, becomes null and is treated as thread_consultation, so it needs threadId.
          String normalized = StringsKt.trim(requestType).toString().toLowerCase(Locale.ROOT);
          if (!SetsKt.setOf(new String[]{"thread_consultation", "workspace_inquiry", "mixed"}).contains(normalized)) {
            normalized = null;
          }
          // Thread consultations need a selected thread before they can be submitted.
          if ((normalized == null ? "thread_consultation" : normalized).equals("thread_consultation")) {
            String threadId = this.threadId;
            // A thread consultation needs a non-null threadId with isBlank false. Other known types
            // submit without one.
            if (threadId == null || StringsKt.isBlank(threadId)) {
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
        ComposableLambdaImpl submitLabel = ChatKeys.chatKey7;
        ButtonKt.TextButton(onSubmit, null, canSubmit, null, null, null, null, null, null, (Function3) submitLabel, composer, 805306368, 506);
        composer.startReplaceGroup(493179277);
        List consultations = dialogState.consultations;
        // Only the first-page list decides the placeholder; while it is empty, the text reflects
        // isLoading, and any rows from morePages are still drawn after it.
        if (consultations.isEmpty()) {
          AppText.Text(dialogState.isLoading ? "불러오는 중…"
              : "저장된 기록이 없습니다.", null, 0L, 0L, null,
              null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(493184527);
        MutableState morePages = this.morePages;
        // The first page comes first, then morePages in order; morePages must hold an Iterable of
        // ConsultationDto.
        for (ConsultationDto consultation : (List<ConsultationDto>) CollectionsKt.plus((java.util.Collection) consultations, (Iterable) morePages.getValue())) {
          MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
          int rowKey = composer.getCompoundKeyHash();
          CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
          // Consultation rows use the bare modifier, so a row is only as wide as its content,
          // within the column's full width.
          Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
          Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
          if (!hasApplier) {
            ComposablesKt.invalidApplier();
            throw null;
          }
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(rowFactory);
          } else {
            composer.useNode();
          }
          Bridges.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
          Bridges.set(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
          Function2 setRowHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
          if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
            composer.updateRememberedValue(Integer.valueOf(rowKey)); composer.apply(Integer.valueOf(rowKey), setRowHash);
          }
          Bridges.set(composer, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
          if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
          }
          LayoutWeightElement weightElement = new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
          // Opening clears the error line and selects the consultation's id; the sheet reads it.
          ButtonKt.TextButton(new ActionContinuation(consultation, errorState, selectedId, 17), weightElement, false, null, null, null, null, null, null,
              (Function3) ComposableLambdaKt.rememberComposableLambda(-477517043, true, new ButtonLabelContent(consultation, 0), composer, 54), composer, 805306368, 508);
          // Every row's action button is disabled while any deletingId is set, not only the row
          // being deleted. It archives a consultation with responses (보관) and deletes one without (삭제).
          ButtonKt.TextButton((Function0<Unit>) () -> {
            // The Pair's second value is true when responseCount is 0 or less; for example 0 gives
            // true and 3 gives false.
            onConsultationAction.invoke(new Pair(consultation, consultation.responseCount <= 0));
            return Unit.INSTANCE;
          }, null, deletingId == null, null, null, null, null, null, null,
              (Function3) ComposableLambdaKt.rememberComposableLambda(108458230, true, new ButtonLabelContent(consultation, 1), composer, 54), composer, 805306368, 506);
          composer.endNode();
        }
        composer.endReplaceGroup();
        // showDetails and hasMore are the same state object; the loader receives it to update
        // whether more pages exist.
        MutableState showDetails = hasMore;
        // The request button appears only while hasMore is true and is disabled while
        // loadingMore is true.
        if ((Boolean) showDetails.getValue()) {
          MutableState timeline = loadingMore;
          boolean requestEnabled = !(Boolean) timeline.getValue();
          // The next page (MessagePageLoader) is read in the sheet's scope; the button is off meanwhile.
          ButtonKt.TextButton((Function0<Unit>) () -> {
            // loadingMore is set true before launching, so the next recomposition disables the
            // button while the request runs.
            timeline.setValue(Boolean.TRUE);
            // The coroutine starts right away in sheetScope with no extra context;
            // MessagePageLoader receives getConsultations, dialogState, morePages, hasMore,
            // errorState and loadingMore.
            BuildersKt.launch(sheetScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) ->
                MessagePageLoaderKt.MessagePageLoader(getConsultations, dialogState, morePages, showDetails, errorState, timeline, (Continuation) continuation));
            return Unit.INSTANCE;
          }, null, requestEnabled, null, null, null, null,
              null, null, (Function3) ChatKeys.chatKey8, composer, 805306368, 506);
        }
        composer.endReplaceGroup();
      }
      // dialogState.errorMessage wins. Otherwise the String held by errorState is shown, in
      // either view.
      String errorMessage = dialogState.errorMessage;
      if (errorMessage == null) {
        errorMessage = (String) errorState.getValue();
      }
      composer.startReplaceGroup(493319234);
      if (errorMessage != null) {
        // The message is drawn in the DEFAULT error color below whichever body was shown.
        long errorColor = AppColors.DEFAULT.error;
        AppText.Text(errorMessage, null, errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
            131066);
      }
      composer.endReplaceGroup();
      // This endNode closes the scrolling column started before the body branch, matching the
      // first startReusableNode.
      composer.endNode();
    }
    // The lambda returns Unit whether it drew the column or skipped to the group end.
    return Unit.INSTANCE;
  }
}
