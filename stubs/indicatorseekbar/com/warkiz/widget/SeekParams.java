// Stand-in for IndicatorSeekBar (not served by any registry): the state handed to onSeeking.
package com.warkiz.widget;

public class SeekParams {
    /** The slider's value. */
    public int progress;

    SeekParams(int progress) {
        this.progress = progress;
    }
}
