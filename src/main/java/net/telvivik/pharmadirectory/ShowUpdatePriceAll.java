/*
 * Lists every price-update record the server returns and offers a button that moves on to the
 * price-update screen. onStart calls checkDataTrue, which starts the AddEmployee background
 * request only when online. On success the task hands the JSON text to getResponseloginUser. That
 * method refills arraylist and rebinds AdapterShowUpdatePriceAll, which renders each ContactPrice
 * as three label lines. The activity and the adapter share the same arraylist instance, and every
 * UI step in the task first checks that the activity is still alive.
 */
package net.telvivik.pharmadirectory;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShowUpdatePriceAll  extends AppCompatActivity {

    CheckVersionApp checkApp;
    ListView listshowuser;
    AdapterShowUpdatePriceAll adapter;
    /**
     * Shared backing list: each adapter built here wraps this same instance, so clearing and
     * refilling it changes what the list view draws.
     */
    final ArrayList<ContactPrice> arraylist= new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_update_price_all);
        checkApp=new CheckVersionApp(this);
        listshowuser=findViewById(R.id.listShowPriceAllId);
        // The content, retry and progress views all start hidden; checkDataTrue and the task
        // callbacks later reveal whichever one fits the connectivity and response.
        findViewById(R.id.linearShowPriceAllId).setVisibility(View.GONE);
        findViewById(R.id.connectionNotShowPriceAllId).setVisibility(View.GONE);
        findViewById(R.id.progressShowPriceAllId).setVisibility(View.GONE);
        adapter = new AdapterShowUpdatePriceAll(this, arraylist);
        listshowuser.setAdapter(adapter);
    }
    @Override
    protected void onStart() {

        // Runs on every start, including a return from another activity, so the list is fetched
        // again each time the screen becomes visible.
        checkDataTrue();

        super.onStart();
    }



    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    /**
     * Routes clicks by view id: the retry area refetches and the update button leaves for the
     * update screen; any other id falls through the switch and does nothing.
     */
    public void startPriceAll(View v){
      switch (v.getId()){

          case R.id.connectionNotShowPriceAllId:
              connectionNotShowPriceAll();
              break;
          case R.id.updateDataPriceAllId:
              updateDataPriceAll();
              break;
      }

    }
    private void connectionNotShowPriceAll(){

        checkDataTrue();
    }

    /**
     * Fetches only when online; offline it shows the not-connected notice and the retry area,
     * whose click comes back here through startPriceAll.
     */
    private void checkDataTrue(){

        if (checkApp.checkInternetConnection()){
            findViewById(R.id.linearShowPriceAllId).setVisibility(View.GONE);
            findViewById(R.id.connectionNotShowPriceAllId).setVisibility(View.GONE);
            // The base URL and the value from setPacUrl are read now on the main thread and passed
            // into the task, which keeps only a weak reference to this activity.
            AddEmployee ae = new AddEmployee(ShowUpdatePriceAll.this,checkApp.setSitUrl(),checkApp.setPacUrl());
            ae.execute();


        }else {

            checkApp.showNotConnected();
            findViewById(R.id.linearShowPriceAllId).setVisibility(View.GONE);
            findViewById(R.id.connectionNotShowPriceAllId).setVisibility(View.VISIBLE);

        }
    }
