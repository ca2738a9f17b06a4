/*
 * Callbacks for an OBD link: connection with its device, disconnection, and incoming data, either
 * as a parsed ObdCommand or as raw text.
 */
package us.tallerio.zus.obd.data.ble;

import com.github.pires.obd.commands.ObdCommand;

import us.tallerio.zus.app.domain.interfactor.Device;

public interface ObdConnectionListener {

    void onConnected(Device device);

    void onDisConnected();

    void onDataReceive(ObdCommand obdCommand);

    void onDataReceive(String data);

}
