/*
 * Runs three request-reply exchanges with a device over TCP at a fixed host and control port, each
 * wrapped in a lazy RxJava Observable. One is a query that returns two hex strings read from the
 * reply. Another is a chunked upload of an update image that emits progress fractions. The third
 * is an update command that emits whether the reply's status byte is zero. Subscribing runs
 * connect, writes a frame of fixed bytes, little-endian length and field bytes and two closing
 * bytes, reads the reply, and closes the socket in finally. Every exchange stores its connection
 * in the one socket field, so they work correctly only one at a time.
 */
package us.tallerio.zus.cam.ota;

import android.util.Log;

import androidx.annotation.NonNull;

import app.ota.OtaPackageInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

import timber.log.Timber;

public class OtaHandler {

	private static final String LOG_TAG = "OTAHandler";
	/**
	 * Created eagerly when the class loads; the private constructor leaves getInstance as the only
	 * way to reach an instance.
	 */
	private static OtaHandler INSTANCE = new OtaHandler();
	public static final String DEVICE_HOST = "192.168.1.1";
	public static final int CONTROL_PORT = 8001;
	public static final int DATA_PORT = 8002;
	/**
	 * connect multiplies this by 1000 to get a 30000 ms read timeout, so a read that waits longer
	 * throws SocketTimeoutException, which the catch blocks pass to onError.
	 */
	public static final int TIMEOUT_SECONDS = 30;
	/**
	 * Largest payload per data packet; the last packet carries whatever remains.
	 */
	public static final int CHUNK_SIZE = 4 * 1024;

	/**
	 * Each connect replaces this field and each finally closes whatever it holds at that moment.
	 */
	private Socket socket;

	/**
	 * Holds the value given to setUpdateInfo until clearUpdateInfo sets it back to null.
	 */
	private OtaPackageInfo updateInfo;


	private OtaHandler() {

	}

	/**
	 * Frame layout: four fixed bytes, a two-byte little-endian length, two zero bytes, two fixed
	 * bytes, then packet index, packet count and payload length as 4-byte little-endian ints, the
	 * payload, and two fixed closing bytes.
	 */
	@NonNull
	private byte[] buildPacket(int pkgNo, int ttlPkgNo, byte[] buf) throws
			IOException {
		ByteArrayOutputStream byteOS = new ByteArrayOutputStream();

		int bufLen = buf.length;
		int idx = 0;

		byteOS.write(0x68);
		byteOS.write(0x68);
		byteOS.write(0x80);
		byteOS.write(0x01);

		int head_len = 12;
		// The length counts the three 4-byte int fields (12) plus the payload. For a 4096-byte
		// chunk, 4108 is written as 12 then 16 (12 + 16 × 256 = 4108). Only two bytes carry it,
		// which CHUNK_SIZE keeps well within.
		int data_len = head_len + bufLen;

		byteOS.write((data_len) % 256);
		byteOS.write((data_len) / 256);

		byteOS.write(idx);
		byteOS.write(idx);

		byteOS.write(0x68);
		byteOS.write(0x68);

		byteOS.write(intToBytes(pkgNo));
		byteOS.write(intToBytes(ttlPkgNo));
		byteOS.write(intToBytes(bufLen));
		byteOS.write(buf);

		byteOS.write(0x16);
		byteOS.write(0x16);
		return byteOS.toByteArray();
	}

	/**
	 * Little-endian: 0x01020304 becomes {0x04, 0x03, 0x02, 0x01}, lowest byte first.
	 */
	private static byte[] intToBytes(final int index) {
		byte[] ret = new byte[4];
		ret[3] = (byte) ((index >> 24) & 0xFF);
		ret[2] = (byte) ((index >> 16) & 0xFF);
		ret[1] = (byte) ((index >> 8) & 0xFF);
		ret[0] = (byte) ((index >> 0) & 0xFF);
		return (ret);
	}

	/**
	 * Same layout as intToBytes; only the low 32 bits of the long are written and higher bits are
	 * dropped.
	 */
	private static byte[] longToBytes(final long index) {
		byte[] ret = new byte[4];
		ret[3] = (byte) ((index >> 24) & 0xFF);
		ret[2] = (byte) ((index >> 16) & 0xFF);
		ret[1] = (byte) ((index >> 8) & 0xFF);
		ret[0] = (byte) ((index >> 0) & 0xFF);
		return (ret);
	}

