/*
 * Declares what a dashboard container presenter offers its view: lifecycle control, access to and
 * refresh of the current vehicle, and forwarding of Bluetooth status changes.
 */
package us.tallerio.zus.dashboard.main.presenter;

import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.dashboard.main.render.BluetoothStatusRender;

/**
 * Presenter of the dashboard container.
 */
public interface DashboardContainerPresenter {

    void initVehicle();

    void start();

    void stop();

    void checkInitialized();

    Vehicle getCurrentVehicle();

    void onDestroy();

    void updateVehicle();

    void changeBluetoothStatus(BluetoothStatusRender.Status status);
}
