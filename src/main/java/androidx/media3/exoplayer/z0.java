package androidx.media3.exoplayer;

import androidx.media3.common.Timeline;

public final class z0 extends androidx.media3.exoplayer.source.ForwardingTimeline {
    public final Timeline.Window c;

    public z0(Timeline timeline) {
        super(timeline);
        this.c = new Timeline.Window();
    }

    @Override
    public final Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
        // Window c is reused and overwritten on every call, looked up at position 0.
        Timeline.Period period2 = this.timeline.getPeriod(periodIndex, period, setIds);
        if (this.timeline.getWindow(period2.windowIndex, this.c, 0L).isLive()) {
            // Rebuilds from the argument period's fields with no ads and as a placeholder; otherwise
            // only the placeholder flag is set.
            period2.set(period.id, period.uid, period.windowIndex, period.durationUs, period.positionInWindowUs, androidx.media3.common.AdPlaybackState.NONE, true);
        } else {
            period2.isPlaceholder = true;
        }
        return period2;
    }
}
