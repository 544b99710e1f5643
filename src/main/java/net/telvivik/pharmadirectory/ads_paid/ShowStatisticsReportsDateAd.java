/*
 * Shows the statistics rows of one paid ad in a paged RecyclerView, either all rows or only those
 * between a chosen start and end date, along with the ad's amount, total and remaining balance.
 * onCreate reads the ad id, resets state through setDataCheckEmpty and sends the first request.
 * setConnectionData posts the ad id, the current row count as an offset, the last row's
 * balanceItem and the date range, and setDataAsync picks up the reply by its key and hands the
 * JSON to the list builders. Parsed rows are appended to arrayList without duplicates, and each
 * page rebuilds the adapter and refreshes balanceItem and the balance panels. Date mode is entered
 * through two chained date pickers and left through the same toggle; each switch clears the list
 * and restarts paging from row zero.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.models.ModelStatistics;
import net.telvivik.pharmadirectory.check.CheckCrypto;
import net.telvivik.pharmadirectory.check.CheckDate;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.paid_services.CheckPaidUserContext;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowStatisticsReportsDateAd extends AppCompatActivity {
    /**
     * Passed to every adapter built in this class. Its size is also sent as rowId, so it must only
     * grow between pages and must be cleared whenever the filter changes.
     */
    private final ArrayList<ModelStatistics> arrayList = new ArrayList<>();
    private RecyclerShowStatisticsReportsDateAd adapter;
    private RecyclerView recyclerView;
    /**
     * Ad id taken from the intent. It is 0 when there are no extras, and then setConnectionData
     * shows an error and closes the screen.
     */
    private int adsId;
    /**
     * State panels handed together to CheckViewAction.checkLinearSend. Tapping linearNotInternet
     * or linearDetails repeats the request with the current offset, balanceItem and date range.
     */
    private LinearLayout linearNotInternet, linearDetails, linearNotMore, linearProgress;
    private TextView textShowAllOrByDate, textNoteShowAllOrByDate;
    private LinearLayout linearBalancePrevious;
    private TextView textBalancePrevious;
    /**
     * Becomes false once the server answers NOT_DATA. checkEndList changes the state panel only
     * while this is true, and each new request sets it back to true.
     */
    private boolean isMoreData;
    private LinearLayout linearAmountBalanceStatistics;
    private TextView textAmountValue, textBalanceTotal, textRemainingBalance;
    /**
     * The balanceItem of the last loaded row when it parses above zero, otherwise empty. It is
     * sent with the next page request and cleared whenever the list restarts.
     */
    private String balanceItem;

    /**
     * Start date parts kept from the first picker so the second picker's callback can compare them
     * with the end date.
     */
    private int startYear, startMonth, startDay;
    /**
     * Dates are built as year-month-day without zero padding; for example year Y, month 3 and day
     * 7 give "Y-3-7". An empty string means no date filter.
     */
    private String startDate;
    private String endDate;
    /**
     * 0 while showing all rows and 1 after a valid date range is applied. It decides whether the
     * toggle resets or opens a picker, and whether the previous-balance panel may appear.
     */
    private int showAllOrByDateId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_statistics_reports_and_date_ad);

        LinearLayout linearShowAllOrByDate = findViewById(R.id.linearShowAllOrByDateStatisticsReportsDateAdId);
        textShowAllOrByDate = findViewById(R.id.textShowAllOrByDateStatisticsReportsDateAdId);
        textNoteShowAllOrByDate = findViewById(R.id.textNoteShowAllOrByDateStatisticsReportsDateAdId);

        linearBalancePrevious = findViewById(R.id.linearBalancePreviousShowStatisticsReportsDateAdId);
        textBalancePrevious = findViewById(R.id.textBalancePreviousShowStatisticsReportsDateAdId);
        recyclerView = findViewById(R.id.recyclerStatisticsReportsInternetId);

        linearAmountBalanceStatistics = findViewById(R.id.linearAmountBalanceStatisticsReportsInternetId);
        textAmountValue = findViewById(R.id.textAmountValueStatisticsReportsInternetId);
        textBalanceTotal = findViewById(R.id.textBalanceTotalStatisticsReportsInternetId);
        textRemainingBalance = findViewById(R.id.textRemainingBalanceStatisticsReportsInternetId);

        linearNotInternet = findViewById(R.id.linearNotDataStatisticsReportsInternetId);
        linearDetails = findViewById(R.id.linearDetailsStatisticsReportsInternetId);
        linearNotMore = findViewById(R.id.linearNotMoreStatisticsReportsInternetId);
        linearProgress = findViewById(R.id.linearProgressStatisticsReportsInternetId);

        // The extra is read as a string and converted to an int by CheckCrypto.getDeCryptoInt;
        // with no extras adsId stays 0.
        if (getIntent().getExtras() != null) {
            adsId = CheckCrypto.getDeCryptoInt(getIntent().getExtras().getString("adsId"));
        } else {
            adsId = 0;
        }

        // Handle the device back button
        new CheckHandleBackPressed(this, 1).appBackPressed();

        // The adapter reports reaching the end of the list through setOnDataModelStatistics with
        // the task "setEndList".
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerShowStatisticsReportsDateAd(this, this::setOnDataModelStatistics, arrayList);
        recyclerView.setAdapter(adapter);

        // Reset the state and views to their empty values
        setDataCheckEmpty();
        // The first request sends empty balance and dates, which means all rows starting from
        // offset 0.
        setConnectionData(adsId, "", "", "");

        // Both panels retry, or fetch the next page, with the current offset, balanceItem and
        // dates, so the same query continues after a failure or at the end of the list.
        linearNotInternet.setOnClickListener(view -> setConnectionData(adsId, balanceItem, startDate, endDate));
        linearDetails.setOnClickListener(view -> setConnectionData(adsId, balanceItem, startDate, endDate));
        linearShowAllOrByDate.setOnClickListener(view -> setLinearShowAllOrByDate());

    }

    /**
     * Puts every filter and paging field back to the all-rows state and hides the balance panels.
     * It does not touch arrayList, so callers that restart must clear the list themselves.
     */
    private void setDataCheckEmpty() {
        showAllOrByDateId = 0;
        isMoreData = true;
        balanceItem = "";
        startYear = 0;
        startMonth = 0;
        startDay = 0;
        startDate = "";
        endDate = "";

        textShowAllOrByDate.setText(getString(R.string.show_statistics_reports_by_date));
        textNoteShowAllOrByDate.setText(getString(R.string.done_show_statistics_reports_all));

        linearBalancePrevious.setVisibility(View.GONE);
        textBalancePrevious.setText("");

        linearAmountBalanceStatistics.setVisibility(View.GONE);
        textAmountValue.setText("");
        textBalanceTotal.setText("");
        textRemainingBalance.setText("");
    }

    /**
     * Acts as a toggle. In date mode it clears the list and reloads all rows from offset 0; in all
     * mode it opens the start picker, whose callback then chains the end picker.
     */
    private void setLinearShowAllOrByDate() {
        if (showAllOrByDateId > 0) {
            setDataCheckEmpty();
            setActionConnection(0);

            // The list must be cleared before the new request because rowId is taken from
            // arrayList.size().
            arrayList.clear();
            adapter = new RecyclerShowStatisticsReportsDateAd(this, this::setOnDataModelStatistics, arrayList);
            recyclerView.setAdapter(adapter);

            setConnectionData(adsId, "", "", "");
        } else {
            CheckAllApp.setInterDatePickerDialog(this, this::setFaceDatePickerAll, 1, getString(R.string.select_date_start));
        }

    }

    // ---------------------------------------------------------------------------
    // Start and end date selection
    // ---------------------------------------------------------------------------
    private void setFaceDatePicker(int idDatePicker, int yearSet, int monthOfYearSet, int dayOfMonthSet) {

        // Picker 1 stores the start and at once opens picker 2. The filter is applied only after
        // picker 2 returns a valid end.
        if (idDatePicker == 1) {
            startYear = yearSet;
            startMonth = monthOfYearSet;
            startDay = dayOfMonthSet;

            startDate = yearSet + "-" + monthOfYearSet + "-" + dayOfMonthSet;
            CheckAllApp.setInterDatePickerDialog(this, this::setFaceDatePickerAll, 2, getString(R.string.select_date_end));

        } else if (idDatePicker == 2) {
            endDate = yearSet + "-" + monthOfYearSet + "-" + dayOfMonthSet;

            // The end must come after the start by CheckDate's day count. A failing pair clears
            // the start parts and both dates but keeps the current list and mode.
            if (checkDataStartEnd(startYear, startMonth, startDay, yearSet, monthOfYearSet, dayOfMonthSet)) {
                setDateStartAndDateEnd(startDate, endDate);
            } else {
                startYear = 0;
                startMonth = 0;
                startDay = 0;
                startDate = "";
                endDate = "";
                CheckAllApp.setMesToastLong(this, getString(R.string.error_select_date_end));
            }

        }

    }

    /**
     * Callback shared by both pickers; any id other than 1 or 2 is ignored.
     */
    private void setFaceDatePickerAll(int idDatePicker, int yearSet, int monthOfYearSet, int dayOfMonthSet) {
        if (idDatePicker == 1 || idDatePicker == 2) {
            setFaceDatePicker(idDatePicker, yearSet, monthOfYearSet, dayOfMonthSet);
        }
    }

    /**
     * True only when CheckDate.daysBetweenDates returns a positive count; a count of zero or below
     * is refused.
     */
    private boolean checkDataStartEnd(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        CheckDate checkDate = new CheckDate();
        long daysStartEnd = checkDate.daysBetweenDates(startYear, startMonth, startDay, endYear, endMonth, endDay);
        return daysStartEnd > 0;
    }

    // ---------------------------------------------------------------------------
    // Request the statistics from the server
    // ---------------------------------------------------------------------------
    private void setConnectionData(int adsIdSet, String balanceItemPrevious, String startDateSet, String endDateSet) {

        // An ad id of 0 or less shows an error toast and closes the activity.
        if (adsIdSet > 0) {
            // When CheckAdsPaid.checkUserRoleReasonActionServicePaid returns false, nothing else
            // happens here: no request is sent and no state changes.
            if (CheckAdsPaid.checkUserRoleReasonActionServicePaid(this, false)) {

                setActionConnection(0);
                // Set back to true so a retry after NOT_DATA can load again.
                isMoreData = true;

                // Without a connection the panels switch to state 3, the same state used for every
                // failed reply.
                if (CheckAllApp.checkInternetToast(this)) {

                    HashMap<String, String> param = new HashMap<>();
                    param.put("adsId", String.valueOf(adsIdSet));
                    param.put("userId", String.valueOf(CheckUserActivity.userId(this)));
                    param.put("paidId", String.valueOf(CheckPaidUserContext.setPaidId(this)));
                    // Offset telling the server which rows are already loaded; it is 0 on the
                    // first load and after a reset.
                    param.put("rowId", String.valueOf(arrayList.size()));
                    param.put("balanceItem", balanceItemPrevious);
                    param.put("startDate", startDateSet);
                    param.put("endDate", endDateSet);

                    // setDataAsync checks for the key 1769350 given here, so both must change
                    // together.
                    new SetAsyncDataServiceByHashMap(this, this::setDataAsync, new ModelAsyncData(1769350, new CheckVersionApp(this).setSitUrl() + "adsPaid/ads/showAdPaidStatisticsDateByAdsId.php", param)).execute();
                } else {
                    setActionConnection(3);
                }

            }
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data));
            finish();
        }
    }

    // ---------------------------------------------------------------------------
    // عرض البيانات في قائمة
    // ---------------------------------------------------------------------------
    private void setDateStartAndDateEnd(String startDateSet, String endDateSet) {
        // Clears paging and the list before asking for the range, so the first date page starts at
        // offset 0 with no previous balanceItem.
        setActionConnection(0);
        showAllOrByDateId = 1;

        isMoreData = true;
        balanceItem = "";

        arrayList.clear();
        adapter = new RecyclerShowStatisticsReportsDateAd(this, this::setOnDataModelStatistics, arrayList);
        recyclerView.setAdapter(adapter);

        textShowAllOrByDate.setText(getString(R.string.show_statistics_reports_all));
        // The note is built from the start label and date, then the end label and date, each
        // joined through CheckAllApp.setStrCheckForeSecond.
        String strNote = CheckAllApp.setStrCheckForeSecond(getString(R.string.of_start_date), startDateSet);
        strNote = CheckAllApp.setStrCheckForeSecond(strNote, CheckAllApp.setStrCheckForeSecond(getString(R.string.of_end_date), endDateSet));

        textNoteShowAllOrByDate.setText(strNote);

        linearBalancePrevious.setVisibility(View.GONE);
        textBalancePrevious.setText("");

        linearAmountBalanceStatistics.setVisibility(View.GONE);
        textAmountValue.setText("");
        textBalanceTotal.setText("");
        textRemainingBalance.setText("");

        setConnectionData(adsId, "", startDateSet, endDateSet);
    }

    /**
     * Receives every async stage of the request and ignores null or replies with another key.
     * asyncId 1 sets panel state 1, asyncId 2 carries the reply JSON, and asyncId 3 or any value
     * of 0 or below sets state 3.
     */
    private void setDataAsync(ModelAsyncData dataAsync) {
        if (dataAsync != null && dataAsync.getKeyId() == 1769350) {
            if (dataAsync.getAsyncId() > 0) {
                switch (dataAsync.getAsyncId()) {

                    case 1:
                        setActionConnection(1);
                        break;

                    case 2:

                        // Only replies accepted by CheckAllApp.checkResultRequest are parsed; all
                        // others set state 3.
                        if (CheckAllApp.checkResultRequest(dataAsync.getStrJSON())) {
                            resultSetDataMaidAds(dataAsync.getStrJSON());
                        } else {
                            setActionConnection(3);
                        }

                        break;

                    case 3:
                        setActionConnection(3);
                        break;
                }

            } else {
                setActionConnection(3);
            }
        }
    }

    // ---------------------------------------------------------------------------
    // عرض البيانات في القائمة
    // ---------------------------------------------------------------------------
    private void resultSetDataMaidAds(String strJSON) {

        try {
            JSONObject jsonObject = new JSONObject(strJSON);

            // Under "result" the server sends either the string NOT_DATA, which ends paging, or an
            // array of rows. Any other string makes getJSONArray throw, which reaches the catch
            // and sets state 3.
            if (jsonObject.getString("result").equals("NOT_DATA")) {
                isMoreData = false;
                setActionConnection(4);
            } else {

                // An empty array leaves the panels and the list as they are.
                if (jsonObject.getJSONArray("result").length() > 0) {
                    JSONArray jsonArrayList = jsonObject.getJSONArray("result");
                    setActionConnection(0);

                    // A non-empty list means this is a later page, which is appended and scrolled
                    // to; an empty list means this is the first page.
                    if (arrayList.size() > 0) {
                        resultListSize(jsonArrayList, arrayList.size());
                    } else {
                        resultListSizeZero(jsonArrayList);
                    }
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }

    }

    // ===========================================================================
    // always add Model to Adapter list
    // ===========================================================================
    private void resultListSizeZero(JSONArray jsonArray) {
        try {

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObjectList = jsonArray.getJSONObject(i);

                // Rows whose statisticsId is already in the list are skipped, so a page received
                // twice adds no duplicates. A missing or mistyped field throws JSONException; rows
                // added before it stay in the list and the state becomes 3.
                if (checkItemArray(jsonObjectList.getInt("statisticsId"))) {
                    arrayList.add(new ModelStatistics(
                            jsonObjectList.getInt("statisticsId"),
                            jsonObjectList.getInt("adsId"),
                            jsonObjectList.getInt("shapeMediaAdminId"),
                            jsonObjectList.getInt("identifierId"),
                            jsonObjectList.getInt("userId"),
                            jsonObjectList.getInt("paidId"),
                            jsonObjectList.getInt("views"),
                            jsonObjectList.getInt("clicks"),
                            jsonObjectList.getInt("statisticsRowViewsByDate"),
                            jsonObjectList.getInt("statisticsRowClicksByDate"),
                            jsonObjectList.getInt("statisticsTotalAllViewsClicks"),
                            jsonObjectList.getInt("statisticsTotalViews"),
                            jsonObjectList.getInt("statisticsTotalClicks"),
                            jsonObjectList.getInt("statisticsTotalAllViewsClicksByOtherThanThat"),
                            jsonObjectList.getInt("statisticsTotalViewsByOtherThanThat"),
                            jsonObjectList.getInt("statisticsTotalClicksByOtherThanThat"),
                            jsonObjectList.getInt("rowPhoneIdentifierIdOnlyViewsClicks"),
                            jsonObjectList.getInt("rowPhoneIdentifierIdOnlyViews"),
                            jsonObjectList.getInt("rowPhoneIdentifierIdOnlyClicks"),
                            jsonObjectList.getInt("numberViewsPhone"),
                            jsonObjectList.getInt("numberClicksPhone"),
                            jsonObjectList.getDouble("amountValue"),
                            jsonObjectList.getDouble("balanceTotal"),
                            jsonObjectList.getString("balanceItem"),
                            jsonObjectList.getString("balanceDateBeforPrevious"),
                            jsonObjectList.getString("viewPrice"),
                            jsonObjectList.getString("clickPrice"),
                            jsonObjectList.getString("country"),
                            jsonObjectList.getString("province"),
                            jsonObjectList.getString("directorate"),
                            jsonObjectList.getString("mapLat"),
                            jsonObjectList.getString("mapLong"),
                            jsonObjectList.getString("statisticsDate"),
                            jsonObjectList.getString("statisticsTime")));
                }

            }

            // The adapter is rebuilt after adding rows rather than notified. For that reason
            // resultListSize scrolls to the new rows afterwards.
            adapter = new RecyclerShowStatisticsReportsDateAd(this, this::setOnDataModelStatistics, arrayList);
            recyclerView.setAdapter(adapter);

            // Order matters here. balanceItem must be taken from the rows just added before the
            // next request, and resultListData needs arrayList to be non-empty to show the totals.
            setCheckBalancePrevious();
            resultListData(jsonArray);

        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }

    }

    // ===========================================================================
    // always add Model to Adapter list
    // ===========================================================================
    private void resultListSize(JSONArray jsonArray, int sizeList) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObjectList = jsonArray.getJSONObject(i);

                if (checkItemArray(jsonObjectList.getInt("statisticsId"))) {
                    // Inserting at arrayList.size() is a plain append, so the page's rows keep
                    // server order after the rows already shown.
                    arrayList.add(arrayList.size(), new ModelStatistics(
                            jsonObjectList.getInt("statisticsId"),
                            jsonObjectList.getInt("adsId"),
                            jsonObjectList.getInt("shapeMediaAdminId"),
                            jsonObjectList.getInt("identifierId"),
                            jsonObjectList.getInt("userId"),
                            jsonObjectList.getInt("paidId"),
                            jsonObjectList.getInt("views"),
                            jsonObjectList.getInt("clicks"),
                            jsonObjectList.getInt("statisticsRowViewsByDate"),
                            jsonObjectList.getInt("statisticsRowClicksByDate"),
                            jsonObjectList.getInt("statisticsTotalAllViewsClicks"),
                            jsonObjectList.getInt("statisticsTotalViews"),
                            jsonObjectList.getInt("statisticsTotalClicks"),
                            jsonObjectList.getInt("statisticsTotalAllViewsClicksByOtherThanThat"),
                            jsonObjectList.getInt("statisticsTotalViewsByOtherThanThat"),
                            jsonObjectList.getInt("statisticsTotalClicksByOtherThanThat"),
                            jsonObjectList.getInt("rowPhoneIdentifierIdOnlyViewsClicks"),
                            jsonObjectList.getInt("rowPhoneIdentifierIdOnlyViews"),
                            jsonObjectList.getInt("rowPhoneIdentifierIdOnlyClicks"),
                            jsonObjectList.getInt("numberViewsPhone"),
                            jsonObjectList.getInt("numberClicksPhone"),
                            jsonObjectList.getDouble("amountValue"),
                            jsonObjectList.getDouble("balanceTotal"),
                            jsonObjectList.getString("balanceItem"),
                            jsonObjectList.getString("balanceDateBeforPrevious"),
                            jsonObjectList.getString("viewPrice"),
                            jsonObjectList.getString("clickPrice"),
                            jsonObjectList.getString("country"),
                            jsonObjectList.getString("province"),
                            jsonObjectList.getString("directorate"),
                            jsonObjectList.getString("mapLat"),
                            jsonObjectList.getString("mapLong"),
                            jsonObjectList.getString("statisticsDate"),
                            jsonObjectList.getString("statisticsTime")));
                }

            }

            adapter = new RecyclerShowStatisticsReportsDateAd(this, this::setOnDataModelStatistics, arrayList);
            recyclerView.setAdapter(adapter);

            // sizeList is the row count before this page, which is also the index of the first new
            // row. For example, 20 loaded rows plus a page of 10 scrolls to index 20.
            recyclerView.scrollToPosition(sizeList);
            setCheckBalancePrevious();
            resultListData(jsonArray);

        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }

    }

    // ---------------------------------------------------------------------------
    // Show the amount and balance of the ad
    // ---------------------------------------------------------------------------
    private void resultListData(JSONArray jsonArray) {
        try {

            // The totals come from the first row of the page just received, not from the whole
            // list, and only when the list has rows.
            if (jsonArray.length() > 0 && arrayList.size() > 0) {
                JSONObject jsonResultData = jsonArray.getJSONObject(0);
                // A row with a zero statisticsId, a zero adsId or an amountValue of 0 or less
                // hides the panel instead.
                if (jsonResultData.getInt("statisticsId") > 0 && jsonResultData.getInt("adsId") > 0 && jsonResultData.getDouble("amountValue") > 0) {
                    resultModelStatisticsListData(new ModelStatistics(
                            jsonResultData.getInt("statisticsId"),
                            jsonResultData.getInt("adsId"),
                            jsonResultData.getDouble("amountValue"),
                            jsonResultData.getDouble("balanceTotal"),
                            jsonResultData.getString("balanceItem")
                    ));
                } else {
                    linearAmountBalanceStatistics.setVisibility(View.GONE);
                }
            } else {
                linearAmountBalanceStatistics.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            linearAmountBalanceStatistics.setVisibility(View.GONE);

        }
    }

    private void resultModelStatisticsListData(ModelStatistics modelStatistics) {
        try {
            if (modelStatistics != null && modelStatistics.getStatisticsId() > 0 && modelStatistics.getAdsId() > 0 && modelStatistics.getAmountValue() > 0) {
                linearAmountBalanceStatistics.setVisibility(View.VISIBLE);

                textAmountValue.setText(CheckAllApp.setCheckCurrencyPriceDoubleSpace(getString(R.string.amount_ad_note), "US$", modelStatistics.getAmountValue()));

                // Remaining balance is amountValue minus balanceTotal. An amount of 50 with a
                // total of 20 gives 30 in myColor5; a total of 60 gives -10, and both lines turn
                // myColorRed.
                if ((modelStatistics.getAmountValue() - modelStatistics.getBalanceTotal()) >= 0) {
                    CheckLayoutParams.setTextDataColor(this, textBalanceTotal, R.color.myColor5);
                    CheckLayoutParams.setTextDataColor(this, textRemainingBalance, R.color.myColor5);

                    textRemainingBalance.setText(CheckAllApp.setCheckCurrencyPriceDoubleSpace(getString(R.string.remaining_balance_note), "US$", modelStatistics.getAmountValue() - modelStatistics.getBalanceTotal()));
                } else {
                    CheckLayoutParams.setTextDataColor(this, textBalanceTotal, R.color.myColorRed);
                    CheckLayoutParams.setTextDataColor(this, textRemainingBalance, R.color.myColorRed);

                    textRemainingBalance.setText(CheckAllApp.setCheckCurrencyPriceDoubleSpace(getString(R.string.remaining_balance_note), "US$", modelStatistics.getAmountValue() - modelStatistics.getBalanceTotal()));
                }

                // The total is written after the color choice, so it shows in the same color as
                // the remaining balance.
                textBalanceTotal.setText(CheckAllApp.setCheckCurrencyPriceDoubleSpace(getString(R.string.balance_total_note), "US$", modelStatistics.getBalanceTotal()));
            } else {
                linearAmountBalanceStatistics.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
            linearAmountBalanceStatistics.setVisibility(View.GONE);
        }

    }

    /**
     * The last row's balanceItem is kept for the next request only when CheckAllApp.checkBooStr
     * accepts it and setDoubleStr parses it above zero. Otherwise the next page is sent with an
     * empty balanceItem.
     */
    private void setCheckBalancePrevious() {
        if (arrayList.size() > 0 &&
                CheckAllApp.checkBooStr(arrayList.get(arrayList.size() - 1).getBalanceItem()) &&
                CheckAllApp.setDoubleStr(arrayList.get(arrayList.size() - 1).getBalanceItem()) > 0) {
            balanceItem = arrayList.get(arrayList.size() - 1).getBalanceItem();

        } else {
            balanceItem = "";
        }

        setCheckBalancePreviousByDate();
    }

    private void setCheckBalancePreviousByDate() {
        // The previous-balance panel appears only in date mode. It reads balanceDateBeforPrevious
        // from the first row of the list, so later pages do not change it.
        if (arrayList.size() > 0 && showAllOrByDateId > 0 && CheckAllApp.checkBooStr(arrayList.get(0).getBalanceDateBeforPrevious())
                && CheckAllApp.setDoubleStr(arrayList.get(0).getBalanceDateBeforPrevious()) > 0) {

            linearBalancePrevious.setVisibility(View.VISIBLE);
            textBalancePrevious.setText(CheckAllApp.setCheckCurrencyPriceDoubleSpace("US$", arrayList.get(0).getBalanceDateBeforPrevious()));
        } else {
            linearBalancePrevious.setVisibility(View.GONE);
            textBalancePrevious.setText("");
        }

    }

    // ---------------------------------------------------------------------------
    // if same data number in Model ArrayList
    // ---------------------------------------------------------------------------
    private synchronized boolean checkItemArray(int statisticsId) {
        // Linear scan over all loaded rows. It returns false when the id is already present, and
        // true for an empty list.
        if (arrayList.size() > 0) {
            for (ModelStatistics model : arrayList) {
                if (model.getStatisticsId() == statisticsId) {
                    return false;
                }
            }
        }
        return true;
    }

    // ---------------------------------------------------------------------------
    // Click And Do Data
    // ---------------------------------------------------------------------------
    private void setOnDataModelStatistics(String typeTask, ModelStatistics modelStatistics) {
        // Only "setEndList" is acted on; the checkBooStr test runs before equals is called on
        // typeTask.
        if (CheckAllApp.checkBooStr(typeTask)) {
            if (typeTask.equals("setEndList")) {
                checkEndList();
            }
        }
    }

    private void checkEndList() {
        // At the end of a non-empty list with more data left, the panels switch to state 2. The
        // next page is fetched when linearDetails or linearNotInternet is tapped.
        if (arrayList.size() > 0 && isMoreData) {
            setActionConnection(2);
        }
    }

    // ---------------------------------------------------------------------------
    // Set Action Linear
    // ---------------------------------------------------------------------------
    private void setActionConnection(int typeLayout) {
        // Maps a state number onto the four panels. State 0 is set before each request and parse,
        // 1 on the first async stage, 2 at the end of the list, 3 on any failure and 4 on
        // NOT_DATA.
        CheckViewAction.checkLinearSend(typeLayout, linearProgress, linearDetails, linearNotMore, linearNotInternet);
    }
}
