/*
 * Checks, before an ad insert continues, that the user has an active paid service and a stored
 * phone identifier, then asks the server to confirm the business or proxy for the ad. The check
 * runs once when the view is created and again from the retry button. It posts the ids and
 * statuses given to the constructor together with the user, paid and identifier ids, and
 * setDataAsync and resultSetDataIdentifierBusinessProxy parse the reply. On success the server's
 * confirmed values go to setOnInterfaceCheckInsertAds; on a terminal failure an error tag goes to
 * setOnInterfaceCheckInsertError, and in both cases the fragment removes itself, while recoverable
 * errors leave it on screen with retry and close buttons.
 */
package net.telvivik.pharmadirectory.ads_paid;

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
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.phone_identifier.CheckPhoneIdentifier;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.models.ModelPhoneIdentifier;
import net.telvivik.pharmadirectory.paid_services.CheckPaidUserContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Inputs live only in final fields set by the constructor, so nothing is restored from a Bundle
 * when the system recreates the fragment.
 */
public class CheckDataAllInsertAdsFrag extends Fragment {

    /**
     * Sent unchanged as businessId, proxyId and branchId in the request; the callback later
     * receives businessId and proxyId from the server reply instead of these fields.
     */
    private final int businessId;
    private final int proxyId;
    private final int branchId;
    /**
     * Passed through as strings in the request map; the no-argument constructor leaves both null.
     */
    private final String statusRealAd;
    private final String statusBusinessProxy;
    /**
     * Receiver of the single outcome; it is null only when built through the no-argument
     * constructor, which onViewCreated answers by removing the fragment.
     */
    private final InterfaceCheckInsertAds interfaceCheckInsertAds;

    /**
     * Looked up in onViewCreated; setCheckLinearSend dereferences them, so no status change may
     * run before that lookup.
     */
    private LinearLayout linearAll, linearProgress, linearButAction, linearButClose;
    private TextView textButAction, textErrorAction;
    private ImageView imageButAction, imageButClose;
    private View viewAction;

    /**
     * Used when the system recreates the fragment; every id becomes 0 and every reference null.
     */
    public CheckDataAllInsertAdsFrag() {
        this(null, 0, 0, 0, null, null);
    }

    /**
     * Package-private, so only callers in this package build a working instance; the ids and
     * statuses are stored as given, without checks.
     */
    CheckDataAllInsertAdsFrag(InterfaceCheckInsertAds interfaceCheckInsertAds, int businessId, int proxyId, int branchId,
                              String statusRealAd, String statusBusinessProxy) {
        this.interfaceCheckInsertAds = interfaceCheckInsertAds;
        this.businessId = businessId;
        this.proxyId = proxyId;
        this.branchId = branchId;
        this.statusRealAd = statusRealAd;
        this.statusBusinessProxy = statusBusinessProxy;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.check_data_all_insert_ads_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interfaceCheckInsertAds == null) {
            setRemoveFrag();
            return;
        }

        linearAll = view.findViewById(R.id.linearCheckDataAllInsertAdsFragId);
        linearProgress = view.findViewById(R.id.linearProgressWaitCheckDataAllInsertAdsFragId);

        linearButAction = view.findViewById(R.id.linearButActionId);
        textButAction = view.findViewById(R.id.textButActionId);
        imageButAction = view.findViewById(R.id.imageButActionId);
        linearButClose = view.findViewById(R.id.linearButCloseId);
        imageButClose = view.findViewById(R.id.imageButCloseId);
        textErrorAction = view.findViewById(R.id.textErrorActionId);
        viewAction = view.findViewById(R.id.viewActionId);

        // Sets up the retry button before the first request so that an early error already shows
        // the right label and icon.
        setCheckLayoutButAction();

        // Starts the first check at once; the retry button repeats the same call with the same
        // stored arguments.
        checkIdentifierBusinessProxy(businessId, proxyId, branchId, statusRealAd, statusBusinessProxy);

        linearButAction.setOnClickListener(view1 -> checkIdentifierBusinessProxy(businessId, proxyId, branchId, statusRealAd, statusBusinessProxy));

