/*
 * A filter predicate that drops NullableValue items whose isNull() returns true.
 */
package us.tallerio.zus.rx

import io.reactivex.functions.Predicate
import us.tallerio.zus.util.NullableValue

class NonNullPredicate<T : NullableValue> : Predicate<T> {
    override fun test(t: T): Boolean {
        return !t.isNull()
    }
}
