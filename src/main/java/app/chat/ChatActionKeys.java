/*
 * Creates fourteen Compose lambda wrappers once, in the static initializer, and keeps each in its
 * own static final field so that every reader of a field gets the same instance. Each wrapper
 * pairs one integer key with one ComposableLambdas member. The fields are assigned in the order
 * they are declared, one read-and-construct pair per field. The class declares only static
 * members, so it is used through its fields alone.
 */
package app.chat;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


/**
 * Holds fourteen ComposableLambdaImpl values, each built once when the class is loaded. Each is built from a fixed
 * integer literal, one ComposableLambdas member and false.
 */
public abstract class ChatActionKeys {
    /**
     * Set once during class initialization and never reassigned, so code that compares these by
     * reference sees one object per field for as long as the class stays loaded.
     */
    public static final ComposableLambdaImpl menuIcon;
    public static final ComposableLambdaImpl moreVertIcon;
    public static final ComposableLambdaImpl refresh;
    public static final ComposableLambdaImpl refreshIcon;
    public static final ComposableLambdaImpl terminal;
    public static final ComposableLambdaImpl codeIcon;
    public static final ComposableLambdaImpl serverConnection;
    public static final ComposableLambdaImpl dnsIcon;
    public static final ComposableLambdaImpl defaultContent;
    public static final ComposableLambdaImpl appsIcon;
    public static final ComposableLambdaImpl contextHub;
    public static final ComposableLambdaImpl folderOpenIcon;
    public static final ComposableLambdaImpl appUpdateNotice;
    public static final ComposableLambdaImpl systemUpdateIcon;

    static {
        // Each integer literal belongs with the lambda read on the line above it, and the locals
        // only alias those ComposableLambdas members. Changing a literal, or moving it to another
        // pair, changes the ComposableLambdaImpl built for that field.
        ComposableLambdas composableLambdas = ComposableLambdas.menuIconLambda;
        // ComposableLambdaImpl takes the key, the tracked flag and the lambda body, and all
        // fourteen pass false for the flag, so they differ only in key and body. Reading a static
        // ComposableLambdas member here starts that class's initialization first if it has not run
        // yet.
        menuIcon = new ComposableLambdaImpl(-634711023, false, composableLambdas);
        ComposableLambdas composableLambdas2 = ComposableLambdas.moreVertIconLambda;
        moreVertIcon = new ComposableLambdaImpl(10327563, false, composableLambdas2);
        ComposableLambdas composableLambdas3 = ComposableLambdas.refreshLambda;
        refresh = new ComposableLambdaImpl(-2040583917, false, composableLambdas3);
        ComposableLambdas composableLambdas4 = ComposableLambdas.refreshIconLambda;
        refreshIcon = new ComposableLambdaImpl(491996566, false, composableLambdas4);
        ComposableLambdas composableLambdas5 = ComposableLambdas.terminalLambda;
        terminal = new ComposableLambdaImpl(-1883049398, false, composableLambdas5);
        ComposableLambdas composableLambdas6 = ComposableLambdas.codeIconLambda;
        codeIcon = new ComposableLambdaImpl(975305229, false, composableLambdas6);
        ComposableLambdas composableLambdas7 = ComposableLambdas.serverConnectionLambda;
        serverConnection = new ComposableLambdaImpl(2013205131, false, composableLambdas7);
        ComposableLambdas composableLambdas8 = ComposableLambdas.dnsIconLambda;
        dnsIcon = new ComposableLambdaImpl(576592462, false, composableLambdas8);
        ComposableLambdas composableLambdas9 = ComposableLambdas.defaultLambda;
        // The field name and the lambda name differ here (defaultContent and defaultLambda); the
        // pairing is set by this statement, not by the names.
        defaultContent = new ComposableLambdaImpl(1614492364, false, composableLambdas9);
        ComposableLambdas composableLambdas10 = ComposableLambdas.appsIconLambda;
        appsIcon = new ComposableLambdaImpl(177879695, false, composableLambdas10);
        ComposableLambdas composableLambdas11 = ComposableLambdas.contextHubLambda;
        contextHub = new ComposableLambdaImpl(1215779597, false, composableLambdas11);
        ComposableLambdas composableLambdas12 = ComposableLambdas.folderOpenIconLambda;
        folderOpenIcon = new ComposableLambdaImpl(-220833072, false, composableLambdas12);
        ComposableLambdas composableLambdas13 = ComposableLambdas.appUpdateNoticeLambda;
        appUpdateNotice = new ComposableLambdaImpl(817066830, false, composableLambdas13);
        ComposableLambdas composableLambdas14 = ComposableLambdas.systemUpdateIconLambda;
        systemUpdateIcon = new ComposableLambdaImpl(-619545839, false, composableLambdas14);
    }
}
