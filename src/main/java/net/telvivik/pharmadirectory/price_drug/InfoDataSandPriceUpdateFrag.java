/*
 * Fragment that lists locally stored price entries for the user to confirm before sending. When
 * its view is created it finds its views, attaches an adapter over an empty list and styles the
 * send and close bar. It then loads rows from SetSQLitePriceDrug, filtered by riyal type when
 * typeDataId is 0 and unfiltered otherwise, and swaps in a new adapter for them. Pressing send
 * checks the same arguments again, writes each shown row through checkPriceLastAddOrUpId, reports
 * a named action to the InterFaceByPrice host and removes the fragment. The three arguments are
 * fixed at construction and are read by both the load step and the send step.
 */
package net.telvivik.pharmadirectory.price_drug;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.models.ModelPrice;

public class InfoDataSandPriceUpdateFrag extends Fragment {
    /**
     * Host callback; it is used only after a successful send, and it is null when the fragment was
     * built with the no-arg constructor.
     */
    private final InterFaceByPrice interFaceByPrice;
    private final String priceRiyalType;
    /**
     * A value of 0 selects the list filtered by priceRiyalType and hides the last-update note; any
     * other value that passes the guard selects the unfiltered list and shows that note.
     */
    private final int typeDataId;
    private TextView textInfoDataUpdatePriceLast, textErrorAction, textButAction;
    private ImageView imageButAction, imageButClose;
    private LinearLayout linearButAction, linearButClose;
    private View viewAction;
    private RecyclerView recyclerSend;
    private RecyclerShowInfoPriceDrug adapterSend;
    /**
     * Starts empty so the first adapter has a list to show; startInfoDataPriceByProxy replaces
     * this field with a new list rather than filling it.
     */
    private ArrayList<ModelPrice> arrayShowInfoList = new ArrayList<>();

    // Constructor
    public InfoDataSandPriceUpdateFrag() {
        // Leaves the callback and type null and the id 0. With id 0, whether loading goes ahead
        // depends only on whether CheckPrice accepts a null type.
        this(null, null, 0);
    }
    InfoDataSandPriceUpdateFrag(InterFaceByPrice interFaceByPrice, String priceRiyalType, int typeDataId) {
        this.interFaceByPrice = interFaceByPrice;
        this.priceRiyalType = priceRiyalType;
        this.typeDataId = typeDataId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.info_data_sand_price_update_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        textInfoDataUpdatePriceLast = view.findViewById(R.id.textInfoInfoDataSandPriceUpdateFragId);
        linearButAction = view.findViewById(R.id.linearButActionId);
        textButAction = view.findViewById(R.id.textButActionId);
        imageButAction = view.findViewById(R.id.imageButActionId);
        linearButClose = view.findViewById(R.id.linearButCloseId);
        imageButClose = view.findViewById(R.id.imageButCloseId);
        textErrorAction = view.findViewById(R.id.textErrorActionId);
        viewAction = view.findViewById(R.id.viewActionId);
        recyclerSend = view.findViewById(R.id.recyclerUpdateSendPriceFragId);
        recyclerSend.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapterSend = new RecyclerShowInfoPriceDrug(getActivity(), arrayShowInfoList);
        recyclerSend.setAdapter(adapterSend);
        imageButClose.setOnClickListener(v -> setRemoveFrag());
        linearButAction.setOnClickListener(v -> checkDataSendEndFrag(priceRiyalType, typeDataId));
        setCheckLayoutButAction();
        // Loading runs last, after the recycler and its first adapter exist, because it replaces
        // that adapter and may remove the fragment.
        startInfoDataPriceByProxy(priceRiyalType, typeDataId);
    }

    // View Lay But Action
    private void setCheckLayoutButAction() {
        CheckViewAction.checkLayoutButAction(getActivity(), linearButAction, linearButClose, textButAction,
                textErrorAction, imageButAction, imageButClose, viewAction,
                getString(R.string.send), true, true, false,
                0, 0, R.drawable.ic_send, R.drawable.ic_arrow_forward_black);
    }
    // End Item View Lay But Action

    private void startInfoDataPriceByProxy(String priceRiyalType, int typeDataId) {
        // Rejects only when both arguments are unusable, for example id 0 with a type CheckPrice
        // refuses. A negative id with an accepted type passes this check and, since it is not 0,
        // takes the unfiltered branch.
        if (typeDataId <= 0 && !CheckPrice.checkPriceRiyalType(priceRiyalType)) {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
            setRemoveFrag();
        } else {
            if (typeDataId == 0) {
                textInfoDataUpdatePriceLast.setVisibility(View.GONE);
                arrayShowInfoList = SetSQLitePriceDrug.showDataPriceFires(getActivity(), priceRiyalType);
            } else {
                textInfoDataUpdatePriceLast.setVisibility(View.VISIBLE);
                arrayShowInfoList = SetSQLitePriceDrug.showDataPriceFires(getActivity());
            }
            // A new adapter is needed because the old one holds the earlier list object, not this
            // field. Reassigning arrayShowInfoList alone would leave the screen showing the empty
            // list.
            adapterSend = new RecyclerShowInfoPriceDrug(getActivity(), arrayShowInfoList);
            recyclerSend.setAdapter(adapterSend);
            // An empty result only shows a toast; the fragment stays open.
            if (arrayShowInfoList.size() == 0) {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.not_data));
            }
        }
    }

    private void checkDataSendEndFrag(String priceRiyalType, int typeDataId) {
        // Uses the same guard as loading, so a fragment built without usable arguments also closes
        // here.
        if (typeDataId <= 0 && !CheckPrice.checkPriceRiyalType(priceRiyalType)) {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
            setRemoveFrag();
        } else if (SetSQLitePriceDrug.getRowPriceBonsFires(getActivity()) > 0) {
            // Stores the rows currently on screen, not a fresh query. Price and bonus text pass
            // through retStrRowEmpty and the riyal type through checkStr before they are stored.
            for (ModelPrice itemList : arrayShowInfoList) {
                SetSQLitePriceDrug.checkPriceLastAddOrUpId(getActivity(), itemList.getProductId(), itemList.getUserId(),
                        itemList.getProxyId(), itemList.getRefreshData(), CheckAllApp.retStrRowEmpty(itemList.getPrice()),
                        CheckAllApp.retStrRowEmpty(itemList.getCashBonus()), CheckAllApp.retStrRowEmpty(itemList.getDeferredBonus()),
                        CheckAllApp.checkStr(itemList.getPriceRiyalType()));
            }
            // The action name tells the host which list was confirmed; only the filtered case also
            // passes the riyal type.
            if (typeDataId == 0) {
                interFaceByPrice.onSetActionPrice("startSendEndUpPrice", priceRiyalType, 0);
            } else {
                interFaceByPrice.onSetActionPrice("startSendEndUpPriceNon", "", 0);
            }
            setRemoveFrag();
        } else {
            CheckAllApp.setMesShowDialog(getActivity(), getString(R.string.close), getString(R.string.info_non));
        }
    }

    private void setRemoveFrag() {
        // commit() schedules the removal rather than running it at once, so code that follows a
        // call still runs on a live view.
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }

}
