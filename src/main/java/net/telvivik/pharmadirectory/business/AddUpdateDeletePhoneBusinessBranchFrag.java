/*
 * Lets a business administrator add, edit or remove one phone number of a business branch, then
 * reports success to a listener and removes itself. onViewCreated binds the views and calls
 * checkAddOrUpdatePhone, which checks the ids and the user's role and shows either the add/update
 * form or the delete panel, prefilling the form when updating. The action button runs
 * addUpdateDeletePhone, whose checks lead to addPhone, updatePhone or deletePhone; each builds a
 * form map that setAsyncSetDataPhone posts to a server script, and the answer comes back through
 * setDataAsync into resultSetDataPhone. The two select buttons open a SearchGeneralFrag in a child
 * frame, and its callback onStartDataFrag writes the shared phoneType and phoneFrom fields that
 * validation and request building later read.
 */
package net.telvivik.pharmadirectory.business;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.hbb20.CountryCodePicker;

import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckSharedIntent;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.SetReadRowJsonFile;
import net.telvivik.pharmadirectory.check.list_phone_email.ConfigPhoneEmail;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.model_general.ModelData;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.ModelInt;
import net.telvivik.pharmadirectory.model_general.ModelStr;
import net.telvivik.pharmadirectory.model_general.SearchGeneralFrag;
import net.telvivik.pharmadirectory.models.ModelBusiness;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds its inputs in fields set by the constructor; nothing is checked until onViewCreated, where
 * a bad combination shows an error toast and removes the fragment.
 */
public class AddUpdateDeletePhoneBusinessBranchFrag extends Fragment {

  /**
   * Told "setEndAddOrUpdateData" after the server accepts a change, just before the fragment
   * removes itself.
   */
  private final FaceBusinessBranchPhoneEmail faceBusinessBranchPhoneEmail;
  /**
   * Expected to be "add", "update" or "delete"; any other value passes the guards but matches no
   * switch case, so nothing is shown or sent.
   */
  private final String typeKey;
  private final ModelBusiness modelBusiness;
  /**
   * Must be positive and equal to modelBusiness.getBusinessId(), or every action ends in the error
   * toast.
   */
  private final int businessId;
  private final int branchId;
  /**
   * Only used by update and delete, where it must be positive; add ignores it and sends no phone
   * id.
   */
  private final int phoneId;
  /**
   * phoneType and phoneFrom start from the constructor, are rewritten by checkUpdatePhone and by
   * the picker callbacks, and are read when validating and sending; emptyData clears only their
   * labels, not these fields.
   */
  private String phoneNumber;
  private String phoneType;
  /**
   * Holds "general", the marker "strFromPhoneEmail" (meaning the chosen function name is in
   * textFunPhoneAddUpPhone), or any other text, in which case setFormPhone reads
   * editFunAddUpPhone.
   */
  private String phoneFrom;
  private String namePhoneCompany;
  /**
   * Passed to CheckSharedIntent after a successful change.
   */
  private final int intentId;

  private LinearLayout linearAllData,
          linearAddUpdate,
          linearDelete,
          linearButAction,
          linearButClose,
          linearInterFunAddUpPhone,
          linearButSelectFirst,
          linearButSelectSecond;
  private TextView textButAction,
          textErrorAction,
          textTypePhoneAddUpPhone,
          textErrorSelectFirst,
          textButSelectFirst,
          textErrorSelectSecond,
          textButSelectSecond,
          textFunPhoneAddUpPhone;
  private ImageView imageButAction,
          imageButClose,
          imgButSelectFirst,
          imgButSelectSecond;
  private View viewAction;
  private EditText editAddUpPhone,
          editFunAddUpPhone,
          editCompanyAddUpPhone;
  private CountryCodePicker ccpAddUpPhone;
  private LinearLayout linearProgress;

