package fragments;

import MYView.TView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.VehicleTable;
import fragments.HomeVehicle.VehicleDatabase;

/**
 * The plain status page (start tab 2): how many of the stored vehicles are moving, parked, idle,
 * towed or without signal, counted from the local vehicle table the way VehicleAdapter reads a
 * row (deviceStatus "3" is no signal, otherwise currentStatus).
 */
public class StatusFragmentOld extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_status_old, container, false);
        int moving = 0, parked = 0, idle = 0, tow = 0, noSignal = 0;
        for (VehicleTable v : VehicleDatabase.getInstance(getActivity()).getVehiclesList()) {
            if ("3".equals(v.deviceStatus)) noSignal++;
            else if ("MOVING".equals(v.currentStatus)) moving++;
            else if ("PARKED".equals(v.currentStatus)) parked++;
            else if ("IDEL".equals(v.currentStatus)) idle++;
            else if ("TOW".equals(v.currentStatus)) tow++;
        }
        ((TView) view.findViewById(R.id.tvOldMoving)).setText(P.Lng("TXT_MOVING") + ": " + moving);
        ((TView) view.findViewById(R.id.tvOldParked)).setText(P.Lng("TXT_PARKED") + ": " + parked);
        ((TView) view.findViewById(R.id.tvOldIdle)).setText(P.ttf("IDLE") + ": " + idle);
        ((TView) view.findViewById(R.id.tvOldTow)).setText(P.ttf("TOW") + ": " + tow);
        ((TView) view.findViewById(R.id.tvOldNoSignal)).setText(P.ttf("NO_SIGNAL") + ": " + noSignal);
        return view;
    }
}
