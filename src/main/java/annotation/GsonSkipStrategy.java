/*
 * Gson exclusion strategy that skips every field annotated with GsonSkip and never skips a whole
 * class.
 */
package annotation;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public class GsonSkipStrategy implements ExclusionStrategy {
    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        // This only works because GsonSkip has RUNTIME retention; otherwise getAnnotation would
        // find nothing.
        return f.getAnnotation(annotation.GsonSkip.class) != null;
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
