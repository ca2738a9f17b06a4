/*
 * Decodes tire sensor frames into SingleTireDO values, encodes threshold commands, and prints a
 * tire's kept raw bytes as hex. The parser checks an XOR checksum over an 8-byte frame, maps a
 * position byte to a code, multiplies raw pressure by 3.44, subtracts 50 from raw temperature and
 * reads three flag bits from one byte. The encoder applies the inverse scale and offset to build
 * 3-byte commands, and the hex helper reuses one static StringBuilder.
 */
package us.tallerio.zus.util;

import us.tallerio.db.entity.tpms.SingleTireDO;
import us.tallerio.util.NumberUtils;

public final class TireDataCodec {

    public static final class TireFrameParser {

        /**
         * Parses an 8-byte tire frame; returns null on a bad checksum, position or temperature.
         */
        public static SingleTireDO convert(byte[] rawData /* length = 8 */) {
            // rawData must hold at least 8 bytes, or the checksum loop indexes past its end.
            if (!isChecksumValid(rawData)) {
                return null;
            }

            // Byte 3 is the position; only four byte values map to a code, and any other byte
            // rejects the frame.
            final int position = toPositionCode(rawData[3]);
            if (position == -1) {
                return null;
            }

            // Byte 4 times 3.44 is pressure and byte 5 minus 50 is temperature: readings 60 and 75
            // give 206.4 and 25.
            final float pressure = NumberUtils.toFloat(rawData[4]) * PSI_SCALE;
            final float temperature = NumberUtils.toFloat(rawData[5]) - TEMP_OFFSET;
            // A temperature outside -50 to 100 rejects the whole frame here, whereas
            // updateSingleTire keeps the previous temperature instead.
            if (isOutOfRange(temperature)) {
                return null;
            }
            // Byte 6 carries three independent bits, 0x08, 0x10 and 0x20; a value of 0x18 sets
            // lowBattery and lowPressure.
            final boolean lowBattery = hasFlag(rawData[6], FLAG_MASK_A);
            final boolean lowPressure = hasFlag(rawData[6], FLAG_MASK_B);
            final boolean highPressure = hasFlag(rawData[6], FLAG_MASK_C);

            SingleTireDO single = new SingleTireDO(position, pressure, temperature, lowBattery, lowPressure, highPressure);
            // Keeping the raw frame is what lets toHex print it later.
            single.setOriginalData(rawData);

            return single;
        }


        /**
         * XORs bytes 0 to 6 and compares the result with byte 7: for 01 02 04 followed by zeros
         * the XOR is 07, so byte 7 must be 07.
         */
        private static boolean isChecksumValid(byte[] rawData /* length = 8 */) {
            boolean valid = false;
            byte checksum = 0;
            for (int i = 0; i < PACKET_SIZE; i++) {
                if (i < PACKET_SIZE - 1) {
                    checksum ^= rawData[i];
                } else {
                    valid = rawData[i] == checksum;
                }
            }
            return valid;
        }

        /**
         * Reads a 3-byte group at start, laid out like bytes 4 to 6 of a full frame: pressure,
         * temperature, flags. There is no checksum or position check here, start + 2 must be in
         * range, and the whole rawData is passed to the tire, not just the group.
         */
        public static void updateSingleTire(SingleTireDO tire, byte[] rawData, int start) {
            final float pressure = NumberUtils.toFloat(rawData[start]) * PSI_SCALE;
            float temperature = NumberUtils.toFloat(rawData[start + 1]) - TEMP_OFFSET;
            if (isOutOfRange(temperature)) {
                temperature = tire.getTemperature();
            }

            tire.update(pressure, temperature,
                    hasFlag(rawData[start + 2], FLAG_MASK_A),
                    hasFlag(rawData[start + 2], FLAG_MASK_B),
                    hasFlag(rawData[start + 2], FLAG_MASK_C),
                    rawData);
        }

        private static boolean hasFlag(byte data, byte flag) {
            // A flag counts only when every bit of its mask is set; each mask here has a single
            // bit.
            return (data & flag) == flag;
        }

        private static boolean isOutOfRange(float value) {
            return value < -50f || value > 100f;
        }

