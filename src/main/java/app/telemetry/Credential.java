/*
 * Holds a token string and checks a candidate string, or a vehicle's id, against it by exact match
 * through TextUtils.equals, where two nulls count as equal and a null vehicle never matches.
 */
package app.telemetry;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import us.tallerio.zus.app.domain.interfactor.Vehicle;

public abstract class Credential {

    public Credential(String credential) {
        token = credential;
    }

    public String token;

    public final boolean verify(@Nullable String credential) {
        return TextUtils.equals(token, credential);
    }

    public final boolean verify(@Nullable Vehicle vehicle) {
        return vehicle != null && verify(vehicle.getId());
    }
}
