/*
 * Fragment listing client documents inside DocumentViewActivity. onCreateView inflates the layout,
 * looks up the list and the no-data text by id, then calls getComplaintDocument. setView shows the
 * list with an adapter when dataList has entries, or the no-data text when it is null or empty.
 */
package com.solmetia.vts.Complaints;

import MYView.TView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetia.vts.Complaints.PojoDocuments.GetDocumentD;
import com.solmetia.vts.R;

import java.util.List;

public class FragmentClientDocument extends Fragment {
    RecyclerView recyclerView;
    DocumentViewActivity activity;
    TView txtNoDataFound;
    private List<GetDocumentD> dataList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.complaint_rvdocument, null, false);
        // Casts the host, so attaching this fragment to any other activity throws
        // ClassCastException here.
        activity = (DocumentViewActivity) getActivity();

        //***************************** SETUP RECYCLE VIEW *****************************************//
        recyclerView = view.findViewById(R.id.recycleDooc);
        txtNoDataFound = view.findViewById(R.id.noData);
        getComplaintDocument();

        return view;
    }


    private void getComplaintDocument() {
    }

    //**************************** SET DOCUMENT DATA IN RECYCLE VIEW ***************************//
    private void setAdapter(List<GetDocumentD> dataList) {
        // A layout manager is set each time an adapter is set, so setAdapter works even if called
        // first.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        AdapterClientDocumnt adapterClientDocumnt = new AdapterClientDocumnt(activity, dataList);
        recyclerView.setAdapter(adapterClientDocumnt);
    }

    //**************************** SET VIEW FOR COMPLAINT RELATED DOC ************************//
    private void setView() {
        if (dataList != null && dataList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            txtNoDataFound.setVisibility(View.GONE);
            setAdapter(dataList);
        } else {
            recyclerView.setVisibility(View.GONE);
            txtNoDataFound.setVisibility(View.VISIBLE);
        }
    }
}
