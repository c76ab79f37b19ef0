/*
 * Attaches a TrackActivity's widgets to its fields and sends clicks on nine views to its
 * onViewClicked method; unbind reverses both. The constructor looks up each required view by
 * resource id under a root view, casts it to the field's type and writes it straight into the
 * activity, so a missing id or wrong widget type fails at construction rather than on first use.
 * Views that get a listener are also kept in this object's own fields, because unbind needs them
 * to detach those listeners after the activity's fields are cleared. Construct once after the
 * layout is set; unbind once when the views go away.
 */
package com.solmetia.vts.Voila;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class TrackActivity_ViewBinding implements Unbinder
{
    /**
     * The bound activity; set in the constructor and nulled by unbind, which treats a null here as
     * a second unbind call.
     */
    private TrackActivity target;
    /**
     * These nine fields each hold a view that got a click listener, kept so unbind can remove it;
     * five of them (shareNavigation, sosNavigation, trackRunning and the two job layouts) have no
     * matching field on the activity, so this is the only reference to them.
     */
    private View trackStartButtonView;
    private View trackJobView;
    private View trackNavigateView;
    private View trackjobAllView;
    private View shareNavigationView;
    private View sosNavigationView;
    private View trackRunningView;
    private View jobCompletedLLView;
    private View jobUpcomingLLView;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * window; the activity's content view must already be set, or the first required lookup fails.
     */
    public TrackActivity_ViewBinding(TrackActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * ButterKnife's Utils throws IllegalStateException when a required id is absent, and the
     * quoted description string names the field or method in that error. Plain fields are bound
     * directly; each clickable view is found, cast, stored here and given a listener.
     */
    public TrackActivity_ViewBinding(final TrackActivity target, View view)
    {
        this.target = target;
        target.trackSource = Utils.findRequiredViewAsType(view, R.id.track_source, "field 'trackSource'", AppCompatTextView.class);
        target.trackDestination = Utils.findRequiredViewAsType(view, R.id.track_destination, "field 'trackDestination'", AppCompatTextView.class);
        View startButton = Utils.findRequiredView(view, R.id.track_startButton, "field 'trackStartButton' and method 'onViewClicked'");
        // castView reuses the view already found and only checks its class, so the same widget
        // serves both as the activity field and as the listener holder.
        target.trackStartButton = Utils.castView(startButton, R.id.track_startButton, "field 'trackStartButton'", AppCompatButton.class);
        this.trackStartButtonView = startButton;
        // DebouncingOnClickListener drops a repeat click that arrives before the main thread has
        // come back around after the first, so a fast double tap calls onViewClicked once. Every
        // listener here forwards to that same method, which must tell the nine sources apart by
        // the view it receives.
        startButton.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }
        });
        target.bottomSheet = Utils.findRequiredViewAsType(view, R.id.bottom_sheet, "field 'bottomSheet'", RelativeLayout.class);
        target.trackDistance = Utils.findRequiredViewAsType(view, R.id.track_distance, "field 'trackDistance'", AppCompatTextView.class);
        // Same pattern as the start button: required lookup, cast to AppCompatButton, keep the raw
        // view for unbind, then attach a forwarding listener.
        View viewTemp1 = Utils.findRequiredView(view, R.id.track_job, "field 'trackJob' and method 'onViewClicked'");
        target.trackJob = Utils.castView(viewTemp1, R.id.track_job, "field 'trackJob'", AppCompatButton.class);
        trackJobView = viewTemp1;
        viewTemp1.setOnClickListener(new DebouncingOnClickListener()
                                      {
                                          public void doClick(View clicked)
                                          {
                                              target.onViewClicked(clicked);
                                          }
                                      }
        );
        View viewTemp2 = Utils.findRequiredView(view, R.id.track_Navigate, "field 'trackNavigate' and method 'onViewClicked'");
        target.trackNavigate = Utils.castView(viewTemp2, R.id.track_Navigate, "field 'trackNavigate'", AppCompatButton.class);
        trackNavigateView = viewTemp2;
        viewTemp2.setOnClickListener(new DebouncingOnClickListener()
                                {
                                    public void doClick(View clicked)
                                    {
                                        target.onViewClicked(clicked);
                                    }
                                }
        );
        target.wayPointText = Utils.findRequiredViewAsType(view, R.id.wayPointText, "field 'wayPointText'", AppCompatTextView.class);
        target.wayPointLayout = Utils.findRequiredViewAsType(view, R.id.wayPointLayout, "field 'wayPointLayout'", LinearLayout.class);
        // The field expandableList is bound to the id recycleoffer11; the names differ, so
        // renaming either side must keep this pairing.
        target.expandableList = Utils.findRequiredViewAsType(view, R.id.recycleoffer11, "field 'expandableList'", RecyclerView.class);
        // The strip views are bound as plain View with no cast, so any widget type in the layout
        // is accepted for them.
        target.stripJobRunning = Utils.findRequiredView(view, R.id.stripJobRunning, "field 'stripJobRunning'");
        target.stripJobComplete = Utils.findRequiredView(view, R.id.stripJobComplete, "field 'stripJobComplete'");
        target.stripJobUpcoming = Utils.findRequiredView(view, R.id.stripJobUpcoming, "field 'stripJobUpcoming'");
        target.warnText = Utils.findRequiredViewAsType(view, R.id.warnText, "field 'warnText'", AppCompatTextView.class);
        target.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.cordinateLay = Utils.findRequiredViewAsType(view, R.id.cordinateLay, "field 'cordinateLay'", CoordinatorLayout.class);
        target.jobCompleted = Utils.findRequiredViewAsType(view, R.id.jobCompleted, "field 'jobCompleted'", AppCompatTextView.class);
        target.jobRunning = Utils.findRequiredViewAsType(view, R.id.jobRunning, "field 'jobRunning'", AppCompatTextView.class);
        target.jobUpcoming = Utils.findRequiredViewAsType(view, R.id.jobUpcoming, "field 'jobUpcoming'", AppCompatTextView.class);
        target.jobAll = Utils.findRequiredViewAsType(view, R.id.jobAll, "field 'jobAll'", AppCompatTextView.class);
        target.stripJobAll = Utils.findRequiredView(view, R.id.stripJobAll, "field 'stripJobAll'");
        // The layout widget with this id must be an EditText or a subclass, or the cast check
        // throws.
        target.textCode = Utils.findRequiredViewAsType(view, R.id.textCode, "field 'textCode'", EditText.class);
        View viewTemp3 = Utils.findRequiredView(view, R.id.trackjobAll, "field 'trackjobAll' and method 'onViewClicked'");
        // This view is a LinearLayout, not a button, yet it is clickable and shares the same
        // onViewClicked handler.
        target.trackjobAll = Utils.castView(viewTemp3, R.id.trackjobAll, "field 'trackjobAll'", LinearLayout.class);
        trackjobAllView = viewTemp3;
        viewTemp3.setOnClickListener(new DebouncingOnClickListener()
                                {
                                    public void doClick(View clicked)
                                    {
                                        target.onViewClicked(clicked);
                                    }
                                }
        );
        target.trackCardView = Utils.findRequiredViewAsType(view, R.id.trackCardView, "field 'trackCardView'", CardView.class);
        target.jobLayout = Utils.findRequiredViewAsType(view, R.id.jobLayout, "field 'jobLayout'", LinearLayout.class);
        // Views bound only for their click handler are found but never stored on the activity; the
        // description mentions just the method, which is what a missing-id error will report.
        View viewTemp4 = Utils.findRequiredView(view, R.id.shareNavigation, "method 'onViewClicked'");
        shareNavigationView = viewTemp4;
        viewTemp4.setOnClickListener(new DebouncingOnClickListener()
                                {
                                    public void doClick(View clicked)
                                    {
                                        target.onViewClicked(clicked);
                                    }
                                }
        );
        View viewTemp5 = Utils.findRequiredView(view, R.id.sosNavigation, "method 'onViewClicked'");
        sosNavigationView = viewTemp5;
        viewTemp5.setOnClickListener(new DebouncingOnClickListener()
                                {
                                    public void doClick(View clicked)
                                    {
                                        target.onViewClicked(clicked);
                                    }
                                }
        );
        View viewTemp6 = Utils.findRequiredView(view, R.id.trackRunning, "method 'onViewClicked'");
        trackRunningView = viewTemp6;
        viewTemp6.setOnClickListener(new DebouncingOnClickListener()
                                {
                                    public void doClick(View clicked)
                                    {
                                        target.onViewClicked(clicked);
                                    }
                                }
        );
        View viewTemp7 = Utils.findRequiredView(view, R.id.jobCompleted_LL, "method 'onViewClicked'");
        jobCompletedLLView = viewTemp7;
        viewTemp7.setOnClickListener(new DebouncingOnClickListener()
                                {
                                    public void doClick(View clicked)
                                    {
                                        target.onViewClicked(clicked);
                                    }
                                }
        );
        View viewTemp8 = Utils.findRequiredView(view, R.id.jobUpcoming_LL, "method 'onViewClicked'");
        jobUpcomingLLView = viewTemp8;
        viewTemp8.setOnClickListener(new DebouncingOnClickListener()
                                {
                                    public void doClick(View clicked)
                                    {
                                        target.onViewClicked(clicked);
                                    }
                                }
        );
    }

    /**
     * Clears the activity's 25 view fields and removes the nine click listeners. A second call
     * throws IllegalStateException because the first has already set target to null.
     */
    public void unbind()
    {
        TrackActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the rest of the work, so even if a later step throws, a retry is rejected
        // as already cleared.
        this.target = null;
        target.trackSource = null;
        target.trackDestination = null;
        target.trackStartButton = null;
        target.bottomSheet = null;
        target.trackDistance = null;
        target.trackJob = null;
        target.trackNavigate = null;
        target.wayPointText = null;
        target.wayPointLayout = null;
        target.expandableList = null;
        target.stripJobRunning = null;
        target.stripJobComplete = null;
        target.stripJobUpcoming = null;
        target.warnText = null;
        target.progressBar = null;
        target.cordinateLay = null;
        target.jobCompleted = null;
        target.jobRunning = null;
        target.jobUpcoming = null;
        target.jobAll = null;
        target.stripJobAll = null;
        target.textCode = null;
        target.trackjobAll = null;
        target.trackCardView = null;
        target.jobLayout = null;
        // Removing each listener drops the anonymous listener that captures the activity, so the
        // views no longer keep it reachable; each view field is then nulled so this object
        // releases the views as well.
        this.trackStartButtonView.setOnClickListener(null);
        this.trackStartButtonView = null;
        this.trackJobView.setOnClickListener(null);
        this.trackJobView = null;
        this.trackNavigateView.setOnClickListener(null);
        this.trackNavigateView = null;
        this.trackjobAllView.setOnClickListener(null);
        this.trackjobAllView = null;
        this.shareNavigationView.setOnClickListener(null);
        this.shareNavigationView = null;
        this.sosNavigationView.setOnClickListener(null);
        this.sosNavigationView = null;
        this.trackRunningView.setOnClickListener(null);
        this.trackRunningView = null;
        this.jobCompletedLLView.setOnClickListener(null);
        this.jobCompletedLLView = null;
        this.jobUpcomingLLView.setOnClickListener(null);
        this.jobUpcomingLLView = null;
    }
}
