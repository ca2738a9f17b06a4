/*
 * Callback with two outcomes, finished or canceled, neither carrying any data.
 */
package app.listener;

public interface FinishCallback {

    void onFinish();

    void onCancel();

}
