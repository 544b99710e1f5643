/*
 * Shows a numeric keypad dialog that builds up to nine digits in textAllNumber and reports the
 * value to the host activity. Digit buttons append, C drops the last character, CE clears, and
 * Close dismisses without reporting. OK parses the text, falls back to 0 for empty text, "0" or a
 * non-positive result, and passes the number to checkDataModel. That method wraps the number in a
 * new ModelGeneral and calls InterGenaralDialog.onStartData. The incoming model's
 * getModelStr().getName1() decides which shape of result is sent, and the activity must implement
 * InterGenaralDialog.
 */
package net.telvivik.pharmadirectory.model_general;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import java.text.MessageFormat;

import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.SetAllMethodApp;

public class DialogNumberOnle
extends AppCompatDialog {

    final InterGenaralDialog interGenaralDialog;

    final TextView textAllNumber;
    /**
     * The button labels are set from string resources in the constructor, replacing whatever text
     * the layout gives them.
     */
    final Button but1, but2, but3, but4, but5, but6, but7, but8, but9, but0, butC, butEC, butClose, butOK;

    public DialogNumberOnle(final Activity activity, ModelGeneral modelGeneral) {
        super(activity);

        setContentView(R.layout.dialog_number_onle);

        // The cast throws ClassCastException if the activity does not implement
        // InterGenaralDialog, so a wrong host fails when the dialog is built rather than when OK
        // is pressed.
        this.interGenaralDialog = (InterGenaralDialog) activity;

        this.textAllNumber = findViewById(R.id.textAllNumberId);

        this.but1 = findViewById(R.id.butNumber1Id);
        this.but2 = findViewById(R.id.butNumber2Id);
        this.but3 = findViewById(R.id.butNumber3Id);
        this.but4 = findViewById(R.id.butNumber4Id);
        this.but5 = findViewById(R.id.butNumber5Id);
        this.but6 = findViewById(R.id.butNumber6Id);
        this.but7 = findViewById(R.id.butNumber7Id);
        this.but8 = findViewById(R.id.butNumber8Id);
        this.but9 = findViewById(R.id.butNumber9Id);
        this.but0 = findViewById(R.id.butNumber0Id);
        this.butC = findViewById(R.id.butNumberCId);
        this.butEC = findViewById(R.id.butNumberCeId);
        this.butClose = findViewById(R.id.butNumberCloseId);
        this.butOK = findViewById(R.id.butNumberOKId);

        this.but1.setText(activity.getString(R.string.number1));
        this.but2.setText(activity.getString(R.string.number2));
        this.but3.setText(activity.getString(R.string.number3));
        this.but4.setText(activity.getString(R.string.number4));
        this.but5.setText(activity.getString(R.string.number5));
        this.but6.setText(activity.getString(R.string.number6));
        this.but7.setText(activity.getString(R.string.number7));
        this.but8.setText(activity.getString(R.string.number8));
        this.but9.setText(activity.getString(R.string.number9));
        this.but0.setText(activity.getString(R.string.number0));
        this.butOK.setText(activity.getString(R.string.number_ok));
        this.butC.setText(activity.getString(R.string.number_c));
        this.butEC.setText(activity.getString(R.string.number_ce));
        this.butClose.setText(activity.getString(R.string.number_close));

        this.but1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A digit is appended only while the trimmed text has at most 8 characters, so the
                // field holds at most 9 digits. For example, "12345678" becomes "123456789", and
                // further presses are ignored. Every digit button below repeats this check with
                // its own digit.
                if (textAllNumber.getText().toString().trim().length() <= 8) {

                    // With a String argument, MessageFormat simply substitutes it for {0}, so this
                    // joins the current text and the digit.
                    textAllNumber.setText(MessageFormat.format("{0}1", textAllNumber.getText().toString().trim()));
                }

            }
        });

        this.but2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (textAllNumber.getText().toString().trim().length() <= 8) {

                    textAllNumber.setText(MessageFormat.format("{0}2", textAllNumber.getText().toString().trim()));
                }
            }
        });

        this.but3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (textAllNumber.getText().toString().trim().length() <= 8) {

                    textAllNumber.setText(MessageFormat.format("{0}3", textAllNumber.getText().toString().trim()));
                }
            }
        });

        this.but4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (textAllNumber.getText().toString().trim().length() <= 8) {

                    textAllNumber.setText(MessageFormat.format("{0}4", textAllNumber.getText().toString().trim()));
                }
            }
        });

        this.but5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (textAllNumber.getText().toString().trim().length() <= 8) {

                    textAllNumber.setText(MessageFormat.format("{0}5", textAllNumber.getText().toString().trim()));
                }
            }
        });

        this.but6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (textAllNumber.getText().toString().trim().length() <= 8) {

                    textAllNumber.setText(MessageFormat.format("{0}6", textAllNumber.getText().toString().trim()));
                }
            }
        });

        this.but7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (textAllNumber.getText().toString().trim().length() <= 8) {

                    textAllNumber.setText(MessageFormat.format("{0}7", textAllNumber.getText().toString().trim()));
                }
            }
        });

        this.but8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (textAllNumber.getText().toString().trim().length() <= 8) {

                    textAllNumber.setText(MessageFormat.format("{0}8", textAllNumber.getText().toString().trim()));
                }
            }
        });

        this.but9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (textAllNumber.getText().toString().trim().length() <= 8) {

                    textAllNumber.setText(MessageFormat.format("{0}9", textAllNumber.getText().toString().trim()));
                }
            }
        });

        // Zero is appended like any other digit, so leading zeros such as "007" can be typed; OK
        // special-cases only the exact text "0".
        this.but0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (textAllNumber.getText().toString().trim().length() <= 8) {

                    textAllNumber.setText(MessageFormat.format("{0}0", textAllNumber.getText().toString().trim()));
                }

            }
        });

        this.butOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                
                String numberStr = textAllNumber.getText().toString().trim();

                // Empty text or a lone "0" reports 0 and closes the dialog without calling
                // retSetNumber.
                if (!numberStr.isEmpty() && !numberStr.equals("0")) {

                    // The result of retSetNumber picks the branch: a value above 0 is reported as
                    // typed, and anything else is reported as 0.
                    int retNumber = SetAllMethodApp.retSetNumber(numberStr);

                    if (retNumber > 0) {

                        // Text longer than 9 characters is refused with the inter_number_Long
                        // toast, and the dialog stays open with nothing reported.
                        if (numberStr.length() <= 9) {

                            checkDataModel(modelGeneral, retNumber);

                            // Dismissal follows reporting, so onStartData runs while the dialog is
                            // still showing.
                            dismiss();

                        }else {

                            SetAllMethodApp.setMesToastLong(activity, activity.getString(R.string.inter_number_Long));
                        }

                    }else {

                        checkDataModel(modelGeneral, 0);

                        dismiss();
                    }

                }else {

                    checkDataModel(modelGeneral, 0);

                    dismiss();
                }

            }
        });

        this.butC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!textAllNumber.getText().toString().trim().isEmpty()) {

                    // Removes the last character of the trimmed text, so "123" becomes "12". The
                    // emptiness check above stops substring from receiving -1 and throwing.
                    textAllNumber.setText(textAllNumber.getText().toString().trim().substring(0, textAllNumber.getText().toString().trim().length() - 1));
                }
            }
        });

        this.butEC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CE clears the whole field, and a following OK then reports 0.
                textAllNumber.setText("");
            }
        });

        this.butClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close reports nothing to the activity, unlike OK, which always reports unless
                // the length check fails.
                dismiss();
            }
        });

    }

    /**
     * Builds the result for onStartData and keeps the incoming key unchanged. "notIdNotPosition"
     * sends a ModelInt holding only the number. "byIdByPosition" also copies
     * getModelInt().getId1() from the incoming model, so that model must carry a ModelInt. Any
     * other name sends nothing, yet OK still dismisses the dialog.
     */
    private void checkDataModel(ModelGeneral modelGeneral, int numAll) {

        if (modelGeneral.getModelStr().getName1().equals("notIdNotPosition")) {

            interGenaralDialog.onStartData(new ModelGeneral(modelGeneral.getKeyModel(),
                    new ModelInt(numAll)));

        }else if (modelGeneral.getModelStr().getName1().equals("byIdByPosition")) {

            interGenaralDialog.onStartData(new ModelGeneral(modelGeneral.getKeyModel(),
                    new ModelInt(numAll, modelGeneral.getModelInt().getId1())));
        }

    }

}