        linearButClose.setOnClickListener(view12 -> setCloseFrag());
    }

    private void setCheckLayoutButAction() {
        // Retry label and sync icon; the remaining flags and zero values are passed to
        // CheckViewAction as they stand.
        CheckViewAction.checkLayoutButAction(getActivity(), linearButAction, linearButClose,
                textButAction, textErrorAction, imageButAction, imageButClose, viewAction,
                getString(R.string.try_again), true, true,
                false, 0, 0,
                R.drawable.ic_sync_black, 0);
    }

    /**
     * Runs the local preconditions in order: active paid service, stored identifier id above 0,
     * then an internet connection. Only the missing connection is recoverable and shows status 3
     * with a retry; the first two end the flow with a toast, an error tag and removal.
     */
    private void checkIdentifierBusinessProxy(int businessId, int proxyId, int branchId,
                                              String statusRealAd, String statusBusinessProxy) {
        // Status 1 is set before any check, and again whenever the async task reports progress.
        setCheckLinearSend(1, "");
        if (CheckAdsPaid.checkUserActiveServicePaid(getActivity())) {
            if (CheckPhoneIdentifier.setCheckIdentifierId(getActivity()) > 0) {
                if (CheckAllApp.checkInternetToast(getActivity())) {
                    setConnectionIdentifierIdHashMap(businessId, proxyId, branchId, statusRealAd, statusBusinessProxy);
                }else {
                    setCheckLinearSend(3, getString(R.string.not_internet));
                }
            } else {
                setCheckLinearSend(0, "");
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
                interfaceCheckInsertAds.setOnInterfaceCheckInsertError("faceCheckInsertAdFailure");
                setRemoveFrag();
            }
        } else {
            setCheckLinearSend(0, "");
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
            // The only place that sends the user-id error tag; every other terminal error sends
            // faceCheckInsertAdFailure.
            interfaceCheckInsertAds.setOnInterfaceCheckInsertError("faceCheckInsertAdErrorUserId");
            setRemoveFrag();
        }
    }

    /**
     * Re-checks the identifier id and loads the full identifier model before the request map is
     * built.
     */
    private void setConnectionIdentifierIdHashMap(int businessId, int proxyId, int branchId,
                                                  String statusRealAd, String statusBusinessProxy) {
        if (CheckPhoneIdentifier.setCheckIdentifierId(getActivity()) > 0) {
            ModelPhoneIdentifier modelPhoneIdentifier = CheckPhoneIdentifier.setModelPhoneIdentifier(getContext());
            // The identifier string must pass checkBooStr, differ from NOT_DATA and be longer than
            // 9 characters: a 10-character value is sent, while a 9-character one ends the flow as
            // a failure.
            if (modelPhoneIdentifier != null && modelPhoneIdentifier.getIdentifierId() > 0 &&
                    CheckAllApp.checkBooStr(modelPhoneIdentifier.getPhoneIdentifierId()) && !modelPhoneIdentifier.getPhoneIdentifierId()
                    .equals("NOT_DATA") && modelPhoneIdentifier.getPhoneIdentifierId().length() > 9) {

                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("projectId", String.valueOf(ConfigAdsPaid.projectIdApp));
                hashMap.put("identifierId", String.valueOf(modelPhoneIdentifier.getIdentifierId()));
                hashMap.put("userId", String.valueOf(CheckUserActivity.userId(getActivity())));
                hashMap.put("paidId", String.valueOf(CheckPaidUserContext.setPaidId(getActivity())));
                hashMap.put("businessId", String.valueOf(businessId));
                hashMap.put("proxyId", String.valueOf(proxyId));
                hashMap.put("branchId", String.valueOf(branchId));
                // Always sent as an empty value on this path.
                hashMap.put("userAuthId", "");
                hashMap.put("statusBusinessProxy", statusBusinessProxy);
                hashMap.put("statusRealAd", statusRealAd);

                // The key 178100 given here is checked again in setDataAsync, so replies carrying
                // any other key are ignored by this fragment.
                SetAsyncDataServiceByHashMap setAsyncDataService = new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync,
                        new ModelAsyncData(178100, new CheckVersionApp(getActivity()).setSitUrl()
                                + "adsPaid/ads/showBusinessProxyAdsPaid.php", hashMap));
                setAsyncDataService.execute();
            } else {
                setCheckLinearSend(0, "");
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
                interfaceCheckInsertAds.setOnInterfaceCheckInsertError("faceCheckInsertAdFailure");
                setRemoveFrag();
            }
        } else {
            setCheckLinearSend(0, "");
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
            interfaceCheckInsertAds.setOnInterfaceCheckInsertError("faceCheckInsertAdFailure");
            setRemoveFrag();
        }
    }

    /**
     * Drops replies once the fragment is detached, which also keeps getString from running without
     * a host. Async id 1 shows progress, 2 carries the body, and 3 or any id of 0 or below shows a
     * retryable error; any other positive id leaves the view unchanged.
     */
    private void setDataAsync(ModelAsyncData modelAsyncDataMain) {
        if (modelAsyncDataMain != null && isAdded() && modelAsyncDataMain.getKeyId() == 178100) {
            if (modelAsyncDataMain.getAsyncId() > 0) {
                switch (modelAsyncDataMain.getAsyncId()) {
                    case 1:
                        setCheckLinearSend(1, "");
                        break;
                    case 2:
                        // The body is checked here and once more inside the parser.
                        if (CheckAllApp.checkResultRequest(modelAsyncDataMain.getStrJSON())) {
                            resultSetDataIdentifierBusinessProxy(modelAsyncDataMain.getStrJSON());
                        } else {
                            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                        }
                        break;
                    case 3:
                        setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                        break;
                }
            } else {
                setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
            }
        }
    }

    /**
     * When CheckJson.checkJSONObject returns 2, result is read as an array that must hold exactly
     * one row; when it returns 3, result is read as a string status; any other return ends the
     * flow as a failure.
     */
    private void resultSetDataIdentifierBusinessProxy(String resultJSONObject) {
        try {
            if (CheckAllApp.checkResultRequest(resultJSONObject)) {
                JSONObject jsonObject = new JSONObject(resultJSONObject);
                if (CheckJson.checkJSONObject(resultJSONObject, "result") == 2) {
                    // Zero rows or several rows give a retryable error, not a terminal failure.
                    if (jsonObject.getJSONArray("result").length() == 1) {

                        JSONObject jSONObject = jsonObject.getJSONArray("result").getJSONObject(0);
                        // The row's identifierId must be positive and its userId and paidId must
                        // pass the paid-service check; otherwise the user may retry.
                        if (jSONObject.getInt("identifierId") > 0 &&
                                CheckAdsPaid.checkUserActiveServicePaid(getActivity(), jSONObject.getInt("userId"),
                                        jSONObject.getInt("paidId"))) {
                            // The server's resultIdentifierId is handed to CheckPhoneIdentifier
                            // first, and the local id is read again afterwards, so success needs
                            // it to still be above 0.
                            if (CheckPhoneIdentifier.setCheckResultPhoneIdentifier(getActivity(), jSONObject.getString("resultIdentifierId"))) {
                                if (CheckPhoneIdentifier.setCheckIdentifierId(getActivity()) > 0) {
                                    resultSetDataBusinessProxy(jSONObject);
                                } else {
                                    setCheckLinearSend(0, "");
                                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
                                    interfaceCheckInsertAds.setOnInterfaceCheckInsertError("faceCheckInsertAdFailure");
                                    setRemoveFrag();
                                }
                            } else {
                                setCheckLinearSend(0, "");
                                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
                                interfaceCheckInsertAds.setOnInterfaceCheckInsertError("faceCheckInsertAdFailure");
                                setRemoveFrag();
                            }
                        } else {
                            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                        }
                    } else {
                        setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                    }
                } else if (CheckJson.checkJSONObject(resultJSONObject, "result") == 3) {
                    // NOT_DATA can be retried, failure and notIdentifierId end the flow, and any
                    // other string is turned into a specific message by CheckJsonAdsPaid and shown
                    // with a retry.
                    if (jsonObject.getString("result").equals("NOT_DATA")) {
                        setCheckLinearSend(3, getString(R.string.not_connect_option));
                    } else {
                        if (jsonObject.getString("result").equals("failure") || jsonObject.getString("result").equals("notIdentifierId")) {
                            setCheckLinearSend(0, "");
                            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
                            interfaceCheckInsertAds.setOnInterfaceCheckInsertError("faceCheckInsertAdFailure");
                            setRemoveFrag();
                        } else {
                            setCheckLinearSend(3, new CheckJsonAdsPaid().setCheckResultJSONObjectAdsPaid(getActivity(), resultJSONObject));
                        }
                    }
                } else {
                    setCheckLinearSend(0, "");
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
                    interfaceCheckInsertAds.setOnInterfaceCheckInsertError("faceCheckInsertAdFailure");
                    setRemoveFrag();
                }
            } else {
                setCheckLinearSend(3, getString(R.string.not_connect_option));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            setCheckLinearSend(3, getString(R.string.not_connect_option));
        }
    }

    /**
     * All eight values are read before the callback runs, so a missing key throws before anything
     * is delivered and the fragment stays up with a retry message; removal follows only a
     * completed callback.
     */
    private void resultSetDataBusinessProxy(JSONObject jsonObject) {
        try {
            if (jsonObject != null) {

                interfaceCheckInsertAds.setOnInterfaceCheckInsertAds(jsonObject.getInt("userId"),
                        jsonObject.getInt("paidId"), jsonObject.getInt("businessId"),
                        jsonObject.getInt("proxyId"), jsonObject.getString("statusRealAd"),
                        jsonObject.getString("statusBusinessProxy"), jsonObject.getString("resultBusiness"),
                        jsonObject.getString("resultProxy"));

                setRemoveFrag();

            } else {
                setCheckLinearSend(3, getString(R.string.not_connect_option));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            setCheckLinearSend(3, getString(R.string.not_connect_option));
        }
    }

    /**
     * Panel state is handed to CheckViewAction; the close button shows only for status 3, so the
     * user can give up only after a recoverable error.
     */
    private void setCheckLinearSend(int statusNumber, String errorText) {
        CheckViewAction.checkLinearActionTextSend(statusNumber, linearAll, linearButAction, linearProgress, textErrorAction, errorText);
        if (statusNumber == 3) {
            linearButClose.setVisibility(View.VISIBLE);
        } else {
            linearButClose.setVisibility(View.GONE);
        }
    }

    /**
     * A close by the user is reported with the same failure tag as server failures.
     */
    private void setCloseFrag() {
        interfaceCheckInsertAds.setOnInterfaceCheckInsertError("faceCheckInsertAdFailure");
        setRemoveFrag();
    }

    /**
     * Each path that delivers a callback ends here, and so does the null-callback case in
     * onViewCreated.
     */
    private void setRemoveFrag() {
        // The removal may run after the host's state is saved, when a late async reply arrives,
        // so state loss is allowed here.
        getParentFragmentManager().beginTransaction().remove(CheckDataAllInsertAdsFrag.this).commitAllowingStateLoss();
    }

}
