/*
 * Shows a numeric keypad whose digit keys append to one display line, with keys to drop the last
 * character, clear the line, confirm or close. Confirming turns the typed text into a number
 * through retSetNumber. When the text passes the length check, it hands a new ModelGeneral back to
 * the InterFaceNumberOnly callback, carrying that number and the key of the model given at
 * construction. Whenever a result is reported, the callback runs before the fragment removes
 * itself from its parent manager. The callback and the model must both come through the
 * two-argument constructor, since onViewCreated removes the fragment at once when either is null.
 */
package net.telvivik.pharmadirectory.model_general;

import static net.telvivik.pharmadirectory.CheckAllApp.checkBooStr;
import static net.telvivik.pharmadirectory.CheckAllApp.checkStr;
import static net.telvivik.pharmadirectory.CheckAllApp.checkStrTrim;
import static net.telvivik.pharmadirectory.CheckAllApp.retSetNumber;
import static net.telvivik.pharmadirectory.CheckAllApp.setMesToastLong;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.R;

public class ShowNumberOnlyFrag extends Fragment {
    /**
     * textAllNumber is the display line the keys edit; the other views hold the key labels set in
     * checkDataShowNumberOnlyFrag.
     */
    private TextView textAllNumber, text1, text2, text3, text4, text5, text6, text7, text8, text9, text0, textC, textEC, textClose, textOK;
    /**
     * Receives the result of a confirm or close, just before the fragment removes itself.
     */
    private final InterFaceNumberOnly interFaceNumberOnly;
    /**
     * Caller's model: on confirm its key is copied into the result, its name1 string picks the
     * result shape, and for byIdByPosition its id1 is carried along.
     */
    private final ModelGeneral modelGeneral;

    public ShowNumberOnlyFrag() {
        // With both references null, onViewCreated removes the fragment again without wiring any
        // key.
        this(null, null);
    }

