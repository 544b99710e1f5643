/*
 * Checks whether the current user already has a pending proxy order, shows it with a cancel
 * action, or cancels it, and reports each outcome to the host through the callback before removing
 * itself. Control runs from onViewCreated to setStartTypeConnectionDataOrderOpen (role,
 * active-user and internet checks), then setCheckTypeConnectionDataOrderOpen picks a GET request
 * by typeOrderSendId, and the async reply comes back through setDataAsync to resultDownloadDataAll
 * for parsing. The shared field typeOrderSendId starts at 0 (check) and is switched to 1 by
 * setExistOrder, so the same taps later send the cancel request. Every view-state change goes
 * through setCheckStartLinearSend, which hides the cancel panel first.
 */
package net.telvivik.pharmadirectory.setting.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckHtmlColor;
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByGetId;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckOpenAccountListProxyFrag extends Fragment {

    /**
     * Stays null when the fragment is built by the public no-arg constructor; every path that ends
     * the screen calls it with a code (1, 2 or 3) before removing the fragment.
     */
    private final InterFaceOpenAccountUserProxy interFaceOpenAccountUserProxy;

    /**
     * The first four are handed together to CheckViewAction.checkLinearConnectionSend on each
     * state change.
     */
    private LinearLayout linearAll, linearConnection, linearProgress, linearErrorConnection, linearCanselOrderSendCheckOpen;
    private CardView cardViewActionCanselOrderSend;
    private TextView textCanselOrderSendCheckOpen;

    // 0 - exist | 1 - cansel
    private int typeOrderSendId;

    /**
     * Fragments need a public no-arg constructor so the framework can re-instantiate them; this
     * one leaves the callback null, which onViewCreated detects.
     */
    public CheckOpenAccountListProxyFrag() {
        this(null);
    }

    /**
     * Package-private, so only classes in this package can create the fragment with a working
     * callback.
     */
    CheckOpenAccountListProxyFrag(InterFaceOpenAccountUserProxy interFaceOpenAccountUserProxy) {
        this.interFaceOpenAccountUserProxy = interFaceOpenAccountUserProxy;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.check_open_account_list_proxy_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interFaceOpenAccountUserProxy == null) {
            // Removes itself before any view lookup, so no later code calls a method on the null
            // callback.
            setRemoveFrag();
            return;
        }
        // linear
        linearAll = view.findViewById(R.id.linearCheckOpenAccountListProxyFragId);
        linearConnection = view.findViewById(R.id.linearConnectionId);
        linearProgress = view.findViewById(R.id.linearProgressConnectionId);
        linearErrorConnection = view.findViewById(R.id.linearErrorConnectionId);
        LinearLayout linearClose = view.findViewById(R.id.linearCloseCheckOpenAccountListProxyFragId);

        // cansel order
        linearCanselOrderSendCheckOpen = view.findViewById(R.id.linearCanselOrderSendCheckOpenAccountListProxyFragId);
        textCanselOrderSendCheckOpen = view.findViewById(R.id.textCanselOrderSendCheckOpenAccountListProxyFragId);
        cardViewActionCanselOrderSend = view.findViewById(R.id.cardViewActionCanselOrderSendCheckOpenAccountListProxyFragId);

        // typeOrderSendId
        typeOrderSendId = 0;

        // start data
        setStartTypeConnectionDataOrderOpen(typeOrderSendId);

        // setOnClickListener
        linearErrorConnection.setOnClickListener(v -> setStartTypeConnectionDataOrderOpen(typeOrderSendId));
        cardViewActionCanselOrderSend.setOnClickListener(v -> setStartTypeConnectionDataOrderOpen(typeOrderSendId));

        linearClose.setOnClickListener(v -> setLinearClose());

    }

    /**
     * Closing reports code 3 to the host, then drops the fragment.
     */
    private void setLinearClose() {
        interFaceOpenAccountUserProxy.onOpenAccountUserProxy(3);
        setRemoveFrag();
    }

    /**
     * Hides the cancel panel and clears its text; setExistOrder is the only place that shows it
     * again.
     */
    private void emptyDataOpenAccount() {
        linearCanselOrderSendCheckOpen.setVisibility(View.GONE);
        textCanselOrderSendCheckOpen.setText("");
        cardViewActionCanselOrderSend.setVisibility(View.GONE);
    }

    // ---------------------------------------------------------------------------------------------
    // 1 - Data Order Open

    private void setStartTypeConnectionDataOrderOpen(int typeOrderSend) {
        // State 0 is shown and the cancel panel cleared before any check runs.
        setCheckStartLinearSend(0);

        // (1) check role proxy
        if (!CheckUserActivity.roleProxyAdminOver(getActivity())) {
            // (2) check user active
            if (CheckUserActivity.checkUserActive(getActivity())) {
                // (3) check Internet
                if (CheckAllApp.checkInternet(getActivity())) {
                    // (4) start check connection
                    setCheckTypeConnectionDataOrderOpen(typeOrderSend);

                } else {
                    setCheckStartLinearSend(3);

                }

            } else {
                interFaceOpenAccountUserProxy.onOpenAccountUserProxy(3);
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
                setRemoveFrag();

            }

        } else {
            interFaceOpenAccountUserProxy.onOpenAccountUserProxy(3);
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
            setRemoveFrag();

        }

    }

    // ---------------------------------------------------------------------------------------------
    // check Type

    private void setCheckTypeConnectionDataOrderOpen(int typeOrderSend) {
        // 0 sends the check request, 1 the cancel request; any other value closes the fragment
        // with code 3.
        switch (typeOrderSend) {
            case 1:
                setCanselOrderConnectionDataOrderOpen(); // cansel order
                break;
            case 0:
                setExistConnectionDataOrderOpen(); // exist
                break;
            default:
                interFaceOpenAccountUserProxy.onOpenAccountUserProxy(3);
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
                setRemoveFrag();
                break;

        }

    }

    // ---------------------------------------------------------------------------------------------
    // 2 - Set Connection

    private void setExistConnectionDataOrderOpen() {
        // GET
        new SetAsyncDataServiceByGetId(getActivity(), this::setDataAsync, new ModelAsyncData(45110
                , new CheckVersionApp(getActivity()).setSitUrl() + "checkUserProxy/checkExistOrderSendByUserId.php?userId=", String.valueOf(CheckUserActivity.userId(getActivity())))).execute();
    }

    /**
     * Both requests use key 45110, so setDataAsync handles their replies the same way; the user id
     * is given as the separate id argument of ModelAsyncData next to a URL ending in userId=.
     */
    private void setCanselOrderConnectionDataOrderOpen() {
        // GET
        new SetAsyncDataServiceByGetId(getActivity(), this::setDataAsync, new ModelAsyncData(45110
                , new CheckVersionApp(getActivity()).setSitUrl() + "checkUserProxy/setCanselOrderByUserId.php?userId=", String.valueOf(CheckUserActivity.userId(getActivity())))).execute();
    }

    /**
     * Parsing only happens for key 45110 with asyncId 2 and a body that passes checkResultRequest;
     * asyncId 1 shows state 1, and a null model, another key, a non-positive or other asyncId all
     * show state 3.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        if (modelAsyncData != null) {
            switch (modelAsyncData.getKeyId()) {
                case 45110:
                    if (modelAsyncData.getAsyncId() > 0) {
                        switch (modelAsyncData.getAsyncId()) {
                            case 1:
                                setCheckStartLinearSend(1);
                                break;

                            case 2:
                                if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                                    resultDownloadDataAll(modelAsyncData.getStrJSON());
                                } else {
                                    setCheckStartLinearSend(3);
                                }
                                break;

                            default:
                                setCheckStartLinearSend(3);
                                break;
                        }

                    } else {
                        setCheckStartLinearSend(3);
                    }

                    break;

                default:
                    setCheckStartLinearSend(3);
                    break;

            }

        } else {
            setCheckStartLinearSend(3);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // 2 - result get Data

    private void resultDownloadDataAll(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str);

            // The branches treat 1 as an object, 2 as an array and 3 as a string, matching the
            // getter each one calls; if the real type differs, the getter throws JSONException and
            // the catch shows state 3.
            if (CheckJson.checkJSONObject(str, "result") == 1) {
                setResultDownloadDataObjectAll(jsonObject.getJSONObject("result"));

            } else if (CheckJson.checkJSONObject(str, "result") == 2) {
                // Only a one-element array is accepted, for example [{...}]; an empty or longer
                // array shows state 3.
                if (jsonObject.getJSONArray("result").length() == 1) {
                    resultDownloadDataArrayAll(jsonObject.getJSONArray("result"));
                } else {
                    setCheckStartLinearSend(3);
                }

            } else if (CheckJson.checkJSONObject(str, "result") == 3) {
                // String outcomes: "OK" reports 1, "existSend" reports 2, "doneCancelOrder"
                // reports 3 without a toast, and "FAILE" and "existRoleProxy" report 3 with a
                // toast; "NOT_DATA", "NOT" and unknown strings leave the screen open in state 3
                // for retry.
                if (jsonObject.getString("result").equals("NOT_DATA")) {
                    setCheckStartLinearSend(3);

                } else if (jsonObject.getString("result").equals("FAILE")) {
                    interFaceOpenAccountUserProxy.onOpenAccountUserProxy(3);
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
                    setRemoveFrag();

                } else if (jsonObject.getString("result").equals("existRoleProxy")) {
                    interFaceOpenAccountUserProxy.onOpenAccountUserProxy(3);
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
                    setRemoveFrag();

                } else if (jsonObject.getString("result").equals("existSend")) {
                    setExistSend();

                } else if (jsonObject.getString("result").equals("doneCancelOrder")) {
                    interFaceOpenAccountUserProxy.onOpenAccountUserProxy(3);
                    setRemoveFrag();

                } else if (jsonObject.getString("result").equals("NOT")) {
                    setCheckStartLinearSend(3);

                } else if (jsonObject.getString("result").equals("OK")) {
                    interFaceOpenAccountUserProxy.onOpenAccountUserProxy(1);
                    setRemoveFrag();

                } else {
                    setCheckStartLinearSend(3);

                }

            } else {
                setCheckStartLinearSend(3);

            }

        } catch (JSONException e) {
            e.printStackTrace();
            setCheckStartLinearSend(3);

        }

    }

    /**
     * Checks the length again, so a null or non-single array shows state 3 instead of reading
     * index 0.
     */
    private void resultDownloadDataArrayAll(JSONArray jsonArray) {
        try {
            if (jsonArray == null || jsonArray.length() != 1) {
                setCheckStartLinearSend(3);

            } else {
                setResultDownloadDataObjectAll(jsonArray.getJSONObject(0));

            }

        } catch (JSONException e) {
            e.printStackTrace();
            setCheckStartLinearSend(3);

        }

    }

    private void setResultDownloadDataObjectAll(JSONObject jsonObject) {
        try {
            if (jsonObject == null) {
                setCheckStartLinearSend(3);

            } else if ((jsonObject.getInt("userId") > 0) && (jsonObject.getInt("proxyId") > 0) && (jsonObject.getInt("userId") == CheckUserActivity.userId(getActivity())) && (CheckAllApp.checkBooStr(jsonObject.getString("status")))) {
                if (jsonObject.getString("status").equals("existOrder")) {
                    // An existing order without a usable proxyName closes the fragment with code
                    // 3.
                    if (CheckAllApp.checkBooStr(jsonObject.getString("proxyName"))) {
                        setExistOrder(jsonObject.getString("proxyName"));

                    } else {
                        interFaceOpenAccountUserProxy.onOpenAccountUserProxy(3);
                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
                        setRemoveFrag();

                    }

                } else {
                    // Any status other than "existOrder" keeps the fragment open in state 3 with a
                    // toast.
                    setCheckStartLinearSend(3);
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));

                }

            } else {
                setCheckStartLinearSend(3);
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));

            }

        } catch (JSONException e) {
            e.printStackTrace();
            setCheckStartLinearSend(3);

        }

    }

    // ---------------------------------------------------------------------------------------------
    // 3 - set Data Result

    private void setExistOrder(String proxyName) {
        // setCheckStartLinearSend hides the cancel panel, so it must run before the panel is made
        // visible below. Setting typeOrderSendId to 1 makes the next card or error tap cancel the
        // order.
        setCheckStartLinearSend(2);
        typeOrderSendId = 1;

        linearCanselOrderSendCheckOpen.setVisibility(View.VISIBLE);
        // Two HTML paragraphs in different colours, the fixed message and then the proxy name,
        // joined by a line break.
        CheckHtmlColor.checkTextFromHtmlColor(textCanselOrderSendCheckOpen, CheckHtmlColor.setParaColorHtml(getString(R.string.exist_order_proxy), "000000") + "<br/>" + CheckHtmlColor.setParaColorHtml(proxyName, "0000FF"));
        cardViewActionCanselOrderSend.setVisibility(View.VISIBLE);

    }

    private void setExistSend() {
        // Code 2 tells the host an order was already sent.
        interFaceOpenAccountUserProxy.onOpenAccountUserProxy(2);
        setRemoveFrag();

    }

    // ---------------------------------------------------------------------------------------------
    // 4 - check linear

    private void setCheckStartLinearSend(int sendId) {
        // Clearing first means no state change can leave a stale cancel panel or text on screen.
        emptyDataOpenAccount();
        CheckViewAction.checkLinearConnectionSend(sendId, linearAll, linearConnection, linearProgress, linearErrorConnection);
    }

    // ---------------------------------------------------------------------------------------------
    // remove Frag
    private void setRemoveFrag() {
        // commitAllowingStateLoss lets the removal run even after the activity has saved its
        // state, such as when an async reply arrives late, instead of throwing.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

}
