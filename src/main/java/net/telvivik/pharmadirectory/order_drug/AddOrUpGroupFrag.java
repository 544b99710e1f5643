/*
 * A fragment form that creates or edits an order group, with a group name and a short name. The
 * mode key given at construction ("addNewGroup" or "upRowGroup") picks how onViewCreated fills the
 * form and which key goes back with the result. For an edit, the form is prefilled from the local
 * order database using proxyId. The action button trims and validates both fields, sends a
 * ModelGroupOrder to the callback and removes the fragment. The close button removes it without
 * sending anything.
 */
package net.telvivik.pharmadirectory.order_drug;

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

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.models.ModelGroupOrder;

public class AddOrUpGroupFrag extends Fragment {
    /**
     * Receives the finished group; null when the fragment is built through the no-argument
     * constructor.
     */
    private final InterfaceAddNewGroupOrder interfaceAddNewGroupOrder;
    private LinearLayout linearAddOrUpGroupFrag;

    private LinearLayout linearButAction;
    private TextView textButAction;
    private ImageView imageButAction;

    private LinearLayout linearButClose;
    private ImageView imageButClose;

    private TextView textErrorAction;

    private View viewAction;

    private EditText editNameGroup;
    private EditText editShartNameGroup;

    /**
     * Only "addNewGroup" and "upRowGroup" change behaviour; any other non-null value leaves the
     * form blank, and saving then shows an error toast and closes.
     */
    private final String keyModel;
    /**
     * Row id of the group to edit; an update goes ahead only when it is greater than zero.
     */
    private final int proxyId;
    /**
     * Values above zero pick a margin layout with a drawable background; zero or less gives a
     * plain white background.
     */
    private final int marginId;
   private TextView textStartInfoGroup;
   private TextView textStartInfoGroupShort;

    /**
     * The framework re-creates fragments through a public no-argument constructor; this one leaves
     * the callback and key null and both ids zero.
     */
    public AddOrUpGroupFrag(){
        this(null,null,0,0);
    }

    AddOrUpGroupFrag(InterfaceAddNewGroupOrder interfaceAddNewGroupOrder,
                     String keyModel, int proxyId,int marginId) {
        this.interfaceAddNewGroupOrder = interfaceAddNewGroupOrder;
        this.keyModel = keyModel;
        this.proxyId = proxyId;
        this.marginId = marginId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.add_or_up_group_frag,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view,  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback or mode
        if (interfaceAddNewGroupOrder==null||keyModel==null){
            setRemoveFrag();
            return;
        }
        linearAddOrUpGroupFrag = view.findViewById(R.id.linearAddOrUpGroupFragId);
        linearButAction = view.findViewById(R.id.linearButActionId);
        textButAction = view.findViewById(R.id.textButActionId);
        imageButAction = view.findViewById(R.id.imageButActionId);
        linearButClose = view.findViewById(R.id.linearButCloseId);
        imageButClose = view.findViewById(R.id.imageButCloseId);
        textErrorAction = view.findViewById(R.id.textErrorActionId);
        viewAction = view.findViewById(R.id.viewActionId);
        textStartInfoGroup = view.findViewById(R.id.textStartInfoGroupAddUpMyOrderId);
        editNameGroup = view.findViewById(R.id.editStartGroupAddUpMyOrderId);
        editShartNameGroup = view.findViewById(R.id.editStartGroupShortAddUpMyOrderId);
        textStartInfoGroupShort = view.findViewById(R.id.textStartInfoGroupShOrtAddUpMyOrderId);

        linearButAction.setOnClickListener(view1 -> checkDataMyOrder());

        linearButClose.setOnClickListener(view12 -> setRemoveFrag());

        // Layout setup runs before the form is filled, and both need the views bound above.
        setCheckLayoutButAction(marginId);
        checkKeyModelGroup(keyModel,proxyId);
    }//end onViewCreated

    private void setCheckLayoutButAction(int marginId) {
        if (marginId>0){
            CheckLayoutParams.setMarginLayoutHeightWrap(getActivity(),linearAddOrUpGroupFrag, marginId,
                    R.drawable.shape7);
        }else {
            CheckLayoutParams.setViewBackgroundColor(getActivity(),linearAddOrUpGroupFrag,R.color.white);
        }

        // The action button gets the save label with save and forward icons; the remaining flags
        // and zeros are passed to CheckViewAction unchanged.
        CheckViewAction.checkLayoutButAction(getActivity(),linearButAction,linearButClose,
                textButAction,textErrorAction,imageButAction,imageButClose,viewAction,
                getString(R.string.save),true,true,true,0,0,
                R.drawable.ic_save_black,R.drawable.ic_arrow_forward_black);

    }

