/*
 * Form fragment that collects a new business entry and hands it back through FaceAddNewBusiness.
 * The entry holds a nature type, an institution or personal account type, two names and, for a
 * "user" action, a user function. onViewCreated binds the views and calls setCheckDataBusiness,
 * which clears the form with emptyData and, for typeKey "previousOpen", refills it from the passed
 * map. Picking the nature opens ShowDataByConnectionFrag in a child frame, and its callback
 * onConnectionFrag stores businessTypeId and the two nature labels. The send button runs a chain
 * of checks that stops at the first failure; sendDataAddBusiness then builds a new map, reports it
 * with "nextOpen" and removes the fragment.
 */
package net.telvivik.pharmadirectory.business;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.ShowDataByConnectionFrag;
import net.telvivik.pharmadirectory.models.ModelConnectionData;

public class AddNewBusinessFrag extends Fragment {
    /**
     * Receives the built map; it is called only from sendDataAddBusiness.
     */
    private final FaceAddNewBusiness faceAddNewBusiness;
    /**
     * Either "previousOpen", which prefills from hashMapBusiness, or "nextOpen", which keeps the
     * empty form; any other non-blank value leaves the form as emptyData left it.
     */
    private final String typeKey;
    /**
     * Compared with "user" to show the user function row and to require its value; sending also
     * accepts "admin", and any other value ends in the error toast.
     */
    private final String dataTypeAction;
    /**
     * Earlier values, used only when typeKey is "previousOpen"; they are read by the same keys
     * that sendDataAddBusiness writes.
     */
    private final HashMap<String, String> hashMapBusiness;

    /**
     * Selected nature id; 0 means none is chosen and blocks sending. It is set from the map or
     * from the child list.
     */
    private int businessTypeId;
    private TextView textErrorAction, textNoteRadioAction, textWarningRadioAction,textErrorSelectFirst,
            textButSelectFirst,textNatureBusinessTypeAr,textNatureBusinessTypeEn;
    private RadioButton radioActionFirst, radioActionSecond;
    private ImageView imgButSelectFirst;
    private LinearLayout linearButSelectFirst,linearUserFunction;
    private EditText editFirstBusinessName,editSecondBusinessName,editUserFunction;

    /**
     * Used when the system recreates the fragment. The keys are blank, so the form shows a toast
     * and removes itself in onViewCreated.
     */
    public AddNewBusinessFrag() {
        this(null, null, null, null);
    }

    AddNewBusinessFrag(FaceAddNewBusiness faceAddNewBusiness, String typeKey, String dataTypeAction,
                       HashMap<String, String> hashMapBusiness) {
        this.faceAddNewBusiness = faceAddNewBusiness;
        this.typeKey = typeKey;
        this.dataTypeAction = dataTypeAction;
        this.hashMapBusiness = hashMapBusiness;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.add_new_business_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout linearClose = view.findViewById(R.id.linearCloseAddNewBusinessFragId);
        textErrorAction = view.findViewById(R.id.textErrorAddNewBusinessFragId);
        textNoteRadioAction = view.findViewById(R.id.textNoteRadioHorizontalForeId);
        radioActionFirst = view.findViewById(R.id.radioHorizontalForeForeId);
        radioActionSecond = view.findViewById(R.id.radioHorizontalSecondForeId);
        textWarningRadioAction = view.findViewById(R.id.textWarningRadioHorizontalForeId);

        textErrorSelectFirst = view.findViewById(R.id.textErrorSelectFirstId);
        linearButSelectFirst = view.findViewById(R.id.linearButSelectFirstId);
        textButSelectFirst = view.findViewById(R.id.textButSelectFirstId);
        imgButSelectFirst = view.findViewById(R.id.imgButSelectFirstId);
        textNatureBusinessTypeAr = view.findViewById(R.id.textNatureTypeArAddNewBusinessFragId);
        textNatureBusinessTypeEn = view.findViewById(R.id.textNatureTypeEnAddNewBusinessFragId);

        editFirstBusinessName = view.findViewById(R.id.editFirstBusinessNameAddNewBusinessFragId);
        editSecondBusinessName = view.findViewById(R.id.editSecondBusinessNameAddNewBusinessFragId);

        linearUserFunction = view.findViewById(R.id.linearUserFunctionAddNewBusinessFragId);
        editUserFunction = view.findViewById(R.id.editUserFunctionAddNewBusinessFragId);

        LinearLayout linearSend = view.findViewById(R.id.linearActionAddNewBusinessFragId);

        // Runs after every view is bound, because emptyData and the prefill write to them.
        setCheckDataBusiness(typeKey,dataTypeAction,hashMapBusiness);

        linearClose.setOnClickListener(view1 -> setRemoveFrag());
        linearButSelectFirst.setOnClickListener(view1 -> setLinearNatureAddBusiness());
        linearSend.setOnClickListener(view1->setSendDataCheckAddBusiness());
    }


