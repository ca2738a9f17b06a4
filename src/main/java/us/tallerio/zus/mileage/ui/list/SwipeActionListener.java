/*
 * Callback interface that receives one int position when a swipe action fires.
 */
package us.tallerio.zus.mileage.ui.list;

public interface SwipeActionListener {

    void onSwipeAction(int position);
}
