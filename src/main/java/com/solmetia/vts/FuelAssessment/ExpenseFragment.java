/*
 * Lists the account's expenses. onCreateView inflates and binds the view, and every onResume
 * fetches the list from the REST service behind a non-cancelable progress dialog. The response
 * either fills the RecyclerView through a new ExpenseAdapter or shows the no-data message. The add
 * button opens AddExpenseActivity, and because the fetch reruns on resume, the list reloads when
 * the fragment returns to the front. The callbacks can run after onDestroyView has unbound the
 * views, so they check expanserv for null before touching any view.
 */
package com.solmetia.vts.FuelAssessment;

import MYView.TView;

import Utils.SessionPraference;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solmetia.vts.FuelAssessment.PojoExpense.ViewExpenseD;
import com.solmetia.vts.FuelAssessment.PojoExpense.ViewExpenseH;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ExpenseFragment extends Fragment {

  private Activity activity;
  private SessionPraference session;

  Unbinder unbinder;
  /**
   * Only one progress dialog is tracked; showdilog replaces it, and both callbacks dismiss and
   * clear it.
   */
  private ProgressDialog dialog;

  /**
   * Replaced on each successful fetch; the adapter reads this same list.
   */
  private List<ViewExpenseD> list;

  @BindView(R.id.expanserv)
  RecyclerView expanserv;

  @BindView(R.id.nodataExpense)
  TView nodataExpense;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_exense, container, false);
    activity = getActivity();
    session = new SessionPraference(activity);

    // Set here and used in onDestroyView, which therefore relies on onCreateView having run.
    unbinder = ButterKnife.bind(this, v);

    return v;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Fetching here rather than in onCreateView reloads the list every time the fragment resumes.
    getExpense();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @OnClick(R.id.fabAddExpense)
  public void onClick() {
    P.open(activity, AddExpenseActivity.class, false);
  }

  // **************** Set Adapter for list ******************************
  private void setAdapter() {
    ExpenseAdapter adapter = new ExpenseAdapter(activity, list);
    // A new adapter and layout manager are set on every successful load instead of updating the
    // old adapter.
    expanserv.setLayoutManager(new LinearLayoutManager(activity));
    expanserv.setAdapter(adapter);
  }

  // **************** Get Expense List ******************************
  private void getExpense() {
    showdilog();
    GlobalApp.getRestService()
        .getExpense("", "", session.get("accountID"), new Callback<ViewExpenseH>() {
          @Override
          public void success(ViewExpenseH viewExpenseH, Response response) {

            // The dialog is dismissed before the view check so it never stays on screen after the
            // views are gone.
            if (dialog != null) {
              dialog.dismiss();
              dialog = null;
            }
            if (expanserv == null) {
              return;
            }
            // Only code 1001 is treated as having data. Any other code, like a failure, shows the
            // translated no-data text and empties the list by removing the adapter.
            if (viewExpenseH.getCode() == 1001) {
              nodataExpense.setVisibility(View.GONE);
              list = viewExpenseH.getData();
              setAdapter();
            } else {
              nodataExpense.setVisibility(View.VISIBLE);
              nodataExpense.setText(P.Lng("NO_DATA_FOUND"));
              expanserv.setAdapter(null);
            }
          }

          @Override
          public void failure(RetrofitError error) {
            if (dialog != null) {
              dialog.dismiss();
              dialog = null;
            }
            if (expanserv == null) {
              return;
            }
            nodataExpense.setVisibility(View.VISIBLE);
            nodataExpense.setText(P.Lng("NO_DATA_FOUND"));
            expanserv.setAdapter(null);
          }
        });
  }

  // **************** Progrss Diolog ******************************
  private void showdilog() {
    // Dismisses a dialog still showing from an earlier fetch, for example when onResume runs again
    // before the last response, so dialogs do not stack.
    if (dialog != null) {
      dialog.dismiss();
    }
    dialog = new ProgressDialog(getActivity());
    dialog.setMessage(P.Lng("WAIT"));
    // Not cancelable, so the user waits until success or failure dismisses it.
    dialog.setCancelable(false);
    dialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.rotate));
    dialog.show();
  }
}
