/*
 * Shows a styled list of action buttons in a RecyclerView, with an optional title and close
 * button, and reports choices through InterListButtonDataAction. Rows are drawn by
 * RecyclerButtonDataAction, whose taps come back to setRecyclerDataAction; that method forwards
 * positive-id actions and, if isRemoveFrag is set, closes the fragment. Closing always sends
 * ModelListAction(0) before removal, so the listener can tell a close from a choice. The list
 * starts hidden behind a wait view and is revealed only when the RunSyncApp callback reports id 1.
 */
package net.telvivik.pharmadirectory.check;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.models.ModelListAction;

public class ListButtonDataActionFrag extends Fragment {

    private final InterListButtonDataAction interListButtonDataAction;
    private final ArrayList<ModelListAction> listDataAction;
    private RecyclerView recyclerAction;
    private RecyclerButtonDataAction adapter;

    private RelativeLayout relativeListAction;
    private LinearLayout linearListAction, linearWietRun, linearCloseListAction, linearTitleList;

    private TextView textTitleList;

    /**
     * Resource ids; a value of 0 or less means "use the defaults" in startCheckDataAction.
     */
    private final int linearColorId;
    private final int linearTitleDrawableId;
    private final int textTitleColorId;
    private final String strNote;
    /**
     * When true, any item tap closes the fragment right after the action is forwarded.
     */
    private final boolean isRemoveFrag;
    /**
     * Controls whether the close button is shown at all; hidden means the list can only close
     * through an item tap.
     */
    private final boolean isVisibilityClose;

    /**
     * Leaves the callback and list null, which onViewCreated checks before touching any view.
     */
    public ListButtonDataActionFrag() {
        this(null, null, 0, 0, 0, null, false, false);
    }

    public ListButtonDataActionFrag(InterListButtonDataAction interListButtonDataAction,
                                    ArrayList<ModelListAction> listDataAction, int linearColorId,
                                    int linearTitleDrawableId, int textTitleColorId,
                                    String strNote, boolean isRemoveFrag, boolean isVisibilityClose) {

        this.interListButtonDataAction = interListButtonDataAction;
        this.listDataAction = listDataAction;
        this.linearColorId = linearColorId;
        this.linearTitleDrawableId = linearTitleDrawableId;
        this.textTitleColorId = textTitleColorId;
        this.strNote = strNote;
        this.isRemoveFrag = isRemoveFrag;
        this.isVisibilityClose = isVisibilityClose;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.list_button_data_action_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback and list
        if (interListButtonDataAction == null || listDataAction == null) {
            // commitAllowingStateLoss avoids the IllegalStateException that commit throws if the
            // host's state is already saved, which can be the case while it is being restored.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }

        relativeListAction = view.findViewById(R.id.relativeListButtonDataActionFragId);
        linearListAction = view.findViewById(R.id.linearListButtonDataActionFragId);
        linearWietRun = view.findViewById(R.id.linearWietListButtonDataActionFragId);
        linearCloseListAction = view.findViewById(R.id.linearCloseListButtonDataActionFragId);
        linearTitleList = view.findViewById(R.id.linearTitleListButtonDataActionFragId);

        textTitleList = view.findViewById(R.id.textTitleListButtonDataActionFragId);

        recyclerAction = view.findViewById(R.id.recyclerListButtonDataActionFragId);
        recyclerAction.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Bound now so the RecyclerView has an adapter at once; setDataModelList replaces it
        // later.
        adapter = new RecyclerButtonDataAction(getActivity(), this::setRecyclerDataAction, listDataAction);
        recyclerAction.setAdapter(adapter);

        startCheckDataAction(linearColorId, linearTitleDrawableId,
                textTitleColorId, strNote, isVisibilityClose);

        // The close button goes through setRemoveFrag, so the listener receives
        // ModelListAction(0).
        linearCloseListAction.setOnClickListener(v -> setRemoveFrag());
    }

    /**
     * Applies colours, title and close visibility, then hides the list behind the wait view until
     * the run callback fires.
     */
    private void startCheckDataAction(int linearColorId, int linearTitleDrawableId,
                                      int textTitleColorId, String strNote,
                                      boolean isVisibilityClose) {

        // Custom styling applies only with a positive background colour; e.g. (color, 0, 0) sets
        // just the background and leaves title drawable and text colour as the layout has them,
        // while a 0 colour applies all three defaults regardless of the other two ids.
        if (linearColorId > 0){
            CheckLayoutParams.setViewBackgroundColor(getActivity(), relativeListAction, linearColorId);

            if (linearTitleDrawableId > 0){
                CheckLayoutParams.setViewBackgroundDrawable(getActivity(), linearTitleList, linearTitleDrawableId);
            }

            if (textTitleColorId > 0){
                CheckLayoutParams.setTextDataColor(getActivity(), textTitleList, textTitleColorId);
            }

        }else {
            CheckLayoutParams.setViewBackgroundColor(getActivity(), relativeListAction, R.color.myColor1);
            CheckLayoutParams.setViewBackgroundDrawable(getActivity(), linearTitleList, R.drawable.shape_white_radius_5);
            CheckLayoutParams.setTextDataColor(getActivity(), textTitleList, R.color.myColor5);
        }

        // The title bar appears only when strNote passes checkBooStr; its text goes through
        // strLenEmpTextView with 100 as the limit argument.
        if (CheckAllApp.checkBooStr(strNote)){

            linearTitleList.setVisibility(View.VISIBLE);
            CheckAllApp.strLenEmpTextView(textTitleList, strNote, 100);

        }else {

            linearTitleList.setVisibility(View.GONE);

        }

        if (isVisibilityClose){

            linearCloseListAction.setVisibility(View.VISIBLE);

        }else {

            linearCloseListAction.setVisibility(View.GONE);

        }

        // Wait view shown and list hidden before the run starts, so nothing is tappable until
        // setDataModelList runs.
        linearListAction.setVisibility(View.GONE);
        linearWietRun.setVisibility(View.VISIBLE);
        // setSyncRunId reacts only to id 1, the same value passed here.
        RunSyncApp runSyncApp = new RunSyncApp(getActivity(), this::setSyncRunId, 1);
        runSyncApp.run();
    }

    /**
     * Any id other than 1 leaves the wait view up and the list hidden.
     */
    private void setSyncRunId(int id){

        if (id == 1){

            setDataModelList();
        }
    }

    /**
     * Builds a fresh adapter over the same listDataAction reference, so the list's current
     * contents are rebound, then swaps the wait view for the list.
     */
    private void setDataModelList(){

        adapter = new RecyclerButtonDataAction(getActivity(), this::setRecyclerDataAction, listDataAction);
        recyclerAction.setAdapter(adapter);
        linearListAction.setVisibility(View.VISIBLE);
        linearWietRun.setVisibility(View.GONE);
    }

    /**
     * The adapter only reports non-null items with a positive id, so with isRemoveFrag set the
     * listener sees the chosen action followed by ModelListAction(0).
     */
    private void setRecyclerDataAction(ModelListAction modelListAction){

        if (modelListAction != null){

            if (modelListAction.getActionId() > 0){

                interListButtonDataAction.onInterButtonDataAction(modelListAction);
            }
        }

        if (isRemoveFrag){

            setRemoveFrag();
        }
    }

    /**
     * The listener is told first, with ModelListAction(0), then the fragment removes itself from
     * its parent manager.
     */
    private void setRemoveFrag(){

        interListButtonDataAction.onInterButtonDataAction(new ModelListAction(0));
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }
}
