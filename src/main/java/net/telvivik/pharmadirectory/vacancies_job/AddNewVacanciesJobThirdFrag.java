/*
 * Third step of the same flow: it collects a name, a post text and, for "institution" accounts, a
 * nature type chosen in a child picker fragment, then writes them into the shared map. It opens
 * only for "nextOpenThird", which AddNewVacanciesJobSecondFrag's Next sends, or
 * "previousOpenFour", and only when the map has valid account and job types. Fields are prefilled
 * from values the map already holds. The account type decides the labels and whether the
 * nature-type section is visible. Next validates the inputs and reports "nextOpenFour" with the
 * map; Previous chooses how far back to go from which map entries are still valid.
 */
package net.telvivik.pharmadirectory.vacancies_job;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckDataHashMap;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.InterFaceHashMap;
import net.telvivik.pharmadirectory.check.ShowDataByConnectionFrag;
import net.telvivik.pharmadirectory.models.ModelConnectionData;

public class AddNewVacanciesJobThirdFrag extends Fragment {
    private TextView textErrorAction, textErrorSelectFirst, textButSelectFirst;
    private LinearLayout linearNatureType, linearButSelectFirst;
    private ImageView imgButSelectFirst;
    private TextView textNatureTypeAr, textNatureTypeEn, textNoteNameVacanciesJob;
    private EditText editNameVacanciesJob, editPostVacanciesJob;
    /**
     * Selected nature type. 0 means none was picked, and 1 is set when the picker returned an
     * empty list. Otherwise it holds the first id the picker reported. Any value above 0 satisfies
     * the institution check.
     */
    private int natureTypeId;


    private final InterFaceHashMap interFaceHashMap;
    private final String typeKey;
    private final HashMap<String, String> hashMapThird;

    /**
     * The framework needs a public no-argument constructor to re-create fragments; this one leaves
     * all three fields null.
     */
    public AddNewVacanciesJobThirdFrag() {
        this(null, null, null);
    }

    AddNewVacanciesJobThirdFrag(InterFaceHashMap interFaceHashMap, String typeKey, HashMap<String, String> hashMap) {
        this.interFaceHashMap = interFaceHashMap;
        this.typeKey = typeKey;
        this.hashMapThird = hashMap;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.add_new_vacancies_job_third_frag, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interFaceHashMap == null) {
            setRemoveFrag();
            return;
        }

        textErrorAction = view.findViewById(R.id.textErrorAddNewVacanciesJobThirdFragId);

        linearNatureType = view.findViewById(R.id.linearNatureTypeAddNewVacanciesJobThirdFragId);

        textErrorSelectFirst = view.findViewById(R.id.textErrorSelectFirstId);
        linearButSelectFirst = view.findViewById(R.id.linearButSelectFirstId);
        textButSelectFirst = view.findViewById(R.id.textButSelectFirstId);
        imgButSelectFirst = view.findViewById(R.id.imgButSelectFirstId);

        textNatureTypeAr = view.findViewById(R.id.textNatureTypeArAddNewVacanciesJobThirdFragId);
        textNatureTypeEn = view.findViewById(R.id.textNatureTypeEnAddNewVacanciesJobThirdFragId);

        textNoteNameVacanciesJob = view.findViewById(R.id.textNoteNameVacanciesJobAddNewVacanciesJobThirdFragId);

        editNameVacanciesJob = view.findViewById(R.id.editNameVacanciesJobAddNewVacanciesJobThirdFragId);
        editPostVacanciesJob = view.findViewById(R.id.editPostVacanciesJobAddNewVacanciesJobThirdFragId);

        LinearLayout linearButNext = view.findViewById(R.id.linearActionNextAddNewVacanciesJobThirdFragId);
        LinearLayout linearButPrevious = view.findViewById(R.id.linearActionPreviousAddNewVacanciesJobThirdFragId);


        // Styles the select button with an error colour, a rounded stroke background and a
        // drop-down arrow before the data is loaded.
        setCheckLayoutButAction();

        setCheckDataVacanciesJob(typeKey, hashMapThird);

        linearButSelectFirst.setOnClickListener(v -> setLinearNatureAddBusiness());

