package net.telvivik.pharmadirectory.check;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;

/**
 * Static helpers that switch groups of views between visible and gone from an integer state code
 * or a flag. Every method writes every view it is given on each call, so no state is kept between
 * calls.
 */
public class CheckViewAction {

    /**
     * Check and get layout of activity
     *
     * @param activity       of activity
     * @param statusLayout   like status of layout
     * @param layout         like layout of activity
     * @param layoutResource like find layout of activity
     * @return a layout of activity
     */
    public static FrameLayout setFrameLayout(Activity activity, boolean statusLayout, FrameLayout layout, int layoutResource) {
        // Any exception inside the lookup is swallowed and yields null, so callers must null-check
        // the result.
        try {
            // A failed activity check returns null even when a non-null layout was passed in.
            if (CheckAllApp.checkActivity(activity)) {
                // When the flag is true, the passed layout wins and the resource id is only a
                // fallback. When it is false, a positive id wins over the passed layout.
                if (statusLayout) {
                    if (layout != null) {
                        return layout;
                    } else if (layoutResource > 0) {
                        return activity.findViewById(layoutResource);
                    } else {
                        // Reached only when there is no layout and no positive id, so the caller
                        // receives null.
                        return null;
                    }
                } else {
                    if (layoutResource > 0) {
                        return activity.findViewById(layoutResource);
                    } else {
                        // A non-positive id returns the passed layout unchanged, which may itself
                        // be null.
                        return layout;
                    }
                }
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Check background of CardView
     *
     * @param context  of app
     * @param cardView for show card view of content
     * @param color    of card view
     */
    public static void checkLayoutButAction(Context context, CardView cardView, int color) {
        //set background
        cardView.setCardBackgroundColor(ContextCompat.getColor(context, color));
    }

    /**
     * Configures a two-part row. The first part shows a text and an icon, and the second part
     * shows the select arrow. Any resource argument of 0 or less falls back to the default
     * drawable or color.
     */
    public static void checkLayoutButAction(Context context,
                                            LinearLayout linearLayoutFirst,
                                            LinearLayout linearLayoutSecond,
                                            TextView textViewFirst,
                                            TextView textViewSecond,
                                            ImageView imageViewFirst,
                                            ImageView imageViewSecond,
                                            View viewSeparate,
                                            String text,
                                            boolean isShowText,
                                            boolean isShowSelect,
                                            boolean isShowSeparate,
                                            int background,
                                            int color,
                                            int icon,
                                            int iconSecond) {
        // With a null context nothing is touched, and the views keep whatever they showed before.
        if (context != null) {
            //hide info of select
            textViewSecond.setVisibility(View.GONE);
            //clear text
            textViewSecond.setText("");

            //check show first
            if (isShowText) {
                //show text
                linearLayoutFirst.setVisibility(View.VISIBLE);

                //check background
                if (background > 0) {
                    //set background
                    linearLayoutFirst.setBackground(ContextCompat.getDrawable(context, background));
                } else {
                    //set default background
                    linearLayoutFirst.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_white_radius_5_stroke_2));
                }

                //check text of first
                if (CheckAllApp.checkBooStr(text)) {
                    //check color
                    if (color > 0) {
                        //set color
                        textViewFirst.setTextColor(ContextCompat.getColor(context, color));
                    } else {
                        //set default color
                        textViewFirst.setTextColor(ContextCompat.getColor(context, R.color.black));
                    }

                    //set text
                    textViewFirst.setText(text);
                } else {
                    //clear text
                    textViewFirst.setText("");
                }

                //check icon of first
                if (icon > 0) {
                    //set icon
                    imageViewFirst.setImageResource(icon);
                } else {
                    //set default icon
                    imageViewFirst.setImageResource(R.drawable.ic_add_circle_black);
                }
            } else {
                //hide text
                linearLayoutFirst.setVisibility(View.GONE);
            }

            //check show separate
            if (isShowSeparate) {
                //show separate
                viewSeparate.setVisibility(View.VISIBLE);
            } else {
                //hide separate
                viewSeparate.setVisibility(View.GONE);
            }

            //check show select
            if (isShowSelect) {
                //show layout of select
                linearLayoutSecond.setVisibility(View.VISIBLE);

                //check icon of second
                if (iconSecond > 0) {
                    //set icon
                    imageViewSecond.setImageResource(iconSecond);
                } else {
                    //set default icon
                    imageViewSecond.setImageResource(R.drawable.ic_arrow_forward_black);
                }
            } else {
                //hide layout of select
                linearLayoutSecond.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Check layout linear select to select the type or category or anything
     *
     * @param context      of app
     * @param textError    to show error of all
     * @param linear       to show all
     * @param textTitle    to show title of select
     * @param imageArrow   to show logo of arrow
     * @param title        to show title of select
     * @param colorError   to show color of error
     * @param background   to show color of layout select
     * @param colorTitle   to show color of title
     * @param resourceIcon to show logo of arrow category
     */
    public static void checkLinearSelect(Context context,
                                         TextView textError,
                                         LinearLayout linear,
                                         TextView textTitle,
                                         ImageView imageArrow,
                                         String title,
                                         int colorError,
                                         int background,
                                         int colorTitle,
                                         int resourceIcon) {
        // With a null context no view is changed, including the error text.
        if (context != null) {
            //clear error message
            textError.setVisibility(View.GONE);
            // The error text is cleared before anything else, so a row configured again never
            // keeps an old error.
            textError.setText("");

            //check color error
            if (colorError > 0) {
                //set color in text
                textTitle.setTextColor(ContextCompat.getColor(context, colorError));
            } else {
                //set default color in text
                textTitle.setTextColor(ContextCompat.getColor(context, R.color.myColorRed));
            }

            //check background select
            if (background > 0) {
                //set background
                linear.setBackground(ContextCompat.getDrawable(context, background));
            } else {
                //set default background
                linear.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_white_radius_5_stroke_2));
            }

            //check title
            if (CheckAllApp.checkBooStr(title)) {
                //show title
                textTitle.setText(title);
            } else {
                //clear text
                textTitle.setText("");
            }

            //check color of text
            if (colorTitle > 0) {
                //set color to text select
                textTitle.setTextColor(ContextCompat.getColor(context, colorTitle));
            } else {
                //set default color to text select
                textTitle.setTextColor(ContextCompat.getColor(context, R.color.myColor5));
            }

            //check icon of arrow
            if (resourceIcon > 0) {
                //set resource icon
                imageArrow.setImageResource(resourceIcon);
            } else {
                //set default resource icon
                imageArrow.setImageResource(R.drawable.ic_arrow_drop_down);
            }
        }
    }


    /**
     * Check status of clear data and return status of clear data to update view in fragment,activity
     *
     * @param mStatusTypeClearData status to clear data
     * @param strTitle             : string to show in text view
     * @param mText                : text to edit
     * @return a status of clear data
     */
    public static boolean checkClearDataTextErrorSelect(boolean mStatusTypeClearData, String strTitle, TextView mText) {

        //check status type clear data
        if (mStatusTypeClearData) {

            //clear data
            setClearDataTextErrorSelect("", mText);

            //return clear data
            return true;

        } else {

            //show type
            setClearDataTextErrorSelect(strTitle, mText);

            //return clear data
            return false;

        }
    }

    /**
     * Returns the flag it receives. True means every error text was cleared, and false means the
     * type and title decided which text shows.
     */
    public static boolean checkClearDataTextErrorSelect(boolean statusClearData, int type, String title, TextView textFirst, TextView textEd) {

        //check status type clear data
        if (statusClearData) {

            //clear data
            setClearDataTextErrorSelect(0, "", textFirst, textEd);

            //return clear data
            return true;

        } else {

            //show type
            setClearDataTextErrorSelect(type, title, textFirst, textEd);

            //return clear data
            return false;

        }

    }


    /**
     * Takes the same flag and return as the two-view variant, but types 1 to 3 are accepted.
     */
    public static boolean checkClearDataTextErrorSelect(boolean statusClearData, int type, String title, TextView textFirst, TextView textEd, TextView textThree) {

        //check status type clear data
        if (statusClearData) {

            //clear data
            setClearDataTextErrorSelect(0, "", textFirst, textEd, textThree);

            //return clear data
            return true;

        } else {

            //show type
            setClearDataTextErrorSelect(type, title, textFirst, textEd, textThree);


            //return clear data
            return false;

        }


    }

    /**
     * Takes the same flag and return as the two-view variant, but types 1 to 4 are accepted.
     */
    public static boolean checkClearDataTextErrorSelect(boolean statusClearData, int type, String title, TextView textFirst, TextView textEd, TextView textThree, TextView textFour) {

        //check status type clear data
        if (statusClearData) {

            //clear data
            setClearDataTextErrorSelect(0, "", textFirst, textEd, textThree, textFour);

            //return clear data
            return true;

        } else {

            //show type
            setClearDataTextErrorSelect(type, title, textFirst, textEd, textThree, textFour);


            //return clear data
            return false;

        }


    }

    /**
     * The text shows only when the title passes the string check. Otherwise it is emptied and
     * hidden, so text and visibility always agree.
     */
    private static void setClearDataTextErrorSelect(String strTitle, TextView mText) {

        if (CheckAllApp.checkBooStr(strTitle)) {

            //set error message
            mText.setText(CheckAllApp.checkStr(strTitle));
            //show error message type
            mText.setVisibility(View.VISIBLE);
        } else {

            //clear error message
            mText.setText("");
            //hide error message type
            mText.setVisibility(View.GONE);

        }
    }

    /**
     * Only types 1 and 2 with a usable title show anything, and exactly one view becomes visible.
     * Any other type, or a failed title check, hides both views.
     */
    private static void setClearDataTextErrorSelect(int type, String title, TextView textFirst, TextView textEd) {


        // The range check runs before the switch, so out-of-range types never reach the switch.
        if (type > 0 && type <= 2 && CheckAllApp.checkBooStr(title)) {


            switch (type) {
                case 1://check first
                    //set error message
                    textFirst.setText(CheckAllApp.checkStr(title));
                    textEd.setText("");
                    //show error message first
                    textFirst.setVisibility(View.VISIBLE);
                    textEd.setVisibility(View.GONE);
                    break;
                case 2://check second

                    //set error message
                    textFirst.setText("");
                    textEd.setText(CheckAllApp.checkStr(title));
                    //show error message second
                    textFirst.setVisibility(View.GONE);
                    textEd.setVisibility(View.VISIBLE);
                    break;
                case 0://clear all
                default:
                    //clear error message
                    textFirst.setText("");
                    textEd.setText("");
                    //hide error message type
                    textFirst.setVisibility(View.GONE);
                    textEd.setVisibility(View.GONE);
                    break;
            }

        } else {

            //clear error message
            textFirst.setText("");
            textEd.setText("");
            //hide error message type
            textFirst.setVisibility(View.GONE);
            textEd.setVisibility(View.GONE);

        }

    }


    /**
     * Types 1 to 3 each show only their own view, with the title in it. Anything else hides all
     * three views.
     */
    private static void setClearDataTextErrorSelect(int type, String title, TextView textFirst, TextView textEd, TextView textThree) {

        // The upper bound matches the number of views, three here.
        if (type > 0 && type <= 3 && CheckAllApp.checkBooStr(title)) {


            switch (type) {
                case 1://check first
                    //set error message
                    textFirst.setText(CheckAllApp.checkStr(title));
                    textEd.setText("");
                    textThree.setText("");
                    //show error message first
                    textFirst.setVisibility(View.VISIBLE);
                    textEd.setVisibility(View.GONE);
                    textThree.setVisibility(View.GONE);
                    break;
                case 2://check second
                    //set error message
                    textFirst.setText("");
                    textEd.setText(CheckAllApp.checkStr(title));
                    textThree.setText("");
                    //show error message second
                    textFirst.setVisibility(View.GONE);
                    textEd.setVisibility(View.VISIBLE);
                    textThree.setVisibility(View.GONE);
                    break;
                case 3://check third
                    //set error message
                    textFirst.setText("");
                    textEd.setText("");
                    textThree.setText(CheckAllApp.checkStr(title));
                    //show error message third
                    textFirst.setVisibility(View.GONE);
                    textEd.setVisibility(View.GONE);
                    textThree.setVisibility(View.VISIBLE);
                    break;
                case 0://clear all
                default:
                    //clear error message
                    textFirst.setText("");
                    textEd.setText("");
                    textThree.setText("");
                    //hide error message type
                    textFirst.setVisibility(View.GONE);
                    textEd.setVisibility(View.GONE);
                    textThree.setVisibility(View.GONE);
                    break;
            }

        } else {

            //clear error message
            textFirst.setText("");
            textEd.setText("");
            textThree.setText("");
            //hide error message type
            textFirst.setVisibility(View.GONE);
            textEd.setVisibility(View.GONE);
            textThree.setVisibility(View.GONE);

        }

    }


    /**
     * Types 1 to 4 map to the four views in order, and only one is ever visible. Anything else
     * clears and hides all four.
     */
    private static void setClearDataTextErrorSelect(int type, String title, TextView textFirst, TextView textEd, TextView textThree, TextView textFour) {

        // The upper bound matches the number of views, four here.
        if (type > 0 && type <= 4 && CheckAllApp.checkBooStr(title)) {


            switch (type) {
                case 1://check first
                    //set error message
                    textFirst.setText(CheckAllApp.checkStr(title));
                    textEd.setText("");
                    textThree.setText("");
                    textFour.setText("");
                    //show error message first
                    textFirst.setVisibility(View.VISIBLE);
                    textEd.setVisibility(View.GONE);
                    textThree.setVisibility(View.GONE);
                    textFour.setVisibility(View.GONE);
                    break;
                case 2://check second
                    //set error message
                    textFirst.setText("");
                    textEd.setText(CheckAllApp.checkStr(title));
                    textThree.setText("");
                    textFour.setText("");
                    //show error message second
                    textFirst.setVisibility(View.GONE);
                    textEd.setVisibility(View.VISIBLE);
                    textThree.setVisibility(View.GONE);
                    textFour.setVisibility(View.GONE);
                    break;
                case 3://check third
                    //set error message
                    textFirst.setText("");
                    textEd.setText("");
                    textThree.setText(CheckAllApp.checkStr(title));
                    textFour.setText("");
                    //show error message third
                    textFirst.setVisibility(View.GONE);
                    textEd.setVisibility(View.GONE);
                    textThree.setVisibility(View.VISIBLE);
                    textFour.setVisibility(View.GONE);
                    break;
                case 4://check four
                    //set error message
                    textFirst.setText("");
                    textEd.setText("");
                    textThree.setText("");
                    textFour.setText(CheckAllApp.checkStr(title));
                    //show error message four
                    textFirst.setVisibility(View.GONE);
                    textEd.setVisibility(View.GONE);
                    textThree.setVisibility(View.GONE);
                    textFour.setVisibility(View.VISIBLE);
                    break;
                case 0://clear all
                default:
                    //clear error message
                    textFirst.setText("");
                    textEd.setText("");
                    textThree.setText("");
                    textFour.setText("");
                    //hide error message type
                    textFirst.setVisibility(View.GONE);
                    textEd.setVisibility(View.GONE);
                    textThree.setVisibility(View.GONE);
                    textFour.setVisibility(View.GONE);
                    break;
            }

        } else {

            //clear error message
            textFirst.setText("");
            textEd.setText("");
            textThree.setText("");
            textFour.setText("");
            //hide error message type
            textFirst.setVisibility(View.GONE);
            textEd.setVisibility(View.GONE);
            textThree.setVisibility(View.GONE);
            textFour.setVisibility(View.GONE);

        }

    }


    /**
     * Check status of clear data and return status of clear data to update view in fragment,activity
     *
     * @param mStatusTypeClearData status to clear data
     * @param strTitle             : string to show in text view
     * @param mText                : text to edit
     * @param mTextTwo             : text to edit
     * @return a status of clear data
     */
    public static boolean checkClearDataTextGeneralErrorSelect(boolean mStatusTypeClearData, String strTitle, TextView mText, TextView mTextTwo) {

        //check status type clear data
        if (mStatusTypeClearData) {

            //clear data
            setClearDataTextGeneralErrorSelect("", mText, mTextTwo);

            //return clear data
            return true;

        } else {

            //show type
            setClearDataTextGeneralErrorSelect(strTitle, mText, mTextTwo);

            //return clear data
            return false;

        }
    }

    /**
     * Returns the flag it receives. In the general variants, the first view is a shared error line
     * shown together with the indexed one.
     */
    public static boolean checkClearDataTextGeneralErrorSelect(boolean statusClearData, int type, String title, TextView textFirst, TextView textEd, TextView textThrid) {

        //check status type clear data
        if (statusClearData) {

            //clear data
            setClearDataTextGeneralErrorSelect(0, "", textFirst, textEd, textThrid);

            //return clear data
            return true;

        } else {

            //show type
            setClearDataTextGeneralErrorSelect(type, title, textFirst, textEd, textThrid);

            //return clear data
            return false;

        }
    }


    /**
     * Takes the same flag and return as above, for types 1 to 3 over the views after the first.
     */
    public static boolean checkClearDataTextGeneralErrorSelect(boolean statusClearData, int type, String title, TextView textFirst, TextView textEd, TextView thirdText, TextView fourthText) {

        //check status type clear data
        if (statusClearData) {

            //clear data
            setClearDataTextGeneralErrorSelect(0, "", textFirst, textEd, thirdText, fourthText);

            //return clear data
            return true;

        } else {

            //show type
            setClearDataTextGeneralErrorSelect(type, title, textFirst, textEd, thirdText, fourthText);

            //return clear data
            return false;

        }
    }


    /**
     * Takes the same flag and return as above, for types 1 to 4 over the views after the first.
     */
    public static boolean checkClearDataTextGeneralErrorSelect(boolean statusClearData, int type, String title, TextView textFirst, TextView textEd, TextView thirdText, TextView fourthText, TextView mTextFive) {

        //check status type clear data
        if (statusClearData) {

            //clear data
            setClearDataTextGeneralErrorSelect(0, "", textFirst, textEd, thirdText, fourthText, mTextFive);

            //return clear data
            return true;

        } else {

            //show type
            setClearDataTextGeneralErrorSelect(type, title, textFirst, textEd, thirdText, fourthText, mTextFive);

            //return clear data
            return false;

        }
    }


    /**
     * Both views get the same title and the same visibility. When the title check fails, both are
     * emptied and hidden.
     */
    private static void setClearDataTextGeneralErrorSelect(String strTitle, TextView mText, TextView mTextTwo) {

        if (CheckAllApp.checkBooStr(strTitle)) {

            //set error message
            mText.setText(CheckAllApp.checkStr(strTitle));
            mTextTwo.setText(CheckAllApp.checkStr(strTitle));
            //show error message type
            mText.setVisibility(View.VISIBLE);
            mTextTwo.setVisibility(View.VISIBLE);
        } else {

            //clear error message
            mText.setText("");
            mTextTwo.setText("");
            //hide error message type
            mText.setVisibility(View.GONE);
            mTextTwo.setVisibility(View.GONE);

        }
    }

    /**
     * In this general form the first view always carries the title when a type matches. For
     * example, type 2 shows the first view and the third view, while the second stays hidden.
     */
    private static void setClearDataTextGeneralErrorSelect(int type, String title, TextView textFirst, TextView textEd, TextView thirdText) {


        // Valid types run from 1 to 2. This is one less than the number of views, because the
        // first view is shared.
        if (type > 0 && type <= 2 && CheckAllApp.checkBooStr(title)) {


            switch (type) {
                case 1://check first
                    //set error message
                    textFirst.setText(CheckAllApp.checkStr(title));
                    textEd.setText(CheckAllApp.checkStr(title));
                    thirdText.setText("");
                    //show error message first
                    textFirst.setVisibility(View.VISIBLE);
                    textEd.setVisibility(View.VISIBLE);
                    thirdText.setVisibility(View.GONE);
                    break;
                case 2://check second

                    //set error message
                    textFirst.setText(CheckAllApp.checkStr(title));
                    textEd.setText("");
                    thirdText.setText(CheckAllApp.checkStr(title));
                    //show error message second
                    textFirst.setVisibility(View.VISIBLE);
                    textEd.setVisibility(View.GONE);
                    thirdText.setVisibility(View.VISIBLE);
                    break;
                case 0://clear all
                default:
                    //clear error message
                    textFirst.setText("");
                    textEd.setText("");
                    thirdText.setText("");
                    //hide error message type
                    textFirst.setVisibility(View.GONE);
                    textEd.setVisibility(View.GONE);
                    thirdText.setVisibility(View.GONE);
                    break;
            }

        } else {

            //clear error message
            textFirst.setText("");
            textEd.setText("");
            thirdText.setText("");
            //hide error message type
            textFirst.setVisibility(View.GONE);
            textEd.setVisibility(View.GONE);
            thirdText.setVisibility(View.GONE);

        }

    }


    /**
     * This overload is public, unlike its siblings. Type 3 shows the first and fourth views and
     * hides the second and third.
     */
    public static void setClearDataTextGeneralErrorSelect(int type, String title, TextView textFirst, TextView textEd, TextView thirdText, TextView fourthText) {


        // Valid types run from 1 to 3 for four views, again counting the shared first view.
        if (type > 0 && type <= 3 && CheckAllApp.checkBooStr(title)) {


            switch (type) {
                case 1://check first
                    //set error message
                    textFirst.setText(CheckAllApp.checkStr(title));
                    textEd.setText(CheckAllApp.checkStr(title));
                    thirdText.setText("");
                    fourthText.setText("");
                    //show error message first
                    textFirst.setVisibility(View.VISIBLE);
                    textEd.setVisibility(View.VISIBLE);
                    thirdText.setVisibility(View.GONE);
                    fourthText.setVisibility(View.GONE);
                    break;
                case 2://check second
                    //set error message
                    textFirst.setText(CheckAllApp.checkStr(title));
                    textEd.setText("");
                    thirdText.setText(CheckAllApp.checkStr(title));
                    fourthText.setText("");
                    //show error message second
                    textFirst.setVisibility(View.VISIBLE);
                    textEd.setVisibility(View.GONE);
                    thirdText.setVisibility(View.VISIBLE);
                    fourthText.setVisibility(View.GONE);
                    break;
                case 3://check third
                    //set error message
                    textFirst.setText(CheckAllApp.checkStr(title));
                    textEd.setText("");
                    thirdText.setText("");
                    fourthText.setText(CheckAllApp.checkStr(title));
                    //show error message third
                    textFirst.setVisibility(View.VISIBLE);
                    textEd.setVisibility(View.GONE);
                    thirdText.setVisibility(View.GONE);
                    fourthText.setVisibility(View.VISIBLE);
                    break;
                case 0://clear all
                default:
                    //clear error message
                    textFirst.setText("");
                    textEd.setText("");
                    thirdText.setText("");
                    fourthText.setText("");
                    //hide error message type
                    textFirst.setVisibility(View.GONE);
                    textEd.setVisibility(View.GONE);
                    thirdText.setVisibility(View.GONE);
                    fourthText.setVisibility(View.GONE);
                    break;
            }

        } else {

            //clear error message
            textFirst.setText("");
            textEd.setText("");
            thirdText.setText("");
            fourthText.setText("");
            //hide error message type
            textFirst.setVisibility(View.GONE);
            textEd.setVisibility(View.GONE);
            thirdText.setVisibility(View.GONE);
            fourthText.setVisibility(View.GONE);

        }

    }

    /**
     * Type n shows the first view plus the view at position n + 1. For example, type 4 shows the
     * first and fifth views.
     */
    private static void setClearDataTextGeneralErrorSelect(int type, String title, TextView textFirst, TextView textEd, TextView thirdText, TextView fourthText, TextView fiveText) {


        // Valid types run from 1 to 4 for five views.
        if (type > 0 && type <= 4 && CheckAllApp.checkBooStr(title)) {


            switch (type) {
                case 1://check first
                    //set error message
                    textFirst.setText(CheckAllApp.checkStr(title));
                    textEd.setText(CheckAllApp.checkStr(title));
                    thirdText.setText("");
                    fourthText.setText("");
                    fiveText.setText("");
                    //show error message first
                    textFirst.setVisibility(View.VISIBLE);
                    textEd.setVisibility(View.VISIBLE);
                    thirdText.setVisibility(View.GONE);
                    fourthText.setVisibility(View.GONE);
                    fiveText.setVisibility(View.GONE);
                    break;
                case 2://check second
                    //set error message
                    textFirst.setText(CheckAllApp.checkStr(title));
                    textEd.setText("");
                    thirdText.setText(CheckAllApp.checkStr(title));
                    fourthText.setText("");
                    fiveText.setText("");
                    //show error message second
                    textFirst.setVisibility(View.VISIBLE);
                    textEd.setVisibility(View.GONE);
                    thirdText.setVisibility(View.VISIBLE);
                    fourthText.setVisibility(View.GONE);
                    fiveText.setVisibility(View.GONE);
                    break;
                case 3://check third
                    //set error message
                    textFirst.setText(CheckAllApp.checkStr(title));
                    textEd.setText("");
                    thirdText.setText("");
                    fourthText.setText(CheckAllApp.checkStr(title));
                    fiveText.setText("");
                    //show error message third
                    textFirst.setVisibility(View.VISIBLE);
                    textEd.setVisibility(View.GONE);
                    thirdText.setVisibility(View.GONE);
                    fourthText.setVisibility(View.VISIBLE);
                    fiveText.setVisibility(View.GONE);
                    break;
                case 4://check four
                    //set error message
                    textFirst.setText(CheckAllApp.checkStr(title));
                    textEd.setText("");
                    thirdText.setText("");
                    fourthText.setText("");
                    fiveText.setText(CheckAllApp.checkStr(title));
                    //show error message four
                    textFirst.setVisibility(View.VISIBLE);
                    textEd.setVisibility(View.GONE);
                    thirdText.setVisibility(View.GONE);
                    fourthText.setVisibility(View.GONE);
                    fiveText.setVisibility(View.VISIBLE);
                    break;
                case 0://clear all
                default:
                    //clear error message
                    textFirst.setText("");
                    textEd.setText("");
                    thirdText.setText("");
                    fourthText.setText("");
                    fiveText.setText("");
                    //hide error message type
                    textFirst.setVisibility(View.GONE);
                    textEd.setVisibility(View.GONE);
                    thirdText.setVisibility(View.GONE);
                    fourthText.setVisibility(View.GONE);
                    fiveText.setVisibility(View.GONE);
                    break;
            }

        } else {

            //clear error message
            textFirst.setText("");
            textEd.setText("");
            thirdText.setText("");
            fourthText.setText("");
            fiveText.setText("");
            //hide error message type
            textFirst.setVisibility(View.GONE);
            textEd.setVisibility(View.GONE);
            thirdText.setVisibility(View.GONE);
            fourthText.setVisibility(View.GONE);
            fiveText.setVisibility(View.GONE);

        }

    }


    /**
     * Check status of send comment and reply send and types like more than one and only one or none
     *
     * @param types    to show , edit status
     * @param sendOne  status send has one or none or more than one
     * @param sendMore status send has one or none or more than one
     * @param textSend status send has comment or reply
     */
    public static void checkLinearSendCommentReply(int types,
                                                   LinearLayout sendOne,
                                                   LinearLayout sendMore,
                                                   LinearLayout textSend) {

        // Only codes 1 to 3 show a layout, and each shows exactly one of the three. Any other
        // value hides all three.
        if (types > 0 && types <= 4) {//check types

            switch (types) {
                case 1://send one and more

                    //show send one
                    sendOne.setVisibility(View.VISIBLE);

                    //hide send more
                    sendMore.setVisibility(View.GONE);

                    //hide send text
                    textSend.setVisibility(View.GONE);

                    break;
                case 2://send one only

                    //hide send one
                    sendOne.setVisibility(View.GONE);

                    //show send more
                    sendMore.setVisibility(View.VISIBLE);

                    //hide send text
                    textSend.setVisibility(View.GONE);

                    break;
                case 3://send text message only

                    //hide send one
                    sendOne.setVisibility(View.GONE);

                    //hide send more
                    sendMore.setVisibility(View.GONE);

                    //show send text
                    textSend.setVisibility(View.VISIBLE);

                    break;
                case 0://none
                default:
                    //hide send one
                    sendOne.setVisibility(View.GONE);

                    //hide send more
                    sendMore.setVisibility(View.GONE);

                    //hide send text
                    textSend.setVisibility(View.GONE);
                    break;
            }

        } else {

            //hide send one
            sendOne.setVisibility(View.GONE);

            //hide send more
            sendMore.setVisibility(View.GONE);

            //hide send text
            textSend.setVisibility(View.GONE);

        }

    }

    /**
     * Check status to send data and get subject type
     *
     * @param typeSent        to show status of button send
     * @param layoutStartSend to show send message
     * @param progressSend    to show progress
     * @param linearSendFinal to show button send is not ready
     */
    public static void checkLinearSend(int typeSent,
                                       LinearLayout layoutStartSend,
                                       ProgressBar progressSend,
                                       LinearLayout linearSendFinal) {
        //check status
        switch (typeSent) {
            // In this overload, any value other than 1 or 2 falls to the final layout, including 0
            // and negatives. So unknown states show the final layout rather than nothing.
            case 1://progress status
                layoutStartSend.setVisibility(View.GONE);
                progressSend.setVisibility(View.VISIBLE);
                linearSendFinal.setVisibility(View.GONE);
                break;
            // Code 2 shows only the start layout, with the progress bar hidden.
            case 2://start status
                layoutStartSend.setVisibility(View.VISIBLE);
                progressSend.setVisibility(View.GONE);
                linearSendFinal.setVisibility(View.GONE);
                break;
            case 3://final status
            default:
                layoutStartSend.setVisibility(View.GONE);
                progressSend.setVisibility(View.GONE);
                linearSendFinal.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Codes 1 to 4 each show exactly one of the four layouts. Anything else hides all four, unlike
     * the three-view overload, which falls back to the final layout.
     */
    public static void checkLinearSend(int typeSent,
                                       LinearLayout layoutStartSend,
                                       LinearLayout linearStatus,
                                       LinearLayout linearNotInternet,
                                       LinearLayout linearSendFinal) {

        //check send type
        if (typeSent > 0 && typeSent <= 4) {//check send type

            switch (typeSent) {
                case 1://sent ready to start
                    layoutStartSend.setVisibility(View.VISIBLE);
                    linearStatus.setVisibility(View.GONE);
                    linearNotInternet.setVisibility(View.GONE);
                    linearSendFinal.setVisibility(View.GONE);
                    break;
                case 2://in process of send
                    layoutStartSend.setVisibility(View.GONE);
                    linearStatus.setVisibility(View.VISIBLE);
                    linearNotInternet.setVisibility(View.GONE);
                    linearSendFinal.setVisibility(View.GONE);
                    break;
                case 3://show final
                    layoutStartSend.setVisibility(View.GONE);
                    linearStatus.setVisibility(View.GONE);
                    linearNotInternet.setVisibility(View.GONE);
                    linearSendFinal.setVisibility(View.VISIBLE);
                    break;
                case 4://show no internet
                    layoutStartSend.setVisibility(View.GONE);
                    linearStatus.setVisibility(View.GONE);
                    linearNotInternet.setVisibility(View.VISIBLE);
                    linearSendFinal.setVisibility(View.GONE);
                    break;
                case 0://data full not found
                default:
                    layoutStartSend.setVisibility(View.GONE);
                    linearStatus.setVisibility(View.GONE);
                    linearNotInternet.setVisibility(View.GONE);
                    linearSendFinal.setVisibility(View.GONE);
                    break;
            }

        } else {//data full not found

            layoutStartSend.setVisibility(View.GONE);
            linearStatus.setVisibility(View.GONE);
            linearNotInternet.setVisibility(View.GONE);
            linearSendFinal.setVisibility(View.GONE);
        }

    }

    /**
     * Every state except code 1 with a positive counter stops an active pull-to-refresh. The
     * spinner therefore does not stay running once a state is shown.
     */
    public static void checkLinearSend(int typeSent,
                                       int counterSent,
                                       SwipeRefreshLayout swipeRefreshUnlock,
                                       LinearLayout linearSendStart,
                                       LinearLayout linearSendProgress,
                                       LinearLayout linearSendNoInternet,
                                       LinearLayout linearLayoutSendFinal) {

        //check send type
        if (typeSent > 0 && typeSent <= 4) {//check send type

            switch (typeSent) {
                // A counter above 0 means sending is already under way. The start layout stays
                // hidden, and a running refresh is left as it is.
                case 1://ready to start send data
                    //check the counter has more then 1
                    if (counterSent > 0) {
                        linearSendStart.setVisibility(View.GONE);
                    } else {
                        linearSendStart.setVisibility(View.VISIBLE);
                        //refresh pull to refresh
                        if (swipeRefreshUnlock.isRefreshing()) {
                            //refresh pull to refresh
                            swipeRefreshUnlock.setRefreshing(false);
                        }
                    }
                    linearSendProgress.setVisibility(View.GONE);
                    linearSendNoInternet.setVisibility(View.GONE);
                    linearLayoutSendFinal.setVisibility(View.GONE);
                    break;
                // The progress layout is shown before the refresh is stopped. Both happen in the
                // same call, so nothing is drawn in between.
                case 2://start send data with first counter
                    linearSendProgress.setVisibility(View.VISIBLE);
                    //refresh pull to refresh
                    if (swipeRefreshUnlock.isRefreshing()) {
                        //refresh pull to refresh
                        swipeRefreshUnlock.setRefreshing(false);
                    }
                    linearSendStart.setVisibility(View.GONE);
                    linearSendNoInternet.setVisibility(View.GONE);
                    linearLayoutSendFinal.setVisibility(View.GONE);
                    break;
                case 3://show final
                    //refresh pull to refresh
                    if (swipeRefreshUnlock.isRefreshing()) {
                        //refresh pull to refresh
                        swipeRefreshUnlock.setRefreshing(false);
                    }
                    linearSendStart.setVisibility(View.GONE);
                    linearSendProgress.setVisibility(View.GONE);
                    linearSendNoInternet.setVisibility(View.GONE);
                    linearLayoutSendFinal.setVisibility(View.VISIBLE);
                    break;
                case 4://show no internet
                    //refresh pull to refresh
                    if (swipeRefreshUnlock.isRefreshing()) {
                        //refresh pull to refresh
                        swipeRefreshUnlock.setRefreshing(false);
                    }
                    linearSendStart.setVisibility(View.GONE);
                    linearSendProgress.setVisibility(View.GONE);
                    linearSendNoInternet.setVisibility(View.VISIBLE);
                    linearLayoutSendFinal.setVisibility(View.GONE);
                    break;
                case 0://data full not found
                default:
                    //refresh pull to refresh
                    if (swipeRefreshUnlock.isRefreshing()) {
                        //refresh pull to refresh
                        swipeRefreshUnlock.setRefreshing(false);
                    }
                    linearSendStart.setVisibility(View.GONE);
                    linearSendProgress.setVisibility(View.GONE);
                    linearSendNoInternet.setVisibility(View.GONE);
                    linearLayoutSendFinal.setVisibility(View.GONE);
                    break;
            }

        } else {//data full not found

            //refresh pull to refresh
            if (swipeRefreshUnlock.isRefreshing()) {
                //refresh pull to refresh
                swipeRefreshUnlock.setRefreshing(false);
            }
            linearSendStart.setVisibility(View.GONE);
            linearSendProgress.setVisibility(View.GONE);
            linearSendNoInternet.setVisibility(View.GONE);
            linearLayoutSendFinal.setVisibility(View.GONE);
        }

    }

    /**
     * Check status of connection and show type status
     *
     * @param typeConnection   : type connection
     * @param layoutWorkOnline : show list of data online
     * @param layoutConnection : show status connection manager
     * @param connectionLoading: show connection manager is loading
     * @param connectionError  : show connection manager is error
     */
    public static void checkLinearConnectionSend(int typeConnection,
                                                 LinearLayout layoutWorkOnline,
                                                 LinearLayout layoutConnection,
                                                 LinearLayout connectionLoading,
                                                 LinearLayout connectionError) {

        //check send status
        if (typeConnection > 0 && typeConnection <= 3) {//check send status

            // Code 1 shows the connection block with loading, and code 3 shows the same block with
            // the error. Code 2 shows the online content alone. Anything else hides everything.
            switch (typeConnection) {

                // Loading and error live inside the connection block, so that block must be
                // visible for either of them to appear.
                case 1://show progress
                    //hide layout work online
                    layoutWorkOnline.setVisibility(View.GONE);
                    //show save connection manager
                    layoutConnection.setVisibility(View.VISIBLE);
                    //show layout loading
                    connectionLoading.setVisibility(View.VISIBLE);
                    //hide layout notice data error
                    connectionError.setVisibility(View.GONE);
                    break;
                case 2://show work online
                    //show layout work online
                    layoutWorkOnline.setVisibility(View.VISIBLE);
                    //hide save connection manager
                    layoutConnection.setVisibility(View.GONE);
                    //hide layout loading
                    connectionLoading.setVisibility(View.GONE);
                    //hide layout notice data error
                    connectionError.setVisibility(View.GONE);
                    break;
                case 3://show error
                    //hide layout work online
                    layoutWorkOnline.setVisibility(View.GONE);
                    //show save connection manager
                    layoutConnection.setVisibility(View.VISIBLE);
                    //hide layout loading
                    connectionLoading.setVisibility(View.GONE);
                    //show layout notice data error
                    connectionError.setVisibility(View.VISIBLE);
                    break;
                case 0://hide all
                default:
                    //hide layout work online
                    layoutWorkOnline.setVisibility(View.GONE);
                    //hide save connection manager
                    layoutConnection.setVisibility(View.GONE);
                    //hide layout loading
                    connectionLoading.setVisibility(View.GONE);
                    //hide layout notice data error
                    connectionError.setVisibility(View.GONE);
                    break;


            }

        } else {

            //hide layout work online
            layoutWorkOnline.setVisibility(View.GONE);
            //hide save connection manager
            layoutConnection.setVisibility(View.GONE);
            //hide layout loading
            connectionLoading.setVisibility(View.GONE);
            //hide layout notice data error
            connectionError.setVisibility(View.GONE);

        }
    }

    /**
     * Check status of connection and show type status
     *
     * @param typeConnection   : type connection
     * @param layoutWorkOnline : show list of data online
     * @param layoutWorkLoading: show status connection manager
     * @param textWorkOnline   : show show type status
     * @param typeWorkOnline   : show show type status
     */
    public static void checkLinearActionTextSend(int typeConnection,
                                                 LinearLayout layoutWorkOnline,
                                                 LinearLayout layoutWorkLoading,
                                                 TextView textWorkOnline,
                                                 String typeWorkOnline) {

        //check send status
        if (typeConnection > 0 && typeConnection <= 3) {//check send status

            // Every code except 1 keeps the online layout visible. Only code 3 adds the trimmed
            // message below it.
            switch (typeConnection) {

                // During loading, the message text is emptied as well as hidden, so an old message
                // cannot reappear later.
                case 1://show progress
                    //hide layout work online
                    layoutWorkOnline.setVisibility(View.GONE);
                    //show loading
                    layoutWorkLoading.setVisibility(View.VISIBLE);
                    //clear text
                    textWorkOnline.setText("");
                    //hide text
                    textWorkOnline.setVisibility(View.GONE);
                    break;
                case 2://show work online
                    //show layout work online
                    layoutWorkOnline.setVisibility(View.VISIBLE);
                    //hide loading
                    layoutWorkLoading.setVisibility(View.GONE);
                    //clear text
                    textWorkOnline.setText("");
                    //hide text
                    textWorkOnline.setVisibility(View.GONE);
                    break;
                // The message is trimmed before it is shown. Its visibility does not depend on
                // whether the trimmed text is empty.
                case 3://show error
                    //show layout work online
                    layoutWorkOnline.setVisibility(View.VISIBLE);
                    //hide loading
                    layoutWorkLoading.setVisibility(View.GONE);
                    //set text
                    textWorkOnline.setText(CheckAllApp.checkStrTrim(typeWorkOnline));
                    //show text
                    textWorkOnline.setVisibility(View.VISIBLE);
                    break;
                case 0://show work online
                default:
                    //show layout work online
                    layoutWorkOnline.setVisibility(View.VISIBLE);
                    //hide loading
                    layoutWorkLoading.setVisibility(View.GONE);
                    //clear text
                    textWorkOnline.setText("");
                    //hide text
                    textWorkOnline.setVisibility(View.GONE);
                    break;


            }

        } else {

            //show layout work online
            layoutWorkOnline.setVisibility(View.VISIBLE);
            //hide loading
            layoutWorkLoading.setVisibility(View.GONE);
            //clear text
            textWorkOnline.setText("");
            //hide text
            textWorkOnline.setVisibility(View.GONE);

        }
    }

    /**
     * The report layout is visible in every state except code 1. Unknown codes behave like 0,
     * showing the report alone with both texts cleared.
     */
    public static void checkLinearActionTextSend(int typeConnection,
                                                 LinearLayout layoutReport,
                                                 LinearLayout layoutSaveProgress,
                                                 LinearLayout layoutCodeInfo,
                                                 LinearLayout layoutCode,
                                                 LinearLayout layoutLike,
                                                 TextView textTitle,
                                                 TextView textSave,
                                                 String title,
                                                 String text) {

        //check send status
        if (typeConnection > 0 && typeConnection <= 4) {//check send status

            switch (typeConnection) {

                case 1://show progress
                    //hide layout report
                    layoutReport.setVisibility(View.GONE);
                    //show save progress
                    layoutSaveProgress.setVisibility(View.VISIBLE);
                    //hide code info
                    layoutCodeInfo.setVisibility(View.GONE);
                    //hide code
                    layoutCode.setVisibility(View.GONE);
                    //hide like
                    layoutLike.setVisibility(View.GONE);
                    //clear text
                    textTitle.setText("");
                    //clear text save
                    textSave.setText("");
                    break;
                case 2://show report and like
                    //show layout report
                    layoutReport.setVisibility(View.VISIBLE);
                    //hide save progress
                    layoutSaveProgress.setVisibility(View.GONE);
                    //hide code info
                    layoutCodeInfo.setVisibility(View.GONE);
                    //hide code
                    layoutCode.setVisibility(View.GONE);
                    //show like
                    layoutLike.setVisibility(View.VISIBLE);
                    //clear text
                    textTitle.setText("");
                    //clear text save
                    textSave.setText("");
                    break;
                // The code row appears only when the text passes the string check. The info block
                // and the title are shown either way.
                case 3://show code info text
                    //show layout report
                    layoutReport.setVisibility(View.VISIBLE);
                    //hide save progress
                    layoutSaveProgress.setVisibility(View.GONE);
                    //show code info
                    layoutCodeInfo.setVisibility(View.VISIBLE);
                    //check text of code
                    if (CheckAllApp.checkBooStr(text)) {
                        //show code
                        layoutCode.setVisibility(View.VISIBLE);
                        //set text save
                        textSave.setText(CheckAllApp.checkStr(text));
                    } else {
                        //hide code
                        layoutCode.setVisibility(View.GONE);
                        //clear text save
                        textSave.setText("");
                    }
                    //hide like
                    layoutLike.setVisibility(View.GONE);
                    //set text view
                    textTitle.setText(CheckAllApp.checkStr(title));
                    break;
                // Like code 3, but the like layout is shown and the code row stays hidden whatever
                // the text holds.
                case 4://show report, code info and like
                    //show layout report
                    layoutReport.setVisibility(View.VISIBLE);
                    //hide save progress
                    layoutSaveProgress.setVisibility(View.GONE);
                    //show code info
                    layoutCodeInfo.setVisibility(View.VISIBLE);
                    //hide code
                    layoutCode.setVisibility(View.GONE);
                    //show like
                    layoutLike.setVisibility(View.VISIBLE);
                    //set text
                    textTitle.setText(CheckAllApp.checkStr(title));
                    //clear text save
                    textSave.setText("");
                    break;
                case 0://show report show
                default:
                    //show layout report
                    layoutReport.setVisibility(View.VISIBLE);
                    //hide save progress
                    layoutSaveProgress.setVisibility(View.GONE);
                    //hide code info
                    layoutCodeInfo.setVisibility(View.GONE);
                    //hide code
                    layoutCode.setVisibility(View.GONE);
                    //hide like
                    layoutLike.setVisibility(View.GONE);
                    //clear text view
                    textTitle.setText("");
                    //clear text save
                    textSave.setText("");
                    break;


            }

        } else {

            //show layout report
            layoutReport.setVisibility(View.VISIBLE);
            //hide save progress
            layoutSaveProgress.setVisibility(View.GONE);
            //hide code info
            layoutCodeInfo.setVisibility(View.GONE);
            //hide code
            layoutCode.setVisibility(View.GONE);
            //hide like
            layoutLike.setVisibility(View.GONE);
            //clear text view
            textTitle.setText("");
            //clear text save
            textSave.setText("");

        }
    }

    /**
     * Check status of save and update data, show error and status
     *
     * @param typeConnection : status of save data
     * @param layoutStatus   : status of data
     * @param layoutLoad     : status load
     * @param layoutError    : status error
     * @param textTitle      : show error
     * @param dataTitle      : data of error
     */
    public static void checkLinearActionTextSend(int typeConnection,
                                                 LinearLayout layoutStatus,
                                                 LinearLayout layoutLoad,
                                                 LinearLayout layoutError,
                                                 TextView textTitle,
                                                 String dataTitle) {

        //check send status
        if (typeConnection > 0 && typeConnection <= 3) {//check send status


            // Code 1 shows only the error layout. Codes 0, 2 and out-of-range values show the
            // status layout alone. Code 3 adds the load layout and an optional message.
            switch (typeConnection) {

                // The status layout is hidden here, so the error layout stands alone.
                case 1://show error layout
                    //hide status
                    layoutStatus.setVisibility(View.GONE);
                    //hide load
                    layoutLoad.setVisibility(View.GONE);
                    //show error
                    layoutError.setVisibility(View.VISIBLE);
                    //clear title
                    textTitle.setText("");
                    textTitle.setVisibility(View.GONE);
                    break;
                case 2://show status
                    //show status
                    layoutStatus.setVisibility(View.VISIBLE);
                    //hide load
                    layoutLoad.setVisibility(View.GONE);
                    //hide error
                    layoutError.setVisibility(View.GONE);
                    //clear title
                    textTitle.setText("");
                    textTitle.setVisibility(View.GONE);
                    break;
                // The message shows only when it passes the string check, and it is trimmed first.
                case 3://show status and load
                    //show status
                    layoutStatus.setVisibility(View.VISIBLE);
                    //show load
                    layoutLoad.setVisibility(View.VISIBLE);
                    //hide error
                    layoutError.setVisibility(View.GONE);
                    //check title error
                    if (CheckAllApp.checkBooStr(dataTitle)) {
                        //set title error
                        textTitle.setText(CheckAllApp.checkStrTrim(dataTitle));
                        textTitle.setVisibility(View.VISIBLE);
                    } else {
                        //clear title
                        textTitle.setText("");
                        textTitle.setVisibility(View.GONE);
                    }
                    break;
                case 0://show status
                default:
                    //show status
                    layoutStatus.setVisibility(View.VISIBLE);
                    //hide load
                    layoutLoad.setVisibility(View.GONE);
                    //hide error
                    layoutError.setVisibility(View.GONE);
                    //clear title
                    textTitle.setText("");
                    textTitle.setVisibility(View.GONE);
                    break;

            }

        } else {


            //show status
            layoutStatus.setVisibility(View.VISIBLE);
            //hide load
            layoutLoad.setVisibility(View.GONE);
            //hide error
            layoutError.setVisibility(View.GONE);
            //clear title
            textTitle.setText("");
            textTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Check status of save and update data, show error and status
     *
     * @param typeConnection : status of save data
     * @param layoutStatus   : status of data
     * @param layoutLoad     : status load
     * @param error          : progress of load
     * @param textTitle      : title save
     * @param dataTitle      : data of title
     */
    public static void checkLinearActionTextProgressOnly(int typeConnection,
                                                         LinearLayout layoutStatus,
                                                         LinearLayout layoutLoad,
                                                         ProgressBar error,
                                                         TextView textTitle,
                                                         String dataTitle) {

        //check send status
        if (typeConnection > 0 && typeConnection <= 3) {//check send status


            // Code 1 hides the status and shows load with its progress bar. Code 3 shows the
            // status with an optional trimmed message. Everything else shows the status alone.
            switch (typeConnection) {

                // The progress bar is switched together with its load layout, so a hidden layout
                // never keeps a visible progress bar.
                case 1://show progress
                    //hide status
                    layoutStatus.setVisibility(View.GONE);
                    //show load
                    layoutLoad.setVisibility(View.VISIBLE);
                    //show progress
                    error.setVisibility(View.VISIBLE);
                    //clear title
                    textTitle.setText("");
                    textTitle.setVisibility(View.GONE);
                    break;
                case 2://show status
                    //show status
                    layoutStatus.setVisibility(View.VISIBLE);
                    //hide load
                    layoutLoad.setVisibility(View.GONE);
                    //hide progress
                    error.setVisibility(View.GONE);
                    //clear title
                    textTitle.setText("");
                    textTitle.setVisibility(View.GONE);
                    break;
                // An empty or failed message leaves the title hidden, so the error state can look
                // the same as code 2.
                case 3://show error
                    //show status
                    layoutStatus.setVisibility(View.VISIBLE);
                    //hide load
                    layoutLoad.setVisibility(View.GONE);
                    //hide progress
                    error.setVisibility(View.GONE);
                    //check title error
                    if (CheckAllApp.checkBooStr(dataTitle)) {
                        //set title error
                        textTitle.setText(CheckAllApp.checkStrTrim(dataTitle));
                        textTitle.setVisibility(View.VISIBLE);
                    } else {
                        //clear title
                        textTitle.setText("");
                        textTitle.setVisibility(View.GONE);
                    }
                    break;
                case 0://show status
                default:
                    //show status
                    layoutStatus.setVisibility(View.VISIBLE);
                    //hide load
                    layoutLoad.setVisibility(View.GONE);
                    //hide progress
                    error.setVisibility(View.GONE);
                    //clear title
                    textTitle.setText("");
                    textTitle.setVisibility(View.GONE);
                    break;

            }

        } else {


            //show status
            layoutStatus.setVisibility(View.VISIBLE);
            //hide load
            layoutLoad.setVisibility(View.GONE);
            //hide progress
            error.setVisibility(View.GONE);
            //clear title
            textTitle.setText("");
            textTitle.setVisibility(View.GONE);

        }
    }

    /**
     * Check status of second like in all post list and type of like button
     *
     * @param radioFirst    : status of first like
     * @param radioSecond   : status of second like
     * @param radioOneMore  : status of more than one like
     * @param radioOne      : status of one like
     * @param radioSeveral  : status of several like
     * @param radioBad      : status of bad like
     * @param numberPersons : calculate the number of likes
     */
    public static void checkRadioButtonFive(RadioButton radioFirst,
                                             RadioButton radioSecond,
                                             RadioButton radioOneMore,
                                             RadioButton radioOne,
                                             RadioButton radioSeveral,
                                             TextView radioBad,
                                             int numberPersons) {

        //clear all chose
        radioFirst.setVisibility(View.GONE);
        // All six views are hidden first, so each case only has to reveal a prefix of the buttons.
        // Counts outside 1 to 5 leave everything hidden.
        radioSecond.setVisibility(View.GONE);
        radioOneMore.setVisibility(View.GONE);
        radioOne.setVisibility(View.GONE);
        radioSeveral.setVisibility(View.GONE);
        // This view is always hidden here, and no case shows it again.
        radioBad.setVisibility(View.GONE);


        //check of data like
        if (numberPersons > 0 && numberPersons <= 5) {

            // Case n shows the first n buttons in the fixed order first, second, one-more, one,
            // several. For example, 3 shows first, second and one-more.
            switch (numberPersons) {
                case 5://five items
                    radioFirst.setVisibility(View.VISIBLE);
                    radioSecond.setVisibility(View.VISIBLE);
                    radioOneMore.setVisibility(View.VISIBLE);
                    radioOne.setVisibility(View.VISIBLE);
                    radioSeveral.setVisibility(View.VISIBLE);
                    break;
                case 4://four items
                    radioFirst.setVisibility(View.VISIBLE);
                    radioSecond.setVisibility(View.VISIBLE);
                    radioOneMore.setVisibility(View.VISIBLE);
                    radioOne.setVisibility(View.VISIBLE);
                    break;
                case 3://three items
                    radioFirst.setVisibility(View.VISIBLE);
                    radioSecond.setVisibility(View.VISIBLE);
                    radioOneMore.setVisibility(View.VISIBLE);
                    break;
                case 2://two items
                    radioFirst.setVisibility(View.VISIBLE);
                    radioSecond.setVisibility(View.VISIBLE);
                    break;
                case 1://one item
                    radioFirst.setVisibility(View.VISIBLE);
                    break;
            }

        }

    }

    /**
     * Check status of second like in all post list and type of like button
     *
     * @param activity    :
     * @param numberLikes: calculate the number of likes
     */
    public static void setRadioVerticalFore(Activity activity, int numberLikes) {
        //check activity
        if (CheckAllApp.checkActivity(activity)) {

            //clear all root
            activity.findViewById(R.id.linearRadioVerticalForeId).setVisibility(View.GONE);

            //clear info
            activity.findViewById(R.id.textWarningRadioVerticalForeId).setVisibility(View.GONE);

            //clear info first
            activity.findViewById(R.id.textInfoRadioVerticalForeForeId).setVisibility(View.GONE);

            //clear info second
            activity.findViewById(R.id.textInfoRadioVerticalSecondForeId).setVisibility(View.GONE);

            //clear info third
            activity.findViewById(R.id.textInfoRadioVerticalThirdForeId).setVisibility(View.GONE);

            //clear info four
            activity.findViewById(R.id.textInfoRadioVerticalFourForeId).setVisibility(View.GONE);

            //clear info five
            activity.findViewById(R.id.textInfoRadioVerticalFiveForeId).setVisibility(View.GONE);

            //clear info sex
            activity.findViewById(R.id.textInfoRadioVerticalSexForeId).setVisibility(View.GONE);

            //clear icon first
            activity.findViewById(R.id.imageInfoRadioVerticalForeForeId).setVisibility(View.GONE);

            //clear icon second
            activity.findViewById(R.id.imageInfoRadioVerticalSecondForeId).setVisibility(View.GONE);

            //clear icon third
            activity.findViewById(R.id.imageInfoRadioVerticalThirdForeId).setVisibility(View.GONE);

            //clear icon four
            activity.findViewById(R.id.imageInfoRadioVerticalFourForeId).setVisibility(View.GONE);

            //clear icon five
            activity.findViewById(R.id.imageInfoRadioVerticalFiveForeId).setVisibility(View.GONE);

            //clear icon sex
            activity.findViewById(R.id.imageInfoRadioVerticalSexForeId).setVisibility(View.GONE);

            //check like
            if (numberLikes > 0 && numberLikes <= 6) {
                // Case n shows the first n radio buttons and hides the rest. The root, the warning
                // and all info texts and icons were already hidden above, whatever the count.
                switch (numberLikes) {
                    case 1://show only first
                        //show first
                        activity.findViewById(R.id.radioVerticalForeForeId).setVisibility(View.VISIBLE);

                        //hide second
                        activity.findViewById(R.id.radioVerticalSecondForeId).setVisibility(View.GONE);

                        //hide third
                        activity.findViewById(R.id.radioVerticalThirdForeId).setVisibility(View.GONE);

                        //hide four
                        activity.findViewById(R.id.radioVerticalFourForeId).setVisibility(View.GONE);

                        //hide five
                        activity.findViewById(R.id.radioVerticalFiveForeId).setVisibility(View.GONE);

                        //hide sex
                        activity.findViewById(R.id.radioVerticalSexForeId).setVisibility(View.GONE);

                        break;
                    case 2://show first two
                        //show first
                        activity.findViewById(R.id.radioVerticalForeForeId).setVisibility(View.VISIBLE);

                        //show second
                        activity.findViewById(R.id.radioVerticalSecondForeId).setVisibility(View.VISIBLE);

                        //hide third
                        activity.findViewById(R.id.radioVerticalThirdForeId).setVisibility(View.GONE);

                        //hide four
                        activity.findViewById(R.id.radioVerticalFourForeId).setVisibility(View.GONE);

                        //hide five
                        activity.findViewById(R.id.radioVerticalFiveForeId).setVisibility(View.GONE);

                        //hide sex
                        activity.findViewById(R.id.radioVerticalSexForeId).setVisibility(View.GONE);

                        break;
                    case 3://show first three
                        //show first
                        activity.findViewById(R.id.radioVerticalForeForeId).setVisibility(View.VISIBLE);

                        //show second
                        activity.findViewById(R.id.radioVerticalSecondForeId).setVisibility(View.VISIBLE);

                        //show third
                        activity.findViewById(R.id.radioVerticalThirdForeId).setVisibility(View.VISIBLE);

                        //hide four
                        activity.findViewById(R.id.radioVerticalFourForeId).setVisibility(View.GONE);

                        //hide five
                        activity.findViewById(R.id.radioVerticalFiveForeId).setVisibility(View.GONE);

                        //hide sex
                        activity.findViewById(R.id.radioVerticalSexForeId).setVisibility(View.GONE);

                        break;
                    case 4://show first four
                        //show first
                        activity.findViewById(R.id.radioVerticalForeForeId).setVisibility(View.VISIBLE);

                        //show second
                        activity.findViewById(R.id.radioVerticalSecondForeId).setVisibility(View.VISIBLE);

                        //show third
                        activity.findViewById(R.id.radioVerticalThirdForeId).setVisibility(View.VISIBLE);

                        //show four
                        activity.findViewById(R.id.radioVerticalFourForeId).setVisibility(View.VISIBLE);

                        //hide five
                        activity.findViewById(R.id.radioVerticalFiveForeId).setVisibility(View.GONE);

                        //hide sex
                        activity.findViewById(R.id.radioVerticalSexForeId).setVisibility(View.GONE);

                        break;
                    case 5://show first five
                        //show first
                        activity.findViewById(R.id.radioVerticalForeForeId).setVisibility(View.VISIBLE);

                        //show second
                        activity.findViewById(R.id.radioVerticalSecondForeId).setVisibility(View.VISIBLE);

                        //show third
                        activity.findViewById(R.id.radioVerticalThirdForeId).setVisibility(View.VISIBLE);

                        //show four
                        activity.findViewById(R.id.radioVerticalFourForeId).setVisibility(View.VISIBLE);

                        //show five
                        activity.findViewById(R.id.radioVerticalFiveForeId).setVisibility(View.VISIBLE);

                        //hide sex
                        activity.findViewById(R.id.radioVerticalSexForeId).setVisibility(View.GONE);

                        break;
                    case 6://show all
                        //show first
                        activity.findViewById(R.id.radioVerticalForeForeId).setVisibility(View.VISIBLE);

                        //show second
                        activity.findViewById(R.id.radioVerticalSecondForeId).setVisibility(View.VISIBLE);

                        //show third
                        activity.findViewById(R.id.radioVerticalThirdForeId).setVisibility(View.VISIBLE);

                        //show four
                        activity.findViewById(R.id.radioVerticalFourForeId).setVisibility(View.VISIBLE);

                        //show five
                        activity.findViewById(R.id.radioVerticalFiveForeId).setVisibility(View.VISIBLE);

                        //show sex
                        activity.findViewById(R.id.radioVerticalSexForeId).setVisibility(View.VISIBLE);

                        break;
                    // Cannot be reached from the range check above. It hides all six buttons, the
                    // same as the else branch.
                    default:
                        //hide all
                        activity.findViewById(R.id.radioVerticalForeForeId).setVisibility(View.GONE);

                        //hide all
                        activity.findViewById(R.id.radioVerticalSecondForeId).setVisibility(View.GONE);

                        //hide all
                        activity.findViewById(R.id.radioVerticalThirdForeId).setVisibility(View.GONE);

                        //hide all
                        activity.findViewById(R.id.radioVerticalFourForeId).setVisibility(View.GONE);

                        //hide all
                        activity.findViewById(R.id.radioVerticalFiveForeId).setVisibility(View.GONE);

                        //hide all
                        activity.findViewById(R.id.radioVerticalSexForeId).setVisibility(View.GONE);

                        break;
                }

            } else {

                //hide all
                activity.findViewById(R.id.radioVerticalForeForeId).setVisibility(View.GONE);

                //hide all
                activity.findViewById(R.id.radioVerticalSecondForeId).setVisibility(View.GONE);

                //hide all
                activity.findViewById(R.id.radioVerticalThirdForeId).setVisibility(View.GONE);

                //hide all
                activity.findViewById(R.id.radioVerticalFourForeId).setVisibility(View.GONE);

                //hide all
                activity.findViewById(R.id.radioVerticalFiveForeId).setVisibility(View.GONE);

                //hide all
                activity.findViewById(R.id.radioVerticalSexForeId).setVisibility(View.GONE);
            }

        }

    }

    /**
     * This is the five-button version of the activity lookup. Counts run from 1 to 5, and anything
     * else hides every button.
     */
    public static void setRadioVerticalSecond(Activity activity, int numberLikes) {
        //check activity
        if (CheckAllApp.checkActivity(activity)) {

            //clear all root
            activity.findViewById(R.id.linearRadioVerticalSecondId).setVisibility(View.GONE);

            //clear info
            activity.findViewById(R.id.textWarningRadioVerticalSecondId).setVisibility(View.GONE);

            //clear info first
            activity.findViewById(R.id.textInfoRadioVerticalForeSecondId).setVisibility(View.GONE);

            //clear info second
            activity.findViewById(R.id.textInfoRadioVerticalSecondSecondId).setVisibility(View.GONE);

            //clear info third
            activity.findViewById(R.id.textInfoRadioVerticalThirdSecondId).setVisibility(View.GONE);

            //clear info four
            activity.findViewById(R.id.textInfoRadioVerticalFourSecondId).setVisibility(View.GONE);

            //clear info five
            activity.findViewById(R.id.textInfoRadioVerticalFiveSecondId).setVisibility(View.GONE);

            //clear icon first
            activity.findViewById(R.id.imageInfoRadioVerticalForeSecondId).setVisibility(View.GONE);

            //clear icon second
            activity.findViewById(R.id.imageInfoRadioVerticalSecondSecondId).setVisibility(View.GONE);

            //clear icon third
            activity.findViewById(R.id.imageInfoRadioVerticalThirdSecondId).setVisibility(View.GONE);

            //clear icon four
            activity.findViewById(R.id.imageInfoRadioVerticalFourSecondId).setVisibility(View.GONE);

            //clear icon five
            activity.findViewById(R.id.imageInfoRadioVerticalFiveSecondId).setVisibility(View.GONE);

            //check like
            if (numberLikes > 0 && numberLikes <= 5) {
                // Case n shows the first n buttons. The container and info views stay hidden from
                // the reset above.
                switch (numberLikes) {
                    case 1://show only first
                        //show first
                        activity.findViewById(R.id.radioVerticalForeSecondId).setVisibility(View.VISIBLE);

                        //hide second
                        activity.findViewById(R.id.radioVerticalSecondSecondId).setVisibility(View.GONE);

                        //hide third
                        activity.findViewById(R.id.radioVerticalThirdSecondId).setVisibility(View.GONE);

                        //hide four
                        activity.findViewById(R.id.radioVerticalFourSecondId).setVisibility(View.GONE);

                        //hide five
                        activity.findViewById(R.id.radioVerticalFiveSecondId).setVisibility(View.GONE);

                        break;
                    case 2://show first two
                        //show first
                        activity.findViewById(R.id.radioVerticalForeSecondId).setVisibility(View.VISIBLE);

                        //show second
                        activity.findViewById(R.id.radioVerticalSecondSecondId).setVisibility(View.VISIBLE);

                        //hide third
                        activity.findViewById(R.id.radioVerticalThirdSecondId).setVisibility(View.GONE);

                        //hide four
                        activity.findViewById(R.id.radioVerticalFourSecondId).setVisibility(View.GONE);

                        //hide five
                        activity.findViewById(R.id.radioVerticalFiveSecondId).setVisibility(View.GONE);

                        break;
                    case 3://show first three
                        //show first
                        activity.findViewById(R.id.radioVerticalForeSecondId).setVisibility(View.VISIBLE);

                        //show second
                        activity.findViewById(R.id.radioVerticalSecondSecondId).setVisibility(View.VISIBLE);

                        //show third
                        activity.findViewById(R.id.radioVerticalThirdSecondId).setVisibility(View.VISIBLE);

                        //hide four
                        activity.findViewById(R.id.radioVerticalFourSecondId).setVisibility(View.GONE);

                        //hide five
                        activity.findViewById(R.id.radioVerticalFiveSecondId).setVisibility(View.GONE);

                        break;
                    case 4://show first four
                        //show first
                        activity.findViewById(R.id.radioVerticalForeSecondId).setVisibility(View.VISIBLE);

                        //show second
                        activity.findViewById(R.id.radioVerticalSecondSecondId).setVisibility(View.VISIBLE);

                        //show third
                        activity.findViewById(R.id.radioVerticalThirdSecondId).setVisibility(View.VISIBLE);

                        //show four
                        activity.findViewById(R.id.radioVerticalFourSecondId).setVisibility(View.VISIBLE);

                        //hide five
                        activity.findViewById(R.id.radioVerticalFiveSecondId).setVisibility(View.GONE);

                        break;
                    case 5://show all
                        //show first
                        activity.findViewById(R.id.radioVerticalForeSecondId).setVisibility(View.VISIBLE);

                        //show second
                        activity.findViewById(R.id.radioVerticalSecondSecondId).setVisibility(View.VISIBLE);

                        //show third
                        activity.findViewById(R.id.radioVerticalThirdSecondId).setVisibility(View.VISIBLE);

                        //show four
                        activity.findViewById(R.id.radioVerticalFourSecondId).setVisibility(View.VISIBLE);

                        //show five
                        activity.findViewById(R.id.radioVerticalFiveSecondId).setVisibility(View.VISIBLE);

                        break;
                    default:
                        //hide all
                        activity.findViewById(R.id.radioVerticalForeSecondId).setVisibility(View.GONE);

                        //hide all
                        activity.findViewById(R.id.radioVerticalSecondSecondId).setVisibility(View.GONE);

                        //hide all
                        activity.findViewById(R.id.radioVerticalThirdSecondId).setVisibility(View.GONE);

                        //hide all
                        activity.findViewById(R.id.radioVerticalFourSecondId).setVisibility(View.GONE);

                        //hide all
                        activity.findViewById(R.id.radioVerticalFiveSecondId).setVisibility(View.GONE);

                        break;
                }

            } else {

                //hide all
                activity.findViewById(R.id.radioVerticalForeSecondId).setVisibility(View.GONE);

                //hide all
                activity.findViewById(R.id.radioVerticalSecondSecondId).setVisibility(View.GONE);

                //hide all
                activity.findViewById(R.id.radioVerticalThirdSecondId).setVisibility(View.GONE);

                //hide all
                activity.findViewById(R.id.radioVerticalFourSecondId).setVisibility(View.GONE);

                //hide all
                activity.findViewById(R.id.radioVerticalFiveSecondId).setVisibility(View.GONE);
            }

        }

    }

    /**
     * Does the same as the activity overload but searches under a root view. A null root leaves
     * everything as it was.
     */
    public static void setRadioVerticalFore(View viewRoot, int numberLikes) {
        //check root view
        if (viewRoot != null) {

            //clear all root
            viewRoot.findViewById(R.id.linearRadioVerticalForeId).setVisibility(View.GONE);

            //clear info
            viewRoot.findViewById(R.id.textWarningRadioVerticalForeId).setVisibility(View.GONE);

            //clear info first
            viewRoot.findViewById(R.id.textInfoRadioVerticalForeForeId).setVisibility(View.GONE);

            //clear info second
            viewRoot.findViewById(R.id.textInfoRadioVerticalSecondForeId).setVisibility(View.GONE);

            //clear info third
            viewRoot.findViewById(R.id.textInfoRadioVerticalThirdForeId).setVisibility(View.GONE);

            //clear info four
            viewRoot.findViewById(R.id.textInfoRadioVerticalFourForeId).setVisibility(View.GONE);

            //clear info five
            viewRoot.findViewById(R.id.textInfoRadioVerticalFiveForeId).setVisibility(View.GONE);

            //clear info sex
            viewRoot.findViewById(R.id.textInfoRadioVerticalSexForeId).setVisibility(View.GONE);

            //clear icon first
            viewRoot.findViewById(R.id.imageInfoRadioVerticalForeForeId).setVisibility(View.GONE);

            //clear icon second
            viewRoot.findViewById(R.id.imageInfoRadioVerticalSecondForeId).setVisibility(View.GONE);

            //clear icon third
            viewRoot.findViewById(R.id.imageInfoRadioVerticalThirdForeId).setVisibility(View.GONE);

            //clear icon four
            viewRoot.findViewById(R.id.imageInfoRadioVerticalFourForeId).setVisibility(View.GONE);

            //clear icon five
            viewRoot.findViewById(R.id.imageInfoRadioVerticalFiveForeId).setVisibility(View.GONE);

            //clear icon sex
            viewRoot.findViewById(R.id.imageInfoRadioVerticalSexForeId).setVisibility(View.GONE);

            //check like
            if (numberLikes > 0 && numberLikes <= 6) {
                // Case n shows the first n of the six buttons under the root. For example, 4 shows
                // the first four and hides five and six.
                switch (numberLikes) {
                    case 1://show only first
                        //show first
                        viewRoot.findViewById(R.id.radioVerticalForeForeId).setVisibility(View.VISIBLE);

                        //hide second
                        viewRoot.findViewById(R.id.radioVerticalSecondForeId).setVisibility(View.GONE);

                        //hide third
                        viewRoot.findViewById(R.id.radioVerticalThirdForeId).setVisibility(View.GONE);

                        //hide four
                        viewRoot.findViewById(R.id.radioVerticalFourForeId).setVisibility(View.GONE);

                        //hide five
                        viewRoot.findViewById(R.id.radioVerticalFiveForeId).setVisibility(View.GONE);

                        //hide sex
                        viewRoot.findViewById(R.id.radioVerticalSexForeId).setVisibility(View.GONE);

                        break;
                    case 2://show first two
                        //show first
                        viewRoot.findViewById(R.id.radioVerticalForeForeId).setVisibility(View.VISIBLE);

                        //show second
                        viewRoot.findViewById(R.id.radioVerticalSecondForeId).setVisibility(View.VISIBLE);

                        //hide third
                        viewRoot.findViewById(R.id.radioVerticalThirdForeId).setVisibility(View.GONE);

                        //hide four
                        viewRoot.findViewById(R.id.radioVerticalFourForeId).setVisibility(View.GONE);

                        //hide five
                        viewRoot.findViewById(R.id.radioVerticalFiveForeId).setVisibility(View.GONE);

                        //hide sex
                        viewRoot.findViewById(R.id.radioVerticalSexForeId).setVisibility(View.GONE);

                        break;
                    case 3://show first three
                        //show first
                        viewRoot.findViewById(R.id.radioVerticalForeForeId).setVisibility(View.VISIBLE);

                        //show second
                        viewRoot.findViewById(R.id.radioVerticalSecondForeId).setVisibility(View.VISIBLE);

                        //show third
                        viewRoot.findViewById(R.id.radioVerticalThirdForeId).setVisibility(View.VISIBLE);

                        //hide four
                        viewRoot.findViewById(R.id.radioVerticalFourForeId).setVisibility(View.GONE);

                        //hide five
                        viewRoot.findViewById(R.id.radioVerticalFiveForeId).setVisibility(View.GONE);

                        //hide sex
                        viewRoot.findViewById(R.id.radioVerticalSexForeId).setVisibility(View.GONE);

                        break;
                    case 4://show first four
                        //show first
                        viewRoot.findViewById(R.id.radioVerticalForeForeId).setVisibility(View.VISIBLE);

                        //show second
                        viewRoot.findViewById(R.id.radioVerticalSecondForeId).setVisibility(View.VISIBLE);

                        //show third
                        viewRoot.findViewById(R.id.radioVerticalThirdForeId).setVisibility(View.VISIBLE);

                        //show four
                        viewRoot.findViewById(R.id.radioVerticalFourForeId).setVisibility(View.VISIBLE);

                        //hide five
                        viewRoot.findViewById(R.id.radioVerticalFiveForeId).setVisibility(View.GONE);

                        //hide sex
                        viewRoot.findViewById(R.id.radioVerticalSexForeId).setVisibility(View.GONE);

                        break;
                    case 5://show first five
                        //show first
                        viewRoot.findViewById(R.id.radioVerticalForeForeId).setVisibility(View.VISIBLE);

                        //show second
                        viewRoot.findViewById(R.id.radioVerticalSecondForeId).setVisibility(View.VISIBLE);

                        //show third
                        viewRoot.findViewById(R.id.radioVerticalThirdForeId).setVisibility(View.VISIBLE);

                        //show four
                        viewRoot.findViewById(R.id.radioVerticalFourForeId).setVisibility(View.VISIBLE);

                        //show five
                        viewRoot.findViewById(R.id.radioVerticalFiveForeId).setVisibility(View.VISIBLE);

                        //hide sex
                        viewRoot.findViewById(R.id.radioVerticalSexForeId).setVisibility(View.GONE);

                        break;
                    case 6://show all
                        //show first
                        viewRoot.findViewById(R.id.radioVerticalForeForeId).setVisibility(View.VISIBLE);

                        //show second
                        viewRoot.findViewById(R.id.radioVerticalSecondForeId).setVisibility(View.VISIBLE);

                        //show third
                        viewRoot.findViewById(R.id.radioVerticalThirdForeId).setVisibility(View.VISIBLE);

                        //show four
                        viewRoot.findViewById(R.id.radioVerticalFourForeId).setVisibility(View.VISIBLE);

                        //show five
                        viewRoot.findViewById(R.id.radioVerticalFiveForeId).setVisibility(View.VISIBLE);

                        //show sex
                        viewRoot.findViewById(R.id.radioVerticalSexForeId).setVisibility(View.VISIBLE);

                        break;
                    default:
                        //hide all
                        viewRoot.findViewById(R.id.radioVerticalForeForeId).setVisibility(View.GONE);

                        //hide all
                        viewRoot.findViewById(R.id.radioVerticalSecondForeId).setVisibility(View.GONE);

                        //hide all
                        viewRoot.findViewById(R.id.radioVerticalThirdForeId).setVisibility(View.GONE);

                        //hide all
                        viewRoot.findViewById(R.id.radioVerticalFourForeId).setVisibility(View.GONE);

                        //hide all
                        viewRoot.findViewById(R.id.radioVerticalFiveForeId).setVisibility(View.GONE);

                        //hide all
                        viewRoot.findViewById(R.id.radioVerticalSexForeId).setVisibility(View.GONE);

                        break;
                }

            } else {

                //hide all
                viewRoot.findViewById(R.id.radioVerticalForeForeId).setVisibility(View.GONE);

                //hide all
                viewRoot.findViewById(R.id.radioVerticalSecondForeId).setVisibility(View.GONE);

                //hide all
                viewRoot.findViewById(R.id.radioVerticalThirdForeId).setVisibility(View.GONE);

                //hide all
                viewRoot.findViewById(R.id.radioVerticalFourForeId).setVisibility(View.GONE);

                //hide all
                viewRoot.findViewById(R.id.radioVerticalFiveForeId).setVisibility(View.GONE);

                //hide all
                viewRoot.findViewById(R.id.radioVerticalSexForeId).setVisibility(View.GONE);
            }

        }

    }

    /**
     * This is the root-view counterpart of the five-button activity version, with the same 1 to 5
     * range.
     */
    public static void setRadioVerticalSecond(View viewRoot, int numberLikes) {
        //check root view
        if (viewRoot != null) {

            //clear all root
            viewRoot.findViewById(R.id.linearRadioVerticalSecondId).setVisibility(View.GONE);

            //clear info
            viewRoot.findViewById(R.id.textWarningRadioVerticalSecondId).setVisibility(View.GONE);

            //clear info first
            viewRoot.findViewById(R.id.textInfoRadioVerticalForeSecondId).setVisibility(View.GONE);

            //clear info second
            viewRoot.findViewById(R.id.textInfoRadioVerticalSecondSecondId).setVisibility(View.GONE);

            //clear info third
            viewRoot.findViewById(R.id.textInfoRadioVerticalThirdSecondId).setVisibility(View.GONE);

            //clear info four
            viewRoot.findViewById(R.id.textInfoRadioVerticalFourSecondId).setVisibility(View.GONE);

            //clear info five
            viewRoot.findViewById(R.id.textInfoRadioVerticalFiveSecondId).setVisibility(View.GONE);

            //clear icon first
            viewRoot.findViewById(R.id.imageInfoRadioVerticalForeSecondId).setVisibility(View.GONE);

            //clear icon second
            viewRoot.findViewById(R.id.imageInfoRadioVerticalSecondSecondId).setVisibility(View.GONE);

            //clear icon third
            viewRoot.findViewById(R.id.imageInfoRadioVerticalThirdSecondId).setVisibility(View.GONE);

            //clear icon four
            viewRoot.findViewById(R.id.imageInfoRadioVerticalFourSecondId).setVisibility(View.GONE);

            //clear icon five
            viewRoot.findViewById(R.id.imageInfoRadioVerticalFiveSecondId).setVisibility(View.GONE);

            //check like
            if (numberLikes > 0 && numberLikes <= 5) {
                // Case n shows the first n buttons under the root. Other counts hide them all.
                switch (numberLikes) {
                    case 1://show only first
                        //show first
                        viewRoot.findViewById(R.id.radioVerticalForeSecondId).setVisibility(View.VISIBLE);

                        //hide second
                        viewRoot.findViewById(R.id.radioVerticalSecondSecondId).setVisibility(View.GONE);

                        //hide third
                        viewRoot.findViewById(R.id.radioVerticalThirdSecondId).setVisibility(View.GONE);

                        //hide four
                        viewRoot.findViewById(R.id.radioVerticalFourSecondId).setVisibility(View.GONE);

                        //hide five
                        viewRoot.findViewById(R.id.radioVerticalFiveSecondId).setVisibility(View.GONE);

                        break;
                    case 2://show first two
                        //show first
                        viewRoot.findViewById(R.id.radioVerticalForeSecondId).setVisibility(View.VISIBLE);

                        //show second
                        viewRoot.findViewById(R.id.radioVerticalSecondSecondId).setVisibility(View.VISIBLE);

                        //hide third
                        viewRoot.findViewById(R.id.radioVerticalThirdSecondId).setVisibility(View.GONE);

                        //hide four
                        viewRoot.findViewById(R.id.radioVerticalFourSecondId).setVisibility(View.GONE);

                        //hide five
                        viewRoot.findViewById(R.id.radioVerticalFiveSecondId).setVisibility(View.GONE);

                        break;
                    case 3://show first three
                        //show first
                        viewRoot.findViewById(R.id.radioVerticalForeSecondId).setVisibility(View.VISIBLE);

                        //show second
                        viewRoot.findViewById(R.id.radioVerticalSecondSecondId).setVisibility(View.VISIBLE);

                        //show third
                        viewRoot.findViewById(R.id.radioVerticalThirdSecondId).setVisibility(View.VISIBLE);

                        //hide four
                        viewRoot.findViewById(R.id.radioVerticalFourSecondId).setVisibility(View.GONE);

                        //hide five
                        viewRoot.findViewById(R.id.radioVerticalFiveSecondId).setVisibility(View.GONE);

                        break;
                    case 4://show first four
                        //show first
                        viewRoot.findViewById(R.id.radioVerticalForeSecondId).setVisibility(View.VISIBLE);

                        //show second
                        viewRoot.findViewById(R.id.radioVerticalSecondSecondId).setVisibility(View.VISIBLE);

                        //show third
                        viewRoot.findViewById(R.id.radioVerticalThirdSecondId).setVisibility(View.VISIBLE);

                        //show four
                        viewRoot.findViewById(R.id.radioVerticalFourSecondId).setVisibility(View.VISIBLE);

                        //hide five
                        viewRoot.findViewById(R.id.radioVerticalFiveSecondId).setVisibility(View.GONE);

                        break;
                    case 5://show all
                        //show first
                        viewRoot.findViewById(R.id.radioVerticalForeSecondId).setVisibility(View.VISIBLE);

                        //show second
                        viewRoot.findViewById(R.id.radioVerticalSecondSecondId).setVisibility(View.VISIBLE);

                        //show third
                        viewRoot.findViewById(R.id.radioVerticalThirdSecondId).setVisibility(View.VISIBLE);

                        //show four
                        viewRoot.findViewById(R.id.radioVerticalFourSecondId).setVisibility(View.VISIBLE);

                        //show five
                        viewRoot.findViewById(R.id.radioVerticalFiveSecondId).setVisibility(View.VISIBLE);

                        break;
                    default:
                        //hide all
                        viewRoot.findViewById(R.id.radioVerticalForeSecondId).setVisibility(View.GONE);

                        //hide all
                        viewRoot.findViewById(R.id.radioVerticalSecondSecondId).setVisibility(View.GONE);

                        //hide all
                        viewRoot.findViewById(R.id.radioVerticalThirdSecondId).setVisibility(View.GONE);

                        //hide all
                        viewRoot.findViewById(R.id.radioVerticalFourSecondId).setVisibility(View.GONE);

                        //hide all
                        viewRoot.findViewById(R.id.radioVerticalFiveSecondId).setVisibility(View.GONE);

                        break;
                }

            } else {

                //hide all
                viewRoot.findViewById(R.id.radioVerticalForeSecondId).setVisibility(View.GONE);

                //hide all
                viewRoot.findViewById(R.id.radioVerticalSecondSecondId).setVisibility(View.GONE);

                //hide all
                viewRoot.findViewById(R.id.radioVerticalThirdSecondId).setVisibility(View.GONE);

                //hide all
                viewRoot.findViewById(R.id.radioVerticalFourSecondId).setVisibility(View.GONE);

                //hide all
                viewRoot.findViewById(R.id.radioVerticalFiveSecondId).setVisibility(View.GONE);
            }

        }

    }

    /**
     * Check activity and clear phone whatsApp message layout
     *
     * @param activity like activity
     */
    public static void setPhoneWhatsAppMessage(Activity activity) {
        //check activity
        if (CheckAllApp.checkActivity(activity)) {

            //hide all linear
            activity.findViewById(R.id.linearUpdatePhoneWhatsAppId).setVisibility(View.GONE);

            //hide warning
            activity.findViewById(R.id.textWarningPhoneWhatsAppId).setVisibility(View.GONE);

            //hide type phone number
            activity.findViewById(R.id.linearSelectRadioTypeNumberPhoneId).setVisibility(View.GONE);

            //hide code country and number phone
            activity.findViewById(R.id.linearEditInterNumberPhoneId).setVisibility(View.GONE);

            //hide management message object
            activity.findViewById(R.id.linearEditMessageWhatsAppId).setVisibility(View.GONE);

        }
    }

    /**
     * Check Root of view and clear phone whatsApp message layout
     *
     * @param root like root layout
     */
    public static void setPhoneWhatsAppMessage(View root) {
        //check root view
        if (root != null) {

            //hide all linear
            root.findViewById(R.id.linearUpdatePhoneWhatsAppId).setVisibility(View.GONE);

            //hide warning
            root.findViewById(R.id.textWarningPhoneWhatsAppId).setVisibility(View.GONE);

            //hide type phone number
            root.findViewById(R.id.linearSelectRadioTypeNumberPhoneId).setVisibility(View.GONE);

            //hide code country and number phone
            root.findViewById(R.id.linearEditInterNumberPhoneId).setVisibility(View.GONE);

            //hide management message object
            root.findViewById(R.id.linearEditMessageWhatsAppId).setVisibility(View.GONE);

        }
    }

    /**
     * Check position to show arrow next some back
     *
     * @param mList          all data
     * @param imageNext      to next image
     * @param imagePrevious  to previous image
     * @param position_large position large to change background
     */
    public static void setListSizeIconArrowNextPrevious(List<String> mList,
                                                        ImageView imageNext,
                                                        ImageView imagePrevious,
                                                        int position_large) {

        // Decides which arrows are enabled from the list size and the current position. For a list
        // of 5: position 0 enables next only, positions 1 to 3 enable both, and position 4 or any
        // larger value enables previous only. A list of 0 or 1 items disables both.
        try {

            //check size list
            if (sizeList(mList) > 1) {

                //check position large
                if (position_large == 0) {
                    //set icon next and previous to end
                    setIconArrowNextPrevious(imageNext, imagePrevious, 1, 0);
                } else {

                    // A negative position is less than size - 1, so it lands here and enables both
                    // arrows.
                    if (sizeList(mList) - 1 > position_large) {
                        //set icon next and previous to end
                        setIconArrowNextPrevious(imageNext, imagePrevious, 1, 1);
                    } else if (sizeList(mList) - 1 < position_large) {
                        //set icon next and previous to end
                        setIconArrowNextPrevious(imageNext, imagePrevious, 0, 1);
                    } else if (sizeList(mList) - 1 == position_large) {
                        //set icon next and previous to end
                        setIconArrowNextPrevious(imageNext, imagePrevious, 0, 1);
                    } else {
                        //set icon next and previous to end
                        setIconArrowNextPrevious(imageNext, imagePrevious, 0, 0);
                    }
                }

            } else {
                //set icon next and previous to end
                setIconArrowNextPrevious(imageNext, imagePrevious, 0, 0);
            }

        } catch (Exception e) {
            // On any failure both arrows are disabled, so the user cannot step past the list
            // bounds.
            e.printStackTrace();
            //set icon next and previous to end
            setIconArrowNextPrevious(imageNext, imagePrevious, 0, 0);
        }

    }


    /**
     * A status above 0 means enabled with the blue icon; 0 or less means disabled with the greyed
     * icon. The drawable and the enabled flag always change together.
     */
    private static void setIconArrowNextPrevious(ImageView imageNext, ImageView imagePrevious, int statusNext, int statusPrevious) {

        // The next and previous statuses are handled independently, so either arrow can be on
        // while the other is off.
        if (statusNext > 0) {

            //set true
            imageNext.setImageResource(R.drawable.ic_arrow_next_blue);
            imageNext.setEnabled(true);

        } else {
            //set false
            imageNext.setImageResource(R.drawable.ic_arrow_next_non);
            imageNext.setEnabled(false);

        }

        // Previous is set after next, but neither depends on the other.
        if (statusPrevious > 0) {
            //set true
            imagePrevious.setImageResource(R.drawable.ic_arrow_previous_blue);
            imagePrevious.setEnabled(true);
        } else {
            //set false
            imagePrevious.setImageResource(R.drawable.ic_arrow_previous_non);
            imagePrevious.setEnabled(false);
        }
    }


    /**
     * Check position to show arrow next some back
     *
     * @param mList          all data
     * @param imageNext      to next image
     * @param imagePrevious  to previous image
     * @param position_large position large to change background
     */
    public static void setListSizeIconSkipNextPrevious(List<String> mList,
                                                        ImageView imageNext,
                                                        ImageView imagePrevious,
                                                        int position_large) {

        // Uses the same position rules as the arrow version but draws the skip icons. For example,
        // with 3 items, position 2 enables previous only.
        try {

            //check size list
            if (sizeList(mList) > 1) {

                //check position large
                if (position_large == 0) {
                    //set icon next and previous to end
                    setIconSkipNextPrevious(imageNext, imagePrevious, 1, 0);
                } else {

                    if (sizeList(mList) - 1 > position_large) {
                        //set icon next and previous to end
                        setIconSkipNextPrevious(imageNext, imagePrevious, 1, 1);
                    } else if (sizeList(mList) - 1 < position_large) {
                        //set icon next and previous to end
                        setIconSkipNextPrevious(imageNext, imagePrevious, 0, 1);
                    } else if (sizeList(mList) - 1 == position_large) {
                        //set icon next and previous to end
                        setIconSkipNextPrevious(imageNext, imagePrevious, 0, 1);
                    } else {
                        //set icon next and previous to end
                        setIconSkipNextPrevious(imageNext, imagePrevious, 0, 0);
                    }
                }

            } else {
                //set icon next and previous to end
                setIconSkipNextPrevious(imageNext, imagePrevious, 0, 0);
            }

        } catch (Exception e) {
            e.printStackTrace();
            //set icon next and previous to end
            setIconSkipNextPrevious(imageNext, imagePrevious, 0, 0);
        }

    }

    /**
     * Check position to show arrow next some back
     *
     * @param mList          all data
     * @param imageNext      to next image
     * @param imagePrevious  to previous image
     * @param position_large position large to change background
     */
    public static void setListSizeIconSkipNextPreviousAds(List<String> mList, ImageView imageNext, ImageView imagePrevious, int position_large) {

        // Uses the same position rules as the other two, but the disabled side becomes invisible
        // rather than greyed.
        try {

            //check size list
            if (sizeList(mList) > 1) {

                //check position large
                if (position_large == 0) {
                    //set icon next and previous to end
                    setIconSkipNextPreviousAds(imageNext, imagePrevious, 1, 0);
                } else {

                    if (sizeList(mList) - 1 > position_large) {
                        //set icon next and previous to end
                        setIconSkipNextPreviousAds(imageNext, imagePrevious, 1, 1);
                    } else if (sizeList(mList) - 1 < position_large) {
                        //set icon next and previous to end
                        setIconSkipNextPreviousAds(imageNext, imagePrevious, 0, 1);
                    } else if (sizeList(mList) - 1 == position_large) {
                        //set icon next and previous to end
                        setIconSkipNextPreviousAds(imageNext, imagePrevious, 0, 1);
                    } else {
                        //set icon next and previous to end
                        setIconSkipNextPreviousAds(imageNext, imagePrevious, 0, 0);
                    }
                }

            } else {
                //set icon next and previous to end
                setIconSkipNextPreviousAds(imageNext, imagePrevious, 0, 0);
            }

        } catch (Exception e) {
            e.printStackTrace();
            //set icon next and previous to end
            setIconSkipNextPreviousAds(imageNext, imagePrevious, 0, 0);
        }

    }

    /**
     * Uses the same status rule as the arrow icons. Any status above 0 counts as enabled, so
     * passing 2 behaves like 1.
     */
    public static void setIconSkipNextPrevious(ImageView imageNext, ImageView imagePrevious, int statusNext, int statusPrevious) {

        // Any status above 0 enables the next button, and 0 or less disables it.
        if (statusNext > 0) {

            //set true
            imageNext.setImageResource(R.drawable.ic_skip_next);
            imageNext.setEnabled(true);

        } else {
            //set false
            imageNext.setImageResource(R.drawable.ic_skip_next_non);
            imageNext.setEnabled(false);

        }

        // The previous button follows the same above-0 rule as next.
        if (statusPrevious > 0) {
            //set true
            imagePrevious.setImageResource(R.drawable.ic_skip_previous);
            imagePrevious.setEnabled(true);
        } else {
            //set false
            imagePrevious.setImageResource(R.drawable.ic_skip_previous_non);
            imagePrevious.setEnabled(false);
        }
    }


    /**
     * INVISIBLE, not GONE, keeps the space of a hidden skip button. This keeps the remaining
     * button from shifting sideways when one end of the list is reached.
     */
    public static void setIconSkipNextPreviousAds(ImageView imageNext, ImageView imagePrevious, int statusNext, int statusPrevious) {

        // Resource 0 clears the image, and the view also becomes invisible and disabled.
        if (statusNext > 0) {

            //set true
            imageNext.setImageResource(R.drawable.ic_skip_next);
            imageNext.setVisibility(View.VISIBLE);
            imageNext.setEnabled(true);

        } else {
            //set false
            imageNext.setImageResource(0);
            imageNext.setVisibility(View.INVISIBLE);
            imageNext.setEnabled(false);

        }

        // The previous side mirrors the next side: no image, invisible and disabled when the
        // status is 0 or less.
        if (statusPrevious > 0) {

            //set true
            imagePrevious.setImageResource(R.drawable.ic_skip_previous);
            imagePrevious.setVisibility(View.VISIBLE);
            imagePrevious.setEnabled(true);

        } else {

            //set false
            imagePrevious.setImageResource(0);
            imagePrevious.setVisibility(View.INVISIBLE);
            imagePrevious.setEnabled(false);

        }
    }

    /**
     * Returns the list size, or 0 when the list is null or empty. Callers can therefore compare
     * against the result without a null check of their own.
     */
    public static int sizeList(List<String> mList) {

        // The size is checked before it is returned, so null and empty lists both give 0.
        if (mList != null && mList.size() > 0) {
            return mList.size();
        } else {
            return 0;
        }
    }

}
