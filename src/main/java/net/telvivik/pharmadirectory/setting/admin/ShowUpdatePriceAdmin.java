/*
 * Lists records fetched page by page from a server endpoint for an admin user, each showing a
 * role, a proxy name, a user name and a date. onCreate wires the list to a shared ArrayList and
 * calls startShowPriceAdmin, which checks the user, the admin role and the connection before
 * running a background POST that sends the user id and the current list size as the paging offset.
 * The response goes to resultShowPriceAdmin, which either marks the end of data or appends records
 * whose id is not already listed. Binding the last row calls checkEndList, which reveals a row
 * whose tap requests the next page. The flags notMoreData and checkProNotNet decide when that row
 * may appear.
 */
package net.telvivik.pharmadirectory.setting.admin;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.RequestHandler;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.ModelInt;
import net.telvivik.pharmadirectory.model_general.ModelStr;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowUpdatePriceAdmin extends AppCompatActivity {

    RecyclerView recyclerView;
    LinearLayout linearNotInter,linearDetailsShow,linearNotMoreDataShow,linearProgressAll;
    RecyclerUpdatePriceAdmin adapter ;
    RecyclerView.LayoutManager layoutManager;
    /**
     * notMoreData stays true while more pages may exist and turns false on a NOT_DATA reply;
     * checkProNotNet is false while a request is in flight and true once it has finished.
     */
    boolean notMoreData,checkProNotNet;

    /**
     * The adapter keeps this same list object, so rows appended here appear after
     * notifyDataSetChanged, and its size is sent to the server as the offset of the next page.
     */
    final ArrayList<ModelGeneral> arraylist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_update_price_admin);

        recyclerView = findViewById(R.id.listRecyclerPriceAdminId);
        linearNotInter= findViewById(R.id.linearNotInterPriceAdminId);
        linearDetailsShow = findViewById(R.id.linearDetailsPriceAdminId);
        linearNotMoreDataShow=findViewById(R.id.linearNotMorePriceAdminId);
        linearProgressAll =findViewById(R.id.linearProgressPriceAdminId);

        // Stays false until the first response arrives, so checkEndList cannot show the load-more
        // row before anything has been loaded.
        checkProNotNet=false;

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = new RecyclerUpdatePriceAdmin(arraylist);
        recyclerView.setAdapter(adapter);

        // Both rows retry with the current list size as the offset, so a retry after a failed
        // request asks for the same page again.
        linearNotInter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startShowPriceAdmin();
            }
        });

        linearDetailsShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startShowPriceAdmin();
            }
        });

        startShowPriceAdmin();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    //استدعاء الكلاس
    private void startShowPriceAdmin() {
        // Every attempt hides the status rows and sets notMoreData back to true, so a page that
        // earlier returned NOT_DATA is requested again if the user taps a row.
        linearProgressAll.setVisibility(View.GONE);
        linearDetailsShow.setVisibility(View.GONE);
        linearNotMoreDataShow.setVisibility(View.GONE);
        notMoreData=true;
        //check Empty User
        if (new CheckUser(ShowUpdatePriceAdmin.this).checkUserActive()){
            //check user id and admin role
            if (new CheckUser(ShowUpdatePriceAdmin.this).userId() > 0 && new CheckUser(ShowUpdatePriceAdmin.this).roleAdminOver()){
                //check connection URL and Internet
                if (CheckAllApp.checkInternet(ShowUpdatePriceAdmin.this)){
                    linearNotInter.setVisibility(View.GONE);
                    // rowSize is the number of rows already held, e.g. 0 on the first load and 20
                    // after a first page of 20 rows.
                    ShowAsyncShowPriceAdmin showAsyncShowPriceAdmin = new ShowAsyncShowPriceAdmin(ShowUpdatePriceAdmin.this,
                            new CheckVersionApp(ShowUpdatePriceAdmin.this).setSitUrl() + "checkUserAdmin/showUpPriceUserAllAdmin.php",
                            new CheckUser(ShowUpdatePriceAdmin.this).userId(),arraylist.size());
                    showAsyncShowPriceAdmin.execute();
                }else{
                    linearNotInter.setVisibility(View.VISIBLE);
                }
            }else{
                finish();
            }
        }else{
            finish();
        }

    }



    //استقبال النتيجة
    @SuppressLint("StaticFieldLeak")
    private static class ShowAsyncShowPriceAdmin extends AsyncTask<Void, Void, String>
    {

        /**
         * Holds the activity weakly so the task does not keep it alive, and every callback checks
         * that it still exists and is not finishing before touching its views.
         */
        private final WeakReference<ShowUpdatePriceAdmin> reference;
        final String setSitUrl;
        final int userAsyncId,rowSize;

        ShowAsyncShowPriceAdmin(ShowUpdatePriceAdmin context,String setSitUrl,int userAsyncId,int rowSize) {
            reference =new WeakReference<>(context);
            this.setSitUrl=setSitUrl;
            this.userAsyncId=userAsyncId;
            this.rowSize=rowSize;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before the request and marks a request as in flight.
            if (reference.get() != null && !reference.get().isFinishing()){
                reference.get().linearProgressAll.setVisibility(View.VISIBLE);
                reference.get().checkProNotNet=false;
            }
        }

        @Override
        protected void onPostExecute(String getResult) {
            super.onPostExecute(getResult);
            if (reference.get() != null && !reference.get().isFinishing()){
                // The request is marked finished before parsing, so the binding set off by
                // notifyDataSetChanged can already show the load-more row.
                reference.get().checkProNotNet=true;
                reference.get().linearProgressAll.setVisibility(View.GONE);
                if (SetAllMethodApp.checkResultRequest(getResult)){
                    //عرض قائمة المستخدم
                    reference.get().resultShowPriceAdmin(getResult);
                }else{
                    // A response that fails the shared result check shows the retry row instead of
                    // the list.
                    reference.get().linearNotInter.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Runs off the UI thread, and both values are sent as strings in the POST body.
            HashMap<String, String> hashMap =new HashMap<>();
            hashMap.put("userId", String.valueOf(userAsyncId));
            hashMap.put("rowSize", String.valueOf(rowSize));
            RequestHandler requestHandler = new RequestHandler();
            return requestHandler.sendPostRequestException(setSitUrl, hashMap);
        }

    }

    //عرض قائمة المستخدم
    private void resultShowPriceAdmin(String getResultUser) {
        try {
            JSONObject jsonObjectUser = new JSONObject(getResultUser);
            // "result" is checked for NOT_DATA first, and any other value is read as an array; a
            // JSONException from either read is only logged.
            if (jsonObjectUser.getString("result").equals("NOT_DATA")){
                //عرض رسالة انه لا يوجد المزيد
                linearNotMoreDataShow.setVisibility(View.VISIBLE);
                // With this false, checkEndList no longer reveals the load-more row, and the
                // end-of-data row stays visible.
                notMoreData=false;
            }else{
                // An empty array leaves the list and the status rows unchanged.
                if (jsonObjectUser.getJSONArray("result").length() > 0){
                    JSONArray jsonArray =jsonObjectUser.getJSONArray("result");
                    // The path is chosen by whether rows already exist, e.g. a second page
                    // arriving with 20 rows present goes to resultListSize with 20 as the scroll
                    // target.
                    if ((arraylist.size()>0)) {
                        resultListSize(jsonArray,arraylist.size());
                    }else{
                        resultListSizeZero(jsonArray);
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    //قائمة دليل المستخدم
    // عند الصفر
    private void resultListSizeZero(JSONArray jsonArrayUser) {
        try {
            for (int i = 0; i<jsonArrayUser.length(); i++) {
                JSONObject jsonObjectInfo = jsonArrayUser.getJSONObject(i);
                // Records whose id is already in the list are skipped, so a repeated page adds
                // nothing.
                if (checkItemArray(jsonObjectInfo.getInt("id")))
                {

                    arraylist.add(new ModelGeneral(
                            new ModelInt(jsonObjectInfo.getInt("id"),
                                    jsonObjectInfo.getInt("userId"), jsonObjectInfo.getInt("proxyId")),
                            new ModelStr(jsonObjectInfo.getString("role"), jsonObjectInfo.getString("roleProxy"),
                                    jsonObjectInfo.getString("proxyNameAr"), jsonObjectInfo.getString("userName"),
                                    jsonObjectInfo.getString("varDate")))
                    );
            }

            }
            // The adapter is notified once, after the whole page has been appended.
            adapter.notifyDataSetChanged();

            // Updates this admin's "priceAdmin" notice.
            CheckSettingAdmin.setUpdateNoticeAdmin(ShowUpdatePriceAdmin.this, "priceAdmin");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    //قائمة دليل المستخدم
    // عند الإكبر من الصفر
    private void resultListSize(JSONArray jsonArrayUser,int rowSize) {
        try {

            for (int i = 0; i<jsonArrayUser.length(); i++) {
                JSONObject jsonObjectInfo = jsonArrayUser.getJSONObject(i);
                if (checkItemArray(jsonObjectInfo.getInt("id")))
                {
                    // Inserting at the current size appends at the end, the same as add without an
                    // index.
                    arraylist.add(arraylist.size(),new ModelGeneral(
                            new ModelInt(jsonObjectInfo.getInt("id"),
                                    jsonObjectInfo.getInt("userId"), jsonObjectInfo.getInt("proxyId")),
                            new ModelStr(jsonObjectInfo.getString("role"), jsonObjectInfo.getString("roleProxy"),
                                    jsonObjectInfo.getString("proxyNameAr"), jsonObjectInfo.getString("userName"),
                                    jsonObjectInfo.getString("varDate")))
                    );
                }

            }
            adapter.notifyDataSetChanged();
            // Scrolls to the old size, which is the first newly added row, e.g. position 20 after
            // a second page follows 20 rows.
            recyclerView.scrollToPosition(rowSize);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    //إضافة جديد - Check that the element does not repeat itself in the list
    private synchronized boolean checkItemArray(int id1)
    {
        // A linear scan over all rows returns true only when no row has this id, and true at once
        // for an empty list.
        boolean isItemChecked = true;
        if (arraylist.size()>0) {
            for (ModelGeneral general : arraylist) {
                if (general.getModelInt().getId1() == id1) {
                    isItemChecked = false;
                    break;
                }
            }
        }
        return isItemChecked;
    }
    //recyclerView
    public class RecyclerUpdatePriceAdmin extends RecyclerView.Adapter<RecyclerUpdatePriceAdmin.MyViewHolder> {
        private final ArrayList<ModelGeneral> listPriceAdmin;

        public RecyclerUpdatePriceAdmin(ArrayList<ModelGeneral> listPriceAdmin)
        {
            this.listPriceAdmin = listPriceAdmin;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
        {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_show_update_price_admin, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, final int position)
        {
            // Position 0 is excluded, so a list with a single row never triggers checkEndList from
            // binding.
            if (position > 0) {
                if (position == listPriceAdmin.size() - 1) {
                    checkEndList();
                }
            }
            // Name1 and Name2 hold role and roleProxy, following the constructor order used when
            // records are parsed.
            checkRole(holder, listPriceAdmin.get(position).getModelStr().getName1(),
                    listPriceAdmin.get(position).getModelStr().getName2());
            // Name3 holds proxyNameAr, Name4 userName and Name5 varDate, by the same constructor
            // order.
            holder.proxyNameAr.setText(
                    SetAllMethodApp.strLenEmp(
                            listPriceAdmin.get(position).getModelStr().getName3(),200));
            holder.userName.setText(
                    SetAllMethodApp.strLenEmp(
                            getString(R.string.by_name_nota),listPriceAdmin.get(position).getModelStr().getName4(),150));
            holder.dateTime.setText(
                    SetAllMethodApp.strLenEmp(listPriceAdmin.get(position).getModelStr().getName5(),150));

            // The captured position stays valid because rows are only ever appended, never removed
            // or reordered.
            holder.linearButMorDetailsPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // عرض تفاصيل مستخدم
                    Intent intent = new Intent(ShowUpdatePriceAdmin.this,ShowUpdatePriceUserAdmin.class);
                    // Passes getId2, which is the record's userId field, not the record id used to
                    // skip repeats.
                    intent.putExtra("userId",listPriceAdmin.get(position).getModelInt().getId2());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return listPriceAdmin.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {

            final private TextView userName, roleAndRoleProxy, proxyNameAr, dateTime;
            final private LinearLayout linearButMorDetailsPrice;

            MyViewHolder(View itemView) {
                super(itemView);
                userName = itemView.findViewById(R.id.nameUserUpPriceAdminId);
                roleAndRoleProxy = itemView.findViewById(R.id.roleRoleProUserUpPriceAdminId);
                proxyNameAr = itemView.findViewById(R.id.nameProxyArPriceAdminId);
                dateTime = itemView.findViewById(R.id.dateTimeUpPriceAdminId);
                linearButMorDetailsPrice = itemView.findViewById(R.id.linearButMorDetailsPriceOverAdminId);
            }
        }

        /**
         * Builds a single label from role and roleProxy for the row's role text.
         */
        private void  checkRole(MyViewHolder holder, String role,String roleProxy){
            holder.roleAndRoleProxy.setText(SetAllMethodApp.checkRoleAllByProxy(ShowUpdatePriceAdmin.this,
                    getString(R.string.ad_role_type_nota),role,roleProxy));
        }
    }
    // Show the "more details" row when the end of the list is reached and more data may exist
    private void checkEndList(){
        // All three must hold: rows exist, more data may exist, and no request is in flight.
        if (arraylist.size() > 0 && notMoreData && checkProNotNet){
            linearNotMoreDataShow.setVisibility(View.GONE);
            linearDetailsShow.setVisibility(View.VISIBLE);
        }
    }

}
