package app.chat;

/**
 * Holds only static fields, and being abstract it cannot be instantiated. Each field is built
 * once, when the class initializes, and shared by every use.
 */
public abstract class ComposableLambdas3 {

    public static final V.b_2 composableKey1;
    public static final V.b_2 composableKey2;
    public static final V.b_2 composableKey3;
    public static final V.b_2 composableKey4;
    public static final V.b_2 composableKey5;
    public static final V.b_2 composableKey6;
    public static final V.b_2 composableKey7;
    public static final V.b_2 composableKey8;
    public static final V.b_2 composableKey9;
    public static final V.b_2 composableKey10;
    public static final V.b_2 composableKey11;
    public static final V.b_2 composableKey12;
    public static final V.b_2 composableKey13;
    public static final V.b_2 composableKey14;
    public static final V.b_2 composableKey15;
    public static final V.b_2 composableKey16;
    public static final V.b_2 composableKey17;
    public static final V.b_2 composableKey18;

    static {
        // Each integer key is distinct within this block and pairs with a single content object.
        // The false third argument is the same for all eighteen fields.
        composableKey1 = new V.b_2(714572808, ChatDialogContent.RETURN_TO_WORK_STATUS, false);
        composableKey2 = new V.b_2(-487791869, ChatDialogContent.CLOSE, false);
        composableKey3 = new V.b_2(-178143128, DialogActionContent.recheckAgain, false);
        composableKey4 = new V.b_2(768767002, DialogActionContent.spacerLarge, false);
        composableKey5 = new V.b_2(-2038281328, DialogActionContent.spacerMedium, false);
        composableKey6 = new V.b_2(2065603883, DialogActionContent.retryHistoryQuery, false);
        composableKey7 = new V.b_2(-1631124417, DialogActionContent.spacerSmall, false);
        composableKey8 = new V.b_2(725714609, DialogActionContent.emptyHistoryMessage, false);
        composableKey9 = new V.b_2(566017267, ButtonLabels.ShowMoreHistoryLabel, false);
        composableKey10 = new V.b_2(-1807530633, DialogActionContent.openThread, false);
        composableKey11 = new V.b_2(-1437092782, DialogActionContent.recheck, false);
        composableKey12 = new V.b_2(-459440962, DialogActionContent.spacerItem, false);
        composableKey13 = new V.b_2(1076588200, DialogActionContent.confirmProcessing, false);
        composableKey14 = new V.b_2(1422446153, DialogActionContent.showMoreHistory, false);
        composableKey15 = new V.b_2(-228251669, DialogActionContent.acknowledge, false);
        composableKey16 = new V.b_2(752499113, DialogActionContent.cancel, false);
        composableKey17 = new V.b_2(-993367676, ChatDialogContent.CONFIRM_RECORD, false);
        composableKey18 = new V.b_2(1644491363, ChatDialogContent.CONFIRM_REMOVE_VISIBILITY, false);
    }
}
