/*
 * Fetches the user's TRACKER orders from the server and shows them in a pull-to-refresh list using
 * GpsAdapter. onCreateView binds the views, hides the voucher card and the add button, and
 * installs the refresh listener. onResume and each swipe call getGpsServices, whose callback
 * either installs a new adapter or shows the error layout. The callbacks check swipe for null
 * because onDestroyView unbinds the views, and a response can still arrive after that.
 */
package com.solmetia.vts.MyAccountPack;

import AldeRia.DMyGpsOfferService;
import AldeRia.HMyGPSOfferService;

import Utils.SessionPraference;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GpsServicesFragment extends Fragment {
    private static int firstVisibleInListview;
    @BindView(R.id.addVoucherCard)
    CardView addVoucherCard;
    @BindView(R.id.addOrder)
    FloatingActionButton addOrder;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.errorLayout)
    LinearLayout errorLayout;
    @BindView(R.id.errorText)
    TextView errorText;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    private Activity activity;
    private SessionPraference session;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        View view = inflater.inflate(R.layout.fragment_recycleview, container, false);
        unbinder = ButterKnife.bind(this, view);
        addVoucherCard.setVisibility(View.GONE);
        addOrder.setVisibility(View.GONE);
        this.session = SessionPraference.getIns(activity);

        recycleView.setLayoutManager(new LinearLayoutManager(activity));

        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getGpsServices();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        // Loading here rather than in onCreateView reloads the list each time the fragment returns
        // to the foreground.
        getGpsServices();
        super.onResume();
    }

    private void getGpsServices() {
        errorLayout.setVisibility(View.GONE);
        swipe.setRefreshing(true);
        SessionPraference spHelper = SessionPraference.getIns(activity);
        // The first two entries of the array from P.ids are sent as the account id and the user
        // id.
        String s[] = P.ids(spHelper);
        String accountID = s[0];
        String userId = s[1];
        GlobalApp.getTestService().getOrders(accountID, userId, "TRACKER", new Callback<HMyGPSOfferService>() {
            @Override
            public void success(HMyGPSOfferService pdAddonServices, Response response) {
                // A null swipe means the views were already unbound, so the response is dropped
                // without touching any field.
                if (swipe == null) return;
                swipe.setRefreshing(false);
                if (pdAddonServices != null && response != null) {
                    int code = pdAddonServices.getCode();
                    // Code 1001 shows the data. Code 2003 only stores false under isphoneN_um and
                    // leaves the list and the error layout as they were. Any other code shows the
                    // server's message.
                    if (code == 1001) {
                        setAdapter(pdAddonServices.getData());
                    } else if (code == 2003) {
                        session.storeBoolenData("isphoneN_um", false);
                    } else
                        showError(pdAddonServices.getMessage());
                } else
                    showError("Internet connection error");

            }

            @Override
            public void failure(RetrofitError error) {
                if (swipe == null) return;
                showError("Internet connection error");
                swipe.setRefreshing(false);
            }
        });


    }

    private void setAdapter(List<DMyGpsOfferService> data) {
        // Each successful load installs a fresh GpsAdapter, with OfferSerivcesActivity.TRACKER as
        // its renew type.
        recycleView.setAdapter(new GpsAdapter(data, activity, OfferSerivcesActivity.TRACKER));
    }

    private void showError(String msg) {
        // Removing the adapter clears stale rows, so only the error text is visible.
        recycleView.setAdapter(null);
        errorLayout.setVisibility(View.VISIBLE);
        errorText.setText(msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields, and the null checks in the request callbacks depend on
        // that.
        unbinder.unbind();
    }
}
