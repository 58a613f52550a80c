package app.chat;

/**
 * Zero-argument task that clears a boolean flag and then reports the key to the callback; mode
 * only picks how the flag is cleared.
 */
public final class ClearFlagTask extends y2.k_2 implements x2.a_2 {
    public final int mode;
    public final x2.c_2 callback;
    public final String key;
    public final N.c0_2 flag;

    public ClearFlagTask(x2.c_2 callback, String key, N.c0_2 flag, int mode) {
        super(0);
        this.mode = mode;
        this.callback = callback;
        this.key = key;
        this.flag = flag;
    }

    @Override
    public final Object d() {
        // Modes 0, 2 and any unknown value write Boolean.FALSE directly, while mode 1 goes through
        // p0.d_2.H. In every branch the flag is cleared before the callback receives the key.
        switch (this.mode) {
            case 0: {
                Boolean done = Boolean.FALSE;
                this.flag.setValue(done);
                this.callback.q(this.key);
                return k2.z_2.a;
            }
            case 1:
                p0.d_2.H(this.flag, false);
                this.callback.q(this.key);
                return k2.z_2.a;
            case 2: {
                Boolean done = Boolean.FALSE;
                this.flag.setValue(done);
                this.callback.q(this.key);
                return k2.z_2.a;
            }
            default: {
                Boolean done = Boolean.FALSE;
                this.flag.setValue(done);
                this.callback.q(this.key);
                return k2.z_2.a;
            }
        }
    }
}
