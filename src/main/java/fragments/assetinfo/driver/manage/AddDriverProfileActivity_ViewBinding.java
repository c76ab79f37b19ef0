/*
 * Connects an AddDriverProfileActivity to its layout. The constructor looks up each view by
 * resource id and stores it in the matching field of the activity. For eight clickable views it
 * also installs a debouncing listener that forwards the tap to the activity's single
 * onClick(View), and keeps those views in this object's own fields. unbind() later nulls every
 * activity field and uses the kept views to detach their listeners. A missing id or a view of the
 * wrong class throws during lookup, and unbind() may be called only once.
 */
package fragments.assetinfo.driver.manage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddDriverProfileActivity_ViewBinding implements Unbinder {
  private AddDriverProfileActivity target;

  /**
   * Each of the following View fields holds a clickable view whose listener was set in the
   * constructor. unbind() needs them to clear those listeners, because it nulls the activity's own
   * fields first.
   */
  private View imgBackDriberView;

  private View uploadImgDriverView;

  private View dobDriverView;

  private View joiningDriverView;

  private View salaryIssueDateView;

  private View licenseDateView;

  private View addLicenceView;

  private View btnSaveDriverView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's whole window
   * hierarchy can be found, then delegates to the two-argument constructor.
   */
  public AddDriverProfileActivity_ViewBinding(AddDriverProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddDriverProfileActivity_ViewBinding(final AddDriverProfileActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the untyped lookup result so the same object can be
    // cast into the activity field, saved for unbind() and given a listener.
    View view;
    target.imageDriver = Utils.findRequiredViewAsType(source, R.id.imageDriver, "field 'imageDriver'", CircleImageView.class);
    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.imgBackground, "field 'imgBackground'", ImageView.class);
    // The description string names both the field and the onClick method. It only shows up in the
    // exception message when R.id.imgBackDriber is absent from source.
    view = Utils.findRequiredView(source, R.id.imgBackDriber, "field 'imgBackDriber' and method 'onClick'");
    target.imgBackDriber = Utils.castView(view, R.id.imgBackDriber, "field 'imgBackDriber'", ImageView.class);
    imgBackDriberView = view;
    // Every clickable view forwards to the same target.onClick, which receives the tapped view and
    // can tell the cases apart by its id. The debouncing base class drops repeated taps that
    // arrive before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.uploadImgDriver, "field 'uploadImgDriver' and method 'onClick'");
    target.uploadImgDriver = Utils.castView(view, R.id.uploadImgDriver, "field 'uploadImgDriver'", AppCompatImageView.class);
    uploadImgDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'headerLayout'", RelativeLayout.class);
    target.nameDriver = Utils.findRequiredViewAsType(source, R.id.nameDriver, "field 'nameDriver'", EditText.class);
    target.phoneDriver = Utils.findRequiredViewAsType(source, R.id.phoneDriver, "field 'phoneDriver'", EditText.class);
    target.codeDriver = Utils.findRequiredViewAsType(source, R.id.codeDriver, "field 'codeDriver'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dobDriver, "field 'dobDriver' and method 'onClick'");
    target.dobDriver = Utils.castView(view, R.id.dobDriver, "field 'dobDriver'", TextView.class);
    dobDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.joiningDriver, "field 'joiningDriver' and method 'onClick'");
    target.joiningDriver = Utils.castView(view, R.id.joiningDriver, "field 'joiningDriver'", TextView.class);
    joiningDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.salaryDriver = Utils.findRequiredViewAsType(source, R.id.salaryDriver, "field 'salaryDriver'", EditText.class);
    view = Utils.findRequiredView(source, R.id.salaryIssueDate, "field 'salaryIssueDate' and method 'onClick'");
    target.salaryIssueDate = Utils.castView(view, R.id.salaryIssueDate, "field 'salaryIssueDate'", TextView.class);
    salaryIssueDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.licenseDate, "field 'licenseDate' and method 'onClick'");
    target.licenseDate = Utils.castView(view, R.id.licenseDate, "field 'licenseDate'", TextView.class);
    licenseDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addLicence, "field 'addLicence' and method 'onClick'");
    target.addLicence = Utils.castView(view, R.id.addLicence, "field 'addLicence'", TextView.class);
    addLicenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name srcollAddcar and the id srcoll_addcar are used as they stand, and each must
    // match its counterpart in the activity and the layout.
    target.srcollAddcar = Utils.findRequiredViewAsType(source, R.id.srcoll_addcar, "field 'srcollAddcar'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_saveDriver, "field 'btnSaveDriver' and method 'onClick'");
    target.btnSaveDriver = Utils.castView(view, R.id.btn_saveDriver, "field 'btnSaveDriver'", TextView.class);
    btnSaveDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining nine lookups are label views with no listener, so they need no entry in the
    // saved-view fields.
    target.text_profile_EditMyProfile = Utils.findRequiredViewAsType(source, R.id.text_profile_EditMyProfile, "field 'text_profile_EditMyProfile'", TextView.class);
    target.headingDriverName = Utils.findRequiredViewAsType(source, R.id.heading_driverName, "field 'headingDriverName'", TextView.class);
    target.headingPhone = Utils.findRequiredViewAsType(source, R.id.heading_phone, "field 'headingPhone'", TextView.class);
    target.headingCode = Utils.findRequiredViewAsType(source, R.id.heading_code, "field 'headingCode'", TextView.class);
    target.headingDob = Utils.findRequiredViewAsType(source, R.id.heading_dob, "field 'headingDob'", TextView.class);
    target.headingJoining = Utils.findRequiredViewAsType(source, R.id.heading_joining, "field 'headingJoining'", TextView.class);
    target.headingSalary = Utils.findRequiredViewAsType(source, R.id.heading_salary, "field 'headingSalary'", TextView.class);
    target.headingIssue = Utils.findRequiredViewAsType(source, R.id.heading_issue, "field 'headingIssue'", TextView.class);
    target.headingLicense = Utils.findRequiredViewAsType(source, R.id.heading_license, "field 'headingLicense'", TextView.class);
  }

  /**
   * Releases the activity's view references so the views are no longer reachable through the
   * activity after this call.
   */
  @Override
  public void unbind() {
    AddDriverProfileActivity target = this.target;
    // target is nulled on the first call, so a second call throws here, and callers must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageDriver = null;
    target.imgBackground = null;
    target.imgBackDriber = null;
    target.uploadImgDriver = null;
    target.headerLayout = null;
    target.nameDriver = null;
    target.phoneDriver = null;
    target.codeDriver = null;
    target.dobDriver = null;
    target.joiningDriver = null;
    target.salaryDriver = null;
    target.salaryIssueDate = null;
    target.licenseDate = null;
    target.addLicence = null;
    target.srcollAddcar = null;
    target.btnSaveDriver = null;
    target.text_profile_EditMyProfile = null;
    target.headingDriverName = null;
    target.headingPhone = null;
    target.headingCode = null;
    target.headingDob = null;
    target.headingJoining = null;
    target.headingSalary = null;
    target.headingIssue = null;
    target.headingLicense = null;

    // Listeners are removed through the saved views because the activity fields were just set to
    // null. Each listener holds target, so leaving it in place would keep the activity reachable
    // from its view.
    imgBackDriberView.setOnClickListener(null);
    imgBackDriberView = null;
    uploadImgDriverView.setOnClickListener(null);
    uploadImgDriverView = null;
    dobDriverView.setOnClickListener(null);
    dobDriverView = null;
    joiningDriverView.setOnClickListener(null);
    joiningDriverView = null;
    salaryIssueDateView.setOnClickListener(null);
    salaryIssueDateView = null;
    licenseDateView.setOnClickListener(null);
    licenseDateView = null;
    addLicenceView.setOnClickListener(null);
    addLicenceView = null;
    btnSaveDriverView.setOnClickListener(null);
    btnSaveDriverView = null;
  }
}
