/*
 * Dialog that lists business entries, each shown as two names, from a list supplied by the caller.
 * Tapping a row sends a ModelMedical keyed "setBusinessId", carrying the entry's first name and
 * id, to the host activity through InterMedicalFace. Tapping a row does not dismiss the dialog;
 * only the close button does.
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

@SuppressWarnings("ALL")
public class ShowNameBusiness extends AppCompatDialog {

    final InterMedicalFace interMedicalFace;
    final AdapterBusiness adapterBusiness;
    final Button butClos;
    final ListView listViewBusiness;
    final ArrayList<ModelMedArray> arrayListBusiness;
    public ShowNameBusiness(Activity context, ArrayList<ModelMedArray> arrayListBusiness){
        super(context);
        this.arrayListBusiness = arrayListBusiness;
        setContentView(R.layout.show_name_business_medical);
        // The host activity must implement InterMedicalFace, or this cast throws
        // ClassCastException when the dialog is built.
        interMedicalFace = (InterMedicalFace) context;
        listViewBusiness = findViewById(R.id.listViewBusinessMedicalId);
        butClos = findViewById(R.id.butColsBusinessMedicalId);

        // The adapter keeps the caller's list object itself, so changes the caller makes to it
        // appear after the next notifyDataSetChanged.
        adapterBusiness = new AdapterBusiness(context,this.arrayListBusiness);
        listViewBusiness.setAdapter(adapterBusiness);
        adapterBusiness.notifyDataSetChanged();

        butClos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


    /**
     * ListView adapter that binds each ModelMedArray's two names into a shared two-name row
     * layout.
     */
    private class AdapterBusiness extends BaseAdapter {
        private final LayoutInflater inflaterPack;
        private ArrayList<ModelMedArray> listBusiness = new ArrayList<>();
        final Activity activity;
        AdapterBusiness(Activity activity, ArrayList<ModelMedArray> listBusiness) {
            this.activity = activity;
            this.inflaterPack = LayoutInflater.from(this.activity);
            this.listBusiness = listBusiness;
        }

        @Override public int getCount() {
            return listBusiness.size();
        }

        @Override public Object getItem(int position) {
            return listBusiness.get(position);
        }

        @Override public long getItemId(int position) {
            // The position doubles as the row id because the items carry no other stable id here.
            return position;
        }

        @Override public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            final View row;
            // A new row is inflated only when no recycled view is offered; its TextViews are
            // cached in the tag so reused rows skip findViewById.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                row = inflaterPack.inflate(R.layout.list_item_tow_name_general_all, parent,false);
                viewHolder.nameArBusiness = row.findViewById(R.id.nameArGeneralAllId);
                viewHolder.nameEnBusiness = row.findViewById(R.id.nameEnGeneralAllId);
                row.setTag(viewHolder);
            }else {
                viewHolder = (ViewHolder) convertView.getTag();
                row = convertView;
            }

            viewHolder.nameArBusiness.setText(listBusiness.get(position).getArrayName1());
            viewHolder.nameEnBusiness.setText(listBusiness.get(position).getArrayName2());

            // The listener is set again on every bind so the captured position matches the item
            // the row currently shows, even for a recycled view.
            row.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    // The payload carries the first name and the entry's id wrapped in MedicalAsy;
                    // the host reads it under the "setBusinessId" key.
                    interMedicalFace.getModelMedical(new ModelMedical("setBusinessId",
                            listBusiness.get(position).getArrayName1(),new MedicalAsy(listBusiness.get(position).getIdA1())));
                }
            });

            return row;
        }
        private class ViewHolder{
            TextView nameArBusiness, nameEnBusiness;
        }
    }
}
