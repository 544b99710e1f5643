/*
 * Lists the image designs of one ad and lets the user open one for editing, delete one after
 * confirmation, or start a new one while under an allowed count. The ad is given in modelAdMain,
 * and checkDataModelMainDesign builds the image list from it once. The adapter reports update and
 * delete requests through onDataModelDesign. Edits and inserts open the design editor through
 * CheckAdsPaid, while deletes go back through interFaceModelDesign. Each completed action removes
 * the fragment.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.models.ModelAdMain;
import net.telvivik.pharmadirectory.ads_paid.models.ModelDesign;

public class ShowDesignNativeImageAdFrag extends Fragment {

    private RecyclerShowDesignNativeImageAd adapter;
    private RecyclerView recyclerView;
    /**
     * Not final because checkDataModelMainDesign replaces it. Its size is compared with the
     * allowed count when a new design is requested.
     */
    private List<ModelDesign> listImage = new ArrayList<>();
    private TextView textInsertError;
    private final ModelAdMain modelAdMain;
    private final InterFaceModelDesign interFaceModelDesign;

    /**
     * The framework rebuilds fragments through this public no-argument constructor, leaving both
     * the callback and the ad null.
     */
    public ShowDesignNativeImageAdFrag() {
        this(null, null);
    }

    ShowDesignNativeImageAdFrag(InterFaceModelDesign interFaceModelDesign, ModelAdMain modelAdMain) {
        this.interFaceModelDesign = interFaceModelDesign;
        this.modelAdMain = modelAdMain;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.show_design_native_image_ad_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interFaceModelDesign == null) {
            setRemoveFrag();
            return;
        }

        LinearLayout linearClose = view.findViewById(R.id.linearCloseShowDesignNativeImageAdFragId);
        CardView cardViewInsert = view.findViewById(R.id.cardViewInsertShowDesignNativeImageAdFragId);

        textInsertError = view.findViewById(R.id.textInsertErrorShowDesignNativeImageAdFragId);
        recyclerView = view.findViewById(R.id.recyclerShowDesignNativeImageAdFragId);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The RecyclerView gets an adapter over an empty list before any data is built.
        adapter = new RecyclerShowDesignNativeImageAd(getActivity(), this::onDataModelDesign, listImage);
        recyclerView.setAdapter(adapter);

        checkDataModelMainDesign(modelAdMain);

        cardViewInsert.setOnClickListener(view12 -> setCardViewInsertImage(modelAdMain));

        linearClose.setOnClickListener(view13 -> setRemoveFrag());

    }

    /**
     * Hides the limit error, then builds the list from the ad's design results only when
     * CheckAdsPaid.checkListModelDesignEmptyBackgroundAdImage accepts the ad. The adapter is
     * replaced only when the built list has items.
     */
    private void checkDataModelMainDesign(ModelAdMain modelAdMain) {
        textInsertError.setVisibility(View.GONE);
        if (CheckAdsPaid.checkListModelDesignEmptyBackgroundAdImage(modelAdMain)) {
            listImage = CheckModelAdsPaid.setResultImageEmptyModelDesignList(modelAdMain.getAdsId(), modelAdMain.getResultDesignList());
            if (listImage.size() > 0) {
                adapter = new RecyclerShowDesignNativeImageAd(getActivity(), this::onDataModelDesign, listImage);
                recyclerView.setAdapter(adapter);
            }
        }
    }

    private void onDataModelDesign(String keyStr, ModelDesign modelDesign) {
        if (CheckAllApp.checkBooStr(keyStr)) {
            switch (keyStr) {
                case "faceAdUpdateDesignImage":
                    updateDataModelDesign(modelDesign);
                    break;
                case "faceAdDeleteDesignImage":
                    // Deletion waits for confirmation in the dialog; declining leaves everything
                    // unchanged and the fragment open.
                    CheckAllApp.setShowDialog(getActivity(), isBoo -> {
                        if (isBoo) {
                            deleteDataModelDesign(modelDesign);
                        }
                    }, getString(R.string.delete_this_image), getString(R.string.yes), getString(R.string.retreat));
                    break;

            }
        }
    }

    private void deleteDataModelDesign(ModelDesign modelDesign) {
        interFaceModelDesign.setDataModelDesign("faceAdDeleteDesignImage", modelDesign);
        setRemoveFrag();
    }

    /**
     * Opens the editor only for a design with positive ids that belongs to this same ad and has
     * shape id 2. Its background image is passed through CheckAllApp.checkStr. Any other design is
     * ignored and the fragment stays open.
     */
    private void updateDataModelDesign(ModelDesign modelDesign) {
        if (modelAdMain != null && modelAdMain.getAdsId() > 0 && modelDesign != null && modelDesign.getDesignId() > 0
                && modelDesign.getAdsId() > 0 && modelDesign.getAdsId() == modelAdMain.getAdsId()
                && modelDesign.getShapeMediaAdminId() == 2) {
            CheckAdsPaid.intentAddUpdateDesignMainAd(getActivity(), modelDesign.getAdsId(),
                    modelDesign.getShapeMediaAdminId(),
                    modelDesign.getDesignId(), CheckAllApp.checkStr(modelDesign.getBackgroundAdImage()),
                    "");
            setRemoveFrag();
        }
    }

    /**
     * Starts a new design while the list is below the count returned by
     * CheckAdsPaid.setAllowedNumberAdminDesign for shape 2. For example, with an allowance of 3
     * and 2 images, the editor opens with design id 0; at 3 images the error text is shown
     * instead.
     */
    private void setCardViewInsertImage(ModelAdMain modelAdMain) {
        if (modelAdMain != null && modelAdMain.getAdsId() > 0) {
            int allowedNumberAdminDesign = CheckAdsPaid.setAllowedNumberAdminDesign(modelAdMain, 2);
            if (listImage.size() < allowedNumberAdminDesign) {
                CheckAdsPaid.intentAddUpdateDesignMainAd(getActivity(), modelAdMain.getAdsId(),
                        2,0, "", "");
                setRemoveFrag();
            } else {
                textInsertError.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Removes this fragment through the parent manager; commit schedules the removal rather than
     * running it immediately.
     */
    private void setRemoveFrag() {
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }
}
