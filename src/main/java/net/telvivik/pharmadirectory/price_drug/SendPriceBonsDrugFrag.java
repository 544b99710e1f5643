/*
 * Does the same work as the send-price activity inside a fragment, using the host activity as the
 * Context for every database, toast and dialog call. One difference: creating the view does not
 * start the SendSQLitePriceFace sender, which starts only when the send button runs. Another: when
 * the role check fails, the fragment removes itself through the parent fragment manager instead of
 * finishing an activity. Row reports arriving from the sender refresh single rows by keyId, as in
 * the activity.
 */
package net.telvivik.pharmadirectory.price_drug;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.RunSyncApp;
import net.telvivik.pharmadirectory.connection_wait.SendSQLitePriceFace;
import net.telvivik.pharmadirectory.models.ModelPrice;

public class SendPriceBonsDrugFrag extends Fragment {

    /**
     * The adapter, the sender callback and both buttons share this list. setShowDataAllPriceLast
     * may replace it, so an adapter is rebuilt each time that happens.
     */
    private ArrayList<ModelPrice> arraySendList = new ArrayList<>();

    private ImageView imgButBackPrice;
    private ProgressBar progressSand;
    private RecyclerView recyclerView;
    private RecyclerSendPriceBonsDrug adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the fragment manager adds the returned view to the container
        // itself.
        return inflater.inflate(R.layout.send_price_bons_drug_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout linearSandDataPrice = view.findViewById(R.id.linearSandDataSendPriceBonsDrugFragId);
        imgButBackPrice = view.findViewById(R.id.imageCheckSendListSendPriceBonsDrugFragId);
        progressSand = view.findViewById(R.id.progressSendSendPriceBonsDrugFragId);
        recyclerView = view.findViewById(R.id.recyclerViewSendPriceBonsDrugFragId);
        LinearLayout linearDeleteListSand = view.findViewById(R.id.linearDeleteListSendPriceBonsDrugFragId);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // This first adapter holds the empty starting list only until setShowDataAllPriceLast
        // binds the loaded one.
        adapter = new RecyclerSendPriceBonsDrug(getActivity(), arraySendList);
        recyclerView.setAdapter(adapter);
        progressSand.setVisibility(View.GONE);

        // No sender is started here, so row updates arrive only after the send button has been
        // used.
        setShowDataAllPriceLast();

        linearSandDataPrice.setOnClickListener(v -> setSandDataPrice());
        linearDeleteListSand.setOnClickListener(v -> showCheckDelete());
    }

