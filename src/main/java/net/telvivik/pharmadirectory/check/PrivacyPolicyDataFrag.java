/*
 * Builds the privacy screen: onViewCreated binds the views, wires a seek bar that scales the
 * policy text, sets up the accept and retreat cards, and fills the texts through
 * setCheckPrivacyPolicyData. Results leave only through the InterPrivacyPolicy callback, and the
 * fragment removes itself from the parent manager after reporting. Without a callback, which is
 * the case for the no-arg constructor, it removes itself before any view is bound.
 */
package net.telvivik.pharmadirectory.check;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;

/**
 * Fragment that shows a privacy text with an adjustable text size. Accepting needs the check box
 * ticked; retreating reports (0, false) and removes the fragment.
 */
public class PrivacyPolicyDataFrag extends Fragment {

    private final InterPrivacyPolicy interPrivacyPolicy;

    private final String strNotePrivacyPolicy, strPrivacyPolicy;

    private TextView textNotePrivacyPolicy, textSandNowPrivacy, textErrorCheckBox;

    private CheckBox redPolCheckBox;

    /**
     * MIN is both the seek bar maximum and the base text size: progress 0..20 maps to progress *
     * PLUS + MIN, i.e. 20 to 60 sp.
     */
    private final int MIN = 20;
    private final int PLUS = 2;

    public PrivacyPolicyDataFrag(){
        this(null, null, null);
    }

    public PrivacyPolicyDataFrag(InterPrivacyPolicy interPrivacyPolicy,
                                 String strNotePrivacyPolicy,
                                 String strPrivacyPolicy) {

        this.interPrivacyPolicy = interPrivacyPolicy;
        this.strNotePrivacyPolicy = strNotePrivacyPolicy;
        this.strPrivacyPolicy = strPrivacyPolicy;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.privacy_policy_data_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interPrivacyPolicy == null){
            setRemoveFrag();
            return;
        }

        textNotePrivacyPolicy = view.findViewById(R.id.textNotePrivacyPolicyDataFragId);
        SeekBar seekBar = view.findViewById(R.id.seekBarPrivacyFragId);
        textSandNowPrivacy = view.findViewById(R.id.textSandNowPrivacyFragId);
        redPolCheckBox = view.findViewById(R.id.checkBoxPrivacyFragId);
        textErrorCheckBox = view.findViewById(R.id.textErrorCheckBoxPrivacyPolicyId);
        CardView cardAccept = view.findViewById(R.id.cardRedAcceptPrivacyPolicyFragId);
        CardView cardRetreat = view.findViewById(R.id.cardRetreatPrivacyPolicyFragId);

        // Twenty steps; e.g. progress 10 gives 10 * 2 + 20 = 40 sp. Until the bar moves, the
        // layout's own text size stays.
        seekBar.setMax(MIN);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // setTextSize(float) interprets the value in sp units.
                textSandNowPrivacy.setTextSize(progress * PLUS + MIN);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        cardAccept.setOnClickListener(v -> setRedAcceptPrivacyPolicy());

        // Retreat reports (0, false) and closes without checking the box state.
        cardRetreat.setOnClickListener(v -> {
            interPrivacyPolicy.onSetPrivacy(0, false);
            setRemoveFrag();
        });

        setCheckPrivacyPolicyData(strNotePrivacyPolicy, strPrivacyPolicy);

    }

    /**
     * Clears all texts first, so a null or empty policy leaves a blank view rather than stale
     * content.
     */
    private void setCheckPrivacyPolicyData(String strNotePrivacyPolicy, String strPrivacyPolicy){

        setEmptyDataPrivacy();

        // setEmptyDataPrivacy has hidden the note view; the note is then handed to
        // strLenEmpTextView with 200 as its limit argument.
        CheckAllApp.strLenEmpTextView(textNotePrivacyPolicy, strNotePrivacyPolicy, 200);

        if (CheckAllApp.checkBooStr(strPrivacyPolicy)){
            // The policy text is set only if it passes checkBooStr, and is trimmed through
            // checkStrTrim.
            textSandNowPrivacy.setText(CheckAllApp.checkStrTrim(strPrivacyPolicy));
        }
    }

    private void setEmptyDataPrivacy(){

        textNotePrivacyPolicy.setText("");
        textNotePrivacyPolicy.setVisibility(View.GONE);
        textErrorCheckBox.setVisibility(View.GONE);
        textSandNowPrivacy.setText("");
    }

    /**
     * The error text is hidden on every tap and shown again only while the box is still unchecked,
     * so it never lingers after a successful accept.
     */
    private void setRedAcceptPrivacyPolicy(){

        textErrorCheckBox.setVisibility(View.GONE);

        if (redPolCheckBox.isChecked()){

            // Acceptance reports (1, true) and then closes the fragment.
            interPrivacyPolicy.onSetPrivacy(1, true);
            setRemoveFrag();

        }else {

            textErrorCheckBox.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Also reached from onViewCreated when there is no callback, before any listener is wired.
     */
    private void setRemoveFrag(){

        getParentFragmentManager().beginTransaction().remove(this).commit();
    }
}