private static class AddEmployee extends AsyncTask<Void, Void, String>{
    /**
     * Weak so a pending request neither keeps a closed activity alive nor touches its views; every
     * callback re-reads it and stops when it is null or finishing.
     */
    private final WeakReference<ShowUpdatePriceAll> activityReference;
    final String setSitUrl;
    final String setPacUrl;
    AddEmployee(ShowUpdatePriceAll context, String url,String pac) {
        activityReference = new WeakReference<>(context);
        setSitUrl=url;
        setPacUrl=pac;
    }
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        ShowUpdatePriceAll  activity = activityReference.get();
        if (activity==null||activity.isFinishing())return;
       activity.findViewById(R.id.progressShowPriceAllId).setVisibility(View.VISIBLE);
    }
    protected void onPostExecute(String result) {
        super.onPostExecute(result);

        ShowUpdatePriceAll  activity = activityReference.get();
        if (activity==null||activity.isFinishing())return;
        activity.findViewById(R.id.progressShowPriceAllId).setVisibility(View.GONE);
        // A non-empty response goes to parsing; an empty one is treated as a failed connection and
        // reveals the retry area instead.
        if (!result.isEmpty()){
            activity.getResponseloginUser(result);

        }else {
            // Internet connection
            activity.findViewById(R.id.connectionNotShowPriceAllId).setVisibility(View.VISIBLE);

        }

    }
    @Override
    protected String doInBackground(Void... voids) {
        //creating request handler object
        RequestHandler requestHandler = new RequestHandler();
        //returing the response
        return requestHandler.sendGetRequestParam(setSitUrl + "showPriceAll.php?namePac=",setPacUrl);
    }
}

    /**
     * Expects an object holding a result array whose elements carry datePrice, timePrice,
     * proxyName_ar, FiresUserName and LastUserName. A missing key or malformed text throws, is
     * printed, and stops the fill partway, leaving only the rows already added.
     */
    private void getResponseloginUser(String response){
        try {
            JSONObject obj = new JSONObject(response);
            JSONArray userJson = obj.getJSONArray("result");
            // Cleared before refilling so that fetching again from onStart or from retry does not
            // duplicate rows.
            arraylist.clear();
            if (userJson.length() > 0){
                findViewById(R.id.linearShowPriceAllId).setVisibility(View.VISIBLE);
                for (int l = 0; l<userJson.length(); l++){
                    JSONObject jsonManu = userJson.getJSONObject(l);
                    arraylist.add(new ContactPrice(jsonManu.getString("datePrice"),
                            jsonManu.getString("timePrice"),jsonManu.getString("proxyName_ar"),
                            jsonManu.getString("FiresUserName"),jsonManu.getString("LastUserName")));
                }
                // A new adapter over the same list is attached and notified, so the view redraws
                // from the freshly filled rows.
                adapter = new AdapterShowUpdatePriceAll(this, arraylist);
                listshowuser.setAdapter(adapter);
                adapter.notifyDataSetChanged();

            }else {

                findViewById(R.id.linearShowPriceAllId).setVisibility(View.GONE);
                // An empty result array hides the content area and shows a long toast instead of
                // an empty list.
                Toast.makeText(ShowUpdatePriceAll.this, getString(R.string.dont_data), Toast.LENGTH_LONG).show();

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Immutable row of display strings; fields are set once in the constructor and only read by
     * the adapter.
     */
    private static class ContactPrice {
            private final String datePrice;
            private final String timePrice;
            private final String proxyName_ar;
            private final String firesUserName;
            private final String lastUserName;

        private ContactPrice(String date, String time,String proxy,String firesUserName,String lastUserName) {
            this.datePrice = date;
            this.timePrice = time;
            this.proxyName_ar = proxy;
            this.firesUserName = firesUserName;
            this.lastUserName = lastUserName;

        }
        public String getProxyName_ar() {
            return proxyName_ar;
        }
    String getDatePrice(){
        return datePrice;
    }
    String getTimePrice(){return timePrice;}
        String getFiresUserName(){
        return firesUserName;
    }
    String getLastUserName(){
        return lastUserName;
    }
}
    /**
     * Non-static so getView can call the activity's getString for the row labels.
     */
    private class AdapterShowUpdatePriceAll extends BaseAdapter
    {
        final LayoutInflater inflater;
        private final List<ContactPrice> listA;

        AdapterShowUpdatePriceAll(Activity activity, List<ContactPrice> apps)
        {
            this.listA = apps;
            inflater = LayoutInflater.from(activity);
        }

        @Override
        public int getCount() {
            return listA.size();
        }

        @Override
        public Object getItem(int i) {
            return listA.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Uses the row position as its id, so ids change whenever the list is refilled.
            return i;
        }

        private class ViewHolder {
        TextView proxyNameAr,dataTimePrice,userName;
        }
        @Override
        public View getView(int position, View view, ViewGroup parent) {
            View listAppsView = view;
            ViewHolder holder;
            // Inflates and caches the three text views only for a fresh row; recycled rows reuse
            // the holder stored in their tag.
            if (listAppsView == null) {
                holder = new ViewHolder();
                listAppsView = inflater.inflate(R.layout.item_show_update_price_all, parent, false);
                holder.proxyNameAr = listAppsView.findViewById(R.id.nameProxyArPriceAllId);
                holder.dataTimePrice = listAppsView.findViewById(R.id.dataTimePriceAllId);
                holder.userName = listAppsView.findViewById(R.id.nameUserUpPriceAllId);

                listAppsView.setTag(holder);
            } else {
                holder = (ViewHolder) listAppsView.getTag();
            }
            // Each line joins a label and its values with MessageFormat; for example, pattern {0}
            // {1} with a label L and a name N yields L followed by two spaces and N.
            String loginNameUser = MessageFormat.format("{0}  {1} {2}",
                    getString(R.string.by_name_nota), listA.get(position).getFiresUserName(),listA.get(position).getLastUserName());
            holder.userName.setText(loginNameUser);
            String nameProus = MessageFormat.format("{0}  {1}",
                    getString(R.string.production_name_not), listA.get(position).getProxyName_ar());
            holder.proxyNameAr.setText(nameProus);
            String nameProxyDatePrice = MessageFormat.format("{0}  {1}  {2}  {3}",
                    getString(R.string.date_nota), listA.get(position).getDatePrice(),getString(R.string.time_nota), listA.get(position).getTimePrice());
            holder.dataTimePrice.setText(nameProxyDatePrice);

            return listAppsView;
        }
    }
    /**
     * Online, it opens StartUpdatePriceByTrigger and finishes this screen, so Back does not return
     * here; offline it only shows the not-connected notice.
     */
    private void updateDataPriceAll(){
        if (checkApp.checkInternetConnection()){

            Intent intent = new Intent(this, StartUpdatePriceByTrigger.class);
            startActivity(intent);
            finish();

        }else {
            checkApp.showNotConnected();

        }

    }
}
