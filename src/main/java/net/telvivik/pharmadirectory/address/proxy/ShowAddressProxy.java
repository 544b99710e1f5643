/*
 * Fetches a list of proxies from a server as JSON and shows their Arabic and English names in a
 * list that can be searched; tapping a row opens ShowAddressBranchProxy for that entry. onCreate
 * wires the views and the search filter, then either parses a response kept in the saved instance
 * state or calls checkDataTrue, which starts ShowAddressAsync when the device is online. The
 * task's onPostExecute stores a non-empty response in the static JOSN_USER and passes it to
 * getResponseAddressProxy, which refills arraylist and rebinds the adapter. onSaveInstanceState
 * writes JOSN_USER so a recreated activity can rebuild the list without a new request.
 */
package net.telvivik.pharmadirectory.address.proxy;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.ContactProxy;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.RequestHandler;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShowAddressProxy extends AppCompatActivity {
    AdapterAddressProxy adapter;
    CheckVersionApp checkApp;
    ListView listAddressProxy;
    SearchView searchAddress;
    /**
     * Holds the full unfiltered data; search results go into separate lists, so this one stays
     * whole while the user types.
     */
    final ArrayList<ContactProxy> arraylist = new ArrayList<>();
    /**
     * Static so the background task can write it without an activity field; it holds the last
     * non-empty server response and is shared by every instance of this activity.
     */
    static String JOSN_USER;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_address_proxy);
        initializeClass();

        adapter = new AdapterAddressProxy(ShowAddressProxy.this, arraylist);
        listAddressProxy.setAdapter(adapter);

        SearchManager manager = (SearchManager)
                getSystemService(Context.SEARCH_SERVICE);
        searchAddress.setSearchableInfo(manager.getSearchableInfo(getComponentName()));
        searchAddress.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            public boolean onQueryTextChange(String query) {
                // Both the query and the names are lowercased with the same locale, so matching
                // ignores case; for example the query "ABC" matches the name "xAbCx".
                query = query.toLowerCase(Locale.getDefault());
                ArrayList<ContactProxy> dataList = new ArrayList<>();
                for (ContactProxy pp : arraylist) {
                    if (pp.getProxyName_ar().toLowerCase(Locale.getDefault()).contains(query) ||
                            pp.getProxyName_en().toLowerCase(Locale.getDefault()).contains(query))
                        dataList.add(pp);
                }
                // A fresh adapter over the filtered list is set, and the adapter field is left
                // pointing at the full list; an empty query matches every entry, since
                // contains("") is true, which brings the full list back.
                listAddressProxy.setAdapter(new AdapterAddressProxy(ShowAddressProxy.this, dataList));
                return false;
            }

            public boolean onQueryTextSubmit(String query) { return false; }
        });

        // Cleared first so a fresh launch does not save a response left in the static field by an
        // earlier instance.
        JOSN_USER = "";
        if (savedInstanceState != null) {
            JOSN_USER = savedInstanceState.getString("JOSN_USER");
            // An empty saved string means no data was loaded before the activity was recreated, so
            // a new request is made instead of parsing.
            if (!savedInstanceState.getString("JOSN_USER").isEmpty()) {
                getResponseAddressProxy(savedInstanceState.getString("JOSN_USER"));
            } else {
                checkDataTrue();
            }
        } else
            checkDataTrue();


        // Tapping the no-connection text retries the whole check and request.
        findViewById(R.id.textConectNotAddressProxyId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkDataTrue();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("JOSN_USER", JOSN_USER);
    }

    private void initializeClass() {
        checkApp = new CheckVersionApp(this);
        listAddressProxy = findViewById(R.id.listAddressProxyId);
        searchAddress = findViewById(R.id.searchAddressProxyId);
        // All three areas start hidden; the request flow and the parsing step reveal only the one
        // that applies.
        findViewById(R.id.linearShowAddressProxyId).setVisibility(View.GONE);
        findViewById(R.id.textConectNotAddressProxyId).setVisibility(View.GONE);
        findViewById(R.id.progressAddressProxyId).setVisibility(View.GONE);
    }

    private void checkDataTrue() {
        if (CheckAllApp.checkInternet(ShowAddressProxy.this)) {
            findViewById(R.id.linearShowAddressProxyId).setVisibility(View.GONE);
            findViewById(R.id.textConectNotAddressProxyId).setVisibility(View.GONE);

            // Each call starts a new task, so repeated taps on the retry text can run several
            // requests at once.
            new ShowAddressAsync(ShowAddressProxy.this, checkApp.setSitUrl(), checkApp.setPacUrl()).execute();
        } else {
            findViewById(R.id.textConectNotAddressProxyId).setVisibility(View.VISIBLE);
            findViewById(R.id.linearShowAddressProxyId).setVisibility(View.GONE);
            CheckAllApp.setShowDialog(ShowAddressProxy.this, R.string.not_internet);
        }
    }

    private static class ShowAddressAsync extends AsyncTask<Void, Void, String> {
        /**
         * A weak reference lets the activity be freed while the request runs; each callback checks
         * for null or finishing before it touches views.
         */
        private final WeakReference<ShowAddressProxy> activityReference;
        final String setSitUrl;
        final String setPacUrl;

        ShowAddressAsync(ShowAddressProxy context, String sitUrl, String pacUrl) {
            activityReference = new WeakReference<>(context);
            setSitUrl = sitUrl;
            setPacUrl = pacUrl;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ShowAddressProxy activity = activityReference.get();
            if (activity == null || activity.isFinishing()) return;
            activity.findViewById(R.id.progressAddressProxyId).setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(Void... params) {
            // The request path is appended to the site URL from CheckVersionApp, and the pac value
            // is handed to RequestHandler as the second argument.
            return new RequestHandler().sendGetRequestParam(setSitUrl + "branchProxy/getBranchProxy.php?namePac=", setPacUrl);
        }

        @Override
        protected void onPostExecute(String res) {
            super.onPostExecute(res);
            ShowAddressProxy activity = activityReference.get();
            if (activity == null || activity.isFinishing()) return;

            activity.findViewById(R.id.progressAddressProxyId).setVisibility(View.GONE);
            // An empty response counts as a failure: the retry text is shown and JOSN_USER keeps
            // its earlier value.
            if (!res.isEmpty()) {
                ShowAddressProxy.JOSN_USER = res;
                activity.getResponseAddressProxy(res);
            } else {
                activity.findViewById(R.id.textConectNotAddressProxyId).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Expects an object with a "result" array whose items each carry Proxy_id, proxyName_ar and
     * proxyName_en; malformed JSON or a missing key throws, and the catch only prints the trace,
     * so the screen keeps what it showed before.
     */
    private void getResponseAddressProxy(String RECEIVE_JSON) {
        try {
            JSONObject json = new JSONObject(RECEIVE_JSON);
            JSONArray jsonArray = json.getJSONArray("result");

            // Cleared before filling so a second load, such as a retry or a restore, does not add
            // duplicate rows.
            arraylist.clear();
            if (jsonArray.length() > 0) {
                findViewById(R.id.linearShowAddressProxyId).setVisibility(View.VISIBLE);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject c = jsonArray.getJSONObject(i);
                    ContactProxy contactProxy = new ContactProxy(
                            c.getString("Proxy_id"),
                            c.getString("proxyName_ar"),
                            c.getString("proxyName_en"));
                    arraylist.add(contactProxy);
                }
                // Setting a new adapter over arraylist also replaces any filtered adapter the
                // search listener set earlier.
                adapter = new AdapterAddressProxy(ShowAddressProxy.this, arraylist);
                listAddressProxy.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                findViewById(R.id.linearShowAddressProxyId).setVisibility(View.GONE);
                // A valid reply with an empty result array hides the list and shows a message
                // instead of the retry text.
                Toast.makeText(ShowAddressProxy.this, getString(R.string.dont_data), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class AdapterAddressProxy extends BaseAdapter {
        ArrayList<ContactProxy> datalist = new ArrayList<>();
        final LayoutInflater inflater;

        private AdapterAddressProxy(Activity vc, ArrayList<ContactProxy> dataList2) {
            inflater = LayoutInflater.from(vc);
            // The adapter keeps a reference to the list it is given, so changes made later to that
            // list show after notifyDataSetChanged.
            datalist = dataList2;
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
            // The row position doubles as the id, since entries have no numeric key here.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view;
            ViewHolder holder;
            // A new row is inflated only when no recycled view is offered; the ViewHolder stored
            // in the tag avoids repeated findViewById calls on reused rows.
            if (convertView == null) {
                holder = new ViewHolder();
                view = inflater.inflate(R.layout.list_show_address_proxy, parent, false);
                holder.proxyNameAr = view.findViewById(R.id.addressNameProxyArId);
                holder.proxyNameEn = view.findViewById(R.id.addressNameProxyEnId);

                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) convertView.getTag();
            }

            if (!datalist.get(position).getProxyName_ar().isEmpty()) {
                holder.proxyNameAr.setVisibility(View.VISIBLE);

                // Names shorter than 50 characters are shown whole; longer ones are cut to their
                // first 50 characters followed by the dot string, so a 60-character name shows 50
                // characters plus the dot.
                if (datalist.get(position).getProxyName_ar().length() < 50)
                    holder.proxyNameAr.setText(datalist.get(position).getProxyName_ar());
                else {
                    String s = datalist.get(position).getProxyName_ar().substring(0, 50) + getString(R.string.dot);
                    holder.proxyNameAr.setText(s);
                }
            } else {
                // The text is cleared because the row may be recycled from another entry;
                // INVISIBLE rather than GONE keeps the row height the same.
                holder.proxyNameAr.setText("");
                holder.proxyNameAr.setVisibility(View.INVISIBLE);
            }

            if (!datalist.get(position).getProxyName_en().isEmpty()) {
                holder.proxyNameEn.setVisibility(View.VISIBLE);
                if (datalist.get(position).getProxyName_en().length() < 50)
                    holder.proxyNameEn.setText(datalist.get(position).getProxyName_en());
                else {
                    String s = datalist.get(position).getProxyName_en().substring(0, 50) + getString(R.string.dot);
                    holder.proxyNameEn.setText(s);
                }
            } else {
                holder.proxyNameEn.setText("");
                holder.proxyNameEn.setVisibility(View.INVISIBLE);
            }

            // The listener is set on every bind so a recycled row opens the entry at its current
            // position, not the one it showed before.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CheckAllApp.checkInternet(ShowAddressProxy.this)) {
                        Intent intent = new Intent(ShowAddressProxy.this, ShowAddressBranchProxy.class);
                        // The id and both names go to the branch screen as extras under the same
                        // keys used in the JSON.
                        intent.putExtra("Proxy_id", datalist.get(position).getProxyId());
                        intent.putExtra("proxyName_ar", datalist.get(position).getProxyName_ar());
                        intent.putExtra("proxyName_en", datalist.get(position).getProxyName_en());
                        startActivity(intent);
                    } else
                        CheckAllApp.setShowDialog(ShowAddressProxy.this, R.string.not_internet);
                }
            });
            return view;
        }

        class ViewHolder {
            TextView proxyNameAr, proxyNameEn;
        }
    }
}
