/*
 * Settings screen where the user picks whether drug prices show as the old or the new riyal price,
 * and can start a refresh of all prices. onCreate binds the views and installs back handling. It
 * then fills the radios from the stored choice and the paid-role check before attaching click
 * handlers. Both radios and the update row pass through CheckRolePaid.checkPaidRoleAll: paid users
 * write the choice to shared price settings or start a download, while unpaid users instead get a
 * ShowNoticeServicesPaidUserFrag placed in the screen's frame. The explanatory title and list at
 * the bottom are built from string resources during setup.
 */
package net.telvivik.pharmadirectory.directory_drug;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckHtmlColor;
import net.telvivik.pharmadirectory.download.CheckDownload;
import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;
import net.telvivik.pharmadirectory.paid_services.ShowNoticeServicesPaidUserFrag;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;
import net.telvivik.pharmadirectory.price_drug.CheckPrice;
import net.telvivik.pharmadirectory.price_drug.CheckSharedPrice;

public class SettingSelectedPriceShow extends AppCompatActivity {
    /**
     * The checked state of these two radios is read back on each click to decide which price type
     * to store.
     */
    private RadioButton radioActionShowPriceOld, radioActionShowPriceNew;
    private TextView textNoteCheckRolePaidShowPrice,textInfoSelectTitleShowPrice,textInfoSelectPostShowPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_selected_price_show);
        radioActionShowPriceOld = findViewById(R.id.radioActionShowPriceOldId);
        radioActionShowPriceNew = findViewById(R.id.radioActionShowPriceNewId);
        LinearLayout linearUpdatePriceActionShowPrices = findViewById(R.id.linearUpdatePriceActionShowPriceId);
        textNoteCheckRolePaidShowPrice = findViewById(R.id.textNoteCheckRolePaidShowPriceId);
        textInfoSelectTitleShowPrice = findViewById(R.id.textInfoSelectTitleShowPriceId);
        textInfoSelectPostShowPrice = findViewById(R.id.textInfoSelectPostShowPriceId);
        CheckHandleBackPressed checkHandleBackPressed = new CheckHandleBackPressed(this, 2);
        checkHandleBackPressed.appBackPressed();

        // Fills labels and checked state from stored data before any click handler is attached.
        setCheckRowRadioSelectShowPrice();
        // A RadioButton toggles before its click listener runs, so setRadioActionPriceRiyal sees
        // the new state; both radios share that one handler.
        radioActionShowPriceOld.setOnClickListener(v -> {
            setRadioActionPriceRiyal();
        });
        radioActionShowPriceNew.setOnClickListener(v -> {
            setRadioActionPriceRiyal();
        });
        linearUpdatePriceActionShowPrices.setOnClickListener(v -> setLinearUpdateDataPriceNowAll());
    }

    private void setCheckRowRadioSelectShowPrice() {
        checkTextRowActionShowPrice();
        if (CheckPrice.checkShowPriceRiyal(this)) { // new
            radioActionShowPriceOld.setChecked(false);
            radioActionShowPriceNew.setChecked(true);
        } else { // old
            radioActionShowPriceOld.setChecked(true);
            radioActionShowPriceNew.setChecked(false);
        }
        checkRolePaidShowPrice();
        setInfoSelectTitlePostShowPrice();
    }
    private void checkTextRowActionShowPrice() {
        // When the role check passes, each label gets the matching SetDrugSQLite value appended
        // through strCheckInfoStr; otherwise only the plain label is shown.
        if (CheckPrice.checkRowPriceRiyalRoleUser(this)) {
            radioActionShowPriceOld.setText(CheckAllApp.strCheckInfoStr(getString(R.string.show_price_riyal_old),
                    String.valueOf(SetDrugSQLite.rowPriceRiyalOld(this))));
            radioActionShowPriceNew.setText(CheckAllApp.strCheckInfoStr(getString(R.string.show_price_riyal_new),
                    String.valueOf(SetDrugSQLite.rowPriceRiyalNew(this))));
        } else {
            radioActionShowPriceOld.setText(getString(R.string.show_price_riyal_old));
            radioActionShowPriceNew.setText(getString(R.string.show_price_riyal_new));
        }
    }
    private void setRadioActionPriceRiyal() {
        if (CheckRolePaid.checkPaidRoleAll(this)){
            // Maps the checked radio to the stored type: old is 0 and new is 1, and the fallback
            // when neither reports checked is also 0.
            if (radioActionShowPriceOld.isChecked()) {
                CheckSharedPrice.updateRowSharedPriceRiyalType(this, 0);
            } else if (radioActionShowPriceNew.isChecked()) {
                CheckSharedPrice.updateRowSharedPriceRiyalType(this, 1);
            } else {
                CheckSharedPrice.updateRowSharedPriceRiyalType(this, 0);
            }
        }else {
            // Unpaid users never change the stored type; a notice fragment replaces whatever is
            // already in the frame.
            getByFragmentDrug(new ShowNoticeServicesPaidUserFrag(CheckHtmlColor.setResultReplaceTagParaColor(getString(R.string.select_all_price_paid), "000000")));
        }
    }
    private void setLinearUpdateDataPriceNowAll() {
        if (CheckRolePaid.checkPaidRoleAll(this)) {
            if (CheckAllApp.checkInternetToast(this)){
                // With internet available, a true download flag starts the all-price update
                // directly with false as its second argument; otherwise the user is first asked
                // through a dialog.
                if (CheckDownload.checkSharedDownloadRowDataPaidPlus(this)){
                    CheckDownload.setIntentCheckUpdateAllRowPrice(this,false);
                }else {
                    getCheckUpdatePrice();
                }
            }
        } else {
            setShowNoticeServicesPaidUserFrag();
        }
    }
    private void setShowNoticeServicesPaidUserFrag() {
        // Example: a count of 12 yields the only_num_price text, the number 12 in a second color,
        // a line break, then the update_all_price_paid text; a count of 0 or less shows the update
        // text alone.
        int rowPriceRiyal = SetDrugSQLite.rowPriceRiyalAll(this);
        if (rowPriceRiyal > 0) {
            String getNoteBuRowPriceRiyal = CheckAllApp.strCheckInfoStr(
                    CheckHtmlColor.setResultReplaceTagParaColor(getString(R.string.only_num_price), "000000") + " ",
                    CheckHtmlColor.setResultReplaceTagParaColor(String.valueOf(rowPriceRiyal), "0000FF") + "<br/>"
                    + CheckHtmlColor.setResultReplaceTagParaColor(getString(R.string.update_all_price_paid), "000000"));
            getByFragmentDrug(new ShowNoticeServicesPaidUserFrag(getNoteBuRowPriceRiyal));
        } else {
            getByFragmentDrug(new ShowNoticeServicesPaidUserFrag(CheckHtmlColor.setResultReplaceTagParaColor(getString(R.string.update_all_price_paid), "000000")));
        }
    }
    private void getCheckUpdatePrice() {
        // The callback acts only on a positive answer, and declining leaves everything unchanged.
        CheckAllApp.setShowDialog(this, value -> {
            if (value){goDownloadNewDrugPrice(); }},getString(R.string.chcek_new_pro), getString(R.string.download), getString(R.string.not_now));
    }
    private void goDownloadNewDrugPrice() {
        // Connectivity is checked again at confirmation time, since the connection can change
        // while the dialog is open.
        if (CheckAllApp.checkInternetToast(this)) {
            CheckDownload.setIntentDownloadRowNewData(this, 2, true);
        }
    }

    private void checkRolePaidShowPrice() {
        // Unpaid users see the paid-role note under the options; paid users have it removed from
        // layout entirely.
        if (CheckRolePaid.checkPaidRoleAll(this)) {
            textNoteCheckRolePaidShowPrice.setVisibility(View.GONE);
        } else {
            textNoteCheckRolePaidShowPrice.setVisibility(View.VISIBLE);
        }
    }
    private void setInfoSelectTitlePostShowPrice(){
        // This list always holds five entries, so setPricePaidList takes its visible branch when
        // called from here.
        ArrayList<String> getInfoNoteShowPrice = new ArrayList<>();
        getInfoNoteShowPrice.add(getString(R.string.info_select_price_post_first));
        getInfoNoteShowPrice.add(getString(R.string.info_select_price_post_second));
        getInfoNoteShowPrice.add(getString(R.string.info_select_price_post_third));
        getInfoNoteShowPrice.add(getString(R.string.info_select_price_post_four));
        getInfoNoteShowPrice.add(getString(R.string.info_select_price_post_five));
        setPricePaidList(getInfoNoteShowPrice);
    }

    private void setPricePaidList(ArrayList<String> searchDrugCallbackList) {
        // Null or empty input hides both views and clears their text.
        if (searchDrugCallbackList != null && searchDrugCallbackList.size() > 0) {
            textInfoSelectTitleShowPrice.setVisibility(View.VISIBLE);
            textInfoSelectPostShowPrice.setVisibility(View.VISIBLE);

            textInfoSelectTitleShowPrice.setText(getString(R.string.info_select_show_price_title));
            textInfoSelectPostShowPrice.setText(CheckAllApp.setListStringAll(searchDrugCallbackList));
        } else {
            textInfoSelectTitleShowPrice.setVisibility(View.GONE);
            textInfoSelectPostShowPrice.setVisibility(View.GONE);

            textInfoSelectTitleShowPrice.setText("");
            textInfoSelectPostShowPrice.setText("");
        }
    }

    private void getByFragmentDrug(Fragment fragment) {
        if (fragment == null) return;
        // Replace rather than add, so repeated notices swap places in the same container instead
        // of stacking.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameSettingSelectedPriceShowId, fragment)
                .commit();

    }
}
