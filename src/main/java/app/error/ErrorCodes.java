/*
 * Holds a fixed set of integer codes as constants inside an annotation type. Fields of an
 * annotation are implicitly public static final, and as compile-time constants their values are
 * inlined where they are used. SOURCE retention drops the annotation itself from the class files.
 * The values fall into groups: ±1 to ±4, -5 to -15, and -100 to -136. The names carry only sign
 * and magnitude.
 */
package app.error;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.SOURCE)
public @interface ErrorCodes {
    int CODE_NEG_1 = -1;
    int CODE_POS_1 = 1;
    int CODE_NEG_2 = -2;
    int CODE_POS_2 = 2;
    int CODE_NEG_3 = -3;
    int CODE_POS_3 = 3;
    int CODE_NEG_4 = -4;
    int CODE_POS_4 = 4;
    int CODE_NEG_5 = -5;
    int CODE_NEG_6 = -6;
    int CODE_NEG_7 = -7;
    int CODE_NEG_8 = -8;
    int CODE_NEG_9 = -9;
    int CODE_NEG_10 = -10;
    int CODE_NEG_11 = -11;
    int CODE_NEG_12 = -12;
    int CODE_NEG_13 = -13;
    int CODE_NEG_14 = -14;
    int CODE_NEG_15 = -15;
    int CODE_NEG_100 = -100;
    int CODE_NEG_101 = -101;
    int CODE_NEG_102 = -102;
    int CODE_NEG_103 = -103;
    int CODE_NEG_104 = -104;
    int CODE_NEG_105 = -105;
    int CODE_NEG_106 = -106;
    int CODE_NEG_107 = -107;
    int CODE_NEG_108 = -108;
    int CODE_NEG_109 = -109;
    int CODE_NEG_110 = -110;
    int CODE_NEG_111 = -111;
    int CODE_NEG_112 = -112;
    int CODE_NEG_113 = -113;
    int CODE_NEG_114 = -114;
    int CODE_NEG_115 = -115;
    int CODE_NEG_116 = -116;
    int CODE_NEG_117 = -117;
    int CODE_NEG_118 = -118;
    int CODE_NEG_119 = -119;
    int CODE_NEG_120 = -120;
    int CODE_NEG_121 = -121;
    int CODE_NEG_122 = -122;
    int CODE_NEG_123 = -123;
    int CODE_NEG_124 = -124;
    int CODE_NEG_125 = -125;
    int CODE_NEG_126 = -126;
    int CODE_NEG_127 = -127;
    int CODE_NEG_128 = -128;
    int CODE_NEG_129 = -129;
    int CODE_NEG_130 = -130;
    int CODE_NEG_131 = -131;
    int CODE_NEG_132 = -132;
    int CODE_NEG_133 = -133;
    int CODE_NEG_134 = -134;
    int CODE_NEG_135 = -135;
    int CODE_NEG_136 = -136;
}
