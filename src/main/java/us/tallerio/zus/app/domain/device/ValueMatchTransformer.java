/*
 * Filters a stream of integers down to the matching values and emits one fixed Device reference
 * for each match. When applied with compose, it emits as many items as there are matches.
 */
package us.tallerio.zus.app.domain.device;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.annotations.NonNull;

import us.tallerio.zus.app.domain.interfactor.Device;

/**
 * Passes on only values equal to {@link #expectedValue}, each mapped to the given result.
 */
public class ValueMatchTransformer implements ObservableTransformer<Integer, Device> {
    private final int expectedValue;
    private final Device result;

    public ValueMatchTransformer(int expectedValue, Device result) {
        this.expectedValue = expectedValue;
        this.result = result;
    }

    @Override
    public ObservableSource<Device> apply(@NonNull Observable<Integer> upstream) {
        return upstream.filter(this::matches)
                .map(this::mapToResult);
    }

    private boolean matches(Integer value) throws Exception {
        // The Integer is unboxed, so this is a numeric comparison, not a reference check. For
        // expectedValue 3 and upstream 1, 3, 3, result is emitted twice.
        return value == expectedValue;
    }

    private Device mapToResult(Integer value) throws Exception {
        return result;
    }
}