    /**
     * Resets the fields and labels, including businessTypeId back to 0; the radio buttons get
     * their labels here, but their checked state is not cleared.
     */
    private void emptyData() {
        //select Business Type
        CheckViewAction.checkLinearSelect(getActivity(),textErrorSelectFirst, linearButSelectFirst, textButSelectFirst,
                imgButSelectFirst, getString(R.string.inter_select_nature_business),R.color.myColorRed,
                R.drawable.shape_white_radius_5_stroke_2,R.color.myColor5,R.drawable.ic_arrow_drop_down);

        textErrorAction.setVisibility(View.GONE);
        textErrorAction.setText("");

        businessTypeId = 0;
        textNatureBusinessTypeAr.setText("");
        textNatureBusinessTypeEn.setText("");
        textNatureBusinessTypeAr.setVisibility(View.GONE);
        textNatureBusinessTypeEn.setVisibility(View.GONE);
        editFirstBusinessName.setText("");
        editSecondBusinessName.setText("");
        linearUserFunction.setVisibility(View.GONE);
        editUserFunction.setText("");
        textNoteRadioAction.setText(getString(R.string.select_type_business));
        radioActionFirst.setText(getString(R.string.institution));
        radioActionSecond.setText(getString(R.string.personal));
        textWarningRadioAction.setVisibility(View.GONE);
    }


