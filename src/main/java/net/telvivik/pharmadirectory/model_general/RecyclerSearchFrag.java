/*
 * Adapter for a list of ModelGeneral rows whose layout holds an id field and up to four name
 * fields. The ModelData passed in drives both binding and clicks. Its getStrAndViewNumber sets how
 * many names each row shows, and its isSetId sets whether the id is involved. Binding first clears
 * and hides every view, because holders are reused, then shows the id to admins only and fills the
 * first N name views. A tap builds a new ModelGeneral holding the ModelData key, the first N names
 * and, when allowed, the id, and hands it to the InterRecyclerSearch callback.
 */
package net.telvivik.pharmadirectory.model_general;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;

@SuppressWarnings("ALL")
public class RecyclerSearchFrag extends RecyclerView.Adapter<RecyclerSearchFrag.MyViewHolder> {

    /**
     * Context for the CheckUser created on each bind to test the admin role.
     */
    private final Activity activity;
    private final InterRecyclerSearch interRecyclerSearch;
    private final ModelData modelRecycler;
    /**
     * Held by reference and read for the item count, on each bind and on each click.
     */
    private final ArrayList<ModelGeneral> listModel;

    /**
     * Receives the tapped row's data as a newly built ModelGeneral, never the list item itself.
     */
    interface InterRecyclerSearch {
        void onRecyclerGeneral(ModelGeneral modelGeneral);
    }

