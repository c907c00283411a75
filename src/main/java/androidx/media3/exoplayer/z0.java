package androidx.media3.exoplayer;

import androidx.media3.common.Timeline;

public final class z0 extends androidx.media3.exoplayer.source.p {
    public final Timeline.Window c;

    public z0(Timeline timeline) {
        super(timeline);
        this.c = new Timeline.Window();
    }

    @Override
    public final Timeline.Period f(int periodIndex, Timeline.Period period, boolean setIds) {
        // Window c is reused and overwritten on every call, looked up at position 0.
        Timeline.Period period2 = this.b.f(periodIndex, period, setIds);
        if (this.b.m(period2.c, this.c, 0L).a()) {
            // Rebuilds from the argument period's fields with b_2.e and true; otherwise only f is
            // set.
            period2.h(period.a, period.b, period.c, period.d, period.e, androidx.media3.common.b_2.e, true);
        } else {
            period2.f = true;
        }
        return period2;
    }
}
