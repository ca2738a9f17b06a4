/*
 * Lifecycle stages of a dialog fragment, listed in their usual order.
 */
package us.tallerio.base;

public enum DialogFragmentEvent {
  CREATE, CREATE_VIEW, START, RESUME, PAUSE, STOP, DESTROY_VIEW, DESTROY,
}
