package us.tallerio.zus.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import us.tallerio.db.entity.tpms.SingleTireDO;

/**
 * The tire sensors' frames: a frame is read into the tire's position, pressure and temperature,
 * and refused on a bad checksum, position or temperature; pressure and temperature gates
 * are written to the sensors in the same scale.
 */
public class TireDataCodecTest {

    private static byte[] frame(int position, int pressure, int temperature, int flags) {
        byte[] frame = {0x55, 0x0A, 0x02, (byte) position, (byte) pressure, (byte) temperature, (byte) flags, 0};
        for (int i = 0; i < 7; i++) frame[7] ^= frame[i];
        return frame;
    }

    @Test
    public void framesAreReadOrRefused() {
        SingleTireDO tire = TireDataCodec.TireFrameParser.convert(frame(0x01, 64, 75, 0));
        assertEquals(1, tire.getIndex());
        assertEquals(220.16f, tire.getPressure(), 0.01f);
        assertEquals(25f, tire.getTemperature(), 0.01f);
        // A reading past 127 is unsigned.
        assertEquals(3, TireDataCodec.TireFrameParser.convert(frame(0x10, 200, 75, 0)).getIndex());
        assertEquals(688f, TireDataCodec.TireFrameParser.convert(frame(0x10, 200, 75, 0)).getPressure(), 0.01f);

        byte[] corrupt = frame(0x01, 64, 75, 0);
        corrupt[4]++;
        assertNull(TireDataCodec.TireFrameParser.convert(corrupt));
        assertNull(TireDataCodec.TireFrameParser.convert(frame(0x05, 64, 75, 0)));
        assertNull(TireDataCodec.TireFrameParser.convert(frame(0x01, 64, 151, 0)));
    }

    @Test
    public void gatesAreWrittenInTheSensorsScale() {
        // The written gates stay inside the range asked for.
        assertArrayEquals(new byte[]{0x04, 59, 87}, TireDataCodec.TireCommandEncoder.getCommandFrontPressure(200, 300));
        assertArrayEquals(new byte[]{0x03, 0, 120}, TireDataCodec.TireCommandEncoder.getCommandTemperature(70.6));
    }
}