        /**
         * Maps 0x00 to 0, 0x01 to 1, 0x10 to 3 and 0x11 to 2, so the last two codes do not follow
         * byte order; any other byte gives -1.
         */
        private static int toPositionCode(byte b) {
            int code;
            switch (b) {
                case CODE_NONE:
                    code = 0;
                    break;
                case CODE_LOW:
                    code = 1;
                    break;
                case CODE_HIGH:
                    code = 3;
                    break;
                case CODE_ERROR:
                    code = 2;
                    break;

                default:
                    code = -1;
            }

            return code;
        }
    }

    public static final class TireCommandEncoder {
        public static byte[] getCommandFrontPressure(double minKpa, double maxKpa) {
            return encodePressure(TireCommandEncoder.CMD_FRONT_PRESSURE, minKpa, maxKpa);
        }

        public static byte[] getCommandPressure(double minKpa, double maxKpa) {
            return encodePressure(TireCommandEncoder.CMD_PRESSURE, minKpa, maxKpa);
        }

        public static byte[] getCommandRearPressure(double minKpa, double maxKpa) {
            return encodePressure(TireCommandEncoder.CMD_REAR_PRESSURE, minKpa, maxKpa);
        }

        public static byte[] getCommandTemperature(double maxTemp) {
            // Command byte, a zero byte, then floor(maxTemp + 50): 75 degrees gives 125.
            return new byte[]{
                    TireCommandEncoder.CMD_TEMPERATURE,
                    TireCommandEncoder.CMD_NONE,
                    (byte) (Math.floor(maxTemp + TireCommandEncoder.TEMP_OFFSET)),
            };
        }

        private static byte[] encodePressure(byte command, double minKpa, double maxKpa) {
            // Dividing by 3.44 returns to raw units; the lower threshold rounds up and the upper
            // rounds down, so the encoded window stays inside the requested range: 200 and 300 kPa
            // give 59 and 87. The 1e-10 nudges stop floating error from moving an exact multiple
            // by a step. Results above 127 wrap to negative bytes.
            final byte onReading = (byte) Math.ceil((minKpa / PSI_SCALE) - 1e-10);
            final byte offReading = (byte) Math.floor((maxKpa / PSI_SCALE) + 1e-10);

            final byte[] commandPressure = new byte[3];
            commandPressure[0] = command;
            commandPressure[1] = onReading;
            commandPressure[2] = offReading;

            return commandPressure;
        }


        /**
         * The encoder keeps its own scale and offset, equal to the outer ones used for decoding;
         * changing one pair without the other breaks the round trip.
         */
        private static final float PSI_SCALE = 3.44f;

        private static final int TEMP_OFFSET = 50;

        private static final byte CMD_SYNC = 0x01;
        private static final byte CMD_PRESSURE = 0x02;
        private static final byte CMD_TEMPERATURE = 0x03;
        private static final byte CMD_FRONT_PRESSURE = 0x04;
        private static final byte CMD_REAR_PRESSURE = 0x05;
        private static final byte CMD_NONE = 0x00;

    }

    /**
     * "-" when the tire holds no raw bytes.
     */
    public static String toHex(SingleTireDO tire) {
        final byte[] data = tire.getOriginalData();
        if (data == null) {
            return "-";
        }
        return toHexString(data);
    }

    /**
     * Appends "0x" and two lowercase hex digits per byte, so {0x1A, 0x05} gives "0x1a05"; the
     * shared builder is cleared after each use so the next call starts empty.
     */
    private static String toHexString(byte[] bytes) {
        HEX_BUILDER.append("0x");
        for (byte b : bytes) {
            HEX_BUILDER.append(String.format("%02x", b));
        }
        String hex = HEX_BUILDER.toString();

        HEX_BUILDER.setLength(0);
        HEX_BUILDER.trimToSize();

        return hex;
    }

    private static final float PSI_SCALE = 3.44f;
    private static final int TEMP_OFFSET = 50;

    private static final byte FLAG_MASK_A = 0x08;
    private static final byte FLAG_MASK_B = 0x10;
    private static final byte FLAG_MASK_C = 0x20;


    private static final int PACKET_SIZE = 8;
    private static final byte CODE_NONE = 0x00;
    private static final byte CODE_LOW = 0x01;
    private static final byte CODE_HIGH = 0x10;
    private static final byte CODE_ERROR = 0x11;

    private static final StringBuilder HEX_BUILDER = new StringBuilder();

}
