/*
 * The contract the dashboard screen implements, covering Bluetooth status, realtime vehicle state,
 * and switching between the no-device and vehicle layouts.
 */
package us.tallerio.zus.dashboard.main.view;

import app.dashboard.DashboardState;

import us.tallerio.base.view.BaseFragmentView;
import us.tallerio.zus.dashboard.main.render.BluetoothStatusRender;

public interface IDashboardView extends BaseFragmentView{
    void updateBluetoothStatus(BluetoothStatusRender.Status status);
    void updateVehicleRealtime(DashboardState dashboardState) ;
    void showNoDevice();
    void showVehicle();
}
