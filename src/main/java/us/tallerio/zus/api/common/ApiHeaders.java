/*
 * Names of HTTP headers, in three groups: short 'z'-prefixed app headers, backend request and
 * session headers, and cloud authorization and signing headers. Fields of an interface are
 * implicitly public static final, so these are compile-time constants.
 */
package us.tallerio.zus.api.common;

public interface ApiHeaders {

    String HEADER_NAME = "zname";
    String HEADER_OS = "zos";
    String HEADER_VERSION = "zversion";
    String HEADER_PAGE = "zpage";
    String HEADER_MODULE = "zmodule";
    String HEADER_COUNTRY = "zcountry";


    // backend headers
    String HEADER_REQUEST_ID = "X-Request-Id";
    String HEADER_REQUEST_ZID = "X-Request-zid";
    String HEADER_USER_AGENT = "User-Agent";
    String HEADER_INSTALLATION_ID = "X-Installation-Id";
    String HEADER_PARSE_SESSION_TOKEN = "X-Parse-Session-Token";
    String HEADER_PARSE_SESSION_ID = "X-Parse-Session-Id";
    String HEADER_PARSE_USER_ID = "X-Parse-User-Id";
    String HEADER_URL_TEMPLATE = "Url-Template";
    String HEADER_ZTIME = "Ztime";
    String HEADER_REQUEST_ZTIME = "X-Request-Ztime";

    //cloud headers
    String HEADER_AUTHORIZATION = "Authorization";
    String HEADER_TRACK_ID = "X-Track-Id";
    String HEADER_SIGNATURE = "X-Signature";
    String HEADER_APP_ID = "X-Appid";
}
