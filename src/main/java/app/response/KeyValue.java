/*
 * Plain holder for one key string and its value string, with no logic.
 */
package app.response;

public class KeyValue {

    public String key;
    public String value;
}
