/*
 * Shows a caller-supplied list of rows with an optional title and returns the tapped row through
 * InterDataByListFrag. onViewCreated attaches an adapter at once, keeps the list area hidden
 * behind a waiting view and starts RunSyncApp with id 1. When that id comes back, setDataModelList
 * rebuilds the adapter and swaps the waiting view for the list. A tap is forwarded only for a row
 * with a positive firstId, and the fragment then removes itself.
 */
package net.telvivik.pharmadirectory.check;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import net.telvivik.pharmadirectory.models.ModelConnectionData;

public class ShowDataByListFrag extends Fragment {

    /**
     * Kept as given; both adapters are built over this same list.
     */
    private final ArrayList<ModelConnectionData> arrayList;
    private final String strTitle;
    private final InterDataByListFrag interDataByListFrag;

    private LinearLayout linearShowDataByList, linearWietRun, linearListAction;

    private TextView textShowDataByList;

    private RecyclerView recycler;

    private RecyclerDataByListFrag adapter;

    /**
     * Supplies an empty list and an empty title, with no callback.
     */
    public ShowDataByListFrag() {
        this(null, new ArrayList<>(), "");
    }

    public ShowDataByListFrag(InterDataByListFrag interDataByListFrag,
                              ArrayList<ModelConnectionData> arrayList,
                              String strTitle) {
        super();
        this.interDataByListFrag = interDataByListFrag;
        this.arrayList = arrayList;
        this.strTitle = strTitle;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.show_data_by_list_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        linearListAction = view.findViewById(R.id.linearActionShowDataByListFragId);

        LinearLayout linearClose = view.findViewById(R.id.linearCloseShowDataByListFragId);
        linearShowDataByList = view.findViewById(R.id.linearShowDataByListFragId);
        textShowDataByList = view.findViewById(R.id.textShowDataByListFragId);
        recycler = view.findViewById(R.id.listRecyclerShowDataByListFragId);
        linearWietRun = view.findViewById(R.id.linearWietActionShowDataByListFragId);

        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerDataByListFrag(
                this::setRecyclerList,
                arrayList);
        recycler.setAdapter(adapter);


        setCheckDataByListFrag();

        linearClose.setOnClickListener(v -> setRemoveFrag());


    }

    /**
     * The waiting state is set before RunSyncApp starts, so the list area stays hidden until
     * setSyncRunId receives 1.
     */
    private void setCheckDataByListFrag() {

        linearListAction.setVisibility(View.GONE);
        linearWietRun.setVisibility(View.VISIBLE);

        // The title row shows only when CheckAllApp.checkBooStr accepts the title; otherwise it is
        // hidden and the text is left untouched.
        if (CheckAllApp.checkBooStr(strTitle)) {
            linearShowDataByList.setVisibility(View.VISIBLE);
            CheckAllApp.strLenEmpTextView(textShowDataByList, strTitle, 255);
        } else {
            linearShowDataByList.setVisibility(View.GONE);
        }

        new RunSyncApp(getActivity(),
                this::setSyncRunId,
                1)
                .run();
    }

    /**
     * Only id 1 is acted on; any other id leaves the waiting view up.
     */
    private void setSyncRunId(int intId) {
        if (intId == 1) {
            setDataModelList();
        }
    }

    private void setDataModelList() {
        adapter = new RecyclerDataByListFrag(this::setRecyclerList, arrayList);
        recycler.setAdapter(adapter);
        linearListAction.setVisibility(View.VISIBLE);
        linearWietRun.setVisibility(View.GONE);
    }


    /**
     * Uses commit(), so this must run before the activity has saved its state.
     */
    private void setRemoveFrag() {
        getParentFragmentManager().beginTransaction().remove(ShowDataByListFrag.this).commit();
    }

    /**
     * Rows that are null or have a firstId of 0 or below are ignored, and the fragment stays open.
     */
    private void setRecyclerList(ModelConnectionData modelData) {
        if (modelData != null) {
            if (modelData.getFirstId() > 0) {
                interDataByListFrag.onDataByListFrag(modelData);
                setRemoveFrag();
            }
        }
    }


}