    private void setEmptyData() {
        editNameGroup.setText("");
        editShartNameGroup.setText("");
        textStartInfoGroup.setText("");
        textStartInfoGroupShort.setText("");
    }

    /**
     * The form is cleared first, so an unknown key leaves empty fields and no hint labels.
     */
    private void checkKeyModelGroup(String keyMod, int idProxy) {
       setEmptyData();

       if (CheckAllApp.checkBooStr(keyMod)){
           switch (keyMod){
               case "addNewGroup":
                  setAddNewGroup();
               break;

               case "upRowGroup":
                  setUpdateGroup(idProxy);
               break;

               default:
             break;
           }
       }

    }

    private void setAddNewGroup() {
        editNameGroup.setText("");
        editShartNameGroup.setText("");
        textStartInfoGroup.setText(getString(R.string.info_name_group));
        textStartInfoGroupShort.setText(getString(R.string.info_name_group_short));
    }

    /**
     * If no row matches idProxy, the fields keep the blanks from setEmptyData but still get
     * edit-mode labels. The database connection is closed on both paths.
     */
    private void setUpdateGroup(int idProxy) {
        DataBaseUserOrderSQLite myData = new DataBaseUserOrderSQLite(getActivity());
        ModelGroupOrder modelGroupOrder = myData.setShowGroupOenOnlyById(idProxy);

       if (modelGroupOrder!=null){
           editNameGroup.setText(modelGroupOrder.getProxyName());
           editShartNameGroup.setText(modelGroupOrder.getShortProxyName());
       }
       textStartInfoGroup.setText(getString(R.string.name_group));
       textStartInfoGroupShort.setText(getString(R.string.add_name_group_sh));

       myData.dbUserOrder.close();
    }

    /**
     * Name must fall within 2 to 200 characters and short name within 2 to 50, with message
     * strings for too short or too long. The && skips the short-name check when the name fails.
     * The error view is passed to both checks.
     */
    private void checkDataMyOrder() {
        String strGroup = editNameGroup.getText().toString().trim();
        String strGrShort = editShartNameGroup.getText().toString().trim();
        if (CheckAllApp.checkBoolTextGoneNotEmpty(getActivity(),textErrorAction,strGroup,
                R.string.add_name_group, 2,
                200,
                R.string.name_group_short,R.string.name_group_long)
                && CheckAllApp.checkBoolTextGoneOkEmpty(getActivity(),textErrorAction,strGrShort
                , 2, 50,R.string.name_group_short_short
                ,R.string.name_group_short_long)){

            // keyModel is known to be non-null here, because onViewCreated removes the fragment
            // before wiring this button when it is null.
            if (keyModel.equals("addNewGroup")){
                setNowInfoDataGroupNew();
            }else if (keyModel.equals("upRowGroup")){
                setUpdateDataGroupNow();
            }else {
                CheckAllApp.setMesToastLong(getActivity()
                        ,getString(R.string.error_not_set_data));
                setRemoveFrag();
            }

        }
    }

    private void setNowInfoDataGroupNew() {
        ModelGroupOrder model = new ModelGroupOrder(editNameGroup.getText().toString().trim(),
                editShartNameGroup.getText().toString().trim());
        interfaceAddNewGroupOrder.onSetGroupOrder("addNewGroup",model);
        setRemoveFrag();
    }

    /**
     * The update model carries proxyId so the receiver can match the existing row.
     */
    private void setUpdateDataGroupNow() {
        if (numUpId(proxyId)){
            ModelGroupOrder model = new ModelGroupOrder(proxyId,editNameGroup.getText().toString().trim(),
                    editShartNameGroup.getText().toString().trim());
            interfaceAddNewGroupOrder.onSetGroupOrder("upRowGroup",model);
            setRemoveFrag();
        }
    }

    /**
     * For example, proxyId 0 shows the error toast, removes the fragment and returns false, so no
     * update is sent.
     */
    private boolean numUpId(int id) {
        if (id>0){
            return true;
        }else {
            CheckAllApp.setMesToastLong(getActivity(),getString(R.string.error_not_set_data));
            setRemoveFrag();
        }
        return false;
    }

    /**
     * Used for cancel, success and failure alike; commit() schedules the removal rather than
     * running it at once.
     */
    private void setRemoveFrag(){
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }

}//end Class
