/*
 * Shows a dialog that lists business names from the ModelCareer list passed in, lets the user
 * narrow that list by typing in a SearchView, and reports the choice back to the hosting activity
 * through InterCareerFace. Each text change reruns setSearchArray, which builds a filtered copy
 * and puts a fresh AdapterBusiness on the ListView while the original list stays untouched, so
 * clearing the query brings back every entry. Tapping a row sends a ModelCareer tagged
 * "setBusinessId" carrying that row's name, butNon sends one tagged "notBusinessId", and butClos
 * only dismisses; neither callback closes the dialog.
 */
package net.telvivik.pharmadirectory.career;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;
import java.util.Locale;

import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckSearchContains;

public class SlecteNameBusiness extends AppCompatDialog {
    /**
     * Full source list; filtering only reads it, so every search starts again from all entries.
     */
    final ArrayList<ModelCareer> arrayListBusiness;
    final ListView listViewBusiness;
    final Button butNon, butClos;
    /**
     * Holds the adapter built in the constructor over the full list; setSearchArray installs
     * separate adapters and never reassigns this field.
     */
    AdapterBusiness adapterBusiness;
    final SearchView searchBusiness;
    final InterCareerFace interCareerFace;

    public SlecteNameBusiness(Activity activity, ArrayList<ModelCareer> list) {
        super(activity);
        arrayListBusiness = list;
        setContentView(R.layout.slecte_name_business);
        // The cast requires the dialog to be opened from an activity that implements
        // InterCareerFace, otherwise construction throws ClassCastException.
        interCareerFace = (InterCareerFace) activity;

        listViewBusiness = findViewById(R.id.listViewDiBusinessId);
        butNon = findViewById(R.id.butMomDiBusinessId);
        butClos = findViewById(R.id.butColsDiBusinessId);

        listViewBusiness.setAdapter(adapterBusiness = new AdapterBusiness(activity, arrayListBusiness));
        adapterBusiness.notifyDataSetChanged();

        // Links the search widget to the searchable configuration registered for the host
        // activity's component.
        SearchManager searchManager = (SearchManager) activity.getSystemService(Context.SEARCH_SERVICE);
        searchBusiness = findViewById(R.id.searchDiBusinessId);
        searchBusiness.setQueryHint(activity.getString(R.string.search) + "  ..");
        searchBusiness.setSearchableInfo(searchManager.getSearchableInfo(activity.getComponentName()));
        searchBusiness.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtering runs on every change, deletions included, so emptying the box shows
                // the full list again; returning false leaves the SearchView's default handling in
                // place.
                setSearchArray(activity, newText);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submit adds nothing because the list already reflects the typed text.
                return false;
            }
        });

        butNon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports that no business is chosen; the dialog stays open, so closing it is left
                // to the listener or to butClos.
                interCareerFace.getModelAll(new ModelCareer(
                        "notBusinessId"
                ));
            }
        });
      butClos.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              SlecteNameBusiness.this.dismiss();
          }
      });

    }

    /**
     * Filters by dataName1 only, requiring every space-separated word of the query to occur in the
     * name, case-insensitively under the default locale. For example, "Al Noor" becomes ["al",
     * "noor"], which matches "Noor Al Shifa". An empty query splits to [""], which every name
     * contains, so the full list comes back. Five or more words are handled by the last branch.
     * Double spaces produce empty words, which match everything.
     */
    private void setSearchArray(Activity activity, String text_old) {
        // Lowercasing comes before trim and split, and trim drops outer spaces so they never add
        // empty words, e.g. " Al " becomes ["al"].
        String[] split_text = text_old.toLowerCase(Locale.getDefault()).trim().split(" ");
        ArrayList<ModelCareer> listNew = new ArrayList<>();
        for (ModelCareer wp : arrayListBusiness) {
            if (split_text.length == 1) {
                if (wp.getDataName1().toLowerCase(Locale.getDefault()).contains(split_text[0])) {
                    listNew.add(wp);
                }
            } else if (split_text.length == 2) {
                if (wp.getDataName1().toLowerCase(Locale.getDefault()).contains(split_text[0])
                        && wp.getDataName1().toLowerCase(Locale.getDefault()).contains(split_text[1])) {
                    listNew.add(wp);
                }
            }  else if (split_text.length == 3) {
                if (wp.getDataName1().toLowerCase(Locale.getDefault()).contains(split_text[0])
                        && wp.getDataName1().toLowerCase(Locale.getDefault()).contains(split_text[1])
                        && wp.getDataName1().toLowerCase(Locale.getDefault()).contains(split_text[2])) {
                    listNew.add(wp);
                }
            } else if (split_text.length == 4) {
                if (wp.getDataName1().toLowerCase(Locale.getDefault()).contains(split_text[0])
                        && wp.getDataName1().toLowerCase(Locale.getDefault()).contains(split_text[1])
                        && wp.getDataName1().toLowerCase(Locale.getDefault()).contains(split_text[2])
                        && wp.getDataName1().toLowerCase(Locale.getDefault()).contains(split_text[3])) {
                    listNew.add(wp);
                }
            } else if (split_text.length > 4) {
                // The words are already lowercased, but the name is passed to containsAllTerms as
                // stored, without lowercasing.
                if (CheckSearchContains.containsAllTerms(wp.getDataName1(), split_text)) {
                    listNew.add(wp);
                }
            }
        }

        // The filtered list gets its own adapter, so a row tapped after a search resolves its
        // position against listNew rather than the full list.
        listViewBusiness.setAdapter(new AdapterBusiness(activity, listNew));
        adapterBusiness.notifyDataSetChanged();
    }

    private class AdapterBusiness extends BaseAdapter {
        private final LayoutInflater inflaterPack;
        final Activity activity;
        private ArrayList<ModelCareer> listBusiness = new ArrayList<>();

        AdapterBusiness(Activity activity, ArrayList<ModelCareer> values) {
            this.activity = activity;
            inflaterPack = LayoutInflater.from(activity);
            // clear() acts on the empty list from the field initializer, not on values; the next
            // line then shares the caller's list instead of copying it.
            listBusiness.clear();
            listBusiness = values;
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
            // The row position doubles as the id, so ids shift whenever the filter changes.
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;

            // Rows are inflated only when there is no recycled view; the ViewHolder kept in the
            // tag saves repeated findViewById calls.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflaterPack.inflate(R.layout.list_item_tow_name_general_all, parent, false);
                holder.nameArBusiness = convertView.findViewById(R.id.nameArGeneralAllId);
                holder.nameEnBusiness = convertView.findViewById(R.id.nameEnGeneralAllId);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.nameArBusiness.setText(listBusiness.get(position).getDataName1());
            // Only the first name is shown; the second text view is hidden and blanked so a
            // recycled row never shows leftover text.
            holder.nameEnBusiness.setVisibility(View.GONE);
            holder.nameEnBusiness.setText("");

            // A new listener is attached on each bind so it captures this row's position; the
            // name, not an id, is what the activity receives.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    interCareerFace.getModelAll(new ModelCareer(
                            "setBusinessId",
                            listBusiness.get(position).getDataName1()
                    ));
                }
            });
            return convertView;
        }

        private class ViewHolder {
            TextView nameArBusiness;
            TextView nameEnBusiness;
        }
    }
}
