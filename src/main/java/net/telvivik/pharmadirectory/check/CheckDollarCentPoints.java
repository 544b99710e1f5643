/*
 * Plain double arithmetic converting between a per-point cent rate, dollar amounts and point
 * counts. No rounding is applied, and a zero divisor yields Infinity or NaN under Java
 * floating-point rules.
 */
package net.telvivik.pharmadirectory.check;

public class CheckDollarCentPoints {


    /**
     * Set Cent by Dollar
     *
     * @param numCent n -> eq = 0.03
     * @return value Points n -> Dollar eq
     */
    public static double setValuesCentOnDollarByNumPoints(double numCent) {
        // Example: 0.03 gives about 33.33 points per dollar.
        return 1 / numCent;
    }

    /**
     * Set Value Dollar by Dollar Cent
     *
     * @param numCent n -> eq = 0.03
     * @param dollarCent $ -> eq = 1
     * @return value Points n -> Dollar eq
     */
    public static double setValuesDollarByNumPointsCent(double numCent, double dollarCent) {
        // Example: 0.03 and 1 give 0.03.
        return numCent * dollarCent;
    }

    /**
     * Set Points by Dollar
     *
     * @param numDollar  $ -> eq = xx
     * @param numPoints Points n -> Dollar eq
     * @return numDollar divided by numPoints
     */
    public static double setValuesPointsByDollarPoints(double numDollar, double numPoints) {
        return numDollar / numPoints;
    }

    /**
     * Set Cent by Dollar
     *
     * @param numCent n -> eq = xx
     * @param numPoints Cent n -> Dollar eq = 1
     * @return Cent Points n -> Dollar eq
     */
    public static double setNumPointsByCentDollar(double numCent, double numPoints) {
        // Example: numCent 0.03 and numPoints 1 give about 33.33.
        return numPoints / numCent;
    }


}