  /**
   * Android uses this constructor when it recreates the fragment, so the values given to the other
   * constructor are not kept across recreation; modelBusiness stays null here, and the guard in
   * checkAddOrUpdatePhone needs a non-null model, so such an instance never opens the add, update
   * or delete panel.
   */
  public AddUpdateDeletePhoneBusinessBranchFrag() {
    this(null, null, null, 0, 0, 0, null, null, null, null, 0);
  }

  /**
   * Only stores the values; validation happens once the view exists.
   */
  AddUpdateDeletePhoneBusinessBranchFrag(FaceBusinessBranchPhoneEmail faceBusinessBranchPhoneEmail,
                                         String typeKey, ModelBusiness modelBusiness, int businessId,
                                         int branchId, int phoneId, String phoneNumber, String phoneType,
                                         String phoneFrom, String namePhoneCompany, int intentId) {
    this.faceBusinessBranchPhoneEmail = faceBusinessBranchPhoneEmail;
    this.typeKey = typeKey;
    this.modelBusiness = modelBusiness;
    this.businessId = businessId;
    this.branchId = branchId;
    this.phoneId = phoneId;
    this.phoneNumber = phoneNumber;
    this.phoneType = phoneType;
    this.phoneFrom = phoneFrom;
    this.namePhoneCompany = namePhoneCompany;
    this.intentId = intentId;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.add_update_delete_phone_business_branch_frag, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    linearAllData = view.findViewById(R.id.linearAddUpdateDeletePhoneBranchBusinessId);
    linearAddUpdate = view.findViewById(R.id.linearAddUpdatePhoneBranchBusinessId);
    linearDelete = view.findViewById(R.id.linearDeletePhoneBranchBusinessId);
    linearButAction = view.findViewById(R.id.linearButActionId);
    textButAction = view.findViewById(R.id.textButActionId);
    imageButAction = view.findViewById(R.id.imageButActionId);
    linearButClose = view.findViewById(R.id.linearButCloseId);
    imageButClose = view.findViewById(R.id.imageButCloseId);
    textErrorAction = view.findViewById(R.id.textErrorActionId);
    viewAction = view.findViewById(R.id.viewActionId);

    editAddUpPhone = view.findViewById(R.id.editAddUpPhoneBranchBusinessId);
    ccpAddUpPhone = view.findViewById(R.id.ccpAddUpPhoneBranchBusinessId);
    textTypePhoneAddUpPhone = view.findViewById(R.id.textTypePhoneAddUpPhoneBranchBusinessId);
    textErrorSelectFirst = view.findViewById(R.id.textErrorSelectFirstId);
    linearButSelectFirst = view.findViewById(R.id.linearButSelectFirstId);
    textButSelectFirst = view.findViewById(R.id.textButSelectFirstId);
    imgButSelectFirst = view.findViewById(R.id.imgButSelectFirstId);
    textErrorSelectSecond = view.findViewById(R.id.textErrorSelectSecondId);
    linearButSelectSecond = view.findViewById(R.id.linearButSelectSecondId);
    textButSelectSecond = view.findViewById(R.id.textButSelectSecondId);
    imgButSelectSecond = view.findViewById(R.id.imgButSelectSecondId);

    textFunPhoneAddUpPhone = view.findViewById(R.id.textFunPhoneAddUpPhoneBranchBusinessId);
    linearInterFunAddUpPhone = view.findViewById(R.id.linearInterFunAddUpPhoneBranchBusinessId);
    editFunAddUpPhone = view.findViewById(R.id.editFunAddUpPhoneBranchBusinessId);
    editCompanyAddUpPhone = view.findViewById(R.id.editCompanyAddUpPhoneBranchBusinessId);
    linearProgress = view.findViewById(R.id.linearProgressWaitId);

    // Runs before checkAddOrUpdatePhone because an update prefills the number through the picker.
    CheckLayoutParams.setBackgroundColorCarrierNumberEditText(getActivity(), ccpAddUpPhone, R.color.white, editAddUpPhone);

    linearButClose.setOnClickListener(v -> setRemoveFrag());
    linearButSelectFirst.setOnClickListener(v -> setLinearSelectedTypePhone());
    linearButSelectSecond.setOnClickListener(v -> setLinearSelectedFunctionPhone());
    linearButAction.setOnClickListener(v -> addUpdateDeletePhone());

    // Called last because it shows, hides and fills views that must already be bound.
    checkAddOrUpdatePhone(typeKey, modelBusiness, businessId, branchId, phoneId, phoneNumber, phoneType, phoneFrom, namePhoneCompany);
  }

