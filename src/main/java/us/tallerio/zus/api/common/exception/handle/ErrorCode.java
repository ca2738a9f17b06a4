/*
 * Names the integer codes the server can return. Each constant stores its code, which getCode
 * exposes, and isEqual tests a raw code against one constant.
 */
package us.tallerio.zus.api.common.exception.handle;

public enum ErrorCode {

    NEED_LOGIN(401),

    SERVICE_UNAVAILABLE(503),

    SUBSCRIBE_ON_PLAY_STORE(705),

    FACEBOOK_LOGIN_NEED_EMAIL(626),
    FACEBOOK_LOGIN_EMAIL_REGISTERED(732),

    REMOVE_VEHICLE(615),

    NOT_OWNER(604),

    EMAIL_NOT_EXIST(639),

    EMAIL_OR_PASSWORD_WRONG(641),

    REQUEST_SEND_LIMIT(638),

    NO_BINDING_DEVICE(637),

    /**
     * USER_IS_NOT_OWNER shares 604 with NOT_OWNER, and VEHICLE_NOT_FOUND shares 615 with
     * REMOVE_VEHICLE, so isEqual(604) or isEqual(615) is true for two constants each.
     */
    USER_IS_NOT_OWNER(604),
    DEVICE_BOUND_BY_OWNER(605),
    DEVICE_HAS_BOUND(606),
    DEVICE_OUT_OF_SUM(607),
    LAST_VEHICLE(629),
    TRIP_LIMIT_REACHED(634),
    VEHICLE_NOT_FOUND(615),
    EXIST_LOCAL_ID(661),
    NO_TOKEN_COULD_CLAIM(666),
    EMAIL_UNVERIFIED(668),
    DEVICE_HAS_BOUND_LOCAL(10000),
    USER_NOT_VERIFIED(669),
    WALLET_ADDRESS_ALREADY_BOUND(672),


    //Redeem Code
    REDEEM_CODE_NOT_EXIST(8001),
    REDEEM_CODE_EXPIRED(8002),
    REDEEM_CODE_USED(8003),
    USER_EXIST_SUBSCRIPTION(8004),
    REDEEM_CODE_CANNOT_USE_BY_YOURSELF(8005),
    EMAIL_ALREADY_CONFIRMED(10001),
    TRIP_CLASSIFY_TYPE_ALREADY_EXISTS(15002);
    ;


    private final int mCode;

    ErrorCode(int code) {
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }

    public boolean isEqual(int code) {
        return mCode == code;
    }
}