	private void connect() throws IOException {
		socket = new Socket(DEVICE_HOST, CONTROL_PORT);
		socket.setSoTimeout(TIMEOUT_SECONDS * 1000);
	}

	/**
	 * The null and closed checks let every finally block call this even when connect threw before
	 * a new socket was assigned.
	 */
	private void closeSocket() throws IOException {
		if (socket != null && !socket.isClosed()) {
			socket.close();
		}
	}

	/**
	 * The request has a zero length and no fields. The reply is read once, and bytes 10–13 and
	 * 14–17 become the two strings.
	 */
	private void queryWifiInfo(ObservableEmitter<String[]> emitter) throws Exception {
		try {
			connect();

			ByteArrayOutputStream byteOS = new ByteArrayOutputStream();
			byteOS.write(0x68);
			byteOS.write(0x68);
			byteOS.write(0x00);
			byteOS.write(0x00);

			byteOS.write(0x00);
			byteOS.write(0x00);
			byteOS.write(0x00);
			byteOS.write(0x00);

			byteOS.write(0x68);
			byteOS.write(0x68);

			byteOS.write(0x16);
			byteOS.write(0x16);
			OutputStream os = socket.getOutputStream();
			InputStream is = socket.getInputStream();
			os.write(byteOS.toByteArray());

			// Only one read is made, up to 64 bytes; positions it does not fill stay zero, so a
			// short reply yields zeros in the result.
			byte[] data = new byte[64];
			int count = is.read(data);
			if (count > 0) {
				Timber.d("Data Read !!!");
				byte[] ip = new byte[4];
				System.arraycopy(data, 10, ip, 0, 4);
				// Bytes are printed in reverse order. Stored bytes 0x0a, 0x0b, 0x0c, 0x0d give
				// "0d0c0b0a", eight hex digits, since Formatter prints a negative byte as its
				// two-digit unsigned value.
				String wifiIp = String.format("%02x%02x%02x%02x", ip[3], ip[2], ip[1], ip[0]);

				byte[] mask = new byte[4];
				System.arraycopy(data, 10 + 4, mask, 0, 4);
				String wifiMask = String.format("%02x%02x%02x%02x", mask[3], mask[2], mask[1], mask[0]);

				if (!emitter.isDisposed()) {
					emitter.onNext(new String[]{wifiIp, wifiMask});
					emitter.onComplete();
				}
			} else if (!emitter.isDisposed()) {
				emitter.onError(new IOException("Connection closed before reply"));
			}
		} catch (IOException e) {
			e.printStackTrace();
			if (!emitter.isDisposed()) {
				emitter.onError(e);
			}
		} finally {
			closeSocket();
		}
	}

    /**
     * Sends the image as numbered packets, emits progress after each write, and waits for a reply
     * only after the last packet. With an empty array no packet is sent and the emitter receives
     * no signal. Disposing does not stop the transfer; the checks only suppress signals.
     */
    private void sendOtaData(byte[] updateFile, ObservableEmitter<Float> emitter) throws Exception {
        try {
            connect();
            int updateSize = updateFile.length;
            // Ceiling division: 10000 bytes gives 2 full chunks (8192) plus a remainder, so 3
            // packets, the last carrying 1808 bytes.
            int packetCount = updateSize / CHUNK_SIZE;
            if (updateSize % CHUNK_SIZE != 0) {
                packetCount++;
            }

            Log.d(LOG_TAG, "Data size is " + updateSize);

            for (int packetIndex = 0, offset = 0; packetIndex < packetCount; packetIndex++) {
                Log.d(LOG_TAG, packetIndex + "/" + (packetCount - 1));
                int length = (offset + CHUNK_SIZE < updateSize) ? CHUNK_SIZE : (updateSize - offset);
                byte[] buf = new byte[length];
                System.arraycopy(updateFile, offset, buf, 0, length);
                offset += length;
                byte[] byteData = buildPacket(packetIndex, packetCount, buf);

                InputStream is = socket.getInputStream();
                OutputStream os = socket.getOutputStream();
                os.write(byteData);

                if (!emitter.isDisposed()) {
                    // Progress is emitted after each write and before any reply arrives; with 3
                    // packets it goes 0.333, 0.667, 1.0.
                    emitter.onNext((packetIndex + 1f) / packetCount);
                }

                // after the last packet, wait for the device's ACK
                if (packetIndex + 1 == packetCount) {
                    // The loop repeats only while read returns 0. A -1 becomes an IOException, and
                    // 30 s of silence throws through the socket timeout.
                    byte[] dataBytes = new byte[32];
                    while (true) {
                        int count = is.read(dataBytes);
                        if (count < 0) {
                            throw new IOException("Connection closed before ACK");
                        }
                        if (count > 0) {
                            Log.d(LOG_TAG, "Send Data Receive ACK!!!");
                            Log.d(LOG_TAG, ">>>>>>>>>>>>>>>>>>>>>>>>>");
                            for (byte datum : dataBytes) {
                                Log.d(LOG_TAG, String.format("%02x", datum));
                            }
                            Log.d(LOG_TAG, "<<<<<<<<<<<<<<<<<<<<<<<<<<<");
                            if (!emitter.isDisposed()) {
                                // Byte 12 of the reply decides the result whatever the read count
                                // was; zero completes the stream and anything else becomes an
                                // error.
                                if (dataBytes[12] == 0x00) {
                                    emitter.onComplete();
                                } else {
                                    emitter.onError(new Exception("Set Data Error"));
                                }
                            }
                            break;
                        }
                    }
                }

                // Pauses 30 ms after every packet, the last included; an InterruptedException here
                // reaches onError through the catch below.
                Thread.sleep(30);
            }
        } catch (Exception e) {
            // Catches every Exception, including a NullPointerException from a null array, and
            // passes it to onError.
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }finally {
            closeSocket();
        }
    }

