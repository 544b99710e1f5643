/*
 * Lets a user replace a business's icon. The screen embeds an AddUpdateImageFrag child, preloaded
 * with the current icon URL when there is one, and receives the encoded image through the
 * setOnSelectImage callback. Tapping the action button posts the user id, business id and encoded
 * image under request key 150, and setDataAsync receives the async states for it. An "OK" result
 * shows a toast, updates the shared intent flags, notifies the FaceUpdateIconBusiness callback and
 * removes this fragment. The package-private set…Icon methods pass picker and camera requests and
 * results on to the child, but only once it exists.
 */
package net.telvivik.pharmadirectory.business;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.check.CheckSharedIntent;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.check_file.AddUpdateImageFrag;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceSecondByHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateIconBusinessFrag extends Fragment {
    private LinearLayout linearActivity, linearProgress, linearButAction, linearButClose;
    private TextView textButAction, textErrorAction;
    private ImageView imageButAction, imageButClose;
    private View viewAction;
    /**
     * Must be positive. A value of zero, as the no-arg constructor gives, makes the fragment show
     * an error toast and remove itself as soon as its view is created.
     */
    private final int businessId;
    /**
     * A relative icon path. When checkBooStr accepts it, it is joined to the site URL by way of
     * CheckDataBusiness.checkUrlIconBusiness and shown in the child image fragment.
     */
    private final String uirImage;
    /**
     * Stays null until setAddUpdateImageFrag runs. The forwarding methods use its nullness to
     * decide whether the child can take the request.
     */
    private AddUpdateImageFrag addUpdateImageFrag;
    /**
     * Holds the encoded image from setOnSelectImage. An empty or missing value stops sending in
     * isCheckImageData.
     */
    private String endCodeBitmapImage;
    /**
     * Is null under the no-arg constructor. It is only called on the OK path, and that path needs
     * businessId > 0, which the no-arg constructor never gives.
     */
    private final FaceUpdateIconBusiness faceUpdateIconBusiness;

    public interface FaceUpdateIconBusiness {
        void onDataUpdateIconBusiness(String action);
    }

    /**
     * The framework re-creates fragments through a public no-arg constructor. This one passes a
     * null callback and id 0, so a re-created instance closes itself.
     */
    public UpdateIconBusinessFrag() {
        this(null, 0, null);
    }

    UpdateIconBusinessFrag(FaceUpdateIconBusiness faceUpdateIconBusiness, int businessId, String uirImage) {
        this.faceUpdateIconBusiness = faceUpdateIconBusiness;
        this.businessId = businessId;
        this.uirImage = uirImage;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.update_icon_business_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        linearActivity = view.findViewById(R.id.linearActivityUpdateIconBusinessFragId);
        linearProgress = view.findViewById(R.id.linearProgressWaitId);
        linearButAction = view.findViewById(R.id.linearButActionId);
        textButAction = view.findViewById(R.id.textButActionId);
        imageButAction = view.findViewById(R.id.imageButActionId);
        linearButClose = view.findViewById(R.id.linearButCloseId);
        imageButClose = view.findViewById(R.id.imageButCloseId);
        textErrorAction = view.findViewById(R.id.textErrorActionId);
        viewAction = view.findViewById(R.id.viewActionId);

        // Styles the button before checkUpdateIconBusiness runs, because that call may remove the
        // fragment straight away.
        setCheckLayoutButAction();
        checkUpdateIconBusiness(businessId, uirImage);

        linearButAction.setOnClickListener(view1 -> setSendDataUpdateIconBusiness());
    }

    private void setCheckLayoutButAction() {
        // Applies the add label and icon to the shared action-button views. CheckViewAction
        // interprets the boolean flags and the zero arguments.
        CheckViewAction.checkLayoutButAction(getActivity(), linearButAction,
                linearButClose, textButAction, textErrorAction, imageButAction,
                imageButClose, viewAction, getString(R.string.action_add), true, false, true, 0,
                0, R.drawable.ic_add_circle_black, 0);
    }

    private void checkUpdateIconBusiness(int businessId, String uirImage) {
        // Mode 0 with an empty text clears any earlier status or error before the child is built.
        setCheckLinearSend(0, "");
        if (businessId > 0) {
            if (CheckAllApp.checkBooStr(uirImage)) {
                setAddUpdateImageFrag(new CheckVersionApp(getActivity()).setSitUrl() +
                        CheckDataBusiness.checkUrlIconBusiness(uirImage));
            } else {
                // An empty URL still embeds the image picker, just with no preset image.
                setAddUpdateImageFrag("");
            }
        } else {
            // A non-positive id is treated as an app error: the user gets a toast and the fragment
            // closes.
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    // select an image from memory
    void setSelectImageByMemoryIcon() {
        // When the child is missing, checkAddUpdateCenterImageFrag creates it and returns false.
        // The first call therefore only shows the dialog, and a repeated call reaches the new
        // child.
        if (checkAddUpdateCenterImageFrag()) {
            addUpdateImageFrag.setSelectImageByMemory();
        } else {
            CheckAllApp.setShowDialog(getActivity(), getString(R.string.not_select_stand_file));
        }

    }

    // select an image from the media store
    void setSelectImageByMediaStoreIcon() {
        if (checkAddUpdateCenterImageFrag()) {
            addUpdateImageFrag.setSelectImageByMediaStore();
        } else {
            CheckAllApp.setShowDialog(getActivity(), getString(R.string.not_select_stand_file));
        }
    }

    // take an image with the camera
    void setImageByMediaStoreCameraIcon() {
        if (checkAddUpdateCenterImageFrag()) {
            addUpdateImageFrag.setImageByMediaStoreCamera();
        } else {
            CheckAllApp.setShowDialog(getActivity(), getString(R.string.not_select_stand_file));
        }

    }

    // pass a selected image on to the image frag
    void setMemoryMediaStoreDataIcon(Intent data) {
        if (checkAddUpdateCenterImageFrag()) {
            // Passes the result Intent to the child unchanged. The child then reports back through
            // setOnSelectImage.
            addUpdateImageFrag.setMemoryAndMediaStoreData(data);
        } else {
            CheckAllApp.setShowDialog(getActivity(), getString(R.string.not_select_stand_file));
        }

    }

    // pass a camera image on to the image frag
    void setMediaStoreDataCameraIcon(Intent data) {
        if (checkAddUpdateCenterImageFrag()) {
            addUpdateImageFrag.setMediaStoreDataCamera(data);
        } else {
            CheckAllApp.setShowDialog(getActivity(), getString(R.string.not_select_stand_file));
        }
    }

    // send the updated business icon after the checks
    private void setSendDataUpdateIconBusiness() {
        // Clears the previous error so that only the result of this attempt is shown.
        setCheckLinearSend(0, "");
        // isCheckImageData shows its own "attach image" message when it fails, so this branch
        // needs no else.
        if (isCheckImageData()) {
            // The user must be active and have a positive id. Failing either one, or having no
            // business id, closes the fragment instead of showing an inline error.
            if (businessId > 0 && new CheckUser(getActivity()).checkUserActive() &&
                    new CheckUser(getActivity()).userId() > 0) {
                if (CheckAllApp.checkInternet(getActivity())) {
                    HashMap<String, String> parameters = new HashMap<>();
                    parameters.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
                    parameters.put("businessId", String.valueOf(businessId));
                    parameters.put("iconBusiness", CheckAllApp.checkStrTrim(endCodeBitmapImage));

                    // Key 150 tags this request. setDataAsync ignores any callback that carries a
                    // different key.
                    ModelAsyncData modelAsyncData = new ModelAsyncData(150, new CheckVersionApp(getActivity()).setSitUrl() + "businesses/business/setUpdateIconBusiness.php", parameters);
                    // Status updates arrive in setDataAsync. The last argument, 60000, is passed
                    // straight to the service class.
                    new SetAsyncDataServiceSecondByHashMap(getActivity(), this::setDataAsync, modelAsyncData, 60000).execute();
                } else {
                    setCheckLinearSend(3, getString(R.string.not_internet));
                }
            } else {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                setRemoveFrag();
            }
        }
    }

    // async request state: 1 = started, 2 = data received, 3 = error
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        // isAdded stops late callbacks after removal. getString would throw on a detached
        // fragment.
        if (modelAsyncData != null && isAdded()) {
            if (modelAsyncData.getKeyId() == 150) {
                // An async id of zero or less is shown as a contact failure. Ids above 3 fall
                // through the switch and change nothing.
                if (modelAsyncData.getAsyncId() > 0) {
                    switch (modelAsyncData.getAsyncId()) {
                        case 1:
                            setCheckLinearSend(1, "");
                            break;
                        case 2:
                            // checkResultRequest screens the raw response before it is parsed as
                            // JSON.
                            if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                                resultSetDataUpdateIcon(modelAsyncData.getStrJSON());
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
    }

    private void resultSetDataUpdateIcon(String strResult) {
        try {
            JSONObject jsonObject = new JSONObject(strResult);
            // Only a check code of 3 goes on to read "result". Any other code shows the connection
            // message.
            int checkResult = CheckJson.checkJSONObject(strResult, "result");
            if (checkResult == 3) {
                // The match is exact: "OK" succeeds, and any other value is turned into a message
                // by CheckStrBusinessJson.
                if (jsonObject.getString("result").equals("OK")) {
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.ok_option_action));    //result ok
                    CheckSharedIntent.updateBusinessBranchOnStartIntentId(getActivity(), 1, 1);
                    // Notifies the host before removal, while this fragment is still attached.
                    faceUpdateIconBusiness.onDataUpdateIconBusiness("setEndAddOrUpdateData");
                    setRemoveFrag();
                } else {
                    setCheckLinearSend(3,
                            new CheckStrBusinessJson().setCheckResultJSONObjectBusiness(getActivity(),
                                    strResult, "result"));
                }
            } else {
                setCheckLinearSend(3, getString(R.string.not_connect_option));
            }
        } catch (JSONException e) {
            // A malformed body falls back to the same connection message that a bad check code
            // gets.
            e.printStackTrace();
            setCheckLinearSend(3, getString(R.string.not_connect_option));
        }
    }

    private boolean isCheckImageData() {
        if (CheckAllApp.checkBooStr(endCodeBitmapImage)) {
            return true;
        } else {
            setCheckLinearSend(3, getString(R.string.add_attach_file_image));
            return false;
        }
    }

    /* for image >>> start */
    private boolean checkAddUpdateCenterImageFrag() {
        if (addUpdateImageFrag != null) {
            return true;
        } else {
            setAddUpdateImageFrag(CheckAllApp.checkStrTrim(uirImage));
            return false;
        }
    }

    private void setAddUpdateImageFrag(String strUrlIconBusiness) {
        // setOnSelectImage receives the encoded result. The numeric arguments, the false flag and
        // the format name configure the child picker.
        addUpdateImageFrag = new AddUpdateImageFrag(this::setOnSelectImage,
                2, 0, 0, 450, 250,
                250, false, strUrlIconBusiness, "formulaImagePNG");
        // Uses replace, so calling this again swaps the child in the frame instead of stacking a
        // second picker.
        getByFragment(addUpdateImageFrag);
    }

    /**
     * selectCode is not used. Only the encoded string decides the state.
     */
    private void setOnSelectImage(int selectCode, String endCodeBitmapImage) {
        if (CheckAllApp.checkBooStr(endCodeBitmapImage)) {
            this.endCodeBitmapImage = endCodeBitmapImage;   // the image in encoded form
            setCheckLinearSend(0, "");
        } else {
            // An empty selection clears any earlier image, so a later send is blocked until a new
            // image is chosen.
            this.endCodeBitmapImage = "";
        }
    }
    /* for image >>> end */

    private void setCheckLinearSend(int i, String str) {
        // As this code uses it, mode 0 clears the state, mode 1 shows progress when a request
        // starts, and mode 3 shows the given error text.
        CheckViewAction.checkLinearActionTextSend(i, linearActivity, linearProgress, textErrorAction, str);
    }

    // remove frag when add or update is success
    private void setRemoveFrag() {
        // commitAllowingStateLoss lets removal go ahead even after state is saved, for example
        // when a slow response arrives late.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    // add frag
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            // A null fragment is skipped. The child manager keeps the picker inside this
            // fragment's own frame.
            getChildFragmentManager().beginTransaction().replace(R.id.frameUpdateIconBusinessFragId, fragment).commit();
        }
    }
}