        linearButNext.setOnClickListener(v -> setLinearButActionNext());
        linearButPrevious.setOnClickListener(v -> setLinearButActionPrevious());

        // TextView heights are in pixels, so the post field grows between 100 and 400 px.
        editPostVacanciesJob.setMinHeight(100);
        editPostVacanciesJob.setMaxHeight(400);

    }

    private void setCheckLayoutButAction() {
        CheckViewAction.checkLinearSelect(getActivity(), textErrorSelectFirst, linearButSelectFirst, textButSelectFirst, imgButSelectFirst, getString(R.string.inter_select_nature_business), R.color.myColorRed, R.drawable.shape_white_radius_5_stroke_2, R.color.myColor5, R.drawable.ic_arrow_drop_down);
    }

    /**
     * Resets every field so the step starts blank before setCheckPreviousOpenFour fills in what
     * the map holds.
     */
    private void emptyData() {
        textErrorAction.setVisibility(View.GONE);
        textErrorAction.setText("");

        natureTypeId = 0;
        linearNatureType.setVisibility(View.GONE);
        textNatureTypeAr.setText("");
        textNatureTypeEn.setText("");
        textNatureTypeAr.setVisibility(View.GONE);
        textNatureTypeEn.setVisibility(View.GONE);

        textNoteNameVacanciesJob.setText("");

        editNameVacanciesJob.setHint("");
        editNameVacanciesJob.setText("");
        editPostVacanciesJob.setText("");
    }

    /**
     * An unaccepted key or map shows a generic toast and removes the fragment instead of showing
     * an unusable form.
     */
    private void setCheckDataVacanciesJob(String type, HashMap<String, String> hashMap) {
        emptyData();
        if (checkDataHashMapThird(type, hashMap)) {
            setCheckDataHashMapOpenThird(hashMap);
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    /**
     * Stricter than the second step's check: the job type must already be valid, because this step
     * follows its selection.
     */
    private boolean checkDataHashMapThird(String type, HashMap<String, String> hashMap) {
        return CheckAllApp.checkBooStr(type) && CheckDataHashMap.checkHashMap(hashMap) && CheckVacanciesJob.checkVacanciesJobAccountType(CheckDataHashMap.setHashMapValue(hashMap, "vacanciesJobAccountType")) && CheckVacanciesJob.checkVacanciesJobType(CheckDataHashMap.setHashMapValue(hashMap, "vacanciesJobType")) && (type.equals("nextOpenThird") || type.equals("previousOpenFour"));
    }

    /**
     * Partial checks used by Previous: this one covers only the account type and the next one only
     * the job type, so each back target gets a map it can accept.
     */
    private boolean checkDataHashMapFirst() {
        return CheckDataHashMap.checkHashMap(hashMapThird) && CheckVacanciesJob.checkVacanciesJobAccountType(CheckDataHashMap.setHashMapValue(hashMapThird, "vacanciesJobAccountType"));
    }

    private boolean checkDataHashMapSecond() {
        return CheckDataHashMap.checkHashMap(hashMapThird) && CheckVacanciesJob.checkVacanciesJobType(CheckDataHashMap.setHashMapValue(hashMapThird, "vacanciesJobType"));
    }

    private void setCheckDataHashMapOpenThird(HashMap<String, String> hashMap) {
        if (CheckVacanciesJob.checkVacanciesJobAccountType(CheckDataHashMap.setHashMapValue(hashMap, "vacanciesJobAccountType")) && CheckVacanciesJob.checkVacanciesJobType(CheckDataHashMap.setHashMapValue(hashMap, "vacanciesJobType"))) {
            String vacanciesJobAccountType = CheckDataHashMap.setHashMapValue(hashMap, "vacanciesJobAccountType");
            // "personal" hides the nature section and asks for a name. "institution" shows the
            // section and asks for a business name. Any other value keeps the blank labels and
            // hidden section left by emptyData.
            switch (vacanciesJobAccountType) {
                case "personal":
                    textNoteNameVacanciesJob.setText(getString(R.string.tru_name_thr));
                    editNameVacanciesJob.setHint(getString(R.string.tru_name_thr));
                    linearNatureType.setVisibility(View.GONE);
                    break;
                case "institution":
                    textNoteNameVacanciesJob.setText(getString(R.string.inter_name_business));
                    editNameVacanciesJob.setHint(getString(R.string.inter_name_business));
                    linearNatureType.setVisibility(View.VISIBLE);
                    break;
            }
            setCheckPreviousOpenFour(hashMap);
        }
    }

    /**
     * Restores values saved when the user moved on earlier. natureTypeId is restored whenever
     * retSetNumber yields above 0, but the names are shown only above 1, because 1 marks the
     * empty-list case with no names. For example, "1" restores id 1 with both labels hidden, while
     * "7" restores id 7 and shows both names.
     */
    private void setCheckPreviousOpenFour(HashMap<String, String> hashMap) {
        editNameVacanciesJob.setText(CheckAllApp.checkStrTrim(CheckDataHashMap.setHashMapValue(hashMap, "nameVacanciesJob")));
        editPostVacanciesJob.setText(CheckAllApp.checkStrTrim(CheckDataHashMap.setHashMapValue(hashMap, "postVacanciesJob")));

        if (CheckAllApp.retSetNumber(CheckDataHashMap.setHashMapValue(hashMap, "natureTypeId")) > 0) {
            natureTypeId = CheckAllApp.retSetNumber(CheckDataHashMap.setHashMapValue(hashMap, "natureTypeId"));
            if (CheckAllApp.retSetNumber(CheckDataHashMap.setHashMapValue(hashMap, "natureTypeId")) > 1) {

                CheckAllApp.checkStrText(textNatureTypeAr, CheckDataHashMap.setHashMapValue(hashMap, "natureTypeNameAr"));
                CheckAllApp.checkStrText(textNatureTypeEn, CheckDataHashMap.setHashMapValue(hashMap, "natureTypeNameEn"));
            }
        }
    }

    private void setLinearButActionPrevious() {
        textErrorAction.setVisibility(View.GONE);
        textErrorAction.setText("");

        // Goes back as far as the map allows. With both types valid, it sends "previousOpenThird".
        // With only the account type valid, it sends "nextOpenSecond", which
        // AddNewVacanciesJobSecondFrag also accepts. Otherwise it sends "nextOpenFirst" with null.
        if (checkDataHashMapFirst() && checkDataHashMapSecond()) {
            interFaceHashMap.onDataInterFaceHashMap("previousOpenThird", hashMapThird);
            setRemoveFrag();
        } else if (checkDataHashMapFirst()) {
            interFaceHashMap.onDataInterFaceHashMap("nextOpenSecond", hashMapThird);
            setRemoveFrag();
        } else {
            interFaceHashMap.onDataInterFaceHashMap("nextOpenFirst", null);
            setRemoveFrag();
        }
    }

    private void setLinearButActionNext() {
        textErrorAction.setVisibility(View.GONE);
        textErrorAction.setText("");

        // If the key or map no longer passes, a toast is shown and the Previous routing decides
        // where to go.
        if (checkDataHashMapThird(typeKey, hashMapThird)) {
            setSendAddNewDataCheck();
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setLinearButActionPrevious();
        }
    }

    private void setSendAddNewDataCheck() {
        textErrorAction.setVisibility(View.GONE);
        textErrorAction.setText("");

        // The checks short-circuit from left to right, so only the first failing rule writes its
        // message. The name is given the bounds 5 and 250, the post 10 and 1000, and the nature
        // type is checked last.
        if (CheckAllApp.checkBoolTextGoneNotEmpty(textErrorAction, editNameVacanciesJob.getText().toString().trim(), getString(R.string.text_name_empty), 5, 250, getString(R.string.text_name_short), getString(R.string.text_name_long)) && CheckAllApp.checkBoolTextGoneNotEmpty(textErrorAction, editPostVacanciesJob.getText().toString().trim(), getString(R.string.text_post_empty), 10, 1000, getString(R.string.text_post_short), getString(R.string.text_post_long)) && CheckAllApp.setCheckBool(textErrorAction, getString(R.string.inter_select_nature_business), checkNatureType())) {
            sendDataHashMapThird();
        }

    }

    /**
     * Writes five keys and then reports "nextOpenFour". The nature names come from the labels, so
     * they are empty when nothing was picked or the picker list was empty. A personal account
     * stores natureTypeId "0".
     */
    private void sendDataHashMapThird() {
        setKeyHashMapThird("natureTypeId", String.valueOf(natureTypeId));
        setKeyHashMapThird("natureTypeNameAr", CheckAllApp.checkStrTrim(textNatureTypeAr.getText().toString().trim()));
        setKeyHashMapThird("natureTypeNameEn", CheckAllApp.checkStrTrim(textNatureTypeEn.getText().toString().trim()));
        setKeyHashMapThird("nameVacanciesJob", CheckAllApp.checkStrTrim(editNameVacanciesJob.getText().toString().trim()));
        setKeyHashMapThird("postVacanciesJob", CheckAllApp.checkStrTrim(editPostVacanciesJob.getText().toString().trim()));
        interFaceHashMap.onDataInterFaceHashMap("nextOpenFour", hashMapThird);
    }

    private void setKeyHashMapThird(String key, String value) {
        // A result of 1 overwrites the existing key and 2 adds it; any other code leaves the map
        // unchanged.
        int type = CheckDataHashMap.setRowCheckKeyHashMap(hashMapThird, key, value);
        // 1: key already present, 2: key missing
        switch (type) {
            case 1:
                // HashMap.replace is available only from API level 24 (N); older devices remove
                // and then put, which has the same result.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    hashMapThird.replace(key, value);
                } else {
                    hashMapThird.remove(key);
                    hashMapThird.put(key, value);
                }
                break;
            case 2:
                hashMapThird.put(key, value);
                break;
        }
    }

    /**
     * Only institution accounts need a nature type. For example, "institution" with natureTypeId 0
     * fails, while "personal" passes whatever the id is. A type that checkBooStr rejects also
     * passes.
     */
    private boolean checkNatureType() {
        String vacanciesJobAccountType = CheckDataHashMap.setHashMapValue(hashMapThird, "vacanciesJobAccountType");
        if (CheckAllApp.checkBooStr(vacanciesJobAccountType)) {
            return !vacanciesJobAccountType.equals("institution") || natureTypeId > 0;
        }
        return true;
    }


    /**
     * Callback from the picker; type 1 matches the request type passed in
     * setLinearNatureAddBusiness, and type 0 or below is ignored. With entries present, a first id
     * above 0 becomes natureTypeId and both names go to the labels with a limit of 250. With no
     * entries, natureTypeId becomes 1 and the names are cleared and hidden.
     */
    private void onConnectionFrag(int type, int size, ModelConnectionData modelConnectionData) {
        if (type > 0) {
            if (size > 0) {
                if (modelConnectionData != null && type == 1 && modelConnectionData.getFirstId() > 0) {
                    natureTypeId = modelConnectionData.getFirstId();

                    CheckAllApp.strLenEmpNotDotTextView(textNatureTypeAr, modelConnectionData.getFirstName(), 250);
                    CheckAllApp.strLenEmpNotDotTextView(textNatureTypeEn, modelConnectionData.getSecondName(), 250);
                }
            } else {
                if (type == 1) {
                    natureTypeId = 1;

                    textNatureTypeAr.setText("");
                    textNatureTypeEn.setText("");
                    textNatureTypeAr.setVisibility(View.GONE);
                    textNatureTypeEn.setVisibility(View.GONE);
                }
            }
        }
    }

    private void setLinearNatureAddBusiness() {
        // Opens the picker in the child container with this fragment's onConnectionFrag as its
        // callback and request type 1.
        getByFragment(new ShowDataByConnectionFrag(AddNewVacanciesJobThirdFrag.this::onConnectionFrag, 1, "vacanciesJob/setShowVacanciesJobNatureType.php", getString(R.string.show_business), null, true));
    }

    private void setRemoveFrag() {
        getParentFragmentManager().beginTransaction().remove(AddNewVacanciesJobThirdFrag.this).commit();
    }

    /**
     * Uses the child manager with replace, so a new picker takes the place of any earlier one in
     * the frame; a null fragment is ignored.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().replace(R.id.frameAddNewVacanciesJobThirdFragId, fragment).commit();
        }
    }

}
