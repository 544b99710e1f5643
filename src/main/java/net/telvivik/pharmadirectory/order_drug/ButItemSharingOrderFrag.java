/*
 * Shows a menu of order-sharing choices, where each choice passes a fixed action string to
 * InterFaceItemOrder.onSetItemOrder and then removes this fragment from its parent manager.
 * typeData decides which of two option groups is visible: "shartOrderById" shows the by-proxy
 * group and "shartOrderAll" shows the all-orders group. Any other value, or one that
 * CheckAllApp.checkBooStr rejects, shows a toast and removes the fragment. onViewCreated must look
 * up both group containers before checkAllOrByProxyDataListOrder runs, because that method sets
 * their visibility.
 */
package net.telvivik.pharmadirectory.order_drug;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;

public class ButItemSharingOrderFrag extends Fragment {

    /**
     * Receives the chosen action string; it is null when the fragment was built through the public
     * no-argument constructor.
     */
    private final InterFaceItemOrder interFaceItemOrder;
    /**
     * Selects the visible option group; it is read once, at the end of onViewCreated.
     */
    private final String typeData;
    /**
     * These are assigned in onViewCreated and used only by checkAllOrByProxyDataListOrder, so they
     * stay null if the fragment removes itself early.
     */
    private LinearLayout linearShowItemAllRoleOrder, linearShowItemRoleOrderByProxy;

    /**
     * Android needs a public no-argument constructor to restore a fragment. This one leaves both
     * fields null, so onViewCreated removes the fragment at once.
     */
    public ButItemSharingOrderFrag() {
        this(null, null);
    }

    /**
     * Package-private entry point for callers in this package that supply the callback and the
     * option type.
     */
    ButItemSharingOrderFrag(InterFaceItemOrder interFaceItemOrder, String typeData) {
        this.interFaceItemOrder = interFaceItemOrder;
        this.typeData = typeData;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.but_item_sharing_order_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interFaceItemOrder == null) {
            setRemoveItemFrag();
            // Returning here keeps the click listeners below from being set, since each of them
            // would call the null callback.
            return;
        }

        linearShowItemAllRoleOrder = view.findViewById(R.id.linearShowItemAllRoleOrderId);
        linearShowItemRoleOrderByProxy = view.findViewById(R.id.linearShowItemRoleOrderByProxyId);

        LinearLayout linearInfoItemSendAllOrder = view.findViewById(R.id.linearInfoItemSendAllOrderId);
        LinearLayout linearAllOrderItemOkNameProxy = view.findViewById(R.id.linearAllOrderItemOkNameProxyId);
        LinearLayout linearAllOrderItemNotNameProxy = view.findViewById(R.id.linearAllOrderItemNotNameProxyId);

        LinearLayout linearAllOrderItemOkNameProxyFileExcel = view.findViewById(R.id.linearAllOrderItemOkNameProxyFileExcelId);
        LinearLayout linearAllOrderItemNotNameProxyFileExcel = view.findViewById(R.id.linearAllOrderItemNotNameProxyFileExcelId);

        LinearLayout linearInfoItemSharingSendOrderByProxy = view.findViewById(R.id.linearInfoItemSharingSendOrderByProxyId);
        LinearLayout linearOrderItemNameProxyOnly = view.findViewById(R.id.linearOrderItemNameProxyOnlyId);
        LinearLayout linearOrderItemNameProxyOnlyFileExcel = view.findViewById(R.id.linearOrderItemNameProxyOnlyFileExcelId);

        // Every listener follows the same pattern: it sends its own action string first and
        // removes the fragment second. A single tap therefore reports exactly one choice and
        // closes the menu.
        linearAllOrderItemOkNameProxy.setOnClickListener(view1 -> {
            interFaceItemOrder.onSetItemOrder("setAllOrderItemOkNameProxy");
            setRemoveItemFrag();
        });
        linearAllOrderItemNotNameProxy.setOnClickListener(view1 -> {
            interFaceItemOrder.onSetItemOrder("setAllOrderItemNotNameProxy");
            setRemoveItemFrag();
        });

        linearAllOrderItemOkNameProxyFileExcel.setOnClickListener(view1 -> {
            interFaceItemOrder.onSetItemOrder("setAllOrderItemOkNameProxyFileExcel");
            setRemoveItemFrag();
        });
        linearAllOrderItemNotNameProxyFileExcel.setOnClickListener(view1 -> {
            interFaceItemOrder.onSetItemOrder("setAllOrderItemNotNameProxyFileExcel");
            setRemoveItemFrag();
        });

        linearInfoItemSendAllOrder.setOnClickListener(view1 -> {
            interFaceItemOrder.onSetItemOrder("setInfoItemSendAllOrder");
            setRemoveItemFrag();
        });
        linearInfoItemSharingSendOrderByProxy.setOnClickListener(view1 -> {
            interFaceItemOrder.onSetItemOrder("setInfoItemSharingSendOrderByProxy");
            setRemoveItemFrag();
        });
        linearOrderItemNameProxyOnly.setOnClickListener(view1 -> {
            interFaceItemOrder.onSetItemOrder("setOrderItemNameProxyOnly");
            setRemoveItemFrag();
        });
        linearOrderItemNameProxyOnlyFileExcel.setOnClickListener(view1 -> {
            interFaceItemOrder.onSetItemOrder("setOrderItemNameProxyOnlyFileExcel");
            setRemoveItemFrag();
        });

        // This runs last, after both group containers have been found.
        checkAllOrByProxyDataListOrder(typeData);
    }
    ///////////////////////////////////////////////////// Start set Data  //////////////////////////////////////
    private void checkAllOrByProxyDataListOrder(String typeData) {

        if (CheckAllApp.checkBooStr(typeData)) {
            switch (typeData) {
                // A by-proxy request hides the all-orders group and shows only the proxy options.
                case "shartOrderById":
                    linearShowItemAllRoleOrder.setVisibility(View.GONE);
                    linearShowItemRoleOrderByProxy.setVisibility(View.VISIBLE);
                    break;
                case "shartOrderAll":
                    linearShowItemAllRoleOrder.setVisibility(View.VISIBLE);
                    linearShowItemRoleOrderByProxy.setVisibility(View.GONE);
                    break;
                // An unrecognised type hides both groups, warns the user, and removes the
                // fragment, so an empty menu never stays on screen.
                default:
                    linearShowItemAllRoleOrder.setVisibility(View.GONE);
                    linearShowItemRoleOrderByProxy.setVisibility(View.GONE);
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
                    setRemoveItemFrag();
                    break;
            }
        } else {
            // When checkBooStr rejects typeData, the fragment is removed and the same error toast
            // is shown.
            setRemoveItemFrag();
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
        }
    }
    ///////////////////////////////////////////////////// End set Data  ////////////////////////////////////////

    ///////////////////////////////////////////////////// Start Set Remove Frag Dialog ////////////////////////

    private void setRemoveItemFrag() {
        // FragmentTransaction.commit only schedules the removal, so the current click handler
        // finishes before the fragment actually leaves.
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }
    ///////////////////////////////////////////////////// End Set Remove Frag Dialog ///////////////////////

}
