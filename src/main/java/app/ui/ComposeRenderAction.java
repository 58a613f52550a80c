/*
 * Fills a text field's accessibility semantics when invoked with the receiver. It first writes the
 * field's state: the shown text from host, the selection of plan, and the disabled, password and
 * editable flags. It then registers one action object per operation, built from this package's
 * other callback classes: SessionAction for set-text, TextReplaceAction for insert-at-cursor,
 * SelectionChangeAction kind 0 for set-selection, ImeActionHandler for the IME action,
 * ToggleAction kind 0 for click, and ControllerAction kinds 0-3 for paste, long click, copy and
 * cut. Which actions appear depends only on flagA, flagB, flagC and whether plan's selection is
 * collapsed.
 */
package app.ui;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import semantics.ActionKeys;
import semantics.LabeledAction;
import semantics.PropertyKey;
import semantics.PropertyKeys;
import semantics.Semantics;
import semantics.SemanticsFunctions;
import textinput.DisplayText;
import textinput.ScrollValue;
import textinput.ViewConfig;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import app.hub.compose.Bridges;

/**
 * Fills in the semantics of an editable text field: text, selection, editing, IME, click and clipboard actions.
 */
public final class ComposeRenderAction extends Lambda implements Function1 {
    public final DisplayText host;
    public final TextFieldValue plan;
    /**
     * flagA is read as enabled, flagB as password and flagC as read-only by invoke.
     */
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final ViewConfig measure;
    public final EditorSession controller;
    public final OffsetMapping state;
    public final TextFieldSelectionManager owner;
    public final FocusRequester scope;

    public ComposeRenderAction(DisplayText host, TextFieldValue plan, boolean flagA, boolean flagB, boolean flagC, ViewConfig measure, EditorSession controller, OffsetMapping state, TextFieldSelectionManager owner, FocusRequester scope) {
        super(1);
        this.host = host;
        this.plan = plan;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.measure = measure;
        this.controller = controller;
        this.state = state;
        this.owner = owner;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object arg) {
        // The argument must be a Semantics receiver; any other type fails this cast.
        Semantics semantics = (Semantics) arg;
        AnnotatedString text = host.text;
        KProperty[] properties = SemanticsFunctions.delegatedProperties;
        PropertyKey editableTextKey = PropertyKeys.editableText;
        KProperty[] delegates = SemanticsFunctions.delegatedProperties;
        KProperty editableTextProperty = delegates[16];
        editableTextKey.setValue(semantics, text);
        TextFieldValue value = this.plan;
        // The packed selection is wrapped unchanged into a TextRange, so assistive services see
        // the same range the editor holds.
        long selection = value.selection;
        PropertyKey selectionKey = PropertyKeys.textSelectionRange;
        KProperty selectionProperty = delegates[17];
        selectionKey.setValue(semantics, new TextRange(selection));
        Unit unit = Unit.INSTANCE;
        boolean enabled = this.flagA;
        if (!enabled) {
            semantics.put(PropertyKeys.disabled, unit);
        }
        boolean password = flagB;
        if (password) {
            semantics.put(PropertyKeys.password, unit);
        }
        boolean readOnly = flagC;
        boolean editable;
        // Editable means enabled and not read-only; a disabled field stays non-editable even when
        // it is not read-only.
        if (enabled && !readOnly) {
            editable = true;
        } else {
            editable = false;
        }
        PropertyKey editableKey = PropertyKeys.editable;
        KProperty editableProperty = delegates[23];
        editableKey.setValue(semantics, Boolean.valueOf(editable));
        EditorSession session = this.controller;
        SemanticsFunctions.setLayoutResultGetter(semantics, new SessionAction(session, 2));
        // Set-text and insert-at-cursor are registered only for an editable field, so a read-only
        // or disabled field exposes neither.
        if (editable) {
            SessionAction setTextAction = new SessionAction(session, semantics);
            semantics.put(ActionKeys.setText, new LabeledAction(null, setTextAction));
            EditorSession insertSession = this.controller;
            TextFieldValue insertValue = this.plan;
            boolean insertReadOnly = flagC;
            boolean insertEnabled = this.flagA;
            // The read-only flag goes first and enabled second; TextReplaceAction kind 0 runs only
            // when the first is false and the second true.
            TextReplaceAction insertAction = new TextReplaceAction(insertReadOnly, insertEnabled, insertSession, semantics, insertValue);
            semantics.put(ActionKeys.insertTextAtCursor, new LabeledAction(null, insertAction));
        }
        TextFieldSelectionManager manager = this.owner;
        EditorSession selectionSession = this.controller;
        OffsetMapping mapping = this.state;
        boolean selectionEnabled = this.flagA;
        TextFieldValue selectionValue = this.plan;
        // The enabled flag is passed along, so a disabled field's set-selection request returns
        // false without changing anything.
        SelectionChangeAction selectionAction = new SelectionChangeAction(mapping, selectionEnabled, selectionValue, manager, selectionSession, 0);
        semantics.put(ActionKeys.setSelection, new LabeledAction(null, selectionAction));
        ViewConfig config = this.measure;
        int imeAction = config.imeAction;
        // The IME action published as a property and the handler registered below both read the
        // same config, so the advertised action matches what is performed.
        ImeActionHandler imeHandler = new ImeActionHandler(session, 2, config);
        semantics.put(PropertyKeys.imeAction, new ScrollValue(imeAction));
        semantics.put(ActionKeys.performImeAction, new LabeledAction(null, imeHandler));
        FocusRequester focus = scope;
        // Passing readOnly makes a click on a read-only field only request focus, never show the
        // keyboard.
        ToggleAction clickAction = new ToggleAction(session, focus, readOnly);
        semantics.put(ActionKeys.onClick, new LabeledAction(null, clickAction));
        TextFieldSelectionManager selectionManager = this.owner;
        // A long click uses kind 1, which enters selection mode.
        ControllerAction longClickAction = new ControllerAction(selectionManager, 1);
        semantics.put(ActionKeys.onLongClick, new LabeledAction(null, longClickAction));
        // Copy needs a non-empty selection and a non-password field. For example, selection 2..5
        // on an enabled, writable, non-password field gets copy, cut and paste; the same field as
        // a password gets only paste.
        if (!Bridges.getCollapsed(value.selection) && !password) {
            ControllerAction copyAction = new ControllerAction(selectionManager, 2);
            semantics.put(ActionKeys.copyText, new LabeledAction(null, copyAction));
            if (enabled && !readOnly) {
                ControllerAction cutAction = new ControllerAction(selectionManager, 3);
                semantics.put(ActionKeys.cutText, new LabeledAction(null, cutAction));
            }
        }
        // Paste depends only on the field being editable, not on any selection.
        if (enabled && !readOnly) {
            ControllerAction pasteAction = new ControllerAction(selectionManager, 0);
            semantics.put(ActionKeys.pasteText, new LabeledAction(null, pasteAction));
        }
        return unit;
    }
}
