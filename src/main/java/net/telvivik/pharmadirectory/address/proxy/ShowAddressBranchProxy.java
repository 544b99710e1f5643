/*
 * Shows the branches of one record picked by the "Proxy_id" intent extra. It fetches them from a
 * web service and lists them; tapping a row opens a detail panel, which then fetches that branch's
 * emails and phones. Three AsyncTask subclasses do the network calls off the UI thread and hand
 * the JSON text back to getResponseAddressBranch, getResultEmailBranch and getResultPhoneBranch.
 * Those methods filter rows by id, refill the shared ArrayLists and rebind the three list
 * adapters. Hidden TextViews in the detail panel hold the tapped branch's ids, website and
 * coordinates, which the retry, website and map buttons read back later. The last good branch
 * response is kept in the static JOSN_BRANCH and saved with the instance state, so a recreated
 * screen parses it again instead of calling the service.
 */
package net.telvivik.pharmadirectory.address.proxy;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckActionIntent;
import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.MapsActivity;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.RequestHandler;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.mytext.ConfidText;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * As the AppInterface implementation, checkString forwards two strings to the general fragment and
 * checkBool routes the "CloseOPen" and "Close" presses. Everything else is driven by onCreate, the
 * click dispatcher and the three async tasks.
 */
public class ShowAddressBranchProxy extends AppCompatActivity implements AppInterface{

    /**
     * Supplies the base URL through setSitUrl(); all three requests append their endpoint path to
     * it.
     */
    CheckVersionApp checkApp;
    ListView listAddressBranch,listEmailBranch,listPhoneBranch;
    /**
     * These three lists are final and passed by reference to their adapters. The parsers clear and
     * refill these same instances, so any adapter built on them sees the new rows.
     */
    final ArrayList<ContactBranch> arraylistBranch = new ArrayList<>();
    final ArrayList<ContactBranchEmail> arraylistEmailBranch = new ArrayList<>();
    final ArrayList<ContactBranchPhone> arraylistPhoneBranch = new ArrayList<>();

    AdapterAddressBranch adapter;
    AdapterBranchEmail adapterEmail;
    AdapterBranchPhone adapterPhone;

    /**
     * proxyId is sent to the branch endpoint and also used to filter the returned rows. The two
     * names go to the general fragment and to the map screen.
     */
    String proxyId,proxyName_ar,proxyName_en;

    /**
     * Static, so it is shared by every instance of this activity. It is written only after a
     * branch request passes checkResultRequest. An empty string means no usable response is held
     * yet.
     */
    static String JOSN_BRANCH;

