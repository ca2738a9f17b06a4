// Stand-in for the backup camera, the battery camera the app reaches over Bluetooth LE and over a
// Wi-Fi network of its own (read by the app's us.tallerio.zus.cam: GeneralBCamDevice,
// CamWifiController, CamCommandWriter, WifiDecoder). On Robolectric's Bluetooth and Wi-Fi shadows
// it plays the camera's radio: it advertises its name to LE scans; a GATT link to its address comes
// up with its data service (settings written to 1C01: A0 and A1 open and close its Wi-Fi, E0 and E1
// turn night vision on and off; battery and charge voltage, in hundredths of a volt, notified on
// 1C04 and 1C0F) and its device information (its Bluetooth firmware read from 2A28); while its Wi-Fi
// is open the phone joins its network, once the app has saved and enabled a network of that name
// and password, and while the phone is on it the phone offers it to the app's requests for a Wi-Fi
// network. On this machine it serves its Wi-Fi side, reachable while the phone is on its
// network: the command port (frames 68 68 cmd len-lo len-hi payload 16 16, answered with a frame of
// the same command: 01 its Wi-Fi firmware and hardware, 02 night vision, 03 a new Wi-Fi name and
// password) and the stream port (H.264 Annex B units, about 15 frames a second; while its sensor
// is starting, a stream carries its parameters and no frame yet). It films nothing: each frame
// carries its number.
package backupcamera;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

public final class BackupCamera {

    private static final UUID DATA_SERVICE = UUID.fromString("00001c00-d102-11e1-9b23-000efb0000a5");
    private static final UUID SETTINGS = UUID.fromString("00001c01-d102-11e1-9b23-000efb0000a5");
    private static final UUID VOLTAGE = UUID.fromString("00001c04-d102-11e1-9b23-000efb0000a5");
    private static final UUID CHARGE = UUID.fromString("00001c0f-d102-11e1-9b23-000efb0000a5");
    private static final UUID DEVICE_INFO = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb");
    private static final UUID FIRMWARE = UUID.fromString("00002a28-0000-1000-8000-00805f9b34fb");
    private static final UUID NOTIFY_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private static final String NAME = "ZUSCAM";
    private static final long REPORT_MILLIS = 5000;
    private static final long RADIO_MILLIS = 500;
    private static final long FRAME_MILLIS = 1000 / 15;
    private static final byte[] OK = {0};
    private static final byte[] FAILED = {1};

    private final String mac;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable radio = this::radio;
    private final ServerSocket commands;
    private final ServerSocket stream;
    private final Set<Link> links = ConcurrentHashMap.newKeySet();

    private final String bluetoothFirmware = "FW V0.14.1129";
    private final String wifiFirmware = "WF V1.3.2";
    private final String hardware = "HW V1.0";
    private volatile String ssid = "ZUS_BC";
    private volatile String password = "12345678";
    /** Its battery, in hundredths of a volt, and the charger's voltage: none, it is not plugged in. */
    private final int battery = 780;
    private final int charge = 0;
    private volatile boolean nightVision;
    /** How often the phone has switched its night vision on 1C01, each switch's last step. */
    private final AtomicInteger nightVisionSwitches = new AtomicInteger();
    private volatile boolean wifiOpen;
    /** Whether its sensor has started, and whether a phone has been sent a stream's parameters. */
    private volatile boolean sensorReady = true;
    private volatile boolean streamStarted;
    private volatile boolean closed;
    /** The phone's id for this camera's network while it is on it, else -1. */
    private volatile int joinedNetwork = -1;
    private NetworkInfo networkBefore;

    /**
     * A camera with the given Bluetooth address (AA:BB:CC:DD:EE:FF), its Wi-Fi closed, out of reach
     * until switched on. Robolectric keeps a Wi-Fi state for each context: the phone is the context
     * whose Wi-Fi the app joins networks with.
     */
    public BackupCamera(Context phone, String mac) throws IOException {
        this.context = phone;
        this.mac = mac.toUpperCase();
        InetAddress here = InetAddress.getLoopbackAddress();
        commands = new ServerSocket(0, 8, here);
        stream = new ServerSocket(0, 8, here);
        daemon("BackupCamera commands", this::serveCommands);
        daemon("BackupCamera stream", this::serveStream);
    }

