/*
 * Lists the services returned for the two session ids with status "OFFERED", shown with
 * ServicesAdapter in OFFERED mode. Each resume and each pull-to-refresh calls getOfferServices,
 * which turns on the spinner and sends the request. Code 1001 fills the list, while other codes
 * and network failures show the inline error. Code 2003 is the exception: it only stores a session
 * flag. Views are bound in onCreateView and released in onDestroyView.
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

public class OfferServicesFragment extends Fragment {
    private static int firstVisibleInListview;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.errorText)
    TextView errorText;
    @BindView(R.id.errorLayout)
    LinearLayout errorLayout;
    @BindView(R.id.addOrder)
    FloatingActionButton addOrder;
    @BindView(R.id.addVoucherCard)
    CardView addVoucherCard;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    private Activity activity;
    private SessionPraference session;
    /**
     * Holds the binding made in onCreateView so onDestroyView can release it.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity=getActivity();
        View v=inflater.inflate(R.layout.fragment_recycleview,container,false);
        unbinder=ButterKnife.bind(this,v);
        // The shared layout's add button and voucher card are hidden for this list.
        addOrder.setVisibility(View.GONE);
        addVoucherCard.setVisibility(View.GONE);
        session=SessionPraference.getIns(activity);
        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getOfferServices();
            }
        });

        return v;
    }

    @Override
    public void onResume() {
        getOfferServices();
        super.onResume();

    }

    private void getOfferServices() {
        // The spinner is switched on here and off again in both callbacks.
        swipe.setRefreshing(true);
        errorLayout.setVisibility(View.GONE);
        // P.ids derives two ids from the session; elements 0 and 1 become the first two request
        // arguments.
        String[] ids=P.ids(SessionPraference.getIns(activity));
        GlobalApp.getTestService().getOrders(ids[0],ids[1],"OFFERED", new Callback<HMyGPSOfferService>() {
            @Override
            public void success(HMyGPSOfferService data, Response response) {
                // The empty catch swallows any exception, including one from the view fields that
                // onDestroyView has nulled before a late response arrives.
                try {
                    swipe.setRefreshing(false);
                    if (data != null && response != null) {
                        int code=data.getCode();
                        if (code== 1001) {
                            setAdapter(data.getData());
                        } else {
                            // Code 2003 stores false under "isphoneN_um" and leaves both the list
                            // and the error layout as they were, with the spinner already off.
                            if(code==2003) {
                                session.storeBoolenData("isphoneN_um", false);
                            }else {
                                showError(data.getMessage());
                            }
                        }
                    } else {
                        showError(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                    }
                }catch (Exception e){}

            }

            @Override
            public void failure(RetrofitError error) {
                try {
                    showError(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                    swipe.setRefreshing(false);

                }catch (Exception e){}
            }
        });

    }

    private void setAdapter(List<DMyGpsOfferService> data) {
        recycleView.setAdapter(new ServicesAdapter(data,activity, OfferSerivcesActivity.OFFERED));
    }

    private void showError(String msg)
    {
        // Clears the list first, so stale rows do not stay visible under the error message.
        recycleView.setAdapter(null);
        errorLayout.setVisibility(View.VISIBLE);
        errorText.setText(msg);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, so callbacks arriving afterwards end in the empty catch
        // blocks.
        unbinder.unbind();
    }
}
