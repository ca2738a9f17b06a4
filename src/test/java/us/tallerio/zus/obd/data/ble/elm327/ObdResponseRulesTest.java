package us.tallerio.zus.obd.data.ble.elm327;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import dtc.DtcParser;
import java.util.Arrays;
import org.junit.Test;
import us.tallerio.zus.obd.data.ble.ObdDataManager;
import us.tallerio.zus.obd.data.ble.elm327.parser.AtrvParser;
import us.tallerio.zus.obd.data.ble.elm327.parser.VinResponseParser;

/** The OBD adapter's answers: gauge values from PID responses, battery voltage, trouble codes and the VIN. */
public class ObdResponseRulesTest {

    @Test
    public void pidResponsesGiveGaugeValues() {
        ObdValueParser parser = ObdValueParser.INSTANCE;
        assertEquals(1726, parser.parseRpm("410C1AF8"));
        assertEquals(88, parser.parseSpeed("410D58"));
        assertEquals(83, parser.parseEngineCoolantTemperature("41057B"));
        assertEquals(100f, parser.parseLoad("4104FF"), 0.01f);
        // A response without its data bytes reads as zero.
        assertEquals(0, parser.parseSpeed("410D"));
    }

    @Test
    public void voltageAnswerIsRead() {
        assertEquals("ATRV12.4V", AtrvParser.INSTANCE.parseATRV("AT RV\r12.4V"));
        assertNull(AtrvParser.INSTANCE.parseATRV("12.4V"));
        assertEquals(12.4f, ObdValueParser.INSTANCE.parseRV("ATRV12.4V"), 0.001f);
        assertNull(ObdValueParser.INSTANCE.parseRV("ATRV12V"));
    }

    @Test
    public void troubleCodeHoldingFortyThreeIsRead() {
        // An ISO 9141 (protocol 3) answer to mode 03 carrying P0143 and P0133.
        ObdDataManager.Companion.setEcuProtocolCode("3");
        try {
            assertEquals(Arrays.asList("P0143", "P0133"), DtcParser.INSTANCE.parseDTC("43 01 43 01 33 00 00\r"));
        } finally {
            ObdDataManager.Companion.setEcuProtocolCode("");
        }
    }

    @Test
    public void vinIsJoinedFromItsFrames() {
        String vin = "1D4GP00R55B123456";
        assertEquals(vin, VinResponseParser.INSTANCE.parse(
                "0902\r7E81014490201314434\r7E82147503030523535\r7E82242313233343536\r"));
        assertEquals(vin, VinResponseParser.INSTANCE.parse("4902013144344750303052353542313233343536"));
        assertEquals("", VinResponseParser.INSTANCE.parse("NO DATA"));
    }
}