    /**
     * Unlike sendOtaData, a non-zero status byte is emitted as false instead of an error.
     */
    private void sendUpdateCommand(final int pkgType, final long pkgSize, ObservableEmitter<Boolean> emitter) throws Exception {
        try {
			connect();
			ByteArrayOutputStream byteOS = new ByteArrayOutputStream();
            byteOS.write(0x68);
            byteOS.write(0x68);
            byteOS.write(0x81);
            byteOS.write(0x01);
            // The length bytes hold 8, matching the two 4-byte fields written below.
            byteOS.write(0x08);
            byteOS.write(0x00);
            byteOS.write(0x00);
            byteOS.write(0x00);
            byteOS.write(0x68);
            byteOS.write(0x68);

            byteOS.write(intToBytes(pkgType));
            byteOS.write(longToBytes(pkgSize));
            byteOS.write(0x16);
            byteOS.write(0x16);

            InputStream is = socket.getInputStream();
            OutputStream os = socket.getOutputStream();
            os.write(byteOS.toByteArray());

            byte[] buf = new byte[32];
			while (true) {
				int count = is.read(buf);
                if (count < 0) {
                    throw new IOException("Connection closed before reply");
                }
                if (count > 0) {
					break;
				}
			}
			Log.d(LOG_TAG, "Set Update Receive ACK!!!");
			Log.d(LOG_TAG, ">>>>>>>>>>>>>>>>>>>>>>>>>");
			for (byte aBuf : buf) {
				Timber.d(String.format("%02x", aBuf));
			}
			Log.d(LOG_TAG, "<<<<<<<<<<<<<<<<<<<<<<<<<<<");
			if (!emitter.isDisposed()) {
				// Emits one boolean followed by completion.
				emitter.onNext(buf[12] == 0x00);
				emitter.onComplete();
			}
        } catch (Exception e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        } finally {
            closeSocket();
        }
	}

	public void clearUpdateInfo() {
		updateInfo = null;
	}

	public static OtaHandler getInstance() {
		return INSTANCE;
	}

	/**
	 * Nothing connects until subscription; each subscriber runs a full new exchange on the thread
	 * it subscribes on.
	 */
	public Observable<String[]> getWifiInfo() {
		return Observable.create(this::queryWifiInfo);
	}

	public Observable<Float> setOtaData(final byte[] data){
	    return Observable.create(source -> sendOtaData(data, source));
    }

	public Observable<Boolean> setUpdate(final int pkgType, final long pkgSize) {
		Log.d(LOG_TAG, "Start set update");
	    // The log line above runs when the Observable is built, not when the command is sent.
	    return Observable.create(source -> sendUpdateCommand(pkgType, pkgSize, source));
	}

	public void setUpdateInfo(final OtaPackageInfo updateInfo) {
		this.updateInfo = updateInfo;
	}
}
