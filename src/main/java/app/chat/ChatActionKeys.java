package app.chat;

import V.b_2;

/**
 * Holds fourteen b_2 values, each built once when the class is loaded. Each is built from a fixed
 * integer literal, one ComposableLambdas member and false.
 */
public abstract class ChatActionKeys {
    public static final b_2 menuIcon;
    public static final b_2 moreVertIcon;
    public static final b_2 refresh;
    public static final b_2 refreshIcon;
    public static final b_2 terminal;
    public static final b_2 codeIcon;
    public static final b_2 serverConnection;
    public static final b_2 dnsIcon;
    public static final b_2 defaultContent;
    public static final b_2 appsIcon;
    public static final b_2 contextHub;
    public static final b_2 folderOpenIcon;
    public static final b_2 appUpdateNotice;
    public static final b_2 systemUpdateIcon;

    static {
        // Each integer literal belongs with the lambda read on the line above it, and the locals
        // only alias those ComposableLambdas members. Changing a literal, or moving it to another
        // pair, changes the b_2 built for that field.
        ComposableLambdas composableLambdas = ComposableLambdas.menuIconLambda;
        menuIcon = new b_2(-634711023, composableLambdas, false);
        ComposableLambdas composableLambdas2 = ComposableLambdas.moreVertIconLambda;
        moreVertIcon = new b_2(10327563, composableLambdas2, false);
        ComposableLambdas composableLambdas3 = ComposableLambdas.refreshLambda;
        refresh = new b_2(-2040583917, composableLambdas3, false);
        ComposableLambdas composableLambdas4 = ComposableLambdas.refreshIconLambda;
        refreshIcon = new b_2(491996566, composableLambdas4, false);
        ComposableLambdas composableLambdas5 = ComposableLambdas.terminalLambda;
        terminal = new b_2(-1883049398, composableLambdas5, false);
        ComposableLambdas composableLambdas6 = ComposableLambdas.codeIconLambda;
        codeIcon = new b_2(975305229, composableLambdas6, false);
        ComposableLambdas composableLambdas7 = ComposableLambdas.serverConnectionLambda;
        serverConnection = new b_2(2013205131, composableLambdas7, false);
        ComposableLambdas composableLambdas8 = ComposableLambdas.dnsIconLambda;
        dnsIcon = new b_2(576592462, composableLambdas8, false);
        ComposableLambdas composableLambdas9 = ComposableLambdas.defaultLambda;
        defaultContent = new b_2(1614492364, composableLambdas9, false);
        ComposableLambdas composableLambdas10 = ComposableLambdas.appsIconLambda;
        appsIcon = new b_2(177879695, composableLambdas10, false);
        ComposableLambdas composableLambdas11 = ComposableLambdas.contextHubLambda;
        contextHub = new b_2(1215779597, composableLambdas11, false);
        ComposableLambdas composableLambdas12 = ComposableLambdas.folderOpenIconLambda;
        folderOpenIcon = new b_2(-220833072, composableLambdas12, false);
        ComposableLambdas composableLambdas13 = ComposableLambdas.appUpdateNoticeLambda;
        appUpdateNotice = new b_2(817066830, composableLambdas13, false);
        ComposableLambdas composableLambdas14 = ComposableLambdas.systemUpdateIconLambda;
        systemUpdateIcon = new b_2(-619545839, composableLambdas14, false);
    }
}
