/*
 * Lists the price entries recorded for one user, identified by the userId intent extra, and loads
 * them from the server in successive requests that send the number of rows already shown.
 * startShowPriceAdminOnly checks the signed-in user and the connection, then starts the request.
 * Progress comes back through onSetGenAsync as an onPre, onPost or onEmpty phase, and a good
 * onPost body is parsed into arraylist, which the adapter reads directly. When the adapter draws
 * the last row it calls checkEndList, which can show a view that runs the request again for the
 * next rows. The shared flags checkProNotNet and notMoreData decide whether that view may appear.
 */
package net.telvivik.pharmadirectory.setting.admin;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.async_general.AsyncGenAll;
import net.telvivik.pharmadirectory.async_general.InterGenAsync;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.ModelInt;
import net.telvivik.pharmadirectory.model_general.ModelStr;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowUpdatePriceUserAdmin extends AppCompatActivity implements InterGenAsync {

    /**
     * Key carried by AsyncGenAll so that onSetGenAsync can tell this screen's request results from
     * any others.
     */
    public static final String startOnlyShowPriceAdmin = "startOnlyShowPriceAdmin";


    TextView
            texNameUser,
            textRoleUser;
    LinearLayout linearProgressAll, linearNotMoreDataShow, linearDetailsShow, linearNotInter;
    ListView listshowuser;


    /**
     * The user whose prices are listed, read once in onCreate.
     */
    int userId;

    AdapterShowUpdatePriceUserAdmin adapter;
    /**
     * Backing list shared with the adapter by reference; it only grows, and its size is sent as
     * rowSize.
     */
    final ArrayList<ModelGeneral> arraylist = new ArrayList<>();

    /**
     * checkProNotNet is false while a request is running and true after any reply; notMoreData
     * stays true until the server answers NOT_DATA, and each new request sets it back to true.
     */
    boolean checkProNotNet, notMoreData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_update_price_user_admin);


        Bundle shUser = getIntent().getExtras();
        // A missing userId key yields 0, and with 0 startShowPriceAdminOnly finishes the screen.
        userId = shUser.getInt("userId");


        listshowuser = findViewById(R.id.listShowPriceAdminUserId);
        texNameUser = findViewById(R.id.nameUserAdminUpPriceId);
        textRoleUser = findViewById(R.id.nameUserRoleProxyUpPriceId);
        linearNotInter = findViewById(R.id.linearNotInterPriceOnlyAdminId);
        linearDetailsShow = findViewById(R.id.linearDetailsPriceOnlyAdminId);
        linearNotMoreDataShow = findViewById(R.id.linearNotMorePriceOnlyAdminId);

        linearProgressAll = findViewById(R.id.linearProgressPriceOnlyAdminId);


        // Kept false until the first reply, so checkEndList cannot show the load-more view before
        // any data has arrived.
        checkProNotNet = false;


        adapter = new AdapterShowUpdatePriceUserAdmin(this, arraylist);
        listshowuser.setAdapter(adapter);


        // The no-connection view and the load-more view both rerun the same request; because
        // rowSize comes from arraylist.size(), a retry after a failure sends the same count, while
        // a tap after new rows sends the larger one.
        linearNotInter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startShowPriceAdminOnly();
            }
        });


        linearDetailsShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startShowPriceAdminOnly();
            }
        });

        startShowPriceAdminOnly();


    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        finish();

    }

    /**
     * Hides the progress, load-more and no-more views and resets notMoreData. It then closes the
     * activity unless the signed-in user is active, both ids are positive and roleAdminOver holds.
     * Without internet it only shows the retry view.
     */
    private void startShowPriceAdminOnly() {

        linearProgressAll.setVisibility(View.GONE);

        linearDetailsShow.setVisibility(View.GONE);
        linearNotMoreDataShow.setVisibility(View.GONE);

        notMoreData = true;

        CheckUser check = new CheckUser(this);

        if (check.checkUserActive()) {
            if (check.userId() > 0 && userId > 0 && check.roleAdminOver()) {

                if (CheckAllApp.checkInternet(this)) {

                    linearNotInter.setVisibility(View.GONE);

                    HashMap<String, String> parmsPrice = new HashMap<>();

                    parmsPrice.put("adminId", String.valueOf(new CheckUser(this).userId()));
                    parmsPrice.put("userId", String.valueOf(userId));
                    // For example, with 20 rows shown rowSize is "20", and the first call sends
                    // "0".
                    parmsPrice.put("rowSize", String.valueOf(arraylist.size()));


                    // The reply returns through onSetGenAsync under the startOnlyShowPriceAdmin
                    // key.
                    new AsyncTaskAdminHashMap.AsyncTaskNowAdminHashMap(this, new AsyncGenAll
                            (startOnlyShowPriceAdmin
                                    , new CheckVersionApp(this).setSitUrl()
                                    + "checkUserAdmin/showUpdatePriceByAdminUserOnly.php", parmsPrice)).execute();

                } else {

                    linearNotInter.setVisibility(View.VISIBLE);
                }
            } else {

                finish();
            }
        } else {

            finish();
        }


    }

    /**
     * Ignores null results and results tagged with another key; name1 carries the phase and name2
     * the response body.
     */
    @Override
    public void onSetGenAsync(AsyncGenAll value) {

        if (value != null && value.getTypeGenKey() != null
                && !value.getTypeGenKey().isEmpty()) {

            if (value.getTypeGenKey().equals(startOnlyShowPriceAdmin)) {

                setSendDataAsync(value.getAsyncGenStr().getName1(), value.getAsyncGenStr().getName2());
            }
        }


    }

    /**
     * A null or empty phase is handled like onEmpty: it hides the progress view, marks the request
     * as finished and offers a retry. An unknown phase matches no case, so nothing changes.
     */
    private void setSendDataAsync(String value, String result) {
        if (value != null && !value.isEmpty()) {
            switch (value) {
                case "onPre":

                    checkProNotNet = false;

                    linearProgressAll.setVisibility(View.VISIBLE);


                    break;
                case "onPost":

                    checkProNotNet = true;

                    linearProgressAll.setVisibility(View.GONE);


                    // When checkResultRequest rejects the body, the retry view is shown and the
                    // list stays as it was.
                    if (SetAllMethodApp.checkResultRequest(result)) {

                        resultShowSendProxy(result);

                    } else {

                        linearNotInter.setVisibility(View.VISIBLE);

                    }


                    break;
                case "onEmpty":

                    checkProNotNet = true;

                    linearProgressAll.setVisibility(View.GONE);


                    linearNotInter.setVisibility(View.VISIBLE);


                    break;

            }
        } else {


            checkProNotNet = true;

            linearProgressAll.setVisibility(View.GONE);


            linearNotInter.setVisibility(View.VISIBLE);


        }


    }

    /**
     * The result field holds either the marker text NOT_DATA or an array of rows. NOT_DATA shows
     * the end-of-data view and clears notMoreData so that checkEndList stops offering more. An
     * empty array changes nothing, and malformed JSON is only logged. The first non-empty batch
     * goes to resultListSizeZero and later batches go to resultListSize.
     */
    private void resultShowSendProxy(String result) {


        try {
            JSONObject jsonObject = new JSONObject(result);

            if (jsonObject.getString("result").equals("NOT_DATA")) {


                linearNotMoreDataShow.setVisibility(View.VISIBLE);
                notMoreData = false;

            } else if (jsonObject.getJSONArray("result").length() > 0) {

                JSONArray jsonArray = jsonObject.getJSONArray("result");


                if (arraylist.size() > 0) {


                    resultListSize(jsonArray, arraylist.size());

                } else {


                    resultListSizeZero(jsonArray);
                }


            }


        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Fills the empty list from the first batch, keeping only rows whose priceId is not yet
     * present and whose userId matches this screen's user. It then fills the header from the first
     * element's role, roleProxy and userName, even when that element was filtered out. A missing
     * field throws JSONException and ends the loop: rows added before it stay, but the adapter is
     * not notified and the header is not set.
     */
    private void resultListSizeZero(JSONArray jsonArray) {


        try {
            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject json = jsonArray.getJSONObject(i);

                if (checkItemArray(json.getInt
                        ("priceId")) && userId == json.getInt("userId")) {


                    arraylist.add(
                            new ModelGeneral(
                                    new ModelInt(json.getInt("priceId"), json.getInt
                                            ("id"), json.getInt("userId"), json.getInt("proxyId")),

                                    new ModelStr(json.getString("drugName_en")
                                            , json.getString("drugName_ar")
                                            , json.getString("price")
                                            , json.getString("cashBonus")
                                            , json.getString("yupBonus")
                                            , json.getString("proxyNameAr")
                                            , json.getString("varDate"))
                            ));
                }


            }

            adapter.notifyDataSetChanged();

            // Index 0 exists because resultShowSendProxy calls this method only with a non-empty
            // array.
            checkTextUser(jsonArray.getJSONObject(0).getString("role")
                    , jsonArray.getJSONObject(0).getString("roleProxy")
                    , jsonArray.getJSONObject(0).getString("userName"));


        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * The name goes through strLenEmp with the by_name_nota label and a limit argument of 150; the
     * role line is built by checkRoleAllByProxy from both role values.
     */
    private void checkTextUser(String roleType, String roleKind, String nameUser) {

        texNameUser.setText(SetAllMethodApp.strLenEmp
                (getString(R.string.by_name_nota), nameUser, 150));

        textRoleUser.setText(SetAllMethodApp.checkRoleAllByProxy
                (this, getString(R.string.ad_role_type_nota), roleType, roleKind));


    }

    /**
     * Uses the same filter and mapping as resultListSizeZero for later batches, leaving the header
     * as it is. size is the row count before this batch, and it is passed to scrollListBy after
     * the adapter is notified.
     */
    private void resultListSize(JSONArray jsonArray, int size) {


        try {
            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject json = jsonArray.getJSONObject(i);

                if (checkItemArray(json.getInt
                        ("priceId")) && userId == json.getInt("userId")) {

                    arraylist.add(
                            new ModelGeneral(
                                    new ModelInt(json.getInt("priceId"), json.getInt
                                            ("id"), json.getInt("userId"), json.getInt("proxyId")),

                                    new ModelStr(json.getString("drugName_en")
                                            , json.getString("drugName_ar")
                                            , json.getString("price")
                                            , json.getString("cashBonus")
                                            , json.getString("yupBonus")
                                            , json.getString("proxyNameAr")
                                            , json.getString("varDate"))
                            ));
                }


            }

            adapter.notifyDataSetChanged();

            listshowuser.scrollListBy(size);


        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Returns true when no row in arraylist has this priceId (getId1 holds priceId): isExist
     * starts true and turns false on a match. For example, with priceIds 5 and 7 shown, a batch
     * holding 7 and 9 appends only 9.
     */
    synchronized private boolean checkItemArray(int id) {


        boolean isExist = true;

        if (arraylist.size() > 0) {

            for (ModelGeneral newHome : arraylist) {

                if (newHome.getModelInt().getId1() == id) {

                    isExist = false;

                    break;
                }

            }


        }


        return isExist;
    }

    /**
     * Shows the load-more view only when rows exist, no NOT_DATA reply has come since the last
     * request, and no request is running; otherwise the views are left as they are.
     */
    private void checkEndList() {

        if (arraylist.size() > 0 && notMoreData) {

            if (checkProNotNet) {

                linearNotMoreDataShow.setVisibility(View.GONE);

                linearDetailsShow.setVisibility(View.VISIBLE);

            }
        }
    }


    /**
     * Reads the activity's arraylist by reference, so calling notifyDataSetChanged after appending
     * is all it needs to show new rows.
     */
    private class AdapterShowUpdatePriceUserAdmin extends BaseAdapter {
        private final List<ModelGeneral> items;

        final LayoutInflater inflater;


        AdapterShowUpdatePriceUserAdmin(Activity context, List<ModelGeneral> items) {

            this.items = items;
            inflater = LayoutInflater.from(context);

        }


        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Uses the position as the id, since the rows carry no stable id here.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder holder;

            // Inflates a row and caches its six TextViews in a ViewHolder only when no recycled
            // view is passed in; a recycled view reuses its tag.
            if (convertView == null) {
                holder = new ViewHolder();

                convertView = inflater.inflate
                        (R.layout.item_show_update_price_user_admin, parent, false);


                holder.DrugName_en = convertView.findViewById(R.id.nameDrugEnUpPriceAdminId);
                holder.DrugName_ar = convertView.findViewById(R.id.nameDrugArUpPriceAdminId);
                holder.nameProxyAr = convertView.findViewById(R.id.UpPriceAdminProxyId);
                holder.textPrice = convertView.findViewById(R.id.UpPriceAdminUserId);
                holder.textCashYupBonus = convertView.findViewById(R.id.cashYupUpPriceAdminUserId);
                holder.textDataTimePrice = convertView.findViewById(R.id.dateTimeUpPriceAdminUserId);


                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();


            }


            // Drawing the last row asks checkEndList whether to offer more rows; because position
            // must be above 0, a list with one row never triggers it.
            if (position > 0 && position == items.size() - 1) {


                checkEndList();

            }

            holder.DrugName_en.setText(SetAllMethodApp.checkStr(items
                    .get(position).getModelStr().getName1()));


            holder.DrugName_ar.setText(SetAllMethodApp.checkStr(items
                    .get(position).getModelStr().getName2()));


            // ModelStr fields map as name1 English name, name2 Arabic name, name3 price, name4
            // cash bonus, name5 yup bonus, name6 proxy name and name7 varDate, as set in
            // resultListSizeZero and resultListSize.
            holder.nameProxyAr.setText(SetAllMethodApp.strLenEmp
                    (getString(R.string.proxy_nota)
                            , items.get(position).getModelStr().getName6(), 150));

            holder.textPrice.setText(SetAllMethodApp.strCheckInfoStr(
                    getString(R.string.price_nota)
                    , items.get(position).getModelStr().getName3()));


            // Both bonus texts share one TextView, joined by a space and then passed through
            // checkStr.
            holder.textCashYupBonus.setText(SetAllMethodApp.checkStr(SetAllMethodApp.strCheckInfoStr(
                    getString(R.string.cashBonus_nota)
                    , items.get(position).getModelStr().getName4())
                    + " " + SetAllMethodApp.strCheckInfoStr(
                    getString(R.string.yupBonus_nota)
                    , items.get(position).getModelStr().getName5()))

            );

            holder.textDataTimePrice.setText(SetAllMethodApp.checkStr
                    (items.get(position).getModelStr().getName7()));


            return convertView;
        }


        /**
         * Holds a row's views so getView skips findViewById for recycled rows.
         */
        class ViewHolder {

            TextView DrugName_en;
            TextView DrugName_ar;
            TextView nameProxyAr;
            TextView textPrice;
            TextView textCashYupBonus;
            TextView textDataTimePrice;

        }


    }


}
