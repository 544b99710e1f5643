/*
 * Shows a form that either edits a recipe's post text or adds or edits the doctor information
 * attached to a recipe, chosen by the action number passed at construction. onViewCreated binds
 * the views, fills the form for that action, and wires the country picker, the province selector,
 * and the close and send buttons. Sending validates the inputs and posts them as a string map to a
 * server script through the async service. Progress and the reply come back through setDataAsync
 * under key 210. Country and province ids are shared state: a country change clears them, while
 * the province list and the add-province child fragment set them. On success, or on an invalid
 * action or model, the parent is told through its callback and this fragment removes itself.
 */
package net.telvivik.pharmadirectory.recipes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.hbb20.CountryCodePicker;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.ShowDataByConnectionFrag;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.country.AddNewProvinceFrag;
import net.telvivik.pharmadirectory.country.CheckModelCountry;
import net.telvivik.pharmadirectory.models.ModelConnectionData;
import net.telvivik.pharmadirectory.models.ModelProvince;
import net.telvivik.pharmadirectory.models.ModelRecipe;
import net.telvivik.pharmadirectory.models.ModelRecipeInfoDoctor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The callback, action and recipe are final fields set only by a constructor, so they are not
 * restored from a Bundle when the system re-creates the fragment.
 */
public class UpdatePostInfoDoctorRecipeFrag extends Fragment {
    private LinearLayout linearActivity, linearProgress;
    private LinearLayout linearButAction, linearButSelectFirst, linearButClose;
    private TextView textButAction, textErrorAction, textTypeAction;
    private ImageView imageButAction, imageButClose;
    private View viewAction;
    private LinearLayout linearUpdatePost, linearAddUpdateInfoDoctor;
    private EditText editPost;
    private EditText editNameDoctor, editSpecialtyDoctor;
    private CountryCodePicker ccpCountry;
    private TextView textErrorSelectFirst, textButSelectFirst, textCountryAr, textCountryEn, textProvinceAr,
            textProvinceEn;
    private ImageView imgButSelectFirst;
    /**
     * Receives the close and success keys through setRemoveFrag; it is null only when the
     * no-argument constructor was used.
     */
    private final InterFaceRecipe interFaceRecipe;
    /**
     * Selects the mode: 1 edits the post text, 2 edits existing doctor info, 3 adds doctor info.
     * Any other value, including 0, shows an error and closes.
     */
    private final int actionId;
    private final ModelRecipe modelRecipe;
    /**
     * Zero means not chosen. infoDoctorId stays 0 in mode 3, so the add request sends "0".
     * countryId and provinceId must both be above zero before doctor info can be sent.
     */
    private int infoDoctorId, countryId, provinceId;
    /**
     * English name of the country last accepted; the picker listener compares against it to tell a
     * real country change from a repeat of the same name.
     */
    private String countryEn;

    /**
     * Lets the system re-create the fragment; with no callback and action 0, it removes itself in
     * onViewCreated.
     */
    public UpdatePostInfoDoctorRecipeFrag() {
        this(null, 0, null);
    }

