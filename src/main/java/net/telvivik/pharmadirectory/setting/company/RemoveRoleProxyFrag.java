/*
 * Lets a user give a reason and confirm removing their own proxy role, and shows progress while
 * the request runs. The host activity drives it: setCheckDataFrag opens the form when the key is
 * "removeYourProxy", and setVisibleGoneProgressFrag feeds in the request stages. Outgoing events
 * go through InterfaceSearchProxy as ModelProProxy string keys: a close, the confirmed trimmed
 * cause and the raw server result. Both public methods touch views, so they can only be used after
 * onCreateView.
 */
package net.telvivik.pharmadirectory.setting.company;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.async_general.AsyncGenAll;

public class RemoveRoleProxyFrag extends Fragment {
    LinearLayout linearButCloseProxyUser, linearProgressProxyUser;
    LinearLayout linearRemoveCauseYour;
    EditText editRemoveCauseYour;
    TextView errorRemoveCauseYour;
    Button butOKProxyUser;
    /**
     * Holds the request last passed to setCheckDataFrag; the OK button reads its key, so while it
     * is null the button does nothing.
     */
    ModelProProxy model;
    InterfaceSearchProxy interfaceSearchProxy;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.remove_role_proxy_frag, container, false);
        // The host activity must implement InterfaceSearchProxy, or this cast throws
        // ClassCastException.
        interfaceSearchProxy = (InterfaceSearchProxy) getActivity();
        linearButCloseProxyUser = view.findViewById(R.id.linearButCloseProxyUserFragId);
        linearProgressProxyUser = view.findViewById(R.id.linearProgressProxyUserFragId);
        linearRemoveCauseYour = view.findViewById(R.id.linearRemoveCauseYourFragIdId);
        editRemoveCauseYour = view.findViewById(R.id.editRemoveCauseYourFragId);
        errorRemoveCauseYour = view.findViewById(R.id.errorRemoveCauseYourFragId);
        butOKProxyUser = view.findViewById(R.id.butOKProxyUserFragId);
        linearButCloseProxyUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a key is sent; hiding or removing the fragment is left to the host.
                interfaceSearchProxy.onUserProxySearch(new ModelProProxy("closeFragRemoveYour"));
            }
        });
        butOKProxyUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setButOKProxyUser();
            }
        });
        return view;
    }

    /**
     * Hides and empties the form and drops the model, so text or an error from an earlier request
     * cannot carry into the next one.
     */
    private void startCloseEmptyData() {
        model = null;
        linearRemoveCauseYour.setVisibility(View.GONE);
        linearProgressProxyUser.setVisibility(View.GONE);
        butOKProxyUser.setVisibility(View.GONE);
        errorRemoveCauseYour.setText("");
        errorRemoveCauseYour.setVisibility(View.INVISIBLE);
        editRemoveCauseYour.setText("");
    }

    public void setCheckDataFrag(ModelProProxy model) {
        // The reset runs first because it sets model to null; assigning the new model before it
        // would lose it.
        startCloseEmptyData();
        this.model = model;
        if (this.model != null && this.model.getStrKey() != null && !this.model.getStrKey().isEmpty()) {
            // Any other key leaves the form hidden after the reset.
            if (this.model.getStrKey().equals("removeYourProxy")) {
                startRemoveYourProxy();
            }
        }
    }

    /**
     * Follows the stages of the "startRemoveYourProxy" request. "onPre" swaps the form for the
     * progress bar. "onEmpty", or a null or empty stage, brings the form back and shows a
     * connection toast. "onPost" hands the result on, and other type keys or stages are ignored.
     * getAsyncGenStr is read without a null check.
     */
    public void setVisibleGoneProgressFrag(AsyncGenAll model) {
        if (model != null && model.getTypeGenKey() != null && !model.getTypeGenKey().isEmpty()) {
            if (model.getTypeGenKey().equals("startRemoveYourProxy")) {
                if (model.getAsyncGenStr().getName1() != null && !model.getAsyncGenStr().getName1().isEmpty()) {
                    switch (model.getAsyncGenStr().getName1()) {
                        case "onEmpty":
                            linearProgressProxyUser.setVisibility(View.GONE);
                            linearRemoveCauseYour.setVisibility(View.VISIBLE);
                            butOKProxyUser.setVisibility(View.VISIBLE);
                            SetAllMethodApp.setMesToastLong(getActivity(), getString(R.string.not_conect_notwark));
                            break;
                        case "onPre":
                            linearProgressProxyUser.setVisibility(View.VISIBLE);
                            linearRemoveCauseYour.setVisibility(View.GONE);
                            butOKProxyUser.setVisibility(View.GONE);
                            break;
                        case "onPost":
                            // The result is not parsed here; the host receives it unchanged, and
                            // the progress bar stays visible.
                            checkRoleYourRemoveProxyJsonFrag(model.getAsyncGenStr().getName2());
                            break;
                        default:
                            break;
                    }
                } else {
                    linearProgressProxyUser.setVisibility(View.GONE);
                    linearRemoveCauseYour.setVisibility(View.VISIBLE);
                    butOKProxyUser.setVisibility(View.VISIBLE);
                    SetAllMethodApp.setMesToastLong(getActivity(), getString(R.string.not_conect_notwark));
                }
            }
        }
    }

    private void startRemoveYourProxy() {
        linearRemoveCauseYour.setVisibility(View.VISIBLE);
        butOKProxyUser.setVisibility(View.VISIBLE);
    }

    private void setButOKProxyUser() {
        if (model != null && model.getStrKey() != null && !model.getStrKey().isEmpty()) {
            if (model.getStrKey().equals("removeYourProxy")) {
                endRemoveYourProxy();
            }
        }
    }

    /**
     * Clears the previous error first and stops quietly when offline. Only a cause that passes
     * checkBoolByView, which shows its own error text, leads to the confirmation dialog.
     */
    private void endRemoveYourProxy() {
        errorRemoveCauseYour.setVisibility(View.INVISIBLE);
        if (new CheckVersionApp(getActivity()).checkConnection()) {
            // cause must be between 19 and 250 characters
            if (SetAllMethodApp.checkBoolByView(getActivity(), errorRemoveCauseYour, editRemoveCauseYour.getText().toString().trim()
                    , R.string.add_cause, 19, 250
                    , R.string.sml_caus, R.string.max_caus)) {
                okRemoveYourRoleProxy();
            }
        }
    }

    /**
     * The cause is read again when Yes is tapped, so whatever text is in the field at that moment
     * is sent. The negative button only closes the dialog.
     */
    private void okRemoveYourRoleProxy() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.cheken_your_remov));

        builder.setPositiveButton(getString(R.string.yes),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        interfaceSearchProxy.onUserProxySearch(new ModelProProxy(
                                "setOkRemoveYourProxy", editRemoveCauseYour.getText().toString().trim()));
                    }
                });
        builder.setNegativeButton(getString(R.string.retreat_delet),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void checkRoleYourRemoveProxyJsonFrag(String result) {
        interfaceSearchProxy.onUserProxySearch(new ModelProProxy("setResultRemoveYourProxyJson", result));
    }

}