    /**
     * These three fragments are looked up by container id in onCreate and used from then on to set
     * labels and show the names.
     */
    GeneralFragment generalFragment;
    TowButFragment towButFragment;OnlyButFragment onlyButFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_address_branch_proxy);
        checkApp = new CheckVersionApp(this);
        // The launching intent must carry extras. "Proxy_id" decides which branches are requested
        // and which returned rows are kept.
        proxyId = getIntent().getExtras().getString("Proxy_id");

        // name Proxy
        proxyName_ar = getIntent().getExtras().getString("proxyName_ar");
        proxyName_en = getIntent().getExtras().getString("proxyName_en");

        FragmentManager fragmentManager = getSupportFragmentManager();
        generalFragment = (GeneralFragment) fragmentManager.findFragmentById(R.id.generalFragmentBranchId);
        towButFragment = (TowButFragment) fragmentManager.findFragmentById(R.id.fragmentOneTowId);
        onlyButFragment = (OnlyButFragment) fragmentManager.findFragmentById(R.id.fragmentOnlyButId);

        listAddressBranch = findViewById(R.id.listAddressBranchProxyId);
        listEmailBranch = findViewById(R.id.listViewBranchEmailId);
        listPhoneBranch = findViewById(R.id.listViewBranchPhoneId);

        // array Show All Address
        findViewById(R.id.linearShowAddressBranchProxyId).setVisibility(View.GONE);
        findViewById(R.id.textConectNotAddressBranchProxyId).setVisibility(View.GONE);
        findViewById(R.id.progressAddressBranchProxyId).setVisibility(View.GONE);

        // data open Click on
        findViewById(R.id.linearShowOnleAddressBranchProxyId).setVisibility(View.GONE);
        findViewById(R.id.linearListAddressBranchProxyId).setVisibility(View.GONE);
        // Ste List show
        adapter = new AdapterAddressBranch(this, arraylistBranch);
        listAddressBranch.setAdapter(adapter);
        // adapter Email
        adapterEmail = new AdapterBranchEmail(this,arraylistEmailBranch);
        listEmailBranch.setAdapter(adapterEmail);
        // Phone adapter
        adapterPhone = new AdapterBranchPhone(this,arraylistPhoneBranch);
        listPhoneBranch.setAdapter(adapterPhone);

        // Resetting the static field first means a fresh start does not carry over a response left
        // by an earlier instance of this screen.
        JOSN_BRANCH = "";
        // Restore path: a non-empty saved response is parsed locally with no request made, while
        // an empty one triggers a fresh fetch. For example, after a rotation that follows a
        // successful load, the saved JSON is parsed and the list reappears without any network
        // call.
        if (savedInstanceState != null){
            JOSN_BRANCH = savedInstanceState.getString("JOSN_BRANCH");
            if (!savedInstanceState.getString("JOSN_BRANCH").isEmpty()){
                // fill data from saved response
                getResponseAddressBranch(savedInstanceState.getString("JOSN_BRANCH"),proxyId);
            }else {
                checkDataTrue(proxyId);
            }
        }else {
            checkDataTrue(proxyId);
        }

        //fragment
        towButFragment.getDataBut(getString(R.string.branch_em),getString(R.string.branch_phones));
        onlyButFragment.getOnlyBut(getString(R.string.close));

        // open or close
        setCloseOPen(R.id.linearPhoneCloseOPenId,R.id.linearEmailCloseOPenId);
    }// end OnCreat

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // keep the branch JSON
        outState.putString("JOSN_BRANCH",JOSN_BRANCH);
    }

    // put name proxy
    private void checkNameProxy(){
        generalFragment.modifyGeneralFragment(proxyName_ar,proxyName_en);
    }

    @Override
    public void checkString(String myPhone, String myMobile) {
        generalFragment.getStringText(myPhone,myMobile);
    }

    @Override
    public void checkBool(String whichPress, boolean nb) {
        switch (whichPress){
            case "CloseOPen":
                if (nb){
                    setCloseOPen(R.id.linearEmailCloseOPenId,R.id.linearPhoneCloseOPenId);
                }else {
                    setCloseOPen(R.id.linearPhoneCloseOPenId,R.id.linearEmailCloseOPenId);
                }
                break;
            case "Close":
                if (nb){
                    butClose();
                }
                break;
        }
    }

    // start webservice
    private void checkDataTrue(String proxy) {
        if (CheckAllApp.checkInternet(ShowAddressBranchProxy.this)) {
            findViewById(R.id.linearShowAddressBranchProxyId).setVisibility(View.GONE);
            findViewById(R.id.textConectNotAddressBranchProxyId).setVisibility(View.GONE);
            findViewById(R.id.progressAddressBranchProxyId).setVisibility(View.GONE);

            findViewById(R.id.linearShowOnleAddressBranchProxyId).setVisibility(View.GONE);
            findViewById(R.id.linearListAddressBranchProxyId).setVisibility(View.GONE);

            if (proxy != null && !proxy.isEmpty()){
                // put data from web .........
                new ShowAddressBranchAsync(this,checkApp.setSitUrl(),proxy).execute();
            }
        } else {
            findViewById(R.id.linearShowAddressBranchProxyId).setVisibility(View.GONE);
            findViewById(R.id.textConectNotAddressBranchProxyId).setVisibility(View.VISIBLE);
            findViewById(R.id.progressAddressBranchProxyId).setVisibility(View.GONE);

            findViewById(R.id.linearShowOnleAddressBranchProxyId).setVisibility(View.GONE);
            findViewById(R.id.linearListAddressBranchProxyId).setVisibility(View.GONE);

            CheckAllApp.setShowDialog(ShowAddressBranchProxy.this, R.string.not_internet);
        }
    }

    /**
     * Dispatches clicks by view id. The three retry texts rerun the matching request, and the two
     * icons open the website or the map. A click from any other view does nothing.
     */
    public void startViewAddressBranchProxy(View view) {
        if (view.getId() == R.id.textConectNotAddressBranchProxyId) {
            checkDataTrue(proxyId);
        } else if (view.getId() == R.id.textConectNotBranchEmailId) {
            getEmailBranch();
        } else if (view.getId() == R.id.textConectNotBranchPhoneId) {
            getPhoneBranch();
        } else if (view.getId() == R.id.linearWebSiteIconId) {
            butLinearWebSiteIcon();
        } else if (view.getId() == R.id.linearMapsIconId) {
            butLinearMapsIcon();
        }
    }

    /**
     * Clears the detail fields before showing the list again. The hidden ids are then empty, so
     * the email and phone retry methods send nothing until another row is tapped.
     */
    private void butClose() {
        emptyData();
        findViewById(R.id.linearListAddressBranchProxyId).setVisibility(View.VISIBLE);
        findViewById(R.id.linearShowOnleAddressBranchProxyId).setVisibility(View.GONE);
    }

    // class Adapter Address Proxy
    private class AdapterAddressBranch extends BaseAdapter{
        final LayoutInflater inflater;
        /**
         * This initial list is replaced in the constructor by the caller's list.
         */
        ArrayList<ContactBranch> datalist = new ArrayList<>();

        private AdapterAddressBranch(Activity context, ArrayList<ContactBranch> datas) {
            inflater = LayoutInflater.from(context);
            datalist = datas;
        }

        @Override
        public int getCount() {
            return datalist.size();
        }

        @Override
        public Object getItem(int position) {
            return datalist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = inflater.inflate(R.layout.list_show_address_branch, parent, false);

                viewHolder.branchTypePro = convertView.findViewById(R.id.branchTypeProId);
                viewHolder.branchCity = convertView.findViewById(R.id.branchCityId);
                viewHolder.branchStreet = convertView.findViewById(R.id.branchStreetId);
                viewHolder.additionalBranch = convertView.findViewById(R.id.additionalBranchId);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // The type line gets the head-office or branch label followed by the province. For a
            // type that matches neither value, this row's type text is not written.
            checkBranchType(viewHolder,datalist.get(position).getBranchType(),
                    datalist.get(position).getBranchProvinceName());

            // branch city
            if (!datalist.get(position).getBranchCityName().isEmpty()){
                viewHolder.branchCity.setVisibility(View.VISIBLE);
                viewHolder.branchCity.setText(MessageFormat.format("{0} {1}",
                        getString(R.string.province_user_nota),datalist.get(position).getBranchCityName()));
            }else {
                viewHolder.branchCity.setVisibility(View.GONE);
            }
            // branch street
            if (!datalist.get(position).getBranchStreetName().isEmpty()){
                viewHolder.branchStreet.setVisibility(View.VISIBLE);
                viewHolder.branchStreet.setText(MessageFormat.format("{0} {1}",
                        getString(R.string.branch_street_nota),datalist.get(position).getBranchStreetName()));
            }else {
                viewHolder.branchStreet.setVisibility(View.GONE);
            }// additionalBranch
            if (!datalist.get(position).getAdditionalBranchAddress().isEmpty()) {
                viewHolder.additionalBranch.setVisibility(View.VISIBLE);
                // Addresses shorter than 50 characters are shown whole. Longer ones are cut to
                // their first 50 characters and the dot string is appended; for example, an
                // 80-character address shows characters 0 to 49 plus that suffix.
                if (datalist.get(position).getAdditionalBranchAddress().length() < 50) {
                    viewHolder.additionalBranch.setText(MessageFormat.format("{0} {1}",
                            getString(R.string.branch_order_address),datalist.get(position).getAdditionalBranchAddress()));
                } else {
                    String add = datalist.get(position).getAdditionalBranchAddress().substring(0,50)
                            + getString(R.string.dot);

                    viewHolder.additionalBranch.setText(MessageFormat.format("{0} {1}",getString(R.string.branch_order_address), add));
                }
            } else {viewHolder.additionalBranch.setVisibility(View.GONE);
            }

            // The listener is set on every bind and replaces the previous one, so the captured
            // position always matches the row being shown. A tap clears the detail panel and then
            // fills it from this row.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    emptyData();
                    onClickItemBranch(datalist.get(position).getBranchId(),datalist.get(position).getBranchProxyId(),
                            datalist.get(position).getBranchType(),datalist.get(position).getBranchProvinceName(),
                            datalist.get(position).getBranchCityName(),datalist.get(position).getBranchStreetName(),
                            datalist.get(position).getAdditionalBranchAddress(),datalist.get(position).getBranchWebSite(),
                            datalist.get(position).getBranchLatitude(),datalist.get(position).getBranchLongitude());
                }
            });
            return convertView;
        }
        // check branch type
        private void checkBranchType(ViewHolder viewHolder, String type, String provincename) {
            if (type.equals(ConfidText.getHeadOffice())){
                viewHolder.branchTypePro.setText(MessageFormat.format("{0} {1}",
                        getString(R.string.head_office_proxy),provincename));

            }else if (type.equals(ConfidText.getBranch())){
                viewHolder.branchTypePro.setText(MessageFormat.format("{0} {1}",
                        getString(R.string.branch_proxy_nota),provincename));
            }
        }
        /**
         * Caches the four text views of one row so they are found only once per inflated view.
         */
        class ViewHolder {
            TextView branchTypePro,branchCity,branchStreet,additionalBranch;
        }
    }
    // ------------- end class Adapter Address Proxy

    // async task get branches of proxy

    private static class ShowAddressBranchAsync extends AsyncTask<Void, Void, String> {

        private final WeakReference<ShowAddressBranchProxy> activityReference;
        final String proxyId;
        final String setSitUrl;

        ShowAddressBranchAsync(ShowAddressBranchProxy context, String setUrl, String proxy) {
            activityReference = new WeakReference<>(context);
            this.setSitUrl = setUrl;
            this.proxyId = proxy;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            final  ShowAddressBranchProxy activity = activityReference.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // Shows the spinner; onPostExecute hides it again before handling the result.
            activity.findViewById(R.id.progressAddressBranchProxyId).setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(Void... voids) {
            RequestHandler rh = new RequestHandler();
            // Runs on a background thread. The endpoint URL ends in "proxyId=" and the id is
            // passed separately to RequestHandler.
            return rh.sendGetRequestParam(setSitUrl + "branchProxy/getBranchThisProxy.php?proxyId=", proxyId);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            final ShowAddressBranchProxy activity = activityReference.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.findViewById(R.id.progressAddressBranchProxyId).setVisibility(View.GONE);
            // Only a result that passes checkResultRequest is cached in the static field and
            // parsed. Any other result shows the retry text, which calls checkDataTrue again when
            // tapped.
            if (SetAllMethodApp.checkResultRequest(result)){
                JOSN_BRANCH = result;
                activity.getResponseAddressBranch(result,proxyId);
            }else {
                activity.findViewById(R.id.textConectNotAddressBranchProxyId).setVisibility(View.VISIBLE);
            }
        }
    }

    // get data proxy result
    private void getResponseAddressBranch(String response,String proxy) {

        try {
            JSONObject jsonObj = new JSONObject(response);
            JSONArray data = jsonObj.getJSONArray("result");

            // array List Branch
            arraylistBranch.clear();
            // The length test runs on the raw array before any filtering. If rows exist but none
            // has a matching branchProxyId, the list panel shows with zero items and no toast
            // appears; for example, 3 rows all for another id give an empty visible list.
            if (data.length() > 0) {
                // show array
                findViewById(R.id.linearShowAddressBranchProxyId).setVisibility(View.VISIBLE);
                // list and response
                findViewById(R.id.linearListAddressBranchProxyId).setVisibility(View.VISIBLE);
                findViewById(R.id.linearShowOnleAddressBranchProxyId).setVisibility(View.GONE);

                for (int i = 0; i < data.length(); i++) {
                    JSONObject json = data.getJSONObject(i);
                    // Only rows whose branchProxyId string equals the requested id are kept. Every
                    // one of the ten keys must be present, or getString throws.
                    if (json.getString("branchProxyId").equals(proxy)) {
                        ContactBranch branchObj = new ContactBranch(
                                json.getString("branchId"),
                                json.getString("branchProxyId"),
                                json.getString("branchType"),
                                json.getString("branchProvinceName"),
                                json.getString("branchCityName"),
                                json.getString("branchStreetName"),
                                json.getString("additionalBranchAddress"),
                                json.getString("branchWebSite"),
                                json.getString("branchLatitude"),
                                json.getString("branchLongitude"));

                        arraylistBranch.add(branchObj);
                    }
                }// fill data in Layout
                // Shows the names and rebinds a new adapter on the same list, so the ListView
                // picks up the new rows.
                checkNameProxy();// put array list proxy
                adapter = new AdapterAddressBranch(this, arraylistBranch);
                listAddressBranch.setAdapter(adapter);
                adapter.notifyDataSetChanged();

            } else {
                // dont have data
                findViewById(R.id.linearShowAddressBranchProxyId).setVisibility(View.GONE);
                findViewById(R.id.linearListAddressBranchProxyId).setVisibility(View.GONE);
                findViewById(R.id.linearShowOnleAddressBranchProxyId).setVisibility(View.GONE);
                // message not data
                Toast.makeText(ShowAddressBranchProxy.this, getString(R.string.dont_data), Toast.LENGTH_LONG).show();
            }// end data
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // click on item
    private void onClickItemBranch(String branchId, String branchProxy, String type, String province,
                                   String city, String street, String address, String website, String Latitude,
                                   String longitude){
        // list is not show
        findViewById(R.id.linearListAddressBranchProxyId).setVisibility(View.GONE);
        findViewById(R.id.linearShowOnleAddressBranchProxyId).setVisibility(View.VISIBLE);

        TextView branchIdText = findViewById(R.id.branchIdClickId);
        TextView branchProxyText = findViewById(R.id.branchProxyIdClickId);

        TextView branchTypeText = findViewById(R.id.branchTypeClickId);
        TextView provinceText = findViewById(R.id.branchProvinceClickId);
        TextView cityText = findViewById(R.id.branchCityClickId);
        TextView streetText = findViewById(R.id.branchStreetClickId);
        TextView addressText = findViewById(R.id.additionalBranchClickId);

        TextView websiteText = findViewById(R.id.branchWebSiteClickId);
        TextView myLatitudeText = findViewById(R.id.branchLatitudeClickId);
        TextView myLongitudeText = findViewById(R.id.branchLongitudeClickId);
        // put value
        branchIdText.setText(branchId);
        branchProxyText.setText(branchProxy);
        // hidden fields
        branchIdText.setVisibility(View.GONE);branchProxyText.setVisibility(View.GONE);
        websiteText.setVisibility(View.GONE);myLatitudeText.setVisibility(View.GONE);
        myLongitudeText.setVisibility(View.GONE);

        // put data
        //branch type
        if (type.equals(ConfidText.getHeadOffice())){
            branchTypeText.setText(getString(R.string.head_office_proxy));
        }else if (type.equals(ConfidText.getBranch())){
            branchTypeText.setText(getString(R.string.branch_proxy_nota));
        }
        //branch province
        provinceText.setText(province);
        // city
        if (!city.isEmpty()){
            cityText.setVisibility(View.VISIBLE);
            cityText.setText(MessageFormat.format("{0} {1}", getString(R.string.province_user_nota), city));
        }else {
            cityText.setVisibility(View.GONE);
            cityText.setText("");
        }
        // street
        if (!street.isEmpty()){
            streetText.setVisibility(View.VISIBLE);
            streetText.setText(MessageFormat.format("{0} {1}", getString(R.string.branch_street_nota), street));
        }else {
            streetText.setVisibility(View.GONE);
            streetText.setText("");
        }
        // additional
        if (!address.isEmpty()){
            addressText.setVisibility(View.VISIBLE);
            addressText.setText(address);
        }else {
            addressText.setVisibility(View.GONE);
            addressText.setText("");
        }
        //web site
        websiteText.setText(website);
        // maps
        myLatitudeText.setText(Latitude);
        myLongitudeText.setText(longitude);

        // get or not data here
        if (!branchId.isEmpty() && !branchProxy.isEmpty()){
            // get emails and phones of the branch
            new ShowEmailBranch(this,checkApp.setSitUrl(),branchProxy,branchId).execute();
            new ShowPhoneBranch(this,checkApp.setSitUrl(),branchProxy,branchId).execute();
        }
    }
    // button Btn ---------------------------------------------------------------------------------
    private void butLinearWebSiteIcon() {
        TextView websiteText = findViewById(R.id.branchWebSiteClickId);
        if (!websiteText.getText().toString().trim().isEmpty()){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(websiteText.getText().toString().trim()));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, getString(R.string.non), Toast.LENGTH_LONG).show();
            }
        }else {
            Toast.makeText(this, getString(R.string.non), Toast.LENGTH_LONG).show();
        }
    }
    // maps
    private void butLinearMapsIcon() {
        TextView myLatitudeText = findViewById(R.id.branchLatitudeClickId);
        TextView myLongitudeText = findViewById(R.id.branchLongitudeClickId);
        TextView addressText = findViewById(R.id.additionalBranchClickId);

        StringBuilder nameSb = new StringBuilder();
        StringBuilder addressSb = new StringBuilder();

        addressSb.append("");
        // name proxy
        if (!proxyName_ar.isEmpty()) {
            nameSb.append(proxyName_ar);
        } else if (proxyName_ar.isEmpty() && !proxyName_en.isEmpty()) {
            nameSb.append(proxyName_en);
        }
        // address
        if (!addressText.getText().toString().trim().isEmpty()) {
            addressSb.append(addressText.getText().toString().trim());
        }

        // Both coordinates must be non-empty. They are passed as trimmed strings without parsing,
        // under "branchLatitude" and "branchLongitude", together with "generalName" and
        // "generalData".
        if (!myLatitudeText.getText().toString().trim().isEmpty() && !myLongitudeText.getText().toString().trim().isEmpty()) {
            Intent mapIntent = new Intent(ShowAddressBranchProxy.this, MapsActivity.class);

            mapIntent.putExtra("branchLatitude", myLatitudeText.getText().toString().trim());
            mapIntent.putExtra("branchLongitude",myLongitudeText.getText().toString().trim());
            // send the proxy name and the address
            mapIntent.putExtra("generalName", nameSb.toString());
            mapIntent.putExtra("generalData", addressSb.toString());
            startActivity(mapIntent);
        } else {
            Toast.makeText(this, getString(R.string.non), Toast.LENGTH_LONG).show();
        }
        // ---------------------------------------------------------------------------------------------
    }

    // empty data
    private void emptyData(){
        TextView branchIdText = findViewById(R.id.branchIdClickId);
        TextView branchProxyText = findViewById(R.id.branchProxyIdClickId);

        TextView branchTypeText = findViewById(R.id.branchTypeClickId);
        TextView provinceText = findViewById(R.id.branchProvinceClickId);
        TextView cityText = findViewById(R.id.branchCityClickId);
        TextView streetText = findViewById(R.id.branchStreetClickId);
        TextView addressText = findViewById(R.id.additionalBranchClickId);

        TextView websiteText = findViewById(R.id.branchWebSiteClickId);
        TextView myLatitudeText = findViewById(R.id.branchLatitudeClickId);
        TextView myLongitudeText = findViewById(R.id.branchLongitudeClickId);
        // put value
        branchIdText.setText("");
        branchProxyText.setText("");
        // hidden fields
        branchIdText.setVisibility(View.GONE);branchProxyText.setVisibility(View.GONE);
        websiteText.setVisibility(View.GONE);myLatitudeText.setVisibility(View.GONE);
        myLongitudeText.setVisibility(View.GONE);
        // put data
        branchTypeText.setText("");
        provinceText.setText("");
        cityText.setText("");
        streetText.setText("");
        addressText.setText("");
        //web site
        websiteText.setText("");
        // maps
        myLatitudeText.setText("");
        myLongitudeText.setText("");
    }
    //-- end ShowBranch ---------------------------------------------------------------------------



    // Start Branch Email  ======================================================================================================

    // get Email Branch From WebService
    private void getEmailBranch() {
        TextView branchIdText = findViewById(R.id.branchIdClickId);
        TextView branchProxyText = findViewById(R.id.branchProxyIdClickId);

        // get or not data here
        if (CheckAllApp.checkInternet(ShowAddressBranchProxy.this)) {
            if (!branchIdText.getText().toString().trim().isEmpty() && !branchProxyText.getText().toString().trim().isEmpty()){
                new ShowEmailBranch(this, checkApp.setSitUrl(),
                        branchProxyText.getText().toString().trim(),
                        branchIdText.getText().toString().trim()).execute();
            }

        } else {
            CheckAllApp.setShowDialog(ShowAddressBranchProxy.this, R.string.not_internet);
        }
    }

    // get Result Email Branch
    private void getResultEmailBranch(String response, String delivery,String deliveryEmail) {
        try {
            JSONObject obj = new JSONObject(response);
            if (obj.getString("result").equals("NOT")){
                findViewById(R.id.textNotEmailId).setVisibility(View.VISIBLE);
                findViewById(R.id.textConectNotBranchEmailId).setVisibility(View.GONE);
                findViewById(R.id.linearBranchEmailId).setVisibility(View.GONE);
                // add email hint
                findViewById(R.id.textOkEmailsId).setVisibility(View.GONE);
                findViewById(R.id.progressBranchEmailId).setVisibility(View.GONE);

            }else {
                JSONArray data = obj.getJSONArray("result");
                if (data.length() > 0) {
                    // The list is cleared only when the array has rows. For an empty array the
                    // earlier rows stay in the list while its panel is hidden.
                    arraylistEmailBranch.clear();
                    findViewById(R.id.textNotEmailId).setVisibility(View.GONE);
                    findViewById(R.id.textConectNotBranchEmailId).setVisibility(View.GONE);
                    findViewById(R.id.linearBranchEmailId).setVisibility(View.VISIBLE);
                    // add email hint
                    findViewById(R.id.textOkEmailsId).setVisibility(View.VISIBLE);
                    findViewById(R.id.progressBranchEmailId).setVisibility(View.GONE);

                    for (int i = 0; i < data.length(); i++) {
                        JSONObject json = data.getJSONObject(i);
                        // proxy id
                        if (json.getString("proxyEmailId").equals(delivery) && json.getString("branchEmailId").equals(deliveryEmail)) {
                            ContactBranchEmail myObj = new ContactBranchEmail(
                                    json.getString("emailId"),
                                    json.getString("proxyEmailId"),
                                    json.getString("branchEmailId"),
                                    json.getString("branchEmailAddress"),
                                    json.getString("emailFrom"),
                                    json.getString("nameEmailCompany"));

                            arraylistEmailBranch.add(myObj);
                        }
                    }
                    // fill data in Layout
                    adapterEmail = new AdapterBranchEmail(this, arraylistEmailBranch);
                    listEmailBranch.setAdapter(adapterEmail);
                    adapterEmail.notifyDataSetChanged();
                } else {
                    findViewById(R.id.textNotEmailId).setVisibility(View.VISIBLE);
                    findViewById(R.id.textConectNotBranchEmailId).setVisibility(View.GONE);
                    findViewById(R.id.linearBranchEmailId).setVisibility(View.GONE);
                    // add email hint
                    findViewById(R.id.textOkEmailsId).setVisibility(View.GONE);
                    findViewById(R.id.progressBranchEmailId).setVisibility(View.GONE);
                }// end length
            }// end check not
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // class Branch Email
    private class AdapterBranchEmail extends BaseAdapter {

        final LayoutInflater inflater;
        ArrayList<ContactBranchEmail> emailList =  new ArrayList<>();

        private AdapterBranchEmail(Activity context, ArrayList<ContactBranchEmail> datas) {
            inflater = LayoutInflater.from(context);
            emailList = datas;
        }

        @Override
        public int getCount() {
            return emailList.size();
        }

        @Override
        public Object getItem(int position) {
            return emailList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = inflater.inflate(R.layout.list_show_email_branch, parent, false);

                viewHolder.textEmailId =  convertView.findViewById(R.id.emailEmailId);
                viewHolder.textProxyEmailId =  convertView.findViewById(R.id.proxyEmailEmailId);
                viewHolder.textBranchEmailId =  convertView.findViewById(R.id.branchEmailEmailId);

                viewHolder.textBranchEmailAddress =  convertView.findViewById(R.id.branchEmailEmailAddressId);
                viewHolder.textBranchEmailFromId =  convertView.findViewById(R.id.branchEmailFromId);
                viewHolder.textBranchEmailCompanyId =  convertView.findViewById(R.id.branchEmailCompanyId);

                viewHolder.linearSendEmailId = convertView.findViewById(R.id.linearSendEmailId);
                viewHolder.linearCopeEmailId = convertView.findViewById(R.id.linearCopeEmailId);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // The three ids are written into each row but kept hidden; only the address and its
            // source are shown.
            viewHolder.textEmailId.setText(emailList.get(position).getEmailId());
            viewHolder.textProxyEmailId.setText(emailList.get(position).getProxyEmailId());
            viewHolder.textBranchEmailId.setText(emailList.get(position).getBranchEmailId());

            viewHolder.textEmailId.setVisibility(View.GONE);
            viewHolder.textProxyEmailId.setVisibility(View.GONE);
            viewHolder.textBranchEmailId.setVisibility(View.GONE);
            // put data
            viewHolder.textBranchEmailAddress.setText(MessageFormat.format("{0} {1}", getString(R.string.email_user), emailList.get(position).getBranchEmailAddress()));
            checkDataEmail(viewHolder, emailList.get(position).getEmailFrom(), emailList.get(position).getNameEmailCompany());
            // copy email
            viewHolder.linearCopeEmailId.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckActionIntent.copyAppText(ShowAddressBranchProxy.this, emailList.get(position).getBranchEmailAddress());
                }
            });
            // send email
            viewHolder.linearSendEmailId.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the address as a mailto: URI through ACTION_VIEW.
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("mailto:"+emailList.get(position).getBranchEmailAddress()+ "?subjrct="));
                    startActivity(intent);
                }
            });
            return convertView;
        }

        private class ViewHolder {
            TextView textEmailId,textProxyEmailId,textBranchEmailId,textBranchEmailAddress,textBranchEmailFromId,textBranchEmailCompanyId;
            LinearLayout linearSendEmailId,linearCopeEmailId;
        }

        /**
         * The source line shows only when "from" is non-empty and differs from the general value,
         * and the company line shows only when the company is also non-empty. For example, a
         * source "X" with an empty company shows "X" alone, while a general source hides both
         * lines.
         */
        private void checkDataEmail(ViewHolder viewHolder, String from, String company) {
            if (!from.isEmpty() && !from.equals(ConfidText.getGeneral())){
                // company or branch
                if (company.isEmpty()){
                    viewHolder.textBranchEmailFromId.setVisibility(View.VISIBLE);
                    viewHolder.textBranchEmailCompanyId.setVisibility(View.GONE);

                    viewHolder.textBranchEmailFromId.setText(from);
                    viewHolder.textBranchEmailCompanyId.setText("");
                }else if (!company.isEmpty()){
                    viewHolder.textBranchEmailFromId.setVisibility(View.VISIBLE);
                    viewHolder.textBranchEmailCompanyId.setVisibility(View.VISIBLE);

                    viewHolder.textBranchEmailFromId.setText(from);
                    viewHolder.textBranchEmailCompanyId.setText(company);
                }else {
                    viewHolder.textBranchEmailFromId.setVisibility(View.GONE);
                    viewHolder.textBranchEmailCompanyId.setVisibility(View.GONE);

                    viewHolder.textBranchEmailFromId.setText("");
                    viewHolder.textBranchEmailCompanyId.setText("");
                }
            }else {
                viewHolder.textBranchEmailFromId.setVisibility(View.GONE);
                viewHolder.textBranchEmailCompanyId.setVisibility(View.GONE);
                viewHolder.textBranchEmailFromId.setText("");
                viewHolder.textBranchEmailCompanyId.setText("");
            }
        }
    }
     //-------- end class Branch Email

    // thread azync task email
    private static class ShowEmailBranch extends AsyncTask<Void, Void, String> {

        private final WeakReference<ShowAddressBranchProxy> activityReference;
        final String delivery;
        final String setSitUrl;
        /**
         * Holds the branch id: onClickItemBranch and getEmailBranch pass the proxy id as deliv and
         * the branch id as dEmail.
         */
        final String deliveryEmail;

        ShowEmailBranch(ShowAddressBranchProxy context, String setUrl, String deliv,String dEmail) {
            activityReference = new WeakReference<>(context);
            this.setSitUrl = setUrl;
            this.delivery = deliv;
            this.deliveryEmail = dEmail;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            final  ShowAddressBranchProxy activity = activityReference.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.findViewById(R.id.textNotEmailId).setVisibility(View.GONE);
            activity.findViewById(R.id.textConectNotBranchEmailId).setVisibility(View.GONE);
            activity.findViewById(R.id.linearBranchEmailId).setVisibility(View.GONE);
            // add email hint
            activity.findViewById(R.id.textOkEmailsId).setVisibility(View.GONE);
            activity.findViewById(R.id.progressBranchEmailId).setVisibility(View.VISIBLE);

        }

        @Override
        protected String doInBackground(Void... voids) {
            RequestHandler rh = new RequestHandler();
            HashMap<String, String> data = new HashMap<>();
            data.put("proxyEmailId", delivery);
            data.put("branchEmailId", deliveryEmail);

            // The two values go in the request body under "proxyEmailId" and "branchEmailId", the
            // same keys the parser later matches rows on.
            return rh.sendPostRequestException(setSitUrl + "branchProxy/getBranchEmail.php", data);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            final ShowAddressBranchProxy activity = activityReference.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.findViewById(R.id.progressBranchEmailId).setVisibility(View.GONE);
            // A response that passes the check is parsed with the same id pair. The retry text's
            // click handler can send the request again.
            if (SetAllMethodApp.checkResultRequest(result)){
                activity.getResultEmailBranch(result,delivery,deliveryEmail);
            }else {
                activity.findViewById(R.id.textConectNotBranchEmailId).setVisibility(View.VISIBLE);
            }
        }
    } // end class show all EMAIL of branch


    // Finish Email Branch ------------------------------------------------------------------------------------------------------------------

    // Start Branch Phone ---------------------------------------------------------------------------------------------------------------------
    // get Phone Branch
    private void getPhoneBranch() {
        TextView branchIdText = findViewById(R.id.branchIdClickId);
        TextView branchProxyText = findViewById(R.id.branchProxyIdClickId);
        // get or not data here
        if (CheckAllApp.checkInternet(ShowAddressBranchProxy.this)) {
            if (!branchIdText.getText().toString().trim().isEmpty() && !branchProxyText.getText().toString().trim().isEmpty()){
                new ShowPhoneBranch(this, checkApp.setSitUrl(),
                        branchProxyText.getText().toString().trim(),
                        branchIdText.getText().toString().trim()).execute();
            }
        } else {
            CheckAllApp.setShowDialog(ShowAddressBranchProxy.this, R.string.not_internet);
        }
    }

    // get Result Phone Branch
    private void getResultPhoneBranch(String response, String delivery,String phoneId) {
        try {
            JSONObject obj = new JSONObject(response);
            if (obj.getString("result").equals("NOT")){
                findViewById(R.id.textNotPhoneId).setVisibility(View.VISIBLE);
                findViewById(R.id.textConectNotBranchPhoneId).setVisibility(View.GONE);
                findViewById(R.id.linearBranchPhoneId).setVisibility(View.GONE);

                // add phone hint
                findViewById(R.id.textOkPhonesId).setVisibility(View.GONE);
                findViewById(R.id.progressBranchPhoneId).setVisibility(View.GONE);

            }else {
                JSONArray data = obj.getJSONArray("result");
                if (data.length() > 0) {
                    arraylistPhoneBranch.clear();
                    findViewById(R.id.textNotPhoneId).setVisibility(View.GONE);
                    findViewById(R.id.textConectNotBranchPhoneId).setVisibility(View.GONE);
                    findViewById(R.id.linearBranchPhoneId).setVisibility(View.VISIBLE);
                    // add phone hint
                    findViewById(R.id.textOkPhonesId).setVisibility(View.VISIBLE);
                    findViewById(R.id.progressBranchPhoneId).setVisibility(View.GONE);

                    for (int i = 0; i < data.length(); i++) {
                        JSONObject json = data.getJSONObject(i);
                        // Rows for other branches or proxies are dropped, even if the service
                        // returns them.
                        if (json.getString("proxyPhoneId").equals(delivery) && json.getString("branchPhoneId").equals(phoneId)) {
                            ContactBranchPhone myObj = new ContactBranchPhone(
                                    json.getString("phoneId"),
                                    json.getString("proxyPhoneId"),
                                    json.getString("branchPhoneId"),
                                    json.getString("branchPhoneNumber"),
                                    json.getString("branchPhoneType"),
                                    json.getString("phoneFrom"),
                                    json.getString("namePhoneCompany"));

                            arraylistPhoneBranch.add(myObj);
                        }
                    }
                    // fill data in Layout
                    adapterPhone = new AdapterBranchPhone(this, arraylistPhoneBranch);
                    listPhoneBranch.setAdapter(adapterPhone);
                    adapterPhone.notifyDataSetChanged();
                } else {
                    findViewById(R.id.textNotPhoneId).setVisibility(View.VISIBLE);
                    findViewById(R.id.textConectNotBranchPhoneId).setVisibility(View.GONE);
                    findViewById(R.id.linearBranchPhoneId).setVisibility(View.GONE);
                    // add phone hint
                    findViewById(R.id.textOkPhonesId).setVisibility(View.GONE);
                    findViewById(R.id.progressBranchPhoneId).setVisibility(View.GONE);
                }// end length
            }// end check not
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // class adapter
    private class AdapterBranchPhone extends BaseAdapter {

        final LayoutInflater inflater;
        ArrayList<ContactBranchPhone> phoneList =  new ArrayList<>();

        private AdapterBranchPhone(Activity context, ArrayList<ContactBranchPhone> datas) {
            inflater = LayoutInflater.from(context);
            phoneList = datas;
        }

        @Override
        public int getCount() {
            return phoneList.size();
        }

        @Override
        public Object getItem(int position) {
            return phoneList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = inflater.inflate(R.layout.list_show_phone_branch, parent, false);
                viewHolder.textPhoneId =  convertView.findViewById(R.id.phonePhoneId);
                viewHolder.textProxyPhoneId =  convertView.findViewById(R.id.proxyPhonePhoneId);
                viewHolder.textBranchPhoneId =  convertView.findViewById(R.id.branchPhonePhoneId);

                viewHolder.textBranchPhonePhoneTypeId =  convertView.findViewById(R.id.branchPhonePhoneTypeId);
                viewHolder.textBranchPhoneNumberId =  convertView.findViewById(R.id.branchPhonePhoneNumberId);
                viewHolder.textBranchPhoneFromId =  convertView.findViewById(R.id.branchPhoneFromId);
                viewHolder.textBranchPhoneCompanyId =  convertView.findViewById(R.id.branchPhoneCompanyId);

                viewHolder.linearCallPhoneId = convertView.findViewById(R.id.linearCallPhoneId);
                viewHolder.linearCopePhoneId = convertView.findViewById(R.id.linearCopePhoneId);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // The ids are stored in hidden views; the visible row shows the number, its type and
            // its source.
            viewHolder.textPhoneId.setText(phoneList.get(position).getPhoneId());
            viewHolder.textProxyPhoneId.setText(phoneList.get(position).getProxyPhoneId());
            viewHolder.textBranchPhoneId.setText(phoneList.get(position).getBranchPhoneId());

            viewHolder.textPhoneId.setVisibility(View.GONE);
            viewHolder.textProxyPhoneId.setVisibility(View.GONE);
            viewHolder.textBranchPhoneId.setVisibility(View.GONE);

            // put data
            viewHolder.textBranchPhoneNumberId.setText(phoneList.get(position).getBranchPhoneNumber());

            // checkPhone sets the type label and the call button, and checkDataPhone sets the
            // source and company lines, using the same rules as the email rows.
            checkPhone(viewHolder,phoneList.get(position).getBranchPhoneType());
            checkDataPhone(viewHolder,phoneList.get(position).getPhoneFrom(),phoneList.get(position).getNamePhoneCompany());

            // ca lll phone
            viewHolder.linearCallPhoneId.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the number as a tel: URI through ACTION_VIEW; the button is visible
                    // only for phone and mobile types.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + phoneList.get(position).getBranchPhoneNumber())));
                }
            });

            // cope phone
            viewHolder.linearCopePhoneId.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the number of the row at the position captured when this row was
                    // bound.
                    CheckActionIntent.copyAppText(ShowAddressBranchProxy.this, phoneList.get(position).getBranchPhoneNumber());
                }
            });

            return convertView;
        }

        private class ViewHolder {
            TextView textPhoneId,textProxyPhoneId,textBranchPhoneId,textBranchPhonePhoneTypeId,textBranchPhoneNumberId,textBranchPhoneFromId,textBranchPhoneCompanyId;
            LinearLayout linearCallPhoneId,linearCopePhoneId;
        }

        /**
         * The phone and mobile types get their label and a visible call button, and fax gets its
         * label with the call button hidden. Any other type clears the label and hides the button,
         * so a recycled row never keeps an old label.
         */
        private void checkPhone(ViewHolder holder,String phoneType){
            if (phoneType.equals(ConfidText.getPhone())){
                holder.linearCallPhoneId.setVisibility(View.VISIBLE);
                holder.textBranchPhonePhoneTypeId.setText(getString(R.string.phone_name));
            }else if (phoneType.equals(ConfidText.getMobile())){
                holder.linearCallPhoneId.setVisibility(View.VISIBLE);
                holder.textBranchPhonePhoneTypeId.setText(getString(R.string.mobile));
            }
            else if (phoneType.equals(ConfidText.getFax())){
                holder.linearCallPhoneId.setVisibility(View.GONE);
                holder.textBranchPhonePhoneTypeId.setText(getString(R.string.fax));
            }else {
                holder.linearCallPhoneId.setVisibility(View.GONE);
                holder.textBranchPhonePhoneTypeId.setText("");
            }
        }

        /**
         * The source line shows only for a non-empty source that differs from the general value,
         * and the company line only when the company is also non-empty.
         */
        private void checkDataPhone(ViewHolder holder,String from,String coms){

            if (!from.isEmpty() && !from.equals(ConfidText.getGeneral())){
                // company or branch
                if (coms.isEmpty()){
                    holder.textBranchPhoneFromId.setVisibility(View.VISIBLE);
                    holder.textBranchPhoneCompanyId.setVisibility(View.GONE);

                    holder.textBranchPhoneFromId.setText(from);
                    holder.textBranchPhoneCompanyId.setText("");
                }else if (!coms.isEmpty()){
                    holder.textBranchPhoneFromId.setVisibility(View.VISIBLE);
                    holder.textBranchPhoneCompanyId.setVisibility(View.VISIBLE);

                    holder.textBranchPhoneFromId.setText(from);
                    holder.textBranchPhoneCompanyId.setText(coms);
                }else {
                    holder.textBranchPhoneFromId.setVisibility(View.GONE);
                    holder.textBranchPhoneCompanyId.setVisibility(View.GONE);

                    holder.textBranchPhoneFromId.setText("");
                    holder.textBranchPhoneCompanyId.setText("");
                }
            }else {
                holder.textBranchPhoneFromId.setVisibility(View.GONE);
                holder.textBranchPhoneCompanyId.setVisibility(View.GONE);
                holder.textBranchPhoneFromId.setText("");
                holder.textBranchPhoneCompanyId.setText("");
            }
        }
    } //-------- end class

    // thread azync task
    private static class ShowPhoneBranch extends AsyncTask<Void, Void, String> {

        private final WeakReference<ShowAddressBranchProxy> activityReference;
        final String delivery;
        final String setSitUrl;
        final String deliveryEmail;

        ShowPhoneBranch(ShowAddressBranchProxy context, String setUrl, String deliv,String dEmail) {
            activityReference = new WeakReference<>(context);
            this.setSitUrl = setUrl;
            this.delivery = deliv;
            this.deliveryEmail = dEmail;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            final  ShowAddressBranchProxy activity = activityReference.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.findViewById(R.id.textNotPhoneId).setVisibility(View.GONE);
            activity.findViewById(R.id.textConectNotBranchPhoneId).setVisibility(View.GONE);
            activity.findViewById(R.id.linearBranchPhoneId).setVisibility(View.GONE);
            // add phone hint
            activity.findViewById(R.id.textOkPhonesId).setVisibility(View.GONE);
            activity.findViewById(R.id.progressBranchPhoneId).setVisibility(View.VISIBLE);

        }

        @Override
        protected String doInBackground(Void... voids) {
            RequestHandler rh = new RequestHandler();
            HashMap<String, String> data = new HashMap<>();
            data.put("proxyPhoneId", delivery);
            data.put("branchPhoneId", deliveryEmail);

            // Sends "proxyPhoneId" and "branchPhoneId" in the POST body, the same keys
            // getResultPhoneBranch filters on.
            return rh.sendPostRequestException(setSitUrl + "branchProxy/getBranchPhone.php", data);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            final ShowAddressBranchProxy activity = activityReference.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.findViewById(R.id.progressBranchPhoneId).setVisibility(View.GONE);

            // A response that passes the check is parsed with the same id pair; otherwise the
            // phone retry text is shown.
            if (SetAllMethodApp.checkResultRequest(result)){
                activity.getResultPhoneBranch(result,delivery,deliveryEmail);
            }else {
                activity.findViewById(R.id.textConectNotBranchPhoneId).setVisibility(View.VISIBLE);
            }
        }
    } // end class show all Phone branch




    // open olose phone and email
    private void setCloseOPen(int linearPressButOpen,int linearNotPress) {
        findViewById(linearPressButOpen).setVisibility(View.VISIBLE);
        findViewById(linearNotPress).setVisibility(View.GONE);
    }
}//----------------------- end Show address Branch Proxy division