    /**
     * The model must pass CheckDataRecipe.checkControlUser both when the form loads and when it
     * sends, or the fragment closes with an error toast.
     */
    UpdatePostInfoDoctorRecipeFrag(InterFaceRecipe inter, int actId, ModelRecipe model) {
        interFaceRecipe = inter;
        actionId = actId;
        modelRecipe = model;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.update_post_info_doctor_recipe_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interFaceRecipe == null) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }

        linearActivity = view.findViewById(R.id.linearActivityUpdatePostInfoDoctorRecipeFragId);
        linearProgress = view.findViewById(R.id.linearProgressWaitId);

        linearButAction = view.findViewById(R.id.linearButActionId);
        textButAction = view.findViewById(R.id.textButActionId);
        imageButAction = view.findViewById(R.id.imageButActionId);
        linearButClose = view.findViewById(R.id.linearButCloseId);
        imageButClose = view.findViewById(R.id.imageButCloseId);
        textErrorAction = view.findViewById(R.id.textErrorActionId);
        viewAction = view.findViewById(R.id.viewActionId);

        textTypeAction = view.findViewById(R.id.textTypeActionUpdatePostInfoDoctorRecipeFragId);
        linearUpdatePost = view.findViewById(R.id.linearUpdatePostUpdatePostInfoDoctorRecipeFragId);
        editPost = view.findViewById(R.id.editPostUpdatePostInfoDoctorRecipeFragId);

        linearAddUpdateInfoDoctor = view.findViewById(R.id.linearAddUpdateInfoDoctorUpdatePostInfoDoctorRecipeFragId);
        editNameDoctor = view.findViewById(R.id.editNameDoctorUpdatePostInfoDoctorRecipeFragId);
        editSpecialtyDoctor = view.findViewById(R.id.editSpecialtyDoctorUpdatePostInfoDoctorRecipeFragId);
        ccpCountry = view.findViewById(R.id.ccyCountryUpdatePostInfoDoctorRecipeFragId);
        textCountryAr = view.findViewById(R.id.nameCountryArUpdatePostInfoDoctorRecipeFragId);
        textCountryEn = view.findViewById(R.id.nameCountryEnUpdatePostInfoDoctorRecipeFragId);

        textErrorSelectFirst = view.findViewById(R.id.textErrorSelectFirstId);
        linearButSelectFirst = view.findViewById(R.id.linearButSelectFirstId);
        textButSelectFirst = view.findViewById(R.id.textButSelectFirstId);
        imgButSelectFirst = view.findViewById(R.id.imgButSelectFirstId);
        textProvinceAr = view.findViewById(R.id.textProvinceArUpdatePostInfoDoctorRecipeFragId);
        textProvinceEn = view.findViewById(R.id.textProvinceEnUpdatePostInfoDoctorRecipeFragId);

        countryEn = "";

        // Resets and fills the form for actionId; for an invalid action or model it shows a toast
        // and closes the fragment instead.
        checkUpdateDataRecipeFrag(actionId, modelRecipe);
        CheckLayoutParams.setViewDialogBackgroundColor(getActivity(), ccpCountry, R.color.white);
        // Fires with the picker's English and local country names; only a non-blank English name
        // is acted on.
        ccpCountry.setOnCountryChangeListener(() -> checkDataSelectedCountryEnglishName(ccpCountry.getSelectedCountryEnglishName(), ccpCountry.getSelectedCountryName()));
        linearButSelectFirst.setOnClickListener(v -> setLinearProvince());
        linearButClose.setOnClickListener(v -> setRemoveFrag("setCloseFrag"));
        // Sends using the action and model captured at construction, which are checked again
        // before any request.
        linearButAction.setOnClickListener(v -> setSendDataAction(actionId, modelRecipe));
    }

    /**
     * Returns every id, text and visibility to the blank state, so each mode starts from the same
     * base and then shows only its own section. The post box is bounded to between 100 and 600
     * pixels high.
     */
    private void emptyData() {
        setCheckLinearSend(0, "");
        infoDoctorId = 0;
        countryId = 0;
        provinceId = 0;
        countryEn = "";

        textTypeAction.setText("");
        linearUpdatePost.setVisibility(View.GONE);
        editPost.setText("");

        linearAddUpdateInfoDoctor.setVisibility(View.GONE);
        editNameDoctor.setText("");
        editSpecialtyDoctor.setText("");
        textCountryEn.setText("");
        textCountryAr.setText("");
        textProvinceAr.setText("");
        textProvinceEn.setText("");
        textCountryEn.setVisibility(View.GONE);
        textCountryAr.setVisibility(View.GONE);
        textProvinceAr.setVisibility(View.GONE);
        textProvinceEn.setVisibility(View.GONE);

        editPost.setMinHeight(100);
        editPost.setMaxHeight(600);
    }

    /**
     * Shows both country names for a non-blank English name. When that name differs from
     * countryEn, the country and province ids drop to 0 and the province labels clear, because a
     * province of the old country no longer fits. For example, a loaded countryId 5 and provinceId
     * 12 both become 0, and later lookups go by the English name until a province reply supplies a
     * new country id. Picking the same name again leaves the ids alone.
     */
    private void checkDataSelectedCountryEnglishName(String NameEn, String NameAr) {
        if (CheckAllApp.checkBooStr(NameEn)) {
            CheckAllApp.checkStrText(textCountryEn, NameEn);
            CheckAllApp.checkStrText(textCountryAr, NameAr);
            if (!countryEn.equals(NameEn)) {
                countryEn = NameEn;
                countryId = 0;
                provinceId = 0;
                textProvinceAr.setText("");
                textProvinceEn.setText("");
                textProvinceAr.setVisibility(View.GONE);
                textProvinceEn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets the main button to the given label and icon and styles the province selector with its
     * prompt; called once for each valid mode.
     */
    private void setCheckLayoutButAction(String nameAction, int image) {
        CheckViewAction.checkLayoutButAction(getActivity(), linearButAction, linearButClose, textButAction, textErrorAction,
                imageButAction, imageButClose, viewAction, nameAction, true, true, true, 0, 0, image, 0);
        CheckViewAction.checkLinearSelect(getActivity(), textErrorSelectFirst, linearButSelectFirst, textButSelectFirst,
                imgButSelectFirst, getString(R.string.inter_select_province_territory), R.color.myColorRed,
                R.drawable.shape_white_radius_5_stroke_2, R.color.myColor5, R.drawable.ic_arrow_drop_down);
    }

    /**
     * Runs emptyData first, then builds one of three layouts from actId. Modes 1 and 2 share the
     * update label, while mode 3 uses the add label and leaves the doctor fields blank. Mode 1
     * shows only the post text; modes 2 and 3 show only the doctor section.
     */
    private void checkUpdateDataRecipeFrag(int actId, ModelRecipe user) {
        emptyData();
        if (actId > 0 && CheckDataRecipe.checkControlUser(getActivity(), user)) {
            if (actId == 1) {
                setCheckLayoutButAction(getString(R.string.update_user), R.drawable.ic_edit_update);

                textTypeAction.setText(getString(R.string.update_recipe_post));
                linearUpdatePost.setVisibility(View.VISIBLE);
                linearAddUpdateInfoDoctor.setVisibility(View.GONE);
                editPost.setText(CheckAllApp.checkStrTrim(user.getPostRecipe()));

            } else if (actId == 2) {
                setCheckLayoutButAction(getString(R.string.update_user), R.drawable.ic_edit_update);

                textTypeAction.setText(getString(R.string.update_recipe_info_doctor));
                linearUpdatePost.setVisibility(View.GONE);
                linearAddUpdateInfoDoctor.setVisibility(View.VISIBLE);

                // Prefills name, specialty, country and province from the stored doctor info.
                checkDataInfoDoctor(user);
            } else if (actId == 3) {
                setCheckLayoutButAction(getString(R.string.action_add), R.drawable.ic_add_circle_black);

                textTypeAction.setText(getString(R.string.add_recipe_info_doctor));
                linearUpdatePost.setVisibility(View.GONE);
                linearAddUpdateInfoDoctor.setVisibility(View.VISIBLE);
            } else {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
                setRemoveFrag("setCloseFrag");
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
            setRemoveFrag("setCloseFrag");
        }
    }

    /**
     * Fills the doctor fields only when the stored info parses to an id above zero. A country is
     * taken only with an id above zero and a name found for it, and a province only inside that
     * country branch, so a province is never set without its country. countryEn is set too, so the
     * picker reporting the same English name keeps these ids.
     */
    private void checkDataInfoDoctor(ModelRecipe user) {
        if (CheckDataRecipe.checkDataModelInfoDoctor(getActivity(), user)) {
            ModelRecipeInfoDoctor data = CheckDataRecipe.setDataModelInfoDoctor(getActivity(), user);
            if (data != null && data.getInfoDoctorId() > 0) {
                infoDoctorId = data.getInfoDoctorId();

                editNameDoctor.setText(CheckAllApp.checkStrTrim(data.getNameDoctor()));
                editSpecialtyDoctor.setText(CheckAllApp.checkStrTrim(data.getSpecialtyDoctor()));
                // Ids and labels come from the stored info here; this method does not move the
                // picker to that country.
                if (data.getCountryId() > 0 && CheckAllApp.checkBooStr(CheckModelCountry.setCountryNameArOrEn(data.getCountryId(), data.getResultCountry()))) {
                    countryId = data.getCountryId();
                    countryEn = CheckAllApp.checkStrTrim(CheckModelCountry.setCountryNameEn(data.getCountryId(), data.getResultCountry()));

                    CheckAllApp.strLenEmpTextView(textCountryAr, CheckModelCountry.setCountryNameAr(data.getCountryId(), data.getResultCountry()), 150);
                    CheckAllApp.strLenEmpTextView(textCountryEn, CheckModelCountry.setCountryNameEn(data.getCountryId(), data.getResultCountry()), 150);

                    if (data.getProvinceId() > 0 && CheckAllApp.checkBooStr(CheckModelCountry.setProvinceNameArOrEn(data.getCountryId(), data.getProvinceId(), data.getResultProvince()))) {
                        provinceId = data.getProvinceId();
                        CheckAllApp.strLenEmpTextView(textProvinceAr, CheckModelCountry.setProvinceNameAr(data.getCountryId(), data.getProvinceId(), data.getResultProvince()), 150);
                        CheckAllApp.strLenEmpTextView(textProvinceEn, CheckModelCountry.setProvinceNameEn(data.getCountryId(), data.getProvinceId(), data.getResultProvince()), 150);
                    }
                }
            }
        }
    }

    /**
     * Checks the action and model again at send time. Modes 2 and 3 share one request, which
     * differs only in infoDoctorId: the loaded id in mode 2 and 0 in mode 3.
     */
    private void setSendDataAction(int actId, ModelRecipe user) {
        setCheckLinearSend(0, "");
        if (actId > 0 && CheckDataRecipe.checkControlUser(getActivity(), user)) {
            if (actId == 1) {
                setSendUpdatePost(user.getRecipeId());
            } else if (actId == 2 || actId == 3) {
                setSendAddUpdateInfoDoctor(user.getRecipeId());
            } else {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
                setRemoveFrag("setCloseFrag");
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
            setRemoveFrag("setCloseFrag");
        }
    }

    /**
     * Checks the internet connection first, then runs four checks joined by &&, so only the first
     * failing one runs and reports to textErrorAction. The first check passes on a country id or a
     * shown English name, but the second demands both ids above zero. A country picked by name
     * therefore needs a province chosen through the province flow, which also supplies the country
     * id. Name and specialty are checked against the bounds 3 and 250.
     */
    private void setSendAddUpdateInfoDoctor(int recId) {
        setCheckLinearSend(0, "");
        if (CheckAllApp.checkInternet(getActivity())) {
            if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.select_name_country), countryId > 0 || CheckAllApp.checkBooStr(textCountryEn.getText().toString().trim()))
                    && CheckAllApp.setCheckBool(textErrorAction, getString(R.string.select_province_territory), countryId > 0 && provinceId > 0)
                    && CheckAllApp.checkBoolTextGoneNotEmpty(textErrorAction, editNameDoctor.getText().toString().trim(), getString(R.string.name_doctor_empty), 3, 250, getString(R.string.name_doctor_short), getString(R.string.name_doctor_long))
                    && CheckAllApp.checkBoolTextGoneNotEmpty(textErrorAction, editSpecialtyDoctor.getText().toString().trim(), getString(R.string.specialty_doctor_empty), 3, 250, getString(R.string.specialty_doctor_short), getString(R.string.specialty_doctor_long))) {

                // Ids go as decimal strings; the user id is read from CheckUser at send time.
                HashMap<String, String> mapData = new HashMap<>();
                mapData.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
                mapData.put("recipeId", String.valueOf(recId));
                mapData.put("infoDoctorId", String.valueOf(infoDoctorId));
                mapData.put("countryId", String.valueOf(countryId));
                mapData.put("provinceId", String.valueOf(provinceId));
                mapData.put("nameDoctor", CheckAllApp.checkStrTrim(editNameDoctor.getText().toString().trim()));
                mapData.put("specialtyDoctor", CheckAllApp.checkStrTrim(editSpecialtyDoctor.getText().toString().trim()));

                // Key 210 is the only one setDataAsync accepts; the script path is appended to the
                // base URL from CheckVersionApp.
                new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync, new ModelAsyncData(210, new CheckVersionApp(getActivity()).setSitUrl() + "recipe/recipes/setInsertUpdateInfoDoctorRecipe.php", mapData)).execute();
            }
        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }

    /**
     * Unlike the doctor path, the post text is validated against bounds 10 and 1000 before the
     * connection check, so a bad text is reported even when offline.
     */
    private void setSendUpdatePost(int recId) {
        setCheckLinearSend(0, "");
        if (CheckAllApp.checkBoolTextGoneNotEmpty(textErrorAction, editPost.getText().toString().trim(), getString(R.string.post_recipe_empty), 10, 1000, getString(R.string.post_recipe_short), getString(R.string.post_recipe_long))) {
            if (CheckAllApp.checkInternet(getActivity())) {
                HashMap<String, String> mapData = new HashMap<>();
                mapData.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
                mapData.put("recipeId", String.valueOf(recId));
                mapData.put("postRecipe", CheckAllApp.checkStrTrim(editPost.getText().toString().trim()));

                new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync, new ModelAsyncData(210, new CheckVersionApp(getActivity()).setSitUrl() + "recipe/recipes/setUpdatePostRecipe.php", mapData)).execute();
            } else {
                setCheckLinearSend(3, getString(R.string.not_internet));
            }
        }
    }

    /**
     * Handles callbacks from both send paths. Replies with another key, a null model, or arriving
     * after the fragment is detached are dropped, since getString needs an attached fragment. A
     * non-positive async id counts as failure, and positive ids other than 1, 2 and 3 are ignored.
     */
    private void setDataAsync(ModelAsyncData model) {
        if (model != null && isAdded() && model.getKeyId() == 210) {
            if (model.getAsyncId() > 0) {
                if (model.getAsyncId() == 1) {//Start Connection
                    setCheckLinearSend(1, "");
                } else if (model.getAsyncId() == 2) {//Post Execute
                    if (CheckAllApp.checkResultRequest(model.getStrJSON())) {
                        // Only a reply the helper accepts is parsed as JSON.
                        resultSetDataRecipe(model.getStrJSON());
                    } else {
                        setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                    }
                } else if (model.getAsyncId() == 3) {//Error Connection
                    setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                }
            } else {
                setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
            }
        }
    }

    /**
     * Parses the reply before the key check, so malformed text lands in the catch. A result of
     * "OK" shows a toast and closes, passing setConnectionRecipeListClearAll to the parent. Any
     * other result is turned into a message by CheckStrRecipeJson, and a missing or unusable
     * result key shows a generic error.
     */
    private void resultSetDataRecipe(String str) {
        try {
            JSONObject json = new JSONObject(str);
            if (CheckJson.checkJSONObject(str, "result") == 3) {
                if (json.getString("result").equals("OK")) {
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.ok_option_action));
                    setRemoveFrag("setConnectionRecipeListClearAll");
                } else {
                    setCheckLinearSend(3, new CheckStrRecipeJson().setCheckResultJSONObjectRecipe(getActivity(), str));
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
     * Passes a state code and message to the shared view helper. Here 0 is sent with an empty
     * message before each action, 1 when a connection starts, and 3 with every error text.
     */
    private void setCheckLinearSend(int resultCode, String mes) {
        CheckViewAction.checkLinearActionTextSend(resultCode, linearActivity, linearProgress, textErrorAction, mes);
    }

    /**
     * Requires a country first. With a country id the provinces are listed by id; otherwise they
     * are listed by the shown English name. Both go through a child list fragment opened with key
     * 1, which answers in onConnectionFrag.
     */
    private void setLinearProvince() {
        setCheckLinearSend(0, "");
        if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.first_select_name_country), countryId > 0 || CheckAllApp.checkBooStr(textCountryEn.getText().toString().trim()))) {
            if (countryId > 0) {
                HashMap<String, String> map = new HashMap<>();
                map.put("countryId", String.valueOf(countryId));
                getByFragment(new ShowDataByConnectionFrag(this::onConnectionFrag, 1, "country/showProvinceByCountryId.php", getString(R.string.show_province), map, true));
            } else if (CheckAllApp.checkBooStr(textCountryEn.getText().toString().trim())) {
                HashMap<String, String> map = new HashMap<>();
                map.put("englishName", textCountryEn.getText().toString().trim());
                getByFragment(new ShowDataByConnectionFrag(this::onConnectionFrag, 1, "country/showProvinceByCountryName.php", getString(R.string.show_province), map, true));
            } else {
                setCheckLinearSend(3, getString(R.string.first_select_name_country));
            }
        }
    }

    /**
     * Handles two outcomes from the list fragment. With a positive key and code 1, an item with
     * both ids above zero is taken: secondId as the country and firstId as the province, so
     * choosing a province by country name also fills the country id. firstName goes to the Arabic
     * label and secondName to the English one. With key 0 or less and code 1, the add-province
     * form opens instead; other codes are ignored.
     */
    private void onConnectionFrag(int resultCode, int keyId, ModelConnectionData model) {
        if (resultCode > 0) {
            if (keyId > 0) {
                if (model != null && resultCode == 1 && model.getFirstId() > 0 && model.getSecondId() > 0) {
                    countryId = model.getSecondId();
                    provinceId = model.getFirstId();
                    CheckAllApp.strLenEmpNotDotTextView(textProvinceAr, model.getFirstName(), 250);
                    CheckAllApp.strLenEmpNotDotTextView(textProvinceEn, model.getSecondName(), 250);
                }
            } else if (resultCode == 1) {
                getByFragment(new AddNewProvinceFrag(this::onSetDataProvince, setTypeAddProvince(), countryId, textCountryAr.getText().toString().trim(), textCountryEn.getText().toString().trim()));
            }
        }
    }

    /**
     * Tells the add-province form how to find the country: by id when it is known, otherwise by
     * the English name, and an empty string when neither is available.
     */
    private String setTypeAddProvince() {
        if (countryId > 0) {
            return "insertProvinceByCountryId";
        } else if (CheckAllApp.checkBooStr(textCountryEn.getText().toString().trim())) {
            return "insertProvinceByCountryName";
        } else {
            return "";
        }
    }

    /**
     * Accepts only the setDataModelProvince key with both ids above zero. Without a country id,
     * the new province's country is adopted along with it. With a country id, the province is
     * taken only when its country matches: countryId 7 takes province 31 of country 7 but ignores
     * any province of country 9.
     */
    private void onSetDataProvince(String str, ModelProvince model) {
        if (CheckAllApp.checkBooStr(str) && model != null && str.equals("setDataModelProvince") && model.getCountryId() > 0 && model.getProvinceId() > 0) {
            if (countryId == 0) {
                countryId = model.getCountryId();
                provinceId = model.getProvinceId();
                CheckAllApp.strLenEmpNotDotTextView(textProvinceAr, model.getNameProvinceAr(), 250);
                CheckAllApp.strLenEmpNotDotTextView(textProvinceEn, model.getNameProvinceEn(), 250);
            } else if (model.getCountryId() == countryId) {
                provinceId = model.getProvinceId();
                CheckAllApp.strLenEmpNotDotTextView(textProvinceAr, model.getNameProvinceAr(), 250);
                CheckAllApp.strLenEmpNotDotTextView(textProvinceEn, model.getNameProvinceEn(), 250);
            }
        }
    }

    /**
     * Notifies the parent before removing, while the fragment is still attached.
     * commitAllowingStateLoss lets the removal go through even after the activity has saved its
     * state.
     */
    private void setRemoveFrag(String keyAction) {
        interFaceRecipe.onDataRecipe(keyAction, null, null);
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    /**
     * Shows the list or add forms in this fragment's own frame through the child manager,
     * replacing whatever child is already there; a null fragment does nothing.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().replace(R.id.frameUpdatePostInfoDoctorRecipeFragId, fragment).commit();
        }
    }
}
