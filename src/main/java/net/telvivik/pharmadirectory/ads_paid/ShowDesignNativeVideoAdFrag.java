/*
 * Lists the video designs of one paid ad and lets the user delete one, open one for update, or
 * start inserting a new one, closing itself after each of these actions. The fragment needs the
 * design callback and the ad model from its package constructor; when either is null, as with the
 * public no-argument constructor, it removes itself as soon as its view is created. Row actions
 * from RecyclerShowDesignNativeVideoAd come back through onDataModelDesign, which sends deletes
 * through a confirmation dialog to the callback and sends updates to the add/update screen. The
 * insert button compares the size of listVideo with the allowed number of video designs.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class ShowDesignNativeVideoAdFrag extends Fragment {

    private RecyclerView recyclerView;
    private RecyclerShowDesignNativeVideoAd adapter;
    private TextView textInsertError;

    private final InterFaceModelDesign interFaceModelDesign;
    private final ModelAdMain modelAdMain;

    /**
     * Starts empty and is replaced in checkDataModelMainDesign; setCardViewInsertVideo counts its
     * items, so it must hold the designs currently shown.
     */
    private List<ModelDesign> listVideo = new ArrayList<>();

    public ShowDesignNativeVideoAdFrag() {
        // Leaves both dependencies null, which makes onViewCreated remove the fragment at once.
        this(null, null);
    }

    ShowDesignNativeVideoAdFrag(InterFaceModelDesign interFaceModelDesign, ModelAdMain modelAdMain) {
        this.interFaceModelDesign = interFaceModelDesign;
        this.modelAdMain = modelAdMain;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.show_design_native_video_ad_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (interFaceModelDesign == null || modelAdMain == null) {
            setRemoveFrag();
            return;
        }
        LinearLayout linearClose = view.findViewById(R.id.linearCloseShowDesignNativeVideoAdFragId);
        CardView cardViewInsert = view.findViewById(R.id.cardViewInsertShowDesignNativeVideoAdFragId);
        textInsertError = view.findViewById(R.id.textInsertErrorShowDesignNativeVideoAdFragId);
        recyclerView = view.findViewById(R.id.recyclerShowDesignNativeVideoAdFragId);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // An adapter over the empty list is set first, so the RecyclerView has one even when the
        // ad has no video designs.
        adapter = new RecyclerShowDesignNativeVideoAd(getActivity(), this::onDataModelDesign, listVideo);
        recyclerView.setAdapter(adapter);

        checkDataModelMainDesign(modelAdMain);

        cardViewInsert.setOnClickListener(view1 -> setCardViewInsertVideo(modelAdMain));

        linearClose.setOnClickListener(view1 -> setRemoveFrag());
    }

    private void checkDataModelMainDesign(ModelAdMain modelAdMain) {
        // The insert error stays hidden until an insert is refused.
        textInsertError.setVisibility(View.GONE);
        if (CheckAdsPaid.checkListModelDesignEmptyVideo(modelAdMain)) {
            // listVideo is reassigned here, while the adapter made in onViewCreated was given the
            // earlier list reference, so a new adapter is attached for the new list.
            listVideo = CheckModelAdsPaid
                    .setResultVideoEmptyModelDesignList(modelAdMain.getAdsId(), modelAdMain.getResultDesignList());
            // An empty result keeps the adapter set in onViewCreated.
            if (listVideo.size() > 0) {
                adapter = new RecyclerShowDesignNativeVideoAd(getActivity(), this::onDataModelDesign, listVideo);
                recyclerView.setAdapter(adapter);
            }
        }
    }

    private void onDataModelDesign(String faceAd, ModelDesign design) {
        // Null or rejected action keys are ignored, and unknown keys fall to the empty default.
        if (CheckAllApp.checkBooStr(faceAd)) {
            switch (faceAd) {
                case "faceAdDeleteDesignVideo" -> {
                    // The delete goes ahead only when the dialog reports true; the other button
                    // leaves the list and the fragment as they are.
                    CheckAllApp.setShowDialog(getActivity(),
                            aBoolean -> {
                                if (aBoolean) {
                                    deleteDataModelDesign(design);
                                }
                            },
                            getString(R.string.delete_this_video), getString(R.string.yes),
                            getString(R.string.retreat)
                    );
                }
                case "faceAdUpdateDesignVideo" -> updateDataModelDesign(design);
                default -> {
                }
            }
        }
    }

    private void deleteDataModelDesign(ModelDesign design) {
        // The parent does the delete through the callback under the same key the row sent, and
        // this fragment then closes.
        interFaceModelDesign.setDataModelDesign("faceAdDeleteDesignVideo", design);
        setRemoveFrag();
    }

    private void updateDataModelDesign(ModelDesign design) {
        // Update opens only for a design with positive ids that belongs to this ad and has shape
        // 3, the shape used for inserts here; otherwise nothing happens and the fragment stays
        // open.
        if (modelAdMain != null && modelAdMain.getAdsId() > 0
                && design != null && design.getDesignId() > 0 && design.getAdsId() > 0
                && design.getAdsId() == modelAdMain.getAdsId() && design.getShapeMediaAdminId() == 3) {

            // Unlike insert, which passes design id 0 and two empty strings, this passes the
            // existing design id and the video value after CheckAllApp.checkStr.
            CheckAdsPaid.intentAddUpdateDesignMainAd(getActivity(), design.getAdsId(),
                    design.getShapeMediaAdminId(), design.getDesignId(), "",
                    CheckAllApp.checkStr(design.getVideoAd()));

            setRemoveFrag();
        }
    }

    private void setCardViewInsertVideo(ModelAdMain modelAdMain) {
        if (modelAdMain != null && modelAdMain.getAdsId() > 0) {
            // Example: with an allowed count of 2 for shape 3 and two listed designs, 2 < 2 fails
            // and the error text is shown instead of opening the insert screen.
            int allowed = CheckAdsPaid.setAllowedNumberAdminDesign(modelAdMain, 3);
            if (listVideo.size() < allowed) {
                CheckAdsPaid.intentAddUpdateDesignMainAd(getActivity(), modelAdMain.getAdsId(),
                        3, 0, "", "");
                setRemoveFrag();
            } else {
                textInsertError.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setRemoveFrag() {
        // Every exit from this fragment ends here, removing it through the parent fragment
        // manager.
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }

}