  /**
   * Sets the action button's text and icon for the current mode, and resets both select buttons to
   * their prompt text, error colour and drop-down icon.
   */
  private void setCheckLayoutButAction(String textActionMessage, int imgErrorId) {
    CheckViewAction.checkLayoutButAction(getActivity(),
            linearButAction,
            linearButClose,
            textButAction,
            textErrorAction,
            imageButAction,
            imageButClose,
            viewAction,
            textActionMessage,//textActionMessage
            true,//imgButSend Bool
            true,//textDotViewError Bool
            true,//viewLine Bool
            0,//imageWidth
            0,//imageHeight
            imgErrorId,//imgErrorId
            R.drawable.ic_arrow_forward_black);//imgId

    CheckViewAction.checkLinearSelect(getActivity(),
            textErrorSelectFirst,
            linearButSelectFirst,
            textButSelectFirst,
            imgButSelectFirst,
            getString(R.string.select_phone_type),//text But 1
            R.color.myColorRed,//text Error color
            R.drawable.shape_white_radius_5_stroke_2,//background But 1
            R.color.myColor5,//text color 1
            R.drawable.ic_arrow_drop_down);//img But 1

    CheckViewAction.checkLinearSelect(getActivity(),
            textErrorSelectSecond,
            linearButSelectSecond,
            textButSelectSecond,
            imgButSelectSecond,
            getString(R.string.sel_fun_phone_this),//text But 2
            R.color.myColorRed,//text Error color
            R.drawable.shape_white_radius_5_stroke_2,//background But 2
            R.color.myColor5,//text color 2
            R.drawable.ic_arrow_drop_down);//img But 2
  }

  /**
   * Resets what is on screen: hides both panels, clears the labels, the company field and the
   * free-text function row. editAddUpPhone and the phoneType, phoneFrom and phoneNumber fields are
   * left as they are.
   */
  private void emptyData() {
    setCheckLinearSend(0, "");// 0: linear all Data, 1: linear Do Action, 2: linear Progress, 3: linear Send
    // visible
    linearAddUpdate.setVisibility(View.GONE);
    linearDelete.setVisibility(View.GONE);

    // model
    textTypePhoneAddUpPhone.setText("");
    textFunPhoneAddUpPhone.setText("");
    linearInterFunAddUpPhone.setVisibility(View.GONE);
    editFunAddUpPhone.setText("");
    editCompanyAddUpPhone.setText("");
  }

