/*
 * Callback that reports a chosen FakeModel with its position, and a chosen route.
 */
package com.solmetia.vts._HubTracking.m_interface;

import com.solmetia.vts.Voila.Pojo.PDGetRoute;
import com.solmetia.vts._HubTracking.FakeModel;

public interface FakeSelection {
    void onFakeSelect(int Pos, FakeModel model);
    void onRouteSelected(PDGetRoute RouteSelected);
}