    /**
     * emptyData runs first, so a prefill only sets the fields it has values for. Blank keys mean
     * the fragment was built without data, so it reports an error and removes itself.
     */
    private void setCheckDataBusiness(String typeKey, String dataTypeAction, HashMap<String, String> hashMapBusiness) {
        emptyData();
        if (CheckAllApp.checkBooStr(typeKey) && CheckAllApp.checkBooStr(dataTypeAction)) {
            switch (typeKey) {
                case "previousOpen":
                    setCheckDataMapBusiness(dataTypeAction, hashMapBusiness);
                    break;
                case "nextOpen":
                    if (dataTypeAction.equals("user")) {
                        linearUserFunction.setVisibility(View.VISIBLE);
                    } else {
                        linearUserFunction.setVisibility(View.GONE);
                    }
                    break;
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    /**
     * A missing or empty map leaves the cleared form with only the user function row toggled. The
     * nature is restored only when the stored id parses to a positive number: "12" gives
     * businessTypeId 12, while "0" or a blank keeps 0, so the user must pick again.
     */
    private void setCheckDataMapBusiness(String dataTypeAction, HashMap<String, String> hashMapBusiness){
        if (dataTypeAction.equals("user")) {
            linearUserFunction.setVisibility(View.VISIBLE);
        } else {
            linearUserFunction.setVisibility(View.GONE);
        }
        if (hashMapBusiness!=null  && hashMapBusiness.size()>0){
            // businessTypeId
            if (CheckAllApp.retSetNumber(hashMapBusiness.get("businessTypeId"))>0){
                businessTypeId = CheckAllApp.retSetNumber(hashMapBusiness.get("businessTypeId"));
                CheckAllApp.checkStrText(textNatureBusinessTypeAr, hashMapBusiness.get("nameNatureBusinessTypeAr"));
                CheckAllApp.checkStrText(textNatureBusinessTypeEn, hashMapBusiness.get("nameNatureBusinessTypeEn"));
            }
            //businessAccountType
            setDataAccountTypeBusiness(hashMapBusiness.get("businessAccountType"));
            //firstBusinessName
            editFirstBusinessName.setText(CheckAllApp.checkStrTrim(hashMapBusiness.get("firstBusinessName")));
            //secondBusinessName
            editSecondBusinessName.setText(CheckAllApp.checkStrTrim(hashMapBusiness.get("secondBusinessName")));

            if (dataTypeAction.equals("user")) {
                // userFunction
                editUserFunction.setText(CheckAllApp.checkStrTrim(hashMapBusiness.get("userFunction")));
            }
        }
    }


    /**
     * Opens the nature list in this fragment's child frame; the 1 passed here is the position that
     * onConnectionFrag checks for.
     */
    private void setLinearNatureAddBusiness() {
        ShowDataByConnectionFrag showDataByConnectionFrag = new ShowDataByConnectionFrag(this::onConnectionFrag,
                1,"businesses/business/showBusinessType.php",
                getString(R.string.show_by_type_business),null,false);
        getByFragment(showDataByConnectionFrag);
    }

    /**
     * Accepts only position 1 and value type 1 with a positive id; anything else keeps the
     * previous selection.
     */
    private void onConnectionFrag(int fragPosition, int valueType, ModelConnectionData connectionData) {
        if (fragPosition==1 && valueType==1 && connectionData!=null
                && connectionData.getFirstId()>0){
            businessTypeId = connectionData.getFirstId();
            CheckAllApp.checkStrText(textNatureBusinessTypeAr,connectionData.getFirstName());
            CheckAllApp.checkStrText(textNatureBusinessTypeEn,connectionData.getSecondName());
        }
    }



    /**
     * The same user and key checks as sendDataAddBusiness guard the form, and failing them shows
     * an error toast and closes the fragment. Each validation writes its message into
     * textErrorAction, and the chain stops at the first false, so only one error shows at a time.
     */
    private void setSendDataCheckAddBusiness(){
        textErrorAction.setVisibility(View.GONE);
        textErrorAction.setText("");
        if (new CheckUser(getActivity()).checkUserActive() && new CheckUser(getActivity()).userId()>0
                && CheckAllApp.checkBooStr(typeKey) && CheckAllApp.checkBooStr(dataTypeAction)
                && (dataTypeAction.equals("user") || dataTypeAction.equals("admin"))){

            // Requires one checked radio first, then a nature id above 0.
            if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.select_type_business),
                    setCheckAccountTypeBusiness())){
                if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.select_nature_business),
                        businessTypeId>0)){
                    // Check Business Name Ar
                    if (CheckAllApp.checkBoolTextGoneNotEmpty(getActivity(),textErrorAction,
                            editFirstBusinessName.getText().toString().trim(),
                            R.string.name_business_ar_text_empty,2,251,
                            R.string.name_business_ar_text_short,R.string.name_business_ar_text_long)){
                        // Check Business Name En
                        if (CheckAllApp.checkBoolTextGoneOkEmpty(getActivity(),textErrorAction,
                                editSecondBusinessName.getText().toString().trim(),
                                2,251,
                                R.string.name_business_en_text_short,R.string.name_business_en_text_long)){
                            // Only a "user" action must fill the user function, checked with
                            // bounds 3 and 30; "admin" goes straight to sending.
                            if (dataTypeAction.equals("user")){
                                // User function
                                if (CheckAllApp.checkBoolTextGoneNotEmpty(getActivity(),textErrorAction,
                                        editUserFunction.getText().toString().trim(),
                                        R.string.user_function_empty,3,30,
                                        R.string.user_function_short,R.string.user_function_long)){
                                    sendDataAddBusiness();
                                }
                            }else{
                                sendDataAddBusiness();
                            }
                        }
                    }
                }
            }

        }else{
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }



    /**
     * Repeats the user and key gate before building the result. The map carries the same keys that
     * setCheckDataMapBusiness reads, so passing it back with "previousOpen" refills the form;
     * businessTypeId goes out as text, so 7 becomes "7" and is parsed back to 7.
     */
    private void sendDataAddBusiness(){
        if (new CheckUser(getActivity()).checkUserActive() && new CheckUser(getActivity()).userId()>0
                && CheckAllApp.checkBooStr(typeKey) && CheckAllApp.checkBooStr(dataTypeAction)
                && (dataTypeAction.equals("user") || dataTypeAction.equals("admin"))){

            HashMap<String,String> hashMapBusiness = new HashMap<>();

            hashMapBusiness.put("businessTypeId",String.valueOf(businessTypeId));
            // Falls to "personal" whenever the first radio is unchecked; validation has already
            // required one of the two to be checked.
            hashMapBusiness.put("businessAccountType",setAccountTypeBusiness());
            hashMapBusiness.put("firstBusinessName",
                    CheckAllApp.checkStrTrim(editFirstBusinessName.getText().toString().trim()));
            hashMapBusiness.put("secondBusinessName",
                    CheckAllApp.checkStrTrim(editSecondBusinessName.getText().toString().trim()));

            if (dataTypeAction.equals("user")){
                hashMapBusiness.put("userFunction",
                        CheckAllApp.checkStrTrim(editUserFunction.getText().toString().trim()));
            }

            // Summary names are always sent empty.
            hashMapBusiness.put("firstSummaryBusinessName","");
            hashMapBusiness.put("secondSummaryBusinessName","");

            // Nature labels are read back from the text views that onConnectionFrag or the prefill
            // filled.
            hashMapBusiness.put("nameNatureBusinessTypeAr",
                    CheckAllApp.checkStrTrim(textNatureBusinessTypeAr.getText().toString().trim()));
            hashMapBusiness.put("nameNatureBusinessTypeEn",
                    CheckAllApp.checkStrTrim(textNatureBusinessTypeEn.getText().toString().trim()));

            // Sends "nextOpen" with the original dataTypeAction, then the fragment removes itself.
            faceAddNewBusiness.onDataNewAddBusiness("nextOpen",dataTypeAction,hashMapBusiness);
            setRemoveFrag();

        }else{
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }

    }


    private void setDataAccountTypeBusiness(String strAccountType){
        if (CheckAllApp.checkBooStr(strAccountType)){
            if (strAccountType.equals("institution")){
                radioActionFirst.setChecked(true);
            }else if (strAccountType.equals("personal")){
                radioActionSecond.setChecked(true);
            }
        }
    }

    /**
     * True when either radio is checked; this is the first send check.
     */
    private boolean setCheckAccountTypeBusiness(){

        if (radioActionFirst.isChecked() || radioActionSecond.isChecked()){
            return true;
        }else{
            return false;
        }
    }

    private String setAccountTypeBusiness(){
        if (radioActionFirst.isChecked()){
            return "institution";
        }else{
            return "personal";
        }
    }

    /**
     * Removes through the parent manager, which holds this fragment; used on success and on each
     * error path.
     */
    private void setRemoveFrag() {
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }

    /**
     * Uses the child manager, so the list sits in this fragment's own frame and goes away with it.
     */
    private void getByFragment(Fragment addFrag) {
        if (addFrag != null) {
            getChildFragmentManager().beginTransaction().replace(R.id.frameAddNewBusinessFragId, addFrag).commit();
        }
    }
}