  /**
   * Every mode needs a non-empty typeKey, a model with a positive id that equals businessId, a
   * positive branchId and the admin role from CheckUserBusiness. For example, businessId 12 with a
   * model id of 15 shows the error toast and removes the fragment.
   */
  private void checkAddOrUpdatePhone(String typeKey, ModelBusiness modelBusiness, int businessId,
                                     int branchId, int phoneId, String phoneNumber, String phoneType,
                                     String phoneFrom, String namePhoneCompany) {
    emptyData();
    if (CheckAllApp.checkBooStr(typeKey)
            && modelBusiness != null && modelBusiness.getBusinessId() > 0
            && businessId > 0 && branchId > 0
            && businessId == modelBusiness.getBusinessId()
            && CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(getActivity(), modelBusiness)) {
      // emptyData has just hidden both panels, so each case shows the one it needs; an unknown key
      // leaves both hidden.
      switch (typeKey) {
        case "add":
          setCheckLayoutButAction(getString(R.string.action_add), R.drawable.ic_add_circle_black);
          linearAddUpdate.setVisibility(View.VISIBLE);
          linearDelete.setVisibility(View.GONE);
          break;
        case "update":
          if (phoneId > 0) {
            setCheckLayoutButAction(getString(R.string.update_user), R.drawable.ic_edit_update);
            linearAddUpdate.setVisibility(View.VISIBLE);
            linearDelete.setVisibility(View.GONE);
            checkUpdatePhone(phoneId, phoneNumber, phoneType, phoneFrom, namePhoneCompany);
          } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
          }
          break;
        case "delete":
          if (phoneId > 0) {
            setCheckLayoutButAction(getString(R.string.remove), R.drawable.ic_delete);
            linearAddUpdate.setVisibility(View.GONE);
            linearDelete.setVisibility(View.VISIBLE);
          } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
          }
          break;
      }
    } else {
      CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
      setRemoveFrag();
    }
  }

  /**
   * Turns the stored values into on-screen state: the number goes into the picker, a known type
   * gets its label, and the function and company are shown. For example phoneFrom "Orders" becomes
   * the marker "strFromPhoneEmail" with "Orders" shown as the label, so setFormPhone later reads
   * the label back.
   */
  private void checkUpdatePhone(int phoneId, String phoneNumber, String phoneType, String phoneFrom, String namePhoneCompany) {
    if (phoneId > 0) {
      this.phoneNumber = CheckAllApp.checkStrTrim(phoneNumber);
      ccpAddUpPhone.setFullNumber(CheckAllApp.checkStrTrim(phoneNumber));

      // A value the type check rejects, or one it accepts that is not among the three cases,
      // clears the type so that validation asks the user to pick one.
      if (ConfigPhoneEmail.checkTypePhone(phoneType)) {
        switch (phoneType) {
          case "mobile":
            this.phoneType = "mobile";
            textTypePhoneAddUpPhone.setText(getString(R.string.mobile));
            break;
          case "fax":
            this.phoneType = "fax";
            textTypePhoneAddUpPhone.setText(getString(R.string.fax));
            break;
          case "phone":
            this.phoneType = "phone";
            textTypePhoneAddUpPhone.setText(getString(R.string.phone_name));
            break;
          default:
            this.phoneType = "";
            textTypePhoneAddUpPhone.setText("");
            break;
        }
      } else {
        this.phoneType = "";
        textTypePhoneAddUpPhone.setText("");
      }

      if (CheckAllApp.checkBooStr(phoneFrom)) {
        // For "general" the field keeps the literal key while the screen shows the localised word,
        // so the server receives "general" and not the translated label.
        if (phoneFrom.equals("general")) {
          this.phoneFrom = "general";
          textFunPhoneAddUpPhone.setText(CheckAllApp.strLenNotDotEmp(getString(R.string.general), 200));
          linearInterFunAddUpPhone.setVisibility(View.GONE);
          editFunAddUpPhone.setText("");
        } else {
          this.phoneFrom = "strFromPhoneEmail";
          textFunPhoneAddUpPhone.setText(CheckAllApp.strLenNotDotEmp(phoneFrom, 200));
        }
      } else {
        this.phoneFrom = "";
        textFunPhoneAddUpPhone.setText("");
      }

      if (CheckAllApp.checkBooStr(namePhoneCompany)) {
        this.namePhoneCompany = CheckAllApp.checkStrTrim(namePhoneCompany);
        editCompanyAddUpPhone.setText(CheckAllApp.strLenNotDotEmp(namePhoneCompany, 200));
      } else {
        this.namePhoneCompany = "";
        editCompanyAddUpPhone.setText("");
      }
    } else {
      CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
      setRemoveFrag();
    }
  }

  /**
   * Runs the same guards again on each click, since the fragment may have stayed open since
   * onViewCreated. Delete needs only a positive phoneId and a connection; add and update go
   * through the full form validation.
   */
  private void addUpdateDeletePhone() {
    setCheckLinearSend(0, "");// 0: linear all Data, 1: linear Do Action, 2: linear Progress, 3: linear Send
    if (CheckAllApp.checkBooStr(typeKey) && modelBusiness != null && modelBusiness.getBusinessId() > 0) {
      if (businessId > 0 && branchId > 0 && businessId == modelBusiness.getBusinessId()
              && CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(getActivity(), modelBusiness)) {
        switch (typeKey) {
          case "add":
          case "update":
            addUpdatePhone();
            break;
          case "delete":
            if (phoneId > 0) {
              if (CheckAllApp.setCheckBool(textErrorAction,
                      getString(R.string.not_internet), CheckAllApp.checkInternet(getActivity()))) {
                deletePhone();
              }
            } else {
              CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
              setRemoveFrag();
            }
            break;
        }
      } else {
        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
        setRemoveFrag();
      }
    } else {
      CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
      setRemoveFrag();
    }
  }

  /**
   * The && chain stops at the first failing check, and each check writes its own message into
   * textErrorAction. Checks run in this order: full number with plus sign between 6 and 19
   * characters, a valid phone type, the function, the company name length 2 to 251, then the
   * connection.
   */
  private void addUpdatePhone() {
    setCheckLinearSend(0, "");// 0: linear all Data, 1: linear Do Action, 2: linear Progress, 3: linear Send

    if (CheckAllApp.checkBoolTextGoneNotEmpty(getActivity(), textErrorAction,
            ccpAddUpPhone.getFullNumberWithPlus(), R.string.phone_number_empty, 6, 19,
            R.string.phone_number_short, R.string.phone_number_long)
            && CheckAllApp.setCheckBool(textErrorAction, getString(R.string.select_phone_type),
            ConfigPhoneEmail.checkTypePhone(phoneType))
            && checkFormAndPhone()
            && CheckAllApp.checkBoolTextGoneOkEmpty(getActivity(), textErrorAction,
            editCompanyAddUpPhone.getText().toString().trim(), 2, 251,
            R.string.email_phone_company_short, R.string.email_phone_company_long)
            && CheckAllApp.setCheckBool(textErrorAction, getString(R.string.not_internet),
            CheckAllApp.checkInternet(getActivity()))) {

      setAddUpdatePhone();
    }
  }

  /**
   * "general" passes without a length check; any other function text must be 2 to 251 characters,
   * and an empty result shows the select-function message.
   */
  private boolean checkFormAndPhone() {
    if (CheckAllApp.checkBooStr(setFormPhone())) {
      if (setFormPhone().equals("general")) {
        return true;
      } else {
        return CheckAllApp.checkBoolTextGoneNotEmpty(getActivity(), textErrorAction,
                setFormPhone(), R.string.sel_fun_phone_this, 2, 251,
                R.string.user_function_short, R.string.user_function_long);
      }
    } else {
      textErrorAction.setText(getString(R.string.sel_fun_phone_this));
      textErrorAction.setVisibility(View.VISIBLE);
      return false;
    }
  }

  /**
   * Works out the function text to send from the phoneFrom field: the key "general", the selected
   * label for the marker, the free-text field for any other non-empty value, and "" when phoneFrom
   * is empty.
   */
  private String setFormPhone() {
    if (CheckAllApp.checkBooStr(phoneFrom)) {
      if (phoneFrom.equals("general")) {
        return "general";
      } else if (phoneFrom.equals("strFromPhoneEmail")) {
        return CheckAllApp.checkStrTrim(textFunPhoneAddUpPhone.getText().toString().trim());
      } else {
        return CheckAllApp.checkStrTrim(editFunAddUpPhone.getText().toString().trim());
      }
    } else {
      return "";
    }
  }

  /**
   * Sends the request for add or update once validation has passed; delete never reaches here
   * because addUpdateDeletePhone handles it on its own.
   */
  private void setAddUpdatePhone() {
    if (CheckAllApp.checkBooStr(typeKey) && businessId > 0 && branchId > 0) {
      switch (typeKey) {
        case "add":
          addPhone();
          break;
        case "update":
          if (phoneId > 0) {
            updatePhone();
          } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
          }
          break;
      }
    } else {
      CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
      setRemoveFrag();
    }
  }

  // Add P Business Branch
  private void addPhone() {
    // userId comes from CheckUser, the number from the picker with its plus sign, and phoneFrom
    // from setFormPhone, so the marker itself is never sent.
    HashMap<String, String> hashMap = new HashMap<>();
    hashMap.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
    hashMap.put("businessId", String.valueOf(businessId));
    hashMap.put("branchId", String.valueOf(branchId));
    hashMap.put("phoneNumber", ccpAddUpPhone.getFullNumberWithPlus());
    hashMap.put("phoneType", phoneType);
    hashMap.put("phoneFrom", setFormPhone());
    hashMap.put("phoneNameCompany", CheckAllApp.checkStrTrim(editCompanyAddUpPhone.getText().toString().trim()));

    setAsyncSetDataPhone(hashMap, "businesses/branch/setAddNewPhone.php");
  }

  // Update P Business Branch
  private void updatePhone() {
    // Same fields as addPhone plus phoneId, which picks the row the server updates.
    HashMap<String, String> hashMap = new HashMap<>();
    hashMap.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
    hashMap.put("businessId", String.valueOf(businessId));
    hashMap.put("branchId", String.valueOf(branchId));
    hashMap.put("phoneId", String.valueOf(phoneId));
    hashMap.put("phoneNumber", ccpAddUpPhone.getFullNumberWithPlus());
    hashMap.put("phoneType", phoneType);
    hashMap.put("phoneFrom", setFormPhone());
    hashMap.put("phoneNameCompany", CheckAllApp.checkStrTrim(editCompanyAddUpPhone.getText().toString().trim()));

    setAsyncSetDataPhone(hashMap, "businesses/branch/setUpdatePhone.php");
  }

  // Delete P Business Branch
  private void deletePhone() {
    // Only the ids are sent; the form values play no part in a delete.
    HashMap<String, String> hashMap = new HashMap<>();
    hashMap.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
    hashMap.put("businessId", String.valueOf(businessId));
    hashMap.put("branchId", String.valueOf(branchId));
    hashMap.put("phoneId", String.valueOf(phoneId));

    setAsyncSetDataPhone(hashMap, "businesses/branch/setDeletePhone.php");
  }

  /**
   * Checks the connection again right before sending; on failure it shows the not-internet message
   * without starting the task. Key 220 marks the request so setDataAsync can tell its callbacks
   * apart, and the URL is the site base from CheckVersionApp followed by the script path.
   */
  private void setAsyncSetDataPhone(HashMap<String, String> hashMap, String nameFilePHP) {
    setCheckLinearSend(0, "");// 0: linear all Data, 1: linear Do Action, 2: linear Progress, 3: linear Send
    if (CheckAllApp.checkInternet(getActivity())) {
      // 220 => SetAsyncDataServiceByHashMap => setDataAsync
      new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync,
              new ModelAsyncData(220,
                      new CheckVersionApp(getActivity()).setSitUrl() + nameFilePHP,
                      hashMap)).execute();
    } else {
      setCheckLinearSend(3, getString(R.string.not_internet));
    }
  }

  /**
   * isAdded() drops callbacks that arrive after the fragment is gone, since getString needs an
   * attached fragment. asyncId 1 switches to the in-progress state, 2 carries the response, 3 and
   * any non-positive id show the retry message, and other keys are ignored.
   */
  private void setDataAsync(ModelAsyncData asyncData) {
    if (asyncData != null && isAdded() && asyncData.getKeyId() == 220) {
      if (asyncData.getAsyncId() > 0) {
        switch (asyncData.getAsyncId()) {
          case 1:// Start
            setCheckLinearSend(1, "");// 0: linear all Data, 1: linear Do Action, 2: linear Progress, 3: linear Send
            break;
          case 2://Result
            if (CheckAllApp.checkResultRequest(asyncData.getStrJSON())) {
              // Do Option
              resultSetDataPhone(asyncData.getStrJSON());
            } else {
              setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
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

  /**
   * A "result" of "OK" shows a toast, updates the shared intent, tells the listener and removes
   * the fragment, in that order. Any other result shows the message CheckStrBusinessJson takes
   * from the response, and unparsable JSON or a missing "result" key throws JSONException, which
   * falls back to the retry message.
   */
  private void resultSetDataPhone(String data) {
    try {
      JSONObject jsonObject = new JSONObject(data);

      String result = jsonObject.getString("result");
      if (result.equals("OK")) {

        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.ok_option_action));
        CheckSharedIntent.updateBusinessBranchOnStartIntentId(getActivity(), 1, intentId);

        faceBusinessBranchPhoneEmail.onDataBusinessBranchPhoneEmail("setEndAddOrUpdateData", 0, 0, null, null);
        setRemoveFrag();
      } else {
        setCheckLinearSend(3, new CheckStrBusinessJson()
                .setCheckResultJSONObjectBusiness(getActivity(), data, "result"));
      }
    } catch (JSONException e) {
      e.printStackTrace();
      setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
    }
  }

  // Select
  private void setLinearSelectedTypePhone() {
    // Ids 1, 2 and 3 here must match the cases in setSelectedTypePhone, which turns them into
    // "mobile", "phone" and "fax".
    ArrayList<ModelGeneral> modelGeneralList = new ArrayList<>();
    ModelGeneral modelGeneral;
    ModelData modelData;

    modelGeneral = new ModelGeneral(new ModelInt(1), new ModelStr(getString(R.string.mobile)));
    modelGeneralList.add(modelGeneral);

    modelGeneral = new ModelGeneral(new ModelInt(2), new ModelStr(getString(R.string.phone_name)));
    modelGeneralList.add(modelGeneral);

    modelGeneral = new ModelGeneral(new ModelInt(3), new ModelStr(getString(R.string.fax)));
    modelGeneralList.add(modelGeneral);

    // The key string comes back to onStartDataFrag, which uses it to tell which of the two
    // selections was made.
    modelData = new ModelData("setSelectedTypePhone",
            1, 1,
            true,//radio
            false,//addNew
            false);

    getByFragment(new SearchGeneralFrag(this::onStartDataFrag, modelData, modelGeneralList));
  }

  /**
   * The function list comes from SetReadRowJsonFile, and the chosen entry's id and name are
   * handled in setSelectedFunctionPhone.
   */
  private void setLinearSelectedFunctionPhone() {
    ModelData modelData = new ModelData("setSelectedFunctionPhoneEmail",
            1, 1,
            true,//radio
            false,//addNew
            true);

    getByFragment(new SearchGeneralFrag(this::onStartDataFrag, modelData,
            SetReadRowJsonFile.listFunctionPhoneEmail(getActivity())));
  }

  /**
   * The name "setNotData" means the user chose no entry: the type is cleared, or for the function
   * the free-text row is shown with an empty field. Any other name is a real choice and goes to
   * the matching setter by key.
   */
  private void onStartDataFrag(ModelGeneral modelGeneral) {
    if (modelGeneral != null && CheckAllApp.checkBooStr(modelGeneral.getKeyModel())) {
      if (modelGeneral.getModelStr().getName1().equals("setNotData")) {
        switch (modelGeneral.getKeyModel()) {
          case "setSelectedTypePhone":
            phoneType = "";
            textTypePhoneAddUpPhone.setText("");
            break;
          case "setSelectedFunctionPhoneEmail":
            phoneFrom = "";
            textFunPhoneAddUpPhone.setText("");
            linearInterFunAddUpPhone.setVisibility(View.VISIBLE);
            editFunAddUpPhone.setText("");
            break;
        }
      } else {
        switch (modelGeneral.getKeyModel()) {
          case "setSelectedTypePhone":
            setSelectedTypePhone(modelGeneral.getModelInt().getId1(), modelGeneral.getModelStr().getName1());
            break;
          case "setSelectedFunctionPhoneEmail":
            setSelectedFunctionPhone(modelGeneral.getModelInt().getId1(), modelGeneral.getModelStr().getName1());
            break;
        }
      }
    }
  }

  /**
   * Maps the picker id to the stored key and its label, for example id 2 gives "phone". An id
   * outside 1 to 3, a non-positive id or an empty name clears the type, which then fails
   * validation.
   */
  private void setSelectedTypePhone(int id, String type) {
    if (id > 0 && CheckAllApp.checkBooStr(type)) {
      switch (id) {
        case 1:
          phoneType = "mobile";
          textTypePhoneAddUpPhone.setText(getString(R.string.mobile));
          break;
        case 2:
          phoneType = "phone";
          textTypePhoneAddUpPhone.setText(getString(R.string.phone_name));
          break;
        case 3:
          phoneType = "fax";
          textTypePhoneAddUpPhone.setText(getString(R.string.fax));
          break;
        default:
          phoneType = "";
          textTypePhoneAddUpPhone.setText("");
          break;
      }
    } else {
      phoneType = "";
      textTypePhoneAddUpPhone.setText("");
    }
  }

  /**
   * Id 1 stores "general"; any other positive id stores the marker, and the label shown becomes
   * the value that setFormPhone sends. For example id 5 named "Orders" stores the marker and shows
   * "Orders".
   */
  private void setSelectedFunctionPhone(int id, String name) {
    if (id > 0 && CheckAllApp.checkBooStr(name)) {
      if (id == 1) {
        phoneFrom = "general";
      } else {
        phoneFrom = "strFromPhoneEmail";
      }

      textFunPhoneAddUpPhone.setText(CheckAllApp.strLenNotDotEmp(name, 200));
      // A chosen function replaces free text, so the free-text row is hidden and cleared;
      // otherwise setFormPhone could send stale typed text.
      linearInterFunAddUpPhone.setVisibility(View.GONE);
      editFunAddUpPhone.setText("");
    } else {
      phoneFrom = "";
      textFunPhoneAddUpPhone.setText("");
      linearInterFunAddUpPhone.setVisibility(View.VISIBLE);
      editFunAddUpPhone.setText("");
    }
  }

  /**
   * commitAllowingStateLoss lets the removal go through even after the activity has saved its
   * state, which a late server result or an early guard failure can hit.
   */
  private void setRemoveFrag() {
    FragmentManager fm = getParentFragmentManager();
    FragmentTransaction ft = fm.beginTransaction();
    ft.remove(this).commitAllowingStateLoss();
  }

  /**
   * 0 shows the form with no error, 1 the in-progress state, 2 the progress view and 3 the form
   * with strSendError shown.
   */
  private void setCheckLinearSend(int linearSend, String strSendError) {
    // 0: linear all Data, 1: linear Do Action, 2: linear Progress, 3: linear Send
    CheckViewAction.checkLinearActionTextSend(linearSend,
            linearAllData, linearProgress, textErrorAction, strSendError);
  }

  /**
   * Uses replace in one child frame so that opening a picker replaces any picker already open in
   * that frame.
   */
  private void getByFragment(Fragment fragment) {
    if (fragment != null) {
      getChildFragmentManager().beginTransaction()
              .replace(R.id.frameAddUpdatePhoneBusinessBranchFragId, fragment).commit();
    }
  }

}