    public int commandPort() {
        return commands.getLocalPort();
    }

    public int streamPort() {
        return stream.getLocalPort();
    }

    public boolean nightVision() {
        return nightVision;
    }

    public int nightVisionSwitches() {
        return nightVisionSwitches.get();
    }

    /** A stream that begins while its sensor is starting carries frames only once it is ready. */
    public void setSensorReady(boolean ready) {
        sensorReady = ready;
    }

    public boolean streamStarted() {
        return streamStarted;
    }

    /**
     * Switched on within the phone's Bluetooth reach: it advertises, and links to its address come
     * up, those the phone already waits on too.
     */
    public void switchOn() {
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        shadowOf(device).setName(NAME);
        shadowOf(device).setGattConnectionInterceptor(this::accept);
        for (BluetoothGatt waiting : shadowOf(device).getBluetoothGatts()) {
            if (!shadowOf(waiting).isClosed() && !shadowOf(waiting).isConnected()) accept(waiting);
        }
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        if (scanner != null) {
            ScanRecord record = ScanRecord.parseFromBytes(advertisement());
            shadowOf(scanner).addScanResult(new ScanResult(device, record, -55, SystemClock.elapsedRealtimeNanos()));
        }
    }

    /** Switched off: links drop, the Wi-Fi closes and the ports close. */
    public void close() throws IOException {
        closed = true;
        wifiOpen = false;
        for (Link link : links) {
            main.post(() -> link.gatt.disconnect());
        }
        main.post(radio);
        commands.close();
        stream.close();
    }

