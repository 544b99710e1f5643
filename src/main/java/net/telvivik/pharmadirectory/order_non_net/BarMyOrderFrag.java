/*
 * Fragment that shows a title bar above an order list. The bar starts hidden and empty, and
 * getDataClassBar later fills it from a ModelOrderAll key, either with a fixed string resource or
 * with a name read by id from the user SQLite database. Both views are looked up in onCreateView,
 * so getDataClassBar must run only after the view has been created. Names of 100 or more
 * characters are cut to 100 and followed by the dot string.
 */
package net.telvivik.pharmadirectory.order_non_net;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.text.MessageFormat;

import net.telvivik.pharmadirectory.R;

public class BarMyOrderFrag extends Fragment {

    /**
     * Holds the title text; it is set to empty on creation and to a resource string or a database
     * name later.
     */
    private TextView textBarAllOrder;
    /**
     * Container of the bar, switched between GONE and VISIBLE.
     */
    private LinearLayout linearBarAllOrder;

    public BarMyOrderFrag() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v= inflater.inflate(R.layout.bar_my_order_frag, container, false);

        linearBarAllOrder = v.findViewById(R.id.linearBarAllOrderId);
        textBarAllOrder = v.findViewById(R.id.textBarAllOrderId);
        
        // Hidden until a key that names a title arrives, so an unknown key leaves no empty bar on
        // screen.
        linearBarAllOrder.setVisibility(View.GONE);
        textBarAllOrder.setText("");

        return v;
    }

    // Shows the bar title matching the kind of list being displayed
    public void getDataClassBar(ModelOrderAll passDataMod){
        if(passDataMod != null){
            // Keys not listed here change nothing, so the bar keeps whatever state it had before.
            switch (passDataMod.getKeyOrder()){
                case "barListAll":
                    //set Name Bar
                    linearBarAllOrder.setVisibility(View.VISIBLE);
                    textBarAllOrder.setText(getString(R.string.list_row_pro_all));
                    break;
                case "barListGroup":
                    //set Name Bar
                    linearBarAllOrder.setVisibility(View.VISIBLE);
                    textBarAllOrder.setText(getString(R.string.show_group));
                    break;
                case "barListDrugByGroup":
                    //set Name Bar
                    setNameGroupById(passDataMod.getModInt().getId1());
                    break;
                case "barListDrugByScientific":
                    //set Name Bar
                    setNameScientificById(passDataMod.getModInt().getId1());
                    break;
            }
        }
    }

    //set Name Bar
    private void setNameGroupById(final int groupId){
        DataBaseUserSQLite db = new DataBaseUserSQLite(getActivity());
        // When no group row matches this id the bar stays as it was; on a match the same lookup
        // runs again on the next line to read the name.
        if(db.getShowProxyOenOnlyById(groupId) != null){
            //set Name Bar
            linearBarAllOrder.setVisibility(View.VISIBLE);
            String nameBar = db.getShowProxyOenOnlyById(groupId).getModStr().getName1();
            // Example: a 120-character name becomes its first 100 characters plus the dot string,
            // and a name of exactly 100 also takes the else branch and gets the dot with nothing
            // cut.
            if (nameBar.length() < 100){
                textBarAllOrder.setText(nameBar);
            }else {
                String shortName =  nameBar.substring(0,100);
                textBarAllOrder.setText(MessageFormat.format("{0}{1}", shortName , getString(R.string.dot)));
            }
        }

        // Closed on both paths, including when no row was found.
        db.dbUser.close();
    }

    //set Name Bar
    private void setNameScientificById(final int scientificId){
        DataBaseUserSQLite db = new DataBaseUserSQLite(getActivity());
        // Same flow as setNameGroupById, but the name comes from the row found by scientific id.
        if(db.setRowDrugByScientificId(scientificId) != null){
            //set Name Bar
            linearBarAllOrder.setVisibility(View.VISIBLE);
            String nameBar = db.setRowDrugByScientificId(scientificId).getModStr().getName1();
            if (nameBar.length() < 100){
                textBarAllOrder.setText(nameBar);
            }else {
                String shortName =  nameBar.substring(0,100);
                textBarAllOrder.setText(MessageFormat.format("{0}{1}", shortName , getString(R.string.dot)));
            }
        }

        db.dbUser.close();
    }

}
