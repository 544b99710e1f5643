/*
 * Lets the user pick and submit a new budget amount for a main ad that is still under
 * construction. onViewCreated validates the ad, then either preselects its stored budget or opens
 * ShowAdsPaidAmountBudgetFrag as a child list. The list reports back through
 * setInterAmountBudgetAds, which stores the choice in budgetId and, for most ads, submits it at
 * once. setDataCheckActionType gates the submit, setHashMapUpdate posts it, and resultSetDataAds
 * passes the updated ad to InterFaceAdsMain before the fragment removes itself. The budgetId field
 * carries the selection between the list callback, the update button and the request.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.models.ModelAdMain;
import net.telvivik.pharmadirectory.ads_paid.models.ModelAmountBudget;
import net.telvivik.pharmadirectory.check.CheckFragment;
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.paid_services.CheckPaidUserContext;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateAmountBudgetAdFrag extends Fragment {

    /**
     * The interface and the model come only through the package constructor. Both are null when
     * the no-arg constructor is used.
     */
    private final InterFaceAdsMain interFaceAdsMain;
    private final ModelAdMain modelAdMain;

    private TextView textErrorSelectFirst;
    private LinearLayout linearActivity, linearProgress, linearButSelectFore;
    private TextView textErrorAction, textButSelectFore, textNoteAmountValueInsertAds, textAmountValueInsertAds;
    private ImageView imgButSelectFore;

    /**
     * Selected budget id, where 0 means nothing is chosen. checkEmptyData resets it to 0 during
     * setup.
     */
    private int budgetId;

    UpdateAmountBudgetAdFrag(InterFaceAdsMain interFaceAdsMain, ModelAdMain modelAdMain) {
        this.interFaceAdsMain = interFaceAdsMain;
        this.modelAdMain = modelAdMain;
    }

    /**
     * Android recreates fragments through the public no-arg constructor. A recreated instance
     * therefore has no interface or model and removes itself in onViewCreated.
     */
    public UpdateAmountBudgetAdFrag() {
        this(null, null);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.update_amount_budget_ad_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Nothing on this screen can run without both references, so the fragment closes before
        // any view lookup.
        if (interFaceAdsMain == null || modelAdMain == null) {
            setRemoveFrag();
            return;
        }

        linearActivity = view.findViewById(R.id.linearUpdateAmountBudgetAdFragId);
        linearProgress = view.findViewById(R.id.linearProgressWaitId);
        LinearLayout linearActionUpdate = view.findViewById(R.id.linearActionUpdateAmountBudgetAdFragId);
        LinearLayout linearClose = view.findViewById(R.id.linearCloseUpdateAmountBudgetAdFragId);
        textErrorAction = view.findViewById(R.id.textErrorUpdateAmountBudgetAdFragId);

        textErrorSelectFirst = view.findViewById(R.id.textErrorSelectFirstId);
        linearButSelectFore = view.findViewById(R.id.linearButSelectFirstId);
        textButSelectFore = view.findViewById(R.id.textButSelectFirstId);
        imgButSelectFore = view.findViewById(R.id.imgButSelectFirstId);
        textNoteAmountValueInsertAds = view.findViewById(R.id.textNoteAmountValueUpdateAmountBudgetAdFragId);
        textAmountValueInsertAds = view.findViewById(R.id.textAmountValueUpdateAmountBudgetAdFragId);

        setCheckAdUnderConstruction(modelAdMain);

        linearClose.setOnClickListener(v -> setRemoveFrag());
        linearActionUpdate.setOnClickListener(v -> setSendDataCheckAction(modelAdMain));
        // Tapping the selector reopens the list and passes it the current budgetId.
        linearButSelectFore.setOnClickListener(v -> setLinearSelectAdsPaidAmountBudget(budgetId));

    }

    @SuppressLint("SetTextI18n")
    private void checkEmptyData() {
        linearActivity.setVisibility(View.VISIBLE);
        budgetId = 0;

        textErrorAction.setVisibility(View.GONE);
        textErrorAction.setText("");
        linearProgress.setVisibility(View.GONE);

        CheckViewAction.checkLinearSelect(
                getActivity(), textErrorSelectFirst, linearButSelectFore,
                textButSelectFore, imgButSelectFore,
                getString(R.string.inter_amount_budget_ad),
                R.color.myColorRed, R.drawable.shape_white_radius_5_stroke_2,
                R.color.myColor5, R.drawable.ic_arrow_drop_down);

        textNoteAmountValueInsertAds.setVisibility(View.GONE);
        textNoteAmountValueInsertAds.setText(getString(R.string.amount_budget_price_ad_note));

        textAmountValueInsertAds.setVisibility(View.GONE);
        textAmountValueInsertAds.setText("");
    }

    /**
     * The ad must pass the under-construction check for this user, or the fragment shows a toast
     * and closes. If the stored budget data is valid and the parsed budget matches the ad's
     * budgetId with a positive amount, that budget is preselected and shown in US$. Otherwise the
     * selection list opens at once. An ad whose statusRealAd is "demoBonus" and has a valid stored
     * budget cannot be edited here, and the fragment closes.
     */
    private void setCheckAdUnderConstruction(ModelAdMain modelAdMain) {
        checkEmptyData();

        if (CheckAdsPaid.checkModelAdMainUnderConstructionByUser(getActivity(), modelAdMain)) {
            linearActivity.setVisibility(View.VISIBLE);

            // Check DATA AMOUNT
            if (CheckAdsPaid.checkDataAdBudget(modelAdMain.getBudgetId(), modelAdMain.getResultAmountBudget())) {
                ModelAmountBudget amountBudget = CheckModelAdsPaid.setResultAmountBudget(
                        modelAdMain.getBudgetId(), modelAdMain.getResultAmountBudget());
                if (amountBudget == null || amountBudget.getBudgetId() <= 0
                        || amountBudget.getBudgetId() != modelAdMain.getBudgetId() || amountBudget.getAmountValue() <= 0) {

                    // budgetId is still 0 here because checkEmptyData reset it just before.
                    setLinearSelectAdsPaidAmountBudget(budgetId);
                } else {

                    if (!CheckAllApp.checkStr(modelAdMain.getStatusRealAd()).equals("demoBonus")) {
                        budgetId = amountBudget.getBudgetId();

                        textNoteAmountValueInsertAds.setVisibility(View.VISIBLE);

                        CheckAllApp.checkStrTextDouble(textAmountValueInsertAds, "US$", amountBudget.getAmountValue());
                    } else {
                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
                        setRemoveFrag();
                    }
                }
            } else {setLinearSelectAdsPaidAmountBudget(budgetId);}
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
            setRemoveFrag();
        }
    }

    /**
     * State 0 is set first. Without a connection the list is not opened and state 3 shows
     * not_internet.
     */
    private void setLinearSelectAdsPaidAmountBudget(int amountId) {
        setCheckLinearSend(0, "");
        if (CheckAllApp.checkInternet(getActivity())) {
            // Show the amount budget list
            getByFragment(new ShowAdsPaidAmountBudgetFrag(this::setInterAmountBudgetAds, amountId));
        } else {setCheckLinearSend(3, getString(R.string.not_internet));}
    }

    /**
     * Any non-empty action removes all child fragments, including the list. Only "setDataItem"
     * with a positive budget id and amount goes on to the update.
     */
    private void setInterAmountBudgetAds(String actionFragment, ModelAmountBudget amountBudget) {
        if (CheckAllApp.checkBooStr(actionFragment)) {
            CheckFragment.removeFragActivityAll(getChildFragmentManager());
            if (actionFragment.equals("setDataItem")) {
                if (amountBudget != null && amountBudget.getBudgetId() > 0 && amountBudget.getAmountValue() > 0) {
                    setCheckAmountBudgetAds(modelAdMain, amountBudget.getBudgetId(), amountBudget.getAmountValue());
                }
            }
        }
    }

    /**
     * demoBonus ads get budgetId 1 and a fixed display of 5 US$, and nothing is sent. Other ads
     * store the picked id, show its amount and submit immediately, so picking from the list also
     * performs the update.
     */
    private void setCheckAmountBudgetAds(ModelAdMain modelAdsMain, int budgetId, double amountValue) {

        if (modelAdsMain != null && amountValue > 0) {

            if (CheckAllApp.checkStr(modelAdsMain.getStatusRealAd()).equals("demoBonus")) {
                this.budgetId = 1;

                CheckAllApp.checkStrTextDouble(textAmountValueInsertAds, "US$", 5);
                textNoteAmountValueInsertAds.setVisibility(View.VISIBLE);
            } else {
                this.budgetId = budgetId;

                CheckAllApp.checkStrTextDouble(textAmountValueInsertAds, "US$", amountValue);
                textNoteAmountValueInsertAds.setVisibility(View.VISIBLE);

                setSendDataCheckAction(modelAdsMain);
            }
        }
    }


    private void setSendDataCheckAction(ModelAdMain adMain) {
        setCheckLinearSend(0, "");

        if (CheckAllApp.checkInternet(getActivity())) {
            setDataCheckActionType(adMain);

        } else {setCheckLinearSend(3, getString(R.string.not_internet));}
    }

    /**
     * The ad is checked again before sending. Each setCheckBool call gets an error text and a
     * condition, and the request is made only when both calls return true: a budget must be
     * selected, and it must differ from the ad's current budget. For example, with the ad on
     * budget 4 and budgetId 4, the second condition is false and nothing is sent.
     */
    private void setDataCheckActionType(ModelAdMain modelAdMain) {
        setCheckLinearSend(0, "");
        if (CheckAdsPaid.checkModelAdMainUnderConstructionByUser(getActivity(), modelAdMain)) {

            if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.select_amount_budget_ad), budgetId > 0)) {
                if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.eq_amount_budget_ad),
                        CheckAdsPaid.setBudgetId(modelAdMain.getBudgetId(), modelAdMain.getResultAmountBudget()) != budgetId)) {

                    setHashMapUpdate(modelAdMain.getAdsId(), budgetId);
                }

            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
            setRemoveFrag();
        }
    }

    private void setHashMapUpdate(int adsId, int budgetId) {
        setCheckLinearSend(0, "");

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("adsId", String.valueOf(adsId));
        hashMap.put("userId", String.valueOf(CheckUserActivity.userId(getActivity())));
        hashMap.put("paidId", String.valueOf(CheckPaidUserContext.setPaidId(getActivity())));
        hashMap.put("budgetId", String.valueOf(budgetId));

        // Connectivity is checked again just before the request, after the map is built.
        if (CheckAllApp.checkInternet(getActivity())) {
            CheckVersionApp checkUrl = new CheckVersionApp(getActivity());
            // Key 1857541 ties the reply to this request in setDataAsync.
            new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync,
                    new ModelAsyncData(1857541, checkUrl.setSitUrl() + "adsPaid/ads/updateAmountBudgetAdByUser.php", hashMap)).execute();

        } else {setCheckLinearSend(3, getString(R.string.not_internet));}
    }

    private void setDataAsync(ModelAsyncData result) {
        // isAdded stops a reply from being handled after the fragment has left its host. At that
        // point getString would throw and the parent manager cannot be used.
        if (result != null && isAdded() && result.getKeyId() == 1857541) {
            if (result.getAsyncId() > 0) {

                switch (result.getAsyncId()) {
                    case 1:
                        setCheckLinearSend(1, "");
                        break;
                    case 2:
                        if (CheckAllApp.checkResultRequest(result.getStrJSON())) {
                            resultSetDataAds(result.getStrJSON());
                        }else {setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));}
                        break;
                    case 3:
                        setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                        break;
                }
            } else {setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));}
        }
    }

    private void resultSetDataAds(String JSON) {

        try {
            JSONObject jsonObject = new JSONObject(JSON);
            // Result type 1 is an object, and type 2 is an array that must hold exactly one ad.
            // Both need a positive ad id, then report "faceAdUpdateDone" with the updated ad and
            // close the fragment.
            if (CheckJson.checkJSONObject(JSON, "result") == 1) {
                ModelAdMain adsMain = CheckModelAdsPaid.setResultModelAdMain(jsonObject.getJSONObject("result"));

                if (adsMain != null && adsMain.getAdsId() > 0) {
                    interFaceAdsMain.setDataAdsMain("faceAdUpdateDone", adsMain);
                    setRemoveFrag();

                } else {setCheckLinearSend(3, getString(R.string.not_connect_option));}

            } else if (CheckJson.checkJSONObject(JSON, "result") == 2) {
                if (jsonObject.getJSONArray("result").length() == 1) {
                    ModelAdMain adsMain = CheckModelAdsPaid.setResultModelAdMain(jsonObject.getJSONArray("result"));

                    if (adsMain != null && adsMain.getAdsId() > 0) {
                        interFaceAdsMain.setDataAdsMain("faceAdUpdateDone", adsMain);
                        setRemoveFrag();

                    } else {setCheckLinearSend(3, getString(R.string.not_connect_option));}

                } else {setCheckLinearSend(3, getString(R.string.not_connect_option));}

            } else if (CheckJson.checkJSONObject(JSON, "result") == 3) {
                // "failure" shows a toast, reports "faceAdFailure" with a null ad and closes.
                // "NOT_DATA" keeps the fragment open with the generic error. Any other string gets
                // its message from CheckJsonAdsPaid.
                if (jsonObject.getString("result").equals("failure")) {
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
                    interFaceAdsMain.setDataAdsMain("faceAdFailure", null);
                    setRemoveFrag();

                } else if (jsonObject.getString("result").equals("NOT_DATA")) {
                    setCheckLinearSend(3, getString(R.string.not_connect_option));

                } else {setCheckLinearSend(3, new CheckJsonAdsPaid().setCheckResultJSONObjectAdsPaid(getActivity(), JSON));}

            } else {setCheckLinearSend(3, getString(R.string.not_connect_option));}

        } catch (JSONException ex) {
            // A JSON parse error leaves the fragment open with the generic error.
            ex.printStackTrace();
            setCheckLinearSend(3, getString(R.string.not_connect_option));
        }
    }

    /**
     * Callers pass 0 before work starts, 1 while the request runs and 3 with an error text.
     * CheckViewAction does the view switching between the activity and progress layouts.
     */
    private void setCheckLinearSend(int typeSend, String textError) {
        CheckViewAction.checkLinearActionTextSend(
                typeSend, linearActivity, linearProgress, textErrorAction, textError);
    }

    private void setRemoveFrag() {
        // Removes only this fragment from the parent manager. It may run after the host's state is
        // saved, when a late async reply arrives, so state loss is allowed here.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    /**
     * replace keeps a single child in frameUpdateAmountBudgetAdFragId, and a null fragment is
     * ignored.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().replace(R.id.frameUpdateAmountBudgetAdFragId, fragment).commit();
        }
    }

}
