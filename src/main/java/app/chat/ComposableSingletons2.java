package app.chat;

/**
 * Shared composable content holders, created once when the class loads and reused by every caller.
 * Each holder's int key is fixed and must not change between builds.
 */
public abstract class ComposableSingletons2 {
    public static final V.b_2 lambda1;
    public static final V.b_2 lambda2;
    public static final V.b_2 lambda3;
    public static final V.b_2 lambda4;
    public static final V.b_2 lambda5;
    public static final V.b_2 lambda6;
    public static final V.b_2 lambda7;
    public static final V.b_2 lambda8;

    static {
        ComposableSingletons1 composableSingletons1 = ComposableSingletons1.content1;
        lambda1 = new V.b_2(-1651355402, composableSingletons1, false);
        ComposableSingletons1 composableSingletons12 = ComposableSingletons1.content2;
        lambda2 = new V.b_2(1914406807, composableSingletons12, false);
        ComposableSingletons1 composableSingletons13 = ComposableSingletons1.content3;
        lambda3 = new V.b_2(-1330691274, composableSingletons13, false);
        // This entry wraps ChatBarStateLambdas.GOAL_CONTENT rather than a ComposableSingletons1
        // content.
        ChatBarStateLambdas chatBarStateLambdas = ChatBarStateLambdas.GOAL_CONTENT;
        lambda4 = new V.b_2(517501439, chatBarStateLambdas, false);
        ComposableSingletons1 composableSingletons14 = ComposableSingletons1.content5;
        lambda5 = new V.b_2(2058669382, composableSingletons14, false);
        ComposableSingletons1 composableSingletons15 = ComposableSingletons1.content6;
        lambda6 = new V.b_2(-601536287, composableSingletons15, false);
        ComposableSingletons1 composableSingletons16 = ComposableSingletons1.content7;
        lambda7 = new V.b_2(-625091254, composableSingletons16, false);
        ComposableSingletons1 composableSingletons17 = ComposableSingletons1.content8;
        lambda8 = new V.b_2(1037435837, composableSingletons17, false);
    }
}
