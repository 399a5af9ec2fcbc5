package preview;

import c0.o_2;
import c0.w_2;

public final class CaptureCompletion extends c0.j_2 {
    public final i3.b_2.a_2 completer;
    public final z.q_2 session;

    public CaptureCompletion(final i3.b_2.a_2 completer, final z.q_2 session) {
        this.completer = completer;
        this.session = session;
    }

    @Override
    public final void b(final o_2 result) {
        this.completer.b(null);
        ((w_2) this.session).h(this);
    }
}
