package app.chat;

public final class SetValueTask extends y2.k_2 implements x2.a_2 {
    public final int mode;
    public final String value;
    public final N.c0_2 first;
    public final N.c0_2 second;

    public SetValueTask(String value, N.c0_2 first, N.c0_2 second, int mode) {
        super(0);
        this.mode = mode;
        this.value = value;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object d() {
        k2.z_2 unit = k2.z_2.a;
        N.c0_2 second = this.second;
        String next = this.value;
        N.c0_2 first = this.first;
        // Mode 0 clears the flag in first and stores value in second. Any other mode swaps these
        // roles: it stores value in first and clears second.
        switch (this.mode) {
            case 0:
                VoiceScreens.setFlag(first, false);
                second.setValue(next);
                return unit;
            default:
                first.setValue(next);
                VoiceScreens.setFlag(second, false);
                return unit;
        }
    }
}
