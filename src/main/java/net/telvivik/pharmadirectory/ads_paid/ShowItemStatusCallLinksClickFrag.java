/*
 * Offers a fixed list of click actions for a paid ad (call, WhatsApp, both, app install link,
 * website, email, an in-app ad insert for admins, and no click), passes the chosen one back
 * through the callback, then closes. The rows are built from string resources in
 * setAddListStatusClick and shown through RecyclerShowAdsCallLinksClick, whose row taps arrive at
 * setInterStatusClick. Without a callback the fragment removes itself before building anything.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.models.ModelClick;
import net.telvivik.pharmadirectory.check.CheckUserActivity;

public class ShowItemStatusCallLinksClickFrag extends Fragment {

    private RecyclerView recyclerView;
    private RecyclerShowAdsCallLinksClick adapter;

    /**
     * Holds the rows in display order with ids 1 to 8, where 7 is present only for admins.
     */
    private final ArrayList<ModelClick> arrayList = new ArrayList<>();
    private final InterFaceStatusClick interFaceStatusClick;

    public ShowItemStatusCallLinksClickFrag() {
        this(null);
    }

    ShowItemStatusCallLinksClickFrag(InterFaceStatusClick interFaceStatusClick) {
        this.interFaceStatusClick = interFaceStatusClick;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.show_item_status_call_links_click_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A copy recreated by the system has no callback to return a choice to, so it closes.
        if (interFaceStatusClick == null) {
            setRemoveFrag();
            return;
        }
        LinearLayout linearClose = view.findViewById(R.id.linearCloseShowItemStatusCallLinksClickFragId);
        recyclerView = view.findViewById(R.id.recyclerShowItemStatusCallLinksClickFragId);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // An adapter is set before the list is filled, so the RecyclerView always has one.
        adapter = new RecyclerShowAdsCallLinksClick(this::setInterStatusClick, arrayList);
        recyclerView.setAdapter(adapter);

        setAddListStatusClick();

        linearClose.setOnClickListener(v -> setRemoveFrag());
    }

    private void setAddListStatusClick() {
        // Each row holds an id, a title, a description and a key string; setInterStatusClick
        // checks the id, so every row needs a positive one.
        arrayList.add(new ModelClick(1
                , getString(R.string.title_call_click_ad)
                , getString(R.string.details_call_click_ad)
                , "call"));

        arrayList.add(new ModelClick(2
                , getString(R.string.title_whats_app_click_ad)
                , getString(R.string.details_whats_app_click_ad)
                , "whatsApp"));

        arrayList.add(new ModelClick(3
                , getString(R.string.title_call_whats_app_click_ad)
                , getString(R.string.details_call_whats_app_click_ad)
                , "callWhatsApp"));

        arrayList.add(new ModelClick(4
                , getString(R.string.title_installation_link_app_click_ad)
                , getString(R.string.details_installation_link_app_click_ad)
                , "installationLinkApp"));

        arrayList.add(new ModelClick(5
                , getString(R.string.title_website_link_click_ad)
                , getString(R.string.details_website_link_click_ad)
                , "websiteLink"));

        arrayList.add(new ModelClick(6
                , getString(R.string.title_email_click_ad)
                , getString(R.string.details_email_click_ad)
                , "email"));

        // The admin role is checked against the current activity; for other users the list has
        // seven rows and skips id 7.
        if (CheckUserActivity.roleAdmin(getActivity())) {
            arrayList.add(new ModelClick(7
                    , getString(R.string.title_insert_ad_app_click_ad)
                    , getString(R.string.details_insert_ad_app_click_ad)
                    , "insertAdApp"));
        }

        // The no-click row uses its title string as its description too.
        arrayList.add(new ModelClick(8
                , getString(R.string.title_non_click_ad)
                , getString(R.string.title_non_click_ad)
                , "nonClick"));

        // A new adapter is set over the filled list so the RecyclerView shows the added rows.
        adapter = new RecyclerShowAdsCallLinksClick(this::setInterStatusClick, arrayList);
        recyclerView.setAdapter(adapter);
    }

    private void setInterStatusClick(ModelClick modelClick) {
        // A null or non-positive-id choice is ignored and the fragment stays open; otherwise the
        // callback runs before removal, so the choice is delivered first.
        if (modelClick != null && modelClick.getClickId() > 0) {
            interFaceStatusClick.onInterStatusClick(modelClick);
            setRemoveFrag();
        }
    }

    private void setRemoveFrag() {
        getParentFragmentManager().beginTransaction().remove(ShowItemStatusCallLinksClickFrag.this).commit();
    }

}
