package me.nereo.smartcommunity.utils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Each operand goes through Double.toString, so BigDecimal works on the short decimal form. For
 * example, add(0.1, 0.2) gives 0.3, not 0.30000000000000004.
 */
public class DoubleUtil implements Serializable {

    private static final long serialVersionUID = -3345205828566485102L;

    //默认除法运算精度
    private static final Integer DEF_DIV_SCALE = 2;

    /**
     * A null argument throws NullPointerException on unboxing. NaN or infinity makes the
     * BigDecimal constructor throw NumberFormatException.
     */
    public static Double add(Double v1, Double v2) {

        BigDecimal b1 = new BigDecimal(Double.toString(v1));

        BigDecimal b2 = new BigDecimal(Double.toString(v2));

        return b1.add(b2).doubleValue();

    }



    /**

     * 提供精确的减法运算

     * @param v1 被减数

     * @param v2 减数

     * @return 两个参数的差

     */

    public static double sub(Double v1, Double v2) {

        BigDecimal b1 = new BigDecimal(Double.toString(v1));

        BigDecimal b2 = new BigDecimal(Double.toString(v2));

        return b1.subtract(b2).doubleValue();

    }



    /**

     * 提供精确的乘法运算

     * @param v1 被乘数

     * @param v2 乘数

     * @return 两个参数的积

     */

    public static Double mul(Double v1, Double v2) {

        BigDecimal b1 = new BigDecimal(Double.toString(v1));

        BigDecimal b2 = new BigDecimal(Double.toString(v2));

        return b1.multiply(b2).doubleValue();

    }



    /**

     * 提供（相对）精确的除法运算，当发生除不尽的情况时，精确到

     * 小数点以后2位，以后的数字四舍五入.

     * @param v1 被除数

     * @param v2 除数

     * @return 两个参数的商

     */

    public static Double divide(Double v1, Double v2) {

        // Uses DEF_DIV_SCALE, so divide(1.0, 3.0) gives 0.33.
        return divide(v1, v2, DEF_DIV_SCALE);

    }



    /**

     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数

     * 指 定精度，以后的数字四舍五入.

     * @param v1 被除数

     * @param v2 除数

     * @param scale 表示需要精确到小数点以后几位。

     * @return 两个参数的商

     */

    public static Double divide(Double v1, Double v2, Integer scale) {

        if (scale < 0) {

            throw new IllegalArgumentException(

                    "The scale must be a positive integer or zero");

        }

        BigDecimal b1 = new BigDecimal(Double.toString(v1));

        BigDecimal b2 = new BigDecimal(Double.toString(v2));

        // A zero divisor throws ArithmeticException. HALF_UP rounds 2.0 / 3.0 at scale 2 to 0.67.
        return b1.divide(b2, scale, RoundingMode.HALF_UP).doubleValue();

    }

    /**

     * 提供精确的小数位四舍五入处理。

     * @param v 需要四舍五入的数字

     * @param scale 小数点后保留几位

     * @return 四舍五入后的结果

     */

    public static double round(double v, int scale) {

        if (scale < 0) {

            throw new IllegalArgumentException(

                    "The scale must be a positive integer or zero");

        }



        BigDecimal b = new BigDecimal(Double.toString(v));

        BigDecimal one = new BigDecimal("1");

        // Dividing by one at the given scale amounts to setScale. For example, round(2.345, 2)
        // gives 2.35, because the input is read as the string "2.345".
        return b.divide(one, scale, RoundingMode.HALF_UP).doubleValue();

    }

}
