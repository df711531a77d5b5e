/*
 * Runs the timed line rotation of a ScrollTextView on the looper it is given. Each MSG_SHOW_TIME
 * advances the view's shared index, shows the matching textList entry and posts the next
 * MSG_SHOW_TIME after switchInterval milliseconds, so one message keeps the cycle going;
 * MSG_SHUTDOWN ends it by removing the pending one.
 */
package com.welratro.android.ui.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class ScrollHandler extends Handler {
    public static final int MSG_SHOW_TIME = 1001;
    public static final int MSG_SHUTDOWN = 1002;
    public final ScrollTextView scrollView;

    public ScrollHandler(ScrollTextView scrollView, Looper looper) {
        super(looper);
        this.scrollView = scrollView;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_SHOW_TIME:
                if (this.scrollView.textList.size() > 0) {
                    // Index starts at -1, so with three entries the ticks show entries 0, 1, 2,
                    // then wrap to 0.
                    ++this.scrollView.index;
                    // 避免数组越界
                    this.scrollView.setText(this.scrollView.textList.get(this.scrollView.index % this.scrollView.textList.size()));
                    int i = this.scrollView.index % this.scrollView.textList.size();
                }
                // Reposted even when the list is empty, so the cycle keeps running until
                // MSG_SHUTDOWN.
                this.scrollView.handler.sendEmptyMessageDelayed(MSG_SHOW_TIME, this.scrollView.switchInterval);
                break;
            case MSG_SHUTDOWN:
                this.scrollView.handler.removeMessages(MSG_SHOW_TIME);
                break;
        }
    }
}
