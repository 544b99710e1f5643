/*
 * Shows the price rows held by CheckSQLiteProxy in a list and lets the user send them on or leave.
 * Every outcome goes to the host activity through InterFaceProxy as a ModelProxy carrying only a
 * key string. The host calls startInfoDataPriceByProxy after the view exists; it fills
 * arrayShowInfoList and sets a new adapter. The send button then walks that same list, passing
 * each row to checkPriceLastAddOrUpId before signalling startSendEndUpPriceByProxy, so sending
 * before any load passes no rows. When getRowPriceBons gives zero or less, either path signals
 * closeNotDataInfoEndUpPriceByProxy instead.
 */
package net.telvivik.pharmadirectory.setting.company.sqlite_proxy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.SetAllMethodApp;

public class InfoDataSandPriceUpdateByProxyFrag extends Fragment {
    /**
     * Set from the host activity in onCreateView; all button and result events go through it.
     */
    InterFaceProxy interFaceProxy;
    LinearLayout linearPriceViewDetails;
    RecyclerView recyclerSend;
    Button backUrlUpdateUser, sandEndUrlUpdateUser, infoSandEndPriceUpdate;
    /**
     * Rows shown and later sent; a load that finds rows replaces this list rather than refilling
     * it.
     */
    ArrayList<ModelProxy> arrayShowInfoList = new ArrayList<>();
    RecyclerShowInfoPriceDrugByProxy adapterSend;
    RecyclerView.LayoutManager layoutSendManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewInfo = inflater.inflate(R.layout.info_data_sand_price_update_by_proxy_frag, container, false);

        // Throws ClassCastException if the host activity does not implement InterFaceProxy.
        interFaceProxy = (InterFaceProxy) getActivity();
        linearPriceViewDetails = viewInfo.findViewById(R.id.linearAllViewDetailsStartUpPriceProxyFragId);
        recyclerSend = viewInfo.findViewById(R.id.recyclerUpdateSendPriceByProxyFragId);
        sandEndUrlUpdateUser = viewInfo.findViewById(R.id.sandEndUrlUpdateUserByProxyFragId);
        infoSandEndPriceUpdate = viewInfo.findViewById(R.id.infoSandEndPriceUpdateByProxyFragId);
        backUrlUpdateUser = viewInfo.findViewById(R.id.backUrlUpdateUserByProxyFragId);
        backUrlUpdateUser.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                interFaceProxy.onProxyData(new ModelProxy("closeInfoEndUpPriceByProxy"));
            }
        });

        sandEndUrlUpdateUser.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                checkDataSendEndFrag();
            }
        });

        infoSandEndPriceUpdate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                interFaceProxy.onProxyData(new ModelProxy("showInfoDataUpPriceByProxy"));
            }
        });

        return viewInfo;
    }

    /**
     * Hides the details panel and gives the recycler a fresh layout manager and an adapter over
     * the current list; setHasFixedSize tells RecyclerView that item changes do not resize it.
     */
    private void closeEmptyDataPrice() {
        linearPriceViewDetails.setVisibility(View.GONE);
        layoutSendManager = new LinearLayoutManager(getActivity());
        recyclerSend.setLayoutManager(layoutSendManager);
        recyclerSend.setHasFixedSize(true);
        adapterSend = new RecyclerShowInfoPriceDrugByProxy(getActivity(), arrayShowInfoList);
        recyclerSend.setAdapter(adapterSend);
    }

    /**
     * Must run after onCreateView, since it uses the views found there.
     */
    public void startInfoDataPriceByProxy() {
        closeEmptyDataPrice();
        linearPriceViewDetails.setVisibility(View.VISIBLE);
        // Cleared so that, when no rows exist, the adapter set just above shows an empty list
        // rather than the previous load.
        arrayShowInfoList.clear();
        int x = CheckSQLiteProxy.getRowPriceBons(getActivity());
        if (x > 0) {
            // showDataPrice returns a new list that replaces the field, so the adapter made in
            // closeEmptyDataPrice still points at the cleared old list and a new adapter is
            // needed.
            arrayShowInfoList = CheckSQLiteProxy.showDataPrice(getActivity());
            adapterSend = new RecyclerShowInfoPriceDrugByProxy(getActivity(), arrayShowInfoList);
            recyclerSend.setAdapter(adapterSend);
            adapterSend.notifyDataSetChanged();
        } else {
            interFaceProxy.onProxyData(new ModelProxy("closeNotDataInfoEndUpPriceByProxy"));
        }
    }

    private void checkDataSendEndFrag() {
        // The row count is checked again at click time, so rows removed since the load send
        // closeNotDataInfoEndUpPriceByProxy instead.
        int x = CheckSQLiteProxy.getRowPriceBons(getActivity());
        if (x > 0) {
            // Each row must carry both ModInt and ModStr, since both are read; name5 to name7 pass
            // through retStrZiroEmpty, the other values go as they are.
            for (ModelProxy modelProxy : arrayShowInfoList) {
                CheckSQLiteProxy.checkPriceLastAddOrUpId(getActivity(), modelProxy.getModInt().getId1(), modelProxy.getModInt().getId2(), modelProxy.getModInt().getId3(),
                        modelProxy.getModStr().getName1(), modelProxy.getModStr().getName2(),
                        SetAllMethodApp.retStrZiroEmpty(modelProxy.getModStr().getName5()),
                        SetAllMethodApp.retStrZiroEmpty(modelProxy.getModStr().getName6()),
                        SetAllMethodApp.retStrZiroEmpty(modelProxy.getModStr().getName7()),
                        modelProxy.getModStr().getName8());
            }
            // Sent only after every row has been passed to checkPriceLastAddOrUpId.
            interFaceProxy.onProxyData(new ModelProxy("startSendEndUpPriceByProxy"));
        } else {
            interFaceProxy.onProxyData(new ModelProxy("closeNotDataInfoEndUpPriceByProxy"));
        }
    }
}
