/*
 * Collects a fault-code reply streamed from an OBD device and hands the parsed codes to an RxJava
 * observer. ready() registers the query with the device callback, and each onDataReceived chunk is
 * appended to a shared buffer that is rescanned from its start. Once the reply is complete, the
 * codes are emitted, the observer is completed and dispose() unregisters the query from the
 * device.
 */
package us.tallerio.zus.obd.domain;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

import us.tallerio.zus.app.domain.device.ObdV2Device;

public class FaultCodeQuery implements Disposable, ObdDataListener {

    private static final String DTC_PREFIX = "#ATDTC$DTC:";
    private static final String EMPTY_CODE = "POOOO";
    private static final Pattern COUNT_PATTERN = Pattern.compile("#ATDTC\\$DTC:(\\d+),");
    private static final Pattern CODE_PATTERN = Pattern.compile("&([PUBAC][\\dA-F]{4})");

    private final Observer<? super String[]> downstream;
    private final ObdV2Device.ObdBleCallback device;
    private final StringBuffer received = new StringBuffer();

    public FaultCodeQuery(Observer<? super String[]> downstream, ObdV2Device.ObdBleCallback device) {
        this.downstream = downstream;
        this.device = device;
    }

    private void parseBuffer() {
        // The buffer must start with the reply prefix. Text that arrives without the prefix at the
        // very start is discarded here, before any parsing.
        if (received.indexOf(DTC_PREFIX) != 0) {
            received.delete(0, received.length());// remove dirty data
        }

        if (!isDisposed()) {
            String data = received.toString();
            Matcher countMatcher = COUNT_PATTERN.matcher(data);

            if (countMatcher.find()) {
                int count = Integer.valueOf(countMatcher.group(1));
                Matcher codeMatcher = CODE_PATTERN.matcher(data);
                // Slots are sized by the reported count. A code equal to EMPTY_CODE still counts
                // toward the total but leaves its slot null.
                String[] faultCodes = new String[count];
                int find = 0;

                while (codeMatcher.find()) {
                    if (find < count && !EMPTY_CODE.equals(codeMatcher.group(1))) {
                        faultCodes[find] = codeMatcher.group(1);
                    }
                    find++;
                }

                // Emits only when the number of code matches equals the reported count. For
                // example, "#ATDTC$DTC:2,&P0301&P0420" gives count 2 and two matches, and emits
                // {P0301, P0420}. With only "&P0301" received so far, it waits for more chunks.
                if (find == count) {
                    Timber.d(data);

                    received.delete(0, received.length());
                    downstream.onNext(faultCodes);
                    downstream.onComplete();
                    dispose();
                }
            }
        }
    }

    @Override
    public void onDataReceived(String data) {
        received.append(data);
        parseBuffer();
    }

    public void ready() {
        if (!isDisposed()) {
            device.setQueryFaultCodeListener(this);
        }
    }

    @Override
    public String getTag() {
        return "queryFaultCode";
    }

    @Override
    public void dispose() {
        device.removeQueryOBDListener(this);
    }

    @Override
    public boolean isDisposed() {
        return false;
    }
}
