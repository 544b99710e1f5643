/*
 * Shows recipe posts fetched from a server as JSON in a RecyclerView, paged by a row value, with a
 * spinner that switches between the "allRecipe" and "myRecipe" lists, or a single recipe when
 * started with a nonzero recipeId extra. getDataRequest picks the row from the list size and type,
 * getCheckRecipeData picks one of three endpoints, and SetDataAllRecipe posts in the background,
 * then passes the reply through checkTh, getResultRecipe and getArrayRecipe, which append rows
 * whose recipeId is not already listed. Adapter and fragment events arrive through getModelAll.
 * Delete, report and list-update actions run in SetRecipeAsyncTask and report back through
 * getDataInterRecipe. Paging state lives in static fields that the nested tasks also read and
 * write.
 */
package net.telvivik.pharmadirectory.recipe;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckMyShared;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.RequestHandler;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.check.CheckUserActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowAllRecipe extends AppCompatActivity implements InterCommFace {

    private static final int LOAD_IMAGE = 100;
    /**
     * Request code for the storage permission request; onRequestPermissionsResult only treats
     * results carrying this code as the sharing request.
     */
    private static final int STORAGE_REQUEST_DETAILS_IMG_POST = 501;
    /**
     * checkAsync is true while no list request is in flight: SetDataAllRecipe clears it in
     * onPreExecute and sets it again in onPostExecute, and getDataRequest, checkRowSpinner and
     * endListRecipe do nothing new while it is false. notMoreData turns false on a NOT_ROW reply
     * and true again on a page with rows or a spinner switch.
     */
    static boolean checkAsync, notMoreData;
    /**
     * Nonzero means single-recipe mode: getCheckRecipeData sends this id to showRecipeOnly.php
     * instead of a row, and getDataRequest loads only while the list is empty. A spinner choice
     * sets it back to 0.
     */
    static int recipeStartId;
    /**
     * Either "allRecipe" or "myRecipe"; it chooses both the endpoint and how getDataRequest
     * computes the row, and it is saved across rotation alongside RECIPE_JSON.
     */
    static String typeRecipe;
    /**
     * Holds the raw list response that passed checkTh while the list was empty, so later pages do
     * not replace it. It is saved on rotation and replayed into getResultRecipe so the data is not
     * fetched again.
     */
    static String RECIPE_JSON;

    /**
     * fragImg is true while the full-image panel is open, and it makes Back close the panel first.
     * startMyActivity is false between onPause and onResume; getModelAll ignores events during that
     * time, and getDataInterRecipe keeps them in pendingRecipe for onResume.
     */
    boolean fragImg, startMyActivity;
    /**
     * Filled by getDataInterRecipe with task results that arrive while the activity is paused;
     * onResume drains it in arrival order.
     */
    final ArrayList<ModelAllRecipe> pendingRecipe = new ArrayList<>();

    CheckVersionApp checkApp;
    CheckUser checkUser;
    CheckMyShared checkMyShared;

    ProgressBar proShearImg, proShowAll;
    SwipeRefreshLayout swipeRefreshShowAllRecipe;
    RecyclerView recyclerView;
    /**
     * The same list instance is handed to RecyclerRecipe, so each change made here must be
     * followed by an adapter notify call. Its size is also the row sent for the next page.
     */
    final ArrayList<ContactRecipePoset> arrayListRecipe = new ArrayList<>();
    RecyclerRecipe adapter;
    RecyclerView.LayoutManager layoutManager;
    FragmentManager fragmentManager;
    BannerFragment bannerFragment;
    LinearLayout linearBanner, linearDetails, linearNotInter, linearNotMoreData, linearShowImg;
    ShowImgRecyclerRecipe showImgRecyclerRecipe;

    Spinner spinnerRecipe;
    ArrayAdapter<CharSequence> adapterRec;

    /**
     * Built in onStart only on API 23 and later; below that checkStoragePermissionSharingImg
     * already returns true, so requestStoragePermissionSharingImg is never reached with this array
     * unset.
     */
    private String[] storagePermissionsSharingImg;

    /**
     * Wires views and listeners, resets the static paging state, then either replays a saved
     * reply, refetches the saved type, or starts a fresh "allRecipe" load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_all_recipe);

        checkUser = new CheckUser(this);
        checkApp = new CheckVersionApp(this);
        checkMyShared = new CheckMyShared(this);

        Bundle bundleRecipeId = getIntent().getExtras();

        // Bundle.getInt yields 0 when the "recipeId" extra is absent, which selects list mode
        // rather than single-recipe mode.
        recipeStartId = bundleRecipeId.getInt("recipeId");

        swipeRefreshShowAllRecipe = findViewById(R.id.swipeRefreshShowAllRecipeId);
        recyclerView = findViewById(R.id.recyclerAllRecipeId);
        linearBanner = findViewById(R.id.linearBannerAddFragId);
        linearShowImg = findViewById(R.id.linearShowImgRecyclerRecId);
        linearDetails = findViewById(R.id.linearDetailsShowAllRecipeId);
        linearNotMoreData = findViewById(R.id.linearNotMoreDataShowAllRecipeDetailsId);
        proShowAll = findViewById(R.id.newProgressShowAllRecipeId);
        proShearImg = findViewById(R.id.progressShearImgAllRecipeId);
        linearNotInter = findViewById(R.id.linearNotInterShowAllRecipeId);
        spinnerRecipe = findViewById(R.id.spinnerTypeSearchRecShowId);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // The adapter keeps a reference to arrayListRecipe, so the list is mutated in place
        // everywhere below and never reassigned.
        adapter = new RecyclerRecipe(this, arrayListRecipe);
        recyclerView.setAdapter(adapter);

        fragmentManager = getSupportFragmentManager();
        // Both fragments come from the layout; bannerFragment is used by setShowUserBanner and
        // showImgRecyclerRecipe by showFragmentShowImg, so each must be present in
        // show_all_recipe.
        bannerFragment = (BannerFragment) fragmentManager.findFragmentById(R.id.bannerAddFragId);
        showImgRecyclerRecipe = (ShowImgRecyclerRecipe) fragmentManager.findFragmentById(R.id.showImgRecyclerRecId);

        // All status panels start hidden; getDataRequest, the task callbacks and the result
        // parsers reveal the one that fits each outcome.
        linearShowImg.setVisibility(View.GONE);
        proShowAll.setVisibility(View.GONE);
        proShearImg.setVisibility(View.GONE);
        linearDetails.setVisibility(View.GONE);
        linearNotMoreData.setVisibility(View.GONE);
        linearNotInter.setVisibility(View.GONE);

        fragImg = false;
        // The static fields outlive this instance, and a task whose activity is gone returns
        // before setting checkAsync back, so each new instance starts from the idle state itself.
        checkAsync = true;
        notMoreData = true;
        typeRecipe = "allRecipe";
        startMyActivity = true;

        // A saved state with both strings empty is treated like a fresh start. A saved reply is
        // parsed directly into the empty list instead of being fetched, and a saved type with no
        // reply is fetched again for that type.
        if (savedInstanceState != null) {
            // Restores from the saved JSON only when one of the two saved strings is non-empty. If
            // the saved list JSON is empty while only the type is set, the list of that type is
            // fetched again.
            if (!savedInstanceState.getString("RECIPE_JSON").isEmpty() || !savedInstanceState.getString("typeRecipe").isEmpty()) {
                RECIPE_JSON = savedInstanceState.getString("RECIPE_JSON");
                typeRecipe = savedInstanceState.getString("typeRecipe");

                if (RECIPE_JSON.isEmpty()) {
                    getDataRequest("byOnCreate");
                } else {
                    // Replays the stored reply through the same parser as a live response, so a
                    // stored NOT_ROW or FAILE reply also restores its panel.
                    getResultRecipe(savedInstanceState.getString("RECIPE_JSON"));
                }
            } else {
                RECIPE_JSON = "";
                typeRecipe = "allRecipe";
                getDataRequest("byOnCreate");
            }
        } else {
            RECIPE_JSON = "";
            typeRecipe = "allRecipe";
            getDataRequest("byOnCreate");
        }

        // ArrayAdapter.getItemId returns the position, so spinner position 1 means "allRecipe", 2
        // means "myRecipe", and 0 is the neutral entry that checkRowSpinner ignores; the initial
        // selection callback at position 0 therefore triggers nothing.
        adapterRec = ArrayAdapter.createFromResource(this, R.array.type_show_recipe,
                android.R.layout.simple_spinner_item);
        adapterRec.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerRecipe.setAdapter(adapterRec);
        spinnerRecipe.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                checkRowSpinner((int) adapterRec.getItemId(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Falls back to the neutral entry, which checkRowSpinner ignores.
                spinnerRecipe.setSelection(0);
            }
        });

        swipeRefreshShowAllRecipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // "bySwipe" makes getDataRequest stop the swipe indicator at once and makes
                // SetDataAllRecipe keep the centre progress bar hidden.
                getDataRequest("bySwipe");
            }
        });

        linearNotInter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Retries with the current list size as the row, so after a failure on a later
                // page it asks for that same page again rather than starting over.
                getDataRequest("byOnCreate");
            }
        });

        linearDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The details panel is the one shown after a page loads; tapping it requests the
                // next page using the current list size.
                getDataRequest("byOnCreate");
            }
        });


        setShowUserBanner();
    }

    /**
     * Passes the free-user flag and an image URL made of the site URL, "image/" and the user's
     * image name.
     */
    private void setShowUserBanner() {
        bannerFragment.checkUserBanner(checkUser.checkFreeUser(),
                checkApp.setSitUrl() + "image/" + checkUser.setUserImage());
    }

    /**
     * Stores the two strings that onCreate reads back; the list rows themselves are not saved,
     * only the reply kept in RECIPE_JSON.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("RECIPE_JSON", RECIPE_JSON);
        outState.putString("typeRecipe", typeRecipe);
    }


    /**
     * With the image panel open, Back only hides it; a second Back finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if (fragImg) {
            linearShowImg.setVisibility(View.GONE);
            fragImg = false;
        } else
            finish();
    }

    /**
     * Marks the activity active and rebuilds the permission array each time it becomes visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        startMyActivity = true;
        checkVersionPermissionSharingImg();
    }

    /**
     * From here until onResume, getModelAll drops events and getDataInterRecipe queues them.
     */
    @Override
    protected void onPause() {
        super.onPause();
        startMyActivity = false;
    }

    /**
     * Replays queued results once the UI can take them again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        startMyActivity = true;
        // Iterating a copy keeps the loop off the list that getDataInterRecipe appends to, and
        // clearing first keeps an entry from being replayed twice.
        ArrayList<ModelAllRecipe> pending = new ArrayList<>(pendingRecipe);
        pendingRecipe.clear();
        for (ModelAllRecipe recipe : pending) {
            getDataInterRecipe(recipe);
        }
    }

    private void checkVersionPermissionSharingImg() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            storagePermissionsSharingImg = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
        }
    }

    /**
     * && binds tighter than ||, so the result is true below API 23 and otherwise only when both
     * write and read storage are granted.
     */
    private boolean checkStoragePermissionSharingImg() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(this,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The answer arrives in onRequestPermissionsResult under STORAGE_REQUEST_DETAILS_IMG_POST.
     */
    private void requestStoragePermissionSharingImg() {
        ActivityCompat.requestPermissions(this, storagePermissionsSharingImg, STORAGE_REQUEST_DETAILS_IMG_POST);
    }

    /**
     * A grant does not re-run the share; it only shows a dialog, so the user starts the share
     * again. A denial, or any other request code, shows the not-allowed dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == STORAGE_REQUEST_DETAILS_IMG_POST) {
            // Indexes 0 and 1 match the order of storagePermissionsSharingImg, write then read, so
            // both must be granted.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                SetAllMethodApp.setMesShowDialog(this,
                        getString(R.string.close), getString(R.string.select_sharing_post_img));


            } else {
                SetAllMethodApp.setMesShowDialog(this,
                        getString(R.string.close), getString(R.string.not_write_read_sharing_img));

            }
        } else {
            SetAllMethodApp.setMesShowDialog(this,
                    getString(R.string.close), getString(R.string.not_write_read_sharing_img));

        }
    }

    /**
     * The method string is passed through untouched to ShartRecipe; without permission, nothing is
     * saved and only the request is made.
     */
    private void setShartRecipeImgFile(String method, ImageView imageView) {
        if (checkStoragePermissionSharingImg()) {
            saveFileShart(method, imageView);
        } else
            requestStoragePermissionSharingImg();
    }

    /**
     * Requires the ImageView to hold a BitmapDrawable, because the drawable is cast to one to read
     * its Bitmap.
     */
    private void saveFileShart(String method, ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
        Bitmap bitmap = bitmapDrawable.getBitmap();
        setSaveImgExternal(bitmap, method);
    }

    /**
     * Does nothing but hide progress while a list request is in flight. Otherwise, with a
     * connection, it computes the row: in "allRecipe" the list size, or 1 when empty, so 10 loaded
     * rows send 10. In "myRecipe" an empty list sends 1, a single row sends 2 and larger lists
     * send their size. In single-recipe mode it loads only into an empty list.
     */
    private void getDataRequest(String method) {
        if (checkAsync) {
            if (CheckAllApp.checkInternet(ShowAllRecipe.this)) {
                proShowAll.setVisibility(View.GONE);
                linearNotInter.setVisibility(View.GONE);
                linearDetails.setVisibility(View.GONE);
                linearNotMoreData.setVisibility(View.GONE);
                // A swipe load shows its own indicator, so it is stopped here and SetDataAllRecipe
                // keeps the centre bar hidden too.
                if (method.equals("bySwipe")) {
                    if (swipeRefreshShowAllRecipe.isRefreshing())
                        swipeRefreshShowAllRecipe.setRefreshing(false);
                }
                if (recipeStartId == 0) {
                    if (typeRecipe.equals("allRecipe")) {
                        if (arrayListRecipe.size() > 0) {
                            getRecipeData(arrayListRecipe.size(), method);
                        } else
                            getRecipeData(1, method);
                    } else if (typeRecipe.equals("myRecipe")) {
                        if (arrayListRecipe.size() > 0) {
                            // With exactly one row, 2 is sent rather than 1, so the request
                            // differs from the one made for an empty list.
                            if (arrayListRecipe.size() == 1) {
                                getRecipeData(2, method);
                            } else {
                                getRecipeData(arrayListRecipe.size(), method);
                            }
                        } else
                            getRecipeData(1, method);
                    }
                } else {
                    // The single recipe is fetched once; further requests only show the
                    // no-more-data panel.
                    if (arrayListRecipe.size() == 0) {
                        getRecipeData(1, method);
                    } else {
                        linearNotMoreData.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                proShowAll.setVisibility(View.GONE);
                linearDetails.setVisibility(View.GONE);
                linearNotMoreData.setVisibility(View.GONE);
                if (swipeRefreshShowAllRecipe.isRefreshing())
                    swipeRefreshShowAllRecipe.setRefreshing(false);
                linearNotInter.setVisibility(View.VISIBLE);
            }
        } else {
            proShowAll.setVisibility(View.GONE);
            if (swipeRefreshShowAllRecipe.isRefreshing())
                swipeRefreshShowAllRecipe.setRefreshing(false);
        }
    }

    /**
     * Free users send their own user id as startUserId, others send 0.
     */
    private void getRecipeData(int row, String method) {
        if (checkUser.checkFreeUser()) {
            getCheckRecipeData(row, checkUser.userId(), method);
        } else
            getCheckRecipeData(row, 0, method);
    }

    /**
     * Single-recipe mode ignores both row and user id. A typeRecipe other than the two known
     * values sends nothing.
     */
    private void getCheckRecipeData(int row, int checkedUserId, String method) {
        if (recipeStartId > 0) {
            getCheckRecipeId(method);
        } else {
            if (typeRecipe.equals("allRecipe")) {
                getCheckRecipeAll(row, checkedUserId, method);
            } else if (typeRecipe.equals("myRecipe")) {
                getCheckMyRecipe(row, method);
            }
        }
    }

    /**
     * Posts the row and start user id to the site's recipe/showRecipe.php.
     */
    private void getCheckRecipeAll(int row, int startUserId, String method) {
        SetDataAllRecipe setDataAllRecipe = new SetDataAllRecipe(this,
                checkApp.setSitUrl() + "recipe/showRecipe.php", row,
                startUserId, method);
        setDataAllRecipe.execute();
    }

    /**
     * Sends nothing unless checkUserRoleReasonAction passes. In that case checkAsync stays true and
     * no progress is shown.
     */
    private void getCheckMyRecipe(int row, String method) {
        if (CheckUserActivity.checkUserRoleReasonAction(ShowAllRecipe.this, true)) {
            SetDataAllRecipe setDataAllRecipe = new SetDataAllRecipe(this,
                    checkApp.setSitUrl() + "recipe/showMyRecipe.php", row,
                    checkUser.userId(), method);
            setDataAllRecipe.execute();
        }
    }

    /**
     * Sends recipeStartId in the recipeRow parameter and the current user id as startUserId, and
     * only after checkUserRoleReasonAction passes.
     */
    private void getCheckRecipeId(String method) {
        if (CheckUserActivity.checkUserRoleReasonAction(ShowAllRecipe.this, true)) {
            SetDataAllRecipe setDataAllRecipe = new SetDataAllRecipe(this,
                    checkApp.setSitUrl() + "recipe/showRecipeOnly.php", recipeStartId,
                    checkUser.userId(), method);
            setDataAllRecipe.execute();
        }
    }

    /**
     * Positions 1 and 2 reset every piece of paging state, empty the list and load the first page
     * of the new type. Clearing RECIPE_JSON keeps rotation from restoring the old type's reply.
     * While a list request runs, the choice is refused with a toast and the spinner is put back on
     * position 0, whose callback is ignored.
     */
    private void checkRowSpinner(int rowPosition) {
        if (rowPosition > 0) {
            if (checkAsync) {
                switch (rowPosition) {
                    case 1:
                        notMoreData = true;
                        typeRecipe = "allRecipe";
                        RECIPE_JSON = "";
                        recipeStartId = 0;
                        arrayListRecipe.clear();
                        adapter.notifyDataSetChanged();
                        getDataRequest("byOnCreate");
                        break;
                    case 2:
                        notMoreData = true;
                        typeRecipe = "myRecipe";
                        RECIPE_JSON = "";
                        recipeStartId = 0;
                        arrayListRecipe.clear();
                        adapter.notifyDataSetChanged();
                        getDataRequest("byOnCreate");
                        break;
                }
            } else {
                Toast.makeText(this, getString(R.string.conn_get), Toast.LENGTH_LONG).show();
                spinnerRecipe.setSelection(0);
            }
        }
    }

    /**
     * Dispatches adapter and fragment events by their string key. Null events, unknown keys, and
     * every event that arrives while paused are dropped without being queued.
     */
    @Override
    public void getModelAll(ModelAllRecipe modelAllRecipe) {
        if (startMyActivity) {
            if (modelAllRecipe != null)
                switch (modelAllRecipe.getStrKey()) {
                    case "showAddNewRecipe":
                        // True opens the add-recipe flow after the role check; false shows the
                        // banner instead.
                        if (modelAllRecipe.isTypeData()) {
                            checkUserAddNewRecipe();
                        } else if (!modelAllRecipe.isTypeData()) {
                            linearBanner.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "startDeleteRecipe":
                        // The model is re-keyed so its result is routed to getResultDeletePoset.
                        // SetRecipeAsyncTask posts to dataName1 with the hash map as parameters
                        // and shows progress or toasts by dataName2, and id3 later serves as the
                        // list position of the row to remove.
                        new SetRecipeAsyncTask(this,
                                new ModelAllRecipe("RECIPE_DELETE_START",
                                        modelAllRecipe.getDataName1(),
                                        modelAllRecipe.getDataName2(),
                                        modelAllRecipe.getId1(),
                                        modelAllRecipe.getId2(),
                                        modelAllRecipe.getId3(),
                                        modelAllRecipe.getHashMap())).execute();
                        break;
                    case "startReportData":
                        // Same request path as a delete, but keyed "reportData" so the reply is
                        // shown by getResultAddReport.
                        new SetRecipeAsyncTask(this,
                                new ModelAllRecipe("reportData",
                                        modelAllRecipe.getDataName1(),
                                        modelAllRecipe.getDataName2(),
                                        modelAllRecipe.getId1(),
                                        modelAllRecipe.getId2(),
                                        modelAllRecipe.getId3(),
                                        modelAllRecipe.getHashMap())).execute();
                        break;
                    case "showImgRecipe":
                        showFragmentShowImg(modelAllRecipe.getDataName1());
                        break;
                    case "startUpDataListRecipe":
                        // Keyed "upDataListRecipe": on return, id1 must equal the returned
                        // recipeId, id2 must equal the current user id, and id3 is the position of
                        // the row replaced.
                        new SetRecipeAsyncTask(this,
                                new ModelAllRecipe("upDataListRecipe",
                                        modelAllRecipe.getDataName1(), modelAllRecipe.getDataName2(),
                                        modelAllRecipe.getId1(), modelAllRecipe.getId2(), modelAllRecipe.getId3(),
                                        modelAllRecipe.getHashMap())).execute();
                        break;
                    // Acts only while no list request runs. With rows loaded, more data possible,
                    // list mode, and CheckAllApp.checkInternet true, it offers the load-more
                    // panel. With an empty list or after a NOT_ROW reply, it shows no-more-data
                    // instead. In single-recipe mode with rows loaded, nothing changes.
                    case "endListRecipe":
                        if (checkAsync) {
                            if (arrayListRecipe.size() > 0 && notMoreData) {
                                if (recipeStartId == 0) {
                                    if (CheckAllApp.checkInternet(ShowAllRecipe.this)) {
                                        linearNotMoreData.setVisibility(View.GONE);
                                        linearDetails.setVisibility(View.VISIBLE);

                                        if (swipeRefreshShowAllRecipe.isRefreshing())
                                            swipeRefreshShowAllRecipe.setRefreshing(false);
                                    }
                                }
                            } else {
                                linearNotMoreData.setVisibility(View.VISIBLE);
                                linearDetails.setVisibility(View.GONE);
                                if (swipeRefreshShowAllRecipe.isRefreshing())
                                    swipeRefreshShowAllRecipe.setRefreshing(false);
                            }
                        }
                        break;
                    // Mirrors the Back handling of the image panel, so Back afterwards finishes
                    // the activity.
                    case "closeImgShow":
                        fragImg = false;
                        linearShowImg.setVisibility(View.GONE);
                        break;
                    // id1 is the recipe and id2 its owner.
                    case "goActivityComment":
                        Intent intentComment = new Intent(this, ShowAllComment.class);
                        intentComment.putExtra("recipeId", modelAllRecipe.getId1());
                        intentComment.putExtra("recipeUserId", modelAllRecipe.getId2());
                        startActivity(intentComment);
                        break;
                    case "goActivityShowAllInterested":
                        Intent intentInterested = new Intent(this, ShowAllInterested.class);
                        intentInterested.putExtra("recIntPostId", modelAllRecipe.getId1());
                        startActivity(intentInterested);
                        break;
                    // Field order here differs from setIntentAddReport's parameters: the two
                    // strings come first and id4 is the reported user.
                    case "intentAddReportRecipe":
                        setIntentAddReport(modelAllRecipe.getDataName1(), modelAllRecipe.getDataName2(),
                                modelAllRecipe.getId1(), modelAllRecipe.getId2(), modelAllRecipe.getId3(),
                                modelAllRecipe.getId4());
                        break;
                    case "intentUpDoctor":
                        updateDoctor(modelAllRecipe.getId1(), modelAllRecipe.getId2(), modelAllRecipe.getId3(),
                                modelAllRecipe.getDataName1(), modelAllRecipe.getDataName2(),
                                modelAllRecipe.getDataName3(), modelAllRecipe.getDataName4(),
                                modelAllRecipe.getDataName5());
                        break;
                    case "intentPost":
                        updatePost(modelAllRecipe.getId1(), modelAllRecipe.getId2(),
                                modelAllRecipe.getDataName1());
                        break;
                    case "intentImg":
                        updateImgPost(modelAllRecipe.getId1(), modelAllRecipe.getId2(),
                                modelAllRecipe.getDataName1());
                        break;
                    // dataName1 is the share method and the event's ImageView supplies the bitmap.
                    case "startShartRecipe":
                        setShartRecipeImgFile(modelAllRecipe.getDataName1(), modelAllRecipe.getImageView());
                        break;
                }
        }
    }

    /**
     * Writes the bitmap as PNG to shartImageRecipe/imgRecipe.png under getExternalFilesDir("/"),
     * overwriting the same file on every share. klb is true only when this call created the
     * directory; then ShartRecipe receives the File, otherwise the directory and file names.
     * FileNotFoundException is handled in the inner block, and other IO failures while writing or
     * closing reach the outer dialog.
     */
    private void setSaveImgExternal(Bitmap bitmap, String method) {
        try {
            proShearImg.setVisibility(View.VISIBLE);
            File file = new File(getExternalFilesDir("/"), "shartImageRecipe");
            boolean klb = false;
            if (!file.exists()) {
                klb = file.mkdir();
            }

            File file1 = new File(file, "imgRecipe.png");
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file1);
                fileOutputStream.write(stream.toByteArray());
                fileOutputStream.close();
                proShearImg.setVisibility(View.GONE);
                if (klb) {
                    ShartRecipe.setShartPostImagAfterSetFile(this, file1, method);
                } else {
                    ShartRecipe.setShartPostImagAfterAddNameFile(this,
                            "shartImageRecipe", "imgRecipe.png",
                            method);
                }
            } catch (FileNotFoundException e) {
                e.fillInStackTrace();
            }
        } catch (IOException e) {
            SetAllMethodApp.setMesShowDialog(this,
                    getString(R.string.close),
                    getString(R.string.error_app_exception));
            e.printStackTrace();
        } catch (Exception exception) {
            SetAllMethodApp.setMesShowDialog(this,
                    getString(R.string.close),
                    getString(R.string.error_app_exception));
            exception.printStackTrace();
        }
    }

    /**
     * Opens the report screen; the ids and both type strings go through as extras under the keys
     * that screen reads.
     */
    private void setIntentAddReport(String reportRecipeType, String reportType,
                                    int reportPostId, int reportComId, int reportComLastId, int reportUserId) {
        Intent intent = new Intent(this, AddReportByUser.class);
        intent.putExtra("reportRecipePostId", reportPostId);
        intent.putExtra("reportRecipeComId", reportComId);
        intent.putExtra("reportRecipeComLastId", reportComLastId);
        intent.putExtra("reportRecipeUserId", reportUserId);
        intent.putExtra("reportRecipeType", reportRecipeType);
        intent.putExtra("reportType", reportType);

        startActivity(intent);
    }

    /**
     * Passes the recipe, owner and doctor ids plus the doctor's name, province, specialty and both
     * country names to the doctor edit screen.
     */
    private void updateDoctor(int recipeId, int recipeUserId, int doctorId, String countryDoctorNameEn,
                              String countryDoctorNameAr, String nameProvinceDoctor,
                              String nameArRecDoctor, String nameDoctorSpecialty) {
        Intent intent = new Intent(this, UpdateDoctorRecipe.class);
        intent.putExtra("recipeId", recipeId);
        intent.putExtra("recipeUserId", recipeUserId);
        intent.putExtra("doctorRecId", doctorId);
        intent.putExtra("countryDoctorNameEn", countryDoctorNameEn);
        intent.putExtra("countryDoctorNameAr", countryDoctorNameAr);
        intent.putExtra("nameProvinceDoctor", nameProvinceDoctor);
        intent.putExtra("nameArRecDoctor", nameArRecDoctor);
        intent.putExtra("nameDoctorSpecialty", nameDoctorSpecialty);
        startActivity(intent);
    }

    /**
     * Opens the post-text editor with the current text preloaded.
     */
    private void updatePost(int recipeId, int recipeUserId,
                            String recipePost) {
        Intent intent = new Intent(this, UpdatePostRecipe.class);
        intent.putExtra("recipeId", recipeId);
        intent.putExtra("recipeUserId", recipeUserId);
        intent.putExtra("recipePost", recipePost);
        startActivity(intent);
    }

    /**
     * Opens the image editor with the current image name.
     */
    private void updateImgPost(int recipeId, int recipeUserId,
                               String recipeImage) {
        Intent intent = new Intent(this, UpdateImgRecipe.class);
        intent.putExtra("recipeId", recipeId);
        intent.putExtra("recipeUserId", recipeUserId);
        intent.putExtra("recipeImage", recipeImage);
        startActivity(intent);
    }

    /**
     * Only "okPro" shows the bar, so each action decides through its dataName2 whether progress
     * appears; "endRecipePro" hides it unconditionally.
     */
    private void checkStartPro(String showPro) {
        if (showPro.equals("okPro")) {
            proShowAll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the same "okPro" flag as checkStartPro: only actions that asked for progress get a
     * toast when their request returns nothing usable.
     */
    private void checkEmptyData(String emptyData) {
        if (emptyData.equals("okPro")) {
            Toast.makeText(this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The "result" key holds either a status string or the array of rows. FAILE shows the retry
     * panel. NOT_ROW shows no-more-data and sets notMoreData false, which endListRecipe then
     * relies on. Any other string makes getJSONArray throw, which is only logged, so no panel
     * changes. An empty array shows the retry panel.
     */
    private void getResultRecipe(String result) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(result);
            if (jsonObject.getString("result").equals("FAILE")) {
                if (swipeRefreshShowAllRecipe.isRefreshing())
                    swipeRefreshShowAllRecipe.setRefreshing(false);
                linearNotInter.setVisibility(View.VISIBLE);
                linearDetails.setVisibility(View.GONE);
                linearNotMoreData.setVisibility(View.GONE);
            } else if (jsonObject.getString("result").equals("NOT_ROW")) {
                linearNotMoreData.setVisibility(View.VISIBLE);
                notMoreData = false;
                if (swipeRefreshShowAllRecipe.isRefreshing())
                    swipeRefreshShowAllRecipe.setRefreshing(false);
            } else {
                if (jsonObject.getJSONArray("result").length() > 0) {
                    notMoreData = true;
                    getArrayRecipe(jsonObject.getJSONArray("result"));
                } else {
                    linearNotInter.setVisibility(View.VISIBLE);
                    linearDetails.setVisibility(View.GONE);
                    linearNotMoreData.setVisibility(View.GONE);
                    if (swipeRefreshShowAllRecipe.isRefreshing())
                        swipeRefreshShowAllRecipe.setRefreshing(false);
                }
            }
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
    }

    /**
     * Appends each row whose recipeId is not already listed. Every object must carry all 21 keys
     * with these types; a missing or mistyped key throws, ending the loop with earlier rows
     * already appended but before the notify and panel updates.
     */
    private void getArrayRecipe(JSONArray jsonArray) {
        try {
            if (jsonArray.length() > 0) {
                // Called once per non-empty page, before any row is added.
                checkMyShared.updateMainEqualsUrlRecipe();
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Duplicate check by recipeId, a linear scan, so a page of n rows over a list
                    // of m rows costs up to n times m comparisons.
                    if (checkArrayRecipe(jsonArray.getJSONObject(i).getInt("recipeId"))) {
                        arrayListRecipe.add(
                                new ContactRecipePoset(
                                        jsonArray.getJSONObject(i).getInt("recipeId"),
                                        jsonArray.getJSONObject(i).getInt("recipeUserId"),
                                        jsonArray.getJSONObject(i).getString("recipePost"),
                                        jsonArray.getJSONObject(i).getString("recipeImage"),
                                        jsonArray.getJSONObject(i).getString("recipeStatus"),
                                        jsonArray.getJSONObject(i).getString("recipeStatusAnswer"),
                                        jsonArray.getJSONObject(i).getString("recipeDate"),
                                        jsonArray.getJSONObject(i).getString("recipeTime"),
                                        jsonArray.getJSONObject(i).getString("dateLast"),
                                        jsonArray.getJSONObject(i).getString("firesUserName"),
                                        jsonArray.getJSONObject(i).getString("lastUserName"),
                                        jsonArray.getJSONObject(i).getString("imgUser"),
                                        jsonArray.getJSONObject(i).getInt("commentRow"),
                                        jsonArray.getJSONObject(i).getInt("interestedRow"),
                                        jsonArray.getJSONObject(i).getInt("recIntUserId"),
                                        jsonArray.getJSONObject(i).getInt("doctorRecId"),
                                        jsonArray.getJSONObject(i).getString("nameProvinceDoctor"),
                                        jsonArray.getJSONObject(i).getString("nameDoctorSpecialty"),
                                        jsonArray.getJSONObject(i).getString("nameArRecDoctor"),
                                        jsonArray.getJSONObject(i).getString("countryDoctorNameEn"),
                                        jsonArray.getJSONObject(i).getString("countryDoctorNameAr")));
                    }
                }
                // The adapter is notified; above 5 items the list is also scrolled
                // to the first new row. For example, with 12 items after a page of 5, it scrolls to
                // position 7. The sum is off when some rows were skipped as duplicates.
                adapter.notifyDataSetChanged();
                // Below 6 rows the list is short enough that no scroll is made.
                if (arrayListRecipe.size() > 5) {
                    recyclerView.scrollToPosition(adapter.getItemCount() - jsonArray.length());
                }

                // Only list mode offers the load-more panel; a single recipe has nothing further
                // to load.
                if (recipeStartId == 0) {
                    linearDetails.setVisibility(View.VISIBLE);
                    linearNotMoreData.setVisibility(View.GONE);
                }

                if (swipeRefreshShowAllRecipe.isRefreshing())
                    swipeRefreshShowAllRecipe.setRefreshing(false);
            } else {
                linearNotInter.setVisibility(View.VISIBLE);
                linearDetails.setVisibility(View.GONE);
                linearNotMoreData.setVisibility(View.GONE);
                if (swipeRefreshShowAllRecipe.isRefreshing())
                    swipeRefreshShowAllRecipe.setRefreshing(false);
            }
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
    }

    /**
     * Returns true when no loaded row has this recipeId, and true at once for an empty list.
     */
    private synchronized boolean checkArrayRecipe(int recipeId) {
        boolean status = true;
        if (arrayListRecipe.size() > 0) {
            for (ContactRecipePoset contactRecipePoset : arrayListRecipe) {
                if ((contactRecipePoset.getRecipeId() == recipeId)) {
                    status = false;
                    break;
                }
            }
        }
        return status;
    }

    /**
     * The add screen opens only when the role check passes.
     */
    private void checkUserAddNewRecipe() {
        if (CheckUserActivity.checkUserRoleReasonAction(ShowAllRecipe.this, true)) {
            Intent intent = new Intent(this, AddNewRecipe.class);
            startActivity(intent);
        }
    }

    /**
     * Sets fragImg so Back closes the panel first, then hands the image name to the fragment.
     */
    private void showFragmentShowImg(String nameImg) {
        fragImg = true;
        linearShowImg.setVisibility(View.VISIBLE);
        showImgRecyclerRecipe.getUriDataImg(nameImg);
    }

    /**
     * position comes from the action's id3 and must be a valid index into arrayListRecipe when the
     * reply arrives. Only "OK" removes the row; FAILE, EMPTY, NOT and any other value only show a
     * toast.
     */
    private void getResultDeletePoset(String result, int position) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(result);
            if (jsonObject.getString("result").equals("FAILE")) {
                Toast.makeText(this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
            } else if (jsonObject.getString("result").equals("EMPTY")) {
                Toast.makeText(this, getString(R.string.voe_data_back), Toast.LENGTH_LONG).show();

            } else if (jsonObject.getString("result").equals("NOT")) {
                Toast.makeText(this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();

            } else if (jsonObject.getString("result").equals("OK")) {
                arrayListRecipe.remove(position);
                adapter.notifyItemRemoved(position);
                adapter.notifyItemRangeRemoved(position, arrayListRecipe.size());
                adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(this, getString(R.string.not_conect_notwark),
                        Toast.LENGTH_LONG).show();
            }
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
    }

    /**
     * Every status ends in a toast only: EXISTING and OK are the two accepted outcomes, and
     * anything unrecognised gets the connection message.
     */
    private void getResultAddReport(String result) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(result);
            if (jsonObject.getString("result").equals("FAILE")) {
                Toast.makeText(this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
            } else if (jsonObject.getString("result").equals("EMPTY")) {
                Toast.makeText(this, getString(R.string.voe_data_back), Toast.LENGTH_LONG).show();

            } else if (jsonObject.getString("result").equals("NOT")) {
                Toast.makeText(this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();

            } else if (jsonObject.getString("result").equals("EXISTING")) {
                Toast.makeText(this, getString(R.string.ok_sand_after),
                        Toast.LENGTH_LONG).show();
            } else if (jsonObject.getString("result").equals("OK")) {
                Toast.makeText(this, getString(R.string.ok_sand_tab),
                        Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, getString(R.string.not_conect_notwark),
                        Toast.LENGTH_LONG).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the reply only when "result" is an array of exactly one object whose recipeId
     * matches the action's recipe id; then the row at position is replaced wholesale. Any other
     * length or id leaves the list as is.
     */
    private void getResultUpInterested(String result, int recipeId, int position) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(result);
            final JSONArray jsonArray = jsonObject.getJSONArray("result");

            if (jsonArray.length() == 1) {
                if (jsonArray.getJSONObject(0).getInt("recipeId") == recipeId) {
                    arrayListRecipe.set(position, new ContactRecipePoset(
                            jsonArray.getJSONObject(0).getInt("recipeId"),
                            jsonArray.getJSONObject(0).getInt("recipeUserId"),
                            jsonArray.getJSONObject(0).getString("recipePost"),
                            jsonArray.getJSONObject(0).getString("recipeImage"),
                            jsonArray.getJSONObject(0).getString("recipeStatus"),
                            jsonArray.getJSONObject(0).getString("recipeStatusAnswer"),
                            jsonArray.getJSONObject(0).getString("recipeDate"),
                            jsonArray.getJSONObject(0).getString("recipeTime"),
                            jsonArray.getJSONObject(0).getString("dateLast"),
                            jsonArray.getJSONObject(0).getString("firesUserName"),
                            jsonArray.getJSONObject(0).getString("lastUserName"),
                            jsonArray.getJSONObject(0).getString("imgUser"),
                            jsonArray.getJSONObject(0).getInt("commentRow"),
                            jsonArray.getJSONObject(0).getInt("interestedRow"),
                            jsonArray.getJSONObject(0).getInt("recIntUserId"),
                            jsonArray.getJSONObject(0).getInt("doctorRecId"),
                            jsonArray.getJSONObject(0).getString("nameProvinceDoctor"),
                            jsonArray.getJSONObject(0).getString("nameDoctorSpecialty"),
                            jsonArray.getJSONObject(0).getString("nameArRecDoctor"),
                            jsonArray.getJSONObject(0).getString("countryDoctorNameEn"),
                            jsonArray.getJSONObject(0).getString("countryDoctorNameAr")));
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
    }

    /**
     * While paused, each result is only queued and none is applied; onResume replays it, by which
     * time startMyActivity is true.
     */
    private void getDataInterRecipe(ModelAllRecipe modelAllRecipe) {
        if (!startMyActivity) pendingRecipe.add(modelAllRecipe);
        if (startMyActivity) {
            switch (modelAllRecipe.getStrKey()) {
                case "RECIPE_DELETE_START":
                    getResultDeletePoset(modelAllRecipe.getDataName1(), modelAllRecipe.getId3());
                    break;
                case "reportData":
                    getResultAddReport(modelAllRecipe.getDataName1());
                    break;
                case "upDataListRecipe":
                    // A list update is applied only when the acting user id from id2 matches the
                    // current user and that id is positive, so a user id of 0 never applies one.
                    if (modelAllRecipe.getId2() == checkUser.userId()) {
                        if (checkUser.userId() > 0)
                            getResultUpInterested(modelAllRecipe.getDataName1(),
                                    modelAllRecipe.getId1(),
                                    modelAllRecipe.getId3());
                    }

                    break;
                // Progress start and end come from SetRecipeAsyncTask; end is always delivered
                // before the result itself.
                case "startRecipePro":
                    checkStartPro(modelAllRecipe.getDataName1());
                    break;
                case "endRecipePro":
                    proShowAll.setVisibility(View.GONE);
                    break;
                case "emptyRecipeData":
                    checkEmptyData(modelAllRecipe.getDataName1());
                    break;
            }
        }
    }

    /**
     * Returns false, showing the retry panel, for a null reply or one lacking the substring
     * "result". The test is a plain substring match, so {"result":"FAILE"} passes here and its
     * status is handled by getResultRecipe.
     */
    private boolean checkTh(String str) {
        if (str == null) {
            proShowAll.setVisibility(View.GONE);
            linearNotInter.setVisibility(View.VISIBLE);
            linearDetails.setVisibility(View.GONE);
            linearNotMoreData.setVisibility(View.GONE);
            if (swipeRefreshShowAllRecipe.isRefreshing())
                swipeRefreshShowAllRecipe.setRefreshing(false);
            return false;
        } else {
            if (!str.contains("result")) {
                proShowAll.setVisibility(View.GONE);
                linearNotInter.setVisibility(View.VISIBLE);
                linearDetails.setVisibility(View.GONE);
                linearNotMoreData.setVisibility(View.GONE);
                if (swipeRefreshShowAllRecipe.isRefreshing())
                    swipeRefreshShowAllRecipe.setRefreshing(false);
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Runs one action request. The activity is held only weakly, so the task does not keep it
     * alive, and both UI callbacks do nothing once it is gone or finishing.
     */
    public static class SetRecipeAsyncTask extends AsyncTask<Void, Void, String> {

        final ModelAllRecipe modelAllRecipe;
        private final WeakReference<ShowAllRecipe> activityReference;

        SetRecipeAsyncTask(ShowAllRecipe context,
                           ModelAllRecipe modelAllRecipe) {
            activityReference = new WeakReference<>(context);
            this.modelAllRecipe = modelAllRecipe;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ShowAllRecipe activityRecipe = activityReference.get();
            if (activityRecipe == null || activityRecipe.isFinishing()) {
                return;
            }
            // dataName2 is forwarded so checkStartPro can decide whether to show progress.
            activityRecipe.getDataInterRecipe(new ModelAllRecipe("startRecipePro", modelAllRecipe.getDataName2()));
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            ShowAllRecipe activityRecipe = activityReference.get();
            if (activityRecipe == null || activityRecipe.isFinishing()) {
                return;
            }
            // The end event always goes first. A reply accepted by checkResultRequest is forwarded
            // under the original key, with the response body now in dataName1 and the three ids
            // unchanged; otherwise emptyRecipeData is sent with the same progress flag.
            activityRecipe.getDataInterRecipe(new ModelAllRecipe("endRecipePro", modelAllRecipe.getDataName2()));
            if (SetAllMethodApp.checkResultRequest(result)) {
                activityRecipe.getDataInterRecipe(new ModelAllRecipe(modelAllRecipe.getStrKey(), result,
                        modelAllRecipe.getId1(), modelAllRecipe.getId2(), modelAllRecipe.getId3()));
            } else
                activityRecipe.getDataInterRecipe(new ModelAllRecipe("emptyRecipeData", modelAllRecipe.getDataName2()));
        }

        @Override
        protected String doInBackground(Void... voids) {
            RequestHandler requestHandler = new RequestHandler();

            // dataName1 of the action model is the URL and its hash map the posted parameters.
            return requestHandler.sendPostRequestException(modelAllRecipe.getDataName1(), modelAllRecipe.getHashMap());
        }
    }

    /**
     * Runs one list-page request and feeds the reply to the activity, holding the activity weakly
     * and skipping the UI work once it is gone or finishing.
     */
    private static class SetDataAllRecipe extends AsyncTask<Void, Void, String> {
        final String setSitUrl;
        final int recipeRow;
        final int startUserId;
        final String typeStartInfo;
        private final WeakReference<ShowAllRecipe> activityReference;

        /**
         * recipeRow is the page row, or recipeStartId in single-recipe mode; typeStartInfo is
         * "bySwipe" or "byOnCreate".
         */
        SetDataAllRecipe(ShowAllRecipe context, String setSitUrl, int recipeRow,
                         int startUserId, String typeStartInfo) {
            activityReference = new WeakReference<>(context);
            this.setSitUrl = setSitUrl;
            this.recipeRow = recipeRow;
            this.startUserId = startUserId;
            this.typeStartInfo = typeStartInfo;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ShowAllRecipe activityRecipe = activityReference.get();
            if (activityRecipe == null || activityRecipe.isFinishing()) {
                return;
            }
            // Clearing checkAsync here blocks further list requests and spinner switches until
            // onPostExecute sets it again.
            checkAsync = false;
            // A swipe keeps its own indicator and the centre bar stays hidden; other requests show
            // the centre bar and stop any swipe indicator.
            if (typeStartInfo.equals("bySwipe")) {
                activityRecipe.proShowAll.setVisibility(View.GONE);
            } else {
                activityRecipe.proShowAll.setVisibility(View.VISIBLE);
                if (activityRecipe.swipeRefreshShowAllRecipe.isRefreshing())
                    activityRecipe.swipeRefreshShowAllRecipe.setRefreshing(false);

            }
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            ShowAllRecipe activityRecipe = activityReference.get();
            if (activityRecipe == null || activityRecipe.isFinishing()) {
                return;
            }
            // The centre bar is hidden before the reply is examined, whatever the outcome.
            activityRecipe.proShowAll.setVisibility(View.GONE);
            // A rejected reply shows the retry panel here; a reply that checkTh rejects has its
            // panels set inside checkTh.
            if (SetAllMethodApp.checkResultRequest(result)) {
                if (activityRecipe.checkTh(result)) {
                    // Stored before parsing, so a NOT_ROW or FAILE reply is also what gets
                    // restored on rotation. A later page holds only part of the list, so it is not
                    // stored, and rotation restores the first page.
                    if (activityRecipe.arrayListRecipe.isEmpty())
                        RECIPE_JSON = result;
                    activityRecipe.getResultRecipe(result);
                }
            } else {
                activityRecipe.linearNotInter.setVisibility(View.VISIBLE);
                activityRecipe.linearDetails.setVisibility(View.GONE);
                activityRecipe.linearNotMoreData.setVisibility(View.GONE);
            }

            // Set again for every outcome, but only when the activity is still present, because of
            // the early return above.
            checkAsync = true;
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Both values are posted as decimal strings, for example recipeRow "10" and
            // startUserId "0" for a user who is not free.
            HashMap<String, String> params = new HashMap<>();
            params.put("recipeRow", String.valueOf(recipeRow));
            params.put("startUserId", String.valueOf(startUserId));

            RequestHandler requestHandler = new RequestHandler();
            //returning the response
            return requestHandler.sendPostRequestException(setSitUrl, params);
        }
    }
}
