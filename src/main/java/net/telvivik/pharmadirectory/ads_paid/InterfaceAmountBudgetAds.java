/*
 * Callback that passes an operation name together with the amount and budget model it concerns.
 */
package net.telvivik.pharmadirectory.ads_paid;

import net.telvivik.pharmadirectory.ads_paid.models.ModelAmountBudget;

interface InterfaceAmountBudgetAds {

    void setOnInterfaceAmountBudgetAds(String operation, ModelAmountBudget modelAmountBudget);
}
