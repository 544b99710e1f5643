/*
 * Fills a title bar, made of a LinearLayout and a TextView, according to which list is being
 * shown. Each path first hides the bar and clears the text. It then either shows a fixed string
 * resource or shows a group or scientific name looked up by id in DataBaseUserOrderSQLite.
 * Looked-up names pass through CheckAllApp.strLenEmp with 100 before being displayed.
 */
package net.telvivik.pharmadirectory.order_drug;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.models.ModelGroupOrder;

class CheckOrder {

    /**
     * The bar is reset first, so an unrecognised dataClick, or one that checkBooStr rejects,
     * leaves it hidden and empty.
     */
    static void getDataClassBar(Context context, String dataClick, int id, LinearLayout linearShow, TextView txtShow) {
        linearShow.setVisibility(View.GONE);
        txtShow.setText("");
        if (CheckAllApp.checkBooStr(dataClick)) {
            switch (dataClick) {
                case "barListGroup":
                    linearShow.setVisibility(View.VISIBLE);
                    txtShow.setText(context.getString(R.string.show_group));
                    break;
                case "barListDrugByGroup":
                    // For a group list, visibility depends on whether the lookup finds the id, so
                    // the bar stays hidden for an unknown group.
                    setNameGroupById(context, id, linearShow, txtShow);

                    break;
                case "barListDrugByScientific":
                    setNameScientificById(context, id, linearShow, txtShow);
                    break;
                case "barListAll":
                    linearShow.setVisibility(View.VISIBLE);
                    txtShow.setText(context.getString(R.string.list_row_pro_all));
                    break;
            }
        }
    }

    /**
     * The name is fetched only after checkProxyId returns a count above 0, and the helper is
     * closed on both paths.
     */
    private static void setNameGroupById(Context context, int id, LinearLayout linearShow, TextView txtShow) {
        linearShow.setVisibility(View.GONE);
        txtShow.setText("");

        DataBaseUserOrderSQLite dataBaseUserOrderSQLite = new DataBaseUserOrderSQLite(context);
        if (dataBaseUserOrderSQLite.checkProxyId(id) > 0) {
            linearShow.setVisibility(View.VISIBLE);
            txtShow.setText(CheckAllApp.strLenEmp(dataBaseUserOrderSQLite.setShowGroupOenOnlyById(id).getProxyName(), 100));
        }
        dataBaseUserOrderSQLite.dbUserOrder.close();
    }

    /**
     * Unlike the private overload, this one never changes visibility and always writes some text.
     * The fallback mes is used when id is 0 or negative, when the lookup returns null, or when the
     * lookup returns a proxyId that is not positive.
     */
    static void setNameGroupById(Context context, int id, TextView txtShow, String mes) {

        if (id > 0) {
            DataBaseUserOrderSQLite dataBaseUserOrderSQLite = new DataBaseUserOrderSQLite(context);
            ModelGroupOrder modelItemGroupOrder = dataBaseUserOrderSQLite.setShowGroupOenOnlyById(id);
            if (modelItemGroupOrder != null && modelItemGroupOrder.getProxyId() > 0) {
                txtShow.setText(CheckAllApp.strLenEmp(modelItemGroupOrder.getProxyName(), 100));
            } else {
                txtShow.setText(CheckAllApp.strLenEmp(mes, 100));
            }
            dataBaseUserOrderSQLite.dbUserOrder.close();
        } else {
            txtShow.setText(CheckAllApp.strLenEmp(mes, 100));
        }
    }


    /**
     * Shows the bar with the drug's English scientific name only when
     * setCheckRowDrugByScientificId returns a count above 0. Otherwise the bar stays hidden and
     * empty.
     */
    private static void setNameScientificById(Context context, int id, LinearLayout linearShow, TextView txtShow) {
        linearShow.setVisibility(View.GONE);
        txtShow.setText("");
        DataBaseUserOrderSQLite dataBaseUserOrderSQLite = new DataBaseUserOrderSQLite(context);
        if (dataBaseUserOrderSQLite.setCheckRowDrugByScientificId(id) > 0) {
            linearShow.setVisibility(View.VISIBLE);
            txtShow.setText(CheckAllApp.strLenEmp(dataBaseUserOrderSQLite.setRowDrugByScientificId(id).getScientificNameEn(), 100));
        }

        dataBaseUserOrderSQLite.dbUserOrder.close();
    }


}
