/*
 * Shows a legend as a note text above a list of icon-and-label rows, both chosen by the type key
 * given to the constructor. onViewCreated finds the views, attaches a RecyclerInfoInput adapter
 * over the shared listInput, makes the image button remove the fragment, and then fills the list
 * for the key. The key "inputByUserContribute" gives seven rows and "inputByUserProxy" gives four,
 * while any other key leaves the list empty and the note as inflated. The nested adapter binds
 * each ModelInput's image resource and its text after checkStrTrim.
 */
package net.telvivik.pharmadirectory.check;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.models.ModelInput;

public class InfoInputFrag extends Fragment {
    private RecyclerView recyclerInput;
    private TextView textInfoInputFrag;
    private RecyclerInfoInput adapter;
    /**
     * Final and shared by reference with every adapter built here, so clearing and refilling it
     * changes what those adapters show.
     */
    private final ArrayList<ModelInput> listInput = new ArrayList<>();
    /**
     * Fixed when the fragment is constructed and read once, in onViewCreated.
     */
    private final String typeKey;

    public InfoInputFrag() {
        // Passes null as the key, so no switch case matches and the list stays empty.
        this(null);
    }

    public InfoInputFrag(String typeKey) {
        this.typeKey = typeKey;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.info_input_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerInput = view.findViewById(R.id.recyclerInfoInputFragId);
        textInfoInputFrag = view.findViewById(R.id.textInfoInputFragId);
        ImageView imgButInfoInputFrag = view.findViewById(R.id.imgButInfoInputFragId);
        recyclerInput.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is attached while the list is still empty, so the RecyclerView has one
        // before the rows are added.
        adapter = new RecyclerInfoInput(listInput);
        recyclerInput.setAdapter(adapter);

        imgButInfoInputFrag.setOnClickListener(v -> setRemoveFrag());

        // This must run after the views are found, because both fill methods write to
        // textInfoInputFrag and recyclerInput.
        setCheckInfoInputFrag(typeKey);

    }

    private void setCheckInfoInputFrag(String typeKey) {
        if (CheckAllApp.checkBooStr(typeKey)) {
            // A String switch compares with equals, so the keys are case-sensitive and must match
            // exactly.
            switch (typeKey) {
                case "inputByUserContribute":
                    setInputByUserContribute();
                    break;
                case "inputByUserProxy":
                    setInputByUserProxy();
                    break;
            }
        }
    }

    private void setInputByUserProxy() {
        // Clearing first keeps a second call from adding the rows twice.
        listInput.clear();
        textInfoInputFrag.setText("");
        textInfoInputFrag.setText(getString(R.string.note_info_add_con_by_proxy));
        listInput.add(new ModelInput(R.drawable.ic_access_time, getString(R.string.data_wait_send)));
        listInput.add(new ModelInput(R.drawable.ic_done_send, getString(R.string.ok_send_data)));
        listInput.add(new ModelInput(R.drawable.ic_exist_in_directory, getString(R.string.data_exist)));
        listInput.add(new ModelInput(R.drawable.ic_data_rejected, getString(R.string.not_send_data)));

        // A new adapter is set instead of notifying the old one; both wrap listInput, so the new
        // one shows the refilled rows.
        adapter = new RecyclerInfoInput(listInput);
        recyclerInput.setAdapter(adapter);
    }

    private void setInputByUserContribute() {
        listInput.clear();
        textInfoInputFrag.setText("");
        textInfoInputFrag.setText(getString(R.string.note_info_add_con));
        // The order of these adds is the order the rows appear on screen.
        listInput.add(new ModelInput(R.drawable.ic_access_time, getString(R.string.data_wait_send)));
        listInput.add(new ModelInput(R.drawable.ic_add_more_link_items, getString(R.string.data_wait_add_by_link)));
        listInput.add(new ModelInput(R.drawable.ic_done_send, getString(R.string.ok_send_data)));
        listInput.add(new ModelInput(R.drawable.ic_exist_in_directory, getString(R.string.data_exist)));
        listInput.add(new ModelInput(R.drawable.ic_exist_in_you, getString(R.string.data_exist_your_con)));
        listInput.add(new ModelInput(R.drawable.ic_exist_user_other, getString(R.string.data_exist_con)));
        listInput.add(new ModelInput(R.drawable.ic_data_rejected, getString(R.string.not_send_data)));

        adapter = new RecyclerInfoInput(listInput);
        recyclerInput.setAdapter(adapter);
    }

    private void setRemoveFrag() {
        // Removes this fragment through the parent FragmentManager; commit schedules the removal
        // rather than running it at once.
        getParentFragmentManager().beginTransaction().remove(InfoInputFrag.this).commit();
    }

    public static class RecyclerInfoInput extends RecyclerView.Adapter<RecyclerInfoInput.MyViewHolder> {

        private final ArrayList<ModelInput> arrayList;

        /**
         * The adapter keeps the list it is given, not a copy, so changes the fragment makes to
         * that list show on the next bind.
         */
        RecyclerInfoInput(ArrayList<ModelInput> arrayList) {
            this.arrayList = arrayList;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_info_input, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            holder.imgRecyclerInput.setImageResource(arrayList.get(position).getImgInputId());
            holder.textRecyclerInput.setText(CheckAllApp.checkStrTrim(arrayList.get(position).getStrInput()));
        }

        @Override
        public int getItemCount() {
            // The count is read live from the shared list on each call.
            return arrayList.size();
        }

        static class MyViewHolder extends RecyclerView.ViewHolder {
            private final ImageView imgRecyclerInput;
            private final TextView textRecyclerInput;

            MyViewHolder(@NonNull View itemView) {
                super(itemView);
                imgRecyclerInput = itemView.findViewById(R.id.imgRecyclerInputId);
                textRecyclerInput = itemView.findViewById(R.id.textRecyclerInputId);
            }
        }
    }
}