    /**
     * Runs while attached, since getActivity() supplies the Context and is null once the fragment
     * is detached. Admins are filtered by userId, proxy admins by userId plus proxyUserId, and
     * other roles have the table cleared and the fragment removed.
     */
    private void setShowDataAllPriceLast() {
        if (CheckUserActivity.roleAdminOver(getActivity())) {
            if (SetSQLitePriceDrug.rowLastPriceUserId(getActivity(), CheckUserActivity.userId(getActivity())) > 0) {
                arraySendList = SetSQLitePriceDrug.showDataAllPriceLastByUserId(getActivity(), CheckUserActivity.userId(getActivity()));
            } else {
                SetSQLitePriceDrug.checkRowDeleteTablePriceLastDrug(getActivity());
            }
        } else if (CheckUserActivity.roleProxyAdminOver(getActivity())) {
            if (SetSQLitePriceDrug.rowLastPriceUserProxyId(getActivity(), CheckUserActivity.userId(getActivity()), CheckUserActivity.proxyUserId(getActivity())) > 0) {
                arraySendList = SetSQLitePriceDrug.showDataAllPriceLastByUserProxyId(getActivity(), CheckUserActivity.userId(getActivity()), CheckUserActivity.proxyUserId(getActivity()));
            } else {
                SetSQLitePriceDrug.checkRowDeleteTablePriceLastDrug(getActivity());
            }
        } else {
            SetSQLitePriceDrug.checkRowDeleteTablePriceLastDrug(getActivity());
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
            // The removal is only committed, not finished, so the code below still rebuilds the
            // adapter over the empty list and shows the done_data toast after the error toast.
            setRemoveFrag();
        }
        // arraySendList may be a new object now, so a fresh adapter is needed to display it.
        adapter = new RecyclerSendPriceBonsDrug(getActivity(), arraySendList);
        recyclerView.setAdapter(adapter);
        if (arraySendList.size() == 0) {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.done_data));
        }
    }

    /**
     * A send needs a non-empty list, at least one counted row for the user, and a passing
     * connection check. A failed connection check shows its own toast, and the other two failures
     * show a dialog or a toast.
     */
    private void setSandDataPrice() {
        if (arraySendList.size() > 0) {
            if (SetSQLitePriceDrug.rowPriceDrugSyncSendUserId(getActivity(), CheckUserActivity.userId(getActivity())) > 0) {
                if (CheckAllApp.checkInternetToast(getActivity())) {
                    imgButBackPrice.setVisibility(View.GONE);
                    progressSand.setVisibility(View.VISIBLE);
                    startSendDataPriceDrugBySyncSend();
                    // setSyncRunId restores the back image only when this same id, 5, comes back.
                    new RunSyncApp(getActivity(), this::setSyncRunId, 5).run();
                }
            } else {
                CheckAllApp.setMesShowDialog(getActivity(),
                        getString(R.string.close),
                        getString(R.string.ok_data_sand));
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.list_not_data));
        }
    }

    /**
     * Other ids are ignored, so the progress bar stays up until the run tagged 5 reports.
     */
    private void setSyncRunId(int num) {
        if (num == 5) {
            imgButBackPrice.setVisibility(View.VISIBLE);
            progressSand.setVisibility(View.GONE);
        }
    }

    private void startSendDataPriceDrugBySyncSend() {
        new SendSQLitePriceFace(getActivity(), this::setConnectionSendPrice).checkDataPriceSQLiteWaitFace();
    }

    /**
     * Acts only on "resultDataPriceNotifyItem" with a key above zero that appears exactly once in
     * the list. Example: keys [2, 9] and a report for 9 refresh index 1, while a report for 3
     * matches nothing and changes nothing.
     */
    private void setConnectionSendPrice(String str, int subReturnKeyId) {
        if (CheckAllApp.checkBooStr(str) && subReturnKeyId > 0) {
            if (str.equals("resultDataPriceNotifyItem")) {
                if (checkItemOnlyId(subReturnKeyId)) {
                    for (int index = 0; index < arraySendList.size(); index++) {
                        if (arraySendList.get(index).getKeyId() == subReturnKeyId) {
                            notifyAdapterRowUpdatePrice(index, subReturnKeyId);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * rowPriceDrugNotSyncSend must return exactly 1 before the row is re-read. The model then
     * replaces the entry at the same index and only that position is notified, and a null result
     * keeps the old entry.
     */
    private void notifyAdapterRowUpdatePrice(int index, int subReturnKeyId) {
        if (SetSQLitePriceDrug.rowPriceDrugNotSyncSend(getActivity(), subReturnKeyId) == 1) {
            ModelPrice modelPrice = SetSQLitePriceDrug.setModelDataPriceLastByKeyId(getActivity(), subReturnKeyId);
            if (modelPrice != null) {
                arraySendList.set(index, modelPrice);
                adapter.notifyItemChanged(index);
            }
        }
    }

    /**
     * Synchronized on the fragment instance. Counting every match lets a key listed twice be
     * rejected instead of updating the first copy.
     */
    private synchronized boolean checkItemOnlyId(int subReturnKeyId) {
        int num = 0;
        if (arraySendList.size() > 0) {
            for (ModelPrice modelPrice : arraySendList) {
                if (modelPrice.getKeyId() == subReturnKeyId) num++;
            }
        }
        return (num == 1);
    }

    /**
     * Rows still counted for the user send the flow through a confirm dialog. Otherwise clearing
     * happens directly, and an empty list gives only a toast.
     */
    private void showCheckDelete() {
        if (arraySendList.size() > 0) {
            if (SetSQLitePriceDrug.rowPriceDrugSyncSendUserId(getActivity(), CheckUserActivity.userId(getActivity())) > 0) {
                dataNoSandAll();
            } else {
                DawonCreatNowData();
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.delete_zero_drug));
        }
    }

    /**
     * Empties the list the current adapter holds, then the table, and then binds a new adapter
     * over the empty list.
     */
    private void DawonCreatNowData() {
        arraySendList.clear();
        SetSQLitePriceDrug.checkRowDeleteTablePriceLastDrug(getActivity());
        adapter = new RecyclerSendPriceBonsDrug(getActivity(), arraySendList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Only a true answer clears. Choosing retreat leaves the list and the stored rows as they
     * were.
     */
    private void dataNoSandAll() {
        CheckAllApp.setShowDialog(getActivity(), confirmDawon -> {
            if (confirmDawon) {
                DawonCreatNowData();
            }
        }, getString(R.string.not_sand_data),
                getString(R.string.accept),
                getString(R.string.retreat));
    }

    private void setRemoveFrag() {
        // commit() schedules the removal on the main thread instead of applying it right away.
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }

}
