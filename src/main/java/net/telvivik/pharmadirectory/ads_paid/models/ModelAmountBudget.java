/*
 * Pairs a budget id with an amount held as a double and a text key, all set once by the
 * constructor and read through getters.
 */
package net.telvivik.pharmadirectory.ads_paid.models;

public class ModelAmountBudget {

    private int budgetId;
    /**
     * As a double, amountValue is binary floating point, so a value such as 0.1 is stored
     * approximately and sums of amounts can drift slightly from the decimal figure.
     */
    private double amountValue;
    private String amountKey;

    public ModelAmountBudget(int budgetId, double amountValue, String amountKey) {
        setBudgetId(budgetId);
        setAmountValue(amountValue);
        setAmountKey(amountKey);
    }

    public int getBudgetId() {
        return budgetId;
    }

    private void setBudgetId(int budgetId) {
        this.budgetId = budgetId;
    }

    public double getAmountValue() {
        return amountValue;
    }

    private void setAmountValue(double amountValue) {
        this.amountValue = amountValue;
    }

    public String getAmountKey() {
        return amountKey;
    }

    private void setAmountKey(String amountKey) {
        this.amountKey = amountKey;
    }
}
