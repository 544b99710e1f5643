/*
 * Builds a horizontal image carousel inside a supplied FrameLayout, with a strip of dot icons and
 * next/previous arrows that follow the shown image. checkOnCreateView inflates the layout, and
 * populateOnViewCreated binds the views and adapters before setBackgroundImage fills them from the
 * URL list or the single URL. The image adapter's callback, the dot adapter's callback and the
 * arrow clicks all reach checkIconArrowNextPrevious. It sets the arrow images and enabled state,
 * then setScrollToPositionId records indexId, may rebuild and scroll the image list, and repaints
 * the dots. indexId and listResource are shared by all of these paths.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.RecyclerHorizontalButtonIcon;

class ShowViewBackgroundImageAd {

    private final Activity activity;
    private final String strUrl;
    private final List<String> listUrl;
    private final FrameLayout frameLayout;
    private RelativeLayout relativeBackgroundImageAd;
    private RecyclerView recyclerImageAd;
    private RecyclerView recyclerButIcon;
    private LinearLayout linearArrowNextPrevious;
    private ImageView iconArrowNext;
    private ImageView iconArrowPrevious;
    private RecyclerHorizontalButtonIcon adapterButIcon;
    /**
     * Holds one drawable per URL, with the selected one at the current index; it is filled only
     * when there is more than one URL, so otherwise it stays empty and the dot repaint does
     * nothing.
     */
    private final List<Integer> listResource = new ArrayList<>();
    private RecyclerHorizontalShowDesignNativeImageAd adapterImageAd;
    /**
     * Current carousel position driven by the arrows; reset to 0 on setup and kept within 0 to
     * size minus 1 by the click and scroll methods.
     */
    private int indexId;

    ShowViewBackgroundImageAd(Activity activity, String strUrl, List<String> listUrl, FrameLayout frameLayout) {
        this.activity = activity;
        this.strUrl = strUrl;
        this.listUrl = listUrl;
        this.frameLayout = frameLayout;
    }

    /**
     * Does nothing unless the activity check passes and a container was given; the view is fully
     * populated before it is attached.
     */
    void checkOnCreateView() {
        if (CheckAllApp.checkActivity(activity) && frameLayout != null) {
            // CheckView
            View v = activity.getLayoutInflater().inflate(R.layout.layout_show_view_background_image_ad,
                    null);
            populateOnViewCreated(v);
            // Clears the container first so repeated calls replace the carousel instead of
            // stacking copies.
            frameLayout.removeAllViews();
            frameLayout.addView(v);
        }
    }

    private void populateOnViewCreated(View v) {
        if (CheckAllApp.checkActivity(activity) && v != null) {
            // CheckID
            relativeBackgroundImageAd = v.findViewById(R.id.relativeListBackgroundImageAdId);
            recyclerImageAd = v.findViewById(R.id.recyclerShowBackgroundImageAdId);
            recyclerButIcon = v.findViewById(R.id.recyclerShowButtonIconAdId);
            linearArrowNextPrevious = v.findViewById(R.id.linearArrowNextPreviousImageBackgroundId);
            iconArrowNext = v.findViewById(R.id.butIconArrowNextImageBackgroundId);
            iconArrowPrevious = v.findViewById(R.id.butIconArrowPreviousImageBackgroundId);

            // CheckManager
            recyclerImageAd.setLayoutManager(new LinearLayoutManager(activity,
                    RecyclerView.HORIZONTAL, true));
            // CheckAdapter
            adapterImageAd = new RecyclerHorizontalShowDesignNativeImageAd(this::onHorizontalDesignImage,
                    listUrl);
            // Both layout managers here use reverseLayout true, so item 0 is laid out from the end
            // edge and later items run back toward the start.
            recyclerImageAd.setAdapter(adapterImageAd);

            // CheckManager
            recyclerButIcon.setLayoutManager(new LinearLayoutManager(activity,
                    RecyclerView.HORIZONTAL, true));
            // CheckAdapter
            adapterButIcon = new RecyclerHorizontalButtonIcon(this::onButtonIconResource,
                    listResource);
            // The dot adapter starts on the still-empty listResource; setBackgroundImage replaces
            // it once the dots exist.
            recyclerButIcon.setAdapter(adapterButIcon);
            // Must run before the next call: it hides the whole block, which setBackgroundImage
            // then shows only when there is something to display.
            setEmptyStartViewClass(listUrl);

            checkPopulateOnViewCreated(activity, strUrl, listUrl);

            // CheckClickItem
            iconArrowNext.setOnClickListener(view -> setClickIconArrowNextPrevious(1));
            // The ids 1 and 2 are the only values setClickIconArrowNextPrevious acts on, meaning
            // next and previous.
            iconArrowPrevious.setOnClickListener(view -> setClickIconArrowNextPrevious(2));
        }
    }

    /**
     * With one URL or none, the dots are GONE but the arrow row is INVISIBLE, so it still takes
     * its space in the layout.
     */
    private void setEmptyStartViewClass(List<String> list) {
        relativeBackgroundImageAd.setVisibility(View.GONE);
        indexId = 0;
        if (CheckViewAction.sizeList(list) > 1) {
            recyclerButIcon.setVisibility(View.VISIBLE);
            linearArrowNextPrevious.setVisibility(View.VISIBLE);
        } else {
            recyclerButIcon.setVisibility(View.GONE);
            linearArrowNextPrevious.setVisibility(View.INVISIBLE);
        }
    }

    private void checkPopulateOnViewCreated(Activity activity, String strURL,
                                            List<String> listUrl) {
        setBackgroundImage(activity, strURL, listUrl);

    }

    /**
     * A non-empty list wins over strUrl; strUrl is only used when the list is empty. For three
     * URLs, listResource becomes selected, plain, plain, and the arrows start with previous
     * disabled and next enabled.
     */
    private void setBackgroundImage(Activity activity, String strUrl,
                                    List<String> listUrl) {
        if (CheckAllApp.checkActivity(activity) && (CheckAllApp.checkBooStr(strUrl) ||
                CheckViewAction.sizeList(listUrl) > 0)) {
            relativeBackgroundImageAd.setVisibility(View.VISIBLE);

            if (CheckViewAction.sizeList(listUrl) > 0) {
                if (CheckViewAction.sizeList(listUrl) > 1) {
                    // Index 0 gets the selected dot because the carousel starts at the first
                    // image.
                    for (int i = 0; i < listUrl.size(); i++) {
                        if (i > 0) {
                            listResource.add(R.drawable.ic_but_item);
                        } else {
                            listResource.add(R.drawable.ic_but_select_item);
                        }
                    }
                    adapterButIcon = new RecyclerHorizontalButtonIcon(this::onButtonIconResource,
                            listResource);
                    recyclerButIcon.setAdapter(adapterButIcon);
                }
                adapterImageAd = new RecyclerHorizontalShowDesignNativeImageAd(this::onHorizontalDesignImage,
                        listUrl);
                recyclerImageAd.setAdapter(adapterImageAd);
                // Action 0 repaints the arrows and dots for position 0 without rebuilding the
                // image adapter just set above.
                checkIconArrowNextPrevious(0, 0);
            } else {
                // The single URL is wrapped in a one-item list; arrows and dots stay hidden
                // because their logic checks listUrl, which is empty here.
                if (CheckAllApp.checkBooStr(strUrl)) {
                    List<String> list = new ArrayList<>();
                    list.add(strUrl);
                    adapterImageAd = new RecyclerHorizontalShowDesignNativeImageAd(this::onHorizontalDesignImage,
                            list);
                    recyclerImageAd.setAdapter(adapterImageAd);
                }
            }
        }
    }

    /**
     * Action 0 means the image list is not rebuilt or scrolled, only arrows, indexId and dots
     * follow the reported position; any exception is printed and dropped.
     */
    private void onHorizontalDesignImage(int i) {
        try {
            checkIconArrowNextPrevious(0, i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Action 1 makes setScrollToPositionId rebuild the image adapter and scroll to the tapped
     * dot's position.
     */
    private void onButtonIconResource(int i) {
        try {
            checkIconArrowNextPrevious(1, i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only with more than one URL. Position 0 or below disables previous, a middle position
     * enables both, and the last position disables next; with four URLs, pos 3 meets pos >= 3, so
     * next is greyed and disabled while previous stays active.
     */
    private void checkIconArrowNextPrevious(int action, int pos) {
        try {
            // CheckPosition
            if (CheckViewAction.sizeList(listUrl) > 1) {
                if (pos > 0) {
                    // CheckPosition
                    if (pos < CheckViewAction.sizeList(listUrl) - 1) {
                        iconArrowNext.setImageResource(R.drawable.ic_arrow_next_blue);
                        iconArrowPrevious.setImageResource(R.drawable.ic_arrow_previous_blue);
                        iconArrowNext.setEnabled(true);
                        iconArrowPrevious.setEnabled(true);
                    } else if (pos >= CheckViewAction.sizeList(listUrl) - 1) {
                        iconArrowNext.setImageResource(R.drawable.ic_arrow_next_non);
                        iconArrowPrevious.setImageResource(R.drawable.ic_arrow_previous_blue);
                        iconArrowNext.setEnabled(false);
                        iconArrowPrevious.setEnabled(true);
                    } else {
                        iconArrowNext.setImageResource(R.drawable.ic_arrow_next_non);
                        iconArrowPrevious.setImageResource(R.drawable.ic_arrow_previous_non);
                        iconArrowNext.setEnabled(false);
                        iconArrowPrevious.setEnabled(false);
                    }
                } else {
                    iconArrowNext.setImageResource(R.drawable.ic_arrow_next_blue);
                    iconArrowPrevious.setImageResource(R.drawable.ic_arrow_previous_non);
                    iconArrowNext.setEnabled(true);
                    iconArrowPrevious.setEnabled(false);
                }
                // CheckScroll
                setScrollToPositionId(action, pos);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Moves indexId by one and clamps it at the ends; with three URLs and indexId 2, next leaves
     * it at 2 and still refreshes the arrows and scroll for that position.
     */
    private void setClickIconArrowNextPrevious(int idButton) {
        // CheckPosition
        if (CheckViewAction.sizeList(listUrl) > 1) {
            if (idButton == 1) {
                // CheckNext
                if (indexId < CheckViewAction.sizeList(listUrl) - 1) {
                    ++indexId;
                    checkIconArrowNextPrevious(1, indexId);
                } else {
                    indexId = CheckViewAction.sizeList(listUrl) - 1;
                    checkIconArrowNextPrevious(1, indexId);
                }
            } else if (idButton == 2) {
                if (indexId > 0) {
                    --indexId;
                    checkIconArrowNextPrevious(1, indexId);
                } else {
                    indexId = 0;
                    checkIconArrowNextPrevious(1, indexId);
                }
            }
        }
    }

    /**
     * An in-range position is stored in indexId, and a position past the end resets it to 0. When
     * action is above 0, a fresh image adapter is set and the list jumps to the position.
     */
    private void setScrollToPositionId(int action, int pos) {
        try {
            // CheckPosition
            if (CheckViewAction.sizeList(listUrl) > 1) {
                // CheckPosition
                if (pos <= CheckViewAction.sizeList(listUrl) - 1) {
                    indexId = pos;
                    if (action > 0) {
                        adapterImageAd = new RecyclerHorizontalShowDesignNativeImageAd(this::onHorizontalDesignImage, listUrl);
                        recyclerImageAd.setAdapter(adapterImageAd);
                        recyclerImageAd.scrollToPosition(pos);
                    }
                    // CheckIcon
                    setDataSetChangedRecyclerHorizontalButtonIcon(pos);
                } else {
                    indexId = 0;
                    if (action > 0) {
                        adapterImageAd = new RecyclerHorizontalShowDesignNativeImageAd(this::onHorizontalDesignImage, listUrl);
                        recyclerImageAd.setAdapter(adapterImageAd);
                        recyclerImageAd.scrollToPosition(0);
                    }
                    // CheckIcon
                    setDataSetChangedRecyclerHorizontalButtonIcon(0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rewrites every entry so only pos has the selected drawable, then sets a new adapter instead
     * of notifying the old one; an empty list or a pos past the end leaves the dots unchanged.
     */
    private void setDataSetChangedRecyclerHorizontalButtonIcon(int pos) {
        try {
            if (listResource.size() > 0 && pos <= listResource.size() - 1) {
                for (int i = 0; i < listResource.size(); i++) {
                    if (i == pos) {
                        listResource.set(i, R.drawable.ic_but_select_item);
                    } else {
                        listResource.set(i, R.drawable.ic_but_item);
                    }
                }
                adapterButIcon = new RecyclerHorizontalButtonIcon(this::onButtonIconResource,
                        listResource);
                recyclerButIcon.setAdapter(adapterButIcon);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