    public ShowNumberOnlyFrag(InterFaceNumberOnly interFaceNumberOnly, ModelGeneral modelGeneral) {
        this.interFaceNumberOnly = interFaceNumberOnly;
        this.modelGeneral = modelGeneral;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.show_number_only_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback or model
        if (interFaceNumberOnly == null || modelGeneral == null) {
            // commitAllowingStateLoss lets this removal go through even after the host's state has
            // been saved.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        textAllNumber = view.findViewById(R.id.textAllNumberFragId);

        CardView butNumber1, butNumber2, butNumber3, butNumber4, butNumber5, butNumber6,
                butNumber7, butNumber8, butNumber9, butNumber0, butNumberC, butNumberEC, butNumberClose, butNumberOK;

        butNumber1 = view.findViewById(R.id.butNumber1FragId);
        butNumber2 = view.findViewById(R.id.butNumber2FragId);
        butNumber3 = view.findViewById(R.id.butNumber3FragId);
        butNumber4 = view.findViewById(R.id.butNumber4FragId);
        butNumber5 = view.findViewById(R.id.butNumber5FragId);
        butNumber6 = view.findViewById(R.id.butNumber6FragId);
        butNumber7 = view.findViewById(R.id.butNumber7FragId);
        butNumber8 = view.findViewById(R.id.butNumber8FragId);
        butNumber9 = view.findViewById(R.id.butNumber9FragId);
        butNumber0 = view.findViewById(R.id.butNumber0FragId);
        butNumberC = view.findViewById(R.id.butNumberCFragId);
        butNumberEC = view.findViewById(R.id.butNumberCeFragId);
        butNumberClose = view.findViewById(R.id.butNumberCloseFragId);
        butNumberOK = view.findViewById(R.id.butNumberOKFragId);

        text1 = view.findViewById(R.id.textNumber1FragId);
        text2 = view.findViewById(R.id.textNumber2FragId);
        text3 = view.findViewById(R.id.textNumber3FragId);
        text4 = view.findViewById(R.id.textNumber4FragId);
        text5 = view.findViewById(R.id.textNumber5FragId);
        text6 = view.findViewById(R.id.textNumber6FragId);
        text7 = view.findViewById(R.id.textNumber7FragId);
        text8 = view.findViewById(R.id.textNumber8FragId);
        text9 = view.findViewById(R.id.textNumber9FragId);
        text0 = view.findViewById(R.id.textNumber0FragId);
        textC = view.findViewById(R.id.textNumberCFragId);
        textEC = view.findViewById(R.id.textNumberCeFragId);
        textClose = view.findViewById(R.id.textNumberCloseFragId);
        textOK = view.findViewById(R.id.textNumberOKFragId);

        // Labels and the emptied display are set before any listener is attached, so the first tap
        // starts from an empty line.
        checkDataShowNumberOnlyFrag();

        butNumber1.setOnClickListener(v -> setOnClickButton1());
        butNumber2.setOnClickListener(v -> setOnClickButton2());
        butNumber3.setOnClickListener(v -> setOnClickButton3());
        butNumber4.setOnClickListener(v -> setOnClickButton4());
        butNumber5.setOnClickListener(v -> setOnClickButton5());
        butNumber6.setOnClickListener(v -> setOnClickButton6());
        butNumber7.setOnClickListener(v -> setOnClickButton7());
        butNumber8.setOnClickListener(v -> setOnClickButton8());
        butNumber9.setOnClickListener(v -> setOnClickButton9());
        butNumber0.setOnClickListener(v -> setOnClickButton0());
        butNumberC.setOnClickListener(v -> setOnClickButtonC());
        butNumberEC.setOnClickListener(v -> setOnClickButtonEC());
        butNumberOK.setOnClickListener(v -> setOnClickButtonOK());

        // Close ignores the typed number and reports the setCloseFrag key with 0.
        butNumberClose.setOnClickListener(v -> setButCloseRemoveFrag());

    }


    /**
     * Empties the display, shows the num_row hint and loads every key label from string resources.
     */
    private void checkDataShowNumberOnlyFrag() {
        textAllNumber.setText("");
        textAllNumber.setHint(getString(R.string.num_row));

        text1.setText(getString(R.string.number1));
        text2.setText(getString(R.string.number2));
        text3.setText(getString(R.string.number3));
        text4.setText(getString(R.string.number4));
        text5.setText(getString(R.string.number5));
        text6.setText(getString(R.string.number6));
        text7.setText(getString(R.string.number7));
        text8.setText(getString(R.string.number8));
        text9.setText(getString(R.string.number9));
        text0.setText(getString(R.string.number0));
        textOK.setText(getString(R.string.number_ok));
        textC.setText(getString(R.string.number_c));
        textEC.setText(getString(R.string.number_ce));
        textClose.setText(getString(R.string.number_close));
    }

    /**
     * All digit keys share this rule: the digit is appended only while checkStr of the trimmed
     * display has at most 8 characters. With 8 counted the tap is still accepted; once the count
     * reaches 9, further taps change nothing.
     */
    private void setOnClickButton1() {
        if (checkStr(textAllNumber.getText().toString().trim()).length() <= 8)
            textAllNumber.setText(setTextNumber("1"));
    }

    private void setOnClickButton2() {
        if (checkStr(textAllNumber.getText().toString().trim()).length() <= 8)
            textAllNumber.setText(setTextNumber("2"));
    }

    private void setOnClickButton3() {
        if (checkStr(textAllNumber.getText().toString().trim()).length() <= 8)
            textAllNumber.setText(setTextNumber("3"));
    }

    private void setOnClickButton4() {
        if (checkStr(textAllNumber.getText().toString().trim()).length() <= 8)
            textAllNumber.setText(setTextNumber("4"));
    }

    private void setOnClickButton5() {
        if (checkStr(textAllNumber.getText().toString().trim()).length() <= 8)
            textAllNumber.setText(setTextNumber("5"));
    }

    private void setOnClickButton6() {
        if (checkStr(textAllNumber.getText().toString().trim()).length() <= 8)
            textAllNumber.setText(setTextNumber("6"));
    }

    private void setOnClickButton7() {
        if (checkStr(textAllNumber.getText().toString().trim()).length() <= 8)
            textAllNumber.setText(setTextNumber("7"));
    }

    private void setOnClickButton8() {
        if (checkStr(textAllNumber.getText().toString().trim()).length() <= 8)
            textAllNumber.setText(setTextNumber("8"));
    }

    private void setOnClickButton9() {
        if (checkStr(textAllNumber.getText().toString().trim()).length() <= 8)
            textAllNumber.setText(setTextNumber("9"));
    }

    private void setOnClickButton0() {
        if (checkStr(textAllNumber.getText().toString().trim()).length() <= 8)
            textAllNumber.setText(setTextNumber("0"));
    }

    /**
     * Drops the last character of the trimmed display when checkBooStr accepts it, so 1234 becomes
     * 123.
     */
    private void setOnClickButtonC() {
        if (checkBooStr(textAllNumber.getText().toString().trim()))
            textAllNumber.setText(textAllNumber.getText().toString().trim().substring(0, textAllNumber.getText().toString().trim().length() - 1));
    }

    /**
     * Clears the whole line at once, unlike C, which removes one character.
     */
    private void setOnClickButtonEC() {
        textAllNumber.setText("");
    }

    /**
     * If checkBooStr rejects the text, the keypad closes as if Close were pressed. A retSetNumber
     * value above 0 is reported only when checkStrTrim of the text has at most 9 characters; a
     * longer text just shows the inter_number_Long toast and leaves the keypad open. A value of 0
     * or below is reported as 0.
     */
    private void setOnClickButtonOK() {
        if (checkBooStr(textAllNumber.getText().toString().trim())){
            int ret = retSetNumber(textAllNumber.getText().toString().trim());
            if (ret > 0){
                if (checkStrTrim(textAllNumber.getText().toString().trim()).length() <= 9)
                    checkDataModel(modelGeneral, ret);
                else setMesToastLong(getActivity(), getString(R.string.inter_number_Long));
            }else checkDataModel(modelGeneral, 0);
        } else setButCloseRemoveFrag();
    }

    private void setButCloseRemoveFrag() {
        // The result ignores modelGeneral, so the receiver sees only the setCloseFrag key and 0.
        setInterFaceNumberRemoveFrag(new ModelGeneral("setCloseFrag", new ModelInt(0)));
    }

    /**
     * The parameter shadows the field and the caller passes the field itself. notIdNotPosition
     * sends the key with just the number, and byIdByPosition adds the original id1. Any other
     * name1 sends nothing and leaves the fragment open.
     */
    private void checkDataModel(ModelGeneral modelGeneral, int ret) {
        if (modelGeneral.getModelStr().getName1().equals("notIdNotPosition")) {
            setInterFaceNumberRemoveFrag(new ModelGeneral(modelGeneral.getKeyModel(), new ModelInt(ret)));
        } else if (modelGeneral.getModelStr().getName1().equals("byIdByPosition")) {
            setInterFaceNumberRemoveFrag(new ModelGeneral(modelGeneral.getKeyModel(), new ModelInt(ret, modelGeneral.getModelInt().getId1())));
        }
    }


    /**
     * Returns checkStr of the trimmed display followed by checkStr of the digit; this is the
     * string the digit keys then show.
     */
    private String setTextNumber(String num1) {
        return checkStr(textAllNumber.getText().toString().trim()) + checkStr(num1);
    }

    /**
     * The callback runs while the fragment is still attached, then the removal follows. commit(),
     * unlike the commitAllowingStateLoss above, throws if the host's state has already been saved.
     */
    private void setInterFaceNumberRemoveFrag(ModelGeneral modelGeneral) {
        interFaceNumberOnly.onNumberOnly(modelGeneral);
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }

}
