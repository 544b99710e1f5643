/*
 * Shows an administrator the advertisements the server returns for a user id, lets them filter
 * that list by status with a spinner, and opens a detail panel for a tapped ad. onCreate either
 * redraws JSON kept in the saved state or checks the connection and user id, then starts
 * GetAdvertising, which posts the id in the background and passes an accepted response to
 * showResponseAd. That response is cached in the static JOSN_GENERAL. Once a non-empty list has
 * been drawn, BOOLEAN_START lets spinner choices re-parse the cache through checkTypeRole instead
 * of asking the server again. Every adapter and both filters work on the one arrayList, and
 * tapping a row passes that ad's fields to showAllAd, which fills the detail panel and wires its
 * contact button.
 */
package net.telvivik.pharmadirectory.advertisement;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckGeneralApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.MainActivity;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.RequestHandler;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.mytext.ConfidText;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity moves between the list area, the detail panel, the progress view and the retry view
 * only by changing their visibility; the only other screen it starts is MainActivity.
 */
public class AdminAdvertising extends AppCompatActivity
{
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    /**
     * A new instance replaces this each time the list is rebuilt, and every instance is built over
     * the same arrayList field.
     */
    ListAdapterAdAdmin adapter;

    /**
     * Read from the launching intent's extras; checkDataTrue sends the user back to MainActivity
     * when it is null or empty.
     */
    String UserId;
    CheckVersionApp checkVersionApp;
    CheckGeneralApp checkGeneralApp;

