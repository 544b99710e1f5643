/*
 * Shows a dialog listing ModelMedArray entries, each with two names, and a close button that
 * dismisses it. The constructor casts the activity to InterShowMedical. Tapping a row sends the
 * activity a ModelMedical tagged "startSearchByBusinessId" carrying that entry's getIdA1 value.
 * Tapping a row does not close the dialog itself.
 */
package net.telvivik.pharmadirectory.medical;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.R;

public class SearchByBusinessIdDialog extends AppCompatDialog {
    final ArrayList<ModelMedArray> arrayListBusiness;
    final InterShowMedical interShowMedical;
    final Button butClos;
    final ListView listViewBusiness;
    final  AdapterSearchBusiness adapterSearchBusiness;
    /**
     * The same list object is passed on to the adapter, so the dialog and adapter share it with
     * the caller.
     */
    public SearchByBusinessIdDialog(Activity activity, ArrayList<ModelMedArray> arrayListBusiness) {
        super(activity);
        this.arrayListBusiness=arrayListBusiness;
        // The layout must be set before the findViewById calls that follow, since the list and
        // button come from it.
        setContentView(R.layout.show_name_business_medical);
        // Throws ClassCastException if the activity does not implement InterShowMedical.
        interShowMedical = (InterShowMedical) activity;
        listViewBusiness = findViewById(R.id.listViewBusinessMedicalId);
        butClos = findViewById(R.id.butColsBusinessMedicalId);

        adapterSearchBusiness = new AdapterSearchBusiness(activity, this.arrayListBusiness);
        listViewBusiness.setAdapter(adapterSearchBusiness);
        adapterSearchBusiness.notifyDataSetChanged();
        butClos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    private class AdapterSearchBusiness extends BaseAdapter {
        private final LayoutInflater inflaterPack;
        private  ArrayList<ModelMedArray> listBusiness;
         final Activity activity;
        AdapterSearchBusiness(Activity activity, ArrayList<ModelMedArray> listBusiness) {
            this.activity = activity;
            inflaterPack = LayoutInflater.from(activity);
            this.listBusiness = new ArrayList<ModelMedArray>();
            // This replaces the empty list made just above, so the adapter reads the caller's list
            // directly.
            this.listBusiness = listBusiness;
        }

        @Override
        public int getCount() {
            return listBusiness.size();
        }

        @Override
        public Object getItem(int i) {
            return listBusiness.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            ViewHolder holder;

            // A new row is inflated only when none is offered for reuse, and its ViewHolder is
            // stored in the view's tag for later calls.
            if (view == null) {
                holder = new ViewHolder();
                view = inflaterPack.inflate(R.layout.list_item_tow_name_general_all, viewGroup, false);
                holder.nameArBusiness = view.findViewById(R.id.nameArGeneralAllId);
                holder.nameEnBusiness = view.findViewById(R.id.nameEnGeneralAllId);

                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            // String concatenation turns a null name into the text "null" rather than throwing.
            holder.nameArBusiness.setText(listBusiness.get(position).getArrayName1() + "");
            holder.nameEnBusiness.setText(listBusiness.get(position).getArrayName2() + "");

            // The listener is set again on every getView call, so a reused row always reports the
            // entry now at its position.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The entry's getIdA1 value is the only id passed on for the search.
                    ModelMedical medical = new ModelMedical("startSearchByBusinessId",new MedicalAsy(listBusiness.get(position).getIdA1()));
                    interShowMedical.onShowMedical(medical);
                }
            });
            return view;
        }

        private class ViewHolder {
            TextView nameArBusiness, nameEnBusiness;

        }
    }
}
