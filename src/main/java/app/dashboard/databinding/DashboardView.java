/*
 * Callbacks a dashboard screen implements to show the Bluetooth status and the latest real-time
 * state.
 */
package app.dashboard.databinding;

import app.dashboard.DashboardState;

import us.tallerio.zus.dashboard.main.render.BluetoothStatusRender;

public interface DashboardView {
  void updateWithBluetoothStatus(BluetoothStatusRender.Status status);
  void updateRealTimeData(DashboardState realTimeData);
}
