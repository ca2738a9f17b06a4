// Stand-in for EasingInterpolator (com.daasuu.ei): the easing curves.
package com.daasuu.ei;

public enum Ease {
    ELASTIC_OUT,
}
