/*
 * Lists rows parsed from an Excel file in a RecyclerView and offers two buttons. Confirm asks
 * again through a yes/retreat dialog; on yes it sends one ModelConAll tagged
 * "addExcelAddNewRowProduct" to the callback and closes. Back closes without calling the callback.
 */
package net.telvivik.pharmadirectory.contribute_user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;

/**
 * Shows rows read from an Excel file and lets the user confirm adding them; takes its callback and
 * rows through the constructor, so a copy the fragment manager recreates after a configuration
 * change has neither and removes itself.
 */
public class InsertImportFileExcelDataConUserFrag extends Fragment {
    final private ArrayList<ModelConAll> listStrDataFrag;
    final private InterFaceConUser interFaceConUser;

    /**
     * The framework needs a public no-argument constructor to recreate a fragment; it leaves both
     * fields null, which onViewCreated checks before touching either.
     */
    public InsertImportFileExcelDataConUserFrag() {
        this(null, null);
    }

    InsertImportFileExcelDataConUserFrag(InterFaceConUser interFaceConUser, ArrayList<ModelConAll> listStrDataFrag) {
        this.interFaceConUser = interFaceConUser;
        this.listStrDataFrag = listStrDataFrag;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.insert_import_file_excel_data_con_user_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its rows or callback
        if (listStrDataFrag == null || interFaceConUser == null) {
            setRemoveFrag();
            return;
        }
        RecyclerView recyclerView = view.findViewById(R.id.recyclerAllNewDrugFileFragId);
        LinearLayout linearButAddNewConUserEndSDCardFileXlSxFragId = view.findViewById(R.id.linearButAddNewConUserEndSDCardFileXlSxFragId);
        LinearLayout linearButBackNewAddConFileXlSxFragId = view.findViewById(R.id.linearButBackNewAddConFileXlSxFragId);
        LinearLayoutManager layoutManagerHorizontal = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManagerHorizontal);
        final RecyclerAddNewDrugImportFileExcelFrag adapterRecyclerAllNewDrug = new RecyclerAddNewDrugImportFileExcelFrag(listStrDataFrag);
        recyclerView.setAdapter(adapterRecyclerAllNewDrug);

        linearButAddNewConUserEndSDCardFileXlSxFragId.setOnClickListener(v -> setCheckYesAddEndSDCardFile());
        linearButBackNewAddConFileXlSxFragId.setOnClickListener(v -> setRemoveFrag());
    }

    // add end =======================
    private void setCheckYesAddEndSDCardFile() {
        // Only a true result goes on to add; any other answer leaves the fragment on screen with
        // its rows.
        CheckAllApp.setShowDialog(InsertImportFileExcelDataConUserFrag.this.getActivity(), confirmed -> {
            if (confirmed)
                setYesAddEndSDCardFile();
        }, getString(R.string.ok_add_data_row), getString(R.string.yes), getString(R.string.retreat));
    }

    private void setYesAddEndSDCardFile() {
        // The callback receives only the marker string; the rows themselves are not passed.
        interFaceConUser.onConData(new ModelConAll("addExcelAddNewRowProduct"));
        // Removal comes after the callback, so the host handles the event while this fragment is
        // still attached.
        setRemoveFrag();
    }

    private void setRemoveFrag() {
        // commit() schedules the removal rather than running it at once, and throws
        // IllegalStateException if the host has already saved its state.
        getParentFragmentManager().beginTransaction().remove(InsertImportFileExcelDataConUserFrag.this).commit();
    }
}
