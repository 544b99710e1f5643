/*
 * Shows a list of staged drug rows in a RecyclerView and lets the user confirm adding them or go
 * back. On confirm, a yes/no dialog runs first; only a yes reports the action through
 * InterFaceByProxy, after which the fragment removes itself. The callback and the row list are
 * passed in by whoever creates the fragment. Without them the fragment has nothing to show, so it
 * removes itself at once.
 */
package net.telvivik.pharmadirectory.setting.company.pack_proxy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;

public class InsertImportFileExcelDataByProxyFrag extends Fragment {

    /**
     * The same list object the creator passed, handed to the adapter unchanged; null when the
     * fragment was created through the no-argument constructor.
     */
    private final ArrayList<ModelDataProxy> listStrDataFrag;
    private final InterFaceByProxy interFaceByProxy;

    /**
     * The fragment framework recreates fragments through this public no-argument constructor,
     * which leaves both fields null.
     */
    public InsertImportFileExcelDataByProxyFrag() {
        this(null, null);
    }

    InsertImportFileExcelDataByProxyFrag(InterFaceByProxy interfacePack, ArrayList<ModelDataProxy> listStrDataFrag) {
        this.interFaceByProxy = interfacePack;
        this.listStrDataFrag = listStrDataFrag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.insert_import_file_excel_data_by_proxy_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback or rows
        if (interFaceByProxy == null || listStrDataFrag == null) {
            setRemoveFrag();
            return;
        }
        final RecyclerView recyclerAllNewPharmacy = view.findViewById(R.id.recyclerAllNewDrugFileByProxyFragId);
        final LinearLayout buttonAddNewDrugFileExcel =
                view.findViewById(R.id.linearButAddNewUserEndSDCardFileXlSxByProxyFragId);
        final LinearLayout buttonBackFragFileExcel =
                view.findViewById(R.id.linearButBackNewAddFileXlSxByProxyFragId);

        recyclerAllNewPharmacy.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The adapter keeps this same list, so it shows whatever the list holds when it binds.
        final RecyclerAddDrugFileExcelByProxy recyclerAddNewDrugExcelFrag = new RecyclerAddDrugFileExcelByProxy(listStrDataFrag);
        recyclerAllNewPharmacy.setAdapter(recyclerAddNewDrugExcelFrag);

        buttonAddNewDrugFileExcel.setOnClickListener(v -> setYesAddEndSDCardFile());
        buttonBackFragFileExcel.setOnClickListener(v -> setRemoveFrag());
    }

    private void setYesAddEndSDCardFile(){
        // Only a true result goes on to add the rows; any other answer leaves the fragment open.
        CheckAllApp.setShowDialog(getActivity(), result -> {
            if (result) {
                setAddExcelAddNewRowProductByProxy();
            }
        }, getString (R.string.ok_add_data_row),getString (R.string.yes),getString (R.string.retreat));
    }

    private void setAddExcelAddNewRowProductByProxy() {
        // The callback runs before removal, while the fragment is still attached; 0 is passed as
        // the position because no single row is chosen here.
        interFaceByProxy.onSetActionProxy("addExcelAddNewRowProductByProxy", 0);
        setRemoveFrag();
    }

    private void setRemoveFrag() {
        // commit() schedules the removal, so it completes after this method returns rather than at
        // once.
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }
}