    private static byte[] advertisement() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {2, 0x01, 0x06}, 0, 3);
        byte[] name = NAME.getBytes(StandardCharsets.US_ASCII);
        out.write(name.length + 1);
        out.write(0x09);
        out.write(name, 0, name.length);
        return out.toByteArray();
    }

    // --- Bluetooth ----------------------------------------------------------------------------

    /** The phone opens a link to this camera: its services are offered and, a moment later, it answers. */
    private void accept(BluetoothGatt gatt) {
        if (closed) return;
        BluetoothGattService data = new BluetoothGattService(DATA_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic settings = new BluetoothGattCharacteristic(SETTINGS,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        data.addCharacteristic(settings);
        data.addCharacteristic(notifying(VOLTAGE));
        data.addCharacteristic(notifying(CHARGE));
        BluetoothGattService info = new BluetoothGattService(DEVICE_INFO, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic firmware = new BluetoothGattCharacteristic(FIRMWARE,
                BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
        firmware.setValue(bluetoothFirmware.getBytes(StandardCharsets.UTF_8));
        info.addCharacteristic(firmware);

        ShadowBluetoothGatt shadow = shadowOf(gatt);
        shadow.addDiscoverableService(data);
        shadow.addDiscoverableService(info);
        shadow.allowCharacteristicNotification(data.getCharacteristic(VOLTAGE));
        shadow.allowCharacteristicNotification(data.getCharacteristic(CHARGE));
        Link link = new Link(gatt, shadow.getGattCallback(), data);
        shadow.setGattCallback(link);
        main.post(() -> {
            if (!closed && !shadow.isClosed()) gatt.connect();
        });
    }

    private static BluetoothGattCharacteristic notifying(UUID uuid) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_READ,
                BluetoothGattCharacteristic.PERMISSION_READ);
        characteristic.addDescriptor(new BluetoothGattDescriptor(NOTIFY_CONFIG,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        return characteristic;
    }

    /** A setting written to 1C01. */
    private void setting(byte[] value) {
        if (value == null || value.length != 1) return;
        switch (value[0] & 0xFF) {
            case 0xA0:
                wifiOpen = !closed;
                break;
            case 0xA1:
                wifiOpen = false;
                break;
            case 0xE0:
                nightVision = true;
                nightVisionSwitches.incrementAndGet();
                break;
            case 0xE1:
                nightVision = false;
                nightVisionSwitches.incrementAndGet();
                break;
            default:
                return;
        }
        main.post(radio);
    }

    /**
     * The camera's side of one link: it hears what the phone writes before the phone hears the
     * write went through, and notifies its readings while the phone listens.
     */
    private final class Link extends BluetoothGattCallback {

        final BluetoothGatt gatt;
        final BluetoothGattCallback phone;
        final BluetoothGattService data;
        final Set<UUID> listened = ConcurrentHashMap.newKeySet();
        final Runnable report = this::report;
        volatile boolean up;

        Link(BluetoothGatt gatt, BluetoothGattCallback phone, BluetoothGattService data) {
            this.gatt = gatt;
            this.phone = phone;
            this.data = data;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            up = newState == BluetoothProfile.STATE_CONNECTED;
            if (up) {
                links.add(this);
            } else {
                links.remove(this);
                main.removeCallbacks(report);
            }
            phone.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            phone.onServicesDiscovered(g, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS && SETTINGS.equals(characteristic.getUuid())) {
                setting(characteristic.getValue());
            }
            phone.onCharacteristicWrite(g, characteristic, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS && NOTIFY_CONFIG.equals(descriptor.getUuid())) {
                if (Arrays.equals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, descriptor.getValue())) {
                    listened.add(descriptor.getCharacteristic().getUuid());
                } else {
                    listened.remove(descriptor.getCharacteristic().getUuid());
                }
                main.removeCallbacks(report);
                main.postDelayed(report, 100);
            }
            phone.onDescriptorWrite(g, descriptor, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
            phone.onCharacteristicRead(g, characteristic, value, status);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value) {
            phone.onCharacteristicChanged(g, characteristic, value);
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            phone.onMtuChanged(g, mtu, status);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
            phone.onReadRemoteRssi(g, rssi, status);
        }

        /** Its battery and charge voltage, two bytes each, high byte first. */
        private void report() {
            if (!up || closed) return;
            for (UUID uuid : listened) {
                int reading = VOLTAGE.equals(uuid) ? battery : charge;
                byte[] value = {(byte) (reading >> 8), (byte) reading};
                BluetoothGattCharacteristic characteristic = data.getCharacteristic(uuid);
                characteristic.setValue(value);
                phone.onCharacteristicChanged(gatt, characteristic, value);
            }
            main.postDelayed(report, REPORT_MILLIS);
        }
    }

    // --- Wi-Fi network ------------------------------------------------------------------------

    /**
     * While its Wi-Fi is open the phone joins it once the app has enabled a saved network of its
     * name and password; the phone leaves when the Wi-Fi closes or the app disables that network.
     */
    private void radio() {
        main.removeCallbacks(radio);
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        int joined = joinedNetwork;
        if (joined != -1 && (!wifiOpen || !shadowOf(wifi).isNetworkEnabled(joined))) {
            leave(wifi);
        }
        if (wifiOpen && joinedNetwork == -1) {
            List<WifiConfiguration> saved = wifi.getConfiguredNetworks();
            for (WifiConfiguration network : saved == null ? List.<WifiConfiguration>of() : saved) {
                if (shadowOf(wifi).isNetworkEnabled(network.networkId)
                        && ssid.equals(unquoted(network.SSID)) && password.equals(unquoted(network.preSharedKey))) {
                    join(wifi, network.networkId);
                    break;
                }
            }
        }
        if (joinedNetwork != -1) offer();
        if (wifiOpen) main.postDelayed(radio, RADIO_MILLIS);
    }

    /** The phone offers the network it is on to the app's requests for a Wi-Fi network, as a phone does. */
    private void offer() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setNetworkCapabilities(ShadowNetwork.newInstance(joinedNetwork), new NetworkCapabilities.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED)
                .build());
    }

    /** The SSID as the app's Wi-Fi code matches it: quotes and surrounding blanks aside. */
    private static String unquoted(String value) {
        return value == null ? "" : value.replace("\"", "").trim();
    }

    private void join(WifiManager wifi, int networkId) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setBSSID(mac.toLowerCase());
        shadowOf(info).setNetworkId(networkId);
        shadowOf(wifi).setConnectionInfo(info);
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        networkBefore = connectivity.getActiveNetworkInfo();
        NetworkInfo network = networkInfo(NetworkInfo.DetailedState.CONNECTED, NetworkInfo.State.CONNECTED);
        shadowOf(connectivity).setActiveNetworkInfo(network);
        joinedNetwork = networkId;
        announce(network);
    }

    private void leave(WifiManager wifi) {
        joinedNetwork = -1;
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance());
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(networkBefore);
        announce(networkInfo(NetworkInfo.DetailedState.DISCONNECTED, NetworkInfo.State.DISCONNECTED));
    }

    private NetworkInfo networkInfo(NetworkInfo.DetailedState detailed, NetworkInfo.State state) {
        NetworkInfo network = ShadowNetworkInfo.newInstance(detailed, ConnectivityManager.TYPE_WIFI, 0, true, state);
        shadowOf(network).setExtraInfo("\"" + ssid + "\"");
        return network;
    }

    private void announce(NetworkInfo network) {
        context.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_NETWORK_INFO, network));
    }

    // --- its ports on this machine ------------------------------------------------------------

    private static void daemon(String name, Runnable work) {
        Thread thread = new Thread(work, name);
        thread.setDaemon(true);
        thread.start();
    }

    /** One command a connection; only a phone on the camera's network reaches it. */
    private void serveCommands() {
        while (!closed) {
            try (Socket socket = commands.accept()) {
                if (joinedNetwork == -1) continue;
                socket.setSoTimeout(5000);
                DataInputStream in = new DataInputStream(socket.getInputStream());
                if (in.readUnsignedByte() != 0x68 || in.readUnsignedByte() != 0x68) continue;
                int command = in.readUnsignedByte();
                byte[] payload = new byte[in.readUnsignedByte() + in.readUnsignedByte() * 256];
                in.readFully(payload);
                if (in.readUnsignedByte() != 0x16 || in.readUnsignedByte() != 0x16) continue;
                OutputStream out = socket.getOutputStream();
                out.write(frame(command, answer(command, payload)));
                out.flush();
            } catch (IOException e) {
                // the phone hung up, or the camera was switched off
            }
        }
    }

    private byte[] answer(int command, byte[] payload) {
        switch (command) {
            case 0x01:
                return (wifiFirmware + "," + hardware).getBytes(StandardCharsets.UTF_8);
            case 0x02:
                if (payload.length != 1 || (payload[0] & 0xFF) > 1) return FAILED;
                nightVision = payload[0] == 1;
                return OK;
            case 0x03:
                String[] parts = new String(payload, StandardCharsets.UTF_8).split("\n", -1);
                // WPA2 wants 8 to 63 characters; the new name and password apply when the Wi-Fi next opens.
                if (parts.length != 2 || parts[0].trim().isEmpty() || parts[1].length() < 8 || parts[1].length() > 63) {
                    return FAILED;
                }
                ssid = parts[0].trim();
                password = parts[1];
                return OK;
            default:
                return FAILED;
        }
    }

    private static byte[] frame(int command, byte[] payload) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x68);
        out.write(0x68);
        out.write(command);
        out.write(payload.length % 256);
        out.write(payload.length / 256);
        out.write(payload, 0, payload.length);
        out.write(0x16);
        out.write(0x16);
        return out.toByteArray();
    }

    private void serveStream() {
        while (!closed) {
            try {
                Socket socket = stream.accept();
                daemon("BackupCamera filming", () -> film(socket));
            } catch (IOException e) {
                // switched off
            }
        }
    }

    /** Sequence and picture parameters, then a key frame every 30 frames and others between. */
    private void film(Socket socket) {
        try (Socket phone = socket; OutputStream out = new BufferedOutputStream(phone.getOutputStream())) {
            if (joinedNetwork == -1) return;
            unit(out, 0x67, "parameters 640x480 15fps");
            unit(out, 0x68, "picture parameters");
            out.flush();
            streamStarted = true;
            while (!sensorReady && !closed) Thread.sleep(FRAME_MILLIS);
            for (int frame = 0; !closed && wifiOpen && joinedNetwork != -1; frame++) {
                unit(out, frame % 30 == 0 ? 0x65 : 0x41, "frame " + frame + (nightVision ? " night" : ""));
                out.flush();
                Thread.sleep(FRAME_MILLIS);
            }
        } catch (IOException e) {
            // the phone hung up
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** One unit: start code, header, then text with no zero byte, so no start code hides in it. */
    private static void unit(OutputStream out, int header, String text) throws IOException {
        out.write(new byte[] {0, 0, 0, 1, (byte) header});
        out.write(text.getBytes(StandardCharsets.US_ASCII));
    }
}