    /**
     * Raw JSON of the last accepted fetch, or an empty string before one. Being static, it can be
     * written from the static GetAdvertising task and is shared by every instance of this activity
     * in the process; it is also saved to the instance state so a recreation can redraw without a
     * request.
     */
    static String JOSN_GENERAL;
    Spinner spinnerRoleAdvertising;
    ArrayAdapter<String> adapterRole;
    /**
     * Spinner labels; their order fixes the positions 0 to 5 that getSelectAllRole maps to
     * statuses.
     */
    final List<String> arraySpinnerRole = new ArrayList<>();
    /**
     * The single list behind every adapter; showResponseAd and checkTypeRole clear and refill it
     * in place rather than replacing it.
     */
    final ArrayList<ContactAdAdmin> arrayList =new ArrayList<>();
    /**
     * Set by checkTypeRole when at least one cached ad matches the chosen status; getSelectAllRole
     * resets it before each filter.
     */
    boolean booTypeRole;
    /**
     * True only after a non-empty result has been drawn; until then spinner selections are
     * ignored.
     */
    boolean BOOLEAN_START;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.admin_advertising);

        checkVersionApp =new CheckVersionApp(this);
        checkGeneralApp = new CheckGeneralApp(this);
        Intent intent= getIntent();
        UserId =intent.getExtras().getString("UserId");

        // Every panel starts hidden, and the fetch or restore path reveals the right one once the
        // outcome is known.
        findViewById(R.id.linearSettingAdvertisingId).setVisibility(View.GONE);
        findViewById(R.id.linearRecyclerViewAdvertisingId).setVisibility(View.GONE);
        findViewById(R.id.linearShowAllAdAdminId).setVisibility(View.GONE);
        findViewById(R.id.progressSettingAdvertisingId).setVisibility(View.GONE);
        findViewById(R.id.connectionNotSettingAdvertisingId).setVisibility(View.GONE);

        recyclerView=findViewById(R.id.recyclerAdvertisingId);
        layoutManager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // The adapter is attached over the still empty list, so the RecyclerView has one before
        // any data arrives.
        adapter =new ListAdapterAdAdmin(arrayList);
        recyclerView.setAdapter(adapter);
        // The list is still empty here, so this only lays out an empty view.
        adapter.notifyDataSetChanged();

        spinnerRoleAdvertising=findViewById(R.id.spinnerRoleSettingAdvertisingId);

        // Reset before restoring, so a fresh launch always starts with no cache and filtering
        // disabled, whatever an earlier instance left in the static field.
        booTypeRole = false;
        BOOLEAN_START=false;
        JOSN_GENERAL="";
        // On recreation the cached JSON is redrawn directly when present, avoiding a second
        // request; otherwise the normal check-and-fetch path runs.
        if (savedInstanceState != null)
        {
            JOSN_GENERAL = savedInstanceState.getString("JOSN_GENERAL");
            BOOLEAN_START =savedInstanceState.getBoolean("BOOLEAN_START");
            // An empty cached string means the previous instance never got an accepted response,
            // so a new request is made.
            if (!savedInstanceState.getString("JOSN_GENERAL").isEmpty())
            {
                showResponseAd(savedInstanceState.getString("JOSN_GENERAL"));
            }
            else
            {
                checkDataTrue(UserId);
            }
        }
        else
        {
            checkDataTrue(UserId);
        }

        // The labels must be in arraySpinnerRole before the ArrayAdapter is built over it.
        getTypeSpinnerRole();
        adapterRole = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, arraySpinnerRole);
        adapterRole.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerRoleAdvertising.setAdapter(adapterRole);
        // A Spinner reports its initial selection, position 0, after layout. With BOOLEAN_START
        // still false that call does nothing; after a restore it redraws the full cached list.
        spinnerRoleAdvertising.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id)
            {
                // ArrayAdapter.getItemId returns the position itself, so the cast value is the
                // index into arraySpinnerRole.
                getSelectAllRole((int) adapterRole.getItemId(position));
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {
                spinnerRoleAdvertising.setSelection(0);
            }
        });

        // The retry view restarts the whole check-and-fetch sequence with the same UserId.
        findViewById(R.id.connectionNotSettingAdvertisingId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkDataTrue(UserId);
            }
        });
        // Closes the detail panel and returns to the list area without reloading anything.
        findViewById(R.id.gotToAdAdminId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                findViewById(R.id.linearSettingAdvertisingId).setVisibility(View.VISIBLE);
                findViewById(R.id.linearShowAllAdAdminId).setVisibility(View.GONE);
            }
        });
    }

    /**
     * Requests data only when a connection is available and the user id is non-empty. Example:
     * with a connection and an empty UserId, MainActivity is started and this activity finishes.
     * Without a connection, the retry view and a dialog appear and nothing is requested.
     */
    private void checkDataTrue(String UserId)
    {
        if(CheckAllApp.checkInternet(AdminAdvertising.this))
        {
            findViewById(R.id.connectionNotSettingAdvertisingId).setVisibility(View.GONE);
            findViewById(R.id.linearSettingAdvertisingId).setVisibility(View.GONE);
            // The request needs the id, so a null or empty one hands control back to MainActivity
            // and finishes this activity instead of fetching.
            if (UserId != null)
            {
                if (!UserId.isEmpty())
                {
                    getAllAdvertising(UserId);
                }
                else
                {
                    startActivity(new Intent(this,MainActivity.class));
                    finish();
                }
            }
            else
            {
                startActivity(new Intent(this,MainActivity.class));
                finish();
            }
        }
        else
        {
            // Nothing is requested here; the retry view stays visible until a tap finds a
            // connection.
            findViewById(R.id.connectionNotSettingAdvertisingId).setVisibility(View.VISIBLE);
            findViewById(R.id.linearSettingAdvertisingId).setVisibility(View.GONE);
            CheckAllApp.setShowDialog(AdminAdvertising.this, R.string.not_internet);
        }
    }
    /**
     * Only the cache and the start flag are kept; onCreate rebuilds the list itself from
     * JOSN_GENERAL.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("JOSN_GENERAL", JOSN_GENERAL);
        outState.putBoolean("BOOLEAN_START", BOOLEAN_START);
    }
    /**
     * Returns to MainActivity carrying the same UserId, then finishes so this screen is not left
     * behind it.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        Intent intent=new Intent(this, MainActivity.class);
        intent.putExtra("UserId",UserId);
        startActivity(intent);
        finish();
    }

    // Start Get Spinner
    private void getTypeSpinnerRole()
    {
        // Cleared first, so a repeated call does not duplicate labels. The first entry is the one
        // getSelectAllRole treats as showing everything, and the next five follow the wait,
        // active, cancel, attended and end order it expects.
        arraySpinnerRole.clear();
        arraySpinnerRole.add(getString(R.string.by_role_ad));
        arraySpinnerRole.add(getString(R.string.ad_wait));
        arraySpinnerRole.add(getString(R.string.ad_active));
        arraySpinnerRole.add(getString(R.string.ad_cancel));
        arraySpinnerRole.add(getString(R.string.ad_attended));
        arraySpinnerRole.add(getString(R.string.ad_end));
    }
    // End Get Spinner
    // Start Get General
    private void getAllAdvertising(String UserId)
    {
        // The base URL is taken from checkVersionApp.setSitUrl() on the UI thread and handed to a
        // new task; each call starts a separate request.
        new GetAdvertising(this, checkVersionApp.setSitUrl(),UserId).execute();
    }
    /**
     * Static, so it holds no implicit reference to the activity. The activity is reached only
     * through a WeakReference, and both UI callbacks return early when it has been collected or is
     * finishing.
     */
    static private class GetAdvertising extends AsyncTask<Void, Void, String>
    {
        private final WeakReference<AdminAdvertising> activityReference;
        final String setSitUrl;
        final String userid;
        GetAdvertising(AdminAdvertising context, String setSitUrl,String userid)
        {
            activityReference = new WeakReference<>(context);
            this.setSitUrl =setSitUrl;
            this.userid =userid;
        }
        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            AdminAdvertising activity = activityReference.get();
            // Skipped when the activity is gone or finishing, since its views would no longer be
            // valid.
            if (activity == null || activity.isFinishing())
            {
                return;
            }
            // The progress view is shown only while the request is pending.
            activity.findViewById(R.id.progressSettingAdvertisingId).setVisibility(View.VISIBLE);
        }
        @Override
        protected String doInBackground(Void... voids)
        {
            // The request body holds a single pair: UserId mapped to the id captured when the task
            // was built.
            HashMap<String,String> map = new HashMap<>();
            map.put("UserId", userid);
            // Posts to the base URL plus the fixed script path and returns the response body as
            // RequestHandler gives it.
            return new RequestHandler().sendPostRequestException(setSitUrl+"advertisement/showByAdminAdvertising.php", map);
        }
        @Override
        protected void onPostExecute(String jsonData)
        {
            super.onPostExecute(jsonData);
            AdminAdvertising activity = activityReference.get();
            if (activity == null || activity.isFinishing())
            {
                return;
            }
            // Progress is hidden before either outcome, so it never stays up after a response.
            activity.findViewById(R.id.progressSettingAdvertisingId).setVisibility(View.GONE);
            // Only a response that SetAllMethodApp.checkResultRequest accepts is cached and drawn.
            // Any other response leaves the previous cache untouched and shows the retry view,
            // whose listener reruns checkDataTrue.
            if(SetAllMethodApp.checkResultRequest(jsonData))
            {
                // Cached before drawing, so later spinner filters can re-parse the same data.
                JOSN_GENERAL=jsonData;
                activity.showResponseAd(jsonData);
            }
            else
            {
                activity.findViewById(R.id.connectionNotSettingAdvertisingId).setVisibility(View.VISIBLE);
            }
        }
    }
    // End Get General
    // Start Get All Ad
    private void showResponseAd(String jsonData)
    {
        // Parses the "result" array and rebuilds arrayList with one ContactAdAdmin per entry,
        // reading 25 fields as strings in the constructor's order. Example: an array of 3 objects
        // shows both list panels with 3 rows and sets BOOLEAN_START. Malformed JSON or a missing
        // key is caught and only printed, so the panels keep whatever visibility was set before
        // the failure.
        try
        {
            JSONObject obj=new JSONObject(jsonData);
            // getJSONArray throws when "result" is missing or not an array, which lands in the
            // catch below.
            JSONArray jsonArray =obj.getJSONArray("result");
            if (jsonArray.length()>0)
            {
                findViewById(R.id.linearSettingAdvertisingId).setVisibility(View.VISIBLE);
                findViewById(R.id.linearRecyclerViewAdvertisingId).setVisibility(View.VISIBLE);
                // Cleared first, so a redraw, including one triggered by spinner position 0, never
                // duplicates rows.
                arrayList.clear();
                for (int i = 0; i <jsonArray.length() ; i++)
                {
                    // Every key is read with getString, which throws for a missing key and so ends
                    // the loop in the catch below.
                    JSONObject jsonObject=jsonArray.getJSONObject(i);
                    arrayList.add(new ContactAdAdmin
                            (
                                    jsonObject.getString("adId"),
                                    jsonObject.getString("idAdUser"),
                                    jsonObject.getString("adProxyId"),
                                    jsonObject.getString("adEmail"),
                                    jsonObject.getString("adPhone"),
                                    jsonObject.getString("adTitle"),
                                    jsonObject.getString("adPost"),
                                    jsonObject.getString("adLogo"),
                                    jsonObject.getString("adImage"),
                                    jsonObject.getString("adSiteAddress"),
                                    jsonObject.getString("adTypeId"),
                                    jsonObject.getString("adTypeLink"),
                                    jsonObject.getString("nameCompanyOrUser"),
                                    jsonObject.getString("emailCompanyOrUser"),
                                    jsonObject.getString("poneCompanyOrUser"),
                                    jsonObject.getString("adRole"),
                                    jsonObject.getString("adMacAddress"),
                                    jsonObject.getString("adAllView"),
                                    jsonObject.getString("adNumberDay"),
                                    jsonObject.getString("adAddDate"),
                                    jsonObject.getString("adStartDate"),
                                    jsonObject.getString("adEndDate"),
                                    jsonObject.getString("idAdType"),
                                    jsonObject.getString("typeName_en"),
                                    jsonObject.getString("typeName_ar")
                            ));
                }
                // A fresh adapter over the same list is attached, and notifyDataSetChanged then
                // redraws it.
                adapter =new ListAdapterAdAdmin(arrayList);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // Enables spinner filtering now that the cache holds at least one ad.
                BOOLEAN_START=true;
            }
            else
            {
                // An empty result hides both list panels and reports no data with a long toast;
                // BOOLEAN_START is left unchanged.
                findViewById(R.id.linearSettingAdvertisingId).setVisibility(View.GONE);
                findViewById(R.id.linearRecyclerViewAdvertisingId).setVisibility(View.GONE);
                Toast.makeText(this, getString(R.string.dont_data), Toast.LENGTH_LONG).show();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    // End Get All Ad
    // Start View Recycler
    class ListAdapterAdAdmin extends RecyclerView.Adapter<ListAdapterAdAdmin.MyViewHolder>
    {
        /**
         * This is the same object as the activity's arrayList, so clearing and refilling that list
         * changes what this adapter shows.
         */
        private final ArrayList<ContactAdAdmin> arrayList;
        /**
         * An inner, non-static class, so binding can call the activity's getString and showAllAd.
         */
        ListAdapterAdAdmin(ArrayList<ContactAdAdmin> arrayList)
        {
            this.arrayList=arrayList;
        }
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            // Inflated without attaching to the parent, because RecyclerView attaches the row
            // itself.
            View v =LayoutInflater.from(parent.getContext()).inflate(R.layout.item_show_all_advertising,parent,false);
            return new MyViewHolder(v);
        }
        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position)
        {
            // A summary row shows the title, the post, both type names, the contact details each
            // prefixed with a localized label, and the status label chosen by getCheckRole.
            holder.texTitlShowRecycler.setText(arrayList.get(position).getAdTitle());
            holder.texPostShowRecycler.setText(arrayList.get(position).getAdPost());
            holder.texTypeNameEnShowRecycler.setText(arrayList.get(position).getAdTypeNameEn());
            holder.texTypeNameArShowRecycler.setText(arrayList.get(position).getAdTypeNameAr());
            // The pattern "{0} {1}" inserts the label, a space and the value; both are passed as
            // arguments, so quotes or braces inside them are not treated as pattern syntax.
            holder.texNameCompanyOrUserRecycler.setText(MessageFormat.format("{0} {1}", getString(R.string.name_user_ad), arrayList.get(position).getNameCompanyOrUser()));
            holder.texEmailCompanyOrUserRecycler.setText(MessageFormat.format("{0} {1}", getString(R.string.email_user), arrayList.get(position).getEmailCompanyOrUser()));
            holder.texPoneCompanyOrUserRecycler.setText(MessageFormat.format("{0} {1}", getString(R.string.phone_nota), arrayList.get(position).getPoneCompanyOrUser()));
            holder.texMacAddressRecycler.setText(MessageFormat.format("{0} {1}", getString(R.string.add_mac_ad), arrayList.get(position).getAdMacAddress()));
            getCheckRole(holder,arrayList.get(position).getAdRole());
            // The click handler uses the position captured at bind time and passes every field of
            // that ad to showAllAd.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    showAllAd(
                            arrayList.get(position).getAdId(),
                            arrayList.get(position).getIdAdUser(),
                            arrayList.get(position).getAdProxyId(),
                            arrayList.get(position).getAdEmail(),
                            arrayList.get(position).getAdPhone(),
                            arrayList.get(position).getAdTitle(),
                            arrayList.get(position).getAdPost(),
                            arrayList.get(position).getAdLogo(),
                            arrayList.get(position).getAdImage(),
                            arrayList.get(position).getAdSiteAddress(),
                            arrayList.get(position).getAdTypeId(),
                            arrayList.get(position).getAdTypeLink(),
                            arrayList.get(position).getNameCompanyOrUser(),
                            arrayList.get(position).getEmailCompanyOrUser(),
                            arrayList.get(position).getPoneCompanyOrUser(),
                            arrayList.get(position).getAdRole(),
                            arrayList.get(position).getAdMacAddress(),
                            arrayList.get(position).getAdAllView(),
                            arrayList.get(position).getAdNumberDay(),
                            arrayList.get(position).getAdAddDate(),
                            arrayList.get(position).getAdStartDate(),
                            arrayList.get(position).getAdEndDate(),
                            arrayList.get(position).getIdAdType(),
                            arrayList.get(position).getAdTypeNameEn(),
                            arrayList.get(position).getAdTypeNameAr()
                    );
                }
            });
        }
        @Override
        public int getItemCount() {
            // Follows the shared list, so the count changes as soon as that list is refilled.
            return arrayList.size();
        }
        /**
         * Shows one of five status labels on a row, matching adRole against the ConfidText status
         * values; the other four have their text cleared and are hidden. Holders are reused, so
         * each branch resets all five views. When adRole equals none of the five values, no view
         * is touched.
         */
        private void getCheckRole(MyViewHolder holder, String adRole)
        {
            if (adRole.equals(ConfidText.getWaitType()))
            {
                holder.texWaitTypeRecycler.setText(getString(R.string.ad_wait));
                holder.texActiveTypeRecycler.setText("");
                holder.texTCancelTypeRecycler.setText("");
                holder.texAttendedTypeRecycler.setText("");
                holder.texEndTypeRecycler.setText("");
                holder.texWaitTypeRecycler.setVisibility(View.VISIBLE);
                holder.texActiveTypeRecycler.setVisibility(View.GONE);
                holder.texTCancelTypeRecycler.setVisibility(View.GONE);
                holder.texAttendedTypeRecycler.setVisibility(View.GONE);
                holder.texEndTypeRecycler.setVisibility(View.GONE);
            }
            else if (adRole.equals(ConfidText.getActiveType()))
            {
                holder.texWaitTypeRecycler.setText("");
                holder.texActiveTypeRecycler.setText(getString(R.string.ad_active));
                holder.texTCancelTypeRecycler.setText("");
                holder.texAttendedTypeRecycler.setText("");
                holder.texEndTypeRecycler.setText("");
                holder.texWaitTypeRecycler.setVisibility(View.GONE);
                holder.texActiveTypeRecycler.setVisibility(View.VISIBLE);
                holder.texTCancelTypeRecycler.setVisibility(View.GONE);
                holder.texAttendedTypeRecycler.setVisibility(View.GONE);
                holder.texEndTypeRecycler.setVisibility(View.GONE);
            }
            else if (adRole.equals(ConfidText.getCancelType()))
            {
                holder.texWaitTypeRecycler.setText("");
                holder.texActiveTypeRecycler.setText("");
                holder.texTCancelTypeRecycler.setText(getString(R.string.ad_cancel));
                holder.texAttendedTypeRecycler.setText("");
                holder.texEndTypeRecycler.setText("");
                holder.texWaitTypeRecycler.setVisibility(View.GONE);
                holder.texActiveTypeRecycler.setVisibility(View.GONE);
                holder.texTCancelTypeRecycler.setVisibility(View.VISIBLE);
                holder.texAttendedTypeRecycler.setVisibility(View.GONE);
                holder.texEndTypeRecycler.setVisibility(View.GONE);
            }
            else if (adRole.equals(ConfidText.getAttendedType()))
            {
                holder.texWaitTypeRecycler.setText("");
                holder.texActiveTypeRecycler.setText("");
                holder.texTCancelTypeRecycler.setText("");
                holder.texAttendedTypeRecycler.setText(getString(R.string.ad_attended));
                holder.texEndTypeRecycler.setText("");
                holder.texWaitTypeRecycler.setVisibility(View.GONE);
                holder.texActiveTypeRecycler.setVisibility(View.GONE);
                holder.texTCancelTypeRecycler.setVisibility(View.GONE);
                holder.texAttendedTypeRecycler.setVisibility(View.VISIBLE);
                holder.texEndTypeRecycler.setVisibility(View.GONE);
            }
            else if (adRole.equals(ConfidText.getEndType()))
            {
                holder.texWaitTypeRecycler.setText("");
                holder.texActiveTypeRecycler.setText("");
                holder.texTCancelTypeRecycler.setText("");
                holder.texAttendedTypeRecycler.setText("");
                holder.texEndTypeRecycler.setText(getString(R.string.ad_end));
                holder.texWaitTypeRecycler.setVisibility(View.GONE);
                holder.texActiveTypeRecycler.setVisibility(View.GONE);
                holder.texTCancelTypeRecycler.setVisibility(View.GONE);
                holder.texAttendedTypeRecycler.setVisibility(View.GONE);
                holder.texEndTypeRecycler.setVisibility(View.VISIBLE);
            }
        }
        /**
         * Looks up each row view once, when the holder is created, so binding does not search the
         * layout again.
         */
        class MyViewHolder extends RecyclerView.ViewHolder
        {
            final TextView texTitlShowRecycler;
            final TextView texPostShowRecycler;
            final TextView texTypeNameArShowRecycler;
            final TextView texTypeNameEnShowRecycler;
            final TextView texWaitTypeRecycler;
            final TextView texActiveTypeRecycler;
            final TextView texTCancelTypeRecycler;
            final TextView texAttendedTypeRecycler;
            final TextView texEndTypeRecycler;
            final TextView texNameCompanyOrUserRecycler;
            final TextView texEmailCompanyOrUserRecycler;
            final TextView texPoneCompanyOrUserRecycler;
            final TextView texMacAddressRecycler;
            MyViewHolder(View view)
            {
                super(view);
                texTitlShowRecycler =view.findViewById(R.id.titlShowRecyclerId);
                texPostShowRecycler =view.findViewById(R.id.postShowRecyclerId);
                texTypeNameArShowRecycler =view.findViewById(R.id.typeNameArShowRecyclerId);
                texTypeNameEnShowRecycler =view.findViewById(R.id.typeNameEnShowRecyclerId);
                texWaitTypeRecycler =view.findViewById(R.id.adWaitTypeRecyclerId);
                texActiveTypeRecycler =view.findViewById(R.id.adActiveTypeRecyclerId);
                texTCancelTypeRecycler =view.findViewById(R.id.adTCancelTypeRecyclerId);
                texAttendedTypeRecycler =view.findViewById(R.id.adAttendedTypeRecyclerId);
                texEndTypeRecycler =view.findViewById(R.id.endTypeRecyclerId);
                texNameCompanyOrUserRecycler =view.findViewById(R.id.nameCompanyOrUserRecyclerId);
                texEmailCompanyOrUserRecycler =view.findViewById(R.id.emailCompanyOrUserRecyclerId);
                texPoneCompanyOrUserRecycler =view.findViewById(R.id.poneCompanyOrUserRecyclerId);
                texMacAddressRecycler =view.findViewById(R.id.macAddressRecyclerId);
            }
        }
    }
    // end  View Recycler
    // Start Spinner Role
    private void getSelectAllRole(int position)
    {
        // Maps a spinner position to a view of the cached JSON. Position 0 redraws everything, and
        // positions 1 to 5 keep only ads whose adRole equals the wait, active, cancel, attended or
        // end value. Nothing happens until a fetch has drawn a non-empty list. The list area is
        // hidden first; the called method shows it again only if rows remain.
        booTypeRole=false;
        if (!JOSN_GENERAL.isEmpty() && BOOLEAN_START)
        {
            if (position==0)
            {
                findViewById(R.id.linearRecyclerViewAdvertisingId).setVisibility(View.GONE);
                showResponseAd(JOSN_GENERAL);
            }
            else if (position==1)
            {
                findViewById(R.id.linearRecyclerViewAdvertisingId).setVisibility(View.GONE);
                checkTypeRole(ConfidText.getWaitType());
            }
            else if (position==2)
            {
                findViewById(R.id.linearRecyclerViewAdvertisingId).setVisibility(View.GONE);
                checkTypeRole(ConfidText.getActiveType());
            }
            else if (position==3)
            {
                findViewById(R.id.linearRecyclerViewAdvertisingId).setVisibility(View.GONE);
                checkTypeRole(ConfidText.getCancelType());
            }
            else if (position==4)
            {
                findViewById(R.id.linearRecyclerViewAdvertisingId).setVisibility(View.GONE);
                checkTypeRole(ConfidText.getAttendedType());
            }
            else if (position==5)
            {
                findViewById(R.id.linearRecyclerViewAdvertisingId).setVisibility(View.GONE);
                checkTypeRole(ConfidText.getEndType());
            }
        }
    }
    /**
     * Re-parses JOSN_GENERAL and refills arrayList with only the entries whose adRole exactly
     * equals role. Example: cached roles wait, active, wait with role set to the wait value give 2
     * rows and booTypeRole true. A role matching none leaves an empty list, hides the list area
     * and shows a toast. Parse failures are caught and printed.
     */
    private void checkTypeRole(String role)
    {
        try
        {
            JSONObject obj=new JSONObject(JOSN_GENERAL);
            JSONArray jsonArray =obj.getJSONArray("result");
            if (jsonArray.length()>0)
            {
                // Cleared before filtering, so when nothing matches, the shared list is left empty
                // while the list area is hidden.
                arrayList.clear();
                for (int i = 0; i <jsonArray.length() ; i++)
                {
                    JSONObject jsonObject=jsonArray.getJSONObject(i);

                    // The comparison is the exact, case-sensitive String.equals.
                    if (role.equals(jsonObject.getString("adRole")))
                    {
                        booTypeRole=true;
                        arrayList.add(new ContactAdAdmin
                        (
                                jsonObject.getString("adId"),
                                jsonObject.getString("idAdUser"),
                                jsonObject.getString("adProxyId"),
                                jsonObject.getString("adEmail"),
                                jsonObject.getString("adPhone"),
                                jsonObject.getString("adTitle"),
                                jsonObject.getString("adPost"),
                                jsonObject.getString("adLogo"),
                                jsonObject.getString("adImage"),
                                jsonObject.getString("adSiteAddress"),
                                jsonObject.getString("adTypeId"),
                                jsonObject.getString("adTypeLink"),
                                jsonObject.getString("nameCompanyOrUser"),
                                jsonObject.getString("emailCompanyOrUser"),
                                jsonObject.getString("poneCompanyOrUser"),
                                jsonObject.getString("adRole"),
                                jsonObject.getString("adMacAddress"),
                                jsonObject.getString("adAllView"),
                                jsonObject.getString("adNumberDay"),
                                jsonObject.getString("adAddDate"),
                                jsonObject.getString("adStartDate"),
                                jsonObject.getString("adEndDate"),
                                jsonObject.getString("idAdType"),
                                jsonObject.getString("typeName_en"),
                                jsonObject.getString("typeName_ar")
                        ));
                    }
                }
                // booTypeRole, reset in getSelectAllRole, tells whether the loop added any row.
                if (booTypeRole)
                {
                    findViewById(R.id.linearRecyclerViewAdvertisingId).setVisibility(View.VISIBLE);
                    adapter =new ListAdapterAdAdmin(arrayList);
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
                else
                {
                    findViewById(R.id.linearRecyclerViewAdvertisingId).setVisibility(View.GONE);
                    Toast.makeText(this, getString(R.string.dont_data), Toast.LENGTH_LONG).show();

                }
            }
            else
            {
                // Reached when the cached array is empty; getSelectAllRole has already hidden the
                // list area.
                Toast.makeText(this, getString(R.string.dont_data), Toast.LENGTH_LONG).show();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    // End Spinner Role
    // Start Show All Ad
    private void showAllAd(final String  adId,final String  idAdUser,
                           final String  adProxyId,final String adEmail,final String adPhone,
                           final String adTitle,final String adPost,final String adLogo,final String adImage,
                           final String adSiteAddress,final  String adTypeId,final  String adTypeLink,
                           final String nameCompanyOrUser,final String emailCompanyOrUser,final String poneCompanyOrUser,
                           final String adRole,final String adMacAddress,final String adAllView,
                           final String adNumberDay,final String adAddDate, final String adStartDate,final String adEndDate,
                           final String idAdType,String adTypeNameEn,String adTypeNameAr
    )
    {
        // Replaces the list area with the detail panel, which gotToAdAdminId reverses. All views
        // are looked up on each call and every listener is set again, replacing the one from the
        // previously opened ad.
        findViewById(R.id.linearSettingAdvertisingId).setVisibility(View.GONE);
        findViewById(R.id.linearShowAllAdAdminId).setVisibility(View.VISIBLE);

        // The same button is looked up again in setExternalLink, which sets its text and
        // visibility.
        Button button=findViewById(R.id.butCallAdAdminId);
        TextView texAdId =findViewById(R.id.adIdAminId);
        TextView texAdIdUser =findViewById(R.id.adIdUserAminId);
        TextView texAdProxyId =findViewById(R.id.adIdProxyAminId);
        TextView texAdEmail =findViewById(R.id.adEmailShowAdminId);
        TextView texAdPhone =findViewById(R.id.adPhonShowAdminId);
        TextView texAdTitle =findViewById(R.id.adTitlShowAdminId);
        final TextView texAdPost =findViewById(R.id.adPostShowAdminId);
        ImageView imageAdLogo =findViewById(R.id.adAppIconShowAdminId);
        ImageView imageAdImage =findViewById(R.id.adImagShowAdminId);
        TextView texAdSiteAddress =findViewById(R.id.adSitUrlShowAdminId);
        TextView texAdTypeId  =findViewById(R.id.adIdTypeAminId);
        TextView texNameCompanyOrUser  =findViewById(R.id.adNameCompanyOrUserAdminId);
        TextView texEmailCompanyOrUser  =findViewById(R.id.adEmailCompanyOrUserAdminId);
        TextView texPoneCompanyOrUser =findViewById(R.id.adPoneCompanyOrUserAdminId);
        TextView texMacAddress =findViewById(R.id.adMacAddressAdminId);
        TextView texAllView =findViewById(R.id.adAllViewAdminId);
        TextView texNumberDay =findViewById(R.id.adNumberDayAdminId);
        TextView texAddDate =findViewById(R.id.adAddDateAdminId);
        TextView texStartDate =findViewById(R.id.adStartDateAdminId);
        TextView texEndDate =findViewById(R.id.adEndDateAdminId);
        TextView texIdType =findViewById(R.id.idTypeAminId);
        TextView texTypeNameEn =findViewById(R.id.adTypeNameEnShowAdminId);
        TextView texTypeNameAr =findViewById(R.id.adTypeNameArShowAdminId);

        final TextView adPostShowDetalisAdmin =findViewById(R.id.adPostShowDetalisAdminId);
        TextView adTextRating =findViewById(R.id.adTextRatingAdminId);
        LinearLayout linearLayout =findViewById(R.id.linearNotShowId);
        linearLayout.setVisibility(View.GONE);

        // The identifier fields are held in hidden TextViews: they carry the values in the layout
        // but are never shown.
        texAdId.setVisibility(View.GONE);
        texAdIdUser.setVisibility(View.GONE);
        texAdProxyId.setVisibility(View.GONE);
        texAdTypeId.setVisibility(View.GONE);
        texIdType.setVisibility(View.GONE);

        texAdId.setText(adId);
        texAdIdUser.setText(idAdUser);
        texAdProxyId.setText(adProxyId);
        texAdTypeId.setText(adTypeId);
        texIdType.setText(idAdType);

        // The email, phone and site lines appear only when non-empty; the company or user contact
        // lines below are always shown, even with an empty value.
        if (!adEmail.isEmpty())
        {
            texAdEmail.setText(MessageFormat.format("{0} {1}", getString(R.string.email_user), adEmail));
            texAdEmail.setVisibility(View.VISIBLE);
        }
        else
        {
            texAdEmail.setVisibility(View.GONE);
        }

        if (!adPhone.isEmpty())
        {
            texAdPhone.setText(MessageFormat.format("{0} {1}", getString(R.string.phone_nota), adPhone));
            texAdPhone.setVisibility(View.VISIBLE);
        }
        else
        {
            texAdPhone.setVisibility(View.GONE);
        }

        if (!adSiteAddress.isEmpty())
        {
            texAdSiteAddress.setText(MessageFormat.format("{0} {1}", getString(R.string.url_sit), adSiteAddress));
            texAdSiteAddress.setVisibility(View.VISIBLE);
        }
        else
        {
            texAdSiteAddress.setVisibility(View.GONE);
        }

        texAdTitle.setText(adTitle);
        texTypeNameEn.setText(adTypeNameEn);
        texTypeNameAr.setText(adTypeNameAr);
        texNameCompanyOrUser.setText(MessageFormat.format("{0} {1}", getString(R.string.name_user_ad), nameCompanyOrUser));
        texEmailCompanyOrUser.setText(MessageFormat.format("{0} {1}", getString(R.string.email_user), emailCompanyOrUser));
        texPoneCompanyOrUser.setText(MessageFormat.format("{0} {1}", getString(R.string.phone_nota), poneCompanyOrUser));
        texMacAddress.setText(MessageFormat.format("{0} {1}", getString(R.string.add_mac_ad), adMacAddress));
        texNumberDay.setText(MessageFormat.format("{0} {1}", getString(R.string.num_day_ad), adNumberDay));
        texAllView.setText(MessageFormat.format("{0} {1}", getString(R.string.num_move_ad), adAllView));
        texAddDate.setText(MessageFormat.format("{0} {1}", getString(R.string.data_add_ad),adAddDate));
        texStartDate.setText(MessageFormat.format("{0} {1}", getString(R.string.data_start_ad),adStartDate));
        texEndDate.setText(MessageFormat.format("{0} {1}", getString(R.string.data_end_ad),adEndDate));
        adTextRating.setText(getString(R.string.ad_rating));

        // Both images load from the base URL plus "advertisement/image/" plus the stored file
        // name. Picasso fetches them off the main thread and resizes the logo to 40 by 40 pixels
        // and the main image to 250 by 175.
        Picasso.get().load(checkVersionApp.setSitUrl()+"advertisement/image/"+adLogo).resize(40,40).into(imageAdLogo);
        Picasso.get().load(checkVersionApp.setSitUrl()+"advertisement/image/"+adImage).resize(250,175).into(imageAdImage);

        // Posts shorter than 70 characters are shown whole, with no link. Longer ones, and one of
        // exactly 70, show the first 70 characters and the R.string.red_more link. Example: a
        // 100-character post shows characters 0 to 69, and tapping the link sets all 100 and hides
        // the link.
        if (adPost.length()<70)
        {
            texAdPost.setText(adPost);
            adPostShowDetalisAdmin.setVisibility(View.GONE);
        }
        else
        {
            texAdPost.setText(adPost.substring(0,70));
            adPostShowDetalisAdmin.setText(getString(R.string.red_more));
            adPostShowDetalisAdmin.setVisibility(View.VISIBLE);
        }
        // The listener is set even when the link is hidden; it only ever expands the post to its
        // full text.
        adPostShowDetalisAdmin.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                texAdPost.setText(adPost);
                adPostShowDetalisAdmin.setVisibility(View.GONE);
            }
        });
        // The contact button acts by adTypeLink: the email type passes adEmail to sandEmail, the
        // phone type passes adPhone to sandPhone, and the URL type passes adSiteAddress to
        // sandUrl. Any other value does nothing on tap.
        button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (adTypeLink.equals(ConfidText.getByEmail()))
                {
                    checkGeneralApp.sandEmail(adEmail);
                }
                else if (adTypeLink.equals(ConfidText.getByPone()))
                {
                    checkGeneralApp.sandPhone(adPhone);
                }
                else if (adTypeLink.equals(ConfidText.getByUrl()))
                {
                    checkGeneralApp.sandUrl(adSiteAddress);
                }
            }
        });
        // The button's text and visibility are set after its listener; getCheckStartRole then
        // shows the status label in the detail panel.
        setExternalLink(adTypeLink);
        getCheckStartRole(adRole);
    }
    /**
     * Labels and shows the contact button for the email, phone and URL link types and hides it for
     * the nothing type. A value matching none of the four leaves the button as the previous ad
     * left it.
     */
    private void setExternalLink(String adTypeLink)
    {
        Button button=findViewById(R.id.butCallAdAdminId);
        if (adTypeLink.equals(ConfidText.getNothing()))
        {
            button.setText("");
            button.setVisibility(View.GONE);
        }
        else if (adTypeLink.equals(ConfidText.getByEmail()))
        {
            button.setText(getString(R.string.send_my));
            button.setVisibility(View.VISIBLE);
        }
        else if (adTypeLink.equals(ConfidText.getByPone()))
        {
            button.setText(getString(R.string.coll_my));
            button.setVisibility(View.VISIBLE);
        }
        else if (adTypeLink.equals(ConfidText.getByUrl()))
        {
            button.setText(getString(R.string.details_all));
            button.setVisibility(View.VISIBLE);
        }
    }
    /**
     * The detail-panel counterpart of getCheckRole: it shows the one label whose ConfidText value
     * equals adRole, clears and hides the other four, and changes nothing when no value matches.
     */
    private void getCheckStartRole(String adRole)
    {
        TextView texWaitType=findViewById(R.id.adWaitTypeId);
        TextView texActiveType=findViewById(R.id.adActiveTypeId);
        TextView texCancelType=findViewById(R.id.adTCancelTypeId);
        TextView texAttendedType=findViewById(R.id.adAttendedTypeId);
        TextView texEndType=findViewById(R.id.adEndTypeId);
        if (adRole.equals(ConfidText.getWaitType()))
        {
            texWaitType.setText(getString(R.string.ad_wait));
            texActiveType.setText("");
            texCancelType.setText("");
            texAttendedType.setText("");
            texEndType.setText("");
            texWaitType.setVisibility(View.VISIBLE);
            texActiveType.setVisibility(View.GONE);
            texCancelType.setVisibility(View.GONE);
            texAttendedType.setVisibility(View.GONE);
            texEndType.setVisibility(View.GONE);
        }
        else if (adRole.equals(ConfidText.getActiveType()))
        {
            texWaitType.setText("");
            texActiveType.setText(getString(R.string.ad_active));
            texCancelType.setText("");
            texAttendedType.setText("");
            texEndType.setText("");
            texWaitType.setVisibility(View.GONE);
            texActiveType.setVisibility(View.VISIBLE);
            texCancelType.setVisibility(View.GONE);
            texAttendedType.setVisibility(View.GONE);
            texEndType.setVisibility(View.GONE);
        }
        else if (adRole.equals(ConfidText.getCancelType()))
        {
            texWaitType.setText("");
            texActiveType.setText("");
            texCancelType.setText(getString(R.string.ad_cancel));
            texAttendedType.setText("");
            texEndType.setText("");
            texWaitType.setVisibility(View.GONE);
            texActiveType.setVisibility(View.GONE);
            texCancelType.setVisibility(View.VISIBLE);
            texAttendedType.setVisibility(View.GONE);
            texEndType.setVisibility(View.GONE);
        }
        else if (adRole.equals(ConfidText.getAttendedType()))
        {
            texWaitType.setText("");
            texActiveType.setText("");
            texCancelType.setText("");
            texAttendedType.setText(getString(R.string.ad_attended));
            texEndType.setText("");
            texWaitType.setVisibility(View.GONE);
            texActiveType.setVisibility(View.GONE);
            texCancelType.setVisibility(View.GONE);
            texAttendedType.setVisibility(View.VISIBLE);
            texEndType.setVisibility(View.GONE);
        }
        else if (adRole.equals(ConfidText.getEndType()))
        {
            texWaitType.setText("");
            texActiveType.setText("");
            texCancelType.setText("");
            texAttendedType.setText("");
            texEndType.setText(getString(R.string.ad_end));
            texWaitType.setVisibility(View.GONE);
            texActiveType.setVisibility(View.GONE);
            texCancelType.setVisibility(View.GONE);
            texAttendedType.setVisibility(View.GONE);
            texEndType.setVisibility(View.VISIBLE);
        }
    }
}