    RecyclerSearchFrag(Activity activity, InterRecyclerSearch interRecyclerSearch, ModelData modelRecycler,
                       ArrayList<ModelGeneral> listModel) {
        this.activity = activity;
        this.interRecyclerSearch = interRecyclerSearch;
        this.modelRecycler = modelRecycler;
        this.listModel = listModel;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate( R.layout.item_recycler_tow_name_all, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        setCheckStrAndViewNumber(activity, modelRecycler, holder, listModel.get(position));
        // The click looks the row up in listModel using the position captured when this row was
        // bound.
        holder.itemView.setOnClickListener(view -> setCheckOnClickListener(modelRecycler, listModel.get(position)));

    }

    @Override
    public int getItemCount() {
        return listModel.size();
    }

    /**
     * Caches the row's view lookups once per inflated layout, so binding does not repeat
     * findViewById.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView strIdShowAdminOnly;
        private final TextView foreName;
        private final TextView secondName;
        private final LinearLayout linearNameThirdFourth;
        private final TextView thirdName;
        private final TextView fourthName;

        MyViewHolder(View view) {
            super(view);
            strIdShowAdminOnly = view.findViewById(R.id.strIdShowAdminOnlyGeneralAllFragId);
            foreName = view.findViewById(R.id.foreNameGeneralAllFragId);
            secondName = view.findViewById(R.id.secondNameGeneralAllFragId);
            linearNameThirdFourth = view.findViewById(R.id.linearNameThirdFourthGeneralAllFragId);
            thirdName = view.findViewById(R.id.thirdNameGeneralAllFragId);
            fourthName = view.findViewById(R.id.fourthNameGeneralAllFragId);
        }
    }



    /**
     * A null ModelData or a count of zero or less leaves the row fully blank. Counts above 4 pass
     * the reset but match no case, so every name also stays hidden.
     */
    private void setCheckStrAndViewNumber(Activity ac, ModelData modelRecycler, MyViewHolder holder, ModelGeneral modelGeneral) {
        //strAndViewNumber tells how many name views to show
        if (modelRecycler != null && modelRecycler.getStrAndViewNumber() > 0) {

            // The reset must come before the id step, which may show the id view again. Without
            // it, a recycled row could keep names or an id from its previous item.
            setCloseAllView(holder);
            //Check Set ID only admin ...
            setCheckStrIdShowAdminOnly(ac, holder, modelRecycler.isSetId(), modelGeneral);

            // Each case fills names 1 to N through CheckAllApp helpers, passing 150. Cases 2 and 3
            // also blank the name views they leave unused.
            switch (modelRecycler.getStrAndViewNumber()) {
                case 1:
                    CheckAllApp.strLenEmpTextView(holder.foreName, modelGeneral.getModelStr().getName1(), 150);
                    break;
                case 2:
                    CheckAllApp.strLenEmpTextView(holder.foreName, modelGeneral.getModelStr().getName1(), 150);
                    CheckAllApp.strLenEmpTextView(holder.secondName, modelGeneral.getModelStr().getName2(), 150);
                    holder.thirdName.setText("");
                    holder.fourthName.setText("");
                    holder.thirdName.setVisibility(View.GONE);
                    holder.fourthName.setVisibility(View.GONE);
                    holder.linearNameThirdFourth.setVisibility(View.GONE);
                    break;
                case 3:
                    CheckAllApp.strLenEmpTextView(holder.foreName, modelGeneral.getModelStr().getName1(), 150);
                    CheckAllApp.strLenEmpTextView(holder.secondName, modelGeneral.getModelStr().getName2(), 150);
                    CheckAllApp.strLenEmpLinearTextView(holder.linearNameThirdFourth, holder.thirdName, modelGeneral.getModelStr().getName3(), 150);
                    holder.fourthName.setText("");
                    holder.fourthName.setVisibility(View.GONE);
                    break;
                case 4:
                    CheckAllApp.strLenEmpTextView(holder.foreName, modelGeneral.getModelStr().getName1(), 150);
                    CheckAllApp.strLenEmpTextView(holder.secondName, modelGeneral.getModelStr().getName2(), 150);
                    CheckAllApp.strLenEmpLinearTextView(holder.linearNameThirdFourth, holder.thirdName, holder.fourthName, modelGeneral.getModelStr().getName3(), modelGeneral.getModelStr().getName4(), 150);

                    break;
            }
        } else {
            setCloseAllView(holder);
        }



    }
    /**
     * The id appears only when setId is on, the item has a ModelInt with id1 above zero, and
     * CheckUser reports the admin role. Every other path blanks and hides it.
     */
    private void setCheckStrIdShowAdminOnly(Activity ac, MyViewHolder holder, boolean setId, ModelGeneral modelGeneral) {
        if (setId && modelGeneral != null && modelGeneral.getModelInt() != null && modelGeneral.getModelInt().getId1() > 0) {
            CheckUser checkUser = new CheckUser(ac);
            if (checkUser.roleAdmin()) {
                holder.strIdShowAdminOnly.setText(String.valueOf(modelGeneral.getModelInt().getId1()));
                holder.strIdShowAdminOnly.setVisibility(View.VISIBLE);
            } else {
                holder.strIdShowAdminOnly.setText("");
                holder.strIdShowAdminOnly.setVisibility(View.GONE);
            }
        } else {
            holder.strIdShowAdminOnly.setText("");
            holder.strIdShowAdminOnly.setVisibility(View.GONE);
        }
    }

    /**
     * Blanks the text and hides every view, including the container for names three and four, so
     * each bind starts from the same state.
     */
    private void setCloseAllView(MyViewHolder holder) {
        holder.strIdShowAdminOnly.setText("");
        holder.foreName.setText("");
        holder.secondName.setText("");
        holder.thirdName.setText("");
        holder.fourthName.setText("");

        holder.strIdShowAdminOnly.setVisibility(View.GONE);
        holder.foreName.setVisibility(View.GONE);
        holder.secondName.setVisibility(View.GONE);
        holder.thirdName.setVisibility(View.GONE);
        holder.fourthName.setVisibility(View.GONE);
        holder.linearNameThirdFourth.setVisibility(View.GONE);
    }


    /**
     * Uses the same checks as binding, plus a non-null item. If a check fails, or the count is
     * outside 1 to 4, the tap sends nothing.
     */
    private void setCheckOnClickListener(ModelData modelRecycler, ModelGeneral modelGeneral) {
        if (modelRecycler != null && modelRecycler.getStrAndViewNumber() > 0 && modelGeneral != null) {
            switch (modelRecycler.getStrAndViewNumber()) {
                case 1:
                    // Each case copies names 1 to N into a new ModelStr under getKeyModel. id1,
                    // passed through CheckAllApp.checkIntegerZero, is added only when the item has
                    // a ModelInt and isSetId is on, so admin status does not change what is sent.
                    if (modelGeneral.getModelInt() != null && modelRecycler.isSetId()) {
                        interRecyclerSearch.onRecyclerGeneral(new ModelGeneral(modelRecycler.getKeyModel(), new ModelInt(CheckAllApp.checkIntegerZero(modelGeneral.getModelInt().getId1())),
                                new ModelStr(modelGeneral.getModelStr().getName1())));
                    } else {
                        interRecyclerSearch.onRecyclerGeneral(new ModelGeneral(modelRecycler.getKeyModel(), new ModelStr(modelGeneral.getModelStr().getName1())));
                    }
                    break;
                case 2:
                    if (modelGeneral.getModelInt() != null && modelRecycler.isSetId()) {
                        interRecyclerSearch.onRecyclerGeneral(new ModelGeneral(modelRecycler.getKeyModel(), new ModelInt(CheckAllApp.checkIntegerZero(modelGeneral.getModelInt().getId1())),
                                new ModelStr(modelGeneral.getModelStr().getName1(), modelGeneral.getModelStr().getName2())));
                    } else {
                        interRecyclerSearch.onRecyclerGeneral(new ModelGeneral(modelRecycler.getKeyModel(), new ModelStr(modelGeneral.getModelStr().getName1(), modelGeneral.getModelStr().getName2())));
                    }
                    break;
                case 3:
                    if (modelGeneral.getModelInt() != null && modelRecycler.isSetId()) {
                        interRecyclerSearch.onRecyclerGeneral(new ModelGeneral(modelRecycler.getKeyModel(), new ModelInt(CheckAllApp.checkIntegerZero(modelGeneral.getModelInt().getId1())),
                                new ModelStr(modelGeneral.getModelStr().getName1(), modelGeneral.getModelStr().getName2(), modelGeneral.getModelStr().getName3())));
                    } else {
                        interRecyclerSearch.onRecyclerGeneral(new ModelGeneral(modelRecycler.getKeyModel(), new ModelStr(modelGeneral.getModelStr().getName1(), modelGeneral.getModelStr().getName2(), modelGeneral.getModelStr().getName3())));
                    }
                    break;
                case 4:
                    if (modelGeneral.getModelInt() != null && modelRecycler.isSetId()) {
                        interRecyclerSearch.onRecyclerGeneral(new ModelGeneral(modelRecycler.getKeyModel(), new ModelInt(CheckAllApp.checkIntegerZero(modelGeneral.getModelInt().getId1())),
                                new ModelStr(modelGeneral.getModelStr().getName1(), modelGeneral.getModelStr().getName2(), modelGeneral.getModelStr().getName3(), modelGeneral.getModelStr().getName4())));
                    } else {
                        interRecyclerSearch.onRecyclerGeneral(new ModelGeneral(modelRecycler.getKeyModel(), new ModelStr(modelGeneral.getModelStr().getName1(), modelGeneral.getModelStr().getName2(), modelGeneral.getModelStr().getName3(), modelGeneral.getModelStr().getName4())));
                    }
                    break;
            }
        }
    }

}
