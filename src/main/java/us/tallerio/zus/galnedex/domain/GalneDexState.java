/*
 * Four plain states, Locating, Direction, Nearby and NA, with no fields or behaviour.
 */
package us.tallerio.zus.galnedex.domain;

public enum GalneDexState {
    Locating, Direction, Nearby, NA,
}
