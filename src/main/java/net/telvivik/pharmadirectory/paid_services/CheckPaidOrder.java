/*
 * Each limit pairs a boolean check with a notice builder. Callers ask a checkAdd or checkOnly
 * method before writing a row and, on false, show the matching setCheck text; the add checks
 * simply delegate to the checkOnly ones. The sharing and total methods do not refuse but trim,
 * returning a model whose key tells the caller whether the list was cut and that carries the
 * notice when it was. All checks test the paid role before counting rows, so for a paid user the
 * count query is never run.
 */
package net.telvivik.pharmadirectory.paid_services;

import android.content.Context;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckHtmlColor;
import net.telvivik.pharmadirectory.order_drug.CheckOrderSQLUser;
import net.telvivik.pharmadirectory.order_drug.ConfigOrder;
import net.telvivik.pharmadirectory.order_drug.ModelArrayListQuantity;
import net.telvivik.pharmadirectory.order_drug.ModelPricQuantity;
import net.telvivik.pharmadirectory.order_drug.ModelQuantityUint;

/**
 * Order-book limits. Holders of the paid role (CheckRolePaid.checkPaidRoleAll) have none; other
 * users may keep up to the row counts below in the local order-book tables, and share or total
 * only that many lines. Each check counts the tables again, so it reflects the rows added so far.
 */
public class CheckPaidOrder {

    /**
     * Limits for users without the paid role. The code states no numbers for them; these are the
     * values chosen for this build.
     */
    private static final int rowOrderNotPaid = 10;// tabletMyOrder (and tabletMyDelete on restore)
    private static final int rowDrugNotPaid = 10;// tabletUserDrug
    private static final int rowGroupNotPaid = 3;// tabletUserGroup
    /**
     * This is tied to the order limit, so changing rowOrderNotPaid also changes how many lines may
     * be shared or totalled.
     */
    private static final int rowListNotPaid = rowOrderNotPaid;// lines shared or totalled

    //================================== Order rows ================================
    /**
     * Another order line may be added: paid role, or fewer order lines than the limit.
     */
    public static boolean checkRowOrderAddBySearchAll(Context context) {
        // The comparison is strict: with 9 order lines stored a tenth may be added, and with 10
        // stored the eleventh is refused. A null context always refuses.
        return context != null && (CheckRolePaid.checkPaidRoleAll(context) ||
                CheckOrderSQLUser.setRowOrderOrder(context) < rowOrderNotPaid);
    }

    /**
     * The notice shown when checkRowOrderAddBySearchAll refuses.
     */
    public static String setCheckRowOrderAddAddBySearchAll(Context context) {
        return setStrNoticeNotPaid(context, R.string.not_paid_row_order, rowOrderNotPaid);
    }

    /**
     * A restored order or deleted-order row may be inserted: paid role, or fewer rows in both
     * tables together than the order limit.
     */
    public static boolean checkOnlyOrderAndDelete(Context context) {
        // Both tables are counted together: 6 orders plus 4 deleted orders make 10, which refuses
        // another row although each table alone is under the limit.
        return context != null && (CheckRolePaid.checkPaidRoleAll(context) ||
                CheckOrderSQLUser.setRowOrder(context) < rowOrderNotPaid);
    }

    //================================== Product rows ================================
    /**
     * Another product may be added to the user's list: paid role, or fewer products than the
     * limit.
     */
    public static boolean checkAddRowUser(Context context) {
        return checkOnlyRowDrugUser(context);
    }

    public static String setCheckAddRowUser(Context context) {
        return setStrNoticeNotPaid(context, R.string.not_paid_row_product, rowDrugNotPaid);
    }

    /**
     * The same test, asked again before each row of an import or a restore.
     */
    public static boolean checkOnlyRowDrugUser(Context context) {
        // The count is taken again on each call, so an import that asks before every row is
        // refused from the eleventh product on.
        return context != null && (CheckRolePaid.checkPaidRoleAll(context) ||
                CheckOrderSQLUser.setRowDrug(context) < rowDrugNotPaid);
    }

    //================================== Group rows ================================
    public static boolean checkAddGroupRowUser(Context context) {
        return checkOnlyRowGroupUser(context);
    }

    public static String setCheckAddGroupRowUser(Context context) {
        return setStrNoticeNotPaid(context, R.string.not_paid_row_group, rowGroupNotPaid);
    }

    public static boolean checkOnlyRowGroupUser(Context context) {
        // With 2 groups stored a third may be added; with 3 stored the next is refused.
        return context != null && (CheckRolePaid.checkPaidRoleAll(context) ||
                CheckOrderSQLUser.setRowGroup(context) < rowGroupNotPaid);
    }

    //================================== Sharing and total ================================
    /**
     * For users without the paid role. A list within the limit comes back under
     * "checkSizeArrPaidLow" and is used as passed; a longer one comes back under
     * "checkSizeArrPaidLarg" with its first lines only and the notice text. A null context or list
     * gives an empty key, which the callers report as an error.
     */
    public static ModelPricQuantity setModelSharingNotPaid(Context context, ArrayList<ModelQuantityUint> arraySharingList) {
        if (context == null || arraySharingList == null) return new ModelPricQuantity("");
        // The test is "at most", so a list of exactly 10 lines is returned untouched.
        if (arraySharingList.size() <= rowListNotPaid) {
            return new ModelPricQuantity(ConfigOrder.checkSizeArrPaidLow, "", arraySharingList);
        }
        // For 14 lines, subList(0, 10) keeps indices 0 to 9. The result is copied into a new list
        // because a sub-list is only a view of the caller's list and becomes undefined if that
        // list later changes in size.
        return new ModelPricQuantity(ConfigOrder.checkSizeArrPaidLarg,
                setStrListNotPaid(context, R.string.not_paid_sharing_order),
                new ArrayList<>(arraySharingList.subList(0, rowListNotPaid)));
    }

    /**
     * Same rule as setModelSharingNotPaid, for the lines of an order total.
     */
    public static ModelQuantityUint setModelTotalNotPaid(Context context, ArrayList<ModelArrayListQuantity> arrayTotalList) {
        if (context == null || arrayTotalList == null) return new ModelQuantityUint("");
        if (arrayTotalList.size() <= rowListNotPaid) {
            return new ModelQuantityUint(ConfigOrder.checkSizeArrPaidLow, "", arrayTotalList);
        }
        // Same trimming: a total of 11 lines keeps its first 10, copied out of the caller's list.
        return new ModelQuantityUint(ConfigOrder.checkSizeArrPaidLarg,
                setStrListNotPaid(context, R.string.not_paid_total_order),
                new ArrayList<>(arrayTotalList.subList(0, rowListNotPaid)));
    }

    //================================== Notice text ================================
    /**
     * The message in black followed by the limit in blue, ready for ShowNoticeServicesPaidUserFrag.
     */
    private static String setStrNoticeNotPaid(Context context, int strId, int rowLimit) {
        // A null context gives an empty notice rather than throwing.
        if (context == null) return "";
        return CheckAllApp.strCheckInfoStr(
                CheckHtmlColor.setResultReplaceTagParaColor(context.getString(strId), "000000"),
                CheckHtmlColor.setResultReplaceTagParaColor(String.valueOf(rowLimit), "0000FF"));
    }

    /**
     * Plain text; the sharing and total screens add the colour themselves.
     */
    private static String setStrListNotPaid(Context context, int strId) {
        // There is no null test here, because both callers have already returned for a null
        // context before reaching this.
        return CheckAllApp.strCheckInfoStr(context.getString(strId), String.valueOf(rowListNotPaid));
    }
}
