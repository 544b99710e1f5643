/*
 * Lists users with a proxy role, loaded page by page from a server endpoint, in a RecyclerView and
 * filters them by typed text. onCreate wires the views and calls startShowProxyAdminOver. When a
 * connection check passes, that method runs ShowAsyncAdminOverProxy with serverRowCount as the
 * offset. The task's onPostExecute hands the JSON to resultShowAllAdminOverProxy, which appends to
 * arraylist each row whose priRoleProxy is "yes" and whose userId is new, then rebinds the
 * adapter. Tapping linearDetailsShow fetches the next page, but only while checkProNotNet is true,
 * which it is between requests. setSearchArray shows a filtered copy of arraylist and leaves
 * arraylist itself unchanged.
 */
package net.telvivik.pharmadirectory;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Locale;

import net.telvivik.pharmadirectory.mytext.ConfidText;
import net.telvivik.pharmadirectory.check.CheckSearchContains;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowAllAdminOverProxy extends AppCompatActivity {

    /**
     * Every user accepted so far across all pages, in arrival order and unique by userId; searches
     * filter from this list, never from what is on screen.
     */
    final ArrayList<ContactShowUser> arraylist = new ArrayList<>();
    RecyclerAdapterALLShow adapter;
    /**
     * Panels for no connection, the load-more control, no more rows, and progress;
     * startShowProxyAdminOver and the task switch between them.
     */
    LinearLayout linearNotInter, linearDetailsShow, linearNotMoreDataShow, linearProgressAll;
    RecyclerView recyclerView;
    /**
     * Set false in onCreate and when a request starts, and true when its result arrives; the
     * linearDetailsShow click does nothing while it is false, so a second request for the same
     * offset is not started mid-load.
     */
    boolean checkProNotNet;
    /**
     * Total rows the server has returned, counting rows later skipped for priRoleProxy or a
     * repeated userId, so the next offset stays in step with the server; for example a first page
     * of 20 rows of which 15 are kept leaves 20 here and 15 in arraylist.
     */
    int serverRowCount;
    RecyclerView.LayoutManager layoutManager;
    SearchView searchAdminOverProxyUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_all_admin_over_proxy);

        recyclerView = findViewById(R.id.listRecyclerShowAdminOverProxyId);
        linearNotInter = findViewById(R.id.linearNotInterShowAdminOverProxyId);
        linearDetailsShow = findViewById(R.id.linearDetailsShowAdminOverProxyId);
        linearNotMoreDataShow = findViewById(R.id.linearNotMoreShowAdminOverProxyId);
        linearProgressAll = findViewById(R.id.linearProgressShowAdminOverProxyId);
        checkProNotNet = false;

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // Starts bound to the still empty arraylist so the list exists before the first page
        // arrives.
        adapter = new RecyclerAdapterALLShow(this, arraylist);
        recyclerView.setAdapter(adapter);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchAdminOverProxyUser = findViewById(R.id.searchViewShowAdminOverProxyId);
        searchAdminOverProxyUser.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchAdminOverProxyUser.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Runs the local filter on every keystroke; returning false leaves the
                // SearchView's own handling in place.
                setSearchArray(s);
                return false;
            }
        });

        // linearNotInter appears after a failed connection check or a rejected response; tapping
        // it retries at the current offset.
        linearNotInter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startShowProxyAdminOver();
            }
        });

        linearDetailsShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkProNotNet) {
                    startShowProxyAdminOver();
                }
            }
        });

        // The first request goes out with serverRowCount still at its default of 0.
        startShowProxyAdminOver();
    }

    /**
     * Hides the progress, more and no-more panels so only this attempt's state shows, then either
     * starts a request or shows linearNotInter; the progress panel is turned back on by the task's
     * onPreExecute.
     */
    private void startShowProxyAdminOver() {
        linearProgressAll.setVisibility(View.GONE);
        linearDetailsShow.setVisibility(View.GONE);
        linearNotMoreDataShow.setVisibility(View.GONE);

        CheckVersionApp appVersion = new CheckVersionApp(this);
        boolean checkConnection = appVersion.checkConnection();
        if (checkConnection) {
            linearNotInter.setVisibility(View.GONE);
            // The count of rows the server has returned so far is sent as rowSize, so each request
            // asks the server for the rows after those already received. A click on linearDetailsShow therefore appends the
            // next page instead of reloading from zero.
            ShowAsyncAdminOverProxy showAsyncAdminOverProxy = new ShowAsyncAdminOverProxy(this, new CheckVersionApp(this).setSitUrl() + "checkUserProxy/showAllProxyAdminOver.php?rowSize=", serverRowCount);
            showAsyncAdminOverProxy.execute();
        } else {
            // No connection: only the retry panel shows, no request is made and serverRowCount is
            // unchanged.
            linearNotInter.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * A "result" string of NOT_DATA means the server has no rows past the offset, so the no-more
     * panel replaces the more control. Otherwise "result" is read as an array; any other string
     * there makes getJSONArray throw and the catch only logs it, leaving every panel hidden. An
     * empty array likewise changes nothing.
     */
    private void resultShowAllAdminOverProxy(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getString("result").equals("NOT_DATA")) {
                linearNotMoreDataShow.setVisibility(View.VISIBLE);
                linearDetailsShow.setVisibility(View.GONE);
            } else {
                if (jsonObject.getJSONArray("result").length() > 0) {
                    JSONArray persons = jsonObject.getJSONArray("result");
                    // Counted before filtering, so rows skipped below still move the offset.
                    serverRowCount += persons.length();
                    linearDetailsShow.setVisibility(View.VISIBLE);
                    // Clearing the search text here means the list shown after the append is the
                    // whole arraylist, not a filtered view of older rows.
                    searchAdminOverProxyUser.setQuery("", true);
                    // The two branches differ only in that an append also scrolls to the first new
                    // row.
                    if (arraylist.size() > 0) {
                        resultListSize(persons, arraylist.size());
                    } else {
                        resultListSizeZero(persons);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the empty arraylist from the first page, keeping only rows with priRoleProxy "yes" and
     * a userId not yet present. checkItemArray also sees rows added earlier in this loop, so a
     * userId repeated within the page is kept once. A missing key makes getString throw, which
     * ends the loop and skips the adapter refresh while rows added before it stay in arraylist.
     */
    private void resultListSizeZero(JSONArray persons) {
        try {
            for (int z = 0; z < persons.length(); z++) {
                JSONObject userDetails = persons.getJSONObject(z);
                if (userDetails.getString("priRoleProxy").equals("yes") && checkItemArray(userDetails.getString("userId"))) {
                    arraylist.add(new ContactShowUser(
                            userDetails.getString("userId"),
                            userDetails.getString("userName"),
                            userDetails.getString("proxyUserId"),
                            userDetails.getString("imgUser"),
                            userDetails.getString("role"),
                            userDetails.getString("roleProxy"),
                            userDetails.getString("branchProxyName"),
                            userDetails.getString("functionProxyName"),
                            userDetails.getString("proxyId"),
                            userDetails.getString("proxyNameAr")
                    ));
                }
            }
            // A new adapter over arraylist replaces any filtered adapter left by setSearchArray.
            adapter = new RecyclerAdapterALLShow(this, arraylist);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends a later page with the same filter as resultListSizeZero; zz is the size before the
     * append. For example with 15 rows loaded and 8 accepted, the list grows to 23 and
     * scrollToPosition(15) brings the first new row into view.
     */
    private void resultListSize(JSONArray persons, int zz) {
        try {
            for (int z = 0; z < persons.length(); z++) {
                JSONObject userDetails = persons.getJSONObject(z);
                if (userDetails.getString("priRoleProxy").equals("yes") && checkItemArray(userDetails.getString("userId"))) {
                    // Inserting at arraylist.size() appends, keeping server order after the
                    // earlier pages.
                    arraylist.add(arraylist.size(), new ContactShowUser(
                            userDetails.getString("userId"),
                            userDetails.getString("userName"),
                            userDetails.getString("proxyUserId"),
                            userDetails.getString("imgUser"),
                            userDetails.getString("role"),
                            userDetails.getString("roleProxy"),
                            userDetails.getString("branchProxyName"),
                            userDetails.getString("functionProxyName"),
                            userDetails.getString("proxyId"),
                            userDetails.getString("proxyNameAr")
                    ));
                }
            }
            adapter = new RecyclerAdapterALLShow(this, arraylist);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            recyclerView.scrollToPosition(zz);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // true when no loaded user has this id yet
    private synchronized boolean checkItemArray(String userId) {
        // Linear scan that stops at the first match, so each check costs up to arraylist.size()
        // comparisons; an empty list returns true at once. Ids are compared with equals, so ids
        // differing only in case count as different.
        boolean check = true;
        if (arraylist.size() > 0) {
            for (ContactShowUser contacts : arraylist) {
                if (contacts.getUserId().equals(userId)) {
                    check = false;
                    break;
                }
            }
        }
        return check;
    }

    /**
     * Rebuilds the shown list from arraylist on every query change and binds a new adapter to the
     * result; because arraylist is untouched, deleting characters widens the match again. A user
     * matches when every token occurs in the lower-cased name, or every token occurs in the
     * lower-cased proxy name; tokens are never split across the two fields. For example "ab de"
     * matches a name "abc def" but not a user whose name holds only "ab" and whose proxy name
     * holds only "de".
     */
    private void setSearchArray(String strSearch) {
        // Splitting on a single space means "a  b" (two spaces) yields an empty token, and an
        // empty token matches every name. Queries of five or more tokens are handled by the last
        // branch below. An empty query gives one empty token, so every loaded user is shown
        // again.
        String[] THE_STR = strSearch.toLowerCase(Locale.getDefault()).trim().split(" ");
        final ArrayList<ContactShowUser> filterList = new ArrayList<>();
        for (ContactShowUser getUsers : arraylist) {
            if (THE_STR.length == 1) {
                if (getUsers.getNameUser().toLowerCase(Locale.getDefault()).contains(THE_STR[0]) || getUsers.getProxyNameAr().toLowerCase(Locale.getDefault()).contains(THE_STR[0])) {
                    filterList.add(getUsers);
                }
            } else if (THE_STR.length == 2) {
                if ((getUsers.getNameUser().toLowerCase(Locale.getDefault()).contains(THE_STR[0])
                        && getUsers.getNameUser().toLowerCase(Locale.getDefault()).contains(THE_STR[1])) ||
                        (getUsers.getProxyNameAr().toLowerCase(Locale.getDefault()).contains(THE_STR[0])
                                && getUsers.getProxyNameAr().toLowerCase(Locale.getDefault()).contains(THE_STR[1]))) {
                    filterList.add(getUsers);
                }
            } else if (THE_STR.length == 3) {
                if ((getUsers.getNameUser().toLowerCase(Locale.getDefault()).contains(THE_STR[0])
                        && getUsers.getNameUser().toLowerCase(Locale.getDefault()).contains(THE_STR[1])
                        && getUsers.getNameUser().toLowerCase(Locale.getDefault()).contains(THE_STR[2])) ||
                        (getUsers.getProxyNameAr().toLowerCase(Locale.getDefault()).contains(THE_STR[0])
                                && getUsers.getProxyNameAr().toLowerCase(Locale.getDefault()).contains(THE_STR[1])
                                && getUsers.getProxyNameAr().toLowerCase(Locale.getDefault()).contains(THE_STR[2]))) {
                    filterList.add(getUsers);
                }
            } else if (THE_STR.length == 4) {
                if ((getUsers.getNameUser().toLowerCase(Locale.getDefault()).contains(THE_STR[0])
                        && getUsers.getNameUser().toLowerCase(Locale.getDefault()).contains(THE_STR[1])
                        && getUsers.getNameUser().toLowerCase(Locale.getDefault()).contains(THE_STR[2])
                        && getUsers.getNameUser().toLowerCase(Locale.getDefault()).contains(THE_STR[3])) ||
                        (getUsers.getProxyNameAr().toLowerCase(Locale.getDefault()).contains(THE_STR[0])
                                && getUsers.getProxyNameAr().toLowerCase(Locale.getDefault()).contains(THE_STR[1])
                                && getUsers.getProxyNameAr().toLowerCase(Locale.getDefault()).contains(THE_STR[2])
                                && getUsers.getProxyNameAr().toLowerCase(Locale.getDefault()).contains(THE_STR[3]))) {
                    filterList.add(getUsers);
                }
            } else if (THE_STR.length > 4) {
                // For five or more tokens the all-terms test goes to
                // CheckSearchContains.containsAllTerms, given the field text as stored and the
                // lower-cased tokens.
                if (CheckSearchContains.containsAllTerms(getUsers.getNameUser(), THE_STR) || CheckSearchContains.containsAllTerms(getUsers.getProxyNameAr(), THE_STR)) {
                    filterList.add(getUsers);
                }
            }
        }
        // Binding now reads from filterList until the next query or page replaces this adapter.
        adapter = new RecyclerAdapterALLShow(this, filterList);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Runs the page request off the main thread. It holds the activity only through a
     * WeakReference and checks that it is present and not finishing before touching views, so a
     * closed screen is not updated.
     */
    private static class ShowAsyncAdminOverProxy extends AsyncTask<Void, Void, String> {
        final String setSitUrl;
        /**
         * Offset captured when the task is built; later changes to serverRowCount do not affect a
         * running task.
         */
        final int rowSize;
        private final WeakReference<ShowAllAdminOverProxy> reference;

        ShowAsyncAdminOverProxy(ShowAllAdminOverProxy context, String setSitUrl, int rowSize) {
            this.reference = new WeakReference<>(context);
            this.setSitUrl = setSitUrl;
            this.rowSize = rowSize;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows the spinner and blocks the more click for the length of the request.
            if (reference.get() != null && !reference.get().isFinishing()) {
                reference.get().linearProgressAll.setVisibility(View.VISIBLE);
                reference.get().checkProNotNet = false;
            }
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (reference.get() != null && !reference.get().isFinishing()) {
                // Set before the result is checked, so the more click is enabled again whatever
                // the outcome.
                reference.get().checkProNotNet = true;
                reference.get().linearProgressAll.setVisibility(View.GONE);
                // SetAllMethodApp.checkResultRequest decides whether the text reaches the parser;
                // when it returns false linearNotInter appears and a tap on it repeats the request
                // at the same offset.
                boolean checkResult = SetAllMethodApp.checkResultRequest(result);
                if (checkResult) {
                    reference.get().resultShowAllAdminOverProxy(result);
                } else {
                    reference.get().linearNotInter.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Passes the URL, which ends in "rowSize=", and the offset as text to RequestHandler;
            // the returned string goes to onPostExecute.
            return new RequestHandler().sendGetRequestParamLongTimeById(setSitUrl, String.valueOf(rowSize));
        }
    }

    /**
     * Binds ContactShowUser rows to list items. It keeps the list it was given rather than a copy,
     * so the same class serves both arraylist and a filtered list.
     */
    public class RecyclerAdapterALLShow extends RecyclerView.Adapter<RecyclerAdapterALLShow.MyViewHolder> {

        private final ArrayList<ContactShowUser> contacts;
        private final Activity activity;

        public RecyclerAdapterALLShow(Activity activity, ArrayList<ContactShowUser> contacts) {
            this.activity = activity;
            this.contacts = contacts;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listview_item_show_admin_over_proxy, viewGroup, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            // Ids and the general role are written into views that are then hidden, so each row
            // carries them without showing them.
            holder.userid.setText(contacts.get(position).getUserId());
            holder.texAdminOverUserProxyId.setText(contacts.get(position).getProxyUserId());
            holder.texAdminOverProxyId.setText(contacts.get(position).getProxyId());
            holder.textUserRole.setText(contacts.get(position).getRole());
            holder.userid.setVisibility(View.GONE);
            holder.textUserRole.setVisibility(View.GONE);
            holder.texAdminOverUserProxyId.setVisibility(View.GONE);
            holder.texAdminOverProxyId.setVisibility(View.GONE);
            // Names of 70 characters or more are cut to the first 70 and followed by R.string.dot:
            // a 75-character name shows 70 characters plus the dot, and a name of exactly 70 also
            // gets the dot because the test is < 70.
            if (contacts.get(position).getNameUser().length() < 70) {
                holder.textUserName.setText(contacts.get(position).getNameUser());
            } else {
                String getNameUser = contacts.get(position).getNameUser().substring(0, 70) + ShowAllAdminOverProxy.this.getString(R.string.dot);
                holder.textUserName.setText(getNameUser);
            }
            // The proxy name is shortened by the same 70-character rule.
            if (contacts.get(position).getProxyNameAr().length() < 70) {
                holder.textCompanyName.setText(contacts.get(position).getProxyNameAr());
            } else {
                String getCompanyName = contacts.get(position).getProxyNameAr().substring(0, 70) + ShowAllAdminOverProxy.this.getString(R.string.dot);
                holder.textCompanyName.setText(getCompanyName);
            }
            // MessageFormat joins the localized label and the value with one space.
            holder.textBranch.setText(MessageFormat.format("{0} {1}", ShowAllAdminOverProxy.this.getString(R.string.branch_nota), contacts.get(position).getBranchProxyName()));
            holder.textFunction.setText(MessageFormat.format("{0} {1}", ShowAllAdminOverProxy.this.getString(R.string.function_user_not), contacts.get(position).getFunctionProxyName()));
            checkRoleProxyUser(holder, contacts.get(position).getRoleProxy());
            // A null or empty image name skips the network and shows the placeholder directly.
            if (contacts.get(position).getImgUser() != null && !contacts.get(position).getImgUser().isEmpty()) {
                setOnPicassoImg(holder, position);
            } else {
                setOnErrorImg(holder);
            }

        }

        @Override
        public int getItemCount() {
            return contacts.size();
        }

        /**
         * Looks up every view of a row once, when the holder is created, so binding only sets
         * values.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {

            private final TextView userid;
            private final TextView textUserName;
            private final TextView textUserRoleProxyAdmin;
            private final TextView textUserRoleProxyOver;
            private final ImageView img;
            private final TextView textUserRole;
            private final TextView texAdminOverUserProxyId;
            private final TextView texAdminOverProxyId;
            private final TextView textCompanyName;
            private final TextView textBranch;
            private final TextView textFunction;

            MyViewHolder(View v) {
                super(v);
                userid = v.findViewById(R.id.textUserIdAdminOverProxyId);
                textUserRole = v.findViewById(R.id.textRolAdminOverProxyId);
                texAdminOverUserProxyId = v.findViewById(R.id.texAdminOverProxyUserId);
                texAdminOverProxyId = v.findViewById(R.id.texAdminOverProxyId);
                textUserName = v.findViewById(R.id.textNameUserAdminOverProxyId);
                img = v.findViewById(R.id.imgAdminOverProxyId);

                textUserRoleProxyAdmin = v.findViewById(R.id.textShowNameUserProxyAdminId);
                textUserRoleProxyOver = v.findViewById(R.id.textShowNameUseProxyOverId);
                textCompanyName = v.findViewById(R.id.textCompanyNameAdminOverProxyId);
                textBranch = v.findViewById(R.id.textBranchAdminOverProxyId);
                textFunction = v.findViewById(R.id.textFunctionAdminOverProxyId);
            }
        }

        private void setOnPicassoImg(final MyViewHolder holder, int position) {
            // Loads the user's picture from the site's image folder scaled to 100 by 100 pixels;
            // on failure the placeholder is loaded instead.
            Picasso.get().load(new CheckVersionApp(activity).setSitUrl() + "image/" + contacts.get(position).getImgUser()).resize(100, 100).into(holder.img, new Callback() {
                @Override
                public void onSuccess() {
                    // Picasso has already placed a BitmapDrawable in the view, so its bitmap is
                    // taken back out and wrapped for rounding; with the requested 100 by 100 size,
                    // max(100, 100) / 2 gives a radius of 50.
                    Bitmap imageBitmap = ((BitmapDrawable) holder.img.getDrawable()).getBitmap();
                    RoundedBitmapDrawable imageDrawable = RoundedBitmapDrawableFactory.create(getResources(), imageBitmap);
                    imageDrawable.setCircular(true);
                    imageDrawable.setCornerRadius(Math.max(imageBitmap.getWidth(), imageBitmap.getHeight()) / 2.0f);
                    holder.img.setImageDrawable(imageDrawable);
                }

                @Override
                public void onError(Exception e) {
                    setOnErrorImg(holder);
                }
            });
        }

        /**
         * Shows the bundled nonimg drawable with the same 100-pixel size and rounding; a failure
         * here is not reported further.
         */
        private void setOnErrorImg(final MyViewHolder holder) {
            Picasso.get().load(R.drawable.nonimg).resize(100, 100).into(holder.img, new Callback() {
                @Override
                public void onSuccess() {
                    Bitmap imageBitmap = ((BitmapDrawable) holder.img.getDrawable()).getBitmap();
                    RoundedBitmapDrawable imageDrawable = RoundedBitmapDrawableFactory.create(getResources(), imageBitmap);
                    imageDrawable.setCircular(true);
                    imageDrawable.setCornerRadius(Math.max(imageBitmap.getWidth(), imageBitmap.getHeight()) / 2.0f);
                    holder.img.setImageDrawable(imageDrawable);
                }

                @Override
                public void onError(Exception e) {
                    e.getMessage();
                }
            });
        }
        /**
         * Shows at most one of the two role labels, chosen by comparing roleProxy with the values
         * from ConfidText. Each branch sets both labels because holders are reused; a value
         * matching none of the three leaves both labels as the reused view had them.
         */
        private void checkRoleProxyUser(MyViewHolder holder, String roleProxy) {
            if (roleProxy.equals(ConfidText.getProxyAdmin())) {
                holder.textUserRoleProxyAdmin.setText(ShowAllAdminOverProxy.this.getString(R.string.admin_prod));
                holder.textUserRoleProxyAdmin.setVisibility(View.VISIBLE);
                holder.textUserRoleProxyOver.setText("");
                holder.textUserRoleProxyOver.setVisibility(View.GONE);
            } else if (roleProxy.equals(ConfidText.getProxyOver())) {
                holder.textUserRoleProxyAdmin.setText("");
                holder.textUserRoleProxyAdmin.setVisibility(View.GONE);
                holder.textUserRoleProxyOver.setText(ShowAllAdminOverProxy.this.getString(R.string.over_prod));
                holder.textUserRoleProxyOver.setVisibility(View.VISIBLE);
            } else if (roleProxy.equals(ConfidText.getNotRoleProxy())) {
                holder.textUserRoleProxyAdmin.setText("");
                holder.textUserRoleProxyAdmin.setVisibility(View.GONE);
                holder.textUserRoleProxyOver.setText("");
                holder.textUserRoleProxyOver.setVisibility(View.GONE);
            }
        }

    }

    /**
     * One user row built from a JSON object; every value is a String, ids included, and the
     * setters are private and called only from the constructor, so the values stay as parsed.
     */
    private static class ContactShowUser {
        private String userId;
        private String nameUser;
        private String proxyUserId;
        private String imgUser;
        private String role;
        private String roleProxy;
        private String branchProxyName;
        private String functionProxyName;
        private String proxyId;
        private String proxyNameAr;

        public ContactShowUser(String userId, String nameUser, String proxyUserId, String imgUser, String role, String roleProxy, String branchProxyName, String functionProxyName, String proxyId, String proxyNameAr) {
            setUserId(userId);
            setNameUser(nameUser);
            setProxyUserId(proxyUserId);
            setImgUser(imgUser);
            setRole(role);
            setRoleProxy(roleProxy);
            setBranchProxyName(branchProxyName);
            setFunctionProxyName(functionProxyName);
            setProxyId(proxyId);
            setProxyNameAr(proxyNameAr);
        }

        public String getUserId() {
            return userId;
        }

        private void setUserId(String userId) {
            this.userId = userId;
        }

        public String getNameUser() {
            return nameUser;
        }

        private void setNameUser(String nameUser) {
            this.nameUser = nameUser;
        }

        public String getProxyUserId() {
            return proxyUserId;
        }

        private void setProxyUserId(String proxyUserId) {
            this.proxyUserId = proxyUserId;
        }

        public String getImgUser() {
            return imgUser;
        }

        private void setImgUser(String imgUser) {
            this.imgUser = imgUser;
        }

        public String getRole() {
            return role;
        }

        private void setRole(String role) {
            this.role = role;
        }

        public String getRoleProxy() {
            return roleProxy;
        }

        private void setRoleProxy(String roleProxy) {
            this.roleProxy = roleProxy;
        }

        public String getBranchProxyName() {
            return branchProxyName;
        }

        private void setBranchProxyName(String branchProxyName) {
            this.branchProxyName = branchProxyName;
        }

        public String getFunctionProxyName() {
            return functionProxyName;
        }

        private void setFunctionProxyName(String functionProxyName) {
            this.functionProxyName = functionProxyName;
        }

        public String getProxyId() {
            return proxyId;
        }

        private void setProxyId(String proxyId) {
            this.proxyId = proxyId;
        }

        public String getProxyNameAr() {
            return proxyNameAr;
        }

        private void setProxyNameAr(String proxyNameAr) {
            this.proxyNameAr = proxyNameAr;
        }
    }

}
