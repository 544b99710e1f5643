/*
 * Lists the users marked as interested in one post, whose id arrives as the intent extra
 * recIntPostId. checkDataTrue checks connectivity and starts SetShowInterested, which posts that
 * id to the server's showAllUserInterested script off the main thread. The task reports progress,
 * end, failure and the reply as ModelAllRecipe events, all routed through getDataInterInterested,
 * which queues them in pendingRecipe while paused and replays them in onResume. getResponseUser
 * parses the reply into arraylist, which AdapterAllInterestedId draws as rows with a name, a round
 * photo and a star. The raw reply is kept in DATA_JSON so a rotation re-parses it without a new
 * request.
 */
package net.telvivik.pharmadirectory.recipe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.RequestHandler;
import net.telvivik.pharmadirectory.SetAllMethodApp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowAllInterested extends AppCompatActivity {
    // Declare Variable
    final ArrayList<ContactInterested> arraylist = new ArrayList<>();
    CheckVersionApp checkApp;
    /**
     * True from onStart/onResume until onPause; while false, getDataInterInterested queues events
     * instead of touching views.
     */
    boolean startMyActivity;//Check Start Stop Activity
    /**
     * Task events received while paused, kept in arrival order until onResume drains them.
     */
    final ArrayList<ModelAllRecipe> pendingRecipe = new ArrayList<>();
    /**
     * Last successful server reply, written to the instance state bundle; empty until a reply
     * arrives. Being static, it is shared by every instance of this activity.
     */
    static String DATA_JSON;//Data Json

    /**
     * Post whose interested users are shown; also used to filter the reply rows.
     */
    int recIntPostId;
    ListView listShow;
    AdapterAllInterestedId adapter;
    //Declare View not connected internet & progress bar loading get data from internet
    RelativeLayout connectionNot;
    ProgressBar progressShowAll;
    LinearLayout linearAllInterested;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_all_interested);
        checkApp = new CheckVersionApp(this);
        // The launching intent must carry extras holding recIntPostId; if the key is absent getInt
        // gives 0, and checkDataTrue then sends no request.
        recIntPostId = getIntent().getExtras().getInt("recIntPostId");
        linearAllInterested = findViewById(R.id.linearShowAllInterestedId);
        connectionNot = findViewById(R.id.connectionNotShowInterestedId);
        progressShowAll = findViewById(R.id.progressShowInterestedId);
        // All three areas start hidden; checkDataTrue and the task events decide which one
        // appears.
        linearAllInterested.setVisibility(View.GONE);
        progressShowAll.setVisibility(View.GONE);
        connectionNot.setVisibility(View.GONE);
        //Generate the listview
        listShow = findViewById(R.id.listShowInterestedId);
        // Pass results to AdapterAllInterestedId adapter
        adapter = new ShowAllInterested.AdapterAllInterestedId(this, arraylist);
        // Binds the Adapter to the ListView
        listShow.setAdapter(adapter);
        //Start Activity
        startMyActivity = true;
        // Reset before restoring so a fresh start never shows a reply left in the static field by
        // an earlier instance.
        DATA_JSON = "";
        // After a rotation, a saved non-empty reply is parsed again directly; an empty one means
        // no reply had arrived, so the request is repeated.
        if (savedInstanceState != null) {//Rotate Screen
            DATA_JSON = savedInstanceState.getString("DATA_JSON");
            if (!savedInstanceState.getString("DATA_JSON").isEmpty()) {
                getResponseUser(savedInstanceState.getString("DATA_JSON"), recIntPostId);
            } else {
                checkDataTrue(recIntPostId);
            }
        } else {
            checkDataTrue(recIntPostId);
        }
        // Tapping the no-connection panel retries the whole fetch.
        connectionNot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkDataTrue(recIntPostId);
            }
        });
    }

    /**
     * Hides every area first so a retry starts from a blank screen. With a connection and a
     * positive post id, it builds a request model keyed startNowInterested that carries the script
     * URL, the id and the POST parameters, then starts the task; that key comes back with the
     * reply and selects the parse branch. A post id of zero or less sends nothing and leaves all
     * areas hidden. Without a connection, the retry panel and a toast are shown.
     */
    private void checkDataTrue(int recIntPostId2) {
        progressShowAll.setVisibility(View.GONE);
        connectionNot.setVisibility(View.GONE);
        linearAllInterested.setVisibility(View.GONE);
        if (CheckAllApp.checkInternet(ShowAllInterested.this)) {
            if (recIntPostId2 > 0) {
                HashMap<String, String> hashMapAllRecipeId = new HashMap<>();
                hashMapAllRecipeId.put("recIntPostId", String.valueOf(recIntPostId2));
                ModelAllRecipe modelAllRecipe = new ModelAllRecipe("startNowInterested", checkApp.setSitUrl() + "recipe/showAllUserInterested.php", recIntPostId2, hashMapAllRecipeId);
                new SetShowInterested(ShowAllInterested.this, modelAllRecipe).execute();
            }
        } else {
            progressShowAll.setVisibility(View.GONE);
            connectionNot.setVisibility(View.VISIBLE);
            linearAllInterested.setVisibility(View.GONE);
            CheckAllApp.setMesToastLong(ShowAllInterested.this, R.string.not_internet);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Storing the reply lets onCreate rebuild the list after a configuration change without
        // another request.
        outState.putString("DATA_JSON", DATA_JSON);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        startMyActivity = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        startMyActivity = true;
        // Copies and then clears the queue before replaying, so the loop never iterates a list
        // that getDataInterInterested appends to. Events replay in the order received, for example
        // proNowInterested, endNowInterested, then the reply.
        ArrayList<ModelAllRecipe> pending = new ArrayList<>(pendingRecipe);
        pendingRecipe.clear();
        for (ModelAllRecipe recipe : pending) {
            getDataInterInterested(recipe);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared so results that arrive while paused are kept by getDataInterInterested until onResume.
        startMyActivity = false;
    }

    @SuppressLint({"ObsoleteSdkInt", "SetTextI18n"})
    private void getResponseUser(String dataJson, int recIntPostId2) {
        JSONObject jsonReader = null;
        try {
            jsonReader = new JSONObject(dataJson);
            //check response .
            if (jsonReader.getString("result").equals("FAILE")) {
                Toast.makeText(ShowAllInterested.this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            } else {
                if (jsonReader.getString("result").equals("NOT_ROW")) {
                    Toast.makeText(ShowAllInterested.this, getString(R.string.dont_data), Toast.LENGTH_LONG).show();
                } else {
                    JSONArray jsonArray = jsonReader.getJSONArray("result");
                    if (jsonArray.length() > 0) {
                        arraylist.clear();
                        for (int j = 0; j < jsonArray.length(); j++) {
                            JSONObject json_data = jsonArray.getJSONObject(j);
                            // Keep only the entries of the requested post
                            if (recIntPostId2 == json_data.getInt("recIntPostId")) {
                                arraylist.add(new ContactInterested(
                                        json_data.getInt("recIntId"),
                                        json_data.getInt("recIntPostId"),
                                        json_data.getInt("recIntUserId"),
                                        json_data.getString("firesUserName"),
                                        json_data.getString("lastUserName"),
                                        json_data.getString("imgUser")
                                    )
                                );

                            }
                        }
                        // A fresh adapter is bound over the refilled list; if the filter kept no
                        // rows, the list area is still made visible but empty.
                        linearAllInterested.setVisibility(View.VISIBLE);
                        // Pass results to AdapterAllInterestedId adapter
                        adapter = new ShowAllInterested.AdapterAllInterestedId(ShowAllInterested.this, arraylist);
                        // Binds the Adapter to the ListView
                        listShow.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(ShowAllInterested.this, getString(R.string.dont_data), Toast.LENGTH_LONG).show();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * One interested user's row: its own id, the post id, the user id, first and last name, and an
     * image file name that is appended to the site's image path. The setters are private, so the
     * values are fixed at construction.
     */
    static class ContactInterested {
        private int recIntId;
        private int recIntPostId;
        private int recIntUserId;
        private String firesUserName;
        private String lastUserName;
        private String imgUser;

        public ContactInterested(
                int recIntId,
                int recIntPostId,
                int recIntUserId,
                String firesUserName,
                String lastUserName,
                String imgUser
        ) {
            this.setRecIntId(recIntId);
            this.setRecIntPostId(recIntPostId);
            this.setRecIntUserId(recIntUserId);
            this.setFiresUserName(firesUserName);
            this.setLastUserName(lastUserName);
            this.setImgUser(imgUser);
        }

        public int getRecIntId() {
            return recIntId;
        }

        private void setRecIntId(int recIntId) {
            this.recIntId = recIntId;
        }

        public int getRecIntPostId() {
            return recIntPostId;
        }

        private void setRecIntPostId(int recIntPostId) {
            this.recIntPostId = recIntPostId;
        }

        public int getRecIntUserId() {
            return recIntUserId;
        }

        private void setRecIntUserId(int recIntUserId) {
            this.recIntUserId = recIntUserId;
        }

        public String getFiresUserName() {
            return firesUserName;
        }

        private void setFiresUserName(String firesUserName) {
            this.firesUserName = firesUserName;
        }

        public String getLastUserName() {
            return lastUserName;
        }

        private void setLastUserName(String lastUserName) {
            this.lastUserName = lastUserName;
        }

        public String getImgUser() {
            return imgUser;
        }

        private void setImgUser(String imgUser) {
            this.imgUser = imgUser;
        }

    }

    /**
     * Adapts the activity's list for the ListView. Count, items and row views all come from listA,
     * the list passed to the constructor.
     */
    private class AdapterAllInterestedId extends BaseAdapter {

        // Declare Variables
        final LayoutInflater inflater;
        public final ArrayList<ContactInterested> arraylist;
        private final List<ContactInterested> listA;

        // Constructor
        AdapterAllInterestedId(Activity activity, List<ContactInterested> listA) {
            this.listA = listA;
            inflater = LayoutInflater.from(activity);
            /**
             * We create a new ArrayList and add all the elements from listA
             */
            arraylist = new ArrayList<>();
            arraylist.addAll(listA);
        }

        @Override
        public int getCount() {
            return listA.size();
        }

        @Override
        public Object getItem(int position) {
            return listA.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row positions serve as ids, so ids shift whenever the list is refilled.
            return position;
        }

        @SuppressLint("SetTextI18n")
        public View getView(final int position, View view, ViewGroup parent) {
            // Each recycled row is inflated once and its views are cached in a ViewHolder stored
            // as the view tag, so later calls skip the lookups.
            final ViewHolder viewHolder;
            if (view == null) {
                viewHolder = new ViewHolder();

                view = inflater.inflate(R.layout.item_recycler_interested, parent, false);
                // Locate the views in item_recycler_interested
                viewHolder.allId = view.findViewById(R.id.idAllIntRecipeId);
                viewHolder.textUserName = view.findViewById(R.id.nameUserIntRecipeId);
                viewHolder.img = view.findViewById(R.id.imageUserIntIconId);
                viewHolder.starOn = view.findViewById(R.id.imageStarOnIntIconId);

                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            // Set the results into TextViews
            //Set id All = recIntId + recIntPostId + recIntUserId
            viewHolder.allId.setText(String.valueOf(listA.get(position).getRecIntId()
                    + listA.get(position).getRecIntPostId()
                    + listA.get(position).getRecIntUserId()
            ));
            // The text set above is the integer sum of the three ids, so ids 3, 7 and 12 give 22;
            // the field stays hidden from the user.
            viewHolder.allId.setVisibility(View.GONE);
            //Set name = firesUserName + lastUserName
            checName(viewHolder, listA.get(position).getFiresUserName() + " " + listA.get(position).getLastUserName());
            //img user
            Picasso.get().load(checkApp.setSitUrl() + "image/" + listA.get(position).getImgUser())
                    .resize(70, 70).into(viewHolder.img, new Callback() {
                @Override
                public void onSuccess() {
                    // Runs after Picasso has put the 70 by 70 image in place. The drawable is read
                    // back as a BitmapDrawable and replaced by a circular one whose radius is half
                    // the larger side, 35 for a 70 by 70 bitmap.
                    Bitmap imageBitmap = ((BitmapDrawable) viewHolder.img.getDrawable()).getBitmap();
                    RoundedBitmapDrawable imageDrawable = RoundedBitmapDrawableFactory.create(getResources(), imageBitmap);
                    imageDrawable.setCircular(true);
                    imageDrawable.setCornerRadius(Math.max(imageBitmap.getWidth(), imageBitmap.getHeight()) / 2.0f);
                    viewHolder.img.setImageDrawable(imageDrawable);
                }

                @Override
                public void onError(Exception e) {
                    e.getMessage();
                }
            });
            // Every row shows the same built-in star icon.
            viewHolder.starOn.setImageResource(android.R.drawable.star_on);
            return view;
        }

        /**
         * Names shorter than 50 characters are shown whole. From 50 characters on they are cut to
         * the first 50 and followed by the dot string, so a 60-character name shows 50 characters
         * plus that suffix.
         */
        private void checName(ViewHolder holder, String text) {
            String subString;
            if (text.length() < 50) {
                holder.textUserName.setText(text);
            } else {
                subString = text.substring(0, 50) + getString(R.string.dot);
                holder.textUserName.setText(subString);
            }
        }

        class ViewHolder {
            TextView allId;//allId = recIntId + recIntPostId + recIntUserId
            TextView textUserName;// firesUserName + lastUserName
            ImageView img;// Image
            ImageView starOn;// Like
        }
    }

    /**
     * Single entry point for task events, keyed by the model's string key. Events arriving while
     * the activity is paused, including the reply, are kept and handled again in onResume.
     */
    private void getDataInterInterested(ModelAllRecipe modelAllRecipe) {
        // Both checks read the same flag, so each event is either queued or handled, never both.
        // The reply event stores its JSON in DATA_JSON before parsing so it survives a rotation,
        // emptyNowInterested shows the retry panel, and unknown keys are ignored.
        if (!startMyActivity) pendingRecipe.add(modelAllRecipe);
        if (startMyActivity) {
            switch (modelAllRecipe.getStrKey()) {
                case "startNowInterested"://A-sync Start
                    //**********Input - modelAllRecipe
                    DATA_JSON = modelAllRecipe.getDataName1();
                    getResponseUser(modelAllRecipe.getDataName1(), modelAllRecipe.getId1());
                    break;
                case "proNowInterested"://A-sync progress
                    progressShowAll.setVisibility(View.VISIBLE);
                    break;
                case "endNowInterested"://A-sync end
                    progressShowAll.setVisibility(View.GONE);
                    break;
                case "emptyNowInterested"://progress is false error
                    connectionNot.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    //************* Start A-Sync .
    // Get Data From Internet*************
    public static class SetShowInterested extends AsyncTask<Void, Void, String> {
        // Weak reference so the task does not keep the activity alive
        private final WeakReference<ShowAllInterested> activityReference;

        /**
         * Request model: its key is sent back with the reply, its id is used for row filtering,
         * and its getDataName1 holds the script URL.
         */
        final ModelAllRecipe modelAllRecipe;

        SetShowInterested(ShowAllInterested context, ModelAllRecipe modelAllRecipe) {
            this.activityReference = new WeakReference<>(context);
            this.modelAllRecipe = modelAllRecipe;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress event is skipped once the activity has been collected or is finishing.
            ShowAllInterested activity = activityReference.get();
            if (activity != null && !activity.isFinishing()) {
                //**********Input - modelAllRecipe
                activity.getDataInterInterested(new ModelAllRecipe("proNowInterested"));
            }
        }

        /**
         * Runs on a background thread; the URL comes from getDataName1 and the POST body from the
         * model's map.
         */
        @Override
        protected String doInBackground(Void... voids) {
            //************ Sending request to the webservice
            return new RequestHandler().sendPostRequestException(modelAllRecipe.getDataName1(), modelAllRecipe.getHashMap());
        }

        @Override
        protected void onPostExecute(String respond) {
            super.onPostExecute(respond);
            ShowAllInterested activity = activityReference.get();
            // Nothing is reported to an activity that has been collected or is finishing.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // The progress bar is hidden first. Then the reply goes out under the request's own
            // key, together with the post id, and reaches getResponseUser; if
            // SetAllMethodApp.checkResultRequest rejects the reply, emptyNowInterested shows the
            // retry panel instead.
            activity.getDataInterInterested(new ModelAllRecipe("endNowInterested"));
            if (SetAllMethodApp.checkResultRequest(respond)) {//true
                //Send modelAllRecipe.getStrKey() , respond == data json
                activity.getDataInterInterested(new ModelAllRecipe(modelAllRecipe.getStrKey(), respond, modelAllRecipe.getId1()));
            } else {//false respond == "Error ...."
                activity.getDataInterInterested(new ModelAllRecipe("emptyNowInterested"));
            }
        }
    }
    //************* end Start A-Sync . Get data from internet
}
