/*
 * Screen actions for listing, opening, selecting and adding vehicles.
 */
package app.dashboard.databinding;

public interface VehicleListView {
  void showVehicles();

  //显示更多车辆
  void toMoreVehicle(String vehicleId);

  void selectVehicle(String vehicleId);

  void addVehicle();
}
