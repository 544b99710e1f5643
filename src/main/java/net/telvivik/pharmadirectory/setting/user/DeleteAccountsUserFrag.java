/*
 * Lets a signed-in user ask the server to delete their own account, with a written reason, and
 * reports the outcome to a host through InterFaceSetting. When the view is created, the form is
 * blanked and then shown only to an active user without a proxy-admin role. Other users see a
 * message, or the fragment closes. Tapping the action card repeats the role check, validates the
 * reason and posts userId and reasonDelete in the background. setDataAsync matches the reply by
 * its key and resultSetDataUser parses it, and every exit runs through setRemoveFrag.
 */
package net.telvivik.pharmadirectory.setting.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckActivityUser;
import net.telvivik.pharmadirectory.check.CheckHtmlColor;
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.InterFaceSetting;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteAccountsUserFrag extends Fragment {

    /**
     * Content panel, progress panel and error text that setCheckLinearSend switches between; all
     * are looked up in onViewCreated and stay null if the fragment removes itself early.
     */
    private LinearLayout linearActivity;
    private LinearLayout linearProgress;
    private TextView textErrorAction;
    /**
     * Null only when the no-argument constructor built the fragment; onViewCreated then removes it
     * before any view or listener is set up, so later code calls it without a check.
     */
    private final InterFaceSetting interFaceSetting;
    /**
     * Hidden together with cardAction whenever the user holds a proxy role, so no submit control
     * is shown.
     */
    private LinearLayout linearIsCheckDeleteAccounts;
    private CardView cardAction;
    private EditText editReasonDelete;
    private TextView textNoteDelete;

    public DeleteAccountsUserFrag() {
        this(null);
    }

    public DeleteAccountsUserFrag(InterFaceSetting interFaceSetting) {
        this.interFaceSetting = interFaceSetting;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.delete_accounts_user_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interFaceSetting == null) {
            // commitAllowingStateLoss lets this removal run even if the host's state was already
            // saved; returning right after leaves every view field null and attaches no listener.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }

        linearActivity = view.findViewById(R.id.linearDeleteAccountsUserFragId);
        linearProgress = view.findViewById(R.id.linearProgressWaitId);
        LinearLayout linearClose = view.findViewById(R.id.linearCloseDeleteAccountsUserFragId);
        textErrorAction = view.findViewById(R.id.textErrorDeleteAccountsUserFragId);
        linearIsCheckDeleteAccounts = view.findViewById(R.id.linearIsCheckDeleteAccountsUserFragId);
        cardAction = view.findViewById(R.id.cardViewDeleteAccountsUserFragId);
        CardView cardBack = view.findViewById(R.id.cardViewBackDeleteAccountsUserFragId);
        editReasonDelete = view.findViewById(R.id.editDeleteAccountsUserFragId);
        textNoteDelete = view.findViewById(R.id.textNoteDeleteAccountsUserFragId);

        setCheckDataUserUpdate();

        // Both close controls report "closeFrag" to the host; only cardAction starts the delete
        // path.
        linearClose.setOnClickListener(view1 -> setRemoveFrag("closeFrag"));
        cardBack.setOnClickListener(view1 -> setRemoveFrag("closeFrag"));
        cardAction.setOnClickListener(view1 -> setDataCheckAction());

    }


    private void setCheckDataUserUpdate() {
        // Resets everything first, so each branch below only has to reveal what it needs.
        checkEmptyData();
        CheckActivityUser checkActivityUser = new CheckActivityUser(getActivity());
        // An inactive user never sees the form: the host is told "failure" and the fragment is
        // removed. A proxy-admin sees the content panel with the role message but neither the
        // check area nor the action card.
        if (checkActivityUser.checkUserActive()) {
            if (checkActivityUser.roleProxyAdminOver()) {
                linearIsCheckDeleteAccounts.setVisibility(View.INVISIBLE);
                cardAction.setVisibility(View.INVISIBLE);
                setCheckLinearSend(3, getString(R.string.role_proxy_delete_accounts));
            } else {
                linearIsCheckDeleteAccounts.setVisibility(View.VISIBLE);
                cardAction.setVisibility(View.VISIBLE);
            }
            linearActivity.setVisibility(View.VISIBLE);
        } else {
            setRemoveFrag("failure");
        }
    }

    private void checkEmptyData() {
        linearActivity.setVisibility(View.VISIBLE);
        textErrorAction.setVisibility(View.GONE);
        textErrorAction.setText("");
        // INVISIBLE rather than GONE keeps the space these views take while they are hidden.
        linearIsCheckDeleteAccounts.setVisibility(View.INVISIBLE);
        editReasonDelete.setText("");
        // Height bounds are in pixels: the box stays between 100 and 400.
        editReasonDelete.setMinHeight(100);
        editReasonDelete.setMaxHeight(400);

        // The note is built from two string resources, each drawn with one of the two hex colour
        // strings.
        CheckHtmlColor.checkTextViewStrColor(textNoteDelete,
                getString(R.string.warning_very_note),
                getString(R.string.warning_delete_accounts_user),
                "FF0000", "0000FF");

        cardAction.setVisibility(View.INVISIBLE);
    }


    private void setDataCheckAction() {
        setCheckLinearSend(0, "");
        // The role is checked again at tap time, so a role that changed after the form opened
        // still blocks the request.
        CheckActivityUser checkActivityUser = new CheckActivityUser(getActivity());
        if (checkActivityUser.checkUserActive()) {
            if (checkActivityUser.roleProxyAdminOver()) {
                setCheckLinearSend(3, getString(R.string.role_proxy_delete_accounts));
            } else {
                sendDataCheckAction();
            }
        } else {
            setRemoveFrag("failure");
        }
    }

    private void sendDataCheckAction() {
        // The trimmed reason is passed with the numbers 19 and 250 and the short and long
        // messages, and the helper writes into textErrorAction. The request is sent only when it
        // returns true.
        if (CheckAllApp.checkBoolTextGoneNotEmpty(textErrorAction,
                editReasonDelete.getText().toString().trim(),
                getString(R.string.reason_this_action), 19, 250,
                getString(R.string.reason_action_short), getString(R.string.reason_action_long))) {
            setHashMapUpdate();
        }

    }

    private void setHashMapUpdate() {
        setCheckLinearSend(0, "");
        HashMap<String, String> hashMap = new HashMap<>();
        // userId is read fresh from CheckActivityUser, and the reason is trimmed here and again by
        // checkStrTrim.
        hashMap.put("userId", String.valueOf(new CheckActivityUser(getActivity()).userId()));
        hashMap.put("reasonDelete", CheckAllApp.checkStrTrim(editReasonDelete.getText().toString().trim()));

        if (CheckAllApp.checkInternet(getActivity())) {
            // setDataAsync checks for this same number; it ignores a reply that carries any other
            // key.
            int mark = 7845411;
            new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync,
                    new ModelAsyncData(mark,
                            new CheckVersionApp(getActivity()).setSitUrl() + "setDeleteUserData/" + "deleteAccountsByUser.php", hashMap)).execute();
        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }

    private void setDataAsync(ModelAsyncData modelAsyncData) {
        // A null model or a foreign key does nothing, and the panel keeps its last state.
        if (modelAsyncData != null && modelAsyncData.getKeyId() == 7845411) {
            if (modelAsyncData.getAsyncId() > 0) {
                // asyncId 1 only moves the panel to key 1. For 2, the reply text is parsed if
                // checkResultRequest accepts it. 3 and any non-positive id show the retry message,
                // and an id above 3 matches no case and changes nothing.
                switch (modelAsyncData.getAsyncId()) {
                    case 1:
                        setCheckLinearSend(1, "");
                        break;
                    case 2:
                        if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                            resultSetDataUser(modelAsyncData.getStrJSON());
                        } else {
                            setCheckLinearSend(3
                                    , getString(R.string.unable_to_contact_try_again));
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

    private void resultSetDataUser(String strJson) {
        try {
            // The reply must be non-empty, and the check on the "result" key must return 3, before
            // the value is read. Otherwise, or on a JSONException, not_connect_option is shown.
            if (CheckAllApp.checkBooStr(strJson)) {
                JSONObject jsonObject = new JSONObject(strJson);
                if (CheckJson.checkJSONObject(strJson, "result") == 3) {
                    // "failure" closes with a toast and NOT_DATA keeps the fragment open with a
                    // message. existingRoleProxy hides the form as the opening role check does.
                    // doneDeleteAccountsUser goes to the host as is, and CheckJsonUser turns any
                    // other value into a message.
                    if (jsonObject.getString("result").equals("failure")) {
                        CheckAllApp.setMesToastLong(getActivity()
                                , getString(R.string.error_not_set_data_now));
                        setRemoveFrag("failure");
                    } else if (jsonObject.getString("result").equals("NOT_DATA")) {
                        setCheckLinearSend(3, getString(R.string.not_connect_option));
                    } else if (jsonObject.getString("result").equals("existingRoleProxy")) {
                        linearIsCheckDeleteAccounts.setVisibility(View.INVISIBLE);
                        cardAction.setVisibility(View.INVISIBLE);
                        setCheckLinearSend(3
                                , getString(R.string.role_proxy_delete_accounts));
                    } else if (jsonObject.getString("result").equals("doneDeleteAccountsUser")) {
                        setRemoveFrag("doneDeleteAccountsUser");
                    } else {
                        setCheckLinearSend(3,
                                CheckJsonUser.setCheckResultJSONObjectUser(getActivity(), strJson));
                    }
                } else {
                    setCheckLinearSend(3, getString(R.string.not_connect_option));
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
     * Callers here send key 0 before each step, 1 when the request reports stage 1, and 3 with
     * every error text. CheckViewAction applies the key to the content, progress and error views.
     */
    private void setCheckLinearSend(int key, String text) {
        CheckViewAction.checkLinearActionTextSend(key, linearActivity
                , linearProgress, textErrorAction, text);
    }

    /**
     * The host is told first, then this fragment is removed (unless back already removed it while
     * the request ran); the call order stays this way if the host replaces the fragment.
     */
    private void setRemoveFrag(String textClose) {
        // Callers pass "closeFrag", "failure" or "doneDeleteAccountsUser", and the host receives
        // it after checkStr.
        interFaceSetting.onDataInterFaceSetting(CheckAllApp.checkStr(textClose));
        if (isAdded()) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
